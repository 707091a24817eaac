package com.soldedor.android.classical.search.presenter;

import android.support.annotation.StringRes;

import com.soldedor.android.classical.base.BasePresenter;
import com.soldedor.android.classical.dao.model.HotWord;

import java.util.List;

/**
 * Presenter for the voice search screen. The pending hot-word request is released in the onDestroy
 * it inherits from BasePresenter.
 */
public interface VoicePresenter extends BasePresenter {
   /**
    * 请求热词
    */
   void getHotWord();

   interface View{
      /**
       * 设置热词
       * @param hotWords  热词集合
       */
      void setHotWord(List<HotWord> hotWords);

      void setHotWordFail();

      /**
       * 弹出吐司
       * @param resId 字符串资源id
       */
      void toast(@StringRes int resId);
   }
}
