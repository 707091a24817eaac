/*
 * Robolectric tests of the clipboard search service: copying text makes the service add a floating
 * icon window, tapping the icon replaces it with a detail window, and that window fills in the
 * word's definition from the test server. The tests see windows only by counting the views held by
 * the shadow window manager, as floats() returns them. setUp starts the server and creates a fresh
 * service before each test, and copyAndTap is the shared path of copy, tap and wait. The last test
 * destroys the service to show that copies are then ignored.
 */
package com.soldedor.android.classical.setting.service;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.soldedor.android.classical.TestServer;
import com.soldedor.android.classical.setting.service.clipboardsearchservice.ClipboardSearchService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClipboardSearchServiceTest {
    private Context mContext;
    private ServiceController<ClipboardSearchService> mService;

    @Before
    public void setUp() {
        TestServer.start();
        mContext = RuntimeEnvironment.getApplication();
        // Only create() is run, and the tests rely on the service reacting to clipboard changes
        // from that point on.
        mService = Robolectric.buildService(ClipboardSearchService.class).create();
    }

    private void copy(String text) {
        ((ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
    }

    /**
     * Every window the service adds or removes shows up here, so a count of these views is how the
     * tests tell what is on screen.
     */
    private List<View> floats() {
        ShadowWindowManagerImpl wm = Shadow.extract(mContext.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    /** 复制并点击图标，返回释义浮窗（等到服务器的释义到达） */
    private View copyAndTap(final String word) {
        // Counting first lets this work while an earlier detail window is still shown. On a second
        // call, before is 1, the copy makes it 2, and the new icon is taken to be at index 1.
        int before = floats().size();
        copy(word);
        assertEquals(before + 1, floats().size());
        floats().get(before).performClick();
        View found = null;
        // The detail window is the float that holds word_detail; if several did, the last one
        // would win.
        for (View v : floats()) {
            if (v.findViewById(R.id.word_detail) != null) {
                found = v;
            }
        }
        // After the tap only one float may be left, so the icon and any earlier detail window must
        // both be gone, for example 2 floats becoming 1.
        assertEquals(1, floats().size());
        final View result = found;
        final TextView content = (TextView) result.findViewById(R.id.tv_content);
        // The wait ends once the loading text is replaced, either by a definition or by the
        // not-found text.
        TestServer.waitFor(() -> !content.getText().toString().equals(mContext.getString(R.string.clipboard_search_loading)));
        return result;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void copyAndTapShowsEachWordsDetail_closeRemovesIt() {
        View result = copyAndTap("大");
        assertEquals("大", text(result, R.id.tv_word));
        assertTrue(text(result, R.id.tv_content).startsWith("在体积、面积"));

        result = copyAndTap("小");
        assertEquals("小", text(result, R.id.tv_word));
        assertTrue(text(result, R.id.tv_content).contains("不及一般"));

        // Closing the only detail window must leave no float at all.
        result.findViewById(R.id.tv_close).performClick();
        assertTrue(floats().isEmpty());
    }

    @Test
    public void unknownWordShowsNotFound() {
        View result = copyAndTap("没有这个词");
        // A word the server does not know must end on the not-found text rather than stay on the
        // loading text.
        assertEquals(mContext.getString(R.string.clipboard_search_not_found), text(result, R.id.tv_content));
    }

    @Test
    public void iconHidesItself3500msAfterCopying() {
        copy("大");
        // 空转时界面帧也会把时钟推后几毫秒，所以在 3.4 s 和 3.6 s 处查看
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertEquals(1, floats().size());
        // This idle brings the total to 3600 ms, just past the 3500 ms in the test name, after
        // which the icon must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(floats().isEmpty());
    }

    @Test
    public void touchInsideKeepsTheFloat_touchOutsideClosesIt() {
        View result = copyAndTap("大");
        View container = result.findViewById(R.id.ll_container);
        int[] pos = new int[2];
        container.getLocationInWindow(pos);
        // The point is the centre of ll_container in window coordinates, so this touch lands
        // inside the content.
        touch(result, pos[0] + container.getWidth() / 2f, pos[1] + container.getHeight() / 2f);
        assertEquals(1, floats().size());
        // The point (1, 1) is taken to lie outside ll_container, and that touch alone must remove
        // the float.
        touch(result, 1, 1);
        assertTrue(floats().isEmpty());
    }

    private void touch(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN is sent, with no matching up event; the tests show that this is
        // enough for the float to decide whether to close.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void emptyTextAndStoppedServiceShowNothing() {
        // Text that is only spaces must not bring up an icon.
        copy("  ");
        assertTrue(floats().isEmpty());
        // Once the service is destroyed it no longer reacts to copies, so even a known word shows
        // nothing.
        mService.destroy();
        copy("大");
        assertTrue(floats().isEmpty());
    }
}
