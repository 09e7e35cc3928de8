/*
 * Holds the four parts describing a map field's entries, fixed at construction. The defaults are
 * typed as Object, so callers must pass values of the kind each FieldType names.
 */
package app.model;

/**
 * A map field's entry: the key type with its default and the value type with its default.
 */
public final class MapEntryMetadata {
    public final FieldType keyType;
    public final Object defaultKey;
    public final FieldType valueType;
    public final Object defaultValue;

    public MapEntryMetadata(FieldType keyType, Object defaultKey, FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.defaultKey = defaultKey;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
