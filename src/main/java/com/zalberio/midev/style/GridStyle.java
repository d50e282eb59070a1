/*
 * Holds a grid's display settings exactly as passed and returns them from its getters; the boxed
 * numbers and Booleans may be null, and the inflection list is kept by reference, so later changes
 * to it show through getInflectionList.
 */
package com.zalberio.midev.style;

import java.awt.Color;
import java.util.List;

/**
 * A grid style.
 */
public class GridStyle implements IGridStyle
{
    private final Number m_contrast;
    private final Number m_brightness;
    private final Number m_opacity;
    private final Boolean m_grayscale;
    private final Boolean m_nullTransparent;
    private final Boolean m_showHillshade;
    private final Color m_nullColor;
    private final RenderStyle m_renderStyle;
    private final List<Inflection> m_inflectionList;

    /**
     * Three adjacent Booleans come in the order grayscale, null-transparent, show-hillshade; the
     * example's false, true, true draws in colour, leaves value-less cells transparent and shows
     * the hillshade, with contrast 50, brightness 20 and opacity 1.0.
     */
    public GridStyle(Number contrast, Number brightness, Number opacity, Boolean grayscale, Boolean nullTransparent,
            Boolean showHillshade, Color nullColor, RenderStyle renderStyle, List<Inflection> inflectionList)
    {
        m_contrast = contrast;
        m_brightness = brightness;
        m_opacity = opacity;
        m_grayscale = grayscale;
        m_nullTransparent = nullTransparent;
        m_showHillshade = showHillshade;
        m_nullColor = nullColor;
        m_renderStyle = renderStyle;
        m_inflectionList = inflectionList;
    }

    public Number getContrast()
    {
        return m_contrast;
    }

    public Number getBrightness()
    {
        return m_brightness;
    }

    public Number getOpacity()
    {
        return m_opacity;
    }

    public Boolean getGrayscale()
    {
        return m_grayscale;
    }

    public Boolean isNullTransparent()
    {
        return m_nullTransparent;
    }

    public Boolean isShowHillshade()
    {
        return m_showHillshade;
    }

    public Color getNullColor()
    {
        return m_nullColor;
    }

    public RenderStyle getRenderStyle()
    {
        return m_renderStyle;
    }

    public List<Inflection> getInflectionList()
    {
        return m_inflectionList;
    }
}
