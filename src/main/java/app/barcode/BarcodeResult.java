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

    public BarcodeResult(@NonNull RawBarcode rawBarcode, @Nullable Matrix matrix) {
        this.items = new ArrayList<SpanResult>();
        this.rawValue = rawBarcode.rawValue;
        ((ArrayList) this.items).addAll(ResultMapper.map(rawBarcode.spans, new MatrixMapper(matrix, 2)));
    }

    public BarcodeResult(@NonNull String str, @NonNull List<SpanResult> list) {
        this.items = new ArrayList();
        this.items.addAll(list);
        this.rawValue = str;
    }

    public static class SpanResult extends OutlinePart {
        @GuardedBy("this")
        public final List spans;

        public SpanResult(@NonNull RawSpanResult rawSpanResult, @Nullable Matrix matrix) {
            super(rawSpanResult.rawValue, rawSpanResult.boundingBox, rawSpanResult.corners, rawSpanResult.displayValue, matrix);
            List rawSpans = rawSpanResult.spans;
            this.spans = ResultMapper.map(rawSpans != null ? rawSpans : new ArrayList<>(), new MatrixMapper(matrix, 3));
        }

        public SpanResult(@NonNull String rawValue, @NonNull Rect boundingBox, @NonNull List<Point> corners,
                @NonNull String displayValue, @Nullable Matrix matrix, float f, float f2, @NonNull List list) {
            super(rawValue, boundingBox, corners, displayValue, matrix);
            this.spans = list;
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

        public OutlinePart(String rawValue, Rect rect, List<Point> list, String str, @Nullable Matrix matrix) {
            this.rawValue = rawValue;
            // Maps the bounding box and the corners through the optional matrix.
            Rect rect2 = new Rect(rect);
            if (matrix != null) {
                RectF rectF = new RectF(rect2);
                matrix.mapRect(rectF);
                rect2.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
            }
            this.boundingBox = rect2;
            Point[] pointArr = new Point[list.size()];
            for (int i = 0; i < list.size(); i++) {
                pointArr[i] = new Point(list.get(i));
            }
            if (matrix != null) {
                float[] fArr = new float[pointArr.length + pointArr.length];
                for (int i2 = 0; i2 < pointArr.length; i2++) {
                    fArr[i2 + i2] = (float) pointArr[i2].x;
                    fArr[i2 + i2 + 1] = (float) pointArr[i2].y;
                }
                matrix.mapPoints(fArr);
                for (int i3 = 0; i3 < pointArr.length; i3++) {
                    Point point = pointArr[i3];
                    int i4 = i3 + i3;
                    point.set((int) fArr[i4], (int) fArr[i4 + 1]);
                }
            }
            this.cornerPoints = pointArr;
            this.displayValue = str;
        }

        @NonNull
        public final String getRawValue() {
            String str = this.rawValue;
            return str == null ? "" : str;
        }
    }

    public static class ContourResult extends OutlinePart {
        @GuardedBy("this")
        public final List contours;

        public ContourResult(@NonNull RawContourResult resultPoint, @Nullable Matrix matrix) {
            super(resultPoint.rawValue, resultPoint.boundingBox, resultPoint.corners, resultPoint.displayValue, matrix);
            this.contours = ResultMapper.map(resultPoint.contours, new MatrixMapper(matrix, 5));
        }

        public ContourResult(@NonNull String str, @NonNull Rect rect, @NonNull List<Point> list,
                @NonNull String str2, @Nullable Matrix matrix, @NonNull List list2) {
            super(str, rect, list, str2, matrix);
            this.contours = list2;
        }
    }

    public static class SimpleResult extends OutlinePart {
        public SimpleResult(@NonNull RawSimpleResult rawSimpleResult, @Nullable Matrix matrix) {
            super(rawSimpleResult.rawValue, rawSimpleResult.boundingBox, rawSimpleResult.corners, "", matrix);
        }
    }
}
