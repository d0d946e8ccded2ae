/*
 * Hosts one WebView built in code and loads the url extra in it. A non-empty title extra fixes the
 * screen title. Otherwise the Chrome client's onReceivedTitle sets each page's title as it
 * arrives. JavaScript is enabled, and a plain WebViewClient keeps link navigation inside this
 * view.
 */
package cn.solrevia.ail.module.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pingan.baselibs.base.BaseActivity;

/**
 * A web page: a WebView on the "url" extra, titled by the "title" extra, or by the page's own
 * title when there is none.
 */
public class WebPageActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    public WebView webView;

    @Override
    public View getContentView() {
        webView = new WebView(this);
        return webView;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {
        setBack();
        // Final so the Chrome client callback can read it.
        final String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    setTitle(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // When the url extra is missing, nothing is loaded and the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
