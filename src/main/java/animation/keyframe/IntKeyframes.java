/*
 * Raw-typed BaseKeyframes that also stores an int count passed in.
 */
package animation.keyframe;

import java.util.List;

public class IntKeyframes extends BaseKeyframes {
    public final int count;

    public IntKeyframes(List keyframes, int count) {
        super(keyframes);
        this.count = count;
    }
}
