package com.zalberio.midev.style;

/**
 * Marks a symbol drawn at a point.
 */
public interface ISymbol
{
}
