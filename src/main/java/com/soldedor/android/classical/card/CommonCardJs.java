/*
 * Bridge object exposed to the card page's JavaScript. Each page call is posted to the main thread
 * and handed to a presenter, which answers through the View methods here. Those methods serialise
 * results to JSON and pass them by name to the hosting WebViewActivity. It keeps the card's
 * identifier, spelling, URL and dict id, plus the collected flag and row id that collect() reads
 * to choose between adding and deleting. The helper supplies the activity, title bar and
 * loading/error views; when it is null, getActivity returns null and those updates are skipped.
 */
package com.soldedor.android.classical.card;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.dictionary.module.ConfigProperty;
import com.nd.smartcan.frame.util.AppContextUtils;
import com.soldedor.android.classical.card.presenter.CommonCardJsPresenter;
import com.soldedor.android.classical.card.presenter.CommonCardJsPresenterImpl;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.http.entity.CrossSearchEntity;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 词卡页的 JS 模块：页面经 WebView 的 JavaScript 接口调用这里的方法，结果经
 * WebViewActivity.callPage 回到页面的 onModuleAnswer(name, data)。
 * JS 方法在 WebView 的后台线程上被调用，所以都转到主线程执行。
 */
public class CommonCardJs implements CommonCardJsPresenter.View {
    private static final String TAG = "CommonCardJs";

    protected CommonCardJsPresenter mPresenter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CommonCardJsHelper mHelper;
    private String mIdentifier;
    private String mSpell;
    private String mUrl;
    /**
     * This app's dictionary id as a string, sent with collection and book-page requests.
     */
    private String mDictId = String.valueOf(ConfigProperty.getDictId());
    private boolean mCollected;
    /**
     * Collection row id, -1 when none is known; set by the state lookup, an add or a delete, and
     * passed to the delete call.
     */
    private long mRowId = -1;

    /**
     * Used by subclasses; the helper field stays null here, so getActivity returns null and the
     * helper checks skip. WordMistakeCardJs overrides these methods with its own helper.
     */
    protected CommonCardJs() {
        mPresenter = new CommonCardJsPresenterImpl(this);
    }

    public CommonCardJs(CommonCardJsHelper helper, String identifier, String spell, String url) {
        this();
        mHelper = helper;
        mIdentifier = identifier;
        mSpell = spell;
        mUrl = url;
    }

    /************************************************ 页面调用 **********************************************************************/

    /**
     * 词卡数据
     */
    @JavascriptInterface
    public void getCrossSearch() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The true flag marks a first load, so a failed request shows the error view
                // rather than a toast.
                mPresenter.getSearchMatchOneWord(DictServiceFactory.getFactory().getDataApi(), mIdentifier, true);
            }
        });
    }

    @JavascriptInterface
    public void getCollectState() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Looks up the state as a non-book card entry; the answer comes back through
                // setCollectState.
                mPresenter.getDetailCollectState(getActivity(), mUrl, mIdentifier, false, true);
            }
        });
    }

    /**
     * 收藏/取消收藏（标题栏的收藏按钮也走这里）
     */
    @JavascriptInterface
    public void collect() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // mCollected starts false and only doCollect changes it, so before any state has
                // arrived this branch adds.
                if (mCollected) {
                    mPresenter.delCollectToCmp(getActivity(), mRowId);
                } else {
                    // The identifier is passed as both the word and the content, and the spelling
                    // as the detail content, with no file path and isBook false.
                    mPresenter.addCollectToCmp(getActivity(), mUrl, mIdentifier, mDictId, mSpell, null, mIdentifier, false);
                }
            }
        });
    }

    /**
     * 书页（标题栏的书页按钮也走这里）
     */
    @JavascriptInterface
    public void getBookPage() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getPdfDetail(getActivity(), mDictId, mIdentifier);
            }
        });
    }

    @JavascriptInterface
    public void playAudio(final String url) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.playAudio(url);
            }
        });
    }

    /**
     * 提交打开该词卡的行为记录
     */
    @JavascriptInterface
    public void postActionRecord() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only identifier and spelling are filled in; the presenter ignores the outcome.
                RecommendEntity entity = new RecommendEntity();
                entity.setIdentifier(mIdentifier);
                entity.setSpell(mSpell);
                mPresenter.postRecommendActionRecord(DictServiceFactory.getFactory().getDataApi(), entity);
            }
        });
    }

    /**
     * 页面关闭时由 WebViewActivity 调用
     */
    public void onDestroy() {
        // Cancels pending requests first, then releases the shared audio player.
        mPresenter.onDestory();
        mPresenter.destoryAudioPlayer();
    }

    /**
     * 把结果交给页面
     */
    protected void callPage(String name, Object data) {
        // Results are dropped while the helper's activity is unknown or when it is not a
        // WebViewActivity.
        Activity activity = getActivity();
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).callPage(name, JsonUtil.toJson(data));
        }
    }

    /************************************************ CommonCardJsPresenter.View **********************************************************************/

    @Override
    public void gotSearchMatchOneWord(CrossSearchEntity entity, String word) {
        callPage("crossSearch", entity);
    }

    @Override
    public void loadReaderDetail(int id, String dictId, String searchWord) {
        // For book page 12 the page receives "reader" with id 12, dictId "11" and the identifier
        // as word.
        Map<String, Object> reader = new HashMap<>();
        reader.put("id", id);
        reader.put("dictId", dictId);
        reader.put("word", searchWord);
        callPage("reader", reader);
    }

    @Override
    public void setCollectState(boolean onlyRealCollection, long rowId, boolean isBookCollection) {
        // The row id is stored before doCollect so that a later collect() can delete it; the state
        // is true only when the lookup found a positive row id.
        mRowId = rowId;
        doCollect(onlyRealCollection);
    }

    @Override
    public void showErrorView(String message, String url) {
        Log.w(TAG, "showErrorView: " + message);
        if (mHelper != null) {
            mHelper.setNetWorkError();
        }
    }

    @Override
    public void toast(@StringRes int resId) {
        Toast.makeText(AppContextUtils.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 收藏状态交给标题栏和页面
     */
    @Override
    public void doCollect(boolean result) {
        // Each toggle and each state lookup ends here, keeping the flag, the title bar icon and
        // the page in step.
        mCollected = result;
        if (mHelper != null) {
            mHelper.setCollectView(result);
        }
        callPage("collectState", result);
    }

    @Override
    public void delCollect(boolean result) {
        if (result) {
            // After a failed delete the row id and state stay unchanged and only the failure toast
            // shows.
            mRowId = -1;
            doCollect(false);
        }
        toast(result ? R.string.card_uncollect_success : R.string.card_uncollect_fail);
    }

    @Override
    public Activity getActivity() {
        return mHelper == null ? null : mHelper.getContext();
    }

    @Override
    public void addCollect(boolean result, long rowId) {
        // Only a successful add updates the row id and state; a failure only shows a toast.
        if (result) {
            mRowId = rowId;
            doCollect(true);
        }
        toast(result ? R.string.card_collect_success : R.string.card_collect_fail);
    }

    @Override
    public void hideLoading() {
        if (mHelper != null) {
            mHelper.setLoadComplete();
        }
    }
}
