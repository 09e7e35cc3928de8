/*
 * Mutable public holder for a list of objects; the field starts null.
 */
package app.data;

import java.util.List;

public class ObjectListHolder {
    public List<Object> items;
}
