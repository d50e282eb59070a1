package com.zalberio.midev.style;

import java.awt.Paint;

import com.zalberio.midev.unit.PaperLength;

/**
 * A font: family and size, paint, face, weight, decoration, case and an effect such as a halo.
 */
public interface IFont
{
    /** The faces of a font. */
    enum FontFaceStyle
    {
        NORMAL, ITALIC, OBLIQUE
    }

    /** The weights of a font. */
    enum FontWeight
    {
        NORMAL, BOLD
    }

    /** The lines drawn along text. */
    enum TextDecoration
    {
        NONE, UNDERLINE, OVERLINE, LINE_THROUGH
    }

    /** The effects drawn behind text. */
    enum TextEffect
    {
        NONE, HALO, BOX
    }

    /** The case text is shown in. */
    enum TextCase
    {
        NORMAL, UPPERCASE, LOWERCASE
    }

    /** The font family. */
    String getFamily();

    /** The font size. */
    PaperLength getSize();

    /** The text paint, a Color. */
    Paint getPaint();

    /** The text opacity, from 0 to 1. */
    Number getOpacity();

    /** The font face. */
    FontFaceStyle getFontFaceStyle();

    /** The paint of the text effect, a Color. */
    Paint getEffectPaint();

    /** The opacity of the text effect, from 0 to 1. */
    Number getEffectOpacity();

    /** The text effect. */
    TextEffect getTextEffect();

    /** The font weight. */
    FontWeight getFontWeight();

    /** The text decoration. */
    TextDecoration getTextDecoration();

    /** The text case. */
    TextCase getTextCase();

    /** Whether the text has a shadow. */
    Boolean hasShadow();

    /** Whether the text is expanded. */
    Boolean isExpanded();
}
