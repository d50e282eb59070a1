package com.zalberio.midev.style;

import java.net.URI;

/**
 * Works out the brush numbers of style values.
 */
public final class SimpleStyleFactory
{
    /** The brush that fills with one plain colour. */
    private static final int SOLID_BRUSH = 2;

    private SimpleStyleFactory()
    {
    }

    /**
     * Calculates the brush pattern of a fill rendition. An image fill of the "mires" scheme
     * is numbered by its file name, mipat&lt;n&gt;.&lt;ext&gt; giving n and pat&lt;n&gt;.&lt;ext&gt;
     * giving n + 10; any other fill gives the rendition's pattern, or the solid brush where it has
     * none.
     *
     * @param rendition
     *            The fill rendition.
     * @return The brush pattern.
     * @throws StylePersistenceException
     *             When a "mires" file name is neither mipat nor pat.
     */
    public static int calculateBrushPattern(IFillRendition rendition)
    {
        if (rendition.getFill() instanceof ImagePaint)
        {
            URI uri = ((ImagePaint) rendition.getFill()).getURI();
            if ("mires".equalsIgnoreCase(uri.getScheme()))
            {
                String path = uri.getSchemeSpecificPart();
                String name = path.substring(path.lastIndexOf('/') + 1);
                if (name.startsWith("mipat"))
                {
                    return Integer.parseInt(name.substring(5, name.indexOf('.')));
                }
                if (name.startsWith("pat"))
                {
                    return Integer.parseInt(name.substring(3, name.indexOf('.'))) + 10;
                }
                throw new StylePersistenceException("URI for brush not supported: %s", uri);
            }
        }
        Integer pattern = rendition.getPattern();
        return (pattern == null) ? SOLID_BRUSH : pattern.intValue();
    }
}
