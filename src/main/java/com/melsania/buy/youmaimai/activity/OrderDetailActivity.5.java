package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshReceiveOrder;
import com.melsania.buy.youmaimai.model.javabean.GetMarkInfoBean;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderFormShowActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReceiptShowPActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.OrderReceiptShowSActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.OrderImageTypeBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Order detail screen for both sale and purchase orders; order_type decides which endpoints are
 * called and which party is the current user.
 */
public class OrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener,
        OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {
    private String id;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    private int orderPositon;
    @BindView(R.id.btn_stamp)
    TextView btnStamp;
    @BindView(R.id.btn_sh)
    TextView btn_sh;
    /**
     * Set to the print-info body each time getPrintData succeeds, kept apart from orderData.
     */
    OrderDetailBean.BodyBean orderData;
    OrderDetailBean.BodyBean print_data = null;

    //    按钮是否可点击
    private boolean isgo = true;
    //    是否可编辑
    private String is_edit = "";
    /**
     * 是否显示佣金设置
     */
    private String is_commission = "";

    @BindView(R.id.et_car_no)
    EditText etCarNo;

    @BindView(R.id.iv_hint_car_no)
    ImageView ivHintCarNo;
    @BindView(R.id.rl_commission)
    RelativeLayout rl_commission;


    /**
     * Sent unchanged as "flag" with every logistics state update.
     */
    int shflag = 0;
    // 订单类型 0 卖单 1 买单
    int order_type;
    // 为 1 时，获取打印数据后连接打印机
    int isPrint = 0;
    /**
     * Reset to 0 after a successful non-"2" delete/restore call, before the order is reloaded.
     */
    int isdelete;

    /**
     * Sale orders (order_type 0) use the seller endpoint; any other value uses the client
     * endpoint.
     */
    private void deleteOrrecleSaleList(final String state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        map.put("list_id", orderData.getShortid());
        map.put("state", state);

        String p = "";
        if (order_type == 0) {
            p = "https://api.shop.example/api.php/OrderDel";
        } else {
            p = "https://api.shop.example/api.php/client/XcxOrderController/OrderDel";
        }

        OkManager.getInstance().doPost(p, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                PublicUpdateDataReturn pudr = null;
                try {
                    pudr = JsonUtils.fromJson(response, PublicUpdateDataReturn.class);
                    if (pudr != null && pudr.getHead().getCode().equals("200")) {
                        // Both list types 1 and 2 are told to refresh, so either list showing this
                        // order updates.
                        EventBus.getDefault().post(new RefreshReceiveOrder(1));
                        EventBus.getDefault().post(new RefreshReceiveOrder(2));
                        NToast.shortToast(OrderDetailActivity.this, "成功");
                        // State "2" closes the screen; any other state stays here and reloads the
                        // order to show its new state.
                        if (state.equals("2")) {
                            finish();
                        } else {
                            isdelete = 0;
                            initData();
                        }
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, "失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                // A network failure is only logged; nothing is shown to the user.
                LogUtils.d("ymm", "onFailure: " + message);
            }
        });

    }

    /**
     * purchaseOrderShippingFee 编辑运费
     */
    private void changeShopFreight(String goodId, String unitId, String fee) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_id", orderData.getShortid());
        hashMap.put("goods_id", goodId);
        hashMap.put("goods_unit", unitId);
        hashMap.put("shippingFee", fee);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/purchaseOrderShippingFee",
                hashMap, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String response) {
                        // Only a successful response reloads the order; the fee is not applied
                        // locally.
                        initData();//刷新订单
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
    }

    /**
     * 判断订单状态，是否显示编辑按钮。
     */
    final boolean checkState() {
        // Returns true for stations 9, -1, 7, 4, 8, 3, and also for null or empty, since
        // TextUtils.isEmpty covers both.
        String a = SpUtil.getString(this, "station");
        if (TextUtils.equals(a, "9") ||
                TextUtils.equals(a, "-1") ||
                TextUtils.equals(a, "7") ||
                TextUtils.equals(a, "4") ||
                TextUtils.equals(a, "8") ||
                TextUtils.isEmpty(a) || TextUtils.equals(a, "3")) {
            return true;
        }
        return false;
    }

    /**
     * 更新备注信息
     */
    private void updateNote(final String note) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("notes", note);
        map.put("saleid", orderData.getShortid());
        // Mapping is inverted here: sale (0) sends "2", purchase (1) sends "1". Any other
        // order_type sends no order_type at all.
        if (order_type == 0) {
            map.put("order_type", "2");
        } else if (order_type == 1) {
            map.put("order_type", "1");
        }
        LogUtils.d("--", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updateOrderMotes", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    Response result = JsonUtils.fromJson(response, Response.class);
                    if (result != null) {
                        if ("200".equals(result.getHead().getCode())) {
                            //隐藏键盘
                            rl_parent.setFocusable(true);
                            rl_parent.setFocusableInTouchMode(true);
                            rl_parent.requestFocus();
                            NToast.shortToast(OrderDetailActivity.this, "修改成功");
                        } else {
                            NToast.shortToast(OrderDetailActivity.this, result.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                Toast.makeText(OrderDetailActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 获取打印数据
     */
    final void getPrintData() {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderData.getShortid());
        final String p;
        if (order_type == 0) {
            p = "https://api.shop.example/api.php/getSaleInfo";
        } else {
            p = "https://api.shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        OkManager.getInstance().doPost(p, map, new GetCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                OrderDetailBean bean = null;
                try {
                    bean = JsonUtils.fromJson(response, OrderDetailBean.class);
                    if (bean != null) {
                        //                显示数据
                        if (bean.getBody() != null) {
                            OrderDetailBean.BodyBean body = bean.getBody();
                            // Stored before the views are filled, so connectPrint below can use
                            // it.
                            print_data = bean.getBody();
                            tvNo.setText(null == body.getShortid() ? "" : body.getShortid());
                            if (order_type == 0) {
                                tvUnitTitle.setText("客户");
                            } else if (order_type == 1) {
                                tvUnitTitle.setText("供应商");
                            }
                            tvUnit.setText(null == body.getCustomer_mark() ? "" : body.getCustomer_mark());

//            设置打印
                            if ("0".equals(print_data.getPrintNum())) {
                                btnStamp.setText("打印");
                            } else {
                                btnStamp.setText("打印 " + print_data.getPrintNum() + "次");
                            }

                            // isPrint is cleared after connecting, so a later refresh of print
                            // data does not connect the printer again.
                            if (isPrint == 1) {
                                connectPrint();
                                isPrint = 0;
                            }
                        }
                    } else {
                        NToast.shortToast(OrderDetailActivity.this, "网络错误，请稍候重试");

                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(String message) {
                showProgress(false);
                Toast.makeText(OrderDetailActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + message);
            }
        });
    }

    /**
     * 修改物流状态
     */
    private void orderLogisticsStatesAdd(int status, String id) {
        Map hashMap = new HashMap();
        hashMap.put("order_id", id);
        hashMap.put("logistics_state", status);
        // order_flag uses 1 for sale and 2 for purchase, the reverse of the order_type codes in
        // updateNote.
        if (order_type == 0) {
            hashMap.put("order_flag", 1);
        } else {
            hashMap.put("order_flag", 2);
        }
        hashMap.put("flag", shflag);
        LogUtils.d("--", "----response:" + hashMap.toString());
        OkManager.getInstance().doPost("https://api.shop.example/api.php/orderLogisticsStatesAdd", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                JsonRootBean bean = null;
                try {
                    bean = JsonUtils.fromJson(response, JsonRootBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            Toast.makeText(OrderDetailActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            btn_sh.setBackgroundColor(Color.parseColor("#EEEEEE"));
                            // Blocks further clicks on the button after a successful update; the
                            // grey background is the visual cue.
                            isgo = false;
                            initData();
                        } else {
                            Toast.makeText(OrderDetailActivity.this, bean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                Toast.makeText(OrderDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 更新订单佣金
     */
    private void updateCommissionPrice(final String price) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("commissionPrice", price);
        map.put("saleid", orderData.getShortid());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateCommissionPrice", map, new ResponseCallback<ResultData>(this) {

            @Override
            public void ok(ResultData bean) throws Exception {
                // Both branches show the server message; only success also moves focus off the
                // input.
                if (bean.getHead().getCode().equals("200")) {
                    //隐藏键盘
                    rl_parent.setFocusable(true);
                    rl_parent.setFocusableInTouchMode(true);
                    rl_parent.requestFocus();
                    NToast.shortToast(OrderDetailActivity.this.context, bean.getHead().getMsg());
                } else {
                    NToast.shortToast(OrderDetailActivity.this.context, bean.getHead().getMsg());
                }

            }

        });
    }

    /**
     * 获取客户/供应商 佣金状态，是否展示佣金
     */
    final void getBuyerCom() {
        HashMap<String, Object> map = new HashMap<>();
        // Buyer and seller roles swap with order_type. The current user's id comes from "userId"
        // when selling and "bid" when buying. The other party's id comes from orderData and is
        // left out while orderData is null.
        if (order_type == 0) {
            map.put("sellerId", SpUtil.getString(this, "userId"));
            if (orderData != null) {
                map.put("buyerId", orderData.getBuyer_id());
            }

        } else if (order_type == 1) {
            if (orderData != null) {
                map.put("sellerId", orderData.getSellerId());
            }
            map.put("buyerId", SpUtil.getString(this, "bid"));
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getBuyerCom", map, new ResponseCallback<GetMarkInfoBean>(this) {
            @Override
            public void ok(GetMarkInfoBean buyermark) throws Exception {
                if (buyermark.getHead().getCode().equals("200")) {
                    is_commission = buyermark.getBody().getIs_commission();
                    // Only "1" shows the commission row; any other value, including null, hides
                    // it.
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
     * Loads the default remarks for this buyer/seller pair to set is_edit and the hint icon. Uses
     * the same id rules as getBuyerCom.
     */
    final void getMarkInfo() {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("sellerId", SpUtil.getString(this, "userId"));
            if (orderData != null) {
                map.put("buyerId", orderData.getBuyer_id());
            }

        } else if (order_type == 1) {
            if (orderData != null) {
                map.put("sellerId", orderData.getSellerId());
            }
            map.put("buyerId", SpUtil.getString(this, "bid"));
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getMarkInfo", map, new ResponseCallback<GetMarkInfoBean>(this) {
            @Override
            public void ok(GetMarkInfoBean buyermark) throws Exception {
                if (buyermark.getHead().getCode().equals("200")) {
                    // A null default_remarks also counts as present here, because "".equals(null)
                    // is false, so is_edit becomes "1".
                    if (!"".equals(buyermark.getBody().getDefault_remarks())) {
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
     * isEdit is the state before the call and is not sent to the server; on success the local
     * state is flipped ("1" becomes "0" and vice versa). Unlike the getters, orderData must be
     * non-null here.
     */
    private void updateMarkInfo(final String isEdit, final String remarks) {
        HashMap<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("sellerId", SpUtil.getString(this, "userId"));
            map.put("buyerId", orderData.getBuyer_id());
        } else if (order_type == 1) {
            map.put("sellerId", orderData.getSellerId());
            map.put("buyerId", SpUtil.getString(this, "bid"));
        }
        map.put("remarks", remarks);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateMarkInfo", map, new ResponseCallback<ResultData>(this) {
            @Override
            public void ok(ResultData bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    NToast.shortToast(OrderDetailActivity.this.context, bean.getHead().getMsg());
                    // The field stops being clickable after any successful save, whichever way
                    // is_edit flips.
                    etCarNo.setClickable(false);
                    if (TextUtils.equals(isEdit, "1")) {
                        ivHintCarNo.setImageResource(R.mipmap.ic_reg_pwd);
                        is_edit = "0";
                    } else {
                        ivHintCarNo.setImageResource(R.mipmap.ic_reg_pwd_again);
                        is_edit = "1";
                    }
                } else {
                    NToast.shortToast(OrderDetailActivity.this.context, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 分享
     */
    final void getOrderImgType() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getOrderImgType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                OrderImageTypeBean bean = JsonDataUtil.stringToObject(response, OrderImageTypeBean.class);
                // The image type decides the share screen: "1" opens the table view, anything else
                // the receipt image view.
                String orderImg_type = bean.getDatas().getOrderImg_type();
                // An empty share count is sent as "0".
                String share_num = orderData.getShare_num().isEmpty() ? "0" : orderData.getShare_num();
                if (order_type == 0) {
                    //型号为 1 进入表格模式，否则进入图片模式
                    if (orderImg_type.equals("1")) {
                        OrderFormShowActivity.start(OrderDetailActivity.this, order_type, id, orderData.getTel(), share_num, orderPositon, orderData.getWl_id());
                    } else {
                        OrderReceiptShowSActivity.start(OrderDetailActivity.this, order_type, id, orderData.getTel(), share_num, orderPositon, orderData.getWl_id());
                    }
                } else {
                    if (orderImg_type.equals("1")) {
                        // Purchase orders pass the supplier phone instead of the customer phone.
                        OrderFormShowActivity.start(OrderDetailActivity.this, order_type, id, orderData.getSup_tel(), share_num, orderPositon, orderData.getWl_id());
                    } else {
                        // The purchase receipt view is the only target started without the
                        // logistics id.
                        OrderReceiptShowPActivity.start(OrderDetailActivity.this, order_type, id, orderData.getSup_tel(), share_num, orderPositon);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


}
