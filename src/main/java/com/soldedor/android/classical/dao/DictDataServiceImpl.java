/*
 * Implements DictDataService by turning each supported call into a Retrofit request built from the
 * factory's current DictHttpService client, and each other call into an immediate
 * UnsupportedOperationException. Both kinds go through execute, so callers get results and
 * failures on the main thread, and each call returns a Subscription they can cancel. Retrofit's
 * Observables start the HTTP request only when execute subscribes, on an io thread. Nothing is
 * cached between calls, because the client is fetched again for every request. getRefPath is the
 * only member that answers synchronously without a callback.
 */
package com.soldedor.android.classical.dao;

import com.soldedor.android.classical.dao.http.entity.AppendixIllustrationEntity;
import com.soldedor.android.classical.dao.http.entity.BookmarkEntity;
import com.soldedor.android.classical.dao.http.entity.BookmarkListEntity;
import com.soldedor.android.classical.dao.http.entity.CandidateListEntity;
import com.soldedor.android.classical.dao.http.entity.CatalogListEntity;
import com.soldedor.android.classical.dao.http.entity.CrossSearchEntity;
import com.soldedor.android.classical.dao.http.entity.EmptyWordEntity;
import com.soldedor.android.classical.dao.http.entity.FavoriteBookmarkEntity;
import com.soldedor.android.classical.dao.http.entity.FuzzySearchEntity;
import com.soldedor.android.classical.dao.http.entity.ItemsArticleEntity;
import com.soldedor.android.classical.dao.http.entity.ItemsWmDiscriminateEntity;
import com.soldedor.android.classical.dao.http.entity.ListCommonBean;
import com.soldedor.android.classical.dao.http.entity.NewSearchWordEntity;
import com.soldedor.android.classical.dao.http.entity.OcrUrlEntity;
import com.soldedor.android.classical.dao.http.entity.PageEntity;
import com.soldedor.android.classical.dao.http.entity.PagesLettersEntity;
import com.soldedor.android.classical.dao.http.entity.PagesListEntity;
import com.soldedor.android.classical.dao.http.entity.SearchWordResultIndexEntity;
import com.soldedor.android.classical.dao.http.entity.TextBookInfo;
import com.soldedor.android.classical.dao.http.entity.TextbookChapterEntity;
import com.soldedor.android.classical.dao.http.entity.TextbookWordInfo;
import com.soldedor.android.classical.dao.model.AboutPicInfo;
import com.soldedor.android.classical.dao.model.CheckAndActivate;
import com.soldedor.android.classical.dao.model.CheckBindInfo;
import com.soldedor.android.classical.dao.model.DeviceActivate;
import com.soldedor.android.classical.dao.model.DictPrice;
import com.soldedor.android.classical.dao.model.EduProducts;
import com.soldedor.android.classical.dao.model.HotWord;
import com.soldedor.android.classical.dao.model.LearnInfo;
import com.soldedor.android.classical.dao.model.LearnInfoForAncient;
import com.soldedor.android.classical.dao.model.LearnInfoForGroup;
import com.soldedor.android.classical.dao.model.LearnInfoForTraditional;
import com.soldedor.android.classical.dao.model.LoginRecord;
import com.soldedor.android.classical.dao.model.OrderData;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.dao.model.SearchWordResult;
import com.soldedor.android.classical.dao.model.ShareInfo;
import com.soldedor.android.classical.dao.model.offlinepackage.Hint;
import com.soldedor.android.classical.dao.model.word.Word;
import com.soldedor.android.classical.datastore.bean.IndexLevel3Model;
import com.soldedor.android.classical.datastore.bean.IndexLevelModel;
import com.soldedor.android.classical.datastore.bean.WordListModel;
import com.soldedor.android.classical.utils.CommonUtils;
import com.nd.smartcan.frame.util.AppContextUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 字典服务的网络实现：每个请求经 DictHttpService 发往字典服务器，在 io 线程执行，结果回到主线程。
 * 没有任务用到的接口不发请求，直接以 UnsupportedOperationException 回调 onFail。
 */
public class DictDataServiceImpl implements DictDataService {

    /**
     * The client is fetched from the factory on every request rather than kept in a field, so a
     * changed server URL applies to the next call. Requests already subscribed keep the client
     * they were built with.
     */
    private DictHttpService getHttpApi() {
        return DictServiceFactory.getFactory().getHttpApi();
    }

    /**
     * io 线程执行请求，主线程回调；返回订阅以便取消
     */
    private <T> Subscription execute(Observable<T> observable, final CommandCallback<T> callback) {
        // The Retrofit Observable is cold, so the network call starts here at subscription, on the
        // io scheduler. observeOn moves onNext and onError to the Android main thread before the
        // callback sees them. Unsubscribing the returned Subscription before delivery means
        // neither callback method runs.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    // A Retrofit call emits at most one item and then completes, so success has
                    // already been reported in onNext and there is nothing left to do here.
                    @Override
                    public void onCompleted() {
                    }

                    // Network errors, body conversion errors and, with RxJavaCallAdapterFactory,
                    // HTTP non-2xx responses (as HttpException) all arrive here and reach onFail.
                    @Override
                    public void onError(Throwable e) {
                        callback.onFail(e);
                    }

                    // subscribe wraps this Subscriber in RxJava's SafeSubscriber, so an exception
                    // thrown from callback.onSuccess is passed to onError. onFail can therefore
                    // run after onSuccess.
                    @Override
                    public void onNext(T result) {
                        callback.onSuccess(result);
                    }
                });
    }

    /**
     * 没有任务用到的接口：不编造结果，回调失败
     */
    private <T> Subscription unsupported(String method, CommandCallback<T> callback) {
        // The error Observable still passes through execute's schedulers, so the failure reaches
        // onFail on the main thread after this method returns, not inside the call. For example,
        // calling getShareInfo yields the message "getShareInfo is not supported".
        return execute(Observable.<T>error(new UnsupportedOperationException(method + " is not supported")), callback);
    }

    /**
     * Both arguments go to the server as the query parameters image_id and lang. The result
     * carries the address of the OCR result page.
     */
    @Override
    public Subscription getOcrUrl(String imageId, String lang, CommandCallback<OcrUrlEntity> callback) {
        return execute(getHttpApi().getOcrUrl(imageId, lang), callback);
    }

    /**
     * All four learn-info variants fail the same way. Only the method name in the exception
     * message shows which one the caller hit.
     */
    @Override
    public Subscription getLearnInfo(String bookId, int type, int page, CommandCallback<LearnInfo> callback) {
        return unsupported("getLearnInfo", callback);
    }

    @Override
    public Subscription getLearnInfoForTraditional(String bookId, int type, int page, CommandCallback<LearnInfoForTraditional> callback) {
        return unsupported("getLearnInfoForTraditional", callback);
    }

    @Override
    public Subscription getLearnInfoForAncient(String bookId, int type, int page, CommandCallback<LearnInfoForAncient> callback) {
        return unsupported("getLearnInfoForAncient", callback);
    }

    @Override
    public Subscription getLearnInfoForGroup(String bookId, int type, int page, CommandCallback<LearnInfoForGroup> callback) {
        return unsupported("getLearnInfoForGroup", callback);
    }

    @Override
    public Subscription getCatalogsList(CommandCallback<CatalogListEntity> callback) {
        return unsupported("getCatalogsList", callback);
    }

    @Override
    public Subscription queryHint(CommandCallback<List<Hint>> callback) {
        return unsupported("queryHint", callback);
    }

    /**
     * The word goes as the query parameter word, and the response is parsed by Gson straight into
     * a Word.
     */
    @Override
    public Subscription getWordDetail(String word, CommandCallback<Word> callback) {
        return execute(getHttpApi().getWordDetail(word), callback);
    }

    /**
     * The word is sent under the query name q, not word, as DictHttpService.getCandidateList
     * declares.
     */
    @Override
    public Subscription getCandidateList(String word, CommandCallback<CandidateListEntity> callback) {
        return execute(getHttpApi().getCandidateList(word), callback);
    }

    /**
     * The device ID and user ID are read from CommonUtils at call time, not when the request runs.
     * They are sent as the form fields device_id and uid of a form-encoded POST.
     */
    @Override
    public Subscription checkAndActivate(CommandCallback<CheckAndActivate> callback) {
        return execute(getHttpApi().checkAndActivate(CommonUtils.getDeviceId(AppContextUtils.getContext()), CommonUtils.getUserId()), callback);
    }

    @Override
    public Subscription getIndexLevel(String refId, CommandCallback<IndexLevelModel> callback) {
        return unsupported("getIndexLevel", callback);
    }

    @Override
    public Subscription getWordListByIndexAndDepth(String classify, String index, String depth, CommandCallback<IndexLevel3Model> callback) {
        return unsupported("getWordListByIndexAndDepth", callback);
    }

    @Override
    public Subscription getWordListByIndex(String index, int page, int pagesize, CommandCallback<WordListModel> callback) {
        return unsupported("getWordListByIndex", callback);
    }

    @Override
    public Subscription queryArticle(CommandCallback<ItemsArticleEntity> callback) {
        return unsupported("queryArticle", callback);
    }

    /**
     * Takes no parameters. The response is parsed into an items list of Appendix entries.
     */
    @Override
    public Subscription queryAppendix(CommandCallback<AppendixIllustrationEntity> callback) {
        return execute(getHttpApi().queryAppendix(), callback);
    }

    @Override
    public Subscription queryWordMistakeDiscriminate(CommandCallback<ItemsWmDiscriminateEntity> callback) {
        return unsupported("queryWordMistakeDiscriminate", callback);
    }

    /**
     * The response is a bare JSON array parsed into List<HotWord>, not an object wrapped with
     * items like ListCommonBean.
     */
    @Override
    public Subscription queryHotWords(CommandCallback<List<HotWord>> callback) {
        return execute(getHttpApi().queryHotWords(), callback);
    }

    @Override
    public Subscription queryEmptyWord(CommandCallback<List<EmptyWordEntity.Character>> callback) {
        return unsupported("queryEmptyWord", callback);
    }

    /**
     * CrossSearchEntity extends Word, so the same Word fields plus the audio address come back in
     * one object.
     */
    @Override
    public Subscription getCrossSearch(String word, CommandCallback<CrossSearchEntity> callback) {
        return execute(getHttpApi().getCrossSearch(word), callback);
    }

    @Override
    public Subscription querySearchWord(String q, CommandCallback<NewSearchWordEntity> callback) {
        return unsupported("querySearchWord", callback);
    }

    /**
     * Both bookmark mutations fail before any request is made, so nothing is changed on the
     * server.
     */
    @Override
    public Subscription addBookmarkTask(int wordid, CommandCallback<BookmarkEntity> callback) {
        return unsupported("addBookmarkTask", callback);
    }

    @Override
    public Subscription deleteBookmarkTask(int wordid, CommandCallback<BookmarkEntity> callback) {
        return unsupported("deleteBookmarkTask", callback);
    }

    /**
     * The arguments are forwarded in the order q, pagesize, page. getBookmarkList also takes
     * pagesize before page, so swapping the two ints here would silently request the wrong slice.
     */
    @Override
    public Subscription getFusionSearchResult(String q, int pagesize, int page, CommandCallback<SearchWordResult> callback) {
        return execute(getHttpApi().getFusionSearchResult(q, pagesize, page), callback);
    }

    @Override
    public Subscription getBookmarkList(int pagesize, int page, CommandCallback<BookmarkListEntity> callback) {
        return unsupported("getBookmarkList", callback);
    }

    @Override
    public Subscription getFavoriteBookmark(int type, CommandCallback<FavoriteBookmarkEntity> callback) {
        return unsupported("getFavoriteBookmark", callback);
    }

    /**
     * The query text is sent as q, and the result exposes id, word and spell per entry.
     */
    @Override
    public Subscription querySearchWordIndex(String q, CommandCallback<SearchWordResultIndexEntity> callback) {
        return execute(getHttpApi().querySearchWordIndex(q), callback);
    }

    /**
     * The timestamp is sent unchanged as a query parameter, and this method does not compute it.
     */
    @Override
    public Subscription getFuzzySearch(String q, long timestamp, CommandCallback<FuzzySearchEntity> callback) {
        return execute(getHttpApi().getFuzzySearch(q, timestamp), callback);
    }

    /**
     * bookId is sent as the book_id query parameter. The price comes back as a string, not a
     * number.
     */
    @Override
    public Subscription getDictPrice(int bookId, CommandCallback<DictPrice> callback) {
        return execute(getHttpApi().getDictPrice(bookId), callback);
    }

    /**
     * All three values are form fields of a POST. The status string in DeviceActivate has to be
     * interpreted by the caller.
     */
    @Override
    public Subscription checkActivateCode(String code, String deviceId, long timestamp, CommandCallback<DeviceActivate> callback) {
        return execute(getHttpApi().checkActivateCode(code, deviceId, timestamp), callback);
    }

    /**
     * OrderData is serialized to a JSON body by the Gson converter, and the response body is
     * parsed as a String, the order number.
     */
    @Override
    public Subscription createOrder(OrderData orderData, CommandCallback<String> callback) {
        return execute(getHttpApi().createOrder(orderData), callback);
    }

    /**
     * uid and timestamp are query parameters. The caller reads activation from
     * CheckBindInfo.getIsActivate.
     */
    @Override
    public Subscription checkBindInfo(String uid, long timestamp, CommandCallback<CheckBindInfo> callback) {
        return execute(getHttpApi().checkBindInfo(uid, timestamp), callback);
    }

    /**
     * Sends device_id as a form field of a POST and returns the server's LoginRecord.
     */
    @Override
    public Subscription setLoginRecord(String deviceId, CommandCallback<LoginRecord> callback) {
        return execute(getHttpApi().setLoginRecord(deviceId), callback);
    }

    /**
     * The three pack-page lookups fail. Only getPdfPagesDetail below reaches the server for a
     * PageEntity.
     */
    @Override
    public Subscription getPagesList(int packid, int type, String word, CommandCallback<PagesListEntity> callback) {
        return unsupported("getPagesList", callback);
    }

    @Override
    public Subscription getPagesLetters(int packid, int type, String letters, CommandCallback<PagesLettersEntity> callback) {
        return unsupported("getPagesLetters", callback);
    }

    @Override
    public Subscription getPagesDetail(int packid, String packname, long timestamp, String dict_id, int type, CommandCallback<PageEntity> callback) {
        return unsupported("getPagesDetail", callback);
    }

    /**
     * pdfId and dict_id become the query parameters pdf_id and dict_id. The PageEntity is built by
     * Gson, not loaded from the Realm store.
     */
    @Override
    public Subscription getPdfPagesDetail(String pdfId, String dict_id, CommandCallback<PageEntity> callback) {
        return execute(getHttpApi().getPdfPagesDetail(pdfId, dict_id), callback);
    }

    /**
     * The record is sent as a JSON body. The Boolean reports the server's answer, and a transport
     * failure goes to onFail instead.
     */
    @Override
    public Subscription postRecommendActionRecord(RecommendEntity od, CommandCallback<Boolean> callback) {
        return execute(getHttpApi().postRecommendActionRecord(od), callback);
    }

    /**
     * count is passed as a query parameter, and the recommendations come back inside
     * ListCommonBean.items.
     */
    @Override
    public Subscription getDailyRecommend(int count, CommandCallback<ListCommonBean<RecommendEntity>> callback) {
        return execute(getHttpApi().getDailyRecommend(count), callback);
    }

    @Override
    public Subscription getRefCatalog(int dict_id, CommandCallback<ItemsWmDiscriminateEntity> callback) {
        return unsupported("getRefCatalog", callback);
    }

    @Override
    public Subscription getTextBookList(String dictname, String word, CommandCallback<ListCommonBean<TextBookInfo>> callback) {
        return unsupported("getTextBookList", callback);
    }

    @Override
    public Subscription getTextBooksViewLog(CommandCallback<ListCommonBean<TextBookInfo>> callback) {
        return unsupported("getTextBooksViewLog", callback);
    }

    @Override
    public Subscription putTextbookViewLog(String textbookId, CommandCallback<Boolean> callback) {
        return unsupported("putTextbookViewLog", callback);
    }

    @Override
    public Subscription getTextbookContent(String textbookId, CommandCallback<ListCommonBean<TextbookWordInfo>> callback) {
        return unsupported("getTextbookContent", callback);
    }

    @Override
    public Subscription getTextbookChapter(String textbookId, CommandCallback<TextbookChapterEntity> callback) {
        return unsupported("getTextbookChapter", callback);
    }

    /**
     * 本地 Ref 路径：没有任务用到，这里没有本地资源，返回 null
     */
    @Override
    public String getRefPath(String ref) {
        // This is the only synchronous method here. Callers must treat the null as "no local file"
        // rather than wait for a callback.
        return null;
    }

    @Override
    public Subscription getShareInfo(CommandCallback<ShareInfo> callback) {
        return unsupported("getShareInfo", callback);
    }

    @Override
    public Subscription getAboutPicInfo(CommandCallback<AboutPicInfo> callback) {
        return unsupported("getAboutPicInfo", callback);
    }

    /**
     * Takes no parameters. The result holds the URL of the products page.
     */
    @Override
    public Subscription getEduProductsInfo(CommandCallback<EduProducts> callback) {
        return execute(getHttpApi().getEduProductsInfo(), callback);
    }
}
