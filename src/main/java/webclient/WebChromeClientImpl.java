/*
 * Forwards WebView load progress to the wrapper's progress bar and keeps the bar shown until
 * loading reaches 100.
 */
package webclient;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.priledor.magnifier.ui.widgets.WebViewWrapper;

/**
 * Moves the wrapper's progress bar with the page's load progress and hides it at 100.
 */
public final class WebChromeClientImpl extends WebChromeClient {
    public final WebViewWrapper wrapper;

    public WebChromeClientImpl(WebViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        wrapper.progressBar.setProgress(newProgress);
        // Any value below 100 keeps the bar visible; for example, 42 shows it at 42. At 100 the
        // value is set first and then the bar is hidden.
        wrapper.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
