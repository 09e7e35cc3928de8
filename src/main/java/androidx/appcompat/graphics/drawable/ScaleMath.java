/*
 * Small stateless helpers for linear scale arithmetic and string appending.
 */
package androidx.appcompat.graphics.drawable;

public final class ScaleMath {
    private ScaleMath() {
    }

    /** A value's place on a scale: (value - min) times units per value, from start. */
    public static float positionOnScale(float value, float min, float unitsPerValue, float start) {
        // Example: value 5, min 2, unitsPerValue 10 and start 3 give (5 - 2) * 10 + 3 = 33.
        return (value - min) * unitsPerValue + start;
    }

    /** The builder's text with value and end appended. */
    public static String appendAll(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
