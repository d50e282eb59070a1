package com.zalberio.midev.style;

import java.awt.Color;

/**
 * The colour of a grid at one cell value.
 */
public class Inflection
{
    /**
     * The cell value of an inflection.
     */
    public static final class Value
    {
        private final double m_double;

        private Value(double value)
        {
            m_double = value;
        }

        public double getDouble()
        {
            return m_double;
        }
    }

    private final Value m_value;
    private final Color m_color;

    public Inflection(double value, Color color)
    {
        m_value = new Value(value);
        m_color = color;
    }

    public Value getValue()
    {
        return m_value;
    }

    public Color getColor()
    {
        return m_color;
    }
}
