package app.model;

import java.util.List;

/**
 * A repeated number field's values.
 */
public interface ValueList extends List<Object> {
}
