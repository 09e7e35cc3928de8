/*
 * Reports only 0, 1 and 2 as known values, through a shared INSTANCE.
 */
package app.model;

public final class EnumVerifier0To2 implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new EnumVerifier0To2();

    @Override
    public final boolean isKnownValue(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
