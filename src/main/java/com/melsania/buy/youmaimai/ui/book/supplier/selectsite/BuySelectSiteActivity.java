/*
 * Lets the user pick one site from a list fetched from the server, then passes that choice on in a
 * way chosen by the sign extra. Setup reads the intent extras and wires the list and refresh view,
 * then initData loads the first page. Tapping a row marks only that site as checked, and the
 * confirm button passes the checked site to go. When a load returns exactly one site, setData
 * skips the tap and calls the same path itself. The field list is shared by the adapter, the row
 * listener and the loaders, and a refresh replaces it with a new object.
 */
package com.melsania.buy.youmaimai.ui.book.supplier.selectsite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.fragment.SalesOrderFragment;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.WarehouseSiteDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuySelectSiteActivity extends BaseActivity {
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.btn_add)
    Button btn_add;
    private String type;

    @OnClick(R.id.btn_add)
    public void onClick(View view) {
        // Scans the whole list and keeps the last checked row. The row listener leaves at most one
        // row checked, so this is either the single selection or null.
        SiteListBean.DatasBean bean = null;
        for (SiteListBean.DatasBean datasBean : list) {
            if (datasBean.isChecked()) {
                bean = datasBean;
            }
        }
        // When no row is checked, including when the list is empty, a toast is shown and the
        // screen stays open.
        if (bean == null) {
            NToast.shortToast(this, "请选择站点");
        } else {
            go(bean);
        }
    }

    List<SiteListBean.DatasBean> list = new ArrayList<>();
    BuySelectSiteListAdapter adapter;
    int page = 1;
    /**
     * Defaults to empty so the equals checks in go and setData never see null. A missing or
     * unknown sign takes their final else branch.
     */
    private String sign = "";
    String customer_type_id = "";


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_site_list;
    }

    @Override
    protected void initListener() {
        type = mIntent.getStringExtra("type");
        // Only "1" gives the outbound title; any other value, including null, gives the inbound
        // one.
        if (TextUtils.equals("1", type)) {
            setTitle("选择出库站点");
        } else {
            setTitle("选择入库站点");
        }
        btn_add.setText("确定");
        // Read only when present, so the empty default is kept rather than null.
        if (getIntent().getStringExtra("sign") != null) {
            sign = getIntent().getStringExtra("sign");
        }
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        // A missing or empty customer type is sent as "0".
        if (TextUtils.isEmpty(customer_type_id)) {
            customer_type_id = "0";
        }

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new BuySelectSiteListAdapter(this, list, R.layout.item_buy_select_site);
        // Clears every row, then checks the tapped one, which keeps the selection single. It reads
        // the field list at tap time, so it sees the list a refresh put in place. Tapping an
        // already checked row leaves it checked.
        adapter.setListener((view, pos) -> {
            for (SiteListBean.DatasBean bean : list) {
                bean.setChecked(false);
            }
            list.get(pos).setChecked(true);
            adapter.notifyDataSetChanged();
        });
        rv_list.setAdapter(adapter);

        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more only stops the spinner; no second page is requested.
                sr_refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(true);
            }
        });
    }

    @Override
    protected void initData() {
        getData(true);

    }

    /**
     * Routes by sign in four ways. "cgxq" opens a confirm dialog built from the intent extras and
     * the chosen site. "cglb" posts the choice to the server first. "xslb" returns the site
     * together with the caller's position. Any other value returns just the site. The two result
     * branches set RESULT_OK and finish at once.
     */
    private void go(SiteListBean.DatasBean bean) {
        Intent intent = new Intent(this, SalesPlatform_Gys_Activity.class);
        if (sign.equals("cgxq")) {
            String name = getIntent().getStringExtra("name");
            String num = getIntent().getStringExtra("num");
            String store_id = getIntent().getStringExtra("store_id");
            String goods_id = getIntent().getStringExtra("goods_id");
            String shortId = getIntent().getStringExtra("shortId");
            WarehouseSiteDialog siteDialog = new WarehouseSiteDialog(this, getIntent().getIntExtra("order_type", 0), 0, bean.getSite_name(), bean.getId(), name, num, goods_id, shortId, store_id, "确定", "取消", "", "2");
            siteDialog.setListener(new WarehouseSiteDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    siteDialog.dismiss();
                }

                // On confirm, the activity finishes and the dialog is dismissed. Cancel only
                // closes the dialog, leaving the list open for another choice.
                @Override
                public void ok(String msg) {
                    finish();
                    siteDialog.dismiss();
                }
            });
            siteDialog.show();
        } else if (sign.equals("cglb")) {
            setChooseSite(bean);
        } else if (sign.equals("xslb")) {
            LogUtils.d("--", "--------onActivityResult----JUMP_SITE--go---:" + "go");
            intent.putExtra("siteBean", bean);
            intent.putExtra("position", getIntent().getIntExtra("position", 0));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            intent.putExtra("siteBean", bean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Posts a site-list request of type "2", 10 per page, with the current page and customer type.
     * isRef chooses between replacing the list and appending to it.
     */
    private void getData(boolean isRef) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("per", "10");
        params.put("page", page);
        params.put("type_id", customer_type_id);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getSiteList", params, new ResponseCallback<ResultData<SiteListBean>>(this) {

            @Override
            public void ok(ResultData<SiteListBean> siteListBeanResultData) throws Exception {
                // Accepts only head code "200" with non-null data. Anything else shows the
                // server's message and changes no list.
                if (siteListBeanResultData.getHead().getCode().equals("200") && siteListBeanResultData.getData() != null) {
                    if (isRef) {
                        // A refresh replaces the list with the response's own list, or with an
                        // empty one when that is null. A load-more appends to the existing list.
                        list = siteListBeanResultData.getData().getDatas();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        sr_refresh.finishRefresh();
                    } else {
                        list.addAll(siteListBeanResultData.getData().getDatas());
                        sr_refresh.finishLoadMore();
                    }
                    // When list is null, setData is skipped and the adapter keeps its previous
                    // rows.
                    if (list != null) {
                        setData();
                    }
                } else {
                    NToast.shortToast(mContext, siteListBeanResultData.getHead().getMsg());
                }

            }


        });

    }

    /**
     * Pushes the current list to the adapter, then auto-selects when exactly one site came back.
     * For example, a one-row response with sign "cglb" goes straight to go and so to the server
     * post, with no tap. Zero or several rows wait for the user.
     */
    private void setData() {
        adapter.setData(list);
        if (list != null && list.size() == 1) {
            SiteListBean.DatasBean bean = list.get(0);
            if (sign.equals("cgxq")) {
                go(bean);
            } else if (sign.equals("cglb")) {
                go(bean);
            } else if (sign.equals("xslb")) {
                LogUtils.d("--", "--------onActivityResult----JUMP_SITE--setData---:" + "setData");
                // Mirrors the "xslb" branch of go: the returned intent carries the site and the
                // position.
                Intent intent = new Intent(this, SalesOrderFragment.class);
                intent.putExtra("siteBean", bean);
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(this, SalesPlatform_Gys_Activity.class);
                intent.putExtra("siteBean", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    /**
     * 采购选择站点
     */
    private void setChooseSite(SiteListBean.DatasBean selectBean) {
        // Sends the order's shortid extra and the chosen site's id. On code "200" it sets a result
        // holding the id extra and the site id. It then opens the order detail screen for result
        // with request code 136 and needback "1", and finishes. On any other code it toasts the
        // server message and the user stays on the list.
        Map<String, Object> params = new HashMap<>();
        params.put("shortid", getIntent().getStringExtra("shortid"));
        params.put("site_id", selectBean.getId());
        OkManager.getInstance().doPost(this, "https://api.example/api.php/client/XcxOrderController/purchaseChooseSite ", params, new ResponseCallback<com.melsania.buy.youmaimai.model.javabean.Response>(this) {
            @Override
            public void ok(final com.melsania.buy.youmaimai.model.javabean.Response response) throws Exception {
                if ("200".equals(response.getHead().getCode())) {

                    Intent intent1 = new Intent();
                    intent1.putExtra("id", getIntent().getStringExtra("id"));
                    intent1.putExtra("site_id", selectBean.getId());
                    setResult(RESULT_OK, intent1);
                    Intent intent2 = new Intent(BuySelectSiteActivity.this, OrderDetailActivity.class);
                    intent2.putExtra("id", getIntent().getStringExtra("id"));
                    intent2.putExtra("new", getIntent().getStringExtra("new"));
                    intent2.putExtra("note", getIntent().getStringExtra("note"));
                    intent2.putExtra("order_type", getIntent().getIntExtra("order_type", 0));
                    intent2.putExtra("needback", "1");
                    startActivityForResult(intent2, 136);
                    finish();
                } else {
                    NToast.shortToast(BuySelectSiteActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

}
