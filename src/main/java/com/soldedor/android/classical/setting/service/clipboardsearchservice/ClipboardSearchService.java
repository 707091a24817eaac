/*
 * Background service that watches the clipboard and offers a lookup for copied text. Each
 * clipboard change with non-blank text stores the trimmed text in mSearchWord and shows the icon
 * float view. Tapping the icon shows the result float view for the word stored at that moment.
 * onCreate builds both views and registers the clipboard listener, and onDestroy removes the
 * listener and destroys both views. The service is started and stopped, never bound.
 */
package com.soldedor.android.classical.setting.service.clipboardsearchservice;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

/**
 * 划词搜索服务：复制文字后显示查询图标，点击图标显示该词的释义浮窗
 */
public class ClipboardSearchService extends Service {
    private ClipboardManager mClipboardManager;
    private ISearchFloatView mSearchIconFloatView;
    private ISearchFloatView mSearchResultFloatView;
    /**
     * Last non-blank copied text, trimmed; it is shared between the clipboard listener and the
     * icon's click handler.
     */
    private String mSearchWord;

    private ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener =
            new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    ClipData clipData = mClipboardManager.getPrimaryClip();
                    if (clipData == null || clipData.getItemCount() == 0) {
                        return;
                    }
                    // Only the first clip item is used; coerceToText also turns non-text items,
                    // such as URIs or intents, into text.
                    CharSequence text = clipData.getItemAt(0).coerceToText(ClipboardSearchService.this);
                    // Whitespace-only copies are ignored, so copying "   " leaves the previous
                    // word and the icon untouched, while "  word  " becomes "word".
                    if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.toString().trim())) {
                        return;
                    }
                    mSearchWord = text.toString().trim();
                    mSearchIconFloatView.show(mSearchWord);
                }
            };

    @Override
    public void onCreate() {
        super.onCreate();
        mSearchIconFloatView = new SearchIconFloatView(this);
        mSearchResultFloatView = new SearchResultFloatView(this);
        mSearchIconFloatView.setQueryIconClickListener(new SearchIconFloatView.QueryIconClickListener() {
            @Override
            public void onClick() {
                mSearchResultFloatView.show(mSearchWord);
            }
        });
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mClipboardManager.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service runs only through startService.
        return null;
    }

    @Override
    public void onDestroy() {
        // The listener is removed first, so no later clipboard change can call show on a destroyed
        // view.
        mClipboardManager.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
        mSearchIconFloatView.destroy();
        mSearchResultFloatView.destroy();
        super.onDestroy();
    }
}
