/*
 * Copies the given bytes on construction, so later writes to the caller's array do not reach it.
 */
package app.model;

/**
 * An immutable run of bytes; EMPTY has none.
 */
public final class ByteValue {
    public static final ByteValue EMPTY = new ByteValue(new byte[0]);
    private final byte[] bytes;

    public ByteValue(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
