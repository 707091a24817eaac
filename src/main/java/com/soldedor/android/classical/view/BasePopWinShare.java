/*
 * A PopupWindow built from a content view, width and height, with no behaviour added.
 */
package com.soldedor.android.classical.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 标题栏弹出菜单的基类
 */
public class BasePopWinShare extends PopupWindow {

    public BasePopWinShare(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
