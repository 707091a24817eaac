/*
 * Binds AboutActivity's views and click handlers from a source view, and clears them again. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it on
 * the target; seven rows and links also get a click listener that calls the matching target
 * method. Those seven views are kept in fields so unbind can detach their listeners. unbind must
 * come after the constructor and run only once: a second call throws, because target is nulled at
 * its end.
 */
package com.soldedor.android.classical.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldedor.android.classical.view.CommonToolBar;
import com.nd.app.factory.dict.xbxxszd4.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * This field and the six below each hold one clickable view found in the constructor, kept only
   * so unbind can remove its listener.
   */
  private View view2131493628;

  private View view2131493661;

  private View view2131493632;

  private View view2131493662;

  private View view2131493629;

  private View view2131494057;

  private View view2131493599;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequired call throws IllegalStateException, with the quoted description in its
    // message, if the id is missing from source or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CommonToolBar.class);
    View view;
    // For views that get both a field and a handler, the view is fetched once as a plain View and
    // then cast, so the field, the saved reference and the listener all use the same object.
    view = Utils.findRequiredView(source, R.id.rl_about_foreword, "field 'mRlForeWord' and method 'startAboutForeWord'");
    target.mRlForeWord = Utils.castView(view, R.id.rl_about_foreword, "field 'mRlForeWord'", RelativeLayout.class);
    view2131493628 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
    // main thread, has run, so a quick double tap does not call startAboutForeWord twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAboutForeWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_introduction, "field 'mRlProductIntroduction' and method 'startProductIntroduction'");
    target.mRlProductIntroduction = Utils.castView(view, R.id.rl_product_introduction, "field 'mRlProductIntroduction'", RelativeLayout.class);
    view2131493661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startProductIntroduction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_author_description, "field 'mRlAuthorIntroduction' and method 'startAuthorDescription'");
    target.mRlAuthorIntroduction = Utils.castView(view, R.id.rl_author_description, "field 'mRlAuthorIntroduction'", RelativeLayout.class);
    view2131493632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAuthorDescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_production_team, "field 'mRlProductTeam' and method 'startProductionTeamActivity'");
    target.mRlProductTeam = Utils.castView(view, R.id.rl_production_team, "field 'mRlProductTeam'", RelativeLayout.class);
    view2131493662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startProductionTeamActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_version_update, "field 'mAboutVersionUpdate' and method 'getAppUpdateInfo'");
    target.mAboutVersionUpdate = Utils.castView(view, R.id.rl_about_version_update, "field 'mAboutVersionUpdate'", RelativeLayout.class);
    view2131493629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAppUpdateInfo();
      }
    });
    // The two protocol links are cast to TextView, not RelativeLayout like the rows above; the
    // cast type has to match the view in the layout or binding throws.
    view = Utils.findRequiredView(source, R.id.use_protocol, "field 'mUseProtocol' and method 'startUseProtocolActivity'");
    target.mUseProtocol = Utils.castView(view, R.id.use_protocol, "field 'mUseProtocol'", TextView.class);
    view2131494057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startUseProtocolActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_protocol, "field 'mPrivacyProtocol' and method 'startPrivacyProtocolActivity'");
    target.mPrivacyProtocol = Utils.castView(view, R.id.privacy_protocol, "field 'mPrivacyProtocol'", TextView.class);
    view2131493599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPrivacyProtocolActivity();
      }
    });
    // The views from here on get no click handler, so unbind only nulls their fields.
    target.mIvNewver = Utils.findRequiredViewAsType(source, R.id.iv_newver, "field 'mIvNewver'", ImageView.class);
    target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.dict_tv_appversion, "field 'mTvAppVersion'", TextView.class);
    target.mTvForeWord = Utils.findRequiredViewAsType(source, R.id.tv_about_foreword, "field 'mTvForeWord'", TextView.class);
    target.mTvProductIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_product_introduction, "field 'mTvProductIntroduction'", TextView.class);
    // The three dividers are bound as plain View with no cast.
    target.mViewForeword = Utils.findRequiredView(source, R.id.view_item_divide1, "field 'mViewForeword'");
    target.mViewProductDescription = Utils.findRequiredView(source, R.id.view_item_divide2, "field 'mViewProductDescription'");
    target.mViewAuthorDescription = Utils.findRequiredView(source, R.id.view_item_divide3, "field 'mViewAuthorDescription'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops the activity's references to views from this binding.
    target.mToolbar = null;
    target.mRlForeWord = null;
    target.mRlProductIntroduction = null;
    target.mRlAuthorIntroduction = null;
    target.mRlProductTeam = null;
    target.mAboutVersionUpdate = null;
    target.mUseProtocol = null;
    target.mPrivacyProtocol = null;
    target.mIvNewver = null;
    target.mTvAppVersion = null;
    target.mTvForeWord = null;
    target.mTvProductIntroduction = null;
    target.mViewForeword = null;
    target.mViewProductDescription = null;
    target.mViewAuthorDescription = null;

    // Removing each listener drops the anonymous class, which holds the target captured in the
    // constructor; the saved view reference is then cleared.
    view2131493628.setOnClickListener(null);
    view2131493628 = null;
    view2131493661.setOnClickListener(null);
    view2131493661 = null;
    view2131493632.setOnClickListener(null);
    view2131493632 = null;
    view2131493662.setOnClickListener(null);
    view2131493662 = null;
    view2131493629.setOnClickListener(null);
    view2131493629 = null;
    view2131494057.setOnClickListener(null);
    view2131494057 = null;
    view2131493599.setOnClickListener(null);
    view2131493599 = null;

    // Cleared last, so any later unbind fails the check above.
    this.target = null;
  }
}
