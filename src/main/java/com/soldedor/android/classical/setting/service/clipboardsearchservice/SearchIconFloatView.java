/*
 * Shows a small query icon as an overlay window near the right edge, just below mid-screen, and
 * removes it after 3.5 seconds or when tapped. `show` queues the delayed hide and attaches the
 * view. A tap cancels the timer, removes the view and then notifies the registered listener.
 * `isShowing` is the only record of whether the view is attached, and every add or remove goes
 * through it, because adding an attached view or removing a detached one makes `WindowManager`
 * throw. `destroy()` cancels the timer and removes the view.
 */
package com.soldedor.android.classical.setting.service.clipboardsearchservice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.soldedor.android.classical.utils.CommonUtils;
import com.soldedor.android.classical.utils.MUtil;
import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.sdp.imapp.fix.Hack;

/**
 * 查询图标浮窗，显示后自动消失，点击时通知 QueryIconClickListener
 */

public class SearchIconFloatView implements View.OnClickListener, ISearchFloatView {
    private WindowManager mWM;
    /**
     * True exactly while `mView` is attached to `mWM`; it is read and written only on the
     * handler's thread.
     */
    private boolean isShowing = false;
    private View mView;
    private Context mContext;

    private WindowManager.LayoutParams mParams; //窗口布局配置
    private QueryIconClickListener mQueryIconClickListener;

    /**
     * Created on the thread that constructs this object and bound to that thread's Looper. Any
     * message it receives hides the icon; `show` sends message 0 as the auto-hide timer.
     */
    private Handler mHandler = new Handler() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hide();
        }
    };

    public SearchIconFloatView(Context context) {
        mContext = context;
        // Inflated with no parent because the view becomes the root of its own window; the whole
        // root is the tap target.
        mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.float_window_query, null);
        mView.setOnClickListener(this);
        // The window manager comes from the application context rather than the caller's context.
        mWM = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        initParams();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    private void initParams() {
        mParams = new WindowManager.LayoutParams();
        // Window type by platform: below KitKat it is TYPE_PHONE; from KitKat up to before M,
        // unless `isLargeMIUIv8()` is true, it is TYPE_TOAST; from M on, or on that MIUI case, it
        // is TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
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
        // Not focusable and not touch modal, so key input and touches outside the icon still go to
        // the app underneath.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mParams.gravity = Gravity.TOP | Gravity.RIGHT;

        Point size = new Point();
        mWM.getDefaultDisplay()
           .getSize(size);
        // Half the screen height plus a 40 dp offset from the top. For example, on a 1920 px tall
        // display where `dp2px` gives 120, `y` = 960 + 120 = 1080.
        int defaultY = size.y >> 1;
        int halfViewHeight = MUtil.dp2px(mContext, 40);
        mParams.y = defaultY + halfViewHeight;
    }

    @Override
    public void onClick(View v) {
        // Cancels the pending auto-hide so no stale message stays queued after the icon is gone.
        mHandler.removeCallbacksAndMessages(null);
        hide();
        // The listener is called after the icon is removed, so it can show another overlay without
        // the icon still covering the screen.
        if (mQueryIconClickListener != null) {
            mQueryIconClickListener.onClick();
        }
    }

    private void hide() {
        if (isShowing) {
            isShowing = false;
            if (mWM != null && mView != null) {
                mWM.removeViewImmediate(mView);
            }
        }
    }

    @Override
    public void show(String searchWord) {
        //在mView上可能多次点击，不显示下一次点击之后的自动消失
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(0, 3500);
        if (!isShowing) {
            mWM.addView(mView, mParams);
            isShowing = true;
        }
    }

    @Override
    public void setQueryIconClickListener(SearchIconFloatView.QueryIconClickListener queryIconClickListener) {
        this.mQueryIconClickListener = queryIconClickListener;
    }

    public interface QueryIconClickListener {
        void onClick();
    }

    @Override
    public void destroy() {
        // Drops any queued hide first, so the handler holds no pending message once this object is
        // discarded.
        mHandler.removeCallbacksAndMessages(null);
        hide();
    }
}
