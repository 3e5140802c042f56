/*
 * Shows one counterparty's receipt bills or payment bills in a paged, searchable list. The mode
 * comes from the order_type extra, and each row action is routed to a detail, linked-order,
 * delete, balance, reclassification, share or posting flow. On every resume the category row is
 * fetched first, and that request ends in getData, which posts the filters and refills mDatas, the
 * list the adapter draws. Posting goes through account-opening checks into getOrders, whose reply
 * feeds a payment-method popup wired in getChildView; the chosen account screen returns its split
 * through onActivityResult into accountList, syje and receive_id_old. Touch dispatch slides the
 * new-bill button half off screen while the user scrolls and brings it back 1.5 s after release.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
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
import com.melsania.buy.youmaimai.activity.AccountReceivableActivity;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.chat.newtalk.OrderShareGroupAdapter;
import com.melsania.buy.youmaimai.chat.newtalk.SelectGroupListActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareSalePayActivity;
import com.melsania.buy.youmaimai.ui.order.bean.GetNowSurplusBean;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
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
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SingleMoreWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 收款单列表 和 付款单列表公用一个
 * order_type=0是收款 ； =1 为付款单
 */
public class ReceiveBillListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView iv_new;
    @BindView(R.id.bt_new)
    Button bt_new;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Row list of bills; a divider decoration and the ReceiveBillsListAdapter are attached in
     * initListener.
     */
    @BindView(R.id.rv_receive)
    RecyclerView v_registerorder_list;
    /**
     * Built in initListener around mDatas. A refresh points mDatas at the server's list object, so
     * setData must hand every new list to the adapter.
     */
    ReceiveBillsListAdapter adapter;
    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;
    @BindView(R.id.rl_new)
    RelativeLayout rl_new;
    @BindView(R.id.v_line)
    View v_line;

    /**
     * 1-based page index, sent only while key is empty. Search, pull-to-refresh, a category tap
     * and each category load reset it to 1, and load-more bumps it.
     */
    private int page = 1;
    /**
     * Page size sent with page. With 15 rows per page, the first load-more asks for page 2 (rows
     * 16 to 30) and the second for page 3 (rows 31 to 45).
     */
    private int per = 15;
    /**
     * Sent as start_time and end_time on every list request; this class never assigns them after
     * their initial value.
     */
    private String starttime = "";
    private String endtime = "";
    /**
     * Counterparty id from the customer_id extra, kept at its initial value when the extra is
     * absent. Receipt mode sends it as customer_id or buyer_id; payment mode sends it as sup_id or
     * seller_id, with the own side taken from the bid preference.
     */
    private String customer_id = "";
    private String customer_type_id = "";
    /**
     * Read from the userId preference in initListener and then replaced by the userid extra;
     * passed on to the detail and account screens.
     */
    String userid = "";
    String person_id = "";
    private String stationName = "";
    private String is_customer_admin = "";
    private String is_sup_admin = "";
    /**
     * sup_id extra, forwarded to the detail and account screens and sent as "id" to the
     * linked-orders screen.
     */
    String sup_id = "";
    /**
     * customerName extra, passed to child screens as "name" and to the share screens as
     * "customerName".
     */
    String customerName = "";
    String u_id = "";
    private LoadingDialog loadingDialog;

    /**
     * Comma-joined order ids, owed amounts, this-payment amounts and sale types of mData.
     * getChildView rebuilds them each time the payment popup opens and sends them to
     * AccountReceivableActivity as order_id, owe_money, this_money and sale_type.
     */
    String list_user = "";
    String list_user2 = "";
    String list_user3 = "";
    String list_user4 = "";


    /**
     * Rows shown by the adapter. Positions passed back by row clicks index this list, so it must
     * stay in step with what the adapter holds.
     */
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Total price (sumje) and paid amount (ssje) of the bill being posted are captured with
     * receive_id just before getOrders opens the payment popup. The popup's buttons pass them on
     * as totalPrice and shishou.
     */
    private String sumje = "";
    private String ssje = "";
    private String receive_id = "";
    int order_type;//0是收款 ； =1 为付款单
    /**
     * Search text taken from the editor action. While it is non-empty, getData sends it as
     * condition and load-more stops.
     */
    String key = "";

    /**
     * Category id sent as type_id. The category row sets it to "0" for the prepended all chip,
     * "-2" for the appended uncategorised chip, or a server id. It is cleared when the server
     * returns no categories.
     */
    private String customerId = "";

    /**
     * True while bt_new is at rest. hideFloatImage clears it and showFloatImage sets it, so the
     * move handler starts the hide animation once per hidden period.
     */
    private boolean isShowFloatImage = true;
    //防止点击过于频繁
    private long upTime;

    /**
     * Created anew on each ACTION_UP while the button is hidden. A new ACTION_DOWN within 1500 ms
     * of that up cancels it, so the button stays hidden while touching continues.
     */
    private Timer timer;
    /**
     * Y of the previous touch event, updated on down and on every move. The hide test therefore
     * compares consecutive samples rather than the gesture start.
     */
    private float startY;

    /**
     * Horizontal pixels the hide animation shifts bt_new, measured once in initTaskView.
     */
    private int moveDistance;
    /**
     * Registered in onResume and unregistered in onPause, so forwarded touch events reach
     * dispatchTouchEvent only while the screen is in front.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    float x1 = 0.0F;
    float x2 = 0.0F;
    float y1 = 0.0F;
    float y2 = 0.0F;
    private List<String> titles = new ArrayList<>();

    /**
     * Payment-method popup built by getOrders with sign 1. onPause dismisses it and drops the
     * reference, and the popup's buttons check it for null before acting.
     */
    private CommonPopupWindow popupWindow;

    /**
     * Categories from the last getshowDimension reply. setCustomerClassificationAdapter adds the
     * uncategorised chip and, for unrestricted users, the all chip into this same list, so
     * setClassify offers those entries too.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private ProgressHUD mProgressHUD;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    /**
     * Adapter for the horizontal category row, rebuilt on every category load that returns
     * entries.
     */
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;

    /**
     * Index of the selected category chip, kept per mode. Restricted users get this index
     * reselected on every reload; for other users it is only recorded.
     */
    private int position_select_0 = 0;
    private int position_select_1 = 0;

    private ArrayList<String> orderIdList = new ArrayList<>();
    /**
     * Groups from the last share lookup. The position that SelectGroupListActivity returns under
     * request 889 indexes into this list.
     */
    private List<OrderShareGroupBean.Datas> mOrderShareGroupBean;
    private int position_select;
    /**
     * Account split returned with result code 2 from an account screen, along with the remaining
     * amount syje and the bill it belongs to (receive_id_old). getChildView clears the first two
     * when the popup opens for a different bill; otherwise it forwards them.
     */
    ArrayList<HashMap<String, Object>> accountList = new ArrayList<>();
    String syje = "";
    String receive_id_old = "";
    /**
     * Orders linked to the bill, from the last getReceiveInfo reply. getChildView flattens them
     * into the joined strings, and the bank button also passes the list itself as orderList.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    ReceiveBillListActivity receiveBillLIstActivity;

    /**
     * Gate for the floating-button touch handling. Each branch of dispatchTouchEvent requires it
     * to be "1", and this class never changes it.
     */
    private String ifTask = "1";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receive_bill_list;
    }

    /**
     * Reads the mode and counterparty extras, titles the screen, builds the row list and its
     * adapter, and wires the search box. No data is requested here; the first list load comes from
     * onResume through the category request.
     */
    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        //收款或者付款 標記
        order_type = getIntent().getIntExtra("order_type", 0);
        receiveBillLIstActivity = this;
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        iv_new.setImageResource(R.mipmap.tianjdingd);

        // A mode other than 0 or 1 leaves the layout's own title and button text.
        if (order_type == 0) {
            tvTitle.setText("收款单列表");
            bt_new.setText("收款");
        } else if (order_type == 1) {
            tvTitle.setText("付款单列表");
            bt_new.setText("付款");
        }

        userid = SpUtil.getString(getApplication(), "userId");
        person_id = SpUtil.getString(getApplication(), "person_id");
        stationName = SpUtil.getString(getApplication(), "station");
        is_customer_admin = SpUtil.getString(getApplication(), "is_customer_admin");
        is_sup_admin = SpUtil.getString(getApplication(), "is_sup_admin");
        // Keeps customer_id at its initial value when the extra is missing, because it goes
        // straight into request maps.
        if (getIntent().getStringExtra("customer_id") != null) {
            customer_id = getIntent().getStringExtra("customer_id");
        }
        LogUtils.d("GGG", "------ReceiveBills-----customer_id---" + customer_id);
        u_id = getIntent().getStringExtra("u_id");
        customerName = getIntent().getStringExtra("customerName");
        // This replaces the preference value read a few lines above with the intent extra.
        userid = getIntent().getStringExtra("userid");
        sup_id = getIntent().getStringExtra("sup_id");
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        v_registerorder_list.setLayoutManager(new LinearLayoutManager(this));
        v_registerorder_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        // The adapter receives mDatas itself, so clearing mDatas empties what it shows until the
        // next setData.
        adapter = new ReceiveBillsListAdapter(receiveBillLIstActivity, mDatas, order_type, 0);
        v_registerorder_list.setAdapter(adapter);
        // key is assigned before the special-character check, so rejected text still becomes the
        // condition of the next refresh, although the list is not reloaded now. Accepted text
        // restarts at page 1 with an emptied list. Either way the keyboard is hidden, and
        // returning false leaves the editor's default action handling in place.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                page = 1;
                mDatas.clear();
                adapter.notifyDataSetChanged();
                getData(true);
            }
            AppKeyBoardMgr.hideKeybord(ReceiveBillListActivity.this.et_search);
            return false;
        });
        // Measures bt_new's slide distance once layout has finished.
        initTaskView();
    }

    /**
     * Flips the adapter's check flag from its current value, then attaches the row-action and pull
     * listeners.
     */
    @Override
    protected void initData() {
        if (adapter != null) {
            adapter.setIscheck(!adapter.isIscheck());
            adapter.notifyDataSetChanged();
        }
        setInitListener();
        // Pull-to-refresh always restarts at page 1. Load-more is refused while a search key is
        // set, because getData sends no page number with a key, and the indicator is closed at
        // once.
        refreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(key)) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page += 1;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
    }

    /**
     * Each row callback carries an action type: 0 opens the detail, 1 the older detail after a
     * power check, 2 the linked orders, 3 delete, 5 the balance, 6 posting, 7 reclassification and
     * 8 sharing. Any other type does nothing. position indexes mDatas.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new ReceiveBillsListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String position1) {
                switch (type) {
                    case 0://收付款详情
                        // Opens the detail screen with the bill id and the counterparty extras
                        // this screen was opened with.
                        Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                        intent.putExtra("userid", userid);
                        intent.putExtra("sup_id", sup_id);
                        intent.putExtra("customer_id", customer_id);
                        intent.putExtra("name", customerName);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("receive_id", mDatas.get(position).getId());
                        intent.putExtra("u_id", u_id);
                        startActivity(intent);
                        break;
                    case 1:
                        checkErpAndPlatPower("1", position);
                        break;
                    case 2://关联订单
                        // sign 2 makes getOrders open the linked-orders screen rather than the
                        // payment popup.
                        getOrders(mDatas.get(position).getId(), position, 2);
                        break;
                    case 3://删除
                        // Actions 3, 5, 7 and 8, like the new-bill button, are refused only when
                        // the user is both a platform merchant and a platform person.
                        if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                            NToast.shortToast(mContext, "暂无权限");
                        } else {
                            String toastMsg = "";
                            if (order_type == 0) {
                                toastMsg = "收款单";
                            } else if (order_type == 1) {
                                toastMsg = "付款单";
                            }
                            // A bill with list_type "1" was produced from an order, so it cannot
                            // be deleted here. The dialog tells the user to void that order
                            // instead, and both of its buttons just close it.
                            if ("1".equals(mDatas.get(position).getList_type())) {
                                String message = "该" + toastMsg + "为订单直接生成的" + toastMsg + "，请直接去无效该订单。";
                                CustomBaseDialog tipDialog = new CustomBaseDialog(ReceiveBillListActivity.this, message, "知道了", "", "提示", "1");
                                tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        tipDialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        tipDialog.dismiss();
                                    }
                                });
                                tipDialog.show();
                            } else {
                                // Deletion happens only after confirming. delReceiveBill then
                                // removes the row when the server answers 200.
                                final CustomBaseDialog tipDialog = new CustomBaseDialog(ReceiveBillListActivity.this, "是否删除该收款单", "确认", "取消", "提示", "");
                                tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                    @Override
                                    public void cancel() {
                                        tipDialog.dismiss();
                                    }

                                    @Override
                                    public void ok() {
                                        tipDialog.dismiss();
                                        delReceiveBill(ReceiveBillListActivity.this, position);
                                    }
                                });
                                tipDialog.show();
                            }
                        }
                        break;
                    case 5://账户余额
                        if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                            NToast.shortToast(mContext, "暂无权限");
                        } else {
                            ireceivableBalance(position);
                        }
                        break;
                    case 6://直接过账
                        // Posting goes through the same power check as action 1, but with type
                        // "3".
                        checkErpAndPlatPower("3", position);
                        break;
                    case 7://分类
                        if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                            NToast.shortToast(mContext, "暂无权限");
                        } else {
                            setClassify(position);
                        }
                        break;
                    case 8://分享
                        if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                            NToast.shortToast(mContext, "暂无权限");
                        } else {
                            // isFastClick_OneS suppresses repeat taps, so one share lookup runs
                            // per tap.
                            if (!NoDoubleClickUtils.isFastClick_OneS()) {
                                orderShareGroup(position, mDatas.get(position).getId());
                            }
                        }
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Posts an empty body and continues only in the ok callback of ResponseCallback. Type "1"
     * opens the older detail. Type "3" starts posting, using the account-opening check when the
     * row's customer_state is "0" and the open-status check otherwise.
     */
    private void checkErpAndPlatPower(String type, int position) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/checkErpAndPlatPower", map, new ResponseCallback<ResultData>(mContext) {

            @Override
            public void ok(ResultData data) throws Exception {
                if (type.equals("1")) {
                    item_info(mDatas.get(position).getId());
                } else if (type.equals("3")) {
                    String customer_state = mDatas.get(position).getCustomer_state();
                    if (customer_state.equals("0")) {
                        ifTestOpenAccount(position);
                    } else {
                        checkOpenData(order_type, position);
                    }
                }
            }
        });
    }

    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The HUD is created on the first show and reused afterwards, so msg only takes effect on that
     * first call. Hiding before any show does nothing.
     */
    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else if (mProgressHUD != null) {
            mProgressHUD.dismiss();
        }
    }

    /**
     * Looks up share groups for the bill. Receipt mode makes the counterparty the buyer and this
     * store (sid) the seller; payment mode uses the reverse with bid. order_type goes out as "1"
     * or "2".
     */
    private void orderShareGroup(int position, String receive_id) {
        LogUtils.d("-----单据分享获取群列表-----------orderId--", "" + receive_id);
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("buyer_id", customer_id);
            map.put("seller_id", SpUtil.getString(ReceiveBillListActivity.this, "sid"));
            map.put("order_type", "1");
        } else if (order_type == 1) {
            map.put("buyer_id", SpUtil.getString(ReceiveBillListActivity.this, "bid"));
            map.put("seller_id", customer_id);
            map.put("order_type", "2");
        }
        map.put("customer_type_id", "");
        map.put("station", SpUtil.getString(ReceiveBillListActivity.this, "station"));
        OkManager.getInstance().doPost(ReceiveBillListActivity.this, "https://api.store.example/api.php/orderShareGroup", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                OrderShareGroupBean.BodyBean body = JsonDataUtil.stringToObject(result, OrderShareGroupBean.BodyBean.class);
                mOrderShareGroupBean = body.getDatas();
                // Exactly one group shares at once and leaves the progress HUD up until
                // manualShareSaleOrder's reply hides it. Zero or several groups open the picker,
                // whose choice comes back to onActivityResult under request 889.
                if (mOrderShareGroupBean.size() == 1) {
                    manualShareSaleOrder(receive_id, mOrderShareGroupBean.get(0));
                } else {
                    showProgress(false);
                    Intent intent = new Intent(ReceiveBillListActivity.this, SelectGroupListActivity.class);
                    intent.putExtra("orderId", receive_id);
                    // The picker and share screens take 5 for receipts and 6 for payments.
                    if (order_type == 0) {
                        intent.putExtra("order_type", 5);
                    } else if (order_type == 1) {
                        intent.putExtra("order_type", 6);
                    }
                    intent.putExtra("orderShareGroupBean", (Serializable) body.getDatas());
                    intent.putExtra("customerId", customer_id);
                    intent.putExtra("customerName", customerName);
                    intent.putExtra("u_id", u_id);
                    ReceiveBillListActivity.this.startActivityForResult(intent, 889);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                // Code 202 leads to the manual-share hint; any other error code shows the server
                // message, and a transport failure only hides the HUD.
                if (code == 202) {
                    showShareHintDialog(order_type, receive_id);
                } else {
                    NToast.shortToast(ReceiveBillListActivity.this, msg);

                }
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Explains that the counterparty is not bound as a friend, so automatic sharing into a group
     * is unavailable. Confirming opens MyGroupListActivity for a manual pick, without waiting for
     * a result.
     */
    private void showShareHintDialog(int order_type, String receive_id) {
        CustomBaseDialog tipDialog = new CustomBaseDialog(ReceiveBillListActivity.this, "当前往来账户暂未绑定好友，无法自动分享至会话组，您需要手动分享！", "知道了", "", "提示");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                //去分享群列表
                Intent intent = new Intent(ReceiveBillListActivity.this, MyGroupListActivity.class);
                intent.putExtra("orderId", receive_id);
                if (order_type == 0) {
                    intent.putExtra("order_type", 5);
                } else if (order_type == 1) {
                    intent.putExtra("order_type", 6);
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
     * Builds a single-choice dialog over the share groups. Confirming shares the bill to the
     * checked group through manualShareSaleOrder.
     */
    private void showChangeClass(OrderShareGroupBean.BodyBean orderShareGroupBean, String orderId) {
        LogUtils.d("-----显示选择会话组-----------orderId--", "" + orderId);
        Dialog searchDialog = new Dialog(this);
        List<OrderShareGroupBean.Datas> response = orderShareGroupBean.getDatas();
        // One-element array, so the click lambda can record the chosen group while the local stays
        // effectively final.
        final OrderShareGroupBean.Datas[] responseBean = new OrderShareGroupBean.Datas[1];
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_check_class, null);
        TextView title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_tips = (TextView) v.findViewById(R.id.tv_tips);
        TextView tv_remark = (TextView) v.findViewById(R.id.tv_remark);
        title.setText("选择会话组");
        tv_tips.setVisibility(View.GONE);
        tv_remark.setVisibility(View.GONE);
        RecyclerView tvList = (RecyclerView) v.findViewById(R.id.tv_list);
        tvList.setLayoutManager(new LinearLayoutManager(ReceiveBillListActivity.this));
        LogUtils.d("-----显示选择会话组-----------response--", "" + response);
        OrderShareGroupAdapter mTypesAdapter = new OrderShareGroupAdapter(ReceiveBillListActivity.this, response, R.layout.item_check_class);
        // Keeps a single selection: every flag is cleared before the tapped row is checked and the
        // adapter is refreshed.
        mTypesAdapter.setClickListener((position) -> {
            for (OrderShareGroupBean.Datas bean : response) {
                bean.setChecked(false);
            }
            response.get(position).setChecked(true);
            responseBean[0] = response.get(position);
            mTypesAdapter.setData(response);
        });

        v.findViewById(R.id.btn_cancel).setOnClickListener(v1 -> {
            searchDialog.dismiss();
        });
        v.findViewById(R.id.btn_confirm).setOnClickListener(v12 -> {
            LogUtils.d("-----MANUALSHARESALEORDER-----------getId--", "" + responseBean[0].getId());
            LogUtils.d("-----显示选择会话组--------22---orderId--", "" + orderId);
            manualShareSaleOrder(orderId, responseBean[0]);
            searchDialog.dismiss();
        });
        tvList.setAdapter(mTypesAdapter);
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setContentView(v);
        searchDialog.show();

        // Stretches the dialog to the full display width and centres it.
        Display display = getWindowManager().getDefaultDisplay();//获取屏幕宽高
        Window dialogWindow = searchDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();//获得当前窗体的布局参数
        params.width = display.getWidth();
        dialogWindow.setGravity(Gravity.CENTER);//设置窗口居中
        dialogWindow.setAttributes(params);
    }

    /**
     * Fetches the bill's details, then opens the chat screen on the chosen group with the bill
     * attached. The mode goes out as the string "5" for receipts and "6" for anything else, and
     * ActivityStackManager.finishActivity() is called right after the launch.
     */
    private void manualShareSaleOrder(String orderId, OrderShareGroupBean.Datas datas) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("receive_id", orderId);
        OkManager.getInstance().doPost("https://api.store.example/api.php/getReceiveInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                // The HUD left up by orderShareGroup is hidden here, and in onFailure as well.
                showProgress(false);
                s.trim();
                getReceiveInfoBean orderReceiveInfoBean = null;
                try {
                    orderReceiveInfoBean = JsonUtils.fromJson(s, getReceiveInfoBean.class);
                    // A reply without a body opens nothing and shows no message; a parse failure
                    // is only printed.
                    if (orderReceiveInfoBean.getBody() != null) {
                        //跳到分享界面
                        Intent intent = new Intent(getApplication(), IMActivity.class);
                        intent.putExtra("order_id", orderId);
                        if (order_type == 0) {
                            intent.putExtra("order_type", "5");
                        } else {
                            intent.putExtra("order_type", "6");
                        }
                        intent.putExtra("groupId", datas.getId());
                        intent.putExtra("orderReceiveBean", orderReceiveInfoBean.getBody());
                        ReceiveBillListActivity.this.startActivityForResult(intent, 1);
                        ActivityStackManager.finishActivity();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String msg) {
                showProgress(false);
                Toast.makeText(ReceiveBillListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Completes the category row and ends by loading page 1. An uncategorised chip with id "-2" is
     * always appended. Restricted users (if_type "1", or neither main nor manager) get no all
     * chip, and the remembered chip of the current mode is selected. Other users get an all chip
     * with id "0" in front; it is selected when customerId is empty or "0", otherwise the chip
     * whose id matches is selected.
     */
    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> customerDatas, String type) {
        GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
        datasBean.setName("未分类");
        datasBean.setId("-2");
        customerDatas.add(datasBean);
        // Example: server categories A (id 7) and B (id 9) with customerId "9" give a manager
        // [all, A, B selected, uncategorised]. A restricted user with position_select_0 = 0 gets
        // [A selected, B, uncategorised], and customerId becomes "7".
        if ("1".equals(SpUtil.getString(this, "if_type")) || (!PermissionUtil.isMain() && !PermissionUtil.isManager())) {
            if (order_type == 0) {
                customerDatas.get(position_select_0).setIsSelect(2);
                customerId = customerDatas.get(position_select_0).getId();
            } else if (order_type == 1) {
                customerDatas.get(position_select_1).setIsSelect(2);
                customerId = customerDatas.get(position_select_1).getId();
            }
        } else {
            GetshowDimensionBean.BodyBean.DatasBean datasBean1 = new GetshowDimensionBean.BodyBean.DatasBean();
            datasBean1.setId("0");
            datasBean1.setName("全部");
            if (TextUtils.isEmpty(customerId) || TextUtils.equals(customerId, "0")) {
                datasBean1.setIsSelect(2);
            } else {
                for (GetshowDimensionBean.BodyBean.DatasBean item : customerDatas) {
                    if (TextUtils.equals(item.getId(), customerId)) {
                        item.setIsSelect(2);
                    }
                }
            }
            customerDatas.add(0, datasBean1);
        }
        LinearLayoutManager ms = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_sort.setLayoutManager(ms);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(this, customerDatas);
        rv_sort.setAdapter(SaleCustomerClassification);
        // A tap marks only that chip (2 selected, 1 not), remembers its index for the current
        // mode, and reloads page 1 with its id as type_id.
        SaleCustomerClassification.setOnItemClickListener((view, position) -> {
            for (int i = 0; i < customerDatas.size(); i++) {
                customerDatas.get(i).setIsSelect(1);
            }
            customerDatas.get(position).setIsSelect(2);
            if (order_type == 0) {
                position_select_0 = position;
            } else if (order_type == 1) {
                position_select_1 = position;
            }
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = customerDatas.get(position).getId();
            page = 1;
            getData(true);
        });
        if (SaleCustomerClassification != null) {
            SaleCustomerClassification.notifyDataSetChanged();
        }
        // This load runs on every category fetch that returns entries, and the empty case loads
        // too, so onResume always refreshes the list from page 1.
        page = 1;
        getData(true);
    }

    /**
     * Requests the categories for the current mode (order_type sent as a number) and person. An
     * empty reply hides the row, clears customerId and loads the list; a filled one goes to
     * setCustomerClassificationAdapter. A non-200 head only shows its message and loads nothing.
     * The type argument is passed through unchanged.
     */
    private void getCustomerClassificationList(String person_id, String type) {
        HashMap map = new HashMap();
        map.put("type", order_type);
        map.put("person_id", person_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        LogUtils.d("-ymm-客户分类", "" + map);
        OkManager.getInstance().doPost("https://api.store.example/api.php/getshowDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("ymm", s);
                LogUtils.d("-ymm-客户分类2", s);
                try {
                    GetshowDimensionBean getshowDimensionBean = JsonUtils.fromJson(s, GetshowDimensionBean.class);
                    if (getshowDimensionBean != null) {
                        if (getshowDimensionBean.getHead().getCode().equals("200")) {
                            customerListDatas = getshowDimensionBean.getBody().getDatas();
                            LogUtils.d("-ymm-客户分类3", customerListDatas + "");
                            if (customerListDatas.size() == 0) {
                                customerId = "";
                                rv_sort.setVisibility(View.GONE);
                                page = 1;
                                getData(true);
                            } else {
                                rv_sort.setVisibility(View.VISIBLE);
                                setCustomerClassificationAdapter(customerListDatas, type);
                            }
                        } else {
                            NToast.shortToast(ReceiveBillListActivity.this, getshowDimensionBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // On a transport failure only the HUD is hidden; no list load follows.
                LogUtils.d("ymm", msg);
                showProgress(false);
            }
        });
    }

    /**
     * Offers to move the row at position into one of the loaded categories, all shown unselected.
     * With no categories nothing opens. The window's callback supplies the category id and name,
     * and confirming in the follow-up dialog posts the change.
     */
    private void setClassify(int position) {
        if (customerListDatas == null || customerListDatas.size() < 1) return;
        List<TypeListBean> datas = new ArrayList<>();
        for (GetshowDimensionBean.BodyBean.DatasBean bean : customerListDatas) {
            TypeListBean typeListBean = new TypeListBean();
            typeListBean.setId(bean.getId());
            typeListBean.setName(bean.getName());
            typeListBean.setIs_select("0");
            datas.add(typeListBean);
        }
        new SingleMoreWindow(ReceiveBillListActivity.this, datas, "0", (id, type) -> {
            AlertDialog.Builder customerstate = new AlertDialog.Builder(ReceiveBillListActivity.this);
            View view = getLayoutInflater().inflate(R.layout.window_customerstate, null);
            customerstate.setView(view);
            TextView tv_massage_customerservicewindow = (TextView) view.findViewById(R.id.tv_massage_customerservicewindow);
            TextView tv_confirm_customerservicewindow = (TextView) view.findViewById(R.id.tv_confirm_customerstatewindow);
            TextView tv_cancle_customerstatewindow = (TextView) view.findViewById(R.id.tv_cancle_customerstatewindow);
            // Asks the user to confirm moving the order into the named category.
            tv_massage_customerservicewindow.setText("确定将该订单调整到" + type + "分类吗？");
            final AlertDialog customerstatewindow = customerstate.create();
            tv_confirm_customerservicewindow.setOnClickListener(v -> {
                customerstatewindow.dismiss();
                // The last argument is "2" for receipts and "1" for payments.
                if (order_type == 0) {
                    editOrderType(mDatas.get(position).getId(), position, id, type, "2");
                } else if (order_type == 1) {
                    editOrderType(mDatas.get(position).getId(), position, id, type, "1");
                }
            });
            tv_cancle_customerstatewindow.setOnClickListener(view12 -> {
                customerstatewindow.dismiss();
            });
            customerstatewindow.show();
        }).show(rl_parent);
        return;
    }

    /**
     * Moves one bill into category id1. On a 200 head it shows the message, empties mDatas,
     * requests the current page again as a refresh, and patches the row at position with the new
     * category id and name. Other codes only show the message.
     */
    private void editOrderType(String id, int position, String id1, String type, String order_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        map.put("type_id", id1);
        OkManager.getInstance().doPost("https://api.store.example/api.php/changeReceiveCustomer", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    Response re = JsonUtils.fromJson(s, Response.class);
                    if ("200".equals(re.getHead().getCode())) {
                        NToast.shortToast(ReceiveBillListActivity.this, re.getHead().getMsg());
                        mDatas.clear();
                        getData(true);
                        adapter.updateItem(position, 35, id1);
                        adapter.updateItem(position, 36, type);
                    } else {
                        NToast.shortToast(ReceiveBillListActivity.this, re.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(ReceiveBillListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Opens the share-image screen for the row's bill, with its phone number and the mode.
     */
    final void getShareImage(int position) {
        ShareSalePayActivity.start(ReceiveBillListActivity.this, mDatas.get(position).getId(), mDatas.get(position).getTel(), order_type);
    }


    /**
     * Asks for the live balance between the two sides. Receipt mode sends the counterparty as
     * buyer_id and sid as sup_id with type "0"; payment mode sends bid as buyer_id and the
     * counterparty as sup_id with type "1". A 200 head shows the balance dialog, 201 shows its
     * message, and other codes are ignored.
     */
    private void ireceivableBalance(final int position) {
        Map<String, Object> map = new HashMap<>();
        if (order_type == 0) {
            map.put("buyer_id", customer_id);
            map.put("sup_id", SpUtil.getString(ReceiveBillListActivity.this, "sid"));
            map.put("type", "0");
        } else if (order_type == 1) {
            map.put("buyer_id", SpUtil.getString(ReceiveBillListActivity.this, "bid"));
            map.put("sup_id", customer_id);
            map.put("type", "1");
        }
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getNowSurplus", map, new ResponseCallback<GetNowSurplusBean>(this) {
            @Override
            public void ok(GetNowSurplusBean data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    ireceivableBalanceHint(position, data.getBody().getNow_surplus());
                } else if (data.getHead().getCode().equals("201")) {
                    NToast.shortToast(ReceiveBillListActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Shows "<row customer name>'s latest receivable (or payable) balance: ¥<now_surplus>". The
     * detail button opens ReceivableListActivity for the same counterparty, with sup_id taken from
     * sid in receipt mode or bid in payment mode.
     */
    private void ireceivableBalanceHint(final int position, String now_surplus) {
        String userName = "";
        String msg = "";
        if (order_type == 0) {
            userName = mDatas.get(position).getCustomer_name();
            msg = "应收余额";
        } else if (order_type == 1) {
            userName = mDatas.get(position).getCustomer_name();
            msg = "应付余额";
        }
        String content = userName + "的最新" + msg + "为：¥" + now_surplus;
        CustomBaseDialog tipDialog = new CustomBaseDialog(ReceiveBillListActivity.this, content, "查看详情", "取消", "提示", "");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                Intent intent = new Intent(ReceiveBillListActivity.this, ReceivableListActivity.class);
                intent.putExtra("order_type", order_type);
                intent.putExtra("userid", SpUtil.getString(ReceiveBillListActivity.this, "userId"));
                if (order_type == 0) {
                    intent.putExtra("sup_id", SpUtil.getString(ReceiveBillListActivity.this, "sid"));
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("name", mDatas.get(position).getCustomer_name());
                } else if (order_type == 1) {
                    intent.putExtra("sup_id", SpUtil.getString(ReceiveBillListActivity.this, "bid"));
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("name", mDatas.get(position).getCustomer_name());
                }
                startActivity(intent);

            }
        });
        tipDialog.show();
    }

    /**
     * Deletes the row's bill through the receipt or payment delete endpoint and always toasts the
     * server message. On a 200 head the row is removed from mDatas and the adapter is told.
     * Example: deleting position 2 of 5 rows leaves 4, and old positions 3 and 4 shift to 2 and 3.
     */
    private void delReceiveBill(final Context context, final int position) {
        String url = "";
        Map<String, Object> map = new HashMap<>();
        map.put("receive_id", mDatas.get(position).getId());
        if (order_type == 0) {
            url = "https://api.store.example/api.php/receiveDel";
        } else if (order_type == 1) {
            url = "https://api.store.example/api.php/receivePayDel";
        }
        OkManager.getInstance().doPost(context, url, map, new ResponseCallback<ResultData>(context) {
            @Override
            public void ok(ResultData data) throws Exception {
                NToast.shortToast(context, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    mDatas.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Checks whether receivables (user_style 1) or payables (user_style 2) have been opened for
     * the owner. 200 continues by the row's state, 201 asks the user to open accounts first, and
     * other codes do nothing.
     */
    private void ifTestOpenAccount(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/ifTestOpenAccount", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    // State "0" is not yet posted, so the bill's id and amounts are captured and
                    // the payment popup opens through getOrders with sign 1. State "2" means the
                    // other side has posted and goes to goOtherAccount. Any other state only
                    // reports that the bill is already posted.
                    if ("0".equals(mDatas.get(position).getState())) {
                        receive_id = mDatas.get(position).getId();
                        sumje = mDatas.get(position).getPrice();
                        ssje = mDatas.get(position).getAct_pay();
                        String prefer_price = mDatas.get(position).getOrder_price();
                        getOrders(receive_id, position, 1);
                    } else if ("2".equals(mDatas.get(position).getState())) {
                        goOtherAccount(position);
                    } else {
                        NToast.shortToast(getApplication(), "该订单已过账");
                    }


                } else if (data.getHead().getCode().equals("201")) {
                    ifTestOpenAccountDialog(ReceiveBillListActivity.this, position);
                }
            }
        });
    }

    /**
     * Reached from checkErpAndPlatPower when the row's customer_state is not "0". It queries the
     * open status for this mode. Status "0" routes to loadButtonStatus with 1 for receipts and 0
     * for payments; anything else takes the same state branch as ifTestOpenAccount. Errors and
     * failures are silent.
     */
    final void checkOpenData(int type, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                OpenStatusBan body = JsonDataUtil.stringToObject(result, OpenStatusBan.class);
                if (body.getStatus().equals("0")) {
                    loadButtonStatus(type == 0 ? 1 : 0);
                } else {
                    if ("0".equals(mDatas.get(position).getState())) {
                        receive_id = mDatas.get(position).getId();
                        sumje = mDatas.get(position).getPrice();
                        ssje = mDatas.get(position).getAct_pay();
                        String prefer_price = mDatas.get(position).getOrder_price();
                        getOrders(receive_id, position, 1);
                    } else if ("2".equals(mDatas.get(position).getState())) {
                        goOtherAccount(position);
                    } else {
                        NToast.shortToast(getApplication(), "该订单已过账");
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
     * Explains why posting is blocked. A user who is both manager and main only gets an
     * acknowledgement text. Everyone else is offered a way to open accounts:
     * OpenAccountSettingActivity when open_account_flag is 1, otherwise the customer receivable
     * screen (type 1) or the supplier payable screen (type 0).
     */
    private void loadButtonStatus(int type) {
        if(PermissionUtil.isManager() &&  PermissionUtil.isMain()){
            if (type == 1) {
                new KnowHintDialog(mContext, getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(mContext, getString(R.string.fukuan_konw)).show();
            }
        }else{
            HashMap<String, Object> map = new HashMap<>();
            OkManager.getInstance().doPost(mContext, "https://api.store.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String result) {
                    AccountStatusBean body = JsonDataUtil.stringToObject(result, AccountStatusBean.class);
                    int open_account_flag = body.getOpen_account_flag();
                    if (type == 1) {
                        HintDialog hintDialog = new HintDialog(mContext, getString(R.string.shoukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(mContext);
                                } else {
                                    CustomerReceivableActivity.start(mContext, 0);
                                }
                            }
                        });
                    } else {
                        HintDialog hintDialog = new HintDialog(mContext, getString(R.string.fukuan_title), "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintDialog.dismiss();
                                if (open_account_flag == 1) {
                                    OpenAccountSettingActivity.start(mContext);
                                } else {
                                    SupplierPayableActivity.start(mContext, 0);
                                }
                            }
                        });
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

    }

    /**
     * Tells the user that posting is blocked because receivables (or payables) are not opened. It
     * offers to enter opening values first, or to open directly with zero. The left button goes to
     * YsYfListActivity unless the station is "5" or "6" and the user is neither customer nor
     * supplier admin; the right button asks for direct opening.
     */
    private void ifTestOpenAccountDialog(final Context context, final int position) {
        String content = "";
        if (order_type == 0) {
            content = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            content = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        HintDialog hintDialog = new HintDialog(context, content, "", "输入期初值", "直接开账");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                openAccountDialog(context, position);
            }
        });
        hintDialog.setDialogLeftClick(() -> {
            if (("6".equals(stationName) || TextUtils.equals("5", stationName)) && !is_customer_admin.equals("1") && !is_sup_admin.equals("1")) {
                NToast.shortToast(context, "您无权限查看此模块");
            } else {
                startActivity(new Intent(context, YsYfListActivity.class));
            }
        });
    }


    /**
     * Confirms direct opening, in which every counterparty's opening value is zero, then calls
     * addDirectOpenAccount.
     */
    private void openAccountDialog(final Context context, final int position) {
        String content = "";
        if (order_type == 0) {
            content = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            content = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog hintDialog = new HintDialog(context, content, "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                ReceiveBillListActivity.this.addDirectOpenAccount(context, position);
            }
        });
    }

    /**
     * Opens accounts directly for the owner with user_style 1 or 2, as in ifTestOpenAccount.
     * Success shows openAccountOKHint, which resumes posting the same row.
     */
    private void addDirectOpenAccount(final Context context, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(context, "owner_id"));
        if (order_type == 0) {
            map.put("user_style", 1);
        } else if (order_type == 1) {
            map.put("user_style", 2);
        }
        OkManager.getInstance().doPost(context, "https://api.store.example/api.php/addDirectOpenAccount  ", map, new ResponseCallback<ResultData>(context) {
            @Override
            public void ok(ResultData data) throws Exception {
                openAccountOKHint(context, position);
            }
        });
    }

    /**
     * Announces the direct opening. On acknowledge it applies the row-state branch used after the
     * open checks, so posting continues without another tap on the row.
     */
    final void openAccountOKHint(Context context, int position) {
        if (order_type == 0) {
        }
        CustomBaseDialog tipDialog = new CustomBaseDialog(context, "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0", "知道了", "", "开账成功！", "1");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                if ("0".equals(mDatas.get(position).getState())) {
                    receive_id = mDatas.get(position).getId();
                    sumje = mDatas.get(position).getPrice();
                    ssje = mDatas.get(position).getAct_pay();
                    String prefer_price = mDatas.get(position).getOrder_price();
                    getOrders(receive_id, position, 1);
                } else if ("2".equals(mDatas.get(position).getState())) {
                    goOtherAccount(position);
                } else {
                    NToast.shortToast(getApplication(), "该订单已过账");
                }
            }
        });
        tipDialog.show();
    }

    /**
     * Handles a bill the counterparty has already posted. Confirming captures the bill's id and
     * amounts and opens the payment popup, without checking the state again.
     */
    private void goOtherAccount(final int position) {
        String content = "";
        String title = "";
        if (order_type == 0) {
            content = "该收款单对方已过账";
            title = "去收款过账";
        } else {
            content = "该付款单对方已过账";
            title = "去付款过账";
        }
        CustomBaseDialog tipDialog = new CustomBaseDialog(ReceiveBillListActivity.this, content, title, "取消", "提示", "");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                tipDialog.dismiss();
                receive_id = mDatas.get(position).getId();
                sumje = mDatas.get(position).getPrice();
                ssje = mDatas.get(position).getAct_pay();
                String prefer_price = mDatas.get(position).getOrder_price();
                getOrders(receive_id, position, 1);
            }
        });
        tipDialog.show();
    }

    /**
     * Asks whether to post now, showing the bill amount and stating that the account total must
     * equal it. Confirm opens the payment popup through getOrders with sign 1. The other button
     * opens ReceiptsDetailsActivity with sign 1 so the amount can be changed.
     */
    private void goAccountDialog(final int position) {
        String content = "";
        String s1 = "";
        String s2 = "";
        String title = "";
        if (order_type == 0) {
            content = "当前收款单金额为: " + mDatas.get(position).getPrice() + "元，当前去选择收款账户。\n\n账户的收款金额必须要等于收款单的收款金额";
            s1 = "去选择收款账户";
            s2 = "修改收款金额";
            title = "现在去收款过账吗?";
        } else {
            content = "当前付款单金额为: " + mDatas.get(position).getPrice() + "元，当前去选择付款账户。\n\n账户的付款金额必须要等于付款单的付款金额";
            s1 = "去选择付款账户";
            s2 = "修改付款金额";
            title = "现在去付款过账吗?";
        }
        CustomBaseDialog tipDialog = new CustomBaseDialog(ReceiveBillListActivity.this, content, s1, s2, title, "");
        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            // 表示 取消 修改金额
            @Override
            public void cancel() {
                Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("sup_id", sup_id);
                intent.putExtra("sign", 1);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("name", customerName);
                intent.putExtra("order_type", order_type);
                intent.putExtra("receive_id", mDatas.get(position).getId());
                startActivity(intent);
                tipDialog.dismiss();
            }

            @Override
            public void ok() {
                receive_id = mDatas.get(position).getId();
                sumje = mDatas.get(position).getPrice();
                ssje = mDatas.get(position).getAct_pay();
                String prefer_price = mDatas.get(position).getOrder_price();
                getOrders(receive_id, position, 1);
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * Back clears any held hide animation before finishing. The new-bill button offers two paths
     * through ReceiptDialog: pick outstanding orders for a batch (OutstandingOrderListActivity
     * with open_batch "1"), or start a new bill with an empty receive_id
     * (NewReceiptsDetailsActivity). rl_new has no case and falls to default.
     */
    @OnClick({R.id.iv_back, R.id.bt_new, R.id.rl_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // bt_new may still hold the hide animation kept by fillAfter; clearing it puts the
                // button back in place.
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                finish();
                break;
            case R.id.bt_new:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    NToast.shortToast(mContext, "暂无权限");
                } else {
                    if (bt_new.getAnimation() != null) {
                        bt_new.clearAnimation();
                    }
                    // Both modes build the same dialog; only the mode passed to it and to the next
                    // screens differs.
                    if (order_type == 0) {
                        ReceiptDialog dialog = new ReceiptDialog(mContext, order_type + "");
                        dialog.show();
                        dialog.setListener(new ReceiptDialog.IDialogListener() {
                            @Override
                            public void clickBills() {
                                dialog.dismiss();
                                Intent intent = new Intent(mContext, OutstandingOrderListActivity.class);
                                intent.putExtra("customer_id", customer_id);
                                intent.putExtra("name", customerName);
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("open_batch", "1");
                                startActivity(intent);
                            }

                            @Override
                            public void clickFreight() {
                                dialog.dismiss();
                                Intent intent = new Intent(mContext, NewReceiptsDetailsActivity.class);
                                intent.putExtra("customer_id", customer_id);
                                intent.putExtra("name", customerName);
                                intent.putExtra("from", "ysgl");
                                intent.putExtra("fromSign", "customerlist");
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("receive_id", "");
                                intent.putExtra("customer_type_id", customer_type_id);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ReceiptDialog dialog = new ReceiptDialog(mContext, order_type + "");
                        dialog.show();
                        dialog.setListener(new ReceiptDialog.IDialogListener() {
                            @Override
                            public void clickBills() {
                                dialog.dismiss();
                                Intent intent = new Intent(mContext, OutstandingOrderListActivity.class);
                                intent.putExtra("customer_id", customer_id);
                                intent.putExtra("name", customerName);
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("open_batch", "1");
                                startActivity(intent);
                            }

                            @Override
                            public void clickFreight() {
                                dialog.dismiss();
                                Intent intent = new Intent(mContext, NewReceiptsDetailsActivity.class);
                                intent.putExtra("customer_id", customer_id);
                                intent.putExtra("name", customerName);
                                intent.putExtra("from", "ysgl");
                                intent.putExtra("fromSign", "customerlist");
                                intent.putExtra("order_type", order_type);
                                intent.putExtra("receive_id", "");
                                intent.putExtra("customer_type_id", customer_type_id);
                                startActivity(intent);
                            }
                        });
                    }
                }
                break;
            default:
        }
    }


    /**
     * Loads one page of bills for the current search, category and mode. Receipt mode sends the
     * counterparty as customer_id and sid as sup_id with type "1". Payment mode sends bid as
     * customer_id and the counterparty as sup_id with type "2". A refresh replaces the rows with
     * the reply and load-more appends; both then go to the adapter through setData.
     */
    private void getData(boolean isRefresh) {
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        // With a search key, paging is not sent and condition is sent instead. Load-more does
        // not fetch while a key is set.
        if (TextUtils.isEmpty(key)) {
            map.put("page", page);
            map.put("per", per);
        } else {
            map.put("condition", key);
        }
        map.put("start_time", starttime);
        map.put("end_time", endtime);
        if (order_type == 0) {
            map.put("customer_id", customer_id);
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("type", "1");
        } else if (order_type == 1) {
            map.put("type", "2");
            map.put("customer_id", SpUtil.getString(this, "bid"));
            map.put("sup_id", customer_id);
        }
        // The selected category travels as type_id on every load, including searches.
        map.put("type_id", customerId);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getReceiveList", map, new ResponseCallback<GetReceiveListBean>(this) {
            @Override
            public void ok(GetReceiveListBean data) throws Exception {
                // Progress is hidden only in the ok callback. The refresh or load-more indicator
                // is finished only for a 200 head with a body.
                showProgress(false);
                if ("200".equals(data.getHead().getCode())) {
                    if (data.getBody() != null) {
                        // After the old list is cleared, mDatas is pointed at the reply's list.
                        // Example: with full replies of 15, a refresh leaves 15 rows and two
                        // load-mores bring the total to 45.
                        if (isRefresh) {
                            mDatas.clear();
                            mDatas = data.getBody().getDatas();
                            refreshReceive.finishRefresh();
                        } else {
                            mDatas.addAll(data.getBody().getDatas());
                            refreshReceive.finishLoadMore();
                        }
                        if (mDatas != null) {
                            setData(mDatas, order_type);
                        }
                    }
                }
            }
        });
    }

    /**
     * Hands the current list and mode to the adapter; the trailing 0 matches the value given at
     * construction.
     */
    private void setData(ArrayList<GetReceiveListBean.BodyBean.DatasBean> datas, int order_type) {
        adapter.setData(datas, order_type, 0);
    }

    /**
     * Opens the older detail screen for bill s, with args "1" for receipts and "2" for anything
     * else.
     */
    public void item_info(String s) {
        LogUtils.d("GGG", "-------------------------------ss-----" + s);
        Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity_Old.class);
        intent.putExtra("userid", userid);
        intent.putExtra("sup_id", sup_id);
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("name", customerName);
        intent.putExtra("order_type", order_type);
        intent.putExtra("receive_id", s);
        if (order_type == 0) {
            intent.putExtra("args", "1");
        } else {
            intent.putExtra("args", "2");
        }
        startActivity(intent);
    }


    //请求网络，获取收款单的基本详情
    private void getOrders(final String order_id, final int position, final int sign) {
        // Fetches the bill's linked orders into mData. sign 1 opens the payment-method popup at
        // the bottom of the screen. sign 2 opens CorrelationOrderListActivity with the orders as
        // JSON under request 101. A non-200 head shows its message.
        HashMap<String, Object> map = new HashMap<>();
        map.put("receive_id", order_id);
        OkManager.getInstance().doPost(this, "https://api.store.example/api.php/getReceiveInfo", map, new ResponseCallback<getReceiveInfoBean>(this) {
            @Override
            public void ok(getReceiveInfoBean data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    if (data.getBody() != null) {
                        Log.d("GGG", "--------------11-----------------sign-----" + sign);
                        if (sign == 1) {
                            Log.d("GGG", "--------------22-----------------sign-----" + sign);
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) data.getBody().getOrders();
                            ArrayList<ReceiptsDetailsOrdersBean> list2 = new ArrayList<>();
                            if (mData != null) {
                                for (int i = 0; i < mData.size(); i++) {
                                    list2.add(new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(), mData.get(i).getOrder_noid(), "", mData.get(i).getOrder_price(), mData.get(i).getAct_pay(), mData.get(i).getOrder_act_pay(), mData.get(i).getAdd_time(),mData.get(i).getSale_type()));
                                }
                            }
                            // The layout is measured before the popup is built. The activity
                            // registers itself as the popup's view callback, so getChildView wires
                            // the inflated layout and reads the mData set just above.
                            CommonPopupWindow.measureWidthAndHeight(LayoutInflater.from(ReceiveBillListActivity.this).inflate(R.layout.activity_payment, null));
                            popupWindow = new CommonPopupWindow.Builder(ReceiveBillListActivity.this)
                                    .setView(R.layout.activity_payment)  //显示的布局，还可以通过设置一个View
                                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setBackGroundLevel(0.5f)
                                    .setAnimationStyle(R.style.AnimBottom)
                                    .setViewOnclickListener(ReceiveBillListActivity.this)
                                    .create();
                            popupWindow.showAtLocation(v_line, Gravity.BOTTOM, 0, 0);
                        } else if (sign == 2) {
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) data.getBody().getOrders();
                            Intent intent;
                            // list_type is added only for states "1" and "2"; the screen opened is
                            // the same either way.
                            if ("1".equals(mDatas.get(position).getState()) || "2".equals(mDatas.get(position).getState())) {
                                intent = new Intent(getApplication(), CorrelationOrderListActivity.class);
                                intent.putExtra("list_type", data.getBody().getList_type());
                            } else {
                                intent = new Intent(getApplication(), CorrelationOrderListActivity.class);
                            }
                            // Each order is copied field by field, with the third field left
                            // empty, before being serialised with Gson under "data".
                            ArrayList<ReceiptsDetailsOrdersBean> list2 = new ArrayList<>();
                            list2.clear();
                            if (mData != null) {
                                for (int i = 0; i < mData.size(); i++) {
                                    list2.add(new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(), mData.get(i).getOrder_noid(), "", mData.get(i).getOrder_price(), mData.get(i).getAct_pay(), mData.get(i).getOrder_act_pay(), mData.get(i).getAdd_time(),mData.get(i).getSale_type()));
                                }
                            }
                            intent.putExtra("data", new Gson().toJson(list2));
                            if (mDatas != null) {
                                intent.putExtra("order_price", mDatas.get(position).getOrder_price());
                                intent.putExtra("act_pay", mDatas.get(position).getAct_pay());
                            }
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("id", sup_id);
                            intent.putExtra("receive_id", mDatas.get(position).getId());
                            intent.putExtra("sign", "1");
                            intent.putExtra("fromsign", "details");
                            intent.putExtra("ssje_", mDatas.get(position).getAct_pay());
                            intent.putExtra("yhje_", mDatas.get(position).getPrefer_price());
                            intent.putExtra("sumje_", sumje);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("order_price", mDatas.get(position).getOrder_price());
                            intent.putExtra("state", mDatas.get(position).getState());
                            // Request 101 sends the bill's amounts, state and counterparty along
                            // with the serialised orders.
                            startActivityForResult(intent, 101);
                        }


                    }
                } else {
                    NToast.shortToast(getApplication(), data.getHead().getMsg());
                }

            }
        });
    }

    /**
     * Wires the payment-method popup. The order fields of mData are joined into comma lists, and
     * the prior account split is dropped if it belongs to another bill. Each of the four buttons
     * closes the popup and opens AccountReceivableActivity with its own type and request code:
     * bank 0, cash 1, Alipay 2, WeChat 3.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.activity_payment:
                final TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                final LinearLayout ll_bank = (LinearLayout) view.findViewById(R.id.ll_bank);
                final LinearLayout ll_cash = (LinearLayout) view.findViewById(R.id.ll_cash);
                final LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
                final LinearLayout ll_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
                final LinearLayout ll_guazhang = (LinearLayout) view.findViewById(R.id.ll_guazhang);
                final TextView tv_payment_title = (TextView) view.findViewById(R.id.tv_payment_title);
                if (order_type == 0) {
                    tv_payment_title.setText("选择收款方式");
                } else if (order_type == 1) {
                    tv_payment_title.setText("选择付款方式");
                }
                // ll_guazhang is always hidden in this screen.
                ll_guazhang.setVisibility(View.GONE);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                ArrayList<String> list_id = new ArrayList<>();
                ArrayList<String> list_order_price = new ArrayList<>();
                ArrayList<String> list_act_pay = new ArrayList<>();
                ArrayList<String> list_sale_type = new ArrayList<>();
                Log.d("GGG", "----------------------------mData-----" + mData);
                if (mData != null && mData.size() > 0) {
                    for (ReceiptsDetailsOrdersBean listBean : mData) {
                        list_id.add(listBean.getOrderid());
                        list_order_price.add(listBean.getOrder_price() + "");
                        list_act_pay.add(listBean.getOrder_act_pay() + "");
                        list_sale_type.add(listBean.getSale_type() + "");
                    }
                    // List.toString gives "[a, b]", and cutting between the brackets leaves "a,
                    // b". Example: order ids 12 and 15 become "12, 15", with a space after each
                    // comma. An empty or null mData leaves all four fields blank.
                    String s = String.valueOf(list_id);
                    list_user = s.substring(s.indexOf("[") + 1, s.indexOf("]"));

                    String s2 = String.valueOf(list_order_price);
                    list_user2 = s2.substring(s2.indexOf("[") + 1, s2.indexOf("]"));

                    String s3 = String.valueOf(list_act_pay);
                    list_user3 = s3.substring(s3.indexOf("[") + 1, s3.indexOf("]"));

                    String s4 = String.valueOf(list_sale_type);
                    list_user4 = s4.substring(s4.indexOf("[") + 1, s4.indexOf("]"));
                } else {
                    list_user = "";
                    list_user2 = "";
                    list_user3 = "";
                    list_user4 = "";
                }

                // receive_id_old comes from the last result code 2. Example: after an account
                // split is returned for bill A, opening the popup for bill B drops it, while
                // reopening for A passes it back.
                if (!receive_id_old.equals(receive_id)) {
                    accountList.clear();
                    syje = "";
                }

                ll_bank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent = new Intent(ReceiveBillListActivity.this, AccountReceivableActivity.class);
                            intent.putExtra("userid", userid);
                            intent.putExtra("sup_id", sup_id);
                            intent.putExtra("name", customerName);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("type", 0);
                            intent.putExtra("totalPrice", sumje);
                            intent.putExtra("shishou", ssje);
                            // Only the bank path sends the order list itself as orderList; all
                            // four paths send the joined strings.
                            intent.putExtra("orderList", mData);
                            intent.putExtra("buyer_id", customer_id);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("receive_id", receive_id);

                            intent.putExtra("order_id", list_user);
                            intent.putExtra("owe_money", list_user2);
                            intent.putExtra("this_money", list_user3);
                            intent.putExtra("sale_type", list_user4);
                            intent.putExtra("accountList", accountList);
                            intent.putExtra("syje", syje);
                            startActivityForResult(intent, 0);
                        }
                    }
                });

                ll_cash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent = new Intent(ReceiveBillListActivity.this, AccountReceivableActivity.class);
                            intent.putExtra("userid", userid);
                            intent.putExtra("sup_id", sup_id);
                            intent.putExtra("name", customerName);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("type", 1);
                            intent.putExtra("totalPrice", sumje);
                            intent.putExtra("shishou", ssje);
                            intent.putExtra("buyer_id", customer_id);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("receive_id", receive_id);

                            intent.putExtra("order_id", list_user);
                            intent.putExtra("owe_money", list_user2);
                            intent.putExtra("this_money", list_user3);
                            intent.putExtra("sale_type", list_user4);

                            intent.putExtra("accountList", accountList);
                            intent.putExtra("syje", syje);
                            startActivityForResult(intent, 1);
                        }
                    }
                });

                ll_alipay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent = new Intent(ReceiveBillListActivity.this, AccountReceivableActivity.class);
                            intent.putExtra("userid", userid);
                            intent.putExtra("sup_id", sup_id);
                            intent.putExtra("name", customerName);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("type", 2);
                            intent.putExtra("totalPrice", sumje);
                            intent.putExtra("shishou", ssje);
                            intent.putExtra("buyer_id", customer_id);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("receive_id", receive_id);

                            intent.putExtra("order_id", list_user);
                            intent.putExtra("owe_money", list_user2);
                            intent.putExtra("this_money", list_user3);
                            intent.putExtra("sale_type", list_user4);

                            intent.putExtra("accountList", accountList);
                            intent.putExtra("syje", syje);
                            startActivityForResult(intent, 2);
                        }
                    }
                });


                ll_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent = new Intent(ReceiveBillListActivity.this, AccountReceivableActivity.class);
                            intent.putExtra("userid", userid);
                            intent.putExtra("sup_id", sup_id);
                            intent.putExtra("name", customerName);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("type", 3);
                            intent.putExtra("totalPrice", sumje);
                            intent.putExtra("shishou", ssje);
                            intent.putExtra("buyer_id", customer_id);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("receive_id", receive_id);

                            intent.putExtra("order_id", list_user);
                            intent.putExtra("owe_money", list_user2);
                            intent.putExtra("this_money", list_user3);
                            intent.putExtra("sale_type", list_user4);

                            intent.putExtra("accountList", accountList);
                            intent.putExtra("syje", syje);
                            startActivityForResult(intent, 3);
                        }
                    }
                });

                break;

            default:
                break;
        }
    }

    /**
     * Any request that returns result code 2 with data stores the account split, remaining amount
     * and bill id for the next popup; the request code is not checked for this. Request 889 from
     * the group picker shares the bill to the group at the returned position, which defaults to 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (data != null) {
                accountList = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("arrayList");
                syje = data.getStringExtra("syje");
                receive_id_old = data.getStringExtra("receive_id_old");
            }
        }

        if (requestCode == 889) {
            if (data != null) {
                String orderId = data.getStringExtra("orderId");
                int position = data.getIntExtra("position", 0);
                manualShareSaleOrder(orderId, mOrderShareGroupBean.get(position));
            }
        }
    }


    /**
     * Back clears the button animation and finishes, returning false instead of passing the key
     * on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            if (bt_new.getAnimation() != null) {
                bt_new.clearAnimation();
            }
            this.finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Stops receiving forwarded touches and closes an open payment popup, so a new one is built
     * the next time posting starts.
     */
    @Override
    public void onPause() {
        super.onPause();
        unRegisterMyTouchListener(myTouchListener);

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }


    /**
     * Re-registers for forwarded touches and refetches the categories, whose reply reloads page 1.
     * Returning from any child screen therefore refreshes the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerMyTouchListener(myTouchListener);
        getCustomerClassificationList(person_id, "");
    }

    /**
     * 功能：自定义监听事件传递
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press within 1500 ms of the up that scheduled the reappear cancels that timer, keeping
        // the button hidden during repeated scrolling.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ifTask.equals("1")) {
            if (System.currentTimeMillis() - upTime < 1500) {
                timer.cancel();
            }
            startY = ev.getY();
        }

        // Releasing while hidden schedules FloatTask to bring the button back 1500 ms later.
        if (ev.getAction() == MotionEvent.ACTION_UP && ifTask.equals("1")) {
            if (!isShowFloatImage) {
                // 1.5s后重新出现
                upTime = System.currentTimeMillis();
                timer = new Timer();
                timer.schedule(new FloatTask(), 1500);
            }
        }

        // Example: moves at y 100, 105 and 118 compare 5 and then 13 pixels, so the button hides
        // on the third event.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && ifTask.equals("1")) {
            // 上下滑动距离超过10像素 隐藏
            if (Math.abs(startY - ev.getY()) > 10) {
                if (isShowFloatImage) {
                    hideFloatImage(moveDistance);
                }
            }
            startY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 1.5s后执行的TimerTask
     */
    class FloatTask extends TimerTask {

        /**
         * Runs on the Timer's thread, so the animation is posted to the UI thread.
         */
        @Override
        public void run() {
            if (ReceiveBillListActivity.this == null) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }

    }

    /**
     * 显示动画
     */
    private void showFloatImage(int moveDinstance) {
        // Slides bt_new back from moveDistance to its place while fading from half to full opacity
        // over 300 ms; fillAfter keeps the end state. The flag is set before the null check.
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        final TranslateAnimation translateAnimation = new TranslateAnimation(moveDinstance, 0, 0, 0);
        translateAnimation.setDuration(300);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(300);
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (bt_new == null) {
            return;
        }
        bt_new.startAnimation(animationSet);
    }

    /**
     * 隐藏动画
     */
    private void hideFloatImage(int moveDinstance) {
        // Slides bt_new right by moveDistance and fades it to half opacity over 300 ms, held there
        // by fillAfter. Example: on a 1080 px wide screen, with the button's right edge at 1040
        // and a width of 200, moveDistance is 140. Its edges move to 980 and 1180, so half the
        // button stays visible.
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        final TranslateAnimation animation = new TranslateAnimation(0, moveDinstance, 0, 0);
        animation.setDuration(300);

        final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(300);
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);

        if (bt_new == null) {
            return;
        }
        bt_new.startAnimation(animationSet);
    }

    /**
     * Returns the display's {width, height} in pixels. The context must be an Activity for the
     * cast to succeed.
     */
    private int[] getDisplayMetrics(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        return new int[]{widthPixels, heightPixels};
    }

    /**
     * Waits for the first global layout so bt_new has real bounds, stores moveDistance as screen
     * width minus right edge plus half the width, then removes the listener so the value is
     * computed only once.
     */
    private void initTaskView() {
        // 计算浮层控件距离右边边距
        ViewTreeObserver viewTreeObserver = bt_new.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveDistance = getDisplayMetrics(mContext)[0] - bt_new.getRight() + bt_new.getWidth() / 2;
                bt_new.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Receives touch events through registerMyTouchListener and replays them through this
     * activity's dispatchTouchEvent. They then drive the button's hide and show as well as normal
     * dispatch.
     */
    private class MyTouchListener1 implements MyTouchListener {

        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }

}
