/*
 * The third level of the part tree sits in RawSpanResult.spans and adds a display value and its
 * RawContourResult children to the inherited fields; MatrixMapper level 3 maps it.
 */
package app.raw;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/**
 * A part made of contour parts, as a detector reports it.
 */
public class RawBoundsResult extends RawSimpleResult {
    public final String displayValue;
    public final List<RawContourResult> bounds;

    public RawBoundsResult(String rawValue, Rect boundingBox, List<Point> corners, String displayValue, List<RawContourResult> bounds) {
        super(rawValue, boundingBox, corners);
        this.displayValue = displayValue;
        this.bounds = bounds;
    }
}
