/*
 * List adapter for appendix entries: each row shows a VCommonData title and its description.
 * Recycled rows are reused through a ViewHolder kept in the row's tag. The caller's list is held
 * by reference rather than copied, so later changes to it show up in this adapter.
 */
package com.soldedor.android.classical.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldedor.android.classical.dao.model.VCommonData;
import com.nd.app.factory.dict.xbxxszd4.R;

import java.util.List;

/**
 * 附录详情列表：每行一个标题和说明，说明为空时不显示
 */
public class AppendixInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<VCommonData> mList;
    private int mLayout;

    /**
     * The layout must contain tv_appendix_item_title and tv_appendix_item_desc, because getView
     * looks both up in each inflated row.
     */
    public AppendixInfoAdapter(Context context, List<VCommonData> list, int layout) {
        mContext = context;
        mList = list;
        mLayout = layout;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public VCommonData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since entries have no identifier of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating only when no recycled row is passed in, and looking the views up just once
        // then, keeps scrolling from repeating findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayout, parent, false);
            holder = new ViewHolder();
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_appendix_item_title);
            holder.mTvDesc = (TextView) convertView.findViewById(R.id.tv_appendix_item_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VCommonData data = getItem(position);
        holder.mTvTitle.setText(data.getTitle());
        holder.mTvDesc.setText(data.getDescription());
        // Visibility is set on every bind because a recycled row may have hidden its description
        // for an earlier entry whose description was empty.
        holder.mTvDesc.setVisibility(TextUtils.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);
        return convertView;
    }

    private static class ViewHolder {
        TextView mTvTitle;
        TextView mTvDesc;
    }
}
