/*
 * Opens the settings-related activities and dialogs under Robolectric and clicks their rows. It
 * checks which activity each row starts, what toast or clipboard text appears, and what the MMKV
 * store holds afterward. row() reaches the nth MyOneLineView in a LinearLayout list, and every
 * click goes to that row's container view.
 */
package com.priledor.magnifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.priledor.magnifier.ui.magnifier.SettingActivity;
import com.priledor.magnifier.ui.setting.AboutActivity;
import com.priledor.magnifier.ui.setting.BaseWebViewActivity;
import com.priledor.magnifier.ui.setting.FeedbackActivity;
import com.priledor.magnifier.ui.setting.NotifyActivity;
import com.priledor.magnifier.ui.setting.QuestionActivity;
import com.priledor.magnifier.ui.setting.ShapeSettingDialog;
import com.priledor.magnifier.ui.widgets.LoadingDialog;
import com.priledor.magnifier.ui.widgets.MyOneLineView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {

    /**
     * Assumes the list's children are MyOneLineView rows in display order; any other child type
     * fails the cast.
     */
    private static MyOneLineView row(android.app.Activity activity, int list, int index) {
        return (MyOneLineView) ((LinearLayout) activity.findViewById(list)).getChildAt(index);
    }

    private static String subtitle(MyOneLineView row) {
        return row.subtitleText.getText().toString();
    }

    @Test
    public void theSettingsPageRowsDoTheirWork() {
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Five rows are expected, and the last one shows V1.0.0 as its subtitle.
        assertEquals(5, ((LinearLayout) page.findViewById(R.id.menu)).getChildCount());
        assertEquals("V1.0.0", subtitle(row(page, R.id.menu, 4)));

        row(page, R.id.menu, 1).container.performClick();
        assertEquals(NotifyActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        row(page, R.id.menu, 2).container.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        row(page, R.id.menu, 3).container.performClick();
        // The clear row's toast is read only after idling the main looper, so that any posted work
        // has run first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        // With activity checks on, starting an intent that no installed activity resolves fails.
        // The first row therefore takes its fallback path and shows the not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(page, R.id.menu, 0).container.performClick();
        assertEquals("您还没有安装QQ，请先安装软件", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.btnBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void notifyRowsFlipTheirStoredSetting() {
        NotifyActivity page = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        // Each notify row shows its stored state as its subtitle, and a click flips both the label
        // and the stored MMKV value.
        assertEquals("开启", subtitle(page.getMessageItem()));
        page.getMessageItem().container.performClick();
        assertEquals("关闭", subtitle(page.getMessageItem()));
        // decodeBool is given the opposite of the expected value as its default, so the assertion
        // passes only if the key was really written.
        assertEquals(false, MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).decodeBool("setting_message_btn", true));
        page.getAdItem().container.performClick();
        // After two clicks, the ad row is expected to show the same label the message row started
        // with and to have stored true.
        page.getAdItem().container.performClick();
        assertEquals("开启", subtitle(page.getAdItem()));
        assertTrue(MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).decodeBool("setting_ad_btn", false));
        assertEquals("开启", subtitle(page.getPushItem()));
        page.findViewById(R.id.btnBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutCopiesTheContactsAndOpensTheAgreements() {
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
        row(page, R.id.ll_list, 0).container.performClick();
        // Each contact row copies its value into the clipboard's primary clip, replacing whatever
        // the previous row put there.
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        row(page, R.id.ll_list, 1).container.performClick();
        assertEquals("contact@mail.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(page, R.id.ll_list, 2).container.performClick();
        // The agreement rows open BaseWebViewActivity and pass the page URL and the title as
        // extras under INTENT_KEY_URL and INTENT_KEY_TITLE.
        Intent user = shadowOf(page).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("file:///android_asset/web/user.html", user.getStringExtra("INTENT_KEY_URL"));
        row(page, R.id.ll_list, 3).container.performClick();
        assertEquals("隐私协议", shadowOf(page).getNextStartedActivity().getStringExtra("INTENT_KEY_TITLE"));
    }

    @Test
    public void questionAndFeedbackPagesShowAndClose() {
        QuestionActivity question = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        MyOneLineView item = row(question, R.id.ll_list, 0);
        assertEquals("1、手机USB插上车机不能自动连接", item.titleText.getText().toString());
        // Question rows hide their left icon and start nothing when clicked.
        assertEquals(View.GONE, item.leftIcon.getVisibility());
        item.container.performClick();
        assertNull(shadowOf(question).getNextStartedActivity());
        question.findViewById(R.id.btnBack).performClick();
        assertTrue(question.isFinishing());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.btnBack).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void shapeDialogStoresTheChoiceAndLoadingDialogShowsItsMessage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShapeSettingDialog shape = new ShapeSettingDialog();
        shape.show(host.getSupportFragmentManager(), "shape");
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is expected to be showing at a window width of -1, the value of MATCH_PARENT
        // in window layout params.
        assertTrue(shape.getDialog().isShowing());
        assertEquals(-1, shape.getDialog().getWindow().getAttributes().width);
        shape.requireView().findViewById(R.id.view_shape_square).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the square shape is expected to store 1 under SP_KEY_MAGNIFIER_SHAPE and to
        // dismiss the dialog, so its tag no longer finds a fragment.
        assertEquals(1, MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).decodeInt("SP_KEY_MAGNIFIER_SHAPE", -1));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("shape"));

        LoadingDialog loading = new LoadingDialog();
        // The message is set before show, so the view the dialog builds shows it in tv_message.
        loading.message = "正在识别";
        loading.show(host.getSupportFragmentManager(), "loading");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在识别", ((TextView) loading.requireView().findViewById(R.id.tv_message)).getText().toString());
    }
}
