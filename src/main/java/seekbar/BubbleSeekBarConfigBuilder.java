/*
 * Keeps the seek bar given at construction so settings gathered here can reach that one bar.
 */
package seekbar;

import com.priledor.magnifier.ui.widgets.BubbleSeekBar;

/**
 * Collects settings for the seek bar it was made for.
 */
public final class BubbleSeekBarConfigBuilder {
    public final BubbleSeekBar bubbleSeekBar;

    public BubbleSeekBarConfigBuilder(BubbleSeekBar bubbleSeekBar) {
        this.bubbleSeekBar = bubbleSeekBar;
    }
}
