package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.usercenter.site.selectsite.SelectSiteListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.adapter.HouseAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.adapter.StoreAccountAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.HouseDataBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.StoreAccountBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.InputAccountPriceDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opening stock (type "3" of the opening-balance calls): pick a site and one of its warehouses,
 * enter each goods' opening quantity there, then open the stock books (or revoke). startType 1
 * comes from the opening-balance settings, 0 from the warehouse screens.
 */
public class StoreAccountActivity extends BaseActivity {

    private static final int REQUEST_SITE = 1;
    private static final String BASE = "https://shop.example/api.php/";

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_site)
    TextView siteTv;
    @BindView(R.id.v_site_line)
    View siteLineView;
    @BindView(R.id.rv_store)
    RecyclerView storeRecycler;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.show_device_tv)
    TextView showDeviceTv;
    @BindView(R.id.change_device_tv)
    TextView changeDeviceTv;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.statics_num_tv)
    TextView staticsNumTv;

    private HouseAdapter houseAdapter;
    private StoreAccountAdapter goodsAdapter;
    private AccountStatusBean accountStatusBean;
    private String siteId = "";
    private String storeId = "";
    private String searchKey = "";
    private int page = 1;

    public static void start(Context context, int startType) {
        Intent intent = new Intent(context, StoreAccountActivity.class);
        intent.putExtra("startType", startType);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_store_account;
    }

    @Override
    protected void initListener() {
        appTitle.setCenterText("期初库存");
        appTitle.setActionListener(view -> {
            if (view.getId() == R.id.title_left_img) {
                finish();
            } else if (view.getId() == R.id.title_right_text && accountStatusBean != null) {
                clickTitleRight();
            }
        });
        storeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        houseAdapter = new HouseAdapter(new ArrayList<>());
        houseAdapter.setOnItemClickListener((a, view, position) -> {
            houseAdapter.setSelectPosition(position);
            HouseDataBean.DatasBean house = houseAdapter.getItem(position);
            storeId = house.getId();
            goodsAdapter.setStoreName(house.getStore_short_name());
            page = 1;
            loadGoods();
        });
        storeRecycler.setAdapter(houseAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new StoreAccountAdapter(new ArrayList<>());
        goodsAdapter.setItemListener(new StoreAccountAdapter.ItemListener() {
            @Override
            public void clickBeginNum(int position) {
                inputNum(goodsAdapter.getItem(position), false);
            }

            @Override
            public void changeShowUnit(int position) {
                StoreAccountBean.ListBean item = goodsAdapter.getItem(position);
                item.setShowUnit(item.getShowUnit() == 0 ? 1 : 0);
                goodsAdapter.notifyItemChanged(position);
            }

            @Override
            public void clickPackBeginNum(int position) {
                inputNum(goodsAdapter.getItem(position), true);
            }

            @Override
            public void clickShowHint(int position) {
                NToast.shortToast(mContext, "请先选择仓库");
            }

            @Override
            public void repertoryDetail(int position) {
                StoreAccountBean.ListBean item = goodsAdapter.getItem(position);
                NToast.shortToast(mContext, item.getName() + " 期初库存:" + item.getBeginning_num());
            }
        });
        recyclerView.setAdapter(goodsAdapter);
        refreshLayout.setOnRefreshListener(r -> {
            page = 1;
            loadGoods();
        });
        refreshLayout.setOnLoadMoreListener(r -> {
            page++;
            loadGoods();
        });
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            searchKey = searchEdit.getText().toString().trim();
            page = 1;
            loadGoods();
            return true;
        });
    }

    @Override
    protected void initData() {
        loadAccountStatus();
        loadHouses();
        loadGoods();
    }

    @OnClick({R.id.tv_site, R.id.change_device_tv})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_site) {
            startActivityForResult(new Intent(this, SelectSiteListActivity.class), REQUEST_SITE);
        } else if (accountStatusBean != null && accountStatusBean.getStore_if_open_account() == 0) {
            boolean toPc = accountStatusBean.getStore_initial_style() == 1;
            confirm(toPc ? "切换为PC端录入" : "切换为手机端录入", () -> {
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", "3");
                params.put("change_type", toPc ? "2" : "1");
                post("changeBeginningWay", params, r -> loadAccountStatus());
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SITE && resultCode == Activity.RESULT_OK && data != null) {
            SiteListBean.DatasBean site = (SiteListBean.DatasBean) data.getSerializableExtra("data");
            if (site != null) {
                siteId = site.getId();
                siteTv.setText(site.getSite_short_name());
                storeId = "";
                goodsAdapter.setStoreName("");
                loadHouses();
                page = 1;
                loadGoods();
            }
        }
    }

    private void clickTitleRight() {
        if (accountStatusBean.getStore_if_open_account() == 1) {
            confirm(getString(R.string.openaccount_20), () -> {
                HashMap<String, Object> params = new HashMap<>();
                params.put("type", "3");
                post("repealMakeOutAccount", params, r -> {
                    SpUtil.putString(mContext, "is_open_store", "0");
                    loadAccountStatus();
                });
            });
        } else {
            confirm("确认开账：请仔细检查数据", () -> {
                HashMap<String, Object> params = new HashMap<>();
                params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
                OkManager.getInstance().doPost(mContext, BASE + "storeOpenAccount", params, new ResponseCallback<ResultData>(mContext) {
                    @Override
                    public void ok(ResultData data) throws Exception {
                        NToast.shortToast(mContext, data.getHead().getMsg());
                        if ("200".equals(data.getHead().getCode())) {
                            SpUtil.putString(mContext, "is_open_store", "1");
                            loadAccountStatus();
                        }
                    }
                });
            });
        }
    }

    private void inputNum(StoreAccountBean.ListBean item, boolean pack) {
        if (TextUtils.isEmpty(storeId)) {
            NToast.shortToast(mContext, "请先选择仓库");
            return;
        }
        if (accountStatusBean != null && accountStatusBean.getStore_if_open_account() != 0) {
            return;
        }
        InputAccountPriceDialog dialog = new InputAccountPriceDialog(mContext, pack ? item.getPack_small_goods_num() : item.getSmall_goods_num());
        dialog.show();
        dialog.setListener(num -> {
            dialog.dismiss();
            HashMap<String, Object> params = new HashMap<>();
            params.put("store_id", storeId);
            params.put("goods_id", item.getId());
            params.put(pack ? "pack_num" : "num", num);
            params.put("unit", item.getShowUnit() == 0 ? (pack ? item.getPack_small_unit() : item.getSmall_unit())
                    : (pack ? item.getPack_big_unit() : item.getBig_unit()));
            post("addBeginningGoods", params, r -> {
                page = 1;
                loadGoods();
            });
        });
    }

    private void loadAccountStatus() {
        post("getOpenAccountStatus", new HashMap<>(), response -> {
            accountStatusBean = JsonDataUtil.stringToObject(response, AccountStatusBean.class);
            int style = accountStatusBean.getStore_initial_style();
            boolean open = accountStatusBean.getStore_if_open_account() == 1;
            showDeviceTv.setText(style == 2 ? "当前为PC端录入" : "当前为手机端录入");
            changeDeviceTv.setText(open ? "" : style == 2 ? "[转手机端录入]" : "[转PC端录入]");
            bottomLayout.setBackgroundColor(ContextCompat.getColor(mContext, open ? R.color.white : R.color.red_fcedef));
            appTitle.setRightText(open ? "撤销开账" : "开账");
            appTitle.setRightTextVisible(true);
        });
    }

    private void loadHouses() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("per", "50");
        params.put("page", "1");
        OkManager.getInstance().doPost(mContext, BASE + "getStorehouseList", params, new ResponseCallback<ResultData<HouseDataBean>>(mContext) {
            @Override
            public void ok(ResultData<HouseDataBean> data) throws Exception {
                if ("200".equals(data.getHead().getCode()) && data.getData() != null) {
                    houseAdapter.setNewData(data.getData().getDatas());
                    siteLineView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", storeId);
        params.put("keywords", searchKey);
        params.put("page", page);
        post("getBeginningGoodsList", params, response -> {
            StoreAccountBean bean = JsonDataUtil.stringToObject(response, StoreAccountBean.class);
            if (page == 1) {
                goodsAdapter.setNewData(bean.getList());
            } else {
                goodsAdapter.addData(bean.getList());
            }
            staticsNumTv.setText("共" + bean.getCount() + "个商品");
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        });
    }

    private void confirm(String text, Runnable action) {
        HintDialog dialog = new HintDialog(mContext, text, "", "取消", "确定");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            action.run();
        });
    }

    private interface OnOk {
        void run(String response);
    }

    private void post(String api, HashMap<String, Object> params, OnOk onOk) {
        OkManager.getInstance().doPost(mContext, BASE + api, params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                onOk.run(response);
            }

            @Override
            public void onError(int code, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onFail(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
