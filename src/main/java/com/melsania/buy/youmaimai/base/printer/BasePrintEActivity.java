package com.melsania.buy.youmaimai.base.printer;

import android.content.Context;

import com.melsania.buy.youmaimai.base.BasePrint1Activity;

/**
 * Print screen built with initView(Bundle)/initListener()/initData(): the BasePrint1Activity
 * engine under the name its screens use.
 */
public abstract class BasePrintEActivity extends BasePrint1Activity {
    public Context context = this;
}
