/*
 * Opens the article directory page for a range of entries in the H5 web view and wires that page's
 * custom toolbar and popup menu. The constructor runs the whole startup: it creates the JavaScript
 * bridge, gives it the title and content, injects it, registers a web view observer for the page
 * URL, and starts WebViewActivity with that URL. When the observer's onCreate reports a
 * WebViewActivity, the helper keeps that activity and hands it the bridge and itself. From then on
 * getContext, the toolbar actions, the popup menu and the load-state callbacks all work against
 * that stored activity; before that they are skipped or see null.
 */
package com.soldedor.android.classical.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldedor.android.classical.search.SearchWordActivity;
import com.soldedor.android.classical.view.BasePopWinShare;
import com.soldedor.android.classical.view.DetailPopWinShare;
import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.dictionary.module.ConfigProperty;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.IWebviewBackObserver;
import com.nd.smartcan.appfactory.component.WebviewObserver;
import com.nd.smartcan.frame.util.AppContextUtils;

public class WordMistakeCardJsHelper implements IActivityLifiCycle {

    private static final String TAG = WordMistakeCardJsHelper.class.getName();
    private ImageView mCollectIv;
    private View mToolBarBack;
    private View mToolBarCollect;
    private View mToolBarSearch;
    private View mToolBarBook;
    private View mToolBarMore;
    /**
     * Never read in this class.
     */
    private boolean isFirst = true;

    private String mTitle;
    private String mContent;

    private WordMistakeCardJs mWordMistakeCardJs;
    private int mLeftIndex;
    private int mRightIndex;

    /**
     * The two indexes become path segments of the page URL built in initWebview.
     */
    public WordMistakeCardJsHelper(int leftIndex,int rightIndex,String title, String content){
        this.mLeftIndex =leftIndex;
        this.mRightIndex = rightIndex;
        mTitle = title;
        mContent = content;
        // Runs the full launch in the constructor, so creating a helper immediately starts the web
        // view activity.
        initData();
    }

    public void initData() {
        mWordMistakeCardJs = new WordMistakeCardJs(this);
        // The word is passed to the bridge only when both title and content are non-empty;
        // otherwise the bridge keeps whatever it started with.
        if (!TextUtils.isEmpty(mContent) && !TextUtils.isEmpty(mTitle)) {
            mWordMistakeCardJs.setWordStr(mTitle, mContent);
        }
        initWebview();
    }

    private WebviewObserver mWebviewObserver = new IWebviewBackObserver() {
        @Override
        public boolean isUserDefaultBack(String loadUrl) {
            // Returning true tells the web view host that back presses use its default behaviour
            // for this page.
            return true;
        }
        @Override
        public void onCreate(Context context, Toolbar toolbar, String loadUrl) {
            Log.e(TAG, "onCreate loadUrl := " + loadUrl);
            if (context != null) {
                // This is the only place mWebViewActivity is assigned, so setNetWorkError,
                // setLoadComplete and getContext do nothing useful until the activity has been
                // created.
                if (context instanceof  WebViewActivity) {
                     mWebViewActivity = (WebViewActivity)context;
                    mWebViewActivity.setCommonCardJs(mWordMistakeCardJs);
                     mWebViewActivity.setHelper(WordMistakeCardJsHelper.this);
                }
            }
        }
        @Override
        public void onResume(Context context, Toolbar toolbar, String loadUrl) {
            Log.e(TAG, "onResume loadUrl := " + loadUrl);
        }
        @Override
        public void onPause(Context context, Toolbar toolbar, String loadUrl) {
            Log.e(TAG, "onPause loadUrl := " + loadUrl);
        }
        @Override
        public void onDestory(Context context, Toolbar toolbar, String loadUrl) {
        }
        @Override
        public void onUrlChange(Context context, String oldUrl, String newUrl) {
            Log.e(TAG, "onUrlChange loadUrl := " + newUrl + " oldUrl := " + oldUrl);
        }
    };

    private void initWebview() {
        // The bridge is injected before the activity starts so the page's JavaScript can call it
        // as soon as it loads.
        AppFactory.instance().getIApfJs().injectJsModule(mWordMistakeCardJs);
        // For example, with left index 3 and right index 7 the path ends in
        // /articleDirectory/<dictId>/3/7/?env= followed by the configured H5 address.
        String url = "file:///android_asset/webapp/index.html#/articleDirectory/" +  ConfigProperty.getDictId() + "/" + mLeftIndex + "/" + mRightIndex +"/?env=" + ConfigProperty.getH5Url();
        // The observer is keyed by this exact URL, so the same string must be the one loaded below
        // for the callbacks to fire.
        AppFactory.instance().getIApfH5().regiesterWebviewObserver(url, mWebviewObserver);
        Intent intent = new Intent(AppContextUtils.getContext(), WebViewActivity.class);
        intent.putExtra("wantLoadURL", url);
        intent.putExtra("_maf_show_progress_bar", false);
        intent.putExtra("left_button", "none");
        // Required because the activity is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextUtils.getContext().startActivity(intent);
    }

    /**
     * 初始化自定义标题栏
     */
    public void initView(final Context context, View parentView) {
        mToolBarBack = parentView.findViewById(R.id.rl_back);
        mToolBarCollect = parentView.findViewById(R.id.ll_collect);
        mCollectIv = (ImageView) parentView.findViewById(R.id.iv_collect);
        mToolBarSearch = parentView.findViewById(R.id.ll_search);
        mToolBarMore = parentView.findViewById(R.id.ll_more);
        mToolBarBook = parentView.findViewById(R.id.ll_book);

        // This page offers only back, search and more; the collect and book entries are hidden.
        mToolBarCollect.setVisibility(View.GONE);
        mCollectIv.setVisibility(View.GONE);
        mToolBarBook.setVisibility(View.GONE);

        //set listener
        mToolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the context passed to initView is an AppCompatActivity; the back button
                // just closes it.
                AppCompatActivity appCompatActivity = (AppCompatActivity) context;
                appCompatActivity.finish();
            }
        });

        mToolBarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search opens with an empty query only while the stored web view activity still
                // exists and is not finishing.
                if (getContext() != null && !getContext().isFinishing()) {
                    SearchWordActivity.start(getContext(), "");
                }
            }
        });

        mToolBarMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view passed on is the "more" button itself, which initPop uses as the popup
                // anchor.
                initPop(context, view);
            }
        });

    }
    private BasePopWinShare mPopWinShare;

    private void initPop(Context context, View parentView) {
        // The popup is built once on first use and reused for later taps, keeping its focus
        // listener.
        if (mPopWinShare == null) {
            mPopWinShare = new DetailPopWinShare((AppCompatActivity) context, new OnPopClickListener(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mPopWinShare.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus closes the popup, which is how it is dismissed when the user
                    // moves away from it.
                    if (!hasFocus) {
                        mPopWinShare.dismiss();
                    }
                }
            });
        }
        mPopWinShare.setFocusable(true);
        mPopWinShare.setOutsideTouchable(false);
        // findViewById on the clicked view matches the view itself by id, so the popup is shown 5
        // pixels below the "more" button.
        mPopWinShare.showAsDropDown(parentView.findViewById(R.id.ll_more), 0, 5);
        mPopWinShare.update();
    }

    //弹出菜单的点击事件
    class OnPopClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Going home uses the application context and does not need the web view activity to
            // be alive.
            if (view.getId() == R.id.ll_back_to_home) {
                AppFactory.instance().goPage(AppContextUtils.getContext(),"cmp://com.nd.smartcan.appfactory.demo.main_component/main");
                if (mPopWinShare != null) {
                    mPopWinShare.dismiss();
                }
            } else if (view.getId() == R.id.ll_feedback) {
                // Feedback navigation and the popup dismissal both happen only while the web view
                // activity is still running.
                if (getContext() != null && !getContext().isFinishing()) {
                	
                	AppFactory.instance().goPage(getContext(),"cmp://com.nd.oa.user_feedback/user_feedback");
                    if (mPopWinShare != null) {
                        mPopWinShare.dismiss();
                    }
                }
            }  
        }
    }

    private WebViewActivity mWebViewActivity;
    /**
     * 网络加载失败
     */
    public void setNetWorkError() {
        if (mWebViewActivity != null) {
            mWebViewActivity.loadFail();
        }
    }

    /**
     * 加载完成
     */
    public void setLoadComplete() {
        if (mWebViewActivity != null) {
            mWebViewActivity.hideLoading();
        }
    }

    /************************************************IActivityLifiCycle**********************************************************************/

    public Activity getContext() {
        // Returns the activity captured by the web view observer, or null before its onCreate
        // callback has run.
        return mWebViewActivity;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }
}
