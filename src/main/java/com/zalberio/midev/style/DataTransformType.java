package com.zalberio.midev.style;

/**
 * How a data transform maps values to colours: linearly, by equal areas, or by custom colour breaks.
 */
public enum DataTransformType
{
    LINEAR("linear"),
    EQUAL_AREA("equalArea"),
    CUSTOM("custom");

    private final String m_value;

    private DataTransformType(String value)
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
