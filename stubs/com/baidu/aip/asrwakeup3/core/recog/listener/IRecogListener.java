// Stand-in for the Baidu ASR demo core (not a published artifact): recogniser events.
package com.baidu.aip.asrwakeup3.core.recog.listener;

public interface IRecogListener {
    void onAsrFinishError(int errorCode, int subErrorCode, String descMessage);
}
