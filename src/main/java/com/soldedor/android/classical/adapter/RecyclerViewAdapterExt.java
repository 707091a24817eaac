/*
 * Generic list adapter that adds one footer row after the items and drives paging from it.
 * Subclasses create and bind the item rows. Binding the footer in the "more" state switches to
 * loading and asks the listener for the next page. The caller reports the outcome with
 * setLoadStatus, which redraws the list; a failed footer becomes clickable and resets the state,
 * so the next bind retries.
 */
package com.soldedor.android.classical.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nd.app.factory.dict.xbxxszd4.R;

import java.util.List;

/**
 * 带"加载更多"尾部的 RecyclerView 适配器。
 * 加载状态：0 可加载更多，1 加载中，2 已加载全部，3 加载失败（点击重试）
 */
public abstract class RecyclerViewAdapterExt<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer view type; every item row uses type 0, so subclasses provide a single item layout.
     */
    private static final int TYPE_FOOTER = -1;
    private static final int STATUS_MORE = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_ALL_LOADED = 2;
    private static final int STATUS_FAILED = 3;

    protected Context mContext;
    protected List<T> mData;
    /**
     * Changed only by setLoadStatus and the footer binding; starting at "more" makes the first
     * footer bind request a load.
     */
    private int mLoadStatus = STATUS_MORE;
    private OnLoadMoreListener mOnLoadMoreListener;

    public RecyclerViewAdapterExt(Context context, List<T> data) {
        mContext = context;
        mData = data;
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * Expects one of the values 0 to 3; any other value falls to the default branch, which shows
     * the loading text without requesting.
     */
    public void setLoadStatus(int loadStatus) {
        mLoadStatus = loadStatus;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // 没有数据时不显示尾部，避免和首次请求同时触发加载更多
        return mData.isEmpty() ? 0 : mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, positions 0 to 2 are items and position 3, equal to the size, is the
        // footer; getItemCount only counts a footer when the list is non-empty.
        return position == mData.size() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View footer = LayoutInflater.from(mContext).inflate(R.layout.dict_load_more_footer, parent, false);
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            onBindItemViewHolder(holder, position);
            return;
        }
        TextView tvFooter = (TextView) holder.itemView.findViewById(R.id.tv_load_more);
        // Holders are reused and only the failed state sets a listener, so an old retry listener
        // is cleared first.
        holder.itemView.setOnClickListener(null);
        switch (mLoadStatus) {
            case STATUS_ALL_LOADED:
                tvFooter.setText(R.string.dict_load_more_all);
                break;
            case STATUS_FAILED:
                tvFooter.setText(R.string.dict_load_more_fail);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击重试：回到可加载状态，重新绑定尾部时发起请求
                        setLoadStatus(STATUS_MORE);
                    }
                });
                break;
            case STATUS_MORE:
                // 尾部显示出来即加载下一页
                tvFooter.setText(R.string.dict_load_more_loading);
                if (mOnLoadMoreListener != null) {
                    // Set to loading before the callback so that rebinding the footer while the
                    // request runs does not fire a second request; without a listener the status
                    // stays "more".
                    mLoadStatus = STATUS_LOADING;
                    mOnLoadMoreListener.onLoadMoreRequested();
                }
                break;
            default:
                tvFooter.setText(R.string.dict_load_more_loading);
                break;
        }
    }
}
