/*
 * Fixes both type parameters of BaseKeyframes to Float and adds nothing else.
 */
package animation.keyframe;

import java.util.List;

import value.Keyframe;

public class FloatKeyframes extends BaseKeyframes<Float, Float> {

    public FloatKeyframes(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
