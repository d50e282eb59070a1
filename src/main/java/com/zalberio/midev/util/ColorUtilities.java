package com.zalberio.midev.util;

import java.awt.Color;

/**
 * Writes colours in the notations of CSS.
 */
public final class ColorUtilities
{
    /**
     * The CSS notations of a colour.
     */
    public enum CSSColorType
    {
        /** rgb(r,g,b), or rgba(r,g,b,a) with alpha from 0 to 1. */
        RGB,
        /** #rrggbb, or #rrggbbaa with alpha. */
        HEXADECIMAL
    }

    private ColorUtilities()
    {
    }

    /**
     * Creates the CSS text of a colour.
     *
     * @param color
     *            The colour.
     * @param type
     *            The notation.
     * @param includeAlpha
     *            Whether the colour's alpha is written too.
     * @return The CSS text, for example "rgb(255,0,0)" or "#ff000080".
     */
    public static String createCssColor(Color color, CSSColorType type, boolean includeAlpha)
    {
        if (type == CSSColorType.HEXADECIMAL)
        {
            String hex = String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
            return includeAlpha ? hex + String.format("%02x", color.getAlpha()) : hex;
        }
        String rgb = color.getRed() + "," + color.getGreen() + "," + color.getBlue();
        if (includeAlpha)
        {
            // Alpha is given as a fraction of 255, rounded to two decimals: 128 gives 0.5.
            return "rgba(" + rgb + "," + Math.round(color.getAlpha() * 100 / 255.0) / 100.0 + ")";
        }
        return "rgb(" + rgb + ")";
    }
}
