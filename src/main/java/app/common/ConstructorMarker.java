/*
 * Has a private constructor, so it can serve only as a marker type.
 */
package app.common;

/** Marks the builder constructor that generated code calls. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
