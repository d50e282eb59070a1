package com.zalberio.midev.style;

import java.net.URI;

/**
 * A paint that repeats an image, with adjustments of the image's colours.
 */
public class ImagePaint implements IPaint
{
    private final URI m_uri;
    private final ColorAdjustmentSet m_colorAdjustmentSet;

    public ImagePaint(URI uri, ColorAdjustmentSet colorAdjustmentSet)
    {
        m_uri = uri;
        m_colorAdjustmentSet = colorAdjustmentSet;
    }

    public URI getURI()
    {
        return m_uri;
    }

    public ColorAdjustmentSet getColorAdjustmentSet()
    {
        return m_colorAdjustmentSet;
    }
}
