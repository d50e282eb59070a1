/*
 * Holds the four values of a bitmap symbol as passed, with no checks, and returns them from its
 * getters. The example builds one with Length.NATIVE, whose NaN height asks for the image's own
 * height, with black redrawn red at opacity 0.5.
 */
package com.zalberio.midev.style;

import java.net.URI;

import com.zalberio.midev.unit.PaperUnit;

/**
 * A bitmap symbol.
 */
public class BitmapSymbol implements IBitmapSymbol
{
    private final Length m_height;
    private final PaperUnit m_unit;
    private final URI m_uri;
    private final ColorAdjustmentSet m_colorAdjustments;

    public BitmapSymbol(Length height, PaperUnit unit, URI uri, ColorAdjustmentSet colorAdjustments)
    {
        m_height = height;
        m_unit = unit;
        m_uri = uri;
        m_colorAdjustments = colorAdjustments;
    }

    public Length getHeight()
    {
        return m_height;
    }

    public PaperUnit getUnit()
    {
        return m_unit;
    }

    public URI getURI()
    {
        return m_uri;
    }

    public ColorAdjustmentSet getColorAdjustments()
    {
        return m_colorAdjustments;
    }
}
