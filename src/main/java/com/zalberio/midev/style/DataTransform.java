/*
 * Holds a data transform's settings exactly as passed; the range, clip and interpolate values are
 * boxed, so each may be null.
 */
package com.zalberio.midev.style;

import java.util.List;

/**
 * How a component's values are mapped to colours: a named transform over a range, with colour
 * breaks for a custom one.
 */
public class DataTransform
{
    private final DataTransformType m_type;
    private final String m_name;
    private final RangeType m_rangeType;
    private final Double m_rangeMin;
    private final Double m_rangeMax;
    private final Boolean m_clipToRange;
    private final Boolean m_interpolate;
    private final List<ColorBreak> m_colorBreaksList;

    /**
     * In the example a CUSTOM transform named elevation uses an absolute range of 0 to 1000 with
     * clipping and interpolation on, and two breaks: green at 0 and an RGB colour with alpha 128
     * at 1000.
     */
    public DataTransform(DataTransformType type, String name, RangeType rangeType, Double rangeMin, Double rangeMax,
            Boolean clipToRange, Boolean interpolate, List<ColorBreak> colorBreaksList)
    {
        m_type = type;
        m_name = name;
        m_rangeType = rangeType;
        m_rangeMin = rangeMin;
        m_rangeMax = rangeMax;
        m_clipToRange = clipToRange;
        m_interpolate = interpolate;
        m_colorBreaksList = colorBreaksList;
    }

    public DataTransformType getType()
    {
        return m_type;
    }

    public String getName()
    {
        return m_name;
    }

    public RangeType getRangeType()
    {
        return m_rangeType;
    }

    public Double getRangeMin()
    {
        return m_rangeMin;
    }

    public Double getRangeMax()
    {
        return m_rangeMax;
    }

    public Boolean isClipToRange()
    {
        return m_clipToRange;
    }

    public Boolean isInterpolate()
    {
        return m_interpolate;
    }

    /**
     * Returns the caller's list itself, not a copy, so changes to that list show through here.
     */
    public List<ColorBreak> getColorBreaksList()
    {
        return m_colorBreaksList;
    }
}
