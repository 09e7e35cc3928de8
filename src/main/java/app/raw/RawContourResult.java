/*
 * The fourth level of the part tree sits in RawBoundsResult.bounds and adds a display value and
 * its RawSimpleResult children; MatrixMapper level 4 casts a raw part to this class.
 */
package app.raw;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/**
 * A part made of simple parts, as a detector reports it.
 */
public class RawContourResult extends RawSimpleResult {
    public final String displayValue;
    public final List<RawSimpleResult> contours;

    public RawContourResult(String rawValue, Rect boundingBox, List<Point> corners, String displayValue, List<RawSimpleResult> contours) {
        super(rawValue, boundingBox, corners);
        this.displayValue = displayValue;
        this.contours = contours;
    }
}
