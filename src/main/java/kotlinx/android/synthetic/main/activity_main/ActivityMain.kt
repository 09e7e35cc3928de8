/*
 * Extension properties that search the activity's view tree by id on every read, since nothing is
 * cached. They only find the views after the activity_main layout has been set.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.priledor.magnifier.R

// The views of activity_main, as the Android Extensions plugin would have made them.
val Activity.tabViewPager: ViewPager
    get() = findViewById<ViewPager>(R.id.main_page_container)

val Activity.tabLayout: TabLayout
    get() = findViewById<TabLayout>(R.id.tabLayout)
