/*
 * Callback that passes the affected View and an int index to the listener.
 */
package com.melsania.buy.youmaimai.interfaces;

import android.view.View;

public interface CommonPositionCallBack {
    void onCommonCallBack(View view, int positon);
}
