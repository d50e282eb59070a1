package com.zalberio.midev.style;

/**
 * The highlight of a hillshade: where the light comes from and how strong it is.
 */
public class Highlight
{
    private final Boolean m_enabled;
    private final Integer m_angle;
    private final Integer m_elevation;
    private final Integer m_intensity;

    public Highlight(Boolean enabled, Integer angle, Integer elevation, Integer intensity)
    {
        m_enabled = enabled;
        m_angle = angle;
        m_elevation = elevation;
        m_intensity = intensity;
    }

    public Boolean isEnabled()
    {
        return m_enabled;
    }

    public Integer getAngle()
    {
        return m_angle;
    }

    public Integer getElevation()
    {
        return m_elevation;
    }

    public Integer getIntensity()
    {
        return m_intensity;
    }
}
