package com.zalberio.midev.style;

/**
 * One component of a grid's render style: which field and band it reads, and how their values
 * become colours.
 */
public class Component
{
    private final ComponentType m_type;
    private final int m_field;
    private final int m_band;
    private final DataTransform m_dataTransform;
    private final String m_colorTable;

    public Component(ComponentType type, int field, int band, DataTransform dataTransform, String colorTable)
    {
        m_type = type;
        m_field = field;
        m_band = band;
        m_dataTransform = dataTransform;
        m_colorTable = colorTable;
    }

    public ComponentType getType()
    {
        return m_type;
    }

    public int getField()
    {
        return m_field;
    }

    public int getBand()
    {
        return m_band;
    }

    public DataTransform getDataTransform()
    {
        return m_dataTransform;
    }

    public String getColorTable()
    {
        return m_colorTable;
    }
}
