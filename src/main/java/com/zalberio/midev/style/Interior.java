package com.zalberio.midev.style;

import java.awt.Color;
import java.util.ArrayList;

/**
 * An interior; its fill renditions are the elements of the list.
 */
public class Interior extends ArrayList<IFillRendition> implements IInterior
{
    private static final long serialVersionUID = 1L;

    private final Color m_foreground;
    private final Color m_background;

    public Interior(Color foreground, Color background)
    {
        m_foreground = foreground;
        m_background = background;
    }

    public Color getForeground()
    {
        return m_foreground;
    }

    public Color getBackground()
    {
        return m_background;
    }

    /**
     * Gets the brush pattern that the first fill rendition draws.
     *
     * @return The pattern, or null when there is no rendition or it has no pattern.
     */
    public Integer getPattern()
    {
        return isEmpty() ? null : get(0).getPattern();
    }
}
