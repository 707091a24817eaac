/*
 * Hosts the card page. onCreate reads the URL and display options from the intent and finds the
 * WebviewObserver registered for that URL. It calls the observer's onCreate before loading the
 * page, so the observer can attach the JS module and title bar first. Lifecycle events go to the
 * observer, and state save and restore go to the helper. Modules report through callPage, which
 * runs a JavaScript call in the page; hideLoading and loadFail switch the loading and error views.
 */
package com.soldedor.android.classical.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.IWebviewBackObserver;
import com.nd.smartcan.appfactory.component.WebviewObserver;
import com.soldedor.android.classical.base.BaseActivity;

/**
 * 网页容器（宿主 H5 页的替代）：加载 wantLoadURL，页面生命周期通知按 URL 注册的观察者；
 * 观察者交来的 JS 模块以 JS_NAME 加到 WebView 上。
 */
public class WebViewActivity extends BaseActivity {
    public static final String JS_NAME = "CardJs";

    private Toolbar mToolbar;
    private View mTitleBar;
    private View mLoadingView;
    private View mErrorView;
    private WebView mWebView;
    private String mLoadUrl;
    private WebviewObserver mWebviewObserver;
    private CommonCardJs mCommonCardJs;
    private IActivityLifiCycle mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_webview);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitleBar = findViewById(R.id.card_title_bar);
        mLoadingView = findViewById(R.id.pb_loading);
        mErrorView = findViewById(R.id.tv_load_fail);
        mWebView = (WebView) findViewById(R.id.webview);
        // JavaScript must be enabled for both the page and the injected module.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner when the page finishes, even if the module never reports.
                hideLoading();
            }
        });

        Intent intent = getIntent();
        mLoadUrl = intent.getStringExtra("wantLoadURL");
        // The spinner shows unless the intent sets the flag to false, as CommonCardJsHelper does.
        mLoadingView.setVisibility(intent.getBooleanExtra("_maf_show_progress_bar", true) ? View.VISIBLE : View.GONE);
        if (!"none".equals(intent.getStringExtra("left_button"))) {
            mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // The observer runs before loadUrl because objects added with addJavascriptInterface only
        // appear in the page after the next load.
        mWebviewObserver = AppFactory.instance().getIApfH5().getWebviewObserver(mLoadUrl);
        if (mWebviewObserver != null) {
            mWebviewObserver.onCreate(this, mToolbar, mLoadUrl);
        }
        mWebView.loadUrl(mLoadUrl);
    }

    public void setCommonCardJs(CommonCardJs commonCardJs) {
        mCommonCardJs = commonCardJs;
        // The page sees this object as window.CardJs, and only its @JavascriptInterface methods
        // can be called.
        mWebView.addJavascriptInterface(commonCardJs, JS_NAME);
    }

    public void setHelper(CommonCardJsHelper helper) {
        mHelper = helper;
        // The title bar stays hidden unless a helper is set.
        mTitleBar.setVisibility(View.VISIBLE);
        helper.initView(this, mTitleBar);
    }

    public void setHelper(WordMistakeCardJsHelper helper) {
        mHelper = helper;
        mTitleBar.setVisibility(View.VISIBLE);
        helper.initView(this, mTitleBar);
    }

    /**
     * 把模块的结果交给页面的 onModuleAnswer(name, data)
     */
    public void callPage(String name, String json) {
        // For name "collectState" and data true the page runs onModuleAnswer('collectState',
        // true); the guard skips the call when the page has not defined that function.
        mWebView.evaluateJavascript("window.onModuleAnswer && onModuleAnswer('" + name + "', " + json + ")", null);
    }

    public void loadFail() {
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // 观察者不用默认返回时，先在页面内后退
        if (mWebviewObserver instanceof IWebviewBackObserver
                && !((IWebviewBackObserver) mWebviewObserver).isUserDefaultBack(mLoadUrl)
                && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebviewObserver != null) {
            mWebviewObserver.onResume(this, mToolbar, mLoadUrl);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebviewObserver != null) {
            mWebviewObserver.onPause(this, mToolbar, mLoadUrl);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebviewObserver != null) {
            mWebviewObserver.onDestory(this, mToolbar, mLoadUrl);
        }
        // 旋转屏幕时 activity 重建，观察者把同一模块交给新的 activity：只在页面真正关闭时释放
        if (mCommonCardJs != null && isFinishing()) {
            // The module's pending requests and the audio player are released here, before the
            // WebView is destroyed.
            mCommonCardJs.onDestroy();
        }
        // Destroyed last, after the observer and module callbacks have run.
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mHelper != null) {
            mHelper.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mHelper != null) {
            mHelper.onRestoreInstanceState(savedInstanceState);
        }
    }
}
