/*
 * Holds one way of drawing a line exactly as passed; a line style is a list of these, and
 * ILineRendition.NONE is one with every value null.
 */
package com.zalberio.midev.style;

import java.awt.Paint;

import com.zalberio.midev.unit.PaperLength;

/**
 * A line rendition.
 */
public class LineRendition implements ILineRendition
{
    private final Paint m_stroke;
    private final Number m_opacity;
    private final PaperLength m_width;
    private final IMarkerPlacement m_markerPlacement;
    private final Dash m_dash;
    private final Number m_miterLimit;
    private final LineCap m_lineCap;
    private final LineJoin m_lineJoin;

    /**
     * The example passes black at opacity 0.75, 2 points wide, no markers, dashes of 4 and 2
     * starting at offset 1, miter limit 10, round ends and bevel corners.
     */
    public LineRendition(Paint stroke, Number opacity, PaperLength width, IMarkerPlacement markerPlacement,
            Dash dash, Number miterLimit, LineCap lineCap, LineJoin lineJoin)
    {
        m_stroke = stroke;
        m_opacity = opacity;
        m_width = width;
        m_markerPlacement = markerPlacement;
        m_dash = dash;
        m_miterLimit = miterLimit;
        m_lineCap = lineCap;
        m_lineJoin = lineJoin;
    }

    public Paint getStroke()
    {
        return m_stroke;
    }

    public Number getOpacity()
    {
        return m_opacity;
    }

    public PaperLength getWidth()
    {
        return m_width;
    }

    public IMarkerPlacement getMarkerPlacement()
    {
        return m_markerPlacement;
    }

    /**
     * May return null, as in NONE; Dash.NONE, not null, marks a solid line.
     */
    public Dash getDash()
    {
        return m_dash;
    }

    public Number getMiterLimit()
    {
        return m_miterLimit;
    }

    public LineCap getLineCap()
    {
        return m_lineCap;
    }

    public LineJoin getLineJoin()
    {
        return m_lineJoin;
    }
}
