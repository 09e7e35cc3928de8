/*
 * Base for Keyframes types that keeps the list it is given and returns it directly from
 * getKeyframes; subclasses only fix the type parameters or add fields.
 */
package animation.keyframe;

import java.util.Arrays;
import java.util.List;

import value.Keyframe;

public abstract class BaseKeyframes<V, O> implements Keyframes<V, O> {
    public final List<Keyframe<V>> keyframes;

    public BaseKeyframes(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // A list with two or more keyframes is never static, even when every keyframe in it is
        // static.
        return this.keyframes.isEmpty() || this.keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        if (!keyframes.isEmpty()) {
            str.append("values=").append(Arrays.toString(keyframes.toArray()));
        }
        return str.toString();
    }

}
