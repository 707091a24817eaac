/*
 * Checks the settings screen's clipboard search switch and its rows through Robolectric's
 * application and activity shadows, which record started and stopped services and started
 * activities in order. The saved switch state is checked in two ways: by reopening the screen, and
 * by calling the application's onCreate again, which must start the service only while the state
 * is on. Each test turns the switch on and then back off.
 */
package com.soldedor.android.classical.setting;

import android.app.Application;
import android.os.Looper;
import android.widget.Switch;

import com.soldedor.android.classical.setting.activity.AboutActivity;
import com.soldedor.android.classical.setting.activity.AppendixHomeActivity;
import com.soldedor.android.classical.setting.activity.SettingActivity;
import com.soldedor.android.classical.setting.service.clipboardsearchservice.ClipboardSearchService;
import com.nd.app.factory.dict.xbxxszd4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 划词搜索开关启动/停止服务并被记住；附录、关于打开各自页面 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    @Test
    public void switchStartsAndStopsServiceAndRowsOpenScreens() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch sw = (Switch) activity.findViewById(R.id.sw_clipboard_search);
        // The switch starts off, so the first click turns it on.
        assertFalse(sw.isChecked());

        sw.performClick();
        // Turning the switch on starts the clipboard search service, and a second settings screen
        // built afterwards shows it already checked.
        assertEquals(ClipboardSearchService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        // 重新打开设置页：开关状态被记住
        assertTrue(((Switch) Robolectric.buildActivity(SettingActivity.class).setup().get()
                .findViewById(R.id.sw_clipboard_search)).isChecked());
        // Turning it off stops the same service and leaves the saved state off at the end of the
        // test.
        sw.performClick();
        assertEquals(ClipboardSearchService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());

        // Each row click must start its own screen, read back in order from the activity shadow.
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.rl_setting_appendix).performClick();
        assertEquals(AppendixHomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_setting_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 应用再次启动：设置里开着划词搜索时启动服务，关掉后不启动 */
    @Test
    public void newStartRunsServiceOnlyWhenSwitchRememberedOn() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        Switch sw = (Switch) Robolectric.buildActivity(SettingActivity.class).setup().get()
                .findViewById(R.id.sw_clipboard_search);
        sw.performClick();
        // Clears the service started by the click, so the next check sees only what onCreate
        // starts.
        shadowApp.clearStartedServices();
        // Calling onCreate again acts as a fresh app start, which must read the saved switch
        // state.
        app.onCreate();
        assertEquals(ClipboardSearchService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());

        sw.performClick();
        app.onCreate();
        // With the switch off, onCreate starts nothing, so after the earlier entry was taken the
        // queue is empty.
        assertNull(shadowApp.getNextStartedService());
    }
}
