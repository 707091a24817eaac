/*
 * Assigns the five views of RecommendListActivity's layout (toolbar, loading and failure panels,
 * refresh layout and list) to its fields, throwing if an id is missing or has the wrong type.
 * unbind() nulls those fields so the activity stops holding its views. Calling unbind() a second
 * time throws.
 */
package com.soldedor.android.classical.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldedor.android.classical.view.CommonToolBar;
import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.sdp.imapp.fix.Hack;

public class RecommendListActivity_ViewBinding<T extends RecommendListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CommonToolBar.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.common_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_retry = Utils.findRequiredViewAsType(source, R.id.common_load_fail, "field 'll_retry'", LinearLayout.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SwipeRefreshLayout.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of the first call, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.ll_loading = null;
    target.ll_retry = null;
    target.srl_refresh = null;
    target.mRvRecommend = null;

    this.target = null;
  }
}
