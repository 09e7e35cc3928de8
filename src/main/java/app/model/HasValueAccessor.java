/*
 * Exposes a number, a presence flag and enum type information for one value.
 */
package app.model;

public interface HasValueAccessor {
    int getNumber();

    boolean isPresent();

    EnumTypeInfo getEnumType();
}
