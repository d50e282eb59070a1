package com.zalberio.midev.style;

import java.awt.Color;

/**
 * The colour of a custom data transform at one value.
 */
public class ColorBreak
{
    private final double m_value;
    private final Color m_color;

    public ColorBreak(double value, Color color)
    {
        m_value = value;
        m_color = color;
    }

    public double getValue()
    {
        return m_value;
    }

    public Color getColor()
    {
        return m_color;
    }
}
