/*
 * Implements HasValueAccessor with methods that all throw NullPointerException, since throw null
 * raises one.
 */
package app.model;

public final class NullFieldAccessor implements HasValueAccessor {
    @Override
    public final int getNumber() {
        throw null;
    }

    @Override
    public final boolean isPresent() {
        throw null;
    }

    @Override
    public final EnumTypeInfo getEnumType() {
        throw null;
    }
}
