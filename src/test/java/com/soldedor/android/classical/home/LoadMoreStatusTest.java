/*
 * Checks when the recommend adapter's load-more footer asks its listener for more data. The test
 * binds the footer holder directly instead of scrolling a real list. A counter inside the listener
 * records each request, and the test asserts the count after each change of load status.
 */
package com.soldedor.android.classical.home;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.soldedor.android.classical.adapter.RecyclerViewAdapterExt;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.home.adapter.RecommendAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** 加载更多尾部的状态规则：0 显示时请求一次，2 不再请求，3 点击后重试 */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreStatusTest {

    @Test
    public void footerRequestsOnlyWhenMoreCanBeLoaded() {
        List<RecommendEntity> data = new ArrayList<>();
        data.add(new RecommendEntity());
        RecommendAdapter adapter = new RecommendAdapter(RuntimeEnvironment.getApplication(), data);
        // A one-slot array lets the anonymous listener increment a count that the test reads
        // afterwards; a plain local int could not be changed from inside the listener.
        final int[] requests = {0};
        adapter.setOnLoadMoreListener(new RecyclerViewAdapterExt.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requests[0]++;
            }
        });
        // The footer sits just past the data, so with one item its position is 1; its view type is
        // used to build a footer holder.
        int footer = data.size();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(footer));

        // The first bind of the footer starts one request, and a second bind on the same holder
        // must leave the count at 1.
        adapter.onBindViewHolder(holder, footer);
        adapter.onBindViewHolder(holder, footer); // 加载中：不重复请求
        assertEquals(1, requests[0]);

        // With status 2 a further bind leaves the count unchanged.
        adapter.setLoadStatus(2);
        adapter.onBindViewHolder(holder, footer);
        assertEquals(1, requests[0]);

        adapter.setLoadStatus(3);
        adapter.onBindViewHolder(holder, footer);
        // Status 3 alone does not request on bind; only after the footer view is clicked does the
        // next bind raise the count from 1 to 2.
        assertEquals(1, requests[0]);
        holder.itemView.performClick(); // 点击重试
        adapter.onBindViewHolder(holder, footer);
        assertEquals(2, requests[0]);
    }
}
