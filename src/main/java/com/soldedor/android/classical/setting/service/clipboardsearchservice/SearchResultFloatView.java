/*
 * Shows the word-detail card for a searched word in a centred, dimmed overlay window. `show`
 * passes a non-empty word to the `DictWordDetailView` and then attaches the window, or re-lays it
 * out if it is already attached. The card's close button, a touch outside the container's visible
 * rectangle, and `destroy()` all go through `removeFloatViewAndClear`. That method detaches the
 * window only while `isShowing` is true, so repeated closes do no harm.
 */
package com.soldedor.android.classical.setting.service.clipboardsearchservice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.soldedor.android.classical.setting.service.clipboardsearchservice.widget.DictWordDetailView;
import com.soldedor.android.classical.utils.CommonUtils;
import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.sdp.imapp.fix.Hack;

public class SearchResultFloatView implements ISearchFloatView, View.OnTouchListener {
    private static final String TAG = "SearchResultFloatView";
    private WindowManager mWM;
    private Context mContext;
    private View mView;
    private boolean isShowing = false;
    /**
     * Package-private, unlike the other fields; it receives each search word and is destroyed in
     * `destroy()`.
     */
    DictWordDetailView mWordDetailView;
    private WindowManager.LayoutParams mParams;

    /**
     * Bounds of the area that counts as "inside"; a touch outside these bounds closes the overlay.
     */
    private LinearLayout mLlContainer;//浮窗可识别区域
    /**
     * Last word shown; it is stored and passed on to the detail view.
     */
    private String mSearchWord;

    public SearchResultFloatView(Context context) {
        mContext = context;
        // Unlike the icon window, this one takes its window manager from the context passed in.
        mWM = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        initView();
        initParams();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    private void initParams() {
        mParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Same platform-based choice of window type as the query icon, so both overlays need
            // the same permission on a given device.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !CommonUtils.isLargeMIUIv8()) {
                mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.format = PixelFormat.RGBA_8888;
        // Dims the content behind the card and asks for outside-touch events; it is focusable,
        // unlike the icon window.
        mParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mParams.gravity = Gravity.CENTER;
        // The content behind the card is darkened to half brightness.
        mParams.dimAmount = 0.5f;
    }

    private void initView() {
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.float_window_query_result, null);
        // The layout must contain a `DictWordDetailView` under `word_detail`, or this cast throws.
        mWordDetailView = (DictWordDetailView) mView.findViewById(R.id.word_detail);
        mWordDetailView.setOnCloseClickListener(new DictWordDetailView.OnWordDetailClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void OnClose() {
                // The close button on the card removes only the window; the detail view stays
                // usable for the next `show`.
                removeFloatViewAndClear();
            }
        });
        mLlContainer = (LinearLayout) mWordDetailView.findViewById(R.id.ll_container);
        // The listener is set on the root view, so it also receives the outside touches that the
        // window flag requests.
        mView.setOnTouchListener(this);
    }

    @Override
    public void show(@NonNull String searchWord) {
        Log.d(TAG, "show: " + searchWord);
        // `TextUtils.isEmpty` is true for both null and "", so either is ignored and the current
        // state is kept.
        if (!TextUtils.isEmpty(searchWord)) {
            mSearchWord = searchWord;
            // The word is set before the window is attached or re-laid out, so the first frame
            // already shows the new word.
            mWordDetailView.setSearchWord(mSearchWord);
            if (isShowing) {
                updateContent();
            } else {
                mWM.addView(mView, mParams);
                isShowing = true;
            }
        }
    }

    @Override
    public void setQueryIconClickListener(SearchIconFloatView.QueryIconClickListener queryIconClickListener) {

    }

    @Override
    public void destroy() {
        // The window is removed before the detail view is destroyed, so a destroyed view is never
        // left on screen.
        removeFloatViewAndClear();
        if (mWordDetailView != null) {
            mWordDetailView.destroy();
        }
    }

    private void updateContent() {
        // Re-applies the unchanged params to the attached view, forcing a new layout after the
        // card's content changes size.
        mWM.updateViewLayout(this.mView, mParams);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // These are the event's coordinates relative to `v`; they are compared directly with the
        // container's on-screen rectangle.
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        Rect validRect = new Rect();
        mLlContainer.getGlobalVisibleRect(validRect);
        if (!validRect.contains(x, y)) {
            removeFloatViewAndClear();
        }
        // Returning false leaves the event unconsumed, so views inside the card still receive
        // their own taps.
        return false;
    }

    private void removeFloatViewAndClear() {
        // Guarded by `isShowing`, so a second close, or a `destroy()` after a close, never calls
        // `removeViewImmediate` on a detached view.
        if (isShowing) {
            isShowing = false;
            if (mWM != null && mView != null) {
                mWM.removeViewImmediate(mView);
            }
        }
    }
}
