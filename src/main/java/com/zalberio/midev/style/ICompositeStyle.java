package com.zalberio.midev.style;

/**
 * A style made of one style of each kind; any of them may be null.
 */
public interface ICompositeStyle extends IStyle
{
    /** The area style. */
    IAreaStyle getAreaStyle();

    /** The grid style. */
    IGridStyle getGridStyle();

    /** The line style. */
    ILineStyle getLineStyle();

    /** The point style. */
    IPointStyle getPointStyle();

    /** The raster style. */
    IRasterStyle getRasterStyle();

    /** The text style. */
    ITextStyle getTextStyle();
}
