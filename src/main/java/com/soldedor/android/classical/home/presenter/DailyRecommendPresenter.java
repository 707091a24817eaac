/*
 * Contract between the daily recommendation screen and its presenter. The presenter receives a
 * size and a data service on each call and reports back through View with loading, result, failure
 * and toast callbacks.
 */
package com.soldedor.android.classical.home.presenter;

import android.support.annotation.StringRes;

import com.soldedor.android.classical.base.BasePresenter;
import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.model.RecommendEntity;

import java.util.List;

/**
 * 每日推荐
 */
public interface DailyRecommendPresenter extends BasePresenter {

    /**
     * 请求每日推荐，每次接着上一次结束的位置往后取
     *
     * @param size 条数
     */
    void getDailyRecommend(int size, DictDataService dataService);

    interface View {
        /**
         * In the shown implementation, words is null when no new entries arrived, so
         * implementations must accept null.
         */
        void gotDailyRecomment(List<RecommendEntity> words);

        void gotFailed(Throwable e);

        void showLoading();

        void dismissLoading();

        void toast(@StringRes int pStringRes);
    }
}
