package com.zalberio.midev.unit;

/**
 * The units in which an angle is measured.
 */
public enum AngularUnit
{
    DEGREE, RADIAN
}
