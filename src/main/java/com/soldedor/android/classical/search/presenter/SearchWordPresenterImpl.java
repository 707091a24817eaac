/*
 * Drives the word search screen: it fetches the initial-character index, the fused fuzzy search
 * result and the candidate list for keywords, and posts silent search records, each through the
 * DictDataService the caller supplies. Results go to the View together with the keywords that
 * produced them. showNoData and showFail carry an integer type: 1 for empty keywords and for the
 * fused search, 2 for the index lookup's empty or failed reply. Every Subscription is added to one
 * CompositeSubscription that onDestroy releases.
 */
package com.soldedor.android.classical.search.presenter;

import android.text.TextUtils;

import com.soldedor.android.classical.dao.CommandCallback;
import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.http.entity.CandidateListEntity;
import com.soldedor.android.classical.dao.http.entity.SearchWordResultIndexEntity;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.dao.model.SearchWordResult;
import com.soldedor.android.classical.utils.RxUtil;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchWordPresenterImpl implements SearchWordPresenter {
   @SuppressWarnings("UnusedDeclaration")
   View mView;
   private CompositeSubscription mCompositeSubscription;

   public SearchWordPresenterImpl(View view) {
      mView = view;
      mCompositeSubscription = RxUtil.getNewCompositeSubIfUnsubscribed(mCompositeSubscription);
   }

   @Override
   public void getSearchWordsIndex(DictDataService dataService, String keywords) {
      // Null or empty keywords end here with type 1 and no service call, the same code the fused
      // search uses for its own replies.
      if (TextUtils.isEmpty(keywords)) {
         mView.showNoData(keywords,1);
      } else {
         Subscription subscription =dataService.querySearchWordIndex(keywords, new CommandCallback<SearchWordResultIndexEntity>() {
            @Override
            public void onSuccess(SearchWordResultIndexEntity searchWordResultIndexEntity) {
               // A null entity, a null item list and an empty item list all end in showNoData with
               // type 2; only a non-empty list reaches setSearchWordIndex.
               if (searchWordResultIndexEntity != null) {
                  List<SearchWordResultIndexEntity.ItemsBean> dataList = searchWordResultIndexEntity.getItems();
                  if (dataList != null && !dataList.isEmpty()) {
                     mView.setSearchWordIndex(dataList, keywords);
                  }else{
                     mView.showNoData(keywords,2);
                  }
               }else{
                  mView.showNoData(keywords,2);
               }
            }

            @Override
            public void onFail(Throwable ex) {
               mView.showFail(keywords,2);
            }
         });
         mCompositeSubscription.add(subscription);
      }
   }

   @Override
   public void getFuzzySearchWords(DictDataService dataService, String keywords,int recommendType,int rows) {
      if (TextUtils.isEmpty(keywords)) {
         mView.showNoData(keywords,1);
      } else {
         Subscription subscription =dataService.getFusionSearchResult(keywords, recommendType,rows, new CommandCallback<SearchWordResult>() {
            @Override
            public void onSuccess(SearchWordResult searchWordResult) {
               // Unlike the index lookup, any non-null result is passed on with no check of its
               // contents; only a null result counts as no data.
               if (searchWordResult != null) {
                  mView.setSearchMatchWord(searchWordResult, keywords);
               }else{
                  mView.showNoData(keywords, 1);
               }
            }

            @Override
            public void onFail(Throwable ex) {
               mView.showFail(keywords,1);
            }
         });
         mCompositeSubscription.add(subscription);
      }
   }

   @Override
   public void getCandidateListWords(DictDataService dataService, final String keywords) {
      // There is no empty-keyword check here, so the request is sent even for null or empty
      // keywords.
      Subscription subscription =dataService.getCandidateList(keywords, new CommandCallback<CandidateListEntity>() {
         @Override
         public void onSuccess(CandidateListEntity candidateListEntity) {
            // Success and failure both go to setCandidateListWords: type 0 comes with the entity
            // as received, which may itself be null, and type 1 always comes with null.
            mView.setCandidateListWords(candidateListEntity, keywords, 0);
         }
         @Override
         public void onFail(Throwable ex) {
            mView.setCandidateListWords(null, keywords, 1);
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
