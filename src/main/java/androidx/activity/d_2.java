package androidx.activity;

public final class d_2 {
    private d_2() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder e(String start) {
        return new StringBuilder(start);
    }
}
