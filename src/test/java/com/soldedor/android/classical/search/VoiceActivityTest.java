/*
 * Tests the voice search screen. Hot words are loaded from the test server, and tapping one starts
 * the search screen with that word. A speech recognizer result is passed on to a new search.
 * Intents are read with SearchWordActivityTest's helpers, and the search screen is built from the
 * captured intent to check its results. A second test points at a dead port and expects the
 * failure label.
 */
package com.soldedor.android.classical.search;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.soldedor.android.classical.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 语音搜索页显示热词，语音识别结果去搜索 */
@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    @Test
    public void hotWordsListedAndRecognizerResultSearched() {
        TestServer.start();
        VoiceActivity activity = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        TestServer.waitFor(() -> SearchWordActivityTest.items(activity, R.id.lv_hot_word).size() > 0);

        // 点热词 -> 查这个词
        String hot = SearchWordActivityTest.items(activity, R.id.lv_hot_word).get(0);
        ((ListView) activity.findViewById(R.id.lv_hot_word)).performItemClick(null, 0, 0);
        // The keyword extra of the started search screen must equal the text of the tapped first
        // row.
        assertEquals(hot, SearchWordActivityTest.nextStartedOf(SearchWordActivity.class).getStringExtra("keyword"));

        // 麦克风 -> 系统语音识别 -> 识别出的文字去搜索
        activity.findViewById(R.id.btn_voice).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The microphone button must start an activity for result with the speech recognition
        // action; no recognizer runs, so the test supplies the result itself.
        ShadowActivity.IntentForResult speech = shadow.getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("朋友")));
        // Delivering RESULT_OK with one recognized phrase must make the screen start a search for
        // that phrase.
        shadow.receiveResult(speech.intent, Activity.RESULT_OK, data);
        Intent search = SearchWordActivityTest.nextStartedOf(SearchWordActivity.class);
        // The captured intent builds the search screen, whose first result must start with the
        // spoken word.
        SearchWordActivity searchActivity = Robolectric.buildActivity(SearchWordActivity.class, search).setup().get();
        TestServer.waitFor(() -> SearchWordActivityTest.items(searchActivity, R.id.lv_result).size() > 0);
        assertTrue(SearchWordActivityTest.items(searchActivity, R.id.lv_result).get(0).startsWith("朋友"));
    }

    @Test
    public void failedHotWordRequestShowsFailState() {
        TestServer.pointAtDeadPort();
        // Restarting in the finally block keeps the server running for later tests even if the
        // wait fails.
        try {
            VoiceActivity activity = Robolectric.buildActivity(VoiceActivity.class).setup().get();
            TestServer.waitFor(() -> activity.findViewById(R.id.tv_hot_fail).getVisibility() == View.VISIBLE);
        } finally {
            TestServer.start();
        }
    }
}
