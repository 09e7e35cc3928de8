package app.model;

// Decodes ZigZag-encoded values back into signed values.
public class ZigZagCodec {
    public static int decodeZigZag32(int i) {
        return (i >>> 1) ^ -(i & 1);
    }

    public static long decodeZigZag64(long j) {
        return (j >>> 1) ^ -(j & 1);
    }
}
