package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshReceiveOrder;
import com.melsania.buy.youmaimai.model.javabean.GetMarkInfoBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DelOrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener
        , CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    @BindView(R.id.btn_stamp)
    TextView btnStamp;

    /**
     * Cleared to 0 after a successful restore.
     */
    private int isdelete;

    @BindView(R.id.iv_hint_car_no)
    ImageView ivHintCarNo;

    private Context mContext;

    private OrderDetailBean.BodyBean orderData;

    int order_type;

    @BindView(R.id.rl_commission)
    RelativeLayout rl_commission;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;

    private int type;

    /**
     * Replaced on every successful print-data load and used as the source for the print label.
     */
    OrderDetailBean.BodyBean print_data = null;

    private String stationName = "";

    private String is_edit = "";//是否需要填写车牌号
    private String is_commission = "";

    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";
    String shortId = "";
    /**
     * Set only after the server accepts a pay-state change.
     */
    private boolean changePay = false;
    /**
     * Set to 1 to print once fresh print data has been loaded.
     */
    int isPrint = 0;

    @OnClick({R.id.iv_back, R.id.tv_del, R.id.tv_reset, R.id.iv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                backEvent();
                break;
            case R.id.iv_menu:

                break;
            case R.id.tv_del:
                //彻底删除
                String isRe_s_a = "";
                // Permanent deletion is allowed only when the stored "person_id" is exactly "-1".
                // Any other value, including a missing one, only shows the no-permission toast.
                if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
                    // Which receive flag is checked depends on order_type: 0 reads getIf_receive
                    // and 1 reads getIf_receive_b. For any other type the flag stays empty, so
                    // deletion is refused.
                    if (order_type == 0)
                        isRe_s_a = orderData.getIf_receive();
                    else if (order_type == 1)
                        isRe_s_a = orderData.getIf_receive_b();

                    // Only a flag of exactly "0" sends the delete request. An empty value or any
                    // other value counts as "already has operations".
                    if ("0".equals(isRe_s_a))
                        deleteOrrecleSaleList("2");
                    else
                        NToast.shortToast(mContext, "该订单已有操作，无法彻底删除");
                } else {
                    NToast.shortToast(mContext, "无彻底删除权限");
                }
                break;
            case R.id.tv_reset:
                //恢复
                showProgress(true);
                deleteOrrecleSaleList("0");
                break;

        }

    }

    /**
     * The state value is sent as given. On success, "2" closes this screen and any other value
     * clears isdelete and reloads. Order type 0 uses the sale endpoint and every other type uses
     * the client endpoint.
     */
    private void deleteOrrecleSaleList(String state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        map.put("list_id", orderData.getShortid());
        map.put("state", state);

        String url;
        if (order_type == 0) {
            url = "https://orders.example/api.php/OrderDel";
        } else {
            url = "https://orders.example/api.php/client/XcxOrderController/OrderDel";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                LogUtils.d("--", "----response:" + response);
                try {
                    PublicUpdateDataReturn updateDataReturn = JsonUtils.fromJson(response, PublicUpdateDataReturn.class);
                    // A null parse result or any code other than "200" shows the failure toast. A
                    // parse IOException is only printed, and the progress indicator was already
                    // hidden above.
                    if (updateDataReturn != null && updateDataReturn.getHead().getCode().equals("200")) {
                        // Both refresh events, 1 and 2, are posted on every success, whatever
                        // order_type is.
                        EventBus.getDefault().post(new RefreshReceiveOrder(1));
                        EventBus.getDefault().post(new RefreshReceiveOrder(2));
                        NToast.shortToast(DelOrderDetailActivity.this, "成功");
                        // After a permanent delete the screen closes instead of reloading the
                        // order.
                        if (state.equals("2")) {
                            finish();
                        } else {
                            isdelete = 0;
                            initData();
                        }
                    } else {
                        NToast.shortToast(DelOrderDetailActivity.this, "失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(String e) {
                showProgress(false);
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });
    }

    /**
     * This returns true for station "3", "4", "7", "8", "9", "-1" or an empty or missing value.
     * Any other value, e.g. "5" or "6", gives false.
     */
    private boolean checkState() {
        String station = SpUtil.getString(this, "station");
        return (TextUtils.equals(station, "9") || TextUtils.equals(station, "-1")
                || TextUtils.equals(station, "7") || TextUtils.equals(station, "4")
                || TextUtils.equals(station, "8") || TextUtils.isEmpty(station) || TextUtils.equals(station, "3"));
    }

    private void getPrintData() {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderData.getShortid());
        String url;
        if (order_type == 0) {
            url = "https://orders.example/api.php/getSaleInfo";
        } else {
            url = "https://orders.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                try {
                    OrderDetailBean body = JsonUtils.fromJson(response, OrderDetailBean.class);
                    if (body == null) {
                        NToast.shortToast(DelOrderDetailActivity.this, "网络错误，请稍候重试");
                        return;
                    }
                    if (body.getBody() != null) {
                        OrderDetailBean.BodyBean d = body.getBody();
                        print_data = body.getBody();
                        //订单详情赋值
                        tvNo.setText(d.getShortid() == null ? "" : d.getShortid());
                        if (order_type == 0) {
                            tvUnitTitle.setText("客户");
                        } else if (order_type == 1) {
                            tvUnitTitle.setText("供应商");
                        }
                        tvUnit.setText(d.getCustomer_mark() == null ? "" : d.getCustomer_mark());
                        // Only a count of exactly "0" shows the plain label. Otherwise the count
                        // is appended, e.g. "3" gives "打印 3次".
                        if ("0".equals(print_data.getPrintNum())) {
                            btnStamp.setText("打印");
                        } else {
                            btnStamp.setText("打印 " + print_data.getPrintNum() + "次");
                        }
                        // isPrint is a one-shot request. Printing starts only once fresh print
                        // data has arrived, and the flag is reset so later reloads do not print
                        // again.
                        if (isPrint == 1) {
                            connectPrint();
                            isPrint = 0;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });

    }

    /**
     * For type 0 the current user is the seller and the order's buyer is the buyer. For type 1 the
     * order's seller is paired with the stored "bid". Other types send an empty map, and the order
     * side is left out while orderData is null.
     */
    private void getBuyerCom() {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("sellerId", SpUtil.getString(this, "userId"));
            if (orderData != null)
                map.put("buyerId", orderData.getBuyer_id());
        } else if (order_type == 1) {
            if (orderData != null)
                map.put("sellerId", orderData.getSellerId());
            map.put("buyerId", SpUtil.getString(this, "bid"));
        }
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/getBuyerCom", map, new ResponseCallback<GetMarkInfoBean>(this) {
            @Override
            public void ok(GetMarkInfoBean getMarkInfoBean) throws Exception {
                if (getMarkInfoBean.getHead().getCode().equals("200")) {
                    is_commission = getMarkInfoBean.getBody().getIs_commission();
                    // The commission row is shown only for "1". A non-200 reply leaves its
                    // visibility unchanged.
                    if ("1".equals(is_commission)) {
                        rl_commission.setVisibility(View.VISIBLE);
                    } else {
                        rl_commission.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * This uses the same seller/buyer pairing as getBuyerCom.
     */
    private void getMarkInfo() {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("sellerId", SpUtil.getString(this, "userId"));
            if (orderData != null)
                map.put("buyerId", orderData.getBuyer_id());
        } else if (order_type == 1) {
            if (orderData != null)
                map.put("sellerId", orderData.getSellerId());
            map.put("buyerId", SpUtil.getString(this, "bid"));
        }
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/getMarkInfo", map, new ResponseCallback<GetMarkInfoBean>(this) {
            @Override
            public void ok(GetMarkInfoBean getMarkInfoBean) throws Exception {
                if (getMarkInfoBean.getHead().getCode().equals("200")) {
                    // Only the empty string counts as "no default remarks". Any other value, null
                    // included, sets is_edit to "1" and switches the hint icon.
                    if (!"".equals(getMarkInfoBean.getBody().getDefault_remarks())) {
                        is_edit = "1";
                        ivHintCarNo.setImageResource(R.mipmap.ic_reg_pwd_again);
                    } else {
                        is_edit = "0";
                        ivHintCarNo.setImageResource(R.mipmap.ic_reg_pwd);
                    }
                }
            }
        });
    }

    /**
     * i is sent as logistics_type and s as order_id. Sales send the second truck under "struck_*"
     * keys plus is_flag "0", while purchases use "btruck_*". flag always carries the current type
     * field.
     */
    private void changePurchaseLogisticsTruck(int i, String s) {
        String url;
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", s);
        map.put("logistics_type", i);
        map.put("logistics_id", logistics_id);
        map.put("truck_id", truck_id);
        map.put("logistics_person", logistics_person);
        if (order_type == 0) {
            url = "https://orders.example/api.php/changeSaleLogisticsTruck ";
            map.put("struck_id", btruck_id);
            map.put("struck_person", btruck_person);
            map.put("is_flag", "0");
        } else {
            url = "https://orders.example/api.php/changePurchaseLogisticsTruck ";
            map.put("btruck_id", btruck_id);
            map.put("btruck_person", btruck_person);
        }
        map.put("flag", type);
        LogUtils.d("--", "----response:" + map.toString());
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                // Only "200" reloads the order. "201" only shows the server message, and any other
                // code is silent.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                    initData();
                } else if (response.getHead().getCode().equals("201")) {
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    private void changePayOrderStatus(String paystate) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("paystate", paystate);
        map.put("orderId", orderData.getShortid());
        // flag carries order_type as a number, 0 for sale and 1 for purchase.
        map.put("flag", order_type);
        for (String key : map.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + map.get(key));
        }
        OkManager.getInstance().doPost("https://orders.example/api.php/changePayOrderStatus", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                LogUtils.d("--", "---response:" + response);
                try {
                    Response updateDataReturn = JsonUtils.fromJson(response, Response.class);
                    // Any parsed reply reloads the order, not only "200". changePay becomes true
                    // only on "200", and a null parse result does nothing.
                    if (updateDataReturn != null) {
                        if ("200".equals(updateDataReturn.getHead().getCode())) {
                            changePay = true;
                            initData();
                        } else {
                            initData();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });
    }

    /**
     * Type 0 sends the signature as "ssign" to the sale endpoint. Type 1 sends it as "file" to the
     * client endpoint.
     */
    private void upSSign(String sign) {
        String url = "";
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderData.getShortid());
        if (order_type == 0) {
            map.put("ssign", sign);
            url = "https://orders.example/api.php/upSSign";
        } else if (order_type == 1) {
            map.put("file", sign);
            url = "https://orders.example/api.php/client/XcxOrderController/upBSign";
        }

        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                    initData();
                } else {
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * This uses the shortId field rather than orderData. The type mapping runs opposite to
     * order_type: order_type 0 sends 2, and anything else sends 1.
     */
    private void updateorderprintnum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", shortId);
        if (order_type == 0)
            map.put("type", 2);
        else
            map.put("type", 1);
        map.put("log_type", "1");
        OkManager.getInstance().doPost(context, "https://orders.example/api.php/updateOrderPrintNum", map, new ResponseCallback<ResultData<Response>>(context) {
            @Override
            public void ok(ResultData<Response> stringResultData) throws Exception {
                if ("200".equals(stringResultData.getHead().getCode())) {
                    initData();
                    NToast.shortToast(DelOrderDetailActivity.this, stringResultData.getHead().getMsg());
                } else {
                    NToast.shortToast(DelOrderDetailActivity.this, stringResultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Only types 0 and 1 are dispatched; any other type does nothing.
     */
    private void confirm(boolean point) {
        if (order_type == 0) {
            confirm_sale(point);
        } else if (order_type == 1) {
            confirm_purchase(point);
        }
    }

    /**
     * The main click dismisses this dialog and asks for confirmation before opening the account at
     * zero. The left click goes to the receivable/payable list, except when stationName is "5" or
     * "6".
     */
    private void ifTestOpenAccount() {
        String msg = "";
        if (order_type == 0) {
            msg = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            msg = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }

        HintDialog exitDialog = new HintDialog(context, msg, "", "输入期初值", "直接开账");
        exitDialog.show();
        exitDialog.setOnDialogClick(() -> {
            exitDialog.dismiss();
            openAccountDialog();
        });
        exitDialog.setDialogLeftClick(() -> {
            if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                NToast.shortToast(DelOrderDetailActivity.this, "您无权限查看此模块");
            } else {
                startActivity(new Intent(DelOrderDetailActivity.this, YsYfListActivity.class));
            }
        });
    }

    private void openAccountDialog() {
        String msg = "";
        if (order_type == 0) {
            msg = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            msg = "直接开账：所有客户应付起始值均为0";
        }

        HintDialog exitDialog = new HintDialog(context, msg, "", "取消", "确定");
        exitDialog.show();
        exitDialog.setOnDialogClick(() -> {
            exitDialog.dismiss();
            addDirectOpenAccount();
        });
    }

    /**
     * user_style is 1 for sale orders and 2 for purchase orders. On "200" the list screen opens;
     * otherwise only the server message is shown.
     */
    private void addDirectOpenAccount() {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/addDirectOpenAccount  ", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    startActivity(new Intent(DelOrderDetailActivity.this, YsYfListActivity.class));
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                } else {
                    NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                }
            }
        });
    }
}
