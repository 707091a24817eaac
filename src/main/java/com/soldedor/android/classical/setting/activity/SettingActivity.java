/*
 * Settings screen: a switch for clipboard search, plus entries to the appendix list and the about
 * page. The switch state is kept in shared preferences under SP_CLIPBOARD_SEARCH. Toggling the
 * switch both saves the new value and starts or stops ClipboardSearchService, so the stored
 * preference and the running service change together.
 */
package com.soldedor.android.classical.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.soldedor.android.classical.base.DictWrapActivity;
import com.soldedor.android.classical.setting.service.clipboardsearchservice.ClipboardSearchService;
import com.soldedor.android.classical.view.CommonToolBar;
import com.nd.app.factory.dict.xbxxszd4.R;

/**
 * 设置：划词搜索开关、附录、关于
 */
public class SettingActivity extends DictWrapActivity {
    /** 划词搜索开关（SharedPreferences） */
    public static final String SP_CLIPBOARD_SEARCH = "sp_clipboard_search";

    private Switch mSwClipboardSearch;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        ((CommonToolBar) findView(R.id.toolbar)).setTitle(R.string.setting_item);
        mSwClipboardSearch = findView(R.id.sw_clipboard_search);
        // Restored before the listener is attached, so applying the saved state here does not
        // start or stop the service.
        mSwClipboardSearch.setChecked(mSharedPreferencesUtil.getBoolean(SP_CLIPBOARD_SEARCH));
        mSwClipboardSearch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved on every toggle, so the next visit shows the switch in the same position.
                mSharedPreferencesUtil.putBoolean(SP_CLIPBOARD_SEARCH, isChecked);
                Intent service = new Intent(mContext, ClipboardSearchService.class);
                if (isChecked) {
                    // Starting a service that is already running does not create a second
                    // instance, and its onCreate runs only once, so the clipboard listener is not
                    // registered twice.
                    startService(service);
                } else {
                    stopService(service);
                }
            }
        });
        findViewById(R.id.rl_setting_appendix).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, AppendixHomeActivity.class));
            }
        });
        findViewById(R.id.rl_setting_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, AboutActivity.class));
            }
        });
    }
}
