package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.OrderOverView;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售退货单 or 采购退货单
 */

public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    private boolean isQrCode = false;
    /**
     * 0 is the sales return list and 1 the purchase return list. It picks the URLs, the site ids
     * and the update codes.
     */
    int order_type = 0;
    SalesReturnListAdapter mSalesReturnListAdapter;
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    /**
     * Reset to 1 before every full reload.
     */
    private int page = 1;
    String key = "";
    /**
     * 0 day, 1 week, 2 month, 3 custom, for sales returns. dateTypePurchase uses the same values
     * for purchase returns.
     */
    private int dateType;
    private int dateTypePurchase;
    private String customerId = "";// 客户id
    /**
     * -1 means no row tapped. It is indexed into mDatas when a row refresh event arrives.
     */
    private int clickItemPosition = -1;// 点击列表的哪一个订单
    //销售退货单下面分类
    private String daySiteId = "";
    private String weekSiteId = "";
    private String monthSiteId = "";
    private String freeSiteId = "";
    //采购退货单下面分类
    private String daySiteIdPurchase = "";
    private String weekSiteIdPurchase = "";
    private String monthSiteIdPurchase = "";
    private String freeSiteIdPurchase = "";
    /**
     * Order id used when saving a chosen driver or truck.
     */
    private String Shortid = "";
    private String btruck_person = "";
    private String thtel = "";
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String stationName = "";

    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * Builds the summary request for the header. Times arrive in milliseconds and are sent in
     * seconds, e.g. 90000 becomes 90.
     */
    private void getOrderOverView(int if_receive, Long startTime, Long endTime, String store_id, String make_user_id, int is_print) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        // Each order type keeps its own date range and its own site id per range (0 day, 1 week, 2
        // month, 3 custom). A range outside 0 to 3 sends no site_id.
        if (order_type == 0) {
            if (dateType == 0) {//按天
                params.put("site_id", daySiteId);
            } else if (dateType == 1) {//按周
                params.put("site_id", weekSiteId);
            } else if (dateType == 2) {//按月
                params.put("site_id", monthSiteId);
            } else if (dateType == 3) {//自定义
                params.put("site_id", freeSiteId);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {//按天
                params.put("site_id", daySiteIdPurchase);
            } else if (dateTypePurchase == 1) {//按周
                params.put("site_id", weekSiteIdPurchase);
            } else if (dateTypePurchase == 2) {//按月
                params.put("site_id", monthSiteIdPurchase);
            } else if (dateTypePurchase == 3) {//自定义
                params.put("site_id", freeSiteIdPurchase);
            }
        }
        params.put("type_id", customerId);
        if(!TextUtils.isEmpty(make_user_id)){
            params.put("make_user_id", make_user_id);
        }
        // 1002 sends no receive filter at all. 9 sends is_obs=1 instead of if_receive. Any other
        // value is sent as if_receive.
        if (if_receive != 1002) {
            if (if_receive != 9) {
                params.put("if_receive", if_receive);
            } else {
                params.put("is_obs", 1);
            }
        }

        // Sales returns also send is_print, and send the store id as customer_id. Purchase returns
        // send it as sup_id. Any other order_type leaves the URL empty.
        String getOrderOverView = "";
        if (order_type == 0) {
            params.put("key", key);
            params.put("is_print", is_print);
            params.put("customer_id", store_id);
            getOrderOverView = "https://api.shop.example/api.php/saleReturnView";
        } else if (order_type == 1) {
            params.put("key", key);
            params.put("sup_id", store_id);
            getOrderOverView = "https://api.shop.example/api.php/client/XcxOrderController/purchaseReturnOrderView";
        }

        if (if_receive != 1002 && if_receive != 9) {
            params.put("if_receive", if_receive);
        }

        OkManager.getInstance().doPost(getOrderOverView, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    OrderOverView orderOverView = JsonUtils.fromJson(result, OrderOverView.class);
                    if (orderOverView == null || orderOverView.getBody() == null) {
                        Toast.makeText(SalesReturnListActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else {
                        String listNum = orderOverView.getBody().getList_num();
                        String moneyCount = orderOverView.getBody().getMoneyCount();
                        if (order_type == 0) {
                            String timestr = "";
                            if (dateType == 0) {
                                timestr = "今日，销售退货单";
                            } else if (dateType == 1) {
                                timestr = "本周，销售退货单";
                            } else if (dateType == 2) {
                                timestr = "本月，销售退货单";
                            } else if (dateType == 3) {
                                timestr = "销售退货单";
                            }
                            // Station "5" shows only the count and blanks the amount.
                            if (!"5".equals(stationName)) {
                                tv_info.setText(timestr + listNum + "，退货金额");
                                tv_price.setText("￥" + StringUtils.transTwoDouble2(moneyCount));
                            } else {
                                tv_info.setText(timestr + listNum);
                                tv_price.setText("");
                            }
                        } else if (order_type == 1) {
                            String timestr = "";
                            if (dateTypePurchase == 0) {
                                timestr = "今日，采购退货单";
                            } else if (dateTypePurchase == 1) {
                                timestr = "本周，采购退货单";
                            } else if (dateTypePurchase == 2) {
                                timestr = "本月，采购退货单";
                            } else if (dateTypePurchase == 3) {
                                timestr = "采购退货单";
                            }
                            if (!"5".equals(stationName)) {
                                tv_info.setText(timestr + listNum + "，退货金额");
                                tv_price.setText("￥" + StringUtils.transTwoDouble2(moneyCount));
                            } else {
                                tv_info.setText(timestr + listNum);
                                tv_price.setText("");
                            }

                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private MyTouchListener1 myTouchListener = new SalesReturnListActivity.MyTouchListener1();
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    @BindView(R.id.bt_new)
    Button bt_new;

    /**
     * The touch listener is held in the list only while the screen is in the foreground. Removing
     * it on pause keeps events from reaching a paused screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        myTouchListeners.remove(myTouchListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);
        // The flag only skips the rest of one resume and is reset at once, so the next resume runs
        // normally.
        if (isQrCode) {
            isQrCode = false;
            return;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears any running animation on the new-order button before closing. The key is
        // handled here and not passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            if (bt_new.getAnimation() != null) {
                bt_new.clearAnimation();
            }
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Offset passed to showFloatImage each time the float task fires.
     */
    private int moveDistance;


    /**
     * Runs on a timer thread, so the float image is shown through runOnUiThread, because views may
     * only be touched on the UI thread.
     */
    class FloatTask extends TimerTask {
        @Override
        public void run() {
            if (SalesReturnListActivity.this == null) {
                return;
            }
            SalesReturnListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // moveDistance is read when the posted task runs, not when the timer fired.
                    showFloatImage(moveDistance);
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Receive state "2" maps to update code 34 for sales and 36 for purchase, and any other
        // state to 35 or 37. A missing position falls back to row 0.
        if (requestCode == 143 && resultCode == RESULT_OK && data != null) {
            LogUtils.d("--", "--------onActivityResult----data---:" + data);
            int position = data.getIntExtra("position", 0);
            String if_receive = data.getStringExtra("if_receive");
            String shouldPay = data.getStringExtra("should_pay");
            List listIds = new ArrayList();
            // list_id_arr is optional, and an empty list is passed when it is absent.
            if ((List) data.getSerializableExtra("list_id_arr") != null) {
                listIds = (List) data.getSerializableExtra("list_id_arr");
            }
            if (order_type == 0) {
                if ("2".equals(if_receive)) {
                    mSalesReturnListAdapter.updateItemList(position, 34, shouldPay, listIds);
                } else {
                    mSalesReturnListAdapter.updateItemList(position, 35, shouldPay, listIds);
                }
            } else if (order_type == 1) {
                if ("2".equals(if_receive)) {
                    mSalesReturnListAdapter.updateItemList(position, 36, shouldPay, listIds);
                } else {
                    mSalesReturnListAdapter.updateItemList(position, 37, shouldPay, listIds);
                }
            }
        }

        // Rows whose id matches the returned "id" are patched in place. A null result reloads the
        // list from page 1 instead.
        if (requestCode == 136 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("id") != null) {//订单id
                    for (SalesReturnListBean.Datas datas : mDatas) {
                        if (order_type == 0) {
                            if (datas.getId().equals(data.getStringExtra("id"))) {
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            // Logistics, truck, phone and price extras are applied
                                            // only for sales returns, and only those present
                                            // overwrite the row.
                                            String logistics_name = data.getStringExtra("logistics_name");
                                            String truckNo = data.getStringExtra("truckNo");
                                            String truck_tel = data.getStringExtra("truck_tel");
                                            String more_tel = data.getStringExtra("more_tel");
                                            String price = data.getStringExtra("price");
                                            if (logistics_name != null) {
                                                mSalesReturnListAdapter.updateItem(i, 29, logistics_name);
                                            }
                                            if (truckNo != null) {
                                                mSalesReturnListAdapter.updateItem(i, 30, truckNo);
                                            }
                                            if (truck_tel != null) {
                                                mSalesReturnListAdapter.updateItem(i, 31, truck_tel);
                                            }
                                            if (more_tel != null) {
                                                mSalesReturnListAdapter.updateItem(i, 32, more_tel);
                                            }
                                            if (price != null) {
                                                mSalesReturnListAdapter.updateItem(i, 33, price);
                                            }
                                            if (data.getStringExtra("store_id") != null && data.getStringExtra("store_id").equals("true")) {//收货点修改了
                                                if (!data.getStringExtra("site_id").equals("0")) {
                                                    mSalesReturnListAdapter.updateItem(i, 15, "");
                                                }
                                            }
                                            if (data.getStringExtra("site_id") != null && !data.getStringExtra("site_id").equals("0")) {//站点修改了
                                                String site_id = data.getStringExtra("site_id");
                                                mSalesReturnListAdapter.updateItem(i, 17, site_id + "");
                                            }
                                            if (data.getStringExtra("goods_flag") != null && data.getStringExtra("goods_flag").equals("true")) {
                                                mSalesReturnListAdapter.updateItem(i, 21, "");
                                            }
                                            if (data.getStringExtra("list_goods_flag") != null && data.getStringExtra("list_goods_flag").equals("true")) {
                                                if (order_type == 0) {
                                                    mSalesReturnListAdapter.updateItem(i, 20, "");
                                                } else {
                                                    mSalesReturnListAdapter.updateItem(i, 22, "");
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        } else if (order_type == 1) {
                            if (datas.getId().equals(data.getStringExtra("id"))) {
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        LogUtils.d("-订单列表---", "---重--getId----------" + mDatas.get(i).getId());
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            LogUtils.d("-订单列表---", "---重--store_id----------" + data.getStringExtra("store_id"));
                                            LogUtils.d("-订单列表---", "-----site_id----------" + data.getStringExtra("site_id"));
                                            LogUtils.d("-订单列表---", "-----goods_flag---------" + data.getStringExtra("goods_flag"));
                                            LogUtils.d("-订单列表---", "-----list_goods_flag---------" + data.getStringExtra("list_goods_flag"));
                                            if (data.getStringExtra("store_id") != null && data.getStringExtra("store_id").equals("true")) {//收货点修改了
                                                if (!data.getStringExtra("site_id").equals("0")) {
                                                    mSalesReturnListAdapter.updateItem(i, 15, "");
                                                }
                                            }
                                            if (data.getStringExtra("site_id") != null && !data.getStringExtra("site_id").equals("0")) {//站点修改了
                                                String site_id = data.getStringExtra("site_id");
                                                mSalesReturnListAdapter.updateItem(i, 17, site_id + "");
                                            }
                                            if (data.getStringExtra("goods_flag") != null && data.getStringExtra("goods_flag").equals("true")) {
                                                mSalesReturnListAdapter.updateItem(i, 21, "");
                                            }
                                            if (data.getStringExtra("list_goods_flag") != null && data.getStringExtra("list_goods_flag").equals("true")) {
                                                if (order_type == 0) {
                                                    mSalesReturnListAdapter.updateItem(i, 20, "");
                                                } else {
                                                    mSalesReturnListAdapter.updateItem(i, 22, "");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                LogUtils.d("--", "--------onActivityResult----data为null---:" + data);
                page = 1;
                refreshOrLoadmore(true);
            }
        }

        // Updates the share count of one row. A missing share_num writes "0".
        if (requestCode == 140 && resultCode == RESULT_OK) {
            if (data != null) {
                int position = data.getIntExtra("position", 0);
                int share_num = data.getIntExtra("share_num", 0);
                mSalesReturnListAdapter.updateItem(position, 25, share_num + "");
            }

        }
        // Any confirmed result here reloads the list from the first page.
        if (requestCode == 137 && resultCode == RESULT_OK) {
            page = 1;
            refreshOrLoadmore(true);
        }
        // Bundle.getInt returns 0 for a missing key, so an absent logistics_id, truck_id or
        // logistics_person becomes the string "0", not "". The chosen driver and phone are then
        // saved for the order in Shortid with mode 3.
        if (resultCode == 2 && requestCode == 2) {
            Bundle bundle = data.getExtras();
            logistics_id = "" + bundle.getInt("logistics_id");
            truck_id = "" + bundle.getInt("truck_id");
            logistics_person = "" + bundle.getInt("logistics_person");
            btruck_person = bundle.getString("pname");
            thtel = bundle.getString("thtel");
            changePurchaseLogisticsTruck(3, Shortid);
        } else if (resultCode == -1 && requestCode == 119) {//车辆信息
            Bundle bundle = data.getExtras();
            String pid = bundle.getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean info = new Gson().fromJson(pid, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (info != null) {
                if (!TextUtils.isEmpty(info.getId())) {
                    // parseInt turns an id such as "007" into "7". A non-numeric id throws
                    // NumberFormatException here.
                    btruck_id = "" + Integer.parseInt(info.getId());
                    btruck_person = info.getPerson_name();
                }
            } else {
                btruck_id = "";
                btruck_person = "";
            }

            // Mode 1 saves the truck on a purchase return and mode 2 on a sales return, both for
            // the order in Shortid.
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, Shortid);
            } else {
                changePurchaseLogisticsTruck(2, Shortid);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem item) {
        if (item.getOrderType() == 7) { //退货单更新某个item
            if (clickItemPosition != -1) {
                loadItemData(mDatas.get(clickItemPosition).getId());
            }
        }

    }

    /**
     * Asks for page 1, 10 per page, filtered by order_id, and takes the first result as the fresh
     * row.
     */
    private void loadItemData(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("per", "10");
        String url = "";
        params.put("order_id", id);
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/SaleReturnOrderList ";
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/getPurchaseReturnList ";
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<SalesReturnListBean>(this) {
            @Override
            public void ok(SalesReturnListBean bean) throws Exception {
                // Only a "200" head with a body is applied. An empty result list leaves the row
                // unchanged.
                if ("200".equals(bean.getHead().getCode()) && bean.getBody() != null) {
                    List<SalesReturnListBean.Datas> mData = bean.getBody().getDatas();
                    if (mData.size() > 0) {
                        // Replaces the row at the position held when the response arrives, not
                        // when the request was made.
                        mDatas.set(clickItemPosition, mData.get(0));
                        mSalesReturnListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Unregistering stops RefreshOrderItem events from reaching a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setCustomerClassificationListView(List<GetshowDimensionBean.BodyBean.DatasBean> mClassification) {

    }

    /**
     * Feeds forwarded touch events back through this screen's normal dispatch.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }


    @Override
    public void getChildView(View view, int layoutResId) {


    }
}
