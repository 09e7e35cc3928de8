/*
 * A ValueFilter that accepts 0, 1 and 2 and rejects everything else. RenderOptions puts its
 * INSTANCE singleton into its schema array.
 */
package app.proto;

import app.model.ValueFilter;

public final class UpToTwoFilter implements ValueFilter {
    public static final ValueFilter INSTANCE;

    static {
        INSTANCE = new UpToTwoFilter();
    }

    public UpToTwoFilter() {
    }

    @Override
    public final boolean accepts(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
