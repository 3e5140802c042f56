/*
 * Shows a pageable list of warehouses for one order line, lets the user check one, then posts that
 * choice to change the order's purchase warehouse. initListener reads the order extras and builds
 * the adapter over the shared list. initData attaches the adapter and loads page 1; after that,
 * pull-to-refresh and load-more fetch pages into the same list. Checking a row's box copies that
 * row's site id into mList_site and mList_warehouse. The confirm button sends those two lists with
 * shortid and goods_id, and a reply code of "200" closes the screen.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.WarehouseSiteAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.StoreListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.CheckNull;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehouseSiteActivity extends BaseActivity {


    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.btn_left)
    TextView tv_cancel;
    @BindView(R.id.btn_right)
    TextView tv_ok;
    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    /**
     * Created over list; getData later passes it the current list through setData, so click
     * positions index list directly.
     */
    private WarehouseSiteAdapter mWarehouseSiteAdapter;
    /**
     * page is 1-based. It goes up by one on each load-more and is reset to 1 on refresh; the
     * request sends a page size of "10".
     */
    private int page = 1;
    private int per = 10;
    /**
     * Rows currently shown. A refresh replaces the reference with the server's list; a load-more
     * appends to it.
     */
    List<StoreListBean.Datas> list = new ArrayList<>();
    private String site = "";//小工站点
    private String siteid = "";//小工站点id
    private String ordernum = "";//订单数量
    private String ordername = "";//订单货名
    private String orderid = "";//订单货名id
    private String shortid = "";
    private String goods_id = "";
    /**
     * Selection sent by ChangeWarehouse. Both are null until a row is checked, then hold one
     * element each; unchecking a row empties both.
     */
    private List<String> mList_site;
    private List<String> mList_warehouse;

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.GONE);
        tvTitle.setTextSize(16);
        tvTitle.setText("调整仓库");
        // Each extra is copied only when present, so a missing one leaves its field at the
        // empty-string default instead of null.
        if (getIntent().getStringExtra("ordername")!=null) {
            ordername = getIntent().getStringExtra("ordername");
        }
        if (getIntent().getStringExtra("ordernum")!=null) {
            ordernum = getIntent().getStringExtra("ordernum");
        }
        if (getIntent().getStringExtra("orderid")!=null) {
            orderid = getIntent().getStringExtra("orderid");
        }
        if (getIntent().getStringExtra("shortid")!=null) {
            shortid = getIntent().getStringExtra("shortid");
        }
        if (getIntent().getStringExtra("goods_id")!=null) {
            goods_id = getIntent().getStringExtra("goods_id");
        }

        // site is not read from the intent, so the station label shows its empty default.
        tv_station.setText(site);
        tv_name.setText(ordername);
        tv_num.setText("订单数量:"+ordernum);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Attached to rv_list in initData.
        mWarehouseSiteAdapter = new WarehouseSiteAdapter(this, list);

    }

    @Override
    protected void initData() {

        //订单列表
        rv_list.setAdapter(mWarehouseSiteAdapter);
        // Item listeners are installed before the first getData, so rows from that load already
        // respond to taps.
        setInitListener();
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 1 is shown, a load-more requests page 2 and appends its
                // rows.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 so the reply replaces the whole list.
                page = 1;
                getData(true);
            }
        });
        // The first load behaves like a refresh: page is still 1 and the result replaces list.
        getData(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * The back arrow and the left button both just close the screen; the right button submits the
     * selection.
     */
    @OnClick({R.id.iv_back, R.id.btn_left, R.id.btn_right})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                ChangeWarehouse();
                break;
        }
    }

    /**
     * Posts the site id, the order id, the page size and the page number, then merges the reply
     * into list according to isRefresh.
     */
    private void getData(final boolean isRefresh) {
        Map<String, Object> hashMap = new HashMap<>();
        LogUtils.d("-账户信息-", "---------2222----------orderid:" + orderid);
        hashMap.put("site_id", siteid);
        // The orderid extra, not the goods_id field, is sent under the goods_id key.
        hashMap.put("goods_id", orderid);
        hashMap.put("per", "10");
        hashMap.put("page", page);

        LogUtils.d("--", "------------hashMap----:" + hashMap);
        OkManager.getInstance().doPost(this,"https://api.shop.example/api.php/getStorehouseList ", hashMap, new ResponseCallback<StoreListBean>(this) {

            @Override
            public void ok(StoreListBean response) throws Exception {
                LogUtils.d("--", "------------response----:" + response);
                // Rows change only when the reply code is "200" and a body exists; otherwise list
                // and page keep their values.
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {

                    List<StoreListBean.Datas> listadd = response.getBody().getDatas();
                    if (isRefresh) {
                        // On refresh the reply's list becomes list itself, which can be null when
                        // the body has no datas.
                        list = listadd;
                        sr_refresh.finishRefresh();
                    } else {
                        // Load-more recreates a list left null by an earlier refresh and skips a
                        // null page instead of failing in addAll.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (listadd != null) {
                            list.addAll(listadd);
                        }
                        sr_refresh.finishLoadMore();
                    }
                    // A null list is not passed to the adapter, so the rows already shown stay on
                    // screen.
                    if (list !=null){
                        mWarehouseSiteAdapter.setData(list);
                    }




                }
            }


        });


    }

    //监听事件
    private void setInitListener() {
        // The adapter reports type 0 or 1. Type 0 only moves the selection; type 1 also reads the
        // row's checkbox to build or clear the selection lists.
        mWarehouseSiteAdapter.setOnItemClickListener(new WarehouseSiteAdapter.itemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String notSelectList) {
                switch (type) {
                    case 0:
                        mWarehouseSiteAdapter.setSelection(position);
                        break;
                    case 1:
                        LogUtils.d("--", "------------position----:" + position);
                        //单选
                        mWarehouseSiteAdapter.setSelection(position);
                        // The checkbox is looked up inside the view the adapter passed for the
                        // tapped row.
                        CheckBox cb_stock = view.findViewById(R.id.cb_stock);
                        if ((cb_stock.isChecked())) {
                            if (CheckmListadd(position)) return;
                        } else {
                            // Unchecked: both lists are emptied, but only if an earlier check
                            // created them.
                            if (mList_site != null) {
                                mList_site.clear();
                            }
                            if (mList_warehouse != null) {
                                mList_warehouse.clear();
                            }
                        }
                        break;

                    default:
                        break;
                }
            }


        });
    }

    /**
     * Replaces both lists with new single-element lists holding this row's site id, so only the
     * last checked row is kept. The result is true when CheckNull.getBody returns true for either
     * list.
     */
    private boolean CheckmListadd(int position) {
        mList_site = new ArrayList<String>();
        mList_warehouse = new ArrayList<String>();
        mList_site.add(list.get(position).getSite_id());
        mList_warehouse.add(list.get(position).getSite_id());
        if (CheckNull.getBody(mList_site)) {
            return true;
        }
        if (CheckNull.getBody(mList_warehouse)) {
            return true;
        }
        return false;
    }

    /**
     * Posts shortid, goods_id and the two selection lists. On "200" the server message is shown
     * and the screen closes; otherwise only the message is shown and the screen stays open.
     */
    private void ChangeWarehouse() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("shortid", shortid);
        hashMap.put("sgoods_id", goods_id);
        hashMap.put("store_id", mList_warehouse);
        hashMap.put("site_id", mList_site);
        LogUtils.d("-ChangeWarehouse-", "--hashMap---:" + hashMap);
        OkManager.getInstance().doPost(this,"https://api.shop.example/api.php/client/XcxOrderController/updatePurchaseStore ", hashMap, new ResponseCallback<Response>(this) {

            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    finish();
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }

        });

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Every view bound by the fields above must exist in this layout.
        return R.layout.dialog_warehouse_site;
    }
}
