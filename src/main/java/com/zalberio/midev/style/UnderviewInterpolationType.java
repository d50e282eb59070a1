package com.zalberio.midev.style;

/**
 * How a grid is interpolated where it is drawn larger than its cells.
 */
public enum UnderviewInterpolationType
{
    NEAREST("nearest"),
    LINEAR("linear"),
    CUBIC("cubic");

    private final String m_value;

    private UnderviewInterpolationType(String value)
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
