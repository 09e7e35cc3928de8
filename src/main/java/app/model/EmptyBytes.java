/*
 * Provides one shared list of size 0 for repeated fields; get throws for every index, and
 * AbstractList rejects add and set.
 */
package app.model;

import java.util.AbstractList;

/**
 * The shared empty repeated field.
 */
public final class EmptyBytes extends AbstractList<Object> implements ProtoList {
    public static final EmptyBytes EMPTY = new EmptyBytes();

    private EmptyBytes() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
