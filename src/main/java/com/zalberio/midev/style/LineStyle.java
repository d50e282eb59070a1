/*
 * Holds a line's colour, width and pattern, fixed at construction, and is itself the list of its
 * renditions, which callers add after construction.
 */
package com.zalberio.midev.style;

import java.awt.Color;
import java.util.ArrayList;

import com.zalberio.midev.unit.PaperLength;

/**
 * A line style; its renditions are the elements of the list.
 */
public class LineStyle extends ArrayList<ILineRendition> implements ILineStyle
{
    private static final long serialVersionUID = 1L;

    private final Color m_color;
    private final PaperLength m_width;
    /**
     * Nullable pattern number; the tests expect pattern 2 to be written as a Pen element, while
     * pattern 0 or null writes none.
     */
    private final Integer m_pattern;

    public LineStyle(Color color, PaperLength width, Integer pattern)
    {
        m_color = color;
        m_width = width;
        m_pattern = pattern;
    }

    public Color getColor()
    {
        return m_color;
    }

    public PaperLength getWidth()
    {
        return m_width;
    }

    public Integer getPattern()
    {
        return m_pattern;
    }
}
