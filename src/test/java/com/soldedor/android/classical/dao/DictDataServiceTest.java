/*
 * Tests the network data service against the in-process dictionary server, comparing its answers
 * with the server's word file. A small Result callback records success or failure, and await()
 * idles the main looper until one arrives, so each call can be checked in sequence. tearDown
 * restores the server URL after the dead-port case.
 */
package com.soldedor.android.classical.dao;

import com.soldedor.android.classical.TestServer;
import com.soldedor.android.classical.dao.http.entity.FuzzySearchEntity;
import com.soldedor.android.classical.dao.http.entity.SearchWordResultIndexEntity;
import com.soldedor.android.classical.dao.model.DeviceActivate;
import com.soldedor.android.classical.dao.model.SearchWordResult;
import com.soldedor.android.classical.dao.model.word.Word;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 数据服务经 getDataServiceByNet() 访问词典服务器替身：搜索结果来自词表，未知词为空，服务器不可达时回调失败；激活码总被拒绝。
 */
@RunWith(RobolectricTestRunner.class)
public class DictDataServiceTest {
    private DictDataService mService;

    @Before
    public void setUp() {
        TestServer.start();
        // Obtained after start(), so dict.server.url is already set when the service is built.
        mService = DictServiceFactory.getFactory().getDataServiceByNet();
    }

    @After
    public void tearDown() {
        // Resets dict.server.url in case a test pointed it at a dead port, so later tests in the
        // same JVM reach the server again.
        TestServer.start();
    }

    @Test
    public void searchesAnswerFromTheWordFile() throws Exception {
        // 词表：字词 -> {拼音, 首字母, 释义}
        Map<String, String[]> words = new HashMap<>();
        // The path is relative to the working directory, so the test must run from the project
        // root.
        for (String line : Files.readAllLines(Paths.get("stubs/server/words.tsv"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            // Comment lines and rows without exactly five tab-separated fields are skipped; the
            // first field is ignored, so a row x, 大, dà, d, meaning maps 大 to {dà, d, meaning}.
            if (!line.startsWith("#") && f.length == 5) {
                words.put(f[1], new String[]{f[2], f[3], f[4]});
            }
        }
        for (String q : Arrays.asList("大", "水")) {
            Result<SearchWordResult> result = new Result<>();
            mService.getFusionSearchResult(q, 10, 1, result);
            Word hit = null;
            for (Word item : result.await().getItems()) {
                // The hit is the last returned item whose word equals the query exactly; other
                // items in the result are ignored.
                if (q.equals(item.getWord())) {
                    hit = item;
                }
            }
            assertNotNull(q, hit);
            assertEquals(words.get(q)[0], hit.getSpell());
            assertEquals(words.get(q)[2], hit.getContent());
        }
        // Lookups by first letter must return non-empty and differing sets, so a server that
        // answered one fixed list for every letter would fail.
        Set<String> d = indexWords("d", words);
        Set<String> s = indexWords("s", words);
        assertFalse(d.isEmpty());
        assertFalse(s.isEmpty());
        assertFalse(d.equals(s));

        // 未知词：空列表 / null
        Result<SearchWordResult> fusion = new Result<>();
        // 龘 is absent from the word file, so every lookup kind must come back empty; getWordDetail
        // answers null instead of an empty object.
        mService.getFusionSearchResult("龘", 10, 1, fusion);
        assertTrue(fusion.await().getItems().isEmpty());
        Result<SearchWordResultIndexEntity> index = new Result<>();
        mService.querySearchWordIndex("龘", index);
        assertTrue(index.await().getItems().isEmpty());
        Result<FuzzySearchEntity> fuzzy = new Result<>();
        mService.getFuzzySearch("龘", 0L, fuzzy);
        assertTrue(fuzzy.await().getItems().isEmpty());
        Result<Word> detail = new Result<>();
        mService.getWordDetail("龘", detail);
        assertNull(detail.await());

        // 服务器不可达：回调 onFail
        TestServer.pointAtDeadPort();
        Result<SearchWordResult> dead = new Result<>();
        mService.getFusionSearchResult("大", 10, 1, dead);
        // Waits on mDone directly rather than calling await(), because await() throws on the
        // failure this case expects.
        TestServer.waitFor(() -> dead.mDone);
        assertNotNull(dead.mError);
    }

    @Test
    public void activationCodeIsRefused() {
        Result<DeviceActivate> result = new Result<>();
        // Any code is refused; the status must be one of the strings 1 to 4, and the assertion
        // message shows the actual status otherwise.
        mService.checkActivateCode("ABCD-EFGH-1234", "device-1", 0L, result);
        String status = result.await().getStatus();
        assertTrue(status, Arrays.asList("1", "2", "3", "4").contains(status));
    }

    /** 首字母索引返回的字词，且每个都属于该首字母 */
    private Set<String> indexWords(String letter, Map<String, String[]> words) {
        Result<SearchWordResultIndexEntity> index = new Result<>();
        mService.querySearchWordIndex(letter, index);
        Set<String> result = new HashSet<>();
        for (SearchWordResultIndexEntity.ItemsBean item : index.await().getItems()) {
            // Each returned word must be in the word file under this first letter; a word missing
            // from the file makes the map lookup throw NullPointerException.
            assertEquals(item.getWord(), letter, words.get(item.getWord())[1]);
            result.add(item.getWord());
        }
        return result;
    }

    /** 回调结果：await() 等到主线程回调，要求成功并返回结果 */
    private static class Result<T> implements CommandCallback<T> {
        /**
         * Both callbacks set mDone last, so a check that sees it true also sees the value or error
         * already stored.
         */
        boolean mDone;
        T mValue;
        Throwable mError;

        @Override
        public void onSuccess(T result) {
            mValue = result;
            mDone = true;
        }

        @Override
        public void onFail(Throwable ex) {
            mError = ex;
            mDone = true;
        }

        /**
         * Waits up to ten seconds, then turns a failure callback into an AssertionError carrying
         * the cause, so it returns only values from successful calls, which may be null.
         */
        T await() {
            TestServer.waitFor(() -> mDone);
            if (mError != null) {
                throw new AssertionError(mError);
            }
            return mValue;
        }
    }
}
