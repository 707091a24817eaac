/*
 * Looks up the home screen's views in an inflated layout, assigns them to a HomeFragment's fields,
 * and sends clicks on the camera, settings, voice and search-entry views to the fragment's click
 * methods. The constructor does all the lookups at once. Each lookup throws if the id is absent
 * from the layout or its view has another type, so a layout change that removes or retypes a view
 * fails here rather than later. unbind() reverses the work: it nulls the fields, detaches the four
 * click listeners and then clears the target. Nothing more may be called afterwards.
 */
package com.soldedor.android.classical.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.android.classical.home.view.IndexWrapView;
import com.soldedor.android.classical.home.view.RecommendView;
import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.sdp.imapp.fix.Hack;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the view that got a click listener, so unbind() can remove that listener later; the
   * three fields below do the same for the other clickable views.
   */
  private View view2131493284;

  private View view2131493287;

  private View view2131493289;

  private View view2131493090;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRlHomeSearch = Utils.findRequiredViewAsType(source, R.id.rl_home_search, "field 'mRlHomeSearch'", RelativeLayout.class);
    target.mIvHomeTitle = Utils.findRequiredViewAsType(source, R.id.iv_home_title, "field 'mIvHomeTitle'", ImageView.class);
    target.mRlHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_home_top, "field 'mRlHomeTop'", RelativeLayout.class);
    target.mViewCameraDivider = Utils.findRequiredView(source, R.id.view_home_camera_divider, "field 'mViewCameraDivider'");
    // A clickable view is first found as a plain View and only then cast. That way one reference
    // serves the typed field, the listener and the saved field used by unbind(). The description
    // names both the field and the method, so the error message says which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_home_camera, "field 'mIvHomeCamera' and method 'clickCmaera'");
    target.mIvHomeCamera = Utils.castView(view, R.id.iv_home_camera, "field 'mIvHomeCamera'", ImageView.class);
    view2131493284 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the camera
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // Uses the captured constructor argument, not this.target, so the call still reaches the
        // fragment however this.target changes; unbind() removes the listener before clearing the
        // target.
        target.clickCmaera();
      }
    });
    target.mIndexWrapView = Utils.findRequiredViewAsType(source, R.id.indexWrapView, "field 'mIndexWrapView'", IndexWrapView.class);
    target.mRlHomeRecommend = Utils.findRequiredViewAsType(source, R.id.rl_home_recommend, "field 'mRlHomeRecommend'", RelativeLayout.class);
    target.mRecommendView = Utils.findRequiredViewAsType(source, R.id.recommendView, "field 'mRecommendView'", RecommendView.class);
    target.mIvHomeTopBg = Utils.findRequiredViewAsType(source, R.id.iv_home_top_bg, "field 'mIvHomeTopBg'", ImageView.class);
    target.mLlHomeSearchRight = Utils.findRequiredView(source, R.id.ll_home_search_right, "field 'mLlHomeSearchRight'");
    view = Utils.findRequiredView(source, R.id.iv_home_uc, "field 'mIvHomeUC' and method 'clickSetting'");
    target.mIvHomeUC = Utils.castView(view, R.id.iv_home_uc, "field 'mIvHomeUC'", ImageView.class);
    view2131493287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_voice, "field 'mIvHomeVoice' and method 'clickVoice'");
    target.mIvHomeVoice = Utils.castView(view, R.id.iv_home_voice, "field 'mIvHomeVoice'", ImageView.class);
    view2131493289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_search, "field 'mEnterSearch' and method 'clickEnterSearch'");
    target.mEnterSearch = Utils.castView(view, R.id.enter_search, "field 'mEnterSearch'", TextView.class);
    view2131493090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.clickEnterSearch();
      }
    });
    target.mIvHomeUcDot = Utils.findRequiredViewAsType(source, R.id.iv_home_uc_update, "field 'mIvHomeUcDot'", ImageView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Fails on a second call, because the target is cleared as the last step. The fields are nulled
   * first so the fragment stops holding views, then each saved view loses its listener so it no
   * longer refers to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlHomeSearch = null;
    target.mIvHomeTitle = null;
    target.mRlHomeTop = null;
    target.mViewCameraDivider = null;
    target.mIvHomeCamera = null;
    target.mIndexWrapView = null;
    target.mRlHomeRecommend = null;
    target.mRecommendView = null;
    target.mIvHomeTopBg = null;
    target.mLlHomeSearchRight = null;
    target.mIvHomeUC = null;
    target.mIvHomeVoice = null;
    target.mEnterSearch = null;
    target.mIvHomeUcDot = null;

    view2131493284.setOnClickListener(null);
    view2131493284 = null;
    view2131493287.setOnClickListener(null);
    view2131493287 = null;
    view2131493289.setOnClickListener(null);
    view2131493289 = null;
    view2131493090.setOnClickListener(null);
    view2131493090 = null;

    this.target = null;
  }
}
