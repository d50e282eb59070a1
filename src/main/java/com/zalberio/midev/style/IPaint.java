package com.zalberio.midev.style;

/**
 * Marks a paint that is not a plain colour, such as an image.
 */
public interface IPaint
{
}
