/*
 * Lets the user pick one customer or supplier from a searchable, letter-indexed list, then opens
 * the next receipt, payment or sales-return screen for that pick. Intent extras (type, order_type,
 * type_id) and the stored userId and bid decide which list endpoint getCustomerList posts to.
 * setCustomerAdapter then fills each row's display name and hands the same list to the adapter,
 * the index bar and the sticky-header decoration. A row tap copies that row's fields into the
 * select* fields, and bt_ok reads them to build the outgoing Intent. getCustomerList relies on
 * loadingDialog, mAdapter, mManager and mDecoration, which are created in initListener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringTwoCallBack;
import com.melsania.buy.youmaimai.model.javabean.CheckIsSaledBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.book.receivable.NewReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.OutstandingOrderListActivity;
import com.melsania.buy.youmaimai.ui.book.salesreturn.SalesReturnPlatformActivity;
import com.melsania.buy.youmaimai.ui.book.salesreturn.SalesReturnPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptDialog;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退货--选择客户
 */

public class SelectCustomerActivity extends BaseActivity {
    /**
     * View references injected by ButterKnife's BindView; the library needs these fields to be
     * non-private.
     */
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ib_index)
    IndexBar ib_index;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_big_text)
    TextView tv_big_text;
    @BindView(R.id.bt_ok)
    TextView bt_ok;
    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    /**
     * Store id read from SharedPreferences in initListener; getCustomerList reads the same key
     * again for supplier requests.
     */
    private String bid = "";
    private String userId = "";
    /**
     * Bottom sheet opened by showRecyclerDialog; its item listener dismisses it when it is
     * non-null.
     */
    BottomPopUpRecyclerDialog dialog;

    /**
     * Rows shared by the adapter, the decoration and the index bar. Item taps index into it by
     * adapter position, so it must stay in step with what the adapter shows.
     */
    private List<SelectCustomerListBean.BodyBean.DatasBean> list = new ArrayList<>();
    private LinearLayoutManager mManager;

    //悬停Item
    private SuspensionDecoration mDecoration;
    boolean source = false;
    boolean change = true;
    private SelectCustomerAdapter mAdapter;
    private LoadingDialog loadingDialog;

    /**
     * Current search text; when empty, no name filter parameter is sent to the list endpoint.
     */
    String key = "";
    /**
     * Any other value, including the default 0 when the extra is missing, sets no title and makes
     * bt_ok do nothing.
     */
    private int type;//1:选择收款客户 2：选择退货客户
    /**
     * Also selects the endpoint and which row fields identify the selection; defaults to 0 when
     * the extra is absent.
     */
    private int order_type;// 0：收款单（客户列表） 1：付款单（供应商列表）

    /**
     * Filled from the tapped row. An empty selectOwnerid means nothing is chosen yet, and bt_ok
     * checks for that. A non-empty selectName (the row's mark) is passed as the display name in
     * preference to selectRestaurant_name.
     */
    private String selectName = "";
    private String selectOwnerid = "";
    /**
     * Set from the tapped row only when order_type is 1.
     */
    private String Plat_open = "";
    private String be_regist = "";
    /**
     * type_id comes from the launching intent. It is sent as a filter to both list endpoints and
     * forwarded as customer_type_id to the return screens. customer_type_id below comes from the
     * tapped row and goes only to the receipt details screen.
     */
    private String type_id = "";
    private String selectRestaurant_name = "";
    private String customer_type_id = "";
    private String u_id = "";
    private String is_group = "";
    private String if_app_login = "";
    private String tel = "";


    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_customer;
    }

    @Override
    protected void initListener() {
        ivBack.setVisibility(View.VISIBLE);
        tv_back.setVisibility(View.VISIBLE);
        iv_menu.setVisibility(View.GONE);
        // userId identifies the caller in the customer list request; bid is stored for the
        // supplier side.
        userId = SpUtil.getString(this, "userId");
        bid = SpUtil.getString(this, "bid");
        Intent intent = getIntent();
        // A missing int extra reads as 0, so an intent without order_type opens the customer
        // (receipt) variant.
        type = intent.getIntExtra("type", 0);
        type_id = intent.getStringExtra("type_id");
        order_type = intent.getIntExtra("order_type", 0);

        // Title depends on both modes; type 2 uses one title regardless of order_type.
        if (type == 1) {
            if (order_type == 0) {
                tvTitle.setText("选择收款单客户");
            } else if (order_type == 1) {
                tvTitle.setText("选择付款单客户");
            }
        } else if (type == 2) {
            tvTitle.setText("选择退货客户");
        }


        // Pulls focus onto the top bar so the search field does not start focused.
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }

        // Created and immediately cancelled so it starts hidden; getCustomerList shows it for each
        // request.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.cancel();

        mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mManager);

        //init DecorationHeader
        mDecoration = new SuspensionDecoration(this, list);
        rv_list.addItemDecoration(mDecoration);
        // This callback only empties the list; it does not reload it.
        mAdapter = new SelectCustomerAdapter(this, list, order_type, new GetStringTwoCallBack() {
            @Override
            public void getData(String data1, String data2) {
                list.clear();
            }
        });
        // Child-customer callback: empties the list and reloads from the first page with the
        // current search key.
        mAdapter.setSonCustomerCallback(new GetStringCallBack() {
            @Override
            public void getData(String data) {
                list.clear();
                getCustomerList(true);
            }
        });
        // Single selection. Every row is unchecked, the tapped one is checked, and its fields are
        // copied. For example, tapping row 2 after row 0 leaves only row 2 checked and overwrites
        // all select* fields. The owner id is restaurant_id in customer mode and id in supplier
        // mode, and the name is restaurant_name or user_name respectively.
        mAdapter.setListener((view, position) -> {
            for (SelectCustomerListBean.BodyBean.DatasBean bean : list) {
                bean.setChecked(false);
            }
            list.get(position).setChecked(true);
            selectName = list.get(position).getMark() + "";
            customer_type_id = list.get(position).getCustomer_type_id() + "";
            u_id = list.get(position).getU_id();
            is_group = list.get(position).getIs_group();
            if_app_login = list.get(position).getIf_app_login();
            tel = list.get(position).getTelphone();
            if (order_type == 0) {
                selectRestaurant_name = list.get(position).getRestaurant_name() + "";
                selectOwnerid = list.get(position).getRestaurant_id();
            } else if (order_type == 1) {
                selectRestaurant_name = list.get(position).getUser_name() + "";
                selectOwnerid = list.get(position).getId();
                Plat_open = list.get(position).getPlat_open();
                be_regist = list.get(position).getBe_regist();
            }
            mAdapter.notifyDataSetChanged();
        });
        rv_list.setAdapter(mAdapter);

        // Search runs on the keyboard action key, not per keystroke. The text is taken, the
        // keyboard hidden, and the list reloaded from scratch. Returning false leaves the action
        // unconsumed.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                key = StringUtils.getText(et_search);
                KeyBoardUtils.hideKeyBoard(SelectCustomerActivity.this, et_search);
                getCustomerList(true);
                return false;
            }
        });
    }

    /**
     * Pull-to-refresh reloads the whole list. Load-more calls getCustomerList(false), which sends
     * the same request and, on a 200 response with a body, only ends the load-more animation.
     */
    @Override
    protected void initData() {
        refreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCustomerList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCustomerList(false);
            }
        });

        // First load when the screen opens.
        getCustomerList(true);
    }


    /**
     * Back buttons just close the screen. bt_ok does nothing until a row has set selectOwnerid.
     */
    @OnClick({R.id.iv_back, R.id.tv_back, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;

            case R.id.bt_ok:
                // Receipt/payment mode. Both order_type branches show a ReceiptDialog built with
                // order_type as a string. "Bills" opens the outstanding order list, and the other
                // choice opens new receipt details. Either choice dismisses the dialog and
                // finishes this screen.
                if (type == 1) {
                    if (TextUtils.isEmpty(selectOwnerid)) {
                        if (order_type == 0) {
                            NToast.shortToast(this, "请选择收款单客户");
                        } else if (order_type == 1) {
                            NToast.shortToast(this, "请选择付款单客户");
                        }
                    } else {
                        if (order_type == 0) {
                            ReceiptDialog receiptDialog = new ReceiptDialog(mContext, order_type + "");
                            receiptDialog.show();
                            receiptDialog.setListener(new ReceiptDialog.IDialogListener() {
                                @Override
                                public void clickBills() {
                                    receiptDialog.dismiss();
                                    Intent intent = new Intent(mContext, OutstandingOrderListActivity.class);
                                    intent.putExtra("customer_id", selectOwnerid);
                                    // The row's mark is preferred as the display name; the owner's
                                    // own name is the fallback when the mark is empty.
                                    if (TextUtils.isEmpty(selectName)) {
                                        intent.putExtra("name", selectRestaurant_name);
                                    } else {
                                        intent.putExtra("name", selectName);
                                    }
                                    intent.putExtra("order_type", order_type);
                                    // Marks the outstanding order list as opened from here with
                                    // the open_batch flag "1".
                                    intent.putExtra("open_batch","1");
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void clickFreight() {
                                    receiptDialog.dismiss();
                                    Intent intent = new Intent(mContext, NewReceiptsDetailsActivity.class);
                                    intent.putExtra("customer_id", selectOwnerid);
                                    if (TextUtils.isEmpty(selectName)) {
                                        intent.putExtra("name", selectRestaurant_name);
                                    } else {
                                        intent.putExtra("name", selectName);
                                    }
                                    // Receipt details gets an empty receive_id plus the row's
                                    // customer_type_id and the from/fromSign markers.
                                    intent.putExtra("from", "ysgl");
                                    intent.putExtra("fromSign", "customerlist");
                                    intent.putExtra("order_type", order_type);
                                    intent.putExtra("receive_id", "");
                                    intent.putExtra("customer_type_id", customer_type_id);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else {
                            ReceiptDialog receiptDialog = new ReceiptDialog(mContext, order_type + "");
                            receiptDialog.show();
                            receiptDialog.setListener(new ReceiptDialog.IDialogListener() {
                                @Override
                                public void clickBills() {
                                    receiptDialog.dismiss();
                                    Intent intent = new Intent(mContext, OutstandingOrderListActivity.class);
                                    // Same extras as the customer branch, with the supplier id as
                                    // customer_id.
                                    intent.putExtra("customer_id", selectOwnerid);
                                    if (TextUtils.isEmpty(selectName)) {
                                        intent.putExtra("name", selectRestaurant_name);
                                    } else {
                                        intent.putExtra("name", selectName);
                                    }
                                    intent.putExtra("order_type", order_type);
                                    intent.putExtra("open_batch","1");
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void clickFreight() {
                                    receiptDialog.dismiss();
                                    // Same extras as the customer branch of the receipt details
                                    // launch.
                                    Intent intent = new Intent(mContext, NewReceiptsDetailsActivity.class);
                                    intent.putExtra("customer_id", selectOwnerid);
                                    if (TextUtils.isEmpty(selectName)) {
                                        intent.putExtra("name", selectRestaurant_name);
                                    } else {
                                        intent.putExtra("name", selectName);
                                    }
                                    intent.putExtra("from", "ysgl");
                                    intent.putExtra("fromSign", "customerlist");
                                    intent.putExtra("order_type", order_type);
                                    intent.putExtra("receive_id", "");
                                    intent.putExtra("customer_type_id", customer_type_id);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    }
                } else if (type == 2) {
                    // Return mode. Customer mode first asks the server which goods this buyer has
                    // ordered (checkIsSaled). Supplier mode opens the supplier return screen
                    // directly with type "3".
                    if (TextUtils.isEmpty(selectOwnerid)) {
                        NToast.shortToast(this, "请选择退货客户");
                    } else {
                        if (order_type == 0) {
                            checkIsSaled(selectOwnerid);
                        } else if (order_type == 1) {
                            Intent intent = new Intent(this, SalesReturnPlatform_Cs_Activity.class);
                            intent.putExtra("customerId", selectOwnerid);
                            if (TextUtils.isEmpty(selectName)) {
                                intent.putExtra("customerName", selectRestaurant_name);
                            } else {
                                intent.putExtra("customerName", selectName);
                            }
                            // putExtra replaces earlier values for the same key, so the later
                            // sup_tel put with the row's telephone is what the target receives.
                            intent.putExtra("sup_tel", "");
                            intent.putExtra("type", "3");
                            intent.putExtra("customer_type_id", type_id);
                            intent.putExtra("sup_tel", tel);
                            intent.putExtra("u_id", u_id);
                            intent.putExtra("is_group", is_group);
                            intent.putExtra("if_app_login", if_app_login);
                            startActivity(intent);
                            finish();
                        }
                    }

                }
        }
    }

    /**
     * Posts buyer_id and, on a successful response, opens the sales return screen with type "2".
     * The goods ids from the response are joined with commas: ids 11, 12, 13 become "11,12,13".
     * When the response has no goods the select_goods extra is omitted, but the screen still opens
     * and this one finishes.
     */
    private void checkIsSaled(String buyerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("buyer_id", buyerId);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getUserOrder", map, new ResponseCallback<ResultData<CheckIsSaledBean>>(this) {
            @Override
            public void ok(ResultData<CheckIsSaledBean> informationResultDataBean) throws Exception {
                CheckIsSaledBean data = informationResultDataBean.getData();
                String goodsIds = "";
                Intent intent = new Intent(SelectCustomerActivity.this, SalesReturnPlatformActivity.class);
                intent.putExtra("customerId", selectOwnerid);
                if (TextUtils.isEmpty(selectName)) {
                    intent.putExtra("customerName", selectRestaurant_name);
                } else {
                    intent.putExtra("customerName", selectName);
                }
                intent.putExtra("sup_tel", tel);
                intent.putExtra("type", "2");
                intent.putExtra("customer_type_id", type_id);
                intent.putExtra("u_id", u_id);
                intent.putExtra("is_group", is_group);
                intent.putExtra("if_app_login", if_app_login);
                if (informationResultDataBean != null) {
                    if (data != null && data.getGoods() != null && data.getGoods().size() > 0) {
                        for (CheckIsSaledBean.GoodsBean bean : data.getGoods()) {
                            // The first id is taken as is, so the joined string has no leading
                            // comma.
                            if (TextUtils.isEmpty(goodsIds)) {
                                goodsIds = bean.getGoods_id();
                            } else {
                                goodsIds = goodsIds + "," + bean.getGoods_id();
                            }
                        }
                        intent.putExtra("select_goods", goodsIds);
                    }
                }
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Bottom sheet with two choices. The customer name and phone are read from the launching
     * intent, not from the selected row. Names longer than four characters are cut to four plus
     * "...", so a six-character name shows as its first four characters followed by "...". The
     * second label depends on the type argument: 1 gives the registration wording, anything else
     * the opening wording.
     */
    private void showRecyclerDialog(int type) {
        NoOpenBeanAdapter adapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> list = new ArrayList<>();
        Intent intent = getIntent();
        String substring = "";
        // Precondition: the launching intent must carry a customerName extra, since its length is
        // read directly.
        if (intent.getStringExtra("customerName").length() > 4) {
            substring = intent.getStringExtra("customerName").substring(0, 4) + "...";
        } else {
            substring = intent.getStringExtra("customerName");
        }
        list.add(new NoOpenBean("采购退货", "进入自己的平台选择商品，生成采购单退货推送给" + substring + "商户"));
        list.add(new NoOpenBean(type == 1 ? "注册提醒" : "开通提醒", "使用系统短信发送提醒不产生费用"));
        adapter.setList(list);
        adapter.setListener(which -> {
            switch (which) {
                case 0:
                    // Choice 0 opens the supplier return screen with the selected row's fields,
                    // the same way bt_ok does in supplier return mode.
                    Intent intent1 = new Intent(SelectCustomerActivity.this, SalesReturnPlatform_Cs_Activity.class);
                    intent1.putExtra("customerId", selectOwnerid);
                    if (TextUtils.isEmpty(selectName)) {
                        intent1.putExtra("customerName", selectRestaurant_name);
                    } else {
                        intent1.putExtra("customerName", selectName);
                    }
                    intent1.putExtra("sup_tel", "");
                    intent1.putExtra("type", "3");
                    intent1.putExtra("sup_tel", tel);
                    intent1.putExtra("u_id", u_id);
                    intent1.putExtra("is_group", is_group);
                    intent1.putExtra("if_app_login", if_app_login);
                    startActivity(intent1);
                    finish();
                    break;
                case 1:
                    // Choice 1 needs a phone number; an empty one shows a toast and skips the
                    // request, but the sheet is still dismissed below.
                    if (TextUtils.isEmpty(intent.getStringExtra("sup_tel"))) {
                        NToast.shortToast(this, "该用户手机号为空");
                        break;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("tel", intent.getStringExtra("sup_tel"));
                    // The same type value that chose the label is sent, so the server can tell
                    // which reminder to send.
                    map.put("type", type);
                    OkManager.getInstance().doPost("https://api.example/api.php/messageInvitation", map, new GetCallBack() {
                        @Override
                        public void onSuccess(String informationResultDataBean) {
                            NToast.shortToast(SelectCustomerActivity.this, "发送成功");
                        }

                        @Override
                        public void onFailure(String reason) {
                            NToast.shortToast(SelectCustomerActivity.this, reason);
                        }
                    });
                    break;
            }
            // Runs after either choice, so the sheet always closes once an option is picked.
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        dialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)
                .setAdapter(adapter)
                .show(getSupportFragmentManager(), "tag");

    }

    /*客户列表*/
    private void getCustomerList(boolean loadNew) {
        loadingDialog.show();
        loadingDialog.setVisibility();
        String url;
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(key)) {
            map.put("restaurant_name", key);
        }
        map.put("type_id", type_id);
        if (order_type == 0) {
            if (!TextUtils.isEmpty(key)) {
                map.put("restaurant_name", key);
            }
            map.put("id", userId);
            url = "https://api.example/api.php/getCustomerListA";
        } else {
            if (!TextUtils.isEmpty(key)) {
                map.put("key", key);
            }
            map.put("userid", SpUtil.getString(this, "bid"));
            url = "https://api.example/api.php/getSupListA";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<SelectCustomerListBean>(this) {
            @Override
            public void ok(SelectCustomerListBean informationResultDataBean) throws Exception {
                loadingDialog.dismiss();
                if (informationResultDataBean.getHead().getCode().equals("200")) {
                    if (informationResultDataBean.getBody() != null) {
                        if (loadNew) {
                            list.clear();
                            // The field now refers to the list object from the response, not the
                            // one given to the adapter and decoration at startup.
                            // setCustomerAdapter must run next to hand the new object to all three
                            // consumers.
                            list = informationResultDataBean.getBody().getDatas();
                            setCustomerAdapter();
                            refreshReceive.finishRefresh();
                        } else {
                            refreshReceive.finishLoadMore();
                        }
                    }
                }
            }
        });
    }

    private void sourceData(boolean loadNew) {
        mAdapter.setData(list, order_type);
    }


    /**
     * Sets each row's display name with priority mark, then owner name (restaurant_name for
     * customers, user_name for suppliers), then telephone. For example, an empty mark, owner name
     * "A" and telephone "123" gives "A", and if the owner name is also empty it gives "123". The
     * filled list then goes to the adapter, the index bar and the decoration, so all three read
     * the same rows.
     */
    private void setCustomerAdapter() {
        if (order_type == 0) {
            for (int index = 0; index < list.size(); index++) {
                SelectCustomerListBean.BodyBean.DatasBean customerlist = list.get(index);
                String restaurant_name = customerlist.getRestaurant_name();
                String mark = customerlist.getMark();
                String telphone = customerlist.getTelphone();
                if (TextUtils.isEmpty(mark)) {
                    if (TextUtils.isEmpty(restaurant_name)) {
                        customerlist.setName(telphone);
                    } else {
                        customerlist.setName(restaurant_name);
                    }
                } else {
                    customerlist.setName(mark);
                }
            }
        } else {
            for (int index = 0; index < list.size(); index++) {
                SelectCustomerListBean.BodyBean.DatasBean customerlist = list.get(index);
                String user_name = customerlist.getUser_name();
                String mark = customerlist.getMark();
                String telphone = customerlist.getTelphone();
                if (TextUtils.isEmpty(mark)) {
                    if (TextUtils.isEmpty(user_name)) {
                        customerlist.setName(telphone);
                    } else {
                        customerlist.setName(user_name);
                    }
                } else {
                    customerlist.setName(mark);
                }
            }
        }
        mAdapter.setData(list, order_type);
        // The index bar gets the hint view shown while a letter is pressed, the layout manager it
        // scrolls, and the rows it builds its letters from; invalidate redraws it with the new
        // data.
        ib_index.setmPressedShowTextView(tv_big_text)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setmSourceDatas(list)//设置数据
                .invalidate();
        mDecoration.setmDatas(list);
    }

    /**
     * A result for request code 2 reloads the list from the first page; other request codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            getCustomerList(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each time the screen returns to the foreground, focus is pulled back onto the top bar, as in
     * initListener.
     */
    public void onResume() {
        super.onResume();
        if (top_view_layout != null) {
            top_view_layout.setFocusable(true);
            top_view_layout.setFocusableInTouchMode(true);
            top_view_layout.requestFocus();
        }

    }
}
