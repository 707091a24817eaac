/*
 * Immutable pairing of a page name with the Fragment class created for it; FragmentSwitcher
 * matches the name exactly and reuses it as the fragment tag.
 */
package com.soldedor.android.classical.view;

import android.support.v4.app.Fragment;

/**
 * FragmentSwitcher 的一页：名字和它的 Fragment 类
 */
public class Page {
    private String mName;
    private Class<? extends Fragment> mFragmentClass;

    public Page(String name, Class<? extends Fragment> fragmentClass) {
        mName = name;
        mFragmentClass = fragmentClass;
    }

    public String getName() {
        return mName;
    }

    public Class<? extends Fragment> getFragmentClass() {
        return mFragmentClass;
    }
}
