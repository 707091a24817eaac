/*
 * Tests the word search screen end to end against the test server. Typing a prefix fills the index
 * and candidate lists, and submitting fills the result list. Picking a result opens a card page
 * and records the word as a hot word. Answers that arrive for a keyword no longer in the input are
 * ignored. The items and nextStartedOf helpers are package-visible so the voice screen test can
 * reuse them.
 */
package com.soldedor.android.classical.search;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.soldedor.android.classical.TestServer;
import com.soldedor.android.classical.card.WebViewActivity;
import com.soldedor.android.classical.dao.http.entity.CandidateListEntity;
import com.soldedor.android.classical.dao.http.entity.FuzzySearchEntity;
import com.soldedor.android.classical.dao.http.entity.SearchWordResultIndexEntity;
import com.soldedor.android.classical.dao.model.SearchWordResult;
import com.soldedor.android.classical.utils.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 查字词页面经 presenter、数据服务和服务器替身工作 */
@RunWith(RobolectricTestRunner.class)
public class SearchWordActivityTest {

    /**
     * Base URL returned by TestServer.start; paths such as v1/hotwords are appended to it
     * directly.
     */
    private String mServer;

    @Before
    public void setUp() {
        mServer = TestServer.start();
    }

    @Test
    public void typingTwoPrefixesShowsDifferentIndexAndCandidates() {
        SearchWordActivity activity = Robolectric.buildActivity(SearchWordActivity.class).setup().get();
        type(activity, "大");
        // Waits for both lists because index and candidate answers arrive separately; the
        // snapshots taken next are compared after the second prefix.
        TestServer.waitFor(() -> items(activity, R.id.lv_index).size() > 0 && items(activity, R.id.lv_candidate).size() > 0);
        List<String> index = items(activity, R.id.lv_index);
        List<String> candidates = items(activity, R.id.lv_candidate);
        assertTrue(candidates.contains("大山"));

        type(activity, "学");
        // The wait needs the new candidate and an index whose first line starts with the new
        // prefix, so the comparisons below do not run against lists still holding the old answers.
        TestServer.waitFor(() -> items(activity, R.id.lv_candidate).contains("学习") && items(activity, R.id.lv_index).get(0).startsWith("学"));
        assertNotEquals(index, items(activity, R.id.lv_index));
        assertNotEquals(candidates, items(activity, R.id.lv_candidate));
    }

    /** 回答乱序到达：输入框已换成别的词后，之前关键词的回答一律丢弃 */
    @Test
    public void answersForAnEarlierKeywordAreDropped() {
        SearchWordActivity activity = Robolectric.buildActivity(SearchWordActivity.class).setup().get();
        // Both keywords are typed before any wait, and only answers for the second one, 小, may end
        // up in the lists.
        type(activity, "大");
        type(activity, "小");
        TestServer.waitFor(() -> items(activity, R.id.lv_candidate).contains("小鸟")
                && items(activity, R.id.lv_index).contains("小鸟  xiǎo niǎo"));
        List<String> index = items(activity, R.id.lv_index);
        List<String> candidates = items(activity, R.id.lv_candidate);
        for (String line : index) {
            assertTrue(line, line.startsWith("小"));
        }

        // “大”的回答这时才到
        String words = "{\"items\":[{\"word\":\"大人\",\"spell\":\"dà rén\"}]}";
        // These calls hand the activity answers tagged with the old keyword 大, as if they had
        // arrived late; each must be dropped because the input now holds 小.
        activity.setSearchWordIndex(JsonUtil.fromJson(words, SearchWordResultIndexEntity.class).getItems(), "大");
        activity.setCandidateListWords(JsonUtil.fromJson("{\"items\":[\"大人\"]}", CandidateListEntity.class), "大", 0);
        activity.setSearchMatchWord(JsonUtil.fromJson(words, SearchWordResult.class), "大");
        activity.setFuzzySearch(JsonUtil.fromJson(words, FuzzySearchEntity.class));
        activity.showNoData("大", 2);
        activity.showFail("大", 1);
        // The lists keep their earlier contents, no results appear and the failure text stays
        // hidden, so neither the data setters nor showNoData or showFail acted on the stale
        // keyword.
        assertEquals(index, items(activity, R.id.lv_index));
        assertEquals(candidates, items(activity, R.id.lv_candidate));
        assertEquals(0, items(activity, R.id.lv_result).size());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_fail).getVisibility());
    }

    @Test
    public void submitKnownWordListsItAndPickingOpensCard() throws Exception {
        SearchWordActivity activity = Robolectric.buildActivity(SearchWordActivity.class).setup().get();
        type(activity, "朋友");
        // Clicking the search label submits the typed word, and the first result line must start
        // with it.
        activity.findViewById(R.id.tv_search).performClick();
        TestServer.waitFor(() -> items(activity, R.id.lv_result).size() > 0);
        assertTrue(items(activity, R.id.lv_result).get(0).startsWith("朋友"));

        // Before the pick, the word is not among the hot words; matching it inside quotes keeps a
        // longer word that contains it from counting.
        assertFalse(hotWords().contains("\"朋友\""));
        ListView result = (ListView) activity.findViewById(R.id.lv_result);
        // Clicking the first result must start the card page with a URL containing /card/, and the
        // server must then list the word as a hot word.
        result.performItemClick(null, 0, 0);
        Intent card = nextStartedOf(WebViewActivity.class);
        assertTrue(card.getStringExtra("wantLoadURL").contains("/card/"));
        TestServer.waitFor(() -> hotWords().contains("\"朋友\""));
    }

    @Test
    public void unknownWordPassedToStartShowsItsNearWords() {
        // The keyword extra makes the screen search on start; for this word the near-words label
        // appears and the results include the line 大  dà.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchWordActivity.class).putExtra("keyword", "大海");
        SearchWordActivity activity = Robolectric.buildActivity(SearchWordActivity.class, intent).setup().get();
        TestServer.waitFor(() -> activity.findViewById(R.id.tv_near).getVisibility() == View.VISIBLE);
        assertTrue(items(activity, R.id.lv_result).contains("大  dà"));
    }

    @Test
    public void emptyInputShowsNoData() {
        SearchWordActivity activity = Robolectric.buildActivity(SearchWordActivity.class).setup().get();
        activity.findViewById(R.id.tv_search).performClick();
        // Running the main looper's pending tasks lets the empty submit finish before the no-data
        // view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void wordWithoutNearWordsShowsNoData() {
        SearchWordActivity activity = Robolectric.buildActivity(SearchWordActivity.class).setup().get();
        // This word has no near words, so submitting shows no data and an empty result list.
        type(activity, "龙");
        activity.findViewById(R.id.tv_search).performClick();
        TestServer.waitFor(() -> activity.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, items(activity, R.id.lv_result).size());
    }

    /**
     * Sets the input text and drains the main looper so work posted by the text change has run
     * before the caller continues.
     */
    private static void type(SearchWordActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns String.valueOf of each adapter item in order, so lists can be compared whatever item
     * type the adapter holds; an empty adapter gives an empty list.
     */
    static List<String> items(android.app.Activity activity, int listId) {
        ListAdapter adapter = ((ListView) activity.findViewById(listId)).getAdapter();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            list.add(String.valueOf(adapter.getItem(i)));
        }
        return list;
    }

    /**
     * Takes started intents one by one until one targets the given class, discarding earlier ones
     * for other classes, and fails the test if none is left.
     */
    static Intent nextStartedOf(Class<?> cls) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not started");
    }

    /** 热词（提交过记录的词排在前面） */
    private String hotWords() {
        // Reads the whole response as one string, because the \A delimiter matches only at the
        // start of input; any failure becomes an AssertionError so the test fails.
        try (InputStream in = new URL(mServer + "v1/hotwords").openStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
