/*
 * A RelativeLayout that shows a short list of recommended dictionary entries as swipeable pages
 * with a row of dot indicators beneath them. On construction it inflates its layout, chooses which
 * header block is visible from the dictionary type, then asks DailyRecommendPresenterImpl for
 * entries when the network is up, or falls back to cached or bundled JSON when it is not. The
 * presenter answers through gotDailyRecomment or gotFailed. A non-empty list is cached in shared
 * preferences and copied into mCurrentWords, which the page adapter, the indicator dots and the
 * page click handlers all read.
 */
package com.soldedor.android.classical.home.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldedor.android.classical.CloudAtlasConstant;
import com.soldedor.android.classical.Keys;
import com.soldedor.android.classical.card.CommonCardJsHelper;
import com.soldedor.android.classical.dao.DictDataService;
import com.soldedor.android.classical.dao.DictServiceFactory;
import com.soldedor.android.classical.dao.model.RecommendEntity;
import com.soldedor.android.classical.home.RecommendListActivity;
import com.soldedor.android.classical.home.presenter.DailyRecommendPresenter;
import com.soldedor.android.classical.home.presenter.DailyRecommendPresenterImpl;
import com.soldedor.android.classical.utils.CommonUtils;
import com.soldedor.android.classical.utils.DictAudioPlayManger;
import com.soldedor.android.classical.utils.JsonUtil;
import com.soldedor.android.classical.utils.NetworkTool;
import com.soldedor.android.classical.utils.ScreenUitls;
import com.soldedor.android.classical.utils.SharedPreferencesUtil;
import com.soldedor.android.classical.view.HTMLViewForImg;
import com.soldedor.android.classical.view.JustifyTextView;
import com.google.gson.reflect.TypeToken;
import com.nd.app.factory.dict.xbxxszd4.R;
import com.nd.cloudatlas.CloudAtlas;
import com.nd.dictionary.module.ConfigProperty;
import com.nd.dictionary.module.DictionarySource;
import com.nd.smartcan.frame.util.AppContextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description ：每日推荐
 */
public class RecommendView extends RelativeLayout implements DailyRecommendPresenter.View,View.OnClickListener {

    LinearLayout mLlZdMore;

    ImageView mIvCdPronounce;
    LinearLayout mLlCdMore;
    HTMLViewForImg mTvZdContent;


    HTMLViewForImg mTvZdTitle;
    HTMLViewForImg mTvCdTitle;
    HTMLViewForImg mTvCdContent;

    JustifyTextView mTvJtContent;

    /**
     * Pages are supplied by RecommendPageAdapter, one per entry in mCurrentWords.
     */
    ViewPager mViewPager;
    /**
     * Holds one dot per page, rebuilt by initIndicator each time a new list arrives.
     */
    LinearLayout mLlIndicator;
    View rlZd;
    private View mViewZdBottomDiver;
    View rlZdTop;

    TextView mTvZdSpell;


    private RecommendPageAdapter mPageAdapter;
    View rlCd;
    View rlCdTop;

    private DailyRecommendPresenterImpl mPresenter;

    /**词典Services*/
    private DictDataService mDataService;

    /**
     * The same list instance is cleared and refilled rather than replaced, so the adapter and the
     * click closures always read the current entries.
     */
    private List<RecommendEntity> mCurrentWords = new ArrayList<RecommendEntity>();
    private ObjectAnimator mAnimRefresh;
    private SharedPreferencesUtil mSharedPreferencesUtil;

    View rlCdContentTop;
    /**
     * Number of entries requested from the presenter on the network path.
     */
    private int mSize = 3;

    public RecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecommendView(Context context) {
        super(context);
        init(context);
    }


    /**
     * Order matters: initView must fill the header fields before their visibility is set, and
     * initData runs last because its offline path can reach gotDailyRecomment, which uses the
     * indicator and adapter created in initView.
     */
    private void init(Context context) {
        mSharedPreferencesUtil = new SharedPreferencesUtil(AppContextUtils.getContext());
        View inflate = LayoutInflater.from(context).inflate(R.layout.dict_home_recommend_view, this);
        initView(inflate);
        // Student dictionaries show the zd header and bottom divider; every other dictionary id
        // shows the cd header and hides the zd one.
        if (CommonUtils.isStudentDictionary()){
            rlCdTop.setVisibility(GONE);
            rlZdTop.setVisibility(VISIBLE);
            mViewZdBottomDiver.setVisibility(VISIBLE);
        } else{
            if (ConfigProperty.getDictId() == DictionarySource.CLASSICAL_CHINESE.getDictId()) {
                rlCdTop.setVisibility(VISIBLE);
                rlZdTop.setVisibility(GONE);
            }else {
                rlCdTop.setVisibility(VISIBLE);
                rlZdTop.setVisibility(GONE);
            }
        }
        initData();
    }

    private void initView(View inflate) {
        rlCd = inflate.findViewById(R.id.ll_cd_content);
        rlCdTop = inflate.findViewById(R.id.rl_cd_top);
        rlZd = inflate.findViewById(R.id.rl_zd_content);
        rlZdTop = inflate.findViewById(R.id.rl_zd_top);

        mLlZdMore = (LinearLayout) inflate.findViewById(R.id.ll_zd_view_more);
        mTvZdTitle = (HTMLViewForImg) inflate.findViewById(R.id.tv_zd_title);

        mTvCdTitle = (HTMLViewForImg) inflate.findViewById(R.id.tv_cd_title);
        rlCdContentTop = inflate.findViewById(R.id.rl_cd_content_top);
        mTvZdSpell= (TextView) inflate.findViewById(R.id.tv_zd_spell);

        mIvCdPronounce = (ImageView) inflate.findViewById(R.id.iv_cd_pronounce);
        mLlCdMore = (LinearLayout) inflate.findViewById(R.id.ll_cd_view_more);
        mTvZdContent = (HTMLViewForImg) inflate.findViewById(R.id.tv_zd_content);
        mTvCdContent = (HTMLViewForImg) inflate.findViewById(R.id.tv_cd_content);
        mTvJtContent = (JustifyTextView) inflate.findViewById(R.id.tv_jt_content);

        mViewZdBottomDiver = inflate.findViewById(R.id.view_divider_bottom);
        mViewPager = (ViewPager) inflate.findViewById(R.id.viewpager);
        mPageAdapter = new RecommendPageAdapter();
        mViewPager.setAdapter(mPageAdapter);
        // The listener is registered before the indicator container is looked up further down,
        // which is why onPageSelected null-checks it.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if(mLlIndicator != null) {
                    for(int i=0; i < mLlIndicator.getChildCount(); i++) {
                        if(i == position){
                            mLlIndicator.getChildAt(i).setBackgroundResource(R.drawable.dict_viewpager_dot_selected);
                        }else{
                            mLlIndicator.getChildAt(i).setBackgroundResource(R.drawable.dict_viewpager_dot_normal);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mLlIndicator = (LinearLayout) inflate.findViewById(R.id.ll_viewpager_indicator);

        mLlZdMore.setOnClickListener(this);
        mLlCdMore.setOnClickListener(this);
        mIvCdPronounce.setOnClickListener(this);
        mTvZdSpell.setOnClickListener(this);
    }

    private void initData() {
        // The presenter receives this service on the network path; results come back
        // asynchronously through the View callbacks below.
        mDataService = DictServiceFactory.getFactory().getDataServiceByNet();
        mPresenter = new DailyRecommendPresenterImpl(this);
        // Offline, no request is made and the cache or bundled default is shown straight away.
        if (NetworkTool.networkAvailable(getContext())) {
            mPresenter.getDailyRecommend(mSize, mDataService);
        } else {
            setRecommend();
        }
    }

    /**
     * The cached JSON is used first; if it is empty, the bundled default for this dictionary is
     * used instead. Both go through gotDailyRecomment, so the bundled default is then also written
     * to the cache. A list that parses to nothing is not handed on, because gotDailyRecomment
     * would come straight back here.
     */
    public void setRecommend() {
        // An empty default is returned when nothing is cached, and getDeaultRecommend treats that
        // as missing.
        String recommendStr = mSharedPreferencesUtil.getString(Keys.KEY_RECOMMEND, "");
        recommendStr = getDeaultRecommend(recommendStr);
        List<RecommendEntity> entity = JsonUtil.fromJson(recommendStr, new TypeToken<List<RecommendEntity>>() {
        }.getType());
        if (entity != null && entity.size() > 0) {
            gotDailyRecomment(entity);
        }
    }

    /**
     * Returns its argument unchanged when it is non-empty. Otherwise it maps the configured
     * dictionary id to a bundled raw JSON resource and returns that text. When no id matches, id
     * stays 0 and is passed to readRawTxt as is.
     */
    public String getDeaultRecommend(String recommendStr) {
        if (TextUtils.isEmpty(recommendStr)) {
            int id = 0;
            if (ConfigProperty.getDictId() == DictionarySource.CLASSICAL_CHINESE.getDictId()) {
                id = R.raw.wenyanwen;
            } else if (ConfigProperty.getDictId() == DictionarySource.MODERN_CHINESE.getDictId()) {
                id = R.raw.xdhyxcd;
            } else if (ConfigProperty.getDictId() == DictionarySource.IDIOMS.getDictId()) {
                id = R.raw.cysccd;
            } else if (ConfigProperty.getDictId() == DictionarySource.CHINESE_IDIOMS.getDictId()) {
                id = R.raw.hysyxcd;
            } else if (ConfigProperty.getDictId() == DictionarySource.WORD_MISTAKE.getDictId()) {
                id = R.raw.cbzbxxyd;
            } else if (ConfigProperty.getDictId() == DictionarySource.CROSS_MEDIA_WORDS_REASSURE.getDictId()) {
                id = R.raw.kmtbcjh;
            } else if (ConfigProperty.getDictId() == DictionarySource.OLYMPICS.getDictId()) {
                id = R.raw.alpkzsxcd;
            } else if (ConfigProperty.getDictId() == DictionarySource.STUDENT_IDIOMS_DISCRIMINATION.getDictId()) { //学生成语辨析词典
                id = R.raw.xscybxxcd;
            } else if (ConfigProperty.getDictId() == DictionarySource.NEW_CHINESE_ANCIENT_RHESIS.getDictId()) {
                id = R.raw.zggdywmjlb;
            } else if (ConfigProperty.getDictId() == DictionarySource.NEW_STUDENT_DICTIONARY.getDictId()) {
                id = R.raw.xbxxzd;
            } else if (ConfigProperty.getDictId() == DictionarySource.NEW_PUPIL_DICTIONARY.getDictId()) {
                id = R.raw.xbxxszd4;
            } else if (ConfigProperty.getDictId() == DictionarySource.CHINESE_CHARACTERS_SOURCE_DICTIONARY.getDictId()){
                id = R.raw.hzyljjzd;
            }
            recommendStr = CommonUtils.readRawTxt(getContext(), id);

        }
        return recommendStr;
    }


    @Override
    public void gotDailyRecomment(List<RecommendEntity> words) {
        // For example, three entries from the presenter are saved as JSON under KEY_RECOMMEND,
        // copied into mCurrentWords, produce three dots, and the adapter then reports three pages.
        // A null or empty list falls back to the cache. That path calls back here only with a
        // non-empty list, so it cannot loop.
        if (words != null && words.size() > 0) {
            mSharedPreferencesUtil.putString(Keys.KEY_RECOMMEND, JsonUtil.toJson(words));
            mCurrentWords.clear();
            mCurrentWords.addAll(words);
            // The dots are rebuilt before the adapter is notified, so the dot count already
            // matches the new page count.
            initIndicator();
            mPageAdapter.notifyDataSetChanged();
        } else {
            setRecommend();
        }

    }


    @Override
    public void gotFailed(Throwable e) {
            // Any failure, not only a network one, shows the cached or default entries and then
            // the no-network message.
            setRecommend();
            toast(R.string.dict_load_no_network_text);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * The view does not call this itself; the owning screen must. It releases the shared audio
     * player singleton and the presenter.
     */
    public void onDestroy() {
        DictAudioPlayManger.instance().destory();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }



    @Override
    public void toast(int pStringRes) {
        // Skips the toast when no context is attached.
        if (getContext() != null)
            Toast.makeText(getContext(), getContext().getResources().getString(pStringRes), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View v) {
        // Both "more" links open the full recommendation list. Any other registered view id
        // matches no case and does nothing.
        switch (v.getId()){
            case R.id.ll_cd_view_more:
            case R.id.ll_zd_view_more:
                Intent intent=new Intent(getContext(), RecommendListActivity.class);
                getContext().startActivity(intent);
                break;
        }
    }

    /**
     * Clears the old dots and adds one per entry, marking the first as selected and spacing them
     * by 3.5dp on each side. Each dot's tag stores its index so a tap can jump the pager to that
     * page.
     */
    private void initIndicator(){
        mLlIndicator.removeAllViews();
        int margin = (int) ScreenUitls.dp2px(getContext(), 3.5f);
        for(int i = 0; i < mCurrentWords.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.dict_viewpager_dot_selected);
            } else{
                imageView.setBackgroundResource(R.drawable.dict_viewpager_dot_normal);
            }
            imageView.setTag(i);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (Integer) v.getTag();
                    mViewPager.setCurrentItem(index);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            imageView.setLayoutParams(params);
            mLlIndicator.addView(imageView);
        }
    }

    class RecommendPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Page count follows mCurrentWords, so an empty list shows no pages.
            return mCurrentWords == null ? 0 : mCurrentWords.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // A fresh item view is built for each page and filled from the entry at this position.
            RecommendItemView view = new RecommendItemView(container.getContext());
            view.setData(mCurrentWords.get(position), false);
            // A tap logs the analytics event and then opens the entry card by building
            // CommonCardJsHelper with the identifier and spell. Both are read from mCurrentWords
            // at the moment of the tap, so they come from the list as it is then.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudAtlas.onEvent(CloudAtlasConstant.DICT_DAILY_RECOMMEND_001_ID);
                    new CommonCardJsHelper(getContext(), mCurrentWords.get(position).getIdentifier(), mCurrentWords.get(position).getSpell());
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, which is the key object passed in here.
            container.removeView((View) object);
        }
    }

}
