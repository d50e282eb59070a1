package com.zalberio.midev.style;

/**
 * The dash pattern of a line: the lengths of dashes and gaps, and where the pattern starts.
 */
public class Dash
{
    /** No dashes: a solid line. */
    public static final Dash NONE = new Dash(new float[0], 0.0f);

    private final float[] m_dashes;
    private final float m_dashOffset;

    public Dash(float[] dashes, float dashOffset)
    {
        m_dashes = dashes;
        m_dashOffset = dashOffset;
    }

    public float[] getDashes()
    {
        return m_dashes;
    }

    public float getDashOffset()
    {
        return m_dashOffset;
    }
}
