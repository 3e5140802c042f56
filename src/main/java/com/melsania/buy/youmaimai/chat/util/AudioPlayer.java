/*
 * Plays a list of audio sources one after another through a single MediaPlayer. The completion
 * listener set in the constructor moves the shared currentFileIndex forward and calls play()
 * again, so each track starts only when the one before it ends. After the last track the player is
 * released and the listener's onFinish is called. Sources must be added before play().
 * currentFileIndex is never reset, so replacing the list does not restart from the first entry.
 */
package com.melsania.buy.youmaimai.chat.util;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioPlayer {
    private String TAG = "AudioPlayer";

    private MediaPlayer mediaPlayer;
    private List<String> audioFiles;
    private int currentFileIndex;
    private PlayListener playListener;

    public AudioPlayer() {
        mediaPlayer = new MediaPlayer();
        audioFiles = new ArrayList<>();
        currentFileIndex = 0;

        // This callback drives the whole sequence, because play() by itself starts only the track
        // at currentFileIndex.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.e(TAG, "第" + currentFileIndex + "播放完成");
                playNextAudio(); // 播放下一首音频
            }
        });

    }

    public void addAudioFile(String audioFile) {
        audioFiles.add(audioFile);
    }

    public void addAudioAllFile(List<String> stringList) {
        audioFiles.clear();
        audioFiles.addAll(stringList);
    }

    public void play() {
        if (audioFiles.size() > 0) {
            Log.e(TAG, "开始播放第" + currentFileIndex);
            try {
                // reset returns the player to the idle state, which MediaPlayer requires before
                // setDataSource can be called again after a previous track.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioFiles.get(currentFileIndex));
                // prepare blocks the calling thread until the source is ready. If it throws
                // IOException, the stack trace is printed and that track does not start.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void playOn() {

        Log.e(TAG, "继续播放第" + currentFileIndex);
        mediaPlayer.start();
    }

    public void pause() {
        Log.e(TAG, "暂停播放第" + currentFileIndex);
        mediaPlayer.pause();
    }

    public void stop() {
        mediaPlayer.stop();
    }

    public void release() {
        mediaPlayer.release();
        // Once the field is null, any later call on this instance throws NullPointerException, so
        // release must be the last call.
        mediaPlayer = null;
    }

    private void playNextAudio() {
        // With three files, finishing index 0 or 1 moves to the next track. Finishing index 2
        // takes the else branch, which releases the player and reports onFinish.
        if (currentFileIndex < audioFiles.size() - 1) {
            currentFileIndex++;
            play(); // 开始播放下一首音频
            Log.e(TAG, "开始播放第" + currentFileIndex);
        } else {
            Log.e(TAG, "所有数据播放完成");
            release(); // 播放完成后释放播放器资源
            if (playListener != null) {
                playListener.onFinish();
            }
        }
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    public interface PlayListener {
        void onFinish();
    }
}
