/*
 * Immutable pair of start and end values of any type, with a check for whether the value changes
 * and a readable toString.
 */
package value;

import java.util.Objects;

/**
 * A value that moves from startValue to endValue; it is static when both are the same.
 */
public class Keyframe<T> {
    public final T startValue;
    public final T endValue;

    public Keyframe(T startValue, T endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public boolean isStatic() {
        // Objects.equals treats two nulls as equal, so null to null counts as static, while null
        // to a value does not.
        return Objects.equals(startValue, endValue);
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + '}';
    }
}
