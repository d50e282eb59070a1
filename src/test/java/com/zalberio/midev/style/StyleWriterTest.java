/*
 * Checks the XML that StyleWriter gives for each kind of style by writing through a real XmlWriter
 * into a StringWriter and comparing the whole text. Each test builds styles with public
 * constructors, passes them through the xml helpers and expects one exact string, so attribute
 * order and number formats are checked too. Failing cases check both the exception type and its
 * message.
 */
package com.zalberio.midev.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.Color;
import java.io.StringWriter;
import java.net.URI;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

import com.zalberio.midev.unit.Angle;
import com.zalberio.midev.unit.AngularUnit;
import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.xml.write.XmlWriter;

public class StyleWriterTest
{
    /**
     * Taken out of each result so expected strings can omit it; XmlWriter declares it only on the
     * outermost element, so one replacement is enough.
     */
    private static final String NS = " xmlns=\"http://www.zalberio.com/mxp\"";

    private static final IFont FONT = new Font("Arial", new PaperLength(9, PaperUnit.POINT), Color.RED, 1,
            IFont.FontFaceStyle.ITALIC, Color.WHITE, 0.5, IFont.TextEffect.HALO, IFont.FontWeight.BOLD,
            IFont.TextDecoration.LINE_THROUGH, IFont.TextCase.UPPERCASE, true, false);

    /**
     * The attributes FONT is expected to give, in this order; opacity 1 is written as 1.0 and the
     * colours in rgb form.
     */
    private static final String FONT_XML = "family=\"Arial\" size=\"9.0\" size-unit=\"pt\" stroke=\"rgb(255,0,0)\""
            + " stroke-opacity=\"1.0\" font-style=\"italic\" effect=\"rgb(255,255,255)\" effect-opacity=\"0.5\""
            + " effect-type=\"halo\" font-weight=\"bold\" text-decoration=\"line-through\" text-case=\"uppercase\""
            + " shadow=\"true\" expand=\"false\"";

    /** Writes through a new StyleWriter and gives the XML, with the one namespace declaration taken out. */
    private static String xml(Consumer<StyleWriter> call)
    {
        StringWriter out = new StringWriter();
        XmlWriter writer = new XmlWriter(out);
        call.accept(new StyleWriter(writer));
        // Closes the open elements and flushes the stream writer; without it the StringWriter may
        // hold none or only part of the XML.
        writer.writeEndDocument();
        return out.toString().replaceFirst(NS, "");
    }

    private static String xml(IStyle style)
    {
        return xml(writer -> writer.write(style));
    }

    private static Interior interior(Color foreground, Color background, IFillRendition rendition)
    {
        // Foreground and background colours of the interior; the rendition becomes its only
        // element.
        Interior interior = new Interior(foreground, background);
        interior.add(rendition);
        return interior;
    }

    @Test
    public void writesLineStyleFromItsRenditionOrItsPlainValues()
    {
        // Blue and no width: the rendition's red stroke and 2 px width are written instead, while
        // pattern 2 still gives the Pen element.
        LineStyle dashed = new LineStyle(Color.BLUE, null, 2);
        dashed.add(new LineRendition(Color.RED, 1, new PaperLength(2, PaperUnit.PIXEL), IMarkerPlacement.NONE,
                new Dash(new float[] { 4.0f, 2.5f }, 1.9f), 4, ILineRendition.LineCap.BUTT,
                ILineRendition.LineJoin.MITER));
        // Dash lengths 4.0 and 2.5 come out as 4 and 2 and offset 1.9 as 1, so fractions are cut
        // off, not rounded; opacity 1 and miter limit 4 are written as 1.0 and 4.0.
        assertEquals("<LineStyle stroke=\"rgb(255,0,0)\" stroke-opacity=\"1.0\" width=\"2.0\" width-unit=\"px\""
                + " marker-placement=\"none\" dasharray=\"4 2\" dashoffset=\"1\" miterlimit=\"4.0\" linecap=\"butt\""
                + " linejoin=\"miter\"><Pen>mapinfo:Pen 2</Pen></LineStyle>", xml(dashed));

        // A rendition with null values, a marker placement other than NONE and Dash.NONE writes
        // only dasharray none; pattern 0 writes no Pen.
        LineStyle solid = new LineStyle(null, null, 0);
        solid.add(new LineRendition(null, null, null, new IMarkerPlacement() {}, Dash.NONE, null, null, null));
        assertEquals("<LineStyle dasharray=\"none\"></LineStyle>", xml(solid));

        // With no renditions, the line style's own colour, width and pattern are written.
        ILineStyle plain = new LineStyle(Color.GREEN, new PaperLength(1.5, PaperUnit.MILLIMETER), 3);
        assertEquals("<LineStyle stroke=\"rgb(0,255,0)\" width=\"1.5\" width-unit=\"mm\"><Pen>mapinfo:Pen 3</Pen>"
                + "</LineStyle>", xml(plain));
    }

    @Test
    public void writesAreaStyleWithEachKindOfFill()
    {
        // With no renditions, the interior's foreground colour becomes a plain fill, after the
        // black line style.
        assertEquals("<AreaStyle><LineStyle stroke=\"rgb(0,0,0)\"></LineStyle><Interior fill=\"rgb(0,0,255)\">"
                + "</Interior></AreaStyle>",
                xml(new AreaStyle(new LineStyle(Color.BLACK, null, null), new Interior(Color.BLUE, null))));
        // ILineStyle.NONE writes no LineStyle, and a rendition without a pattern gives a plain
        // fill with its opacity.
        assertEquals("<AreaStyle><Interior fill=\"rgb(0,255,0)\" fill-opacity=\"0.5\"></Interior></AreaStyle>",
                xml(new AreaStyle(ILineStyle.NONE, interior(null, null, new FillRendition(Color.GREEN, 0.5, null)))));
        // Pattern 5 becomes a bitmap brush whose adjustments map black to the foreground red and
        // white to the background white; a null line style writes nothing.
        assertEquals("<AreaStyle><Interior fill=\"(#id1)\"><Defs><Pattern id=\"id1\"><Bitmap uri=\"mapinfo:brush 5\">"
                + "<ColorAdjustmentSet><ColorAdjustment color-1=\"rgb(0,0,0)\" color-2=\"rgb(255,0,0)\"></ColorAdjustment>"
                + "<ColorAdjustment color-1=\"rgb(255,255,255)\" color-2=\"rgb(255,255,255)\"></ColorAdjustment>"
                + "</ColorAdjustmentSet></Bitmap></Pattern></Defs></Interior></AreaStyle>",
                xml(new AreaStyle(null, interior(Color.RED, Color.WHITE, new FillRendition(Color.RED, null, 5)))));

        String image = "<AreaStyle><Interior fill=\"(#id1)\" fill-opacity=\"0.8\"><Defs><Pattern id=\"id1\">"
                + "<Bitmap uri=\"%s\"><ColorAdjustmentSet></ColorAdjustmentSet></Bitmap></Pattern></Defs></Interior>"
                + "</AreaStyle>";
        // pat3.bmp gives 3 + 10 = 13, mipat7.bmp gives 7 with no folder in the path, and a file
        // URI is kept whole.
        String[][] uris = { { "mires:brushes/pat3.bmp", "mapinfo:brush 13" }, { "mires:mipat7.bmp", "mapinfo:brush 7" },
                { "file:/maps/grass.png", "file:/maps/grass.png" } };
        for (String[] uri : uris)
        {
            ImagePaint paint = new ImagePaint(URI.create(uri[0]), new ColorAdjustmentSet());
            assertEquals(String.format(image, uri[1]),
                    xml(new AreaStyle(null, interior(null, null, new FillRendition(paint, 0.8, null)))));
        }
    }

    @Test
    public void writesPointStyleWithFontOrBitmapSymbol()
    {
        PointStyle font = new PointStyle();
        // The font attributes come between the symbol's text and its angle; 30 degrees is written
        // as 30.0 deg.
        font.add(new FontSymbol(FONT, "A", new Angle(30, AngularUnit.DEGREE)));
        assertEquals("<PointStyle><FontSymbol text=\"A\" " + FONT_XML + " angle=\"30.0\" angle-unit=\"deg\">"
                + "</FontSymbol></PointStyle>", xml(font));

        // The set's own colour and opacity come first, with color-1 nonWhite and opacity as the
        // integer 1, then each added pair from source to target.
        ColorAdjustmentSet adjustments = new ColorAdjustmentSet(Color.BLUE, 1);
        adjustments.add(Color.BLACK, new ColorAdjustment(Color.RED, 0.5));
        PointStyle bitmap = new PointStyle();
        // Height 12 is written as 12.0, and pat2.bmp gives brush 2 + 10 = 12.
        bitmap.add(new BitmapSymbol(new IBitmapSymbol.Length(12), PaperUnit.INCH, URI.create("mires:sym/pat2.bmp"),
                adjustments));
        assertEquals("<PointStyle><Bitmap height=\"12.0\" unit=\"in\" uri=\"mapinfo:brush 12\"><ColorAdjustmentSet>"
                + "<ColorAdjustment color-1=\"nonWhite\" color-2=\"rgb(0,0,255)\" opacity=\"1\"></ColorAdjustment>"
                + "<ColorAdjustment color-1=\"rgb(0,0,0)\" color-2=\"rgb(255,0,0)\" opacity=\"0.5\"></ColorAdjustment>"
                + "</ColorAdjustmentSet></Bitmap></PointStyle>", xml(bitmap));

        PointStyle image = new PointStyle();
        // A NATIVE height is written as native; unlike an area fill, a file URI is written as its
        // path only, and null adjustments write no ColorAdjustmentSet.
        image.add(new BitmapSymbol(IBitmapSymbol.Length.NATIVE, PaperUnit.CENTIMETER, URI.create("file:/a/b.png"),
                null));
        assertEquals("<PointStyle><Bitmap height=\"native\" unit=\"cm\" uri=\"/a/b.png\"></Bitmap></PointStyle>",
                xml(image));
    }

    @Test
    public void writesFontAndFontSymbolAsFontStyle()
    {
        assertEquals("<FontStyle " + FONT_XML + "></FontStyle>", xml(writer -> writer.write(FONT)));
        // A font symbol written as a FontStyle keeps only its font: its text and angle are
        // dropped.
        assertEquals("<FontStyle " + FONT_XML + "></FontStyle>",
                xml(new FontSymbol(FONT, "A", new Angle(1, AngularUnit.RADIAN))));
    }

    @Test
    public void writesTextStyleWithItsFont()
    {
        assertEquals("<MapinfoTextObjectStyle><FontStyle " + FONT_XML + "></FontStyle></MapinfoTextObjectStyle>",
                xml(new TextStyle(FONT)));
    }

    @Test
    public void writesCompositeSubStylesInOrderSkippingNone()
    {
        // Sub-styles come out as area, grid, point, raster, text, with the NONE line style left
        // out; an area of NONE parts still writes an empty Interior, and a symbol with null font
        // and angle writes only its text.
        PointStyle point = new PointStyle();
        point.add(new FontSymbol(null, "B", null));
        GridStyle grid = new GridStyle(null, null, null, null, null, null, null, null, List.of());
        assertEquals("<CompositeStyle><AreaStyle><Interior></Interior></AreaStyle><GridStyle><GridInflectionList>"
                + "</GridInflectionList></GridStyle><PointStyle><FontSymbol text=\"B\"></FontSymbol></PointStyle>"
                + "<RasterStyle opacity=\"0.5\"></RasterStyle><MapinfoTextObjectStyle></MapinfoTextObjectStyle>"
                + "</CompositeStyle>",
                xml(new CompositeStyle(new AreaStyle(ILineStyle.NONE, IInterior.NONE), grid, ILineStyle.NONE, point,
                        new RasterStyle(null, null, 0.5, null, null, null), new TextStyle(null))));
        // NONE and null sub-styles all write nothing, leaving an empty CompositeStyle.
        assertEquals("<CompositeStyle></CompositeStyle>", xml(new CompositeStyle(IAreaStyle.NONE, null, null,
                IPointStyle.NONE, IRasterStyle.NONE, ITextStyle.NONE)));
    }

    @Test
    public void writesRasterStyleScalingContrastAndBrightness()
    {
        // Contrast 50 and brightness -25 are divided by 100.
        assertEquals("<RasterStyle contrast=\"0.5\" brightness=\"-0.25\" opacity=\"0.75\" grayscale=\"true\""
                + " transparent=\"false\" transparent-color=\"rgb(255,255,255)\"></RasterStyle>",
                xml(new RasterStyle(50, -25, 0.75, true, false, Color.WHITE)));
    }

    @Test
    public void writesGridStyle()
    {
        // The range type is written by its constant name; the opaque red break is in rgb form, and
        // the blue with alpha 128 is in hex with alpha, #0000ff80.
        DataTransform custom = new DataTransform(DataTransformType.CUSTOM, "t1", RangeType.PERCENTILE, 0.0, 100.0,
                true, false, List.of(new ColorBreak(0, Color.RED), new ColorBreak(1, new Color(0, 0, 255, 128))));
        // Its nulls leave out the range elements, and its ColorBreaksList is expected empty even
        // though one break is given.
        DataTransform linear = new DataTransform(DataTransformType.LINEAR, "t2", null, null, null, null, null,
                List.of(new ColorBreak(0, Color.RED)));
        // A null colour table writes an empty ColorTable, and a component without a transform
        // writes no dataTransform attribute; each transform is listed in DataTransformList after
        // RenderStyle, in component order.
        RenderStyle render = new RenderStyle(RenderStyleType.COMPONENT, UnderviewInterpolationType.CUBIC, true,
                List.of(new Component(ComponentType.COLOR, 1, 2, custom, "ramp"),
                        new Component(ComponentType.INTENSITY, 0, 0, linear, null),
                        new Component(ComponentType.TRANSPARENCY, 0, 1, null, null)),
                new HillShade(new SunShadow(true, 1, 2, 3, 4, 5), new Highlight(false, 6, 7, 8)));
        // Grid contrast 10 and brightness 20 become 0.1 and 0.2, and inflection 10 is written as
        // 10.0.
        assertEquals("<GridStyle contrast=\"0.1\" brightness=\"0.2\" opacity=\"1.0\" grayscale=\"false\""
                + " null-transparent=\"true\" show-hillshade=\"true\" null-color=\"rgb(0,0,0)\">"
                + "<RenderStyle type=\"component\" underviewInterpolation=\"cubic\" enableAlpha=\"true\">"
                + "<Component type=\"color\" field=\"1\" band=\"2\" dataTransform=\"t1\"><ColorTable>ramp</ColorTable>"
                + "</Component><Component type=\"intensity\" field=\"0\" band=\"0\" dataTransform=\"t2\"><ColorTable>"
                + "</ColorTable></Component><Component type=\"transparency\" field=\"0\" band=\"1\"><ColorTable>"
                + "</ColorTable></Component><Hillshade><SunShadow enable=\"true\"><Angle>1</Angle><Elevation>2"
                + "</Elevation><Intensity>3</Intensity><Saturation>4</Saturation><Shadow>5</Shadow></SunShadow>"
                + "<Highlight enable=\"false\"><Angle>6</Angle><Elevation>7</Elevation><Intensity>8</Intensity>"
                + "</Highlight></Hillshade></RenderStyle><DataTransformList><DataTransform type=\"custom\" name=\"t1\">"
                + "<RangeType>PERCENTILE</RangeType><RangeMin>0.0</RangeMin><RangeMax>100.0</RangeMax><ClipToRange>"
                + "true</ClipToRange><Interpolate>false</Interpolate><ColorBreaksList><ColorBreak value=\"0.0\""
                + " color=\"rgb(255,0,0)\"></ColorBreak><ColorBreak value=\"1.0\" color=\"#0000ff80\"></ColorBreak>"
                + "</ColorBreaksList></DataTransform><DataTransform type=\"linear\" name=\"t2\"><ColorBreaksList>"
                + "</ColorBreaksList></DataTransform></DataTransformList><GridInflectionList><GridInflection"
                + " value=\"-5.5\" color=\"rgb(0,0,255)\"></GridInflection><GridInflection value=\"10.0\""
                + " color=\"rgb(255,255,255)\"></GridInflection></GridInflectionList></GridStyle>",
                xml(new GridStyle(10, 20, 1.0, false, true, true, Color.BLACK, render,
                        List.of(new Inflection(-5.5, Color.BLUE), new Inflection(10, Color.WHITE)))));
    }

    @Test
    public void publishesColorAdjustment()
    {
        assertEquals("<ColorAdjustment color-1=\"rgb(0,0,0)\" color-2=\"rgb(0,255,0)\" opacity=\"0.25\">"
                + "</ColorAdjustment>", xml(writer -> writer.publishColorAdjustment(Color.BLACK,
                        new ColorAdjustment(Color.GREEN, 0.25))));
        // An adjustment with no target or opacity writes only color-1.
        assertEquals("<ColorAdjustment color-1=\"rgb(255,0,0)\"></ColorAdjustment>",
                xml(writer -> writer.publishColorAdjustment(Color.RED, new ColorAdjustment(null))));
    }

    @Test
    public void rejectsWhatItCannotWrite()
    {
        // A null writer fails at once, a null style writes nothing, and a style of no known kind
        // is rejected.
        assertThrows(IllegalArgumentException.class, () -> new StyleWriter(null));
        assertEquals("", xml(writer -> writer.write((IStyle) null)));
        assertThrows(UnsupportedOperationException.class, () -> xml(new IStyle() {}));

        // solid1.bmp starts with neither mipat nor pat, so both an area fill and a bitmap symbol
        // reject this mires URI.
        ImagePaint brush = new ImagePaint(URI.create("mires:brushes/solid1.bmp"), null);
        assertFails("URI for brush not supported: mires:brushes/solid1.bmp",
                new AreaStyle(null, interior(null, null, new FillRendition(brush, null, null))));
        PointStyle point = new PointStyle();
        point.add(new BitmapSymbol(null, null, brush.getURI(), null));
        assertFails("URI for brush not supported: mires:brushes/solid1.bmp", point);
        // The message holds the fill's class as Class.toString gives it.
        assertFails("Unsupported fill type: class java.lang.String",
                new AreaStyle(null, interior(null, null, new FillRendition("red", null, null))));

        // A null type is reported before the missing transform; a COLOR component must have a
        // transform.
        assertFails("Missing 'type' attribute in component", grid(new Component(null, 0, 0, null, null)));
        assertFails("Missing 'dataTransform' attribute in component",
                grid(new Component(ComponentType.COLOR, 0, 0, null, null)));
        // A transform with a null type or a null name fails with a message naming that attribute.
        assertFails("Missing 'type' attribute in DataTransform", grid(new Component(ComponentType.INTENSITY, 0, 0,
                new DataTransform(null, "t", null, null, null, null, null, null), null)));
        assertFails("Missing 'name' attribute in DataTransform", grid(new Component(ComponentType.INTENSITY, 0, 0,
                new DataTransform(DataTransformType.LINEAR, null, null, null, null, null, null, null), null)));

        // Each adjustment pair needs a source colour, even in a file image fill.
        ColorAdjustmentSet adjustments = new ColorAdjustmentSet();
        adjustments.add(null, new ColorAdjustment(Color.RED));
        assertFails("The required source color is missing in the color replacement set.", new AreaStyle(null,
                interior(null, null, new FillRendition(new ImagePaint(URI.create("file:/a.png"), adjustments), null,
                        null))));
    }

    private static IGridStyle grid(Component component)
    {
        // Wraps one component in an IMAGE grid with no other settings, so the tested failures come
        // from that component or its transform.
        return new GridStyle(null, null, null, null, null, null, null,
                new RenderStyle(RenderStyleType.IMAGE, null, null, List.of(component), null), List.of());
    }

    private static void assertFails(String message, IStyle style)
    {
        // Checks the exact message as well as the exception type.
        assertEquals(message, assertThrows(StylePersistenceException.class, () -> xml(style)).getMessage());
    }
}
