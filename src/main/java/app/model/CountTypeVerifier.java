/*
 * Checks enum numbers through one shared instance, so values such as -1 or 3 are rejected.
 */
package app.model;

/** Accepts the count types 0 to 2. */
public final class CountTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new CountTypeVerifier();

    @Override
    public boolean isKnownValue(int number) {
        return number >= 0 && number <= 2;
    }
}
