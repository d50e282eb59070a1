package com.zalberio.midev.util;

/**
 * Checks the arguments handed to a method.
 */
public final class ArgumentValidator
{
    private ArgumentValidator()
    {
    }

    /**
     * Rejects a null reference.
     *
     * @param name
     *            The argument's name, given in the message.
     * @param value
     *            The argument's value.
     * @throws IllegalArgumentException
     *             When the value is null.
     */
    public static void assertNotNullReference(String name, Object value)
    {
        if (value == null)
        {
            throw new IllegalArgumentException("The argument '" + name + "' must not be null.");
        }
    }
}
