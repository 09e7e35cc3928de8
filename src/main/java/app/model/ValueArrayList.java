/*
 * Backs ValueList with an ArrayList; EMPTY is one instance that every caller shares.
 */
package app.model;

import java.util.ArrayList;

/**
 * Number values in an array list; EMPTY is the shared empty one.
 */
public final class ValueArrayList extends ArrayList<Object> implements ValueList {
    public static final ValueArrayList EMPTY = new ValueArrayList();
}
