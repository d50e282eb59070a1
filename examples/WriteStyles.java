/*
 * Builds a sample object tree for every style kind and passes three roots to write, which hands
 * each to a StyleWriter over its own XmlWriter on standard output. One Font instance is shared by
 * the font symbol, the text style and the third document, so a change to it shows in all three.
 */
import java.awt.Color;
import java.io.PrintWriter;
import java.net.URI;
import java.util.List;
import java.util.function.Consumer;

import com.zalberio.midev.style.*;
import com.zalberio.midev.unit.*;
import com.zalberio.midev.xml.write.XmlWriter;

/**
 * Writes a composite style, a point style with a bitmap symbol and a font, each as one XML document
 * on standard output.
 */
public class WriteStyles
{
    public static void main(String[] args)
    {
        // Arguments run family, size, paint, opacity, face, effect paint, effect opacity, effect,
        // weight, decoration, case, shadow, expanded; here a white halo at 0.8 opacity, no shadow,
        // expanded.
        IFont font = new Font("Arial", new PaperLength(10, PaperUnit.POINT), Color.BLACK, 1.0,
                IFont.FontFaceStyle.ITALIC, Color.WHITE, 0.8, IFont.TextEffect.HALO, IFont.FontWeight.BOLD,
                IFont.TextDecoration.UNDERLINE, IFont.TextCase.UPPERCASE, false, true);

        // No renditions are added, so the border falls back to its own colour and width, blue and
        // 1 pixel, with pen pattern 2.
        LineStyle border = new LineStyle(Color.BLUE, new PaperLength(1, PaperUnit.PIXEL), 2);
        Interior interior = new Interior(Color.RED, Color.WHITE);
        // With this one rendition the interior's getPattern returns 5.
        interior.add(new FillRendition(Color.RED, null, 5));

        DataTransform transform = new DataTransform(DataTransformType.CUSTOM, "elevation", RangeType.ABSOLUTE,
                0.0, 1000.0, true, true,
                List.of(new ColorBreak(0, Color.GREEN), new ColorBreak(1000, new Color(139, 69, 19, 128))));
        RenderStyle render = new RenderStyle(RenderStyleType.COMPONENT, UnderviewInterpolationType.LINEAR, false,
                List.of(new Component(ComponentType.COLOR, 0, 1, transform, "default")),
                new HillShade(new SunShadow(true, 135, 45, 50, 60, 70), new Highlight(true, 315, 45, 80)));
        GridStyle grid = new GridStyle(50, 20, 1.0, false, true, true, Color.WHITE, render,
                List.of(new Inflection(0, Color.GREEN), new Inflection(1000, Color.WHITE)));

        // Colour and width stay null because the rendition added below supplies stroke and width.
        LineStyle line = new LineStyle(null, null, 2);
        line.add(new LineRendition(Color.BLACK, 0.75, new PaperLength(2, PaperUnit.POINT), IMarkerPlacement.NONE,
                new Dash(new float[] { 4, 2 }, 1), 10, ILineRendition.LineCap.ROUND, ILineRendition.LineJoin.BEVEL));

        PointStyle point = new PointStyle();
        point.add(new FontSymbol(font, "A", new Angle(45, AngularUnit.DEGREE)));

        ColorAdjustmentSet adjustments = new ColorAdjustmentSet(Color.MAGENTA, 1);
        adjustments.add(Color.BLACK, new ColorAdjustment(Color.RED, 0.5));
        PointStyle bitmap = new PointStyle();
        bitmap.add(new BitmapSymbol(IBitmapSymbol.Length.NATIVE, PaperUnit.POINT,
                URI.create("mires:symbols/pat4.bmp"), adjustments));

        ICompositeStyle composite = new CompositeStyle(new AreaStyle(border, interior), grid, line, point,
                new RasterStyle(50, 20, 0.9, false, true, Color.WHITE), new TextStyle(font));
        write(writer -> writer.write(composite));
        write(writer -> writer.write(bitmap));
        write(writer -> writer.write(font));
    }

    /**
     * The callback must finish writing before writeEndDocument ends the document; println then
     * separates it from the next one.
     */
    private static void write(Consumer<StyleWriter> call)
    {
        XmlWriter xml = new XmlWriter(new PrintWriter(System.out));
        call.accept(new StyleWriter(xml));
        xml.writeEndDocument();
        System.out.println();
    }
}
