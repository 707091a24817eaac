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

import java.util.List;

import rx.Subscription;

/**
 * 字典服务接口
 */
public interface DictDataService {

	/**
	 * 获取ocr信息
	 * 
	 * @param imageId
	 *            上传成功返回的imageid
	 * @param lang
	 *            extend-米字格拼写拓展、chn-查汉字、chn_keyboard-查拼音、en-查英文
	 */
	Subscription getOcrUrl(String imageId, String lang, CommandCallback<OcrUrlEntity> callback);

	/**
	 * 学习页面查询
	 * 
	 * @param bookId
	 * @param type
	 * @param page
	 * @param callback
	 */
	Subscription getLearnInfo(String bookId, int type, int page, CommandCallback<LearnInfo> callback);

	/**
	 * 学习页面查询指定页码数据
	 * 
	 * @param bookId
	 * @param type
	 * @param page
	 *            页码
	 * @param callback
	 */
	Subscription getLearnInfoForTraditional(String bookId, int type, int page, CommandCallback<LearnInfoForTraditional> callback);
	
	/**
	 * 学习页面查询指定页码数据
	 * 
	 * @param bookId
	 * @param type
	 * @param page
	 *            页码
	 * @param callback
	 */
	Subscription getLearnInfoForAncient(String bookId, int type, int page, CommandCallback<LearnInfoForAncient> callback);

	/**
	 * 获取联合学习页面单词数据
	 * 
	 * @param bookId
	 * @param type
	 * @param page
	 * @param callback
	 */
	Subscription getLearnInfoForGroup(String bookId, int type, int page, CommandCallback<LearnInfoForGroup> callback);

	/**
	 * 获取书籍图标
	 * 
	 * @param callback
	 */
	Subscription getCatalogsList(CommandCallback<CatalogListEntity> callback);

	/**
	 * 获取单词提示列表
	 * 
	 * @param callback
	 */
	Subscription queryHint(CommandCallback<List<Hint>> callback);

	/**
	 * 查询单词详情页面
	 * 
	 * @param word
	 *            搜索词
	 * @param callback
	 */
	Subscription getWordDetail(String word, CommandCallback<Word> callback);

	/**
	 * 获取候选词
	 * 
	 * @param word
	 *            匹配词
	 * @param callback
	 */
	Subscription getCandidateList(String word, CommandCallback<CandidateListEntity> callback);

	/**
	 * 检查绑定码
	 * 
	 * @param callback
	 */
	Subscription checkAndActivate(CommandCallback<CheckAndActivate> callback);

	/**
	 * 查询单词数据目录
	 * 
	 * @param refId
	 * @param callback
	 */
	Subscription getIndexLevel(String refId, CommandCallback<IndexLevelModel> callback);

	/**
	 * 通过索引获取三级字典列表信息
	 * 
	 * @param classify
	 *            目录分类
	 * @param index
	 *            字母索引
	 * @param depth
	 *            深度
	 * @param callback
	 */
	Subscription getWordListByIndexAndDepth(String classify, String index, String depth, CommandCallback<IndexLevel3Model> callback);

	/**
	 * 首字母分类查询
	 * 
	 * @param index
	 *            字母索引
	 * @param page
	 *            当前页数
	 * @param pagesize
	 *            每页大小
	 * @param callback
	 */
	Subscription getWordListByIndex(String index, int page, int pagesize, CommandCallback<WordListModel> callback);

	/**
	 * 获取所属杂志索引
	 * 
	 * @param callback
	 */
	Subscription queryArticle(CommandCallback<ItemsArticleEntity> callback);

	/**
	 * 查找附录插图
	 * 
	 * @param callback
	 */
	Subscription queryAppendix(CommandCallback<AppendixIllustrationEntity> callback);

	/**
	 * 获取错词辨析列表
	 * 
	 * @param callback
	 */
	Subscription queryWordMistakeDiscriminate(CommandCallback<ItemsWmDiscriminateEntity> callback);

	/**
	 * 热词查询
	 * 
	 * @param callback
	 */
	Subscription queryHotWords(CommandCallback<List<HotWord>> callback);

	/**
	 * 查询收录词
	 * 
	 * @param callback
	 */
	Subscription queryEmptyWord(CommandCallback<List<EmptyWordEntity.Character>> callback);
	
	/**
	 * 图书相似词查询
	 * 
	 * @param word
	 * @param callback
	 */
	Subscription getCrossSearch(String word, CommandCallback<CrossSearchEntity> callback);

	/**
	 * 详情页面点击跳转查询
	 * 
	 * @param q
	 * @param callback
	 */
	Subscription querySearchWord(String q, CommandCallback<NewSearchWordEntity> callback);

	/**
	 * 收藏词条
	 * 
	 * @param wordid
	 * @param callback
	 */
	Subscription addBookmarkTask(int wordid, CommandCallback<BookmarkEntity> callback);

	/**
	 * 除去收藏词条
	 * 
	 * @param wordid
	 * @param callback
	 */
	Subscription deleteBookmarkTask(int wordid, CommandCallback<BookmarkEntity> callback);

	/**
	 * 搜索添加词条
	 * 
	 * @param q
	 * @param pagesize
	 * @param page
	 * @param callback
	 */
	Subscription getFusionSearchResult(String q, int pagesize, int page, CommandCallback<SearchWordResult> callback);

	/**
	 * 获取所有收藏的字
	 * 
	 * @param callback
	 */
	Subscription getBookmarkList(int pagesize, int page, CommandCallback<BookmarkListEntity> callback);

	/**
	 * 获取所有收藏词
	 * 
	 * @param callback
	 */
	Subscription getFavoriteBookmark(int type, CommandCallback<FavoriteBookmarkEntity> callback);

	/**
	 * 获取前10条索引
	 * 
	 * @param q
	 * @param callback
	 */
	Subscription querySearchWordIndex(String q, CommandCallback<SearchWordResultIndexEntity> callback);

	/**
	 * 获取模糊搜索列表
	 * 
	 * @param q
	 * @param callback
	 */
	Subscription getFuzzySearch(String q, long timestamp, CommandCallback<FuzzySearchEntity> callback);

	/**
	 * 查询书籍价格
	 * 
	 * @param bookId
	 * @param callback
	 */
	Subscription getDictPrice(int bookId, CommandCallback<DictPrice> callback);

	/**
	 * 使用兑换码
	 * 
	 * @param code
	 * @param timestamp
	 * @param callback
	 */
	Subscription checkActivateCode(String code, String deviceId, long timestamp, CommandCallback<DeviceActivate> callback);

	/**
	 * 创建订单
	 * 
	 * @param orderData
	 * @param callback
	 */
	Subscription createOrder(OrderData orderData, CommandCallback<String> callback);

	/**
	 * 校验用户状态
	 * 
	 * @param uid
	 * @param timestamp
	 * @param callback
	 */
	Subscription checkBindInfo(String uid, long timestamp, CommandCallback<CheckBindInfo> callback);

	/**
	 * 获取该设备相关信息
	 * 
	 * @param callback
	 */
	Subscription setLoginRecord(String deviceId, CommandCallback<LoginRecord> callback);

	/**
	 * 获取课本信息
	 * 
	 * @param packid
	 * @param type
	 * @param word
	 * @param callback
	 */
	Subscription getPagesList(int packid, int type, String word, CommandCallback<PagesListEntity> callback);

	/**
	 * 获取课本相关信息（页码 词汇）
	 * 
	 * @param packid
	 * @param type
	 * @param letters
	 * @param callback
	 */
	Subscription getPagesLetters(int packid, int type, String letters, CommandCallback<PagesLettersEntity> callback);

	/**
	 * 获取答疑绑定
	 * 
	 * @param packid
	 * @param packname
	 * @param timestamp
	 * @param dict_id
	 * @param type
	 * @param callback
	 */
	Subscription getPagesDetail(int packid, String packname, long timestamp, String dict_id, int type, CommandCallback<PageEntity> callback);

	/**
	 * 用pdfId 获取答疑绑定
	 * 
	 * @param pdfId
	 * @param dict_id
	 * @param callback
	 */
	Subscription getPdfPagesDetail(String pdfId, String dict_id, CommandCallback<PageEntity> callback);

	/**
	 * 答疑提交推荐点击记录 无返回值
	 * 
	 * @param od
	 * @param callback
	 */
	Subscription postRecommendActionRecord(RecommendEntity od, CommandCallback<Boolean> callback);

	/**
	 * 获取每日第一次问答推荐
	 * 
	 * @param count
	 * @param callback
	 */
	Subscription getDailyRecommend(int count, CommandCallback<ListCommonBean<RecommendEntity>> callback);

	/**
	 * 获取高级版（学考版）字典参考书目
	 * 
	 * @param dict_id
	 * @param callback
	 */
	Subscription getRefCatalog(int dict_id, CommandCallback<ItemsWmDiscriminateEntity> callback);

	/**
	 * 获取课本列表信息
	 * 
	 * @param dictname
	 * @param word
	 * @param callback
	 */
	Subscription getTextBookList(String dictname, String word, CommandCallback<ListCommonBean<TextBookInfo>> callback);

	/**
	 * 获取用户已读课本
	 * 
	 * @param callback
	 */
	Subscription getTextBooksViewLog(CommandCallback<ListCommonBean<TextBookInfo>> callback);

	/**
	 * 用户课本访问上报
	 * 
	 * @param textbookId
	 * @param callback
	 */
	Subscription putTextbookViewLog(String textbookId, CommandCallback<Boolean> callback);

	/**
	 * 获取课本内容
	 * 
	 * @param textbookId
	 * @param callback
	 */
	Subscription getTextbookContent(String textbookId, CommandCallback<ListCommonBean<TextbookWordInfo>> callback);

	/**
	 * 获取课本章节（关键字
	 * 
	 * @param textbookId
	 * @param callback
	 */
	Subscription getTextbookChapter(String textbookId, CommandCallback<TextbookChapterEntity> callback);

	/**
	 * 获取本地Ref路径
	 * 
	 * @param ref
	 */
	String getRefPath(String ref);

	/**
	 * 获取分享内容
	 * 
	 * @param callback
	 */
	Subscription getShareInfo(CommandCallback<ShareInfo> callback);

	/**
	 * 获取关于图片信息
	 * 
	 * @param callback
	 */
	Subscription getAboutPicInfo(CommandCallback<AboutPicInfo> callback);

	/**
	 * 获取教研产品信息
	 * 
	 * @param callback
	 */
	Subscription getEduProductsInfo(CommandCallback<EduProducts> callback);
}
