/*
 * Lists the sites linked to one classification, and lets the user link more sites or unlink one.
 * initData reads "did" and "cid" from the launching intent. getData posts both to the list
 * endpoint and passes the rows to the adapter through setData. The menu text opens a site picker
 * under request code 99, and a result with code 200 hands the picked ids to addSite. After a "200"
 * reply, addSite and deleteSite both reload the list with getData(true), so the rows always come
 * from the server rather than being edited locally.
 */
package com.melsania.buy.youmaimai.ui.usercenter.classify;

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
import com.melsania.buy.youmaimai.ui.usercenter.site.selectsite.SelectSiteListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail.SiteDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifySiteListActivity extends BaseActivity {

    /**
     * The adapter gets this list when it is built. getData(true) swaps in a new list object, so
     * setData has to pass the current reference back to the adapter, or it keeps showing the old
     * rows.
     */
    List<SiteListBean.DatasBean> list = new ArrayList<>();
    SelectSiteListAdapter adapter;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.btn_add)
    Button btn_add;
    int page = 1;
    /**
     * Both values are read from intent extras of the same names in initData. The list and add
     * requests send them, with cid under the key "id".
     */
    String cid, did;

    @Override
    protected void initListener() {
        tv_menu.setText("添加");
        setTitle("分类关联的站点");
        // Sites are added through tv_menu in this screen, so the layout's own add button is
        // hidden.
        btn_add.setVisibility(View.GONE);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectSiteListAdapter(this, list, R.layout.item_select_site);
        // The listener gets the tapped child view and the row position. The row body opens the
        // site's details by its site id. The delete button instead passes getType_site_id, which
        // is the id of the link between classification and site.
        adapter.setOnItemClickListener((view, pos) -> {
            switch (view.getId()) {
                case R.id.ll_content:
                    startActivity(new Intent(this, SiteDetailActivity.class).putExtra("id", list.get(pos).getId()));
                    break;
                case R.id.btn_delete:
                    deleteSite(list.get(pos).getType_site_id());
                    break;
            }
        });
        rv_list.setAdapter(adapter);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks again for the whole list (getData(false)); the request sends no
                // page.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh passes true, so the reply replaces the list wholesale and
                // finishRefresh ends the pull gesture.
                page = 1;
                getData(true);
            }
        });
    }

    @OnClick({R.id.tv_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_menu:
                // Gathers the ids of the sites already shown and sends them to the picker as the
                // "have" extra. With three rows whose ids are "4", "7" and "9", the extra is
                // ["4","7","9"].
                ArrayList<String> lscSite = new ArrayList<>();
                for (SiteListBean.DatasBean bean : list) {
                    lscSite.add(bean.getId());
                }
                startActivityForResult(new Intent(this, ClassifySelectSiteListActivity.class).putStringArrayListExtra("have",lscSite), 99);
                break;
        }
    }

    @Override
    protected void initData() {
        did=mIntent.getStringExtra("did");
        cid=mIntent.getStringExtra("cid");
        // The first load runs as a refresh, so it takes the refresh branch in getData.
        getData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * isRefresh decides whether the reply replaces the list reference or refills the existing one
     * in place. It also decides whether finishRefresh or finishLoadMore ends the gesture.
     */
    private void getData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("id", cid);
        OkManager.getInstance().doPost(ClassifySiteListActivity.this, "https://shop.example/api.php/getTypeSiteList", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                // Only head code "200" with non-null data touches the list. Any other reply leaves
                // the rows as they were and only ends the pull or load-more gesture.
                if (response.getHead().getCode().equals("200")&&response.getData()!=null) {
                    if (isRefresh) {
                        // When datas is null it becomes an empty list, so the screen clears
                        // instead of keeping stale rows.
                        list = response.getData().getDatas() != null ? response.getData().getDatas() : new ArrayList<>();
                        sr_refresh.finishRefresh();
                    } else {
                        // No page is sent, so the reply is the whole list again: it replaces the
                        // rows rather than being appended to them.
                        list.clear();
                        if (response.getData().getDatas() != null) {
                            list.addAll(response.getData().getDatas());
                        }
                        sr_refresh.finishLoadMore();
                    }
                    if (list == null) return;
                    setData();
                } else if (isRefresh) {
                    sr_refresh.finishRefresh();
                } else {
                    sr_refresh.finishLoadMore();
                }
            }
        });
    }

    private void setData() {
        // Needed after every successful load, because the refresh path replaces the list object
        // the adapter was built with.
        adapter.setData(list);
    }

    /**
     * The id is the link id from getType_site_id. The server's message is shown whatever the
     * result, and the list reloads only on code "200".
     */
    private void deleteSite(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("type_site_id", id);
        OkManager.getInstance().doPost(ClassifySiteListActivity.this, "https://shop.example/api.php/delTypeSite", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                NToast.shortToast(ClassifySiteListActivity.this, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    getData(true);
                }
            }
        });
    }

    /**
     * pos holds the site ids returned by the picker. Each id is wrapped as its own map under
     * "site". For ["7","9"] the list becomes [{site_id=7},{site_id=9}], sent with did, the
     * classification id and a fixed type of 0.
     */
    private void addSite(ArrayList<String> pos) {
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("id", cid);
        params.put("type", 0);
        List<Map<String, String>> site = new ArrayList<>();
        for (String sel : pos) {
            Map<String,String> siteMap=new HashMap<>();
            siteMap.put("site_id",sel);
            site.add(siteMap);
        }
        params.put("site", site);
        OkManager.getInstance().doPost(ClassifySiteListActivity.this, "https://shop.example/api.php/addDimensionSite", params, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                NToast.shortToast(ClassifySiteListActivity.this, response.getHead().getMsg());
                if(response.getHead().getCode().equals("200")){
                    getData(true);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result carrying an intent with resultCode 200 adds sites, and requestCode is not
        // checked. A picker closed without returning data changes nothing.
        if(data!=null){
            if(resultCode==200){
                addSite(data.getStringArrayListExtra("select"));
            }
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout the base activity inflates. It must contain every id that the binding
        // class looks up.
        return R.layout.activity_site_list;
    }
}
