/*
 * Shows a paged, searchable list of orders handled on someone's behalf: sales orders when
 * order_type is 0 and purchase orders when it is 1, filtered by the extras that start() packs. Row
 * taps arrive from SalesOrderAdapter as a numeric way code and fan out into dialogs, other screens
 * and OkManager posts. Each outcome either patches one row through updateItem or reloads page 1
 * via loadOrder. Fields carry state between steps: page, isLoadMore and searchKey drive loadOrder,
 * the *_select fields feed orderConfirm, the logistics fields and Shortid feed
 * changePurchaseLogisticsTruck, and print_data with id feed the printer callback.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChoiceDateActivity;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.PairListActivity;
import com.melsania.buy.youmaimai.activity.PersonSettingActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.event.RefreshShopOrderList;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveListImgCreateBean;
import com.melsania.buy.youmaimai.ui.book.receivable.SelectReceiveBillsListActivity;
import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoods;
import com.melsania.buy.youmaimai.ui.order.bean.SaleInfoGoodsBean;
import com.melsania.buy.youmaimai.ui.order.wechatshare.WechatShareActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionAdapter;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.usercenter.department.DepartmentManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportconfirm.ReportConfirmActivity;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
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
import com.melsania.buy.youmaimai.utils.bluetooth.BluetoothUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomStoreListDialog;
import com.melsania.buy.youmaimai.views.myDialog.DayinDetailsDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * connectPrint and onConnected override the printing hooks of BaseReturnPrintActivity. onConnected
 * acts only on request code 2, which is the code connectPrint passes to connectDevice, so other
 * connection requests made through the base class are ignored here.
 */
public class CreditOrderActivity extends BaseReturnPrintActivity {

    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    /**
     * Row index saved by setConfirmFHUnderstockDialog before ReportConfirmActivity opens. The
     * JUMP_OVERFLOW result carries no position, so onActivityResult patches this saved row with
     * code 26.
     */
    private int position_stock;
    /**
     * Layout manager created by showIntroduction when it swaps the recycler over to the
     * introduction list.
     */
    private LinearLayoutManager linearLayout;
    @BindView(R.id.orderRecycler)
    RecyclerView orderRecycler;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    /**
     * Backing list handed to SalesOrderAdapter, so adapter positions index straight into it.
     * loadOrder clears it or appends to it in place and then notifies the adapter. Handlers read
     * mDatas.get(position) when a dialog is confirmed or a reply lands, so the position still has
     * to match the row the user tapped at that later moment.
     */
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    /**
     * 1-based page index, sent as page. It is reset to 1 wherever a reload replaces the list and
     * incremented by load-more; for example, two load-mores after a refresh send page 3.
     */
    private int page = 1;
    /**
     * Page size, sent as per.
     */
    private int pageCount = 10;
    /**
     * Trimmed search-box text, captured when the keyboard's search action fires. loadOrder sends
     * it as name when it is non-empty, so editing the box changes nothing until the next search
     * action.
     */
    private String searchKey = "";
    /**
     * Tells the loadOrder callback to append the page (true) or replace the list (false). It is
     * set together with page before each loadOrder call.
     */
    private boolean isLoadMore = false;
    /**
     * Adapter bound once in initRecycler. Row changes go through its updateItem and updateItemList
     * codes rather than through a reload.
     */
    private SalesOrderAdapter mSalesOrderAdapter;
    /**
     * Latest HUD from showProgressWithMsg. A new show replaces this reference, so a hide must come
     * before the next show.
     */
    private ProgressHUD mProgressHUD;

    /**
     * 0 selects the sales endpoints and keys (shortid, buyer as counterparty) and 1 selects the
     * purchase ones (row id or Single, seller as counterparty). Branches test it either with
     * if/else-if, which skips other values, or with if/else, which treats any non-zero value as
     * purchase.
     */
    int order_type = 0;
    /**
     * Blocking loading dialog, made non-cancelable in initView. getShareImage and setListener34
     * show it and close it in their reply callbacks.
     */
    private LoadingDialog mDialog;
    /**
     * Filter taken from the customerId extra. loadOrder sends it as behalf_type_id, not as a
     * customer key.
     */
    private String customerId = "";
    /**
     * Refreshed from the row for purchase orders only. Every check that reads it also requires
     * order_type 1, so a value left over from an earlier row cannot block a sales row.
     */
    String inspection_status = "";
    /**
     * Short id of the order being printed, copied from print_data in getPrintData. onConnected
     * passes it to the printer, and addPrintNum posts it as orderId.
     */
    private String id = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * Counterparty filter from the extras. loadOrder sends it as id for sales and as sup_id for
     * purchase, with the logged-in userId in the other slot.
     */
    private String customer_id = "";
    /**
     * Order-maker filter, sent as make_user_id only when it is non-empty.
     */
    private String zhidanren_id = "";
    /**
     * Print and posting filters, stored as text because start() concatenates its int arguments
     * into strings. loadOrder sends is_print for sales only, and sends is_post as is_posting for
     * sales or p_is_posting for purchase.
     */
    private String is_print = "";
    private String is_post = "";
    private String orderAging = "0";
    /**
     * Station value from preferences. ifTestOpenAccountDialog compares it with "5" and "6" to
     * decide whether the opening-value screen may open.
     */
    private String stationName = "";
    /**
     * Order details fetched for printing. onConnected reads its print_num to decide how many
     * copies to print.
     */
    OrderDetailBean.BodyBean print_data = null;
    private String behalf_type_id_new = "";
    private String person_id;
    /**
     * Copy of customer_id taken at each loadOrder. It is handed to the stock-shortage dialogs so
     * they use the customer the list was filtered by.
     */
    private String customer_Id = "";

    /**
     * Request codes matched in onActivityResult. The logistics flow also uses the bare codes 2 and
     * 119, and connectPrint uses 123 for the settings screen.
     */
    private static final int JUMP_DETAIL = 136;
    private static final int JUMP_CHOICE_DATE = 137;
    private static final int JUMP_TASK = 138;
    private static final int JUMP_PAIR = 139;
    private static final int JUMP_SHARE = 140;
    private static final int JUMP_OVERFLOW = 141;
    private static final int JUMP_DETAIL_STOCKED = 142;
    private static final int JUMP_STATISTICS_DATE = 144;
    private static final int JUMP_RECEIVA = 143;
    private static final int JUMP_SITE = 145;
    /**
     * The selected site, its is_dradanex_site value and type id are carried from select_site or the
     * JUMP_SITE result into orderConfirm.
     */
    private String site_id_select = "";
    /**
     * Set together with site_id_select, either from the row or from the JUMP_SITE result. When it
     * is "1", a successful orderConfirm also applies row code 34.
     */
    private String is_dradanex_site_select = "";
    /**
     * Sent as type_id by orderConfirm. The value "-2" sends the confirmed row down the removal
     * path there.
     */
    private String type_id_select = "";
    private String to_class_name_select = "";
    /**
     * Admin flags read from preferences. ifTestOpenAccountDialog uses them with stationName to
     * gate YsYfListActivity.
     */
    private String is_customer_admin = "";
    private String is_sup_admin = "";
    /**
     * Carrier choice, built up between the logistics picker, LogisticsListActivity (request 2) and
     * SelectCarListActivity (request 119), then posted by changePurchaseLogisticsTruck. The
     * picker's "不选择" item blanks all six fields without posting anything.
     */
    private String logistics_type = "";
    private String logistics_id = "";
    private String truck_id = "";
    private String logistics_person = "";
    private String btruck_id = "";
    private String btruck_person = "";
    /**
     * Key of the row whose logistics are being edited: the row id for purchase, the shortid for
     * sales. setListener10 sets it, and it is read when requests 2 and 119 return, because those
     * results carry no order key.
     */
    private String Shortid = "";
    private String Single = "";
    /**
     * Filter from the if_receive extra. loadOrder sends nothing for 1002, is_obs=1 for 9, and the
     * value itself as if_receive for anything else.
     */
    private int if_receive;


    /**
     * Entry point used by other screens. Times, print, post and behalf values are stored as
     * strings by concatenation, so onCreate reads them with getStringExtra, while order_type and
     * if_receive stay ints. Because Java concatenation turns null into text, a null
     * behalf_type_id_new arrives as the string "null".
     */
    public static void start(Context from, int orderType, String customerId, int ifReceive, long startTime, long endTime,
                             String customer_id, String zhidanren_id, int is_print, int is_post, String behalf_type_id_new) {
        Intent intent = new Intent(from, CreditOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("order_type", orderType);
        bundle.putString("customerId", customerId);
        bundle.putInt("if_receive", ifReceive);
        bundle.putString("startTime", "" + startTime);
        bundle.putString("endTime", "" + endTime);
        bundle.putString("customer_id", customer_id);
        bundle.putString("zhidanren_id", zhidanren_id);
        bundle.putString("is_print", "" + is_print);
        bundle.putString("is_post", "" + is_post);
        bundle.putString("behalf_type_id_new", "" + behalf_type_id_new);
        intent.putExtras(bundle);

        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_order);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        // Registered before any load, so RefreshShopOrderList events posted from other screens
        // reach onMessageEvent. onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        // Preference values read here are kept for the activity's life. loadOrder and
        // editSaleOrderType read some keys again on each use instead, so those calls see changes
        // made after creation.
        person_id = SpUtil.getString(this, "person_id");
        stationName = SpUtil.getString(this, "station");
        is_customer_admin = SpUtil.getString(this, "is_customer_admin");
        is_sup_admin = SpUtil.getString(this, "is_sup_admin");
        stationName = SpUtil.getString(this, "station");
        // Filters are copied from the extras before initView, so every list load started
        // afterwards sends them.
        order_type = getIntent().getIntExtra("order_type", 0);
        customerId = getIntent().getStringExtra("customerId");
        if_receive = getIntent().getIntExtra("if_receive", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        customer_id = getIntent().getStringExtra("customer_id");
        zhidanren_id = getIntent().getStringExtra("zhidanren_id");
        is_print = getIntent().getStringExtra("is_print");
        is_post = getIntent().getStringExtra("is_post");
        behalf_type_id_new = getIntent().getStringExtra("behalf_type_id_new");
        initView();
        initData();
    }

    private void initView() {
        // With setCancelable(false) only an explicit dismiss or cancel closes this dialog.
        // getShareImage and setListener34 close it in their reply callbacks.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        title_center_text.setText("帮忙代发的订单");
        initRecycler();
        initRefresh();
        initEdit();
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed (returns true); other actions return false
            // and keep their default handling. A search resets to page 1 in replace mode. The
            // progress shown here is hidden by showProgress(false) in a successful loadOrder
            // reply.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideSoftKeyboard(CreditOrderActivity.this);
                showProgressWithMsg(true, "正在加载...");
                searchKey = searchEdit.getText().toString().trim();
                page = 1;
                isLoadMore = false;
                loadOrder();
                return true;
            }
            return false;
        });
    }

    private void initRefresh() {
        // Pull-to-refresh reloads page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            isLoadMore = false;
            loadOrder();
        });
        // Load-more requests the next page in append mode. For example, from page 1 it sends page
        // 2 and adds the reply after the rows already shown.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page = page + 1;
            isLoadMore = true;
            loadOrder();
        });
    }

    private void initRecycler() {
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        orderRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 5)));
        mSalesOrderAdapter = new SalesOrderAdapter(this, mDatas, true);
        orderRecycler.setAdapter(mSalesOrderAdapter);
        // way is the action code the adapter reports, and position indexes mDatas. content carries
        // text for cases 7 and 22, and isok1 is the row's confirmation flag, which is passed on to
        // the detail screen and the posting flow. Every case first clears the row's new marker
        // through isChangeNew.
        mSalesOrderAdapter.setOnItemClickListener((view, position, way, content, isok1) -> {
            switch (way) {
                case 0:  // 跳转到订单详情
                    isChangeNew(position);
                    setListener0(position, isok1);
                    break;
                case 1:  //生成二维码
                    isChangeNew(position);
                    setListener1(position);
                    break;
                case 7:  //查看全部商品名称
                    isChangeNew(position);
                    setListener7(position, content);
                    break;
                case 9:  //接单时间
                    isChangeNew(position);
                    setListener9(position);
                    break;
                case 10:  //编辑物流
                    isChangeNew(position);
                    // Purchase rows refresh inspection_status from the row. While it is "1",
                    // logistics editing is refused with a toast.
                    if (order_type == 1) {
                        inspection_status = mDatas.get(position).getInspection_status();
                    }
                    if ("1".equals(inspection_status) && order_type == 1) {
                        NToast.shortToast(CreditOrderActivity.this, "质检中");
                    } else {
                        setListener10(position);
                    }
                    break;
                case 11:  // 打印数据
                    isChangeNew(position);
                    // Printing is refused for sales rows whose confirmation flag is "0". Otherwise
                    // GetOwnerOtherInfoUtil.ownerOtherInfo() runs first, then details are fetched
                    // with the sales shortid or the purchase Single as the key.
                    if (order_type == 1) {
                        inspection_status = mDatas.get(position).getInspection_status();
                    }
                    if ("0".equals(isok1) && order_type == 0) {
                        NToast.shortToast(CreditOrderActivity.this, "未确认订单");
                    } else {
                        GetOwnerOtherInfoUtil.ownerOtherInfo();
                        if (order_type == 0) {
                            getPrintData(mDatas.get(position).getShortid(), position);
                        } else {
                            getPrintData(mDatas.get(position).getSingle(), position);
                        }
                    }
                    break;
                case 12:  //分享图片
                    isChangeNew(position);
                    getShareImage(position);
                    break;
                case 20:  //发货/入库过账
                    isChangeNew(position);
                    // isFastClick_OneS filters repeated taps, so one burst starts one posting
                    // flow. checkOpenData gets 1 for sales and 2 for purchase, the same type
                    // values loadButtonStatus expects.
                    if (!NoDoubleClickUtils.isFastClick_OneS()) {
                        if (order_type == 0) {
                            checkOpenData(1, position, isok1, "");
                        } else {
                            checkOpenData(2, position, isok1, "");
                        }
                    }
                    break;
                case 22:  //打印记录
                    isChangeNew(position);
                    setListener22(position, content);
                    break;
                case 34:  //取消代发
                    isChangeNew(position);
                    // Cancelling the behalf arrangement asks for confirmation first. setListener34
                    // runs only when ok is pressed.
                    CustomBaseDialog tcdialog = new CustomBaseDialog(this, "确定取消代发吗", "确认", "取消", "提示", "");
                    tcdialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            tcdialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            setListener34(position);
                            tcdialog.dismiss();
                        }
                    });
                    tcdialog.show();
                    break;
                case 24:  //接单
                    isChangeNew(position);
                    int order_type1 = this.order_type;
                    // A confirmed sales order only gets the outbound-agreement dialog when its
                    // is_dradanex_site is "1". Otherwise the tap does nothing.
                    if (order_type1 == 0) {

                        if ("1".equals(mDatas.get(position).getSell_order_confirm())) {
                            if ("1".equals(mDatas.get(position).getIs_dradanex_site())) {
                                agreeWarehouseDialog(position);
                            }


                        } else if ("0".equals(mDatas.get(position).getSell_order_confirm())) {
                            // Unconfirmed sales row. Unless the user has ticked remember on the
                            // explanation dialog, setListener24 explains first. With the flag set,
                            // the customer-type check that the dialog's ok would run happens
                            // directly.
                            boolean remenberPrompt_2 = SpUtil.getBoolean(this, "remenber_wqr", false);
                            if (!remenberPrompt_2) {
                                setListener24(position);
                            } else {
                                if ("0".equals(mDatas.get(position).getCustomer_type_id()) || "".equals(mDatas.get(position).getCustomer_type_name())) {
                                    setListener15(position, "jiedan");
                                } else {
                                    select_site(position);
                                }
                            }
                        }
                    } else if (order_type1 == 1) {
                        // Purchase rows: unpaired goods go to pairing, and a list_goods_flag of
                        // "0" asks the user to convert the goods first. Otherwise the pairing
                        // explanation appears until its remember box has been ticked; after that,
                        // pairing opens directly.
                        if ("1".equals(mDatas.get(position).getIs_pair())) {
                            setUnpaired(position);
                        } else if ("0".equals(mDatas.get(position).getList_goods_flag())) {
                            setConfirmOwned(position);
                        } else {
                            boolean remenberPrompt_2 = SpUtil.getBoolean(this, "remenber_wpd", false);
                            if (!remenberPrompt_2) {
                                setUnderStockCG(position);
                            } else {
                                setUnpaired(position);
                            }
                        }
                    }
                    break;

            }
        });
    }

    /**
     * Clears the new marker for a row whose flag reads "1". The server is told through
     * ChangeNewUtils, and the row is patched locally with code 27 for sales or 28 for purchase.
     */
    private void isChangeNew(int position) {
        if (order_type == 0) {
            if ("1".equals(mDatas.get(position).getNewtosell())) {
                ChangeNewUtils.changeNew(CreditOrderActivity.this, order_type, mDatas.get(position).getShortid(), mDatas.get(position).getId(), "");
                mSalesOrderAdapter.updateItem(position, 27, "");
            }
        } else if (order_type == 1) {
            if ("1".equals(mDatas.get(position).getNewtobuy())) {
                ChangeNewUtils.changeNew(CreditOrderActivity.this, order_type, mDatas.get(position).getShortid(), mDatas.get(position).getId(), "");
                mSalesOrderAdapter.updateItem(position, 28, "");
            }
        }
    }

    private void setListener22(int position, String content) {
        // Fetches the print log. Here the server's orderType is the reverse of order_type: sales
        // send 2 with the shortid, and purchase sends 1 with the row id. A 200 reply with no body
        // shows a no-details toast instead of the dialog.
        GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
        HashMap<String, Object> params = new HashMap<>();
        String orderId = "";
        if (order_type == 0) {
            orderId = bodyBean.getShortid();
            //销售单打印明细，orderType传2
            params.put("orderType", 2);
        } else if (order_type == 1) {
            params.put("orderType", 1);
            orderId = bodyBean.getId();
        }
        params.put("orderId", orderId);
        OkManager.getInstance().doPost("https://orders.example/api.php/getPrintLog", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    GetDayinListBean bean = JsonUtils.fromJson(json, GetDayinListBean.class);
                    if ("200".equals(bean.getHead().getCode())) {
                        if (bean.getBody() != null) {
                            DayinDetailsDialog dialog = new DayinDetailsDialog(CreditOrderActivity.this, bean.getBody(), content);
                            dialog.setListener(new DayinDetailsDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok(String confirmnNtnent, int sign) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        } else {
                            NToast.shortToast(CreditOrderActivity.this, "暂无打印明细");
                        }
                    } else {
                        NToast.shortToast(CreditOrderActivity.this, bean.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(CreditOrderActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * QRCodeDialog is started as an activity, keyed by the shortid for sales or the row id for
     * purchase.
     */
    private void setListener1(int position) {
        Intent intent = new Intent(this, QRCodeDialog.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
        }

        startActivity(intent);
    }

    /**
     * Opens the detail screen for JUMP_DETAIL. Its result either patches the rows that match the
     * returned id or, when it returns no data, reloads page 1.
     */
    private void setListener0(int position, String is_ok) {
        Intent intent = new Intent(this, CreditOrderDetailActivity.class);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
            intent.putExtra("new", mDatas.get(position).getNewtosell());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
            intent.putExtra("new", mDatas.get(position).getNewtobuy());
        }
        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
        intent.putExtra("order_type", order_type);
        intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
        intent.putExtra("isok", is_ok);
        intent.putExtra("wl_id", mDatas.get(position).getWl_id());
        startActivityForResult(intent, JUMP_DETAIL);
    }

    private void setListener7(int position, String content) {
        // Shows the full goods-name text that the adapter passed in content, in a plain dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.goods_name2, null);
        builder.setView(dialogView);
        TextView tv_detail = (TextView) dialogView.findViewById(R.id.tv_detail);
        tv_detail.setText(content);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void setListener9(int position) {
        // Opens the date picker in behalf mode. A RESULT_OK for JUMP_CHOICE_DATE reloads page 1
        // whether or not data came back.
        Intent intent = new Intent(CreditOrderActivity.this, ChoiceDateActivity.class);
        intent.putExtra("list_time", mDatas.get(position).getList_time());
        intent.putExtra("date", mDatas.get(position).getDate());
        intent.putExtra("make_user_name", mDatas.get(position).getMake_user_name());
        intent.putExtra("order_type", order_type);
        intent.putExtra("logistics_id", mDatas.get(position).getLogistics_id());
        intent.putExtra("isBehalf", true);
        if (order_type == 0) {
            intent.putExtra("id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            intent.putExtra("id", mDatas.get(position).getId());
        }
        startActivityForResult(intent, JUMP_CHOICE_DATE);
    }

    //编辑物流
    private void setListener10(int position) {
        // The truck side and carrier id are cleared before a new choice, so a previous row's
        // values are not posted for this one. truck_id and logistics_person are not cleared here.
        btruck_person = "";
        btruck_id = "";
        logistics_id = "";
        if (order_type == 1) {
            Shortid = mDatas.get(position).getId();
            // A logistics_type of "0" (no carrier chosen, as select_Logistics words it) offers the
            // picker. Any other value opens the existing logistics record instead.
            if (TextUtils.equals("0", mDatas.get(position).getLogistics_type())) {
                // logistics_state must be numeric text, because Integer.parseInt throws on
                // anything else. At 7 or above the carrier can no longer be changed, and a toast
                // says so.
                if (Integer.parseInt(mDatas.get(position).getLogistics_state()) < 7) {
                    BottomPopUpDialog bottomPopUpDialog = new BottomPopUpDialog.Builder()
                            .setDialogData(getResources().getStringArray(R.array.xspt_array2))
                            .setItemTextColor(0, R.color.blue_3f98f4)
                            .setItemTextColor(1, R.color.blue_3f98f4)
                            .setItemTextColor(2, R.color.blue_3f98f4)
                            .setItemTextColor(3, R.color.blue_3f98f4)
                            .setItemTextColor(4, R.color.blue_3f98f4)
                            .setCallBackDismiss(true)
                            .setItemLineColor(R.color.gray_E0E0E0)
                            .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                @Override
                                public void onDialogClick(String item) {
                                    // Choices are matched by their trimmed label text, so these
                                    // literals must stay in step with the xspt_array2 resource.
                                    if (item.length() != 0) {
                                        // Third-party carrier: LogisticsListActivity comes back
                                        // under request 2 with result code 2, and that result
                                        // posts logistics type 3.
                                        if (item.toString().trim().equals("三方物流")) {
                                            Intent intent = new Intent(CreditOrderActivity.this, LogisticsListActivity.class);
                                            if (order_type == 0) {
                                                intent.putExtra("customer_bid", mDatas.get(position).getBuyer_id());
                                                intent.putExtra("type", "2");
                                            } else if (order_type == 1) {
                                                intent.putExtra("customer_bid", mDatas.get(position).getSeller_id());
                                                intent.putExtra("type", "1");
                                            }
                                            intent.putExtra("from", "order");
                                            intent.putExtra("consignee", mDatas.get(position).getConsignee());
                                            intent.putExtra("consignee_tel", mDatas.get(position).getTel());
                                            intent.putExtra("addr", mDatas.get(position).getAddr());
                                            intent.putExtra("address_id", mDatas.get(position).getAddress_id());
                                            startActivityForResult(intent, 2);
                                        } else if (item.toString().trim().equals("自提订单")) {
                                            Intent intent2 = new Intent(CreditOrderActivity.this, SelectCarListActivity.class);
                                            intent2.putExtra("flag", "1");
                                            startActivityForResult(intent2, 119);
                                        } else if (item.toString().trim().equals("卖方送货")) {
                                            changePurchaseLogisticsTruck(2, Shortid);
                                        } else if (item.toString().trim().equals("不选择")) {
                                            CreditOrderActivity.this.logistics_type = "";
                                            CreditOrderActivity.this.logistics_id = "";
                                            CreditOrderActivity.this.truck_id = "";
                                            CreditOrderActivity.this.logistics_person = "";
                                            CreditOrderActivity.this.btruck_id = "";
                                            CreditOrderActivity.this.btruck_person = "";
                                        }
                                    }

                                }
                            });
                    bottomPopUpDialog.show(getSupportFragmentManager(), "tag");
                } else {
                    NToast.shortToast(this, "车辆已经出发，暂时无法修改物流！！");
                }
            } else {
                // Existing carrier: its details open without waiting for a result. logistics_id
                // and the btruck fields were blanked at the top of this method, so those extras go
                // out empty, while truck_id and logistics_person keep the last values set.
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
                intent.putExtra("id", mDatas.get(position).getLogistics_id());
                intent.putExtra("order_type", order_type);
                intent.putExtra("truck_id", truck_id);
                intent.putExtra("logistics_person", logistics_person);
                intent.putExtra("order_type", order_type);
                intent.putExtra("orderid", Shortid);
                intent.putExtra("logistics_id", logistics_id);
                intent.putExtra("btruck_person", btruck_person);
                intent.putExtra("btruck_id", btruck_id);
                intent.putExtra("consignee", bodyBean.getConsignee());
                intent.putExtra("consignee_tel", bodyBean.getTel());
                intent.putExtra("addr", bodyBean.getAddr());
                intent.putExtra("address_id", bodyBean.getAddress_id());
                // flag is 1 for sales and 2 for purchase, the same split as the customer_id extra.
                int flag = 0;
                if (order_type == 0) {
                    intent.putExtra("customer_id", bodyBean.getBuyer_id());
                    flag = 1;
                } else if (order_type == 1) {
                    intent.putExtra("customer_id", bodyBean.getSeller_id());
                    flag = 2;
                }
                intent.putExtra("flag", flag);
                startActivity(intent);
            }
        } else if (order_type == 0) {
            // Sales rows use the shortid as the order key.
            Shortid = mDatas.get(position).getShortid();

            if (TextUtils.equals("0", mDatas.get(position).getLogistics_type())) {
                // Same state limit as the purchase branch, but at state 7 or above this branch
                // shows no message.
                if (Integer.parseInt(mDatas.get(position).getLogistics_state()) < 7) {
                    BottomPopUpDialog bottomPopUpDialog = new BottomPopUpDialog.Builder()
                            .setDialogData(getResources().getStringArray(R.array.xspt_array1))
                            .setItemTextColor(0, R.color.blue_3f98f4)
                            .setItemTextColor(1, R.color.blue_3f98f4)
                            .setItemTextColor(2, R.color.blue_3f98f4)
                            .setItemTextColor(3, R.color.blue_3f98f4)
                            .setCallBackDismiss(true)
                            .setItemLineColor(R.color.gray_E0E0E0)
                            .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                @Override
                                public void onDialogClick(String item) {
                                    if (item.length() != 0) {
                                        if (item.toString().trim().equals("三方物流")) {
                                            Intent intent = new Intent(CreditOrderActivity.this, LogisticsListActivity.class);
                                            if (order_type == 0) {
                                                intent.putExtra("customer_bid", mDatas.get(position).getBuyer_id());
                                                intent.putExtra("type", "2");
                                            } else if (order_type == 1) {
                                                intent.putExtra("customer_bid", mDatas.get(position).getSeller_id());
                                                intent.putExtra("type", "1");
                                            }
                                            intent.putExtra("from", "order");
                                            intent.putExtra("consignee", mDatas.get(position).getConsignee());
                                            intent.putExtra("consignee_tel", mDatas.get(position).getTel());
                                            intent.putExtra("addr", mDatas.get(position).getAddr());
                                            intent.putExtra("address_id", mDatas.get(position).getAddress_id());
                                            startActivityForResult(intent, 2);
                                        } else if (item.toString().trim().equals("买家自提")) {
                                            changePurchaseLogisticsTruck(1, Shortid);
                                        } else if (item.toString().trim().equals("自有车辆")) {
                                            Intent intent2 = new Intent(CreditOrderActivity.this, SelectCarListActivity.class);
                                            intent2.putExtra("flag", "1");
                                            startActivityForResult(intent2, 119);
                                        } else if (item.toString().trim().equals("不选择")) {
                                            CreditOrderActivity.this.logistics_type = "";
                                            CreditOrderActivity.this.logistics_id = "";
                                            CreditOrderActivity.this.truck_id = "";
                                            CreditOrderActivity.this.logistics_person = "";
                                            CreditOrderActivity.this.btruck_id = "";
                                            CreditOrderActivity.this.btruck_person = "";
                                        }
                                    }

                                }
                            });
                    bottomPopUpDialog.show(getSupportFragmentManager(), "tag");
                }
            } else {
                // Same details launch as the purchase branch, keyed here by the sales shortid.
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                GetSaleListBean.BodyBean bodyBean = mDatas.get(position);
                intent.putExtra("id", mDatas.get(position).getLogistics_id());
                intent.putExtra("order_type", order_type);
                intent.putExtra("truck_id", truck_id);
                intent.putExtra("logistics_person", logistics_person);
                intent.putExtra("order_type", order_type);
                intent.putExtra("orderid", Shortid);
                intent.putExtra("logistics_id", logistics_id);
                intent.putExtra("btruck_person", btruck_person);
                intent.putExtra("btruck_id", btruck_id);
                intent.putExtra("consignee", bodyBean.getConsignee());
                intent.putExtra("consignee_tel", bodyBean.getTel());
                intent.putExtra("addr", bodyBean.getAddr());
                intent.putExtra("address_id", bodyBean.getAddress_id());
                int flag = 0;
                if (order_type == 0) {
                    intent.putExtra("customer_id", bodyBean.getBuyer_id());
                    flag = 1;
                } else if (order_type == 1) {
                    intent.putExtra("customer_id", bodyBean.getSeller_id());
                    flag = 2;
                }
                intent.putExtra("flag", flag);
                startActivity(intent);
            }

        }

    }

    //修改订单物流承运方式
    private void changePurchaseLogisticsTruck(int type, String shortid) {
        // Posts the carrier choice held in the fields; type is the logistics mode, and callers
        // here send 1, 2 or 3. Sales post the truck as struck_id/struck_person and purchase posts
        // it as btruck_id/btruck_person, each to its own endpoint. A 200 reloads page 1, a 201
        // shows the server message, and other codes change nothing visible.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", shortid);
        params.put("logistics_type", type);
        params.put("logistics_id", logistics_id);
        params.put("truck_id", truck_id);
        params.put("logistics_person", logistics_person);
        String url = "";
        if (order_type == 0) {
            url = "https://orders.example/api.php/changeSaleLogisticsTruck ";
            params.put("struck_id", btruck_id);
            params.put("struck_person", btruck_person);
        } else {
            url = "https://orders.example/api.php/changePurchaseLogisticsTruck ";
            params.put("btruck_id", btruck_id);
            params.put("btruck_person", btruck_person);
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());

                    page = 1;
                    isLoadMore = false;
                    loadOrder();
                } else if (resultData.getHead().getCode().equals("201")) {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                }
            }
        });
    }

    private void getPrintData(String id, int position) {
        // Fetches full order details for printing; the key is the sales shortid or the purchase
        // Single chosen by the tap handler. The loop below only logs the parameters.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        Iterator iter = params.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            LogUtils.d("---", "---key:" + key + "-value:" + params.get(key));
        }
        String url = "";
        if (order_type == 0) {
            url = "https://orders.example/api.php/getSaleInfo";
        } else {
            url = "https://orders.example/api.php/client/XcxOrderController/getPurchaseInfo";
        }
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    OrderDetailBean bean = JsonUtils.fromJson(json, OrderDetailBean.class);
                    if (bean != null) {
                        if (bean.getBody() != null) {
                            bean.getBody();
                            // print_data and id are set before connectPrint, so onConnected, which
                            // runs later once the socket connects, reads this order.
                            print_data = bean.getBody();
                            CreditOrderActivity.this.id = print_data.getShortid();
                            connectPrint(position);
                        }
                    } else {
                        NToast.shortToast(CreditOrderActivity.this, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Connects to the paired printer whose name matches the stored blueToothName and passes
     * request code 2, so onConnected prints. With no stored name the settings screen opens. With
     * Bluetooth off it is switched on, and the print is not retried here, so the user taps print
     * again.
     */
    @Override
    public void connectPrint(int position) {
        if (BluetoothUtil.isBluetoothOn()) {
            String blueToothName = SpUtil.getString(this, "blueToothName");
            if (!TextUtils.isEmpty(blueToothName)) {
                // Every paired device whose name equals the stored name gets a connect call, so
                // two devices sharing that name would both be tried.
                for (BluetoothDevice bluetoothDevice : BluetoothUtil.getPairedDevices()) {
                    if (SpUtil.getString(this, "blueToothName").equals(bluetoothDevice.getName())) {
                        LogUtils.d("----打印----", "---connectPrint:=======");
                        connectDevice(bluetoothDevice, position, 2);
                    }
                }
            } else {
                Intent intent = new Intent(this, PersonSettingActivity.class);
                LogUtils.d("----打印----", "---connectPrint:=======");
                startActivityForResult(intent, 123);
            }
        } else {
            BluetoothUtil.openBluetooth(this);

        }

    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int position, int requestCode) {
        // Prints print_num copies on the socket. For example, print_num "2" runs the loop twice
        // and calls addPrintNum after each copy that reports success. print_num must be numeric
        // text for Integer.parseInt. printClose runs after the loop even when copies failed.
        if (requestCode == 2) {   //打印
            for (int i = 0; i < Integer.parseInt(print_data.getPrint_num()); i++) {
                boolean b = PrintUtilTest.printWorking(
                        order_type
                        , print_data
                        , bluetoothSocket
                        , id);
                if (b) {
                    addPrintNum(position);
                }
            }
            Log.e("111-----------", "close");
            PrintUtilTest.printClose();
            Log.e("111-----------", "结束");
        }
    }

    private void addPrintNum(int postion) {
        // Records one printed copy on the server (type 2 for sales, 1 for purchase, log_type 1).
        // On a 200 reply it bumps the row's count through code 24: an empty print_num becomes "1",
        // and any other value is parsed and incremented, for example "4" becomes "5".
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", id);
        if (order_type == 0) {
            params.put("type", 2);
        } else {
            params.put("type", 1);
        }
        params.put("log_type", 1);
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/updateOrderPrintNum", params, new ResponseCallback<ResultData<Response>>(this) {
            @Override
            public void ok(ResultData<Response> resultData) throws Exception {
                if ("200".equals(resultData.getHead().getCode())) {
                    if (TextUtils.isEmpty(mDatas.get(postion).getPrint_num())) {
                        mSalesOrderAdapter.updateItem(postion, 24, "1");
                    } else {
                        int print_num = Integer.parseInt(mDatas.get(postion).getPrint_num()) + 1;
                        mSalesOrderAdapter.updateItem(postion, 24, String.valueOf(print_num));
                    }
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                } else {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                }
            }
        });
    }

    private void getShareImage(int position) {
        // Generates the share image on the server, then opens the share screen with the image URL
        // and template. The blocking dialog shown here is cancelled when the reply arrives.
        mDialog.show();
        Map<String, Object> params = new HashMap<>();
        String url = "";
        if (order_type == 0) {
            url = "https://orders.example/api.php/orderImg";
            params.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            url = "https://orders.example/api.php/orderPurImg";
            params.put("order_id", mDatas.get(position).getId());
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<ReceiveListImgCreateBean>(this) {
            @Override
            public void ok(ReceiveListImgCreateBean resultData) throws Exception {
                mDialog.cancel();
                if (resultData.getHead().getCode().equals("200")) {
                    Intent intent = new Intent(CreditOrderActivity.this, WechatShareActivity.class);
                    intent.putExtra("type", order_type);
                    intent.putExtra("share_num", mDatas.get(position).getShare_num());
                    // The phone number passed on is the row's tel for sales and its sup_tel for
                    // purchase.
                    String tel;
                    String orderId;
                    if (order_type == 0) {
                        tel = mDatas.get(position).getTel();
                        orderId = mDatas.get(position).getShortid();
                    } else {
                        tel = mDatas.get(position).getSup_tel();
                        orderId = mDatas.get(position).getId();
                    }
                    intent.putExtra("phone", tel);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("position", position);
                    intent.putExtra("share_type", "order");
                    intent.putExtra("image", resultData.getBody().getUrl());
                    intent.putExtra("templateImg", resultData.getBody().getTemplateImg());
                    // JUMP_SHARE returns position and share_num, which onActivityResult writes
                    // back to the row with code 25.
                    startActivityForResult(intent, JUMP_SHARE);
                } else {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                }
            }
        });
    }

    final void setListener34(int position) {
        // Cancels the behalf arrangement for the row, keyed by the shortid for sales or the row id
        // for purchase. A 200 reply reloads page 1; other codes show the server message.
        LogUtils.d("帮忙代发订单", "-------------------22------setListener34---: " + customerId);
        mDialog.show();
        mDialog.setVisibility();
        HashMap<String, Object> params = new HashMap<>();
        if (order_type == 0) {
            params.put("orderId", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            params.put("orderId", mDatas.get(position).getId());
        }
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/orderBehalfCancel", params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                mDialog.dismiss();
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                    page = 1;
                    isLoadMore = false;
                    loadOrder();
                } else {
                    NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                }
            }

        });
    }

    private void agreeWarehouseDialog(int position) {
        // Confirmation before agreeing to outbound. agreeWarehouse posts only when ok is pressed.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "当前订单出库站位为：禾丰站点，您点击同意出库后，订单将会进入出库流程。\n\n请仔细检查订单发货数量以及订单是否已经收款，以免出现差错。", "确定", "取消", "确认同意出库吗？?", "1");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                agreeWarehouse(position);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void agreeWarehouse(int position) {
        // Posts agreement to the stock removal. The logged-in userId fills the seller slot for
        // sales and the buyer slot for purchase, with the row's counterparty in the other slot. A
        // 200 patches the row with code 18, the same code Confirmdelivery uses.
        Map<String, Object> params = new HashMap<>();
        if (order_type == 0) {
            params.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            params.put("order_id", mDatas.get(position).getSingle());
        }
        if (order_type == 0) {
            params.put("seller_id", SpUtil.getString(this, "userId"));
            params.put("buyer_id", mDatas.get(position).getBuyer_id());
        } else if (order_type == 1) {
            params.put("buyer_id", SpUtil.getString(this, "userId"));
            params.put("seller_id", mDatas.get(position).getSeller_id());
        }

        OkManager.getInstance().doPost(this, "https://orders.example/api.php/agreeStockRemoval", params, new ResponseCallback<ResultData<TaskManageBean>>(this) {
            @Override
            public void ok(ResultData<TaskManageBean> resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                    mSalesOrderAdapter.updateItem(position, 18, "");
                } else {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                }
            }
        });
    }

    //商品未配对提示
    private void setUnpaired(int position) {
        // Warns that unpaired goods block stock movement, worded for outbound (sales) or inbound
        // (purchase).
        String describe = "";
        if (order_type == 0) {
            describe = "1.不能转换为您自己的商品\n\n" + "2.无法实现销售出库(该商品)\n\n" + " 如果您尚未创建,可以选择\"引用为新品\"";
        } else if (order_type == 1) {
            describe = "1.不能转换为您自己的商品\n\n" + "2.无法实现采购入库(该商品)\n\n" + " 如果您尚未创建,可以选择\"引用为新品\"";
        }
        CustomBaseDialog dialog = new CustomBaseDialog(this, describe, "去配对", "取消", "该商品尚未与您的商品配对 ", "6");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // The remember state is written on every ok, true or false, so leaving it unticked
                // here also clears a "remenber_wpd" skip set earlier.
                SpUtil.putBoolean(CreditOrderActivity.this, "remenber_wpd", dialog.getRemember());
                // PairListActivity returns under JUMP_PAIR. Rows matching the returned id get code
                // 21 when goods_flag is "true".
                Intent intent = new Intent(CreditOrderActivity.this, PairListActivity.class);
                if (order_type == 0) {
                    intent.putExtra("buyer_id", mDatas.get(position).getBuyer_id());
                    intent.putExtra("list_id", mDatas.get(position).getShortid());
                    intent.putExtra("company", mDatas.get(position).getName());
                    intent.putExtra("type", "2");
                    intent.putExtra("shop_id", mDatas.get(position).getBuyer_id());
                    intent.putExtra("sup_id", SpUtil.getString(CreditOrderActivity.this, "bid"));
                } else if (order_type == 1) {
                    intent.putExtra("buyer_id", SpUtil.getString(CreditOrderActivity.this, "bid"));
                    intent.putExtra("list_id", mDatas.get(position).getId());
                    intent.putExtra("company", mDatas.get(position).getShortname());
                    intent.putExtra("type", "1");
                    intent.putExtra("shop_id", mDatas.get(position).getSeller_id());
                    intent.putExtra("sup_id", mDatas.get(position).getSeller_id());
                }

                startActivityForResult(intent, JUMP_PAIR);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void setConfirmOwned(int position) {
        // Asks the user to convert the order's goods to own goods first. The right button opens
        // OrderDetailActivity with needback "1" under JUMP_DETAIL.
        HintMessageDialog.showTwoBtnDialog(CreditOrderActivity.this, "请将单据中的商品转为自有商品后再接单"
                , "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void left() {
                    }

                    @Override
                    public void right() {
                        Intent intent = new Intent(CreditOrderActivity.this, OrderDetailActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("id", mDatas.get(position).getShortid());
                            intent.putExtra("new", mDatas.get(position).getNewtosell());
                        } else if (order_type == 1) {
                            intent.putExtra("id", mDatas.get(position).getId());
                            intent.putExtra("new", mDatas.get(position).getNewtobuy());
                        }
                        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("needback", "1");
                        intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                        startActivityForResult(intent, JUMP_DETAIL);
                    }
                });
    }

    private void setListener24(int position) {
        // Explains why orders need accepting. On ok, the remember flag is stored only when ticked,
        // so this dialog cannot clear it. Rows with customer type id "0" or an empty type name
        // then go to setListener15, and the others go to select_site.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "客户在您店铺自行下单时,需要手动\"接单\",以确认是有效订单,并返回通知客户您已接单\n\n未接单的订单:\n1.您的库管、司机、小工岗位无法打印\n2.无法加入派工", "下一步", "取消", "为什么会出现接单?", "2");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                LogUtils.d("-订单列表-", "--Remember:" + dialog.getRemember());
                if (dialog.getRemember()) {
                    SpUtil.putBoolean(CreditOrderActivity.this, "remenber_wqr", dialog.getRemember());
                }
                if ("0".equals(mDatas.get(position).getCustomer_type_id()) || "".equals(mDatas.get(position).getCustomer_type_name())) {
                    setListener15(position, "jiedan");
                } else {
                    select_site(position);
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //接单确认
    private void setUnderStockDialog(int position) {
        // Accept-or-refuse dialog in which the cancel button refuses. With the whitelist box
        // ticked, refusing is blocked and the dialog stays open; otherwise the reason dialog
        // opens.
        CustomBaseDialog dialog = new CustomBaseDialog(CreditOrderActivity.this, "", "接单", "拒绝", "确认接单吗?", "3");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                LogUtils.d("-订单列表-", "--白名单Remember:" + dialog.getRemember());
                if (dialog.getRemember()) { // 勾选白名单后不允许拒单
                    NToast.shortToast(CreditOrderActivity.this, "勾选加入信任\"白名单\"时, 不可以拒单");
                } else {
                    newRefuseMarkDialog(position);
                    dialog.dismiss();
                }
            }

            @Override
            public void ok() {
                // On the first accept for this order_type, the introduction replaces the list and
                // the dialog stays open. showIntroduction sets the flag, so pressing accept again
                // proceeds.
                boolean introductionIsShow = SpUtil.getBoolean(CreditOrderActivity.this, "orderIntroductionIsShow" + order_type, false);
                if (!introductionIsShow) {
                    showIntroduction();
                } else {
                    // Accepting with the box ticked also adds the counterparty to the whitelist.
                    // The goods stock check then runs with sign 3.
                    if (dialog.getRemember()) {
                        setWhitelistSW(position);
                    }
                    getSaleInfoGoods(position, 3);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    private void setWhitelistSW(int position) {
        // Whitelists the counterparty: id and customer_id hold userId and the row's party, swapped
        // between sales and purchase. Both outcomes only toast the server message.
        Map<String, Object> params = new HashMap<>();
        if (order_type == 0) {
            params.put("id", SpUtil.getString(this, "userId"));
            params.put("customer_id", mDatas.get(position).getBuyer_id());
        } else if (order_type == 1) {
            params.put("customer_id", SpUtil.getString(this, "userId"));
            params.put("id", mDatas.get(position).getSeller_id());
        }
        params.put("whitelist", "1");
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/updateWhiteList", params, new ResponseCallback<GetCustomerListBean>(this) {
            @Override
            public void ok(GetCustomerListBean resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                } else {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                }
            }
        });
    }

    private void getSaleInfoGoods(int pos, int sign) {
        // Fetches goods that need attention and routes by sign: 1 is a shipping post from
        // setConfirmFH, 2 a purchase receipt from setListener20, 3 an acceptance from
        // setUnderStockDialog, and 4 shows quantity changes. Sales also send flag 1 for sign 3 and
        // 2 otherwise; purchase sends no flag. Example: sign 1 with two goods in datas opens the
        // shortage dialog, while an empty list ships at once via Confirmdelivery.
        Map<String, Object> params = new HashMap<>();
        String url = "";
        if (order_type == 0) {
            params.put("orderId", mDatas.get(pos).getShortid());
            url = "https://orders.example/api.php/getSaleInfoGoods";
            if (sign == 3) {
                params.put("flag", 1);
            } else {
                params.put("flag", 2);
            }
        } else if (order_type == 1) {
            params.put("orderId", mDatas.get(pos).getId());
            url = "https://orders.example/api.php/getPurchaseInfoGoods";
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<SaleInfoGoodsBean>(this) {
            @Override
            public void ok(SaleInfoGoodsBean resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    LogUtils.d("-订单列表---", "-----getBody----------" + resultData.getBody());
                    // A body whose datas is null or empty is treated as having no problem goods.
                    if (resultData.getBody() != null) {
                        if (sign == 1) {
                            if (resultData.getBody().getDatas() != null && resultData.getBody().getDatas().size() > 0) {
                                List<SaleInfoGoods> list = resultData.getBody().getDatas();
                                setConfirmFHUnderstockDialog(pos, list);
                            } else {
                                String shortid = mDatas.get(pos).getShortid();
                                Confirmdelivery(pos, shortid);
                            }
                        }
                        // Sign 2 ends in ConfirmReceipt whatever datas holds.
                        if (sign == 2) {
                            ConfirmReceipt(pos);
                        }
                        if (sign == 3) {
                            if (resultData.getBody().getDatas() != null && resultData.getBody().getDatas().size() > 0) {
                                List<SaleInfoGoods> list = resultData.getBody().getDatas();
                                setOKOrderReceiveDialog(pos, list);
                            } else {
                                String orderId = mDatas.get(pos).getShortid();
                                orderConfirm(orderId, "", "", "", "2", pos);
                            }
                        }
                        // Sign 4 shows its dialog only when datas has entries; with none it does
                        // nothing.
                        if (sign == 4) {
                            if (resultData.getBody().getDatas() != null && resultData.getBody().getDatas().size() > 0) {
                                List<SaleInfoGoods> list = resultData.getBody().getDatas();
                                showOKOrderReceiveDialog(pos, list);
                            }
                        }
                    } else {
                        // A null body takes the same path as an empty list, except sign 4, which
                        // does nothing.
                        if (sign == 1) {
                            String shortid = mDatas.get(pos).getShortid();
                            Confirmdelivery(pos, shortid);
                        }
                        if (sign == 2) {
                            ConfirmReceipt(pos);
                        }
                        if (sign == 3) {
                            String orderId = mDatas.get(pos).getShortid();
                            orderConfirm(orderId, "", "", "", "2", pos);
                        }
                    }
                } else if (resultData.getHead().getCode().equals("201")) {
                    // A 201 means goods needing weight or quantity input are incomplete. The
                    // dialog only acknowledges and posts nothing.
                    CustomBaseDialog inputDialog = new CustomBaseDialog(CreditOrderActivity.this,
                            "订单内抄码商品未输入重量或数量信息,请输入商品对应的相关信息。",
                            "知道了", "", "无法过账！", "1");
                    inputDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            inputDialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            inputDialog.dismiss();
                        }
                    });
                    inputDialog.show();
                } else {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                }
            }
        });
    }

    //接单时商品库存不足提示弹框
    private void setOKOrderReceiveDialog(int pos, List<SaleInfoGoods> list) {
        // Warns about stock shortage at acceptance. Confirming still accepts the order through
        // orderConfirm with type "2", so the shortage does not block acceptance.
        GetSaleListBean.BodyBean bodyBean = mDatas.get(pos);
        String orderId = "";
        if (order_type == 0) {
            orderId = mDatas.get(pos).getShortid();
        } else if (order_type == 1) {
            orderId = mDatas.get(pos).getId();
        }
        CustomStoreListDialog dialog = new CustomStoreListDialog(this, "", orderId, mDatas.get(pos).getBuyer_id(),
                mDatas.get(pos).getSeller_id(), list, pos, bodyBean, order_type, "确定", "取消", "以下商品库存不足", "4", customer_Id);

        dialog.setListener(new CustomStoreListDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                String orderId = mDatas.get(pos).getShortid();
                orderConfirm(orderId, "", "", "", "2", pos);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //发货确认发货点击事件里的商品库存不足提示
    private void setConfirmFHUnderstockDialog(int pos, List<SaleInfoGoods> list) {
        GetSaleListBean.BodyBean bodyBean = mDatas.get(pos);
        // Shortage warning during shipment. position_stock is saved first because the
        // overflow-report path returns through JUMP_OVERFLOW without a position.
        position_stock = pos;
        CustomStoreListDialog dialog = new CustomStoreListDialog(this, "", mDatas.get(pos).getShortid(), mDatas.get(pos).getBuyer_id(),
                mDatas.get(pos).getSeller_id(), list, pos, bodyBean, order_type, "确定", "生成报溢单", "以下商品库存不足", "4", customer_Id);

        dialog.setListener(new CustomStoreListDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
                // The second button creates an overflow report: ReportConfirmActivity gets the row
                // and the short goods. The cast to Serializable requires the list object to be
                // serializable at runtime.
                Intent intent = new Intent(CreditOrderActivity.this, ReportConfirmActivity.class);
                intent.putExtra("bodyBean", bodyBean);
                intent.putExtra("underStockedGoods", (Serializable) list);
                startActivityForResult(intent, JUMP_OVERFLOW);
            }

            @Override
            public void ok() {
                dialog.dismiss();
                // Shipping is refused when any listed item has a non-empty actual quantity of zero
                // or less. Example: actual quantities "3", "0" and "" collect "0" and block
                // shipping, while "2.5" and "1" collect nothing and Confirmdelivery runs.
                // Non-numeric text makes parseDouble throw.
                List<String> arrayList = new ArrayList<>();
                arrayList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i).getGoods_num_act()) && Double.parseDouble(list.get(i).getGoods_num_act()) <= 0) {
                        arrayList.add(list.get(i).getGoods_num_act());
                    }
                }
                if (arrayList.size() > 0) {
                    NToast.longToast(CreditOrderActivity.this, "过帐失败：有商品库存不足");
                } else {
                    String shortid = mDatas.get(pos).getShortid();
                    Confirmdelivery(pos, shortid);
                }
            }
        });
        dialog.show();
    }

    private void showOKOrderReceiveDialog(int pos, List<SaleInfoGoods> list) {
        // Lists goods whose quantities the supplier changed. The second button dials the supplier
        // when sup_tel is non-empty.
        GetSaleListBean.BodyBean bodyBean = mDatas.get(pos);
        CustomBaseDialog dialog = new CustomBaseDialog(CreditOrderActivity.this, "", list, "知道了", "致电供应商", "供应商以下商品接单时修改了数量", "7");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {

                // callPhone is set before requestPermission, which goes straight to callPhone()
                // and its dial intent.
                if (!TextUtils.isEmpty(bodyBean.getSup_tel())) {
                    callPhone = bodyBean.getSup_tel();
                    requestPermission();
                }
                dialog.dismiss();

            }

            @Override
            public void ok() {
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    /**
     * 拒单弹出框，带输入框
     *
     * @param position
     */
    private void newRefuseMarkDialog(int position) {
        // Refusal dialog with an optional reason. "不输入" refuses with an empty reason (type 0);
        // confirm requires text and sends it as type 1.
        Dialog dialog = new Dialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.dialog_task_mark, null);
        TextView tv_title = (TextView) mView.findViewById(R.id.tv_title);
        EditText et_mark = (EditText) mView.findViewById(R.id.et_mark);
        Button btn_cancel = (Button) mView.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) mView.findViewById(R.id.btn_confirm);
        tv_title.setText("是否输入拒单理由?");
        et_mark.setHint("输入拒单理由");
        btn_cancel.setText("不输入");
        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                editMark(position, "", 0);
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                String mark = StringUtils.getText(et_mark);
                // An empty reason keeps the dialog open and shows a toast.
                if (TextUtils.isEmpty(mark)) {
                    NToast.shortToast(CreditOrderActivity.this, "请输入拒单理由");
                    return;
                }
                editMark(position, mark, 1);
                dialog.dismiss();
            }
        });
        // requestWindowFeature must run before setContentView, which is why it comes first here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mView);
        dialog.show();

        //设置dialog大小
        Display d = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is set after show() to 90% of the display width, truncated to int. For example, a
        // display 1080 px wide gives 972 px.
        lp.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    //查看拒单理由dialog
    private void showRefuseMarkDialog(int position, String mark) {
        // Read-only viewer for a stored refusal reason, sized the same way as the refusal input
        // dialog.
        Dialog dialog = new Dialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.dialog_task_mark_refuse, null);
        TextView tv_title = (TextView) mView.findViewById(R.id.tv_title);
        TextView et_mark = (TextView) mView.findViewById(R.id.et_mark);
        Button btn_confirm = (Button) mView.findViewById(R.id.btn_confirm);
        tv_title.setText("拒单理由");
        et_mark.setText(mark);
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mView);
        dialog.show();

        //设置dialog大小
        Display d = getWindowManager().getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    private void editMark(int position, String mark, int type) {
        // Posts the refusal, keyed by the sales shortid or the purchase Single; reject_reason is
        // added only for type 1. On 200 the row is patched with code 14 when no reason was given,
        // or with code 13 carrying the reason.
        Map<String, Object> params = new HashMap<>();
        if (order_type == 0) {
            params.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            params.put("order_id", mDatas.get(position).getSingle());
        }
        if (type == 1) {
            params.put("reject_reason", mark);
        }
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/rejectOrder", params, new ResponseCallback<ResultData<TaskManageBean>>(this) {
            @Override
            public void ok(ResultData<TaskManageBean> resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                    if (TextUtils.isEmpty(mark)) {
                        mSalesOrderAdapter.updateItem(position, 14, "");
                    } else {
                        mSalesOrderAdapter.updateItem(position, 13, mark);
                    }
                } else {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 订单确认发货
     */
    private void Confirmdelivery(int position, String orderId) {
        // Posts the sales shipment for the given shortid, and a 200 patches the row with code 18.
        // This uses GetCallBack, so network failure shows the generic retry toast.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        OkManager.getInstance().doPost("https://orders.example/api.php/Confirmdelivery", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                        mSalesOrderAdapter.updateItem(position, 18, "");
                    } else {
                        NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(CreditOrderActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * 拨号
     */
    private String callPhone = "";
    /**
     * Contact number returned with a third-party carrier, from the request 2 result.
     */
    private String thtel = "";

    /**
     * Goes straight to callPhone. ACTION_DIAL only opens the dialer with the number filled in, so
     * no call permission is needed.
     */
    private void requestPermission() {
        callPhone();
    }

    private void callPhone() {
        // An empty callPhone shows a toast instead of opening the dialer.
        if (!TextUtils.isEmpty(callPhone)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + callPhone));
            startActivity(intent);
        } else {
            Toast.makeText(this, "联系人手机号为空", Toast.LENGTH_SHORT).show();
        }
    }

    private void setListener15(int position, String sign) {
        // Acts only when at least one customer category is loaded. Sales rows whose behalf_type_id
        // is not "0" return at once; for the others each category is mapped to a TypeListBean with
        // is_select "0".
        if (customerListDatas != null && customerListDatas.size() >= 1) {
            if (order_type == 0 && !mDatas.get(position).getBehalf_type_id().equals("0")) {
                return;
            }
            // 构造客户分类列表
            List<TypeListBean> datas = new ArrayList<>();
            for (GetshowDimensionBean.BodyBean.DatasBean bean : customerListDatas) {
                TypeListBean typeListBean = new TypeListBean();
                typeListBean.setId(bean.getId());
                typeListBean.setName(bean.getName());
                typeListBean.setIs_select("0");
                datas.add(typeListBean);
            }
        }
    }

    /**
     * 选择站点
     *
     * @param position
     */
    private void select_site(int position) {
        // Copies the row's site into the selection fields that orderConfirm posts. An empty or "0"
        // site asks the user to choose one first; otherwise the flow moves to the logistics check.
        site_id_select = mDatas.get(position).getSite_id();
        is_dradanex_site_select = mDatas.get(position).getIs_dradanex_site();
        LogUtils.d("订单", "----.site_id()--" + site_id_select);
        if (TextUtils.isEmpty(site_id_select) || TextUtils.equals("0", site_id_select)) {
            String descContent;
            if (order_type == 0) {
                descContent = "请先选择您的出库站点";
            } else {
                descContent = "请先选择您的入库站点";
            }
            CustomBaseDialog dialog = new CustomBaseDialog(this, descContent, "去选择", "取消", "提示");
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void ok() {
                    // BuySelectSiteActivity gets type "1" for sales and "2" for purchase, plus the
                    // row position. JUMP_SITE returns that position, so the flow resumes at
                    // select_Logistics for the same row.
                    Intent intent = new Intent(CreditOrderActivity.this, BuySelectSiteActivity.class);
                    intent.putExtra("sign", "xslb");
                    intent.putExtra("shortid", mDatas.get(position).getId());
                    if (order_type == 0) {
                        intent.putExtra("type", "1");
                    } else {
                        intent.putExtra("type", "2");

                    }
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, JUMP_SITE);

                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            select_Logistics(position);
        }
    }

    /**
     * 选择物流
     *
     * @param position
     */
    private void select_Logistics(int position) {
        // A logistics_type of "0" asks whether to accept without a carrier. Both the ok answer and
        // any other type continue to select_other.
        String logistics_type = mDatas.get(position).getLogistics_type();
        LogUtils.d("订单", "--选择物流提示----.logistics_type()--" + logistics_type);
        if (TextUtils.equals("0", logistics_type)) {
            String descContent = "您暂无选择物流承运方式，是否继续接单？";
            CustomBaseDialog dialog = new CustomBaseDialog(this, descContent, "确认", "取消", "提示");
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void ok() {
                    select_other(position);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            select_other(position);
        }
    }


    //编辑订单类型
    private void editOrderType(String orderId, int position, String typeId, String from,
                               String order_type) {
        // The String parameter order_type shadows the field, so the caller's value, not the
        // activity's 0 or 1, is sent. site_id comes from the row, and a 200 reloads page 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("type_id", typeId);
        params.put("order_type", order_type);
        params.put("site_id", mDatas.get(position).getSite_id());
        OkManager.getInstance().doPost("https://orders.example/api.php/editOrderType", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                        page = 1;
                        isLoadMore = false;
                        loadOrder();
                    } else {
                        NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(CreditOrderActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void editSaleOrderType(String orderId, int position, String typeId, String order_type,
                                   GetSaleListBean.BodyBean bodyBean, String type) {
        // Same post as editOrderType through the ResultCallBack variant. Success toasts and
        // reloads page 1. A department-mismatch error, recognised by its exact message text,
        // offers department management.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("type_id", typeId);
        params.put("order_type", order_type);
        params.put("site_id", mDatas.get(position).getSite_id());

        OkManager.getInstance().doPost(this, "https://orders.example/api.php/editOrderType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String json) {
                toast("设置成功");
                page = 1;
                isLoadMore = false;
                loadOrder();
            }

            @Override
            public void onError(int resultCode, String json) {
                if (json.equals("该订单不归属于当前选择的部门")) {
                    BindingComeDialog bindingComeDialog = new BindingComeDialog(CreditOrderActivity.this,
                            "无法移交订单",
                            "该往来账户不归属于您选择的部\u2ed4，您可以在我的→部\u2ed4管理中，将该往来账户添加到该部\u2ed4中再移交订单。",
                            getString(R.string.dialog_know),
                            "去部门管理", "");
                    bindingComeDialog.show();
                    bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                        @Override
                        public void clickLeft() {
                            bindingComeDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            bindingComeDialog.dismiss();
                            // Reads is_sup_admin from preferences again, into a local that shadows
                            // the field.
                            String is_sup_admin = SpUtil.getString(CreditOrderActivity.this, "is_sup_admin");

                            // 判断是否有部门管理权限
                            boolean isAdmin = TextUtils.equals("9", SpUtil.getString(CreditOrderActivity.this, "station"))
                                    || TextUtils.equals(is_sup_admin, "1")
                                    || TextUtils.equals(SpUtil.getString(CreditOrderActivity.this, "person_id"), "-1")
                                    || PermissionUtil.isSupplierManager()
                                    || PermissionUtil.isCustomerManager();
                            // Department management opens for station "9", supplier admins,
                            // person_id "-1" and supplier or customer managers. Everyone else gets
                            // a no-permission toast.
                            if (isAdmin) {
                                Intent intent = new Intent(CreditOrderActivity.this, DepartmentManageActivity.class);
                                startActivity(intent);
                            } else {
                                NToast.shortToast(CreditOrderActivity.this, "您无权限查看此模块");
                            }
                        }

                        @Override
                        public void clickHint() {

                        }
                    });
                } else {
                    // Other errors show the server text as is; onFail below is ignored.
                    toast(json);
                }

            }

            @Override
            public void onFail(String json) {
            }
        });
    }

    private void select_other(int position) {
        // Last gate before acceptance. Sales rows stop on is_pair "1" or list_goods_flag "1" and
        // otherwise reach setUnderStockDialog. Purchase rows stop on list_goods_flag "0" and send
        // both is_pair "1" and the remaining case to setUnpaired.
        if (order_type == 0) {
            if ("1".equals(mDatas.get(position).getIs_pair())) {
                setUnpaired(position);
            } else if ("1".equals(mDatas.get(position).getList_goods_flag())) {
                setConfirmOwned(position);
            } else {
                setUnderStockDialog(position);
            }
        } else if (order_type == 1) {
            if ("1".equals(mDatas.get(position).getIs_pair())) {
                setUnpaired(position);
            } else if ("0".equals(mDatas.get(position).getList_goods_flag())) {
                setConfirmOwned(position);
            } else {
                setUnpaired(position);
            }
        }
    }

    private void setUnderStockCG(int position) {
        // Explains pairing for purchase orders pushed by a supplier, and stores the remember flag
        // only when it is ticked. Unlike setUnpaired, list_id is the row id for both order types.
        CustomBaseDialog dialog = new CustomBaseDialog(this, "1.当前采购订单为供应商推送过来的订单\n\n2.通过商品配对功能将对方商品转换为您的商品以完成商品的入库", "去配对", "取消", "为什么会出现\"商品配对\"? ", "6");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                LogUtils.d("-订单列表-------------------------", "--Remember:" + dialog.getRemember());
                LogUtils.d("-订单列表-------------------------", "--getShortname:" + mDatas.get(position).getShortname());
                if (dialog.getRemember()) {
                    SpUtil.putBoolean(CreditOrderActivity.this, "remenber_wpd", dialog.getRemember());
                }
                Intent intent = new Intent(CreditOrderActivity.this, PairListActivity.class);
                if (order_type == 0) {
                    intent.putExtra("buyer_id", mDatas.get(position).getBuyer_id());
                    intent.putExtra("company", mDatas.get(position).getName());
                } else if (order_type == 1) {
                    intent.putExtra("buyer_id", SpUtil.getString(CreditOrderActivity.this, "bid"));
                    intent.putExtra("company", mDatas.get(position).getShortname());
                }
                intent.putExtra("list_id", mDatas.get(position).getId());
                if (order_type == 0) {
                    intent.putExtra("type", "2");
                    intent.putExtra("shop_id", mDatas.get(position).getBuyer_id());
                    intent.putExtra("sup_id", SpUtil.getString(CreditOrderActivity.this, "bid"));
                } else if (order_type == 1) {
                    intent.putExtra("type", "1");
                    intent.putExtra("shop_id", mDatas.get(position).getSeller_id());
                    intent.putExtra("sup_id", mDatas.get(position).getSeller_id());
                }

                startActivityForResult(intent, JUMP_PAIR);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showIntroduction() {
        // Replaces the order list in the recycler with introduction items (list 51 for sales, 41
        // for purchase). It also marks the introduction as shown for this order_type, the flag
        // setUnderStockDialog checks.
        List<IntroductionBean> beanList = new ArrayList<>();
        if (order_type == 0) {
            beanList = IntroductionData.getInstance().getList(this, 51);
        } else {
            beanList = IntroductionData.getInstance().getList(this, 41);
        }

        // When orders are loaded, the first introduction item is dropped.
        if (mDatas.size() > 0) {
            beanList.remove(0);
        }
        linearLayout = new LinearLayoutManager(this);
        IntroductionAdapter adapter = new IntroductionAdapter(this, beanList, R.layout.item_introduction);
        orderRecycler.setLayoutManager(linearLayout);
        orderRecycler.setAdapter(adapter);
        SpUtil.putBoolean(this, "orderIntroductionIsShow" + order_type, true, true);
    }

    private void orderConfirm(String orderId, String address_id, String name, String addr, String type, int position) {
        // Accepts the order. orderType is the type argument, which every caller here passes as
        // "2". site_id and type_id come from the selection fields, and a null buyer_id is sent as
        // empty text.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("orderType", type);
        params.put("seller_id", mDatas.get(position).getSeller_id());
        params.put("site_id", site_id_select);
        params.put("type_id", type_id_select);
        if (mDatas.get(position).getBuyer_id() != null) {
            params.put("buyer_id", mDatas.get(position).getBuyer_id());
        } else {
            params.put("buyer_id", "");
        }
        OkManager.getInstance().doPost("https://orders.example/api.php/orderConfirm", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                        // With type_id_select "-2" and the customer-type test passing, the row
                        // leaves the list. Otherwise it is patched with its site (17) and type
                        // (35), with 34 when the chosen site's is_dradanex flag is "1", and with
                        // 16 or 1 depending on type.
                        if (!"type_id_select".equals(mDatas.get(position).getCustomer_type_id()) && type_id_select.equals("-2")) {
                            mDatas.remove(position);
                            mSalesOrderAdapter.notifyItemRemoved(position);
                            mSalesOrderAdapter.notifyDataSetChanged();
                        } else {
                        mSalesOrderAdapter.updateItem(position, 17, "" + site_id_select);
                        mSalesOrderAdapter.updateItem(position, 35, type_id_select);
                        if ("1".equals(is_dradanex_site_select)) {
                            mSalesOrderAdapter.updateItem(position, 34, "");
                        }
                        if (type.equals("1")) {
                            mSalesOrderAdapter.updateItem(position, 16, "");
                        } else if (type.equals("2")) {
                            mSalesOrderAdapter.updateItem(position, 1, "");
                        }
                        }
                        // Offers to save the delivery address. Callers here pass an empty
                        // address_id, so for them this step is skipped.
                        if (!TextUtils.isEmpty(address_id)) {
                            HintMessageDialog.showTwoBtnDialog(CreditOrderActivity.this, "当前收货地址为" + addr + "，是否收藏为常用地址？",
                                    "否", "是", new HintMessageDialog.OnClickTwoListener() {
                                        @Override
                                        public void left() {
                                        }

                                        @Override
                                        public void right() {
                                            updateAddressById(address_id);
                                        }
                                    });
                        }

                    } else {
                        NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(CreditOrderActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Saves the address through updateAddressById; both outcomes show the server message.
     */
    private void updateAddressById(String address_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", address_id);
        OkManager.getInstance().doPost("https://orders.example/api.php/updateAddressById", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                    } else {
                        NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(CreditOrderActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void ifTestOpenAccount(int position, String type, String from) {
        // Checks whether accounts are opened for this side (user_style 1 for sales, 2 for
        // purchase). A 200 continues into receipt linking or setGZKZ; a 201 either refuses linking
        // or offers to open accounts. Other codes do nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        if (order_type == 0) {
            params.put("user_style", 1);
        } else if (order_type == 1) {
            params.put("user_style", 2);
        }
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/ifTestOpenAccount", params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    LogUtils.d("订单", "----setGZKZ---0000--position--" + position);
                    LogUtils.d("订单", "----setGZKZ---0000--getBuyer_id--" + mDatas.get(position).getBuyer_id());
                    LogUtils.d("订单", "----setGZKZ---0000--getSeller_id--" + mDatas.get(position).getSeller_id());
                    if ("SelectReceiveBills".equals(from)) {
                        Intent intent = new Intent(getApplication(), SelectReceiveBillsListActivity.class);
                        intent.putExtra("from", "salesorder");
                        if (order_type == 0) {
                            intent.putExtra("order_id", mDatas.get(position).getShortid());
                            intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                        } else if (order_type == 1) {
                            intent.putExtra("order_id", mDatas.get(position).getId());
                            intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                        }
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("should_pay", mDatas.get(position).getShould_pay());
                        intent.putExtra("position", position);
                        intent.putExtra("list_id_arr", (Serializable) mDatas.get(position).getList_id_arr());
                        startActivityForResult(intent, JUMP_RECEIVA);
                    } else {
                        setGZKZ(position, type);
                    }
                } else if (resultData.getHead().getCode().equals("201")) {
                    if ("SelectReceiveBills".equals(from)) {
                        if (order_type == 0) {
                            NToast.shortToast(CreditOrderActivity.this, "只有过账后才能继续关联收款单");
                        } else if (order_type == 1) {
                            NToast.shortToast(CreditOrderActivity.this, "只有过账后才能继续关联付款单");
                        }

                    } else {
                        ifTestOpenAccountDialog(position, type);

                    }
                }
            }
        });
    }

    private void checkOpenData(int type, int position, String is_ok, String from) {
        // Status check that gates posting, with type 1 or 2 as sent by the tap handler. Status "0"
        // leads to a toast when from is "SelectReceiveBills" and to loadButtonStatus otherwise.
        // Any other status continues to receipt linking or to setGZKZ with the tap's confirmation
        // flag. The tap handler passes an empty from, so it takes the posting branches.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/getOpenAccountStatusByOne", params, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String json) {
                OpenStatusBan ban = JsonDataUtil.stringToObject(json, OpenStatusBan.class);
                if (ban.getStatus().equals("0")) {
                    if ("SelectReceiveBills".equals(from)) {
                        if (type == 1) {
                            NToast.shortToast(CreditOrderActivity.this, "只有过账后才能继续关联收款单");
                        } else {
                            NToast.shortToast(CreditOrderActivity.this, "只有过账后才能继续关联付款单");
                        }
                    } else {
                        loadButtonStatus(type);

                    }
                } else {
                    if ("SelectReceiveBills".equals(from)) {
                        Intent intent = new Intent(getApplication(), SelectReceiveBillsListActivity.class);
                        intent.putExtra("from", "salesorder");
                        if (order_type == 0) {
                            intent.putExtra("order_id", mDatas.get(position).getShortid());
                            intent.putExtra("customer_id", mDatas.get(position).getBuyer_id());
                        } else if (order_type == 1) {
                            intent.putExtra("order_id", mDatas.get(position).getId());
                            intent.putExtra("customer_id", mDatas.get(position).getSeller_id());
                        }
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("should_pay", mDatas.get(position).getShould_pay());
                        intent.putExtra("position", position);
                        intent.putExtra("list_id_arr", (Serializable) mDatas.get(position).getList_id_arr());
                        startActivityForResult(intent, JUMP_RECEIVA);
                    } else {
                        setGZKZ(position, is_ok);

                    }
                }
            }

            // Errors and failures are ignored, so the tap gives no feedback when this check fails.
            @Override
            public void onError(int resultCode, String json) {

            }

            @Override
            public void onFail(String json) {

            }
        });
    }

    /**
     * 判断按钮状态
     *
     * @param type 1-应收2-应付
     */
    private void loadButtonStatus(int type) {
        // Manager main accounts get an information dialog. Other users fetch the account status
        // and get a prompt: its confirm goes to opening setup when open_account_flag is 1, or
        // otherwise to the receivable screen (type 1) or the payable screen.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (type == 1) {
                KnowHintDialog knowHintDialog = new KnowHintDialog(this, getString(R.string.shoukuan_konw));
                knowHintDialog.show();
            } else {
                KnowHintDialog knowHintDialog = new KnowHintDialog(this, getString(R.string.fukuan_konw));
                knowHintDialog.show();
            }
        } else {
            HashMap<String, Object> params = new HashMap<>();
            OkManager.getInstance().doPost(this, "https://orders.example/api.php/getOpenAccountStatus", params, new ResultCallBack() {
                @Override
                public void onSuccess(int resultCode, String json) {
                    AccountStatusBean bean = JsonDataUtil.stringToObject(json, AccountStatusBean.class);
                    int open_account_flag = bean.getOpen_account_flag();
                    if (type == 1) {
                        HintDialog hintDialog = new HintDialog(CreditOrderActivity.this, getString(R.string.shoukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(CreditOrderActivity.this);
                                } else {
                                    CustomerReceivableActivity.start(CreditOrderActivity.this, 0);
                                }

                            }
                        });
                    } else {
                        HintDialog hintDialog = new HintDialog(CreditOrderActivity.this, getString(R.string.fukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(CreditOrderActivity.this);
                                } else {
                                    SupplierPayableActivity.start(CreditOrderActivity.this, 0);
                                }
                            }
                        });
                    }

                }

                @Override
                public void onError(int resultCode, String json) {
                }

                @Override
                public void onFail(String json) {

                }
            });
        }


    }

    private void ifTestOpenAccountDialog(int position, String type) {
        // Offers two ways out when accounts are not opened: the right button leads to direct
        // opening, and the left opens YsYfListActivity for entering opening values. Example:
        // station "6" with both admin flags "0" gets the no-permission toast; the same station
        // with is_sup_admin "1" opens the list.
        String title = "";
        if (order_type == 0) {
            title = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            title = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        HintDialog hintDialog = new HintDialog(CreditOrderActivity.this, title, "", "输入期初值", "直接开账");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                openAccountDialog(position, type);
            }
        });
        hintDialog.setDialogLeftClick(() -> {
            if ((stationName.equals("6") || TextUtils.equals("5", stationName))
                    && !is_customer_admin.equals("1") && !is_sup_admin.equals("1")) {
                NToast.shortToast(CreditOrderActivity.this, "您无权限查看此模块");
            } else {
                startActivity(new Intent(CreditOrderActivity.this, YsYfListActivity.class));

            }
        });
    }

    private void openAccountDialog(int position, String type) {
        // Second confirmation for direct opening; confirm calls addDirectOpenAccount.
        String describe = "";
        if (order_type == 0) {
            describe = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            describe = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog inputDialog = new HintDialog(CreditOrderActivity.this,
                describe,
                "", "取消", "确定");
        inputDialog.show();
        inputDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                inputDialog.dismiss();
                addDirectOpenAccount(position, type);
            }
        });
    }

    private void addDirectOpenAccount(int position, String type) {
        // Opens accounts with zero opening values for the current owner, showing the progress HUD
        // until the reply arrives. A 200 continues to openAccountOKHint, and a 201 shows the
        // server message.
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        if (order_type == 0) {
            params.put("user_style", 1);
        } else if (order_type == 1) {
            params.put("user_style", 2);
        }
        OkManager.getInstance().doPost(this, "https://orders.example/api.php/addDirectOpenAccount  ", params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response resultData) throws Exception {
                showProgress(false);
                if (resultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(CreditOrderActivity.this, "开账成功");
                    openAccountOKHint(position, type);
                } else if (resultData.getHead().getCode().equals("201")) {
                    NToast.shortToast(CreditOrderActivity.this, resultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Success notice. Its ok resumes the interrupted posting through setGZKZ with the same
     * position and type.
     */
    final void openAccountOKHint(int position, String type) {
        if (order_type == 0) {
        }
        CustomBaseDialog dialog = new CustomBaseDialog(this, "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0", "知道了", "", "开账成功！", "1");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                setGZKZ(position, type);
            }
        });
        dialog.show();
    }

    private void setGZKZ(int position, String type) {
        // Posting checks. For sales, is_posting must be numeric text: 1 means already posted, an
        // unconfirmed order is refused, an is_dradanex_site row gets the notice, and otherwise
        // setListener20 runs. For purchase, p_is_posting "1" is refused, the pairing and own-goods
        // checks follow, and then comes the same is_dradanex_site split.
        LogUtils.d("订单", "----setGZKZ---1----" + mDatas.get(position).getIs_dradanex_site());
        LogUtils.d("订单", "----setGZKZ---1--getIf_receive--" + mDatas.get(position).getIf_receive());
        if (order_type == 0) {
            if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {
                NToast.shortToast(this, "已过账订单");
            } else {
                if ("0".equals(mDatas.get(position).getSell_order_confirm())) {
                    NToast.shortToast(this, "该订单暂未接单，请先确认订单");
                } else {
                    // A null is_dradanex_site is treated as not "1".
                    if (mDatas.get(position).getIs_dradanex_site() != null) {
                        if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
                            setPromptFH_DradaNex();
                        } else {
                            setListener20(position, type);
                        }
                    } else
                        setListener20(position, type);
                }
            }
        } else {
            if (mDatas.get(position).getP_is_posting().equals("1")) {
                NToast.shortToast(this, "已过账订单");
            } else {
                if ("1".equals(mDatas.get(position).getIs_pair())) {
                    setUnpaired(position);
                } else if ("0".equals(mDatas.get(position).getList_goods_flag())) {
                    setConfirmOwned(position);
                } else {
                    if (mDatas.get(position).getIs_dradanex_site() != null) {
                        if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
                            setPromptFH_DradaNex();
                        } else {
                            setListener20(position, type);
                        }
                    } else
                        setListener20(position, type);
                }
            }
        }
    }

    /**
     * 发货过账
     */
    private void setListener20(int position, String type) {
        if (order_type == 0) {
            // Sales use "remenber_fh": when it is unset, the setPromptFH warning shows; when set,
            // the warning is skipped and the same checks its ok would run happen here. With store
            // management on, is_all_instore must be 1 or ifAllInstore prompts. is_posting "0" then
            // opens setConfirmFH.
            boolean remenberStock = SpUtil.getBoolean(this, "remenber_fh", false);
            if (!remenberStock) {
                setPromptFH(position, type);
            } else {
                if (PermissionUtil.isOpenStore()) {
                    if (mDatas.get(position).getIs_all_instore() == 1) {
                        if (mDatas.get(position).getIs_posting().equals("0")) {
                            setConfirmFH(position, type);
                        } else
                            Toast.makeText(this, "该订单已过账", Toast.LENGTH_SHORT).show();
                    } else {
                        ifAllInstore(position);
                    }

                } else {
                    if (mDatas.get(position).getIs_posting().equals("0")) {
                        setConfirmFH(position, type);
                    } else
                        Toast.makeText(this, "该订单已过账", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Purchase with store management: left edits quantities in OrderDetailActivity. Right
            // checks is_all_instore and p_is_posting "0" before getSaleInfoGoods with sign 2,
            // which ends in ConfirmReceipt.
            if (PermissionUtil.isOpenStore()) {
                HintMessageDialog.showTwoBtnDialogFH(this, "确认入库过账吗?", "请确认实际入库数量后再确认订单!", "注:一旦确认入库, 单据将自动过账, 无法修改"
                        , "修改入库数量", "确认入库", new HintMessageDialog.OnClickTwoListener() {
                            @Override
                            public void left() {
                                Intent intent = new Intent(CreditOrderActivity.this, OrderDetailActivity.class);
                                if (order_type == 0) {
                                    intent.putExtra("id", mDatas.get(position).getShortid());
                                    intent.putExtra("new", mDatas.get(position).getNewtosell());
                                } else if (order_type == 1) {
                                    intent.putExtra("id", mDatas.get(position).getId());
                                    intent.putExtra("new", mDatas.get(position).getNewtobuy());
                                }
                                intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                                intent.putExtra("isClickQue", true);
                                startActivityForResult(intent, JUMP_DETAIL);
                            }

                            @Override
                            public void right() {
                                LogUtils.d("-订单列表---", "-----getIs_all_instore----------" + mDatas.get(position).getIs_all_instore());
                                if (mDatas.get(position).getIs_all_instore() == 1) {
                                    if (mDatas.get(position).getP_is_posting().equals("0")) {
                                        LogUtils.d("-订单列表---", "-----getGoods----------" + mDatas.get(position).getGoods());
                                        getSaleInfoGoods(position, 2);

                                    } else {
                                        Toast.makeText(CreditOrderActivity.this, "该订单已确认入库", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    ifAllInstore(position);
                                }
                            }
                        });
            } else {
                // Purchase without store management posts directly after one confirmation,
                // provided p_is_posting is "0".
                HintMessageDialog.showTwoBtnDialogFH(this, "确认过账吗?", "请核对后再确认订单!", "注:一旦确认过账, 单据将自动过账, 无法修改"
                        , "取消", "确认过账", new HintMessageDialog.OnClickTwoListener() {
                            @Override
                            public void left() {

                            }

                            @Override
                            public void right() {
                                if (mDatas.get(position).getP_is_posting().equals("0")) {
                                    ConfirmReceipt(position);
                                } else {
                                    Toast.makeText(CreditOrderActivity.this, "该订单已确认入库", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }

    }

    /**
     * 采购确认入库（过账）
     */
    private void ConfirmReceipt(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        // Posts the purchase receipt for the row id, and a 200 patches the row with code 19.
        params.put("orderId", mDatas.get(pos).getId());
        OkManager.getInstance().doPost("https://orders.example/api.php/ConfirmPosting ", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Response response = JsonUtils.fromJson(json, Response.class);
                    if ("200".equals(response.getHead().getCode())) {
                        NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                        mSalesOrderAdapter.updateItem(pos, 19, "");

                    } else {
                        NToast.shortToast(CreditOrderActivity.this, response.getHead().getMsg());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(CreditOrderActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void ifAllInstore(int position) {
        // Prompt for goods that lack a warehouse. Confirm opens the detail screen with needback
        // "1", so its result returns under JUMP_DETAIL.
        String desc = "";
        if (order_type == 0) {
            desc = "您有商品未选择出库仓";
        } else if (order_type == 1) {
            desc = "您有商品未选择入库仓";
        }
        HintMessageDialog.showTwoBtnDialog(CreditOrderActivity.this, desc, "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void left() {

            }

            @Override
            public void right() {
                Intent intent = new Intent(CreditOrderActivity.this, OrderDetailActivity.class);
                if (order_type == 0) {
                    intent.putExtra("id", mDatas.get(position).getShortid());
                    intent.putExtra("new", mDatas.get(position).getNewtosell());
                } else if (order_type == 1) {
                    intent.putExtra("id", mDatas.get(position).getId());
                    intent.putExtra("new", mDatas.get(position).getNewtobuy());
                }
                intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                intent.putExtra("order_type", order_type);
                intent.putExtra("needback", "1");
                intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                startActivityForResult(intent, JUMP_DETAIL);
            }
        });
    }

    /**
     * Rows with is_dradanex_site "1" cannot be shipped by hand. This dialog only informs and posts
     * nothing.
     */
    private void setPromptFH_DradaNex() {
        String descContent = "\n您已租用禾丰仓，该订单为入库或出库禾丰仓，发货操作将有禾丰系统自动回传";
        CustomBaseDialog dialog = new CustomBaseDialog(this, descContent, "知道了", "取消", "无法自行确认发货!", "2");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss(); //取消
            }

            @Override
            public void ok() {
                // Ticking remember here writes "remenber_fh", the same key setListener20 reads, so
                // it also skips the shipping warning for later sales posts.
                boolean remenberPrompt_fh = dialog.getRemember();
                if (remenberPrompt_fh) {
                    SpUtil.putBoolean(CreditOrderActivity.this, "remenber_fh", dialog.getRemember());
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 确认发货过账
     */
    private void setPromptFH(int position, String type) {
        // Warns that shipping locks the order and moves stock. Remember is stored only when
        // ticked; the warehouse and already-posted checks then decide whether setConfirmFH opens.
        String warn = "1.确认发货后, 订单将不允许修改\n\n2.如果您开启库存管理, 此时将会正式加减库存数据\n\n3.如果您已与ERP对接, 此时将会通知ERP过账";
        CustomBaseDialog dialog = new CustomBaseDialog(this, warn, "下一步", "取消", "发货按键, 慎重操作", "2");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                boolean remenberPrompt_fh = dialog.getRemember();
                if (remenberPrompt_fh) {
                    SpUtil.putBoolean(CreditOrderActivity.this, "remenber_fh", dialog.getRemember());
                }
                if (PermissionUtil.isOpenStore()) {
                    if (mDatas.get(position).getIs_all_instore() == 1) {
                        if (mDatas.get(position).getIs_posting().equals("0")) {
                            setConfirmFH(position, type);
                        } else
                            Toast.makeText(CreditOrderActivity.this, "该订单已过账", Toast.LENGTH_SHORT).show();
                    } else {
                        ifAllInstore(position);
                    }
                } else {
                    if (mDatas.get(position).getIs_posting().equals("0")) {
                        setConfirmFH(position, type);
                    } else
                        Toast.makeText(CreditOrderActivity.this, "该订单已过账", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 确认发货点击事件
     */
    private void setConfirmFH(int position, String type) {
        // Final shipping confirmation. Left opens the detail screen with isClickQue to adjust
        // quantities. Right refuses unconfirmed sales orders (type "0") and purchase orders in
        // inspection, then runs the stock check via getSaleInfoGoods sign 1 when store management
        // is on, or ships directly when it is off.
        HintMessageDialog.showTwoBtnDialogFH(this, "确认发货过账吗?", "请检验实际发货数量!", "一旦确认发货, 单据将自动过账, 无法修改"
                , "修改发货数量", "确认发货", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void left() {
                        Intent intent = new Intent(CreditOrderActivity.this, OrderDetailActivity.class);
                        if (order_type == 0) {
                            intent.putExtra("id", mDatas.get(position).getShortid());
                            intent.putExtra("new", mDatas.get(position).getNewtosell());
                        } else if (order_type == 1) {
                            intent.putExtra("id", mDatas.get(position).getId());
                            intent.putExtra("new", mDatas.get(position).getNewtobuy());
                        }
                        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                        intent.putExtra("isClickQue", true);
                        startActivityForResult(intent, JUMP_DETAIL);
                    }

                    @Override
                    public void right() {
                        if (order_type == 1) {
                            inspection_status = mDatas.get(position).getInspection_status();
                        }
                        // type here is the confirmation flag carried from the tap through
                        // checkOpenData and setGZKZ.
                        if ("0".equals(type) && order_type == 0) {
                            NToast.shortToast(CreditOrderActivity.this, "未确认订单");
                        } else if ("1".equals(inspection_status) && order_type == 1) {
                            NToast.shortToast(CreditOrderActivity.this, "质检中");
                        } else {
                            if (PermissionUtil.isOpenStore()) {
                                getSaleInfoGoods(position, 1);
                            } else {
                                String shortid = mDatas.get(position).getShortid();
                                Confirmdelivery(position, shortid);
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request-code blocks are separate ifs, so each one tests its own code. Only the final
        // pair, for requests 2 and 119, forms an if/else-if.
        if (requestCode == JUMP_DETAIL_STOCKED && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                page = 1;
                isLoadMore = false;
                loadOrder();
            }

        }
        // Site chosen: the selection fields take the returned site so orderConfirm posts it.
        // Acceptance then resumes at select_Logistics for the returned position, which is 0 when
        // absent.
        if (requestCode == JUMP_SITE && resultCode == Activity.RESULT_OK) {
            LogUtils.d("--", "--------onActivityResult----JUMP_STATISTICS_DATE---:" + JUMP_STATISTICS_DATE);
            SiteListBean.DatasBean datasBean = (SiteListBean.DatasBean) data.getSerializableExtra("siteBean");
            int position = data.getIntExtra("position", 0);
            LogUtils.d("--", "--------onActivityResult----JUMP_SITE--position---:" + position);
            LogUtils.d("--", "--------onActivityResult----JUMP_SITE--siteBean.getId()---:" + datasBean.getId());
            site_id_select = datasBean.getId();
            is_dradanex_site_select = datasBean.getIs_dradanex_site();

            if (datasBean != null) {
                select_Logistics(position);
            }
        }
        if (requestCode == JUMP_STATISTICS_DATE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                page = 1;
                isLoadMore = false;
                loadOrder();
            }
        }
        if (requestCode == JUMP_SHARE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // share_num and position default to 0 when absent.
                final int share_num = data.getIntExtra("share_num", 0);
                final int intExtra1 = data.getIntExtra("position", 0);
                mSalesOrderAdapter.updateItem(intExtra1, 25, "" + share_num);
            }
        }
        if (requestCode == JUMP_OVERFLOW && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Uses position_stock, which was saved when the shortage dialog opened.
                mSalesOrderAdapter.updateItem(position_stock, 26, "");
            }
        }
        if (requestCode == JUMP_PAIR && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("id") != null) {
                    // For each row whose key equals the returned id, the inner loop patches every
                    // row with that key, so with unique keys one row gets code 21. goods_flag has
                    // to be present whenever id is.
                    for (GetSaleListBean.BodyBean bodyBean : mDatas) {
                        if (order_type == 0) {
                            if (bodyBean.getShortid().equals(data.getStringExtra("id"))) {
                                LogUtils.d("--", "--------onActivityResult----data---:" + data.getStringExtra("id") + "--1");
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getShortid())) {
                                            if (data.getStringExtra("goods_flag").equals("true")) {
                                                mSalesOrderAdapter.updateItem(i, 21, "");
                                            }
                                        }
                                    }
                                }

                            }
                        } else if (order_type == 1) {
                            if (bodyBean.getId().equals(data.getStringExtra("id"))) {
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            if (data.getStringExtra("goods_flag").equals("true")) {
                                                mSalesOrderAdapter.updateItem(i, 21, "");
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
        if (requestCode == JUMP_DETAIL && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("id") != null) {
                    // Rows are found by shortid for sales and by row id for purchase. Logistics
                    // fields (codes 29 to 33) apply to sales only. The store, site, goods and list
                    // flags apply to both, with list_goods_flag mapping to 20 for sales and 22 for
                    // purchase.
                    for (GetSaleListBean.BodyBean bodyBean : mDatas) {
                        if (order_type == 0) {
                            if (bodyBean.getShortid().equals(data.getStringExtra("id"))) {
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getShortid())) {
                                            String log_name = data.getStringExtra("logistics_name");
                                            String truck_no = data.getStringExtra("truckNo");
                                            String truck_tel = data.getStringExtra("truck_tel");
                                            String more_tel = data.getStringExtra("more_tel");
                                            String totalprice = data.getStringExtra("totalprice");
                                            if (log_name != null) {
                                                mSalesOrderAdapter.updateItem(i, 29, log_name);
                                            }
                                            if (truck_no != null) {
                                                mSalesOrderAdapter.updateItem(i, 30, truck_no);
                                            }
                                            if (truck_tel != null) {
                                                mSalesOrderAdapter.updateItem(i, 31, truck_tel);
                                            }
                                            if (more_tel != null) {
                                                mSalesOrderAdapter.updateItem(i, 32, more_tel);
                                            }
                                            if (totalprice != null) {
                                                mSalesOrderAdapter.updateItem(i, 33, totalprice);
                                            }
                                            // A store_id of "true" with a site other than "0"
                                            // applies code 15; in that case the site_id extra must
                                            // be present.
                                            if (data.getStringExtra("store_id") != null && data.getStringExtra("store_id").equals("true") && !data.getStringExtra("site_id").equals("0")) {
                                                mSalesOrderAdapter.updateItem(i, 15, "");
                                            }
                                            if (data.getStringExtra("site_id") != null && !data.getStringExtra("site_id").equals("0")) {
                                                mSalesOrderAdapter.updateItem(i, 17, "" + data.getStringExtra("site_id"));
                                            }
                                            if (data.getStringExtra("goods_flag") != null && data.getStringExtra("goods_flag").equals("true")) {
                                                mSalesOrderAdapter.updateItem(i, 21, "");
                                            }
                                            if (data.getStringExtra("list_goods_flag") != null && data.getStringExtra("list_goods_flag").equals("true")) {
                                                if (order_type == 0) {
                                                    mSalesOrderAdapter.updateItem(i, 20, "");
                                                } else {
                                                    mSalesOrderAdapter.updateItem(i, 22, "");
                                                }
                                            }
                                        }
                                    }

                                }

                            }
                        } else if (order_type == 1) {
                            if (bodyBean.getId().equals(data.getStringExtra("id"))) {
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        LogUtils.d("-订单列表---", "---重--getId----------" + mDatas.get(i).getId());
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            if (data.getStringExtra("store_id") != null && data.getStringExtra("store_id").equals("true") && !data.getStringExtra("site_id").equals("0")) {
                                                mSalesOrderAdapter.updateItem(i, 15, "");
                                            }
                                            if (data.getStringExtra("site_id") != null && !data.getStringExtra("site_id").equals("0")) {
                                                mSalesOrderAdapter.updateItem(i, 17, "" + data.getStringExtra("site_id"));
                                            }
                                            if (data.getStringExtra("goods_flag") != null && data.getStringExtra("goods_flag").equals("true")) {
                                                mSalesOrderAdapter.updateItem(i, 21, "");
                                            }
                                            if (data.getStringExtra("list_goods_flag") != null && data.getStringExtra("list_goods_flag").equals("true")) {
                                                if (order_type == 0) {
                                                    mSalesOrderAdapter.updateItem(i, 20, "");
                                                } else {
                                                    mSalesOrderAdapter.updateItem(i, 22, "");
                                                }
                                            }
                                        }
                                    }

                                }
                            }

                        }
                    }
                }

                // should_pay and list_id_arr feed the updateItemList calls below. list_id_arr
                // stays an empty list when the extra is absent.
                String should_pay = data.getStringExtra("should_pay");
                List list_id_arr = new ArrayList<>();
                if ((List) data.getSerializableExtra("list_id_arr") != null)
                    list_id_arr = (List) data.getSerializableExtra("list_id_arr");
                if (data.getStringExtra("state") != null && data.getStringExtra("id") != null) {
                    for (GetSaleListBean.BodyBean bodyBean : mDatas) {
                        if (order_type == 0) {
                            if (bodyBean.getShortid().equals(data.getStringExtra("id"))) {
                                // state is parsed into the row's if_receive before the adapter
                                // patch, so it must be numeric text. Example: sales state "3" sets
                                // if_receive to 3 and applies code 4.
                                bodyBean.setIf_receive(Integer.parseInt(data.getStringExtra("state")));
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getShortid())) {
                                            // Sales states: 2 and 5 use updateItemList (34, 35)
                                            // with should_pay and the ids, and 3, 4 and 6 map to
                                            // 4, 5 and 7. Other states change only if_receive.
                                            if (data.getStringExtra("state").equals("2")) {
                                                mSalesOrderAdapter.updateItemList(i, 34, should_pay, list_id_arr);
                                            } else if (data.getStringExtra("state").equals("3")) {
                                                mSalesOrderAdapter.updateItem(i, 4, "");
                                            } else if (data.getStringExtra("state").equals("4")) {
                                                mSalesOrderAdapter.updateItem(i, 5, "");
                                            } else if (data.getStringExtra("state").equals("5")) {
                                                mSalesOrderAdapter.updateItemList(i, 35, should_pay, list_id_arr);
                                            } else if (data.getStringExtra("state").equals("6")) {
                                                mSalesOrderAdapter.updateItem(i, 7, "");
                                            }
                                        }
                                    }
                                }

                            }

                        } else if (order_type == 1) {
                            if (bodyBean.getId().equals(data.getStringExtra("id"))) {
                                // Purchase rows store the state in if_receive_b. States 2 to 8 map
                                // to codes 36, 9, 10, 37, 12, 34 and 35.
                                bodyBean.setIf_receive_b(Integer.parseInt(data.getStringExtra("state")));
                                if (mDatas != null && mDatas.size() > 0) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (data.getStringExtra("id").equals(mDatas.get(i).getId())) {
                                            if (data.getStringExtra("state").equals("2")) {
                                                mSalesOrderAdapter.updateItemList(i, 36, should_pay, list_id_arr);
                                            } else if (data.getStringExtra("state").equals("3")) {
                                                mSalesOrderAdapter.updateItem(i, 9, "");
                                            } else if (data.getStringExtra("state").equals("4")) {
                                                mSalesOrderAdapter.updateItem(i, 10, "");
                                            } else if (data.getStringExtra("state").equals("5")) {
                                                mSalesOrderAdapter.updateItemList(i, 37, should_pay, list_id_arr);
                                            } else if (data.getStringExtra("state").equals("6")) {
                                                mSalesOrderAdapter.updateItem(i, 12, "");
                                            } else if (data.getStringExtra("state").equals("7")) {
                                                mSalesOrderAdapter.updateItem(i, 34, "");
                                            } else if (data.getStringExtra("state").equals("8")) {
                                                mSalesOrderAdapter.updateItem(i, 35, "");
                                            }
                                        }
                                    }

                                }
                            }

                        }
                    }
                }

            } else {
                // No data came back from the detail screen, so page 1 is reloaded instead of
                // patching rows.
                LogUtils.d("--", "--------onActivityResult----data为null---:" + data);
                page = 1;
                isLoadMore = false;
                loadOrder();
            }
        }

        if (requestCode == JUMP_CHOICE_DATE && resultCode == Activity.RESULT_OK) {
            page = 1;
            isLoadMore = false;
            loadOrder();
        }
        // Third-party carrier result. Bundle.getInt returns 0 for absent keys, so missing ids
        // become "0". It then posts logistics type 3 for the order in Shortid.
        if ((resultCode == 2) && (requestCode == 2)) {
            Bundle bunde = data.getExtras();
            logistics_id = bunde.getInt("logistics_id") + "";
            truck_id = bunde.getInt("truck_id") + "";
            logistics_person = bunde.getInt("logistics_person") + "";
            btruck_person = bunde.getString("pname");
            thtel = bunde.getString("thtel");
            changePurchaseLogisticsTruck(3, Shortid);

        } else if (resultCode == RESULT_OK && requestCode == 119) {
            // The vehicle comes back as JSON in the "id" extra.
            Bundle extras = data.getExtras();
            String id = extras.getString("id");
            Gson gson = new Gson();
            /**
             * 获取车辆信息
             */
            GetOwnerTruckListBean.BodyBean.DatasBean datasBean = gson.fromJson(id, GetOwnerTruckListBean.BodyBean.DatasBean.class);
            if (datasBean != null) {
                if (!TextUtils.isEmpty(datasBean.getId())) {
                    // The id is normalised through parseInt, so "007" becomes "7". An empty id
                    // leaves the previous btruck values in place.
                    btruck_id = Integer.parseInt(datasBean.getId()) + "";
                    btruck_person = datasBean.getPerson_name();
                }
            } else {
                // A null bean clears the truck fields.
                btruck_id = "";
                btruck_person = "";
            }
            // Purchase posts 1 (self pickup) and sales posts 2 (own vehicle), matching the picker
            // items that opened the car list.
            if (order_type == 1) {
                changePurchaseLogisticsTruck(1, Shortid);
            } else {
                changePurchaseLogisticsTruck(2, Shortid);
            }
        }


    }

    @OnClick({R.id.title_left_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:  //返回
                finish();
                break;
            default:
                break;
        }
    }

    private void loadOrder() {
        // Builds the list query from the filter fields. type_id and orderType are fixed at 0, and
        // sup_id and id hold userId and customer_id, swapped by order type.
        Map<String, Object> params = new HashMap<>();
        String url = "";
        params.put("page", page);
        params.put("per", pageCount);
        params.put("type_id", 0);
        params.put("orderType", 0);
        params.put("station_id", SpUtil.getString(this, "station"));
        if (order_type == 0) {
            params.put("sup_id", SpUtil.getString(this, "userId"));
            params.put("id", customer_id);
        } else if (order_type == 1) {
            params.put("sup_id", customer_id);
            params.put("id", SpUtil.getString(this, "userId"));
        }
        if (!TextUtils.isEmpty(zhidanren_id)) {
            params.put("make_user_id", zhidanren_id);
        }
        // Copied here so the shortage dialogs send the same customer the list was filtered by.
        customer_Id = customer_id;

        // Example: if_receive 1002 adds no filter, 9 adds is_obs=1, and 3 adds if_receive=3.
        if (if_receive != 1002) {
            if (if_receive == 9) {
                params.put("is_obs", 1);
            } else {
                params.put("if_receive", if_receive);
            }
        }
        if (!TextUtils.isEmpty(searchKey) && !"".equals(searchKey)) {
            params.put("name", searchKey);
        }

        if (order_type == 0) {
            url = "https://orders.example/api.php/getSaleList";
            params.put("is_print", is_print);
            params.put("is_posting", is_post);
            params.put("time_sort", "desc");
        } else if (order_type == 1) {
            url = "https://orders.example/api.php/getPurchaseList";
            params.put("p_is_posting", is_post);
            params.put("time_sort", "desc");
        }

        // customerId goes out as behalf_type_id on both endpoints.
        params.put("behalf_type_id", customerId);

        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<GetSaleListBean>(this) {
            @Override
            public void ok(GetSaleListBean resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    List<GetSaleListBean.BodyBean> data = resultData.getBody();
                    LogUtils.d("-订单列表---刷新item-", "-------------mData 1-----------" + data);
                    LogUtils.d("-订单列表---刷新item-", "-------------isLoadMore 1-----------" + isLoadMore);
                    // Append mode finishes the load-more indicator and adds the page; replace mode
                    // finishes refresh and swaps the whole list. A null body leaves mDatas
                    // untouched in both modes.
                    if (isLoadMore) {
                        refreshLayout.finishLoadMore();
                        if (data != null) {
                            mDatas.addAll(data);
                            mSalesOrderAdapter.notifyDataSetChanged();

                        }
                    } else {
                        refreshLayout.finishRefresh();
                        if (data != null) {
                            mDatas.clear();
                            mDatas.addAll(data);
                            mSalesOrderAdapter.notifyDataSetChanged();

                        }
                    }

                    showProgress(false);
                } else {
                    // A non-200 reply closes both indicators, because the request's mode is not
                    // checked on this path.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    NToast.shortToast(CreditOrderActivity.this.getApplication(), resultData.getHead().getMsg());

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows or hides the HUD with the default loading text.
     */
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            // Each show creates a new HUD and hide closes only the latest one, so shows must not
            // be stacked.
            mProgressHUD = ProgressHUD.show(this, msg, true);

        } else {
            if (mProgressHUD != null)
                mProgressHUD.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshShopOrderList event) {
        // Only tag "1" triggers a page-1 reload; other tags are ignored. The handler runs on the
        // main thread, so it can touch views and the list directly.
        if (event.getTag().equals("1")) {
            page = 1;
            isLoadMore = false;
            loadOrder();
        }

    }
}
