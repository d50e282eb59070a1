package com.zalberio.midev.style;

/**
 * The relief shading of a grid: its sun shadow and its highlight.
 */
public class HillShade
{
    private final SunShadow m_sunShadow;
    private final Highlight m_highlight;

    public HillShade(SunShadow sunShadow, Highlight highlight)
    {
        m_sunShadow = sunShadow;
        m_highlight = highlight;
    }

    public SunShadow getSunShadow()
    {
        return m_sunShadow;
    }

    public Highlight getHighlight()
    {
        return m_highlight;
    }
}
