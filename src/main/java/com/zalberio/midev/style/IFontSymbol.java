package com.zalberio.midev.style;

import com.zalberio.midev.unit.Angle;

/**
 * A symbol drawn as characters of a font.
 */
public interface IFontSymbol extends ISymbol, IStyle
{
    /** The font the characters are drawn in. */
    IFont getFont();

    /** The characters drawn. */
    String getChars();

    /** The rotation of the symbol. */
    Angle getRotation();
}
