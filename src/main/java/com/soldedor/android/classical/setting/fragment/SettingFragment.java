/*
 * User center screen. ButterKnife.bind fills the view fields in onCreateView, and mUnbinder clears
 * them in onDestroyView. Each start... method opens one destination: a host component page through
 * AppFactory, a local activity by intent, or a system download. Only startSettingProduct waits on
 * the network; meanwhile mLoadingView is shown, and the Cancel button or onDestroyView drops the
 * request through mCompositeSubscription. onResume refreshes the activation label from PayHelper.
 */
package com.soldedor.android.classical.setting.fragment;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nd.dictionary.module.ConfigProperty;
import com.nd.smartcan.appfactory.AppFactory;
import com.soldedor.android.classical.card.WebViewActivity;
import com.soldedor.android.classical.dao.CommandCallback;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.model.EduProducts;
import com.soldedor.android.classical.pay.PayActivateActivity;
import com.soldedor.android.classical.pay.PayActivateState;
import com.soldedor.android.classical.pay.PayHelper;
import com.soldedor.android.classical.setting.activity.SettingActivity;
import com.soldedor.android.classical.utils.CommonUtils;
import com.soldedor.android.classical.utils.RxUtil;
import com.nd.app.factory.dict.xbxxszd4.R;

import rx.subscriptions.CompositeSubscription;

/**
 * 用户中心：登录、收藏、激活、离线包、反馈、设置、教研产品
 */
public class SettingFragment extends Fragment {
    /** 宿主的登录页、收藏组件页 */
    private static final String CMP_LOGIN = "cmp://com.nd.sdp.uc_component/login";
    private static final String CMP_COLLECTION = "cmp://com.nd.social.collection/collection";
    /**
     * Component page address, opened through AppFactory.goPage like the two above.
     */
    private static final String CMP_FEEDBACK = "cmp://com.nd.oa.user_feedback/user_feedback";

    RelativeLayout mRlHead;
    ImageView mIvHead;
    TextView mTvName;
    RelativeLayout mRlCollect;
    ImageView mIvCollectUpdate;
    RelativeLayout mRlActivate;
    TextView mTvActivate;
    RelativeLayout mRlDownload;
    ImageView mIvDownloadUpdate;
    RelativeLayout mRlFeedBack;
    RelativeLayout mRlSettings;
    RelativeLayout mRlProduct;
    View mDivider1;
    View mDivider2;
    LinearLayout mLoadingView;
    LinearLayout mCancelBtn;

    /**
     * Returned by ButterKnife.bind; unbind nulls the bound fields and may run only once per bind.
     */
    private Unbinder mUnbinder;
    /**
     * Holds the product-page request so that Cancel and onDestroyView can drop it.
     */
    private CompositeSubscription mCompositeSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dict_fragment_setting, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        String name = CommonUtils.getUserName();
        // Without a stored user name, the label reads as not logged in.
        mTvName.setText(TextUtils.isEmpty(name) ? getString(R.string.setting_not_login) : name);
        // 取消：放弃正在进行的请求，收起加载框
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unsubscribing keeps the callback from firing later, so no page opens after the
                // user has cancelled.
                RxUtil.unsubscribeIfNotNull(mCompositeSubscription);
                mLoadingView.setVisibility(View.GONE);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        PayActivateState state = PayHelper.getInstance().getPayActivateState();
        // Checked on each resume so the label reflects an activation done in PayActivateActivity;
        // a missing state counts as not activated.
        mTvActivate.setText(state != null && state.isActivateState() ? R.string.setting_activated : R.string.setting_not_activated);
    }

    void startPersonal() {
        AppFactory.instance().goPage(getActivity(), CMP_LOGIN);
    }

    void startCollect() {
        AppFactory.instance().goPage(getActivity(), CMP_COLLECTION);
    }

    void startPayActivate() {
        startActivity(new Intent(getActivity(), PayActivateActivity.class));
    }

    /**
     * 通过系统 DownloadManager 从服务器下载离线包
     */
    void startPackageDownload() {
        // The path is appended directly to the configured server address, so that address must end
        // with a separator.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(ConfigProperty.getServerUrl() + "v1/offline/package"));
        request.setTitle(getString(R.string.setting_package_title));
        // The file is saved as offline_package.zip in this app's own external files folder under
        // Downloads, which is removed along with the app.
        request.setDestinationInExternalFilesDir(getActivity(), Environment.DIRECTORY_DOWNLOADS, "offline_package.zip");
        DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue only queues the download with the system; the returned id is not kept, so this
        // fragment does not follow the download afterwards.
        downloadManager.enqueue(request);
        // The toast marks that the download has started, not that it has finished.
        Toast.makeText(getActivity(), R.string.setting_package_download_start, Toast.LENGTH_SHORT).show();
    }

    void startFeedBack() {
        AppFactory.instance().goPage(getActivity(), CMP_FEEDBACK);
    }

    void startSetting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * 教研产品：取产品页地址，在 WebViewActivity 中打开
     */
    void startSettingProduct() {
        // The loading view goes up before the request, and both the success and the failure
        // callbacks take it down again.
        mLoadingView.setVisibility(View.VISIBLE);
        mCompositeSubscription = RxUtil.getNewCompositeSubIfUnsubscribed(mCompositeSubscription);
        mCompositeSubscription.add(DictServiceFactory.getFactory().getDataApi().getEduProductsInfo(new CommandCallback<EduProducts>() {
            @Override
            public void onSuccess(EduProducts result) {
                mLoadingView.setVisibility(View.GONE);
                // A reply without a URL is treated like a failed load.
                if (result == null || TextUtils.isEmpty(result.getUrl())) {
                    Toast.makeText(getActivity(), R.string.setting_load_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // The page address is passed under the "wantLoadURL" extra.
                intent.putExtra("wantLoadURL", result.getUrl());
                startActivity(intent);
            }

            @Override
            public void onFail(Throwable e) {
                mLoadingView.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.setting_load_fail, Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before unbind keeps a late reply from reaching views whose fields are
        // about to be nulled.
        RxUtil.unsubscribeIfNotNull(mCompositeSubscription);
        mUnbinder.unbind();
    }
}
