/*
 * Shows the installed version, opens text pages about the app and checks for updates. Each
 * start... method builds an AppendixIllustrationEntity.Appendix from a title string and a content
 * string through startAppendixInfo. It then hands that Appendix to AppendixInfoActivity under the
 * "appendix_info" extra, the same key AppendixFragment uses. getAppUpdateInfo compares the newest
 * version code reported by AppUpdateManager with the installed one from getPackageInfo, then
 * either shows the new-version mark or toasts that the app is current.
 */
package com.soldedor.android.classical.setting.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.sdp.android.appupdate.AppUpdateManager;
import com.soldedor.android.classical.base.DictWrapActivity;
import com.soldedor.android.classical.dao.http.entity.AppendixIllustrationEntity;
import com.soldedor.android.classical.view.CommonToolBar;
import com.nd.app.factory.dict.xbxxszd4.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于：版本号、前言、产品介绍、作者介绍、制作团队、版本更新、使用协议、隐私协议
 */
public class AboutActivity extends DictWrapActivity {
    CommonToolBar mToolbar;
    RelativeLayout mRlForeWord;
    RelativeLayout mRlProductIntroduction;
    RelativeLayout mRlAuthorIntroduction;
    RelativeLayout mRlProductTeam;
    RelativeLayout mAboutVersionUpdate;
    TextView mUseProtocol;
    TextView mPrivacyProtocol;
    ImageView mIvNewver;
    TextView mTvAppVersion;
    TextView mTvForeWord;
    TextView mTvProductIntroduction;
    View mViewForeword;
    View mViewProductDescription;
    View mViewAuthorDescription;

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.setting_about_item);
        // The version name is formatted into a string resource template; with the fallback
        // PackageInfo the name passed in is null.
        mTvAppVersion.setText(getString(R.string.about_version_format, getPackageInfo().versionName));
    }

    /**
     * Reads this app's own package info. If the package manager cannot find it, an empty
     * PackageInfo is returned so callers never get null; that fallback has versionCode 0 and
     * versionName null.
     */
    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    void startAboutForeWord() {
        startAppendixInfo(R.string.about_foreword, R.string.about_foreword_content);
    }

    void startProductIntroduction() {
        startAppendixInfo(R.string.about_product_introduction, R.string.about_product_introduction_content);
    }

    void startAuthorDescription() {
        startAppendixInfo(R.string.about_author_description, R.string.about_author_description_content);
    }

    void startProductionTeamActivity() {
        startAppendixInfo(R.string.about_production_team, R.string.about_production_team_content);
    }

    void startUseProtocolActivity() {
        startAppendixInfo(R.string.about_use_protocol, R.string.about_use_protocol_content);
    }

    void startPrivacyProtocolActivity() {
        startAppendixInfo(R.string.about_privacy_protocol, R.string.about_privacy_protocol_content);
    }

    /**
     * 版本更新：最新版本高于已装版本时显示新版本红点，否则提示已是最新版本
     */
    void getAppUpdateInfo() {
        AppUpdateManager.checkUpdate(mContext, new AppUpdateManager.OnCheckListener() {
            @Override
            public void onChecked(int newestVersionCode) {
                // Only a strictly higher code counts as an update. With installed 10, a newest
                // code of 11 shows the mark, while 10 hides it and toasts. With the empty fallback
                // info (versionCode 0), any positive newest code shows the mark.
                if (newestVersionCode > getPackageInfo().versionCode) {
                    mIvNewver.setVisibility(View.VISIBLE);
                } else {
                    mIvNewver.setVisibility(View.GONE);
                    Toast.makeText(mContext, R.string.about_version_newest, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 以字符串资源组成一篇附录（标题 + 一条正文），在 AppendixInfoActivity 中显示
     */
    private void startAppendixInfo(@StringRes int titleRes, @StringRes int contentRes) {
        // The content goes into a single Explains entry, so the opened page shows one block of
        // text under the title.
        AppendixIllustrationEntity.Explains explains = new AppendixIllustrationEntity.Explains();
        explains.setDesc(getString(contentRes));
        List<AppendixIllustrationEntity.Explains> detail = new ArrayList<>();
        detail.add(explains);
        AppendixIllustrationEntity.Appendix appendix = new AppendixIllustrationEntity.Appendix();
        appendix.setTitle(getString(titleRes));
        appendix.setDetail(detail);
        Intent intent = new Intent(mActivity, AppendixInfoActivity.class);
        intent.putExtra("appendix_info", appendix);
        startActivity(intent);
    }
}
