/*
 * Holds a raster's display settings as boxed values fixed at construction, any of which may be
 * null. The tests expect a null setting to write no attribute, and contrast 50 and brightness -25
 * to be written as 0.5 and -0.25.
 */
package com.zalberio.midev.style;

import java.awt.Color;

/**
 * A raster style.
 */
public class RasterStyle implements IRasterStyle
{
    private final Number m_contrast;
    private final Number m_brightness;
    private final Number m_opacity;
    private final Boolean m_renderGrayscale;
    /**
     * Kept apart from m_transparentColor, so a colour is still written when this is false.
     */
    private final Boolean m_transparentColorEnabled;
    private final Color m_transparentColor;

    public RasterStyle(Number contrast, Number brightness, Number opacity, Boolean renderGrayscale,
            Boolean transparentColorEnabled, Color transparentColor)
    {
        m_contrast = contrast;
        m_brightness = brightness;
        m_opacity = opacity;
        m_renderGrayscale = renderGrayscale;
        m_transparentColorEnabled = transparentColorEnabled;
        m_transparentColor = transparentColor;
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

    public Boolean getRenderGrayscale()
    {
        return m_renderGrayscale;
    }

    public Boolean isTransparentColorEnabled()
    {
        return m_transparentColorEnabled;
    }

    public Color getTransparentColor()
    {
        return m_transparentColor;
    }
}
