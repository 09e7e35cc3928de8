/*
 * Holds nothing, and the private constructor means no code outside this class can create one.
 */
package app.raw;

/** Marks the builder constructor that generated code calls. */
public final class RawBuilderSource {
    private RawBuilderSource() {
    }
}
