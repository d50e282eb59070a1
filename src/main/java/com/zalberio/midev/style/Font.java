/*
 * Holds every attribute of a font as passed, without defaults or checks, and hands each back
 * through its IFont getter. All fields are object types, so any may be null; the text style and
 * the font symbol can share one instance, and IStyleWriter has a write overload that takes a font
 * directly.
 */
package com.zalberio.midev.style;

import java.awt.Paint;

import com.zalberio.midev.unit.PaperLength;

/**
 * A font.
 */
public class Font implements IFont
{
    private final String m_family;
    private final PaperLength m_size;
    private final Paint m_paint;
    private final Number m_opacity;
    private final FontFaceStyle m_fontFaceStyle;
    private final Paint m_effectPaint;
    private final Number m_effectOpacity;
    private final TextEffect m_textEffect;
    private final FontWeight m_fontWeight;
    private final TextDecoration m_textDecoration;
    private final TextCase m_textCase;
    private final Boolean m_shadow;
    private final Boolean m_expanded;

    /**
     * Thirteen positional arguments, several of the same type: paint and effect paint are both
     * Paint, opacity and effect opacity both Number, shadow and expanded both Boolean, so swapping
     * a pair compiles silently.
     */
    public Font(String family, PaperLength size, Paint paint, Number opacity, FontFaceStyle fontFaceStyle,
            Paint effectPaint, Number effectOpacity, TextEffect textEffect, FontWeight fontWeight,
            TextDecoration textDecoration, TextCase textCase, Boolean shadow, Boolean expanded)
    {
        m_family = family;
        m_size = size;
        m_paint = paint;
        m_opacity = opacity;
        m_fontFaceStyle = fontFaceStyle;
        m_effectPaint = effectPaint;
        m_effectOpacity = effectOpacity;
        m_textEffect = textEffect;
        m_fontWeight = fontWeight;
        m_textDecoration = textDecoration;
        m_textCase = textCase;
        m_shadow = shadow;
        m_expanded = expanded;
    }

    public String getFamily()
    {
        return m_family;
    }

    public PaperLength getSize()
    {
        return m_size;
    }

    public Paint getPaint()
    {
        return m_paint;
    }

    public Number getOpacity()
    {
        return m_opacity;
    }

    public FontFaceStyle getFontFaceStyle()
    {
        return m_fontFaceStyle;
    }

    public Paint getEffectPaint()
    {
        return m_effectPaint;
    }

    public Number getEffectOpacity()
    {
        return m_effectOpacity;
    }

    public TextEffect getTextEffect()
    {
        return m_textEffect;
    }

    public FontWeight getFontWeight()
    {
        return m_fontWeight;
    }

    public TextDecoration getTextDecoration()
    {
        return m_textDecoration;
    }

    public TextCase getTextCase()
    {
        return m_textCase;
    }

    /**
     * Returns Boolean, not boolean, so a null passed in reaches the caller, and unboxing it in a
     * condition throws NullPointerException.
     */
    public Boolean hasShadow()
    {
        return m_shadow;
    }

    public Boolean isExpanded()
    {
        return m_expanded;
    }
}
