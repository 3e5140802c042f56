/*
 * Shows the user's marketing pushes in a list and opens AddPushActivity from the header menu item.
 * initListener sets the title and menu text, builds MarketingPushAdapter over the activity's own
 * list with a row click handler, and attaches the adapter. initData then calls getMyPush. Taps on
 * the menu item reach click through the bound listener, not through a listener set in this class.
 */
package com.melsania.buy.youmaimai.ui.usercenter.push;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.usercenter.push.addpush.AddPushActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MarketingPushActivity extends BaseActivity {
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    MarketingPushAdapter mAdapter;
    /**
     * Passed to the adapter as its data, so rows come from this list.
     */
    List<MarketingPushBean> list = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_marketing_push;
    }


    @Override
    protected void initListener() {
        setTitle("营销推送");
        tv_menu.setText("新建");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The listener is set before setAdapter, so the adapter already has it when rows are first
        // bound, and only then does bindData wire the row icons.
        mAdapter = new MarketingPushAdapter(this, list, R.layout.item_my_marketing_push);
        // The handler switches on the tapped child view's id. id is the push of the tapped row.
        mAdapter.setListener((view, id) -> {
            switch (view.getId()) {
                case R.id.iv_edit:
                    break;
                case R.id.iv_delete:
                    break;
            }
        });
        rv_list.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_menu})
    public void click(View view) {
        // tv_menu, labelled 新建 in initListener, is the only id bound to this method.
        switch (view.getId()) {
            case R.id.tv_menu:
                startActivity(new Intent(this, AddPushActivity.class));
                break;
        }
    }

    @Override
    protected void initData() {
        getMyPush();
    }

    private void getMyPush() {

    }

}
