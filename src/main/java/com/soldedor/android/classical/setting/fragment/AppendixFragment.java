/*
 * Lists appendix titles loaded through queryAppendix and opens the tapped one in
 * AppendixInfoActivity. The loaded Appendix objects are kept in mAppendixList in the same order as
 * the title strings in the adapter, so a row position picks its Appendix directly. The request
 * subscription lives in mCompositeSubscription and is dropped in onDestroyView, so a late reply
 * does not touch a discarded view.
 */
package com.soldedor.android.classical.setting.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.soldedor.android.classical.dao.CommandCallback;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.http.entity.AppendixIllustrationEntity;
import com.soldedor.android.classical.setting.activity.AppendixInfoActivity;
import com.soldedor.android.classical.utils.RxUtil;
import com.nd.app.factory.dict.xbxxszd4.R;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * 附录列表：列出 queryAppendix 返回的各篇附录标题，点击一篇打开 AppendixInfoActivity
 */
public class AppendixFragment extends Fragment {
    private ListView mLvAppendix;
    private ArrayAdapter<String> mAdapter;
    /**
     * Index-aligned with the adapter's titles, and filled only by a successful load.
     */
    private List<AppendixIllustrationEntity.Appendix> mAppendixList = new ArrayList<>();
    private CompositeSubscription mCompositeSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appendix, container, false);
        mLvAppendix = (ListView) view.findViewById(R.id.lv_appendix_list);
        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        mLvAppendix.setAdapter(mAdapter);
        mLvAppendix.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), AppendixInfoActivity.class);
                // Same "appendix_info" extra key that AboutActivity uses when it opens this
                // activity.
                intent.putExtra("appendix_info", mAppendixList.get(position));
                startActivity(intent);
            }
        });
        // Runs on every view creation, so a recreated view fetches the list again.
        queryAppendix();
        return view;
    }

    private void queryAppendix() {
        // A CompositeSubscription that has been unsubscribed also unsubscribes anything added to
        // it later, so a usable one is obtained before each request.
        mCompositeSubscription = RxUtil.getNewCompositeSubIfUnsubscribed(mCompositeSubscription);
        mCompositeSubscription.add(DictServiceFactory.getFactory().getDataApi().queryAppendix(new CommandCallback<AppendixIllustrationEntity>() {
            @Override
            public void onSuccess(AppendixIllustrationEntity result) {
                // A null reply or a null item list leaves whatever was listed before.
                if (result == null || result.getItems() == null) {
                    return;
                }
                mAppendixList.clear();
                mAppendixList.addAll(result.getItems());
                List<String> titles = new ArrayList<>();
                for (AppendixIllustrationEntity.Appendix appendix : mAppendixList) {
                    // A null title becomes an empty row instead of being skipped, so row positions
                    // still match mAppendixList. For example, items A, an untitled item and C give
                    // rows "A", "" and "C" at positions 0, 1 and 2.
                    titles.add(appendix.getTitle() == null ? "" : appendix.getTitle());
                }
                mAdapter.clear();
                mAdapter.addAll(titles);
            }

            @Override
            public void onFail(Throwable e) {
                // The fragment may already be detached when the failure arrives; without an
                // activity there is no context, so no toast is shown.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.setting_appendix_load_fail, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxUtil.unsubscribeIfNotNull(mCompositeSubscription);
    }
}
