/*
 * Pairs an angle's value with its unit, both fixed at construction; the value is kept as given and
 * never converted between units.
 */
package com.zalberio.midev.unit;

/**
 * An angle: a value and its unit.
 */
public final class Angle
{
    private final double m_value;
    private final AngularUnit m_unit;

    public Angle(double value, AngularUnit unit)
    {
        m_value = value;
        m_unit = unit;
    }

    public double getValue()
    {
        return m_value;
    }

    public AngularUnit getUnit()
    {
        return m_unit;
    }
}
