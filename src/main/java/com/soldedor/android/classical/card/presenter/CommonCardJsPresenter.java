/*
 * Defines the presenter contract for the web card screens (search match, collection state, PDF
 * detail, collecting and removing, audio playback, recommendation logging) and a nested View
 * contract the screen implements. Presenter calls take the data service or a context as arguments,
 * and results come back through the View methods, such as collection state, collect outcomes,
 * errors, toasts and loading state.
 */
package com.soldedor.android.classical.card.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;

import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.http.entity.CrossSearchEntity;
import com.soldedor.android.classical.dao.model.RecommendEntity;

public interface CommonCardJsPresenter {
    void getSearchMatchOneWord(DictDataService dictDataService, String word, boolean isFirstLoading);

    void getDetailCollectState(Context context, String url, String word, boolean isBook,
            boolean isCardDetail);

    void getPdfDetail(Context context, String currentDictId, String wordName);

    /**
     * Lets an implementation release what it holds when the screen goes away.
     */
    void onDestory();

    void addCollectToCmp(Activity context, String url, String word, String dictId, String detailContent, String
    filePath, String content,boolean isBook);

    void delCollectToCmp(Context context, long id);

    void playAudio(String audioUrl);

    void destoryAudioPlayer();

    void postRecommendActionRecord(DictDataService dictDataService, RecommendEntity e);

    interface View {
        void gotSearchMatchOneWord(CrossSearchEntity entity, String word);

        void loadReaderDetail(int id, String dictId, String searchWord);

        void setCollectState(boolean onlyRealCollection, long rowId, boolean isBookCollection);

        void showErrorView(String message, String url);

        void toast(@StringRes int resId);

        void doCollect(boolean result);

        void delCollect(boolean result);

        /**
         * Gives the presenter an Activity to work with without holding one itself.
         */
        Activity getActivity();

        /**
         * Reports the result of an add together with the stored row id, which delCollectToCmp
         * later takes to remove that entry.
         */
        void addCollect(boolean result, long rowId);

        void hideLoading();
    }
}
