package com.zalberio.midev.style;

/**
 * The kinds of grid rendering: from its components, or as an image.
 */
public enum RenderStyleType
{
    COMPONENT("component"),
    IMAGE("image");

    private final String m_value;

    private RenderStyleType(String value)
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
