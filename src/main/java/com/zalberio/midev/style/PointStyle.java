package com.zalberio.midev.style;

import java.util.ArrayList;

/**
 * A point style; its symbols are the elements of the list.
 */
public class PointStyle extends ArrayList<ISymbol> implements IPointStyle
{
    private static final long serialVersionUID = 1L;
}
