package com.zalberio.midev.style;

import java.util.List;

/**
 * The style of a point: the symbols drawn at it.
 */
public interface IPointStyle extends IStyle, List<ISymbol>
{
    /** No point symbol. */
    IPointStyle NONE = new PointStyle();
}
