/*
 * Holds one decoded barcode: its raw value plus part results whose geometry can be carried through
 * an optional Matrix into another coordinate space. Each part type extends OutlinePart, which
 * copies the bounding box and corner points and rewrites the copies when a matrix is given. The
 * raw-input constructors pass nested lists to ResultMapper.map with a MatrixMapper built from the
 * same matrix and a different integer per type. The plain constructors store values that are
 * already built, and every field is final and set once in a constructor.
 */
package app.barcode;

import app.raw.RawBarcode;
import app.raw.RawBoundsResult;
import app.raw.RawContourResult;
import app.raw.RawSimpleResult;
import app.raw.RawSpanResult;
import app.raw.ResultMapper;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.transform.MatrixMapper;

import java.util.ArrayList;
import java.util.List;

public class BarcodeResult {
    public final List<SpanResult> items;
    public final String rawValue;

    /**
     * Maps the raw spans with the given matrix, which may be null, and copies the mapped elements
     * into a fresh ArrayList owned by this result.
     */
    public BarcodeResult(@NonNull RawBarcode rawBarcode, @Nullable Matrix matrix) {
        this.items = new ArrayList<SpanResult>();
        this.rawValue = rawBarcode.rawValue;
        ((ArrayList) this.items).addAll(ResultMapper.map(rawBarcode.spans, new MatrixMapper(matrix, 2)));
    }

    /**
     * Copies the caller's list element by element, so later adds or removals on that list do not
     * change items, though the SpanResult objects themselves are shared.
     */
    public BarcodeResult(@NonNull String rawValue, @NonNull List<SpanResult> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.rawValue = rawValue;
    }

    public static class SpanResult extends OutlinePart {
        @GuardedBy("this")
        public final List spans;

        /**
         * A null spans list from the raw result is swapped for an empty one first, so
         * ResultMapper.map is never handed null from this constructor.
         */
        public SpanResult(@NonNull RawSpanResult rawSpanResult, @Nullable Matrix matrix) {
            super(rawSpanResult.rawValue, rawSpanResult.boundingBox, rawSpanResult.corners, rawSpanResult.displayValue, matrix);
            List rawSpans = rawSpanResult.spans;
            this.spans = ResultMapper.map(rawSpans != null ? rawSpans : new ArrayList<>(), new MatrixMapper(matrix, 3));
        }

        public SpanResult(@NonNull String rawValue, @NonNull Rect boundingBox, @NonNull List<Point> corners,
                @NonNull String displayValue, @Nullable Matrix matrix, float f, float f2, @NonNull List spans) {
            super(rawValue, boundingBox, corners, displayValue, matrix);
            // Stores the caller's list itself, not a copy, so later changes to that list show
            // through spans.
            this.spans = spans;
        }
    }

    public static class BoundsResult extends OutlinePart {
        @GuardedBy("this")
        public final List bounds;

        public BoundsResult(@NonNull RawBoundsResult span, @Nullable Matrix matrix, float f, float f2) {
            super(span.rawValue, span.boundingBox, span.corners, span.displayValue, matrix);
            this.bounds = ResultMapper.map(span.bounds, new MatrixMapper(matrix, 4));
        }

        public BoundsResult(@NonNull String rawValue, @NonNull Rect boundingBox,
                @NonNull List<Point> corners, @NonNull String displayValue,
                @Nullable Matrix matrix, @NonNull List bounds,
                float f, float f2) {
            super(rawValue, boundingBox, corners, displayValue, matrix);
            this.bounds = bounds;
        }
    }

    public static class OutlinePart {
        public final Rect boundingBox;
        public final Point[] cornerPoints;
        public final String displayValue;
        public final String rawValue;

        public OutlinePart(String rawValue, Rect boundingBox, List<Point> corners, String displayValue, @Nullable Matrix matrix) {
            this.rawValue = rawValue;
            // Maps the bounding box and the corners through the optional matrix.
            Rect mappedBox = new Rect(boundingBox);
            if (matrix != null) {
                RectF rectF = new RectF(mappedBox);
                matrix.mapRect(rectF);
                // mapRect leaves the smallest axis-aligned box around the transformed rectangle,
                // so a rotated box grows to enclose its corners. The int casts truncate toward
                // zero: with a scale of 0.5, a left edge of 15 becomes 7.5 and then 7.
                mappedBox.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
            }
            this.boundingBox = mappedBox;
            Point[] points = new Point[corners.size()];
            for (int i = 0; i < corners.size(); i++) {
                points[i] = new Point(corners.get(i));
            }
            if (matrix != null) {
                // Packs the corners as x0, y0, x1, y1 and so on, two floats per point, which is
                // the layout mapPoints expects. Three corners give a six-slot array, and an empty
                // corner list gives an empty array and no change.
                float[] coordinates = new float[points.length + points.length];
                for (int i = 0; i < points.length; i++) {
                    coordinates[i + i] = points[i].x;
                    coordinates[i + i + 1] = points[i].y;
                }
                matrix.mapPoints(coordinates);
                for (int i = 0; i < points.length; i++) {
                    Point point = points[i];
                    int index = i + i;
                    // Each point's x sits at index 2i and its y at 2i+1, and the casts truncate,
                    // so a mapped (10.9, -3.2) becomes (10, -3).
                    point.set((int) coordinates[index], (int) coordinates[index + 1]);
                }
            }
            this.cornerPoints = points;
            this.displayValue = displayValue;
        }

        @NonNull
        public final String getRawValue() {
            // Returns an empty string instead of null, so callers can use the value without a null
            // check.
            return this.rawValue == null ? "" : this.rawValue;
        }
    }

    public static class ContourResult extends OutlinePart {
        @GuardedBy("this")
        public final List contours;

        public ContourResult(@NonNull RawContourResult resultPoint, @Nullable Matrix matrix) {
            super(resultPoint.rawValue, resultPoint.boundingBox, resultPoint.corners, resultPoint.displayValue, matrix);
            this.contours = ResultMapper.map(resultPoint.contours, new MatrixMapper(matrix, 5));
        }

        public ContourResult(@NonNull String rawValue, @NonNull Rect boundingBox, @NonNull List<Point> corners,
                @NonNull String displayValue, @Nullable Matrix matrix, @NonNull List contours) {
            super(rawValue, boundingBox, corners, displayValue, matrix);
            this.contours = contours;
        }
    }

    public static class SimpleResult extends OutlinePart {
        public SimpleResult(@NonNull RawSimpleResult rawSimpleResult, @Nullable Matrix matrix) {
            // Passes an empty string as the display value for every simple result.
            super(rawSimpleResult.rawValue, rawSimpleResult.boundingBox, rawSimpleResult.corners, "", matrix);
        }
    }
}
