// Stand-in for the Baidu ASR demo core (not a published artifact): forwards recogniser events to a Handler.
package com.baidu.aip.asrwakeup3.core.recog.listener;

import android.os.Handler;

import com.baidu.aip.asrwakeup3.core.recog.IStatus;

public class MessageStatusRecogListener implements IRecogListener {
    private final Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage) {
        String text = "识别错误, 错误码：" + errorCode + " ," + subErrorCode + " ; " + descMessage;
        handler.obtainMessage(IStatus.STATUS_FINISHED, text).sendToTarget();
    }
}
