package com.zalberio.midev.style;

import java.awt.Color;

/**
 * The style of a raster image: contrast, brightness, opacity, grayscale and a transparent colour.
 */
public interface IRasterStyle extends IStyle
{
    /** No raster style. */
    IRasterStyle NONE = new RasterStyle(null, null, null, null, null, null);

    /** The contrast, in percent. */
    Number getContrast();

    /** The brightness, in percent. */
    Number getBrightness();

    /** The opacity, from 0 to 1. */
    Number getOpacity();

    /** Whether the image is drawn in shades of gray. */
    Boolean getRenderGrayscale();

    /** Whether the transparent colour is drawn transparent. */
    Boolean isTransparentColorEnabled();

    /** The colour drawn transparent. */
    Color getTransparentColor();
}
