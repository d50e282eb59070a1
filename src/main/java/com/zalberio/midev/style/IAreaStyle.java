package com.zalberio.midev.style;

/**
 * The style of an area: its border and its interior.
 */
public interface IAreaStyle extends IStyle
{
    /** No area. */
    IAreaStyle NONE = new AreaStyle(null, null);

    /** The border's line style. */
    ILineStyle getBorder();

    /** The interior's fill. */
    IInterior getInterior();
}
