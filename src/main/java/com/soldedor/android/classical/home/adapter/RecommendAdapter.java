/*
 * Adapts recommended entries to RecyclerView rows. Each row is a RecommendItemView built in code
 * and bound with its entry and a bottom divider. A tap hands the entry's identifier and spell to
 * CommonCardJsHelper, which opens the card.
 */
package com.soldedor.android.classical.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.soldedor.android.classical.adapter.RecyclerViewAdapterExt;
import com.soldedor.android.classical.card.CommonCardJsHelper;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.home.view.RecommendItemView;

import java.util.List;

/**
 * 每日推荐列表：每行显示字词、拼音、释义，点击打开词卡
 */
public class RecommendAdapter extends RecyclerViewAdapterExt<RecommendEntity> {

    public RecommendAdapter(Context context, List<RecommendEntity> data) {
        super(context, data);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        RecommendItemView itemView = new RecommendItemView(mContext);
        // Layout params are set by hand because the view is created in code rather than inflated
        // against the parent: full width, height from content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Anonymous subclass because RecyclerView.ViewHolder is abstract. No extra fields are
        // needed since the row view keeps its own text views.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecommendEntity entity = mData.get(position);
        ((RecommendItemView) holder.itemView).setData(entity, true);
        // Each bind sets a new listener that replaces the old one, so a recycled row always opens
        // the entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Constructing the helper is what opens the card; the instance is not kept.
                new CommonCardJsHelper(mContext, entity.getIdentifier(), entity.getSpell());
            }
        });
    }
}
