/*
 * Shows and edits the details of one trading partner, either a customer ("Type" extra 0) or a
 * supplier (any other value), inside a host NewCustomerDetailActivity. initListener reads ids from
 * the activity intent, labels the screen for the chosen side, fills a grid of action tiles and
 * wires pull-to-refresh to getCustomerInfo or getSupInfo. Those load the partner from the server,
 * store it in customer or supplier and hand it to setSaleData or setBuyData, which fill the views
 * and shared id fields (sid, bid, u_id and others). Later taps, editor actions and dialogs read
 * those fields to post edits, open other screens or run the bind and unbind chains.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChangePriceRecordActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.BaseLazyFragment;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.event.MainActionEvent;
import com.melsania.buy.youmaimai.model.event.RefreshBookData;
import com.melsania.buy.youmaimai.model.javabean.CheckIsSaledBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.model.javabean.RegionBean;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.model.javabean.getEditCustomerMarkBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.bank.BankListActivity;
import com.melsania.buy.youmaimai.ui.book.contact.ContactListActivity;
import com.melsania.buy.youmaimai.ui.book.detail.bank.MerchantBankActivity;
import com.melsania.buy.youmaimai.ui.book.detail.tax.TaxDetailActivity;
import com.melsania.buy.youmaimai.ui.book.detail.webcollect.WebCollectActivity;
import com.melsania.buy.youmaimai.ui.book.monthorder.NewMonthOrderActivity;
import com.melsania.buy.youmaimai.ui.book.receipt.ReceiptListActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillListActivity;
import com.melsania.buy.youmaimai.ui.book.salesreturn.Book_SalesReturnListActivity;
import com.melsania.buy.youmaimai.ui.friend.FriendsDetailsActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckOrderBean;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.receivableadjust.ReceivableAdjustActivity;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.info.invoice.InvoiceBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.NoBindDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Relies on the base fragment's hooks: initView supplies the layout, initListener does the setup
 * and initData reads the type field that initListener sets. If initData ran before initListener,
 * type would still hold its default 0 and the whitelist row would be shown for a supplier.
 */
public class NewCustomerDetailFragment extends BaseLazyFragment {
    private static final String TAG = NewCustomerDetailFragment.class.getSimpleName();

    @BindView(R.id.iv_info_name)
    ImageView iv_info_name;
    @BindView(R.id.tv_info_name)
    TextView tv_info_name;
    @BindView(R.id.iv_contact_name)
    ImageView iv_contact_name;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_bank)
    TextView tv_bank;

    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_contact)
    LinearLayout ll_contact;
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;
    @BindView(R.id.ll_tax)
    LinearLayout ll_tax;
    /**
     * Pull-to-refresh container. Loading more is turned off in initListener. The success paths of
     * getCustomerInfo and getSupInfo call finishRefresh to stop the spinner.
     */
    @BindView(R.id.refreshLyaout)
    SmartRefreshLayout refreshLyaout;
    @BindView(R.id.iv_hot_mobile)
    ImageView iv_hot_mobile;

    @BindView(R.id.ll_customer_friends)
    LinearLayout ll_customer_friends;
    @BindView(R.id.et_binding_friends_name)
    TextView et_binding_friends_name;
    /**
     * Remark editor. Its editor action, like that of et_cust_name, sends both current texts to
     * editMark.
     */
    @BindView(R.id.et_cust_remark)
    EditText et_cust_remark;

    @BindView(R.id.et_cust_name)
    TextView et_cust_name;

    @BindView(R.id.ll_invoice)
    LinearLayout ll_invoice;

    @BindView(R.id.ll_bank_bottom)
    LinearLayout ll_bank_bottom;
    @BindView(R.id.ll_bank_top)
    LinearLayout ll_bank_top;

    @BindView(R.id.ll_receipt_top)
    LinearLayout ll_receipt_top;
    @BindView(R.id.tv_plc)
    TextView tv_plc;
    @BindView(R.id.tv_my)
    TextView tv_my;
    @BindView(R.id.tv_my_mark)
    TextView tv_my_mark;
    /**
     * Grid of action tiles built from list. It uses 5 columns for customers and 4 for suppliers,
     * matching the 5 entries from addOne and the 4 from addTwo, so each side fits on one row.
     */
    @BindView(R.id.rl_mid)
    RecyclerView rl_mid;
    @BindView(R.id.iv_private)
    ImageView iv_private;
    @BindView(R.id.iv_public)
    ImageView iv_public;
    @BindView(R.id.tv_receipt_name)
    TextView tv_receipt_name;
    @BindView(R.id.tv_receipt_phone)
    TextView tv_receipt_phone;
    @BindView(R.id.tv_phone_name)
    TextView tv_phone_name;
    @BindView(R.id.tv_contacter_name)
    TextView tv_contacter_name;
    @BindView(R.id.tv_goods_contact)
    TextView tv_goods_contact;
    @BindView(R.id.tv_goods_address)
    TextView tv_goods_address;
    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_address_name2)
    TextView tv_address_name2;
    @BindView(R.id.et_cust_phone)
    EditText et_cust_phone;
    @BindView(R.id.tv_board)
    TextView tv_board;
    @BindView(R.id.tv_classify_type)
    TextView tv_classify_type;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.tv_classify)
    TextView tv_classify;

    @BindView(R.id.v_info_door_line)
    View v_info_door_line;

    @BindView(R.id.v_receipt_door_line)
    View v_receipt_door_line;

    @BindView(R.id.tv_month_order_money)
    TextView tv_month_order_money;

    @BindView(R.id.tv_month_order_num)
    TextView tv_month_order_num;

    @BindView(R.id.tv_hang_money)
    TextView tv_hang_money;

    @BindView(R.id.tv_hang_num)
    TextView tv_hang_num;
    @BindView(R.id.yzorderprice_text)
    TextView yzorderprice_text;
    @BindView(R.id.gzorderprice_text)
    TextView gzorderprice_text;

    /**
     * Whitelist switch, shown only for customers by initData. setSaleData sets its state from the
     * server, and a tap goes through the click handler to setWhitelistSW.
     */
    @BindView(R.id.sw_whitelist)
    Switch sw_whitelist;
    @BindView(R.id.rl_whitelist)
    RelativeLayout rl_whitelist;
    @BindView(R.id.v_white_list)
    View v_white_list;

    /**
     * Current user's id, read from preferences under "userId" in initListener. It is sent as "id"
     * in getCustomerInfo and setWhitelistSW and as "userid" in several intents.
     */
    String userId;
    @BindView(R.id.tv_contact_hot_name)
    TextView tv_contact_hot_name;
    @BindView(R.id.tv_contact_hot_mobile)
    TextView tv_contact_hot_mobile;
    @BindView(R.id.tv_contact_work)
    TextView tv_contact_work;

    @BindView(R.id.ll_position)
    LinearLayout ll_position;
    @BindView(R.id.tv_position)
    TextView tv_position;

    @BindView(R.id.tv_contact_hot_phone)
    TextView tv_contact_hot_phone;
    @BindView(R.id.tv_contact_name)
    TextView tv_contact_name;

    //商店详情

    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_bank_num)
    TextView tv_bank_num;
    @BindView(R.id.tv_bank_user)
    TextView tv_bank_user;
    @BindView(R.id.tv_tax_info)
    TextView tv_tax_info;
    @BindView(R.id.tv_shop_bank)
    TextView tv_shop_bank;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;

    @BindView(R.id.ll_receipt_bottom)
    LinearLayout ll_receipt_bottom;

    /**
     * Door number editor. Its text watcher copies every change into markbaseinfoBean.sign_num, so
     * editCustomerPosition sends the typed value.
     */
    @BindView(R.id.et_door)
    EditText et_door;

    @BindView(R.id.tv_door)
    TextView tv_door;

    /**
     * Editor for the private (marked) street address. Its editor action saves the address only
     * when a city has been chosen.
     */
    @BindView(R.id.et_private_address)
    EditText et_private_address;
    /**
     * Label showing the chosen province, city and district. A tap opens the region picker through
     * showCity, but only while isPublic is false.
     */
    @BindView(R.id.tv_shop_city)
    TextView tv_shop_city;

    @BindView(R.id.tv_cust_type)
    TextView tv_cust_type;
    @BindView(R.id.tv_cust_province)
    TextView tv_cust_province;
    @BindView(R.id.tv_cust_city)
    TextView tv_cust_city;
    @BindView(R.id.tv_cust_district)
    TextView tv_cust_district;
    @BindView(R.id.et_cust_address)
    EditText et_cust_address;
    @BindView(R.id.tv_re_pro)
    TextView tv_re_pro;
    @BindView(R.id.tv_re_city)
    TextView tv_re_city;
    @BindView(R.id.tv_re_dis)
    TextView tv_re_dis;
    @BindView(R.id.tv_re_address)
    TextView tv_re_address;
    @BindView(R.id.ll_door)
    LinearLayout ll_door;
    @BindView(R.id.ll_private)
    LinearLayout ll_private;

    @BindView(R.id.ll_public)
    LinearLayout ll_public;

    @BindView(R.id.ll_public_address)
    LinearLayout ll_public_address;
    @BindView(R.id.ll_private_address)
    LinearLayout ll_private_address;
    @BindView(R.id.ll_private_door)
    LinearLayout ll_private_door;

    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.ll_change)
    LinearLayout ll_change;

    @BindView(R.id.ll_classify)
    LinearLayout ll_classify;


    /**
     * Receiver-side address the user has marked, taken from the server response. changePrivate
     * shows it over the public values when it is present.
     */
    UserInfo.BodyBean.DatasBean.MarkbaseinfoBean markAddress;
    /**
     * Marked contact person from the server response. changePrivate uses it to fill the hot-line
     * name, mobile and station views.
     */
    GetCustomerInfoBean.BodyBean.MarkcontractBean markContract;

    /**
     * Loaded supplier, set only by getSupInfo. While it is null on the supplier side, the tile
     * listener returns early. customer plays the same role for the customer side and is set by
     * getCustomerInfo.
     */
    UserInfo.BodyBean.DatasBean supplier;
    //客户数据
    public GetCustomerInfoBean.BodyBean customer;

    /**
     * Seller and buyer ids of the loaded partner, copied from the response in setSaleData or
     * setBuyData. Intents use bid for customers and sid for suppliers as the partner id.
     */
    String sid;
    String bid;
    String group_id;
    String group_name;
    /**
     * Partner phone, starting as an empty string so intents built before a load carry "" rather
     * than null. setSaleData fills it from tel and setBuyData from person_tel.
     */
    String telphone = "";

    /**
     * Partner id passed in the activity intent as "customerId". It is sent unchanged in whitelist
     * updates and month-order intents.
     */
    String customerId;
    Context con;
    /**
     * Partner id used by the binding and department chain: the customer's bid on the customer
     * side, the supplier's sid on the supplier side.
     */
    private String customer_id;
    private String customer_name;

    String id;
    /**
     * Supplier id from the activity intent. It is used by the supplier-side tiles and by
     * changeCustomerState.
     */
    String sup_id;
    String customerName;

    /**
     * Remark name of the partner. Intents prefer it over customerName when it is not empty.
     */
    String markName;
    /**
     * Which side the screen shows, read once from the "Type" extra. 0 selects the customer layout
     * and endpoints, and any other value selects the supplier ones.
     */
    private int type = 0;//客户0，供应商1

    /**
     * Invoice details, created non-null and overwritten field by field in setSaleData and
     * setBuyData. The tax-info tap checks it before opening TaxDetailActivity.
     */
    InvoiceBean invoiceBean = new InvoiceBean();
    /**
     * Bound user id (wl_id from the response). It is the "supplier_id" in the unbind check, the id
     * in department checks and an extra in several intents.
     */
    private String u_id;

    /**
     * Starts false. The ll_private handler switches it back to false and restores the private
     * view. changePrivate and the list openers read it to choose marked values or the "public"
     * flag.
     */
    private boolean isPublic = false;

    /**
     * Unbind progress overlay. showProgressWithMsg replaces it on each show and dismisses the
     * current one on hide.
     */
    private ProgressHUD mProgressHUD;

    /**
     * Blocking dialog created in initListener with cancel disabled. It is shown around the region
     * and coordinate lookups. checkLatLon returns early if it does not exist yet.
     */
    private LoadingDialog loadingDialog;
    /**
     * Editable marked address, sent by editCustomerPosition. The text watchers and pickers create
     * it lazily when missing. setSaleData and setBuyData replace it with the server copy, so edits
     * not yet posted are lost on a reload.
     */
    UserInfo.BodyBean.DatasBean.MarkbaseinfoBean markbaseinfoBean;

    /**
     * Set to true after a successful address or phone post and to false after a map-pick result.
     */
    boolean refresh = true;
    /**
     * Name of the bound friend. An empty value means the partner is not bound, which sends taps on
     * the binding row to the invite dialog rather than to unbinding or friend details.
     */
    private String friend_owner_name = "";
    private String friend_id = "";
    /**
     * Role of the current user toward the partner: "1" after refreshCustomerInfo, "2" after
     * refreshSupplierInfo. It is sent as "role" when unbinding and parsed to an int for the
     * refresh event.
     */
    private String curUserRole = "";
    /**
     * Relation type from the response. On the friends row, the value "2" makes the "own" argument
     * "1", and any other value makes it "0".
     */
    private String relation_type = "";

    /**
     * Lets the host ask for a department check after the next load. When needCheckDep is 1,
     * getCustomerInfo and getSupInfo call checkDep with the loaded u_id.
     */
    public void setCheckDep(int needCheckDep) {
        this.needCheckDep = needCheckDep;
    }

    int needCheckDep = 0;
    /**
     * Side chosen by the last refresh, 0 for customer and 1 for supplier. The invite dialog's
     * right button uses it to pick checkCustomerClass or checkSupplierClass.
     */
    private int showType = 0;
    /**
     * Visible tab: 1 info, 2 address, 3 contact, 4 bank. The list-opening taps act only for 2
     * (receipt list) and 3 (contact list).
     */
    private int show = 1;
    /**
     * Bottom popup from showRecyclerDialog. It is kept in a field so the adapter's click listener
     * can dismiss it after handling a choice.
     */
    BottomPopUpRecyclerDialog dialog;

    /**
     * Order matters here. con must be set before setCust or setSup, which load drawables through
     * it. Those two also fill list through addOne or addTwo, and the adapter built further down
     * needs the list already filled.
     */
    @Override
    protected void initListener() {
        // Runs asynchronously; the result only toggles ll_phone's visibility when it arrives.
        checkPower();
        con = getContext();
        userId = SpUtil.getString(con, "userId");
        Intent intent = getActivity().getIntent();
        customerId = intent.getStringExtra("customerId");
        sup_id = intent.getStringExtra("sup_id");
        type = getActivity().getIntent().getIntExtra("Type", 0);

        // Customers get the receivable titles and a 5-column grid; suppliers get the payable
        // titles and 4 columns.
        if (type == 0) {
            yzorderprice_text.setText("应收管理");
            gzorderprice_text.setText("应收余额");
            tv_board.setText("销售看板");
            setCust();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(con, 5);
            rl_mid.setLayoutManager(gridLayoutManager);
        } else {
            yzorderprice_text.setText("应付管理");
            gzorderprice_text.setText("应付余额");
            tv_board.setText("采购看板");
            setSup();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(con, 4);
            rl_mid.setLayoutManager(gridLayoutManager);
        }
        // Not cancelable, so the user cannot dismiss it while the region or coordinate request is
        // running.
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);

        // The adapter takes the already filled list. Each tile click passes the tile's label
        // string to the listener below.
        PopupAdapter popupAdapter = new PopupAdapter(con, list, R.layout.item_customer_detail_mid);
        popupAdapter.setOnClick(type1 -> {
            // Tiles do nothing until the partner for the current side has loaded, since many
            // branches read ids that the load fills in.
            if (type == 0) {
                if (customer == null) return;
            } else {
                if (supplier == null) return;
            }
            switch (type1) {
                // Receipts (customer side) and payments (supplier side) share
                // ReceiveBillListActivity. The side is given by "order_type" and the partner by
                // "customer_id": bid for customers, sid for suppliers.
                case "收款单":
                case "付款单":
                    Intent intent1 = new Intent(getActivity(), ReceiveBillListActivity.class);
                    // The remark name wins when present; otherwise the loaded name is sent.
                    if (!TextUtils.isEmpty(markName)) {
                        intent1.putExtra("customerName", markName);
                    } else {
                        intent1.putExtra("customerName", customerName);
                    }
                    intent1.putExtra("userid", userId);
                    intent1.putExtra("sup_id", customerId);
                    if (type == 0) {
                        intent1.putExtra("customer_id", bid);
                    } else {
                        intent1.putExtra("customer_id", sid);
                    }
                    intent1.putExtra("order_type", type);
                    intent1.putExtra("u_id", u_id);

                    startActivity(intent1);
                    Log.e("fff", intent1.toUri(0));
                    break;
                case "改价记录":
                    Intent intent3 = new Intent(getActivity(), ChangePriceRecordActivity.class);
                    intent3.putExtra("sid", sid);
                    intent3.putExtra("bid", bid);
                    intent3.putExtra("order_type", type);
                    startActivity(intent3);
                    break;
                // Adjustment documents: mode 1 with the intent's "bid" extra on the customer side,
                // mode 2 with sup_id on the supplier side.
                case "应收调整单":
                    ReceivableAdjustActivity.start(mContext, 1, getActivity().getIntent().getStringExtra("bid"));
                    break;
                case "应付调整单":
                    ReceivableAdjustActivity.start(mContext, 2, sup_id);
                    break;
                case "销售退货":
                case "采购退货":
                    // Returns list. The partner id is customerId for customers and sup_id for
                    // suppliers. Several values are passed straight through from the host
                    // activity's intent.
                    Intent intent2 = new Intent(getActivity(), Book_SalesReturnListActivity.class);
                    if (type == 0) {
                        intent2.putExtra("customer_id", customerId);
                    } else {
                        intent2.putExtra("customer_id", sup_id);
                    }
                    intent2.putExtra("sup_id", sup_id);
                    intent2.putExtra("customerName", customerName);
                    intent2.putExtra("markName", markName);
                    intent2.putExtra("bid", bid);
                    intent2.putExtra("sup_tel", telphone);
                    intent2.putExtra("id", id);
                    intent2.putExtra("order_type", type);
                    // Sent as a string, so for example type 0 becomes "0".
                    intent2.putExtra("customer_type_id", type + "");
                    intent2.putExtra("Plat_open", getActivity().getIntent().getStringExtra("Plat_open"));
                    intent2.putExtra("be_regist", getActivity().getIntent().getStringExtra("be_regist"));
                    intent2.putExtra("u_id", u_id);

                    String is_group = getActivity().getIntent().getStringExtra("is_group");
                    String if_app_login = getActivity().getIntent().getStringExtra("if_app_login");
                    intent2.putExtra("is_group", is_group);
                    intent2.putExtra("if_app_login", if_app_login);

                    startActivity(intent2);
                    Log.e("dfa", intent2.toUri(0));
                    break;
                case "商品统计":
                    // This local bid hides the field: it is the field bid for customers and sid
                    // for suppliers.
                    String bid = type == 0 ? this.bid : sid;
                    WLGoodsListActivity.start(mContext, bid);
                    break;
                // Purchase ordering uses the sid that the host activity stored during the last
                // load, not the field sid, with mode 3.
                case "采购下单":
                    Intent intent0 = new Intent(context, SalesPlatform_Cs_Activity.class);
                    intent0.putExtra("customerId", ((NewCustomerDetailActivity) getActivity()).getLoad_sid());
                    intent0.putExtra("customerName", customerName);
                    intent0.putExtra("sup_tel", telphone);
                    intent0.putExtra("type", 3);
                    intent0.putExtra("u_id", u_id);
                    context.startActivity(intent0);
                    break;
                case "商家店铺":
                    NToast.shortToast(mContext, "正在开发中...");
                    break;
                case "会话":
                    break;
                // When the intent's "if_mx" extra is "1", manual order entry is refused with a
                // toast and nothing else happens.
                case "销售开单":
                    if (getActivity().getIntent().getStringExtra("if_mx").equals("1")) {
                        NToast.longToast(getActivity(), "优品超市部门下的客户不允许手动开单");
                        break;
                    }
                    // Customers go through checkIsSaled, which looks up earlier goods before
                    // opening the sales screen. For suppliers, a "Plat_open" extra of "0" opens
                    // the popup (variant 1 when "be_regist" is "0", else 2); any other value opens
                    // the supplier sales screen.
                    if (type == 0) {
                        checkIsSaled(getActivity().getIntent().getStringExtra("bid"));
                    } else {
                        if ("0".equals(getActivity().getIntent().getStringExtra("Plat_open"))) {
                            if ("0".equals(getActivity().getIntent().getStringExtra("be_regist"))) {
                                showRecyclerDialog(1);
                            } else {
                                showRecyclerDialog(2);
                            }

                        } else {
                            Intent intent4 = new Intent(getActivity(), SalesPlatform_Gys_Activity.class);
                            intent4.putExtra("sid", sup_id);
                            intent4.putExtra("customerName", customerName);
                            intent4.putExtra("sup_tel", telphone);
                            intent4.putExtra("u_id", u_id);
                            intent4.putExtra("customerName", customerName);

                            getActivity().startActivity(intent4);
                        }
                    }
                    break;
                // Any label without its own case only gets a "still in development" toast.
                default:
                    NToast.shortToast(con, "功能正在开发中...");
                    break;
            }
        });


        // Stops the grid from scrolling on its own, so it scrolls together with the outer refresh
        // layout.
        rl_mid.setNestedScrollingEnabled(false);
        rl_mid.setAdapter(popupAdapter);

        refreshLyaout.setEnableLoadMore(false);
        // A pull reloads the side picked by type. The loaders stop the refresh indicator
        // themselves.
        refreshLyaout.setOnRefreshListener(refreshLayout -> {
            if (type == 0)
                refreshCustomerInfo();
            else
                refreshSupplierInfo();
        });

        editClick();
    }

    /**
     * Wires the inline editors. Editor actions post changes to the server. Text watchers copy each
     * keystroke into markbaseinfoBean so that a later editCustomerPosition call sends the current
     * door number, phone and address.
     */
    private void editClick() {

        //修改客户标记
        et_cust_remark.setOnEditorActionListener((v, actionId, event) -> {
            // Both the remark and the name editor send both current texts in one editMark call.
            // Returning true consumes the action, so the editor's default handling does not run.
            String remark = et_cust_remark.getText().toString().trim();
            editMark(et_cust_name.getText().toString().trim(), remark);
            return true;
        });
        et_cust_name.setOnEditorActionListener((v, actionId, event) -> {
            String remark = et_cust_remark.getText().toString().trim();
            editMark(et_cust_name.getText().toString().trim(), remark);
            return true;
        });

        //修改门牌号
        et_door.setOnEditorActionListener((v, actionId, event) -> {
            // Posts the whole marked address, including the door number the watcher has kept up to
            // date. Returning false lets the default action handling continue.
            editCustomerPosition();
            AppKeyBoardMgr.hideKeybord(et_door);
            return false;
        });

        et_door.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Creating the bean here means typing before any data has loaded cannot fail. A
                // later setSaleData or setBuyData replaces this bean.
                if (markbaseinfoBean == null)
                    markbaseinfoBean = new UserInfo.BodyBean.DatasBean.MarkbaseinfoBean();
                markbaseinfoBean.setSign_num(s.toString());
            }
        });

        //修改商家电话号码
        et_cust_phone.setOnEditorActionListener((v, actionId, event) -> {
            // The phone is sent straight from the editor text through editUserSupplierTel, not
            // through markbaseinfoBean.
            editUserSupplierTel(v.getText().toString());
            AppKeyBoardMgr.hideKeybord(et_cust_phone);
            return false;
        });

        et_cust_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (markbaseinfoBean == null)
                    markbaseinfoBean = new UserInfo.BodyBean.DatasBean.MarkbaseinfoBean();
                markbaseinfoBean.setTelphone(s.toString());
            }
        });

        et_private_address.setOnEditorActionListener((v, actionId, event) -> {


            // Writes the trimmed text back, so the field shows what is saved. The watcher below
            // then copies the trimmed value into the bean.
            String address = v.getText().toString().trim();
            et_private_address.setText(address);

            et_private_address.clearFocus();

            if (markbaseinfoBean == null)
                markbaseinfoBean = new UserInfo.BodyBean.DatasBean.MarkbaseinfoBean();

            // An empty city id means no region has been picked, so saving is refused with a toast
            // until the user picks a city.
            if ("".equals(markbaseinfoBean.getCityId())) {
                NToast.shortToast(mContext, "请先选择所在城市");
            } else {
                markbaseinfoBean.setAddress(address);
                editCustomerPosition();
            }
            // Closes the keyboard through the door editor's window token after the address action.
            AppKeyBoardMgr.hideKeybord(et_door);
            return false;
        });

        et_private_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the bean's address equal to the editor text on every change, so a region
                // pick that posts afterwards carries it.
                if (markbaseinfoBean == null)
                    markbaseinfoBean = new UserInfo.BodyBean.DatasBean.MarkbaseinfoBean();
                markbaseinfoBean.setAddress(s.toString());
            }
        });

    }

    /**
     * Asks the checkPower endpoint about a fixed power id for the stored person_id. On a 200
     * reply, a power of "0" hides the phone row and any other value shows it. Other codes leave
     * the row as laid out.
     */
    private void checkPower() {
        String person_id = SpUtil.getString(MyApplication.getInstance(), "person_id");

        HashMap<String, Object> params = new HashMap<>();
        params.put("power_id", "197");
        params.put("user_id", person_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/checkPower", params, new ResponseCallback<ResultData<CheckPowerBean>>(getActivity()) {
            @Override
            public void ok(ResultData<CheckPowerBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if("0".equals(data.getData().getPower())){
                        ll_phone.setVisibility(View.GONE);
                    }else {
                        ll_phone.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Looks up a buyer's earlier goods, then opens SalesPlatformActivity in mode "2" for that
     * customer. The screen opens once the callback runs, whatever the reply says; only the
     * preselected goods depend on the data.
     */
    private void checkIsSaled(String bid) {
        Map<String, Object> params = new HashMap<>();
        params.put("buyer_id",bid);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getUserOrder", params, new ResponseCallback<ResultData<CheckIsSaledBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckIsSaledBean> resultData) throws Exception {
                // The intent is built first; select_goods is added only when the reply holds at
                // least one goods entry.
                CheckIsSaledBean data = resultData.getData();
                String select_goods = "";
                Intent intent = new Intent(getActivity(), SalesPlatformActivity.class);
                intent.putExtra("customerId", getActivity().getIntent().getStringExtra("bid"));
                intent.putExtra("customerName", customerName);
                intent.putExtra("type", "2");

                String is_group = getActivity().getIntent().getStringExtra("is_group");
                String if_app_login = getActivity().getIntent().getStringExtra("if_app_login");
                intent.putExtra("u_id", u_id);
                intent.putExtra("is_group", is_group);
                intent.putExtra("if_app_login", if_app_login);
                intent.putExtra("sup_tel", telphone);
                if(resultData!=null&&data!=null&&data.getGoods()!=null&&data.getGoods().size()>0){
                    for (CheckIsSaledBean.GoodsBean datum : data.getGoods()) {
                        // Joins the goods ids with commas. Ids 12, 34 and 56 give "12,34,56", and
                        // the first id gets no leading comma.
                        if(TextUtils.isEmpty(select_goods)){
                            select_goods = datum.getGoods_id();
                        }else{
                            select_goods = select_goods + "," + datum.getGoods_id();
                        }
                    }
                    intent.putExtra("select_goods",select_goods);
                }
                getActivity().startActivity(intent);
            }
        });
    }
    /**
     * Tile entries shared by the adapter and the click listener. addOne or addTwo fills it once in
     * initListener.
     */
    List<PopupBean> list = new ArrayList<>();


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Customers see the whitelist row and suppliers do not. When the intent's "new" extra is "1",
     * the partner's state is reported once through changeCustomerState.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (type == 0) {
            rl_whitelist.setVisibility(View.VISIBLE);
        } else {
            rl_whitelist.setVisibility(View.GONE);
        }
        String aNew = getActivity().getIntent().getStringExtra("new");
        if ("1".equals(aNew)) {
            changeCustomerState();
        }
    }

    /**
     * 联系电话 ，采购热线
     */
    private void editUserSupplierTel(String tel) {
        // Customers send their bid as "customer_id" and suppliers their sid as "sup_id". When
        // neither the customer nor the supplier has loaded, only "tel" is sent.
        Map<String, Object> params = new HashMap<>();
        if (type == 0 && customer != null)
            params.put("customer_id", customer.getBid());
        else if (supplier != null)
            params.put("sup_id", supplier.getSid());

        params.put("tel", tel);

        OkManager.getInstance().doPost(con, "https://api.shop.example/api.php/editUserSupplierTel", params, new ResponseCallback<ResultData<PushDetailBean>>(con) {
            @Override
            public void ok(ResultData<PushDetailBean> resultData) throws Exception {
                // On a 200 reply the user sees a fixed success message; otherwise the server's
                // message.
                if (resultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(con, "修改成功");
                    refresh = true;
                } else {
                    NToast.shortToast(con, resultData.getHead().getMsg());
                }

            }
        });
    }

    /**
     * 地址，门牌号
     */
    private void editCustomerPosition() {
        // The pair of ids depends on the side. For customers it is the user's own sid from
        // preferences plus the customer's bid. For suppliers it is the supplier's sid plus the
        // user's own bid. Address fields are added only when the bean exists.
        Map<String, Object> params = new HashMap<>();
        if (type == 0&&customer!=null) {
            params.put("sup_id", SpUtil.getString(con, "sid"));
            params.put("customer_id", customer.getBid());
        } else if (supplier != null) {
            params.put("sup_id", supplier.getSid());
            params.put("customer_id", SpUtil.getString(con, "bid"));
        }
        if (markbaseinfoBean != null) {
            params.put("province", markbaseinfoBean.getProvince());
            params.put("provinceId", markbaseinfoBean.getProvinceId());
            params.put("city", markbaseinfoBean.getCity());
            params.put("cityId", markbaseinfoBean.getCityId());
            params.put("districtId", markbaseinfoBean.getDistrictId());
            params.put("district", markbaseinfoBean.getDistrict());
            params.put("address", markbaseinfoBean.getAddress());
            params.put("longitude", markbaseinfoBean.getLongitude());
            params.put("latitude", markbaseinfoBean.getLatitude());
            // "type" is sent only together with the address fields, so a call without a bean
            // carries just the two ids.
            params.put("type", type);
            params.put("sign_num",markbaseinfoBean.getSign_num());
        }


        OkManager.getInstance().doPost(con, "https://api.shop.example/api.php/editBusinessAddr", params, new ResponseCallback<ResultData<PushDetailBean>>(con) {
            @Override
            public void ok(ResultData<PushDetailBean> resultData) throws Exception {
                // Both outcomes show the server's message; only a 200 reply also sets refresh to
                // true.
                if (resultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(con, resultData.getHead().getMsg());
                    refresh = true;
                } else {
                    NToast.shortToast(con, resultData.getHead().getMsg());
                }
            }
        });

    }

    /**
     * Single ButterKnife click handler for all the listed views, dispatched by view id. Some
     * branches return early after a toast instead of breaking out.
     */
    @OnClick({R.id.monthOrder, R.id.monthBillOrder,
            R.id.iv_hot_mobile, R.id.iv_cust_phone,
            R.id.ll_private, R.id.ll_public,
            R.id.tv_info, R.id.tv_address,
            R.id.tv_contact, R.id.tv_bank,
            R.id.ll_contact, R.id.ll_address,
            R.id.ll_more_address, R.id.ll_more_contact,
            R.id.tv_contact_more, R.id.tv_address_more,
            R.id.tv_bank_more, R.id.ll_customer_friends,
            R.id.tv_shop_city, R.id.rl_shop,
            R.id.tv_alipay, R.id.tv_tax_info,
            R.id.tv_shop_bank, R.id.tv_wechat,
            R.id.tv_position, R.id.sw_whitelist,
            R.id.et_binding_friends_name, R.id.tv_contact_hot_mobile, R.id.tv_receipt_phone,R.id
                    .tv_white_cust})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_white_cust:
                // Explains the whitelist in a dialog with a tips link. The tips link opens a
                // second dialog about why orders need accepting. Both dialogs close on either
                // button.
                BaseHaveImageDialog dialog = new BaseHaveImageDialog(con,
                        "1、白名单为可信任的客户名单\n\n" +
                                "2、白名单的客户在您的店铺下单时，订单无需“接单操作”，直接默认为有效订单",
                        "知道了", "", "什么是白名单？");
                dialog.setListener(new BaseHaveImageDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                    }
                });
                dialog.setTipsClick(() -> {
                    CustomBaseDialog dialog1 = new CustomBaseDialog(con,
                            "1、当陌生客户登录您的店铺下单时，此时需要操作“接单”，来确认订单的有效性\n\n" +
                                    "2、对于老客户，可以将其加入白名单，则无需接单直接默认为有效订单",
                            "确认", "", "单据为什么要接单？");
                    dialog1.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog1.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog1.dismiss();
                        }
                    });
                    dialog1.show();
                });
                dialog.show();
                // The tips text is set after show().
                dialog.setTips("单据为什么需要接单？");
                break;
            case R.id.tv_receipt_phone:
            case R.id.tv_contact_hot_mobile:
                // Both the receiver phone and the hot-line mobile dial the text they show, but
                // only if StringUtils.isPhonenum accepts it; otherwise a format toast appears.
                TextView textView = (TextView) v;
                if (StringUtils.isPhonenum(StringUtils.getText(textView))) {
                    PhoneUtils.callPhone(con, StringUtils.getText(textView));
                } else {
                    NToast.shortToast(con, "手机号格式不正确");
                }
                break;
            case R.id.et_binding_friends_name:
                // Not bound yet: offer the invite flow. Already bound: check with the server
                // before offering to unbind.
                if (friend_owner_name.isEmpty()) {
                    showInviteDialog();
                } else {
                    beforeUnBindSupplierCheck();
                }
                break;
            case R.id.sw_whitelist:
                // A Switch flips its checked state before the click callback runs, so isChecked is
                // the new state here. Turning it on asks for confirmation, and cancelling flips it
                // back off. Turning it off posts straight away.
                if (sw_whitelist.isChecked()) {
                    CustomBaseDialog dialog1 = new CustomBaseDialog(con,
                            "加入白名单后，客户在您的店铺下单后，将自动默认为有效订单，不再需要接单操作",
                            "确认", "取消", "确认将其加为白名单客户吗");
                    dialog1.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            sw_whitelist.setChecked(false);
                            dialog1.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog1.dismiss();
                            setWhitelistSW();
                        }
                    });
                    dialog1.show();
                } else {
                    setWhitelistSW();
                }
                break;
            case R.id.monthOrder:
                // Month orders get both ids and the intent's customerId. The side is passed twice,
                // as "type" and as "order_type".
                Intent intent = new Intent(getActivity(), NewMonthOrderActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("sid", sid);
                intent.putExtra("bid", bid);
                intent.putExtra("id", customerId);
                intent.putExtra("order_type", type);


                startActivity(intent);
                break;
            case R.id.monthBillOrder:
                // The receivables list uses the same id and name choices as the receipt tile: bid
                // or sid by side, and the remark name when it is present.
                Intent intent1 = new Intent(getActivity(), ReceivableListActivity.class);
                intent1.putExtra("userid", userId);
                intent1.putExtra("sup_id", customerId);
                if (type == 0) {
                    intent1.putExtra("customer_id", bid);
                } else {
                    intent1.putExtra("customer_id", sid);
                }
                if (!TextUtils.isEmpty(markName)) {
                    intent1.putExtra("name", markName);
                } else {
                    intent1.putExtra("name", customerName);
                }
                intent1.putExtra("order_type", type);
                startActivity(intent1);
                break;
            case R.id.tv_shop_city:
                // The city picker is offered only for the private, editable view.
                if (!isPublic) {
                    showCity();
                }
                break;
            case R.id.rl_shop:
                // Same routing as the "销售开单" tile, but without the "if_mx" check and with fewer
                // extras for the supplier screen.
                if (type == 0) {
                    checkIsSaled(getActivity().getIntent().getStringExtra("bid"));
                } else {
                    if ("0".equals(getActivity().getIntent().getStringExtra("Plat_open"))) {
                        if ("0".equals(getActivity().getIntent().getStringExtra("be_regist"))) {
                            showRecyclerDialog(1);
                        } else {
                            showRecyclerDialog(2);
                        }

                    } else {
                        Intent intent0 = new Intent(getActivity(), SalesPlatform_Gys_Activity.class);
                        intent0.putExtra("sid", sup_id);
                        intent0.putExtra("customerName", customerName);
                        intent0.putExtra("sup_tel", telphone);
                        getActivity().startActivity(intent0);
                    }
                }
                break;
            case R.id.ll_customer_friends:
                // When bound, opens the friend's details with this user's role and an ownership
                // flag derived from relation_type.
                if (friend_owner_name.isEmpty()) {
                    showInviteDialog();
                } else {
                    String own;
                    if (relation_type.equals("2")) {
                        own = "1";
                    } else {
                        own = "0";
                    }
                    FriendsDetailsActivity.start(mContext, friend_id, "2", curUserRole, own);
                }

                break;
            case R.id.ll_private:
                // Acts only when the public view is showing. It switches indicators, panels and
                // hints to the private view and refills the views from the loaded partner so
                // changePrivate can lay the marked values over them.
                if (isPublic) {
                    isPublic = !isPublic;

                    iv_private.setImageDrawable(ContextCompat.getDrawable(con, R.drawable.shape_corner_blue_full_10));
                    iv_public.setImageDrawable(ContextCompat.getDrawable(con, R.drawable.shape_corner_gray_full));
                    ll_type.setVisibility(View.GONE);
                    ll_city.setVisibility(View.VISIBLE);
                    tv_plc.setVisibility(View.INVISIBLE);
                    tv_my.setVisibility(View.VISIBLE);
                    if (type == 0) {
                        if (customer != null)
                            setSaleData(customer);
                    } else {
                        if (supplier != null)
                            setBuyData(supplier);
                    }
                    ll_private_address.setVisibility(View.VISIBLE);
                    ll_public_address.setVisibility(View.GONE);

                    rl_whitelist.setVisibility(View.GONE);

                    ll_private_door.setVisibility(View.VISIBLE);
                    ll_door.setVisibility(View.VISIBLE);

                    v_white_list.setVisibility(View.GONE);
                    v_info_door_line.setVisibility(View.VISIBLE);
                    v_receipt_door_line.setVisibility(View.VISIBLE);

                    tv_my_mark.setText("我标记的地址");


                }

                break;
            // Tapping the public option has no effect.
            case R.id.ll_public:
                break;
            case R.id.ll_address:
            case R.id.ll_contact:
            case R.id.ll_more_address:
            case R.id.ll_more_contact:
            case R.id.tv_address_more:
                // These rows open a list only on the address tab (show 2, receipt list) or the
                // contact tab (show 3, contact list), passing "isPublic" as "1" or "0".
                if (show == 2) {
                    Intent intent2 = new Intent(con, ReceiptListActivity.class);
                    intent2.putExtra("bid", bid);
                    intent2.putExtra("sid", sid);
                    intent2.putExtra("type", type);

                    if (isPublic) {
                        intent2.putExtra("isPublic", "1");
                    } else {
                        intent2.putExtra("isPublic", "0");
                    }
                    con.startActivity(intent2);
                }
                if (show == 3) {
                    Intent intent2 = new Intent(con, ContactListActivity.class);
                    intent2.putExtra("bid", bid);
                    intent2.putExtra("sid", sid);
                    intent2.putExtra("type", type);

                    if (isPublic) {
                        intent2.putExtra("isPublic", "1");
                    } else {
                        intent2.putExtra("isPublic", "0");
                    }
                    con.startActivity(intent2);

                }
                break;
            case R.id.tv_info:
                // Tab switch: hideBottom resets all four tabs, then the chosen tab is highlighted,
                // its panel shown and show updated.
                hideBottom();
                show = 1;
                ll_info.setVisibility(View.VISIBLE);
                tv_info.setTextColor(ContextCompat.getColor(con, R.color.text_color));
                tv_info.setBackground(ContextCompat.getDrawable(con, R.drawable.ic_t_left));

                break;
            case R.id.tv_address:
                hideBottom();
                show = 2;
                ll_address.setVisibility(View.VISIBLE);
                tv_address.setTextColor(ContextCompat.getColor(con, R.color.text_color));
                tv_address.setBackground(ContextCompat.getDrawable(con, R.drawable.ic_t_mid));
                break;
            case R.id.tv_bank:
                // The bank tab also hides ll_change and ll_bank_bottom and shows the invoice
                // block.
                hideBottom();
                show = 4;
                ll_bank.setVisibility(View.VISIBLE);
                ll_change.setVisibility(View.GONE);
                ll_invoice.setVisibility(View.VISIBLE);
                ll_bank_bottom.setVisibility(View.GONE);
                tv_bank.setTextColor(ContextCompat.getColor(con, R.color.text_color));
                tv_bank.setBackground(ContextCompat.getDrawable(con, R.drawable.ic_t_right));
                break;
            case R.id.tv_contact:
                hideBottom();
                show = 3;
                ll_contact.setVisibility(View.VISIBLE);
                tv_contact.setTextColor(ContextCompat.getColor(con, R.color.text_color));
                tv_contact.setBackground(ContextCompat.getDrawable(con, R.drawable.ic_t_mid));
                break;
            case R.id.iv_hot_mobile:
                if (StringUtils.isPhonenum(StringUtils.getText(tv_contact_hot_mobile))) {
                    PhoneUtils.callPhone(con, StringUtils.getText(tv_contact_hot_mobile));
                } else {
                    NToast.shortToast(con, "手机号格式不正确");
                }
                break;
            case R.id.iv_cust_phone:
                // Dials the phone editor's trimmed text, or shows a format toast if it is not a
                // phone number.
                String phone = et_cust_phone.getText().toString().trim();

                if (StringUtils.isPhonenum(phone)) {
                    PhoneUtils.callPhone(mContext, phone);
                } else {
                    NToast.shortToast(mContext, "手机号格式不正确");
                }
                break;
            case R.id.tv_shop_bank:

                // The label reads as a count followed by "个". setSaleData and setBuyData set it
                // from the account count, so "0个" means there are no accounts. A missing count
                // keeps the layout's default text.
                if (TextUtils.equals("0个", StringUtils.getText(tv_shop_bank))) {
                    NToast.shortToast(con, "商家未填写收款信息");
                    return;
                }
                if (type == 0) {
                    // Customers are looked up by their id, suppliers by the supplier's owner id.
                    // Both assume the partner has loaded.
                    startActivity(new Intent(con, MerchantBankActivity.class)
                            .putExtra("id", customer.getId()));
                } else {
                    startActivity(new Intent(con, MerchantBankActivity.class)
                            .putExtra("id", supplier.getSup_ownerid()));
                }
                break;
            case R.id.tv_alipay:
                // Alipay and WeChat accounts share WebCollectActivity. The "type" extra is "0" for
                // Alipay and "1" for WeChat.
                if (TextUtils.equals("0个", StringUtils.getText(tv_alipay))) {
                    NToast.shortToast(con, "商家未填写收款信息");
                    return;
                }
                if (type == 0) {
                    startActivity(new Intent(con, WebCollectActivity.class)
                            .putExtra("id", customer.getId())
                            .putExtra("type", "0"));

                } else {
                    startActivity(new Intent(con, WebCollectActivity.class)
                            .putExtra("id", supplier.getSup_ownerid())
                            .putExtra("type", "0"));
                }
                break;
            case R.id.tv_wechat:
                if (TextUtils.equals("0个", StringUtils.getText(tv_wechat))) {
                    NToast.shortToast(con, "商家未填写收款信息");
                    return;
                }
                if (type == 0) {
                    startActivity(new Intent(con, WebCollectActivity.class)
                            .putExtra("id", customer.getId())
                            .putExtra("type", "1"));

                } else {
                    startActivity(new Intent(con, WebCollectActivity.class)
                            .putExtra("id", supplier.getSup_ownerid())
                            .putExtra("type", "1"));
                }

                break;
            case R.id.tv_tax_info:
                if (invoiceBean == null) {
                    NToast.shortToast(con, "商家暂时未填写");
                    return;
                }
                // Treated as not filled in when every billing field is empty and the taxpayer code
                // is empty or "0".
                if (TextUtils.isEmpty(invoiceBean.getBilling_account()) &&
                        TextUtils.isEmpty(invoiceBean.getBilling_address()) &&
                        TextUtils.isEmpty(invoiceBean.getBilling_bank()) &&
                        TextUtils.isEmpty(invoiceBean.getBilling_tel()) &&
                        TextUtils.isEmpty(invoiceBean.getInvoice_company_name()) &&
                        (TextUtils.isEmpty(invoiceBean.getTaxpayer_code()) || TextUtils.equals("0", invoiceBean.getTaxpayer_code()))) {
                    NToast.shortToast(con, "商家暂时未填写");
                    return;
                }

                startActivity(new Intent(con, TaxDetailActivity.class)
                        .putExtra("bean", invoiceBean));
                break;
            case R.id.tv_bank_more:
                // Bank list for the partner: bid for customers, sid for suppliers.
                Intent intent3 = new Intent(con, BankListActivity.class);
                if (type == 0) {
                    intent3.putExtra("customerId", bid);

                } else {
                    intent3.putExtra("customerId", sid);
                }
                con.startActivity(intent3);
                break;
            case R.id.tv_contact_more:
                Intent intent4 = new Intent(con, ContactListActivity.class);
                if (type == 0) {
                    intent4.putExtra("customerId", bid);
                } else {
                    intent4.putExtra("customerId", sid);
                }
                intent4.putExtra("type", type);
                con.startActivity(intent4);
                break;
            // Opens the region picker without the isPublic check that tv_shop_city has.
            case R.id.tv_position:
                showCity();
                break;

        }
    }

    /**
     * The region tree is cached in preferences under "region_json_data". Without a cached copy, it
     * is fetched first and getRegion opens the picker itself once the fetch succeeds.
     */
    private void showCity() {
        String region_json_data = SpUtil.getString(mContext, "region_json_data");
        if (region_json_data == null || "".equals(region_json_data)) {
            getRegion();
            return;
        }

        // The picker starts on fixed default province, city and district names and ids.
        showAreaDialog("", "山东", "22", "济南", "283", "历下区", "2333");

    }

    /**
     * Fetches the region tree behind the loading dialog. It caches the raw JSON only on a 200
     * reply, so a failed or non-200 reply leaves nothing cached and the next tap fetches again.
     */
    private void getRegion() {
        loadingDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getRegion", params, new GetCallBack() {
            @Override
            public void onSuccess(String o) {
                loadingDialog.dismiss();
                try {
                    RegionBean regionBean = JsonUtils.fromJson(o, RegionBean.class);
                    if (regionBean != null) {
                        if (regionBean.getHead().getCode().equals("200")) {
                            SpUtil.putString(mContext, "region_json_data", o);
                            showAreaDialog("", "山东", "22", "济南", "283", "历下区", "2333");
                        } else {
                            NToast.shortToast(mContext, regionBean.getHead().getMsg());
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String o) {
                loadingDialog.dismiss();
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * Shows the picker at the bottom of the screen. A pick updates the label, copies the names and
     * ids into markbaseinfoBean and posts the address at once.
     */
    private void showAreaDialog(String title, String oldprovince, String oldProId, String oldCity, String oldCityId, String oldcountry, String oldCountryId) {

        TerritoryPopWindow territoryPopWindow = new TerritoryPopWindow(mContext, oldprovince, oldCity, oldcountry, oldProId, oldCityId, oldCountryId);
        territoryPopWindow.showAtLocation(tv_shop_city, Gravity.BOTTOM, 0, 0);
        territoryPopWindow.setAddresskListener((province, province_id, city, city_id, district, district_id) -> {
            // The district "全部区域" is left out of the label, so Shandong, Jinan and that district
            // show as just the province and city joined.
            if (TextUtils.equals("全部区域", district))
                tv_shop_city.setText(province + city);
            else
                tv_shop_city.setText(province + city + district);

            if (markbaseinfoBean == null)
                markbaseinfoBean = new UserInfo.BodyBean.DatasBean.MarkbaseinfoBean();

            markbaseinfoBean.setProvinceId(province_id);
            markbaseinfoBean.setProvince(province);

            markbaseinfoBean.setCity(city);
            markbaseinfoBean.setCityId(city_id);
            markbaseinfoBean.setDistrictId(district_id);
            markbaseinfoBean.setDistrict(district);

            editCustomerPosition();
        });
    }

    /**
     * Puts all four tabs back to a transparent background with white text and hides all four
     * panels, so the caller only needs to highlight one.
     */
    private void hideBottom() {
        tv_info.setBackgroundColor(ContextCompat.getColor(con, R.color.transParent));
        tv_address.setBackgroundColor(ContextCompat.getColor(con, R.color.transParent));
        tv_contact.setBackgroundColor(ContextCompat.getColor(con, R.color.transParent));
        tv_bank.setBackgroundColor(ContextCompat.getColor(con, R.color.transParent));
        tv_info.setTextColor(ContextCompat.getColor(con, R.color.white));
        tv_address.setTextColor(ContextCompat.getColor(con, R.color.white));
        tv_contact.setTextColor(ContextCompat.getColor(con, R.color.white));
        tv_bank.setTextColor(ContextCompat.getColor(con, R.color.white));

        ll_info.setVisibility(View.GONE);
        ll_address.setVisibility(View.GONE);
        ll_contact.setVisibility(View.GONE);
        ll_bank.setVisibility(View.GONE);
    }

    /**
     * Customer tiles in display order. The five labels must match the case labels in
     * initListener's click switch.
     */
    private void addOne() {
        list.add(new PopupBean(R.drawable.ic_add_buy, "销售开单"));
        list.add(new PopupBean(R.drawable.ic_buy_return, "销售退货"));
        list.add(new PopupBean(R.mipmap.ic_ystzd, "应收调整单"));
        list.add(new PopupBean(R.drawable.ic_get_order, "收款单"));
        list.add(new PopupBean(R.drawable.ic_goods_tongji, "商品统计"));

    }

    /**
     * Supplier tiles in display order, four of them, matching the 4-column grid.
     */
    private void addTwo() {
        list.add(new PopupBean(R.drawable.ic_add_buy, "采购下单"));
        list.add(new PopupBean(R.drawable.ic_tuihuo, "采购退货"));
        list.add(new PopupBean(R.drawable.ic_pay_list, "付款单"));
        list.add(new PopupBean(R.mipmap.ic_ystzd, "应付调整单"));
    }

    /**
     * Sends "1" when the switch is on and "2" when it is off, for the intent's customerId. The
     * server's message is shown either way, and the switch is not changed back here.
     */
    private void setWhitelistSW() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("customer_id", customerId);
        if (sw_whitelist.isChecked()) {
            params.put("whitelist", "1");
        } else {
            params.put("whitelist", "2");
        }
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/updateWhiteList", params, new ResponseCallback<GetCustomerListBean>(getActivity()) {
            @Override
            public void ok(GetCustomerListBean getCustomerListBean) throws Exception {
                if (getCustomerListBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(getActivity(), getCustomerListBean.getHead().getMsg());
                } else {
                    NToast.shortToast(getActivity(), getCustomerListBean.getHead().getMsg());
                }
            }
        });

    }

    /**
     * Loads the customer by the bid the host activity holds. On a 200 reply it stores the body and
     * copies the binding fields. Then it updates the host's ids and header, fills the views and,
     * if requested, checks departments.
     */
    public void getCustomerInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("customer_id", ((NewCustomerDetailActivity) getActivity()).getLoad_bid());
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getCustomerInfo", params, new GetCallBack() {
            // Keeps the parsed reply across calls on this callback. If parsing throws, the later
            // checks see whatever it last held, null on the first call.
            private GetCustomerInfoBean customerInfo;

            @Override
            public void onSuccess(String json) {

                try {
                    customerInfo = JsonUtils.fromJson(json, GetCustomerInfoBean.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (customerInfo != null) {
                    if (customerInfo.getHead().getCode().equals("200")) {
                        // The binding fields must be copied before setSaleData and checkDep,
                        // because the invite and department flows read them.
                        customer = customerInfo.getBody();
                        friend_owner_name = customer.getFriend_owner_name();
                        friend_id = customer.getFid();
                        customer_id = customer.getBid();
                        u_id = customer.getWl_id();
                        customer_name = customer.getUser_name();
                        relation_type = customer.getRelation_type();
                        ((NewCustomerDetailActivity) getActivity()).setLoad_bid(customer.getBid());
                        ((NewCustomerDetailActivity) getActivity()).setLoad_sid(customer.getSid());

                        ((NewCustomerDetailActivity) getActivity()).refreshHeadData("1",
                                customer.getRelation_type(),
                                customer.getSup_supplier_id(),//id
                                customer.getMark(),//mark
                                customer.getTelphone(),//tel
                                customer.getFriend_owner_name(),
                                customer.getFid()//好友id
                        );
                        // Fills the views. This also resets sid, bid, markbaseinfoBean and the
                        // marked data used by later edits.
                        setSaleData(customer);

                        if (needCheckDep == 1) {
                            checkDep(1, u_id);
                        }
                    } else {
                        Toast.makeText(getActivity(), customerInfo.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Stops the pull-to-refresh spinner for both 200 and non-200 replies. onFailure
                // only shows a toast.
                refreshLyaout.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("YMM", "onFailure: " + msg);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the mark, with customer_name as the display name. The id pairing follows
     * editCustomerPosition: own sid and customer bid for customers, supplier sid and own bid for
     * suppliers. After a 200 reply the new name is also written into local group member records.
     */
    private void editMark(String remark, String mar) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mark", mar);
        map.put("show_name", customer_name);
        String url;
        if (type == 0) {
            map.put("id", SpUtil.getString(con, "sid"));
            map.put("customer_id", bid);
            url = "https://api.shop.example/api.php/editCustomerMark";

        } else {
            map.put("id", sid);
            map.put("customer_id", SpUtil.getString(con, "bid"));
            url = "https://api.shop.example/api.php/editSupplierMark";

        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String o) {
                LogUtils.d("ymm", "onSuccess: " + o);
                try {
                    getEditCustomerMarkBean customerMark = JsonUtils.fromJson(o, getEditCustomerMarkBean.class);
                    if (customerMark != null) {
                        if (customerMark.getHead().getCode().equals("200")) {
                            Toast.makeText(getActivity(), customerMark.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                            getImId(group_id, mar);
                        } else {
                            Toast.makeText(getActivity(), customerMark.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String o) {
            }
        });

    }

    /**
     * For each group the local store lists for the current person, if a member row for the person
     * exists, writes a new row with the new mark as the supplier name and the old branch kept,
     * through GroupDao.update mode 4.
     */
    private void getImId(String group_id, String mar) {
        String person_id = IMUtils.getPersonId(mContext);
        List<String> select = GroupDao.select(person_id, "", "");
        for (int i = 0; i < select.size(); i++) {
            //个人信息在其他群中的数据
            DaoGroupMemberInfo daoGroupMemberInfo = GroupDao.select(select.get(i), person_id);
            if (daoGroupMemberInfo != null) {
                DaoGroupMemberInfo daoGroupMemberInfo2 = new DaoGroupMemberInfo(GroupDao.IsListByMID());
                daoGroupMemberInfo2.setGroup_id(select.get(i));
                daoGroupMemberInfo2.setIm_id(select.get(i));
                daoGroupMemberInfo2.setLogin_user_id(person_id);
                daoGroupMemberInfo2.setSelf_supplier_name(mar);
                daoGroupMemberInfo2.setSelf_supplier_branch(daoGroupMemberInfo.getSelf_supplier_branch());
                GroupDao.update(daoGroupMemberInfo2, 4);
            }
        }

    }

    /**
     * Fills the customer-side views from the response and copies its ids, marks and phone into
     * fields and into static fields of NewCustomerDetailActivity. It ends with changePrivate so
     * the marked values can replace the public ones.
     */
    @SuppressLint("SetTextI18n")
    private void setSaleData(GetCustomerInfoBean.BodyBean body) {
        customerName = body.getMark();
        markName = body.getMark();
        tv_month_order_money.setText(body.getList_price());
        tv_month_order_num.setText(body.getList_num());
        tv_hang_money.setText(body.getOwelist_price());
        tv_hang_num.setText(body.getOwelist_num());
        // An empty friend name shows "暂未绑定" with no icon; otherwise the name shows with the unbind
        // icon on the left.
        if (body.getFriend_owner_name().isEmpty()) {
            et_binding_friends_name.setText("暂未绑定");
            et_binding_friends_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            et_binding_friends_name.setText(body.getFriend_owner_name());
            et_binding_friends_name.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_jiebang), null, null, null);
        }
        et_cust_remark.setText(body.getMark());
        et_cust_name.setText(body.getName());
        tv_cust_type.setText(body.getType());
        NewCustomerDetailActivity.is_double = body.getIs_double();
        et_cust_phone.setText(body.getTelphone());

        List<GetCustomerInfoBean.classifyBean> type_list = body.getType_list();
        // Only the first classification is shown; an empty or missing list hides the row.
        if (type_list != null && type_list.size() > 0) {
            ll_classify.setVisibility(View.VISIBLE);
            tv_classify_type.setText(type_list.get(0).getName());
        } else {
            ll_classify.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(customer.getAddr()))
            et_cust_address.setText("商家暂时未填写地址");
        else {
            // The full address joins the pieces with no separators. Province "A", city "B",
            // district "C", street "D" and door "12" give "ABCD12".
            et_cust_address.setText(body.getProvince() + body.getCity() + body.getDistrict() + body.getAddr() + body.getSign_num());
        }

        tv_re_pro.setText(body.getCon_province());
        tv_re_city.setText(body.getCon_city());
        tv_re_dis.setText(body.getCon_district());
        tv_re_address.setText(body.getCon_address());
        tv_re_address.setHint("商家暂时未填写");
        tv_receipt_name.setText(body.getCon_name());
        tv_receipt_phone.setText(body.getCon_telphone());

        tv_contact_hot_phone.setText(body.getCustomer_phone());
        tv_contact_hot_name.setText(body.getUser_name());
        tv_contact_hot_mobile.setText(body.getCustomer_phone());
        // The call icon is hidden when the phone is not valid. This method does not show it again.
        if (!StringUtils.isPhonenum(body.getCustomer_phone()))
            iv_hot_mobile.setVisibility(View.GONE);

        tv_contact_work.setText("采购联系人");

        invoiceBean.setBilling_account(body.getBilling_account());
        invoiceBean.setBilling_address(body.getBilling_address());
        invoiceBean.setBilling_bank(body.getBilling_bank());
        invoiceBean.setBilling_tel(body.getBilling_tel());
        invoiceBean.setInvoice_company_name(body.getInvoice_company_name());
        invoiceBean.setTaxpayer_code(body.getTaxpayer_code());

        // The tax label text changes only when nothing is filled in; otherwise it keeps its layout
        // text.
        if (TextUtils.isEmpty(invoiceBean.getBilling_account()) &&
                TextUtils.isEmpty(invoiceBean.getBilling_address()) &&
                TextUtils.isEmpty(invoiceBean.getBilling_bank()) &&
                TextUtils.isEmpty(invoiceBean.getBilling_tel()) &&
                TextUtils.isEmpty(invoiceBean.getInvoice_company_name()) &&
                (TextUtils.isEmpty(invoiceBean.getTaxpayer_code()) || TextUtils.equals("0", invoiceBean.getTaxpayer_code())))
            tv_tax_info.setText("商家暂未填写");

        // "1" turns the switch on and any other value turns it off; a missing value leaves it
        // unchanged.
        if (body.getWhitelist() != null) {
            if (body.getWhitelist().equals("1")) {
                sw_whitelist.setChecked(true);
            } else {
                sw_whitelist.setChecked(false);
            }
        }

        // These ids are what later taps and edits send, so they follow the last loaded customer.
        sid = body.getSid();
        bid = body.getBid();
        group_id = body.getGroup_id();
        group_name = body.getGroup_name();
        telphone = body.getTel();
        id = body.getId();
        markName = body.getMark();
        NewCustomerDetailActivity.phone = telphone;
        // Shows each account count with the unit "个", for example "2" becomes "2个". That is why
        // the click handler compares against "0个".
        if (!TextUtils.isEmpty(body.getBank_account()))
            tv_shop_bank.setText(body.getBank_account() + "个");
        if (!TextUtils.isEmpty(body.getWxpay_account()))
            tv_wechat.setText(body.getWxpay_account() + "个");
        if (!TextUtils.isEmpty(body.getAlipay_account()))
            tv_alipay.setText(body.getAlipay_account() + "个");

        // The server's marked data replaces whatever the user was editing locally.
        markbaseinfoBean = body.getMarkbaseinfo();
        markAddress = body.getMarkaddr();
        markContract = body.getMarkcontract();
        changePrivate();
    }

    /**
     * In the private view, draws the marked address, receiver and contact over the public values
     * and sets editing hints. In the public view, it only sets "not filled in by the merchant"
     * hints.
     */
    @SuppressLint("SetTextI18n")
    private void changePrivate() {
        if (!isPublic) {
            if (markbaseinfoBean != null) {
                tv_shop_city.setText(markbaseinfoBean.getProvince() + markbaseinfoBean.getCity() + markbaseinfoBean.getDistrict());
                et_private_address.setText(markbaseinfoBean.getAddress());
                et_door.setText(markbaseinfoBean.getSign_num());
            }

            // The marked receiver replaces the public receiver fields only when it exists.
            if (markAddress != null) {
                tv_receipt_name.setText(markAddress.getName());
                tv_receipt_phone.setText(markAddress.getTelphone());
                tv_re_address.setText(markAddress.getProvince() + markAddress.getCity() + markAddress.getDistrict() + markAddress.getAddress());
                tv_door.setText(markAddress.getSign_num());

                tv_receipt_name.setHint("请填写联系人");
                tv_receipt_phone.setHint("请填写联系人电话");
                tv_re_address.setHint("请填写地址");
                tv_door.setHint("请填写门牌号");
            }
            if (markContract != null) {
                tv_contact_hot_name.setText(markContract.getContract_name());
                tv_contact_hot_mobile.setText(markContract.getContract_mobile());
                tv_contact_work.setText(markContract.getContract_station());

                tv_contact_hot_name.setHint("请填写联系人姓名");
                tv_contact_hot_mobile.setHint("请填写联系人电话");
                tv_contact_work.setHint("请填写联系人岗位");
            }
        } else {
            // Public view hints tell the user the merchant has not filled the value in, instead of
            // asking them to enter it.
            tv_receipt_name.setHint("商家暂时未填写联系人");
            tv_receipt_phone.setHint("商家暂时未填写联系人电话");
            tv_re_address.setHint("商家暂时未填写地址");
            tv_door.setHint("商家暂时未填写门牌号");

            tv_contact_hot_name.setHint("商家暂时未填写联系人姓名");
            tv_contact_hot_mobile.setHint("商家暂时未填写联系人电话");
            tv_contact_work.setHint("商家暂时未填写联系人岗位");
        }
    }

    /**
     * Supplier-side counterpart of setSaleData. It takes the name from user_name, shows province,
     * city and district in their own views, shows the first bank account and takes the phone from
     * person_tel. It leaves the whitelist switch alone.
     */
    @SuppressLint("SetTextI18n")
    private void setBuyData(UserInfo.BodyBean.DatasBean data) {
        customerName = data.getMark();
        markName = data.getMark();
        tv_month_order_money.setText(data.getOrder_price());
        tv_month_order_num.setText(data.getOrder_num());
        tv_hang_money.setText(data.getOweorder_price());
        tv_hang_num.setText(data.getOweorder_num());

        et_cust_name.setText(data.getUser_name());
        tv_cust_type.setText(data.getType());
        if (data.getFriend_owner_name().isEmpty()) {
            et_binding_friends_name.setText("暂未绑定");
            et_binding_friends_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            et_binding_friends_name.setText(data.getFriend_owner_name());
            et_binding_friends_name.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.ic_jiebang), null, null, null);
        }
        et_cust_remark.setText(data.getMark());
        et_cust_phone.setText(data.getTelphone());
        tv_cust_province.setText(data.getProvince());
        tv_cust_city.setText(data.getCity());
        tv_cust_district.setText(data.getDistrict());

        if (TextUtils.isEmpty(data.getAddr())) {
            et_cust_address.setText("商家暂时未填写地址");
        } else {
            et_cust_address.setText(data.getProvince() + data.getCity() + data.getDistrict() + data.getAddr() + data.getSign_num());
        }

        NewCustomerDetailActivity.is_double = data.getIs_double();

        List<GetCustomerInfoBean.classifyBean> type_list = data.getType_list();
        if (type_list != null && type_list.size() > 0) {
            ll_classify.setVisibility(View.VISIBLE);
            tv_classify_type.setText(type_list.get(0).getName());
        } else {
            ll_classify.setVisibility(View.GONE);
        }

        tv_re_pro.setText(data.getCon_province());
        tv_re_city.setText(data.getCon_city());
        tv_re_dis.setText(data.getCon_district());
        tv_re_address.setText(data.getCon_address());
        tv_receipt_name.setText(data.getCon_name());
        tv_receipt_phone.setText(data.getCon_telphone());

        tv_contact_hot_phone.setText(data.getCustomer_phone());
        tv_contact_hot_name.setText(data.getUser_name());
        tv_contact_hot_mobile.setText(data.getCustomer_phone());
        tv_contact_work.setText("销售联系人");
        if (!StringUtils.isPhonenum(data.getCustomer_phone()))
            iv_hot_mobile.setVisibility(View.GONE);

        // Shows only the first account. With no accounts the bank views keep their previous text.
        ArrayList<UserInfo.BodyBean.DatasBean.account> accounts = data.getAccount();
        if (accounts.size() > 0) {
            UserInfo.BodyBean.DatasBean.account account = accounts.get(0);
            tv_bank_name.setText(account.getAccount_bank());
            tv_bank_num.setText(account.getAccount_num());
            tv_bank_user.setText(account.getAccount_name());
        }


        invoiceBean.setBilling_account(data.getBilling_account());
        invoiceBean.setBilling_address(data.getBilling_address());
        invoiceBean.setBilling_bank(data.getBilling_bank());
        invoiceBean.setBilling_tel(data.getBilling_tel());
        invoiceBean.setInvoice_company_name(data.getInvoice_company_name());
        invoiceBean.setTaxpayer_code(data.getTaxpayer_code());


        // Stored for later taps and edits, as in setSaleData.
        sid = data.getSid();
        bid = data.getBid();
        group_id = data.getGroup_id();
        group_name = data.getGroup_name();

        markName = data.getMark();

        telphone = data.getPerson_tel();
        NewCustomerDetailActivity.phone = telphone;
        if (!TextUtils.isEmpty(data.getBank_account()))
            tv_shop_bank.setText(data.getBank_account() + "个");
        if (!TextUtils.isEmpty(data.getWxpay_account()))
            tv_wechat.setText(data.getWxpay_account() + "个");
        if (!TextUtils.isEmpty(data.getAlipay_account()))
            tv_alipay.setText(data.getAlipay_account() + "个");

        markbaseinfoBean = data.getMarkbaseinfo();
        markAddress = data.getMarkaddr();
        markContract = data.getMarkcontract();
        changePrivate();

    }


    /**
     * Loads the supplier by the sid the host activity holds and the user's own bid. A reply
     * missing any level up to datas just stops the refresh. Otherwise the fields, host ids and
     * header are updated before setBuyData fills the views.
     */
    private void getSupInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sup_id", ((NewCustomerDetailActivity) getActivity()).getLoad_sid());
        params.put("userid", SpUtil.getString(getActivity(), "bid"));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/client/SupController/getSupInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    UserInfo userInfo = JsonUtils.fromJson(json, UserInfo.class);
                    if (userInfo == null || userInfo.getBody() == null || userInfo.getBody().getDatas() == null) {
                        refreshLyaout.finishRefresh();
                        return;
                    }
                    // The binding fields for the supplier side come from here: customer_id is the
                    // supplier's sid and customer_name its mark.
                    supplier = userInfo.getBody().getDatas();

                    friend_owner_name = supplier.getFriend_owner_name();
                    friend_id = supplier.getFid();
                    customer_id = supplier.getSid();
                    u_id = supplier.getWl_id();
                    customer_name = supplier.getMark();
                    relation_type = supplier.getRelation_type();
                    ((NewCustomerDetailActivity) getActivity()).setLoad_bid(supplier.getBid());
                    ((NewCustomerDetailActivity) getActivity()).setLoad_sid(supplier.getSid());

                    ((NewCustomerDetailActivity) getActivity()).refreshHeadData("2",
                            supplier.getRelation_type(),
                            supplier.getCustomer_supplier_id(),//id
                            supplier.getMark(),//mark
                            supplier.getTelphone(),//tel
                            supplier.getFriend_owner_name(),
                            supplier.getFid()//好友id
                    );
                    setBuyData(supplier);

                    // Runs the department check for the supplier side (2) when the host asked for
                    // it.
                    if (needCheckDep == 1)
                        checkDep(2, u_id);


                } catch (IOException e) {
                    e.printStackTrace();
                }
                refreshLyaout.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Customer labels and tiles. The bank blocks are hidden, and tv_contact and tv_address get the
     * customer tab names.
     */
    private void setCust() {
        addOne();
        tv_classify.setText("客户当前分类");
        tv_info_name.setText("客户基本信息");
        tv_contact_name.setText("采购联系人");
        tv_phone_name.setText("采购热线");
        tv_contacter_name.setText("采购联系人");
        tv_contact.setText("采购联系人");
        tv_address.setText("收货地址");
        tv_bank.setText("账户信息");
        tv_goods_address.setText("收货地址");
        tv_shop.setText("给客户开单");
        iv_info_name.setImageDrawable(con.getResources().getDrawable(R.drawable.ic_cust_info));
        iv_contact_name.setImageDrawable(con.getResources().getDrawable(R.drawable.ic_saler_book));
        ll_bank_bottom.setVisibility(View.GONE);
        ll_bank_top.setVisibility(View.GONE);

    }

    /**
     * Supplier labels and tiles. The receiver header and the invoice block are hidden.
     */
    private void setSup() {

        addTwo();
        tv_classify.setText("供应商当前分类");
        tv_info_name.setText("供应商基本信息");
        tv_contact_name.setText("销售联系人");
        tv_phone_name.setText("销售热线");
        tv_contacter_name.setText("销售联系人");
        tv_goods_address.setText("发货地址");
        ll_receipt_top.setVisibility(View.GONE);
        tv_shop.setText("进入商家店铺");
        ll_invoice.setVisibility(View.GONE);
        iv_info_name.setImageDrawable(con.getResources().getDrawable(R.drawable.ic_sup));
        iv_contact_name.setImageDrawable(con.getResources().getDrawable(R.drawable.ic_red_person));
    }

    /**
     * The parameter type hides the field: 1 shows the "注册提醒" label and anything else "开通提醒", and
     * the same value is sent to the invitation endpoint. The dialog offers ordering through this
     * app and an SMS reminder.
     */
    private void showRecyclerDialog(int type) {
        Context context = getContext();
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(context);

        List<NoOpenBean> list = new ArrayList<>();
        Intent intent1 = getActivity().getIntent();
        String customerName = intent1.getStringExtra("customerName");
        // Names longer than four characters are cut for the message, so "ABCDEFG" becomes
        // "ABCD...".
        if (customerName.length() > 4) {
            customerName = customerName.substring(0, 4) + "...";
        } else {
            customerName = intent1.getStringExtra("customerName");
        }
        list.add(new NoOpenBean("采购订货", "进入自己的平台选择商品，生成采购单推送给" + customerName + "商户"));
        list.add(new NoOpenBean(type == 1 ? "注册提醒" : "开通提醒", "使用系统短信发送提醒不产生费用"));

        adapter.setList(list);
        adapter.setListener(i -> {
            // The position in the list picks the action: 0 opens purchase ordering in mode 3 with
            // the intent's sup_id; 1 sends an SMS invitation to the intent's "sup_tel", unless it
            // is empty.
            switch (i) {
                case 0:
                    Intent intent0 = new Intent(context, SalesPlatform_Cs_Activity.class);
                    intent0.putExtra("customerId", intent1.getStringExtra("sup_id"));
                    intent0.putExtra("customerName", intent1.getStringExtra("customerName"));
                    intent0.putExtra("sup_tel", intent1.getStringExtra("sup_tel"));
                    intent0.putExtra("type", 3);
                    intent0.putExtra("u_id", u_id);
                    context.startActivity(intent0);

                    break;
                case 1:
                    String sup_tel = intent1.getStringExtra("sup_tel");
                    if (TextUtils.isEmpty(sup_tel)) {
                        NToast.shortToast(context, "该用户手机号为空");
                        break;
                    }
                    HashMap<String, Object> params3 = new HashMap<>();
                    params3.put("tel", intent1.getStringExtra("sup_tel"));
                    params3.put("type", type);
                    OkManager.getInstance().doPost("https://api.shop.example/api.php/messageInvitation", params3,
                            new GetCallBack() {
                                @Override
                                public void onSuccess(String json) {
                                    try {
                                        ResultData baseBean = JsonUtils.fromJson(json, ResultData.class);
                                        if (baseBean != null) {
                                            if (baseBean.getHead().getCode().equals("200")) {
                                                NToast.shortToast(context, "发送成功");
                                            } else {
                                                NToast.shortToast(context, baseBean.getHead().getMsg());
                                            }
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(String json) {
                                    NToast.shortToast(context, json);

                                }
                            });
                    break;
                default:
                    break;
            }
            // The popup closes after either choice. For the SMS option this happens before the
            // send reply arrives.
            if (dialog != null) {
                dialog.dismiss();
            }

        });
        // The field is assigned once show returns. The listener reads it only when clicked, by
        // which time it is set.
        dialog =
                new BottomPopUpRecyclerDialog.Builder()
                        .setContext(context)
                        .setAdapter(adapter)
                        .show(getActivity().getSupportFragmentManager(), "tag");
    }

    /**
     * Reports the partner to changeCustomerState with the same id pairing as the other edits, the
     * user's own id on one side and the partner's on the other. The reply is only logged.
     */
    private void changeCustomerState() {
        HashMap<String, Object> params = new HashMap<>();

        if (type == 0) {
            params.put("id", SpUtil.getString(con, "sid"));
            params.put("restaurant_id", customerId);
        } else {
            params.put("id", sup_id);
            params.put("restaurant_id", SpUtil.getString(con, "bid"));
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/changeCustomerState", params, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("YMM", "onSuccess: " + s);
            }

            @Override
            public void onFailure(String s) {
                LogUtils.d("YMM", "onFailure: " + s);

            }
        });
    }

    /**
     * Turns the coordinates in markbaseinfoBean into region names and ids. It updates the bean and
     * the city label, then posts the address. It does nothing if the loading dialog has not been
     * created yet.
     */
    private void checkLatLon() {
        if (loadingDialog == null) {
            return;
        } else {
            loadingDialog.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", markbaseinfoBean.getLongitude());
        params.put("latitude", markbaseinfoBean.getLatitude());

        OkManager.getInstance().doPost(con, "https://api.shop.example/api.php/getRegionInfo", params, new ResponseCallback<ResultData<CheckLatLonBean>>(con) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(ResultData<CheckLatLonBean> resultData) throws Exception {
                loadingDialog.dismiss();
                // Only a 200 reply changes the bean and saves; otherwise the server's message is
                // shown.
                if (resultData.getHead().getCode().equals("200")) {
                    CheckLatLonBean data = resultData.getData();
                    markbaseinfoBean.setProvince(data.getProvince());
                    markbaseinfoBean.setProvinceId(data.getProvinceId());
                    markbaseinfoBean.setCity(data.getCity());
                    markbaseinfoBean.setCityId(data.getCityId());
                    markbaseinfoBean.setDistrict(data.getDistrict());
                    markbaseinfoBean.setDistrictId(data.getDistrictId());
                    tv_shop_city.setText(data.getProvince() + data.getCity() + data.getDistrict());
                    editCustomerPosition();
                } else {
                    NToast.shortToast(mContext, resultData.getHead().getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only resultCode 4 with requestCode 999 and non-null data. It takes the picked
        // address and coordinates, then resolves the region through checkLatLon.
        if (resultCode == 4 && requestCode == 999 && data != null) {
            String detail_addrss = data.getStringExtra("detail_addrss");
            et_private_address.setText(detail_addrss);
            if (markbaseinfoBean == null)
                markbaseinfoBean = new UserInfo.BodyBean.DatasBean.MarkbaseinfoBean();
            markbaseinfoBean.setLatitude(data.getStringExtra("lat"));
            markbaseinfoBean.setLongitude(data.getStringExtra("lon"));
            markbaseinfoBean.setAddress(detail_addrss);
            checkLatLon();
            refresh = false;
        }
    }


    /**
     * Marks the screen as the customer side (showType 0, role "1") before loading, so the invite
     * and unbind flows know which side they act for.
     */
    public void refreshCustomerInfo() {
        showType = 0;
        curUserRole = "1";
        getCustomerInfo();
    }

    /**
     * Supplier counterpart: showType 1, role "2", then getSupInfo.
     */
    public void refreshSupplierInfo() {
        showType = 1;
        curUserRole = "2";
        getSupInfo();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.frag_new_customer;
    }

    /**
     * The parameter type hides the field: 1 means customer and 2 supplier. If the bound user has
     * at least one department, the matching load chain runs with the stored customer_id and
     * customer_name; otherwise nothing happens.
     */
    public void checkDep(int type, String u_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("id", u_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                List<SelectDepartmentBean> selectDepartmentBeans = JsonUtils.stringToList(json, SelectDepartmentBean.class);
                if (selectDepartmentBeans!= null && selectDepartmentBeans.size() > 0) {
                    if (type == 1) {
                        loadCustomerDep(customer_id, u_id, customer_name);
                    } else if (type == 2) {
                        loadSupplierDep(customer_id, u_id, customer_name);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * The left button posts a "selectConversation" event and closes the host activity. The right
     * button starts the department chain for the side from the last refresh.
     */
    private void showInviteDialog() {
        NoBindDialog dialog = new NoBindDialog(mContext);
        dialog.show();
        dialog.setDialogClick(new NoBindDialog.OnDialogClick() {
            @Override
            public void clickLeft() {
                dialog.dismiss();
                EventBus.getDefault().post(new MainActionEvent("selectConversation"));
                getActivity().finish();
            }

            @Override
            public void clickRight() {
                dialog.dismiss();
                if (showType == 0) {
                    checkCustomerClass(customer_id, u_id, customer_name);
                } else if (showType == 1) {
                    checkSupplierClass(customer_id, u_id, customer_name);
                }
            }
        });
    }

    /**
     * 获取绑定用户的分组列表
     *
     * @param customer_id   客户id
     * @param bind_user_id  绑定的用户id
     * @param customer_name 客户名
     */
    private void checkCustomerClass(String customer_id, String bind_user_id, String customer_name) {
        // Customer side of the binding flow. If the bound user has departments, it continues to
        // loadCustomerDep; otherwise it opens InviteGroupInfoActivity directly with empty type ids
        // and names and side "1".
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("id", bind_user_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                List<SelectDepartmentBean> selectDepartmentBeans = JsonUtils.stringToList(json, SelectDepartmentBean.class);
                if (selectDepartmentBeans!= null && selectDepartmentBeans.size() > 0) {
                    loadCustomerDep(customer_id, bind_user_id, customer_name);
                } else {
                    InviteGroupInfoActivity.start(mContext, bind_user_id, customer_name, "", "", "1");
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 加载绑定用户的分组信息,以及自定义的维度信息
     *
     * @param customer_id   客户id
     * @param bind_user_id  绑定的用户id
     * @param customer_name 客户名
     */
    final void loadCustomerDep(String customer_id, String bind_user_id, String customer_name) {
        // Fetches the type "0" dimensions for the current person. A null result becomes an empty
        // list, so the chain still goes on to getCustomerDid.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("person_id", SpUtil.getString(mContext, "person_id"));
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                List<SelectDepartmentBean> elibleDeps = JsonUtils.stringToList(json, SelectDepartmentBean.class);
                if (elibleDeps == null) {
                    elibleDeps = new ArrayList<>();
                }
                getCustomerDid(customer_id, elibleDeps, bind_user_id, customer_name);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 修改客户分组类别
     *
     * @param customer_id   客户id
     * @param data          注册可选的自定义标签
     * @param bind_user_id  绑定的用户id
     * @param customer_name 客户名
     */
    final void getCustomerDid(String customer_id, List<SelectDepartmentBean> data, String bind_user_id, String customer_name) {
        // Reads the customer's type record and passes its id as the did for the transfer. The
        // dimension list from the previous step is handed on unchanged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("customer_id", customer_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getTypeListAndSet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(json, SupTypeBean.class);
                SupTypeBean.DatasBean datas = supTypeBean.getDatas();
                changeCustomerType(customer_id, datas.getId(), data, bind_user_id, customer_name);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 修改客户分组
     *
     * @param customer_id   客户id
     * @param did           客户分组类别的id
     * @param data          注册可选的自定义标签
     * @param bind_user_id  绑定的用户id
     * @param customer_name 客户名
     */
    private void changeCustomerType(String customer_id, String did, List<SelectDepartmentBean> data, String bind_user_id, String customer_name) {
        // Joins the chosen dimension ids and names with commas. Entries (5, "A") and (7, "B") give
        // "5,7" and "A,B", and an empty list gives "" for both. A successful transfer opens the
        // invite screen with those strings for side "1".
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();
        for (SelectDepartmentBean datum : data) {
            builder.append(datum.getId());
            builder.append(",");
            builder1.append(datum.getName());
            builder1.append(",");
        }
        // Cuts the trailing comma that the loop appends after the last entry.
        String typeIds = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
        String typeNames = builder1.length() > 0 ? builder1.substring(0, builder1.length() - 1) : "";
        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("ori_type_id", "-1");
        params.put("to_type_id", typeIds);
        params.put("customer_id", customer_id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/transferCustomerToType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                InviteGroupInfoActivity.start(mContext, bind_user_id, customer_name, typeIds, typeNames, "1");
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 获取绑定用户的分组列表
     *
     * @param customer_id   供应商id
     * @param bind_user_id  绑定的用户id
     * @param customer_name 供应商名
     */
    private void checkSupplierClass(String customer_id, String bind_user_id, String customer_name) {
        // Supplier side of the binding flow, using department type "2" and invite side "2" when
        // there are no departments.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("id", bind_user_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getDepartmentList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                List<SelectDepartmentBean> selectDepartmentBeans = JsonUtils.stringToList(json, SelectDepartmentBean.class);
                if (selectDepartmentBeans!= null && selectDepartmentBeans.size() > 0) {
                    loadSupplierDep(customer_id, bind_user_id, customer_name);
                } else {
                    InviteGroupInfoActivity.start(mContext, bind_user_id, customer_name, "", "", "2");
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 加载绑定用户的分组信息,以及自定义的维度信息
     *
     * @param customer_id   客户id
     * @param bind_user_id  绑定的用户id
     * @param customer_name 客户名
     */
    final void loadSupplierDep(String customer_id, String bind_user_id, String customer_name) {
        // Same as loadCustomerDep but with dimension type "1", going on to getSupplierDid.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("person_id", SpUtil.getString(getActivity(), "person_id"));
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                List<SelectDepartmentBean> elibleDeps = JsonUtils.stringToList(json, SelectDepartmentBean.class);
                if (elibleDeps == null) {
                    elibleDeps = new ArrayList<>();
                }
                getSupplierDid(customer_id, elibleDeps, bind_user_id, customer_name);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 修改供应商分组类别
     *
     * @param customer_id   客户id
     * @param data          注册可选的自定义标签
     * @param bind_user_id  绑定的用户id
     * @param customer_name 客户名
     */
    final void getSupplierDid(String customer_id, List<SelectDepartmentBean> data, String bind_user_id, String customer_name) {
        // Supplier counterpart of getCustomerDid, reading the type record with type "1".
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("customer_id", customer_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/getTypeListAndSet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                SupTypeBean supTypeBean = JsonDataUtil.stringToObject(json, SupTypeBean.class);
                SupTypeBean.DatasBean datas = supTypeBean.getDatas();
                changeSupplierType(customer_id, datas.getId(), data, bind_user_id, customer_name);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 修改供应商分组
     *
     * @param customer_id   供应商id
     * @param did           供应商分组类别的id
     * @param data          注册可选的自定义标签
     * @param bind_user_id  绑定的用户id
     * @param customer_name 供应商名
     */
    private void changeSupplierType(String customer_id, String did, List<SelectDepartmentBean> data, String bind_user_id, String customer_name) {
        // Supplier counterpart of changeCustomerType. It joins ids and names the same way and
        // opens the invite screen for side "2" after the transfer.
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();
        for (SelectDepartmentBean datum : data) {
            builder.append(datum.getId());
            builder.append(",");
            builder1.append(datum.getName());
            builder1.append(",");
        }
        String typeIds = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
        String typeNames = builder1.length() > 0 ? builder1.substring(0, builder1.length() - 1) : "";

        Map<String, Object> params = new HashMap<>();
        params.put("did", did);
        params.put("ori_type_id", "-1");
        params.put("to_type_id", typeIds);
        params.put("customer_id", customer_id);
        OkManager.getInstance().doPost(getActivity(), "https://api.shop.example/api.php/transferCustomerToType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                InviteGroupInfoActivity.start(getActivity(), bind_user_id, customer_name, typeIds, typeNames, "2");
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * Asks the server whether the partner has orders. An is_order of 1 picks the second warning
     * text and any other value the first. Confirming the dialog runs unbindSupplier.
     */
    private void beforeUnBindSupplierCheck() {
        Map<String, Object> params = new HashMap<>();
        params.put("supplier_id", u_id);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/beforeUnBindSupplierCheck", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                CheckOrderBean orderBean = JsonDataUtil.stringToObject(json, CheckOrderBean.class);
                String title, content;
                int is_order = orderBean.getIs_order();
                if (is_order == 1) {
                    content = getString(R.string.un_bind_content2);
                } else {
                    content = getString(R.string.un_bind_content1);
                }
                title = getString(R.string.un_bind_title);

                BindingComeDialog dialog = new BindingComeDialog(mContext,
                        title, content,
                        getString(R.string.dialog_cancel),
                        getString(R.string.dialog_confirm),
                        "");
                dialog.show();

                dialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                    @Override
                    public void clickLeft() {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        unbindSupplier();
                    }

                    @Override
                    public void clickHint() {

                    }
                });
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Unbinds the friend for the current role. On success it posts RefreshBookData with the role
     * as an int and closes the host. Integer.parseInt needs curUserRole to be "1" or "2" here, set
     * by a refresh, because it throws on the initial empty string.
     */
    private void unbindSupplier() {
        showProgressWithMsg(true, "正在解绑...");

        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("friend_id", friend_id);
        params.put("role", curUserRole);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/unbindSupplier", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                Toast.makeText(mContext, "解绑成功", Toast.LENGTH_SHORT).show();
                showProgress(false);
                EventBus.getDefault().post(new RefreshBookData(Integer.parseInt(curUserRole)));
                getActivity().finish();
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Hides or shows the overlay with the default loading text.
     */
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * Each show creates a new overlay and keeps only the newest in mProgressHUD, so a hide
     * dismisses only that one.
     */
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            mProgressHUD = ProgressHUD.show(mContext, msg, false);
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

}
