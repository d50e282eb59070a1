package com.zalberio.midev.style;

import java.awt.Color;
import java.util.List;

/**
 * The fill of an area: its fill renditions, or else a plain foreground colour.
 */
public interface IInterior extends List<IFillRendition>
{
    /** No fill. */
    IInterior NONE = new Interior(null, null);

    /** The foreground colour; with a brush pattern, the colour of its black pixels. */
    Color getForeground();

    /** The background colour of a brush pattern, the colour of its white pixels. */
    Color getBackground();

    /** The brush pattern, or null for a plain fill. */
    Integer getPattern();
}
