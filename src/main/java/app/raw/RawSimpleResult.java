/*
 * The base of every part level and also the innermost level, found in RawContourResult.contours;
 * the constructor stores the Rect and the list as given, without copying.
 */
package app.raw;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/**
 * The innermost recognised part as a detector reports it, in image coordinates.
 */
public class RawSimpleResult {
    public final String rawValue;
    public final Rect boundingBox;
    public final List<Point> corners;

    public RawSimpleResult(String rawValue, Rect boundingBox, List<Point> corners) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
        this.corners = corners;
    }
}
