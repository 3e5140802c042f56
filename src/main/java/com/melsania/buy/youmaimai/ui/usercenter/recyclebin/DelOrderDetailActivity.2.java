package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Order detail page for one order, shown read-only or partly locked depending on the flags loaded
 * in initData. order_type chooses between the sale and purchase versions, and almost every label,
 * button and result extra branches on it.
 */
public class DelOrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {
    /**
     * 0 loads the sale endpoint and 1 the purchase endpoint. Any other value leaves the request
     * URL empty and skips both branches of every sale/purchase switch below.
     */
    int order_type;
    /**
     * Recomputed only when the payment state is "0". It is true when any goods line has no usable
     * price, and then the pay button is greyed and locked.
     */
    private boolean hasNoPrice;
    private String id;
    private List<Goods> goodList = new ArrayList<>();
    private DelOrderDetailAdapter adapter;
    /**
     * Points to the same body object as orderData after a successful load, and is null until then.
     * The print counter label reads from it.
     */
    OrderDetailBean.BodyBean print_data = null;
    private double actPrice;
    /**
     * Read in the "0" and "1" payment states to force the actual-amount row visible even when no
     * line's quantity changed.
     */
    public boolean isClickQue = false;
    /**
     * initData only ever sets this to true, when a goods line's goods_num differs from its
     * act_num. A true value from an earlier load therefore carries into later ones.
     */
    public boolean isChangeShifa = false;
    @BindView(R.id.btn_stamp)
    TextView btnStamp;
    @BindView(R.id.tv_shipping_contact)
    TextView tv_shipping_contact;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.tv_print_preview)
    TextView tv_print_preview;
    @BindView(R.id.tv_dingdan_num_title)
    TextView tv_dingdan_num_title;
    @BindView(R.id.tv_xiaoshou_store_title)
    TextView tv_xiaoshou_store_title;
    @BindView(R.id.tv_copycode_title)
    TextView tv_copycode_title;
    @BindView(R.id.et_car_no)
    EditText etCarNo;
    @BindView(R.id.tv_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_station)
    TextView tv_station;
    @BindView(R.id.tv_seller_buyer)
    TextView tv_seller_buyer;
    @BindView(R.id.iv_order_pingzheng)
    ImageView iv_order_pingzheng;
    @BindView(R.id.iv_prompt)
    ImageView iv_prompt;
    @BindView(R.id.iv_transform)
    ImageView iv_transform;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.fhcl)
    TextView fhcl;
    @BindView(R.id.cywl)
    TextView cywl;
    @BindView(R.id.tv_shoufu)
    TextView tvShoufu;
    @BindView(R.id.tv_shifa)
    public TextView tv_shifa;
    @BindView(R.id.tv_shifa_price)
    public TextView tv_shifa_price;
    @BindView(R.id.rl_shoufu)
    RelativeLayout rl_shoufu;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.rl_station)
    RelativeLayout rl_station;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_del)
    LinearLayout ll_del;
    @BindView(R.id.ll_invaid)
    LinearLayout ll_invaid;
    @BindView(R.id.bt_del_state)
    Button bt_del_state;
    @BindView(R.id.iv_sale)
    ImageView iv_sale;
    @BindView(R.id.iv_paint)
    ImageView iv_paint;
    @BindView(R.id.iv_paint_custom)
    ImageView iv_paint_custom;
    @BindView(R.id.iv_custom)
    ImageView iv_custom;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.hor_scrollview)
    CustomHorizontalScrollView horScrollview;
    @BindView(R.id.tv_warehouse_number)
    TextView tv_warehouse_number;
    @BindView(R.id.tv_yishou)
    TextView tv_yishou;
    @BindView(R.id.bohao)
    ImageView bohao;
    @BindView(R.id.btn_sh)
    TextView btn_sh;
    @BindView(R.id.ll_file)
    LinearLayout llFile;
    @BindView(R.id.et_commission)
    EditText et_commission;
    LeftScrollDialog leftScrollDialog;
    /**
     * Holds the payment state of the side being viewed: if_receive for sales, if_receive_b for
     * purchases. It is left unchanged when that field is null.
     */
    public String PayFlag;
    /**
     * The value 2 switches the page into its deleted/invalid layout: the bottom bar is hidden and
     * both buttons are greyed.
     */
    private int isdelete;
    private OrderDetailBean.BodyBean orderData;
    private String alipayImg = "";
    private String wechatImg = "";
    private String totalPrice = "";
    private String shifuPrice = "";
    private String site_name = "";
    private String site_id = "";
    /**
     * Must not be null, since equals is called on it. "1" builds the shorter result intent with
     * goods_flag and list_goods_flag; any other value builds the one with logistics details.
     */
    private String needback = "";
    private String inspection_status = "";
    /**
     * "5" masks every amount on the page with "***", the same as order_price_auth "0".
     */
    private String stationName = "";
    private String actualSign = "";
    private String activity_flag = "";
    private String copy_goods = "";
    /**
     * Starts as "0" and must stay non-null, since equals is called on it. For sales, "1" makes the
     * notes field non-editable.
     */
    private String omsOrder_id = "0";
    private String groupId = "";
    /**
     * "0" hides all money values behind "***". The check is repeated at every place an amount is
     * written.
     */
    private String order_price_auth = "";
    private String fast_id = "";
    /**
     * Must not be null, since equals is called on it. "1" greys and locks the pay button and skips
     * the whole payment-state switch, so the payment labels keep whatever they showed before.
     */
    private String is_obs = "";
    private String is_posting = "";
    private String logistics_type = "";
    private String logistics_id = "";
    private String thtel = "";
    String shortId = "";
    /**
     * Target logistics state for btn_sh, taken from the logistics type and the current state. When
     * the button is hidden it is not assigned and keeps its previous value.
     */
    private int shlogistics_state = 0;
    /**
     * Set to 1 or 2 next to shlogistics_state. In the sale branch it stays unchanged for logistics
     * types other than "1" and "2".
     */
    private int shflag = 0;
    /**
     * 1001 together with a tradesman order triggers one automatic click of the pay button. The
     * read-only mode for 1000 reads the intent extra directly, not this field.
     */
    int jump_type = 0;
    int kd = 0;
    /**
     * When true, both result intents also carry the payment state, debt_pay as should_pay, and
     * list_id_arr.
     */
    private boolean changePay = false;
    boolean isTrade = false;
    /**
     * Cleared by the automatic pay click, so that click fires at most once per activity instance
     * even if the data is reloaded.
     */
    boolean isFirst = true;

    /**
     * Loads the order detail from the server and fills the page with it.
     */
    private void initData() {
        // The progress shown here is hidden again on both onSuccess and onFailure.
        showProgress(true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderId", id);
        // Stays empty for an order_type other than 0 or 1, and the post is still sent with it.
        String url = "";
        if (order_type == 0) {
            url = "https://shop.example/api.php/getSaleInfo";
        } else if (order_type == 1) {
            url = "https://shop.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        LogUtils.d("\u8fdb\u5165\u8ba2\u5355\u8be6\u60c5\u9875----hashMap=" + hashMap);
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String result) {
                // Hidden before parsing, so a parse exception below does not leave the progress
                // showing.
                showProgress(false);
                try {
                    // fromJson throws IOException on bad JSON. That is caught at the end of
                    // onSuccess, and only the stack trace is printed, so the page stays unfilled.
                    OrderDetailBean orderDetailBean = JsonUtils.fromJson(result, OrderDetailBean.class);
                    // Only head code "200" fills the page. Any other code shows the server's
                    // message and closes the activity.
                    if (orderDetailBean.getHead().getCode().equals("200")) {
                        if (orderDetailBean != null) {
                            if (orderDetailBean.getBody() != null) {
                                OrderDetailBean.BodyBean body = orderDetailBean.getBody();
                                // body and orderData are the same object. Both names are used
                                // interchangeably below.
                                orderData = orderDetailBean.getBody();
                                shortId = orderData.getShortid();
                                if (order_type == 1) {
                                    inspection_status = orderData.getInspection_status();
                                }
                                fast_id = orderData.getFast_id();
                                // Must not be null, because equals is called on it. Only "1" and
                                // "2" show the file row.
                                String fastType = orderData.getFast_type();
                                if (fastType.equals("1") || fastType.equals("2")) {
                                    llFile.setVisibility(View.VISIBLE);
                                } else {
                                    llFile.setVisibility(View.GONE);
                                }
                                // The logistics button depends on the logistics type and state
                                if (order_type == 0) {
                                    // A String switch throws NullPointerException on null, so
                                    // logistics_type and logistics_state must be non-null here.
                                    // For a sale, type "1" offers the button only in state "4"
                                    // (target 6, shflag 2). Type "2" offers it in states "0"/"1"
                                    // (target 2) and "4" (target 5), with shflag 1 even when it is
                                    // hidden.
                                    switch (orderData.getLogistics_type()) {
                                        case "1":
                                            if (orderData.getLogistics_state().equals("4")) {
                                                shflag = 2;
                                                btn_sh.setText("\u5378\u8d27");
                                                shlogistics_state = 6;
                                                shflag = 2;
                                            } else {
                                                // btn_sh is only ever hidden in this method and
                                                // never set back to VISIBLE here.
                                                btn_sh.setVisibility(View.GONE);
                                            }
                                            break;
                                        case "2":

                                            switch (orderData.getLogistics_state()) {
                                                case "1":
                                                case "0":
                                                    btn_sh.setText("\u9a8c\u8d27\u88c5\u8f66");
                                                    shlogistics_state = 2;
                                                    break;
                                                case "4":
                                                    btn_sh.setText("\u5378\u8d27");
                                                    shlogistics_state = 5;
                                                    break;
                                                default:
                                                    btn_sh.setVisibility(View.GONE);
                                                    break;
                                            }
                                            shflag = 1;
                                            break;
                                        default:
                                            btn_sh.setVisibility(View.GONE);
                                            break;
                                    }

                                } else if (order_type == 1) {
                                    // For purchases shflag defaults to 1. Only type "2" in state
                                    // "4" raises it to 2 (target 8). Type "1" offers states
                                    // "0"/"1" (target 6) and "4" (target 5).
                                    shflag = 1;
                                    switch (orderData.getLogistics_type()) {
                                        case "1":
                                            switch (orderData.getLogistics_state()) {
                                                case "1":
                                                case "0":
                                                    btn_sh.setText("\u9a8c\u8d27\u88c5\u8f66");
                                                    shlogistics_state = 6;
                                                    break;
                                                case "4":
                                                    btn_sh.setText("\u8f66\u8f86\u7b7e\u6536");
                                                    shlogistics_state = 5;
                                                    break;
                                                default:
                                                    btn_sh.setVisibility(View.GONE);
                                                    break;
                                            }
                                            break;
                                        case "2":
                                            if (orderData.getLogistics_state().equals("4")) {
                                                shflag = 2;
                                                btn_sh.setText("\u7b7e\u6536");
                                                shlogistics_state = 8;
                                            } else {
                                                btn_sh.setVisibility(View.GONE);
                                            }
                                            break;
                                        default:
                                            btn_sh.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                                // Kept for printing. It is the same object as orderData and body.
                                print_data = orderDetailBean.getBody();
                                // Falls back to the logistics person's phone when the truck phone
                                // is empty or null.
                                thtel = orderData.getTruck_tel();
                                // Sales read is_posting and purchases read p_is_posting. The value
                                // feeds setPayType and the deleted-state check below.
                                if (order_type == 0) {
                                    is_posting = body.getIs_posting();
                                } else if (order_type == 1) {
                                    is_posting = body.getP_is_posting();
                                }
                                if (TextUtils.isEmpty(thtel)) {
                                    thtel = orderData.getLogistics_person_tel();
                                }
                                // Types "0" and "" both show the no-logistics text. Any unlisted
                                // type leaves cywl as it was. Types "1" and "2" swap their labels
                                // between sale and purchase.
                                switch (orderData.getLogistics_type()) {
                                    case "0":
                                    case "":
                                        cywl.setText("\u6682\u65e0\u7269\u6d41\u4fe1\u606f");
                                        break;
                                    case "3":
                                        // Logistics names longer than 10 characters are cut to the
                                        // first 10 plus "...". For example, a 14-character name
                                        // shows as 13 characters.
                                        if (!orderData.getLogistics_name().equals("")) {
                                            logistics_id = orderData.getLogistics_id();
                                            String wl = orderData.getLogistics_name();
                                            if (wl.length() > 10) {
                                                wl = wl.substring(0, 10) + "...";
                                            }
                                            cywl.setText(wl);
                                        } else {
                                            cywl.setText("\u6682\u65e0\u7269\u6d41\u4fe1\u606f");
                                        }


                                        break;
                                    case "2":
                                        if (order_type == 1) {
                                            cywl.setText("\u5356\u65b9\u9001\u8d27");
                                        } else {
                                            cywl.setText("\u81ea\u6709\u8f66\u8f86");
                                        }
                                        break;
                                    case "1":
                                        if (order_type == 1) {
                                            cywl.setText("\u81ea\u6709\u8f66\u8f86");
                                        } else {
                                            cywl.setText("\u81ea\u63d0\u8ba2\u5355");
                                        }
                                        break;
                                }
                                // getTruckNo must not be null. An empty truck number also hides
                                // the bohao icon.
                                if (!orderData.getTruckNo().equals("")) {
                                    fhcl.setText(orderData.getTruckNo());
                                } else {
                                    bohao.setVisibility(View.GONE);
                                    fhcl.setText("\u6682\u65e0\u8f66\u8f86\u4fe1\u606f");
                                }
                                tvNo.setText(body.getShortid() == null ? "" : body.getShortid());
                                if (order_type == 0) {
                                    // Name fallback order is customer_mark, then company, then
                                    // tel. The first two are capped by getLimitSubstring with 12,
                                    // while tel is shown as is. If all three are empty, tvUnit
                                    // keeps its previous text.
                                    if (!TextUtils.isEmpty(body.getCustomer_mark())) {
                                        tvUnit.setText(StringUtils.getLimitSubstring(body.getCustomer_mark(), 12));
                                    } else if (!TextUtils.isEmpty(body.getCompany())) {
                                        tvUnit.setText(StringUtils.getLimitSubstring(body.getCompany(), 12));
                                    } else if (!TextUtils.isEmpty(body.getTel())) {
                                        tvUnit.setText(body.getTel());
                                    }
                                    // Name and phone are joined with one space. A null part is
                                    // printed as the text "null" by string concatenation.
                                    tv_shipping_contact.setText(body.getShippint_contact_name() + " " + body.getShippint_contact_tel());
                                    // Only receive_pic "1" selects the first label. Null or any
                                    // other value selects the second.
                                    if (TextUtils.equals("1", body.getReceive_pic())) {
                                        tv_print_preview.setText("[\u5df2\u7b7e\u56de\u5355]");
                                    } else {
                                        tv_print_preview.setText("[\u672a\u7b7e\u56de\u5355]");
                                    }
                                } else if (order_type == 1) {
                                    // Same fallback as the sale branch but starting from sup_mark,
                                    // and showing the consignee contact instead of the shipping
                                    // contact.
                                    if (!TextUtils.isEmpty(body.getSup_mark())) {
                                        tvUnit.setText(StringUtils.getLimitSubstring(body.getSup_mark(), 12));
                                    } else if (!TextUtils.isEmpty(body.getCompany())) {
                                        tvUnit.setText(StringUtils.getLimitSubstring(body.getCompany(), 12));
                                    } else if (!TextUtils.isEmpty(body.getTel())) {
                                        tvUnit.setText(body.getTel());
                                    }
                                    tv_shipping_contact.setText(body.getConsignee_contact_name() + " " + body.getConsignee_contact_tel());
                                    if (TextUtils.equals("1", body.getReceive_pic())) {
                                        tv_print_preview.setText("[\u5df2\u7b7e\u56de\u5355]");
                                    } else {
                                        tv_print_preview.setText("[\u672a\u7b7e\u56de\u5355]");
                                    }
                                }

                                // The station row appears only when is_open_store is "2". An empty
                                // site name hides the row again and stores the placeholder in
                                // site_name. site_name and site_id must be set here, before
                                // setPayType passes them to the adapter.
                                if (TextUtils.equals("2", SpUtil.getString(DelOrderDetailActivity.this, "is_open_store"))) {
                                    rl_station.setVisibility(View.VISIBLE);
                                    tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                                    if (TextUtils.isEmpty(body.getSite_name())) {
                                        tv_station.setText("\u65e0");
                                        site_name = "\u65e0";
                                        rl_address.setVisibility(View.VISIBLE);
                                        rl_station.setVisibility(View.GONE);
                                    } else {
                                        tv_station.setText(body.getSite_name());
                                        site_name = body.getSite_name();
                                        rl_address.setVisibility(View.VISIBLE);
                                    }
                                    site_id = body.getSite_id();
                                } else {
                                    // With stores off, site_id keeps its previous value. It is
                                    // still sent in the result intent and used in the store_id
                                    // check.
                                    rl_station.setVisibility(View.GONE);
                                    tv_xiaoshou_store_title.setVisibility(View.GONE);
                                    rl_address.setVisibility(View.VISIBLE);
                                }
                                // With no prints recorded the button shows the plain label.
                                // Otherwise the print count is appended to it.
                                if (print_data.getPrint_num() == null || "0".equals(print_data.getPrintNum())) {
                                    btnStamp.setText("\u6253\u5370");
                                } else {
                                    btnStamp.setText("\u6253\u5370 " + print_data.getPrint_num() + "\u6b21");
                                }
                                // Stored from act_price for both order types, although the
                                // purchase label text below uses getActprice.
                                actPrice = body.getAct_price();
                                // Masking rule used throughout: stationName "5" or
                                // order_price_auth "0" replaces the amount with "***".
                                if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                    tv_total_price.setText("***");
                                } else {
                                    // The total is turned into text and then formatted by
                                    // transTwoDouble before the currency sign is prefixed.
                                    tv_total_price.setText("\uffe5" + StringUtils.transTwoDouble(body.getTotalprice() + ""));
                                }
                                // Set to 1 when any line has goods_flag 0; it decides iv_prompt at
                                // the end. getGoods and each goods_num must be non-null for this
                                // loop.
                                int num = 0;
                                for (Goods good : body.getGoods()) {
                                    if (!good.getGoods_num().equals(good.getAct_num())) {
                                        isChangeShifa = true;
                                    }
                                    if (good.getGoods_flag() == 0) {
                                        num = 1;
                                    }
                                }
                                tv_total_num.setText(body.getList_goods_num() + body.getBulk_goods_num());

                                // Commission is written even on orders where it is not shown
                                // elsewhere.
                                et_commission.setText(body.getCommissionPrice());


                                // Sales are driven by if_receive and purchases by if_receive_b. A
                                // null value skips setPayType and the whole payment block for that
                                // load.
                                if (order_type == 0) {
                                    if (body.getIf_receive() != null) {
                                        PayFlag = body.getIf_receive();
                                        // Takes is_posting, site_name, site_id and
                                        // inspection_status as set above, so those assignments
                                        // must stay before this call.
                                        adapter.setPayType(body.getIf_receive(), body.getIf_receive_b(), body.getBuyer_id(), body.getSellerId(), body.getShortid(), order_type, orderData.getList_goods_flag(), is_obs, is_posting, site_name, site_id, inspection_status, orderData.getActivity_flag(), orderData.getCopy_goods(), order_price_auth);
                                        // Formatted once and reused by every state below that
                                        // shows the actual amount.
                                        String price = StringUtils.transTwoDouble(body.getAct_price() + "");
                                        if (is_obs.equals("1")) {
                                            btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                            btnLeft.setClickable(false);
                                            btnLeft.setFocusable(false);
                                        } else {
                                            // Payment states "0" to "6" each set the status text,
                                            // the button label, colour and clickability, and the
                                            // actual-amount row. An unlisted state leaves them all
                                            // unchanged. Where clickable, the button follows
                                            // checkState().
                                            switch (body.getIf_receive()) {
                                                case "0":
                                                    tv_yishou.setVisibility(View.GONE);
                                                    btnLeft.setText("\u6536\u6b3e");
                                                    tvShoufu.setText("\u672a\u6536\u6b3e");
                                                    hasNoPrice = false;
                                                    // A line counts as unpriced when its price is null,
                                                    // empty or the same no-amount text this page shows,
                                                    // or its allprice is empty. A single such line locks
                                                    // the button for the whole order.
                                                    for (Goods goods : body.getGoods()) {
                                                        if (goods.getPrice() == null || "".equals(goods.getPrice()) || "\u6682\u65e0\u91d1\u989d".equals(goods.getPrice()) || "".equals(goods.getAllprice())) {
                                                            hasNoPrice = true;
                                                        }
                                                    }
                                                    if (!hasNoPrice) {
                                                        btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                        btnLeft.setClickable(checkState());
                                                        btnLeft.setFocusable(checkState());
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }

                                                    } else {
                                                        // With unpriced lines, the total written at 396 is
                                                        // overwritten by the no-amount text, or by "***"
                                                        // when masked.
                                                        btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                        btnLeft.setClickable(false);
                                                        btnLeft.setFocusable(false);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_total_price.setText("***");
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_total_price.setText("\u6682\u65e0\u91d1\u989d");
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\u6682\u65e0\u91d1\u989d");
                                                        }
                                                    }
                                                    // The actual-amount row replaces the order-number
                                                    // title when quantities changed or isClickQue is
                                                    // set. Only states "0" and "1" honour isClickQue;
                                                    // the later states look at isChangeShifa alone.
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                    } else if (isClickQue) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    // Row swiping is enabled only for orders whose
                                                    // sinvalid is not "1" and not opened with jump_type
                                                    // 1000. addOnItemTouchListener appends, so each load
                                                    // that reaches here registers one more listener.
                                                    if (!"1".equals(body.getSinvalid()) && 1000 != getIntent().getIntExtra("jump_type", 0)) {
                                                        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DelOrderDetailActivity.this));
                                                    }
                                                    break;
                                                case "1":
                                                    tvShoufu.setText("\u5f85\u6536\u6b3e");
                                                    btnLeft.setText("\u6536\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    tv_yishou.setVisibility(View.GONE);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else if (isClickQue) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    if (!"1".equals(body.getSinvalid()) && 1000 != getIntent().getIntExtra("jump_type", 0)) {
                                                        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DelOrderDetailActivity.this));
                                                    }
                                                    break;
                                                // Settled state: shows act_pay and the prefer
                                                // amount, and locks the button grey.
                                                case "2":
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tvShoufu.setText("***");
                                                    } else {
                                                        tvShoufu.setText("\u5df2\u6536\u6b3e \uffe5" + StringUtils.subZeroAndDot(body.getAct_pay() + ""));
                                                    }
                                                    btnLeft.setText("\u5df2\u6536\u6b3e");
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tv_yishou.setText("***");
                                                    } else {
                                                        tv_yishou.setText("\u4f18\u60e0\uffe5 " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                    tv_yishou.setVisibility(View.VISIBLE);
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                    btnLeft.setClickable(false);
                                                    btnLeft.setFocusable(false);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                // Debt state: shows debt_pay and a green button that
                                                // stays usable subject to checkState().
                                                case "3":
                                                    btnLeft.setText("\u5df2\u6302\u8d26");
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tvShoufu.setText("***");
                                                    } else {
                                                        tvShoufu.setText("\u6302\u8d26 \uffe5" + StringUtils.subZeroAndDot(body.getDebt_pay()));
                                                    }
                                                    tv_yishou.setVisibility(View.GONE);

                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.green_2EC993));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                // Of the two setText calls, the second is the one
                                                // left on screen.
                                                case "4":
                                                    tvShoufu.setText("\u5df2\u6536\u6b3e \uffe5" + StringUtils.subZeroAndDot(body.getAct_pay() + ""));
                                                    tvShoufu.setText("\u6302\u8d26\u5f85\u6536\u6b3e");
                                                    btnLeft.setText("\u6536\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tv_yishou.setText("***");
                                                    } else {
                                                        tv_yishou.setText("\u4f18\u60e0\uffe5 " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                    tv_yishou.setVisibility(View.VISIBLE);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                case "5":
                                                    tvShoufu.setText("\u90e8\u5206\u6536\u6b3e");
                                                    btnLeft.setText("\u6536\u6b3e");
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                case "6":
                                                    tvShoufu.setText("\u53d6\u6d88\u6302\u8d26");
                                                    btnLeft.setText("\u6536\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                            }
                                        }
                                    }

                                } else if (order_type == 1) {
                                    if (body.getIf_receive_b() != null) {
                                        PayFlag = body.getIf_receive_b();
                                        adapter.setPayType(body.getIf_receive(), body.getIf_receive_b(), body.getBuyer_id(), body.getSellerId(), body.getShortid(), order_type, orderData.getList_goods_flag(), is_obs, is_posting, site_name, site_id, inspection_status, orderData.getActivity_flag(), orderData.getCopy_goods(), order_price_auth);
                                        // Purchases format getActprice, not getAct_price as sales
                                        // do.
                                        String price = StringUtils.transTwoDouble(body.getActprice() + "");
                                        if (is_obs.equals("1")) {
                                            btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                            btnLeft.setClickable(false);
                                            btnLeft.setFocusable(false);
                                        } else {
                                            // Purchase states mirror the sale ones. Here states
                                            // "1", "2" and "4" lock the button, while "0", "3",
                                            // "5" and "6" leave it to checkState().
                                            switch (body.getIf_receive_b()) {
                                                case "0":
                                                    tv_yishou.setVisibility(View.GONE);
                                                    btnLeft.setText("\u4ed8\u6b3e");
                                                    tvShoufu.setText("\u672a\u4ed8\u6b3e");
                                                    hasNoPrice = false;
                                                    for (Goods goods : body.getGoods()) {
                                                        if (goods.getPrice() == null || "".equals(goods.getPrice()) || "\u6682\u65e0\u91d1\u989d".equals(goods.getPrice()) || "".equals(goods.getAllprice())) {
                                                            hasNoPrice = true;
                                                        }
                                                    }
                                                    if (!hasNoPrice) {
                                                        btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                        btnLeft.setClickable(checkState());
                                                        btnLeft.setFocusable(checkState());
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                        btnLeft.setClickable(false);
                                                        btnLeft.setFocusable(false);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_total_price.setText("***");
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_total_price.setText("\u6682\u65e0\u91d1\u989d");
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\u6682\u65e0\u91d1\u989d");
                                                        }
                                                    }

                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                    } else if (isClickQue) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }

                                                    if (!"1".equals(body.getSinvalid()) && 1000 != getIntent().getIntExtra("jump_type", 0)) {
                                                        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DelOrderDetailActivity.this));
                                                    }
                                                    break;
                                                case "1":
                                                    tvShoufu.setText("\u901a\u77e5\u5df2\u4ed8\u6b3e");

                                                    btnLeft.setText("\u5df2\u4ed8\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.gary));
                                                    btnLeft.setClickable(false);
                                                    btnLeft.setFocusable(false);
                                                    tv_yishou.setVisibility(View.GONE);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        if (isClickQue) {
                                                            tv_shifa.setVisibility(View.VISIBLE);
                                                            tv_shifa_price.setVisibility(View.VISIBLE);
                                                            tv_dingdan_num_title.setVisibility(View.GONE);
                                                            if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                                tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                            } else {
                                                                tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                            }
                                                        } else {
                                                            tv_shifa.setVisibility(View.GONE);
                                                            tv_shifa_price.setVisibility(View.GONE);
                                                            tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                        }
                                                    }

                                                    break;
                                                case "2":
                                                    tvShoufu.setText("\u5df2\u4ed8\u6b3e");

                                                    btnLeft.setText("\u5df2\u4ed8\u6b3e");
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tv_yishou.setText("***");
                                                    } else {
                                                        tv_yishou.setText("\u4f18\u60e0\uffe5 " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                    tv_yishou.setVisibility(View.VISIBLE);
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                                    btnLeft.setClickable(false);
                                                    btnLeft.setFocusable(false);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                                case "3":
                                                    btnLeft.setText("\u5df2\u6302\u8d26");
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tvShoufu.setText("***");
                                                    } else {
                                                        tvShoufu.setText("\u6302\u8d26 \uffe5" + StringUtils.subZeroAndDot(body.getDebt_pay()));
                                                    }

                                                    tv_yishou.setVisibility(View.GONE);
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.green_2EC993));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }


                                                    break;
                                                case "4":
                                                    tvShoufu.setText("\u6302\u8d26\u5df2\u4ed8\u6b3e");
                                                    btnLeft.setText("\u5df2\u4ed8\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.gary));
                                                    btnLeft.setClickable(false);
                                                    btnLeft.setFocusable(false);
                                                    if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                        tv_yishou.setText("***");
                                                    } else {
                                                        tv_yishou.setText("\u4f18\u60e0\uffe5 " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                                    }
                                                    tv_yishou.setVisibility(View.VISIBLE);
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }


                                                    break;
                                                case "5":
                                                    tvShoufu.setText("\u90e8\u5206\u6302\u8d26");

                                                    btnLeft.setText("\u90e8\u5206\u4ed8\u6b3e");
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }

                                                    break;
                                                case "6":
                                                    tvShoufu.setText("\u53d6\u6d88\u6302\u8d26");

                                                    btnLeft.setText("\u4ed8\u6b3e");
                                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.blue_3f99f6));
                                                    btnLeft.setClickable(checkState());
                                                    btnLeft.setFocusable(checkState());
                                                    if (isChangeShifa) {
                                                        tv_shifa.setVisibility(View.VISIBLE);
                                                        tv_shifa_price.setVisibility(View.VISIBLE);
                                                        tv_dingdan_num_title.setVisibility(View.GONE);
                                                        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a***");
                                                        } else {
                                                            tv_shifa_price.setText(actualSign + "\u91d1\u989d\uff1a\uffe5" + price);
                                                        }
                                                    } else {
                                                        tv_shifa.setVisibility(View.GONE);
                                                        tv_shifa_price.setVisibility(View.GONE);
                                                        tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                                    }
                                                    break;
                                            }
                                        }
                                    }
                                }

                                // activity_flag "1" shows the gift and warehouse-number columns.
                                // copy_goods "1" shows the copy-code title.
                                activity_flag = orderData.getActivity_flag();
                                copy_goods = orderData.getCopy_goods();
                                if ("1".equals(activity_flag)) {
                                    tv_gift.setVisibility(View.VISIBLE);
                                    tv_warehouse_number.setVisibility(View.VISIBLE);
                                } else {
                                    tv_gift.setVisibility(View.GONE);
                                    tv_warehouse_number.setVisibility(View.GONE);
                                }
                                if ("1".equals(copy_goods)) {
                                    tv_copycode_title.setVisibility(View.VISIBLE);
                                } else {
                                    tv_copycode_title.setVisibility(View.GONE);
                                }
                                // Decided from the goods loop, but the list_goods_flag block below
                                // can hide iv_prompt again, so this must stay before it.
                                if (num != 0) {
                                    iv_prompt.setVisibility(View.VISIBLE);
                                } else {
                                    iv_prompt.setVisibility(View.GONE);
                                }
                                // The buyer/seller tag is mirrored between the two order types. A
                                // sale shows it for list_goods_flag 1, a purchase for 0. The
                                // purchase case also adds a swipe listener with no sinvalid or
                                // jump_type check.
                                if (order_type == 0) {
                                    if (orderData.getList_goods_flag() == 0) {
                                        tv_seller_buyer.setVisibility(View.GONE);
                                        iv_transform.setVisibility(View.GONE);
                                        iv_prompt.setVisibility(View.GONE);

                                    } else if (orderData.getList_goods_flag() == 1) {
                                        tv_seller_buyer.setVisibility(View.VISIBLE);
                                        iv_transform.setVisibility(View.VISIBLE);
                                        tv_seller_buyer.setText("(\u4e70\u5bb6)");
                                    }
                                    iv_paint.setVisibility(View.VISIBLE);
                                    iv_paint_custom.setVisibility(View.GONE);
                                } else if (order_type == 1) {
                                    if (orderData.getList_goods_flag() == 0) {
                                        tv_seller_buyer.setVisibility(View.VISIBLE);
                                        iv_transform.setVisibility(View.VISIBLE);
                                        tv_seller_buyer.setText("(\u5356\u5bb6)");
                                        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(DelOrderDetailActivity.this));
                                    } else if (orderData.getList_goods_flag() == 1) {
                                        tv_seller_buyer.setVisibility(View.GONE);
                                        iv_transform.setVisibility(View.GONE);
                                        iv_prompt.setVisibility(View.GONE);
                                    }
                                    iv_paint.setVisibility(View.GONE);
                                    iv_paint_custom.setVisibility(View.VISIBLE);
                                }
                                // The adapter is attached only after setPayType and the flags
                                // above are set. Its rows are refreshed again once goodList is
                                // refilled below.
                                recyclerView.setAdapter(adapter);
                                setInitListener();
                                tvCreateTime.setText(body.getList_time() == null ? "" : body.getList_time());
                                tvReceiveAddress.setText(TextUtils.isEmpty(body.getAddr()) ? "\u6682\u65e0\u6536\u8d27\u5730\u5740" : body.getAddr());
                                // With no consignee the company is shown instead. The phone part
                                // prefers consignee_tel and falls back to tel.
                                if (body.getConsignee() == null || TextUtils.isEmpty(body.getConsignee())) {
                                    tvReceiveName.setText(body.getCompany() + "/" + (TextUtils.isEmpty(body.getConsignee_tel()) ? body.getTel() : body.getConsignee_tel()));
                                } else {
                                    tvReceiveName.setText(body.getConsignee() + "/" + (TextUtils.isEmpty(body.getConsignee_tel()) ? body.getTel() : body.getConsignee_tel()));
                                }

                                etCarNo.setText(body.getNotes() == null ? "" : body.getNotes());

                                // The list is refilled in place rather than reassigned, so any
                                // holder of this list reference sees the new rows after
                                // notifyDataSetChanged.
                                goodList.clear();
                                goodList.addAll(orderDetailBean.getBody().getGoods());
                                adapter.notifyDataSetChanged();
                                // Payment images and amounts kept for later use. shifuPrice is
                                // taken from debt_pay, not from act_pay.
                                alipayImg = body.getAlipaycmd();
                                wechatImg = body.getWxpaycmd();
                                totalPrice = body.getTotalprice() + "";
                                shifuPrice = body.getDebt_pay() + "";
                                LogUtils.d("shifuPrice---1----", shifuPrice);
                                LogUtils.d("totalPrice---1----", totalPrice);
                                // Notes can no longer be edited once the purchase is inspected
                                if ("1".equals(inspection_status) && order_type == 1) {
                                    etCarNo.setFocusable(false);
                                    etCarNo.setFocusableInTouchMode(false);
                                }
                                // A sale with omsOrder_id "1" locks the notes the same way an
                                // inspected purchase does.
                                if (order_type == 0 && omsOrder_id.equals("1")) {
                                    etCarNo.setFocusable(false);
                                    etCarNo.setFocusableInTouchMode(false);
                                }
                                // jump_type 1000 is a read-only view. The note comes from the
                                // intent instead of the order, overwriting the value set above.
                                // The list is disabled, the bottom bar hidden, and the adapter
                                // marked invalid.
                                if (1000 == getIntent().getIntExtra("jump_type", 0)) {
                                    if (!TextUtils.isEmpty(getIntent().getStringExtra("note"))) {
                                        etCarNo.setText(getIntent().getStringExtra("note"));
                                    } else {
                                        etCarNo.setText("\u6682\u65e0\u5907\u6ce8\uff01");
                                    }
                                    recyclerView.setFocusable(false);
                                    recyclerView.setEnabled(false);
                                    recyclerView.setFocusableInTouchMode(false);
                                    ll_bottom.setVisibility(View.GONE);
                                    adapter.setSinvalid("1");
                                } else {
                                    ll_bottom.setVisibility(View.VISIBLE);
                                }
                                // Tradesman orders opened with jump_type 1001 press the pay button
                                // once automatically. This runs after its clickability has been
                                // set for the current state.
                                isTrade = TextUtils.equals(body.getIs_tradesman(), "1");
                                if (isTrade && isFirst && jump_type == 1001) {
                                    isFirst = false;
                                    btnLeft.performClick();
                                }
                                // Glide.with rejects a destroyed activity, so the signature images
                                // load only while the page is still alive.
                                if (!isDestroy((Activity) context)) {
                                    // ssign and bsign are relative paths appended to the fixed
                                    // host.
                                    Glide.with(DelOrderDetailActivity.this).load("https://shop.example/" + body.getSsign()).into(iv_sale);
                                    Glide.with(DelOrderDetailActivity.this).load("https://shop.example/" + body.getBsign()).into(iv_custom);
                                }

                                // The voucher icon appears only when payment_voucher is non-null
                                // and non-empty.
                                if (body.getPayment_voucher() == null || body.getPayment_voucher().size() == 0) {
                                    iv_order_pingzheng.setVisibility(View.GONE);
                                } else {
                                    iv_order_pingzheng.setVisibility(View.VISIBLE);
                                }
                                // isdelete 2 greys both buttons and hides the bottom bar. A posted
                                // order (is_posting or p_is_posting "1") is fully disabled and
                                // shows the invalid badge; otherwise only the deleted badge is
                                // shown. The posting getters must be non-null here.
                                if (isdelete == 2) {
                                    ll_bottom.setVisibility(View.GONE);
                                    btnLeft.setBackgroundColor(getResources().getColor(R.color.grey));
                                    btnLeft.setClickable(false);
                                    btnLeft.setFocusable(false);
                                    btnStamp.setBackgroundColor(getResources().getColor(R.color.grey));
                                    btnStamp.setClickable(false);
                                    btnStamp.setFocusable(false);
                                    if (order_type == 0) {
                                        if (body.getIs_posting().equals("1")) {
                                            tvNo.setEnabled(false);
                                            tvNo.setClickable(false);
                                            rl_shoufu.setEnabled(false);
                                            rl_shoufu.setClickable(false);

                                            recyclerView.setFocusable(false);
                                            recyclerView.setEnabled(false);
                                            recyclerView.setFocusableInTouchMode(false);

                                            btnLeft.setFocusable(false);
                                            btnLeft.setEnabled(false);
                                            btnLeft.setClickable(false);

                                            btnStamp.setFocusable(false);
                                            btnStamp.setEnabled(false);
                                            btnStamp.setClickable(false);
                                            adapter.setSinvalid("1");
                                            ll_invaid.setVisibility(View.VISIBLE);
                                            bt_del_state.setVisibility(View.VISIBLE);
                                            bt_del_state.setText("\u5df2\u65e0\u6548");
                                        } else {
                                            bt_del_state.setVisibility(View.VISIBLE);
                                            ll_del.setVisibility(View.VISIBLE);
                                            bt_del_state.setText("\u5df2\u5220\u9664");
                                        }
                                    } else {
                                        if (body.getP_is_posting().equals("1")) {
                                            tvNo.setEnabled(false);
                                            tvNo.setClickable(false);
                                            rl_shoufu.setEnabled(false);
                                            rl_shoufu.setClickable(false);

                                            recyclerView.setFocusable(false);
                                            recyclerView.setEnabled(false);
                                            recyclerView.setFocusableInTouchMode(false);

                                            btnLeft.setFocusable(false);
                                            btnLeft.setEnabled(false);
                                            btnLeft.setClickable(false);

                                            btnStamp.setFocusable(false);
                                            btnStamp.setEnabled(false);
                                            btnStamp.setClickable(false);
                                            adapter.setSinvalid("1");
                                            ll_invaid.setVisibility(View.VISIBLE);
                                            bt_del_state.setVisibility(View.VISIBLE);
                                            bt_del_state.setText("\u5df2\u65e0\u6548");
                                        } else {
                                            ll_del.setVisibility(View.VISIBLE);
                                            bt_del_state.setVisibility(View.VISIBLE);
                                            bt_del_state.setText("\u5df2\u5220\u9664");
                                        }

                                    }

                                } else {
                                    // Without the deleted state both badges and their containers
                                    // are hidden, so a reload clears them.
                                    ll_del.setVisibility(View.GONE);
                                    ll_invaid.setVisibility(View.GONE);
                                    bt_del_state.setVisibility(View.GONE);
                                }
                                LogUtils.d("-\u8ba2\u5355\u8be6\u60c5---", "-----needback----111------" + needback);
                                // The "needback" result reports whether every line has a store,
                                // whether any line is a goods_flag-1 line, and list_goods_flag.
                                if (needback.equals("1")) {
                                    List<String> store_id_arr = new ArrayList<>();
                                    for (int i = 0; i < goodList.size(); i++) {
                                        // store_id is compared with "0" before the emptiness test,
                                        // so it must be non-null. Lines with an empty or "0" store
                                        // do not count.
                                        if (!goodList.get(i).getStore_id().equals("0") && !TextUtils.isEmpty(goodList.get(i).getStore_id())) {
                                            store_id_arr.add(goodList.get(i).getStore_id());
                                        }
                                    }
                                    List<String> goods_flag_arr = new ArrayList<>();
                                    for (int j = 0; j < goodList.size(); j++) {
                                        if (goodList.get(j).getGoods_flag() == 1) {
                                            goods_flag_arr.add(goodList.get(j).getGoods_flag() + "");
                                        }
                                    }
                                    Intent intent = new Intent();
                                    // "true" needs every line counted and site_id not "0". For
                                    // example, 2 of 3 lines with a store gives 2 >= 3, which is
                                    // "false". An empty list gives 0 >= 0, which is "true" unless
                                    // site_id is "0".
                                    if (store_id_arr.size() >= goodList.size() && !TextUtils.equals("0", site_id)) {
                                        intent.putExtra("store_id", "true");
                                    } else {
                                        intent.putExtra("store_id", "false");
                                    }
                                    // "true" as soon as any line has goods_flag 1.
                                    if (goods_flag_arr.size() <= 0) {
                                        intent.putExtra("goods_flag", "false");
                                    } else {
                                        intent.putExtra("goods_flag", "true");
                                    }
                                    // The polarity is reversed between order types. The value is
                                    // "true" exactly when the buyer/seller tag above is hidden:
                                    // sale flag 0 or purchase flag 1.
                                    if (order_type == 0) {
                                        if (orderData.getList_goods_flag() == 0) {
                                            intent.putExtra("list_goods_flag", "true");
                                        } else {
                                            intent.putExtra("list_goods_flag", "false");
                                        }

                                    } else {
                                        if (orderData.getList_goods_flag() == 0) {
                                            intent.putExtra("list_goods_flag", "false");
                                        } else {
                                            intent.putExtra("list_goods_flag", "true");
                                        }
                                    }
                                    intent.putExtra("site_id", site_id);
                                    intent.putExtra("id", body.getShortid());
                                    if (changePay) {
                                        if (order_type == 0) {
                                            intent.putExtra("state", body.getIf_receive());
                                        } else if (order_type == 1) {
                                            intent.putExtra("state", body.getIf_receive_b());
                                        }
                                        intent.putExtra("should_pay", body.getDebt_pay());
                                        // The cast selects the Serializable overload of putExtra.
                                        // The runtime list must implement Serializable or the cast
                                        // throws.
                                        intent.putExtra("list_id_arr", (Serializable) body.getList_id_arr());
                                    }
                                    // Set on every successful load, so the last load's intent is
                                    // the one returned when the page closes.
                                    setResult(RESULT_OK, intent);
                                } else {
                                    // The default result carries the store check plus the
                                    // logistics and total fields, but no goods_flag or
                                    // list_goods_flag.
                                    List<String> store_id_arr = new ArrayList<>();
                                    for (int i = 0; i < goodList.size(); i++) {
                                        if (!goodList.get(i).getStore_id().equals("0") && !TextUtils.isEmpty(goodList.get(i).getStore_id())) {
                                            store_id_arr.add(goodList.get(i).getStore_id());
                                        }
                                    }
                                    Intent intent = new Intent();
                                    if (store_id_arr.size() >= goodList.size() && !TextUtils.equals("0", site_id)) {
                                        intent.putExtra("store_id", "true");
                                    } else {
                                        intent.putExtra("store_id", "false");
                                    }
                                    intent.putExtra("site_id", site_id);
                                    intent.putExtra("id", body.getShortid());
                                    intent.putExtra("logistics_name", body.getLogistics_name());
                                    intent.putExtra("truckNo", body.getTruckNo());
                                    intent.putExtra("truck_tel", body.getTruck_tel());
                                    intent.putExtra("more_tel", body.getLogistics_person_tel());
                                    intent.putExtra("totalprice", body.getTotalprice() + "");
                                    if (changePay) {
                                        if (order_type == 0) {
                                            intent.putExtra("state", body.getIf_receive());
                                        } else if (order_type == 1) {
                                            intent.putExtra("state", body.getIf_receive_b());
                                        }
                                        intent.putExtra("should_pay", body.getDebt_pay());
                                        intent.putExtra("list_id_arr", (Serializable) body.getList_id_arr());
                                    }
                                    setResult(RESULT_OK, intent);
                                }
                                LogUtils.d("-----MANUALSHARESALEORDER------==============-----kd--", kd + "");
                                LogUtils.d("-----MANUALSHARESALEORDER------==============-----groupId--", groupId + "");

                            } else {
                                // A response with no body empties the list but leaves every other
                                // view as it was.
                                goodList.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // Sales fetch the mark and buyer company info after every response,
                            // even one without a body.
                            if (order_type == 0) {
                                getMarkInfo();
                                getBuyerCom();
                            }
                            // The hint is skipped once the activity is finishing, since the
                            // delayed task would touch its views.
                            if (!isFinishing()) {
                                try {
                                    // Shows the swipe hint over the first row at most three times
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                            View view = layoutManager.findViewByPosition(0);
                                            if (view != null) {
                                                int viewHeight = view.getHeight();
                                                if (order_type == 0) {
                                                    int sale_scroll_count = SpUtil.getInt(context, "sale_scroll_count", 0);
                                                    // The per-type counter in SpUtil allows counts 0, 1
                                                    // and 2, so the hint appears on at most three loads
                                                    // across app runs.
                                                    if (sale_scroll_count < 3) {
                                                        leftScrollDialog = new LeftScrollDialog(context, viewHeight, 1);
                                                        leftScrollDialog.showAsDropDown(horScrollview);
                                                        SpUtil.putInt(context, "sale_scroll_count", sale_scroll_count + 1);
                                                    }
                                                }

                                                if (order_type == 1) {
                                                    int purchase_scroll_count = SpUtil.getInt(context, "purchase_scroll_count", 0);
                                                    if (purchase_scroll_count < 3) {
                                                        leftScrollDialog = new LeftScrollDialog(context, viewHeight, 2);
                                                        leftScrollDialog.showAsDropDown(horScrollview);
                                                        SpUtil.putInt(context, "purchase_scroll_count", purchase_scroll_count + 1);
                                                    }
                                                }

                                            }
                                        }
                                    }, 500);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Same message as onFailure.
                            NToast.shortToast(DelOrderDetailActivity.this, "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5");
                        }
                    } else {
                        // The server's message is shown, and the page closes without filling any
                        // view.
                        toast(orderDetailBean.getHead().getMsg());
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed request leaves the page as it was and does not retry. The toast uses
                // the application context.
                showProgress(false);
                Toast.makeText(getApplication(), "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });
    }


}
