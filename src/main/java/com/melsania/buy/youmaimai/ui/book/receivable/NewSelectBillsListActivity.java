/*
 * Lets the user pick sales or purchase orders of one customer to link to a receipt or payment
 * record, set how much of each order is settled, and then either hand the picks back to the
 * calling screen or post them to the server. initListener reads the intent extras (order_type,
 * sumje_, ddjsje_, orderIdList, orderData, fromsign), and getData depends on the order_type and
 * orderIdList it sets. initData builds the adapter and calls getData, which loads the orders,
 * drops those already linked and hands the rest to the adapter. Every change to a row's check
 * state or amount runs setbottom, which recomputes the shared total jg and the count of checked
 * rows. The upload button checks jg against sumje_ and ddjsje_, joins the checked rows into
 * comma-separated strings, and then calls saveReceiveOrder or returns result code 1.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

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
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.wechatshare.WechatShareActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state is kept in plain fields shared by the click handlers, the dialog callback and the
 * network callbacks, all of which run on the UI thread.
 */
public class NewSelectBillsListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.sum_tv)
    TextView sum_tv;
    @BindView(R.id.upload)
    TextView upload;
    @BindView(R.id.zhe)
    LinearLayout zhe;
    SelectBillsListAdapter adapter;
    /**
     * Working list that the adapter shows. It is reassigned in getData (to the response list) and
     * in setbottom (to the adapter's list), so always read it through the field, never through a
     * cached reference.
     */
    private List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    private ArrayList<GetSaleListBean.BodyBean> mDatasAll = new ArrayList<>();
    private String customerName = "";
    private String fromsign = "";
    private String customer_id = "";
    /**
     * Orders already linked to the record, passed in by the caller. It stays an empty list when
     * the extra is absent.
     */
    private List<ReceiptsDetailsOrdersBean> orderData = new ArrayList<>();
    LoadingDialog mDialog;
    /**
     * Also chooses the id field (shortid for 0, id for 1), the paid field (act_pay for 0, pay_file
     * otherwise) and which endpoints are called.
     */
    private int order_type;//0----收款单        1------付款单
    private CommonPopupWindow popupWindow;
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.v_registerorder_list)
    RecyclerView v_registerorder_list;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout pr_goodsmform;
    /**
     * Scratch values overwritten for each row in the upload loop and in the item dialog. The
     * dialog's confirm callback reads order_price and act_pay from these fields, so they hold the
     * values of the row most recently clicked.
     */
    String order_price = "";
    String act_pay = "";
    String order_act_pay = "";

    /**
     * Parallel lists with one entry per checked row, in list order. Index i of each list belongs
     * to the same order.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    ArrayList<String> arrayListPrice = new ArrayList<>();
    ArrayList<String> arrayListBcjs = new ArrayList<>();
    ArrayList<String> arrayListType = new ArrayList<>();

    /**
     * Amount of the receipt or payment record. For CorrelationOrderListActivity callers it is
     * reduced by ddjsje_ in initListener. Its sign decides which direction every check in upload
     * and setbottom takes, and it must parse as a double or those checks throw.
     */
    private String sumje_ = "";
    /**
     * Forced to "0" for callers other than CorrelationOrderListActivity.
     */
    private String ddjsje_ = "";

    private int page = 1;
    private int per = 10;
    @BindView(R.id.ll_order_list_money)
    LinearLayout ll_order_list_money;
    /**
     * Running sum of order_act_pay over the checked rows, kept as a decimal string. setbottom
     * resets it to "0.00" before summing, so it is never empty.
     */
    String jg = "0.00";
    int checknum = 0;
    String isMore = "";
    @BindView(R.id.tv_order_jsje)
    TextView je_tv;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.botton_layout)
    RelativeLayout botton_layout;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_order_skje)
    TextView tv_order_skje;
    @BindView(R.id.tv_order_skje_title)
    TextView tv_order_skje_title;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Ids already linked to the record. Matching rows are removed from the loaded list and the
     * list is also passed to the adapter. It stays null when the extra is absent.
     */
    private ArrayList<String> orderIdList;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_selectbillslist;
    }

    /**
     * Handles back, the hidden menu and upload. Upload validates the total, builds the joined
     * strings, then saves or returns the result.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                break;
            case R.id.upload:
                LogUtils.d("----", "------------------sumje_: " + sumje_);
                LogUtils.d("----", "------------------jg: " + jg);
                // "0.00" parses to 0, so an empty selection, or one whose amounts cancel out, is
                // rejected here.
                if (Double.parseDouble(jg) == 0) {
                    NToast.shortToast(this, "关联订单结算总金额不能为0");
                    return;
                }
                // With a non-negative sumje_, a negative jg may only offset up to ddjsje_: for
                // example ddjsje_=50 and jg=-60 gives 60>50, which is rejected. Because ddjsje_ is
                // "0" for other callers, any negative jg is rejected for them.
                if (Double.parseDouble(sumje_) >= 0) {
                    if (Double.parseDouble(jg) < 0) {
                        if (-Double.parseDouble(jg)>Double.parseDouble(ddjsje_)) {
                            NToast.shortToast(this, "关联订单结算总金额不能抵消已结算金额");
                            return;
                        }
                    }
                    // The total may equal sumje_ but not exceed it. For example, sumje_=100 and
                    // jg=120 is rejected, while jg=100 passes.
                    if (Double.parseDouble(jg) > Double.parseDouble(sumje_)) {
                        if (order_type == 0) {
                            NToast.shortToast(this, "关联订单结算金额已经大于收款单金额");
                        } else if (order_type == 1) {
                            NToast.shortToast(this, "关联订单结算金额已经大于付款单金额");
                        }
                        return;
                    }
                } else {
                    // Mirror case for a negative sumje_. A positive jg is rejected when -jg <
                    // ddjsje_, so with ddjsje_="0" any positive total is refused.
                    if (Double.parseDouble(jg) > 0) {
                        if (-Double.parseDouble(jg)<Double.parseDouble(ddjsje_)) {
                            NToast.shortToast(this, "关联订单结算总金额不能抵消已结算金额");
                            return;
                        }
                    }
                    // For example, sumje_=-100 and jg=-120 is rejected because the total goes
                    // beyond the record's amount in the negative direction.
                    if (Double.parseDouble(jg) < Double.parseDouble(sumje_)) {
                        if (order_type == 0) {
                            NToast.shortToast(this, "关联订单结算金额已经小于收款单金额");
                        } else if (order_type == 1) {
                            NToast.shortToast(this, "关联订单结算金额已经小于付款单金额");
                        }
                        return;
                    }
                }
                List<ReceiptsDetailsOrdersBean> orderDataSelect = new ArrayList<>();
                // The lists are fields, so they must be emptied first. Otherwise a second tap,
                // such as a retry after a failed save, would append duplicate entries.
                arrayList.clear();
                arrayListPrice.clear();
                arrayListBcjs.clear();
                arrayListType.clear();
                for (ReceiptsDetailsOrdersBean receiptsDetailsOrdersBean : orderData) {
                    orderDataSelect.add(receiptsDetailsOrdersBean);
                }

                // Only checked rows contribute. An empty order money, paid amount or settled
                // amount becomes "0" in the scratch fields.
                for (GetSaleListBean.BodyBean bean : mDatas) {

                    if (bean.isCheck()) {
                        if (TextUtils.isEmpty(bean.getOrderMoney())) {
                            order_price = "0";
                        } else {
                            order_price = bean.getOrderMoney();
                        }
                        if (order_type == 0) {

                            if (TextUtils.isEmpty(bean.getAct_pay())) {
                                act_pay = "0";
                            } else {
                                act_pay = bean.getAct_pay();
                            }
                        } else {
                            if (TextUtils.isEmpty(bean.getPay_file())) {
                                act_pay = "0";
                            } else {
                                act_pay = bean.getPay_file();
                            }
                        }

                        if (TextUtils.isEmpty(bean.getOrder_act_pay())) {
                            order_act_pay = "0";
                        } else {
                            order_act_pay = bean.getOrder_act_pay();
                        }
                        String id = "";
                        // Any order_type other than 0 or 1 leaves the id as an empty string.
                        if (order_type == 0) {
                            id = bean.getShortid();
                        } else if (order_type == 1) {
                            id = bean.getId();
                        }
                        ReceiptsDetailsOrdersBean receiptsDetailsOrdersBean = new ReceiptsDetailsOrdersBean(id, bean.getSingle(), "", order_price,
                                act_pay, order_act_pay, bean.getList_time(), bean.getSale_type());
                        orderDataSelect.add(receiptsDetailsOrdersBean);
                        arrayList.add(id);
                        // These use the raw getters. String concatenation turns a null
                        // order_act_pay or sale_type into the text "null", unlike the "0" default
                        // used in order_act_pay above.
                        arrayListPrice.add(bean.getShould_pay());
                        arrayListBcjs.add(bean.getOrder_act_pay() + "");
                        arrayListType.add(bean.getSale_type() + "");
                    }
                }

                // 去掉列表字符串首尾的方括号，得到逗号分隔的值
                String str = String.valueOf(arrayList);
                // ArrayList.toString joins with a comma and a space. For example, ids [A1, B2]
                // give "[A1, B2]" and then "A1, B2", while an empty list gives "".
                String oedrerid = str.substring(str.indexOf("[") + 1, str.indexOf("]"));
                String str1 = String.valueOf(arrayListPrice);
                String owe_money = str1.substring(str1.indexOf("[") + 1, str1.indexOf("]"));
                String str2 = String.valueOf(arrayListBcjs);
                String this_money = str2.substring(str2.indexOf("[") + 1, str2.indexOf("]"));
                String str3 = String.valueOf(arrayListType);
                String sale_type = str3.substring(str3.indexOf("[") + 1, str3.indexOf("]"));


                // Both sign branches do the same thing. CorrelationOrderListActivity callers post
                // to the server, and other callers get result code 1 with the joined strings, hjje
                // set to jg and order_sum set to the number of checked rows.
                if (Double.parseDouble(sumje_) >= 0) {
                    if ("CorrelationOrderListActivity".equals(fromsign)) {
                        saveReceiveOrder(oedrerid, owe_money, this_money, sale_type);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("order_id", oedrerid);
                        intent.putExtra("owe_money", owe_money);
                        intent.putExtra("this_money", this_money);
                        intent.putExtra("sale_type", sale_type);
                        intent.putExtra("hjje", jg);
                        intent.putExtra("order_sum", arrayList.size() + "");
                        setResult(1, intent);
                        finish();
                    }
                } else {
                    if ("CorrelationOrderListActivity".equals(fromsign)) {
                        saveReceiveOrder(oedrerid, owe_money, this_money, sale_type);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("order_id", oedrerid);
                        intent.putExtra("owe_money", owe_money);
                        intent.putExtra("this_money", this_money);
                        intent.putExtra("sale_type", sale_type);
                        intent.putExtra("hjje", jg);
                        intent.putExtra("order_sum", arrayList.size() + "");
                        setResult(1, intent);
                        finish();
                    }
                }

                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes a result of request 1 with result code 1 straight through to this screen's caller
        // and closes, so the chain returns in one step.
        if (requestCode == 1 && resultCode == 1) {
            setResult(1, data);
            finish();
        }
    }

    @Override
    protected void initData() {
        // If an adapter already exists, its check flag is toggled before a new adapter always
        // replaces it below.
        if (adapter != null) {
            adapter.setIscheck(!adapter.isIscheck());
            adapter.notifyDataSetChanged();
        }

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        v_registerorder_list.setLayoutManager(manager);
        v_registerorder_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        adapter = new SelectBillsListAdapter(NewSelectBillsListActivity.this, mDatas, 0, orderIdList);
        // The adapter calls back to sync the select-all box and to recompute the totals after it
        // changes a row.
        adapter.setRegisterOrderCheckCallBack(new RegisterOrderCheckCallBack() {
            @Override
            public void checkzero(boolean b) {
                checkall.setChecked(b);
            }

            @Override
            public void setbottomdata() {
                setbottom();
            }
        });

        v_registerorder_list.setAdapter(adapter);
        // setInitListener must run after the adapter is created because it registers on that
        // instance, and getData also creates mDialog, which getShareImage needs.
        setInitListener();
        getData(true);

    }

    private void setInitListener() {
        // clickType 0 edits the row's settlement amount, 1 opens the order detail and 2 shares the
        // order image. value and value1 are not used.
        adapter.setOnItemClickListener(new SelectBillsListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int clickType, String value, String value1) {
                switch (clickType) {
                    case 0: {
                        // Loads the clicked row's values into the shared scratch fields, with
                        // empty values becoming "0" and the paid field chosen by order_type.
                        if (TextUtils.isEmpty(mDatas.get(position).getOrderMoney())) {
                            order_price = "0";
                        } else {
                            order_price = mDatas.get(position).getOrderMoney();
                        }
                        if (order_type == 0) {
                            if (TextUtils.isEmpty(mDatas.get(position).getAct_pay())) {
                                act_pay = "0";
                            } else {
                                act_pay = mDatas.get(position).getAct_pay();
                            }
                        } else {
                            if (TextUtils.isEmpty(mDatas.get(position).getPay_file())) {
                                act_pay = "0";
                            } else {
                                act_pay = mDatas.get(position).getPay_file();
                            }
                        }
                        if (TextUtils.isEmpty(mDatas.get(position).getOrder_act_pay())) {
                            order_act_pay = "0";
                        } else {
                            order_act_pay = mDatas.get(position).getOrder_act_pay();
                        }
                        LogUtils.d("关联订单", "---弹窗--------list-2----order_price---   " + order_price);
                        LogUtils.d("关联订单", "---弹窗--------list-2----act_pay---   " + act_pay);
                        LogUtils.d("关联订单", "---弹窗--------list-2----order_act_pay---   " + order_act_pay);
                        LogUtils.d("关联订单", "---弹窗--------list-2----sumje_---   " + sumje_);
                        LogUtils.d("关联订单", "---弹窗--------list-2----jg---   " + jg);
                        // 收款单剩余可结算金额
                        String surplus_price;
                        // The amount still left on the record. For example, sumje_=100 and jg=30
                        // give 70.
                        if (!TextUtils.isEmpty(jg) && !"".equals(jg)) {
                            surplus_price = DoubleUtil.subtract(sumje_, jg);
                        } else {
                            surplus_price = sumje_;
                        }
                        LogUtils.d("关联订单", "---弹窗--------list-2----surplus_price---   " + surplus_price);
                        // A checked row shows its current amount. An unchecked row with a
                        // non-negative sumje_ gets the smaller of the remainder and its amount, so
                        // a remainder of 70 and an amount of 90 give 70. With a negative sumje_ it
                        // gets the larger value, so -40 and -90 give -40.
                        String default_price = surplus_price;
                        if (mDatas.get(position).isCheck()) {
                            default_price = order_act_pay;
                        } else if (Double.parseDouble(sumje_) >= 0) {
                            if (Double.parseDouble(surplus_price) < Double.parseDouble(order_act_pay)) {
                                default_price = surplus_price;
                            } else {
                                default_price = order_act_pay;
                            }
                        } else {
                            if (Double.parseDouble(surplus_price) > Double.parseDouble(order_act_pay)) {
                                default_price = surplus_price;
                            } else {
                                default_price = order_act_pay;
                            }
                        }
                        LogUtils.d("关联订单", "---弹窗--------list-2----mDatas.get(position).isCheck()---   " + mDatas.get(position).isCheck());
                        LogUtils.d("关联订单", "---弹窗--------list-2----default_price---   " + default_price);
                        // The dialog shows order money, paid amount and the proposed default.
                        // right() receives the text the user confirms.
                        HintMessageDialog.showTwoBtnDialogSK(NewSelectBillsListActivity.this, order_price, act_pay, default_price, "取消", "确定",
                                new HintMessageDialog.OnClickSKListener() {
                                    @Override
                                    public void right(String money) {
                                        // The format is checked first so that the parseDouble
                                        // calls below get a valid number.
                                        if (!StringUtils.validateNumber(money)) {
                                            NToast.shortToast(NewSelectBillsListActivity.this, "金额格式不正确");
                                            return;
                                        }
                                        // unsettled = order_price - act_pay. For example, 200-50
                                        // gives 150, and money must lie in [0, 150]. For a
                                        // negative order, such as -200 and -50, unsettled is -150
                                        // and money must lie in [-150, 0].
                                        String unsettled = DoubleUtil.subtract("" + order_price, "" + act_pay);
                                        if (Double.parseDouble(order_price) >= 0) {
                                            if (Double.parseDouble(money) > Double.parseDouble(unsettled) || Double.parseDouble(money) < 0) {
                                                NToast.shortToast(NewSelectBillsListActivity.this, "本次结算金额不能大于未结算金额或小于0");
                                                return;
                                            }
                                        } else {
                                            if (Double.parseDouble(money) < Double.parseDouble(unsettled) || Double.parseDouble(money) > 0) {
                                                NToast.shortToast(NewSelectBillsListActivity.this, "本次结算金额不能小于未结算金额或大于0");
                                                return;
                                            }
                                        }
                                        LogUtils.d("订单", "----check----555----------" + money);
                                        // Zero passes the range check but returns without touching
                                        // the row, so a checked row keeps its previous amount and
                                        // stays checked.
                                        if (Double.parseDouble(money) == 0) {
                                            return;
                                        }
                                        // Stores the amount and checks the row. setbottom then
                                        // updates jg, which the next dialog uses to compute the
                                        // remainder.
                                        mDatas.get(position).setOrder_act_pay(money);
                                        mDatas.get(position).setCheck(true);
                                        mDatas.get(position).isCheck();
                                        adapter.setIscheck(true);
                                        adapter.notifyDataSetChanged();
                                        setbottom();
                                    }

                                    @Override
                                    public void left() {
                                    }
                                });
                        break;
                    }
                    case 1: {
                        Intent intent = null;
                        // The screen is picked by sale_type ("0" order, "1" return). The id and
                        // order_type extras follow list_flag: "1" sends shortid with 0, and "2"
                        // sends id with 1.
                        if ("0".equals(mDatas.get(position).getSale_type())) {
                            intent = new Intent(NewSelectBillsListActivity.this, OrderDetailActivity.class);
                        } else if ("1".equals(mDatas.get(position).getSale_type())) {
                            intent = new Intent(NewSelectBillsListActivity.this, SalesReturnDetailActivity.class);
                        }
                        if ("1".equals(mDatas.get(position).getList_flag())) {
                            intent.putExtra("id", mDatas.get(position).getShortid());
                            intent.putExtra("new", mDatas.get(position).getNewtosell());
                            intent.putExtra("order_type", 0);
                        } else if ("2".equals(mDatas.get(position).getList_flag())) {
                            intent.putExtra("new", mDatas.get(position).getNewtobuy());
                            intent.putExtra("id", mDatas.get(position).getId());
                            intent.putExtra("order_type", 1);
                        }
                        intent.putExtra("note", mDatas.get(position).getCustomer_mark());
                        intent.putExtra("is_obs", mDatas.get(position).getIs_obs());
                        intent.putExtra("is_posting", mDatas.get(position).getIs_posting());
                        startActivity(intent);
                        break;
                    }
                    case 2:
                        // Builds a share image for the row on the server before opening the share
                        // screen.
                        getShareImage(position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void getShareImage(int position) {
        // Relies on mDialog having been created by getData. The order id sent is shortid for
        // order_type 0 and id for 1.
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        if (order_type == 0) {
            url = "https://api.store.example/api.php/orderImg";
            map.put("order_id", mDatas.get(position).getShortid());
        } else if (order_type == 1) {
            url = "https://api.store.example/api.php/orderPurImg";
            map.put("order_id", mDatas.get(position).getId());
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ReceiveListImgCreateBean>(this) {
            @Override
            public void ok(ReceiveListImgCreateBean bean) throws Exception {
                mDialog.cancel();
                // A head code of "200" opens the share screen with the image and template URLs,
                // the contact phone (tel or sup_tel by order_type), the share count and the row
                // position. Any other code shows the server's message.
                if (bean.getHead().getCode().equals("200")) {
                    String tel;
                    String shortid;
                    if (order_type == 0) {
                        tel = mDatas.get(position).getTel();
                        shortid = mDatas.get(position).getShortid();
                    } else {
                        tel = mDatas.get(position).getSup_tel();
                        shortid = mDatas.get(position).getId();
                    }
                    Intent intent = new Intent(NewSelectBillsListActivity.this, WechatShareActivity.class);
                    intent.putExtra("phone", tel);
                    intent.putExtra("type", order_type);
                    intent.putExtra("share_num", mDatas.get(position).getShare_num());
                    intent.putExtra("phone", tel);
                    intent.putExtra("orderId", shortid);
                    intent.putExtra("position", position);
                    intent.putExtra("share_type", "order");
                    intent.putExtra("image", bean.getBody().getUrl());
                    intent.putExtra("templateImg", bean.getBody().getTemplateImg());
                    startActivity(intent);
                } else {
                    NToast.shortToast(NewSelectBillsListActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    @Override
    protected void initListener() {

        // Reads the intent once and sets up the screen. The values stored here drive getData, the
        // checks and the save.
        tvTitle.setText("选择关联订单");
        tv_menu.setVisibility(View.GONE);

        botton_layout.setVisibility(View.VISIBLE);
        ll_order_list_money.setVisibility(View.VISIBLE);
        zhe.setVisibility(View.GONE);
        // getIntExtra returns 0 when the extra is absent. A value of -1 leaves the field at its
        // default of 0.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        customer_id = getIntent().getStringExtra("customer_id");
        customerName = getIntent().getStringExtra("name");
        sumje_ = getIntent().getStringExtra("sumje_");
        ddjsje_ = getIntent().getStringExtra("ddjsje_");
        // Only overwritten when the extras are present, so orderIdList stays null and orderData
        // stays empty otherwise.
        if ((ArrayList<String>) getIntent().getSerializableExtra("orderIdList") != null) {
            orderIdList = (ArrayList<String>) getIntent().getSerializableExtra("orderIdList");
        }
        if ((ArrayList<ReceiptsDetailsOrdersBean>) getIntent().getSerializableExtra("orderData") != null) {
            orderData = (ArrayList<ReceiptsDetailsOrdersBean>) getIntent().getSerializableExtra("orderData");
        }
        fromsign = getIntent().getStringExtra("fromsign");
        if (order_type == 0) {
            tv_order_skje_title.setText("收款单金额: ");
        } else if (order_type == 1) {
            tv_order_skje_title.setText("付款单金额: ");
        }
        // The label shows sumje_ before the subtraction below. For example, sumje_=100 and
        // ddjsje_=30 display ¥100, while the checks then use 70.
        tv_order_skje.setText("￥" + sumje_);
        if ("CorrelationOrderListActivity".equals(fromsign)) {
            if (!TextUtils.isEmpty(sumje_) && !TextUtils.isEmpty(ddjsje_)) {
                sumje_ = DoubleUtil.subtract(sumje_, ddjsje_);
            }
        } else {
            ddjsje_="0";
        }

        getScreenPixels();

        // Both pull gestures are off, so the whole list comes from the single request in getData.
        pr_goodsmform.setEnableLoadMore(false);
        pr_goodsmform.setEnableRefresh(false);

        checkall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every row to the box's new state. A row with no amount gets should_pay as
                // its default. Unchecking keeps the amounts, so checking again restores them.
                for (GetSaleListBean.BodyBean bottomData : mDatas) {
                    bottomData.setCheck(checkall.isChecked());
                    if (TextUtils.isEmpty(bottomData.getOrder_act_pay()) || "".equals(bottomData.getOrder_act_pay())) {
                        bottomData.setOrder_act_pay(bottomData.getShould_pay());
                    }

                }
                adapter.setmData(mDatas);
                adapter.notifyDataSetChanged();
                setbottom();
            }
        });

        // The list shows by default, and getData switches to the empty view only when no data
        // arrives.
        ll_empty.setVisibility(View.GONE);
        v_registerorder_list.setVisibility(View.VISIBLE);


    }

    //网络同步
    private void saveReceiveOrder(String order_id, String owe_money, String this_money, String sale_type) {
        // Posts the record's receive_id extra, an empty type and the joined strings to the
        // settlement endpoint chosen by order_type. A head code of "200" toasts, returns result
        // code 1 with no extras and closes. Any other code toasts the message and stays open, so
        // upload can be tapped again.
        Map<String, Object> map = new HashMap<>();
        map.put("receive_id", getIntent().getStringExtra("receive_id"));
        map.put("type", "");
        map.put("order_id", order_id);
        map.put("owe_money", owe_money);
        map.put("this_money", this_money);
        map.put("sale_type", sale_type);
        String url = "";
        if (order_type == 0) {
            url = "https://api.store.example/api.php/listReSettlement";
        } else if (order_type == 1) {
            url = "https://api.store.example/api.php/listPayReSettlement";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    Intent intent = new Intent();
                    setResult(1, intent);
                    finish();
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }

    //网络同步
    private void getData(boolean refresh) {
        // A new non-cancelable dialog is made on each call and kept in the field, which
        // getShareImage reuses.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> hashMap = new HashMap<>();
        String url = "";
        // The roles swap with order_type. For 0, sup_id is the stored "sid" and id is the
        // customer. For 1, sup_id is the customer and id is the stored "bid". The other filter
        // values are fixed.
        if (order_type == 0) {
            hashMap.put("if_receive", "8");
            hashMap.put("sup_id", SpUtil.getString(this, "sid"));
            hashMap.put("id", getIntent().getStringExtra("customer_id"));
            url = "https://api.store.example/api.php/getAccountSaleListNew";
        } else if (order_type == 1) {
            hashMap.put("if_receive", "8");
            hashMap.put("sup_id", getIntent().getStringExtra("customer_id"));
            hashMap.put("id", SpUtil.getString(this, "bid"));
            url = "https://api.store.example/api.php/getAccountPurchaseList";
        }
        hashMap.put("if_sinvalid", 0);
        hashMap.put("type_id", 0);
        LogUtils.d("GGG", "------hashMap-----" + hashMap.toString());
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                LogUtils.d("--", "----response:" + response);
                try {
                    GetSaleListBean bean = JsonUtils.fromJson(response, GetSaleListBean.class);
                    if (bean != null && bean.getBody() != null) {
                        // A refresh empties the list, clears select-all and recomputes the totals
                        // before the new rows arrive.
                        if (refresh) {
                            mDatas.clear();
                            checkall.setChecked(false);
                            setbottom();
                        }
                        // Removal matches the same bean instances that were just added. For
                        // example, a body [A, B, C] with B's id in orderIdList leaves [A, C].
                        // Without linked ids, mDatas becomes the response list itself.
                        if (orderIdList != null && orderIdList.size() > 0) {
                            mDatas.addAll(bean.getBody());
                            if (order_type == 0) {
                                for (int i = 0; i < bean.getBody().size(); i++) {
                                    if (orderIdList.contains(bean.getBody().get(i).getShortid())) {
                                        mDatas.remove(bean.getBody().get(i));
                                    }
                                }
                            } else if (order_type == 1) {
                                for (int i = 0; i < bean.getBody().size(); i++) {
                                    if (orderIdList.contains(bean.getBody().get(i).getId())) {
                                        mDatas.remove(bean.getBody().get(i));
                                    }
                                }
                            }
                        } else {
                            mDatas = bean.getBody();
                        }
                        if (bean.getBody().size() > 0) {
                            checkall.setChecked(false);
                        }

                        if (mDatas != null) {
                            setData(mDatas);
                        }
                    } else {
                        // The empty view appears only when the body is null and no rows exist. A
                        // non-null empty body takes the first branch and leaves the list visible.
                        if (mDatas.size() == 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                            v_registerorder_list.setVisibility(View.GONE);
                            botton_layout.setVisibility(View.GONE);
                            ll_order_list_money.setVisibility(View.GONE);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                // On network failure the dialog is closed and a short retry message is shown. The
                // list is left unchanged.
                mDialog.dismiss();
                LogUtils.d("ymm", "onFailure: " + e);
                Toast.makeText(NewSelectBillsListActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setData(List<GetSaleListBean.BodyBean> body) {
        // The adapter takes the list as its data. Callers notify it where needed.
        adapter.setmData(body);
    }

    public void setbottom() {
        // Recomputes from scratch over the adapter's rows. Checked amounts 30 and 45.5 give
        // 0.00+30+45.5 = 75.5, and an empty amount adds 0. checknum counts the checked rows.
        jg = "0.00";
        checknum = 0;
        if (adapter != null) {
            // Keeps the field pointing at the adapter's list, so upload and the item clicks read
            // the rows on screen.
            mDatas = adapter.getmData();
            for (GetSaleListBean.BodyBean bottomData : mDatas) {
                if (bottomData.isCheck()) {

                    if (!TextUtils.isEmpty(bottomData.getOrder_act_pay()) && !"".equals(bottomData.getOrder_act_pay())) {
                        jg = DoubleUtil.add(jg + "", bottomData.getOrder_act_pay());
                    } else {
                        jg = DoubleUtil.add(jg + "", "0");
                    }
                    checknum++;
                }
            }

            adapter.setSelectAllPrice(jg, sumje_);

            LogUtils.d("--", "---超额收款单----jg----11-----upload---:" + jg);
            LogUtils.d("--", "---超额收款单----sumje_--11-----upload-----:" + sumje_);
            // These toasts only warn when the total reaches or passes sumje_ (or falls to or below
            // it when sumje_ is negative). upload repeats the checks and is the one that blocks.
            if (Double.parseDouble(sumje_) >= 0) {
                if (Double.parseDouble(jg) > Double.parseDouble(sumje_)) {
                    if (order_type == 0) {
                        NToast.shortToast(this, "关联订单结算金额已经大于收款单金额");
                    } else if (order_type == 1) {
                        NToast.shortToast(this, "关联订单结算金额已经大于付款单金额");
                    }
                } else if (Double.parseDouble(jg) == Double.parseDouble(sumje_)) {
                    if (order_type == 0) {
                        NToast.shortToast(this, "关联订单结算金额已经等于收款单金额");
                    } else if (order_type == 1) {
                        NToast.shortToast(this, "关联订单结算金额已经等于付款单金额");
                    }
                }
            } else {
                if (Double.parseDouble(jg) < Double.parseDouble(sumje_)) {
                    if (order_type == 0) {
                        NToast.shortToast(this, "关联订单结算金额已经小于收款单金额");
                    } else if (order_type == 1) {
                        NToast.shortToast(this, "关联订单结算金额已经小于付款单金额");
                    }
                } else if (Double.parseDouble(jg) == Double.parseDouble(sumje_)) {
                    if (order_type == 0) {
                        NToast.shortToast(this, "关联订单结算金额已经等于收款单金额");
                    } else if (order_type == 1) {
                        NToast.shortToast(this, "关联订单结算金额已经等于付款单金额");
                    }
                }
            }

            LogUtils.d("订单", "----check----666----------");
            // With no rows at all, 0 equals 0 and select-all is shown checked.
            if (checknum == mDatas.size()) {
                checkall.setChecked(true);
            } else {
                checkall.setChecked(false);
            }
            sum_tv.setText("选择" + checknum + "个订单");
            adapter.setChecksum(checknum);
            // The total label uses transTwoDouble2 for two decimals, and the adapter also receives
            // the count.
            je_tv.setText("¥" + StringUtils.transTwoDouble2(jg));
        }
    }

    /**
     * Screen size in pixels, filled in by getScreenPixels during initListener.
     */
    public int screenW,screenH;

    public void getScreenPixels() {
        // Reads the current display's metrics into a fresh DisplayMetrics, then copies the width
        // and height.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }
}
