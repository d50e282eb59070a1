package com.zalberio.midev.style;

import java.awt.Color;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The colour adjustments of an image, by source colour in the order they were added, and the colour
 * and opacity that all its non-white pixels may take.
 */
public class ColorAdjustmentSet implements Iterable<Map.Entry<Color, ColorAdjustment>>
{
    private final Map<Color, ColorAdjustment> m_adjustments = new LinkedHashMap<Color, ColorAdjustment>();
    private final Color m_nonWhite;
    private final Number m_opacity;

    public ColorAdjustmentSet()
    {
        this(null, null);
    }

    public ColorAdjustmentSet(Color nonWhite, Number opacity)
    {
        m_nonWhite = nonWhite;
        m_opacity = opacity;
    }

    /**
     * Adds the adjustment of a source colour, replacing an earlier one of the same colour.
     *
     * @param source
     *            The source colour.
     * @param adjustment
     *            The adjustment.
     */
    public void add(Color source, ColorAdjustment adjustment)
    {
        m_adjustments.put(source, adjustment);
    }

    public Color getNonWhite()
    {
        return m_nonWhite;
    }

    public Number getOpacity()
    {
        return m_opacity;
    }

    public Iterator<Map.Entry<Color, ColorAdjustment>> iterator()
    {
        return m_adjustments.entrySet().iterator();
    }
}
