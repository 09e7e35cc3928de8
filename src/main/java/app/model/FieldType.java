/*
 * Names the two kinds a map entry's key or value can have.
 */
package app.model;

/** The wire type of a map entry's key or value. */
public enum FieldType {
    INT32, MESSAGE
}
