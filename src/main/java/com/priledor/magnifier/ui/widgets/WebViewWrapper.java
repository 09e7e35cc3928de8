/*
 * A compound view that inflates a layout holding a WebView, a progress bar and a frame container,
 * configures the WebView once in the constructor, and exposes the children through getters. Page
 * and browser-chrome events go to WebViewClientImpl and WebChromeClientImpl, each built with this
 * wrapper.
 */
package com.priledor.magnifier.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.priledor.magnifier.R;

import webclient.WebChromeClientImpl;
import webclient.WebViewClientImpl;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewWrapper extends RelativeLayout {

    public WebView webView;
    public ProgressBar progressBar;
    public FrameLayout fragmentContainer;

    public String url;

    public WebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout here and returns this, so the lookups
        // below search the wrapper's own children.
        View view = mInflater.inflate(R.layout.layout_web_view_wrapper, this);
        webView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progress_bar);
        fragmentContainer = view.findViewById(R.id.container_fragment);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 开启JavaScript支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的窗口
        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setBuiltInZoomControls(false);// 隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);//隐藏手动缩放按钮
        webSettings.setDatabaseEnabled(true);//启用或禁用数据库
        webSettings.setSaveFormData(true);//设置保存表单数据
        webSettings.setDomStorageEnabled(true);//设置允许存储数据
        webSettings.setGeolocationEnabled(true); //设置是否使用地理定位
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        // Together with the wide viewport, pages are laid out at their viewport width and then
        // zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Turns off the over-scroll glow at the page edges.
        webView.setOverScrollMode(OVER_SCROLL_NEVER);
        // The clients are created after the child views are looked up, so they receive a wrapper
        // whose fields are already set.
        webView.setWebViewClient(new WebViewClientImpl(this));
        webView.setWebChromeClient(new WebChromeClientImpl(this));



    }


    /**
     * Returns the FrameLayout from the inflated layout, not a Fragment.
     */
    public FrameLayout getFragment() {
        return fragmentContainer;
    }

    /**
     * url is not assigned in this class, so this returns null unless something sets the public
     * field.
     */
    public String getUrl() {
        return url;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * 设置自定义的 progressDrawable
     */
    public void setProgressDrawable(@DrawableRes int id) {
        // The drawable is loaded through the progress bar's own resources; id must name a drawable
        // resource.
        progressBar.setProgressDrawable(progressBar.getContext().getResources().getDrawable(id));
    }


}
