// Stand-in for the Baidu ASR demo core (not a published artifact). No speech service is here, so each
// start() ends with a recognition error to the listener.
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.Map;

public class MyRecognizer {
    public static final int ERROR_NO_SERVICE = 2;
    private final IRecogListener listener;
    private boolean released;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        if (released) throw new IllegalStateException("recognizer released");
        listener.onAsrFinishError(ERROR_NO_SERVICE, 0, "no speech recognition service available");
    }

    public void stop() {
    }

    public void cancel() {
    }

    public void release() {
        released = true;
    }
}
