/*
 * A ValueFilter whose accepts method returns true only for 0 and 1. ConfigRecord's schema array
 * holds its INSTANCE singleton.
 */
package app.proto;

import app.model.ValueFilter;

public final class BooleanStateFilter implements ValueFilter {
    public static final ValueFilter INSTANCE;

    static {
        INSTANCE = new BooleanStateFilter();
    }

    public BooleanStateFilter() {
    }

    @Override
    public final boolean accepts(int number) {
        return number == 0 || number == 1;
    }
}
