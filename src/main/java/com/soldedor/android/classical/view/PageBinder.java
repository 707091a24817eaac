/*
 * Supplies FragmentSwitcher's container view id and the pages it searches by name.
 */
package com.soldedor.android.classical.view;

import java.util.List;

/**
 * 告诉 FragmentSwitcher 页面放在哪个容器里、有哪些页面
 */
public interface PageBinder {
    int getContainerResid();

    List<Page> getPage();
}
