/*
 * Bundles the optional tracks of an animatable path value: a point path, x and y in both int and
 * float forms, z, opacity and rotation, plus shape data held as an ApiResultList. Every field is
 * final and may be null, and the constructor only assigns them.
 */
package animation.keyframe;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import model.AnimatableValue;

import result.ApiResultList;

public class PathKeyframeSet implements AnimatableValue {
    @Nullable
    public final Keyframes<PointF, PointF> pathKeyframes;
    @Nullable
    public final IntKeyframes xIntKeyframes;
    @Nullable
    public final IntKeyframes yIntKeyframes;
    @Nullable
    public final FloatKeyframes xFloatKeyframes;
    @Nullable
    public final FloatKeyframes yFloatKeyframes;
    @Nullable
    public final FloatKeyframes zFloatKeyframes;
    @Nullable
    public final FloatKeyframes opacityFloatKeyframes;
    @Nullable
    public final FloatKeyframes rotationFloatKeyframes;
    @Nullable
    public final ApiResultList shapeData;

    /**
     * Arguments interleave each axis's int and float tracks (x int, x float, y int, y float),
     * unlike the field order above, so callers must match positions carefully.
     */
    public PathKeyframeSet(
            @Nullable ApiResultList shapeData,
            @Nullable Keyframes<PointF, PointF> pathKeyframes,
            @Nullable IntKeyframes xIntKeyframes,
            @Nullable FloatKeyframes xFloatKeyframes,
            @Nullable IntKeyframes yIntKeyframes,
            @Nullable FloatKeyframes yFloatKeyframes,
            @Nullable FloatKeyframes zFloatKeyframes,
            @Nullable FloatKeyframes opacityFloatKeyframes,
            @Nullable FloatKeyframes rotationFloatKeyframes)
    {
        this.shapeData = shapeData;
        this.pathKeyframes = pathKeyframes;
        this.xIntKeyframes = xIntKeyframes;
        this.xFloatKeyframes = xFloatKeyframes;
        this.yIntKeyframes = yIntKeyframes;
        this.yFloatKeyframes = yFloatKeyframes;
        this.zFloatKeyframes = zFloatKeyframes;
        this.opacityFloatKeyframes = opacityFloatKeyframes;
        this.rotationFloatKeyframes = rotationFloatKeyframes;
    }
}
