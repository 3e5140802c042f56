/*
 * Shows a fixed, locally built list of nine entries and opens IntroductionActivity for the tapped
 * one, passing that entry's int code as the type extra. All setup happens in initListener: the
 * list is filled, then the adapter is created with it and given the click handler. initData does
 * nothing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.license;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺经营秘籍
 */

public class ShopCheatsActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    List<CheatsBean> list = new ArrayList<>();
    ShopCheatsAdapter adapter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_cheats;
    }

    @Override
    protected void initListener() {
        setTitle("店铺经营秘籍");

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));

        // Entries go in before the adapter is attached, so nothing needs refreshing afterwards.
        addData();

        adapter = new ShopCheatsAdapter(this, list);
        // The handler reads the entry back from the adapter's data by position; with the list as
        // built, position 2 gives code 1502.
        adapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(this, IntroductionActivity.class)
                    .putExtra("type", adapter.getData().get(position).getType()));
        });
        rv_list.setAdapter(adapter);
    }

    /**
     * Each code is 1499 plus the number at the start of its title, running from 1500 to 1508.
     */
    private void addData() {
        list.add(new CheatsBean("1、商品的图片与介绍", 1500));
        list.add(new CheatsBean("2、商品的促销", 1501));
        list.add(new CheatsBean("3、新品的推广", 1502));
        list.add(new CheatsBean("4、发送买卖圈", 1503));
        list.add(new CheatsBean("5、使用营销推送", 1504));
        list.add(new CheatsBean("6、店铺码", 1505));
        list.add(new CheatsBean("7、在门店张贴“店铺码海报”", 1506));
        list.add(new CheatsBean("8、商品的分享", 1507));
        list.add(new CheatsBean("9、邀请客户在店铺下单", 1508));
    }

    @Override
    protected void initData() {

    }
}
