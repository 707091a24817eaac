package com.soldedor.android.classical.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nd.app.factory.dict.xbxxszd4.R;

/**
 * Binds the title and the list of AppendixInfoActivity's layout to its fields. unbind reverses
 * this and may be called only once per binding.
 */
public class AppendixInfoActivity_ViewBinding<T extends AppendixInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppendixInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitle'", TextView.class);
    target.mLvAppendix = Utils.findRequiredViewAsType(source, R.id.lv_appendix, "field 'mLvAppendix'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mLvAppendix = null;

    this.target = null;
  }
}
