// Stand-in for the Baidu ASR demo core (not a published artifact): recogniser status codes.
package com.baidu.aip.asrwakeup3.core.recog;

public interface IStatus {
    int STATUS_FINISHED = 6;
}
