package com.zalberio.midev.style;

/**
 * How the range of a data transform is given: in the data's own values, or in percentiles.
 */
public enum RangeType
{
    ABSOLUTE, PERCENTILE
}
