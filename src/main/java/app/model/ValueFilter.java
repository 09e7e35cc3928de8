/*
 * A single-method test of whether a field accepts an int value.
 */
package app.model;

/** Whether a field accepts a number. */
public interface ValueFilter {
    boolean accepts(int number);
}
