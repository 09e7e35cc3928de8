/*
 * Opens MainActivity, switches to its second tab and exercises the settings rows there. It checks
 * which page or intent each row starts, that the rows survive a view rebuild, that the voice
 * switch and text size choice go into MMKV, and that the exit dialog either closes or ends the
 * process. consent() runs before every test: it stores the privacy flag and resets
 * ScreenUtils.cachedNavBarHeight to -1, so a test can tell whether opening a page set the height
 * again.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.screen.ScreenUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import com.priledor.magnifier.ui.magnifier.SettingActivity;
import com.priledor.magnifier.ui.main.MainActivity;
import com.priledor.magnifier.ui.main.SettingFragment;
import com.priledor.magnifier.ui.setting.FeedbackActivity;
import com.priledor.magnifier.ui.setting.ScaleSettingActivity;
import com.priledor.magnifier.ui.widgets.MyOneLineView;
import com.priledor.magnifier.ui.widgets.RaeSeekBar;
import com.tencent.mmkv.MMKV;

import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    /**
     * Holds the controller of the last MainActivity opened by settingsTab(), so a test can drive
     * its lifecycle, as the scale test does with pause and resume.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void consent() {
        MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).encode("KEY_PRIVACY_IS_OK", true);
        ScreenUtils.cachedNavBarHeight = -1;
    }

    private MainActivity settingsTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).getCustomView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MyOneLineView row(MainActivity activity, int list, int index) {
        return (MyOneLineView) ((LinearLayout) activity.findViewById(list)).getChildAt(index);
    }

    private static String started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachRowOpensItsPage() {
        MainActivity activity = settingsTab();
        // With no stored scale, the size row shows its default label.
        assertEquals("标准", row(activity, R.id.llMagnifierSetting, 0).subtitleText.getText().toString());

        row(activity, R.id.llMagnifierSetting, 0).container.performClick();
        assertEquals(ScaleSettingActivity.class.getName(), started(activity));
        row(activity, R.id.llAppSetting, 0).container.performClick();
        assertEquals(SettingActivity.class.getName(), started(activity));
        row(activity, R.id.llAppSetting, 1).container.performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        // The course row starts a view intent rather than a page inside the app.
        assertEquals(Intent.ACTION_VIEW, course.getAction());
        row(activity, R.id.llAppSetting, 2).container.performClick();
        assertEquals(Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&card_type=group&source=qrcode"),
                shadowOf(activity).getNextStartedActivity().getData());
        row(activity, R.id.llAppSetting, 3).container.performClick();
        assertEquals(FeedbackActivity.class.getName(), started(activity));
    }

    @Test
    public void theRowsComeBackWhenTheViewIsRebuilt() {
        MainActivity activity = settingsTab();
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment settings = manager.getFragments().stream().filter(f -> f instanceof SettingFragment).findFirst().get();
        // Detaching and then attaching destroys and recreates the fragment's view. Both magnifier
        // rows are expected to be built again, not doubled, and the size label to be restored.
        manager.beginTransaction().detach(settings).commitNow();
        manager.beginTransaction().attach(settings).commitNow();
        assertEquals(2, ((LinearLayout) settings.requireView().findViewById(R.id.llMagnifierSetting)).getChildCount());
        assertEquals("标准", row(activity, R.id.llMagnifierSetting, 0).subtitleText.getText().toString());
    }

    @Test
    public void theQqRowToastsWhenNoAppOpensTheCard() {
        MainActivity activity = settingsTab();
        // With activity checks on, nothing resolves the card URI, so the row shows the
        // not-installed toast instead of starting anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(activity, R.id.llAppSetting, 2).container.performClick();
        assertEquals("您还没有安装QQ，请先安装软件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theVoiceSwitchIsStored() {
        MainActivity activity = settingsTab();
        MyOneLineView voice = row(activity, R.id.llMagnifierSetting, 1);
        // The switch starts checked, and each change writes SP_KEY_VOICE_IS_OPEN at once. Both
        // reads use the opposite default, so only a real write passes.
        assertTrue(voice.switchView.isChecked());
        voice.switchView.setChecked(false);
        assertFalse(MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).decodeBool("SP_KEY_VOICE_IS_OPEN", true));
        voice.switchView.setChecked(true);
        assertTrue(MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).decodeBool("SP_KEY_VOICE_IS_OPEN", false));
    }

    @Test
    public void storedSizesAboveTheLargestAreShownAsTheLargest() {
        // A stored size of 5 is beyond the largest option but is still shown with the largest
        // label.
        MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).encode("SP_KEY_TEXT_SCALE_NUM", 5);
        MainActivity activity = settingsTab();
        assertEquals("特大", row(activity, R.id.llMagnifierSetting, 0).subtitleText.getText().toString());
        assertEquals(3, ScreenUtils.cachedNavBarHeight);
    }

    @Test
    public void theExitDialogCancelsOrQuits() {
        MainActivity activity = settingsTab();
        activity.findViewById(R.id.ivVIP).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定是否退出APP", ((TextView) dialog.findViewById(R.id.contentTv)).getText().toString());
        dialog.findViewById(R.id.cancelView).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ivVIP).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        SecurityManager previous = System.getSecurityManager();
        // Pressing OK on the exit dialog calls System.exit, which would end the test JVM. This
        // manager turns the exit into a SecurityException carrying the status. checkPermission is
        // overridden to allow everything else, including putting the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            again.findViewById(R.id.okView).performClick();
            fail("the app did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored in finally, so later tests run without the throwing
            // manager.
            System.setSecurityManager(previous);
        }
        // The exception stopped the click handler at the exit call. So this toast and the
        // finishing state must have been set before the process would have ended.
        assertEquals(activity.getString(R.string.long_click_quit_app), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theScalePagePreviewsAndStoresTheSize() {
        MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).encode("SP_KEY_TEXT_SCALE_NUM", 2);
        ScaleSettingActivity page = Robolectric.buildActivity(ScaleSettingActivity.class).setup().get();
        RaeSeekBar bar = page.findViewById(R.id.rae_seek_bar);
        TextView preview = page.findViewById(R.id.tv_preview);
        assertEquals(2, bar.getProgress());
        assertEquals(3, bar.getMax());
        // The size of one sp in pixels on this display, which keeps the expected preview size
        // independent of screen density.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, page.getResources().getDisplayMetrics());

        bar.setProgress(3);
        // Progress 3 is the bar's maximum; it previews at 36 sp and stores 3 under
        // SP_KEY_TEXT_SCALE_NUM.
        assertEquals(36 * sp, preview.getTextSize(), 0.01f);
        assertEquals(3, MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).decodeInt("SP_KEY_TEXT_SCALE_NUM", 1));
        assertEquals(3, ScreenUtils.cachedNavBarHeight);

        MainActivity activity = settingsTab();
        // The label is checked after MainActivity pauses and resumes, which gives the tab a chance
        // to reread the stored size.
        controller.pause().resume();
        assertEquals("特大", row(activity, R.id.llMagnifierSetting, 0).subtitleText.getText().toString());
        page.findViewById(R.id.btnBack).performClick();
        assertTrue(page.isFinishing());
    }
}
