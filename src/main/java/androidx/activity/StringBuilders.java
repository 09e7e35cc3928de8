/*
 * Starts a StringBuilder from a given string, for callers that append more afterwards.
 */
package androidx.activity;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder startingWith(String start) {
        return new StringBuilder(start);
    }
}
