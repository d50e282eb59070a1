package com.zalberio.midev.style;

/**
 * Marks a style that an IStyleWriter can write.
 */
public interface IStyle
{
}
