/*
 * Runs the word search screen with two presenters. SearchWordPresenter serves the prefix index,
 * candidate words, fusion search and action records, and SearchNearWordPresenter serves near words
 * when a search finds nothing. Typing clears results and refreshes the index, plus candidates for
 * non-empty text. Submitting from the button, the keyboard, a candidate or the start extra runs a
 * first-page fusion search. Every callback first checks that its keyword still matches the trimmed
 * input, and the index and result lists keep entry lists in step with their display lines so a
 * tapped position maps back to a word.
 */
package com.soldedor.android.classical.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.soldedor.android.classical.base.DictWrapActivity;
import com.soldedor.android.classical.card.CommonCardJsHelper;
import com.soldedor.android.classical.dao.http.entity.CandidateListEntity;
import com.soldedor.android.classical.dao.http.entity.FuzzySearchEntity;
import com.soldedor.android.classical.dao.http.entity.SearchWordResultIndexEntity;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.dao.model.SearchWordResult;
import com.soldedor.android.classical.dao.model.word.Word;
import com.soldedor.android.classical.search.presenter.SearchNearWordPresenter;
import com.soldedor.android.classical.search.presenter.SearchNearWordPresenterImpl;
import com.soldedor.android.classical.search.presenter.SearchWordPresenter;
import com.soldedor.android.classical.search.presenter.SearchWordPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 查字词：输入时显示首拼索引和候选词，提交后显示融合搜索结果，没有结果时显示近似词。
 * 点选一个词：提交行为记录并打开词卡。
 */
public class SearchWordActivity extends DictWrapActivity implements SearchWordPresenter.View, SearchNearWordPresenter.View {

    /**
     * Intent extra key that start() writes and onCreateInit reads back.
     */
    private static final String EXTRA_KEYWORD = "keyword";
    /** 融合搜索每页条数，只取第一页 */
    private static final int PAGE_SIZE = 20;

    private EditText mEtSearch;
    private TextView mTvLoading;
    private TextView mTvNoData;
    private TextView mTvFail;
    private TextView mTvNear;
    private ArrayAdapter<String> mCandidateAdapter;
    private ArrayAdapter<String> mIndexAdapter;
    private ArrayAdapter<String> mResultAdapter;
    /** 与列表行一一对应的词（identifier = 词，spell = 拼音），点选时用 */
    private List<RecommendEntity> mIndexWords = new ArrayList<>();
    /**
     * Same position-for-position pairing as mIndexWords, but for the result list shared by fusion
     * search and near-word answers.
     */
    private List<RecommendEntity> mResultWords = new ArrayList<>();
    /** 近似词请求所查的词（近似词的回调不带关键词） */
    private String mNearKeywords;

    private SearchWordPresenter mSearchWordPresenter;
    private SearchNearWordPresenter mSearchNearWordPresenter;

    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, SearchWordActivity.class);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        // 从应用上下文（非 Activity）启动时需要新任务
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Starting the activity this way always puts the keyword extra on the intent, even an
        // empty one.
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_word;
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        super.onCreateInit(savedInstanceState);
        // Both presenters are created before the start keyword below can trigger a search.
        mSearchWordPresenter = new SearchWordPresenterImpl(this);
        mSearchNearWordPresenter = new SearchNearWordPresenterImpl(this);
        mEtSearch = findView(R.id.et_search);
        mTvLoading = findView(R.id.tv_loading);
        mTvNoData = findView(R.id.tv_no_data);
        mTvFail = findView(R.id.tv_fail);
        mTvNear = findView(R.id.tv_near);
        // The candidate list has no parallel entry list because a candidate carries only its text.
        mCandidateAdapter = initList(R.id.lv_candidate, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 候选词只有词本身：填入输入框并搜索
                String word = mCandidateAdapter.getItem(position);
                // setText fires the text watcher added below, which clears results and refreshes
                // index and candidates before search runs for the same word.
                mEtSearch.setText(word);
                // Places the cursor after the inserted word.
                mEtSearch.setSelection(word.length());
                search(word);
            }
        });
        mIndexAdapter = initList(R.id.lv_index, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The positions match because setIndexWords fills mIndexWords and the adapter from
                // the same loop.
                openWord(mIndexWords.get(position));
            }
        });
        mResultAdapter = initList(R.id.lv_result, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Holds fusion-search rows or near-word rows, whichever setResultWords filled
                // last.
                openWord(mResultWords.get(position));
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button and the keyboard action both submit the trimmed input, so both go
                // through the same search path.
                search(mEtSearch.getText().toString().trim());
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(mEtSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        // A null or empty extra skips the initial search, as happens for the home screen's empty
        // keyword.
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        if (!TextUtils.isEmpty(keyword)) {
            mEtSearch.setText(keyword);
            mEtSearch.setSelection(keyword.length());
            // This runs before the watcher is attached, so filling in the start keyword does not
            // also request the index and candidates.
            search(keyword);
        }
        // 在填入传入的关键词之后再监听输入
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: input " 山 " becomes "山", the same form isStale compares against.
                String keywords = s.toString().trim();
                // Old results are cleared at once so they never show next to an index built for
                // the new text.
                setResultWords(null, false);
                // 空输入由 presenter 直接回 showNoData
                mSearchWordPresenter.getSearchWordsIndex(mDataService, keywords);
                // Candidates are requested only for non-empty text; for empty input, showNoData
                // clears them instead.
                if (!TextUtils.isEmpty(keywords)) {
                    mSearchWordPresenter.getCandidateListWords(mDataService, keywords);
                }
            }
        });
    }

    /**
     * Each adapter starts on an empty mutable ArrayList so that clear and add work. The adapter is
     * returned for the caller to keep.
     */
    private ArrayAdapter<String> initList(int listId, AdapterView.OnItemClickListener listener) {
        ListView listView = findView(listId);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        return adapter;
    }

    /**
     * 融合搜索；presenter 的两个 int 依次作为接口的 pagesize 和 page 传出
     */
    private void search(String keywords) {
        // Empty keywords skip the loading state, but the request still goes to the presenter.
        if (!TextUtils.isEmpty(keywords)) {
            showLoading();
        }
        mSearchWordPresenter.getFuzzySearchWords(mDataService, keywords, PAGE_SIZE, 1);
    }

    private void openWord(RecommendEntity word) {
        // The action record is posted with the same entry, before the card opens.
        mSearchWordPresenter.postRecommendActionRecord(mDataService, word);
        new CommonCardJsHelper(this, word.getIdentifier(), word.getSpell());
    }

    /**
     * Only identifier and spell are set; id stays 0 and content stays null.
     */
    private static RecommendEntity toEntity(String word, String spell) {
        RecommendEntity entity = new RecommendEntity();
        entity.setIdentifier(word);
        entity.setSpell(spell);
        return entity;
    }

    private static String toLine(RecommendEntity word) {
        // Example: word 山 with spell shan gives "山  shan" with two spaces; a null or empty spell
        // shows only the word.
        return TextUtils.isEmpty(word.getSpell()) ? word.getIdentifier() : word.getIdentifier() + "  " + word.getSpell();
    }

    /**
     * Entries and lines are cleared together and refilled from one loop, which keeps positions
     * aligned; null just empties the list. near toggles the label that marks the rows as near
     * words.
     */
    private void setResultWords(List<RecommendEntity> words, boolean near) {
        mResultWords.clear();
        mResultAdapter.clear();
        if (words != null) {
            mResultWords.addAll(words);
            for (RecommendEntity word : words) {
                mResultAdapter.add(toLine(word));
            }
        }
        mTvNear.setVisibility(near ? View.VISIBLE : View.GONE);
    }

    /**
     * Follows the same clear-then-refill pairing as setResultWords, but for the index list, and it
     * has no label.
     */
    private void setIndexWords(List<RecommendEntity> words) {
        mIndexWords.clear();
        mIndexAdapter.clear();
        if (words != null) {
            mIndexWords.addAll(words);
            for (RecommendEntity word : words) {
                mIndexAdapter.add(toLine(word));
            }
        }
    }

    /**
     * 回答是否属于输入框已不再是的关键词（回答可能乱序到达）：是则丢弃
     */
    private boolean isStale(String keywords) {
        // Null keywords compare as the empty string. Example: with input " 山 ", an answer for "山"
        // is kept; once the input reads 山水, that answer is dropped.
        return !mEtSearch.getText().toString().trim().equals(keywords == null ? "" : keywords.trim());
    }

    private void searchNear(String keywords) {
        // Set before the request is sent; otherwise the near-word callbacks would check staleness
        // against the previous near search.
        mNearKeywords = keywords;
        // The current time in milliseconds is passed as the second argument of the near-word
        // request.
        mSearchNearWordPresenter.getFuzzySearch(keywords, System.currentTimeMillis());
    }

    /**
     * 只显示给定的状态视图（加载中/无数据/失败）；null 全部隐藏
     */
    private void showState(View state) {
        // Passing null, or any view other than these three, hides all of them.
        mTvLoading.setVisibility(state == mTvLoading ? View.VISIBLE : View.GONE);
        mTvNoData.setVisibility(state == mTvNoData ? View.VISIBLE : View.GONE);
        mTvFail.setVisibility(state == mTvFail ? View.VISIBLE : View.GONE);
    }

    /*********************************** SearchWordPresenter.View / SearchNearWordPresenter.View ***********************************/

    @Override
    public void showLoading() {
        showState(mTvLoading);
    }

    @Override
    public void showFail(String keywords, int type) {
        // A stale failure is ignored so it cannot cover results for the current input.
        if (isStale(keywords)) {
            return;
        }
        showState(mTvFail);
    }

    @Override
    public void showNoData(String keywords, int type) {
        if (isStale(keywords)) {
            return;
        }
        // Type 1 with a non-empty keyword means an empty fusion search, which becomes a near-word
        // search. The state views stay as they are until that answer arrives.
        if (type == 1 && !TextUtils.isEmpty(keywords)) {
            // 融合搜索没有结果：查近似词
            searchNear(keywords);
            return;
        }
        // Empty input also clears candidates and results, because the watcher sends no candidate
        // request for it.
        if (TextUtils.isEmpty(keywords)) {
            mCandidateAdapter.clear();
            setResultWords(null, false);
        }
        // Every no-data answer that gets this far empties the index.
        setIndexWords(null);
        showState(mTvNoData);
    }

    @Override
    public void setSearchMatchWord(SearchWordResult searchWordResult, String keywords) {
        if (isStale(keywords)) {
            return;
        }
        List<Word> items = searchWordResult.getItems();
        // A null or empty page falls back to near words instead of showing no data.
        if (items == null || items.isEmpty()) {
            searchNear(keywords);
            return;
        }
        List<RecommendEntity> words = new ArrayList<>();
        for (Word item : items) {
            words.add(toEntity(item.getWord(), item.getSpell()));
        }
        // Hides loading and any earlier message before the list is filled.
        showState(null);
        setResultWords(words, false);
    }

    @Override
    public void setSearchWordIndex(List<SearchWordResultIndexEntity.ItemsBean> dataList, String keywords) {
        if (isStale(keywords)) {
            return;
        }
        List<RecommendEntity> words = new ArrayList<>();
        // Each index item becomes an entry with word and spell; an empty list leaves an empty
        // index with the state views hidden.
        for (SearchWordResultIndexEntity.ItemsBean item : dataList) {
            words.add(toEntity(item.getWord(), item.getSpell()));
        }
        showState(null);
        setIndexWords(words);
    }

    @Override
    public void setCandidateListWords(CandidateListEntity candidateListEntity, String keywords, int type) {
        if (isStale(keywords)) {
            return;
        }
        // Cleared before the type check, so a failure leaves the candidate list empty rather than
        // showing stale entries.
        mCandidateAdapter.clear();
        // type 0 成功（实体可能为空），1 失败
        if (type == 0 && candidateListEntity != null && candidateListEntity.getItems() != null) {
            mCandidateAdapter.addAll(candidateListEntity.getItems());
        }
    }

    @Override
    public void showFail() {
        // Near-word callbacks carry no keyword, so staleness is judged against mNearKeywords.
        if (isStale(mNearKeywords)) {
            return;
        }
        showState(mTvFail);
    }

    @Override
    public void showNoData() {
        if (isStale(mNearKeywords)) {
            return;
        }
        // An empty near-word answer clears the results list as well as showing no data.
        setResultWords(null, false);
        showState(mTvNoData);
    }

    @Override
    public void setFuzzySearch(FuzzySearchEntity fuzzySearchEntity) {
        if (isStale(mNearKeywords)) {
            return;
        }
        List<RecommendEntity> words = new ArrayList<>();
        // Near-word items are read the same way as fusion search items, using only word and spell.
        for (Word item : fuzzySearchEntity.getItems()) {
            words.add(toEntity(item.getWord(), item.getSpell()));
        }
        showState(null);
        // true shows the near-word label above these rows.
        setResultWords(words, true);
    }

    @Override
    public void toast(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Each presenter is told of the destruction before the activity completes its own.
        mSearchWordPresenter.onDestroy();
        mSearchNearWordPresenter.onDestroy();
        super.onDestroy();
    }
}
