package com.melsania.buy.youmaimai.utils;

import android.view.View;

/** Click listener that ignores a tap coming within a second of the last one accepted. */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {

    public abstract void onNoDoubleClick(View view);

    @Override
    public void onClick(View v) {
        if (!NoDoubleClickUtils.isFastClick_OneS()) {
            onNoDoubleClick(v);
        }
    }
}
