/*
 * A ValueFilter that accepts 0 and 2 but rejects 1 and every other value. It is shared through the
 * INSTANCE singleton, which is built when the class loads.
 */
package app.proto;

import app.model.ValueFilter;

public final class ZeroOrTwoFilter implements ValueFilter {
    public static final ValueFilter INSTANCE;

    static {
        INSTANCE = new ZeroOrTwoFilter();
    }

    public ZeroOrTwoFilter() {
    }

    @Override
    public final boolean accepts(int number) {
        // 1 does not pass: accepts(1) returns false, while accepts(2) returns true.
        return number == 0 || number == 2;
    }
}
