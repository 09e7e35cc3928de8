/*
 * Represents a point track as separate x and y float tracks. It is static only when both axes are
 * static, and it cannot give a combined list of point keyframes.
 */
package animation.keyframe;

import android.graphics.PointF;

import java.util.List;

import value.Keyframe;

public class SplitDimensionKeyframes implements Keyframes<PointF, PointF> {
    public final FloatKeyframes xKeyframes;
    public final FloatKeyframes yKeyframes;

    public SplitDimensionKeyframes(FloatKeyframes xKeyframes, FloatKeyframes yKeyframes) {
        this.xKeyframes = xKeyframes;
        this.yKeyframes = yKeyframes;
    }

    /**
     * Always throws UnsupportedOperationException; callers read xKeyframes and yKeyframes instead.
     */
    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException(
                "Cannot call getKeyframes on " + "AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return xKeyframes.isStatic() && yKeyframes.isStatic();
    }
}
