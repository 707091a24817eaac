/*
 * Builds a card page's asset URL from the dict id, the encoded identifier and spelling, and the H5
 * environment. It creates the card's JS module and starts WebViewActivity with that URL. A
 * WebviewObserver registered under the same URL later hands the module and this helper to the
 * activity. From then on the helper drives the custom title bar (back, collect, book page, search
 * and a more menu). The module reports loading and errors through it back to the activity.
 */
package com.soldedor.android.classical.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.dictionary.module.ConfigProperty;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.component.WebviewObserver;
import com.nd.smartcan.frame.util.AppContextUtils;
import com.soldedor.android.classical.search.SearchWordActivity;
import com.soldedor.android.classical.view.BasePopWinShare;
import com.soldedor.android.classical.view.DetailPopWinShare;

/**
 * 打开词卡页（WebViewActivity 上的 card 路由），把 JS 模块交给它并管理自定义标题栏。
 */
public class CommonCardJsHelper implements IActivityLifiCycle {

    private static final String TAG = CommonCardJsHelper.class.getName();
    private ImageView mCollectIv;
    private View mToolBarBack;
    private View mToolBarCollect;
    private View mToolBarSearch;
    private View mToolBarBook;
    private View mToolBarMore;

    private Context mContext;
    private String mIdentifier;
    private String mSpell;
    private String mUrl;

    private CommonCardJs mCommonCardJs;
    /**
     * Set only when the observer sees a WebViewActivity created; until then getContext returns
     * null and setNetWorkError and setLoadComplete do nothing.
     */
    private WebViewActivity mWebViewActivity;

    public CommonCardJsHelper(Context context, String identifier, String spell) {
        mContext = context;
        mIdentifier = identifier;
        mSpell = spell;
        // The constructor starts the activity at once, so creating a helper opens the card page.
        initData();
    }

    public void initData() {
        // Uri.encode also escapes '/', so a value cannot split the route; for identifier "a b" and
        // spelling "x" the fragment reads #/card/11/a%20b/x/?env= followed by the server URL.
        mUrl = "file:///android_asset/webapp/index.html#/card/" + ConfigProperty.getDictId() + "/" + Uri.encode(mIdentifier) + "/" + Uri.encode(mSpell) + "/?env=" + ConfigProperty.getH5Url();
        // The module must exist before initWebview, which injects it and registers the observer.
        mCommonCardJs = new CommonCardJs(this, mIdentifier, mSpell, mUrl);
        initWebview();
    }

    /**
     * 页面的 activity 创建时把模块和 helper 交给它
     */
    private WebviewObserver mWebviewObserver = new WebviewObserver() {
        @Override
        public void onCreate(Context context, Toolbar toolbar, String loadUrl) {
            Log.d(TAG, "onCreate loadUrl := " + loadUrl);
            // Only a WebViewActivity can take the module and the title bar; any other context is
            // ignored.
            if (context instanceof WebViewActivity) {
                // When the activity is recreated, the new one reports here too, replacing this
                // reference and receiving the same module.
                mWebViewActivity = (WebViewActivity) context;
                mWebViewActivity.setCommonCardJs(mCommonCardJs);
                mWebViewActivity.setHelper(CommonCardJsHelper.this);
            }
        }

        @Override
        public void onResume(Context context, Toolbar toolbar, String loadUrl) {
        }

        @Override
        public void onPause(Context context, Toolbar toolbar, String loadUrl) {
        }

        @Override
        public void onDestory(Context context, Toolbar toolbar, String loadUrl) {
        }

        @Override
        public void onUrlChange(Context context, String oldUrl, String newUrl) {
        }
    };

    private void initWebview() {
        // Injection and registration happen before startActivity, because the activity looks up
        // the observer by URL in its onCreate.
        AppFactory.instance().getIApfJs().injectJsModule(mCommonCardJs);
        AppFactory.instance().getIApfH5().regiesterWebviewObserver(mUrl, mWebviewObserver);
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("wantLoadURL", mUrl);
        intent.putExtra("_maf_show_progress_bar", false);
        // "none" makes WebViewActivity skip its toolbar back button, leaving the title bar's own
        // back view.
        intent.putExtra("left_button", "none");
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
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

        // context is the activity passed in by setHelper, so finishing it closes the card page.
        mToolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AppCompatActivity) context).finish();
            }
        });

        mToolBarCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title bar buttons reuse the page's entry points, which post their work to the
                // main thread.
                mCommonCardJs.collect();
            }
        });

        mToolBarBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonCardJs.getBookPage();
            }
        });

        mToolBarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips the search while the card activity is unknown or already finishing.
                if (getContext() != null && !getContext().isFinishing()) {
                    SearchWordActivity.start(getContext(), "");
                }
            }
        });

        mToolBarMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPop(context, view);
            }
        });
    }

    /**
     * 收藏按钮显示收藏状态
     */
    public void setCollectView(boolean collected) {
        if (mCollectIv != null) {
            mCollectIv.setSelected(collected);
            mCollectIv.setImageResource(collected ? R.drawable.card_collect_on : R.drawable.card_collect_off);
        }
    }

    private BasePopWinShare mPopWinShare;

    private void initPop(Context context, View parentView) {
        // The popup is built on first open and reused afterwards.
        if (mPopWinShare == null) {
            mPopWinShare = new DetailPopWinShare((AppCompatActivity) context, new OnPopClickListener(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        mPopWinShare.setFocusable(true);
        mPopWinShare.setOutsideTouchable(true);
        // Shown just below the more button, offset 5 pixels down.
        mPopWinShare.showAsDropDown(parentView, 0, 5);
    }

    //弹出菜单的点击事件
    class OnPopClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ll_back_to_home) {
                AppFactory.instance().goPage(AppContextUtils.getContext(), "cmp://com.nd.smartcan.appfactory.demo.main_component/main");
            } else if (view.getId() == R.id.ll_feedback) {
                AppFactory.instance().goPage(AppContextUtils.getContext(), "cmp://com.nd.oa.user_feedback/user_feedback");
            }
            // Any click in the menu closes it, including one on neither item.
            mPopWinShare.dismiss();
        }
    }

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
        // Returns the card activity, not the mContext that started it.
        return mWebViewActivity;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
