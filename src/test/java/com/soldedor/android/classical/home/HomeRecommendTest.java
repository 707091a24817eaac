/*
 * Robolectric tests of the home screen's daily recommendation pager. Online, three entries and
 * three indicator dots come from the server. Offline, a list cached under Keys.KEY_RECOMMEND is
 * shown if present, and the bundled raw list otherwise. A failed request shows the bundled list
 * plus a no-network toast. The After method points dict.server.url back at the server because one
 * test redirects it to a dead port.
 */
package com.soldedor.android.classical.home;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldedor.android.classical.Keys;
import com.soldedor.android.classical.MainActivity;
import com.soldedor.android.classical.TestServer;
import com.soldedor.android.classical.card.WebViewActivity;
import com.soldedor.android.classical.utils.SharedPreferencesUtil;
import com.nd.app.factory.dict.xbxxszd4.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 首页每日推荐；离线/失败时的缓存与内置列表 */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendTest {

    @After
    public void restoreServer() {
        TestServer.start();
    }

    @Test
    public void onlineShowsThreeEntriesWithThreeDots() {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout dots = (LinearLayout) activity.findViewById(R.id.ll_viewpager_indicator);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // Entries load asynchronously and the dots appear only once the list arrives, so the test
        // waits for exactly three.
        TestServer.waitFor(() -> dots.getChildCount() == 3);
        assertEquals(3, pager.getAdapter().getCount());
        // Clicking the third dot, at index 2, moves the pager to page 2.
        dots.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // 点推荐词条：打开它的词卡
        pager.getChildAt(0).performClick();
        // Clicking a recommendation opens its word card on the card route.
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), card.getComponent().getClassName());
        assertTrue(card.getStringExtra("wantLoadURL").contains("#/card/"));
    }

    @Test
    public void offlineShowsCachedListElseBundledList() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network simulates having no connection for all the activities built in
        // this test.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // 无缓存：内置的 raw/xbxxszd4 列表
        assertEquals("春天", firstWord(Robolectric.buildActivity(MainActivity.class).setup().get()));
        // 有缓存：缓存的列表
        new SharedPreferencesUtil(context).putString(Keys.KEY_RECOMMEND,
                "[{\"id\":7,\"identifier\":\"火\",\"spell\":\"huǒ\",\"content\":\"物体燃烧时所发的光和焰。\"}]");
        // Each case builds a fresh MainActivity because the list is chosen when the activity
        // starts; the cached JSON holds one entry, so there is one page and one dot.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("火", firstWord(activity));
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.ll_viewpager_indicator)).getChildCount());
        // 缓存里是空列表：首页照常打开，不显示词条
        new SharedPreferencesUtil(context).putString(Keys.KEY_RECOMMEND, "[]");
        // An empty cached array is still used as the list, so the bundled list is not shown and
        // the pager has zero pages.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void failedRequestShowsBundledListAndToast() {
        // A network is available but nothing listens at the URL, so the request fails and the
        // bundled list is shown together with a toast.
        TestServer.pointAtDeadPort();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toast appears only after the request fails, so the test waits for any toast before
        // checking its text.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.dict_load_no_network_text), ShadowToast.getTextOfLatestToast());
        assertEquals("春天", firstWord(activity));
    }

    /**
     * ViewPager creates its page views when measured, so the pager is measured and laid out at
     * 320x120 before the first child's word is read.
     */
    private static String firstWord(MainActivity activity) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 320, 120);
        return ((TextView) pager.getChildAt(0).findViewById(R.id.tv_recommend_word)).getText().toString();
    }
}
