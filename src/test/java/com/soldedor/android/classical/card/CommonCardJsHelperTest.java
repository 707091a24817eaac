/*
 * Robolectric tests of the word-card flow. Constructing CommonCardJsHelper starts a
 * WebViewActivity, whose web view exposes a CommonCardJs module under WebViewActivity.JS_NAME. The
 * tests reach that module through the shadow web view and call its methods as the page would. They
 * then read the last evaluated JavaScript or the view state to see what reached the page, and wait
 * for asynchronous answers by idling the main looper.
 */
package com.soldedor.android.classical.card;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.google.gson.JsonParser;
import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.sdp.collections.CollectionsManager;
import com.soldedor.android.classical.MainActivity;
import com.soldedor.android.classical.TestServer;
import com.soldedor.android.classical.utils.DictAudioPlayManger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.lang.reflect.Field;
import java.net.URL;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonCardJsHelperTest {
    private Application mApp;

    @Before
    public void setUp() {
        // Card data and audio are fetched from the server, so every test needs it running and
        // dict.server.url pointing at it.
        TestServer.start();
        mApp = RuntimeEnvironment.getApplication();
    }

    /** 构造 helper 后启动的词卡页 */
    private WebViewActivity openCard(String word, String spell) {
        new CommonCardJsHelper(mApp, word, spell);
        // The helper's constructor starts the activity itself, so the intent is taken from the
        // application's record of started activities rather than built here.
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static ShadowWebView webView(WebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    private static CommonCardJs module(WebViewActivity activity) {
        return (CommonCardJs) webView(activity).getJavascriptInterface(WebViewActivity.JS_NAME);
    }

    /** 词卡页在 card 路由上打开，旋转屏幕重建后页面仍经模块取到该词的数据、读音和书页；未知词显示错误页 */
    @Test
    public void cardAnswersThePageWithTheWordsData() throws Exception {
        // Each row is word, spell and the book page id expected in the reader data; the
        // two-syllable row checks that audio length scales with the syllable count.
        for (String[] w : new String[][]{{"大", "dà", "1"}, {"朋友", "péng you", "6"}}) {
            new CommonCardJsHelper(mApp, w[0], w[1]);
            ActivityController<WebViewActivity> card = Robolectric.buildActivity(WebViewActivity.class,
                    shadowOf(mApp).getNextStartedActivity()).setup();
            assertTrue(webView(card.get()).getLastLoadedUrl().startsWith("file:///android_asset/webapp/index.html#/card/"));
            // recreate() simulates a configuration change; the later checks run on the new
            // instance, so the module and the word's data must survive recreation.
            final WebViewActivity activity = card.recreate().get();
            module(activity).getCrossSearch();
            // getCrossSearch answers asynchronously by evaluating JavaScript that contains
            // crossSearch, so the test waits for that script to appear.
            TestServer.waitFor(() -> String.valueOf(webView(activity).getLastEvaluatedJavascript()).contains("crossSearch"));
            String js = webView(activity).getLastEvaluatedJavascript();
            assertTrue(js, js.contains("\"word\":\"" + w[0] + "\"") && js.contains("\"spell\":\"" + w[1] + "\""));
            // 读音：词卡数据带地址，服务器回可播放的 WAV（每个音节 0.4 秒）；模块的 playAudio 让播放器开始播放
            String audio = JsonParser.parseString(js.substring(js.indexOf('{'), js.lastIndexOf('}') + 1))
                    .getAsJsonObject().get("audio").getAsString();
            // The JSON payload is cut from the first { to the last } of the evaluated script, and
            // the URL in its audio field is fetched from the server as WAV.
            AudioInputStream wav = AudioSystem.getAudioInputStream(new BufferedInputStream(new URL(audio).openStream()));
            // Duration in ms is frames * 1000 / frame rate; for example, péng you has two
            // space-separated syllables, so 2 * 400 = 800 ms is expected.
            int millis = (int) (wav.getFrameLength() * 1000 / wav.getFormat().getFrameRate());
            assertEquals(400 * w[1].split(" ").length, millis);
            // ShadowMediaPlayer needs media info registered for a data source before it can
            // prepare that source, so the URL is registered with the measured duration.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(millis, 0));
            module(activity).playAudio(audio);
            // Idling lets the player's prepare and start steps run before its state is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The player is a private field of the DictAudioPlayManger singleton and is read by
            // reflection, so renaming that field breaks this test.
            Field player = DictAudioPlayManger.class.getDeclaredField("mMediaPlayer");
            player.setAccessible(true);
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) player.get(DictAudioPlayManger.instance())).getState());
            // 书页：标题栏的书页按钮经 getPdfPagesDetail 交给页面
            activity.findViewById(R.id.ll_book).performClick();
            // The book button's answer is recognised by reader in the evaluated script, and it
            // must contain this row's page id.
            TestServer.waitFor(() -> String.valueOf(webView(activity).getLastEvaluatedJavascript()).contains("reader"));
            assertTrue(webView(activity).getLastEvaluatedJavascript().contains("\"id\":" + w[2]));
        }
        // A word unknown to the server, with an empty spell, must make the page show the
        // load-failure view.
        final WebViewActivity unknown = openCard("没有这个词", "");
        module(unknown).getCrossSearch();
        TestServer.waitFor(() -> unknown.findViewById(R.id.tv_load_fail).getVisibility() == View.VISIBLE);
    }

    /** 观察者交接：页面 activity 创建时拿到注入的模块和 helper */
    @Test
    public void observerHandsModuleAndHelperToThePage() {
        CommonCardJsHelper helper = new CommonCardJsHelper(mApp, "山", "shān");
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        // The helper has no context until the activity is created; setup hands the same activity
        // to both the helper and the module.
        assertNull(helper.getContext());

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertSame(activity, helper.getContext());
        assertSame(activity, module(activity).getActivity());
        // Word cards keep the collect button visible, unlike the word-mistake page.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_collect).getVisibility());
    }

    /** 收藏后再取消，收藏状态随之翻转 */
    @Test
    public void collectThenUncollectFlipsTheState() {
        WebViewActivity activity = openCard("水", "shuǐ");
        View collectIv = activity.findViewById(R.id.iv_collect);
        CommonCardJs js = module(activity);
        // Reading the state before any click shows 水 as not collected in a fresh test environment.
        js.getCollectState();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(collectIv.isSelected());

        // The title-bar button and the module's collect() toggle the same state; after the second
        // toggle, getRowId returns -1 because no collection row remains.
        activity.findViewById(R.id.ll_collect).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(collectIv.isSelected());
        assertTrue(CollectionsManager.instance().getRowId("水", false) > 0);

        js.collect();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(collectIv.isSelected());
        assertEquals(-1, CollectionsManager.instance().getRowId("水", false));
    }

    /** 更多菜单的“返回首页”回到启动页 */
    @Test
    public void homeInThePopupGoesToTheLauncher() {
        WebViewActivity activity = openCard("大", "dà");
        activity.findViewById(R.id.ll_more).performClick();
        // The more button shows a popup window, and the most recently created popup is the one
        // under test.
        PopupWindow popup = shadowOf(mApp).getLatestPopupWindow();
        assertTrue(popup.isShowing());

        popup.getContentView().findViewById(R.id.ll_back_to_home).performClick();
        Intent home = shadowOf(mApp).getNextStartedActivity();
        // Home is requested through a component URI; resolving that intent with the package
        // manager shows that MainActivity is registered for it.
        assertEquals(Uri.parse("cmp://com.nd.smartcan.appfactory.demo.main_component/main"), home.getData());
        ResolveInfo info = mApp.getPackageManager().resolveActivity(home, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        // Choosing the home entry also dismisses the popup.
        assertFalse(popup.isShowing());
    }
}
