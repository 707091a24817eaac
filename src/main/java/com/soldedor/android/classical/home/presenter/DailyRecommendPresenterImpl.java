/*
 * Pages through daily recommendations by re-requesting a growing prefix and passing the view only
 * the tail it has not seen yet. mLoadedCount is the state carried between calls. Each request
 * shows loading, and both outcomes dismiss it before reporting. Every request joins one
 * CompositeSubscription that onDestroy unsubscribes.
 */
package com.soldedor.android.classical.home.presenter;

import com.soldedor.android.classical.dao.CommandCallback;
import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.http.entity.ListCommonBean;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DailyRecommendPresenterImpl implements DailyRecommendPresenter {

    private View mView;
    private CompositeSubscription mCompositeSubscription;
    /**
     * 已经取到的条数。服务端按同一顺序返回前 count 条，所以每次请求 mLoadedCount + size 条，
     * 只交出后面新的 size 条，下一次请求就接着上一次结束的位置
     */
    private int mLoadedCount = 0;

    public DailyRecommendPresenterImpl(View view) {
        mView = view;
        mCompositeSubscription = RxUtil.getNewCompositeSubIfUnsubscribed(mCompositeSubscription);
    }

    @Override
    public void getDailyRecommend(int size, DictDataService dataService) {
        mView.showLoading();
        // Captured before the call so the callback slices from where this request started, even if
        // mLoadedCount changes before it returns.
        final int from = mLoadedCount;
        Subscription subscription = dataService.getDailyRecommend(from + size, new CommandCallback<ListCommonBean<RecommendEntity>>() {
            @Override
            public void onSuccess(ListCommonBean<RecommendEntity> bean) {
                mView.dismissLoading();
                List<RecommendEntity> words = null;
                // Example: with mLoadedCount 10 and size 5, the call asks for 15; if 15 items come
                // back, items 10 to 14 are delivered and the count becomes 15. If 10 or fewer come
                // back, words stays null and the count is unchanged.
                if (bean != null && bean.getItems() != null && bean.getItems().size() > from) {
                    words = new ArrayList<>(bean.getItems().subList(from, bean.getItems().size()));
                    // Set to the size actually returned, not from + size, so a short answer (say
                    // 12 of 15) makes the next request resume at 12.
                    mLoadedCount = bean.getItems().size();
                }
                // Called even when words is null, so the view sees an empty round as null.
                mView.gotDailyRecomment(words);
            }

            @Override
            public void onFail(Throwable ex) {
                mView.dismissLoading();
                mView.gotFailed(ex);
            }
        });
        // Kept in the container so onDestroy can stop a callback that would otherwise reach a
        // destroyed view.
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onDestroy() {
        RxUtil.unsubscribeIfNotNull(mCompositeSubscription);
    }
}
