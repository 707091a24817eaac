/*
 * Loads hot words for the voice search screen from the network data service and hands them to the
 * View. Only the most recent Subscription is kept, and onDestroy releases it.
 */
package com.soldedor.android.classical.search.presenter;

import com.soldedor.android.classical.dao.CommandCallback;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.model.HotWord;
import com.soldedor.android.classical.utils.RxUtil;
import com.nd.app.factory.dict.xbxxszd4.R;

import java.util.List;

import rx.Subscription;

public class VoicePresenterImpl implements VoicePresenter {
   private View mView;
   private Subscription mSubscription;

   public VoicePresenterImpl(View view) {
      mView = view;
   }

   @Override
   public void getHotWord() {
      // Each call overwrites mSubscription, so only the latest request is the one released in
      // onDestroy.
      mSubscription = DictServiceFactory.getFactory().getDataServiceByNet().queryHotWords(new CommandCallback<List<HotWord>>() {
         @Override
         public void onSuccess(List<HotWord> hotWords) {
            // A null or empty list does not reach setHotWordFail; it shows the init toast instead,
            // so setHotWordFail is left for request errors.
            if (hotWords != null && hotWords.size() > 0) {
               mView.setHotWord(hotWords);
            }else{
               mView.toast(R.string.search_voiceactivity_init);
            }
         }

         @Override
         public void onFail(Throwable ex) {
            mView.setHotWordFail();
         }
      });
   }

   @Override
   public void onDestroy() {
      RxUtil.unsubscribeIfNotNull(mSubscription);
   }
}
