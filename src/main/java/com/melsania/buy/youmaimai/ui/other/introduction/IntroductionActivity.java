package com.melsania.buy.youmaimai.ui.other.introduction;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

/** Shows the IntroductionData entries of the int extra "type" (see the IntroductionData codes). */
public class IntroductionActivity extends BaseActivity {

    RecyclerView rv_list;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_introduction;
    }

    /** The IntroductionData code to show; subclasses fix it. */
    protected int getType() {
        return getIntExtras("type", 0);
    }

    @Override
    protected void initListener() {
        rv_list = findViewById(R.id.rv_list);
        setTitle("说明");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        rv_list.setAdapter(new IntroductionAdapter(this,
                IntroductionData.getInstance().getList(this, getType()), R.layout.item_introduction));
    }
}
