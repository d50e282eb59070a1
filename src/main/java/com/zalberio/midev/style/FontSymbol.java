/*
 * Pairs a font with the characters drawn in it and their rotation; being an IStyle too, a font
 * symbol can go to a style writer alone as well as into a point style.
 */
package com.zalberio.midev.style;

import com.zalberio.midev.unit.Angle;

/**
 * A font symbol.
 */
public class FontSymbol implements IFontSymbol
{
    private final IFont m_font;
    private final String m_chars;
    private final Angle m_rotation;

    public FontSymbol(IFont font, String chars, Angle rotation)
    {
        m_font = font;
        m_chars = chars;
        m_rotation = rotation;
    }

    public IFont getFont()
    {
        return m_font;
    }

    public String getChars()
    {
        return m_chars;
    }

    public Angle getRotation()
    {
        return m_rotation;
    }
}
