/*
 * Shows the daily recommendation list with pull-to-refresh and paged loading. initData() wires the
 * adapter, presenter and swipe listener, then asks for the first page. The presenter answers
 * through the View callbacks (gotDailyRecomment, gotFailed, showLoading, dismissLoading). The
 * shared field mLoadType is set before every request and decides whether the result replaces the
 * list or is appended to it.
 */
package com.soldedor.android.classical.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.soldedor.android.classical.adapter.RecyclerViewAdapterExt;
import com.soldedor.android.classical.base.DictWrapActivity;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.home.adapter.RecommendAdapter;
import com.soldedor.android.classical.home.presenter.DailyRecommendPresenter;
import com.soldedor.android.classical.home.presenter.DailyRecommendPresenterImpl;
import com.soldedor.android.classical.utils.DictAudioPlayManger;
import com.soldedor.android.classical.view.CommonToolBar;
import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.sdp.imapp.fix.Hack;

import java.util.ArrayList;
import java.util.List;

public class RecommendListActivity extends DictWrapActivity implements DailyRecommendPresenter.View {


    @BindView(R.id.toolbar)
    CommonToolBar mToolbar;
    @BindView(R.id.common_loading)
    LinearLayout ll_loading;
    @BindView(R.id.common_load_fail)
    LinearLayout ll_retry;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srl_refresh;
    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;
    private RecommendAdapter mAdapter;
    /**
     * Items asked for per request. A reply shorter than this ends paging.
     */
    private int pageSize = 20;
    /**
     * Paging stops once the list holds this many items, for example after five full pages of 20.
     */
    private int maxCount = 100;
    private List<RecommendEntity> mData = new ArrayList<>();
    private DailyRecommendPresenterImpl mPresenter;

    public final int REQUEST_REFRESH = 0;
    public final int REQUEST_LOAD_MORE = 1;
    /**
     * Holds the kind of the request in flight, one of the two constants above. It is read when the
     * result arrives.
     */
    private int mLoadType = REQUEST_REFRESH;

    public RecommendListActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dict_recommend_list;
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        super.onCreateInit(savedInstanceState);
        initData();
    }

    private void initData() {
        mToolbar.setTitle(R.string.dict_dailyrecommend);
        mAdapter = new RecommendAdapter(this, mData);
        // This listener reads mPresenter and mDataService only when it fires. Both are assigned a
        // few lines below, so a load-more request must not arrive before initData() finishes.
        mAdapter.setOnLoadMoreListener(new RecyclerViewAdapterExt.OnLoadMoreListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMoreRequested() {
                mLoadType = REQUEST_LOAD_MORE;
                mPresenter.getDailyRecommend(pageSize, mDataService);
            }
        });
        mRvRecommend.setLayoutManager(new LinearLayoutManager(this));
        mRvRecommend.setAdapter(mAdapter);
        mPresenter = new DailyRecommendPresenterImpl(this);
        mDataService = DictServiceFactory.getFactory().getDataServiceByNet();
        // Marked as a refresh so the first result clears mData instead of appending to it.
        mLoadType = REQUEST_REFRESH;
        mPresenter.getDailyRecommend(pageSize, mDataService);
        srl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onRefresh() {
                mLoadType = REQUEST_REFRESH;
                mPresenter.getDailyRecommend(pageSize, mDataService);
            }
        });
    }


    @Override
    public void gotDailyRecomment(List<RecommendEntity> word) {
        hideRetry();
        if (mLoadType == REQUEST_REFRESH) {
            mData.clear();
        }
        if (word != null) {
            mData.addAll(word);
        }
        //设置加载更多状态，如果word为空、size<pageSize或总数已达maxCount,则加载完全部数据(2),否则可加载更多(0)
        if (word == null || (word != null && word.size() < pageSize) || mData.size() >= maxCount) {
            mAdapter.setLoadStatus(2);
        } else {
            mAdapter.setLoadStatus(0);
        }
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public void gotFailed(Throwable e) {
        // With nothing shown yet, the full retry view appears. Otherwise the items already shown
        // stay visible and only a toast reports the failure.
        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            showRetry();
        } else {
            toast(R.string.dict_load_no_network_text);
        }
        mAdapter.setLoadStatus(3);

    }

    @Override
    public void showLoading() {
        hideRetry();
        ll_loading.setVisibility(android.view.View.VISIBLE);

    }

    @Override
    public void dismissLoading() {
        ll_loading.setVisibility(android.view.View.GONE);
        srl_refresh.setRefreshing(false);


    }

    @Override
    public void toast(int pStringRes) {
        Toast.makeText(this, pStringRes, Toast.LENGTH_SHORT).show();
    }

    public void showRetry() {
        ll_retry.setVisibility(android.view.View.VISIBLE);
        // Turns pull-to-refresh on, so the user can retry from the failure screen.
        srl_refresh.setEnabled(true);
    }

    public void hideRetry() {
        ll_retry.setVisibility(android.view.View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Hides the loading view and stops the refresh spinner first. Then it stops the shared
        // audio player. The presenter is null if the activity is destroyed before initData() runs.
        dismissLoading();
        DictAudioPlayManger.instance().destory();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
