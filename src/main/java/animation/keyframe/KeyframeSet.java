/*
 * Bundles optional x and y keyframe sequences, in int and float forms, behind final fields; any of
 * the four may be null, and nothing here checks or combines them.
 */
package animation.keyframe;

import androidx.annotation.Nullable;

public class KeyframeSet {
    @Nullable
    public final IntKeyframes xIntKeyframes;
    @Nullable
    public final IntKeyframes yIntKeyframes;
    @Nullable
    public final FloatKeyframes xFloatKeyframes;
    @Nullable
    public final FloatKeyframes yFloatKeyframes;

    public KeyframeSet(@Nullable IntKeyframes xIntKeyframes, @Nullable IntKeyframes yIntKeyframes, @Nullable FloatKeyframes xFloatKeyframes, @Nullable FloatKeyframes yFloatKeyframes) {
        this.xIntKeyframes = xIntKeyframes;
        this.yIntKeyframes = yIntKeyframes;
        this.xFloatKeyframes = xFloatKeyframes;
        this.yFloatKeyframes = yFloatKeyframes;
    }
}
