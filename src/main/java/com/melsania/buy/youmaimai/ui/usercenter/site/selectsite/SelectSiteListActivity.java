/*
 * Lets the user pick a site and returns it to the calling screen. It reuses the site-list layout,
 * hides the add button and shows a 新建 text menu that opens the detail screen. Rows come from
 * getSiteList with per sent as 10. Refresh and onResume load page 1 and replace the list, while
 * load-more increments page and appends. Tapping a row sets RESULT_OK with the chosen DatasBean
 * and closes the screen, so callers start it for a result.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site.selectsite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail.SiteDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warehousedetail.WareHouseDetailActivity;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSiteListActivity extends BaseActivity {

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.btn_add)
    Button btn_add;
    /**
     * Shared by the adapter, the item click and getData. A refresh replaces this reference with
     * the server's list, and later load-mores append to that new list.
     */
    List<SiteListBean.DatasBean> list = new ArrayList<>();
    SelectSiteListAdapter adapter;

    /**
     * The next page to request. It starts at 1 and changes only in onRefresh, onLoadMore and
     * onResume.
     */
    int page = 1;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_site_list;
    }

    @Override
    protected void initListener() {
        setTitle("选择站点");
        tv_menu.setText("新建");
        // Hides the shared layout's bottom add button; creating a site goes through tv_menu
        // instead.
        btn_add.setVisibility(View.GONE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectSiteListAdapter(this, list, R.layout.item_select_site);
        // The adapter fires this for taps on both the row content and its delete button, so either
        // one picks the site. The Intent only carries the result, and the bean goes in as the
        // "data" extra, which putExtra accepts because the bean is Parcelable or Serializable.
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, WareHouseDetailActivity.class);
            intent.putExtra("data", list.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        rv_list.setAdapter(adapter);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 1 loaded, the first load-more requests page 2 and appends its rows
                // after those of page 1.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
    }

    /**
     * Only tv_menu acts: it opens the detail screen with no id and passes the current site count
     * as "size". btn_add is hidden and does nothing here.
     */
    @OnClick({R.id.tv_menu, R.id.btn_add})
    public void click(View v) {
        if (v.getId() == R.id.tv_menu) {
            startActivity(new Intent(this, SiteDetailActivity.class)
                    .putExtra("size", list.size()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs as a refresh from the first page, so returning from the detail screen
        // reloads the list.
        page = 1;
        getData(true);
    }

    /**
     * isRefresh chooses between replacing and appending. The response changes nothing unless the
     * head code equals "200" and data is non-null.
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
                            // Refresh takes the server's list as the new backing list, and a null
                            // list becomes empty, so later appends have a list to add to.
                            list = response.getData().getDatas();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            sr_refresh.finishRefresh();
                        } else {
                            // Appends to the current list, which setData then hands to the adapter
                            // again.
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
     * Needed because a refresh may have replaced the list object the adapter was built with.
     */
    private void setData() {
        adapter.setData(list);
    }

    @Override
    protected void initData() {

    }


}
