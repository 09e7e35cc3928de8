/*
 * Minimal keyframe contract: expose the keyframe list and report whether it is static.
 */
package animation.keyframe;

import java.util.List;

import value.Keyframe;

public interface Keyframes<K, A> {
    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
