/*
 * Plays one sound file at a time through a single shared static MediaPlayer, which the first
 * playSound creates and later calls reuse after a reset. pause and resume coordinate through the
 * isPause flag, and release frees the player so that the next playSound builds a new one.
 */
package com.melsania.buy.youmaimai.chat.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.melsania.buy.youmaimai.utils.LogUtils;

public class MediaManager {

    private static MediaPlayer mMediaPlayer;
    /**
     * Set only when pause actually stopped playback, so resume restarts only a sound that was
     * paused.
     */
    private static boolean isPause;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mMediaPlayer.reset();
                    return false;
                }
            });
        }else {
            // Puts the reused player back into its idle state, since setDataSource fails on a
            // player that still holds an earlier source.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(filePath);
            // prepare blocks the calling thread until the file is ready; any failure in this block
            // is only printed.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        LogUtils.d("","---返回------------onRestart---isPause-: "+isPause);
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

}
