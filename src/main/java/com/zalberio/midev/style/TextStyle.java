/*
 * Wraps one nullable font, fixed at construction, as a text style's only setting.
 */
package com.zalberio.midev.style;

/**
 * A text style.
 */
public class TextStyle implements ITextStyle
{
    private final IFont m_font;

    public TextStyle(IFont font)
    {
        m_font = font;
    }

    public IFont getFont()
    {
        return m_font;
    }
}
