/*
 * Robolectric test that resolves the package's launch intent, checks that it targets MainActivity,
 * then starts that activity and checks that the five home-screen views are visible.
 */
package com.soldedor.android.classical;

import android.content.Intent;
import android.view.View;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.smartcan.frame.util.AppContextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** 启动器打开首页（搜索栏、拍照、语音、用户中心、每日推荐） */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsHomeScreen() {
        // Runs first so that dict.server.url points at a running server before the activity is
        // created.
        TestServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(AppContextUtils.getContext());

        // setup() drives the activity through create, start and resume, so the visibility checks
        // see the resumed screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int id : new int[]{R.id.enter_search, R.id.iv_home_camera, R.id.iv_home_voice, R.id.iv_home_uc, R.id.recommendView}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
    }
}
