package com.melsania.buy.youmaimai.chat.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Voice recording to an .amr file; reports loudness and elapsed time while recording.
 */
public class AudioRecorderUtils {

    public interface OnAudioStatusUpdateListener {
        /** @param db loudness 0..~90, @param time elapsed ms */
        void onUpdate(double db, long time);

        /** @param duration recorded ms, @param path the file */
        void onStop(long duration, String path);

        void onError();
    }

    private static final long UPDATE_MILLIS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private OnAudioStatusUpdateListener listener;

    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            int amplitude = recorder.getMaxAmplitude();
            double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
            if (listener != null) {
                listener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
            }
            handler.postDelayed(this, UPDATE_MILLIS);
        }
    };

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.listener = listener;
    }

    public void startRecord(Context context) {
        File dir = context.getExternalFilesDir("voice");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "voice");
        }
        dir.mkdirs();
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            handler.post(update);
        } catch (Exception e) {
            e.printStackTrace();
            release();
            new File(filePath).delete();
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /** Ends the recording and reports its length and file. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startTime;
        boolean ok = finish();
        if (!ok) {
            new File(filePath).delete();
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        if (listener != null) {
            listener.onStop(duration, filePath);
        }
    }

    /** Ends the recording and deletes the file. */
    public void cancelRecord() {
        if (recorder == null) {
            return;
        }
        finish();
        new File(filePath).delete();
    }

    /** @return false when the recording was too short to be kept by the recorder */
    private boolean finish() {
        handler.removeCallbacks(update);
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        release();
        return ok;
    }

    private void release() {
        handler.removeCallbacks(update);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
