/*
 * Drives the wrapper's progress bar from page events: page start shows it and page finish hides
 * it. Every link the user follows loads in the same WebView, and its address is recorded on the
 * wrapper.
 */
package webclient;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priledor.magnifier.ui.widgets.WebViewWrapper;

/**
 * Keeps pages inside the wrapper's WebView and shows its progress bar while a page loads.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final WebViewWrapper wrapper;

    public WebViewClientImpl(WebViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Recording the address first keeps wrapper.url at the latest link followed.
        wrapper.url = url;
        view.loadUrl(url);
        // Returning true tells WebView the app has handled the link, so WebView does not load it a
        // second time itself.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        wrapper.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        wrapper.progressBar.setVisibility(View.GONE);
    }
}
