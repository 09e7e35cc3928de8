/*
 * Looks up a named system property by calling the hidden android.os.SystemProperties class through
 * reflection. It passes "" as the default, so a missing key and a failed lookup return the same
 * value.
 */
package a1;

/**
 * Reads the device's system properties.
 */
public final class SystemProperties {
    private SystemProperties() {
    }

    /** The system property's value, or "" when it is unset or cannot be read. */
    public static String get(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, "");
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
