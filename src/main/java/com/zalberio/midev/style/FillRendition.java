/*
 * Holds one fill: the fill object, a Color or an IPaint, its opacity, and a brush pattern number;
 * Interior.getPattern reads the pattern of the first one.
 */
package com.zalberio.midev.style;

/**
 * A fill rendition.
 */
public class FillRendition implements IFillRendition
{
    private final Object m_fill;
    private final Number m_opacity;
    private final Integer m_pattern;

    public FillRendition(Object fill, Number opacity, Integer pattern)
    {
        m_fill = fill;
        m_opacity = opacity;
        m_pattern = pattern;
    }

    public Object getFill()
    {
        return m_fill;
    }

    public Number getOpacity()
    {
        return m_opacity;
    }

    public Integer getPattern()
    {
        return m_pattern;
    }
}
