package com.zalberio.midev.style;

/**
 * Writes styles and fonts.
 */
public interface IStyleWriter
{
    /** Writes the style; null writes nothing. */
    void write(IStyle style);

    /** Writes the font as a font style; null writes nothing. */
    void write(IFont font);
}
