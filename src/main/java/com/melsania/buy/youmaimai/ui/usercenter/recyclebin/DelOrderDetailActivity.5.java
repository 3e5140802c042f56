package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GoodsTypeActivity;
import com.melsania.buy.youmaimai.activity.PairListActivity;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.activity.RecommendPairGoodsActivity;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.AddressData;
import com.melsania.buy.youmaimai.model.event.SendSuccessOrderBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DelOrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    int order_type;
    private OrderDetailBean.BodyBean orderData;
    private int type;
    private Intent intentData;

    @BindView(R.id.rl_float2)
    RelativeLayout rl_float2;
    @BindView(R.id.search01)
    RelativeLayout search01;
    @BindView(R.id.tv_float1)
    TextView tvFloat1;
    @BindView(R.id.rlayout)
    LinearLayout rlayout;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.search03)
    RelativeLayout search03;

    @BindView(R.id.llPinMing)
    RelativeLayout llPinMing;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;

    @BindView(R.id.tv_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.cywl)
    TextView cywl;
    @BindView(R.id.fhcl)
    TextView fhcl;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    private int searchLayoutTop2;
    private int searchLayoutTop;

    private PayResultDialog payResultDialog, transformDialog, promptDialog, transformDialog2;

    private String address_id = "";
    private String addressName = "";
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";

    private String thtel = "";
    private CommonPopupWindow dialog;
    private String seller_buyer = "";


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressData addressData) {
        LogUtils.d("AddressList--------返回地址-------", "------addressData--2222------" + addressData);
        if (addressData != null) {
            address_id = addressData.getAddressId();
            addressName = addressData.getAddressName();
            Log.e("addresss销售订单--", address_id + addressName);
            LogUtils.d("AddressList--------返回地址-------", "------address_id--2222------" + address_id);
            // orderData must already be loaded, since its short id keys the request.
            if (!TextUtils.isEmpty(address_id) && !"".equals(address_id)) {
                tvReceiveAddress.setTextColor(ContextCompat.getColor(this, R.color.blue_3f99f6));
                tvReceiveAddress.setText(addressName);
                HashMap<String, Object> paramMap = new HashMap<String, Object>();
                paramMap.put("list_id", orderData.getShortid());
                // order_type 0 maps to list_type 1 and order_type 1 maps to list_type 2. Any other
                // value sends no list_type.
                if (order_type == 0) {
                    paramMap.put("list_type", 1);
                } else if (order_type == 1) {
                    paramMap.put("list_type", 2);
                }
                paramMap.put("address_id", address_id);
                LogUtils.d("--", "----response:" + paramMap.toString());
                OkManager.getInstance().doPost(DelOrderDetailActivity.this, "https://shop.example/api.php/editOrderAddress", paramMap, new ResponseCallback<Response>(DelOrderDetailActivity.this) {
                    @Override
                    public void ok(Response response) throws Exception {
                        // Only "200" reloads the detail. "201" just shows the message, and other
                        // codes do nothing.
                        if (response.getHead().getCode().equals("200")) {
                            NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                            initData();
                        } else if (response.getHead().getCode().equals("201")) {
                            NToast.shortToast(DelOrderDetailActivity.this, response.getHead().getMsg());
                        }
                    }
                });
            }
        }
    }

    //订单消息组
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final SendSuccessOrderBean sendSuccessBean) {
        // The sticky event is removed before handling, so a later register call does not deliver
        // it again.
        EventBus.getDefault().removeStickyEvent(sendSuccessBean);
        // Only type 1 opens the dialog. Other types are consumed silently.
        if (sendSuccessBean.getType() == 1) {
            final HintDialog hintDialog = new HintDialog(DelOrderDetailActivity.this, "订单已通过会话组发送给客户", "", "继续下单", "打开会话组");
            hintDialog.show();
            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {//打开会话组

                    hintDialog.dismiss();
                    Log.e("ssss", sendSuccessBean.getGroupId());

                    Intent intent = new Intent(DelOrderDetailActivity.this, IMActivity.class);
                    intent.putExtra("groupId", sendSuccessBean.getGroupId());
                    intent.putExtra("session_type", "group");
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 119 is kept out of this branch so that a RESULT_OK from the vehicle picker reaches the
        // last branch below. Without the exclusion the switch would take it and drop it in
        // default.
        if (resultCode == RESULT_OK && requestCode != 119) {
            switch (requestCode) {
                case 889:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            String list_id = data.getStringExtra("orderId");
                            int postion = data.getIntExtra("position", 0);
                        }
                    } else {
                        finish();
                    }
                    break;
                case 0:
                case 1:
                case 2:
                case 3:
                    // Request codes 0 to 3 are kept as type, together with the result intent, for
                    // the later confirm call.
                    type = requestCode;
                    intentData = data;
                    if (order_type == 0) {
                        {
                            View contentViews = LayoutInflater.from(this).inflate(R.layout.dialog_pay_info, null);
                            CommonPopupWindow.measureWidthAndHeight(contentViews);
                            dialog = new CommonPopupWindow.Builder(DelOrderDetailActivity.this)
                                    .setView(R.layout.dialog_pay_info)
                                    //设置宽度和高度
                                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, contentViews.getMeasuredHeight())
                                    //设置背景透明度
                                    .setBackGroundLevel(0.5f)
                                    //设置动画
                                    .setAnimationStyle(R.style.Dialog)
                                    //设置view的一些监听
                                    .setViewOnclickListener(this)
                                    .create();
                            dialog.showAtLocation(rl_parent, Gravity.CENTER, 0, 0);
                            // This break leaves the whole switch. For order_type 0 the saved type
                            // and intentData wait until the pay info popup is answered.
                            break;

                        }
                    } else if (order_type == 1) {
                        // For order_type 1 with data, confirm runs at once and the switch ends.
                        // Without data the detail is only reloaded.
                        if (intentData != null) {
                            confirm(false);
                            break;
                        } else {
                            initData();
                        }
                    }
                    break;
                case 135:
                    initData();
                    break;
                case 666:
                    initData();
                    break;
                case 136:
                    initData();
                    break;
                case 137:
                    if (data != null && data.getStringExtra("list_time") != null && data.getStringExtra("id") != null) {
                        // Reports RESULT_OK (-1) to the caller, but only when both "list_time" and
                        // "id" came back.
                        setResult(-1);
                        initData();
                    }
                    break;
                default:
                    break;
            }

        } else if (resultCode == 2 && requestCode == 2) {

            Bundle bundle = data.getExtras();
            // getInt gives 0 for a missing key, so an absent id is stored as the string "0", not
            // "".
            logistics_id = bundle.getInt("logistics_id") + "";
            truck_id = bundle.getInt("truck_id") + "";
            logistics_person = bundle.getInt("logistics_person") + "";
            String name1 = bundle.getString("name");
            if (!TextUtils.isEmpty(name1)) {
                // Long names are cut for display. A 12-char name shows as its first 10 chars plus
                // "...", which is 13 chars.
                if (name1.length() > 10) {
                    name1 = name1.substring(0, 10) + "...";
                }
            }
            cywl.setText(name1);
            btruck_person = bundle.getString("pname");
            fhcl.setText(bundle.getString("thno"));
            thtel = bundle.getString("thtel");
            // Falls back to the "tel" extra when "thtel" is null or empty. callPhone relies on
            // this value.
            if (TextUtils.isEmpty(thtel)) {
                thtel = bundle.getString("tel");
            }
            changePurchaseLogisticsTruck(3, orderData.getShortid());

        } else if (resultCode == RESULT_OK && requestCode == 119) {
            if (order_type == 1) {
                cywl.setText("自提订单");
            } else {
                cywl.setText("自有车辆");
            }
            // The "id" extra carries a JSON DatasBean, not a plain id. Gson returns null for null
            // or empty input, which leads to the "no vehicle" branch.
            String name1 = data.getExtras().getString("id");
            GetOwnerTruckListBean.BodyBean.DatasBean bodyBean = new Gson().fromJson(name1, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (bodyBean != null) {
                // If a bean arrives with an empty id, the previous btruck values and fhcl text are
                // kept.
                if (!TextUtils.isEmpty(bodyBean.getId())) {//有车辆信息
                    // parseInt normalises the id, so "007" becomes "7". A non-numeric id throws
                    // NumberFormatException.
                    btruck_id = Integer.parseInt(bodyBean.getId()) + "";
                    btruck_person = bodyBean.getPerson_name();
                    fhcl.setText(bodyBean.getTruckNo());
                }
            } else {
                btruck_id = "";
                btruck_person = "";
                fhcl.setText("暂无车辆信息");
            }
            // Same action codes as the carrier branch above: order_type 1 sends 1, anything else
            // sends 2.
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, orderData.getShortid());
            } else {
                changePurchaseLogisticsTruck(2, orderData.getShortid());
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The type defaults to -1 when the extra is missing. Unlike the activity result path, this
        // confirms right away without showing the pay popup.
        type = intent.getIntExtra("type", -1);
        intentData = intent;
        confirm(false);
    }

    /**
     * Builds the per-request identity headers from saved preferences. Headers.Builder rejects a
     * null value, so each stored key must resolve to a string.
     */
    private Headers headers() {
        String token = SpUtil.getString(MyApplication.getInstance(), "token");
        String userId = SpUtil.getString(MyApplication.getInstance(), "userId");
        String sid = SpUtil.getString(MyApplication.getInstance(), "sid");
        String bid = SpUtil.getString(MyApplication.getInstance(), "bid");
        String person = SpUtil.getString(MyApplication.getInstance(), "person_id");

        String ownerid = SpUtil.getString(MyApplication.getInstance(), "owner_id");
        Map<String, String> headersMap = new HashMap<>();
        headersMap.put("token", token);
        headersMap.put("userid", userId);
        headersMap.put("ownerid", ownerid);
        headersMap.put("personid", person);
        headersMap.put("sid", sid);
        headersMap.put("bid", bid);
        // only the header names are logged, the token stays out of the log
        LogUtils.d("YJMM", "---------" + new Gson().toJson(headersMap.keySet()));
        Headers.Builder builder = new Headers.Builder();
        for (String key : headersMap.keySet()) {
            builder.add(key, headersMap.get(key));
        }
        return builder.build();
    }

    @Override
    public void name(String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.goods_name, null);
        builder.setView(view);
        //声明并定义一个窗口对象（AlertDialog类型）
        final AlertDialog caldialog = builder.create();
        TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        tv_detail.setText(name);
        tv_ok.setOnClickListener(v -> caldialog.dismiss());
        caldialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        caldialog.show();
    }

    @Override
    public void left(int postion, String goodId, String personid) {
        if (postion == 0) {
            Intent intent = new Intent(this, RecommendPairGoodsActivity.class);
            intent.putExtra("isNew", 1);
            intent.putExtra("goodsId", goodId);//商品id
            intent.putExtra("search_type", "1");

            // Buyer-side ids go with type "2" and seller-side ids with type "1".
            // RecommendPairGoodsActivity reads "shopId", while GoodsTypeActivity below reads
            // "shop_id".
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shopId", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shopId", orderData.getSellerId());
            }

            // Request 136 makes onActivityResult reload the detail on return.
            startActivityForResult(intent, 136);

        } else if (postion == 1) {
            Intent intent = new Intent(this, PersonGoodsInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", personid);
            bundle.putInt("from", 1003);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void right(int postion, String goodId) {

        if (postion == 0) {
            Intent intent1 = new Intent(this, GoodsTypeActivity.class);
            intent1.putExtra("goodsid", goodId);

            if (order_type == 0) {
                intent1.putExtra("type", "2");
                intent1.putExtra("shop_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent1.putExtra("type", "1");
                intent1.putExtra("shop_id", orderData.getSellerId());
            }

            startActivityForResult(intent1, 136);
        } else if (postion == 1) {
            Intent intent = new Intent(this, RecommendPairGoodsActivity.class);
            intent.putExtra("isNew", 2);
            intent.putExtra("goodsId", goodId);//商品id
            intent.putExtra("search_type", "1");

            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shopId", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shopId", orderData.getSellerId());
            }
            startActivityForResult(intent, 136);
        }
    }

    @Override
    public void prompt() {
        // Needs orderData loaded. The empty left label leaves only the right button, which is why
        // onClickRightBtn dismisses this dialog and onClickLeftBtn does not.
        payResultDialog = new PayResultDialog(this, "提示", "单据中商品为" + seller_buyer + "“" + orderData.getCompany() + "”平台商品", false, "", "知道了");
        payResultDialog.setListener(this);
        payResultDialog.show();
    }

    /**
     * 将一张图片转换为字节数组，并将字节数据转换为base64String。
     *
     * @param bitmap 原始图片
     * @return base64String
     */
    @Nullable
    public static String imgToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

            byte[] bytes = out.toByteArray();
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The bottoms are read only once the window has focus, since before layout they are 0.
            // They are read again on every regained focus.
            searchLayoutTop = rlayout.getBottom();
            searchLayoutTop2 = rl2.getBottom();
        }
    }

    @Override
    public void onScroll(int scrollY) {
        // 悬浮搜索框位置的实现
        if (scrollY >= searchLayoutTop && scrollY <= searchLayoutTop2 - 40) {
            // Each move checks the current parent first, because addView on a view that still has
            // a parent throws IllegalStateException. This also keeps repeated scroll events within
            // one band from doing anything.
            if (tvFloat1.getParent() != search01) {
                llAddress.removeView(tvFloat1);
                search01.addView(tvFloat1);
            }
            if (rl_float2.getParent() != llPinMing) {
                search03.removeView(rl_float2);
                llPinMing.addView(rl_float2);
            }

        } else if (scrollY >= searchLayoutTop2 - 40 && scrollY < searchLayoutTop2) {
            if (tvFloat1.getParent() == search01) {
                search01.removeView(tvFloat1);
                llAddress.addView(tvFloat1);
            }
        } else if (scrollY >= searchLayoutTop2) {
            if (rl_float2.getParent() != search03) {
                llPinMing.removeView(rl_float2);
                search03.addView(rl_float2);
            }

        } else if (scrollY < searchLayoutTop) {
            if (tvFloat1.getParent() != llAddress) {
                search01.removeView(tvFloat1);
                llAddress.addView(tvFloat1);
            }
        }
    }

    /**
     * Moving focus onto the root takes it away from any input field before the detail reloads.
     */
    public void setFocusParent() {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        initData();
    }

    /**
     * All PayResultDialogs share this listener, so the one that was clicked is found by isShowing.
     */
    @Override
    public void onClickLeftBtn() {
        if (transformDialog != null && transformDialog.isShowing()) {
            transformDialog.dismiss();
        }
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        if (transformDialog2 != null && transformDialog2.isShowing()) {
            transformDialog2.dismiss();
        }
    }

    @Override
    public void onClickRightBtn() {
        if (payResultDialog != null && payResultDialog.isShowing()) {
            payResultDialog.dismiss();
        }
        // The transform and prompt paths build the same intent. They differ only in sup_id for
        // order_type 1: transformDialog sends the seller id and promptDialog sends the current
        // userId.
        if (transformDialog != null && transformDialog.isShowing()) {
            transformDialog.dismiss();
            Intent intent = new Intent(DelOrderDetailActivity.this, PairListActivity.class);
            if (order_type == 0) {
                intent.putExtra("buyer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("buyer_id", SpUtil.getString(DelOrderDetailActivity.this, "userId"));
            }
            intent.putExtra("list_id", orderData.getShortid());
            intent.putExtra("company", tvUnit.getText().toString());
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
                intent.putExtra("sup_id", SpUtil.getString(DelOrderDetailActivity.this, "userId"));// 供货商id
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
                intent.putExtra("sup_id", orderData.getSellerId());// 供货商id
            }
            startActivityForResult(intent, 136);
        }
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
            Intent intent = new Intent(DelOrderDetailActivity.this, PairListActivity.class);
            if (order_type == 0) {
                intent.putExtra("buyer_id", orderData.getBuyer_id());
            } else if (order_type == 1) {
                intent.putExtra("buyer_id", SpUtil.getString(DelOrderDetailActivity.this, "userId"));
            }
            intent.putExtra("list_id", orderData.getShortid());
            intent.putExtra("company", tvUnit.getText().toString());
            if (order_type == 0) {
                intent.putExtra("type", "2");
                intent.putExtra("shop_id", orderData.getBuyer_id());
                intent.putExtra("sup_id", SpUtil.getString(DelOrderDetailActivity.this, "userId"));// 供货商id
            } else if (order_type == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("shop_id", orderData.getSellerId());
                intent.putExtra("sup_id", SpUtil.getString(DelOrderDetailActivity.this, "userId"));// 供货商id
            }
            startActivityForResult(intent, 136);
        }
        if (transformDialog2 != null && transformDialog2.isShowing()) {
            transformDialog2.dismiss();
            change();
        }

    }

    private void callPhone() {//拨打电话
        if (!TextUtils.isEmpty(thtel)) {
            Intent intent = new Intent();//系统提供的动作,用于打电话
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + thtel));//data格式tel:120
            startActivity(intent);
        } else {
            Toast.makeText(this, "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }
    }


}
