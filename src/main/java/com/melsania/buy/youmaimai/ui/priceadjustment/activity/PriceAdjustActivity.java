/*
 * Shows the goods of one price-adjustment list, chosen by the list_id passed to start, in a list
 * with swipeable rows, and acts on each row through the adapter's three item callbacks. initData
 * turns on progress and calls loadData, which replaces the adapter's rows with the server's list
 * and, after the first non-empty load, shows a one-time swipe hint popup. Tapping a row's state
 * button opens the detail screen or checks whether the goods have buyers, first refilling the
 * local customer table when it is empty. The delete action abandons, removes or restores a row
 * through the server, and curClickPosition carries the tapped row into the reply. An event of type
 * 1 reloads the list.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.db.dao.CustomerPriceDao;
import com.melsania.buy.youmaimai.db.model.CustomerPriceModel;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshPriceAdjustBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.adapter.PriceAdjusterAdapter;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.AdjusterGoodsBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.GoodsCustomerBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog2;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.melsania.buy.youmaimai.views.myDialog.WorkSignDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PriceAdjustActivity extends BaseActivity {
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PriceAdjusterAdapter priceAdjusterAdapter;
    private LeftScrollDialog2 leftScrollDialog;
    /**
     * Empty when the intent carries no "list_id" extra; it is sent unchanged as the list_id
     * parameter of loadData.
     */
    private String list_id;
    /**
     * Adapter index saved by clickDel and read back when the updatePriceStatus reply arrives,
     * because that callback only receives the row id.
     */
    private int curClickPosition;

    public static void start(Context context, String list_id) {
        Intent intent = new Intent(context, PriceAdjustActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read back in initListener.
        bundle.putString("list_id", list_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        list_id = getStringExtras("list_id", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1)));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        priceAdjusterAdapter = new PriceAdjusterAdapter(new ArrayList<>());
        priceAdjusterAdapter.bindToRecyclerView(recyclerView);
        // The empty_goods_price layout takes the list's place whenever the adapter holds no rows,
        // for example after loadData returns an empty list.
        priceAdjusterAdapter.setEmptyView(R.layout.empty_goods_price);
        recyclerView.setAdapter(priceAdjusterAdapter);
        priceAdjusterAdapter.setItemListener(new PriceAdjusterAdapter.ItemListener() {
            @Override
            public void clickStateBtn(int position) {
                final AdjusterGoodsBean.DatasBean item = priceAdjusterAdapter.getItem(position);
                // adjust_status "1" is the value updatePriceStatus writes when a row is abandoned,
                // so such a row only shows its abandon remark and shows nothing when that remark
                // is empty.
                if (item.getAdjust_status().equals("1")) {
                    if (!item.getAdjust_remark().isEmpty()) {
                        new WorkSignDialog(mContext, item.getAdjust_remark()).show();
                    }
                } else {
                    // States "1" and "3" open the detail screen with the row serialized to JSON;
                    // any other state, for example "0" or "2", goes to the buyer check.
                    if (!item.getState().equals("1") &&!item.getState().equals("3")) {
                        // The buyer check runs at once only if the local customer table already
                        // has rows for the current imperson_id. Otherwise only manager or main
                        // accounts may refill it from the server, and other users get a toast
                        // asking them to refresh the customer contacts first.
                        if (CustomerPriceDao.queryListAll(SpUtil.getString(mContext, "imperson_id")).size() > 0) {
                            showProgress(true);
                            checkHasGoodsCustomer(item);
                        } else {
                            if (PermissionUtil.isManager() || PermissionUtil.isMain()) {
                                showProgress(true);
                                loadUserCustomer(item);
                            } else {
                                Toast.makeText(mContext, "请先刷新客户通讯录", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        PriceAdjusterDetailActivity.start(mContext, item.getGoods_id(), new Gson().toJson(item));
                    }
                }
            }

            @Override
            public void clickDel(int position) {
                final AdjusterGoodsBean.DatasBean item = priceAdjusterAdapter.getItem(position);
                curClickPosition = position;

                // For an active row (adjust_status "0"), state "0" asks for a reason and abandons
                // the row by sending status "1", state "2" asks for confirmation and removes it,
                // and any other state does nothing. A row that is not active is restored by
                // sending status "0" with an empty remark.
                if (item.getAdjust_status().equals("0")) {
                    String state = item.getState();
                    if (state.equals("0")) {
                        final EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "放弃调价", "输入放弃原因", "");
                        editInfoDialog.show();
                        editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String remark) {
                                editInfoDialog.dismiss();
                                updatePriceStatus(item.getId(), "1", remark);
                            }
                        });
                    } else if (state.equals("2")) {
                        final HintDialog hintDialog = new HintDialog(mContext, "确认移除", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                removeGoods(item.getId(), position);
                            }
                        });
                    }
                } else {
                    final HintDialog hintDialog = new HintDialog(mContext, "恢复调价", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            updatePriceStatus(item.getId(), "0", "");
                        }
                    });
                }
            }

            @Override
            public void clickPruHistory(int position) {
                // Opens the purchase history for this row's goods, passing its goods id and name.
                AdjusterGoodsBean.DatasBean item = priceAdjusterAdapter.getItem(position);
                PurHistoryActivity.start(mContext, item.getGoods_id(), item.getName());

            }
        });
    }

    /**
     * Downloads the whole customer list of the signed-in shop ("sid"), rebuilds the local customer
     * table for imperson_id and then continues to checkHasGoodsCustomer for the same item, leaving
     * progress on until that call hides it. Progress is hidden here only on a parse or database
     * exception or on a request failure.
     */
    private void loadUserCustomer(AdjusterGoodsBean.DatasBean item) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(mContext, "sid"));
        params.put("type_id", "0");
        params.put("restaurant_name", "");
        params.put("type", "0");
        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerList", params, new GetCallBack() {
            @RequiresApi(api = 24)
            @Override
            public void onSuccess(String json) {
                try {
                    GetCustomerListBean getCustomerListBean = new Gson().fromJson(json, GetCustomerListBean.class);
                    GetCustomerListBean.BodyBean body = getCustomerListBean.getBody();
                    // The body is re-serialized and parsed as CustomerDataBean to turn the list
                    // response into the row type the loop below reads.
                    String strJson = new Gson().toJson(body);
                    //存入本地数据库
                    CustomerPriceDao.deleteAllCustomer(SpUtil.getString(mContext, "imperson_id"));
                    // Old rows are deleted first, so a repeated refill replaces the table instead
                    // of adding duplicate customers.
                    List<CustomerDataBean.DatasBean> datas = JsonDataUtil.stringToObject(strJson, CustomerDataBean.class).getDatas();
                    for (CustomerDataBean.DatasBean data : datas) {
                        // The customer type id stored depends on kindnum: "0" stores "-1", "1"
                        // stores the customer's own customer_type_id, and any other value stores
                        // "-3".
                        if (data.getKindnum().equals("0")) {
                            CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(mContext, "imperson_id"),
                                    "-1", data.getRestaurant_name(), data.getBid()));
                        } else if (data.getKindnum().equals("1")) {
                            CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(mContext, "imperson_id"),
                                    data.getCustomer_type_id(), data.getRestaurant_name(), data.getBid()));
                        } else {
                            CustomerPriceDao.insert(new CustomerPriceModel(null, SpUtil.getString(mContext, "imperson_id"),
                                    "-3", data.getRestaurant_name(), data.getBid()));
                        }
                    }
                    checkHasGoodsCustomer(item);

                } catch (Exception e) {
                    e.printStackTrace();
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(String values) {
                showProgress(false);
            }
        });
    }

    /**
     * Sends the new adjust_status and remark for one row and, on success, changes the row at
     * curClickPosition locally instead of reloading the list. Failures and errors change nothing
     * on screen.
     */
    private void updatePriceStatus(String id, final String status, final String remark) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("adjust_status",status);
        map.put("adjust_remark", remark);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updatePriceAdjustGoodsStatus", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                toast("设置成功");
                // Status "1" marks the row abandoned and keeps the remark that clickStateBtn shows
                // later.
                if(status.equals("1")){
                    AdjusterGoodsBean.DatasBean item = priceAdjusterAdapter.getItem(curClickPosition);
                    item.setAdjust_status("1");
                    item.setAdjust_remark(remark);
                    priceAdjusterAdapter.notifyDataSetChanged();
                }else{
                    // A restore also resets state to "0", so the next delete on this row opens the
                    // abandon dialog again.
                    AdjusterGoodsBean.DatasBean item = priceAdjusterAdapter.getItem(curClickPosition);
                    item.setAdjust_status("0");
                    item.setState("0");
                    priceAdjusterAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String message) {

            }

            @Override
            public void onError(int code, String message) {

            }

        });
    }

    /**
     * Deletes one row on the server by id and, on success, drops the matching row from the
     * adapter, which refreshes the list.
     */
    private void removeGoods(String id, final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/deletePriceAdjustGoods", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                // Removes the row with this id, looked up again when the server replies.
                List<AdjusterGoodsBean.DatasBean> rows = priceAdjusterAdapter.getData();
                for (int i = 0; i < rows.size(); i++) {
                    if (id.equals(rows.get(i).getId())) {
                        priceAdjusterAdapter.remove(i);
                        // Only the first row whose id matches is removed.
                        break;
                    }
                }
            }

            @Override
            public void onFail(String message) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    /**
     * Fetches the rows of list_id and replaces all adapter rows with them. Success and both
     * failure callbacks hide the progress started by initData; failures also toast the server
     * message and leave the old rows in place.
     */
    private void loadData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("list_id", list_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getPriceAdjustInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                AdjusterGoodsBean adjusterGoodsBean = JsonDataUtil.stringToObject(body, AdjusterGoodsBean.class);
                List<AdjusterGoodsBean.DatasBean> datas = adjusterGoodsBean.getDatas();
                priceAdjusterAdapter.setNewData(datas);
                if (priceAdjusterAdapter.getData().size() > 0) {
                    // The hint waits 500 ms so the list has time to lay out its first row and that
                    // row's height can be measured.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A null window token means the title is no longer attached, for
                            // example after the screen has closed, so no popup is shown.
                            if (appTitle.getWindowToken() == null) return;
                            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // The first row may not be laid out yet; then no hint is shown and the
                            // counter stays 0, so a later load tries again.
                            View view = mLayoutManager.findViewByPosition(0);
                            if (null != view) {
                                int mItemHeight = view.getHeight();
                                int scrollCount = SpUtil.getInt(mContext, "price_adjuste_scroll_count", 0);
                                // The hint shows only while the stored counter is 0; setting it to
                                // 1 right after stops it from showing again in later loads or
                                // visits.
                                if (scrollCount == 0) {
                                    leftScrollDialog = new LeftScrollDialog2(mContext, mItemHeight, 8);
                                    leftScrollDialog.showAsDropDown(appTitle);
                                    SpUtil.putInt(mContext, "price_adjuste_scroll_count", 1);
                                    // Clearing the field on dismiss means onDestroy only dismisses
                                    // a popup that is still open.
                                    leftScrollDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            leftScrollDialog = null;
                                        }
                                    });
                                }
                            }
                        }
                    }, 500);
                }
            }

            @Override
            public void onFail(String message) {
                showProgress(false);
                toast(message);
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                toast(message);
            }

        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_price_adjust;
    }

    @Override
    protected void initData() {
        showProgress(true);
        loadData();

    }

    @Override
    protected void onDestroy() {
        // Dismisses an open hint popup before the activity's window goes away.
        if (leftScrollDialog != null && leftScrollDialog.isShowing()) leftScrollDialog.dismiss();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPriceAdjustBean refreshPriceAdjustBean) {
        if (refreshPriceAdjustBean.getType() == 1) {
            loadData();
        }
    }


    /**
     * Asks the server which customers bought this goods and hides the progress shown by the
     * caller. If there are buyers it opens the customer pricing screen with the goods id and the
     * row as JSON; if the list is empty it shows a dialog saying no customer has bought the goods
     * yet.
     */
    private void checkHasGoodsCustomer(final AdjusterGoodsBean.DatasBean creditGoods) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goods_id", creditGoods.getGoods_id());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getBatchAdjustGoodsCustomerList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String body) {
                showProgress(false);
                GoodsCustomerBean bean = JsonDataUtil.stringToObject(body, GoodsCustomerBean.class);
                bean.getCount();
                if (bean.getDatas().size() > 0) {
                    PriceAdjustmentCustomActivity.start(mContext, creditGoods.getGoods_id(),new Gson().toJson(creditGoods));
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
            public void onFail(String message) {
                showProgress(false);
                toast(message);
            }


            @Override
            public void onError(int code, String message) {
                showProgress(false);
                // Only code 201 shows the server message, in a dialog; any other error code only
                // hides progress.
                if (code == 201) {
                    final KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, message);
                    knowHintDialog.show();
                    knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            knowHintDialog.dismiss();
                        }
                    });
                }
            }

        });
    }

}
