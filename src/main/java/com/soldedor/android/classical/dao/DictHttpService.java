package com.soldedor.android.classical.dao;

import com.soldedor.android.classical.dao.http.entity.AppendixIllustrationEntity;
import com.soldedor.android.classical.dao.http.entity.CandidateListEntity;
import com.soldedor.android.classical.dao.http.entity.CrossSearchEntity;
import com.soldedor.android.classical.dao.http.entity.FuzzySearchEntity;
import com.soldedor.android.classical.dao.http.entity.ListCommonBean;
import com.soldedor.android.classical.dao.http.entity.OcrUrlEntity;
import com.soldedor.android.classical.dao.http.entity.PageEntity;
import com.soldedor.android.classical.dao.http.entity.SearchWordResultIndexEntity;
import com.soldedor.android.classical.dao.model.CheckAndActivate;
import com.soldedor.android.classical.dao.model.CheckBindInfo;
import com.soldedor.android.classical.dao.model.DeviceActivate;
import com.soldedor.android.classical.dao.model.DictPrice;
import com.soldedor.android.classical.dao.model.EduProducts;
import com.soldedor.android.classical.dao.model.HotWord;
import com.soldedor.android.classical.dao.model.LoginRecord;
import com.soldedor.android.classical.dao.model.OrderData;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.dao.model.SearchWordResult;
import com.soldedor.android.classical.dao.model.word.Word;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * 字典服务器接口（Retrofit）
 */
public interface DictHttpService {

    /** 每日推荐，count 条 */
    @GET("v1/recommends/daily")
    Observable<ListCommonBean<RecommendEntity>> getDailyRecommend(@Query("count") int count);

    /** 首字母索引（前10条） */
    @GET("v1/words/index")
    Observable<SearchWordResultIndexEntity> querySearchWordIndex(@Query("q") String q);

    /** 融合搜索（分页） */
    @GET("v1/search/fusion")
    Observable<SearchWordResult> getFusionSearchResult(@Query("q") String q, @Query("pagesize") int pagesize, @Query("page") int page);

    /** 候选词 */
    @GET("v1/words/candidates")
    Observable<CandidateListEntity> getCandidateList(@Query("q") String q);

    /** 模糊搜索（近似词） */
    @GET("v1/search/fuzzy")
    Observable<FuzzySearchEntity> getFuzzySearch(@Query("q") String q, @Query("timestamp") long timestamp);

    /** 提交推荐点击/搜索行为记录 */
    @POST("v1/actions/records")
    Observable<Boolean> postRecommendActionRecord(@Body RecommendEntity record);

    /** 热词 */
    @GET("v1/hotwords")
    Observable<List<HotWord>> queryHotWords();

    /** 附录列表 */
    @GET("v1/appendix")
    Observable<AppendixIllustrationEntity> queryAppendix();

    /** 单词详情 */
    @GET("v1/words/detail")
    Observable<Word> getWordDetail(@Query("word") String word);

    /** 词卡数据 */
    @GET("v1/words/cross")
    Observable<CrossSearchEntity> getCrossSearch(@Query("word") String word);

    /** 课本页详情 */
    @GET("v1/pages/pdf")
    Observable<PageEntity> getPdfPagesDetail(@Query("pdf_id") String pdfId, @Query("dict_id") String dictId);

    /** 拍照查词结果页地址 */
    @GET("v1/ocr/url")
    Observable<OcrUrlEntity> getOcrUrl(@Query("image_id") String imageId, @Query("lang") String lang);

    /** 教研产品信息 */
    @GET("v1/products/edu")
    Observable<EduProducts> getEduProductsInfo();

    /** 设备登录记录 */
    @FormUrlEncoded
    @POST("v1/licence/login-record")
    Observable<LoginRecord> setLoginRecord(@Field("device_id") String deviceId);

    /** 用户绑定信息 */
    @GET("v1/licence/bind-info")
    Observable<CheckBindInfo> checkBindInfo(@Query("uid") String uid, @Query("timestamp") long timestamp);

    /** 价格 */
    @GET("v1/billing/price")
    Observable<DictPrice> getDictPrice(@Query("book_id") int bookId);

    /** 创建订单，返回订单号 */
    @POST("v1/billing/orders")
    Observable<String> createOrder(@Body OrderData orderData);

    /** 激活码校验 */
    @FormUrlEncoded
    @POST("v1/licence/activation-code")
    Observable<DeviceActivate> checkActivateCode(@Field("code") String code, @Field("device_id") String deviceId, @Field("timestamp") long timestamp);

    /** 检查并激活 */
    @FormUrlEncoded
    @POST("v1/licence/check-and-activate")
    Observable<CheckAndActivate> checkAndActivate(@Field("device_id") String deviceId, @Field("uid") long uid);
}
