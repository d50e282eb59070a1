package com.zalberio.midev.style;

/**
 * Where markers are placed along a line.
 */
public interface IMarkerPlacement
{
    /** No markers on the line. */
    IMarkerPlacement NONE = new IMarkerPlacement()
    {
    };
}
