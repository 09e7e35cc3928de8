/*
 * Hosts the home screen as a two-tab pager, shown only once privacy consent is stored. onCreate
 * reads the consent flag from MMKV. If it is false, a PrivacyDialog is shown and its callback
 * saves the flag before calling init. init starts the SDKs, sets the layout, wires the pager to
 * the TabLayout with custom tab views, and records the screen size for MagnifierCapture.
 * updateTabState, run for a changed tab, recolours that tab and starts or stops the home banner.
 */
package com.priledor.magnifier.ui.main

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.main.MainTabListener
import app.main.PageTabClickListener
import app.util.ActivityStack
import app.util.ScreenUtil
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.priledor.magnifier.R
import com.priledor.magnifier.ui.privacy.PrivacyDialog
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.youth.banner.Banner
import common.Startup
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.fragment_home.*
import magnifier.ui.MagnifierCapture

/**
 * 主页面 - 包含底部Tab导航和多个Fragment
 */
class MainActivity : AppCompatActivity() {

    /**
     * Indexed by tab position, so its size and order must match the fragments list.
     */
    private val tabTitles = listOf("首页", "我的")

    /**
     * Lazy, so each fragment is created once and the pager and updateTabState work on the same
     * instance; after a recreation that is the home fragment the pager restored.
     */
    @get:JvmName("homeFragmentLazy")
    private val homeFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: HomeFragment()
    }
    /**
     * Tab 1 shows this SettingFragment.
     */
    private val discoveryFragment by lazy { SettingFragment() }

    fun getHomeFragment(): HomeFragment = homeFragment

    /**
     * The list order sets the tab positions: index 0 is the home fragment, which is what
     * updateTabState and createTabView assume for position 0.
     */
    private val fragments by lazy {
        listOf(getHomeFragment(), discoveryFragment)
    }

    companion object {

        /**
         * Only createTabView reads this, to choose the starting text colour; it matches the
         * checked icon given to tab 0 in init.
         */
        const val initialTabIndex = 0

        /**
         * 更新Tab项状态
         * @param selectedTab 状态发生变化的Tab
         * @param isSelected 是否为选中状态
         */
        @JvmStatic
        fun MainActivity.updateTabState(selectedTab: TabLayout.Tab, isSelected: Boolean) {
            // Position 0 is the home tab; every other position counts as the second tab for both
            // the banner and the icon choice.
            val currentIndex = selectedTab.position

            // 根据Tab位置控制首页轮播
            when (currentIndex) {
                0 -> {
                    // The safe call skips this while the home fragment has no banner view.
                    getHomeFragment().banner_view?.let { (it as Banner<*, *>).start() }
                }

                else -> {
                    getHomeFragment().banner_view?.let { (it as Banner<*, *>).stop() }
                }
            }

            // 更新Tab文字颜色与图标
            selectedTab.customView?.let { view ->
                val tabText = view.findViewById<TextView>(R.id.txtTabName)
                val tabIcon = view.findViewById<ImageView>(R.id.idIconTab)

                // The icon depends on both position and selection: for example, tab 1 deselected
                // gets i_me_normal with text_color, and tab 0 selected gets bg_home_checked with
                // black.
                val res = if (isSelected) {
                    tabText.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                    if (currentIndex == 0) R.mipmap.bg_home_checked else R.mipmap.i_me_checked
                } else {
                    tabText.setTextColor(ContextCompat.getColor(mContext, R.color.text_color))
                    if (currentIndex == 0) R.mipmap.bg_home_normal else R.mipmap.i_me_normal
                }
                tabIcon.setImageDrawable(ContextCompat.getDrawable(mContext, res))
            }
        }
    }

    private lateinit var mContext: Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, because createTabView and updateTabState resolve colours and drawables
        // through it.
        mContext = this
        ActivityStack.addActivity(this)
        // 以 account_ 开头的键存放在账户存储中，其余存放在默认存储中
        HomeFragment.isPrivacyAgreed = (if ("KEY_PRIVACY_IS_OK".startsWith("account_")) MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE)
                else MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE)).decodeBool("KEY_PRIVACY_IS_OK", false)
        // "KEY_PRIVACY_IS_OK" does not start with "account_", so the flag is read from and written
        // to the "id_default" store.
        if (HomeFragment.isPrivacyAgreed) {
            init()
        } else {
            val dialog = PrivacyDialog()
            // The flag is saved before init, so the next launch skips the dialog; until then
            // setContentView has not run and only the dialog is shown.
            dialog.callback = {
                (if ("KEY_PRIVACY_IS_OK".startsWith("account_")) MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE)
                        else MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE)).encode("KEY_PRIVACY_IS_OK", true)
                init()
            }
            dialog.show(supportFragmentManager, "PrivacyDialog")
        }
    }

    private fun init() {
        Startup.init(this)
        // youmeng 统计
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "channel", UMConfigure.DEVICE_TYPE_PHONE, "")
        // bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
        // The status bar is set to white with dark icons before the layout is applied.
        ImmersionBar.with(this).run {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            init()
        }

        setContentView(R.layout.activity_main)

        // With this behaviour only the visible fragment reaches the resumed state; the others stay
        // started.
        tabViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size

            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views are attached only
        // after this call.
        tabLayout.setupWithViewPager(tabViewPager)

        // Removes the underline indicator, leaving selection shown only by the custom views'
        // colours and icons.
        tabLayout.setSelectedTabIndicator(null)
        // 设置自定义Tab
        tabLayout.getTabAt(0)?.customView = createTabView(0, R.mipmap.bg_home_checked)
        tabLayout.getTabAt(1)?.customView = createTabView(1, R.mipmap.i_me_normal)
        // 添加Tab选择监听器
        tabLayout.addOnTabSelectedListener(MainTabListener(this))

        // screenWidth stays above zero once set, so later init calls skip this block and the
        // handler thread is started at most once while that value lasts.
        if (MagnifierCapture.screenWidth <= 0) {
            val defaultDisplay = windowManager.defaultDisplay
            val dm = DisplayMetrics()
            // dm supplies only densityDpi; width and height come from ScreenUtil.
            defaultDisplay.getMetrics(dm)
            MagnifierCapture.screenWidth = ScreenUtil.getScreenWidth()
            MagnifierCapture.screenHeight = ScreenUtil.getScreenHeight()
            MagnifierCapture.densityDpi = dm.densityDpi
            MagnifierCapture.getHandlerThread().start()
        }

    }

    /**
     * 创建自定义Tab视图
     * @param position Tab位置
     * @param iconResId 图标资源ID
     * @return 自定义Tab视图
     */
    private fun createTabView(position: Int, iconResId: Int): View {
        val inflater = LayoutInflater.from(mContext)
        // Inflated with no parent; TabLayout attaches it as the tab's custom view.
        val iconView = inflater.inflate(R.layout.bottom_tab_item, null)

        val tabText = iconView.findViewById<TextView>(R.id.txtTabName)
        val tabIcon = iconView.findViewById<ImageView>(R.id.idIconTab)

        tabIcon.setImageResource(iconResId)
        tabText.text = tabTitles[position]

        val color = if (position == initialTabIndex) R.color.black else R.color.text_color
        tabText.setTextColor(ContextCompat.getColor(mContext, color))

        // 添加点击监听器
        iconView.setOnClickListener(PageTabClickListener(this, position))

        return iconView
    }

    /**
     * The view with this id in the activity's layout, or null.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onDestroy() {
        super.onDestroy()
        // Matches the addActivity call in onCreate.
        ActivityStack.removeActivity(this)
    }
}
