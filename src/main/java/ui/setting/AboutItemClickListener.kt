/*
 * Handles taps on rows of the about screen, choosing an action by the type given at construction.
 * Types 0 and 1 copy a fixed string to the clipboard and show a toast. Type 2 and every other
 * value open BaseWebViewActivity on a bundled page, passing its title and URL as extras.
 */
package ui.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.common.AppUtils
import com.priledor.magnifier.ui.setting.AboutActivity
import com.priledor.magnifier.ui.setting.BaseWebViewActivity
import com.priledor.magnifier.ui.widgets.MyOneLineView

class AboutItemClickListener constructor(
    private val activity: AboutActivity,
    private val type: Int
) : MyOneLineView.OneLineClickCallback {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val clipboard = activity.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The first argument is only the clip's label; the second is the text that gets
                // copied.
                clipboard.setPrimaryClip(ClipData.newPlainText("qq", "123456789"))
                Toast.makeText(AppUtils.getApp(), "复制成功", Toast.LENGTH_SHORT).show()
            }

            1 -> {
                val clipboard = activity.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("setting_email", "contact@mail.example"))
                Toast.makeText(AppUtils.getApp(), "复制成功", Toast.LENGTH_SHORT).show()
            }

            2 -> {
                val web = "用户协议"
                val url = "file:///android_asset/web/user.html"
                activity.startActivity(
                    Intent(activity.getContext(), BaseWebViewActivity::class.java)
                        .putExtra("INTENT_KEY_TITLE", web)
                        .putExtra("INTENT_KEY_URL", url)
                )
            }

            else -> {
                // Any type other than 0, 1 or 2 falls through to this branch and opens the privacy
                // page.
                val web = "隐私协议"
                val url = "file:///android_asset/web/pravice.html"
                activity.startActivity(
                    Intent(activity.getContext(), BaseWebViewActivity::class.java)
                        .putExtra("INTENT_KEY_TITLE", web)
                        .putExtra("INTENT_KEY_URL", url)
                )
            }
        }
    }
}
