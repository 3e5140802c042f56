package com.melsania.buy.youmaimai.fragment;

import android.view.ViewTreeObserver;

import com.melsania.buy.youmaimai.utils.LogUtils;

    class SalesOrderTaskButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final SalesOrderFragment fragment;

        SalesOrderTaskButtonLayoutListener(SalesOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onGlobalLayout() {
            LogUtils.d("Tag", "控件宽度" + this.fragment.btTask.getWidth());
            // moveDistance is the button's horizontal centre within its parent; left 100 and width
            // 60 give 130. The listener removes itself, so the value is taken once, after layout.
            this.fragment.moveDistance = this.fragment.btTask.getLeft() + this.fragment.btTask.getWidth() / 2;
            LogUtils.e("Tag", "显示动画--moveDistance----" + this.fragment.moveDistance);
            this.fragment.btTask.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
