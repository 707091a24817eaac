/*
 * Floating window used by the clipboard search service: shown for a word, later destroyed.
 */
package com.soldedor.android.classical.setting.service.clipboardsearchservice;

/**
 * 划词搜索的浮窗
 */
public interface ISearchFloatView {
    void show(String searchWord);

    void setQueryIconClickListener(SearchIconFloatView.QueryIconClickListener queryIconClickListener);

    void destroy();
}
