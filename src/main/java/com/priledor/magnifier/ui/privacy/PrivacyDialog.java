/*
 * Shows a full-screen dialog fragment with the privacy notice, two buttons and tappable links that
 * the user cannot dismiss by tapping outside it or pressing back. onCreate sets the dialog style,
 * onCreateView inflates the layout, and onViewCreated colours the status bar, wires the two
 * buttons to PrivacyDialogClickListener with codes 0 and 1, and builds the spannable notice.
 * onStart runs after the view exists and sizes the window to fill the screen. Each link opens
 * BaseWebViewActivity and passes a title and a local asset URL under the same extra keys that
 * activity reads back.
 */
package com.priledor.magnifier.ui.privacy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bytedance.sdk.openadsdk.R;
import com.gyf.immersionbar.ImmersionBar;
import com.priledor.magnifier.ui.setting.BaseWebViewActivity;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import privacy.ClickListener;
import privacy.PrivacyDialogClickListener;

import kotlin.Unit;

public final class PrivacyDialog extends DialogFragment {
   public static final int FLAGS = 0;
   public Function0<Unit> callback;
   /**
    * Cleared in onDestroyView so it keeps no views from a layout that has been torn down.
    */
   public Map<Integer, View> viewCache;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   public PrivacyDialog() {
      this.viewCache = new LinkedHashMap<>();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(0, 2131820828);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(2131427388, container, false);
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      // Both the dialog and its window may be null; in that case the window keeps its default size
      // and the dialog stays cancelable.
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.6F;
            // Clearing the decor padding, together with the full width and height below, lets the
            // layout reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            attributes.width = -1;
            attributes.height = -1;
            attributes.windowAnimations = 2131821750;
            window.setAttributes(attributes);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Outside taps and back presses do not dismiss the dialog, so the user has to answer
            // through one of the two buttons. The cancel listener is attached for any cancel that
            // still happens.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnCancelListener(new ClickListener(this, 0));
         }
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ImmersionBar bar = ImmersionBar.with(this);
      bar.statusBarColor(R.color.white);
      bar.statusBarDarkFont(true, 0.2F);
      bar.init();
      view.findViewById(2131230848).setOnClickListener(new PrivacyDialogClickListener(this, 0));
      view.findViewById(2131230843).setOnClickListener(new PrivacyDialogClickListener(this, 1));
      TextView contentView = (TextView) view.findViewById(2131231359);
      SpannableString content = new SpannableString("亲爱的阿珍放大镜用户，感谢您信任并使用阿珍放大镜APP！阿珍放大镜十分重视用户权利及隐私政策并严格按照相关法律法规的要求，在使用我们的服务前，请阅读阿珍放大镜《隐私政策》和《用户协议》，了解个人信息的使用情况和自主选择的权利。我们将严格按照《用户协议》及《隐私政策》全力保障您的合法权益并为您提供优质的产品和服务。");
      // The pattern is a literal with no regex metacharacters, so find() matches the exact phrase.
      // The notice contains it twice, so the loop sets two spans.
      Matcher privacyMatcher = Pattern.compile("《隐私政策》").matcher(content);

      // Link only the four characters between the book-title brackets
      while (privacyMatcher.find()) {
         int start = privacyMatcher.start();
         content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
               // getActivity() is the Intent's context. The two extra keys are the ones
               // BaseWebViewActivity reads through its lazy title and URL.
               Intent intent = new Intent(PrivacyDialog.this.getActivity(), BaseWebViewActivity.class);
               intent.putExtra("INTENT_KEY_TITLE", "隐私协议");
               intent.putExtra("INTENT_KEY_URL", "file:///android_asset/web/pravice.html");
               PrivacyDialog.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
               super.updateDrawState(ds);
               // Only the colour changes after the default drawing state is applied, so the link
               // keeps its default underline.
               ds.setColor(PrivacyDialog.this.getResources().getColor(2131034177));
            }
         }, start + 1, start + 5, 33);
      }

      // The user-agreement phrase also appears twice and gets the same treatment, pointing at the
      // second asset page.
      Matcher userMatcher = Pattern.compile("《用户协议》").matcher(content);

      while (userMatcher.find()) {
         int start = userMatcher.start();
         content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
               Intent intent = new Intent(PrivacyDialog.this.getActivity(), BaseWebViewActivity.class);
               intent.putExtra("INTENT_KEY_TITLE", "用户协议");
               intent.putExtra("INTENT_KEY_URL", "file:///android_asset/web/user.html");
               PrivacyDialog.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
               super.updateDrawState(ds);
               ds.setColor(PrivacyDialog.this.getResources().getColor(2131034177));
            }
         }, start + 1, start + 5, 33);
      }

      // LinkMovementMethod passes taps to the ClickableSpans. Without it the phrases would show in
      // colour but clicks would do nothing.
      contentView.setText(content);
      contentView.setMovementMethod(LinkMovementMethod.getInstance());
   }
}
