package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.SendSuccessOrderBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order detail screen shared by sale orders (order_type 0) and purchase orders (order_type 1).
 * Successful edits, voucher uploads and returns to the foreground all reload the order through
 * initData().
 */
public class OrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter
        .OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    private List<String> uuploadImgs = new ArrayList<>();
    private String address_id = "";
    private String addressName = "";


    /*--------结构数据-------*/
    OrderDetailBean.BodyBean orderData;

    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;

    // 送货车辆
    @BindView(R.id.cywl)
    TextView cywl;
    @BindView(R.id.fhcl)
    TextView fhcl;
    @BindView(R.id.tv_shifa)
    public TextView tv_shifa;
    @BindView(R.id.tv_shifa_price)
    public TextView tv_shifa_price;
    @BindView(R.id.tv_dingdan_num_title)
    TextView tv_dingdan_num_title;
    //仓库批次号
    @BindView(R.id.tv_warehouse_number)
    TextView tv_warehouse_number;
    //订单赠品
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.tv_address)
    TextView tvReceiveAddress;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    LeftScrollDialog leftScrollDialog;

    int order_type;//0销售 1采购
    String needback = "";
    String stationName = "";
    String actualSign = "";
    String activity_flag = "";
    String order_price_auth = "";
    double actPrice;
    boolean hasNoPrice;
    private String btruck_id = "";
    private String btruck_person = "";
    private int type;
    private Intent intentData;
    String shortId = "";
    int kd = 0;
    public String PayFlag;
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;

    CommonPopupWindow popupWindow;
    private CommonPopupWindow dialog;
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();

    /**
     * 修改订单商品
     */
    private void change() {
        // Only order_type 0 or 1 selects an endpoint and the matching id key (sup_id for sale,
        // buyer_id for purchase). Any other value leaves url empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("list_id", orderData.getShortid());
        String url = "";
        if (order_type == 0) {//销售
            url = "https://api.mall.example/api.php/changeSaleOrderGoods";
            params.put("sup_id", SpUtil.getString(this, "userId"));
        } else if (order_type == 1) {//采购
            url = "https://api.mall.example/api.php/changePurchaseOrderGoods";
            params.put("buyer_id", SpUtil.getString(this, "userId"));
        }
        LogUtils.d("---", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    if (response1 != null) {
                        if ("200".equals(response1.getHead().getCode())) {
                            NToast.shortToast(OrderDetailActivity.this, response1.getHead().getMsg());
                            // RESULT_OK is -1, so the caller is told the order changed. needback
                            // is also set to "1" before the screen reloads.
                            needback = "1";
                            setResult(-1);
                            initData();
                        } else {
                            NToast.shortToast(OrderDetailActivity.this, response1.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(OrderDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateGift(String goodsId, String gxNumber) {
        // Gift quantity can change only on a sale order whose PayFlag is "0". Any other state
        // skips the request with no message.
        if (order_type == 0 && PayFlag.equals("0")) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("shortid", shortId);
            params.put("sgoods_id", goodsId);
            params.put("activity_buy_gift", gxNumber);
            OkManager.getInstance().doPost(this, "https://api.mall.example/api.php/updateSaleNum", params, new ResponseCallback<ResultData>(this) {
                @Override
                public void ok(ResultData data) throws Exception {
                    if (data.getHead().getCode().equals("200")) {
                        NToast.shortToast(OrderDetailActivity.this.context, "修改成功");
                    } else {
                        NToast.shortToast(OrderDetailActivity.this.context, data.getHead().getMsg());
                    }
                }
            });
        }
    }

    /**
     * 上传付款凭证
     */
    private void upload_payment_voucher() {
        showProgress(true);
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderData.getShortid());
        // The server type is 1 for sale and 2 for purchase, not the local 0/1 order_type.
        if (order_type == 0) {
            params.put("type", "1");
        } else if (order_type == 1) {
            params.put("type", "2");
        }
        // Image keys are numbered from the second image on. For three images the keys are
        // payment_voucher, payment_voucher1 and payment_voucher2. An empty list sends no voucher
        // key at all.
        if (uuploadImgs.size() > 0) {
            for (int i = 0; i < uuploadImgs.size(); i++) {
                if (i == 0) {
                    params.put("payment_voucher", uuploadImgs.get(0));
                } else {
                    params.put("payment_voucher" + i, uuploadImgs.get(i));
                }
            }
        }

        OkManager.getInstance().doPost(this, "https://api.mall.example/api.php/upload_payment_voucher", params,
                new ResponseCallback<ResultData<SiteListBean>>(this) {
                    @Override
                    public void ok(ResultData<SiteListBean> data) throws Exception {
                        // The progress indicator is hidden and the server message shown for every
                        // reply. The order reloads only on code "200".
                        showProgress(false);
                        NToast.shortToast(OrderDetailActivity.this, data.getHead().getMsg());
                        if (data.getHead().getCode().equals("200")) {
                            initData();
                        }
                    }
                });

    }

    //上传凭证
    private void goUnloadVoucher() {
        // Vouchers are uploaded only after the user confirms. Cancel just closes the dialog.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "确认上传付款凭证吗? ", "确认", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                upload_payment_voucher();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The touch listener stays in the list only while the screen is resumed, and onResume adds
        // it back.
        myTouchListeners.remove(myTouchListener);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // The reference is cleared so the next popup is built fresh instead of reusing a
            // dismissed one.
            popupWindow = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this point no EventBus events reach the destroyed screen.
        EventBus.getDefault().unregister(this);
        if (leftScrollDialog != null && leftScrollDialog.isShowing()) {
            leftScrollDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        myTouchListeners.add(myTouchListener);
        // The order reloads every time the screen comes back to the foreground. onActivityResult
        // runs before onResume, so results that call initData() load the order twice.
        initData();
    }

    public static boolean isDestroy(Activity mActivity) {
        // A null activity counts as destroyed. isDestroyed() exists only from API 17, so older
        // devices rely on isFinishing() alone.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() runs first, but the flags in backEvent are still written
        // afterwards.
        backEvent();
    }

    private void backEvent() {
        if (bt_client_talk_detail.getAnimation() != null) {
            bt_client_talk_detail.clearAnimation();
        }
        if (getIntent().getStringExtra("new") != null) {
            // MainActivity.showOrder is set only when the "new" extra is exactly "10".
            if ("10".equals(getIntent().getStringExtra("new"))) {
                MainActivity.showOrder = 1;
            }
        }
        // kd is persisted only when it is 1. Otherwise the stored value is left unchanged.
        if (kd == 1) {
            SpUtil.putInt(OrderDetailActivity.this, "kd", 1);
        }
        finish();
    }

    /**
     * 实发
     */
    @SuppressLint("SetTextI18n")
    public void setShifa() {
        tv_shifa.setVisibility(View.VISIBLE);
        tv_shifa_price.setVisibility(View.VISIBLE);
        tv_dingdan_num_title.setVisibility(View.GONE);
        //判断是否显示赠品
        if ("1".equals(activity_flag)) {
            tv_gift.setVisibility(View.VISIBLE);
            tv_warehouse_number.setVisibility(View.VISIBLE);
        } else {
            tv_gift.setVisibility(View.GONE);
            tv_warehouse_number.setVisibility(View.GONE);
        }
        // Masking takes priority. With stationName "5" or order_price_auth "0" the amount shows as
        // *** even if a price exists.
        if ("5".equals(stationName) || "0".equals(order_price_auth)) {//权限显示和金额显示
            tv_shifa_price.setText(actualSign + "金额：***");
        } else {
            if (hasNoPrice) {
                tv_shifa_price.setText(actualSign + "金额：暂无金额");
            } else {
                tv_shifa_price.setText(actualSign + "金额：￥" + StringUtils.transTwoDouble("" + actPrice));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData addressData) {
        LogUtils.d("AddressList--------返回地址-------", "------addressData--2222------" + addressData);
        if (addressData != null) {
            address_id = addressData.getAddressId();
            addressName = addressData.getAddressName();
            Log.e("addresss销售订单--", address_id + addressName);
            LogUtils.d("AddressList--------返回地址-------", "------address_id--2222------" + address_id);
            // An empty address id updates nothing and sends no request.
            if (!TextUtils.isEmpty(address_id) && !"".equals(address_id)) {
                tvReceiveAddress.setTextColor(ContextCompat.getColor(this, R.color.blue_3f99f6));
                tvReceiveAddress.setText(addressName);
                //修改地址请求
                HashMap<String, Object> params = new HashMap<>();
                params.put("list_id", orderData.getShortid());
                if (order_type == 0) {//销售
                    // list_type is 1 for sale and 2 for purchase.
                    params.put("list_type", 1);
                } else if (order_type == 1) {//采购
                    params.put("list_type", 2);
                }
                params.put("address_id", address_id);
                LogUtils.d("--", "----response:" + params.toString());
                OkManager.getInstance().doPost(this, "https://api.mall.example/api.php/editOrderAddress", params, new ResponseCallback<Response>
                        (this) {
                    @Override
                    public void ok(Response response) throws Exception {
                        if (response.getHead().getCode().equals("200")) {
                            NToast.shortToast(OrderDetailActivity.this, response.getHead().getMsg());
                            initData();
                        } else if (response.getHead().getCode().equals("201")) {
                            NToast.shortToast(OrderDetailActivity.this, response.getHead().getMsg());
                        }
                    }

                });
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendSuccessOrderBean sendSuccess) {
        // The sticky event is removed first, so a later registration does not deliver it and
        // reopen the dialog.
        EventBus.getDefault().removeStickyEvent(sendSuccess);
        // The dialog is shown only for type 1.
        if (sendSuccess.getType() == 1) {
            HintDialog dialog = new HintDialog(OrderDetailActivity.this, "订单已通过会话组发送给客户", "", "继续下单", "打开会话组");
            dialog.show();
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                Log.e("ssss", sendSuccess.getGroupId());
                Intent intent = new Intent(OrderDetailActivity.this, IMActivity.class);
                intent.putExtra("groupId", sendSuccess.getGroupId());
                intent.putExtra("session_type", "group");
                startActivity(intent);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 119, the truck choice, is handled in its own branch below.
        if (resultCode == Activity.RESULT_OK && requestCode != 119) {
            if (requestCode == 666) {
                initData();
            } else if (requestCode == 889) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        String shareOrderId = data.getStringExtra("orderId");
                        // A missing position falls back to the first share group.
                        int position = data.getIntExtra("position", 0);
                        manualShareSaleOrder(shareOrderId, mOrderShareGroupBean.get(position).getId());
                    }
                } else {
                    finish();
                }
            } else if (requestCode == 1008) {
                // 无需处理
            } else if (requestCode == 135) {
                initData();
            }else if (requestCode == 136) {
                initData();
            } else if (requestCode == 137) {
                // The order reloads only when both list_time and id come back.
                if (data != null && data.getStringExtra("list_time") != null && data.getStringExtra("id") != null) {
                    setResult(RESULT_OK);
                    initData();
                }
            } else {
                // Codes 0 to 3 are kept in type and intentData for the later payment step.
                switch (requestCode) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        this.type = requestCode;
                        this.intentData = data;
                        // A sale order first shows the pay info popup. A purchase order confirms
                        // directly when data came back, and otherwise just reloads.
                        if (order_type == 0) {
                            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_info, null);
                            // The layout is measured first because the popup height is taken from
                            // its measured height, while its width fills the parent.
                            CommonPopupWindow.measureWidthAndHeight(contentView);
                            dialog = new CommonPopupWindow.Builder(this).setView(R.layout.dialog_pay_info).setWidthAndHeight(WindowManager
                                    .LayoutParams.MATCH_PARENT, contentView.getMeasuredHeight()).setBackGroundLevel(0.5f).setAnimationStyle(R
                                    .style.Dialog).setViewOnclickListener(OrderDetailActivity.this).create();
                            dialog.showAtLocation(rl_parent, Gravity.CENTER, 0, 0);
                        } else if (order_type == 1) {
                            if (intentData != null) {
                                confirm(false);
                            } else {
                                initData();
                            }
                        }
                        break;
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 119) {
            // The label is set before the truck data is parsed: "自提订单" for purchase, "自有车辆" for
            // any other order type.
            if (order_type == 1) {//采购订单
                cywl.setText("自提订单");
            } else {//销售
                cywl.setText("自有车辆");
            }
            // The "id" extra carries the chosen truck as JSON, not as a plain id.
            String id = data.getExtras().getString("id");
            Gson gson = new Gson();
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = gson.fromJson(id, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            // A null bean clears the truck. A bean with an empty id keeps the previous truck
            // values.
            if (datasBean != null) {
                if (!TextUtils.isEmpty(datasBean.getId())) {
                    // Passing the id through an int normalizes it, for example "007" becomes "7".
                    btruck_id = "" + Integer.parseInt(datasBean.getId());
                    btruck_person = datasBean.getPerson_name();
                    fhcl.setText(datasBean.getTruckNo());
                }
            } else {
                btruck_id = "";
                btruck_person = "";
                fhcl.setText("暂无车辆信息");
            }
            //修改车辆信息的请求
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, orderData.getShortid(), "", "", "");
            } else {
                changePurchaseLogisticsTruck(2, orderData.getShortid(), "", "", "");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "type" extra becomes -1. The whole new intent is kept as intentData for
        // confirm().
        this.type = intent.getIntExtra("type", -1);
        this.intentData = intent;
        confirm(false);
    }

    /**
     * Builds the auth headers from stored login values, using the lower-case names the server
     * reads, such as userid and ownerid.
     */
    private Headers headers() {
        String token = SpUtil.getString(MyApplication.getInstance(), "token");
        String userId = SpUtil.getString(MyApplication.getInstance(), "userId");
        String sid = SpUtil.getString(MyApplication.getInstance(), "sid");
        String bid = SpUtil.getString(MyApplication.getInstance(), "bid");
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");
        String owner_id = SpUtil.getString(MyApplication.getInstance(), "owner_id");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("userid", userId);
        params.put("ownerid", owner_id);
        params.put("personid", person_id);
        params.put("sid", sid);
        params.put("bid", bid);
        // 只记录请求头名称，不记录令牌
        LogUtils.d("YJMM", "---------" + new Gson().toJson(params.keySet()));
        Headers.Builder headerBuilder = new Headers.Builder();
        for (String key : params.keySet()) {
            headerBuilder.add(key, params.get(key));
        }
        return headerBuilder.build();
    }


}
