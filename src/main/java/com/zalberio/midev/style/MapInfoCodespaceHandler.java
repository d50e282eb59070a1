package com.zalberio.midev.style;

import com.zalberio.midev.unit.AngularUnit;
import com.zalberio.midev.unit.PaperUnit;

/**
 * Gives the words that stand for units and font values in the written XML. Each method gives null
 * for null.
 */
public final class MapInfoCodespaceHandler
{
    private MapInfoCodespaceHandler()
    {
    }

    /**
     * Gets the abbreviation of a paper unit: pt, px, in, mm or cm.
     */
    public static String toString(PaperUnit unit)
    {
        if (unit == null)
        {
            return null;
        }
        switch (unit)
        {
            case POINT:
                return "pt";
            case PIXEL:
                return "px";
            case INCH:
                return "in";
            case MILLIMETER:
                return "mm";
            default:
                return "cm";
        }
    }

    /**
     * Gets the abbreviation of an angular unit: deg or rad.
     */
    public static String toString(AngularUnit unit)
    {
        if (unit == null)
        {
            return null;
        }
        return (unit == AngularUnit.DEGREE) ? "deg" : "rad";
    }

    /**
     * Gets the word of a text decoration, such as underline or line-through.
     */
    public static String toString(IFont.TextDecoration textDecoration)
    {
        return toWord(textDecoration);
    }

    /**
     * Gets the word of a text effect, such as halo.
     */
    public static String toString(IFont.TextEffect textEffect)
    {
        return toWord(textEffect);
    }

    /**
     * Gets the word of a font weight, such as bold.
     */
    public static String toString(IFont.FontWeight fontWeight)
    {
        return toWord(fontWeight);
    }

    /**
     * Gets the constant's name in lower case, with hyphens for underscores.
     */
    private static String toWord(Enum<?> constant)
    {
        return (constant == null) ? null : constant.name().toLowerCase().replace('_', '-');
    }
}
