package com.zalberio.midev.style;

import java.net.URI;

import com.zalberio.midev.unit.PaperUnit;

/**
 * A symbol drawn as a bitmap image.
 */
public interface IBitmapSymbol extends ISymbol
{
    /**
     * The height of a bitmap symbol, or NATIVE for the image's own height.
     */
    class Length
    {
        /** The image's own height. */
        public static final Length NATIVE = new Length(Double.NaN);

        private final double m_length;

        public Length(double length)
        {
            m_length = length;
        }

        public double getLength()
        {
            return m_length;
        }
    }

    /** The height the bitmap is drawn at. */
    Length getHeight();

    /** The unit of the height. */
    PaperUnit getUnit();

    /** Where the image is. */
    URI getURI();

    /** The adjustments of the image's colours. */
    ColorAdjustmentSet getColorAdjustments();
}
