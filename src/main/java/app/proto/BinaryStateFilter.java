/*
 * A ValueFilter that accepts exactly the integers 0 and 1. It is shared through the INSTANCE
 * singleton, which is created when the class loads.
 */
package app.proto;

import app.model.ValueFilter;

public final class BinaryStateFilter implements ValueFilter {
    public static final ValueFilter INSTANCE;

    static {
        INSTANCE = new BinaryStateFilter();
    }

    public BinaryStateFilter() {
    }

    @Override
    public final boolean accepts(int number) {
        return number == 0 || number == 1;
    }
}
