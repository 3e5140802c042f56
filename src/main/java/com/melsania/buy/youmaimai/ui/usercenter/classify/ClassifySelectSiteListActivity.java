/*
 * Shows a pull-to-refresh list of sites fetched from the server and lets the user tick sites to
 * add. Sites whose ids arrived in the "have" extra are hidden. getData fetches the sites, setData
 * filters them, and then the adapter shows them. On confirm, the ticked ids go back as the
 * activity result and the ticked beans are posted as JSON through EventBus. page is only ever set
 * to 1 and getData is only called with true, so each request asks for the first 10 sites and
 * replaces the list.
 */
package com.melsania.buy.youmaimai.ui.usercenter.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.event.SiteData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClassifySelectSiteListActivity extends BaseActivity {
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    ClassifySelectSiteListAdapter adapter;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * Replaced by the server's list on each refresh; the adapter only sees the new list once
     * setData hands it over.
     */
    List<SiteListBean.DatasBean> list = new ArrayList<>();
    int page = 1;
    /**
     * Ids to hide from the list, or null when the caller sent no "have" extra; setData checks for
     * both null and empty.
     */
    ArrayList<String> haveList = new ArrayList<>();

    @Override
    protected void initListener() {
        setTitle("添加站点");
        btn_add.setText("确定");
        iv_menu.setImageDrawable(getResources().getDrawable(R.drawable.ic_sigh));

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new ClassifySelectSiteListAdapter(this, list, R.layout.item_class_select_site);

        rv_list.setAdapter(adapter);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only stops the footer animation; no further page is requested.
                sr_refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page before a full reload.
                page = 1;
                getData(true);
            }
        });


    }


    /**
     * Collects the ticked sites from the adapter's data and returns their ids under "select" with
     * result code 200. It also posts the same beans as a Gson JSON string in a SiteData event,
     * then closes the screen.
     */
    @OnClick(R.id.btn_add)
    public void click(View v) {
        if (v.getId() == R.id.btn_add) {
            Intent intent = new Intent(this, ClassifySiteListActivity.class);
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<SiteListBean.DatasBean> beans = new ArrayList<>();
            // Reads back from the adapter because row clicks flip isChecked on the adapter's
            // beans.
            list = adapter.getData();
            for (SiteListBean.DatasBean bean : list) {
                if (bean.isChecked()) {
                    ids.add(bean.getId());
                    beans.add(bean);
                }
            }
            intent.putStringArrayListExtra("select", ids);
            setResult(200, intent);
            EventBus.getDefault().post(new SiteData(new Gson().toJson(beans)));
            finish();
        }
    }



    @Override
    protected void initData() {
        // May be null; setData skips the filtering in that case.
        haveList = mIntent.getStringArrayListExtra("have");
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, which replaces any list shown before.
        getData(true);
    }

    /**
     * Posts per=10 and the current page. With code "200" and non-null data, a refresh replaces the
     * list and a load-more appends to it. The matching spinner is then stopped and setData filters
     * and shows the list.
     */
    private void getData(final boolean isRefresh) {

        Map<String, Object> map = new HashMap<>();

        map.put("per", "10");
        map.put("page", page);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteList", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() != null) {
                        if (isRefresh) {
                            list = data.getData().getDatas();
                            sr_refresh.finishRefresh();
                        } else {
                            list.addAll(data.getData().getDatas());
                            sr_refresh.finishLoadMore();
                        }

                        // The server's datas may be null, and in that case setData is not called.
                        if (list != null) {
                            setData();
                        }
                        // Returning here skips the finishRefresh below, since the spinner was
                        // already stopped above.
                        return;
                    }
                }
                // A non-200 code or no data still ends the pull-to-refresh.
                sr_refresh.finishRefresh();
            }
        });
    }

    /**
     * Removes each site whose id equals any id in haveList, then gives the list to the adapter.
     * For example, have = ["3"] and site ids 1, 2, 3 leave sites 1 and 2.
     */
    private void setData() {
        if (haveList!=null&&haveList.size()>0){
            for (String have:haveList){
                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove inside a for-each loop would throw.
                Iterator<SiteListBean.DatasBean> iterator = list.iterator();
                while (iterator.hasNext()){
                    // TextUtils.equals treats two nulls as equal and does not throw on a null id.
                    if (TextUtils.equals(have,iterator.next().getId())){
                        iterator.remove();
                    }

                }
            }
        }
        adapter.setData(list);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_site_list;
    }
}
