/*
 * A single-method test of whether an int counts as a valid state.
 */
package app.model;

/** Whether a number is a valid state. */
public interface ValueChecker {
    boolean isValid(int number);
}
