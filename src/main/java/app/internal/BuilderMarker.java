/*
 * Has a private constructor, so it can serve only as a marker type.
 */
package app.internal;

/** Marks the builder constructor that generated code calls. */
public final class BuilderMarker {
    private BuilderMarker() {
    }
}
