/*
 * Drives the recommend list screen against the test server. The first test scrolls to the end
 * repeatedly, checks that the list grows page by page, and reads the footer's final label. The
 * second test points the client at a dead port and waits for the failure panel. Each step waits on
 * a condition through TestServer.waitFor rather than a fixed delay.
 */
package com.soldedor.android.classical.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.soldedor.android.classical.TestServer;
import com.soldedor.android.classical.home.adapter.RecommendAdapter;
import android.widget.TextView;
import com.nd.app.factory.dict.xbxxszd4.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** 推荐列表每次 20 条，加载更多到 100 条为止；服务器不可用时显示重试面板 */
@RunWith(RobolectricTestRunner.class)
public class RecommendListTest {

    /**
     * Runs after every test, so a test that switched to the dead port does not leave later tests
     * without a server.
     */
    @After
    public void restoreServer() {
        TestServer.start();
    }

    @Test
    public void loadsTwentyAPageUpToOneHundred() {
        TestServer.start();
        RecommendListActivity activity = Robolectric.buildActivity(RecommendListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_recommend);
        RecommendAdapter adapter = (RecommendAdapter) list.getAdapter();
        TestServer.waitFor(() -> adapter.getData().size() == 20);
        // Each pass scrolls to the last adapter position, which is the footer, then waits for the
        // next total: 40, 60, 80, then 100, four more loads after the first page of 20.
        for (int expected = 40; expected <= 100; expected += 20) {
            list.scrollToPosition(adapter.getItemCount() - 1);
            final int n = expected;
            TestServer.waitFor(() -> adapter.getData().size() == n);
        }
        // 第二页接着第一页往后取，不是重复的第一页
        assertNotEquals(adapter.getData().get(0).getIdentifier(), adapter.getData().get(20).getIdentifier());
        // 已达 100 条：尾部显示"已加载全部"，不再请求
        list.scrollToPosition(adapter.getItemCount() - 1);
        // After 100 data items the footer is at position 100; the test waits until it is bound
        // before reading its label.
        TestServer.waitFor(() -> list.findViewHolderForAdapterPosition(100) != null);
        TextView footer = list.findViewHolderForAdapterPosition(100).itemView.findViewById(R.id.tv_load_more);
        assertEquals(activity.getString(R.string.dict_load_more_all), footer.getText().toString());
        assertEquals(100, adapter.getData().size());
    }

    @Test
    public void serverDownShowsRetryPanel() {
        TestServer.pointAtDeadPort();
        RecommendListActivity activity = Robolectric.buildActivity(RecommendListActivity.class).setup().get();
        View retry = activity.findViewById(R.id.common_load_fail);
        TestServer.waitFor(() -> retry.getVisibility() == View.VISIBLE);
    }
}
