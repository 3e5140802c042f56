package com.melsania.buy.youmaimai.activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.ui.contacts.activity.ConsigneeContactActivity;
import com.melsania.buy.youmaimai.ui.contacts.activity.SupplierAddressActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OrderFileActivity;
import com.melsania.buy.youmaimai.ui.order.activity.VoucherImgDetailActivity;
import com.melsania.buy.youmaimai.ui.order.store.BuySiteList2Activity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Order detail screen. Click handling checks permissions and order state and then opens
 * dialogs, menus or other screens.
 */
public class OrderDetailActivity extends BasePrintActivity implements
        MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener,
        CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    public String PayFlag;
    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;
    private CommonPopupWindow dialog;
    private String id;
    int isdelete;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.iv_paint)
    ImageView iv_paint;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Most click cases read this without a null check.
     */
    OrderDetailBean.BodyBean orderData;
    /**
     * 0 for sales and 1 for purchase, per the branch comments in the ll_file case.
     */
    int order_type;
    private PayResultDialog payResultDialog;
    private PayResultDialog promptDialog;
    private CommonPopupWindow signPop;
    private PayResultDialog transformDialog;
    private PayResultDialog transformDialog2;
    Context mContext;
    @BindView(R.id.cywl)
    TextView cywl;
    @BindView(R.id.rl_shipping_contact)
    RelativeLayout rl_shipping_contact;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.tv_seller_buyer)
    TextView tv_seller_buyer;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.rl_shoufu)
    RelativeLayout rl_shoufu;
    @BindView(R.id.xzcl)
    RelativeLayout xzcl;
    @BindView(R.id.rl_station)
    RelativeLayout rl_station;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_sh)
    TextView btn_sh;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    List<Goods> goodList = new ArrayList<>();
    /**
     * Starts true; btn_sh posts the logistics state only while it is true.
     */
    private boolean isgo = true;
    @BindView(R.id.iv_transform)
    ImageView iv_transform;
    @BindView(R.id.iv_paint_custom)
    ImageView iv_paint_custom;
    @BindView(R.id.iv_order_pingzheng)
    ImageView iv_order_pingzheng;
    String site_name = "";
    String site_id = "";
    String inspection_status = "";
    String stationName = "";
    private String is_edit = "";
    private String is_commission = "";
    /**
     * Starts as "0"; "1" blocks logistics and list-time edits on sales orders.
     */
    String omsOrder_id = "0";
    String order_price_auth = "";
    String fast_id = "";
    String is_obs = "";
    String is_posting = "";
    String isok = "";
    String thtel = "";
    String shortId = "";
    int shlogistics_state = 0;
    /**
     * Which signature popup was last opened: 1 for Bsign, 0 for Ssign.
     */
    private int signType = 0;
    private String seller_buyer = "";
    private String address_id = "";
    @BindView(R.id.iv_prompt)
    ImageView iv_prompt;
    @BindView(R.id.iv_custom)
    ImageView iv_custom;
    @BindView(R.id.ll_invaid)
    LinearLayout ll_invaid;

    /**
     * Only views whose ids appear in this list reach the handler, so a case in the switch below
     * whose id is not listed here never runs. Most cases read orderData without a null check, so
     * clicks must come after the order has loaded.
     */
    @OnClick({2131296544, 2131302385, 2131302384, 2131296534, 2131296547, 2131297550, 2131296482, 2131301279,
            2131299592, 2131297764, 2131297833, 2131297834, 2131297876, 2131297638, 2131301700, 2131297957, 2131297855,
            2131300697, 2131299609, 2131297910, 2131297712, 2131299589, 2131299286, 2131297814, 2131298251, 2131298323,
            2131301629, 2131300751, 2131297812, 2131302031, 2131296893})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.bt_client_talk_detail:
                // Platform-person accounts get a no-permission toast and the click goes no
                // further.
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // A sales order (order_type 0) with Customer_del "1", or a purchase order (1) with
                // Sup_del "1", ignores the click with no message. Other order_type values skip
                // this check. The same gate repeats in most cases below.
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // Any running animation on the chat button is cleared before the share is
                // attempted.
                if (bt_client_talk_detail.getAnimation() != null) {
                    bt_client_talk_detail.clearAnimation();
                }
                // orderShareGroup runs only when isFastClick_OneS() returns false.
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    orderShareGroup(orderData.getShortid());
                }
                break;
            case R.id.btn_left:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // Unconfirmed sales orders (isok "0") and purchase orders under inspection
                // (inspection_status "1") each show a toast and stop, in that order.
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(OrderDetailActivity.this, "未确认订单");
                    return;
                }
                if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(OrderDetailActivity.this, "质检中");
                    return;
                }
                // Once is_obs is "1" the button is greyed and made unclickable, so later taps no
                // longer reach this case. is_obs must not be null here.
                if (is_obs.equals("1")) {
                    btnLeft.setBackgroundColor(ContextCompat.getColor(context, R.color.grey));
                    btnLeft.setClickable(false);
                    btnLeft.setFocusable(false);
                    return;
                }
                // checkOpenData receives 1 for sales and 2 for purchase; any other order_type does
                // nothing.
                if (order_type == 0) {
                    checkOpenData(1);
                } else if (order_type == 1) {
                    checkOpenData(2);
                }
                break;
            case R.id.btn_sh:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // The logistics state is posted only when is_obs is not "1" and isgo is true;
                // otherwise the tap is ignored with no message.
                if (!is_obs.equals("1")) {
                    if (isgo) {
                        orderLogisticsStatesAdd(shlogistics_state, orderData.getShortid());
                    }
                }
                break;
            case R.id.cywl:
                if (!is_obs.equals("1")) {
                    // This gate blocks only accounts that are both platform merchant and platform
                    // person; a platform person alone gets through, unlike the other cases.
                    if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Sales orders with omsOrder_id "1" may not be changed here; purchase orders
                    // are not affected. This check runs before the deletion check.
                    if (order_type == 0 && omsOrder_id.equals("1")) {
                        NToast.shortToast(OrderDetailActivity.this, "暂不允许修改");
                        return;
                    }
                    if (order_type == 0) {
                        if ("1".equals(orderData.getCustomer_del())) {
                            return;
                        }
                    } else if (order_type == 1) {
                        if ("1".equals(orderData.getSup_del())) {
                            return;
                        }
                    }
                    if ("1".equals(inspection_status) && order_type == 1) {
                        NToast.shortToast(OrderDetailActivity.this, "质检中");
                        return;
                    }
                    setListener10();
                }
                break;
            case R.id.iv_hint_car_no:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // When is_edit is "1" the dialog offers to cancel the default remark and
                // confirming sends an empty string. Otherwise confirming sends the current text of
                // etCarNo. is_edit itself is passed through unchanged.
                if (TextUtils.equals(is_edit, "1")) {
                    CustomBaseDialog dialog_hint = new CustomBaseDialog(this, "取消后将清除默认备注，每次开单时需要您输入备注信息。", "确认", "取消", "取消默认备注吗");
                    dialog_hint.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog_hint.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog_hint.dismiss();
                            updateMarkInfo(is_edit, "");
                        }
                    });
                    dialog_hint.show();
                } else {
                    CustomBaseDialog dialog_hint = new CustomBaseDialog(this, "设置后将会保存您最新的备注信息，并在下次开单时自动调用。", "确认", "取消", "设为默认备注吗");
                    dialog_hint.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog_hint.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog_hint.dismiss();
                            updateMarkInfo(is_edit, etCarNo.getText().toString());
                        }
                    });
                    dialog_hint.show();
                }
                break;
            case R.id.iv_paint:
            case R.id.iv_paint_custom:
                View view1 = LayoutInflater.from(this).inflate(R.layout.activity_paint, null);
                CommonPopupWindow.measureWidthAndHeight(view1);

                signPop = new CommonPopupWindow.Builder(this).setView(R.layout.activity_paint)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setBackGroundLevel(0.5f)
                        .setAnimationStyle(R.style.Dialog)
                        .setViewOnclickListener(this)
                        .create();
                signPop.showAtLocation(rl_parent, Gravity.CENTER_VERTICAL, 0, 0);
                break;
            case R.id.iv_custom:

                // signType is set before the popup is built: 1 for Bsign, 0 for Ssign. Nothing
                // opens when the signature is null or empty.
                if (orderData.getBsign() != null && !TextUtils.isEmpty(orderData.getBsign())) {
                    signType = 1;
                    // The layout is inflated and measured only to read its height; the popup is
                    // then built from the same layout id at full width and that height.
                    View img = LayoutInflater.from(this).inflate(R.layout.sign_img, null);
                    CommonPopupWindow.measureWidthAndHeight(img);
                    new CommonPopupWindow.Builder(this).setView(R.layout.sign_img)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, img.getMeasuredHeight())
                            .setBackGroundLevel(0.5f)
                            .setAnimationStyle(R.style.Dialog)
                            .setViewOnclickListener(this)
                            .setOutsideTouchable(true)
                            .create()
                            .showAtLocation(rl_parent, Gravity.CENTER_VERTICAL, 0, 0);
                }

                break;
            case R.id.iv_sale:
                if (orderData.getSsign() != null && !TextUtils.isEmpty(orderData.getSsign())) {
                    signType = 0;
                    View imgs = LayoutInflater.from(this).inflate(R.layout.sign_img, null);
                    CommonPopupWindow.measureWidthAndHeight(imgs);
                    new CommonPopupWindow.Builder(this).setView(R.layout.sign_img)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, imgs.getMeasuredHeight())
                            .setBackGroundLevel(0.5f)
                            .setAnimationStyle(R.style.Dialog)
                            .setViewOnclickListener(this)
                            .setOutsideTouchable(true)
                            .create()
                            .showAtLocation(rl_parent, Gravity.CENTER_VERTICAL, 0, 0);
                }


                break;
            case R.id.iv_prompt: {
                // Counts goods whose goods_flag is 0, which the message calls unpaired. Example:
                // flags 0, 1, 0 give number 2, and the dialog reports 2 items. With no goods, or
                // none at 0, nothing is shown.
                if (orderData.getGoods() != null && orderData.getGoods().size() > 0) {
                    int number = 0;
                    for (Goods item : orderData.getGoods()) {
                        if (item.getGoods_flag() == 0) {
                            number++;
                        }
                    }
                    if (number > 0) {
                        promptDialog = new PayResultDialog(OrderDetailActivity.this, "提示", "当前订单中有" + number + "个商品未发现与您的商品建立配对关系，现在是否去配对？", true, "取消", "去配对");
                        // Each PayResultDialog is kept in its own field, while this activity is
                        // the listener for all of them.
                        promptDialog.setListener(OrderDetailActivity.this);
                        promptDialog.show();
                    }
                }
                break;
            }
            case R.id.tv_seller_buyer:
                // The notice is built from seller_buyer and the company name, and has a single
                // button.
                payResultDialog = new PayResultDialog(this, "提示", "单据中商品为"+seller_buyer+"“"+orderData.getCompany()+"”平台商品",false,"","知道了");
                payResultDialog.setListener(this);
                payResultDialog.show();
                break;
            case R.id.xzcl://联系物流
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                if ("0".equals(isok) && order_type == 0) {
                    NToast.shortToast(OrderDetailActivity.this, "未确认订单");
                    return;
                }
                if ("1".equals(inspection_status) && order_type == 1) {
                    NToast.shortToast(OrderDetailActivity.this, "质检中");
                    return;
                }
                // An empty thtel shows a toast instead of the dialog. After confirming,
                // requestPermission() is called rather than dialling here.
                if (!TextUtils.isEmpty(thtel)) {
                    CustomBaseDialog dialog = new CustomBaseDialog(this, "您确认要拨打该物流联系电话吗？");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            requestPermission();
                        }
                    });
                    dialog.show();
                } else {
                    NToast.shortToast(this, "暂无相关联系方式");
                }
                break;
            case R.id.iv_back:
                backEvent();
                break;
            case R.id.tv_del:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // Delete passes "2", while tv_reset passes "0" to the same method.
                deleteOrrecleSaleList("2");
                break;
            case R.id.tv_reset:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                deleteOrrecleSaleList("0");
                break;
            case R.id.iv_share:
                // Share passes "3" and stamping passes "2" to checkErpAndPlatPower; neither case
                // checks permission or deletion here.
                checkErpAndPlatPower("3");
                break;
            case R.id.btn_stamp://盖章
                checkErpAndPlatPower("2");
                break;
            case R.id.ll_file:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // Sales passes 2 and purchase passes 1 here, the reverse of checkOpenData in the
                // btn_left case, where sales is 1 and purchase is 2. Any order_type other than 0
                // falls into the purchase branch.
                if (order_type == 0)
                    //销售
                    OrderFileActivity.start(this, 2, fast_id);
                else
                    //采购
                    OrderFileActivity.start(this, 1, fast_id);
                break;
            case R.id.ll_invaid:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                CustomBaseDialog againDialog = new CustomBaseDialog(this, "确认要再来一单吗", "确认", "取消", "");
                againDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        againDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        // Only sales orders repeat through againTodo(); purchase orders show a
                        // toast. The dialog is dismissed in both cases, after the action.
                        if (order_type == 0) {
                            againTodo();
                        } else if (order_type == 1) {
                            NToast.shortToast(OrderDetailActivity.this, "功能开发中...");
                        }
                        againDialog.dismiss();
                    }
                });
                againDialog.show();
                break;

            case R.id.rl_address:
                //订单地址修改
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // Sales passes the stored "sid" and the order's buyer id; purchase passes the
                // order's seller id and the stored "bid". The two string flags also differ by
                // side.
                if (order_type == 0) {
                    SupplierAddressActivity.start(this, SpUtil.getString(this, "sid"), orderData.getBuyer_id(), "0", "1", address_id);
                } else if (order_type == 1) {
                    SupplierAddressActivity.start(this, orderData.getSeller_id(), SpUtil.getString(this, "bid"), "1", "2", address_id);
                }
                break;
            case R.id.rl_shipping_contact:
                //设置发货联系人
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Only the permission gate applies here; the order's deletion flags are not
                // checked.
                ConsigneeContactActivity.start(this);
                break;
            case R.id.iv_order_pingzheng:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                Intent intent_img = new Intent(this, VoucherImgDetailActivity.class);
                // getPayment_voucher() is cast to Serializable, so its runtime type must implement
                // it or the cast throws ClassCastException.
                intent_img.putExtra("data", (Serializable) orderData.getPayment_voucher());
                intent_img.putExtra("id",orderData.getShortid());
                intent_img.putExtra("order_type", order_type);
                startActivity(intent_img);
                break;
            case R.id.iv_order_im:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                if (!NoDoubleClickUtils.isFastClick_OneS()) {
                    orderShareGroup(orderData.getShortid());
                }
                break;
            case R.id.iv_transform:
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // Same count as in iv_prompt, but here any unpaired item blocks the switch; only a
                // fully paired list leads to the switch confirmation. A null or empty goods list
                // shows nothing.
                if (orderData.getGoods()!=null&&orderData.getGoods().size()>0){
                    int number = 0;
                    for (Goods item : orderData.getGoods()){
                        if (item.getGoods_flag()==0){
                            number ++;
                        }
                    }
                    if (number>0) {
                        transformDialog = new PayResultDialog(OrderDetailActivity.this, "提示", "当前订单中有" + number + "个商品未发现与您的商品建立配对关系，您需要先完成配对，否则无法完成切换。", true, "取消", "去配对");
                        transformDialog.setListener(OrderDetailActivity.this);
                        transformDialog.show();
                    } else {
                            transformDialog2 = new PayResultDialog(OrderDetailActivity.this, "提示", "当前单据为" + seller_buyer + "平台的商品，确认将单据中的商品切换为自己平台的商品吗？", true, "取消", "切换");
                            transformDialog2.setListener(OrderDetailActivity.this);
                            transformDialog2.show();
                        }
                }
                break;
            case R.id.tv_no:
                // No permission or deletion check; the QR screen gets the shortId field rather
                // than orderData.getShortid().
                Intent intent = new Intent(this, QRCodeDialog.class);
                intent.putExtra("id", shortId);
                startActivity(intent);
                break;
            case R.id.tv_create_time:
                //账单时间修改
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0 && omsOrder_id.equals("1")) {
                    NToast.shortToast(OrderDetailActivity.this, "暂不允许修改");
                    return;
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                Intent intent_time = new Intent(this, ChoiceDateActivity.class);
                intent_time.putExtra("list_time", orderData.getList_time());
                intent_time.putExtra("date", orderData.getTimer());
                intent_time.putExtra("make_user_name", orderData.getPerson());
                intent_time.putExtra("order_type", order_type);
                intent_time.putExtra("id", orderData.getShortid());
                intent_time.putExtra("is_obs", is_obs);
                intent_time.putExtra("is_posting", is_posting);
                intent_time.putExtra("logistics_id", orderData.getLogistics_id());
                intent_time.putExtra("isdelete", isdelete);
                intent_time.putExtra("delete_time", orderData.getDel_time());
                intent_time.putExtra("is_commission", is_commission);

                if (order_type == 0) {
                    // For sales the seller id comes from the stored "userId", while the address
                    // case uses "sid"; for purchase the buyer is the stored "bid".
                    intent_time.putExtra("sellerId", SpUtil.getString(this, "userId"));
                    intent_time.putExtra("buyerId", orderData.getBuyer_id());
                } else if (order_type == 1) {
                    intent_time.putExtra("sellerId", orderData.getSellerId());
                    intent_time.putExtra("buyerId", SpUtil.getString(this, "bid"));
                }

                // Request code 137 marks this screen's result; the payment screen uses 135.
                startActivityForResult(intent_time, 137);
                break;
            case R.id.rl_station:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // An empty or "0" site_id means there is no inbound site, so the list screen is
                // not opened.
                if (TextUtils.isEmpty(site_id) || "0".equals(site_id)) {
                    NToast.shortToast(OrderDetailActivity.this, "暂无入库站点");
                    return;
                }
                Intent intent_site = new Intent(this, BuySiteList2Activity.class);
                // goodList is created as an ArrayList, which implements Serializable, so this cast
                // holds unless the field is reassigned.
                intent_site.putExtra("list", (Serializable) goodList);
                intent_site.putExtra("site_name", site_name);
                intent_site.putExtra("shortId", shortId);
                intent_site.putExtra("site_id", site_id);
                intent_site.putExtra("is_posting", is_posting);
                intent_site.putExtra("order_type", order_type);
                startActivity(intent_site);
                break;
            case R.id.tv_unit:
                String cs = "";
                if (order_type == 0) {
                    // Falls back from the remark to the company to the phone. Example: no remark
                    // and company "A" shows "A". If all three are empty the dialog shows an empty
                    // string. For purchase orders the supplier remark is tried first.
                    if (!TextUtils.isEmpty(orderData.getCustomer_mark()))
                        cs = orderData.getCustomer_mark();
                    else if (!TextUtils.isEmpty(orderData.getCompany()))
                        cs = orderData.getCompany();
                    else if (!TextUtils.isEmpty(orderData.getTel()))
                        cs = orderData.getTel();
                } else if (order_type == 1) {
                    if (!TextUtils.isEmpty(orderData.getSup_mark()))
                        cs = orderData.getSup_mark();
                    else if (!TextUtils.isEmpty(orderData.getCompany()))
                        cs = orderData.getCompany();
                    else if (!TextUtils.isEmpty(orderData.getTel()))
                        cs = orderData.getTel();
                }
                KnowHintDialog knowHintDialog = new KnowHintDialog(this, cs);
                knowHintDialog.show();
                break;
            case R.id.iv_menu:
                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                OrderDetailsMenuWindow orderDetailsMenuWindow = new OrderDetailsMenuWindow(this);
                // The menu is anchored to the tapped menu icon.
                orderDetailsMenuWindow.showPopupWindow(view);
                break;
            case R.id.rl_shoufu:

                if (PermissionUtil.isPlatformPerson()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (order_type == 0) {
                    if ("1".equals(orderData.getCustomer_del())) {
                        return;
                    }
                } else if (order_type == 1) {
                    if ("1".equals(orderData.getSup_del())) {
                        return;
                    }
                }
                // The payment screen opens only when all of these hold: stationName is not "5",
                // order_price_auth is not "0", and PayFlag is "1", "2", "4" or "5". Otherwise the
                // tap does nothing and shows no message. A null PayFlag fails every comparison.
                if (!"5".equals(stationName) && !"0".equals(order_price_auth) && ("1".equals(PayFlag) || "2".equals(PayFlag) || "4".equals(PayFlag) || "5".equals(PayFlag))) {
                    Intent intent_payment = new Intent(OrderDetailActivity.this, PaymentReceiveActivity.class);
                    intent_payment.putExtra("data", orderData);
                    intent_payment.putExtra("order_type", order_type);
                    startActivityForResult(intent_payment, 135);
                }
                break;
        }
    }

}
