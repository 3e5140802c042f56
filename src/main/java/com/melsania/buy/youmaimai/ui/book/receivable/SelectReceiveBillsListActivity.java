/*
 * Shows a paged list of receipt or payment bills for one order, lets the user tick some of them,
 * spreads the order's unsettled amount across the ticked bills and posts the result to a
 * settlement endpoint. Intent extras set the order, the customer, the direction (order_type 0 or
 * 1) and the ids of bills already linked. getData fills mDatas through the adapter, and every tick
 * goes through setbottom, which re-totals the selection and sets the yimanzu flag that blocks
 * further ticks. The confirm button runs goCreateReceipts, which allocates, validates signs and
 * limits, and then either saves directly or first asks, through goHintDialog, whether to drop
 * zero-amount bills. A successful save returns the server's remaining amount and linked ids to the
 * caller as RESULT_OK.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * initData reads order_type and list_id_arr, so it depends on initListener having already copied
 * them from the intent.
 */
public class SelectReceiveBillsListActivity extends BaseActivity {
    LoadingDialog mDialog;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_wjs)
    TextView tv_order_wjs;
    @BindView(R.id.v_registerorder_list)
    RecyclerView v_registerorder_list;
    /**
     * Bills on screen. setbottom replaces this with the adapter's list, and a refresh in getData
     * replaces it with the list from the response, so other code must not keep an old reference to
     * it.
     */
    private List<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    @BindView(R.id.pr_goodsmform)
    com.scwang.smartrefresh.layout.SmartRefreshLayout refreshReceive;
    SelectReceiveBillsListAdapter adapter;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.je_tv)
    TextView je_tv;
    @BindView(R.id.sum_tv)
    TextView sum_tv;
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.upload)
    TextView upload;
    ///菜单栏
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.botton_layout)
    RelativeLayout botton_layout;
    @BindView(R.id.ll_create)
    LinearLayout ll_create;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.zhe)
    LinearLayout zhe;
    @BindView(R.id.ll_order_list_money)
    LinearLayout ll_order_list_money;
    /**
     * Copied from the intent. Apart from that copy, nothing shown here reads userid or sup_id.
     */
    String userid = "";
    String sup_id = "";
    /**
     * The text "return" switches the allocation rules, the priceType query value and the sale_type
     * sent on save.
     */
    private String from = "";
    // 0 收款单, 1 付款单
    private int order_type;
    public int screenW;
    public int screenH;
    private CommonPopupWindow popupWindow;
    /**
     * Index sent back unchanged in the result intent, so the caller can tell which of its rows was
     * settled.
     */
    private int position;
    private ArrayList<String> orderIdList;
    private String customer_id = "";
    /**
     * The order's unsettled amount as text, and it may be negative. setbottom and goCreateReceipts
     * parse it with Double.parseDouble, so it has to hold a number by the time either runs.
     */
    private String should_pay = "";
    private String order_id = "";
    /**
     * Bills already linked to the order. Their list ids are collected into list_id and sent as
     * list_id_str in every list request.
     */
    List<ListIdArrBean> list_id_arr = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    /**
     * Parallel lists built at confirm time: bill id, the amount still owed before that bill, and
     * that bill's settlement amount. Position i in each list belongs to the same bill.
     */
    List<String> arrayList = new ArrayList<>();
    ArrayList<String> arrayListPrice = new ArrayList<>();
    ArrayList<String> arrayListBcjs = new ArrayList<>();
    /**
     * Scratch fields that goCreateReceipts and goHintDialog overwrite for each ticked bill.
     * setbottom uses locals with the same names instead.
     */
    String order_price = "";
    String price = "";
    String order_act_pay = "";
    /**
     * "1" once the ticked bills cover should_pay, otherwise "0". Set by setbottom and read by the
     * item click listener to refuse new ticks.
     */
    private String yimanzu = "";
    /**
     * One-based page index. Refresh resets it to 1, load-more raises it before the request, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    private int per = 15;
    String should_pay_select = "0.00";//所有选中的订单金额
    String orderMoney_select = "0.00";//选择的未结算总金额
    String act_pay_select = "0.00";//所有选中的本次结算金额
    int checknum = 0;//已选定订单的数量

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource id that BaseActivity inflates for this screen.
        return R.layout.activity_selectbillslist;
    }

    @Override
    protected void initListener() {
        tv_menu.setVisibility(View.GONE);
        botton_layout.setVisibility(View.GONE);
        zhe.setVisibility(View.GONE);
        tv_order_wjs.setVisibility(View.VISIBLE);
        ll_create.setVisibility(View.VISIBLE);
        ll_order_list_money.setVisibility(View.GONE);
        tv_create.setText("确 定");
        // getIntExtra falls back to 0, so a missing extra and an explicit -1 both leave the field
        // at its default of 0, which is the receipt direction.
        if (getIntent().getIntExtra("order_type", 0) != -1)
            order_type = getIntent().getIntExtra("order_type", 0);
        if (getIntent().getIntExtra("position", 0) != -1)
            position = getIntent().getIntExtra("position", 0);
        LogUtils.d("管理收款单", "----list_id_arr-----" + list_id_arr);

        customer_id = getIntent().getStringExtra("customer_id");
        userid = getIntent().getStringExtra("userid");
        sup_id = getIntent().getStringExtra("sup_id");
        should_pay = getIntent().getStringExtra("should_pay");
        order_id = getIntent().getStringExtra("order_id");
        from = getIntent().getStringExtra("from");
        // Only replaces the empty default list when the extra is present, so the loop in initData
        // never meets a null list.
        if ((List<ListIdArrBean>) getIntent().getSerializableExtra("list_id_arr") != null)
            list_id_arr = (List<ListIdArrBean>) getIntent().getSerializableExtra("list_id_arr");

        // Any order_type other than 0 or 1 leaves the title unchanged. The same applies to every
        // toast below that branches on order_type.
        if (order_type == 0) {
            tvTitle.setText("关联收款单");
        } else if (order_type == 1) {
            tvTitle.setText("关联付款单");
        }
        getScreenPixels();

        // Select-all copies the box's new state onto every loaded bill, redraws them, and
        // re-totals through setbottom. setbottom may then change the box's state again if the list
        // is empty.
        checkall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (GetReceiveListBean.BodyBean.DatasBean data : mDatas) {
                    data.setCheck(checkall.isChecked());
                }
                adapter.setData(mDatas, order_type);
                adapter.notifyDataSetChanged();
                setbottom();
            }
        });
        ll_empty.setVisibility(View.GONE);
        v_registerorder_list.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the selection totals from the adapter's current list. It sums price minus
     * order_price for each ticked bill into should_pay_select and compares that sum with
     * should_pay. Callers rely on it to keep checkall, yimanzu and the adapter's checked count in
     * step with the ticks.
     */
    public void setbottom() {
        should_pay_select = "0.00";
        orderMoney_select = "0.00";
        act_pay_select = "0.00";
        checknum = 0;
        if (adapter != null) {
            // Pulls the adapter's list back into mDatas, so ticks made inside the adapter are
            // counted here and used later by goCreateReceipts.
            mDatas = adapter.getmData();
            LogUtils.d("--", "--setbottom----------mDatas:" + mDatas);
            for (GetReceiveListBean.BodyBean.DatasBean data : mDatas) {
                LogUtils.d("--", "--setbottom----------data.isCheck():" + data.isCheck());

                if (data.isCheck()) {
                    LogUtils.d("--", "--setbottom----------data.getId():" + data.getId());
                    String price = "0", order_price = "0";
                    // A blank price or order_price counts as 0, so Double.parseDouble never
                    // receives an empty string.
                    if (TextUtils.isEmpty(data.getPrice())) {
                        price = "0";
                    } else {
                        price = data.getPrice();
                    }
                    if (TextUtils.isEmpty(data.getOrder_price())) {
                        order_price = "0";
                    } else {
                        order_price = data.getOrder_price();
                    }
                    // Outstanding amount of one bill. For example, price "80" with order_price
                    // "30" gives 50 to add to the running total.
                    String wjsje = "" + DoubleUtil.sub(Double.parseDouble(price), Double.parseDouble(order_price));
                    should_pay_select = DoubleUtil.add("" + should_pay_select, wjsje);
                    checknum += 1;
                }
            }
            // Ticks the select-all box only when every bill is ticked. With an empty list, 0
            // equals 0, so the box ends up ticked.
            if (checknum == mDatas.size()) {
                checkall.setChecked(true);
            } else {
                checkall.setChecked(false);
            }
            LogUtils.d("--", "--setbottom----should_pay_select:" + should_pay_select);
            LogUtils.d("--", "--setbottom----should_pay:" + should_pay);
            // The comparison depends on the sign of the order amount. With should_pay 100, a
            // selection of 120 counts as covering it. With should_pay -50, a selection of -60
            // counts, because -60 <= -50.
            if (Double.parseDouble(should_pay) >= 0) {
                if (Double.parseDouble(should_pay_select) >= Double.parseDouble(should_pay)) {
                    if (order_type == 0) {
                        NToast.shortToast(this, "当前选择的收款单已满足订单结算");
                    } else if (order_type == 1) {
                        NToast.shortToast(this, "当前选择的付款单已满足订单结算");
                    }
                    // Passes "1" to the adapter once the selection covers the amount. Nothing in
                    // this method ever passes a value to clear it.
                    adapter.setSign("1");
                    yimanzu = "1";
                } else {
                    yimanzu = "0";
                }

            } else {
                if (Double.parseDouble(should_pay_select) <= Double.parseDouble(should_pay)) {
                    if (order_type == 0) {
                        NToast.shortToast(this, "当前选择的收款单已满足订单结算");
                    } else if (order_type == 1) {
                        NToast.shortToast(this, "当前选择的付款单已满足订单结算");
                    }
                    adapter.setSign("1");
                    yimanzu = "1";
                } else {
                    yimanzu = "0";
                }
            }

            // Sends the number of ticked bills to the adapter. This runs even when no bill is
            // ticked, so the adapter sees 0 after everything is unticked.
            adapter.setChecksum(checknum);
        }
    }

    /**
     * Stores the display size in screenW and screenH. In the code shown here these values are only
     * written.
     */
    public void getScreenPixels() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }

    @Override
    protected void initData() {
        // adapter is still null the first time this runs, because it is created further down. The
        // toggle only has an effect if initData is called again.
        if (adapter != null) {
            adapter.setIscheck(!adapter.isIscheck());
            adapter.notifyDataSetChanged();
        }
        v_registerorder_list.setLayoutManager(new LinearLayoutManager(this));
        v_registerorder_list.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        LogUtils.d("管理收款单", "----list_id_arr---2--" + list_id_arr);

        // Flattens the already-linked bills into plain ids. These ids become the list_id_str
        // filter in getData.
        for (ListIdArrBean listIdArrBean : list_id_arr) {
            list_id.add(listIdArrBean.getList_id());
        }


        // The adapter starts with the same list object as mDatas. Later refreshes pass new lists
        // in through setData.
        adapter = new SelectReceiveBillsListAdapter(this, mDatas, order_type);
        v_registerorder_list.setAdapter(adapter);

        // The item listener needs the adapter, so it can only be attached after the adapter is
        // created.
        setInitListener();

        refreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request and is rolled back if the
                // request fails.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always goes back to the first page, and getData(true) replaces the
                // list instead of appending to it.
                page = 1;
                getData(true);
            }
        });
        // First load as a refresh. The loading dialog appears before any rows do.
        getData(true);
    }

    /**
     * Allocates the order amount across the ticked bills in list order and fills the three
     * parallel lists. It then checks that the total settled amount, hjje, has the same sign as
     * this.should_pay and does not go beyond it. After that it either saves or asks about
     * zero-amount bills.
     */
    private void goCreateReceipts() {
        // A local copy acts as the running remainder that each bill uses up. The field keeps the
        // order's full amount for the checks and the save that follow.
        String should_pay = this.should_pay;
        String hjje = "0.0";
        arrayList.clear();
        arrayListPrice.clear();
        arrayListBcjs.clear();
        // Compares the text only: exactly "0.0" skips allocation, while "0" or "0.00" still runs
        // the loop.
        if (!should_pay.equals("0.0")) {
            for (GetReceiveListBean.BodyBean.DatasBean temp : mDatas) {
                if (temp.isCheck()) {
                    LogUtils.d("--", "--goCreateReceipts----------temp.getId():" + temp.getId());
                    if (TextUtils.isEmpty(temp.getPrice())) {
                        price = "0";
                    } else {
                        price = temp.getPrice();
                    }
                    if (TextUtils.isEmpty(temp.getOrder_price())) {
                        order_price = "0";
                    } else {
                        order_price = temp.getOrder_price();
                    }

                    String wjsje1 = "" + price;
                    String wjsje2 = "" + order_price;
                    // Outstanding amount of this bill, as a string from DoubleUtil.subtract.
                    String wjsje = DoubleUtil.subtract(wjsje1, wjsje2);
                    LogUtils.d("横屏页", "------自动分配-wjsje----     :  " + wjsje);
                    LogUtils.d("横屏页", "------自动分配-should_pay-111---    :  " + should_pay);
                    arrayList.add(temp.getId());
                    // Stores the remainder as it was before this bill takes its share, so each
                    // bill is sent with the amount that was still open when it was reached.
                    arrayListPrice.add(should_pay);
                    // Return orders compare against the negated outstanding amount for positive
                    // bills, and cap negative bills in the opposite direction from normal orders.
                    if ("return".equals(from)) {
                        if (Double.parseDouble(price) > 0) {
                            if (Double.parseDouble(should_pay) > -Double.parseDouble(wjsje)) {
                                temp.setOrder_act_pay("" + Double.parseDouble(should_pay));
                                should_pay = DoubleUtil.subtract(should_pay, temp.getOrder_act_pay());
                            } else {
                                temp.setOrder_act_pay(wjsje);
                                should_pay = DoubleUtil.subtract(should_pay, wjsje);
                            }
                            LogUtils.d("横屏页", "------自动分配-sumje--大于---getOrder_act_pay---    :  " + temp.getOrder_act_pay());
                        } else {
                            if (Double.parseDouble(should_pay) < Double.parseDouble(wjsje)) {
                                temp.setOrder_act_pay(wjsje);
                                should_pay = DoubleUtil.subtract(should_pay, "" + wjsje);
                                LogUtils.d("横屏页", "------自动分配-sumje--222--    :  " + should_pay);
                            } else {
                                temp.setOrder_act_pay(should_pay);
                                should_pay = DoubleUtil.subtract(should_pay, "" + should_pay);
                            }
                        }
                    } else {
                        // Normal orders, positive bill: the bill takes its whole outstanding
                        // amount while the remainder is larger, otherwise it takes the whole
                        // remainder. For example, with should_pay 100 and bills owing 60 and 70,
                        // the first takes 60 and leaves 40, and the second takes 40 and leaves 0.
                        if (Double.parseDouble(price) > 0) {
                            if (Double.parseDouble(should_pay) > Double.parseDouble(wjsje)) {
                                temp.setOrder_act_pay(wjsje);
                                should_pay = DoubleUtil.subtract(should_pay, "" + wjsje);
                                LogUtils.d("横屏页", "------自动分配-sumje--333--    :  " + should_pay);
                            } else {
                                temp.setOrder_act_pay(should_pay);
                                should_pay = DoubleUtil.subtract(should_pay, "" + should_pay);
                            }
                        } else {
                            LogUtils.d("横屏页", "------自动分配-sumje--1234--    :  " + should_pay);
                            LogUtils.d("横屏页", "------自动分配-wjsje--1234--    :  " + wjsje);

                            // Non-positive bill: with should_pay -50 and a bill whose outstanding
                            // amount is -80, -50 < 80, so the bill gets the negated remainder,
                            // written as "-" in front of the parsed number.
                            if (Double.parseDouble(should_pay) < -Double.parseDouble(wjsje)) {
                                temp.setOrder_act_pay("-" + Double.parseDouble(should_pay));
                                should_pay = DoubleUtil.subtract(should_pay, "-" + should_pay);
                                LogUtils.d("横屏页", "------自动分配-sumje--222--    :  " + should_pay);
                            } else {
                                LogUtils.d("横屏页", "------自动分配-wjsje--333--    :  " + wjsje);
                                temp.setOrder_act_pay(wjsje);
                                should_pay = DoubleUtil.subtract(should_pay, wjsje);
                                LogUtils.d("横屏页", "------自动分配-sumje--333--    :  " + should_pay);
                            }
                        }
                    }
                    LogUtils.d("横屏页", "------自动分配-sumje--444--    :  " + should_pay);
                    // hjje is the total of all settlement amounts. The checks below compare it
                    // with the full order amount, not with the remainder.
                    hjje = DoubleUtil.add(hjje, temp.getOrder_act_pay());
                    arrayListBcjs.add("" + temp.getOrder_act_pay());

                }
            }
        }
        LogUtils.d("横屏页", "------自动分配-should_pay--444--    :  " + this.should_pay);
        LogUtils.d("横屏页", "------自动分配-should_pay_select--444--    :  " + should_pay_select);
        LogUtils.d("横屏页", "------自动分配-sumje--444--    :  " + should_pay);
        LogUtils.d("横屏页", "------自动分配-hjje--444--    :  " + hjje);

        LogUtils.d("横屏页", "------自动分配-contains--333--    :  " + arrayListBcjs.contains("0"));
        LogUtils.d("横屏页", "------自动分配-contains--333--    :  " + arrayListBcjs.contains(0));
        LogUtils.d("横屏页", "------自动分配-arrayListBcjs--444--    :  " + arrayListBcjs);
        LogUtils.d("横屏页", "------自动分配-arrayListBcjs--444--    :  " + (arrayListBcjs.contains("0") || arrayListBcjs.contains("0.00")));
        // A positive order amount needs 0 <= hjje <= should_pay, and a negative one needs
        // should_pay <= hjje <= 0. Any failure shows a toast and stops before saving. When
        // should_pay is exactly 0, neither check runs.
        if (Double.parseDouble(this.should_pay) > 0) {
            if (Double.parseDouble(hjje) < 0) {
                if (order_type == 0) {
                    NToast.shortToast(mContext, "关联收款单的合计结算金额不能为负");
                } else if (order_type == 1) {
                    NToast.shortToast(mContext, "关联付款单的合计结算金额不能为负");
                }
                return;
            } else if (Double.parseDouble(hjje) > Double.parseDouble(this.should_pay)) {
                if (order_type == 0) {
                    NToast.shortToast(mContext, "关联收款单的合计结算金额不能大于订单未结算金额");
                } else if (order_type == 1) {
                    NToast.shortToast(mContext, "关联付款单的合计结算金额不能大于订单未结算金额");
                }
                return;
            }
        } else if (Double.parseDouble(this.should_pay) < 0) {
            if (Double.parseDouble(hjje) > 0) {
                if (order_type == 0) {
                    NToast.shortToast(mContext, "关联收款单的合计结算金额不能为正");
                } else if (order_type == 1) {
                    NToast.shortToast(mContext, "关联付款单的合计结算金额不能为正");
                }
                return;
            } else if (Double.parseDouble(hjje) < Double.parseDouble(this.should_pay)) {
                if (order_type == 0) {
                    NToast.shortToast(mContext, "关联收款单的合计结算金额不能小于订单未结算金额");
                } else if (order_type == 1) {
                    NToast.shortToast(mContext, "关联付款单的合计结算金额不能小于订单未结算金额");
                }
                return;
            }
        }
        // Only the exact strings "0" and "0.00" trigger the dialog. A zero written any other way,
        // such as "0.0", goes straight to saving.
        if (arrayListBcjs.contains("0") || arrayListBcjs.contains("0.00")) {
            goHintDialog();
        } else {
            LogUtils.d("横屏页", "------自动分配-arrayListPrice--333--    :  " + arrayListPrice);
            LogUtils.d("横屏页", "------自动分配-arrayListBcjs--333--    :  " + arrayListBcjs);
            if (arrayListBcjs.size() > 0) {
                // List.toString gives "[a, b]", and the substring removes the brackets. For
                // example, ids [12, 15] are sent as "12, 15", with a comma and a space between
                // them.
                String id = String.valueOf(arrayList);
                id = id.substring(id.indexOf("[") + 1, id.indexOf("]"));

                String should_payom = String.valueOf(arrayListPrice);
                should_payom = should_payom.substring(should_payom.indexOf("[") + 1, should_payom.indexOf("]"));

                String this_money = String.valueOf(arrayListBcjs);
                this_money = this_money.substring(this_money.indexOf("[") + 1, this_money.indexOf("]"));
                saveReceiveOrder(id, should_payom, this_money);
            } else {
                if (order_type == 0) {
                    NToast.shortToast(mContext, "请关联有效收款单");
                } else if (order_type == 1) {
                    NToast.shortToast(mContext, "请关联有效付款单");
                }
            }
        }
    }

    /**
     * Warns that bills with a zero settlement amount will not be saved. If the user confirms,
     * those bills are removed from the list and the save is built again from what is left. Cancel
     * only closes the dialog and changes nothing.
     */
    private void goHintDialog() {
        LogUtils.d("横屏页", "------显示对话框--    :  " + arrayListPrice);
        String alert_msg = "";
        if (order_type == 0) {
            alert_msg = "当前存在结算金额为0的收款单，此部分订单将不会被保存。";
        } else if (order_type == 1) {
            alert_msg = "当前存在结算金额为0的付款单，此部分订单将不会被保存。";
        }
        CustomBaseDialog normal = new CustomBaseDialog(this, alert_msg, "确认", "取消", "提示", "");
        normal.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                normal.dismiss();
            }

            @Override
            public void ok() {
                normal.dismiss();
                arrayList.clear();
                arrayListPrice.clear();
                arrayListBcjs.clear();
                LogUtils.d("--", "--goCreateReceipts-----1----- mDatas.size():" + mDatas.size());
                // drop the entries whose settlement amount is zero
                for (Iterator<GetReceiveListBean.BodyBean.DatasBean> iterator = mDatas.iterator(); iterator.hasNext(); ) {
                    GetReceiveListBean.BodyBean.DatasBean temp = iterator.next();
                    LogUtils.d("--", "--goCreateReceipts---2------- getOrder_act_pay:" + temp.getOrder_act_pay());
                    if (!TextUtils.isEmpty(temp.getOrder_act_pay())) {
                        LogUtils.d("--", "--goCreateReceipts---2------- getOrder_act_pay:" + (0 == Double.parseDouble(temp.getOrder_act_pay())));
                        if (0 == Double.parseDouble(temp.getOrder_act_pay()))
                            iterator.remove();
                    }
                }
                LogUtils.d("--", "--goCreateReceipts---2------- mDatas.size():" + mDatas.size());
                // Gives the trimmed list back to the adapter, so the removed bills also disappear
                // from the screen.
                adapter.setData(mDatas, order_type);
                LogUtils.d("--", "--goCreateReceipts---3------- mDatas.size():" + mDatas.size());
                // Rebuilds the lists from the amounts already stored on each bill by
                // goCreateReceipts. No allocation is done again here.
                for (GetReceiveListBean.BodyBean.DatasBean temp : mDatas) {
                    if (temp.isCheck()) {
                        LogUtils.d("--", "--goCreateReceipts----------temp.getId():" + temp.getId());
                        if (TextUtils.isEmpty(temp.getPrice())) {
                            price = "0";
                        } else {
                            price = temp.getPrice();
                        }
                        if (TextUtils.isEmpty(temp.getOrder_price())) {
                            order_price = "0";
                        } else {
                            order_price = temp.getOrder_price();
                        }

                        String wjsje1 = "" + price;
                        String wjsje2 = "" + order_price;
                        String wjsje = DoubleUtil.subtract(wjsje1, wjsje2);
                        LogUtils.d("横屏页", "------自动分配-wjsje----     :  " + wjsje);
                        LogUtils.d("横屏页", "------自动分配-should_pay-111---    :  " + should_pay);
                        arrayList.add(temp.getId());
                        // In this method should_pay is the field, so every entry gets the order's
                        // full unsettled amount rather than the running remainder used in
                        // goCreateReceipts.
                        arrayListPrice.add(should_pay);
                        arrayListBcjs.add("" + temp.getOrder_act_pay());
                    }
                }
                // Drops the brackets the same way as in goCreateReceipts, then posts. If all
                // ticked bills were removed, a toast is shown instead.
                if (arrayListBcjs.size() > 0) {
                    String id = String.valueOf(arrayList);
                    id = id.substring(id.indexOf("[") + 1, id.indexOf("]"));

                    String should_payom = String.valueOf(arrayListPrice);
                    should_payom = should_payom.substring(should_payom.indexOf("[") + 1, should_payom.indexOf("]"));

                    String this_money = String.valueOf(arrayListBcjs);
                    this_money = this_money.substring(this_money.indexOf("[") + 1, this_money.indexOf("]"));

                    LogUtils.d("横屏页", "------arrayListBcjs---------------     :  " + arrayListBcjs);
                    saveReceiveOrder(id, should_payom, this_money);
                } else {
                    if (order_type == 0) {
                        NToast.shortToast(mContext, "请关联有效收款单");
                    } else if (order_type == 1) {
                        NToast.shortToast(mContext, "请关联有效付款单");
                    }
                }
            }
        });
        normal.show();
    }

    @OnClick({R.id.iv_back, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_create:
                LogUtils.d("--", "--tv_create----should_pay_select:" + should_pay_select);
                goCreateReceipts();
                break;
        }
    }

    /**
     * Posts the settlement. id, should_payom and this_money are comma-and-space joined lists of
     * equal length, and order_owe_money is the order's full unsettled amount. When order_type is
     * neither 0 nor 1, url stays empty and no sale_type is added.
     */
    private void saveReceiveOrder(String id, String should_payom, String this_money) {
        String url = "";
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("order_id", order_id);
        hashMap.put("order_owe_money", should_pay);
        hashMap.put("receive_id", id);
        hashMap.put("owe_money", should_payom);
        hashMap.put("this_money", this_money);

        // sale_type is 1 for return orders and 0 otherwise. order_type only decides which of the
        // two settlement paths the request is sent to.
        if ("return".equals(from)) {
            if (order_type == 0) {
                hashMap.put("sale_type", 1);
                url = "https://api.example/api.php/orderReSettlement";
            } else if (order_type == 1) {
                hashMap.put("sale_type", 1);
                url = "https://api.example/api.php/orderPayReSettlement";
            }

        } else {
            if (order_type == 0) {
                hashMap.put("sale_type", 0);
                url = "https://api.example/api.php/orderReSettlement";
            } else if (order_type == 1) {
                hashMap.put("sale_type", 0);
                url = "https://api.example/api.php/orderPayReSettlement";
            }
        }

        LogUtils.d("--", "--saveReceiveOrder----  ---hashMap:" + hashMap);
        OkManager.getInstance().doPost(this, url, hashMap, new ResponseCallback<OrderReSettlementBean>(this) {
            @Override
            public void ok(OrderReSettlementBean o) throws Exception {
                // Only head code "200" counts as success. Any other code just shows the server
                // message and keeps the screen open so the user can try again.
                if (o.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), o.getHead().getMsg());
                    // A success with no body still shows the message, but sets no result and does
                    // not close the screen.
                    if (o.getBody() != null) {
                        // Sends back the caller's row position and the server's receive flag,
                        // remaining unsettled amount and linked bill ids, so the caller can
                        // refresh its row.
                        Intent mIntent = new Intent();
                        mIntent.putExtra("position", position);
                        mIntent.putExtra("if_receive", o.getBody().getIf_receive());
                        mIntent.putExtra("should_pay", o.getBody().getUnsettled_price());
                        mIntent.putExtra("list_id_arr", (Serializable) o.getBody().getList_id_arr());
                        setResult(Activity.RESULT_OK, mIntent);
                        finish();
                    }
                } else {
                    NToast.shortToast(getApplication(), o.getHead().getMsg());
                }
            }
        });

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A result with request code 1 and result code 1 is passed on to this screen's own caller
        // unchanged, and this screen then closes.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1, data);
            finish();
        }
    }

    /**
     * Handles tick changes from the adapter. Only type 3 events are handled, and each one updates
     * the bill in mDatas and then re-totals through setbottom.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new SelectReceiveBillsListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int postion, int type, String str) {
                if (type == 3) {
                    LogUtils.d("收款单", "----setInitListener-- --------点击了--position----" + postion);
                    LogUtils.d("收款单", "----setInitListener-- --------点击了--yimanzu----" + yimanzu);
                    LogUtils.d("收款单", "----setInitListener-- --------点击了--tv_selectbills_name----" + str);
                    // Once the selection covers the order (yimanzu "1"), a new tick is reversed,
                    // so the user can no longer add bills.
                    if ("1".equals(yimanzu)) {
                        mDatas.get(postion).setCheck(false);
                    } else {
                        // Boolean.parseBoolean gives true only for the text "true", ignoring case.
                        // Any other value, including null, unticks the bill.
                        mDatas.get(postion).setCheck(Boolean.parseBoolean(str));
                    }

                    setbottom();
                }
            }
        });
    }


    /**
     * Requests one page of bills and either replaces the list (isFresh) or adds the page to it.
     * Query keys depend on direction: receipts send the customer and the stored "sid", payments
     * send the stored "bid" and the customer as supplier.
     */
    private void getData(boolean isFresh) {
        // A new blocking dialog is made for each request, and both callbacks close it.
        mDialog = new LoadingDialog(SelectReceiveBillsListActivity.this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("per", per);
        if (order_type == 0) {
            map.put("customer_id", customer_id);
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("type", "1");
        } else if (order_type == 1) {
            map.put("type", "2");
            map.put("customer_id", SpUtil.getString(this, "bid"));
            map.put("sup_id", customer_id);
        }

        // priceType is 1 for return orders and 2 for all others.
        if ("return".equals(from)) {
            map.put("priceType", 1);
        } else {
            map.put("priceType", 2);
        }

        map.put("type_id", 0);
        map.put("is_excess", 1);
        map.put("order_id", order_id);
        map.put("state", 1);

        // Same bracket removal as on save. With no linked bills this sends an empty string,
        // because "[]" becomes "".
        String list_id_str = String.valueOf(list_id);
        list_id_str = list_id_str.substring(list_id_str.indexOf("[") + 1, list_id_str.indexOf("]"));
        map.put("list_id_str", list_id_str);
        OkManager.getInstance().doPost("https://api.example/api.php/getReceiveList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                LogUtils.d("--", "----response:" + result);
                try {
                    GetReceiveListBean bean = JsonUtils.fromJson(result, GetReceiveListBean.class);
                    if (bean != null && bean.getBody() != null) {
                        // A non-empty page clears select-all and re-totals. setbottom runs before
                        // the new rows are applied, so it counts the list the adapter holds at
                        // that moment.
                        if (bean.getBody().getDatas().size() > 0) {
                            checkall.setChecked(false);
                            setbottom();
                        }
                        if (isFresh) {
                            // On refresh, mDatas becomes the response's own list, so appending on
                            // a later load-more adds to that list.
                            mDatas.clear();
                            mDatas = bean.getBody().getDatas();
                            refreshReceive.finishRefresh();
                        } else {
                            mDatas.addAll(bean.getBody().getDatas());
                            refreshReceive.finishLoadMore();
                        }
                        // Removes bills whose id is in orderIdList from the merged list. It does
                        // this by object, using the same bill instances that came in this page.
                        if (orderIdList != null && orderIdList.size() > 0) {
                            for (int index = 0; index < bean.getBody().getDatas().size(); index++) {
                                if (orderIdList.contains(bean.getBody().getDatas().get(index).getId())) {
                                    mDatas.remove(bean.getBody().getDatas().get(index));
                                }
                            }
                        }
                        // Header text showing the order's unsettled amount as passed in, not the
                        // selected total.
                        tv_order_wjs.setText("当前订单未结算金额：" + should_pay + "元");

                        if (mDatas != null) {
                            setData(mDatas);
                        }
                    } else if (mDatas.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                        v_registerorder_list.setVisibility(View.GONE);
                        botton_layout.setVisibility(View.GONE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + result);
                // Finishes the refresh or load-more animation that matches this request. A failed
                // load-more lowers page again so the next attempt asks for the same page.
                if (isFresh) {
                    refreshReceive.finishRefresh();
                } else {
                    refreshReceive.finishLoadMore();
                    page--;
                }
                Toast.makeText(SelectReceiveBillsListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Hands the current list and direction to the adapter, which keeps them from then on and is
     * read back in setbottom.
     */
    private void setData(List<GetReceiveListBean.BodyBean.DatasBean> data) {
        LogUtils.d("--", "--222--list.size():" + data.size());
        adapter.setData(data, order_type);
    }
}
