/*
 * Launcher screen whose layout holds one container; on its first creation a HomeFragment is added
 * to it.
 */
package com.soldedor.android.classical;

import android.os.Bundle;

import com.soldedor.android.classical.base.DictActivity;
import com.soldedor.android.classical.home.HomeFragment;
import com.nd.app.factory.dict.xbxxszd4.R;

/**
 * 启动页：显示首页 HomeFragment
 */
public class MainActivity extends DictActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreateImpl(Bundle savedInstanceState) {
        // When the activity is recreated, the fragment manager restores the existing HomeFragment,
        // so adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, new HomeFragment())
                    .commit();
        }
    }
}
