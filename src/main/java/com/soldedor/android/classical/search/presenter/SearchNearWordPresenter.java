/*
 * Declares the presenter contract for the near-word search screen: a fuzzy search by keywords and
 * version id, plus posting a silent search record, with outcomes reported back through the nested
 * View.
 */
package com.soldedor.android.classical.search.presenter;

import android.support.annotation.StringRes;

import com.soldedor.android.classical.base.BasePresenter;
import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.http.entity.FuzzySearchEntity;
import com.soldedor.android.classical.dao.model.RecommendEntity;

public interface SearchNearWordPresenter extends BasePresenter {
   /**
    *  查询模糊搜索
    * @param keywords 查询内容
    * @param versionId 版本id
    */
   void getFuzzySearch( String keywords, long versionId);

   /**
    * 提交静默搜索记录
    * @param dataService 服务实例
    * @param recommendEntity 静默搜索记录
    */
   void postRecommendActionRecord(DictDataService dataService, RecommendEntity recommendEntity);

   /**
    * Callbacks the presenter drives on the screen; toast takes a string resource id rather than
    * text.
    */
   interface  View{
      void showLoading();
      void showFail();
      void showNoData();
      void setFuzzySearch(FuzzySearchEntity fuzzySearchEntity);
      void toast(@StringRes int resId);
   }
}
