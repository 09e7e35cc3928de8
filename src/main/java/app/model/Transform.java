/*
 * Single-method contract that maps one input object to an output object.
 */
package app.model;

public interface Transform {
    Object transform(Object input);
}
