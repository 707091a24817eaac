/*
 * Checks the about screen through its views and Robolectric shadows. For each row click, the test
 * drains the main looper and takes the next started intent from the activity shadow. It then reads
 * the serialized Appendix extra and compares its title and first detail text with string
 * resources. The version update row is checked through the latest toast and the visibility of the
 * new-version marker.
 */
package com.soldedor.android.classical.setting;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.soldedor.android.classical.dao.http.entity.AppendixIllustrationEntity;
import com.soldedor.android.classical.setting.activity.AboutActivity;
import com.soldedor.android.classical.setting.activity.AppendixInfoActivity;
import com.nd.app.factory.dict.xbxxszd4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 版本号显示；六行各打开对应文字页；版本更新提示已是最新 */
@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

    @Test
    public void aboutRowsOpenTextPagesAndUpdateSaysNewest() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("版本 V1.0.0", ((TextView) activity.findViewById(R.id.dict_tv_appversion)).getText().toString());

        // Each row holds the view to click, the expected title resource and the expected text
        // resource, which must appear as the description of the first detail entry.
        int[][] rows = {
                {R.id.rl_about_foreword, R.string.about_foreword, R.string.about_foreword_content},
                {R.id.rl_product_introduction, R.string.about_product_introduction, R.string.about_product_introduction_content},
                {R.id.rl_author_description, R.string.about_author_description, R.string.about_author_description_content},
                {R.id.rl_production_team, R.string.about_production_team, R.string.about_production_team_content},
                {R.id.use_protocol, R.string.about_use_protocol, R.string.about_use_protocol_content},
                {R.id.privacy_protocol, R.string.about_privacy_protocol, R.string.about_privacy_protocol_content},
        };
        for (int[] row : rows) {
            activity.findViewById(row[0]).performClick();
            // Idling the main looper runs work posted by the click, so the started intent is
            // recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(AppendixInfoActivity.class.getName(), intent.getComponent().getClassName());
            AppendixIllustrationEntity.Appendix appendix =
                    (AppendixIllustrationEntity.Appendix) intent.getSerializableExtra("appendix_info");
            assertEquals(activity.getString(row[1]), appendix.getTitle());
            assertEquals(activity.getString(row[2]), appendix.getDetail().get(0).getDesc());
        }

        // After the looper drains, the update row must show the newest-version toast and keep the
        // new-version marker gone.
        activity.findViewById(R.id.rl_about_version_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_newver).getVisibility());
    }
}
