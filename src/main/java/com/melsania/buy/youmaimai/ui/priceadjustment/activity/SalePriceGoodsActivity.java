/*
 * Lists the goods already added to one order's price adjustment and lets the user remove a row,
 * view a row's purchase history, or open per-customer pricing for a row. Removal goes to the
 * server first, and the row is dropped locally only on success. The state button checks for a
 * local customer cache for the current imperson_id. When the cache is empty, a main or manager
 * user can refill it from the customer list. After that the server is asked whether any customer
 * has bought the goods. The progress indicator shown before these requests is cleared by the
 * callbacks that end them.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.CustomerPriceDao;
import com.melsania.buy.youmaimai.db.model.CustomerPriceModel;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.SalePriceGoodsAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.GoodsCustomerBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.SaleGoodsBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalePriceGoodsActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SalePriceGoodsAdapter salePriceGoodsAdapter;
    /**
     * Order id from the intent extras, or an empty string when absent; loadData sends it.
     */
    private String orderId;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_sale_price_goods;
    }

    /**
     * Stores the order id under the key "orderId", which initListener reads back.
     */
    public static void start(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, SalePriceGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void initListener() {
        orderId = getStringExtras("orderId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(SalePriceGoodsActivity.this));
        salePriceGoodsAdapter = new SalePriceGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(salePriceGoodsAdapter);

        salePriceGoodsAdapter.setItemListener(new SalePriceGoodsAdapter.ItemListener() {
            @Override
            public void clickStateBtn(int position) {
                SaleGoodsBean.DatasBean item = salePriceGoodsAdapter.getItem(position);
                if (CustomerPriceDao.queryListAll(SpUtil.getString(mContext, "imperson_id")).size() > 0) {
                    showProgress(true);
                    checkHasGoodsCustomer(item);
                } else {
                    if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                        showProgress(true);
                        loadUserCustomer(item);
                    } else {
                        Toast.makeText(mContext, "请先刷新客户通讯录", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void clickDel(int position) {
                // The last remaining row cannot be removed; a toast is shown instead.
                if (salePriceGoodsAdapter.getData().size() == 1) {
                    toast("暂时无法移除");
                } else {
                    SaleGoodsBean.DatasBean item = salePriceGoodsAdapter.getItem(position);
                    // The row is removed locally only after the server confirms, looked up again
                    // by its id.
                    removeGoods(item.getId(), position);
                }
            }

            @Override
            public void clickPruHistory(int position) {
                // Opens the purchase history using the row's goods id and name.
                SaleGoodsBean.DatasBean item = salePriceGoodsAdapter.getItem(position);
                PurHistoryActivity.start(mContext, item.getGoods_id(), item.getName());
            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Fetches the goods on this order's adjustment and replaces the adapter's rows; the error
     * callbacks leave the list unchanged.
     */
    private void loadData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("order_id", orderId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getPurchaseAdjustGoodsList", maps, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SaleGoodsBean saleGoodsBean = JsonDataUtil.stringToObject(result, SaleGoodsBean.class);
                List<SaleGoodsBean.DatasBean> datas = saleGoodsBean.getDatas();
                salePriceGoodsAdapter.setNewData(datas);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Because the row is found again by id instead of by position, it does not matter if rows
     * moved while the request was out; if no row has that id, nothing is removed.
     */
    private void removeGoods(String id, int position) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/deletePriceAdjustGoods", maps, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<SaleGoodsBean.DatasBean> rows = salePriceGoodsAdapter.getData();
                for (int i = 0; i < rows.size(); i++) {
                    if (id.equals(rows.get(i).getId())) {
                        salePriceGoodsAdapter.remove(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * Downloads the user's customer list and stores each entry in the local cache under the
     * current imperson_id, then continues to checkHasGoodsCustomer with the same row.
     */
    private void loadUserCustomer(SaleGoodsBean.DatasBean item) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", SpUtil.getString(mContext, "sid"));
        maps.put("type_id", "0");
        maps.put("restaurant_name", "");
        maps.put("type", "0");
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerList", maps, new GetCallBack() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    // The response is unwrapped in two steps: Gson reads the outer envelope, its
                    // body is written back to JSON, and that JSON is parsed as CustomerDataBean.
                    GetCustomerListBean temp = gson.fromJson(result, GetCustomerListBean.class);
                    result = gson.toJson(temp.getBody());

                    CustomerDataBean customerDataBean = JsonDataUtil.stringToObject(result, CustomerDataBean.class);
                    CustomerPriceDao.deleteAllCustomer(SpUtil.getString(mContext, "imperson_id"));
                    for (CustomerDataBean.DatasBean bean : customerDataBean.getDatas()) {
                        // kindnum picks the stored type id: "0" stores "-1", "1" stores the
                        // customer's own customer_type_id, and any other value stores "-3"; the
                        // restaurant name and bid are stored in every case.
                        if (bean.getKindnum().equals("0")) {
                            CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(mContext, "imperson_id"), "-1", bean.getRestaurant_name(), bean.getBid()));
                        } else if (bean.getKindnum().equals("1")) {
                            CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(mContext, "imperson_id"), bean.getCustomer_type_id(), bean.getRestaurant_name(), bean.getBid()));
                        } else {
                            CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(mContext, "imperson_id"), "-3", bean.getRestaurant_name(), bean.getBid()));
                        }
                    }

                    checkHasGoodsCustomer(item);
                } catch (Exception e) {
                    e.printStackTrace();
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Asks the server which customers have bought this goods. If datas has at least one entry, it
     * opens PriceAdjustmentCustomActivity with the goods id and the whole row as JSON; otherwise
     * it shows a notice that no customer has bought the goods.
     */
    private void checkHasGoodsCustomer(SaleGoodsBean.DatasBean item) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("goods_id", item.getGoods_id());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getBatchAdjustGoodsCustomerList", maps, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                GoodsCustomerBean goodsCustomerBean = JsonDataUtil.stringToObject(result, GoodsCustomerBean.class);
                goodsCustomerBean.getCount();
                if (goodsCustomerBean.getDatas().size() > 0) {
                    PriceAdjustmentCustomActivity.start(mContext, item.getGoods_id(), new Gson().toJson(item));
                } else {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "该商品暂无客户购买");
                    knowHintDialog.show();
                    knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            knowHintDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                // Only code 201 shows the server's message in a dialog; any other error code only
                // hides the progress indicator.
                if (code == 201) {
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, msg);
                    knowHintDialog.show();
                    knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            knowHintDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onFail(String error) {
                // On a transport failure the error text is shown as a short toast.
                showProgress(false);
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
