/*
 * Shows a game page in a pop-up view that holds a code-built WebView inside game_ll. init wires
 * the close, shrink and enlarge buttons and builds the URL. It then either loads at once or first
 * fetches an ftoken and stores it on the login info. initWebView configures the WebView, routes
 * loads through a Sonic session and exposes a JS bridge for closing and opening links. onDestroy
 * releases Sonic and the WebView and nulls webView, which is what isDestroy reports.
 */
package com.netease.nim.uikit.rabbit.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.util.CommonUtils;
import com.dalretec.modellib.util.UMengAgentUtil;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;

import ext.base.common.util.ScreenUtil;
import core.base.lib.utils.ToastUtil;
import common.logging.core.LogUtil;
import ext.router.core.scheme.SchemeRouter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class GameWebPop extends BaseFrameView {

    /**
     * The URL router, the bridge and the scheme handling cast this to Activity, so the view must
     * sit in an Activity context.
     */
    public Context context;
    /**
     * Added to game_ll by initWebView; onDestroy sets it to null.
     */
    public WebView webView;
    public LinearLayout game_ll;
    /**
     * Set to the configured game URL plus a time query, then replaced by the buildGameUrl result
     * before loading.
     */
    public String url;
    /**
     * URL of the last finished page, passed to buildGameHeaders; it is still null for the first
     * load and for the Sonic headers.
     */
    public String refer;
    public GoBackCustomAction goBackCustomAction;
    public SonicSession sonicSession;
    public SonicSessionClientImpl sonicSessionClient = null;
    public LoginInfo loginInfo;
    /**
     * True only while the WebView is at big_game_height; it makes shrink restore the normal size
     * instead of hiding the pop-up.
     */
    public boolean isBigger = false;
    /**
     * Enlarged height in px; it stays 0 unless the one-argument constructor or the setter fills
     * it.
     */
    public int big_game_height = 0;

    public void setBig_game_height(int big_game_height) {
        this.big_game_height = big_game_height;
    }

    /**
     * The default enlarged height is screen height minus 89dp, e.g. 2340 - 267 = 2073 px on a 2340
     * px screen at 3x density. It also records a GAME_POP_UP analytics event.
     */
    public GameWebPop(@NonNull Context context) {
        super(context);
        big_game_height = ScreenUtil.getScreenHeight(context) - ScreenUtil.dp2px(getContext(), 89);
        UMengAgentUtil.addMobileClickAgent(context, "GAME_POP_UP");
    }

    public GameWebPop(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameWebPop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.act_game_web;
    }

    @Override
    public void init() {
        context = getContext();
        // Closing hides the view and tears down the page, unlike shrink, which only hides it.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(View.GONE);

                isBigger = false;
                onDestroy();
            }
        });
        findViewById(R.id.iv_small).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the 16:9 size with integer division: a 1080 px width gives 1080/16*9 =
                // 67*9 = 603 px, not 607.
                if (isBigger) {// 处于最大的控制
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                    layoutParams.height = ScreenUtil.getScreenWidth(context) / 16 * 9;
                    layoutParams.width = ScreenUtil.getScreenWidth(context);
                    webView.setLayoutParams(layoutParams);
                    isBigger = false;
                    findViewById(R.id.iv_big).setVisibility(View.VISIBLE);
                    return;
                }
                // Not enlarged: hide the pop-up but keep the WebView and game alive, so shown()
                // brings it back as it was.
                setVisibility(View.GONE);
                hideKeyboard();
            }
        });
        findViewById(R.id.iv_big).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enlarges to full width and big_game_height, then hides this button until shrink
                // restores the normal size.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
                layoutParams.height = big_game_height;
                layoutParams.width = ScreenUtil.getScreenWidth(context);
                webView.setLayoutParams(layoutParams);
                findViewById(R.id.iv_big).setVisibility(View.GONE);
                isBigger = true;
            }
        });
        // Created before the token check, so both the direct path and the fetched-token path reach
        // initWebView with it ready.
        webView = new WebView(context);
        game_ll = findViewById(R.id.game_ll);
        loginInfo = UserBiz.getLoginInfo();
        url = DbCacheManager.getInstance().getInitConfig().fishing_url;
        url += "?time=" + System.currentTimeMillis();
        if (TextUtils.isEmpty(loginInfo.ftoken)) {
            getFToken();
        } else {
            initWebView();
        }
    }

    /**
     * Same effect as tapping shrink: leave the enlarged size if enlarged, otherwise hide.
     */
    public void beSmall() {
        findViewById(R.id.iv_small).performClick();
    }

    /**
     * Asynchronous; on success the token is saved on the login info, so later opens skip the
     * fetch. On failure the pop-up is hidden and destroyed.
     */
    public void getFToken() {// 获取ftoken
        UserBiz.getFishToken().subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String ftoken) {
                loginInfo.ftoken = ftoken;
                UserBiz.setLoginInfo(loginInfo);
                // The pop-up may have been closed (and its WebView destroyed) meanwhile.
                if (!isDestroy()) initWebView();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showText("获取Token失败");
                setVisibility(GONE);
                onDestroy();
            }
        });
    }

    public void initWebView() {
        // Run once per WebView: it adds webView to game_ll, and buildGameUrl is applied to url
        // again on each call.
        url = CommonUtils.buildGameUrl(url);

        // The starting size, screen width by width/16*9, is the same size shrink restores.
        game_ll.addView(webView, new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(context), ScreenUtil.getScreenWidth(context) / 16 * 9));
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onRequestFocus(WebView view) {
                super.onRequestFocus(view);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refer = url;
                if (sonicSession != null) {
                    sonicSession.getSessionClient().pageFinish(url);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Both overloads funnel into the String version, so the Sonic handling lives in
                // one place; shouldOverrideUrlLoading does the same below.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Sonic may answer from its session data; returning null lets the WebView fetch
                // the resource normally.
                if (sonicSession != null && sonicSession.getSessionClient() != null) {
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.log("shouldOverrideUrl", url);
                // 处理自定义url
                boolean handleUrl = SchemeRouter.getInstance().handleUrl((Activity) context, url);
                if (handleUrl) {
                    return true;
                }
                // These schemes open an external app through ACTION_VIEW. If that throws, a toast
                // names the missing app, and either way returning true keeps the WebView from
                // loading the scheme.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        if (url.startsWith("weixin://")) {
                            ToastUtil.showText("无法打开微信客户端，请检查是否已安装微信");
                        } else if (url.startsWith("alipays://")) {
                            ToastUtil.showText("无法打开支付宝客户端，请检查是否已安装支付宝");
                        } else {
                            ToastUtil.showText("无法启动支付");
                        }
                    }
                    return true;
                }
                // Any other link loads in the same WebView, with headers built from the current
                // refer.
                view.loadUrl(url, CommonUtils.buildGameHeaders(refer));
                return true;
            }
        });
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop mixed content is blocked by default; compatibility mode lets some HTTP
            // resources load on an HTTPS page.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);
        // Exposed to the page as window.gameSDKInstance; its methods are called on a WebView
        // background thread, not the UI thread.
        webView.addJavascriptInterface(new JsInterface(), "gameSDKInstance");
        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();
        builder.setSupportLocalServer(true);
        builder.setCustomRequestHeaders(CommonUtils.buildGameHeaders(refer));
        sonicSession = SonicEngine.getInstance().createSession(url, builder.build());
        // createSession can return null; then no client is bound and the page loads only through
        // the plain loadUrl below.
        if (null != sonicSession) {
            sonicSession.bindClient(sonicSessionClient = new SonicSessionClientImpl());
        }
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(webView);
            sonicSessionClient.clientReady();
        }
        webView.loadUrl(url, CommonUtils.buildGameHeaders(refer));
        webView.requestFocus(View.FOCUS_DOWN);
    }

    public class JsInterface {

        @JavascriptInterface
        public void onFinish() {// 用于退出
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setVisibility(GONE);
                    isBigger = false;
                    onDestroy();
                }
            });
        }

        @JavascriptInterface
        public void openUrl(String url) {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        }
    }

    public void hideKeyboard() {// 尝试关闭软键盘
        // Uses the WebView's window token, so webView must be non-null here.
        InputMethodManager inputManager = (InputMethodManager) webView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
    }

    public boolean isDestroy() {// 是否被摧毁
        return webView == null;
    }

    public void onDestroy() {
        isBigger = false;
        // The Sonic client is released before its session, and the WebView is destroyed before it
        // is removed from game_ll. Fields are nulled, so a second call does nothing.
        if (sonicSessionClient != null) {
            sonicSessionClient.destroy();
            sonicSessionClient = null;
        }

        if (sonicSession != null) {
            sonicSession.destroy();
            sonicSession = null;
        }

        if (webView != null) {
            try {
                hideKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.destroy();
            game_ll.removeView(webView);
        }
        webView = null;
        goBackCustomAction = null;
    }

    public void shown() {
        // Only makes the view visible; it never reloads or recreates the WebView.
        setVisibility(VISIBLE);
    }
}
