/*
 * Holds one shared descriptor built from INT32 with 0 and MESSAGE with MapValueMessage's default.
 */
package app.model;

public final class MapEntryDescriptors {
    public static final MapEntryMetadata ENTRY_DESCRIPTOR =
            new MapEntryMetadata(FieldType.INT32, Integer.valueOf(0), FieldType.MESSAGE, MapValueMessage.getDefaultInstance());
}
