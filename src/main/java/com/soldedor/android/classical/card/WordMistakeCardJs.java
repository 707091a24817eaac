/*
 * Variant for the word-mistake page. It keeps the parent's JS methods but takes its activity and
 * views from WordMistakeCardJsHelper. The caller stores title and content with setWordStr, and the
 * page reads them back synchronously as JSON through getWordStr.
 */
package com.soldedor.android.classical.card;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.soldedor.android.classical.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 错词辨析页的 JS 模块：页面取 setWordStr 给的标题和内容
 */
public class WordMistakeCardJs extends CommonCardJs {
    private WordMistakeCardJsHelper mHelper;
    private String mTitle;
    private String mContent;

    public WordMistakeCardJs(WordMistakeCardJsHelper helper) {
        super();
        mHelper = helper;
    }

    public void setWordStr(String title, String content) {
        mTitle = title;
        mContent = content;
    }

    /**
     * 页面直接取回 {title, content}
     */
    @JavascriptInterface
    public String getWordStr() {
        Map<String, String> word = new HashMap<>();
        word.put("title", mTitle);
        word.put("content", mContent);
        return JsonUtil.toJson(word);
    }

    @Override
    public Activity getActivity() {
        // These overrides replace the parent's helper-based versions, whose helper field stays
        // null for this class.
        return mHelper.getContext();
    }

    @Override
    public void showErrorView(String message, String url) {
        mHelper.setNetWorkError();
    }

    @Override
    public void hideLoading() {
        mHelper.setLoadComplete();
    }
}
