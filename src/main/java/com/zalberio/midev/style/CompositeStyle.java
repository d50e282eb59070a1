/*
 * Bundles one style of each of six kinds into a single style that a style writer can take as one
 * object. Each getter returns exactly what the constructor received, so any part may be null or
 * that kind's NONE constant; nothing is copied or checked.
 */
package com.zalberio.midev.style;

/**
 * A composite style.
 */
public class CompositeStyle implements ICompositeStyle
{
    private final IAreaStyle m_areaStyle;
    private final IGridStyle m_gridStyle;
    private final ILineStyle m_lineStyle;
    private final IPointStyle m_pointStyle;
    private final IRasterStyle m_rasterStyle;
    private final ITextStyle m_textStyle;

    public CompositeStyle(IAreaStyle areaStyle, IGridStyle gridStyle, ILineStyle lineStyle, IPointStyle pointStyle,
            IRasterStyle rasterStyle, ITextStyle textStyle)
    {
        m_areaStyle = areaStyle;
        m_gridStyle = gridStyle;
        m_lineStyle = lineStyle;
        m_pointStyle = pointStyle;
        m_rasterStyle = rasterStyle;
        m_textStyle = textStyle;
    }

    public IAreaStyle getAreaStyle()
    {
        return m_areaStyle;
    }

    public IGridStyle getGridStyle()
    {
        return m_gridStyle;
    }

    public ILineStyle getLineStyle()
    {
        return m_lineStyle;
    }

    public IPointStyle getPointStyle()
    {
        return m_pointStyle;
    }

    public IRasterStyle getRasterStyle()
    {
        return m_rasterStyle;
    }

    public ITextStyle getTextStyle()
    {
        return m_textStyle;
    }
}
