package com.zalberio.midev.style;

/**
 * The style of a text object: its font.
 */
public interface ITextStyle extends IStyle
{
    /** No text style. */
    ITextStyle NONE = new TextStyle(null);

    /** The font of the text. */
    IFont getFont();
}
