/*
 * Robolectric test driving MainActivity's home buttons and checking where each one leads. Search
 * and voice start their activities, and the user-center button swaps in SettingFragment. The
 * camera button starts an image-capture intent whose result leads to a WebViewActivity for the
 * recognition page.
 */
package com.soldedor.android.classical.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import com.soldedor.android.classical.MainActivity;
import com.soldedor.android.classical.TestServer;
import com.soldedor.android.classical.card.WebViewActivity;
import com.soldedor.android.classical.search.SearchWordActivity;
import com.soldedor.android.classical.search.VoiceActivity;
import com.soldedor.android.classical.setting.fragment.SettingFragment;
import com.nd.app.factory.dict.xbxxszd4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 首页的搜索栏、语音、拍照查字、用户中心各自打开对应的页面 */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {

    @Test
    public void homeActionsOpenTheirScreens() {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // getNextStartedActivity consumes the recorded intent, so each check sees only the
        // activity started by the click just before it.
        click(activity, R.id.enter_search);
        assertEquals(SearchWordActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.iv_home_voice);
        assertEquals(VoiceActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // 拍照：系统相机 -> 照片上传 -> getOcrUrl -> WebViewActivity 打开识别页
        click(activity, R.id.iv_home_camera);
        Intent camera = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Simulated capture result: an 8x8 bitmap in the data extra, the extra used for an
        // image-capture result without an output file.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Delivers the result to the activity as if it had come back from the capture intent just
        // recorded.
        shadow.receiveResult(camera, Activity.RESULT_OK, photo);
        final Intent[] web = new Intent[1];
        // The photo is processed in the background, so the test polls until a new activity start
        // is recorded; the one-element array lets the lambda hand that intent out.
        TestServer.waitFor(() -> (web[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        // The recognition page URL must carry an image_id query parameter.
        assertTrue(web[0].getStringExtra("wantLoadURL").contains("v1/ocr/page?image_id="));

        click(activity, R.id.iv_home_uc);
        // The user center is a fragment placed in main_container, not a new activity.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof SettingFragment);
    }

    /**
     * Clicks, then idles the main looper so work posted by the click handler runs before the next
     * check.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
