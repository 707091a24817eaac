/*
 * Keeps one visible page in a container, remembering the shown fragment in mCurrent so each switch
 * hides only the previous one, in the same transaction that shows the new one.
 */
package com.soldedor.android.classical.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * 在一个容器里按名字切换 Fragment：第一次切到某页时创建并加入（以页名为 tag），之后只显示/隐藏
 */
public class FragmentSwitcher {
    private Context mContext;
    private FragmentManager mFragmentManager;
    private PageBinder mPageBinder;
    private Fragment mCurrent;

    public FragmentSwitcher(Context context, FragmentManager fragmentManager) {
        mContext = context;
        mFragmentManager = fragmentManager;
    }

    /**
     * Must run before switchPage, which reads the binder's pages and container id.
     */
    public void configure(PageBinder pageBinder) {
        mPageBinder = pageBinder;
    }

    public void switchPage(String name, Bundle bundle) {
        Page page = null;
        for (Page p : mPageBinder.getPage()) {
            if (p.getName().equals(name)) {
                page = p;
                break;
            }
        }
        // An unknown name returns without changing any fragment.
        if (page == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment == null) {
            // The bundle becomes the fragment's arguments only on creation; later switches to that
            // page ignore it.
            fragment = Fragment.instantiate(mContext, page.getFragmentClass().getName(), bundle);
            transaction.add(mPageBinder.getContainerResid(), fragment, name);
        } else {
            transaction.show(fragment);
        }
        if (mCurrent != null && mCurrent != fragment) {
            transaction.hide(mCurrent);
        }
        mCurrent = fragment;
        // Committing with state loss allowed avoids an exception after the activity has saved its
        // state, though the change may then be lost.
        transaction.commitAllowingStateLoss();
    }
}
