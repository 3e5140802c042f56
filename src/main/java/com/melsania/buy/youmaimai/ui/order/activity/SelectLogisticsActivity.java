/*
 * Lets the user pick a logistics partner for an order, or change the carrier an order already has.
 * The list comes from the getCustomerTruckList endpoint and can be narrowed by a search key and by
 * a horizontal row of classification tabs. initListener reads the order context from the launching
 * intent, wires the views and loads the tabs once, while initData reloads the list on every
 * resume, filter change and successful bill operation. Changing an existing carrier runs
 * modifyLogistics, then checkBillStatus, then a delete, unbind or return request. A choice leaves
 * through child activities, whose results onActivityResult turns into a carrier change request or
 * a LogisticsSelectData event, or through the dimension add chain started by logisticsMore.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.KdCarListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.model.SupTypeBean;
import com.melsania.buy.youmaimai.model.event.AddressLinkData;
import com.melsania.buy.youmaimai.model.event.LogisticsSelectData;
import com.melsania.buy.youmaimai.model.event.SelectGoodsCouponData;
import com.melsania.buy.youmaimai.model.javabean.CheckBillStatusBean;
import com.melsania.buy.youmaimai.model.javabean.GetLogisticsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.bindwl.activity.WorkerActivity;
import com.melsania.buy.youmaimai.ui.contacts.bean.InviteContactBean;
import com.melsania.buy.youmaimai.ui.invitefriend.activity.PersonInviteLogisticsActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.SelectLogisticsAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectLogisticsActivity extends BaseActivity {
    /**
     * ACTIVITY_TAG is the key under which initListener registers this instance with
     * ActivityTaskManager. TAG is both the log tag and the value this screen puts in the from
     * extra when its tv_add button opens another copy of itself. So TAG.equals(from) means this
     * instance was opened that way, and several branches depend on that test.
     */
    public static final String ACTIVITY_TAG = "SelectLogisticsActivity";
    public final static String TAG = "SelectLogisticsActivity";

    @BindView(R.id.tv_title)
    TextView appTitle;

    @BindView(R.id.ll_submit)
    TextView ll_submit;

    @BindView(R.id.ll_submit2)
    LinearLayout ll_submit2;


    @BindView(R.id.et_search)
    EditText et_Search;//搜索

    @BindView(R.id.addressRecycler)
    RecyclerView rv_list;

    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.tv_invite)
    TextView tv_invite;

    /**
     * Sent as the key parameter by initData; the empty string means no keyword.
     */
    private String searchStr = "";
    private SelectLogisticsAdapter adapter;
    /**
     * Stays null until the first successful initData. Item taps index into this list by adapter
     * position, so it must be the same list the adapter shows; initData passes this very reference
     * to setData.
     */
    private List<GetLogisticsListBean.BodyBean.datas> datas;
    private int order_type; //做账类型

    /**
     * Both read from SpUtil in initListener; person_id is then sent to getshowDimension to load
     * the classification tabs.
     */
    String userid = "";
    String person_id = "";

    /**
     * Filled only when an item reports click id 3. An empty select_id means nothing is chosen,
     * which ll_submit and tv_ok refuse with a toast.
     */
    String select_id = "";
    String select_person = "";
    String select_person_tel = "";
    String select_name = "";

    private String order_id = "";
    private String pay_side = "";
    private String if_door = "";
    private String addr;
    private String address_id;
    private String from = "";
    private String business_type = "";
    /**
     * Taken from the intent. Any value other than empty or "0" means the order already has a
     * carrier, so choosing a row or a truck routes through modifyLogistics rather than picking
     * directly.
     */
    private String logistics_id = ""; //物流好友id
    private String logistics_name = ""; //物流名称
    /**
     * Sent by checkBillStatus, and passed on to delWayBill, applyDel and orderUnRelevanceDelivery.
     */
    private String bill_id = ""; //运单id
    /**
     * btruck_id and btruck_person are filled from the request-119 result in onActivityResult. All
     * four truck fields are sent by changePurchaseLogisticsTruck. The default branch of
     * onActivityResult declares locals with the same names, so it does not change these fields.
     */
    private String btruck_person = ""; //物流司机名称
    private String truck_id = ""; //物流车辆id
    private String logistics_person = ""; //物流负责人
    private String btruck_id = ""; //物流车辆id

    @BindView(R.id.rl_dialog_more)
    RelativeLayout rl_dialog_more;

    @BindView(R.id.rl_customerclassification_salesorderfragment)
    RecyclerView rl_customerclassification;
    /**
     * Holds the classification list as returned, plus the "未分类" entry, because
     * setCustomerClassificationListView appends that entry to this same list object.
     */
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    @BindView(R.id.relt_allcustomerclassfication_salesorderfragment)
    RelativeLayout relt_allcustomerclassfication;
    @BindView(R.id.tv_allcustomerclassfication_salesorderfragment)
    TextView tv_allcustomerclassfication;
    @BindView(R.id.view_allcustomerclassfication_salesorderfragment)
    View view_allcustomerclassfication;
    /**
     * An empty value sends no type_id, so the list is unfiltered. The all-customers header sets
     * "0", and tapping a tab sets that tab's id, which is "-2" for the appended "未分类" entry.
     * getUserDid and logisticsMainAdd also send it as id.
     */
    private String customerId = "";
    private String customerName="";
    /**
     * Index of the last tapped tab. setCustomerClassificationAdapter uses it to re-highlight that
     * tab when the adapter is rebuilt.
     */
    private int position_select; //筛选客户分类


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_logistics;
    }

    @Override
    protected void initListener() {
        // The EventBus registration here is paired with the unregister in onDestroy.
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_TAG, this);
        EventBus.getDefault().register(this);
        userid = SpUtil.getString(getApplication(), "userId");
        person_id = SpUtil.getString(getApplication(), "person_id");
        // getStringExtra returns null for a missing key. That is why changePurchaseLogisticsTruck
        // replaces an empty or null pay_side or if_door with "".
        order_id = getIntent().getStringExtra("order_id");
        pay_side = getIntent().getStringExtra("pay_side");
        if_door = getIntent().getStringExtra("if_door");
        addr = getIntent().getStringExtra("addr");
        order_type = getIntent().getIntExtra("order_type", 0);
        address_id = getIntent().getStringExtra("address_id");
        from = getIntent().getStringExtra("from");
        business_type = getIntent().getStringExtra("business_type");
        logistics_id = getIntent().getStringExtra("logistics_id");
        logistics_name = getIntent().getStringExtra("logistics_name");
        bill_id = getIntent().getStringExtra("bill_id");


        LogUtils.d(TAG, "order_id--------------: " + order_id);
        // Order types 0 and 1 get the same title; any other value keeps the layout's text.
        if (order_type == 0) {
            appTitle.setText("选择物流好友");
        } else if (order_type == 1) {
            appTitle.setText("选择物流好友");
        }
        // Both branches hide tv_add; only the visibility of tv_invite depends on whether this copy
        // was opened by tv_add.
        if (TAG.equals(from)) {
            tv_add.setVisibility(View.GONE);
            tv_invite.setVisibility(View.GONE);
        } else {
            tv_add.setVisibility(View.GONE);
            tv_invite.setVisibility(View.VISIBLE);
        }
        // For business_type "零售商", ll_submit is shown, and it insists on a chosen row. For other
        // types, ll_submit2 is shown, and it continues even when select_id is still empty.
        if ("零售商".equals(business_type)) {
            ll_submit.setVisibility(View.VISIBLE);
            ll_submit2.setVisibility(View.GONE);
        } else {
            ll_submit.setVisibility(View.GONE);
            ll_submit2.setVisibility(View.VISIBLE);
        }

        // The extra panel stays hidden until the ll_more click shows it.
        rl_dialog_more.setVisibility(View.GONE);

        // The keyboard action sends the trimmed text. Returning false leaves the event unconsumed,
        // so the editor's default handling still runs after the keyboard is hidden.
        et_Search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                searchStr = et_Search.getText().toString().trim();
                if (!StringUtils.isSpecialChar(searchStr)) {
                    initData();
                }
                AppKeyBoardMgr.hideKeybord(et_Search);
                return false;
            }
        });

        // afterTextChanged fires on every edit with untrimmed text, so each keystroke sends a
        // request. A following keyboard action then sends one more with the trimmed text. When
        // isSpecialChar returns true, neither path sends a request and the list stays as it was.
        et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchStr = s.toString();
                if (!StringUtils.isSpecialChar(searchStr)) {
                    initData();
                }
            }
        });


        // The adapter is built while datas is still null; its first rows arrive when initData
        // calls setData.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new SelectLogisticsAdapter(this, datas, order_type);
        rv_list.setAdapter(adapter);
        // setInitListener has to come after the adapter is created, because it attaches the
        // listener to that adapter. The classification tabs are requested only this once, not on
        // resume.
        setInitListener();
        getCustomerClassificationList(person_id);
    }


    /**
     * Builds the list query. direction is 1 for order_type 0 and 2 for order_type 1; any other
     * type sends no direction. per 999 asks for up to 999 rows in one request, and no paging is
     * done here.
     */
    @Override
    protected void initData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (order_type == 0) {
            hashMap.put("direction", 1);
        } else if (order_type == 1) {
            hashMap.put("direction", 2);
        }
        if (!TextUtils.isEmpty(customerId)) {
            hashMap.put("type_id", customerId);
        }
        hashMap.put("key", searchStr);
        hashMap.put("per", 999);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getCustomerTruckList", hashMap, new ResponseCallback<GetLogisticsListBean>(this) {
            @Override
            public void ok(GetLogisticsListBean response) throws Exception {
                // A response that is not "200", or has no body or a null list, leaves the current
                // rows in place.
                showProgress(false);
                if ("200".equals(response.getHead().getCode()) && response.getBody() != null) {
                    List<GetLogisticsListBean.BodyBean.datas> newDatas = response.getBody().getDatas();
                    if (null != newDatas) {
                        // Keeping the field and the adapter on the same list is what lets the item
                        // listener read the tapped record through datas.get(position).
                        datas = newDatas;
                        adapter.setData(datas, order_type);
                    }
                }
            }
        });
    }

    /**
     * Attaches the item listener that turns a row tap into the current selection.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new SelectLogisticsAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int id, String name, String userPermission) {
                // Click id 0 only logs, id 3 selects a row, and any other id is ignored.
                if (0 == id) {
                    LogUtils.d(TAG, "----------position---:" + position);
                } else if (3 == id) {
                    //选择物流好友
                    for (GetLogisticsListBean.BodyBean.datas data : datas) {
                        data.setCheck(false);
                    }
                    datas.get(position).setCheck(true);
                    select_id = datas.get(position).getId();
                    select_person = datas.get(position).getPerson();
                    select_person_tel = datas.get(position).getPerson_tel();
                    select_name = datas.get(position).getUser_shortname();
                    LogUtils.d(TAG, "-----------select_name---:" + select_name);
                    LogUtils.d(TAG, "-----------select_id---:" + select_id);
                    LogUtils.d(TAG, "-----------logistics_id---:" + logistics_id);
                    adapter.notifyDataSetChanged();
                    // The selection fields are already set before this test. So for purchase
                    // orders the row stays chosen, and ll_submit or tv_ok can still use it, even
                    // though the dialog says the carrier cannot be changed.
                    if (order_type == 1) {
                        CustomBaseDialog dialog = new CustomBaseDialog(SelectLogisticsActivity.this, "由于当前物流由客户/供应商：xxxx找\u2ecb，您\u2f46法变更承运\u2f45式。", "注：您可先将该承运物流置空，然后再选择选择对应的承运\u2f45式。", "确认", "取消", "无法变更承运方式!", "10");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void ok() {
                                dialog.dismiss();
                            }

                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        // For other order types, an order that already has a carrier goes through
                        // modifyLogistics. Otherwise only the selection is kept until a submit
                        // button is pressed.
                        if (!TextUtils.isEmpty(logistics_id) && !"0".equals(logistics_id)) {
                            modifyLogistics();
                        } else {
                            LogUtils.d(TAG, "logistics_id--------------: " + logistics_id);
                        }
                    }
                }
            }
        });
    }


    /**
     * One handler for every bound button; each case is keyed on the view id.
     */
    @OnClick({R.id.ll_select_logistics, R.id.ll_select_logistics2, R.id.ll_submit, R.id.ll_submit2, R.id.ll_more, R.id.tv_ok, R.id.tv_add, R.id.tv_invite, R.id.relt_allcustomerclassfication_salesorderfragment})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_logistics: //选择车辆
                // Same purchase-order block as in the item listener: the dialog's buttons only
                // dismiss it.
                if (order_type == 1) {
                    CustomBaseDialog dialog = new CustomBaseDialog(SelectLogisticsActivity.this, "由于当前物流由客户/供应商：xxxx找\u2ecb，您\u2f46法变更承运\u2f45式。", "注：您可先将该承运物流置空，然后再选择选择对应的承运\u2f45式。", "确认", "取消", "无法变更承运方式!", "10");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void ok() {
                            dialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    if (!TextUtils.isEmpty(logistics_id) && !"0".equals(logistics_id)) {
                        modifyLogistics();
                    } else {
                        // With no carrier yet, opens the truck picker under request code 119.
                        // onActivityResult reads the chosen truck from that result and sends the
                        // change request.
                        Intent intent = new Intent(SelectLogisticsActivity.this, SelectCarListActivity.class);
                        intent.putExtra("business_type", "零售商");
                        intent.putExtra("order_id", order_id);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("pay_side", pay_side);
                        intent.putExtra("if_door", if_door);
                        intent.putExtra("addr", addr);
                        intent.putExtra("address_id", address_id);
                        intent.putExtra("logistics_id", logistics_id);
                        intent.putExtra("logistics_name", logistics_name);
                        intent.putExtra("bill_id", bill_id);
                        // This branch only runs when order_type is not 1. So flag ends as 1 for
                        // order_type 0 and stays 0 for any other value; the flag = 2 arm cannot be
                        // reached from here.
                        int flag = 0;
                        if (order_type == 0) {
                            //订单类型：0/1:销售/采购类
                            flag = 1;
                        } else if (order_type == 1) {
                            //订单类型：0/1:销售/采购类
                            flag = 2;
                        }
                        intent.putExtra("flag", flag);
                        startActivityForResult(intent, 119);
                    }
                }
                break;
            // Unlike ll_select_logistics, this path opens no picker. It calls
            // changePurchaseLogisticsTruck(1) at once with whatever truck fields are currently
            // held.
            case R.id.ll_select_logistics2:
                if (order_type == 1) {
                    CustomBaseDialog dialog = new CustomBaseDialog(SelectLogisticsActivity.this, "由于当前物流由客户/供应商：xxxx找\u2ecb，您\u2f46法变更承运\u2f45式。", "注：您可先将该承运物流置空，然后再选择选择对应的承运\u2f45式。", "确认", "取消", "无法变更承运方式!", "10");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void ok() {
                            dialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    if (!TextUtils.isEmpty(logistics_id) && !"0".equals(logistics_id)) {
                        modifyLogistics();
                    } else {
                        changePurchaseLogisticsTruck(1);
                    }
                }
                break;
            case R.id.ll_submit: //确认
                // A row must be chosen first.
                if (TextUtils.isEmpty(select_id)) {
                    NToast.shortToast(mContext, "请先选择物流好友");
                } else {
                    // When this copy was opened by tv_add, confirming adds the chosen partner
                    // through logisticsMore. Otherwise it continues to KdCarListActivity under
                    // request code 2, whose returned data the default branch of onActivityResult
                    // forwards as an event before finishing.
                    if (TAG.equals(from)) {
                        logisticsMore();
                    } else {
                        Intent intent1 = new Intent(mContext, KdCarListActivity.class);
                        intent1.putExtra("id", select_id);
                        intent1.putExtra("name", select_person);
                        intent1.putExtra("logistics_name", select_name);
                        intent1.putExtra("address_id", address_id);
                        intent1.putExtra("if_door", if_door);
                        intent1.putExtra("pay_side", pay_side);
                        intent1.putExtra("order_id", order_id);
                        mContext.startActivityForResult(intent1, 2);
                    }
                }
                break;
            case R.id.ll_submit2: //确认
                // No select_id check here. With nothing chosen, KdCarListActivity receives the
                // select_ fields as their initial empty strings.
                if (TAG.equals(from)) {
                    logisticsMore();
                } else {
                    Intent intent1 = new Intent(mContext, KdCarListActivity.class);
                    intent1.putExtra("id", select_id);
                    intent1.putExtra("name", select_person);
                    intent1.putExtra("logistics_name", select_name);
                    intent1.putExtra("address_id", address_id);
                    intent1.putExtra("if_door", if_door);
                    intent1.putExtra("pay_side", pay_side);
                    intent1.putExtra("order_id", order_id);
                    mContext.startActivityForResult(intent1, 2);
                }
                break;
            case R.id.ll_more: //添加给物流
                // Shows the panel hidden in initListener; tv_ok inside it repeats the ll_submit
                // logic.
                rl_dialog_more.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_ok: //确认
                if (TextUtils.isEmpty(select_id)) {
                    NToast.shortToast(mContext, "请先选择物流好友");
                } else {
                    if (TAG.equals(from)) {
                        logisticsMore();
                    } else {
                        Intent intent1 = new Intent(mContext, KdCarListActivity.class);
                        intent1.putExtra("id", select_id);
                        intent1.putExtra("name", select_person);
                        intent1.putExtra("logistics_name", select_name);
                        intent1.putExtra("address_id", address_id);
                        intent1.putExtra("if_door", if_door);
                        intent1.putExtra("pay_side", pay_side);
                        intent1.putExtra("order_id", order_id);
                        mContext.startActivityForResult(intent1, 2);
                    }
                }
                break;
            case R.id.tv_add: //新建物流
                // Allowed when the user holds any one of the five PermissionUtil roles tested;
                // everyone else gets a toast.
                if (PermissionUtil.isMain() || PermissionUtil.isBuyer() || PermissionUtil.isManager() || PermissionUtil.isCustomerManager() || PermissionUtil.isSupplierManager()) {
                    // Opens another copy of this screen marked with from = TAG and the opposite
                    // order type. For example, order_type 0 opens it with order_type 1 and flag 1.
                    // Its result comes back under request code 2.
                    Intent intent = new Intent(this, SelectLogisticsActivity.class);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("pay_side", pay_side);
                    intent.putExtra("if_door", if_door);
                    intent.putExtra("addr", addr);
                    intent.putExtra("address_id", address_id);
                    intent.putExtra("from", TAG);
                    int flag = 0;
                    if (order_type == 0) {
                        //订单类型：0/1:销售/采购类
                        intent.putExtra("order_type", 1);
                        flag = 1;
                    } else if (order_type == 1) {
                        //订单类型：0/1:销售/采购类
                        intent.putExtra("order_type", 0);
                        flag = 2;
                    }
                    intent.putExtra("flag", flag);
                    startActivityForResult(intent, 2);
                } else {
                    NToast.shortToast(this, "无权限");
                }
                break;
            case R.id.tv_invite: //邀请添加
                if (PermissionUtil.isMain() || PermissionUtil.isBuyer() || PermissionUtil.isManager() || PermissionUtil.isCustomerManager() || PermissionUtil.isSupplierManager()) {
                    WorkerActivity.start(mContext);
                } else {
                    // Without permission, a two-button hint is shown; its right button only logs
                    // the current selection.
                    HintMessageDialog.showTwoBtnDialogFH(this, "提示", "您只能选择订单所属部\u2ed4下的物流好友，跨部\u2ed4选择\n物流需要\u2f7c板或总经理或您的部\u2ed4管理员来操作。", "注:您可发起\u2f2f作协同，让其来代为操作。", "取消", "发起协同", new HintMessageDialog.OnClickTwoListener() {
                        @Override
                        public void right() {
                            LogUtils.d(TAG, "-----------person---:" + select_person);
                            LogUtils.d(TAG, "-----------name---:" + select_name);
                        }

                        @Override
                        public void left() {

                        }

                    });
                }
                break;
            case R.id.relt_allcustomerclassfication_salesorderfragment://所有客户
                // "0" is not empty, so initData sends type_id "0".
                // setCustomerClassificationAdapter treats "0" like no tab chosen. The loop marks
                // every tab, including the appended "未分类", as 1, which this code uses for
                // unselected.
                customerId = "0";
                tv_allcustomerclassfication.setTextColor(getResources().getColor(R.color.blue_3f99f6));
                view_allcustomerclassfication.setBackgroundResource(R.color.blue_3f99f6);
                for (int i = 0; i < customerListDatas.size(); i++) {
                    customerListDatas.get(i).setIsSelect(1);
                }
                SaleCustomerClassification.notifyDataSetChanged();
                initData();
                break;
        }
    }

    /**
     * Asks the server to change the order's carrier type or truck. logistics_type is 1 from
     * ll_select_logistics2 and from a truck result on a purchase order, and 2 from a truck result
     * on any other order type.
     */
    private void changePurchaseLogisticsTruck(int logistics_type) {
        //变更订单承运方式，更换物流车
        LogUtils.d(TAG, "order_id---------------: " + order_id);
        String url = "";
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_id", order_id);
        hashMap.put("logistics_type", logistics_type);
        hashMap.put("logistics_id", logistics_id);
        hashMap.put("truck_id", truck_id);
        hashMap.put("logistics_person", logistics_person);

        // order_type 0 goes to the sale endpoint with struck_ keys and is_flag "0". Any other
        // value goes to the purchase endpoint with btruck_ keys. The truck values sent are the
        // same fields in both cases.
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/changeSaleLogisticsTruck ";
            hashMap.put("struck_id", btruck_id);
            hashMap.put("struck_person", btruck_person);
            hashMap.put("is_flag", "0");

        } else {
            url = "https://api.shop.example/api.php/changePurchaseLogisticsTruck ";
            hashMap.put("btruck_id", btruck_id);
            hashMap.put("btruck_person", btruck_person);
        }

        hashMap.put("address_id", address_id);

        // A null or empty value is sent as "", so the key is always present in the request.
        if (TextUtils.isEmpty(pay_side)) {
            hashMap.put("pay_side", "");
        } else {
            hashMap.put("pay_side", pay_side);
        }
        if (TextUtils.isEmpty(if_door)) {
            hashMap.put("if_door", "");
        } else {
            hashMap.put("if_door", if_door);
        }

        LogUtils.d(TAG, "最终请求接口-------hashMap--: " + hashMap);
        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                // Only "200" returns to the caller, with RESULT_OK. The launching intent is reused
                // with logistics_id and logistics_type added. "201" only shows the message, and
                // other codes do nothing.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(SelectLogisticsActivity.this, response.getHead().getMsg());
                    Intent intent1 = getIntent();
                    intent1.putExtra("logistics_id", logistics_id);
                    intent1.putExtra("logistics_type", logistics_type);
                    setResult(RESULT_OK, intent1);
                    finish();
                } else if (response.getHead().getCode().equals("201")) {
                    NToast.shortToast(SelectLogisticsActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Asks the user to confirm replacing the carrier named in logistics_name. Only the confirm
     * button moves on, to checkBillStatus; cancel just closes the dialog.
     */
    private void modifyLogistics() {
        String title = "您当前已选择：" + logistics_name + "，变更承运物流意味着向原物流好友发起退运，确认变更吗？";
        CustomBaseDialog dialog = new CustomBaseDialog(SelectLogisticsActivity.this, title, "确认", "取消", "确认变更承运方式吗？");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                checkBillStatus();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * type is "1" for order_type 0 and "2" for any other value. The response decides which of
     * delete, unbind or return applies to bill_id.
     */
    private void checkBillStatus() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (order_type == 0) {
            hashMap.put("type", "1");
        } else {
            hashMap.put("type", "2");
        }
        hashMap.put("bill_id", bill_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/checkBillStatus", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resultData) {
                CheckBillStatusBean checkBillStatusBean = JsonDataUtil.stringToObject(resultData, CheckBillStatusBean.class);
                // Only the whether_del values "1", "2" and "3" lead anywhere; any other value, as
                // well as onError and onFail, ends the flow silently.
                String whether_del = checkBillStatusBean.getWhether_del();
                if (whether_del.equals("1")) { //可删除
                    // When del_where_side is "1" or "2", the confirm button only unbinds the order
                    // from the bill and sends no delete request.
                    if (checkBillStatusBean.getDel_where_side().equals("1") || checkBillStatusBean.getDel_where_side().equals("2")) {
                        //已承运完成，只与运单解绑
                        CustomBaseDialog dialog = new CustomBaseDialog(SelectLogisticsActivity.this, "该订单已承运完成，此时在订单内删除承运物流不会发起退运，但会与对应的运单解绑，确定要继续删除吗？", "确定", "取消", "提示");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void ok() {
                                dialog.dismiss();
                                orderUnRelevanceDelivery(checkBillStatusBean, bill_id);
                            }

                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    } else {
                        // An update_returned_status of "0" deletes without asking; any other value
                        // asks first. Both paths pass the same status bean, so delBill receives
                        // the values the server just reported.
                        if (checkBillStatusBean.getUpdate_returned_status().equals("0")) { //直接删除
                            delWayBill(checkBillStatusBean, bill_id);
                        } else {
                            CustomBaseDialog dialog = new CustomBaseDialog(SelectLogisticsActivity.this, "由于您是付款\u2f45，删除该运单可能会影响与物流好友的未付款运单的统计，要继续删除吗？", "确定", "取消", "提示");
                            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                                @Override
                                public void ok() {
                                    dialog.dismiss();
                                    delWayBill(checkBillStatusBean, bill_id);
                                }

                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                } else if (whether_del.equals("2")) { //当前运单承运中，申请退运
                    // The confirm button submits a return request through applyDel; the second
                    // button only closes the dialog.
                    CustomBaseDialog dialog = new CustomBaseDialog(SelectLogisticsActivity.this, "当前运单承运\u2f45正在承运中，您需要联系承运\u2f45中\u2f4c此运单后，才能操作成功！", "确定", "联系承运方", "退运不成功！");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void ok() {
                            dialog.dismiss();
                            applyDel(bill_id);
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (whether_del.equals("3")) { //已经在申请退运中
                    toast("已经在申请退运中");
                }
            }

            @Override
            public void onError(int code, String resultData) {

            }

            @Override
            public void onFail(String resultData) {

            }
        });
    }

    //删除运单
    private void delWayBill(CheckBillStatusBean checkBillStatusBean, String bill_id) {
        HashMap<String, Object> hashMap1 = new HashMap<>();
        hashMap1.put("del_where_side", checkBillStatusBean.getDel_where_side());
        hashMap1.put("bill_id", bill_id);
        if (order_type == 0) {
            hashMap1.put("del_side", "sender");
        } else {
            hashMap1.put("del_side", "receiver");
        }
        hashMap1.put("update_returned_status", checkBillStatusBean.getUpdate_returned_status());

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/delBill", hashMap1, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resultData) {
                //伪移除订单关联物流
                orderUnRelevanceDelivery(checkBillStatusBean, bill_id);
            }

            @Override
            public void onError(int code, String resultData) {

            }

            @Override
            public void onFail(String resultData) {

            }
        });
    }

    /**
     * type follows the same rule as delWayBill: "sender" for order_type 0, "receiver" otherwise.
     * On success the list is reloaded.
     */
    private void applyDel(String billId) {
        //申请退运
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("bill_id", billId);
        if (order_type == 0) {
            hashMap.put("type", "sender");
        } else {
            hashMap.put("type", "receiver");
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/applyDel", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resultData) {
                initData();
            }

            @Override
            public void onError(int code, String resultData) {

            }

            @Override
            public void onFail(String resultData) {

            }
        });
    }

    //伪移除订单关联物流
    private void orderUnRelevanceDelivery(CheckBillStatusBean checkBillStatusBean, String bill_id) {
        HashMap<String, Object> hashMap1 = new HashMap<>();
        hashMap1.put("bill_id", bill_id);
        hashMap1.put("unbundling_side", checkBillStatusBean.getUnbundling_side());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/orderUnRelevanceDelivery", hashMap1, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resultData) {
                toast("解除关联成功");
                initData();
            }

            @Override
            public void onError(int code, String resultData) {

            }

            @Override
            public void onFail(String resultData) {

            }
        });
    }

    /**
     * Shows a dialog with fixed text; both of its buttons only dismiss it, and no request follows.
     */
    private void cannotDelete(int where_side, String sale_more_id, String purchase_more_id, String sale_id, String puchase_id, String order_file_id) {
        CustomBaseDialog dialog = new CustomBaseDialog(mContext, "您当前已选择：示例物流承运，变更承运物流意味着向原物流好友发起退运，确认变更吗？", "确认", "取消", "确认更换承运物流吗？");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectGoodsCouponData data) {
    }

    @Override
    public void onResume() {
        // Reloads the list each time the screen resumes, including on return from any child
        // activity, with the current search key and classification.
        super.onResume();
        initData();
    }


    /**
     * Only the confirm side continues, to getUserDid and then logisticsMainAdd; the other button
     * does nothing.
     */
    private void logisticsMore() {
        HintMessageDialog.showTwoBtnDialogFH(this, "提示", "需要将该物流添加为销售承运方，访客承运销售类订单。", "注：添加为销售承运物流，该物流将会对销售类岗位可见。", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
            @Override
            public void right() {
                getUserDid();
            }

            @Override
            public void left() {
            }
        });
    }

    /**
     * direction is reversed compared with initData: order_type 0 sends 2 here but 1 to
     * getCustomerTruckList, and any other value sends 1.
     */
    private void logisticsMainAdd(String dimension_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("did", dimension_id);//维度id
        params.put("id", customerId);//维度下分类id
        if (order_type == 0) {
            //订单类型：0/1:销售/采购类
            params.put("direction", 2);
        } else {
            params.put("direction", 1);
        }
        // logisticsArr always carries exactly one entry, the selected partner's id.
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> hashMap1 = new HashMap<>();
        hashMap1.put("logistics_id", select_id);
        mapList.add(hashMap1);
        params.put("logisticsArr", mapList);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/addDimensionLogistics", params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(SelectLogisticsActivity.this, response.getHead().getMsg());
                    // Stores inviteOwnerId before opening PersonInviteLogisticsActivity. That
                    // activity gets "2" for order_type 0, "1" for order_type 1, the current
                    // classification id and name, and TAG; other order types open nothing.
                    SpUtil.putString(mContext,"inviteOwnerId",select_id);
                    if (order_type == 0) {
                        //订单类型：0/1:销售/采购类
                        PersonInviteLogisticsActivity.start(mContext, "2", customerId,customerName, TAG);
                    } else if (order_type == 1) {
                        PersonInviteLogisticsActivity.start(mContext, "1", customerId,customerName, TAG);
                    }
                } else if (response.getHead().getCode().equals("201")) {
                    NToast.shortToast(SelectLogisticsActivity.this, response.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "------物流----requestCode----" + requestCode);
        LogUtils.d(TAG, "------物流----resultCode----" + resultCode);
        LogUtils.d(TAG, "------物流-----RESULT_OK----" + 1);
        LogUtils.d(TAG, "------物流-----order_id---" + order_id);
        LogUtils.d(TAG, "------物流-----data---" + data);

        // The result code is not examined; a return under request 119 with data, or under any
        // other code with data, is acted on.
        switch (requestCode) {
            case 119:
                LogUtils.d(TAG, "data---------------: " + data);
                if (data != null) {
                    // The "id" extra carries a truck record as JSON, which Gson turns into a
                    // GetOwnerTruckListBean.BodyBean.DatasBean.
                    String json = data.getExtras().getString("id");
                    LogUtils.d(TAG, "json---------------: " + json);
                    GetOwnerTruckListBean.BodyBean.DatasBean datasBean = new Gson().fromJson(json, GetOwnerTruckListBean.BodyBean.DatasBean.class);
                    LogUtils.d(TAG, "temp---------------: " + datasBean);
                    if (datasBean != null && !TextUtils.isEmpty(datasBean.getId())) {
                        // Passing the id through Integer.parseInt normalises it, for example
                        // "0042" becomes "42". An id that is not a whole number throws
                        // NumberFormatException.
                        this.btruck_id = "" + Integer.parseInt(datasBean.getId());
                        this.btruck_person = datasBean.getPerson_name();
                        // Purchase orders send logistics_type 1, and every other order type sends
                        // 2.
                        if (order_type == 1) {
                            changePurchaseLogisticsTruck(1);
                        } else {
                            changePurchaseLogisticsTruck(2);
                        }
                    }
                }
                break;
            default:
                // Covers request 2, whether from KdCarListActivity or from a copy of this screen
                // opened by tv_add. The returned extras are read into locals, posted as one
                // LogisticsSelectData event, and then this screen finishes, so a chain of copies
                // closes one by one.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    String logistics_id = bundle.getString("logistics_id");
                    String logistics_person = bundle.getString("logistics_person");
                    String truck_id = bundle.getString("truck_id");
                    String address_id = bundle.getString("address_id");
                    String name = bundle.getString("name");
                    String pname = bundle.getString("pname");
                    String if_door = bundle.getString("if_door");
                    String pay_side = bundle.getString("pay_side");
                    String order_id = bundle.getString("order_id");
                    String logistics_name = bundle.getString("logistics_name");
                    EventBus.getDefault().post(new LogisticsSelectData(logistics_id, logistics_person, truck_id, address_id, if_door, pay_side, name, pname, order_id, logistics_name));
                    finish();
                }
                break;
        }
    }

    /**
     * Requests an invite link of type "2" for the stored owner_id and user_name, and posts the
     * returned linkId as an AddressLinkData event.
     */
    private void inviteAddress() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("owner_id", SpUtil.getString(this, "owner_id"));
        hashMap.put("name", SpUtil.getString(this, "user_name"));
        hashMap.put("type", "2");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/inviteAddressLink", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resultData) {
                InviteContactBean inviteContactBean = JsonDataUtil.stringToObject(resultData, InviteContactBean.class);
                String linkId = inviteContactBean.getLinkId();

                EventBus.getDefault().post(new AddressLinkData(linkId));
            }

            @Override
            public void onError(int code, String resultData) {

            }

            @Override
            public void onFail(String resultData) {

            }
        });
    }

    /**
     * Loads the classification tabs. type is order_type sent unchanged, unlike the reversed
     * direction in logisticsMainAdd.
     */
    private void getCustomerClassificationList(String person_id) {
        Map map = new HashMap<>();
        map.put("type", order_type);

        map.put("person_id", person_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getshowDimension", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                try {
                    GetshowDimensionBean bean = JsonUtils.fromJson(json, GetshowDimensionBean.class);
                    if (bean != null) {
                        // A response that is not "200" shows the server message, and a null bean
                        // is ignored. An IOException is only logged, so in both cases the tabs are
                        // not set up.
                        if (bean.getHead().getCode().equals("200")) {
                            customerListDatas = bean.getBody().getDatas();
                            LogUtils.d(TAG, "===" + customerListDatas);
                            setCustomerClassificationListView(customerListDatas);
                        } else {
                            NToast.shortToast(SelectLogisticsActivity.this, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", msg);
            }
        });
    }

    private void setCustomerClassificationListView(List<GetshowDimensionBean.BodyBean.DatasBean> listData) {
        // With no classifications both tab rows are hidden, and no "未分类" entry is added.
        if (listData == null || listData.size() == 0) {
            relt_allcustomerclassfication.setVisibility(View.GONE);
            rl_customerclassification.setVisibility(View.GONE);
            return;
        }

        // After the early return this test always holds. The appended "未分类" entry with id "-2"
        // lets the user filter rows that have no classification; for example, three server tabs
        // become four.
        if (listData.size() > 0) {
            GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
            datasBean.setName("未分类");
            datasBean.setId("-2");
            listData.add(datasBean);
            relt_allcustomerclassfication.setVisibility(View.VISIBLE);
            rl_customerclassification.setVisibility(View.VISIBLE);
            setCustomerClassificationAdapter(listData);
        }
    }

    private void setCustomerClassificationAdapter(List<GetshowDimensionBean.BodyBean.DatasBean> listData) {
        // Rebuilds the tab row each time it is called, laid out horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rl_customerclassification.setLayoutManager(linearLayoutManager);
        // Re-highlights the saved tab only when a real tab id is held. With customerId empty or
        // "0", the flags stay as the server sent them.
        if (!TextUtils.isEmpty(customerId) && !"0".equals(customerId)) {
            listData.get(position_select).setIsSelect(2);
        }
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(this, listData);
        rl_customerclassification.setAdapter(SaleCustomerClassification);
        // A tab tap clears the all-customers header's highlight, marks only the tapped tab as 2,
        // records its position, id and name, and reloads the list filtered by that id.
        SaleCustomerClassification.setOnItemClickListener((view, position) -> {
            tv_allcustomerclassfication.setTextColor(getResources().getColor(R.color.text_color));
            view_allcustomerclassfication.setBackgroundResource(R.color.transParent);
            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).setIsSelect(1);
            }
            listData.get(position).setIsSelect(2);
            this.position_select = position;
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = listData.get(position).getId();
            customerName = listData.get(position).getName();
            initData();
        });
    }

    /**
     * Looks up the dimension for the current classification, then passes datas.dimension_id to
     * logisticsMainAdd. onError and onFail end the add flow without a message.
     */
    private void getUserDid() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", order_type);
        hashMap.put("id", customerId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getLogisticsDimensionType", hashMap, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String resultData) {
                SupTypeBean.DatasBean datasBean = JsonDataUtil.stringToObject(resultData, SupTypeBean.class).getDatas();
                logisticsMainAdd(datasBean.getDimension_id());
            }

            @Override
            public void onError(int code, String resultData) {

            }

            @Override
            public void onFail(String resultData) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initListener, so events stop reaching this instance once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
