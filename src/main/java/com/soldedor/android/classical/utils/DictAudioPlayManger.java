/*
 * Plays pronunciation audio from a URL through one MediaPlayer owned by a lazily created
 * singleton; each play replaces the previous clip, and destory releases the player, which the next
 * play recreates.
 */
package com.soldedor.android.classical.utils;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * 词卡发音播放
 */
public class DictAudioPlayManger {
    private static final String TAG = "DictAudioPlayManger";
    private static DictAudioPlayManger sInstance;
    private MediaPlayer mMediaPlayer;

    public static synchronized DictAudioPlayManger instance() {
        if (sInstance == null) {
            sInstance = new DictAudioPlayManger();
        }
        return sInstance;
    }

    /**
     * 播放网络音频，准备好后开始
     */
    public void play(String url) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        // reset() returns the reused player to idle so a new source can be set even mid-playback
        // or mid-preparation.
        mMediaPlayer.reset();
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // Preparation is asynchronous, so play returns at once and playback begins in the
            // prepared callback.
            mMediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.w(TAG, "play fail: " + url, e);
        }
    }

    /**
     * 释放播放器
     */
    public void destory() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
