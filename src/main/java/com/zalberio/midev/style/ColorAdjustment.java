package com.zalberio.midev.style;

import java.awt.Color;

/**
 * The colour, and the opacity, that a source colour of an image is drawn with.
 */
public class ColorAdjustment
{
    private final Color m_destinationColor;
    private final Number m_opacity;

    public ColorAdjustment(Color destinationColor)
    {
        this(destinationColor, null);
    }

    public ColorAdjustment(Color destinationColor, Number opacity)
    {
        m_destinationColor = destinationColor;
        m_opacity = opacity;
    }

    public Color getDestinationColor()
    {
        return m_destinationColor;
    }

    public Number getOpacity()
    {
        return m_opacity;
    }
}
