/*
 * Switches the activity's ViewPager, found through findCachedView by the main_page_container id,
 * to the page index fixed at construction, so each tab view needs its own listener with its own
 * index.
 */
package app.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.priledor.magnifier.R;
import com.priledor.magnifier.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PageTabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Passed to setCurrentItem unchanged; ViewPager clamps an index outside its adapter's range.
     */
    public final int index;

    public PageTabClickListener(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        MainActivity this$0 = this.activity;
        int i = this.index;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ViewPager) this$0.findCachedView(R.id.main_page_container)).setCurrentItem(i);
    }
}
