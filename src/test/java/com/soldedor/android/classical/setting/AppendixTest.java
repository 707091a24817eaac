/*
 * Tests the appendix list and appendix detail screens. The list test fetches the server's appendix
 * JSON itself, then checks that the list shows the same titles in order. It also checks that
 * opening the second item shows its subtitle followed by its entries. The other tests build the
 * detail screen from hand-written JSON or from intents without the extra. Small helpers read the
 * title bar text, the detail list adapter and one row as VCommonData.
 */
package com.soldedor.android.classical.setting;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.soldedor.android.classical.TestServer;
import com.soldedor.android.classical.dao.http.entity.AppendixIllustrationEntity;
import com.soldedor.android.classical.dao.model.VCommonData;
import com.soldedor.android.classical.setting.activity.AppendixHomeActivity;
import com.soldedor.android.classical.setting.activity.AppendixInfoActivity;
import com.soldedor.android.classical.utils.JsonUtil;
import com.nd.app.factory.dict.xbxxszd4.R;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 附录列表显示服务器的附录，点开一篇显示其各行；以及附录行的规则 */
@RunWith(RobolectricTestRunner.class)
public class AppendixTest {

    @Test
    public void appendixListShowsServerAppendicesAndOneOpensWithItsRows() throws Exception {
        String server = TestServer.start();
        AppendixIllustrationEntity expected;
        // Fetching the same endpoint the screen uses gives the expected data without fixing it in
        // the test.
        try (InputStream in = new URL(server + "v1/appendix").openStream()) {
            expected = JsonUtil.fromJson(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next(),
                    AppendixIllustrationEntity.class);
        }
        List<String> titles = new ArrayList<>();
        for (AppendixIllustrationEntity.Appendix a : expected.getItems()) {
            titles.add(a.getTitle());
        }
        // At least two appendices are needed so that the second one can be opened below.
        assertTrue(titles.size() > 1);

        AppendixHomeActivity activity = Robolectric.buildActivity(AppendixHomeActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.lv_appendix_list);
        // The list is ready once it holds as many items as the server returned, and each item is a
        // plain title.
        TestServer.waitFor(() -> list.getAdapter().getCount() == titles.size());
        for (int i = 0; i < titles.size(); i++) {
            assertEquals(titles.get(i), list.getAdapter().getItem(i));
        }

        // Opens position 1, the second appendix, and builds the info screen from the intent the
        // list started.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppendixInfoActivity.class.getName(), intent.getComponent().getClassName());
        AppendixInfoActivity info = Robolectric.buildActivity(AppendixInfoActivity.class, intent).setup().get();
        AppendixIllustrationEntity.Appendix second = expected.getItems().get(1);
        assertEquals(second.getTitle(), title(info));
        ListAdapter rows = rows(info);
        // The detail list has one row more than the detail entries: row 0 shows the subtitle, and
        // row n+1 shows entry n's title and description.
        assertEquals(second.getDetail().size() + 1, rows.getCount());
        assertEquals(second.getSubTitle(), row(rows, 0).getTitle());
        assertEquals(second.getDetail().get(0).getTitle(), row(rows, 1).getTitle());
        assertEquals(second.getDetail().get(0).getDesc(), row(rows, 1).getDescription());
    }

    @Test
    public void subtitleRowThenOneRowPerEntry() {
        // One full entry and one empty entry give 3 rows: the subtitle, 个 with its description,
        // and an empty row.
        AppendixInfoActivity info = open("{\"title\":\"附录二\",\"subTitle\":\"常用量词\",\"detail\":[{\"title\":\"个\",\"desc\":\"用于人或物\"},{}]}");
        assertEquals("附录二", title(info));
        ListAdapter rows = rows(info);
        assertEquals(3, rows.getCount());
        assertEquals("常用量词", row(rows, 0).getTitle());
        // The subtitle row carries an empty description.
        assertEquals("", row(rows, 0).getDescription());
        assertEquals("个", row(rows, 1).getTitle());
        assertEquals("用于人或物", row(rows, 1).getDescription());
        // An entry with no fields shows empty strings for both title and description, not null.
        assertEquals("", row(rows, 2).getTitle());
        assertEquals("", row(rows, 2).getDescription());
    }

    @Test
    public void untitledAppendixFallsBackToFirstAppendixTitle() {
        AppendixInfoActivity info = open("{\"detail\":[{\"title\":\"甲\",\"desc\":\"天干第一位\"}]}");
        // With no title the screen shows 附录1; the missing subtitle still takes row 0 as an empty
        // title, so one entry gives 2 rows.
        assertEquals("附录1", title(info));
        assertEquals(2, rows(info).getCount());
        assertEquals("", row(rows(info), 0).getTitle());
    }

    @Test
    public void missingExtraGivesNoRows() {
        // An intent carrying only an unrelated extra, and an activity built with no intent of its
        // own, must both give an empty detail list.
        Intent noExtra = new Intent(RuntimeEnvironment.getApplication(), AppendixInfoActivity.class).putExtra("other", 1);
        assertEquals(0, rows(Robolectric.buildActivity(AppendixInfoActivity.class, noExtra).setup().get()).getCount());
        assertEquals(0, rows(Robolectric.buildActivity(AppendixInfoActivity.class).setup().get()).getCount());
    }

    /** 附录以服务器发来的 JSON 给出 */
    private static AppendixInfoActivity open(String appendixJson) {
        // The JSON is parsed into an Appendix and attached as the appendix_info extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppendixInfoActivity.class)
                .putExtra("appendix_info", JsonUtil.fromJson(appendixJson, AppendixIllustrationEntity.Appendix.class));
        AppendixInfoActivity activity = Robolectric.buildActivity(AppendixInfoActivity.class, intent).setup().get();
        // Drains the main looper so work posted during setup has run before the caller reads the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(AppendixInfoActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title_name)).getText().toString();
    }

    private static ListAdapter rows(AppendixInfoActivity activity) {
        return ((ListView) activity.findViewById(R.id.lv_appendix)).getAdapter();
    }

    private static VCommonData row(ListAdapter rows, int position) {
        return (VCommonData) rows.getItem(position);
    }
}
