/*
 * Gives animation code a keyframe list and whether that list is static.
 */
package animation.keyframe;

import java.util.List;

/**
 * A list of keyframes; isStatic tells whether it holds nothing that changes.
 */
public interface AnimatableValue {
    List getKeyframes();

    boolean isStatic();
}
