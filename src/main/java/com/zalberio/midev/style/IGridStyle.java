package com.zalberio.midev.style;

import java.awt.Color;
import java.util.List;

/**
 * The style of a grid: how its cell values are turned into colours and shaded.
 */
public interface IGridStyle extends IStyle
{
    /** The contrast, in percent. */
    Number getContrast();

    /** The brightness, in percent. */
    Number getBrightness();

    /** The opacity, from 0 to 1. */
    Number getOpacity();

    /** Whether the grid is drawn in shades of gray. */
    Boolean getGrayscale();

    /** Whether cells without a value are transparent. */
    Boolean isNullTransparent();

    /** Whether the hillshade is shown. */
    Boolean isShowHillshade();

    /** The colour of cells without a value. */
    Color getNullColor();

    /** How the grid's components are drawn. */
    RenderStyle getRenderStyle();

    /** The colours at given cell values, in order. */
    List<Inflection> getInflectionList();
}
