/*
 * Shows a paged list of return orders, either sales returns (order_type 0) or purchase returns
 * (order_type 1), and runs every per-row action from it. The first list load does not come from
 * onCreate: onResume fetches the order classifications, and both outcomes of that request end in
 * refreshOrLoadmore, which picks the filter set for the current order type and calls getData. Row
 * taps from SalesReturnListAdapter arrive as numeric type codes in setInitListener and fan out to
 * dialogs, server calls and other screens. Results from those screens come back through
 * onActivityResult, which patches single rows through adapter updateItem codes or reloads page 1.
 * The list, the page counter, the per-type filter fields and the logistics fields are shared
 * activity state that these paths read and overwrite.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChoiceDateActivity;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.LogisticsOrderDetailsActivity;
import com.melsania.buy.youmaimai.activity.PaymentReceiveActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.newtalk.OrderShareGroupAdapter;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.CheckIsSaledBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.JsonRootBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.model.javabean.OrderInvalidBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveListImgCreateBean;
import com.melsania.buy.youmaimai.ui.book.receivable.SelectReceiveBillsListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.bean.GetNowSurplusBean;
import com.melsania.buy.youmaimai.ui.order.wechatshare.WechatShareActivity;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnListBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest_Return;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.DayinDetailsDialog;
import com.melsania.buy.youmaimai.views.myDialog.DelOrderDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SalesReturnFilterWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退货单列表（销售退货/采购退货）
 */
public class Book_SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {
    /**
     * Request codes that onActivityResult matches: JUMP_DETAIL for detail screens opened from the
     * posting flows, JUMP_CHOICE_DATE for the date editor, JUMP_SHARE for the share screen and
     * JUMP_RECEIVA for the linked-bill picker. Request codes 2, 119 and 889 are written as
     * literals at their call sites.
     */
    private static final int JUMP_DETAIL = 136;
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_SHARE = 140;
    private static final int JUMP_RECEIVA = 143;
    /**
     * Views injected by ButterKnife.bind in onCreate, so they are null until that call and must
     * stay non-private for the binder to assign them.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.ll_create)
    LinearLayout ll_create;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_new)
    RelativeLayout rl_new;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;
    @BindView(R.id.rl_tou2)
    RelativeLayout rl_tou2;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.rl_count_price)
    RelativeLayout rl_count_price;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.focus)
    RelativeLayout focus;
    /**
     * Bottom sheet built in showRecyclerDialog; its item listener dismisses it through this field
     * after any item is chosen.
     */
    BottomPopUpRecyclerDialog dialog;
    /**
     * Built in initListener over mDatas and attached to rv_list in initData; most row updates
     * after server calls go through its updateItem and updateItemList codes.
     */
    SalesReturnListAdapter mSalesReturnListAdapter;
    private int position_select;
    private LoadingDialog mDialog;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    /**
     * 0 selects the sales-return endpoints, keys and texts and 1 the purchase-return ones; any
     * other value from the intent leaves the title untouched and skips most branches.
     */
    int order_type = 0;
    // 是否从扫码页面返回
    private boolean isQrCode = false;
    /**
     * Scanned order number; getData sends it once and then empties it, so only the request made
     * right after a scan is filtered by it.
     */
    private String order_id = "";   //查询的订单号
    private String customName = "";
    private String supName = "";
    private QrConfig qrConfig;
    /**
     * Rows on screen; on refresh getData replaces this reference with the response list, and on
     * load more the new page is appended, before both are handed to the adapter through setData.
     */
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    /**
     * 1-based page index; onRefresh resets it to 1 and onLoadMore increments it before the request
     * is made. per is the page size sent with every list request.
     */
    private int page = 1;
    private int per = 10;
    public int screenW;
    public int screenH;
    String userid = "";
    String bid;
    String sid;
    String sup_id = "";
    private long starttime = 0;
    private long endtime = 0;
    private String customerName = "";
    private String markName = "";
    String sup_tel = "";
    /**
     * Search keyword from the intent or the search box; getData adds it to the request only when
     * it is non-empty.
     */
    String key = "";
    /**
     * Choices for the filter window, customers for sales and suppliers for purchases;
     * getCustomerList fills each once, with a leading "全部" entry whose ids are empty.
     */
    private List<SalesStateBean> customerList = new ArrayList<>();
    private List<SalesStateBean> supList = new ArrayList<>();
    private CommonPopupWindow popupWindow;
    /**
     * Detail body of the order being printed, stored by getPrintData and read by onConnected to
     * decide the copy count and the print content.
     */
    SalesReturnDetailBean.Body print_data = new SalesReturnDetailBean.Body();
    private ProgressHUD mProgressHUD;
    /**
     * Id of the order being printed; getPrintData sets it from the fetched detail and addPrintNum
     * sends it when counting a copy.
     */
    private String id = "";
    /**
     * Classification id sent as type_id with every list request; it is set by the classification
     * strip and may be empty when the server returns no classifications.
     */
    private String customerId = "";
    /**
     * Partner id from the intent, sent as buyer_id for sales lists and as sup_id for purchase
     * lists, and used as buyer or seller when sharing.
     */
    private String customer_id = "";
    /**
     * Station code from preferences; "5" masks amounts in the delete dialog, and "5" or "6"
     * require an admin flag before the opening-balance list can be opened.
     */
    private String stationName = "";
    /**
     * 是否是客户负责人，0不是，1是
     */
    private String is_customer_admin = "";
    /**
     * 是否是供应商负责人，0不是，1是
     */
    private String is_sup_admin = "";

    /**
     * 自己的id
     */
    private String person_id;
    private String u_id = "";
    /**
     * Classifications from the last getshowDimension response; setCustomerClassificationAdapter
     * appends and prepends its extra entries to this same list, and setListener15 offers all of
     * them as targets.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;

    /**
     * Index of the chosen classification per order type, used to restore the choice when the strip
     * is rebuilt without a "全部" entry.
     */
    private int position_select_0 = 0;
    private int position_select_1 = 0;
    String inspection_status = "";

    /**
     * Site filter for sales lists, toggled by setListener39; empty means no site filter. puSiteId
     * below plays the same part for purchase lists.
     */
    private String saleSiteId = "";

    private String puSiteId = "";

    /**
     * Date filter state, kept twice so sales and purchase filters do not overwrite each other. In
     * this code dateType and dateTypePurchase only ever become 3 (custom range); while they stay
     * at 0, the day-mode values are used, and startTime and endTime keep their default 0.
     */
    private int dateType;
    private int dateTypePurchase;
    private int dayStamp;
    private int dayStampPurchase;
    private long startTime;
    private long endTime;
    private long startTimePurchase;
    private long endTimePurchase;
    private int freeStamp;
    private int freeStampPurchase;
    /**
     * 1002 is the value getData treats as "no payment-state filter", so the list starts unfiltered
     * by state.
     */
    private int freeState = 1002;
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    /**
     * End date as picked by the user, kept only for getFreeDate; the query end in freeEndTime is
     * rolled forward to the following midnight.
     */
    private long freeEndTimeOnlyShow = 0;
    private int dayState = 1002;
    private int dayStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    private long freeStartTimePurchase = 0;
    private long freeEndTimePurchase = 0;
    private long freeEndTimeOnlyShowPurchase = 0;

    /**
     * The order matters: views must be bound before initListener touches them, and initListener
     * builds the adapter that initData attaches. No list request is made here; the first one comes
     * from onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesreturnlist);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        initListener();
        initData();
    }

    /**
     * Reads the launch extras, sets the header for the order type, starts the customer and
     * supplier fetches, wires the search box, prepares the scanner config and sets up the list
     * layout. The adapter is created here but attached later in initData.
     */
    protected void initListener() {
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.screen);
        ll_create.setVisibility(View.VISIBLE);
        rl_tou.setVisibility(View.VISIBLE);
        rl_tou2.setVisibility(View.GONE);
        ll_time.setVisibility(View.GONE);
        rl_new.setVisibility(View.GONE);
        rl_count_price.setVisibility(View.GONE);
        order_type = getIntent().getIntExtra("order_type", 0);
        customer_id = getIntent().getStringExtra("customer_id");
        sup_id = getIntent().getStringExtra("sup_id");
        customerName = getIntent().getStringExtra("customerName");
        markName = getIntent().getStringExtra("markName");
        bid = getIntent().getStringExtra("bid");
        sup_tel = getIntent().getStringExtra("sup_tel");
        u_id = getIntent().getStringExtra("u_id");
        LogUtils.d("--", "--------开单---退货-customer_id--222-:" + customer_id);
        id = getIntent().getStringExtra("id");
        // The keyword is only replaced when the extra exists, so a missing extra keeps the empty
        // default instead of null.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
        }
        if (order_type == 0) {
            tv_title.setText("销售退货单");
            tv_create.setText("新建销售退货");
        } else if (order_type == 1) {
            tv_title.setText("采购退货单");
            tv_create.setText("新建采购退货");
        }

        person_id = SpUtil.getString(this, "person_id");
        stationName = SpUtil.getString(this, "station");
        is_customer_admin = SpUtil.getString(this, "is_customer_admin");
        is_sup_admin = SpUtil.getString(this, "is_sup_admin");

        // Both lists are requested whatever the order type, so the filter window has choices
        // ready; getCustomerList returns early for a list that is already filled.
        getCustomerList(0);
        getCustomerList(1);

        // On the keyboard action the trimmed text becomes the keyword even when it contains
        // special characters; in that case no reload happens now, but the keyword is still sent
        // with the next request. Returning false leaves the default editor handling in place.
        et_search.setOnEditorActionListener((view, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                page = 1;
                mDatas.clear();
                refreshOrLoadmore(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });

        // Built once and reused by every scan started from setSaoYiSao.
        qrConfig = new QrConfig.Builder()
                .setDesText("(识别二维码)")//扫描框下文字
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(false)//显示Title
                .setShowAlbum(false)//显示从相册选择按钮
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.WHITE)//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(2)//设置扫码类型
                .setScanViewType(2)//设置扫描框类型
                .setCustombarcodeformat(25)//此项只有在扫码类型为TYPE_CUSTOM时才有效
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setNeedCrop(true)//从相册选择二维码之后再次截取二维码
                .setIsOnlyCenter(true)//是否只识别框中内容(默认为全屏识别)
                .setTitleText("扫描二维码")//设置Tilte文字
                .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(false)//是否手动调焦
                .setAutoZoom(false)//是否自动调焦
                .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏
                .create();


        // The divider decoration is added once here; calling this setup again would stack
        // decorations.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mSalesReturnListAdapter = new SalesReturnListAdapter(this, mDatas, order_type, 0);
        rv_list.addItemDecoration(
                new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL,
                        R.drawable.shape_wide_divider_gray_10dp, 0));
    }

    /**
     * Attaches the adapter, wires the row actions and the pull gestures. A load-more adds one to
     * page before asking for it, and a pull-to-refresh goes back to page 1.
     */
    protected void initData() {
        rv_list.setAdapter(mSalesReturnListAdapter);
        setInitListener();
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                refreshOrLoadmore(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshOrLoadmore(true);
            }
        });
    }


    /**
     * Routes each row tap by the type code the adapter reports. Most codes first stop platform
     * users who are both merchant and person with a "暂无权限" toast, then call isChangeNew so the row
     * loses its change mark before the action runs. Codes 11, 12 and 20 instead go through
     * checkErpAndPlatPower, which clears the mark only after the server approves. Codes 5, 8, 16
     * and 21 do nothing but clear the mark.
     */
    private void setInitListener() {
        mSalesReturnListAdapter.setOnItemClickListener(new SalesReturnListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String goodNmae, String state) {
                switch (type) {
                    case 0:         //查看详情
                        isChangeNew(position);
                        // Both order types pass the same row id; order_type tells the detail
                        // screen which endpoints to use.
                        Intent intent = new Intent(getApplication(), SalesReturnDetailActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("id", mDatas.get(position).getId());
                        } else if (order_type == 1) {
                            intent.putExtra("id", mDatas.get(position).getId());
                        }
                        intent.putExtra("order_type", order_type);
                        Book_SalesReturnListActivity.this.startActivityForResult(intent, 1);
                        break;
                    case 1:         //二维码
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener1(position);
                        break;
                    case 4:
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener4(position, goodNmae);
                        break;
                    case 5:
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);

                        break;
                    case 6:         //查看收款/付款
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener6(position);
                        break;
                    case 7:         //货物名称
                        isChangeNew(position);
                        setListener7(position, goodNmae);
                        break;
                    case 8:
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        break;
                    case 9:         //补充日期
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener9(position);
                        break;
                    case 10:        //物流

                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // For purchases the inspection status is refreshed from the row first; for
                        // sales the field keeps whatever it held, but it is only checked when
                        // order_type is 1.
                        isChangeNew(position);
                        if (order_type == 1) {
                            inspection_status = mDatas.get(position).getInspection_status();
                        }

                        // state comes from the adapter. Example: a sales row with state "0" shows
                        // "未确认订单", and a purchase row whose inspection status is "1" shows "质检中";
                        // any other row opens the logistics flow.
                        if ("0".equals(state) && order_type == 0) {
                            NToast.shortToast(Book_SalesReturnListActivity.this, "未确认订单");
                        } else if ("1".equals(inspection_status) && order_type == 1) {
                            NToast.shortToast(Book_SalesReturnListActivity.this, "质检中");
                        } else {
                            setListener10(position);
                        }
                        break;
                    case 11:
                        checkErpAndPlatPower("2", position, state);
                        break;
                    case 12:
                        checkErpAndPlatPower("3", position, state);
                        break;
                    case 39:        //按仓库筛选
                        setListener39(position);
                        break;
                    case 15:        //调整分类
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener15(position);
                        break;
                    case 16:
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        break;
                    case 20:
                        checkErpAndPlatPower("1", position, state);
                        break;
                    case 21:
                        isChangeNew(position);
                        break;
                    case 22:        //打印明细
                        isChangeNew(position);
                        setListener22(position, goodNmae);
                        break;
                    case 29:        //获取最新余额
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        ireceivableBalance(position);
                        break;
                    case 30:        //关联收款/付款单
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        // The click guard drops a second tap that comes too fast after the first,
                        // so the account check and the picker are not started twice. User type 1
                        // is used for sales and 2 for purchases.
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            if (order_type == 0) {
                                checkOpenData(1, position, "SelectReceiveBills");
                            } else {
                                checkOpenData(2, position, "SelectReceiveBills");
                            }
                        }
                        break;
                    case 31:        //第一张关联单据
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        // Opens the first linked receipt when one exists. Otherwise a posted order
                        // (posting flag parsed as 1) goes to the account check before linking, and
                        // an unposted one gets a dialog saying linking needs posting first; the
                        // flag string must parse as an integer or parseInt throws.
                        List<ListIdArrBean> list_id_arr = mDatas.get(position).getList_id_arr();
                        if (list_id_arr.size() > 0) {
                            Intent intent1 = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                            intent1.putExtra("order_type", order_type);
                            intent1.putExtra("from", "salesorder");
                            intent1.putExtra("receive_id", list_id_arr.get(0).getList_id());
                            intent1.putExtra("state", list_id_arr.get(0).getReceive_posting());
                            startActivity(intent1);
                        } else {
                            if (order_type == 0) {
                                if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {
                                    checkOpenData(1, position, "SelectReceiveBills");
                                } else {
                                    CustomBaseDialog dialog = new CustomBaseDialog(Book_SalesReturnListActivity.this, "订单已过账状态下才可以关联收款单", "知道了", "", "提示", "1");
                                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }
                            } else if (order_type == 1) {
                                if (Integer.parseInt(mDatas.get(position).getP_is_posting()) == 1) {
                                    checkOpenData(2, position, "SelectReceiveBills");
                                } else {
                                    CustomBaseDialog dialog = new CustomBaseDialog(Book_SalesReturnListActivity.this, "订单已过账状态下才可以关联付款单", "知道了", "", "提示", "1");

                                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            dialog.dismiss();
                                        }
                                    });

                                    dialog.show();
                                }
                            }
                        }
                        break;
                    case 32:        //第二张关联单据
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        List<ListIdArrBean> list_id_arr1 = mDatas.get(position).getList_id_arr();
                        // Opens the second linked receipt only when the row has at least two
                        // links; with fewer, nothing happens.
                        if (list_id_arr1.size() > 1) {
                            Intent intent1 = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                            intent1.putExtra("order_type", order_type);
                            intent1.putExtra("from", "salesorder");
                            intent1.putExtra("receive_id", list_id_arr1.get(1).getList_id());
                            intent1.putExtra("state", list_id_arr1.get(1).getReceive_posting());
                            startActivity(intent1);
                        }
                        break;
                    case 33:        //分享订单
                        if (PermissionUtil.isPlatformMerchant()) {
                            if (PermissionUtil.isPlatformPerson()) {
                                Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            // Same fast-tap guard as above before asking the server which chat
                            // groups the order can be shared to.
                            orderShareGroup(position, mDatas.get(position).getId());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Posts an empty request and runs the action only on success: "1" fetches print data, "2"
     * starts the posting checks (user type 1 for sales, 2 for purchases, empty from so the posting
     * path is taken) and "3" builds the share image. Errors and failures are ignored, so a refused
     * check simply does nothing visible.
     */
    private void checkErpAndPlatPower(String type, int position, String state) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/checkErpAndPlatPower", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String s) {
                isChangeNew(position);
                switch (type) {
                    case "1":   //打印
                        getPrintData(mDatas.get(position).getId(), position);
                        break;
                    case "2":   //过账
                        checkOpenData(order_type == 0 ? 1 : 2, position, "");
                        break;
                    case "3":   //分享图片
                        getShareImage(position);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Toggles the site filter: the first tap filters by the tapped row's site, and the next tap on
     * any row clears it whatever that row's site is. The reload is a refresh that keeps the
     * current page value.
     */
    private void setListener39(int position) {
        String site_id = mDatas.get(position).getSite_id();
        if (order_type == 0) {
            if (saleSiteId.isEmpty()) {
                saleSiteId = site_id;
            } else {
                saleSiteId = "";
            }
            refreshOrLoadmore(true);
        } else if (order_type == 1) {
            if (puSiteId.isEmpty()) {
                puSiteId = site_id;
            } else {
                puSiteId = "";
            }
            refreshOrLoadmore(true);
        }
    }

    /**
     * Shows or hides the shared progress indicator with the default loading text.
     */
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The indicator is created on first use and reused after that, so msg only takes effect on the
     * first call; later calls re-show the same instance with its first text. Hiding before any
     * show is a no-op.
     */
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    /*
     * 单据分享
     * */
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;

    /**
     * Asks which chat groups the order can go to. For sales the partner is the buyer and this
     * account is the seller (order_type "1"); for purchases this account is the buyer and the
     * partner is the seller ("2"). Exactly one group shares at once; any other count, including
     * zero, opens the picker with request 889. Error code 202 means no bound friend and leads to
     * the manual share hint.
     */
    private void orderShareGroup(int position, String orderId) {
        LogUtils.d("-----单据分享获取群列表-----------orderId--", "" + orderId);
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("buyer_id", customer_id);
            map.put("seller_id", SpUtil.getString(this, "sid"));
            map.put("order_type", "1");
        } else if (order_type == 1) {
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            map.put("seller_id", customer_id);
            map.put("order_type", "2");
        }
        map.put("customer_type_id", "");
        map.put("station", SpUtil.getString(this, "station"));

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/orderShareGroup", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String s) {
                showProgress(false);
                OrderShareGroupBean.BodyBean bean = JsonDataUtil.stringToObject(s, OrderShareGroupBean.BodyBean.class);
                mOrderShareGroupBean = bean.getDatas();
                if (mOrderShareGroupBean.size() == 1) {
                    manualShareSaleOrder(orderId, mOrderShareGroupBean.get(0));
                } else {
                    Intent intent = new Intent(Book_SalesReturnListActivity.this, SelectGroupListActivity.class);
                    intent.putExtra("orderId", orderId);
                    if (order_type == 0) {
                        intent.putExtra("order_type", 3);
                    } else if (order_type == 1) {
                        intent.putExtra("order_type", 4);
                    }
                    intent.putExtra("orderShareGroupBean", (Serializable) bean.getDatas());
                    intent.putExtra("customerId", customer_id);
                    intent.putExtra("customerName", customerName);
                    intent.putExtra("u_id", u_id);
                    startActivityForResult(intent, 889);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                if (code == 202) {
                    showShareHintDialog(order_type, orderId);
                } else {
                    NToast.shortToast(Book_SalesReturnListActivity.this, msg);
                }
            }

            @Override
            public void onFail(String s) {
                showProgress(false);
            }
        });
    }

    /**
     * The parameter shadows the field with the same value. Confirming opens the group list with 3
     * for sales or 4 for purchases, without waiting for a result.
     */
    private void showShareHintDialog(int order_type, String orderId) {
        CustomBaseDialog tipDialog = new CustomBaseDialog(this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                Intent intent = new Intent(Book_SalesReturnListActivity.this, MyGroupListActivity.class);
                intent.putExtra("orderId", orderId);
                if (order_type == 0) {
                    intent.putExtra("order_type", 3);
                } else if (order_type == 1) {
                    intent.putExtra("order_type", 4);
                }
                intent.putExtra("customerId", customer_id);
                intent.putExtra("customerName", customerName);
                intent.putExtra("u_id", u_id);
                startActivity(intent);
            }
        });
        tipDialog.show();
    }

    /**
     * Shows a picker of the groups in bean. The one-element array lets the click lambda store the
     * chosen group for the confirm button, and each click unchecks every group before checking the
     * tapped one, so only one stays selected.
     */
    private void showChangeClass(OrderShareGroupBean.BodyBean bean, String orderId) {
        LogUtils.d("-----显示选择会话组-----------orderId--", "" + orderId);
        Dialog dialog = new Dialog(this);
        List<OrderShareGroupBean.Datas> datas = bean.getDatas();
        OrderShareGroupBean.Datas[] data = new OrderShareGroupBean.Datas[1];

        @SuppressLint("InflateParams") View root = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView tv_title = root.findViewById(R.id.tv_title);
        TextView tv_tips = root.findViewById(R.id.tv_tips);
        TextView tv_remark = root.findViewById(R.id.tv_remark);
        tv_title.setText("选择会话组");
        tv_tips.setVisibility(View.GONE);
        tv_remark.setVisibility(View.GONE);
        RecyclerView tv_list = root.findViewById(R.id.tv_list);
        tv_list.setLayoutManager(new LinearLayoutManager(this));


        LogUtils.d("-----显示选择会话组-----------response--", "" + datas);
        OrderShareGroupAdapter adapter = new OrderShareGroupAdapter(this, datas, R.layout.item_check_class);
        adapter.setClickListener(position -> {
            for (OrderShareGroupBean.Datas data1 : datas) {
                data1.setChecked(false);
            }
            datas.get(position).setChecked(true);
            data[0] = datas.get(position);
            adapter.setData(datas);
        });
        root.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.dismiss());
        root.findViewById(R.id.btn_confirm).setOnClickListener(view -> {
            LogUtils.d("-----MANUALSHARESALEORDER-----------getId--", "" + data[0].getId());
            LogUtils.d("-----显示选择会话组--------22---orderId--", "" + orderId);
            manualShareSaleOrder(orderId, data[0]);
            dialog.dismiss();
        });
        tv_list.setAdapter(adapter);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.show();
        // The width is set after show because the window attributes are applied to the shown
        // window; the width is taken from the display size.
        Display d = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();   //宽度设置为屏幕宽度
        window.setGravity(Gravity.CENTER);//居中显示
        window.setAttributes(p);//设置生效

    }

    /**
     * Fetches the full return detail for orderId from the sales or purchase endpoint, then opens
     * the chat screen with the order, the type as "3" or "4", the group id and the detail body. It
     * hides the progress indicator at the end, which matters when it is reached from
     * orderShareGroup with the indicator still shown.
     */
    private void manualShareSaleOrder(String orderId, OrderShareGroupBean.Datas shareGroup) {
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (order_type == 0) {
            url = "https://shop.example/api.php/getSaleReturnOrderInfo ";
        } else if (order_type == 1) {
            url = "https://shop.example/api.php/getPurchaseReturnOrderInfo ";
        }
        map.put("id", orderId);
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                showProgress(false);
                try {
                    SalesReturnDetailBean response = JsonUtils.fromJson(s, SalesReturnDetailBean.class);

                    if (response != null) {
                        if (response.getBody() != null) {
                            SalesReturnDetailBean.Body orderReturnBean = response.getBody();
                            LogUtils.d("-----MANUALSHARESALEORDER-----------shareGroup--", "" + shareGroup.getBranch_sname());
                            Intent intent = new Intent(getApplication(), IMActivity.class);
                            intent.putExtra("order_id", orderId);
                            if (order_type == 0) {
                                intent.putExtra("order_type", "3");
                            } else {
                                intent.putExtra("order_type", "4");
                            }
                            intent.putExtra("groupId", shareGroup.getId());
                            intent.putExtra("orderReturnBean", orderReturnBean);
                            Book_SalesReturnListActivity.this.startActivityForResult(intent, 1);
                            ActivityStackManager.finishActivity();
                        }
                    } else {
                        NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                showProgress(false);
            }
        });
    }

    /**
     * Asks the server to render an image of the order while a non-cancelable loading dialog blocks
     * the screen. Both branches send the order type as flag. On "200" the share screen opens with
     * the image and template URLs and the customer or supplier phone; its result (JUMP_SHARE)
     * carries the new share count back.
     */
    final void getShareImage(int position) {
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", mDatas.get(position).getId());
        if (order_type == 0) {
            map.put("flag", order_type);
        } else if (order_type == 1) {
            map.put("flag", order_type);
        }
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/orderReturnImg", map, new ResponseCallback<ReceiveListImgCreateBean>(this) {
            @Override
            public void ok(ReceiveListImgCreateBean receiveListImgCreateBean) throws Exception {
                mDialog.cancel();
                if (receiveListImgCreateBean.getHead().getCode().equals("200")) {
                    String id = mDatas.get(position).getId();
                    String phone = order_type == 0 ? mDatas.get(position).getTel() : mDatas.get(position).getSup_tel();

                    Intent intent = new Intent(Book_SalesReturnListActivity.this, WechatShareActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("type", order_type);
                    intent.putExtra("share_num", mDatas.get(position).getShare_num());
                    intent.putExtra("orderId", id);
                    intent.putExtra("position", position);
                    intent.putExtra("share_type", "return");
                    intent.putExtra("isReturn", "1");
                    intent.putExtra("image", receiveListImgCreateBean.getBody().getUrl());
                    intent.putExtra("templateImg", receiveListImgCreateBean.getBody().getTemplateImg());
                    startActivityForResult(intent, JUMP_SHARE);
                } else {
                    NToast.shortToast(Book_SalesReturnListActivity.this, receiveListImgCreateBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 获取欠款
     *
     * @param position
     */
    private void ireceivableBalance(int position) {
        Map<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("buyer_id", mDatas.get(position).getBuyer_id());
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("type", "0");
        } else if (order_type == 1) {
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            map.put("sup_id", mDatas.get(position).getSeller_id());
            map.put("type", "1");
        }
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getNowSurplus", map, new ResponseCallback<GetNowSurplusBean>(this) {
            @Override
            public void ok(GetNowSurplusBean getNowSurplusBean) throws Exception {
                if (getNowSurplusBean.getHead().getCode().equals("200")) {
                    ireceivableBalanceHint(position, getNowSurplusBean.getBody().getNow_surplus());
                } else if (getNowSurplusBean.getHead().getCode().equals("201")) {
                    NToast.shortToast(Book_SalesReturnListActivity.this, getNowSurplusBean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Builds the balance text from the first non-empty of mark, partner name and phone. Example:
     * an empty mark and buyer name "Li" gives "Li的最新应收余额为：¥" followed by the amount. "查看详情" opens
     * the receivable list, and its title name falls back through a different set of fields
     * (customer_mark or sup_mark, name or shortname, phone).
     */
    private void ireceivableBalanceHint(int position, String now_surplus) {
        String s1 = "", s2 = "";
        if (order_type == 0) {
            s1 = !StringUtils.isEmpty(mDatas.get(position).getMark()) ? mDatas.get(position).getMark() : !StringUtils.isEmpty(mDatas.get(position).getBuyer_name()) ? mDatas.get(position).getBuyer_name() : mDatas.get(position).getTel();
            s2 = "应收余额";
        } else if (order_type == 1) {
            s1 = !StringUtils.isEmpty(mDatas.get(position).getMark()) ? mDatas.get(position).getMark() : !StringUtils.isEmpty(mDatas.get(position).getSeller_name()) ? mDatas.get(position).getSeller_name() : mDatas.get(position).getTel();
            s2 = "应付余额";
        }
        String s3 = s1 + "的最新" + s2 + "为：\u00a5" + now_surplus;
        CustomBaseDialog dialog = new CustomBaseDialog(this, s3, "查看详情", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                Intent intent = new Intent(Book_SalesReturnListActivity.this, ReceivableListActivity.class);
                intent.putExtra("order_type", order_type);
                intent.putExtra("userid", SpUtil.getString(Book_SalesReturnListActivity.this, "userId"));
                if (order_type == 0) {
                    intent.putExtra("sup_id", SpUtil.getString(Book_SalesReturnListActivity.this, "sid"));
                    intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                    intent.putExtra("name", !StringUtils.isEmpty(mDatas.get(position).getCustomer_mark()) ? mDatas.get(position).getCustomer_mark() : !StringUtils.isEmpty(mDatas.get(position).getName()) ? mDatas.get(position).getName() : mDatas.get(position).getTel());
                } else if (order_type == 1) {
                    intent.putExtra("sup_id", SpUtil.getString(Book_SalesReturnListActivity.this, "bid"));
                    intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                    intent.putExtra("name", !StringUtils.isEmpty(mDatas.get(position).getSup_mark()) ? mDatas.get(position).getSup_mark() : !StringUtils.isEmpty(mDatas.get(position).getShortname()) ? mDatas.get(position).getShortname() : mDatas.get(position).getTel());
                }
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * 过账前检查
     */
    private void setGZKZ(int position) {
        if (order_type == 0) {
            if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {
                NToast.shortToast(this, "已过账订单");
            } else if (mDatas.get(position).getIsAllPrice() != null && "1".equals(mDatas.get(position).getIsAllPrice())) {
                NToast.shortToast(this, "存在未报价的商品,暂无报价");
            } else if (mDatas.get(position).getIs_dradanex_site() != null && "1".equals(mDatas.get(position).getIs_dradanex_site())) {
                NToast.shortToast(this, "美鲜仓库不允许手动过账");
            } else {
                setListener20_1(position);
            }
        } else if (order_type == 1) {
            if (Integer.parseInt(mDatas.get(position).getP_is_posting()) == 1) {
                NToast.shortToast(this, "已过账订单");
            } else if (mDatas.get(position).getIsAllPrice() != null && "1".equals(mDatas.get(position).getIsAllPrice())) {
                NToast.shortToast(this, "存在未报价的商品,暂无报价");
            } else if (mDatas.get(position).getIs_dradanex_site() != null && "1".equals(mDatas.get(position).getIs_dradanex_site())) {
                NToast.shortToast(this, "美鲜仓库不允许手动过账");
            } else {
                setListener20_2(position);
            }
        }
    }

    /**
     * 挂账
     *
     * @param position
     */
    private void setListener20_Daiguazhang(int position, int state, int order_type) {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "确认挂账吗", "确定", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                if (state == 2 || state == 5) {
                    NToast.shortToast(Book_SalesReturnListActivity.this, "订单状态不可更改");
                } else if (state == 3) {
                    changePayOrderStatus(position, 6, order_type);
                } else {
                    changePayOrderStatus(position, 3, order_type);
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends the new pay state for one order; on "200" the adapter updates the row with code 4 for
     * sales or 9 for purchases, and other codes show the server message.
     */
    private void changePayOrderStatus(int position, int paystate, int order_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("paystate", paystate);
        map.put("orderId", mDatas.get(position).getId());
        map.put("flag", order_type);

        for (String key : map.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + map.get(key));
        }

        OkManager.getInstance().doPost("https://shop.example/api.php/changeReturnPayOrderStatus", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("--", "---response:" + s);
                try {
                    Response response = JsonUtils.fromJson(s, Response.class);

                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            if (order_type == 0) {
                                mSalesReturnListAdapter.updateItem(position, 4, "");
                            } else if (order_type == 1) {
                                mSalesReturnListAdapter.updateItem(position, 9, "");
                            }
                        } else {
                            NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + s);
            }
        });
    }

    /**
     * Same gate as checkOpenData but using the test-open endpoint: "200" continues to linking or
     * to the posting checks, and "201" either explains that posting is needed first or offers to
     * open the account.
     */
    private void ifTestOpenAccount(int position, String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ifTestOpenAccount", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    LogUtils.d("订单", "----setGZKZ---0000--position--" + position);
                    if ("SelectReceiveBills".equals(from)) {
                        Intent intent = new Intent(getApplication(), SelectReceiveBillsListActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                        } else if (order_type == 1) {
                            intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                        }
                        intent.putExtra("from", "return");
                        intent.putExtra("order_id", mDatas.get(position).getId());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("should_pay", "-" + mDatas.get(position).getShould_pay());
                        intent.putExtra("position", position);
                        intent.putExtra("list_id_arr", (Serializable) mDatas.get(position).getList_id_arr());
                        Book_SalesReturnListActivity.this.startActivityForResult(intent, JUMP_RECEIVA);
                    } else {
                        setGZKZ(position);
                    }
                } else if (response.getHead().getCode().equals("201")) {
                    if ("SelectReceiveBills".equals(from)) {
                        if (order_type == 0) {
                            NToast.shortToast(Book_SalesReturnListActivity.this, "只有过账后才能继续关联收款单");
                        } else if (order_type == 1) {
                            NToast.shortToast(Book_SalesReturnListActivity.this, "只有过账后才能继续关联付款单");
                        }
                    } else {
                        ifTestOpenAccountDialog(Book_SalesReturnListActivity.this, position);
                    }
                }
            }
        });
    }

    /**
     * Checks whether receivables (user_type 1) or payables (2) have been opened. Status "0"
     * blocks: linking shows a toast and posting goes to loadButtonStatus. Any other status
     * continues: linking opens the bill picker with the amount negated by a leading "-"
     * (should_pay "50.00" becomes "-50.00"), and posting runs setGZKZ. Errors are ignored.
     */
    final void checkOpenData(int user_type, int position, String from) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", user_type);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String s) {
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(s, OpenStatusBan.class);
                if (openStatusBan.getStatus().equals("0")) {
                    if ("SelectReceiveBills".equals(from)) {
                        if (order_type == 0) {
                            NToast.shortToast(Book_SalesReturnListActivity.this, "只有过账后才能继续关联收款单");
                        } else if (order_type == 1) {
                            NToast.shortToast(Book_SalesReturnListActivity.this, "只有过账后才能继续关联付款单");
                        }
                    } else {
                        loadButtonStatus(user_type);
                    }
                } else {
                    if ("SelectReceiveBills".equals(from)) {
                        Intent intent = new Intent(getApplication(), SelectReceiveBillsListActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                        } else if (order_type == 1) {
                            intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                        }
                        intent.putExtra("from", "return");
                        intent.putExtra("order_id", mDatas.get(position).getId());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("should_pay", "-" + mDatas.get(position).getShould_pay());
                        intent.putExtra("position", position);
                        intent.putExtra("list_id_arr", (Serializable) mDatas.get(position).getList_id_arr());
                        Book_SalesReturnListActivity.this.startActivityForResult(intent, JUMP_RECEIVA);
                    } else {
                        setGZKZ(position);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    /**
     * Users who are both manager and main only get an explanation. Everyone else gets the
     * account-wide open flag first, and confirming then goes to the opening settings when the flag
     * is 1, or to the customer receivable (open_flag 1) or supplier payable screen otherwise.
     */
    private void loadButtonStatus(int open_flag) {
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (open_flag == 1) {
                KnowHintDialog knowHintDialog = new KnowHintDialog(this, getString(R.string.shoukuan_konw));
                knowHintDialog.show();
            } else {
                KnowHintDialog knowHintDialog = new KnowHintDialog(this, getString(R.string.fukuan_konw));
                knowHintDialog.show();
            }
        } else {
            HashMap<String, Object> map1 = new HashMap<>();
            OkManager.getInstance().doPost(this, "https://shop.example/api.php/getOpenAccountStatus", map1, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String s) {
                    AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(s, AccountStatusBean.class);
                    int open_account_flag = accountStatusBean.getOpen_account_flag();
                    if (open_flag == 1) {
                        HintDialog hintDialog = new HintDialog(Book_SalesReturnListActivity.this, getString(R.string.shoukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(Book_SalesReturnListActivity.this);
                                } else {
                                    CustomerReceivableActivity.start(Book_SalesReturnListActivity.this, 0);
                                }
                            }
                        });
                    } else {
                        HintDialog hintDialog = new HintDialog(Book_SalesReturnListActivity.this, getString(R.string.fukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(Book_SalesReturnListActivity.this);
                                } else {
                                    SupplierPayableActivity.start(Book_SalesReturnListActivity.this, 0);
                                }
                            }
                        });
                    }

                }

                @Override
                public void onError(int code, String msg) {

                }

                @Override
                public void onFail(String s) {

                }
            });
        }
    }

    /**
     * Offers two ways to open the account. The right button leads to direct opening. The left one
     * opens the opening-balance list, but for stations "5" and "6" only when the user is customer
     * or supplier admin.
     */
    private void ifTestOpenAccountDialog(Context context, int position) {
        String title = "";
        if (order_type == 0) {
            title = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            title = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        HintDialog hintDialog = new HintDialog(context, title, "", "输入期初值", "直接开账");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            openAccountDialog(context, position);
        });
        hintDialog.setDialogLeftClick(() -> {
            if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                    startActivity(new Intent(context, YsYfListActivity.class));
                } else {
                    NToast.shortToast(context, "您无权限查看此模块");
                }
            } else {
                startActivity(new Intent(context, YsYfListActivity.class));
            }
        });
    }

    /**
     * Confirms that direct opening starts every balance at 0; confirming sends the open request.
     */
    private void openAccountDialog(Context context, int position) {
        String title = "";
        if (order_type == 0) {
            title = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            title = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog hintDialog = new HintDialog(context, title, "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            addDirectOpenAccount(context, position);
        });

    }

    /**
     * On "200" shows the success notice, whose button resumes the posting checks for the same row,
     * so posting continues without another tap.
     */
    private void addDirectOpenAccount(Context context, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(context, "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }

        OkManager.getInstance().doPost(context, "https://shop.example/api.php/addDirectOpenAccount  ", map, new ResponseCallback<Response>(context) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    openAccountOKHint(position);
                }
            }
        });
    }

    final void openAccountOKHint(int position) {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0", "知道了", "", "开账成功！", "1");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                setGZKZ(position);
            }
        });
        dialog.show();
    }

    /**
     * 获取打印信息
     *
     * @param id       单据ID
     * @param position 列表位置
     */
    final void getPrintData(String id, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        for (String key : map.keySet()) {
            LogUtils.d("---", "---key:" + key + "-value:" + map.get(key));
        }
        String salereurnListUrl = "";
        if (order_type == 0) {
            salereurnListUrl = "https://shop.example/api.php/getSaleReturnOrderInfo ";
        } else if (order_type == 1) {
            salereurnListUrl = "https://shop.example/api.php/getPurchaseReturnOrderInfo ";
        }

        OkManager.getInstance().doPost(salereurnListUrl, map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    SalesReturnDetailBean bean = JsonUtils.fromJson(s, SalesReturnDetailBean.class);
                    if (bean != null) {
                        if (bean.getBody() != null) {
                            SalesReturnDetailBean.Body body = bean.getBody();
                            print_data = bean.getBody();
                            Book_SalesReturnListActivity.this.id = print_data.getId();
                            connectPrint(position);
                        }
                    } else {
                        NToast.shortToast(Book_SalesReturnListActivity.this, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                Toast.makeText(Book_SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Only connection type 2 prints here. It prints print_num copies in a row (print_num "2" gives
     * two passes) and counts each successful copy on the server, then closes the printer.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int position, int type) {
        if (type == 2) {
            for (int index = 0; index < Integer.parseInt(print_data.getPrint_num()); index++) {
                if (PrintUtilTest_Return.printWorking(order_type, print_data, socket, id)) {
                    addPrintNum(position);
                }
            }
            PrintUtilTest.printClose();
        }
    }

    /**
     * Records one printed copy with type 6 for sales or 7 for purchases. On "200" the row's count
     * goes to the adapter as code 24: an empty count becomes "1", and "3" becomes "4".
     */
    private void addPrintNum(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        if (order_type == 0) {
            map.put("type", 6);
        } else {
            map.put("type", 7);
        }
        map.put("log_type", 1);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/updateOrderPrintNum", map, new ResponseCallback<ResultData<Response>>(this) {
            @Override
            public void ok(ResultData<Response> listResultData) throws Exception {
                if ("200".equals(listResultData.getHead().getCode())) {
                    if (TextUtils.isEmpty(mDatas.get(position).getPrint_num())) {
                        mSalesReturnListAdapter.updateItem(position, 24, "1");
                    } else {
                        int num = Integer.parseInt(mDatas.get(position).getPrint_num());
                        mSalesReturnListAdapter.updateItem(position, 24, String.valueOf(num + 1));
                    }
                    NToast.shortToast(Book_SalesReturnListActivity.this, listResultData.getHead().getMsg());
                } else {
                    NToast.shortToast(Book_SalesReturnListActivity.this, listResultData.getHead().getMsg());
                }
            }
        });
    }


    /**
     * Clears the row's change mark only when it is "1", both through ChangeNewUtils and in the
     * adapter with code 27 for sales or 28 for purchases; other values are left alone.
     */
    final void isChangeNew(int position) {
        if (order_type == 0) {
            if ("1".equals(mDatas.get(position).getNewtosell())) {
                //订单有更改，修改本地的订单状态
                ChangeNewUtils.changeReturnNew(this, order_type, mDatas.get(position).getId(), "");
                mSalesReturnListAdapter.updateItem(position, 27, "");
            }
        } else if (order_type == 1) {
            if ("1".equals(mDatas.get(position).getNewtobuy())) {
                //订单有更改，修改本地的订单状态
                ChangeNewUtils.changeReturnNew(this, order_type, mDatas.get(position).getId(), "");
                mSalesReturnListAdapter.updateItem(position, 28, "");

            }
        }
    }


    /**
     * 订单二维码
     */
    private void setListener1(int position) {
        Intent intent = new Intent(this, QRCodeDialog.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getId());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
        }
        startActivity(intent);
    }

    /**
     * 删除或作废订单
     */
    private void setListener4(int position, String goodNmae) {
        SalesReturnListBean.Datas datas = mDatas.get(position);
        String order_id = datas.getId();
        boolean isSettle = true;
        if (order_type == 0) {
            if (datas.getIf_receive() != 0) {
                isSettle = false;
            }
            if ("1".equals(datas.getIs_posting())) {
                isSettle = false;
            }
        } else if (order_type == 1) {
            if (datas.getIf_receive_b() != 0) {
                isSettle = false;
            }
            if ("1".equals(datas.getP_is_posting())) {
                isSettle = false;
            }

        }
        String totalPrice;
        if (datas.getIsAllPrice() != null && "1".equals(datas.getIsAllPrice())) {
            if (!"5".equals(stationName)) {
                totalPrice = "存在未报价的商品,暂无报价";
            } else {
                totalPrice = "***";
            }
        } else {
            if (!"5".equals(stationName)) {
                if (datas.getAct_price() != null && !"".equals(datas.getAct_price())) {
                    totalPrice = "\uffe5" + datas.getAct_price();
                } else {
                    totalPrice = "\uffe5" + StringUtils.transTwoDouble2((datas.getOrderMoney() + ""));
                }
            } else {
                totalPrice = "***";
            }
        }
        DelOrderDialog dialog = new DelOrderDialog(Book_SalesReturnListActivity.this, order_type, goodNmae, order_id, totalPrice, isSettle);
        dialog.setListener(new DelOrderDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok(String note, int flag) {
                if (flag == 0) {
                    deleteOrrecleSaleList(mDatas.get(position).getId(), "1", position, 0, note);
                } else if(flag == 1){
                    invalidOrrecleSaleList(mDatas.get(position).getId(), "1", position,1, note);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * First invalidation attempt, sent with flag 1. "200" removes the row. "201" with a body lists
     * the linked bills and, once confirmed, resends through deleteOrrecleSaleList with flag 1,
     * which posts the invalid endpoint again with flag 0. Any other code shows the server message.
     */
    private void invalidOrrecleSaleList(String list_id, String state, int pos, int flag, String note) {
        HashMap<String, Object> map = new HashMap<>();
        String url = "";
        map.put("id", SpUtil.getString(this, "userId"));
        map.put("list_id", list_id);
        map.put("mark", note);
        map.put("flag", 1);
        if (order_type == 0) {
            url = "https://shop.example/api.php/saleReturnOrderInvalid";
        } else if (order_type == 1) {
            url = "https://shop.example/api.php/purchaseReturnOrderInvalid";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<OrderInvalidBean>(this) {
            @Override
            public void ok(OrderInvalidBean response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                    // The row is removed by its position from when the dialog opened, so the list
                    // must not have changed in between.
                    mDatas.remove(pos);
                    mSalesReturnListAdapter.notifyItemRemoved(pos);
                    mSalesReturnListAdapter.notifyDataSetChanged();
                } else if (response.getHead().getCode().equals("201")) {
                    if (response.getBody() != null) {
                        String receive_payment = "";
                        if (order_type == 0) {
                            receive_payment = "收款单";
                        } else if (order_type == 1) {
                            receive_payment = "付款单";
                        }
                        CustomBaseDialog dialog = new CustomBaseDialog(Book_SalesReturnListActivity.this, "该订单已关联" + receive_payment + response.getBody().getList_id_str(), "确定", "取消", "确认设置为无效订单吗", "");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                if (order_type == 0) {
                                    deleteOrrecleSaleList(mDatas.get(pos).getId(), "1", pos, 1, note);
                                } else if (order_type == 1) {
                                    deleteOrrecleSaleList(mDatas.get(pos).getId(), "1", pos, 1, note);
                                }
                            }
                        });
                        dialog.show();
                    }

                } else {
                    NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * With flag 1 this is the second invalidation attempt (request flag 0); "201" then explains
     * that the receipt link must be removed first and offers to open that receipt. With any other
     * flag it deletes through the delete endpoint with state. On success both paths remove the row
     * at pos.
     */
    private void deleteOrrecleSaleList(String list_id, String state, int pos, int flag, String note) {
        HashMap<String, Object> map = new HashMap<>();
        String url = "";

        map.put("id", SpUtil.getString(this, "userId"));
        map.put("list_id", list_id);
        map.put("mark", note);

        if (flag == 1) {
            map.put("flag", 0);
            if (order_type == 0) {
                url = "https://shop.example/api.php/saleReturnOrderInvalid";
            } else if (order_type == 1) {
                url = "https://shop.example/api.php/purchaseReturnOrderInvalid";
            }
            OkManager.getInstance().doPost(this, url, map, new ResponseCallback<OrderInvalidBean>(this) {
                @Override
                public void ok(OrderInvalidBean response) throws Exception {
                    if (response.getHead().getCode().equals("200")) {
                        NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                        mDatas.remove(pos);
                        mSalesReturnListAdapter.notifyItemRemoved(pos);
                        mSalesReturnListAdapter.notifyDataSetChanged();
                    } else if (response.getHead().getCode().equals("201")) {
                        String receive_payment = "";
                        if (order_type == 0) {
                            receive_payment = "前往收款单";
                        } else if (order_type == 1) {
                            receive_payment = "前往付款单";
                        }
                        CustomBaseDialog dialog = new CustomBaseDialog(Book_SalesReturnListActivity.this, "当前退货单关联了收款单，为保证数据合理性，无效该订单须先去收款单解除关联关系", receive_payment, "取消", "提示", "");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("receive_id", response.getBody().getList_id_str() + "");
                                if (order_type == 0) {
                                    intent.putExtra("state", mDatas.get(pos).getIs_posting());
                                } else {
                                    intent.putExtra("state", mDatas.get(pos).getP_is_posting());
                                }
                                startActivity(intent);
                            }
                        });
                        dialog.show();
                    } else {
                        NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                    }
                }
            });
        } else {
            map.put("state", state);
            if (order_type == 0) {
                url = "https://shop.example/api.php/saleReturnOrderDel";
            } else if (order_type == 1) {
                url = "https://shop.example/api.php/purchaseReturnOrderDel";
            }
            OkManager.getInstance().doPost(this, url, map, new ResponseCallback<PublicUpdateDataReturn>(this) {
                @Override
                public void ok(PublicUpdateDataReturn pudr) throws Exception {
                    if (pudr.getHead().getCode().equals("200")) {
                        NToast.shortToast(Book_SalesReturnListActivity.this, pudr.getHead().getMsg());
                        mDatas.remove(pos);
                        mSalesReturnListAdapter.notifyItemRemoved(pos);
                        mSalesReturnListAdapter.notifyDataSetChanged();
                    } else {
                        NToast.shortToast(Book_SalesReturnListActivity.this, pudr.getHead().getMsg());
                    }
                }
            });
        }
    }

    /**
     * 查看收付款
     */
    private void setListener6(int position) {
        if (order_type == 0) {
            if (mDatas.get(position).getIf_receive() == 0) {
                NToast.shortToast(this, "未付款无法查看！！");
            } else if (mDatas.get(position).getIf_receive() == 2) {
                Intent intent = new Intent(this, PaymentReceiveActivity.class);
                intent.putExtra("listdata", mDatas.get(position));
                startActivityForResult(intent, 111);
            } else {
                NToast.shortToast(this, "该状态下暂无法查看！！");
            }
        } else if (order_type == 1) {
            if (mDatas.get(position).getIf_receive_b() == 0) {
                NToast.shortToast(this, "未收款无法查看！！");
            } else if (mDatas.get(position).getIf_receive_b() == 2) {
                Intent intent = new Intent(this, PaymentReceiveActivity.class);
                intent.putExtra("listdata", mDatas.get(position));
                startActivityForResult(intent, 111);
            } else {
                NToast.shortToast(this, "该状态下暂无法查看！！");
            }
        }
    }

    /**
     * 商品名字
     */
    private void setListener7(int position, String goodNmae) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.goods_name2, null);
        builder.setView(view);
        TextView tx_goods = view.findViewById(R.id.tv_detail);//填写商品名字
        tx_goods.setText(goodNmae);
        AlertDialog dialog1 = builder.create();
        dialog1.show();
    }

    /**
     * 补充日期
     */
    private void setListener9(int position) {
        Intent intent = new Intent(this, ChoiceDateActivity.class);
        intent.putExtra("list_time", mDatas.get(position).getList_time());
        intent.putExtra("date", mDatas.get(position).getDate());
        intent.putExtra("make_user_name", mDatas.get(position).getJs_person());
        intent.putExtra("order_type", order_type);
        intent.putExtra("id", mDatas.get(position).getId());
        intent.putExtra("logistics_id", mDatas.get(position).getLogistics_id());
        intent.putExtra("from", "sales_return");
        Book_SalesReturnListActivity.this.startActivityForResult(intent, JUMP_CHOICE_DATE);
    }

    /**
     * Logistics choice in progress, shared by setListener10, the bottom choice dialog,
     * onActivityResult (requests 2 and 119) and changePurchaseLogisticsTruck, which sends whatever
     * these hold. Shortid is the id of the order being edited.
     */
    private String Shortid = "";
    private String Single = "";
    private String btruck_person = "";
    private String thtel = "";
    private String logistics_type = "";
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";

    /**
     * 物流
     */
    private void setListener10(int position) {
        btruck_person = "";
        btruck_id = "";
        logistics_id = "";

        // This local shadows the field of the same name, which is why the "不选择" choices clear the
        // field through the explicit this-qualified name.
        String logistics_type = mDatas.get(position).getLogistics_type();
        if (TextUtils.isEmpty(logistics_type) || "".equals(logistics_type)) {
            logistics_type = "0";
        }
        if (order_type == 1) {
            Shortid = mDatas.get(position).getId();
            if (Integer.parseInt(logistics_type) == 1 || Integer.parseInt(logistics_type) == 2) {
                Intent intent = new Intent(this, LogisticsOrderDetailsActivity.class);
                intent.putExtra("id", Shortid);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
            } else if (Integer.parseInt(logistics_type) == 3) {
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("id", mDatas.get(position).getLogistics_id());
                intent.putExtra("order_type", order_type);
                intent.putExtra("truck_id", truck_id);
                intent.putExtra("logistics_person", logistics_person);
                intent.putExtra("order_type", order_type);
                intent.putExtra("orderid", Shortid);
                intent.putExtra("logistics_id", logistics_id);
                intent.putExtra("btruck_person", btruck_person);
                intent.putExtra("btruck_id", btruck_id);
                intent.putExtra("isReturn", 1);
                int flag = 0;
                if (order_type == 0) {
                    flag = 1;

                } else if (order_type == 1) {
                    flag = 2;
                }
                intent.putExtra("flag", flag);
                startActivity(intent);
            } else if (order_type == 1 ? Integer.parseInt(logistics_type) < 7 : Integer.parseInt(logistics_type) < 3) {
                new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.xspt_array2))
                        .setItemTextColor(0, R.color.blue_3f98f4)
                        .setItemTextColor(1, R.color.blue_3f98f4)
                        .setItemTextColor(2, R.color.blue_3f98f4)
                        .setItemTextColor(3, R.color.blue_3f98f4)
                        .setItemTextColor(4, R.color.blue_3f98f4)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String whichButton) {
                                // Purchase choices: third-party logistics opens the account list
                                // (request 2, sent later as type 3); "自提订单" opens the car list
                                // (request 119, sent as type 1); "卖方送货" sends type 2 at once;
                                // "不选择" only clears the fields and sends nothing.
                                if (whichButton.length() != 0) {
                                    if (whichButton.toString().trim().equals("三方物流")) {
                                        //三方物流去选择物流账号列表界面
                                        startActivityForResult(new Intent(Book_SalesReturnListActivity.this, LogisticsListActivity.class), 2);
                                    } else if (whichButton.toString().trim().equals("自提订单")) {
                                        Intent in = new Intent(Book_SalesReturnListActivity.this, SelectCarListActivity.class);
                                        in.putExtra("flag", "1");
                                        startActivityForResult(in, 119);

                                    } else if (whichButton.toString().trim().equals("卖方送货")) {
                                        changePurchaseLogisticsTruck(2, Shortid);

                                    } else if (whichButton.toString().trim().equals("不选择")) {
                                        Book_SalesReturnListActivity.this.logistics_type = "";
                                        logistics_id = "";
                                        truck_id = "";
                                        logistics_person = "";
                                        btruck_id = "";
                                        btruck_person = "";
                                    }
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
            } else {
                NToast.shortToast(this, "车辆已经出发，暂时无法修改物流！！");
            }

        } else if (order_type == 0) {
            Shortid = mDatas.get(position).getId();
            if (Integer.parseInt(logistics_type) == 1 || Integer.parseInt(logistics_type) == 2) {
                Intent intent = new Intent(this, LogisticsOrderDetailsActivity.class);
                intent.putExtra("id", Shortid);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
            } else if (Integer.parseInt(logistics_type) == 3) {
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("id", mDatas.get(position).getLogistics_id());
                intent.putExtra("order_type", order_type);
                intent.putExtra("truck_id", truck_id);
                intent.putExtra("logistics_person", logistics_person);
                intent.putExtra("order_type", order_type);
                intent.putExtra("orderid", Shortid);
                intent.putExtra("logistics_id", logistics_id);
                intent.putExtra("btruck_person", btruck_person);
                intent.putExtra("btruck_id", btruck_id);
                intent.putExtra("isReturn", 1);
                int flag = 0;
                if (order_type == 0) {
                    flag = 1;

                } else if (order_type == 1) {
                    flag = 2;
                }
                intent.putExtra("flag", flag);
                startActivity(intent);
            } else if (order_type == 0 ? Integer.parseInt(logistics_type) < 7 : Integer.parseInt(logistics_type) < 3) {
                new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.xspt_array1))
                        .setItemTextColor(0, R.color.blue_3f98f4)
                        .setItemTextColor(1, R.color.blue_3f98f4)
                        .setItemTextColor(2, R.color.blue_3f98f4)
                        .setItemTextColor(3, R.color.blue_3f98f4)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String whichButton) {
                                // Sales choices: third-party logistics as above; "买家自提" sends type
                                // 1 at once; "自有车辆" opens the car list (request 119, sent as type
                                // 2); "不选择" only clears the fields.
                                if (whichButton.length() != 0) {
                                    if (whichButton.toString().trim().equals("三方物流")) {
                                        //三方物流去选择物流账号列表界面
                                        startActivityForResult(new Intent(Book_SalesReturnListActivity.this, LogisticsListActivity.class), 2);
                                    } else if (whichButton.toString().trim().equals("买家自提")) {
                                        changePurchaseLogisticsTruck(1, Shortid);
                                    } else if (whichButton.toString().trim().equals("自有车辆")) {
                                        Intent in = new Intent(Book_SalesReturnListActivity.this, SelectCarListActivity.class);
                                        in.putExtra("flag", "1");
                                        startActivityForResult(in, 119);
                                    } else if (whichButton.toString().trim().equals("不选择")) {
                                        Book_SalesReturnListActivity.this.logistics_type = "";
                                        logistics_id = "";
                                        truck_id = "";
                                        logistics_person = "";
                                        btruck_id = "";
                                        btruck_person = "";
                                    }
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
            }
        }
    }

    /**
     * 物流选择请求修改车辆数据接口
     */
    private void changePurchaseLogisticsTruck(int logistics_type, String orderid) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderid);
        map.put("logistics_type", logistics_type);
        map.put("logistics_id", logistics_id);
        map.put("truck_id", truck_id);
        map.put("logistics_person", logistics_person);
        String url = "";
        if (order_type == 0) {
            url = "https://shop.example/api.php/changeSaleReturnLogisticsTruck ";
            map.put("struck_id", btruck_id);
            map.put("struck_person", btruck_person);
        } else {
            url = "https://shop.example/api.php/changePurchaseReturnLogisticsTruck ";
            map.put("btruck_id", btruck_id);
            map.put("btruck_person", btruck_person);

        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("--", "----response:" + s);
                try {
                    JsonRootBean response = JsonUtils.fromJson(s, JsonRootBean.class);
                    if (response != null) {
                        if (response.getHead().getCode().equals("200")) {
                            Toast.makeText(Book_SalesReturnListActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            if (order_type == 0) {
                                getData(page, dayState, startTime, endTime, customer_id, 0, true, saleSiteId);
                            } else {
                                getData(page, dayStatePurchase, startTimePurchase, endTimePurchase, customer_id, 0, true, puSiteId);
                            }
                        } else {
                            Toast.makeText(Book_SalesReturnListActivity.this, response.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                LogUtils.d("ymm", "onFailure: " + s);
                Toast.makeText(Book_SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 调整订单分类
     */
    private void setListener15(int position) {
        if (customerListDatas == null || customerListDatas.size() < 1) {
            return;
        }
        List<TypeListBean> beans = new ArrayList<>();
        for (GetshowDimensionBean.BodyBean.DatasBean bean : customerListDatas) {
            TypeListBean dialogListBean = new TypeListBean();
            dialogListBean.setId(bean.getId());
            dialogListBean.setName(bean.getName());
            dialogListBean.setIs_select("0");
            beans.add(dialogListBean);
        }
        Book_SalesReturnListActivity activity = this;
        SingleMoreWindow printWindow = new SingleMoreWindow(this, beans, "0",
                (type_id, type_name) -> {
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(activity);
                    View view3 = activity.getLayoutInflater().inflate(R.layout.window_customerstate, null);
                    builder3.setView(view3);
                    TextView tv_massage = view3.findViewById(R.id.tv_massage_customerservicewindow);//设置展示文字
                    TextView tv_confirm = view3.findViewById(R.id.tv_confirm_customerstatewindow);//确定修改
                    TextView tv_cancle = view3.findViewById(R.id.tv_cancle_customerstatewindow);//取消弹窗
                    tv_massage.setText("确定将该订单调整到" + type_name + "分类吗？");
                    AlertDialog dialogType = builder3.create();
                    tv_confirm.setOnClickListener(v -> {
                        dialogType.dismiss();
                        if (activity.order_type == 0) {
                            activity.editOrderType(activity.mDatas.get(position).getId(), type_id, "2");
                        } else if (activity.order_type == 1) {
                            activity.editOrderType(activity.mDatas.get(position).getId(), type_id, "1");
                        }

                    });
                    tv_cancle.setOnClickListener(v -> {
                        dialogType.dismiss();
                    });
                    dialogType.show();
                });
        printWindow.show(rl_parent);
    }

    /**
     * Saves the new classification for one order; on "200" the list reloads from page 1 so the
     * order shows up under its new classification.
     */
    private void editOrderType(String bill_id, String type_id, String order_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", bill_id);
        map.put("type_id", type_id);
        map.put("order_type", order_type);
        OkManager.getInstance().doPost("https://shop.example/api.php/editReturnOrderType", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Response response = JsonUtils.fromJson(s, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                        page = 1;

                        refreshOrLoadmore(true);

                    } else {
                        NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                Toast.makeText(Book_SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 销售退货过账确认
     */
    private void setListener20_1(int position) {
        String order_id = mDatas.get(position).getId();
        String site_id = mDatas.get(position).getSite_id();

        HintMessageDialog.showTwoBtnDialogFH(this,
                "确认过账吗?",
                "请检验实际退货数量!",
                "一旦过账, 单据将无法修改",
                "修改数量",
                "确认过账",
                new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void left() {
                        Intent intent = new Intent(Book_SalesReturnListActivity.this, SalesReturnDetailActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("new", mDatas.get(position).getNewtosell());
                        } else if (order_type == 1) {
                            intent.putExtra("new", mDatas.get(position).getNewtobuy());
                        }
                        intent.putExtra("id", mDatas.get(position).getId());
                        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                        intent.putExtra("isClickQue", true);
                        startActivityForResult(intent, JUMP_DETAIL);
                    }

                    @Override
                    public void right() {
                        if (PermissionUtil.isOpenStore()) {

                            if (mDatas.get(position).getIs_all_instore() == 1) {
                                if (TextUtils.isEmpty(site_id) || TextUtils.equals("0", site_id)) {
                                    CustomBaseDialog dialog = new CustomBaseDialog(Book_SalesReturnListActivity.this, "请先选择您的仓库站点", "去选择", "取消", "提示");
                                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                        @Override
                                        public void cancel() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void ok() {
                                            Intent intent = new Intent(getApplication(), SalesReturnDetailActivity.class);
                                            intent.putExtra("id", mDatas.get(position).getId());
                                            intent.putExtra("order_type", order_type);
                                            intent.putExtra("needback", "1");
                                            startActivityForResult(intent, JUMP_DETAIL);
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    if ("0".equals(mDatas.get(position).getState())) {
                                        orderConfirm(position, 0);
                                    } else {
                                        Toast.makeText(Book_SalesReturnListActivity.this, "该订单已确认入库", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                ifAllInstore(position, 0);
                            }
                        } else {
                            if ("0".equals(mDatas.get(position).getState())) {
                                orderConfirm(position, 0);
                            } else {
                                Toast.makeText(Book_SalesReturnListActivity.this, "该订单已确认入库", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * 采购退货过账确认
     */
    private void setListener20_2(int position) {
        String order_id = mDatas.get(position).getId();

        HintMessageDialog.showTwoBtnDialogFH(this,
                "确认过账吗?",
                "请检验实际退货数量!",
                "一旦过账, 单据将无法修改",
                "修改数量",
                "确认过账",
                new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void left() {
                        Intent intent = new Intent(Book_SalesReturnListActivity.this, SalesReturnDetailActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("new", mDatas.get(position).getNewtosell());
                        } else if (order_type == 1) {
                            intent.putExtra("new", mDatas.get(position).getNewtobuy());
                        }
                        intent.putExtra("id", mDatas.get(position).getId());
                        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                        intent.putExtra("isClickQue", true);
                        startActivityForResult(intent, JUMP_DETAIL);
                    }

                    @Override
                    public void right() {
                        if (PermissionUtil.isOpenStore()) {
                            if (mDatas.get(position).getIs_all_instore() == 1) {
                                if ("0".equals(mDatas.get(position).getState())) {
                                    if (TextUtils.isEmpty(mDatas.get(position).getSite_id()) || TextUtils.equals("0", mDatas.get(position).getSite_id())) {
                                        CustomBaseDialog dialog = new CustomBaseDialog(Book_SalesReturnListActivity.this, "请先选择您的仓库站点", "去选择", "取消", "提示");
                                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                            @Override
                                            public void cancel() {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void ok() {
                                                Intent intent = new Intent(getApplication(), SalesReturnDetailActivity.class);
                                                intent.putExtra("id", mDatas.get(position).getId());
                                                intent.putExtra("order_type", order_type);
                                                intent.putExtra("needback", "1");
                                                startActivityForResult(intent, JUMP_DETAIL);
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        orderConfirm(position, 1);
                                    }
                                } else {
                                    NToast.shortToast(Book_SalesReturnListActivity.this, "已确认发货");
                                }
                            } else {
                                ifAllInstore(position, 1);
                            }
                        } else {
                            if ("0".equals(mDatas.get(position).getState())) {
                                orderConfirm(position, 1);
                            } else {
                                NToast.shortToast(Book_SalesReturnListActivity.this, "已确认发货");
                            }

                        }
                    }
                });
    }

    /**
     * 打印明细
     */
    private void setListener22(int position, String goodNmae) {
        SalesReturnListBean.Datas datas = mDatas.get(position);
        HashMap<String, Object> map = new HashMap<>();
        String order_id = datas.getId();
        if (order_type == 0) {
            map.put("orderType", 6);
        } else if (order_type == 1) {
            map.put("orderType", 7);
        }
        map.put("orderId", order_id);
        OkManager.getInstance().doPost("https://shop.example/api.php/getPrintLog", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    GetDayinListBean bean = JsonUtils.fromJson(s, GetDayinListBean.class);
                    if ("200".equals(bean.getHead().getCode())) {
                        if (bean.getBody() != null) {
                            DayinDetailsDialog dialog = new DayinDetailsDialog(Book_SalesReturnListActivity.this, bean.getBody(), goodNmae);
                            dialog.setListener(new DayinDetailsDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok(String good_name, int position) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            NToast.shortToast(Book_SalesReturnListActivity.this, "暂无打印明细");
                        }
                    } else {
                        NToast.shortToast(Book_SalesReturnListActivity.this, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                Toast.makeText(Book_SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 提示有商品未选择仓库
     *
     * @param position
     * @param type
     */
    private void ifAllInstore(int position, int type) {
        HintMessageDialog.showTwoBtnDialog(this,
                "有商品未选择仓库",
                "取消",
                "确认",
                new HintMessageDialog.OnClickTwoListener() {

                    @Override
                    public void left() {

                    }

                    @Override
                    public void right() {
                        Intent intent = new Intent(getApplication(), SalesReturnDetailActivity.class);
                        intent.putExtra("id", mDatas.get(position).getId());
                        intent.putExtra("order_type", type);
                        intent.putExtra("needback", "1");
                        startActivityForResult(intent, JUMP_DETAIL);
                    }
                });
    }


    /**
     * 订单过账
     *
     * @param position
     * @param type
     */
    private void orderConfirm(int position, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", mDatas.get(position).getId());
        String url = "";
        if (type == 0) {
            url = "https://shop.example/api.php/saleReturnConfirmStorage ";
        } else if (type == 1) {
            url = "https://shop.example/api.php/purchaseReturnConfirmDelivery ";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Response response = JsonUtils.fromJson(s, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                        if (type == 0) {
                            mSalesReturnListAdapter.updateItem(position, 18, "");
                        } else if (type == 1) {
                            mSalesReturnListAdapter.updateItem(position, 19, "");
                        }
                    } else {
                        NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                Toast.makeText(Book_SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adds a "未分类" entry with id "-2" at the end of the list. Main or manager users without
     * if_type "1" also get a leading "全部" entry with id "0", and it is preselected unless
     * customerId names another entry. Other users get the remembered index selected and customerId
     * taken from it. Since each response is a fresh list, the added entries appear once per fetch.
     * The method ends by reloading page 1.
     */
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> CustomerListData, String userid) {
        GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
        datasBean.setName("未分类");
        datasBean.setId("-2");
        customerListDatas.add(datasBean);
        if (!"1".equals(SpUtil.getString(this, "if_type")) && (PermissionUtil.isMain() || PermissionUtil.isManager())) {
            GetshowDimensionBean.BodyBean.DatasBean datasBean0 = new GetshowDimensionBean.BodyBean.DatasBean();
            datasBean0.setId("0");
            datasBean0.setName("全部");
            if (!TextUtils.isEmpty(customerId) && !TextUtils.equals(customerId, "0")) {
                for (GetshowDimensionBean.BodyBean.DatasBean data : CustomerListData) {
                    if (TextUtils.equals(data.getId(), customerId)) {
                        data.setIsSelect(2);
                    }
                }
            } else {
                datasBean0.setIsSelect(2);
            }
            CustomerListData.add(0, datasBean0);
        } else {//没有全部选项
            if (order_type == 0) {
                CustomerListData.get(position_select_0).setIsSelect(2);
                customerId = CustomerListData.get(position_select_0).getId();
            } else if (order_type == 1) {
                CustomerListData.get(position_select_1).setIsSelect(2);
                customerId = CustomerListData.get(position_select_1).getId();
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_sort.setLayoutManager(manager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(this, CustomerListData);
        rv_sort.setAdapter(SaleCustomerClassification);
        Book_SalesReturnListActivity content = this;
        // Selection is shown with 2 for the chosen entry and 1 for the rest. A tap records the
        // index for the current order type, takes its id as the type filter and reloads page 1.
        SaleCustomerClassification.setOnItemClickListener((v, position) -> {
            for (int i = 0; i < CustomerListData.size(); i++) {
                CustomerListData.get(i).setIsSelect(1);
            }
            CustomerListData.get(position).setIsSelect(2);
            if (order_type == 0) {
                position_select_0 = position;
            } else if (order_type == 1) {
                position_select_1 = position;
            }
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = CustomerListData.get(position).getId();
            page = 1;
            content.refreshOrLoadmore(true);
        });
        if (SaleCustomerClassification != null) {
            SaleCustomerClassification.notifyDataSetChanged();
        }
        page = 1;
        refreshOrLoadmore(true);
    }

    /**
     * 获取客户分类
     *
     * @param key 人员id
     */
    private void getCustomerClassificationList(String key, String userid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", order_type);
        map.put("person_id", key);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        LogUtils.d("-ymm-客户分类", "" + map);
        OkManager.getInstance().doPost("https://shop.example/api.php/getshowDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("ymm", s);
                LogUtils.d("-ymm-客户分类2", s);
                try {
                    GetshowDimensionBean response = JsonUtils.fromJson(s, GetshowDimensionBean.class);
                    if (response != null) {
                        if (response.getHead().getCode().equals("200")) {
                            customerListDatas = response.getBody().getDatas();
                            LogUtils.d("-ymm-客户分类3", String.valueOf(customerListDatas));
                            LogUtils.d("退货", "----getCustomerClassificationList-----:" + customerListDatas.size());
                            if (customerListDatas.size() == 0) {
                                customerId = "";
                                rv_sort.setVisibility(View.GONE);
                                page = 1;
                                refreshOrLoadmore(true);
                            } else {
                                rv_sort.setVisibility(View.VISIBLE);
                                setCustomerClassificationAdapter(customerListDatas, userid);
                            }

                        } else {
                            NToast.shortToast(Book_SalesReturnListActivity.this, response.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String s) {
                showProgress(false);
                LogUtils.d("ymm", s);

            }
        });
    }

    /**
     * Header buttons. The create button goes through the same platform permission check as the row
     * actions. For sales it first asks which goods the customer bought; for purchases it opens the
     * purchase return screen at once with type "3".
     */
    @OnClick({R.id.iv_back, R.id.iv_menu, R.id.iv_sao, R.id.tv_create})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_menu:
                setSalesFilterWindow(view);
                break;
            case R.id.iv_sao:
                if (PermissionUtil.isPlatformMerchant()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                setSaoYiSao();
                break;
            case R.id.tv_create:
                if (PermissionUtil.isPlatformMerchant()) {
                    if (PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(context, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                //区分销售退货还是采购退货
                if (order_type == 0) {
                    checkIsSaled(getIntent().getStringExtra("bid"));
                } else if (order_type == 1) {
                    Intent intent = new Intent(context, SalesReturnPlatform_Cs_Activity.class);
                    intent.putExtra("customerId", sup_id);
                    intent.putExtra("customerName", customerName);
                    intent.putExtra("sup_tel", sup_tel);
                    intent.putExtra("type", "3");
                    intent.putExtra("customer_type_id", customerId);
                    intent.putExtra("u_id", u_id);
                    context.startActivity(intent);
                }
                break;

            default:
        }
    }

    /**
     * Always opens the sales return screen. When the customer has bought goods, their ids are
     * joined with commas and passed as select_goods, so goods 12 and 15 give "12,15"; with no
     * goods the extra is left out.
     */
    private void checkIsSaled(String customer_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyer_id", customer_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getUserOrder", map, new ResponseCallback<ResultData<CheckIsSaledBean>>(this) {
            @Override
            public void ok(ResultData<CheckIsSaledBean> checkIsSaledBeanResultData) throws Exception {
                CheckIsSaledBean checkIsSaledBean = checkIsSaledBeanResultData.getData();

                String goodsIds = "";
                Intent intent = new Intent(Book_SalesReturnListActivity.this, SalesReturnPlatformActivity.class);
                intent.putExtra("customerId", getIntent().getStringExtra("bid"));
                intent.putExtra("customerName", customerName);
                intent.putExtra("customer_type_id", customerId);
                intent.putExtra("type", "2");
                intent.putExtra("u_id", u_id);
                String is_group = getIntent().getStringExtra("is_group");
                String if_app_login = getIntent().getStringExtra("if_app_login");
                intent.putExtra("is_group", is_group);
                intent.putExtra("if_app_login", if_app_login);
                intent.putExtra("sup_tel", sup_tel);
                if (checkIsSaledBeanResultData != null) {
                    if (checkIsSaledBean != null) {
                        if (checkIsSaledBean.getGoods() != null && checkIsSaledBean.getGoods().size() > 0) {
                            for (CheckIsSaledBean.GoodsBean bean : checkIsSaledBean.getGoods()) {
                                if (TextUtils.isEmpty(goodsIds)) {
                                    goodsIds = bean.getGoods_id();
                                } else {
                                    goodsIds += "," + bean.getGoods_id();
                                }
                            }
                            intent.putExtra("select_goods", goodsIds);
                        }
                    }
                }
                startActivity(intent);
            }
        });
    }

    /**
     * 弹出底部弹窗
     */

    private void showRecyclerDialog(int type) {
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(context);
        List<NoOpenBean> list = new ArrayList<>();
        Intent intent = getIntent();
        String customerName;
        if (intent.getStringExtra("customerName").length() > 4) {
            customerName = intent.getStringExtra("customerName").substring(0, 4) + "...";
        } else {
            customerName = intent.getStringExtra("customerName");
        }
        list.add(new NoOpenBean("采购退货", "进入自己的平台选择商品，生成采购单退货推送给" + customerName + "商户"));
        if (type == 1) {
            list.add(new NoOpenBean("注册提醒", "使用系统短信发送提醒不产生费用"));
        } else {
            list.add(new NoOpenBean("开通提醒", "使用系统短信发送提醒不产生费用"));
        }
        adapter.setList(list);
        Book_SalesReturnListActivity activity = this;
        adapter.setListener(position -> {
            switch (position) {
                case 0:
                    Intent intent2 = new Intent(context, SalesReturnPlatform_Cs_Activity.class);
                    intent2.putExtra("customerId", sup_id);
                    intent2.putExtra("customerName", activity.customerName);
                    intent2.putExtra("sup_tel", sup_tel);
                    intent2.putExtra("type", "3");
                    intent2.putExtra("customer_type_id", customerId);
                    context.startActivity(intent2);
                    break;
                case 1:
                    if (TextUtils.isEmpty(intent.getStringExtra("sup_tel"))) {
                        NToast.shortToast(activity.context, "该用户手机号为空");
                        break;
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("tel", intent.getStringExtra("sup_tel"));
                    params.put("type", type);
                    OkManager.getInstance().doPost("https://shop.example/api.php/messageInvitation", params, new GetCallBack() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                NToast.shortToast(activity.context, "已为对方发送提醒");
                            } catch (Exception e) {
                                Toast.makeText(activity.context, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(String response) {
                            Toast.makeText(activity.context, "网络错误，请检查网络", Toast.LENGTH_LONG).show();
                        }
                    });
                    break;
                default:
                    break;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(context)
                .setAdapter(adapter)
                .show(getSupportFragmentManager(), "tag");
    }


    /**
     * 扫一扫查单
     */
    private void setSaoYiSao() {
        isQrCode = true;
        QrManager.getInstance().init(qrConfig).startScan(this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(String result) {
                Toast.makeText(Book_SalesReturnListActivity.this, "扫描成功", Toast.LENGTH_SHORT).show();
                order_id = result;
                page = 1;
                refreshOrLoadmore(true);
            }
        });
    }

    /**
     * 退货单的筛选配置
     *
     * @param v
     */
    private void setSalesFilterWindow(View v) {
        List array = new ArrayList();
        if (order_type == 0) {
            if (customerList != null && customerList.size() > 0) {
                array = customerList;
            }
        } else if (order_type == 1) {
            if (supList != null && supList.size() > 0) {
                array = supList;
            }
        }
        SalesReturnFilterWindow printWindow = new SalesReturnFilterWindow(this, order_type, 1, array, new SalesReturnFilterWindow.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(String customerName, Date startDate, Date endDate, int ifreceive, String state, int customerPos) {
                page = 1;
                SimpleDateFormat simp = new SimpleDateFormat("yyyy年MM月dd日");
                if (startDate == null && endDate == null) {
                    if (order_type == 0) {
                        if (dateType == 0) {
                            dayState = ifreceive;
                            dayStamp = customerPos;
                        } else if (dateType == 3) {
                            freeState = ifreceive;
                            freeStamp = customerPos;
                        }
                    } else if (order_type == 1) {
                        if (dateTypePurchase == 0) {
                            dayStatePurchase = ifreceive;
                            dayStampPurchase = customerPos;
                        } else if (dateTypePurchase == 3) {
                            freeStatePurchase = ifreceive;
                            freeStampPurchase = customerPos;
                        }
                    }
                    refreshOrLoadmore(true);
                }
                if (startDate != null && endDate != null) {
                    // Formatting and re-parsing with a day-only pattern drops the time of day, so
                    // a start of day 3 at 10:00 becomes day 3 at 00:00. Setting the day of month
                    // to its own value leaves the date unchanged.
                    final Calendar c = Calendar.getInstance();
                    c.setTime(startDate);
                    c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
                    try {
                        Date date_start = simp.parse(simp.format(c.getTime()));
                        if (order_type == 0) {
                            freeStartTime = date_start.getTime();
                        } else if (order_type == 1) {
                            freeStartTimePurchase = date_start.getTime();
                        }
                        // HOUR_OF_DAY 24 rolls into the next day, so an end of day 5 at 15:30
                        // becomes day 6 at 00:00 and the whole of day 5 is included.
                        final Calendar c1 = Calendar.getInstance();
                        c1.setTime(endDate);
                        c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH));
                        c1.set(Calendar.HOUR_OF_DAY, 24);
                        c1.set(Calendar.SECOND, 0);
                        c1.set(Calendar.MINUTE, 0);
                        c1.set(Calendar.MILLISECOND, 0);
                        Date date_end = simp.parse(simp.format(c1.getTime()));
                        if (order_type == 0) {
                            freeEndTime = date_end.getTime();
                        } else if (order_type == 1) {
                            freeEndTimePurchase = date_end.getTime();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Switches to custom range mode. customerPos stored here reaches getData as
                    // its isPrint argument and is sent as is_print for sales lists.
                    if (order_type == 0) {
                        freeEndTimeOnlyShow = endDate.getTime();
                        dateType = 3;
                        freeState = ifreceive;
                        freeStamp = customerPos;
                    } else if (order_type == 1) {
                        freeEndTimeOnlyShowPurchase = endDate.getTime();
                        dateTypePurchase = 3;
                        freeStatePurchase = ifreceive;
                        freeStampPurchase = customerPos;
                    }
                    refreshOrLoadmore(true);
                } else {
                    LogUtils.d("--", "---pop1");
                    if (startDate != null) {
                        final Calendar c = Calendar.getInstance();
                        c.setTime(startDate);
                        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
                        try {
                            Date date_start = simp.parse(simp.format(c.getTime()));
                            if (order_type == 0) {
                                freeStartTime = date_start.getTime();
                            } else if (order_type == 1) {
                                freeStartTimePurchase = date_start.getTime();
                            }

                            final Calendar c1 = Calendar.getInstance();
                            c1.setTime(new Date());
                            c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH));
                            c1.set(Calendar.HOUR_OF_DAY, 24);
                            c1.set(Calendar.SECOND, 0);
                            c1.set(Calendar.MINUTE, 0);
                            c1.set(Calendar.MILLISECOND, 0);
                            Date date_end = simp.parse(simp.format(c1.getTime()));
                            if (order_type == 0) {
                                freeEndTime = date_end.getTime();
                            } else if (order_type == 1) {
                                freeEndTimePurchase = date_end.getTime();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (order_type == 0) {
                            freeEndTimeOnlyShow = new Date().getTime();
                            dateType = 3;
                            freeState = ifreceive;
                            freeStamp = customerPos;
                        } else if (order_type == 1) {
                            freeEndTimeOnlyShowPurchase = new Date().getTime();
                            dateTypePurchase = 3;
                            freeStatePurchase = ifreceive;
                            freeStampPurchase = customerPos;
                        }
                        NToast.shortToast(Book_SalesReturnListActivity.this, "默认结束时间选取当前时间");
                        refreshOrLoadmore(true);
                    }
                }
            }
        });
        // setIsCurTime is called after the window is shown.
        printWindow.showAsDropDown(v, 0, 0);
        printWindow.setIsCurTime(true);
    }

    /**
     * Returns the custom range as text, or an empty string while either bound is 0. The end shown
     * is the picked end date, not the query end rolled to the next midnight, so a range sent as
     * day 3 to day 6 midnight reads as day 3 to day 5.
     */
    public String getFreeDate() {
        if (order_type == 0) {
            if (freeStartTime > 0 && freeEndTime > 0) {
                SimpleDateFormat simp = new SimpleDateFormat("yyyy年MM月dd日");
                return simp.format(freeStartTime) + "-" + simp.format(freeEndTimeOnlyShow);
            } else {
                return "";
            }
        } else {
            if (freeStartTimePurchase > 0 && freeEndTimePurchase > 0) {
                SimpleDateFormat simp = new SimpleDateFormat("yyyy年MM月dd日");
                return simp.format(freeStartTimePurchase) + "-" + simp.format(freeEndTimeOnlyShowPurchase);
            } else {
                return "";
            }
        }
    }

    /**
     * Flag 0 loads customers for userId and flag 1 loads suppliers for bid; a list that already
     * has entries is not loaded again. Customers get the "全部" entry and all results. Suppliers use
     * the first element of each result's nested list, and an empty supplier result adds nothing,
     * not even "全部".
     */
    private void getCustomerList(int flag) {
        HashMap<String, Object> map = new HashMap<>();
        String url = "";
        if (flag == 0) {
            if (customerList != null && customerList.size() > 0) {
                return;
            }
            map.put("id", SpUtil.getString(this, "userId"));
            url = "https://shop.example/api.php/getCustomerList";
        } else if (flag == 1) {
            if (supList != null && supList.size() > 0) {
                return;
            }
            map.put("userid", SpUtil.getString(this, "bid"));
            url = "https://shop.example/api.php/client/SupController/getSupList";
        }
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    GetCustomerList response = JsonUtils.fromJson(s, GetCustomerList.class);
                    if (response != null) {
                        List<SalesStateBean> result = response.getBody().getDatas();
                        if (response.getBody() != null && result != null) {
                            SalesStateBean stateBean = new SalesStateBean();
                            stateBean.setRestaurant_id("");
                            stateBean.setSup_id("");
                            stateBean.setRestaurant_name("全部");
                            if (flag == 0) {
                                customerList.add(stateBean);
                                customerList.addAll(result);
                            } else if (flag == 1) {
                                if (result.size() > 0) {
                                    List<SalesStateBean> goodstype = new ArrayList<>();
                                    for (SalesStateBean bean : result) {
                                        goodstype.add(bean.getList().get(0));
                                    }
                                    supList.add(stateBean);
                                    supList.addAll(goodstype);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(Book_SalesReturnListActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                Toast.makeText(Book_SalesReturnListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 刷新or加载更多
     *
     * @param isRefresh
     */
    private void refreshOrLoadmore(boolean isRefresh) {
        if (order_type == 0) {
            if (dateType == 3) {
                if (freeStartTime != 0 && freeEndTime != 0) {
                    getData(page, freeState, freeStartTime, freeEndTime, customer_id, freeStamp, isRefresh, saleSiteId);
                } else {
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mSalesReturnListAdapter.notifyDataSetChanged();
                }
            } else {
                getData(page, dayState, startTime, endTime, customer_id, dayStamp, isRefresh, saleSiteId);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 3) {
                if (freeStartTimePurchase != 0 && freeEndTimePurchase != 0) {
                    getData(page, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, customer_id, freeStampPurchase, isRefresh, puSiteId);
                } else {
                    mDatas.clear();
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                    mSalesReturnListAdapter.notifyDataSetChanged();
                }
            } else {
                getData(page, dayStatePurchase, startTimePurchase, endTimePurchase, customer_id, dayStampPurchase, isRefresh, puSiteId);
            }
        }
    }

    /**
     * 获取列表的数据
     *
     * @param page
     * @param if_receive
     * @param start_time
     * @param end_time
     * @param partid
     * @param isPrint
     */
    private void getData(int page, int if_receive, Long start_time, Long end_time, String partid, int isPrint, boolean isRefresh, String siteid) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(key)) {
            map.put("key", key);
        }
        map.put("site_id", siteid);
        map.put("page", page);
        map.put("per", per);
        String url = "";
        map.put("type_id", customerId);
        if (!TextUtils.isEmpty(order_id)) {
            map.put("order_id", order_id);
            order_id = "";
        }

        if (start_time != null && end_time != null) {
            map.put("start_time", start_time / 1000);
            map.put("end_time", end_time / 1000);
        }
        if (if_receive != 1002) {
            if (if_receive == 9) {
                map.put("is_obs", 1);
            } else {
                map.put("if_receive", if_receive);
            }
        }

        if (order_type == 0) {
            url = "https://shop.example/api.php/SaleReturnOrderList ";
            map.put("buyer_id", partid);
            map.put("is_print", isPrint);
        } else if (order_type == 1) {
            map.put("sup_id", partid);
            url = "https://shop.example/api.php/getPurchaseReturnList ";
        }
        LogUtils.d("--", "---销售退货单列表----hashMap:" + map);
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<SalesReturnListBean>(this) {
            @Override
            public void ok(SalesReturnListBean result) throws Exception {
                showProgress(false);
                LogUtils.d("--", "---销售退货单列表----response:" + result);
                // Only a "200" response with a body changes the list and stops the spinner; other
                // responses leave the list as it was.
                if ("200".equals(result.getHead().getCode())) {
                    if (result.getBody() != null) {
                        if (isRefresh) {
                            mDatas.clear();
                            mDatas = result.getBody().getDatas();
                            sr_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(result.getBody().getDatas());
                            sr_refresh.finishLoadMore();
                        }
                        int mSize = mDatas.size();
                        if (mDatas != null) {
                            setData(mDatas, order_type);
                        }
                    }
                }
            }
        });
    }

    /**
     * 刷新
     *
     * @param list
     */
    private void setData(List<SalesReturnListBean.Datas> list, int order_type) {
        mSalesReturnListAdapter.setData(list, order_type, 0);

        if (order_type == 0) {
            mSalesReturnListAdapter.setFiltrateSiteId(saleSiteId);
        } else {
            mSalesReturnListAdapter.setFiltrateSiteId(puSiteId);
        }
    }


    /**
     * Every resume except the one right after a scan fetches the classifications again, which ends
     * in a page 1 reload. Returning from any other screen therefore refreshes the list, and this
     * is also where the first load of the screen starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isQrCode) {
            isQrCode = false;
            return;
        } else {
            getCustomerClassificationList(person_id, "");
        }
    }

    /**
     * Applies results from screens opened here. Linked bills update one row, detail results patch
     * the matching row or reload, and share, date, group-choice and logistics results each have
     * their own branch; request codes not checked here are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A payment state of "2" updates the row with code 34 (sales) or 36 (purchases); any other
        // state uses 35 or 37. The new amount and the linked bill list go to the adapter with it.
        if (requestCode == JUMP_RECEIVA && resultCode == RESULT_OK && data != null) {
            int position = data.getIntExtra("position", 0);
            String if_receive = data.getStringExtra("if_receive");
            String should_pay = data.getStringExtra("should_pay");
            List<ListIdArrBean> list_id_arr_bean = new ArrayList<>();
            if ((List<ListIdArrBean>) data.getSerializableExtra("list_id_arr") != null) {
                list_id_arr_bean = (List<ListIdArrBean>) data.getSerializableExtra("list_id_arr");
            }
            if (order_type == 0) {
                if ("2".equals(if_receive)) {
                    mSalesReturnListAdapter.updateItemList(position, 34, should_pay, list_id_arr_bean);
                } else {
                    mSalesReturnListAdapter.updateItemList(position, 35, should_pay, list_id_arr_bean);
                }
            } else if (order_type == 1) {
                if ("2".equals(if_receive)) {
                    mSalesReturnListAdapter.updateItemList(position, 36, should_pay, list_id_arr_bean);
                } else {
                    mSalesReturnListAdapter.updateItemList(position, 37, should_pay, list_id_arr_bean);
                }
            }
        }

        // With an id in the result, every row with that id is patched in place. Sales rows also
        // receive logistics name, truck number and the two phones (codes 29 to 32). A store flag
        // "true" with a site other than "0" gives code 15, a site other than "0" gives code 17,
        // and the goods flags give 21 and 20 (sales) or 22 (purchases). A result with no data
        // reloads page 1; data without an id changes nothing.
        if (requestCode == JUMP_DETAIL && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("id") != null) {
                    for (SalesReturnListBean.Datas item : mDatas) {
                        if (order_type == 0) {
                            if (item.getId().equals(data.getStringExtra("id"))) {
                                //添加物流信息
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            String logistics_name = data.getStringExtra("logistics_name");
                                            String truck_number = data.getStringExtra("truckNo");
                                            String truck_phone = data.getStringExtra("truck_tel");
                                            String more_phone = data.getStringExtra("more_tel");
                                            //更新物流名称
                                            if (logistics_name != null) {
                                                mSalesReturnListAdapter.updateItem(i, 29, logistics_name);
                                            }
                                            //更新车牌号
                                            if (truck_number != null) {
                                                mSalesReturnListAdapter.updateItem(i, 30, truck_number);
                                            }
                                            //更新司机电话
                                            if (truck_phone != null) {
                                                mSalesReturnListAdapter.updateItem(i, 31, truck_phone);
                                            }
                                            //更新装卸工电话
                                            if (more_phone != null) {
                                                mSalesReturnListAdapter.updateItem(i, 32, more_phone);
                                            }

                                            if (data.getStringExtra("store_id") != null) {
                                                if (data.getStringExtra("store_id").equals("true")) {
                                                    if (!data.getStringExtra("site_id").equals("0")) {
                                                        mSalesReturnListAdapter.updateItem(i, 15, "");
                                                    }
                                                }
                                            }

                                            //更新仓库
                                            if (data.getStringExtra("site_id") != null) {
                                                if (!data.getStringExtra("site_id").equals("0")) {
                                                    mSalesReturnListAdapter.updateItem(i, 17, data.getStringExtra("site_id") + "");
                                                }
                                            }

                                            if (data.getStringExtra("goods_flag") != null) {
                                                if (data.getStringExtra("goods_flag").equals("true")) {
                                                    mSalesReturnListAdapter.updateItem(i, 21, "");
                                                }
                                            }

                                            if (data.getStringExtra("list_goods_flag") != null) {
                                                if (data.getStringExtra("list_goods_flag").equals("true")) {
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
                        } else if (order_type == 1) {
                            if (item.getId().equals(data.getStringExtra("id"))) {
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            if (data.getStringExtra("store_id") != null) {
                                                if (data.getStringExtra("store_id").equals("true")) {
                                                    if (!data.getStringExtra("site_id").equals("0")) {
                                                        mSalesReturnListAdapter.updateItem(i, 15, "");
                                                    }
                                                }
                                            }

                                            //更新仓库
                                            if (data.getStringExtra("site_id") != null) {
                                                if (!data.getStringExtra("site_id").equals("0")) {
                                                    mSalesReturnListAdapter.updateItem(i, 17, data.getStringExtra("site_id") + "");
                                                }
                                            }

                                            if (data.getStringExtra("goods_flag") != null) {
                                                if (data.getStringExtra("goods_flag").equals("true")) {
                                                    mSalesReturnListAdapter.updateItem(i, 21, "");
                                                }
                                            }

                                            if (data.getStringExtra("list_goods_flag") != null) {
                                                if (data.getStringExtra("list_goods_flag").equals("true")) {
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
                }
            } else {
                page = 1;
                refreshOrLoadmore(true);
            }
        }
        // Writes the share count returned by the share screen into the row it was opened for.
        if (requestCode == JUMP_SHARE && resultCode == RESULT_OK && data != null) {
            int position = data.getIntExtra("position", 0);
            int share_num = data.getIntExtra("share_num", 0);
            mSalesReturnListAdapter.updateItem(position, 25, share_num + "");
        }

        if (requestCode == JUMP_CHOICE_DATE && resultCode == RESULT_OK) {
            page = 1;
            refreshOrLoadmore(true);
        }

        // position indexes mOrderShareGroupBean as it was when the picker opened, and the chosen
        // group is shared right away.
        if (requestCode == 889 && resultCode == RESULT_OK && data != null) {
            String orderId = data.getStringExtra("orderId");
            int position = data.getIntExtra("position", 0);
            OrderShareGroupBean.Datas shareGroup = mOrderShareGroupBean.get(position);
            manualShareSaleOrder(orderId, shareGroup);
        }

        // Third-party logistics result: the ints are turned into strings for the request fields,
        // and the driver name and phone are kept before the change is sent as type 3.
        if (resultCode == 2 && requestCode == 2) {
            Bundle bundle = data.getExtras();
            logistics_id = bundle.getInt("logistics_id") + "";
            truck_id = bundle.getInt("truck_id") + "";
            logistics_person = bundle.getInt("logistics_person") + "";
            btruck_person = bundle.getString("pname");//司机
            thtel = bundle.getString("thtel");
            changePurchaseLogisticsTruck(3, Shortid);

        } else if (resultCode == RESULT_OK && requestCode == 119) {
            //选择车辆
            String itemData = data.getExtras().getString("id");
            // The chosen car comes back as JSON. Its id is parsed and turned back into a string,
            // so "007" becomes "7". A null car clears the truck fields. Purchases then send type 1
            // and sales type 2.
            Gson gson = new Gson();
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = gson.fromJson(itemData, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (datasBean != null) {
                if (!TextUtils.isEmpty(datasBean.getId())) {
                    btruck_id = Integer.parseInt(datasBean.getId()) + "";
                    btruck_person = datasBean.getPerson_name();
                }
            } else {
                btruck_id = "";
                btruck_person = "";
            }

            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, Shortid);
            } else {
                changePurchaseLogisticsTruck(2, Shortid);
            }
        }
    }

    /**
     * Required by CommonPopupWindow.ViewInterface; no popup child views are set up here.
     */
    @Override
    public void getChildView(View view, int layoutResId) {

    }

}
