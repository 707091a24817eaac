/*
 * Hosts the appendix screen: it titles the toolbar and uses a FragmentSwitcher to show a single
 * AppendixFragment in the fragment container. The switcher is configured with its page list first
 * and then switched to that page, and both steps use FRAGMENT_APPENDIX as the page key.
 */
package com.soldedor.android.classical.setting.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.soldedor.android.classical.base.DictWrapActivity;
import com.soldedor.android.classical.setting.fragment.AppendixFragment;
import com.soldedor.android.classical.view.CommonToolBar;
import com.soldedor.android.classical.view.FragmentSwitcher;
import com.soldedor.android.classical.view.Page;
import com.soldedor.android.classical.view.PageBinder;
import com.nd.app.factory.dict.xbxxszd4.R;

import java.util.ArrayList;
import java.util.List;

public class AppendixHomeActivity extends DictWrapActivity {
    private transient FragmentSwitcher mPageSwitcher;
    /**
     * Key that ties the registered Page to the switchPage call below; both places must use the
     * same value.
     */
    private static final String FRAGMENT_APPENDIX = "fragment_appendix";


    @Override
    protected void onCreateImpl(Bundle savedInstanceState) {
        CommonToolBar toolbar = findView(R.id.toolbar);
        toolbar.setTitle(getString(R.string.setting_appendix_item));
        FragmentManager fragmentManager = getSupportFragmentManager();
        mPageSwitcher = new FragmentSwitcher(mContext, fragmentManager);
        // The binder supplies the container id and the one-page list that switchPage picks from.
        mPageSwitcher.configure(new PageBinder() {

            @Override
            public int getContainerResid() {
                return R.id.fragment_container;
            }

            @Override
            public List<Page> getPage() {
                List<Page> pages = new ArrayList<>();
                pages.add(new Page(FRAGMENT_APPENDIX, AppendixFragment.class));
                return pages;
            }
        });

        // An empty Bundle is passed, so the fragment gets no arguments from this activity.
        mPageSwitcher.switchPage(FRAGMENT_APPENDIX, new Bundle());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_appendix_home;
    }
}
