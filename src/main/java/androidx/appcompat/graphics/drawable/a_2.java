package androidx.appcompat.graphics.drawable;

public final class a_2 {
    private a_2() {
    }

    /** A value's place on a scale: (value - min) times units per value, from start. */
    public static float c(float value, float min, float unitsPerValue, float start) {
        return (value - min) * unitsPerValue + start;
    }

    /** The builder's text with value and end appended. */
    public static String g(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
