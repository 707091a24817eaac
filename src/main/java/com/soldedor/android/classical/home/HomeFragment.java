/*
 * Hosts the home screen. onCreateView inflates the layout, binds views and creates the network
 * data service and the subscription container that later requests share. Taps open search with an
 * empty keyword, voice input or the camera, or swap in the settings screen on the back stack. A
 * camera result is compressed to JPEG and uploaded, and the returned id is exchanged for a
 * recognition page address that opens in a web view. onDestroyView releases the recommend view and
 * the subscription container, and the request callbacks still check that the fragment has a
 * context.
 */
package com.soldedor.android.classical.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.soldedor.android.classical.card.WebViewActivity;
import com.soldedor.android.classical.dao.CommandCallback;
import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.http.entity.OcrUrlEntity;
import com.soldedor.android.classical.home.view.IndexWrapView;
import com.soldedor.android.classical.home.view.RecommendView;
import com.soldedor.android.classical.search.SearchWordActivity;
import com.soldedor.android.classical.search.VoiceActivity;
import com.soldedor.android.classical.setting.fragment.SettingFragment;
import com.soldedor.android.classical.utils.RxUtil;
import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.smartcan.content.ContentServiceUpload;

import java.io.ByteArrayOutputStream;

import rx.subscriptions.CompositeSubscription;

/**
 * 首页：搜索栏、语音、拍照查字、用户中心和每日推荐
 */
public class HomeFragment extends Fragment {

    /**
     * Request code that links onActivityResult back to the camera intent; any other request code
     * is ignored there.
     */
    private static final int REQUEST_CAMERA = 1;

    RelativeLayout mRlHomeSearch;
    ImageView mIvHomeTitle;
    RelativeLayout mRlHomeTop;
    View mViewCameraDivider;
    ImageView mIvHomeCamera;
    IndexWrapView mIndexWrapView;
    RelativeLayout mRlHomeRecommend;
    RecommendView mRecommendView;
    ImageView mIvHomeTopBg;
    View mLlHomeSearchRight;
    ImageView mIvHomeUC;
    ImageView mIvHomeVoice;
    TextView mEnterSearch;
    ImageView mIvHomeUcDot;

    private Unbinder mUnbinder;
    private DictDataService mDataService;
    private CompositeSubscription mCompositeSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dict_fragment_home, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Uses the network-backed data service; the OCR address lookup in onActivityResult goes
        // through it.
        mDataService = DictServiceFactory.getFactory().getDataServiceByNet();
        // Rebuilt on each view creation because onDestroyView unsubscribes it. An RxJava
        // CompositeSubscription that is already unsubscribed immediately unsubscribes anything
        // added to it later.
        mCompositeSubscription = RxUtil.getNewCompositeSubIfUnsubscribed(mCompositeSubscription);
        return view;
    }

    void clickEnterSearch() {
        // The empty keyword still travels as the extra, and SearchWordActivity skips its initial
        // search when that extra is empty.
        SearchWordActivity.start(getContext(), "");
    }

    void clickVoice() {
        startActivity(new Intent(getContext(), VoiceActivity.class));
    }

    /**
     * 拍照查字：调用系统相机
     */
    void clickCmaera() {
        // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns only a small thumbnail Bitmap in the
        // result extras under "data", which onActivityResult reads.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * 用户中心
     */
    void clickSetting() {
        // replace swaps this fragment out of main_container, and addToBackStack(null) lets Back
        // restore it. Restoring recreates the view through onCreateView, which is why that method
        // rebuilds the subscription container.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, new SettingFragment())
                .addToBackStack(null)
                .commit();
    }

    /**
     * 拍照返回：照片上传后取识别页地址，在 WebViewActivity 中打开
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on another request code, a cancelled capture or a result without extras,
        // so the cast below only runs on a real camera return.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // The thumbnail comes from the "data" extra; if it is missing, the null check below stops
        // the flow.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 on the 0 to 100 JPEG scale. The bytes collected in this stream are exactly
        // what gets uploaded.
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // The returned id is what links the photo to the OCR request; getOcrUrl receives it with
        // the language code "chn", not the image bytes.
        String imageId = ContentServiceUpload.upload(out.toByteArray());
        // Added to the shared container so onDestroyView can cut off the callback if the user
        // leaves before the address arrives.
        mCompositeSubscription.add(mDataService.getOcrUrl(imageId, "chn", new CommandCallback<OcrUrlEntity>() {
            @Override
            public void onSuccess(OcrUrlEntity ocrUrlEntity) {
                // getContext() is null once the fragment is detached, and the callback can still
                // land then. In that case, or with no entity, it starts nothing.
                if (getContext() == null || ocrUrlEntity == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The address travels under the extra key "wantLoadURL", which must match the key
                // WebViewActivity reads.
                intent.putExtra("wantLoadURL", ocrUrlEntity.getUrl());
                startActivity(intent);
            }

            @Override
            public void onFail(Throwable ex) {
                if (getContext() != null) {
                    // Every failure, whatever its cause, shows the no-network text, and only while
                    // a context exists.
                    Toast.makeText(getContext(), R.string.dict_load_no_network_text, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind and before super, while the field still refers to the bound recommend
        // view.
        mRecommendView.onDestroy();
        RxUtil.unsubscribeIfNotNull(mCompositeSubscription);
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
