/*
 * Binds the setting fragment's views from an inflated layout into the fragment's fields and wires
 * seven clickable rows to the fragment's handler methods. The constructor looks up every view by
 * id in `source`, casts it, and assigns it to `target`. Each clickable row is also kept in one of
 * the `view…` fields, so that `unbind()` can detach its listener after the fragment's own fields
 * are nulled. `unbind()` must run at most once per binding; a second call throws.
 */
package com.soldedor.android.classical.setting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.sdp.imapp.fix.Hack;

/**
 * `T` may be `SettingFragment` or a subclass, so the same binding fills the inherited fields of
 * any subclass.
 */
public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
    /**
     * Holds the fragment until `unbind()`; null means the bindings have already been cleared.
     */
    protected T target;

    /**
     * The seven clickable rows are kept here, separate from the fragment's fields, so their
     * listeners can still be cleared after the fragment's references are nulled.
     */
    private View view2131493709;
    private View view2131493707;
    private View view2131493706;
    private View view2131493708;
    private View view2131493710;
    private View view2131493711;
    private View view2131493705;

    @UiThread
    public SettingFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The lookup is done once and reused for both the field cast and the listener; the
        // description names both uses so a failure message points at each.
        view = Utils.findRequiredView(source, R.id.rt_setting_head, "field 'mRlHead' and method 'startPersonal'");
        // `castView` throws if the view under this id is not a `RelativeLayout`.
        target.mRlHead = Utils.castView(view, R.id.rt_setting_head, "field 'mRlHead'", RelativeLayout.class);
        view2131493709 = view;
        // Butter Knife's debouncing listener drops a repeated click that arrives before the first
        // one has finished being handled, so a double tap opens one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                // `target` here is the final constructor parameter captured by the listener, not
                // the field, so the click still reaches the fragment for as long as the listener
                // stays attached.
                target.startPersonal();
            }
        });
        // Display-only views are found and cast in one call and get no stored `view…` field,
        // because no listener has to be removed from them.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rt_setting_collection, "field 'mRlCollect' and method 'startCollect'");
        target.mRlCollect = Utils.castView(view, R.id.rt_setting_collection, "field 'mRlCollect'", RelativeLayout.class);
        view2131493707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                target.startCollect();
            }
        });
        target.mIvCollectUpdate = Utils.findRequiredViewAsType(source, R.id.iv_collect_update, "field 'mIvCollectUpdate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rt_setting_activate, "field 'mRlActivate' and method 'startPayActivate'");
        target.mRlActivate = Utils.castView(view, R.id.rt_setting_activate, "field 'mRlActivate'", RelativeLayout.class);
        view2131493706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                target.startPayActivate();
            }
        });
        target.mTvActivate = Utils.findRequiredViewAsType(source, R.id.tv_activate, "field 'mTvActivate'", TextView.class);
        // The download row is bound to `rt_setting_package` and calls `startPackageDownload()`;
        // the field name and the id differ, so a layout change must update the id string here.
        view = Utils.findRequiredView(source, R.id.rt_setting_package, "field 'mRlDownload' and method 'startPackageDownload'");
        target.mRlDownload = Utils.castView(view, R.id.rt_setting_package, "field 'mRlDownload'", RelativeLayout.class);
        view2131493710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                target.startPackageDownload();
            }
        });
        target.mIvDownloadUpdate = Utils.findRequiredViewAsType(source, R.id.iv_download_update, "field 'mIvDownloadUpdate'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rt_setting_feedback, "field 'mRlFeedBack' and method 'startFeedBack'");
        target.mRlFeedBack = Utils.castView(view, R.id.rt_setting_feedback, "field 'mRlFeedBack'", RelativeLayout.class);
        view2131493708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                target.startFeedBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.rt_setting, "field 'mRlSettings' and method 'startSetting'");
        target.mRlSettings = Utils.castView(view, R.id.rt_setting, "field 'mRlSettings'", RelativeLayout.class);
        view2131493705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                target.startSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.rt_setting_product, "field 'mRlProduct' and method 'startSettingProduct'");
        target.mRlProduct = Utils.castView(view, R.id.rt_setting_product, "field 'mRlProduct'", RelativeLayout.class);
        view2131493711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                target.startSettingProduct();
            }
        });
        // The dividers are kept as plain `View`, so no cast is applied and any view type in the
        // layout is accepted.
        target.mDivider1 = Utils.findRequiredView(source, R.id.v_divider_1, "field 'mDivider1'");
        target.mDivider2 = Utils.findRequiredView(source, R.id.v_divider_2, "field 'mDivider2'");
        // The loading view and the cancel button are both cast to `LinearLayout`; changing their
        // layout tags to another type makes this throw.
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLoadingView'", LinearLayout.class);
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", LinearLayout.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails fast on a second call instead of dereferencing the already-nulled `view…` fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the fragment drop its view hierarchy when the view is
        // destroyed while the fragment object lives on.
        target.mRlHead = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mRlCollect = null;
        target.mIvCollectUpdate = null;
        target.mRlActivate = null;
        target.mTvActivate = null;
        target.mRlDownload = null;
        target.mIvDownloadUpdate = null;
        target.mRlFeedBack = null;
        target.mRlSettings = null;
        target.mRlProduct = null;
        target.mDivider1 = null;
        target.mDivider2 = null;
        target.mLoadingView = null;
        target.mCancelBtn = null;

        // Removing each listener breaks the reference from the view to the anonymous listener, and
        // through it to the fragment.
        view2131493709.setOnClickListener(null);
        view2131493709 = null;
        view2131493707.setOnClickListener(null);
        view2131493707 = null;
        view2131493706.setOnClickListener(null);
        view2131493706 = null;
        view2131493710.setOnClickListener(null);
        view2131493710 = null;
        view2131493708.setOnClickListener(null);
        view2131493708 = null;
        view2131493705.setOnClickListener(null);
        view2131493705 = null;
        view2131493711.setOnClickListener(null);
        view2131493711 = null;

        // Cleared last, so a later `unbind()` hits the guard above.
        this.target = null;
    }
}
