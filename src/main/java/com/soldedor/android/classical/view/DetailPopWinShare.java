/*
 * Inflates the card_pop_more layout as popup content and sends taps on its home and feedback rows
 * to the caller's listener.
 */
package com.soldedor.android.classical.view;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.nd.app.factory.dict.xbxxszd4.R;

/**
 * 词卡页“更多”菜单：返回首页、意见反馈
 */
public class DetailPopWinShare extends BasePopWinShare {

    public DetailPopWinShare(AppCompatActivity context, View.OnClickListener onClickListener, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.card_pop_more, null), width, height);
        // Both rows share one listener, which must tell them apart by view id.
        getContentView().findViewById(R.id.ll_back_to_home).setOnClickListener(onClickListener);
        getContentView().findViewById(R.id.ll_feedback).setOnClickListener(onClickListener);
    }
}
