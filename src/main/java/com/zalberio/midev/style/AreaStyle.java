/*
 * Holds an area's border line style and interior fill as given, null included; IAreaStyle.NONE is
 * one built with both null.
 */
package com.zalberio.midev.style;

/**
 * An area style.
 */
public class AreaStyle implements IAreaStyle
{
    private final ILineStyle m_border;
    private final IInterior m_interior;

    public AreaStyle(ILineStyle border, IInterior interior)
    {
        m_border = border;
        m_interior = interior;
    }

    public ILineStyle getBorder()
    {
        return m_border;
    }

    public IInterior getInterior()
    {
        return m_interior;
    }
}
