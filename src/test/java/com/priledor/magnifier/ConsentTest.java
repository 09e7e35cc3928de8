/*
 * Checks the privacy consent flow. On first start the main screen shows a PrivacyDialog in place
 * of the tabs. Agreeing stores KEY_PRIVACY_IS_OK in the default MMKV store and builds the tabs,
 * while declining finishes the activity. The dialog's links open titled web pages. With consent
 * stored, the splash forwards to the main screen without the dialog.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.priledor.magnifier.ui.ad.SplashActivity;
import com.priledor.magnifier.ui.main.MainActivity;
import com.priledor.magnifier.ui.privacy.PrivacyDialog;
import com.priledor.magnifier.ui.setting.BaseWebViewActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * Creates, starts and resumes MainActivity, then drains the main looper so that work posted
     * during startup, such as adding the dialog, has run.
     */
    private static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Looks the dialog up by its fragment tag; null means no dialog was added.
     */
    private static PrivacyDialog dialogOf(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        return (PrivacyDialog) fragment;
    }

    @Test
    public void agreeingStoresConsentAndBuildsTheMainScreen() {
        MainActivity activity = startMain();
        PrivacyDialog dialog = dialogOf(activity);
        assertNotNull(dialog);
        // Before consent the tab layout is absent, so the main screen is not built until the user
        // agrees.
        assertNull(activity.findViewById(R.id.tabLayout));

        dialog.requireView().findViewById(R.id.btnAgree).performClick();
        // Idling after the click lets the posted work finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).decodeBool("KEY_PRIVACY_IS_OK", false));
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void decliningLeavesTheApp() {
        MainActivity activity = startMain();
        dialogOf(activity).requireView().findViewById(R.id.btnDisagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // Read with a default of false, so the check passes whether declining left the key unset
        // or stored false.
        assertFalse(MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).decodeBool("KEY_PRIVACY_IS_OK", false));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        MainActivity activity = startMain();
        TextView content = dialogOf(activity).requireView().findViewById(R.id.tv_content);
        // Gathers every clickable span in the dialog's text. The test expects four and uses the
        // first and third, at indexes 0 and 2.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(4, links.length);

        links[0].onClick(content);
        // The span starts its page from the host activity, so the next started intent carries the
        // title and asset URL the web page reads.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("隐私协议", privacy.getStringExtra("INTENT_KEY_TITLE"));
        assertEquals("file:///android_asset/web/pravice.html", privacy.getStringExtra("INTENT_KEY_URL"));
        links[2].onClick(content);
        assertEquals("file:///android_asset/web/user.html", shadowOf(activity).getNextStartedActivity().getStringExtra("INTENT_KEY_URL"));

        // Starting BaseWebViewActivity with that same intent checks that the page shows the passed
        // title and that its back button finishes it.
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, privacy).setup().get();
        assertEquals("隐私协议", ((TextView) page.findViewById(R.id.tv_page_title)).getText().toString());
        page.findViewById(R.id.btnBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withConsentTheSplashAsksForAnAdThenGoesOn() {
        // Consent is stored before the splash starts, which sends the splash down the ad path
        // instead of the dialog.
        MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).encode("KEY_PRIVACY_IS_OK", true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertNotNull(splash.findViewById(R.id.adContainer));
        // Idling runs the splash's posted work, after which the splash has finished and started
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = startMain();
        // A second MainActivity then builds its tabs at once and adds no dialog.
        assertNull(dialogOf(main));
        assertNotNull(main.findViewById(R.id.tabLayout));
    }
}
