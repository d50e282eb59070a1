package com.zalberio.midev.unit;

/**
 * A length on paper or on screen: a value and its unit.
 */
public final class PaperLength
{
    private final double m_value;
    private final PaperUnit m_unit;

    public PaperLength(double value, PaperUnit unit)
    {
        m_value = value;
        m_unit = unit;
    }

    public double getValue()
    {
        return m_value;
    }

    public PaperUnit getUnit()
    {
        return m_unit;
    }
}
