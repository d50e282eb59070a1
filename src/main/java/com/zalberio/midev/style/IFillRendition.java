package com.zalberio.midev.style;

/**
 * One way of filling an area: a colour or a paint, its opacity and its brush pattern.
 */
public interface IFillRendition
{
    /** The fill, a Color or an IPaint such as ImagePaint. */
    Object getFill();

    /** The fill opacity, from 0 to 1. */
    Number getOpacity();

    /** The brush pattern drawn in the fill colour, or null for a plain fill. */
    Integer getPattern();
}
