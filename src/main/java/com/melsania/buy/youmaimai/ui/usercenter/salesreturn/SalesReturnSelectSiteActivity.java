/*
 * Lets the user pick one site from a list fetched from the server, then acts on that site
 * according to the "sign" intent extra. It either confirms the site in a warehouse dialog, posts
 * the choice to the server and opens the sales return detail screen, or returns the site to the
 * caller as an activity result. initListener reads the intent extras and wires up the list, and
 * initData starts the first fetch. getData swaps in the list field that the selection listener and
 * onClick both read. Which site is selected is held on the beans through their checked flag, not
 * in a separate index.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.salesreturn.SalesReturnPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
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

public class SalesReturnSelectSiteActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.tv_title)
    TextView tv_title;

    BuySelectSiteListAdapter adapter;
    /**
     * Shared by the adapter, the tap listener and onClick; getData points it at a new list on each
     * refresh, so always read it through the field.
     */
    List<SiteListBean.DatasBean> list = new ArrayList<>();
    /**
     * Sent as the page number with each request and set back to 1 on pull-to-refresh.
     */
    int page = 1;

    /**
     * Starts as "" so the equals calls in onClick work when no "sign" extra was passed; that case
     * falls through to the plain result branch.
     */
    private String sign = "";
    private String type = "";
    String customer_type_id = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_site_list;
    }

    @Override
    protected void initListener() {
        btn_add.setText("确定");
        if (getIntent().getStringExtra("sign") != null) {
            sign = getIntent().getStringExtra("sign");
        }

        // A missing or empty customer type is sent to the server as "0".
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        if (TextUtils.isEmpty(customer_type_id)) {
            customer_type_id = "0";
        }
        type = getIntent().getStringExtra("type");
        // The literal sits on the left, so a null "type" extra is fine; values other than "2" and
        // "3" keep the title from the layout.
        if ("2".equals(type)) {
            tv_title.setText("选择入库站点");
        } else if ("3".equals(type)) {
            tv_title.setText("选择出库站点");
        }
        rv_list.setLayoutManager(new LinearLayoutManager(SalesReturnSelectSiteActivity.this));
        rv_list.addItemDecoration(new DividerItemDecoration(SalesReturnSelectSiteActivity.this, DividerItemDecoration.VERTICAL));
        // The adapter starts with the same list instance as the field, so a tapped position
        // indexes the field's list directly.
        adapter = new BuySelectSiteListAdapter(SalesReturnSelectSiteActivity.this, list, R.layout.item_buy_select_site);
        // Single selection: only the tapped site stays checked
        adapter.setListener((view, position) -> {
            for (SiteListBean.DatasBean selectBean : list) {
                selectBean.setChecked(false);
            }
            list.get(position).setChecked(true);
            adapter.notifyDataSetChanged();
        });
        rv_list.setAdapter(adapter);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and replaces the list rather than appending
                // to it.
                page = 1;
                getData(true);
            }
        });
    }

    @Override
    protected void initData() {
        getData(true);
    }


    @OnClick(R.id.btn_add)
    public void onClick(View v) {
        // If more than one bean were checked, the last one in the list wins; the tap listener
        // keeps it to at most one.
        SiteListBean.DatasBean selectBean = null;
        for (SiteListBean.DatasBean bean : list) {
            if (bean.isChecked()) {
                selectBean = bean;
            }
        }
        if (selectBean == null) {
            NToast.shortToast(SalesReturnSelectSiteActivity.this, "请选择站点");
            return;
        }
        // Either way the dialog is given the site's name and id, plus the goods extras taken from
        // the intent; "order_type" defaults to 0 when absent.
        if (sign.equals("cgxq")) {
            String name = getIntent().getStringExtra("name");
            String num = getIntent().getStringExtra("num");
            String storeId = getIntent().getStringExtra("store_id");
            String goodsId = getIntent().getStringExtra("goods_id");
            String shortId = getIntent().getStringExtra("shortId");
            final WarehouseSiteDialog dialog = new WarehouseSiteDialog(SalesReturnSelectSiteActivity.this, getIntent().getIntExtra("order_type", 0), 1,
                    selectBean.getSite_name(), selectBean.getId(), name, num, goodsId, shortId, storeId, "确定", "取消", "", "2");
            dialog.setListener(new WarehouseSiteDialog.OnClickButtonListener() {

                @Override
                public void ok(String e_id) {
                    // Confirming closes this screen without setting a result.
                    finish();
                    dialog.dismiss();
                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (sign.equals("cglb")) {
            setChooseSite(selectBean);
        } else {
            // The default branch hands the chosen bean back to the caller under "siteBean" with
            // RESULT_OK.
            Intent intent = new Intent(SalesReturnSelectSiteActivity.this, SalesReturnPlatform_Cs_Activity.class);
            intent.putExtra("siteBean", selectBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Each request asks for site list type "2", ten items per page, filtered by the customer type
     * id.
     */
    private void getData(boolean isPullDwonRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("per", "10");
        map.put("page", page);
        map.put("type_id", customer_type_id);
        OkManager.getInstance().doPost(SalesReturnSelectSiteActivity.this, "https://api.market.example/api.php/getSiteList", map, new ResponseCallback<ResultData<SiteListBean>>(SalesReturnSelectSiteActivity.this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                // The spinner is stopped before the code check, so it also stops when the server
                // answers with a non-200 code or no data.
                sr_refresh.finishRefresh();
                if (data.getHead().getCode().equals("200")) {
                    if (data.getData() == null) {
                        return;
                    }
                    if (isPullDwonRefresh) {
                        // On refresh the field is pointed at the server's list. The selection
                        // listener and onClick read the field, so they use the new list once
                        // setData has handed it to the adapter. No list means no sites.
                        list = data.getData().getDatas();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                    } else {
                        // The append path adds the new page after the rows already loaded.
                        list.addAll(data.getData().getDatas());
                    }
                    if (list != null) {
                        setData();
                    }
                }
            }
        });
    }


    /**
     * Passes the list reference currently held in the field to the adapter, which keeps it in step
     * with what the tap listener and onClick read.
     */
    private void setData() {
        adapter.setData(list);
    }

    /**
     * Posts the intent's "shortid" and the chosen site id to the server. On a 200 code it sets the
     * order id and site id as this screen's result, then opens the detail screen with request code
     * 136 and closes; any other code shows the server's message.
     */
    private void setChooseSite(SiteListBean.DatasBean selectBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("shortid", getIntent().getStringExtra("shortid"));
        map.put("site_id", selectBean.getId());
        OkManager.getInstance().doPost(SalesReturnSelectSiteActivity.this, "https://api.market.example/api.php/client/XcxOrderController/purchaseChooseSite ", map, new ResponseCallback<Response>(SalesReturnSelectSiteActivity.this) {
            @Override
            public void ok(Response data) throws Exception {
                // The literal is on the left, so a null code is treated as a failure rather than
                // throwing.
                if ("200".equals(data.getHead().getCode())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    intent.putExtra("site_id", selectBean.getId());
                    setResult(RESULT_OK, intent);
                    Intent intent1 = new Intent(SalesReturnSelectSiteActivity.this, SalesReturnDetailActivity.class);
                    intent1.putExtra("id", getIntent().getStringExtra("id"));
                    intent1.putExtra("new", getIntent().getStringExtra("new"));
                    intent1.putExtra("note", getIntent().getStringExtra("note"));
                    intent1.putExtra("order_type", getIntent().getIntExtra("order_type", 0));
                    // Passed as "1" so the detail screen is opened with the needback flag set.
                    intent1.putExtra("needback", "1");
                    startActivityForResult(intent1, 136);
                    finish();
                } else {
                    NToast.shortToast(SalesReturnSelectSiteActivity.this, data.getHead().getMsg());
                }
            }
        });
    }
}
