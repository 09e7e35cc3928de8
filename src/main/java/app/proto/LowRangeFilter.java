/*
 * A ValueFilter that accepts only 0 and 1. It is exposed as the INSTANCE singleton, which
 * ResultMessage places last in its schema array.
 */
package app.proto;

import app.model.ValueFilter;

public final class LowRangeFilter implements ValueFilter {
    public static final ValueFilter INSTANCE;

    static {
        INSTANCE = new LowRangeFilter();
    }

    public LowRangeFilter() {
    }

    @Override
    public final boolean accepts(int number) {
        return number == 0 || number == 1;
    }
}
