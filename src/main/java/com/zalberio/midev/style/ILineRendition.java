package com.zalberio.midev.style;

import java.awt.Paint;

import com.zalberio.midev.unit.PaperLength;

/**
 * One way of drawing a line: stroke, width, dashes and the shape of its ends and corners.
 */
public interface ILineRendition
{
    /** The shapes of a line's ends. */
    enum LineCap
    {
        BUTT, ROUND, SQUARE
    }

    /** The shapes of a line's corners. */
    enum LineJoin
    {
        MITER, ROUND, BEVEL
    }

    /** A rendition that draws nothing. */
    ILineRendition NONE = new LineRendition(null, null, null, null, null, null, null, null);

    /** The stroke paint, a Color. */
    Paint getStroke();

    /** The stroke opacity, from 0 to 1. */
    Number getOpacity();

    /** The line width. */
    PaperLength getWidth();

    /** Where markers are placed along the line. */
    IMarkerPlacement getMarkerPlacement();

    /** The dash pattern, or Dash.NONE for a solid line. */
    Dash getDash();

    /** The miter limit of corners. */
    Number getMiterLimit();

    /** The shape of the line's ends. */
    LineCap getLineCap();

    /** The shape of the line's corners. */
    LineJoin getLineJoin();
}
