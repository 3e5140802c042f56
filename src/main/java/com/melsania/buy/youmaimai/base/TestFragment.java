/*
 * Minimal BaseLazyFragment subclass that only returns the frag_newpersoncenter layout id from
 * initView; its listener and data hooks do nothing.
 */
package com.melsania.buy.youmaimai.base;

import android.os.Bundle;

import com.melsania.buy.youmaimai.R;

public class TestFragment extends BaseLazyFragment {


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.frag_newpersoncenter;
    }

}
