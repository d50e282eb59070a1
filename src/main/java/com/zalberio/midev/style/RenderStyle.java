/*
 * Holds how a grid is drawn, fixed at construction: the render type, the interpolation, whether
 * alpha is used, the components and the hillshade. The component list is stored as the reference
 * handed in, so a caller's later changes to that list show through getComponentList.
 */
package com.zalberio.midev.style;

import java.util.List;

/**
 * How a grid is drawn: its type, interpolation, components and hillshade.
 */
public class RenderStyle
{
    private final RenderStyleType m_type;
    private final UnderviewInterpolationType m_underviewInterpolation;
    private final Boolean m_enableAlpha;
    /**
     * The tests expect a COLOR component without a data transform to fail with a missing
     * 'dataTransform' message, while a TRANSPARENCY component may have none.
     */
    private final List<Component> m_componentList;
    private final HillShade m_hillshade;

    public RenderStyle(RenderStyleType type, UnderviewInterpolationType underviewInterpolation, Boolean enableAlpha,
            List<Component> componentList, HillShade hillshade)
    {
        m_type = type;
        m_underviewInterpolation = underviewInterpolation;
        m_enableAlpha = enableAlpha;
        m_componentList = componentList;
        m_hillshade = hillshade;
    }

    public RenderStyleType getType()
    {
        return m_type;
    }

    public UnderviewInterpolationType getUnderviewInterpolation()
    {
        return m_underviewInterpolation;
    }

    public Boolean isEnableAlpha()
    {
        return m_enableAlpha;
    }

    public List<Component> getComponentList()
    {
        return m_componentList;
    }

    public HillShade getHillshade()
    {
        return m_hillshade;
    }
}
