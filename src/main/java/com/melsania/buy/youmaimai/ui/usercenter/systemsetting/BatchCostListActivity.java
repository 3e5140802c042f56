/*
 * Lists goods that have no cost price, lets the user enter costs, and submits them in bulk.
 * getData posts the current siteId and fills BatchCostListAdapter with the rows. Each cost the
 * adapter reports is appended to the shared jsonArray; the save paths serialize it with Gson, and
 * getData clears it on every reload. A stored flag picks the mode: with "2" a horizontal site
 * strip loads first, picking a site reloads rows, and the bottom button saves through
 * updateSiteCosts; otherwise the title's right text saves through setGodsCostPrice. Either save
 * reloads the list once the server answers.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.order.salecount.CostPriceBean;
import com.melsania.buy.youmaimai.ui.usercenter.commission.CommissionBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.BatchSiteNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchCostListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.rv_site)
    RecyclerView rv_site;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    private CommonPopupWindow popupWindow;

    public int screenW;
    public int screenH;
    /**
     * Rows shown by the list. getData replaces this reference with the list from the response
     * rather than filling the existing one, and setData hands that list to the adapter.
     */
    private List<BatchCostListBean.BodyBean.Data> mDatas = new ArrayList<>();
    BatchCostListAdapter adapter;
    BatchSiteNameAdapter siteNameAdapter;
    String userid = "";
    String sup_id = "";
    String customer_id = "";
    String key = "";
    /**
     * Pending cost entries, one map per adapter callback, in arrival order. Entries only
     * accumulate until getData clears the array, so a reload or a site switch drops any that were
     * not saved.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Short name of the selected site, used only in the per-site save confirmation message; it
     * stays empty outside per-site mode.
     */
    private String siteName = "";


    /**
     * Sent as site_id by getData. It comes from the "siteId" extra, and in per-site mode it is
     * replaced by the first loaded site or by the tapped site.
     */
    String siteId = "";// 站点id 默认0
    /**
     * Sites for the horizontal strip; the click handler keeps at most one of them checked, and
     * that one marks the current siteId.
     */
    List<SiteListBean.DatasBean> datalist = new ArrayList<>();


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_batch_cost_list;
    }

    @Override
    protected void initListener() {
        getScreenPixels();
        userid = getIntent().getStringExtra("userid");
        sup_id = getIntent().getStringExtra("sup_id");
        customer_id = getIntent().getStringExtra("customer_id");
        siteId = getIntent().getStringExtra("siteId");

        ll_empty.setVisibility(View.GONE);
        rv_list.setVisibility(View.VISIBLE);

        // A missing or empty extra falls back to "0", so getData does not post a null or empty
        // site_id from this path.
        if (TextUtils.isEmpty(siteId)) {
            siteId = "0";
        }
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        adapter = new BatchCostListAdapter(this, mDatas);
        // Each row edit arrives from the adapter as a map and is appended through setbottom; the
        // adapter decides the map's keys.
        adapter.setBatchCostCallBack(map -> setbottom(map));
        appTitle.setActionListener(view -> {
            switch (view.getId()) {
                //保存
                case R.id.title_right_text:
                    // Saving with nothing entered only shows a toast; the request is sent only
                    // from the dialog's right button.
                    if (jsonArray.size() > 0) {
                        HintDialog mHintDialog = new HintDialog(mContext, "确认修改商品库存成本", "", "取消", "确认");
                        mHintDialog.show();
                        mHintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                mHintDialog.dismiss();
                                setGodsCostPrice();
                            }
                        });
                    } else {
                        NToast.shortToast(mContext, "请先输入商品成本价");
                    }

                    break;

            }
        });

        rv_list.setAdapter(adapter);
    }

    /**
     * Adds the map as a new element and replaces no earlier one, so jsonArray holds every reported
     * entry until getData clears it.
     */
    protected void setbottom(Map<String, Object> map) {
        LogUtils.d("-=========================BatchCostDetailListActivity--------录入-setbottom-jsonObject-:", "" + map);
        jsonArray.add(map);

        LogUtils.d("-=========================BatchCostDetailListActivity--------录入-setbottom-jsonObject-:", "" + jsonArray);
    }


    @Override
    protected void initData() {
        rv_site.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        siteNameAdapter = new BatchSiteNameAdapter(this, datalist, R.layout.item_name);
        siteNameAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.ll_content:
                    // Clears every checked flag before checking the tapped site, so only one site
                    // is highlighted. getData then reloads rows for the new siteId and also
                    // empties jsonArray. Example: with sites whose ids are "5" and "7", tapping
                    // the second sets siteId to "7", and the next request posts site_id "7".
                    for (SiteListBean.DatasBean bean : datalist) {
                        bean.setChecked(false);
                    }
                    siteId = datalist.get(position).getId();
                    siteName = datalist.get(position).getSite_short_name();
                    datalist.get(position).setChecked(true);
                    siteNameAdapter.notifyDataSetChanged();
                    getData(true);
                    break;
            }
        });
        rv_site.setAdapter(siteNameAdapter);
        // Mode switch read from stored settings. Value "2" shows the site strip and the bottom
        // save button, hides the title save, and loads rows only after the site list arrives. Any
        // other value, including a missing one, keeps the title save and loads rows at once with
        // the siteId from initListener.
        if (TextUtils.equals("2", SpUtil.getString(mContext, "open_batch_cost_algorithm"))) {
            ll_sort.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            appTitle.getmRightText().setVisibility(View.GONE);
            getSiteList(true);
        } else {
            appTitle.getmRightText().setVisibility(View.VISIBLE);
            ll_sort.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            getData(true);
        }
        // Uses adapter, which initListener creates, so that method must already have run.
        setInitListener();
    }


    private void getSiteList(boolean isShowLoading) {
        Map<String, Object> params = new HashMap<>();
        String prefString = SpUtil.getString(mContext, "station");
        // An empty stored station is sent as "-1".
        if (prefString.isEmpty()) params.put("station_id", "-1");
        else params.put("station_id", prefString);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getWarehouseSiteList", params,
                new ResponseCallback<ResultData<SiteListBean>>(this) {
                    @Override
                    public void ok(ResultData<SiteListBean> response) throws Exception {
                        // Only a "200" head with data fills the strip, and the first site becomes
                        // the selection. getData runs after the check regardless, so if the site
                        // list fails or is empty, rows load with the siteId from the intent, or
                        // "0".
                        if (response.getHead().getCode().equals("200")) {
                            if (response.getData() != null) {
                                datalist.addAll(response.getData().getDatas());
                                if (datalist.size() > 0) {
                                    siteId = datalist.get(0).getId();
                                    siteName = datalist.get(0).getSite_short_name();
                                    datalist.get(0).setChecked(true);
                                }
                                siteNameAdapter.setData(datalist);
                            }
                        }
                        getData(true);
                    }
                });
    }


    /**
     * Registers a row click handler on the adapter whose body does nothing.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener((view, checkBody, position, data_id, natureBean) -> {
        });
    }

    @OnClick({R.id.rl_bottom})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_bottom:
                // Per-site save: same empty check as the title save, but the message names
                // siteName and the request goes to updateSiteCosts.
                if (jsonArray.size() > 0) {
                    String content = "确认保存" + siteName + "的成本数据";
                    HintDialog mHintDialog = new HintDialog(mContext, content, "", "取消", "确认");
                    mHintDialog.show();
                    mHintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            mHintDialog.dismiss();
                            updateSiteCosts();
                        }
                    });
                } else {
                    NToast.shortToast(mContext, "请先输入商品成本价");
                }

                break;
        }
    }

    /**
     * Sends all of jsonArray as one JSON string under "data". When the server answers, its message
     * is toasted and getData reloads, which also clears jsonArray.
     */
    final void setGodsCostPrice() {
        Map<String, Object> params = new HashMap<>();
        Gson gson = new Gson();
        String data = gson.toJson(jsonArray);
        LogUtils.d("ymm----------------------n-------", data);
        params.put("data", data);
        LogUtils.d("ymm-----------------------------", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/setGodsCostPrice", params, new ResponseCallback<ResultData<CommissionBean>>(this) {

            @Override
            public void ok(ResultData<CommissionBean> data1) throws Exception {
                NToast.shortToast(mContext, data1.getHead().getMsg());
                getData(true);
            }
        });
    }

    /**
     * Same flow as setGodsCostPrice, but the JSON goes under "site_info" to the per-site endpoint;
     * no separate site id parameter is added here.
     */
    private void updateSiteCosts() {
        Map<String, Object> params = new HashMap<>();
        Gson gson = new Gson();
        String data = gson.toJson(jsonArray);
        LogUtils.d("ymm----------------------n-------", data);
        params.put("site_info", data);
        LogUtils.d("ymm-----------------------------", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/updateSiteCosts", params, new ResponseCallback<ResultData<CostPriceBean>>(this) {

            @Override
            public void ok(ResultData<CostPriceBean> data1) throws Exception {
                NToast.shortToast(mContext, data1.getHead().getMsg());
                getData(true);
            }
        });
    }

    private void getData(boolean isShowLoading) {
        showProgress(true);
        // Clearing before the request means edits not yet saved are discarded on every reload.
        jsonArray.clear();
        HashMap<String, Object> params = new HashMap<>();
        params.put("site_id", siteId);
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/getNoCostGoods", params, new ResponseCallback<BatchCostListBean>(this) {
            @Override
            public void ok(BatchCostListBean response) throws Exception {
                // The progress indicator is hidden as soon as any ok response arrives, before the
                // head code is checked.
                showProgress(false);
                LogUtils.d("pppp", "----response.getBody()--------------------" + response.getBody());

                LogUtils.d("pppp", "----response.getBody().getData()--------------------" + response.getBody().getData());
                // The list and the empty view change only on a "200" head with non-null data;
                // otherwise the previous rows stay on screen.
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody().getData() != null) {

                        LogUtils.d("pppp", "----response.getBody().getData()--------------------" + response.getBody().getData());
                        mDatas.clear();
                        mDatas = response.getBody().getData();
                        LogUtils.d("pppp", "----mDatas--------------------" + mDatas);
                        // A null or empty list hides rv_list and shows the empty view, whose text
                        // depends on the same mode flag as initData.
                        if (mDatas != null && mDatas.size() > 0) {
                            rv_list.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                            setData(mDatas);
                        } else {
                            rv_list.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                            if (TextUtils.equals("2", SpUtil.getString(mContext, "open_batch_cost_algorithm"))) {
                                tv_empty.setText("该站点未发现无成本价商品");
                            } else {
                                tv_empty.setText("未发现无成本价商品");
                            }

                        }
                    }

                }
            }
        });
    }

    private void setData(List<BatchCostListBean.BodyBean.Data> datas) {
        // Passes the current siteId to the adapter along with the rows.
        adapter.setData(datas, siteId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
    }

    /**
     * Reads the default display's size in pixels into screenW and screenH; initListener calls this
     * first.
     */
    public void getScreenPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;//获取屏幕分辨率宽度
        screenH = dm.heightPixels;//获取屏幕分辨率高度
    }

}
