/*
 * Lets enum fields check an incoming number against their known values.
 */
package app.model;

/** Whether a number is one of an enum's values. */
public interface EnumVerifier {
    boolean isKnownValue(int number);
}
