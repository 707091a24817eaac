/*
 * Runs fuzzy searches and posts silent search records for the near-word screen, passing outcomes
 * to the View. Each request returns a Subscription that is added to one CompositeSubscription,
 * which onDestroy hands to RxUtil.unsubscribeIfNotNull. The fuzzy search always goes through the
 * network data service, while record posting uses whichever DictDataService the caller passes in.
 */
package com.soldedor.android.classical.search.presenter;

import com.soldedor.android.classical.dao.CommandCallback;
import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.http.entity.FuzzySearchEntity;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.utils.RxUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchNearWordPresenterImpl implements SearchNearWordPresenter {
   private View mView;
   private CompositeSubscription mCompositeSubscription;

   public SearchNearWordPresenterImpl(View view) {
      mView = view;
      // The field is still null at this point, and every add call below relies on the composite
      // this helper returns.
      mCompositeSubscription = RxUtil.getNewCompositeSubIfUnsubscribed(mCompositeSubscription);
   }

   @Override
   public void getFuzzySearch(String keywords, long versionId) {
      Subscription subscription = DictServiceFactory.getFactory().getDataServiceByNet().getFuzzySearch(keywords, versionId, new CommandCallback<FuzzySearchEntity>() {
         @Override
         public void onSuccess(FuzzySearchEntity fuzzySearchEntity) {
            // A null entity, a null item list and an empty item list all count as no data, so
            // setFuzzySearch only receives an entity with at least one item.
            if (fuzzySearchEntity != null && fuzzySearchEntity.getItems() != null && fuzzySearchEntity.getItems().size() > 0) {
               mView.setFuzzySearch(fuzzySearchEntity);
            } else {
               mView.showNoData();
            }
         }
         @Override
         public void onFail(Throwable ex) {
            // The exception is dropped; the view only learns that the request failed.
            mView.showFail();
         }
      });
      mCompositeSubscription.add(subscription);
   }

   @Override
   public void postRecommendActionRecord(DictDataService dataService, RecommendEntity recommendEntity) {
      // Both callbacks are empty, so the outcome of posting the record never reaches the view.
      Subscription subscription = dataService.postRecommendActionRecord(recommendEntity, new CommandCallback<Boolean>() {
         @Override
         public void onSuccess(Boolean aBoolean) {}
         @Override
         public void onFail(Throwable ex) {}
      });
      mCompositeSubscription.add(subscription);
   }

   @Override
   public void onDestroy() {
      RxUtil.unsubscribeIfNotNull(mCompositeSubscription);
   }

}
