/*
 * Floating panel content for a looked-up word. setSearchWord shows the word at once with a loading
 * note, then asks the network data service for its detail and fills in word, spelling and content
 * from the reply. Before each request the previous one is unsubscribed, so a slow earlier reply
 * cannot overwrite a newer word. The close button only notifies the listener set through
 * setOnCloseClickListener, and the owner must call destroy to drop a pending request.
 */
package com.soldedor.android.classical.setting.service.clipboardsearchservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.soldedor.android.classical.dao.CommandCallback;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.model.word.Word;
import com.soldedor.android.classical.utils.RxUtil;

import rx.subscriptions.CompositeSubscription;

/**
 * 划词搜索浮窗里的释义：字词、拼音、释义和关闭按钮
 */
public class DictWordDetailView extends LinearLayout {
    private TextView mTvWord;
    private TextView mTvSpell;
    private TextView mTvContent;
    private OnWordDetailClickListener mOnWordDetailClickListener;
    private CompositeSubscription mSubscription;

    /**
     * Both shorter constructors chain down to the three-argument one, which inflates the layout
     * into this view.
     */
    public DictWordDetailView(Context context) {
        this(context, null);
    }

    public DictWordDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DictWordDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_dict_word_detail, this);
        mTvWord = (TextView) findViewById(R.id.tv_word);
        mTvSpell = (TextView) findViewById(R.id.tv_spell);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a close tap does nothing.
                if (mOnWordDetailClickListener != null) {
                    mOnWordDetailClickListener.OnClose();
                }
            }
        });
    }

    public void setSearchWord(String searchWord) {
        mTvWord.setText(searchWord);
        // Cleared so the previous word's spelling is not shown next to the new word while it
        // loads.
        mTvSpell.setText("");
        mTvContent.setText(R.string.clipboard_search_loading);
        // 只保留最新一次查询
        RxUtil.unsubscribeIfNotNull(mSubscription);
        // After the unsubscribe above, the old composite would drop anything added to it, so a
        // fresh one is obtained.
        mSubscription = RxUtil.getNewCompositeSubIfUnsubscribed(mSubscription);
        mSubscription.add(DictServiceFactory.getFactory().getDataServiceByNet()
                .getWordDetail(searchWord, new CommandCallback<Word>() {
                    @Override
                    public void onSuccess(Word result) {
                        // A null reply means the word was not found, and the word stays as it was
                        // searched.
                        if (result == null) {
                            mTvContent.setText(R.string.clipboard_search_not_found);
                        } else {
                            // The reply's own word replaces the searched text, which may differ
                            // from what was copied.
                            mTvWord.setText(result.getWord());
                            mTvSpell.setText(result.getSpell());
                            mTvContent.setText(result.getContent());
                        }
                    }

                    @Override
                    public void onFail(Throwable ex) {
                        mTvContent.setText(R.string.clipboard_search_fail);
                    }
                }));
    }

    public void setOnCloseClickListener(OnWordDetailClickListener onWordDetailClickListener) {
        mOnWordDetailClickListener = onWordDetailClickListener;
    }

    public void destroy() {
        RxUtil.unsubscribeIfNotNull(mSubscription);
    }

    public interface OnWordDetailClickListener {
        void OnClose();
    }
}
