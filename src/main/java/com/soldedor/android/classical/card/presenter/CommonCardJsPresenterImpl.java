/*
 * Presenter behind the card JS module. It fetches cross-search data and book-page locations
 * through DictDataService callbacks and posts action records. It reads and changes collections
 * through CollectionsManager and plays audio, reporting each outcome through the View interface.
 * Every network subscription joins one CompositeSubscription, so onDestory cancels all pending
 * requests together; collection calls run synchronously and answer before returning.
 */
package com.soldedor.android.classical.card.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.sdp.collections.CollectionsManager;
import com.soldedor.android.classical.dao.CommandCallback;
import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.http.entity.CrossSearchEntity;
import com.soldedor.android.classical.dao.http.entity.PageEntity;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.utils.DictAudioPlayManger;
import com.soldedor.android.classical.utils.RxUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CommonCardJsPresenterImpl implements CommonCardJsPresenter {
    private View mView;
    private CompositeSubscription mCompositeSubscription;

    public CommonCardJsPresenterImpl(View view) {
        mView = view;
        // Once onDestory has unsubscribed this composite, RxJava unsubscribes any subscription
        // later added to it right away, so late requests are cancelled.
        mCompositeSubscription = RxUtil.getNewCompositeSubIfUnsubscribed(mCompositeSubscription);
    }

    @Override
    public void getSearchMatchOneWord(DictDataService dictDataService, final String word, final boolean isFirstLoading) {
        Subscription subscription = dictDataService.getCrossSearch(word, new CommandCallback<CrossSearchEntity>() {
            @Override
            public void onSuccess(CrossSearchEntity entity) {
                // Loading ends on both outcomes.
                mView.hideLoading();
                // A response without a word counts as no data and shows the error view even on
                // later loads, unlike onFail.
                if (entity != null && !TextUtils.isEmpty(entity.getWord())) {
                    mView.gotSearchMatchOneWord(entity, word);
                } else {
                    mView.showErrorView("no data: " + word, null);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                mView.hideLoading();
                // 首次加载失败显示错误页，之后只提示
                if (isFirstLoading) {
                    mView.showErrorView(ex.getMessage(), null);
                } else {
                    mView.toast(R.string.card_load_fail);
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void getDetailCollectState(Context context, String url, String word, boolean isBook, boolean isCardDetail) {
        // A row id above zero means the word is collected; zero or below means it is not.
        long rowId = CollectionsManager.instance().getRowId(word, isBook);
        mView.setCollectState(rowId > 0, rowId, isBook);
    }

    @Override
    public void getPdfDetail(Context context, final String currentDictId, final String wordName) {
        Subscription subscription = DictServiceFactory.getFactory().getDataApi().getPdfPagesDetail(wordName, currentDictId, new CommandCallback<PageEntity>() {
            @Override
            public void onSuccess(PageEntity pageEntity) {
                // A null page gets the same toast as a failed request.
                if (pageEntity != null) {
                    mView.loadReaderDetail(pageEntity.getPage(), currentDictId, wordName);
                } else {
                    mView.toast(R.string.card_no_book_page);
                }
            }

            @Override
            public void onFail(Throwable ex) {
                mView.toast(R.string.card_no_book_page);
            }
        });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onDestory() {
        RxUtil.unsubscribeIfNotNull(mCompositeSubscription);
    }

    @Override
    public void addCollectToCmp(Activity context, String url, String word, String dictId, String detailContent,
            String filePath, String content, boolean isBook) {
        // A returned row id of 7 gives addCollect(true, 7), and the module keeps 7 for a later
        // delete; zero or below reports failure.
        long rowId = CollectionsManager.instance().add(word, isBook);
        mView.addCollect(rowId > 0, rowId);
    }

    @Override
    public void delCollectToCmp(Context context, long id) {
        // The delete result goes straight to the view, which clears its row id only on true.
        mView.delCollect(CollectionsManager.instance().delete(id));
    }

    @Override
    public void playAudio(String audioUrl) {
        DictAudioPlayManger.instance().play(audioUrl);
    }

    @Override
    public void destoryAudioPlayer() {
        DictAudioPlayManger.instance().destory();
    }

    @Override
    public void postRecommendActionRecord(DictDataService dictDataService, RecommendEntity e) {
        // 行为记录，结果不影响页面
        Subscription subscription = dictDataService.postRecommendActionRecord(e, new CommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {}

            @Override
            public void onFail(Throwable ex) {}
        });
        // Kept in the composite even though its result is ignored, so onDestory still cancels it.
        mCompositeSubscription.add(subscription);
    }
}
