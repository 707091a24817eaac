package com.soldedor.android.classical.setting;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.soldedor.android.classical.MainActivity;
import com.soldedor.android.classical.TestServer;
import com.soldedor.android.classical.card.WebViewActivity;
import com.soldedor.android.classical.pay.PayActivateActivity;
import com.soldedor.android.classical.setting.activity.SettingActivity;
import com.nd.app.factory.dict.xbxxszd4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 用户中心每一行打开它所说的页面 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @Test
    public void userCentreRowsLeadWhereTheySay() {
        // The returned server address is the prefix of the download URL and the web page URL that
        // are checked at the end.
        String server = TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        click(activity, R.id.iv_home_uc);

        assertEquals("未登录，点击登录", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未激活", ((TextView) activity.findViewById(R.id.tv_activate)).getText().toString());

        click(activity, R.id.rt_setting_head);
        // getNextStartedActivity takes the oldest intent not yet read, so each check must directly
        // follow its own click; a row that started nothing, or started two pages, would shift
        // every later check.
        assertEquals("cmp://com.nd.sdp.uc_component/login", shadow.getNextStartedActivity().getDataString());
        click(activity, R.id.rt_setting_collection);
        assertEquals("cmp://com.nd.social.collection/collection", shadow.getNextStartedActivity().getDataString());
        click(activity, R.id.rt_setting_activate);
        assertEquals(PayActivateActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.rt_setting_feedback);
        assertEquals("cmp://com.nd.oa.user_feedback/user_feedback", shadow.getNextStartedActivity().getDataString());
        click(activity, R.id.rt_setting);
        assertEquals(SettingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // This row starts no activity; it queues a download, and getRequest(0) is the first
        // request handed to DownloadManager.
        click(activity, R.id.rt_setting_package);
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(server + "v1/offline/package", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        click(activity, R.id.rt_setting_product);
        // The lambda cannot assign a local variable, so the started intent is kept in a
        // one-element array; waitFor polls until the product row's page has actually been started.
        final Intent[] web = new Intent[1];
        TestServer.waitFor(() -> (web[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        assertEquals(server + "v1/products/page", web[0].getStringExtra("wantLoadURL"));
    }

    /**
     * Idling the main looper runs whatever the click handler posted, so the started intent or
     * request exists before the caller checks it.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
