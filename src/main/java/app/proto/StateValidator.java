/*
 * Accepts exactly 0, 1 and 2 and rejects every other int, including negatives, and the static
 * INSTANCE is one shared checker.
 */
package app.proto;

import app.model.ValueChecker;

public final class StateValidator
        implements ValueChecker {
    public static final ValueChecker INSTANCE = new StateValidator();

    @Override
    public final boolean isValid(int i) {
        switch (i) {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }
}
