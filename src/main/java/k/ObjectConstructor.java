/*
 * construct returns Object, so callers cast the result to the type they expect.
 */
package k;

/** Supplies a new value on each call. */
public interface ObjectConstructor {
    Object construct();
}
