/*
 * Holds a hillshade's sun-shadow settings as boxed values fixed at construction: whether it is on,
 * and five integers for angle, elevation, intensity, saturation and shadow.
 */
package com.zalberio.midev.style;

/**
 * The sun shadow of a hillshade: where the sun stands, and the strength of its light and shadow.
 */
public class SunShadow
{
    /**
     * The tests expect this as the enable attribute, with the five integers written as child
     * elements in field order.
     */
    private final Boolean m_enabled;
    private final Integer m_angle;
    private final Integer m_elevation;
    private final Integer m_intensity;
    private final Integer m_saturation;
    private final Integer m_shadow;

    public SunShadow(Boolean enabled, Integer angle, Integer elevation, Integer intensity, Integer saturation,
            Integer shadow)
    {
        m_enabled = enabled;
        m_angle = angle;
        m_elevation = elevation;
        m_intensity = intensity;
        m_saturation = saturation;
        m_shadow = shadow;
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

    public Integer getSaturation()
    {
        return m_saturation;
    }

    public Integer getShadow()
    {
        return m_shadow;
    }
}
