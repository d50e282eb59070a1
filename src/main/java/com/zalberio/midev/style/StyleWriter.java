/*
 * Serializes style objects into nested XML elements through one IXmlWriter held for the writer's
 * lifetime. The public write methods pick a publish method by the style's runtime type, and each
 * publish method opens an element, writes its attributes, and only then writes child elements
 * before closing. That order matters because the writer is streamed: every attribute of an element
 * has to be written before its first child starts. Most publish methods write nothing for a null
 * or NONE style, so composite and nested callers can pass sub-styles without checking them. Grid
 * styles go deepest, through render styles, components, data transforms and color breaks.
 */
package com.zalberio.midev.style;

import com.zalberio.midev.unit.Angle;
import com.zalberio.midev.unit.AngularUnit;
import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.ColorUtilities;
import com.zalberio.midev.util.ColorUtilities.CSSColorType;
import com.zalberio.midev.xml.write.IXmlWriter;

import java.awt.Color;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * The StyleWriter class writes style objects that represent <code>IStyle</code>
 * to XML format. 
 */
public final class StyleWriter implements IStyleWriter
{
    /**
     * The XML writer used to write the style represented by <code>IStyle</code>.
     */
    private final IXmlWriter m_writer;

    /**
     * Initializes a new instance of the StyleWriter class with the specified 
     * XML writer.
     * 
     * @param writer
     *            The XML writer to use for writing the style represented by <code>IStyle</code>.
     */
    public StyleWriter(IXmlWriter writer)
    {
        // The writer is shared by every publish method, so a null here would only fail later,
        // partway through a document.
        ArgumentValidator.assertNotNullReference("writer", writer);
        m_writer = writer;
    }

    /**
     * Writes the style represented by <code>IStyle</code>.
     * 
     * @param style
     *            The style that represents the <code>IStyle</code> to write.
     */

    public void write(IStyle style)
    {
        // A null style writes nothing; a non-null style of a type not listed below throws
        // UnsupportedOperationException.
        if (style != null)
        {
            // Branch order decides the output when a style implements more than one of these
            // interfaces, because the first match wins. For example, IFontSymbol is tested before
            // IPointStyle.
            if (style instanceof ILineStyle)
            {
                publishLineStyle((ILineStyle) style);
            }
            else if (style instanceof IAreaStyle)
            {
                publishAreaStyle((IAreaStyle) style);
            }
            else if (style instanceof IFontSymbol)
            {
                // A font symbol passed in directly is written only as a FontStyle element built
                // from its font. Its characters and rotation are written only when it is reached
                // as the first symbol of a point style.
                publishFontStyle(((IFontSymbol) style).getFont());
            }
            else if (style instanceof IPointStyle)
            {
                publishPointStyle((IPointStyle) style);
            }
            else if (style instanceof ICompositeStyle)
            {
                publishCompositeStyle((ICompositeStyle) style);
            }
            else if (style instanceof IRasterStyle)
            {
                publishRasterStyle((IRasterStyle) style);
            }
            else if (style instanceof IGridStyle)
            {
                publishGridStyle((IGridStyle) style);
            }
            else if (style instanceof ITextStyle)
            {
                publishMapinfoTextObjectStyle((ITextStyle) style);
            }
            else
            {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    /**
     * Writes the style represented by <code>IFont</code>.
     * 
     * @param font
     *            The style that represents the <code>IFont</code> to write.
     */
    public void write(IFont font)
    {
        // Skips the type dispatch, so a bare font gives the same FontStyle element as a font
        // symbol's font.
        publishFontStyle(font);
    }

    /**
     * Publishes the composite style.
     * 
     * @param style
     *            The composite style.
     */
    private void publishCompositeStyle(ICompositeStyle style)
    {
        // Each sub-publisher checks for null or NONE on its own, so unset parts of the composite
        // add no child elements.
        m_writer.writeStartElement("CompositeStyle", "http://www.zalberio.com/mxp");
        publishAreaStyle(style.getAreaStyle());
        publishGridStyle(style.getGridStyle());
        publishLineStyle(style.getLineStyle());
        publishPointStyle(style.getPointStyle());
        publishRasterStyle(style.getRasterStyle());
        // Children always come out in this fixed order: area, grid, line, point, raster, text.
        publishMapinfoTextObjectStyle(style.getTextStyle());
        m_writer.writeEndElement();
    }

    /**
     * Publishes the line style and line renditions.
     * 
     * @param style
     *            The line style.
     */
    private void publishLineStyle(ILineStyle style)
    {
        // Both a null style and the NONE marker write nothing at all, not even an empty LineStyle
        // element.
        if ((style != null) && (style != ILineStyle.NONE))
        {
            m_writer.writeStartElement("LineStyle", "http://www.zalberio.com/mxp");

            // A line style with renditions takes its look only from the first rendition; further
            // renditions are ignored. A style with no renditions falls back to its own color and
            // width.
            if (style.size() > 0)
            {
                // Using line renditions.
                ILineRendition rendition = style.get(0);
                
                // For the NONE rendition no stroke attributes are written, but the Pen element
                // below can still be written.
                if (rendition != ILineRendition.NONE)
                {
                    // The stroke must be a Color; any other paint type makes this cast throw
                    // ClassCastException.
                    Color color = (Color) rendition.getStroke();
                    if (color != null)
                    {
                        m_writer.writeAttributeString("stroke", ColorUtilities.createCssColor(color, CSSColorType.RGB, false));
                    }

                    Number opacity = rendition.getOpacity();
                    if (opacity != null)
                    {
                        m_writer.writeAttributeString("stroke-opacity", String.valueOf(opacity.doubleValue()));
                    }

                    PaperLength width = rendition.getWidth();
                    if (width != null)
                    {
                        m_writer.writeAttributeString("width", String.valueOf(width.getValue()));
                        // The unit goes in a separate width-unit attribute, so the width attribute
                        // holds only the bare number.
                        publishPaperUnit(width, "width-unit");
                    }

                    IMarkerPlacement placement = rendition.getMarkerPlacement();
                    // Only the NONE placement is recorded; any other marker placement writes no
                    // attribute.
                    if (placement == IMarkerPlacement.NONE)
                    {
                        m_writer.writeAttributeString("marker-placement", "none");
                    }
                    
                    Dash dash = rendition.getDash();
                    if (dash != null)
                    {
                        // The NONE dash is written as the literal none and has no dash offset.
                        if (dash == Dash.NONE)
                        {
                            m_writer.writeAttributeString("dasharray", "none");
                        }
                        else
                        {
                            // Each dash length is truncated to an int before joining. For example,
                            // {4.0, 2.5} becomes "4 2 ", and the trim below leaves "4 2".
                            float[] dashes = dash.getDashes();
                            String da = "";
                            
                            for (int i=0; i<dashes.length; i++)
                            {
                                da += String.valueOf((int) dashes[i]) + " ";
                            }

                            m_writer.writeAttributeString("dasharray", da.trim());
                            // The offset is truncated to an int in the same way, so 1.9 is written
                            // as 1.
                            m_writer.writeAttributeString("dashoffset", String.valueOf((int) dash.getDashOffset()));
                        }
                    }
                    
                    Number miterlimit = rendition.getMiterLimit();
                    if (miterlimit != null)
                    {
                        m_writer.writeAttributeString("miterlimit", String.valueOf(miterlimit.doubleValue()));
                    }
                    
                    ILineRendition.LineCap linecap = rendition.getLineCap();
                    if (linecap != null)
                    {
                        // Cap and join are written as their enum constant names in lower case.
                        m_writer.writeAttributeString("linecap", linecap.name().toLowerCase());
                    }
                    
                    ILineRendition.LineJoin linejoin = rendition.getLineJoin();
                    if (linejoin != null)
                    {
                        m_writer.writeAttributeString("linejoin", linejoin.name().toLowerCase());
                    }
                }

                // A pattern of 0 counts as no pen. The Pen child element has to come after every
                // LineStyle attribute above.
                if ((style.getPattern() != null) && (style.getPattern().intValue() != 0))
                {
                    m_writer.writeElementString("Pen", "http://www.zalberio.com/mxp", "mapinfo:Pen " + style.getPattern());
                }
            }
            else
            {
                // Using old-school attributes.
                Color color = style.getColor();
                if (color != null)
                {
                    // This branch mirrors the rendition branch but writes only stroke, width and
                    // pen; it has no opacity, dash, cap or join.
                    m_writer.writeAttributeString("stroke", ColorUtilities.createCssColor(color, CSSColorType.RGB, false));
                }
                
                PaperLength width = style.getWidth();
                if (width != null)
                {
                    m_writer.writeAttributeString("width", String.valueOf(width.getValue()));
                    publishPaperUnit(width, "width-unit");
                }
                
                if ((style.getPattern() != null) && (style.getPattern().intValue() != 0))
                {
                    m_writer.writeElementString("Pen", "http://www.zalberio.com/mxp", "mapinfo:Pen " + style.getPattern());
                }
            }
    
            // Closes LineStyle on both branches, including when no attribute or child was written.
            m_writer.writeEndElement();
        }
    }

    /**
     * Publishes the area style and interior.
     * 
     * @param style
     *            The area style.
     */
    private void publishAreaStyle(IAreaStyle style)
    {
        // Null and NONE both leave out the whole AreaStyle element.
        if ((style != null) && (style != IAreaStyle.NONE))
        {
            m_writer.writeStartElement("AreaStyle", "http://www.zalberio.com/mxp");
    
            if (style.getBorder() != null)
            {
                // The border is written as a nested LineStyle element, always before Interior. A
                // NONE border writes nothing, through publishLineStyle's own check.
                publishLineStyle(style.getBorder());
            }
    
            if (style.getInterior() != null)
            {
                // Interior is checked for null here because publishInterior does not check for it
                // itself.
                publishInterior(style.getInterior());
            }
    
            m_writer.writeEndElement();
        }
    }

    /**
     * Writes the symbol style for a point object.
     * 
     * @param style
     *            The point style.
     */
    private void publishPointStyle(IPointStyle style)
    {
        // Null and NONE write nothing. An empty point style still writes an empty PointStyle
        // element.
        if ((style != null) && (style != IPointStyle.NONE))
        {
            m_writer.writeStartElement("PointStyle", "http://www.zalberio.com/mxp");
    
            // Only the first symbol is written.
            if (style.size() > 0)
            {
                // Symbols that are neither font nor bitmap symbols leave the PointStyle element
                // empty.
                ISymbol symbol = style.get(0);
    
                if (symbol instanceof IFontSymbol)
                {
                    publishFontSymbol((IFontSymbol) symbol);
                }
                else if (symbol instanceof IBitmapSymbol)
                {
                    publishBitmapSymbol((IBitmapSymbol) symbol);
                }
            }
    
            m_writer.writeEndElement();
        }
    }

    /**
     * Writes the font style object.
     * 
     * @param style
     *            The font style object.
     */
    private void publishFontStyle(IFont style)
    {
        // A null font writes nothing. Otherwise all font attributes sit directly on a single
        // FontStyle element.
        if (style != null)
        {
            m_writer.writeStartElement("FontStyle", "http://www.zalberio.com/mxp");
            publishFontAttributes(style);
    
            m_writer.writeEndElement();
        }
    }

    /**
     * Writes the RasterStyle object.
     *
     * @param style
     *            The IRasterStyle object.
     */
    private void publishRasterStyle(IRasterStyle style)
    {
        // A null or NONE raster style writes no RasterStyle element.
        if ((style != null) && (style != IRasterStyle.NONE))
        {
            m_writer.writeStartElement("RasterStyle", "http://www.zalberio.com/mxp");
    
            Number number;
            number = style.getContrast();
            if (number != null)
            {
                // Contrast and brightness are stored on a 0 to 100 scale and written as fractions.
                // For example, 50 becomes 0.5. Opacity below is written unscaled.
                m_writer.writeAttributeString("contrast", String.valueOf(number.doubleValue() / 100.0));
            }
            
            number = style.getBrightness();
            if (number != null)
            {
                m_writer.writeAttributeString("brightness", String.valueOf(number.doubleValue() / 100.0));
            }
    
            number = style.getOpacity();
            if (number != null)
            {
                m_writer.writeAttributeString("opacity", String.valueOf(number.doubleValue()));
            }
            
            if ( style.getRenderGrayscale() != null )
            {
                // Each Boolean flag is written only when it is set, so an unset flag and false
                // stay different in the output.
                m_writer.writeAttributeString("grayscale", Boolean.toString(style.getRenderGrayscale().booleanValue()));
            }
            
            if ( style.isTransparentColorEnabled() != null )
            {
                m_writer.writeAttributeString("transparent", Boolean.toString(style.isTransparentColorEnabled().booleanValue()));
            }
            
            Color color = style.getTransparentColor();
            if ( color != null )
            {
                // The color is written in RGB form and carries no alpha.
                m_writer.writeAttributeString("transparent-color", ColorUtilities.createCssColor( color, CSSColorType.RGB, false ) );                
            }
            
            m_writer.writeEndElement();
        }
    }

    /**
     * Writes the GridStyle object.
     *
     * @param style
     *            The IGridStyle object.
     */
    private void publishGridStyle(IGridStyle style)
    {
        // write all info if GridStyle != null
        if ((style != null) )
        {
            // The order inside GridStyle is: attributes, then RenderStyle, then the
            // DataTransformList that publishRenderStyle writes after closing RenderStyle, then
            // GridInflectionList.
            m_writer.writeStartElement("GridStyle", "http://www.zalberio.com/mxp");
    
            Number number;
            number = style.getContrast();
            if (number != null)
            {
                // Same scaling as in raster styles: a contrast of 50 is written as 0.5.
                m_writer.writeAttributeString("contrast", String.valueOf(number.doubleValue() / 100.0));
            }
            
            number = style.getBrightness();
            if (number != null)
            {
                m_writer.writeAttributeString("brightness", String.valueOf(number.doubleValue() / 100.0));
            }
    
            number = style.getOpacity();
            if (number != null)
            {
                m_writer.writeAttributeString("opacity", String.valueOf(number.doubleValue()));
            }
            
            if ( style.getGrayscale() != null )
            {
                // String.valueOf on a Boolean gives true or false.
                m_writer.writeAttributeString("grayscale", String.valueOf(style.getGrayscale()));
            }
            
            if ( style.isNullTransparent() != null )
            {
                m_writer.writeAttributeString("null-transparent", String.valueOf(style.isNullTransparent()));
            }
            
            if ( style.isShowHillshade() != null )
            {
                m_writer.writeAttributeString("show-hillshade", String.valueOf(style.isShowHillshade()));
            }
            
            Color color = style.getNullColor();
            if ( color != null ) 
            {
                m_writer.writeAttributeString("null-color", ColorUtilities.createCssColor( color, CSSColorType.RGB, false ) );            
            }
            
            RenderStyle rStyle=style.getRenderStyle();
            if ( rStyle != null ) 
            {
                publishRenderStyle( rStyle );           
            }
            
            // Unlike the optional parts above, the inflection list element is always written, even
            // when the list is empty.
            publishGridInflectionList(style.getInflectionList());

            m_writer.writeEndElement();
        }
    }

    /**
     * Writes the text style interface.
     *
     * @param style
     *            The text style.
     */
    private void publishMapinfoTextObjectStyle(ITextStyle style)
    {
        // Null and NONE both leave out the element. The font, when present, is nested as a
        // FontStyle child.
        if ((style != null) && (style != ITextStyle.NONE))
        {
            m_writer.writeStartElement("MapinfoTextObjectStyle", "http://www.zalberio.com/mxp");
    
            if (style.getFont() != null)
            {
                publishFontStyle(style.getFont());
            }
    
            m_writer.writeEndElement();
        }
    }

    /**
     * Publishes the bitmap symbol object of a Point Style.
     *
     * @param style
     *            The bitmap style object.
     */
    private void publishBitmapSymbol(IBitmapSymbol style)
    {
        // The order inside Bitmap is: the height and unit attributes, then the uri attribute, then
        // the ColorAdjustmentSet child. The child has to come last so that the attributes land on
        // Bitmap.
        if (style != null)
        {
            m_writer.writeStartElement("Bitmap", "http://www.zalberio.com/mxp");
    
            IBitmapSymbol.Length length = style.getHeight();
            if (length != null)
            {
                // The NATIVE length is written as the word native instead of a number.
                if (length == IBitmapSymbol.Length.NATIVE)
                {
                    m_writer.writeAttributeString("height", "native");
                }
                else
                {
                    m_writer.writeAttributeString("height", String.valueOf(length.getLength()));
                }
            }
    
            // The zero length is only a carrier so that publishPaperUnit can write the symbol's
            // unit; the 0.0 value is never written.
            publishPaperUnit(new PaperLength(0.0, style.getUnit()), "unit");
    
            // Write out the URI of the bitmap.
            if (style.getURI() != null)
            {
                publishURI(style.getURI());
            }
    
            publishColorAdjustmentSet(style.getColorAdjustments());
    
            m_writer.writeEndElement();
        }
    }

    /**
     * Publishes the specified URI of the bitmap symbol.
     *
     * @param uri
     *            The URI.
     */
    private void publishURI(URI uri)
    {
        if (uri != null)
        {
            // URIs in this resource scheme are turned into a numbered brush reference. All other
            // URIs are written as their scheme-specific part; for example, file:/a/b.png gives
            // /a/b.png.
            if ((uri.getScheme() != null) && uri.getScheme().equalsIgnoreCase("mires"))
            {
                // URIs for MIRES resources.
                // The last path segment is the file name, which is either
                //
                //      mipat<nnn>.<ext>
                //      pat<nnn>.<ext>
                String resourceName = uri.getSchemeSpecificPart();
                // Repeatedly cuts through the first slash, which leaves only the last path
                // segment. For example, /x/y/pat05.bmp becomes pat05.bmp.
                int slashIndex = -1;
                while ((slashIndex = resourceName.indexOf('/')) != -1)
                {
                    resourceName = resourceName.substring(slashIndex + 1);
                }

                int brushIndex;
                if (resourceName.startsWith("mipat"))
                {
                    // The digits between the prefix and the first dot are parsed. For example,
                    // mipat3.png gives 3. A name with no dot throws
                    // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
                    brushIndex = Integer.parseInt(resourceName.substring(5, resourceName.indexOf('.')));
                }
                else if (resourceName.startsWith("pat"))
                {
                    // "pat" patterns are offset by 10.
                    brushIndex = Integer.parseInt(resourceName.substring(3, resourceName.indexOf('.'))) + 10;
                }
                else
                {
                    // Any other file name in this scheme is rejected, because no brush index can
                    // be worked out from it.
                    throw new StylePersistenceException("URI for brush not supported: %s", uri);
                }

                // The index is written as the uri attribute of the currently open element.
                m_writer.writeAttributeString("uri", "mapinfo:brush " + brushIndex);
            }
            else
            {
                m_writer.writeAttributeString("uri", uri.getSchemeSpecificPart());
            }
        }
    }

    /**
     * Publish the unit attribute on items like width, size of elements that
     * contain PaperLength type.
     *
     * @param length
     *            The PaperLength type definition.
     * @param attributeName
     *            The attribute.
     */
    private void publishPaperUnit(PaperLength length, String attributeName)
    {
        // A null length writes no unit attribute, so callers may pass a length without checking
        // it.
        if (length != null)
        {
            // The unit's text form comes from MapInfoCodespaceHandler, the same handler used for
            // angle units and font enums.
            m_writer.writeAttributeString(attributeName, MapInfoCodespaceHandler.toString(length.getUnit()));
        }
    }

    /**
     * Writes the specified font symbol.
     * <p>
     * If the font symbol is null, then this is not done.
     *
     * @param symbol
     *            The symbol.
     */
    private void publishFontSymbol(IFontSymbol symbol)
    {
        // Unlike a bare font, a font symbol writes its text, font attributes and angle all on one
        // FontSymbol element, with no nested FontStyle.
        if (symbol != null)
        {
            m_writer.writeStartElement("FontSymbol", "http://www.zalberio.com/mxp");

            // Write out the characters which the font symbol represents.
            String text = symbol.getChars();
            if (text != null)
            {
                m_writer.writeAttributeString("text", text);
            }
            
            // Write out the font symbol's font.
            IFont font = symbol.getFont();
            // Null-safe: a symbol without a font simply has no font attributes.
            publishFontAttributes(font);
            
            // Write out the angle, if defined
            Angle angle = symbol.getRotation();
            if (angle != null)
            {
                // The angle value and its unit are separate attributes. The unit is left out when
                // it is null.
                m_writer.writeAttributeString("angle", String.valueOf(angle.getValue()));
                publishAngularUnit(angle.getUnit());
            }
    
            m_writer.writeEndElement();
        }
    }

    /**
     * Writes out the AngularUnit attribute for a graphic element.
     * <p>This is optional and so is not written if the AngularUnit is not defined.
     *
     * @param unit
     *           The unit.
     */
    private void publishAngularUnit(AngularUnit unit)
    {
        if (unit != null)
        {
            // Angle units use the same handler as paper units, so their text matches the rest of
            // the document.
            m_writer.writeAttributeString("angle-unit", MapInfoCodespaceHandler.toString(unit));
        }
    }
    
    /**
     * Publishes the attributes of the specified font object.
     *
     * @param font
     *            The font object.
     */
    private void publishFontAttributes(IFont font)
    {
        // The attributes are written flat onto whatever element the caller has open. That is
        // FontStyle or FontSymbol, so no child element may be started before this returns.
        if (font != null)
        {
            String family = font.getFamily();
            if (family != null)
            {
                m_writer.writeAttributeString("family", family);
            }
            
            PaperLength length = font.getSize();
            if (length != null)
            {
                // The size unit below is written through publishPaperUnit, which checks for a null
                // length on its own.
                m_writer.writeAttributeString("size", String.valueOf(length.getValue()));
            }
            
            publishPaperUnit(length, "size-unit");
            
            // The paint must be a Color; another paint type makes this cast throw
            // ClassCastException. The effect paint below has the same requirement.
            Color paint = (Color) font.getPaint();
            if (paint != null)
            {
                m_writer.writeAttributeString("stroke", ColorUtilities.createCssColor(paint, CSSColorType.RGB, false));
            }
            
            Number number = font.getOpacity();
            if (number != null)
            {
                // The font color uses the stroke and stroke-opacity attribute names, the same ones
                // line styles use.
                m_writer.writeAttributeString("stroke-opacity", String.valueOf(number.doubleValue()));
            }
            
            publishFontFaceStyle(font.getFontFaceStyle());
    
            paint = (Color) font.getEffectPaint();
            if (paint != null)
            {
                m_writer.writeAttributeString("effect", ColorUtilities.createCssColor(paint, CSSColorType.RGB, false));
            }
            
            number = font.getEffectOpacity();
            if (number != null)
            {
                m_writer.writeAttributeString("effect-opacity", String.valueOf(number.doubleValue()));
            }
    
            // Effect type, weight and decoration are turned into text by the codespace handler.
            // Each one is left out when the handler returns null.
            publishTextEffect(font.getTextEffect());
            publishFontWeight(font.getFontWeight());
            publishTextDecoration(font.getTextDecoration());
    
            IFont.TextCase textCase = font.getTextCase();
            if (textCase != null)
            {
                // The text case is written as its enum constant name in lower case.
                m_writer.writeAttributeString("text-case", textCase.name().toLowerCase());
            }
            
            Boolean flag = font.hasShadow();
            if (flag != null)
            {
                // Shadow and expand are tri-state: null leaves the attribute out, and otherwise
                // true or false is written.
                m_writer.writeAttributeString("shadow", String.valueOf(flag));
            }
            
            flag = font.isExpanded();
            if (flag != null)
            {
                m_writer.writeAttributeString("expand", String.valueOf(flag));
            }
        }
    }

    /**
     * Publishes the font face style.
     *
     * @param fontStyle
     *            The font face style.
     */
    private void publishFontFaceStyle(IFont.FontFaceStyle fontStyle)
    {
        if (fontStyle != null)
        {
            // Face styles are written as lower-cased enum constant names, not through the
            // codespace handler.
            m_writer.writeAttributeString("font-style", fontStyle.name().toLowerCase());
        }
    }

    /**
     * Publishes the text decoration.
     *
     * @param textDecoration
     *            The text decoration enumeration.
     */
    private void publishTextDecoration(IFont.TextDecoration textDecoration)
    {
        // The null test is on the handler's result, so a decoration the handler cannot express
        // writes no attribute.
        String textDecorationString = MapInfoCodespaceHandler.toString(textDecoration);
        if (textDecorationString != null)
        {
            m_writer.writeAttributeString("text-decoration", textDecorationString);
        }
    }

    /**
     * Publishes the text effect.
     *
     * @param textEffect
     *            The text effect enumeration.
     */
    private void publishTextEffect(IFont.TextEffect textEffect)
    {
        String textEffectString = MapInfoCodespaceHandler.toString(textEffect);
        if (textEffectString != null)
        {
            m_writer.writeAttributeString("effect-type", textEffectString);    
        }
    }

    /**
     * Publishes the font weight.
     *
     * @param fontWeight
     *            The font weight enumeration.
     */
    private void publishFontWeight(IFont.FontWeight fontWeight)
    {
        String fontWeightString = MapInfoCodespaceHandler.toString(fontWeight);
        if (fontWeightString != null)
        {
            m_writer.writeAttributeString("font-weight", fontWeightString);
        }
    }

    /**
     * Publishes the interior.
     *
     * @param interior
     *            The interior.
     */
    private void publishInterior(IInterior interior)
    {
        // Interior is always opened and closed, so a NONE interior gives an empty Interior element
        // instead of nothing.
        m_writer.writeStartElement("Interior", "http://www.zalberio.com/mxp");

        if (interior != IInterior.NONE)
        {
            // With no fill renditions, the interior is written as a solid fill of its foreground
            // color. With no foreground, no fill attribute is written.
            if (interior.isEmpty() || (interior.size() <= 0))
            {
                Color color = interior.getForeground();
                if (color != null)
                {
                    m_writer.writeAttributeString("fill", ColorUtilities.createCssColor(color, CSSColorType.RGB, false));
                }
            }
            else
            {
                // Only the first rendition counts. A null fill leaves the Interior element with no
                // attributes.
                IFillRendition rendition = interior.get(0);
    
                Object fill = rendition.getFill();
    
                if (fill != null)
                {
                    if (fill instanceof Color)
                    {
                        // If the interior is a color solid rendition, or interior is a pattern.
                        if (interior.getPattern() != null)
                        {
                            m_writer.writeAttributeString("fill", "(#id1)");
                            
                            Number opacity = rendition.getOpacity();
                            if (opacity != null)
                            {
                                m_writer.writeAttributeString("fill-opacity", String.valueOf(opacity.doubleValue()));
                            }

                            m_writer.writeStartElement("Defs", "http://www.zalberio.com/mxp");
                            // The id passed here must match the (#id1) reference written above, or
                            // the fill would point to no pattern.
                            publishPattern(interior, "id1");
                            m_writer.writeEndElement();
                        }
                        else
                        {
                            // A plain Color fill with no pattern is written inline as an RGB color
                            // and needs no Defs child.
                            m_writer.writeAttributeString("fill", ColorUtilities.createCssColor((Color) fill, CSSColorType.RGB, false));
                            
                            Number opacity = rendition.getOpacity();
                            if (opacity != null)
                            {
                                m_writer.writeAttributeString("fill-opacity", String.valueOf(opacity.doubleValue()));
                            }
                        }
                    }
                    else if (fill instanceof IPaint)
                    {
                        // If the interior is a IPaint rendition.
                        m_writer.writeAttributeString("fill", "(#id1)");
                        
                        Number opacity = rendition.getOpacity();
                        if (opacity != null)
                        {
                            m_writer.writeAttributeString("fill-opacity", String.valueOf(opacity.doubleValue()));
                        }
    
                        m_writer.writeStartElement("Defs", "http://www.zalberio.com/mxp");
                        publishPattern(interior, "id1");
                        m_writer.writeEndElement();
                    }
                    else
                    {
                        // Fill objects that are neither colors nor paints cannot be written, so
                        // serialization stops with an exception.
                        throw new StylePersistenceException("Unsupported fill type: %s", fill.getClass());
                    }
                }
            }
        }

        m_writer.writeEndElement();
    }

    /**
     * Writes the pattern definition of the first fill rendition of the interior.
     *
     * @param interior
     *            The interior.
     * @param id
     *            The pattern ID.
     */
    private void publishPattern(IInterior interior, String id)
    {
        // The caller guarantees at least one rendition. The ID check runs after that rendition has
        // been fetched.
        IFillRendition rendition = interior.get(0);
        ArgumentValidator.assertNotNullReference("Pattern ID", id);

        Object fill = rendition.getFill();

        if (fill instanceof Color)
        {
            // Collect the IFillRendition data only if the fill is a pattern brush
            if (interior.getPattern() != null)
            {
                // write out a brush pattern
                int brushIndex = SimpleStyleFactory.calculateBrushPattern(rendition);
                
                m_writer.writeStartElement("Pattern", "http://www.zalberio.com/mxp");
                m_writer.writeAttributeString("id", id);
                m_writer.writeStartElement("Bitmap", "http://www.zalberio.com/mxp");
    
                String content = "mapinfo:brush " + brushIndex;
                m_writer.writeAttributeString("uri", content);
    
                // Map black and white to the foreground and background colors.
                ColorAdjustmentSet cas = new ColorAdjustmentSet();
                Color foreground = interior.getForeground();
                if (foreground != null)
                {
                    cas.add(Color.BLACK, new ColorAdjustment(foreground));
                }
                Color background = interior.getBackground();
                if (background != null)
                {
                    cas.add(Color.WHITE, new ColorAdjustment(background));
                }
    
                // Write out the color adjustment content.
                publishColorAdjustmentSet(cas);
    
                // The first call closes Bitmap and the second closes Pattern, in reverse order of
                // opening.
                m_writer.writeEndElement();
                m_writer.writeEndElement();
            }
        }
        else if (fill instanceof ImagePaint)
        {
            ImagePaint imagePaint = (ImagePaint) fill;
            
            // Calculate the brush index.
            int brushIndex = SimpleStyleFactory.calculateBrushPattern(rendition);
    
            m_writer.writeStartElement("Pattern", "http://www.zalberio.com/mxp");
            m_writer.writeAttributeString("id", id);
            m_writer.writeStartElement("Bitmap", "http://www.zalberio.com/mxp");
    
            URI imageUri = imagePaint.getURI();
            // For resource URIs the brush index replaces the image path. For any other URI, the
            // full URI string is written, including its scheme.
            if ((imageUri.getScheme() != null) && imageUri.getScheme().equalsIgnoreCase("mires"))
            {
                // MIRES brushes are written only for brush indexes above 1.
                if (brushIndex > 1)
                {
                    m_writer.writeAttributeString("uri", "mapinfo:brush " + brushIndex);
                }
            }
            else
            {
                // regular image path
                m_writer.writeAttributeString("uri", imageUri.toString());
            }
    
            // Write out the color adjustment content.
            publishColorAdjustmentSet(imagePaint.getColorAdjustmentSet());
    
            m_writer.writeEndElement();
            // Closes Bitmap, then Pattern. Defs is closed by the caller.
            m_writer.writeEndElement();
        }
        else
        {
            throw new StylePersistenceException("Unsupported fill type: %s", fill.getClass());
        }
    }
    
    /**
     * Publishes the <code>GridInflectionList</code> to the style descriptor.
     * @param inflectionList  A sequential list containing <code>Inflection</code> objects.
     */
    private void publishGridInflectionList(List<Inflection> inflectionList)
    {
        m_writer.writeStartElement("GridInflectionList", "http://www.zalberio.com/mxp");
        // Each inflection becomes one GridInflection element holding its numeric value as a double
        // and its color in RGB form.
        for(Inflection inflection:inflectionList){
        	m_writer.writeStartElement("GridInflection", "http://www.zalberio.com/mxp");
        	m_writer.writeAttributeString("value", String.valueOf(inflection.getValue().getDouble()));
        	m_writer.writeAttributeString("color", ColorUtilities.createCssColor(inflection.getColor(), CSSColorType.RGB, false));
        	m_writer.writeEndElement();    	
        }            
        // An empty list still gives an empty GridInflectionList element.
        m_writer.writeEndElement();
    }

    /**
     * Publishes the color adjustment set.
     *
     * @param colorAdjustmentSet
     *            The color adjustment set.
     */
    private void publishColorAdjustmentSet(ColorAdjustmentSet colorAdjustmentSet)
    {
        // A null set writes nothing, so callers may pass a symbol's adjustments without checking
        // them.
        if (colorAdjustmentSet != null)
        {
            m_writer.writeStartElement("ColorAdjustmentSet", "http://www.zalberio.com/mxp");
            Color nonWhite = colorAdjustmentSet.getNonWhite();
            Number caSetOpacity = colorAdjustmentSet.getOpacity();

            // Check if this has nonWhite
            if (nonWhite != null)
            {
                // The non-white adjustment is written first, as its own ColorAdjustment element
                // whose color-1 is the literal marker nonWhite in place of a source color.
                m_writer.writeStartElement("ColorAdjustment", "http://www.zalberio.com/mxp");
                // write the non-white color attributes
                m_writer.writeAttributeString("color-1", "nonWhite");
                m_writer.writeAttributeString("color-2", ColorUtilities.createCssColor(nonWhite, CSSColorType.RGB, false));

                if (caSetOpacity != null)
                {
                    // The set's opacity is written through the Number's own toString, unlike the
                    // doubleValue used elsewhere. An Integer 1 is therefore written as 1, not 1.0.
                    m_writer.writeAttributeString("opacity", String.valueOf(caSetOpacity));
                }

                m_writer.writeEndElement();
            }

            // Iterate through all the color adjustments and write them out;
            // each one requires a source color.
            for (Map.Entry<Color, ColorAdjustment> colorAdjustment : colorAdjustmentSet)
            {
                // Entries come out in the set's iteration order. A null source color aborts with
                // an exception, which leaves ColorAdjustmentSet open on the writer.
                if (colorAdjustment.getKey() == null)
                {
                    throw new StylePersistenceException("The required source color is missing in the color replacement set.");
                }
                
                // Write out the color adjustment.
                publishColorAdjustment(colorAdjustment.getKey(), colorAdjustment.getValue());
            }

            m_writer.writeEndElement();
        }
    }

    /**
     * Publishes the color adjustment.
     * @param source       The source color.
     * @param adjustment   The adjustment.
     */
    public void publishColorAdjustment( Color source, ColorAdjustment adjustment )
    {            
            // Public, but it relies on its caller to have opened a ColorAdjustmentSet element and
            // to close it afterwards.
            m_writer.writeStartElement("ColorAdjustment", "http://www.zalberio.com/mxp");
            Color destinationColor = adjustment.getDestinationColor();
            Number opacity = adjustment.getOpacity();

            // The source color is always written as color-1. The destination color and the opacity
            // are optional.
            m_writer.writeAttributeString("color-1", ColorUtilities.createCssColor(source, CSSColorType.RGB, false));
            if (destinationColor != null)
            {
                m_writer.writeAttributeString("color-2", ColorUtilities.createCssColor(destinationColor, CSSColorType.RGB, false));
            }

            if (opacity != null)
            {
                m_writer.writeAttributeString("opacity", String.valueOf(opacity.doubleValue()));
            }

            m_writer.writeEndElement();
    }

    /**
     * Publishes the render style information to the style descriptor.
     * @param renderStyle The render style.
     */
    private void publishRenderStyle(RenderStyle renderStyle){
        // A null render style writes neither RenderStyle nor DataTransformList.
        if(renderStyle!=null){
            // Inside RenderStyle, the type attributes come first, then one Component element for
            // each component, then Hillshade.
            m_writer.writeStartElement("RenderStyle", "http://www.zalberio.com/mxp");
            //type attribute
            publishRenderStyleTypeAttributes(renderStyle);
            
            //component list
            publishComponentList(renderStyle.getComponentList());
            
            //hillshade
            publishHillShade(renderStyle.getHillshade());
            
            // RenderStyle is closed before the data transforms are written. The DataTransformList
            // therefore becomes a sibling inside GridStyle, and the components name their
            // transforms only by reference.
            m_writer.writeEndElement();
            
            //write datatransforms
            publishDataTransforms(renderStyle.getComponentList());
            
        }
    }
    
    /**
     * Publishes the hillshade.
     * @param hillShade The hillshade type.
     */
    private void publishHillShade(HillShade hillShade){
       // When present, Hillshade always holds SunShadow before Highlight.
       if(hillShade!=null){
           m_writer.writeStartElement("Hillshade", "http://www.zalberio.com/mxp");
           //write the SunShadow attribute of HillShade
           publishSunShadow(hillShade.getSunShadow());
           
           publishHighLight(hillShade);
           m_writer.writeEndElement();
       } 
    }

    /**
     * Write out any Highlight information.
     * @param hillShade    The <code>HillShade</code> that holds the HighLight.
     */
    private void publishHighLight(HillShade hillShade)
    {
        // A missing highlight adds no Highlight element to the hillshade.
        Highlight highlight = hillShade.getHighlight();
        if (highlight != null)
        {
            m_writer.writeStartElement("Highlight", "http://www.zalberio.com/mxp");
            // write out attribute
            Boolean enable = highlight.isEnabled();
            if (enable != null)
            {
                // The enable attribute is written before the Angle, Elevation and Intensity
                // children, because attributes cannot follow child elements.
                m_writer.writeAttributeString("enable", Boolean.toString(enable));
            }

            // write out content
            Integer angle = highlight.getAngle();
            if (angle != null)
            {
                m_writer.writeElementString("Angle", "http://www.zalberio.com/mxp", Integer.toString(angle));
            }
            
            Integer elevation = highlight.getElevation();
            if (elevation != null)
            {
                m_writer.writeElementString("Elevation", "http://www.zalberio.com/mxp", Integer.toString(elevation));
            }

            Integer intensity = highlight.getIntensity();
            if (intensity != null)
            {
                m_writer.writeElementString("Intensity", "http://www.zalberio.com/mxp", Integer.toString(intensity));
            }

            m_writer.writeEndElement();
        }
    }
    
    /**
     * Publishes the SunShadow interface.
     * @param sunshadow SunShadow interface.
     */
    private void publishSunShadow(SunShadow sunshadow){
        // A null sun shadow writes nothing.
        if (sunshadow != null)
        {
            
            m_writer.writeStartElement("SunShadow", "http://www.zalberio.com/mxp");
            
            //Write out the enable attribute
            Boolean enable=sunshadow.isEnabled();
            // As with the highlight, enable has to be written before any child element.
            if(enable!=null) m_writer.writeAttributeString("enable",Boolean.toString(enable));
            
            //write out the content
            Integer angle = sunshadow.getAngle();
            // Each value is optional and becomes its own child element. The order is fixed: Angle,
            // Elevation, Intensity, Saturation, Shadow.
            if(angle!=null) m_writer.writeElementString("Angle", "http://www.zalberio.com/mxp", Integer.toString(angle));
            
            Integer elevation = sunshadow.getElevation();
            if(elevation!=null) m_writer.writeElementString("Elevation", "http://www.zalberio.com/mxp", Integer.toString(elevation));
            
            Integer intensity = sunshadow.getIntensity();
            if(intensity!=null) m_writer.writeElementString("Intensity", "http://www.zalberio.com/mxp", Integer.toString(intensity));
            
            Integer saturation = sunshadow.getSaturation();
            if(saturation!=null) m_writer.writeElementString("Saturation", "http://www.zalberio.com/mxp", Integer.toString(saturation));
            
            Integer shadow = sunshadow.getShadow();
            if(shadow!=null) m_writer.writeElementString("Shadow", "http://www.zalberio.com/mxp", Integer.toString(shadow));
            // Closes SunShadow, however many of the optional children were written.
            m_writer.writeEndElement();
        }
    }
    
    /**
     * Publishes the component list.
     * @param components  The object that represents the component list.
     */
    private void publishComponentList(List<Component> components){
       // Each component becomes one Component element with its attributes and then a ColorTable
       // child.
       for(Component component:components){
           m_writer.writeStartElement("Component", "http://www.zalberio.com/mxp");
           publishComponentAttributes(component);
           
           // The child is written only after publishComponentAttributes has returned, so all
           // attributes land on the Component element.
           m_writer.writeElementString("ColorTable", "http://www.zalberio.com/mxp", component.getColorTable());
           m_writer.writeEndElement();
       }
    }

    /**
     * Publishes the component attributes.
     * @param component  The object that represents a component.
     */
    private void publishComponentAttributes(Component component)
    {
        String attrName, attrValue;
        ComponentType type = component.getType();
        // Type is required. The exception comes after the Component element has been opened, so
        // the output is left unfinished.
        if (type == null)
        {
            // Component mandatory attribute 'type' is missing
            throw new StylePersistenceException("Missing 'type' attribute in component");
        }

        // write 'type' attribute
        attrName = "type";
        attrValue = type.value();
        // The type is written in the text form returned by its value method.
        m_writer.writeAttributeString(attrName, attrValue);

        // write 'field' attribute
        int field = component.getField();
        attrName = "field";
        attrValue = Integer.toString(field);
        // Field and band are primitive ints, so they are always written, including a value of 0.
        m_writer.writeAttributeString(attrName, attrValue);

        // write 'band' attribute
        int band = component.getBand();
        attrName = "band";
        attrValue = Integer.toString(band);
        m_writer.writeAttributeString(attrName, attrValue);

        // write 'dataTransform' attribute
        DataTransform dt = component.getDataTransform();
        // A COLOR component must name a data transform. For other types the transform is optional.
        if (type == ComponentType.COLOR)
        {
            if (dt == null)
            {
                // Component mandatory attribute 'dataTransform' is
                // missing, when componentType=COLOR
                throw new StylePersistenceException("Missing 'dataTransform' attribute in component");
            }
        }
        if (dt != null)
        {
            // write out the data transform's name as a reference
            attrName = "dataTransform";
            // Only the name is written here; the full definition appears later in the
            // DataTransformList.
            attrValue = dt.getName();
            m_writer.writeAttributeString(attrName, attrValue);
        }
    }

    /**
     * Adds RenderStyle attributes to the XML content.
     * <p>
     * @param renderStyle an object representing a RenderStyle.
     */
    private void publishRenderStyleTypeAttributes(RenderStyle renderStyle)
    {
        String attrName, attrValue;
        // Type is read with no null check, so a RenderStyle without a type cannot be written.
        RenderStyleType type = renderStyle.getType();
        attrName = "type";
        // The type is written in the text form returned by its value method.
        attrValue = type.value();
        m_writer.writeAttributeString(attrName, attrValue);

        // The interpolation and alpha attributes are optional and written only when set.
        UnderviewInterpolationType underviewInterpolation = renderStyle.getUnderviewInterpolation();
        if (underviewInterpolation != null)
        {
            attrName = "underviewInterpolation";
            attrValue = underviewInterpolation.value();
            m_writer.writeAttributeString(attrName, attrValue);
        }

        Boolean enableAlpha = renderStyle.isEnableAlpha();
        if (enableAlpha != null)
        {
            attrName = "enableAlpha";
            // The Boolean is unboxed here, which is safe because the null check above has already
            // passed.
            attrValue = Boolean.toString(enableAlpha);
            m_writer.writeAttributeString(attrName, attrValue);
        }
    }

    /**
     * Publishes the data transforms of the components.
     * @param components  A sequential list which holds the components.
     */
    private void publishDataTransforms(List<Component> components)
    {
        // A non-empty list opens the element even when every component lacks a transform, which
        // gives an empty DataTransformList.
        if (!components.isEmpty())
        {
            m_writer.writeStartElement("DataTransformList", "http://www.zalberio.com/mxp");
    
            for (Component component : components)
            {
                // Transforms are written once for each component in list order. A transform held
                // by two components is therefore written twice.
                publishDataTransform(component.getDataTransform());
            }
    
            m_writer.writeEndElement();
        }
    }

    /**
     * Publishes a single data transform.
     * @param dataTransform  The DataTransform to write out.
     */
    private void publishDataTransform(DataTransform dataTransform)
    {
        // Components without a transform are skipped.
        if (dataTransform != null)
        {
            m_writer.writeStartElement("DataTransform", "http://www.zalberio.com/mxp");

            DataTransformType transformType = dataTransform.getType();
            // Type and name are both required. The name must also match the reference that
            // publishComponentAttributes wrote for the component.
            if (transformType == null)
            {
                // DataTransform mandatory attribute 'type' is missing
                throw new StylePersistenceException("Missing 'type' attribute in DataTransform");
            }
            m_writer.writeAttributeString("type", transformType.value());

            String name = dataTransform.getName();
            if (name == null)
            {
                // DataTransform mandatory attribute 'name' is missing
                throw new StylePersistenceException("Missing 'name' attribute in DataTransform");
            }
            m_writer.writeAttributeString("name", dataTransform.getName());

            RangeType rangeType = dataTransform.getRangeType();
            if (rangeType != null)
            {
                // The range type is written as its exact enum constant name, not lower-cased and
                // not through a value method.
                m_writer.writeElementString("RangeType", "http://www.zalberio.com/mxp", rangeType.name());
            }

            // The range bounds and flags are optional child elements, each written in its Object
            // string form.
            if (dataTransform.getRangeMin() != null)
            {
                m_writer.writeElementString("RangeMin", "http://www.zalberio.com/mxp", String.valueOf(dataTransform.getRangeMin()));
            }
            if (dataTransform.getRangeMax() != null)
            {
                m_writer.writeElementString("RangeMax", "http://www.zalberio.com/mxp", String.valueOf(dataTransform.getRangeMax()));
            }
            if (dataTransform.isClipToRange() != null)
            {
                m_writer.writeElementString("ClipToRange", "http://www.zalberio.com/mxp", String.valueOf(dataTransform.isClipToRange()));
            }
            if (dataTransform.isInterpolate() != null)
            {
                m_writer.writeElementString("Interpolate", "http://www.zalberio.com/mxp", String.valueOf(dataTransform.isInterpolate()));
            }

            // The transform's type is passed on because only custom transforms list their color
            // breaks.
            publishColorBreakList(dataTransform.getColorBreaksList(), dataTransform.getType());

            m_writer.writeEndElement();
        } // end if dt is not null.
    }

    /**
     * Publishes a list of colorbreaks.
     * @param colorBreakList The list of color breaks to write out.
     * @param type The Datatransform type.
     */
    private void publishColorBreakList(List<ColorBreak> colorBreakList, DataTransformType type)
    {
        // A null or empty list writes no ColorBreaksList element.
        if (colorBreakList != null && !colorBreakList.isEmpty())
        {
            m_writer.writeStartElement("ColorBreaksList", "http://www.zalberio.com/mxp");

            // Transform types other than CUSTOM still get a ColorBreaksList element, but it stays
            // empty.
            if (type == DataTransformType.CUSTOM)
            {
                for (ColorBreak colorBreak : colorBreakList)
                {
                    m_writer.writeStartElement("ColorBreak", "http://www.zalberio.com/mxp");

                    m_writer.writeAttributeString("value", String.valueOf(colorBreak.getValue()));

                    // use the RGB format if alpha is 255, the hexadecimal format with alpha otherwise
                    Color c = colorBreak.getColor();
                    String colorHexString;
                    // A fully opaque color is written as RGB, and any other alpha as hexadecimal
                    // with alpha. For example, an alpha of 128 takes the hexadecimal form so that
                    // the transparency is kept.
                    if (c.getAlpha() == 255)
                    {
                        colorHexString = ColorUtilities.createCssColor(c, CSSColorType.RGB, false);
                    }
                    else
                    {
                        colorHexString = ColorUtilities.createCssColor(c, CSSColorType.HEXADECIMAL, true);
                    }
                    m_writer.writeAttributeString("color", colorHexString);

                    m_writer.writeEndElement();
                }
            }

            // Closes ColorBreaksList for both custom and non-custom types.
            m_writer.writeEndElement();

        } // end if
    }
}
