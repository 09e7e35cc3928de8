/*
 * The shared INSTANCE checks an inclusive range: 0, 1 and 2 are known, while -1 and 3 are not.
 */
package app.model;

/** Accepts the settings types 0 to 2. */
public final class SettingsTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new SettingsTypeVerifier();

    @Override
    public boolean isKnownValue(int number) {
        return number >= 0 && number <= 2;
    }
}
