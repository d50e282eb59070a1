package com.zalberio.midev.style;

/**
 * What a grid component gives: colour, intensity or transparency.
 */
public enum ComponentType
{
    COLOR("color"),
    INTENSITY("intensity"),
    TRANSPARENCY("transparency");

    private final String m_value;

    private ComponentType(String value)
    {
        m_value = value;
    }

    /**
     * Gets the word that stands for this constant in XML.
     *
     * @return The XML word.
     */
    public String value()
    {
        return m_value;
    }
}
