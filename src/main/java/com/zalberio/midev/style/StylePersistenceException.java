package com.zalberio.midev.style;

/**
 * Thrown when a style cannot be written because one of its values is missing or not supported.
 */
public class StylePersistenceException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * Initializes a new instance with a formatted message.
     *
     * @param format
     *            The message, a format string of String.format.
     * @param args
     *            The values the format refers to.
     */
    public StylePersistenceException(String format, Object... args)
    {
        super(String.format(format, args));
    }
}
