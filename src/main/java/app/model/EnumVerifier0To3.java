/*
 * Reports only 0 through 3 as known values; negatives and 4 upward return false.
 */
package app.model;

public final class EnumVerifier0To3 implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier0To3();

    @Override
    public final boolean isKnownValue(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
