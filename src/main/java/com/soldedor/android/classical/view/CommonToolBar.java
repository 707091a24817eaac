/*
 * A Toolbar that always shows the standard back arrow and finishes its host activity when the
 * arrow is tapped.
 */
package com.soldedor.android.classical.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.nd.app.factory.dict.xbxxszd4.R;

/**
 * The app's title bar: a Toolbar whose back arrow closes its activity.
 */
public class CommonToolBar extends Toolbar {

    public CommonToolBar(Context context) {
        this(context, null);
    }

    public CommonToolBar(Context context, AttributeSet attrs) {
        // The toolbarStyle theme attribute serves as the default style, so XML-inflated instances
        // follow the theme's toolbar look.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CommonToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a context that is itself an Activity is finished; otherwise the tap does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }
}
