package com.zalberio.midev.unit;

/**
 * The units in which a length on paper or on screen is measured.
 */
public enum PaperUnit
{
    POINT, PIXEL, INCH, MILLIMETER, CENTIMETER
}
