/*
 * Bundles a message's default instance, its encoded field-info string and the objects that string
 * refers to. All three are set once in the constructor; the array is kept exactly as passed.
 */
package app.model;

/**
 * How a message's fields are laid out: its default instance, the encoded field info and the
 * objects (names, message classes, verifiers) that the info refers to.
 */
public final class SchemaInfo {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(MessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
