package com.zalberio.midev.style;

import java.awt.Color;
import java.util.List;

import com.zalberio.midev.unit.PaperLength;

/**
 * The style of a line: its renditions, or else a plain colour and width, and a pen pattern.
 */
public interface ILineStyle extends IStyle, List<ILineRendition>
{
    /** No line. */
    ILineStyle NONE = new LineStyle(null, null, null);

    /** The colour used when there are no renditions. */
    Color getColor();

    /** The width used when there are no renditions. */
    PaperLength getWidth();

    /** The pen pattern; null or 0 for none. */
    Integer getPattern();
}
