package app.model;

import java.util.List;

/**
 * A repeated field's values.
 */
public interface ByteSequence extends List<Object> {
}
