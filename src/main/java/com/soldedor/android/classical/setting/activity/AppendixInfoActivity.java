/*
 * Shows one appendix as a list: it reads an AppendixIllustrationEntity.Appendix from the intent
 * extras, turns it into VCommonData rows and hands them to an AppendixInfoAdapter on the ListView.
 * The first row carries the subtitle with empty explain and description text, and each detail
 * entry then adds a row with its own title and description.
 */
package com.soldedor.android.classical.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.soldedor.android.classical.base.DictWrapActivity;
import com.soldedor.android.classical.dao.http.entity.AppendixIllustrationEntity;
import com.soldedor.android.classical.dao.model.VCommonData;
import com.soldedor.android.classical.setting.adapter.AppendixInfoAdapter;
import com.nd.app.factory.dict.xbxxszd4.R;

import java.util.ArrayList;
import java.util.List;

public class AppendixInfoActivity extends DictWrapActivity implements View.OnClickListener {
    @BindView(R.id.tv_title_name)
    TextView mTvTitle;
    @BindView(R.id.lv_appendix)
    ListView mLvAppendix;
    private static final String TAG = AppendixInfoActivity.class.getName();
    /**
     * Starts as an empty Appendix, so buildData works on that when there are no extras; with
     * extras it is replaced by the intent's value, which can be null.
     */
    private AppendixIllustrationEntity.Appendix appendix = new AppendixIllustrationEntity.Appendix();
    private List<VCommonData> listData = new ArrayList<>();
    private AppendixInfoAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_appendix_info;
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
    }

    private void initData() {
        if (getIntent().getExtras() != null){
            // getSerializable returns null when the key is absent, leaving appendix null, which
            // buildData checks for.
            appendix = (AppendixIllustrationEntity.Appendix) getIntent().getExtras().getSerializable("appendix_info");
        }
        buildData();
    }

    private void buildData() {
        // The adapter is always set, even when there is no appendix data
        if (appendix != null && appendix.getDetail() != null){
            // A null or empty title falls back to the fixed label 附录1.
            if (TextUtils.isEmpty(appendix.getTitle())){
                mTvTitle.setText("附录1");
            }else {
                mTvTitle.setText(appendix.getTitle());
            }

            List<AppendixIllustrationEntity.Explains> list = appendix.getDetail();

            VCommonData vCommonData = new VCommonData();
            vCommonData.setUpOrDown(0);
            vCommonData.setTitleExplain("");
            vCommonData.setDescription("");
            // Null or empty text is stored as an empty string here and in the loop, so no row gets
            // a null title or description.
            if (!TextUtils.isEmpty(appendix.getSubTitle())) {
                vCommonData.setTitle(appendix.getSubTitle());
            } else {
                vCommonData.setTitle("");
            }
            // The header row goes in first, so N detail entries give N+1 rows; for example, 3
            // entries give 4 rows, and an empty detail list gives the header alone.
            listData.add(vCommonData);
            for (int i = 0; i < list.size(); i++) {
                VCommonData info = new VCommonData();
                info.setUpOrDown(0);
                if (!TextUtils.isEmpty(list.get(i).getTitle())) {
                    info.setTitle(list.get(i).getTitle());
                } else {
                    info.setTitle("");
                }

                if (!TextUtils.isEmpty(list.get(i).getDesc())) {
                    info.setDescription(list.get(i).getDesc());
                } else {
                    info.setDescription("");
                }
                listData.add(info);
            }
        }


        // listData stays empty when appendix or its detail list is null, so the adapter then has
        // no rows.
        mAdapter = new AppendixInfoAdapter(this, listData, R.layout.activity_appendix_info_item);
        mLvAppendix.setAdapter(mAdapter);

    }
}
