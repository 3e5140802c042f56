/*
 * Shows the user's sites in a pull-to-refresh list and opens the detail screen to view one or add
 * one. initListener sets up the title, the divided list, the adapter and the refresh listener.
 * onResume and pull-to-refresh both call getData(true), which posts page and per to getSiteList.
 * When the head code is "200", the returned list is swapped into the list field and handed to the
 * adapter. The click handlers read that same field, so they index whatever list was loaded last.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail.SiteDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SiteListActivity extends BaseActivity {

    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    /**
     * Backs the adapter and the click handlers. On refresh, getData replaces this reference rather
     * than filling it, so readers must always go through the field.
     */
    List<SiteListBean.DatasBean> list = new ArrayList<>();
    SiteListAdapter adapter;

    /**
     * Only the refresh path writes this, and it resets it to 1, so every request from this screen
     * asks for the first page.
     */
    int page = 1;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_site_list;
    }

    @Override
    protected void initListener() {
        setTitle("我的站点");
        iv_menu.setImageDrawable(getResources().getDrawable(R.drawable.ic_sigh));
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new SiteListAdapter(this, list, R.layout.item_site);
        // Looks up the tapped row in the current list field and passes its id to the detail screen
        // as the "id" extra.
        adapter.setListener((view, position) -> {
            startActivity(new Intent(this, SiteDetailActivity.class)
                    .putExtra("id", list.get(position).getId()));
        });
        rv_list.setAdapter(adapter);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                sr_refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
    }

    /**
     * Only btn_add acts: it opens the detail screen with no id and passes the current site count
     * as "size". Taps on iv_menu reach this method but do nothing.
     */
    @OnClick({R.id.iv_menu, R.id.btn_add})
    public void click(View v) {
        if (v.getId() == R.id.btn_add) {
            startActivity(new Intent(this, SiteDetailActivity.class)
                    .putExtra("size", list.size()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData(true);
    }

    /**
     * isRefresh chooses between replacing the list and appending to it. Nothing changes unless the
     * head code equals the string "200" and data is non-null.
     */
    private void getData(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("per", "10");
        map.put("page", page);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSiteList", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() != null) {
                        if (isRefresh) {
                            // A null datas array becomes an empty list, so an empty result clears
                            // the rows shown before.
                            list = response.getData().getDatas();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // Stops the pull-to-refresh spinner. This also runs when the refresh
                            // came from onResume rather than from a pull.
                            sr_refresh.finishRefresh();
                        } else {
                            list.addAll(response.getData().getDatas());
                            sr_refresh.finishLoadMore();
                        }
                        if (list != null) {
                            setData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Needed because getData may have replaced the list object the adapter was built with.
     */
    private void setData() {
        adapter.setData(list);
    }

    @Override
    protected void initData() {

    }


}
