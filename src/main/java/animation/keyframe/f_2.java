package animation.keyframe;

import java.util.List;

/**
 * A list of parts; b tells whether it holds nothing that changes.
 */
public interface f_2 {
    List a();

    boolean b();
}
