/*
 * Lets the user search either by voice or by tapping a hot word, and both paths end in
 * SearchWordActivity.start with the chosen text. onCreateInit wires the views, then creates
 * VoicePresenterImpl with this activity as its view and asks it for hot words. The presenter
 * answers through setHotWord or setHotWordFail. The mic button launches the system recognizer with
 * startActivityForResult, and onActivityResult searches the first recognized phrase. onDestroy
 * passes teardown to the presenter before the activity itself is destroyed.
 */
package com.soldedor.android.classical.search;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.app.factory.dict.xbxxszd4.R;
import com.soldedor.android.classical.base.DictWrapActivity;
import com.soldedor.android.classical.dao.model.HotWord;
import com.soldedor.android.classical.search.presenter.VoicePresenter;
import com.soldedor.android.classical.search.presenter.VoicePresenterImpl;
import com.soldedor.android.classical.view.CommonToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音搜索：显示热词（点选即搜索），麦克风按钮调起系统语音识别，识别出的文字去搜索。
 */
public class VoiceActivity extends DictWrapActivity implements VoicePresenter.View {

    /**
     * Request code for the recognizer; onActivityResult acts only on results carrying it, so
     * results from any other started activity are ignored.
     */
    private static final int REQUEST_SPEECH = 1;

    private TextView mTvHotFail;
    private ArrayAdapter<String> mHotWordAdapter;
    private VoicePresenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_voice;
    }

    @Override
    protected void onCreateInit(Bundle savedInstanceState) {
        super.onCreateInit(savedInstanceState);
        ((CommonToolBar) findView(R.id.toolbar)).setTitle(R.string.search_voiceactivity_title);
        mTvHotFail = findView(R.id.tv_hot_fail);
        ListView lvHotWord = findView(R.id.lv_hot_word);
        // Starts with an empty mutable list so that setHotWord can clear and refill it later.
        mHotWordAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvHotWord.setAdapter(mHotWordAdapter);
        lvHotWord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's text is the hot word itself, because the adapter holds only the
                // word strings.
                SearchWordActivity.start(VoiceActivity.this, mHotWordAdapter.getItem(position));
            }
        });
        findViewById(R.id.btn_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRecognizer();
            }
        });
        // The presenter must exist before getHotWord is called, and onDestroy relies on it having
        // been set here.
        mPresenter = new VoicePresenterImpl(this);
        mPresenter.getHotWord();
    }

    /**
     * 调起系统语音识别，结果在 onActivityResult 中
     */
    private void startRecognizer() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks for Chinese (zh-CN) recognition with the free-form language model rather than the
        // web-search one.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.search_voiceactivity_prompt));
        startActivityForResult(intent, REQUEST_SPEECH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognizer returns a result code other than RESULT_OK, so nothing is
        // searched.
        if (requestCode == REQUEST_SPEECH && resultCode == RESULT_OK && data != null) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // 第一条是最可信的识别结果
            if (results != null && !results.isEmpty() && !TextUtils.isEmpty(results.get(0))) {
                SearchWordActivity.start(this, results.get(0));
            }
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /*********************************** VoicePresenter.View ***********************************/

    @Override
    public void setHotWord(List<HotWord> hotWords) {
        mTvHotFail.setVisibility(View.GONE);
        // Clearing first means a second delivery replaces the list instead of appending
        // duplicates; each add refreshes the list view.
        mHotWordAdapter.clear();
        for (HotWord hotWord : hotWords) {
            mHotWordAdapter.add(hotWord.getWord());
        }
    }

    @Override
    public void setHotWordFail() {
        // Only shows the failure hint; any words already in the adapter stay listed.
        mTvHotFail.setVisibility(View.VISIBLE);
    }

    @Override
    public void toast(@StringRes int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }
}
