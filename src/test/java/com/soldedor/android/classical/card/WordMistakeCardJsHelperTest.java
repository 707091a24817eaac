/*
 * Robolectric test that the word-mistake helper starts WebViewActivity on the articleDirectory
 * route. The page must hide the collect and book controls while keeping search, and the injected
 * WordMistakeCardJs must return the given title.
 */
package com.soldedor.android.classical.card;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.nd.app.factory.dict.xbxxszd4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WordMistakeCardJsHelperTest {

    /** 错词辨析页打开，收藏与书页隐藏，页面从模块取到标题与内容 */
    @Test
    public void wordMistakePageOpensWithCollectAndBookHidden() {
        // Arguments are two numbers, a title and content; the constructor starts the activity
        // itself, so the intent is read from the application's started-activity record.
        new WordMistakeCardJsHelper(3, 7, "的地得", "辨析内容");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The page URL travels in the wantLoadURL extra.
        assertTrue(intent.getStringExtra("wantLoadURL").contains("#/articleDirectory/"));

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_collect).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_collect).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_book).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search).getVisibility());

        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview));
        // The module is registered under WebViewActivity.JS_NAME, the same name the word card
        // uses, but it is a WordMistakeCardJs here.
        WordMistakeCardJs js = (WordMistakeCardJs) webView.getJavascriptInterface(WebViewActivity.JS_NAME);
        assertTrue(js.getWordStr().contains("的地得"));
    }
}
