/*
 * Converts one raw part into a BarcodeResult whose class is chosen by level, passing the shared
 * matrix to each. One mapper handles a whole list through ResultMapper, so every part in that list
 * must match the mapper's level.
 */
package app.transform;

import android.graphics.Matrix;

import app.barcode.BarcodeResult;
import app.raw.RawBoundsResult;
import app.raw.RawContourResult;
import app.raw.RawSimpleResult;
import app.raw.RawSpanResult;

/**
 * Turns a raw part into its result, mapped through the matrix: level 2 a span, 3 bounds, 4 a
 * contour, 5 a simple part.
 */
public final class MatrixMapper {
    public final Matrix matrix;
    public final int level;

    public MatrixMapper(Matrix matrix, int level) {
        this.matrix = matrix;
        this.level = level;
    }

    /**
     * Casts raw to the class its level expects, so a part of another class throws
     * ClassCastException. A level outside 2–5 throws IllegalArgumentException before any cast
     * happens.
     */
    public Object map(Object raw) {
        switch (level) {
            case 2:
                return new BarcodeResult.SpanResult((RawSpanResult) raw, matrix);
            case 3:
                return new BarcodeResult.BoundsResult((RawBoundsResult) raw, matrix, 0f, 0f);
            case 4:
                return new BarcodeResult.ContourResult((RawContourResult) raw, matrix);
            case 5:
                return new BarcodeResult.SimpleResult((RawSimpleResult) raw, matrix);
            default:
                throw new IllegalArgumentException("unknown level " + level);
        }
    }
}
