/*
 * Builds one recommendation row by inflating its layout into itself and caching the three text
 * views and the divider. setData copies identifier, spell and content into those views and toggles
 * the divider.
 */
package com.soldedor.android.classical.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.nd.app.factory.dict.xbxxszd4.R;

/**
 * 一条推荐：字词、拼音、释义
 */
public class RecommendItemView extends LinearLayout {

    private TextView mTvWord;
    private TextView mTvSpell;
    private TextView mTvText;
    private View mViewDivider;

    public RecommendItemView(Context context) {
        // Delegates so that both constructors share the same inflation and lookups.
        this(context, null);
    }

    public RecommendItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with this view as root and attached to it, which is why findViewById on this
        // view finds the children below.
        LayoutInflater.from(context).inflate(R.layout.dict_home_recommend_item, this);
        mTvWord = (TextView) findViewById(R.id.tv_recommend_word);
        mTvSpell = (TextView) findViewById(R.id.tv_recommend_spell);
        mTvText = (TextView) findViewById(R.id.tv_recommend_text);
        mViewDivider = findViewById(R.id.view_recommend_divider);
    }

    /**
     * @param showDivider 列表中显示底部分割线，首页翻页中不显示
     */
    public void setData(RecommendEntity entity, boolean showDivider) {
        mTvWord.setText(entity.getIdentifier());
        mTvSpell.setText(entity.getSpell());
        mTvText.setText(entity.getContent());
        // GONE rather than INVISIBLE, so a hidden divider takes no space in the row.
        mViewDivider.setVisibility(showDivider ? VISIBLE : GONE);
    }
}
