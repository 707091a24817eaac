package com.soldedor.android.classical.search.presenter;

import android.support.annotation.StringRes;

import com.soldedor.android.classical.base.BasePresenter;
import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.http.entity.CandidateListEntity;
import com.soldedor.android.classical.dao.http.entity.SearchWordResultIndexEntity;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.dao.model.SearchWordResult;

import java.util.List;

/**
 * Presenter for the word search screen. Every request takes the data service to use, so the caller
 * chooses where the data comes from.
 */
public interface SearchWordPresenter extends BasePresenter {
   /**
    *  搜索词的首拼汉字
    * @param dataService 服务实例
    * @param keywords 搜索词的首拼汉字
    */
   void getSearchWordsIndex(DictDataService dataService, String keywords);

   /**
    * 搜索词的首拼汉字对应的词
    * @param dataService 服务实例
    * @param keywords 搜索词的首拼汉字的词
    * @param recommendType 推荐类型
    * @param rows 每页显示的数量
    */
   void getFuzzySearchWords(DictDataService dataService, String keywords,int recommendType,int rows);

   /**
    * 候选词
    * @param dataService 服务实例
    * @param keywords 候选词
    */
   void getCandidateListWords(DictDataService dataService, String keywords);

   /**
    * 提交静默搜索记录
    * @param dataService 服务实例
    * @param recommendEntity 静默搜索记录
    */
   void postRecommendActionRecord(DictDataService dataService, RecommendEntity recommendEntity);

   /**
    * The int argument tells the view which request a callback concerns. In the implementation, 1
    * marks empty input or the fused search and 2 marks the first-letter index query. For
    * candidates, 0 means success and 1 means failure.
    */
   interface  View{
      void showLoading();

      void showFail(String keywords,int type);

      void showNoData(String keywords,int type);

      void setSearchMatchWord(SearchWordResult searchWordResult, String keywords);

      void setSearchWordIndex(List<SearchWordResultIndexEntity.ItemsBean> dataList, String keywords);

      void setCandidateListWords(CandidateListEntity candidateListEntity, String keywords,int type);

      void toast(@StringRes int resId);
   }
}
