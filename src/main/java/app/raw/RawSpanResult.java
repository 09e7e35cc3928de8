/*
 * The second level of the part tree sits in RawBarcode.spans and adds a display value and its
 * RawBoundsResult children to the inherited value, box and corners; MatrixMapper level 2 maps it.
 */
package app.raw;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/**
 * A span of a barcode, made of bounds parts (none when null), as a detector reports it.
 */
public class RawSpanResult extends RawSimpleResult {
    public final String displayValue;
    public final List<RawBoundsResult> spans;

    public RawSpanResult(String rawValue, Rect boundingBox, List<Point> corners, String displayValue, List<RawBoundsResult> spans) {
        super(rawValue, boundingBox, corners);
        this.displayValue = displayValue;
        this.spans = spans;
    }
}
