package model;

/**
 * Marks a set of values that an animation can be built from.
 */
public interface AnimatableValue {
}
