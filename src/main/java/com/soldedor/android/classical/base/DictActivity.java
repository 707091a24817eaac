/*
 * Base screen for the dictionary's activities, setting up shared services, preferences and a
 * loading animation before handing off to subclasses. onCreate runs a fixed sequence: it inflates
 * the subclass layout, tints the status bar, fetches the data and HTTP services from the factory,
 * loads the animation, binds views with ButterKnife, then calls onCreateImpl and afterCreate in
 * that order. Subclasses supply the layout id and their own setup through the two abstract
 * methods, and can use the protected fields once super.onCreate has run. The view binding is
 * released in onDestroy.
 */
package com.soldedor.android.classical.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.DictHttpService;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.utils.SharedPreferencesUtil;
import com.nd.app.factory.dict.xbxxszd4.R;

public abstract class DictActivity extends BaseActivity {
    private Unbinder mUnbinder;
    protected Activity mActivity;
    protected Context mContext;
    private Animation mAnimation;
    protected DictDataService mDataService;
    protected DictHttpService mHttpService;
    protected SharedPreferencesUtil mSharedPreferencesUtil;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The application context outlives this activity, so the preferences helper built from it
        // does not hold the activity itself.
        mContext = getApplicationContext();
        mSharedPreferencesUtil = new SharedPreferencesUtil(mContext);
        int layout = getLayout();
        // A layout id of zero or less skips inflation; the ButterKnife bind below then finds no
        // views, because anything set in onCreateImpl is added after binding.
        if(layout>0){
            setContentView(layout);
        }
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // default status bar.
        if(Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.dict_common_selected_color));
        }
        mDataService= DictServiceFactory.getFactory().getDataApi();
        mHttpService= DictServiceFactory.getFactory().getHttpApi();

        // Loaded once per activity and exposed through getLoadingAnimation, so subclasses share
        // one instance instead of reloading the resource.
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.dict_loading);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Binding must come after setContentView and before onCreateImpl so that subclass code can
        // already use the injected view fields.
        mUnbinder = ButterKnife.bind(this);
        onCreateImpl(savedInstanceState);
        afterCreate(savedInstanceState);
    }

    /**
     * 在 onCreateImpl 之后调用
     * @param savedInstanceState
     */
    protected  void afterCreate(Bundle savedInstanceState){

    }

    /**
     * Return a positive layout resource id, or zero or less to skip automatic setContentView.
     */
    protected abstract int getLayout();

    protected abstract void onCreateImpl(Bundle savedInstanceState);

    protected Animation getLoadingAnimation() {
        return mAnimation;
    }

    /**
     * 读取"已启动"标记
     * @return
     */
    protected boolean isAppStartFirst() {
        // Reads the "sp_app_started" key, which setAppStarted sets to true; the result before that
        // depends on the preferences helper's default.
        return mSharedPreferencesUtil.getBoolean("sp_app_started");
    }

    protected void setAppStarted() {
        mSharedPreferencesUtil.putBoolean("sp_app_started", true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references ButterKnife injected in onCreate.
        mUnbinder.unbind();
    }

    @SuppressWarnings("unchecked")
    protected <T> T findView(int id) {
        return (T) findViewById(id);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
