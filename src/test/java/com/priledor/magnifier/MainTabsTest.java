/*
 * Tests MainActivity with consent already stored. The two bottom tabs switch the pager and swap
 * text colour and icon. The overlay-permission card sends the user to system settings; once the
 * permission is held, it shows as granted and FloatService starts. The home tab's use card opens a
 * tutorial link, next to a banner with three pages.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priledor.magnifier.service.FloatService;
import com.priledor.magnifier.ui.main.HomeFragment;
import com.priledor.magnifier.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Stored before each test so MainActivity builds its tabs straight away instead of showing the
     * privacy dialog.
     */
    @Before
    public void consent() {
        MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).encode("KEY_PRIVACY_IS_OK", true);
    }

    static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Checks one tab's custom view: the label's current text colour must equal the given colour
     * resource, and the icon must come from the given drawable resource.
     */
    private static void assertTab(MainActivity activity, int index, int color, int icon) {
        View tab = ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(index).getCustomView();
        assertEquals(ContextCompat.getColor(activity, color), ((TextView) tab.findViewById(R.id.txtTabName)).getCurrentTextColor());
        ImageView image = tab.findViewById(R.id.idIconTab);
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingATabSwitchesThePageAndTheTabLooks() {
        MainActivity activity = startMain();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("首页", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.txtTabName)).getText().toString());
        assertEquals("我的", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.txtTabName)).getText().toString());

        // Clicking the tab's custom view selects it; idling lets the pager move and the tab views
        // update.
        tabs.getTabAt(1).getCustomView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.main_page_container)).getCurrentItem());
        // The selected tab turns black with its checked icon, while the other tab falls back to
        // text_color and its normal icon.
        assertTab(activity, 1, R.color.black, R.mipmap.i_me_checked);
        assertTab(activity, 0, R.color.text_color, R.mipmap.bg_home_normal);
        // The second page's settings row can now be found in the activity.
        assertNotNull(activity.findViewById(R.id.llAppSetting));

        tabs.getTabAt(0).getCustomView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.main_page_container)).getCurrentItem());
        assertTab(activity, 0, R.color.black, R.mipmap.bg_home_checked);
        assertTab(activity, 1, R.color.text_color, R.mipmap.i_me_normal);
    }

    private static HomeFragment home(MainActivity activity) {
        return activity.getHomeFragment();
    }

    /**
     * Taps the permission card and checks that it opened the overlay-permission settings screen
     * for a result. It then sets whether the permission is held and returns RESULT_CANCELED with
     * no data. The outcome therefore rests on the re-checked permission, not on the result code.
     */
    private static void clickPermissionCard(MainActivity activity, boolean grant) {
        activity.findViewById(R.id.llPermission).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        ShadowSettings.setCanDrawOverlays(grant);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantingTheOverlayPermissionStartsTheFloatingButton() {
        // Without the permission, the card shows as pending and no service is started.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = startMain();
        assertEquals("待开启", ((TextView) activity.findViewById(R.id.tvPermissionState)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPermission).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // The grant flips the state text, hides the card, shows tvOpen, sets isFloatPermissionOk
        // and starts FloatService.
        clickPermissionCard(activity, true);

        assertEquals("已开启", ((TextView) activity.findViewById(R.id.tvPermissionState)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvOpen).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llPermission).getVisibility());
        assertTrue(home(activity).isFloatPermissionOk);
        assertEquals(FloatService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void denyingTheOverlayPermissionKeepsTheCard() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = startMain();
        // A denied return leaves everything as it was before the click.
        clickPermissionCard(activity, false);

        assertEquals("待开启", ((TextView) activity.findViewById(R.id.tvPermissionState)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPermission).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void withThePermissionHeldTheHomeTabStartsTheService() {
        // Holding the permission at launch starts the service without any tap.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = startMain();
        assertEquals("已开启", ((TextView) activity.findViewById(R.id.tvPermissionState)).getText().toString());
        assertEquals(FloatService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void useCardOpensTheTutorialAndTheBannerHasThreePages() {
        MainActivity activity = startMain();
        // The use card fires an ACTION_VIEW intent for the tutorial address.
        activity.findViewById(R.id.llUse).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://demo.example/video/"), view.getData());

        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        // The banner must hold exactly three real pages.
        assertEquals(3, banner.getRealCount());
        HomeFragment home = home(activity);
        // The full-screen video ad object exists on the home fragment, but its display field is
        // still null.
        assertNotNull(home.fullVideoAd);
        assertNull(home.fullVideoAd.display);
    }
}
