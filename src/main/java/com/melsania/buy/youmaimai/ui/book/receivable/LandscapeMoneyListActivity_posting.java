/*
 * Lets the user review how a collection or payment amount is split across linked sale and return
 * orders, then save that split or hand it back to the caller. Intent extras supply the amounts and
 * a JSON order list. initData parses the JSON into mData, and setData spreads ssje_ plus yhje_
 * over the orders, writing each share into order_act_pay and the running total into hjje. The save
 * button, goHintDialog and the back key join mData into four comma-separated strings, then either
 * return them through setResult or post them via saveReceiveOrder. Re-settling and results from
 * SelectBillsListActivity rebuild json and rerun initData.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 横屏收款订单详情
 */

public class LandscapeMoneyListActivity_posting extends BaseActivity {
    /**
     * Read from the "order_type" extra. 0 selects the collection wording and endpoints and 1 the
     * payment ones. The value is also forwarded to the order detail screens and to
     * SelectBillsListActivity.
     */
    int order_type;

    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    /**
     * Created by the first setData call that finds it null, then reused. setFlag(false) is applied
     * after automatic allocation and setFlag(true) when the toggle switches to manual entry.
     */
    LandscapeMoneyAdapter2 adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_hjje_title)
    TextView tv_hjje_title;
    @BindView(R.id.tv_skje_title)
    TextView tv_skje_title;
    @BindView(R.id.tv_skje)
    TextView tv_skje;
    @BindView(R.id.tv_zdfp)
    TextView tv_zdfp;
    @BindView(R.id.iv_zdfp)
    ImageView iv_zdfp;
    @BindView(R.id.tv_hjje)
    TextView tv_hjje;
    @BindView(R.id.v_registerorder_list)
    RecyclerView v_registerorder_list;
    @BindView(R.id.v_registerorder_list2)
    RecyclerView v_registerorder_list2;

    @BindView(R.id.bt_course)
    Button bt_course;
    @BindView(R.id.iv_moreorder)
    ImageView iv_moreorder;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.botton_layout)
    LinearLayout botton_layout;
    @BindView(R.id.zhe)
    LinearLayout zhe;

    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.ll_course)
    LinearLayout ll_course;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    private List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    private ArrayList<GetSaleListBean.BodyBean> mDatasAll = new ArrayList<>();

    /**
     * Working list of linked orders. Each order's order_act_pay holds the amount allocated to it
     * here. initData refills it from json, delReceiveOrder and goHintDialog remove entries, and
     * every save path reads it.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData = new ArrayList<>();
    private ArrayList<ReceiptsDetailsOrdersBean> mDataPosting = new ArrayList<>();

    /**
     * Cleared and refilled from mData each time the more-orders button opens
     * SelectBillsListActivity, so the picker gets exactly the ids that are linked at that moment.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();
    String userid= "";
    String sup_id= "";
    String customer_id= "";
    String customerName= "";
    String receive_id= "";
    String settled_price= "";
    String unsettlement_price= "";
    /**
     * "details" makes the allocation start from each order's existing order_act_pay. "new" makes
     * saving return the result through setResult instead of posting it to the server.
     */
    String fromsign= "";
    /**
     * With fromsign "details", a value of "1" makes setData keep each order's current
     * order_act_pay instead of recomputing it.
     */
    private String sign = "";
    String state= "";
    /**
     * ssje_ plus yhje_ is the total that gets allocated. AddOrderFilterWindow shows them as the
     * actual and discount amounts.
     */
    String ssje_= "";
    String yhje_= "";
    String sumje_= "";
    /**
     * True while automatic allocation is active. setData allocates only when this is true, and the
     * tv_zdfp/iv_zdfp toggle flips it.
     */
    private boolean fp_floag = true;

  /**
   * Total to allocate, normally ssje_ plus yhje_. Inside the allocation loops it is overwritten
   * with each order's unpaid amount and then restored from ssje_ and yhje_ after the loop, so its
   * value is meaningful only outside those loops.
   */
  String sumje = "0.0";
  /**
   * Running sum of the orders' order_act_pay values. It is shown in tv_hjje and compared against
   * sumje before saving.
   */
  String hjje = "0.0";
    /**
     * hjje as it stood before the current order was allocated. syje is computed from it so that
     * each order only sees what earlier orders left.
     */
    String hjje_old = "0.0";
    /**
     * Remaining amount for the current order: ssje_ plus yhje_ minus hjje_old. For example, 100 +
     * 20 - 50 gives 70.
     */
    String syje ="0.0";
     /**
      * Gates deleting, adding orders, saving and the allocation toggle. setData sets it true when
      * mData is empty or from is "salesorder", re-settling sets it true, and list_type "1" always
      * forces it back to false in setData.
      */
     private boolean againAccount = false;
     private String from = "";
     /**
      * "1" blocks every edit with an explanatory toast and also refuses re-settling.
      */
     private String list_type = "";
     /**
      * Word inserted into the toasts and the re-settle dialog. It is chosen from order_type in
      * initListener.
      */
     private String str_sign = "";
    /**
     * Serialized order list that initData parses into mData. It comes from the "data" extra or the
     * picker result, or re-settling rewrites it before calling initData.
     */
    private String json;

    private CommonPopupWindow popupWindow;
    private AddOrderFilterWindow addOrderFilterWindow;

    /**
     * Each AccountCourseWindow replaces this adapter, and getPaymentProcess fills it
     * asynchronously.
     */
    private PaymentProcessAdapter mPaymentProcessAdapter;
    /**
     * Rows handed to mPaymentProcessAdapter. getPaymentProcess replaces this reference when its
     * response arrives.
     */
    List<PaymentProcessBean.Datas> list = new ArrayList<>();

    /**
     * Four index-aligned lists built for saving: order id, owed amount, amount settled now and
     * sale type. Every save path clears them first. List.toString plus bracket stripping then
     * turns ["a", "b"] into "a, b".
     */
    ArrayList<String> arrayList = new ArrayList<>();
    ArrayList<String> arrayListPrice = new ArrayList<>();
    ArrayList<String> arrayListBcjs = new ArrayList<>();
    ArrayList<String> arrayListType = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_landscapemoneylist_posting;
    }


    @Override
    protected void initListener() {

        // getIntExtra defaults to 0 when the extra is absent. An explicit -1 is skipped, leaving
        // the field default 0, so only other values change order_type.
        if(getIntent().getIntExtra("order_type",0)!=-1){
            order_type = getIntent().getIntExtra("order_type",0);
        }
        userid = getIntent().getStringExtra("userid");
        sup_id = getIntent().getStringExtra("sup_id");
        customer_id = getIntent().getStringExtra("customer_id");
        receive_id = getIntent().getStringExtra("receive_id");
        unsettlement_price = getIntent().getStringExtra("unsettlement_price");
        ssje_ = getIntent().getStringExtra("ssje_");
        yhje_ = getIntent().getStringExtra("yhje_");
        sumje_ = getIntent().getStringExtra("sumje_");
        json = getIntent().getStringExtra("data");
        state = getIntent().getStringExtra("state");
        fromsign = getIntent().getStringExtra("fromsign");
        from = getIntent().getStringExtra("from");
        sign = getIntent().getStringExtra("sign");
        list_type = getIntent().getStringExtra("list_type");

        // These controls are always made visible. Whether tapping them does anything is decided
        // later by againAccount and list_type.
        iv_moreorder.setVisibility(View.VISIBLE);
        iv_save.setVisibility(View.VISIBLE);
        tv_zdfp.setVisibility(View.VISIBLE);
        iv_zdfp.setVisibility(View.VISIBLE);
        botton_layout.setVisibility(View.VISIBLE);
        zhe.setVisibility(View.GONE);
        // The title and str_sign follow order_type. For any other value both keep their previous
        // content.
        if(order_type == 0){
            tv_skje_title.setText("收款金额: ");
            str_sign = "收款";
        }else if(order_type == 1){
            tv_skje_title.setText("付款金额: ");
            str_sign = "付款";
        }

        // Pull-to-refresh and load-more are off because the rows come from json, not from a paged
        // request.
        prGoodsmform.setEnableLoadMore(false);//禁用上拉加载
        prGoodsmform.setEnableRefresh(false);//禁用刷新
        v_registerorder_list.setVisibility(View.VISIBLE);
        v_registerorder_list.setLayoutManager(new LinearLayoutManager(this));


    }

    @Override
    protected void initData() {
        if(!TextUtils.isEmpty(json)){
            ArrayList<ReceiptsDetailsOrdersBean> list = new Gson().fromJson(json,new TypeToken<ArrayList<ReceiptsDetailsOrdersBean>>(){}.getType());
            mData.clear();
            // Clearing and refilling keeps the same list object in the field instead of assigning
            // a new one.
            mData.addAll(list);
            LogUtils.d("横屏页","------mData-mData-----111----------"+mData);
            setData();
        }
        setInitListener();
    }

    /**
     * Refreshes the adapter and, in automatic mode, walks mData in list order, giving each order
     * at most what remains (syje). For example, ssje_ 100 and yhje_ 20 give 120. Sale order A has
     * price 80 and act_pay 30, so 50 is unpaid, and it takes 50, making hjje 50. Sale order B has
     * price 100 and act_pay 0, with syje 120 - 50 = 70, so it takes 70 and hjje ends at 120.
     */
    private void setData() {
        hjje= "0";
        LogUtils.d("横屏页","------mData-mData------------99999999999999999999999999999-from---"+from);
        // An empty list, or arrival from "salesorder", opens the screen for editing. Otherwise
        // againAccount keeps its previous value.
        if(mData.size() <= 0 || "salesorder".equals(from)){
            againAccount = true;
        }
        // list_type "1" always wins and locks the screen, even after re-settling.
        if ("1".equals(list_type)){
            againAccount = false;
        }

        // Reuses the existing adapter so the RecyclerView keeps one adapter across reloads.
        if(adapter !=null){
            adapter.setmData(mData);
            adapter.setFlag(false);
            adapter.notifyDataSetChanged();
        }else {
            adapter =new LandscapeMoneyAdapter2(LandscapeMoneyListActivity_posting.this,mData);
            v_registerorder_list.setAdapter(adapter);
            adapter.setFlag(false);
            adapter.notifyDataSetChanged();
        }

        adapter.setFlag2(true);
        // If either amount is null, or the addition throws NumberFormatException, sumje keeps its
        // previous value, which is initially "0.0".
        try {
            if (ssje_ != null && yhje_ != null) {
                sumje = DoubleUtil.add(ssje_,yhje_);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
         tv_skje.setText("￥"+sumje);

        LogUtils.d("横屏页","------mData-hjje---------------"+hjje);
        LogUtils.d("横屏页","------mData-mData---------------"+mData);
        LogUtils.d("横屏页","------mData-sign---------------"+sign);
        // Allocation runs only in automatic mode, and only when sumje is not the exact string
        // "0.0".
        if(fp_floag){
            if(!sumje.equals("0.0")) {
                for (ReceiptsDetailsOrdersBean receiptsDetailsOrdersBean : mData) {
                    String order_price;
                    // Empty price and act_pay strings are treated as "0" so that the subtraction
                    // and parsing below get numbers.
                    if (TextUtils.isEmpty(receiptsDetailsOrdersBean.getOrder_price())) {
                        order_price = "0";
                    } else {
                        order_price = receiptsDetailsOrdersBean.getOrder_price();
                    }
                    String act_pay;
                    if (TextUtils.isEmpty(receiptsDetailsOrdersBean.getAct_pay())) {
                        act_pay = "0";
                    } else {
                        act_pay = receiptsDetailsOrdersBean.getAct_pay();
                    }
                    // Orders whose price is null skip the syje rules and take the else branch
                    // further down.
                    if(receiptsDetailsOrdersBean.getOrder_price()!=null) {
                        LogUtils.d("横屏页","------mData-order_price----"+order_price);
                        LogUtils.d("横屏页","------mData-hjje----"+hjje);
                        LogUtils.d("横屏页","------mData-setOrder_act_pay----" + DoubleUtil.subtract(""+ order_price, "" + act_pay));
                        LogUtils.d("横屏页","---1111---mData-getOrder_act_pay----" + receiptsDetailsOrdersBean.getOrder_act_pay());

                        // sumje now holds this order's unpaid amount; for order A, 80 - 30 gives
                        // 50. If the subtraction yields an empty string, act_pay is subtracted
                        // from sumje instead.
                        String wjsje_ = DoubleUtil.subtract(""+ order_price,""+act_pay);
                        if (TextUtils.isEmpty(wjsje_)){
                            sumje = DoubleUtil.subtract(sumje,""+act_pay);
                        }else {
                            sumje = wjsje_;
                        }
                        // An empty allocation is seeded with the unpaid amount so that the
                        // comparisons below have a number to parse.
                        if(TextUtils.isEmpty(receiptsDetailsOrdersBean.getOrder_act_pay())) {
                            receiptsDetailsOrdersBean.setOrder_act_pay((DoubleUtil.subtract(""+ order_price,""+act_pay)));
                        }
                        hjje_old = hjje;
                        LogUtils.d("横屏页","------mData-hjje-------222--------"+hjje);
                        LogUtils.d("横屏页","------mData-hjje_old-------222--------"+hjje_old);
                        // 剩余金额 = (实收 + 优惠) - 已分配合计
                        syje = DoubleUtil.subtract(""+ DoubleUtil.add(ssje_,yhje_),""+hjje_old);
                        // A remaining amount of zero or more is the usual sales case. The branch
                        // below mirrors these rules for negative totals, where return orders carry
                        // negative amounts.
                        if (Double.parseDouble(syje) >=0) {
                            // In details mode each order starts from its stored order_act_pay, and
                            // an empty value is turned into "0" before parsing.
                            if(fromsign.equals("details") && receiptsDetailsOrdersBean.getOrder_act_pay() != ""){
                                if("".equals(receiptsDetailsOrdersBean.getOrder_act_pay())){
                                    receiptsDetailsOrdersBean.setOrder_act_pay("0");
                                }
                                // sign "1" keeps the stored allocation unchanged.
                                if ("1".equals(sign)) {
                                    receiptsDetailsOrdersBean.setOrder_act_pay(receiptsDetailsOrdersBean.getOrder_act_pay());
                                }else{
                                    // For sale_type "0": if syje exceeds the stored allocation,
                                    // the allocation is replaced by sumje only when sumje minus
                                    // order_price is negative. If syje is above 0 and no larger
                                    // than the stored value, the allocation is capped to syje.
                                    // Otherwise it becomes "0". Other sale types take sumje, which
                                    // here is the order's unpaid amount.
                                    if("0".equals(receiptsDetailsOrdersBean.getSale_type())){
                                        if(Double.parseDouble(syje)>Double.parseDouble(receiptsDetailsOrdersBean.getOrder_act_pay())){
                                            if(!(Float.parseFloat(DoubleUtil.subtract(""+sumje,""+receiptsDetailsOrdersBean.getOrder_price())) >= 0)){
                                                receiptsDetailsOrdersBean.setOrder_act_pay(sumje);
                                            }
                                        }else if(Double.parseDouble(syje)<=Double.parseDouble(receiptsDetailsOrdersBean.getOrder_act_pay())&&Double.parseDouble(syje)>0){
                                            receiptsDetailsOrdersBean.setOrder_act_pay(syje);
                                        }else {
                                            receiptsDetailsOrdersBean.setOrder_act_pay("0");
                                        }
                                    }else{
                                        receiptsDetailsOrdersBean.setOrder_act_pay(sumje);
                                    }
                                    }
                                } else {
                                LogUtils.d("GGG", "---------自动分配--------11-------order_price-----:" + order_price);
                                LogUtils.d("GGG", "---------自动分配---------11------act_pay-----:" + act_pay);
                                LogUtils.d("GGG", "---------自动分配--------11-------sumje-----:" + sumje);
                                LogUtils.d("GGG", "---------自动分配---------11------order_act_pay-----:" + DoubleUtil.subtract(""+ order_price,""+act_pay));

                                // Outside details mode, a sale_type "0" order that still owes
                                // money takes the smaller of its unpaid amount and syje, or "0"
                                // once nothing remains. Orders with price no greater than act_pay
                                // keep their current order_act_pay.
                                if("0".equals(receiptsDetailsOrdersBean.getSale_type())){
                                    if(Double.parseDouble(order_price)> Double.parseDouble(act_pay)){
                                        String wjsje_2 = DoubleUtil.subtract(""+ order_price,""+act_pay);
                                        if (Double.parseDouble(syje) > Double.parseDouble(wjsje_2)) {
                                            // For order A, sumje 50 minus price 80 gives -30, so
                                            // the else branch assigns sumje, which is 50.
                                            if(Float.parseFloat(DoubleUtil.subtract(""+sumje,""+receiptsDetailsOrdersBean.getOrder_price())) >= 0){
                                                receiptsDetailsOrdersBean.setOrder_act_pay((DoubleUtil.subtract(""+ order_price,""+act_pay)));
                                            }else {
                                                receiptsDetailsOrdersBean.setOrder_act_pay(sumje);
                                            }
                                        } else if (Double.parseDouble(syje) <= Double.parseDouble(wjsje_2) && Double.parseDouble(syje)>0){
                                            receiptsDetailsOrdersBean.setOrder_act_pay(syje);
                                        }else {
                                            receiptsDetailsOrdersBean.setOrder_act_pay("0");
                                        }
                                    }
                                }else {
                                    // Sale types other than "0" take sumje, which at this point is
                                    // price minus act_pay.
                                    receiptsDetailsOrdersBean.setOrder_act_pay(sumje);
                                }
                            }
                        } else if (Double.parseDouble(syje) <0 ) {
                            if(fromsign.equals("details") && receiptsDetailsOrdersBean.getOrder_act_pay() != ""){
                                if("".equals(receiptsDetailsOrdersBean.getOrder_act_pay())){
                                    receiptsDetailsOrdersBean.setOrder_act_pay("0");
                                }
                                if ("1".equals(sign)) {
                                    receiptsDetailsOrdersBean.setOrder_act_pay(receiptsDetailsOrdersBean.getOrder_act_pay());
                                }else{
                                    // In details mode with syje negative, sale_type "0" orders
                                    // take sumje. Other orders compare syje with their stored
                                    // allocation using reversed inequalities.
                                    if("0".equals(receiptsDetailsOrdersBean.getSale_type())){
                                        receiptsDetailsOrdersBean.setOrder_act_pay(sumje);
                                    }else {
                                        if(Double.parseDouble(syje)<Double.parseDouble(receiptsDetailsOrdersBean.getOrder_act_pay())){
                                            if(!(Float.parseFloat(DoubleUtil.subtract(""+sumje,""+receiptsDetailsOrdersBean.getOrder_price())) <= 0)){
                                                receiptsDetailsOrdersBean.setOrder_act_pay(sumje);
                                            }
                                        }else if(Double.parseDouble(syje)>=Double.parseDouble(receiptsDetailsOrdersBean.getOrder_act_pay())&&Double.parseDouble(syje)<0){
                                            receiptsDetailsOrdersBean.setOrder_act_pay(syje);
                                        }else {
                                            receiptsDetailsOrdersBean.setOrder_act_pay("0");
                                        }
                                    }
                                }
                            } else {
                                LogUtils.d("GGG", "---------自动分配--------11-------order_price-----:" + order_price);
                                LogUtils.d("GGG", "---------自动分配---------11------act_pay-----:" + act_pay);
                                LogUtils.d("GGG", "---------自动分配--------11-------sumje-----:" + sumje);
                                LogUtils.d("GGG", "---------自动分配---------11------order_act_pay-----:" + DoubleUtil.subtract(""+ order_price,""+act_pay));

                                // Outside details mode with syje negative, sale_type "0" takes
                                // sumje. A return whose price is below act_pay takes whichever of
                                // unpaid and syje is closer to zero. For example, price -40 and
                                // act_pay 0 give unpaid -40; with syje -25 the order gets -25.
                                if("0".equals(receiptsDetailsOrdersBean.getSale_type())){
                                    receiptsDetailsOrdersBean.setOrder_act_pay(sumje);
                                }else {
                                    if(Double.parseDouble(order_price)<Double.parseDouble(act_pay)){
                                        String wjsje_2 = DoubleUtil.subtract(""+ order_price,""+act_pay);
                                        if (Double.parseDouble(syje) < Double.parseDouble(wjsje_2)) {
                                            if(Float.parseFloat(DoubleUtil.subtract(""+sumje,""+receiptsDetailsOrdersBean.getOrder_price())) <= 0){
                                                receiptsDetailsOrdersBean.setOrder_act_pay((DoubleUtil.subtract(""+ order_price,""+act_pay)));
                                            }else {
                                                receiptsDetailsOrdersBean.setOrder_act_pay(sumje);
                                            }
                                        } else if (Double.parseDouble(syje) >= Double.parseDouble(wjsje_2) && Double.parseDouble(syje) <0){
                                            receiptsDetailsOrdersBean.setOrder_act_pay(syje);
                                        }else {
                                            receiptsDetailsOrdersBean.setOrder_act_pay("0");
                                        }
                                    }
                                }
                          }
                        }
                        // This must follow the assignment above so that the next order's hjje_old
                        // and syje see this order's share.
                        hjje =  DoubleUtil.add(hjje,receiptsDetailsOrdersBean.getOrder_act_pay());
                    }else{
                        // An order with a null price takes the current sumje: the total for the
                        // first order, otherwise the previous order's unpaid amount. sumje then
                        // becomes this order's unpaid amount, with its price treated as "0".
                        receiptsDetailsOrdersBean.setOrder_act_pay(sumje);
                        LogUtils.d("横屏页","------mData-hjje-222---"+hjje);
                        String wjsje_ = DoubleUtil.subtract(""+ order_price,""+act_pay);
                        if (TextUtils.isEmpty(wjsje_)){
                            sumje = DoubleUtil.subtract(sumje,""+act_pay);
                        }else {
                            sumje = wjsje_;
                        }
                        hjje =  DoubleUtil.add(hjje,receiptsDetailsOrdersBean.getOrder_act_pay());
                        LogUtils.d("横屏页","------mData-sumje-222---"+sumje);
                    }
                    LogUtils.d("横屏页","------mData-sumje-333---"+sumje);
                }

                // Restores the total that the loop overwrote, so later saves and popups compare
                // against ssje_ plus yhje_.
                sumje = DoubleUtil.add(ssje_,yhje_);
            adapter.setFlag(false);

                adapter.notifyDataSetChanged();

            }
        }
        LogUtils.d("横屏页","------mData-sumje-3---"+sumje);
        LogUtils.d("横屏页","------mData-hjje-3---"+hjje);
        // Shown even when allocation was skipped, in which case it reads "0" from the reset at the
        // top.
        tv_hjje.setText(hjje);
    }


    private void getReceoptsInfo() {
        LogUtils.d("横屏页","------json-1111111111----"+json);
        Map<String, Object> map = new HashMap<>();
        map.put("receive_id", receive_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getReceiveInfo", map, new ResponseCallback<getReceiveInfoBean>(this) {
            @Override
            public void ok(getReceiveInfoBean beans) throws Exception {

                if (beans.getHead().getCode().equals("200")) {

                    if(beans.getBody().getOrders()!= null){

                        ArrayList<ReceiptsDetailsOrdersBean> object = (ArrayList<ReceiptsDetailsOrdersBean>) beans.getBody().getOrders();

                        ArrayList<ReceiptsDetailsOrdersBean> listAgain = new ArrayList<>();

                        listAgain.clear();
                        for (int i=0;i<object.size();i++){

                            listAgain.add(new ReceiptsDetailsOrdersBean(object.get(i).getOrderid(),object.get(i).getOrder_noid(),"",object.get(i).getOrder_price(),object.get(i).getAct_pay(),object.get(i).getOrder_act_pay(),object.get(i).getAdd_time(),object.get(i).getSale_type()));

                        }
                        LogUtils.d("横屏页","------listAgain-1111111111----"+listAgain);
                         json = new Gson().toJson(listAgain);

                        LogUtils.d("横屏页","------json-2222222222----"+json);
                        }

                    initData();
                }else {
                    NToast.shortToast(mContext, beans.getHead().getMsg());
                }
            }
        });

    }

    /**
     * jumpType 0 from the adapter asks to unlink an order and 1 opens its detail screen. The
     * callback's string arguments are not used here.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new LandscapeMoneyAdapter2.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int jumpType, String Str1, String Str2) {
                switch (jumpType) {
                    case 0:
                        // Unlinking needs againAccount. Otherwise the toast explains why,
                        // depending on list_type.
                        if(againAccount){
                            HintMessageDialog.showTwoBtnDialog(LandscapeMoneyListActivity_posting.this, "是否删除该关联订单?", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                                @Override
                                public void right() {
                                   // The tapped position is kept until the server confirms, so
                                   // mData must not be reordered while the request is pending.
                                   delReceiveOrder(position);
                                }

                                @Override
                                public void left() {

                                }
                            });
                        }else{
                            if("1".equals(list_type)){
                                NToast.shortToast(LandscapeMoneyListActivity_posting.this,"订单"+str_sign+"生成的"+str_sign+"单，不支持该操作");

                            }else{
                                NToast.shortToast(LandscapeMoneyListActivity_posting.this,"已过账"+str_sign+"单，需要先点击重新结算");

                            }

                        }

                        break;
                    case 1:
                        Intent intent = null;
                        // Sale type "0" opens the order detail and "1" the return detail. Both
                        // receive the order id and order_type.
                        if("0".equals(mData.get(position).getSale_type())) {
                            intent = new Intent(LandscapeMoneyListActivity_posting.this, OrderDetailActivity.class);
                        }else if("1".equals(mData.get(position).getSale_type())){
                            intent = new Intent(LandscapeMoneyListActivity_posting.this, SalesReturnDetailActivity.class);
                        }
                        intent.putExtra("id", mData.get(position).getOrderid());
                        if(order_type == 0){
                            intent.putExtra("order_type", 0);
                        }else if(order_type == 1){
                            intent.putExtra("order_type", 1);
                        }
                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }


        });
    }

    /**
     * Posts receive_id and the order id to the collection or payment unlink endpoint, chosen by
     * order_type. On code "200" it drops the row and reruns setData. Any other code only shows the
     * server message and leaves mData unchanged.
     */
    private void delReceiveOrder(int position) {

        Map<String, Object> map = new HashMap<>();
        map.put("receive_id", receive_id);
        map.put("sale_list_id", mData.get(position).getOrderid());
        String url = "";
        if(order_type == 0){
            url = "https://api.shop.example/api.php/delReceiveOrder";
        }else if(order_type == 1){
            url = "https://api.shop.example/api.php/delPayableOrder";
        }

        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response beans) throws Exception {

                if (beans.getHead().getCode().equals("200")) {

                    NToast.shortToast(getApplication(), beans.getHead().getMsg());
                    mData.remove(position);
                    hjje = "0";
                    // setData resets hjje, reallocates the remaining orders and, if the list is
                    // now empty, sets againAccount to true unless list_type is "1".
                    setData();
                } else {
                    NToast.shortToast(getApplication(), beans.getHead().getMsg());
                }


            }
        });
    }

    /**
     * Sends the joined strings built by the save paths, for example order_id "a, b" with
     * this_money "50, 70", to the collection or payment re-settlement endpoint. The screen closes
     * only on code "200". Otherwise it stays open with the server message so the user can retry.
     */
    private void saveReceiveOrder(String order_id,String owe_money,String this_money, String sale_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("receive_id", receive_id);
        LogUtils.d("横屏页","------json-0000000000---againAccount-"+againAccount);

        map.put("type", "");
        map.put("order_id", order_id);
        map.put("owe_money", owe_money);
        map.put("this_money", this_money);
        map.put("sale_type", sale_type);

        String url = "";

        if(order_type == 0){
            url = "https://api.shop.example/api.php/reSettlement";
        }else if(order_type == 1){
            url = "https://api.shop.example/api.php/payReSettlement";
        }

        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response beans) throws Exception {
                if(beans.getHead().getCode().equals("200")){
                    NToast.shortToast(getApplication() , beans.getHead().getMsg());
                    LogUtils.d("横屏页","------json-0000000000----"+json);
                    LogUtils.d("横屏页","------mData-0000000000----"+mData);
                    finish();
                }else {
                    NToast.shortToast(getApplication() , beans.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Requests the steps recorded for receive_id and, on code "200" with a body, hands them to
     * mPaymentProcessAdapter. AccountCourseWindow creates that adapter before calling this, which
     * the callback needs.
     */
    private void getPaymentProcess() {
        Map<String, Object> map = new HashMap<>();
        map.put("receive_id", receive_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/receiveProcess ", map, new ResponseCallback<PaymentProcessBean>(this) {
            @Override
            public void ok(PaymentProcessBean beans) throws Exception {

                if ("200".equals(beans.getHead().getCode()) && beans.getBody() != null) {
                    List<PaymentProcessBean.Datas> Datas = beans.getBody().getDatas();
                    list = Datas;
                    if (list != null) {
                        mPaymentProcessAdapter.setData(list);
                    }
                }
            }
        });

    }

    @OnClick({R.id.iv_back,R.id.bt_again_account,R.id.bt_course, R.id.iv_moreorder, R.id.iv_save, R.id.iv_zdfp,R.id.tv_zdfp,R.id.tv_skje,R.id.tv_skje_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_moreorder:
                // Opens SelectBillsListActivity with request code 1, passing the current orders,
                // their ids and the amounts. onActivityResult reloads the screen from its reply.
                if(againAccount){
                    Intent intent = new Intent(LandscapeMoneyListActivity_posting.this, SelectBillsListActivity.class);
                    intent.putExtra("userid", userid);
                    intent.putExtra("sup_id", sup_id);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("fromsign", fromsign);
                    intent.putExtra("isPosting","1");
                    intent.putExtra("name", customerName);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("orderData", mData);
                    // Clearing first stops ids from earlier openings from piling up in the list
                    // sent to the picker.
                    if(orderIdList !=null && orderIdList.size()>0){

                        orderIdList.clear();
                    }
                    if(mData !=null){
                        for (int i=0;i<mData.size();i++){
                            orderIdList.add(mData.get(i).getOrderid());
                        }
                    }
                    intent.putExtra("orderIdList", orderIdList);
                    intent.putExtra("receive_id", receive_id);
                    intent.putExtra("unsettlement_price", unsettlement_price);
                    intent.putExtra("settled_price", settled_price);
                    intent.putExtra("ssje_", ssje_);
                    intent.putExtra("yhje_", yhje_);
                    // The "sumje_" key carries the current sumje, not the sumje_ field.
                    intent.putExtra("sumje_", sumje);
                    LogUtils.d("横屏页","------更多订单-orderIdList-1--"+orderIdList);
                    startActivityForResult(intent,1);
                }else{
                    if("1".equals(list_type)){
                        NToast.shortToast(LandscapeMoneyListActivity_posting.this,"订单"+str_sign+"生成的"+str_sign+"单，不支持该操作");
                    }else{
                        NToast.shortToast(LandscapeMoneyListActivity_posting.this,"已过账"+str_sign+"单，需要先点击重新结算");
                    }

                }
                break;
            case R.id.iv_save:

                // Builds the four save lists from mData, checks hjje against sumje and then either
                // returns or posts. Any allocation that equals "0" or "0.00" sends the user to
                // goHintDialog instead.
                if(againAccount){
                    arrayList.clear();
                    arrayListPrice.clear();
                    arrayListBcjs.clear();
                    arrayListType.clear();
                    Intent intent = new Intent();
                    // With the label "手动分配" (manual mode) showing, hjje is recomputed from the
                    // amounts the user typed. In automatic mode the total from the last allocation
                    // is kept.
                    if((tv_zdfp.getText().toString().equals("手动分配"))){
                        hjje = "0";
                    }
                    for (ReceiptsDetailsOrdersBean gb : mData) {

                    LogUtils.d("横屏页","-------------11------------------相等不---cc--"+(tv_zdfp.getText().toString().equals("手动分配")));
                    LogUtils.d("横屏页","-------------11------------------hjje---cc--");
                    if((tv_zdfp.getText().toString().equals("手动分配"))){
                        hjje = DoubleUtil.add(hjje,gb.getOrder_act_pay());
                    }
                    arrayList.add(gb.getOrderid());
                    String order_price;
                    if (TextUtils.isEmpty(gb.getOrder_price())) {
                        order_price = "0";
                    } else {
                        order_price = gb.getOrder_price();
                    }
                    String act_pay;
                    if (TextUtils.isEmpty(gb.getAct_pay())) {
                        act_pay = "0";
                    } else {
                        act_pay = gb.getAct_pay();
                    }
                    LogUtils.d("横屏页","-------------11------------------getOrder_price---cc--:"+ gb.getOrder_price());
                    LogUtils.d("横屏页","-------------11------------------getAct_pay---cc--:"+ gb.getAct_pay());
                    LogUtils.d("横屏页","-------------22------------------getOrder_price---cc--:"+ Double.parseDouble(order_price));
                    LogUtils.d("横屏页","-------------22------------------getAct_pay---cc--:"+ Double.parseDouble(act_pay));
                    // Owed amount for a sale_type "0" order is price minus act_pay when positive,
                    // otherwise "0". For other types it is the negative difference when price is
                    // below act_pay, otherwise "0". For example, 80 and 30 give "50", and -40 and
                    // 0 give "-40".
                    if("0".equals(gb.getSale_type())){
                        if ((Double.parseDouble(order_price) > Double.parseDouble(act_pay))){
                             String wjsje_f = DoubleUtil.subtract(""+ gb.getOrder_price(),""+gb.getAct_pay());
                             LogUtils.d("横屏页","-------------22-----------111-------wjsje---cc--:"+wjsje_f);
                             arrayListPrice.add(wjsje_f);
                       }else {
                           arrayListPrice.add("0");
                       }
                    }else {
                        if ((Double.parseDouble(order_price) < Double.parseDouble(act_pay))){
                            String wjsje_f = DoubleUtil.subtract(""+ gb.getOrder_price(),""+gb.getAct_pay());
                            LogUtils.d("横屏页","-------------22-----------222-------wjsje---cc--:"+wjsje_f);
                            arrayListPrice.add(wjsje_f);
                        }else {
                            arrayListPrice.add("0");
                        }
                    }
                    LogUtils.d("横屏页","-------------22-----------222-------bean.getOrder_act_pay()---cc--:"+gb.getOrder_act_pay());
                    // String concatenation turns a null allocation into "null" instead of
                    // throwing.
                    arrayListBcjs.add("" + gb.getOrder_act_pay());
                    arrayListType.add("" + gb.getSale_type());
                }
                        LogUtils.d("横屏页","-------------22-----------222------arrayListBcjs---cc--:"+arrayListBcjs);
                        LogUtils.d("横屏页","-------------22-----------222------arrayListBcjs---dd--:"+arrayListBcjs.contains("0"));
                   // Only the exact strings "0" and "0.00" count as zero here, so a value such as
                   // "0.0" passes straight to validation.
                   if (!arrayListBcjs.contains("0") && !arrayListBcjs.contains("0.00")){
                       // List.toString gives "[a, b]". Cutting between the brackets leaves "a, b",
                       // and an empty list leaves "".
                       String order_id = String.valueOf(arrayList);
                       String order_id1 = order_id.substring(order_id.indexOf("[") + 1, order_id.indexOf("]"));

                       String owe_money = String.valueOf(arrayListPrice);
                       String owe_money2 = owe_money.substring(owe_money.indexOf("[") + 1, owe_money.indexOf("]"));

                       String this_money = String.valueOf(arrayListBcjs);
                       String this_money3 = this_money.substring(this_money.indexOf("[") + 1, this_money.indexOf("]"));

                       String sale_type = String.valueOf(arrayListType);
                       String sale_type4 = sale_type.substring(sale_type.indexOf("[") + 1, sale_type.indexOf("]"));

                       LogUtils.d("横屏页","-------------11------------------hjje---cc--"+hjje);
                       LogUtils.d("横屏页","-------------11------------------sumje---cc--"+sumje);
                       // With a non-negative total, hjje must lie in (0, sumje]. For example, with
                       // sumje 120, a total of 130 or 0 is refused and 120 is accepted. A refusal
                       // breaks out of the switch and the screen stays open.
                       if (Double.parseDouble(sumje) >= 0) {
                           if (Double.parseDouble(hjje) > Double.parseDouble(sumje)) {
                               if(order_type == 0){
                                   NToast.shortToast(this, "关联订单的合计结算金额不能大于收款金额");
                               }else if(order_type == 1){
                                   NToast.shortToast(this, "关联订单的合计结算金额不能大于付款金额");
                               }
                               break;
                           } else if (Double.parseDouble(hjje) <= 0) {
                               hjje = "0";
                               NToast.shortToast(this, "关联订单的合计结算金额不能小于等于0，请删除部分订单或选择手动分配");
                               break;
                           }
                       // Refuses to continue when no orders are linked, since order_id1 is then
                       // empty.
                       if (TextUtils.isEmpty(order_id1)){
                           NToast.shortToast(this, "请先选择关联订单");
                           break;
                       }
                       // A new document gets the allocation back through setResult code 1. An
                       // existing one is re-settled on the server.
                       if (fromsign.equals("new")) {

                           intent.putExtra("order_id", order_id1);
                           intent.putExtra("owe_money", owe_money2);
                           intent.putExtra("this_money", this_money3);
                           intent.putExtra("sale_type", sale_type4);
                           intent.putExtra("hjje", hjje);
                           intent.putExtra("order_sum", arrayList.size() + "");
                           setResult(1, intent);

                           finish();

                       } else {
                           if(!TextUtils.isEmpty(order_id1) && !"".equals(order_id1)){
                               saveReceiveOrder(order_id1,owe_money2,this_money3,sale_type4);
                           }else{
                               json = "";
                               initData();
                               NToast.shortToast(LandscapeMoneyListActivity_posting.this, "请先关联有效订单");
                               return;
                           }

                   }
                       } else {
                           if (Double.parseDouble(hjje) < Double.parseDouble(sumje)) {
                               hjje = "0";
                               if(order_type == 0){
                                   NToast.shortToast(this, "关联订单的合计结算金额不能小于收款金额");
                               }else if(order_type == 1){
                                   NToast.shortToast(this, "关联订单的合计结算金额不能小于付款金额");
                               }
                               break;
                           } else if (Double.parseDouble(hjje) >= 0) {
                               hjje = "0";
                               NToast.shortToast(this, "关联订单的合计结算金额不能大于等于0，请删除部分订单或选择手动分配");
                               break;
                           }
                           if (TextUtils.isEmpty(order_id1)){
                               NToast.shortToast(this, "请先选择关联订单");
                               break;
                           }
                           if (fromsign.equals("new")) {

                               intent.putExtra("order_id", order_id1);
                               intent.putExtra("owe_money", owe_money2);
                               intent.putExtra("this_money", this_money3);
                               intent.putExtra("sale_type", sale_type4);
                               intent.putExtra("hjje", hjje);
                               intent.putExtra("order_sum", arrayList.size() + "");
                               setResult(1, intent);

                               finish();

                           } else {
                               saveReceiveOrder(order_id1,owe_money2,this_money3,sale_type4);
                       }
                   }
                    } else {
                       goHintDialog();
                   }

                }else{
                    if("1".equals(list_type)){
                        NToast.shortToast(LandscapeMoneyListActivity_posting.this,"订单"+str_sign+"生成的"+str_sign+"单，不支持该操作");
                    }else{
                        NToast.shortToast(LandscapeMoneyListActivity_posting.this,"已过账"+str_sign+"单，需要先点击重新结算");
                    }

                }
                break;

            // The toggle switches between automatic and manual allocation. Going to automatic
            // recomputes every order from hjje 0. Going to manual clears every allocation for
            // typing.
            case R.id.tv_zdfp:
            case R.id.iv_zdfp:
                //手动分配  //自动分配

                if(againAccount){
                    // fp_floag false means manual mode is active, so this branch switches to
                    // automatic.
                    if (!fp_floag) {
                        tv_zdfp.setText("自动分配");
                        fp_floag = true;
                        hjje = "0";
                        hjje_old = "0";
                        if (mData != null) {
                            if(!sumje.equals("0.0")) {
                                for (ReceiptsDetailsOrdersBean gb : mData) {
                                    String order_price;
                                    if (TextUtils.isEmpty(gb.getOrder_price())) {
                                        order_price = "0";
                                    } else {
                                        order_price = gb.getOrder_price();
                                    }
                                    String act_pay;
                                    if (TextUtils.isEmpty(gb.getAct_pay())) {
                                        act_pay = "0";
                                    } else {
                                        act_pay = gb.getAct_pay();
                                    }
                                    if(gb.getOrder_price()!=null) {
                                        LogUtils.d("横屏页","---1111---mData-order_price----"+order_price);
                                        LogUtils.d("横屏页","---1111---mData-act_pay----"+act_pay);
                                        LogUtils.d("横屏页","---1111---mData-setOrder_act_pay----" + DoubleUtil.subtract(""+ order_price, "" + act_pay));
                                        LogUtils.d("横屏页","---1111---mData-getOrder_act_pay----" + gb.getOrder_act_pay());
                                        String wjsje_ = DoubleUtil.subtract(""+ order_price,""+act_pay);
                                        if (TextUtils.isEmpty(wjsje_)){
                                            sumje = DoubleUtil.subtract(sumje,""+act_pay);
                                        }else {
                                            sumje = wjsje_;
                                        }
                                        // Unlike setData, an allocation is seeded with the unpaid
                                        // amount only when it is exactly "0".
                                        if("0".equals(gb.getOrder_act_pay())) {
                                            gb.setOrder_act_pay((DoubleUtil.subtract(""+ order_price,""+act_pay)));
                                        }

                                        // Repeats setData's syje rules for each order, with one
                                        // difference: the details branch ignores sign and always
                                        // recomputes.
                                        hjje_old = hjje;
                                        // 剩余金额 = (实收 + 优惠) - 已分配合计
                                        syje = DoubleUtil.subtract(""+ DoubleUtil.add(ssje_,yhje_),""+hjje_old);
                                        LogUtils.d("横屏页","---1111-----------------mData-wjsje----"+wjsje_);
                                        LogUtils.d("横屏页","---1111-----------------mData-sumje----"+sumje);
                                        LogUtils.d("横屏页","---1111------------------mData-hjje----"+hjje);
                                        LogUtils.d("横屏页","---1111-----------------mData-syje----"+syje);
                                        if (Double.parseDouble(syje) >= 0) {
                                            if(fromsign.equals("details") && gb.getOrder_act_pay() != ""){
                                                if("".equals(gb.getOrder_act_pay())){
                                                    gb.setOrder_act_pay("0");
                                                }
                                                if("0".equals(gb.getSale_type())){
                                                    if(Double.parseDouble(syje)>Double.parseDouble(gb.getOrder_act_pay())){
                                                        if(!(Float.parseFloat(DoubleUtil.subtract(""+sumje,""+gb.getOrder_price())) >= 0)){
                                                            gb.setOrder_act_pay(sumje);
                                                        }
                                                    }else if(Double.parseDouble(syje)<=Double.parseDouble(gb.getOrder_act_pay())&&Double.parseDouble(syje)>0){
                                                        gb.setOrder_act_pay(syje);
                                                    }
                                                    else {
                                                        gb.setOrder_act_pay("0");
                                                    }
                                                }else{
                                                    gb.setOrder_act_pay(sumje);
                                                }

                                            }else {
                                                if("0".equals(gb.getSale_type())){
                                                    if(Double.parseDouble(order_price) > Double.parseDouble(act_pay)) {
                                                        String wjs = DoubleUtil.subtract(""+ order_price,""+act_pay);
                                                        if (Double.parseDouble(syje) > Double.parseDouble(wjs)) {
                                                            if(Float.parseFloat(DoubleUtil.subtract(""+sumje,""+gb.getOrder_price())) >= 0){
                                                                gb.setOrder_act_pay ((DoubleUtil.subtract(""+ order_price,""+act_pay)));
                                                            }else {
                                                                gb.setOrder_act_pay(sumje);
                                                            }

                                                        } else if (Double.parseDouble(syje) <= Double.parseDouble(wjs) && Double.parseDouble(syje)>0){
                                                            gb.setOrder_act_pay(syje);
                                                        }else {
                                                            gb.setOrder_act_pay("0");
                                                        }
                                                    }
                                                }else {
                                                    gb.setOrder_act_pay(sumje);
                                                }

                                            }
                                        } else if (Double.parseDouble(syje) <0) {
                                            if(fromsign.equals("details") && gb.getOrder_act_pay() != ""){

                                                if("".equals(gb.getOrder_act_pay())){
                                                    gb.setOrder_act_pay("0");
                                                }
                                                if("0".equals(gb.getSale_type())){
                                                    gb.setOrder_act_pay(sumje);
                                                }else {
                                                    if(Double.parseDouble(syje)<Double.parseDouble(gb.getOrder_act_pay())){
                                                        if(!(Float.parseFloat(DoubleUtil.subtract(""+sumje,""+gb.getOrder_price())) <= 0)){
                                                            gb.setOrder_act_pay(sumje);
                                                        }
                                                    }else if(Double.parseDouble(syje)>=Double.parseDouble(gb.getOrder_act_pay())&& Double.parseDouble(syje)<0){
                                                        gb.setOrder_act_pay(syje);
                                                    }
                                                    else {
                                                        gb.setOrder_act_pay("0");
                                                    }

                                                }
                                            }else {
                                                if("0".equals(gb.getSale_type())){
                                                    gb.setOrder_act_pay(sumje);
                                                } else {
                                                    if(Double.parseDouble(order_price)<Double.parseDouble(act_pay)) {
                                                        String wjs = DoubleUtil.subtract(""+ order_price,""+act_pay);
                                                        if (Double.parseDouble(syje) < Double.parseDouble(wjs)) {
                                                            if(Float.parseFloat(DoubleUtil.subtract(""+sumje,""+gb.getOrder_price())) <= 0){
                                                                gb.setOrder_act_pay ((DoubleUtil.subtract(""+ order_price,""+act_pay)));
                                                            }else {
                                                                gb.setOrder_act_pay(sumje);
                                                            }

                                                        } else if (Double.parseDouble(syje) >= Double.parseDouble(wjs) && Double.parseDouble(syje)<0){
                                                            gb.setOrder_act_pay(syje);
                                                        }else {
                                                            gb.setOrder_act_pay("0");
                                                        }
                                                    }
                                                }

                                            }
                                        }

                                        // Adding after each assignment lets the next order's syje
                                        // see what this order took.
                                        hjje =  DoubleUtil.add(hjje,gb.getOrder_act_pay());

                                    }else{
                                        gb.setOrder_act_pay(sumje);
                                        LogUtils.d("横屏页","------mData-hjje-222---"+hjje);
                                        String wjsje_ = DoubleUtil.subtract(""+ order_price,""+act_pay);
                                        if (TextUtils.isEmpty(wjsje_)){
                                            sumje = DoubleUtil.subtract(sumje,""+act_pay);
                                        }else {
                                            sumje = wjsje_;
                                        }
                                        hjje =  DoubleUtil.add(hjje,gb.getOrder_act_pay());
                                        LogUtils.d("横屏页","------mData-sumje-222---"+sumje);
                                    }

                                }
                                // Restores the total overwritten inside the loop before the popups
                                // or the save path read it.
                                sumje = DoubleUtil.add(ssje_,yhje_);
                                adapter.setFlag(false);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        LogUtils.d("横屏页","------自动分配-sumje-3---"+sumje);
                        tv_hjje.setText(hjje);

                    } else {
                        // Manual mode empties every order_act_pay so the user enters amounts, and
                        // the total shown drops to 0.
                        tv_zdfp.setText("手动分配");
                        fp_floag = false;
                        hjje = "0";
                        hjje_old = "0";
                        for (ReceiptsDetailsOrdersBean gb : mData) {
                            gb.setOrder_act_pay("");
                        }
                        adapter.setFlag(true);
                        adapter.notifyDataSetChanged();

                        LogUtils.d("横屏页","------手动分配-sumje-3---"+sumje);
                        tv_hjje.setText(hjje);

                    }
                }else{
                    if("1".equals(list_type)){
                        NToast.shortToast(LandscapeMoneyListActivity_posting.this,"订单"+str_sign+"生成的"+str_sign+"单，不支持该操作");
                    }else{
                        NToast.shortToast(LandscapeMoneyListActivity_posting.this,"已过账"+str_sign+"单，需要先点击重新结算");
                    }
                }
                break;

            case R.id.iv_back:

                finish();
                break;

            case R.id.bt_course:
                // Each tap creates a new AccountCourseWindow, which refetches the step list.
                AccountCourseWindow orderListWindow2 = new AccountCourseWindow(LandscapeMoneyListActivity_posting.this);
                orderListWindow2.showPopupWindow(view);
                break;

            case R.id.tv_skje_title:
            case R.id.tv_skje:
                // Shows the amount breakdown. The values are read when the window is built and do
                // not update while it is open.
                AddOrderFilterWindow orderListWindow= new AddOrderFilterWindow(LandscapeMoneyListActivity_posting.this);

                orderListWindow.showPopupWindow(view);
                break;
            // Re-settling is refused for list_type "1". Otherwise, after confirmation, each
            // order's act_pay is reduced by its allocation and the allocation is zeroed. For
            // example, act_pay 30 with allocation 20 becomes act_pay 10 and allocation "0". The
            // screen then reloads editable through initData.
            case R.id.bt_again_account:
                if("1".equals(list_type)){
                    NToast.shortToast(LandscapeMoneyListActivity_posting.this,"订单"+str_sign+"生成的"+str_sign+"单，不可以重新结算");
                }else{
                    final CustomBaseDialog dialog = new CustomBaseDialog(mContext, "您确认要重新结算该"+str_sign+"单下的所有订单吗？");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            for (ReceiptsDetailsOrdersBean gb : mData) {
                                gb.setAct_pay  (  DoubleUtil.subtract(gb.getAct_pay(),gb.getOrder_act_pay()));
                                gb.setOrder_act_pay ("0");
                            }
                            againAccount = true;
                            ArrayList<ReceiptsDetailsOrdersBean> listAgain = new ArrayList<>();

                            listAgain.clear();
                            for (int i=0;i<mData.size();i++){

                                // Copies the fields read here into new beans, passing "" as the
                                // third constructor argument. The copies are serialized into json
                                // so initData can rebuild mData from them.
                                listAgain.add(new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(),mData.get(i).getOrder_noid(),"",mData.get(i).getOrder_price(),mData.get(i).getAct_pay(),mData.get(i).getOrder_act_pay(),mData.get(i).getAdd_time(),mData.get(i).getSale_type()));

                            }
                            json = new Gson().toJson(listAgain);
                            // initData reruns setData, which reallocates automatically when
                            // fp_floag is true.
                            initData();
                        }
                    });
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation and then drops orders whose allocation is zero. The remaining orders
     * go through the same joining and validation as the save button. The dialog is dismissed only
     * on the paths that return or post.
     */
    private void goHintDialog() {

        final CustomBaseDialog dialog = new CustomBaseDialog(LandscapeMoneyListActivity_posting.this,
                "当前存在结算金额为0的订单，此部分订单将不会被保存。", "确认", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {

                arrayList.clear();
                arrayListPrice.clear();
                arrayListBcjs.clear();
                arrayListType.clear();
                Intent intent = new Intent();
                if(tv_zdfp.getText().toString().equals("手动分配")){
                    hjje = "0";
                }
                // 去掉结算金额为0的订单
                Iterator<ReceiptsDetailsOrdersBean> mDataIterator = mData.iterator();
                while (mDataIterator.hasNext()) {
                    ReceiptsDetailsOrdersBean gb = mDataIterator.next();
                    if(TextUtils.isEmpty(gb.getOrder_act_pay())){
                        gb.setOrder_act_pay("0");
                    }
                    if (0 == (Double.parseDouble(gb.getOrder_act_pay()))){
                        mDataIterator.remove();
                    }
                }

                // Rebuilds the four save lists and, in manual mode, hjje from the orders that
                // survived the removal above.
                for ( ReceiptsDetailsOrdersBean gb2 : mData) {
                    if(TextUtils.isEmpty(gb2.getOrder_act_pay())){
                        gb2.setOrder_act_pay("0");
                    }
                    if (0 != (Double.parseDouble(gb2.getOrder_act_pay()))){

                        if(tv_zdfp.getText().toString().equals("手动分配")){
                            hjje = DoubleUtil.add(hjje,gb2.getOrder_act_pay());
                        }
                        arrayList.add(gb2.getOrderid());

                        String order_price;
                        if (TextUtils.isEmpty(gb2.getOrder_price())) {
                            order_price = "0";
                        } else {
                            order_price = gb2.getOrder_price();
                        }
                        String act_pay;
                        if (TextUtils.isEmpty(gb2.getAct_pay())) {
                            act_pay = "0";
                        } else {
                            act_pay = gb2.getAct_pay();
                        }
                        if("0".equals(gb2.getSale_type())){
                            if(Double.parseDouble(order_price)>Double.parseDouble(act_pay)) {
                                String wjsje = DoubleUtil.subtract("" + gb2.getOrder_price(), "" + gb2.getAct_pay());
                                arrayListPrice.add(wjsje);
                            }else {
                                arrayListPrice.add("0");
                            }
                        }else{
                            if(Double.parseDouble(order_price)<Double.parseDouble(act_pay)) {
                                String wjsje = DoubleUtil.subtract("" + gb2.getOrder_price(), "" + gb2.getAct_pay());
                                arrayListPrice.add(wjsje);
                            }else {
                                arrayListPrice.add("0");
                            }
                        }

                        arrayListBcjs.add("" + gb2.getOrder_act_pay());
                        arrayListType.add("" + gb2.getSale_type());

                    }else{
                        mData.remove(gb2);
                    }

                }
                // The adapter receives the trimmed list so that the screen matches what gets
                // saved.
                adapter.setmData(mData);

                String order_id = String.valueOf(arrayList);
                String order_id1 = order_id.substring(order_id.indexOf("[") + 1, order_id.indexOf("]"));

                String owe_money = String.valueOf(arrayListPrice);
                String owe_money2 = owe_money.substring(owe_money.indexOf("[") + 1, owe_money.indexOf("]"));

                String this_money = String.valueOf(arrayListBcjs);
                String this_money3 = this_money.substring(this_money.indexOf("[") + 1, this_money.indexOf("]"));

                String sale_type = String.valueOf(arrayListType);
                String sale_type4 = sale_type.substring(sale_type.indexOf("[") + 1, sale_type.indexOf("]"));

                LogUtils.d("横屏页","-------------11------------------arrayList---cc--"+arrayList);
                LogUtils.d("横屏页","-------------11------------------arrayListPrice---cc--"+arrayListPrice);
                LogUtils.d("横屏页","-------------11------------------arrayListBcjs---cc--"+arrayListBcjs);
                LogUtils.d("横屏页","-------------11------------------fromsign---cc--"+fromsign);
                LogUtils.d("横屏页","-------------11------------------hjje---cc--"+hjje);
                LogUtils.d("横屏页","-------------11------------------sumje---cc--"+sumje);
                // Uses the same ranges as the save button: (0, sumje] for a non-negative total and
                // [sumje, 0) for a negative one. On failure only a toast is shown and the dialog
                // stays open.
                if (Double.parseDouble(sumje) >= 0) {
                    if (Double.parseDouble(hjje) <= 0) {
                            hjje = "0";
                            NToast.shortToast(LandscapeMoneyListActivity_posting.this, "关联订单的合计结算金额不能小于等于0，请删除部分订单或选择手动分配");
                    } else if (Double.parseDouble(hjje) > Double.parseDouble(sumje)) {
                        if(order_type == 0){
                            NToast.shortToast(LandscapeMoneyListActivity_posting.this, "关联订单的合计结算金额不能大于收款金额");
                        }else if(order_type == 1){
                            NToast.shortToast(LandscapeMoneyListActivity_posting.this, "关联订单的合计结算金额不能大于付款金额");
                        }

                    } else {
                        if (fromsign.equals("new")) {
                            intent.putExtra("order_id", order_id1);
                            intent.putExtra("owe_money", owe_money2);
                            intent.putExtra("this_money", this_money3);
                            intent.putExtra("sale_type", sale_type4);
                            intent.putExtra("hjje", hjje);
                            intent.putExtra("order_sum", arrayList.size() + "");
                            setResult(1, intent);
                            dialog.dismiss();
                            finish();
                        } else {
                            dialog.dismiss();
                            if (!TextUtils.isEmpty(order_id1) && !"".equals(order_id1)) {
                            saveReceiveOrder(order_id1, owe_money2, this_money3, sale_type4);
                            }else{
                                json = "";
                                initData();
                                NToast.shortToast(LandscapeMoneyListActivity_posting.this, "请先关联有效订单");
                                return;
                            }
                        }
                    }

                }else {
                    if (Double.parseDouble(hjje) >= 0) {
                        hjje = "0";
                        NToast.shortToast(LandscapeMoneyListActivity_posting.this, "关联订单的合计结算金额不能大于等于0，请删除部分订单或选择手动分配");
                    } else if (Double.parseDouble(hjje) < Double.parseDouble(sumje)) {
                            if(order_type == 0){
                                NToast.shortToast(LandscapeMoneyListActivity_posting.this, "关联订单的合计结算金额不能小于收款金额");
                            }else if(order_type == 1){
                                NToast.shortToast(LandscapeMoneyListActivity_posting.this, "关联订单的合计结算金额不能小于付款金额");
                            }
                    } else {
                        if (fromsign.equals("new")) {
                            intent.putExtra("order_id", order_id1);
                            intent.putExtra("owe_money", owe_money2);
                            intent.putExtra("this_money", this_money3);
                            intent.putExtra("sale_type", sale_type4);
                            intent.putExtra("hjje", hjje);
                            intent.putExtra("order_sum", arrayList.size() + "");
                            setResult(1, intent);
                            dialog.dismiss();
                            finish();
                        } else {
                            dialog.dismiss();
                            saveReceiveOrder(order_id1,owe_money2,this_money3,sale_type4);
                        }
                    }

                }

            }
        });
        dialog.show();

    }

    /**
     * Popup listing ssje_, yhje_ and sumje with labels chosen by order_type. It closes on back or
     * on an outside touch because a transparent background drawable is set.
     */
    public class AddOrderFilterWindow extends PopupWindow {
        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(final Activity context) {

            LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mLayoutInflater.inflate(R.layout.pop_landscape_money, null);

            TextView tv_skje_pop = (TextView) view.findViewById(R.id.tv_skje_pop);
            TextView tv_yhje_pop = (TextView) view.findViewById(R.id.tv_yhje_pop);
            TextView tv_shje_pop = (TextView) view.findViewById(R.id.tv_shje_pop);

            if(order_type == 0){
                tv_shje_pop.setText("实收金额: " + ssje_);
                tv_yhje_pop.setText("优惠金额: " + yhje_);
                tv_skje_pop.setText("收款金额: " + sumje);
            }else if(order_type == 1){
                tv_shje_pop.setText("实付金额: " + ssje_);
                tv_yhje_pop.setText("优惠金额: " + yhje_);
                tv_skje_pop.setText("付款金额: " + sumje);
            }

            // 设置视图
            setContentView(view);
            // 设置弹出窗体的宽
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Takes 45 percent of the screen width; for example, 2000 px gives 900.
            setWidth((int) (displayMetrics.widthPixels * 0.45));
            // 设置弹出窗体的高
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            setFocusable(true);
            // Outside touches dismiss the window. The background below is fully transparent.
            setOutsideTouchable(true);
            // 刷新状态
            update();
            // 实例化一个ColorDrawable颜色为透明
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            // 点back键和其他地方使其消失
            setBackgroundDrawable(dw);

            // 设置弹出窗体显示时的动画
            setAnimationStyle(R.style.AnimationPreview);
        }

        @SuppressLint("NewApi")
        public void showPopupWindow(View v) {

            // A second call on a showing popup dismisses it. The offsets are computed from the
            // content's measured size: for example, width 300 against an anchor 100 wide gives
            // widthxf 100 and x -100, and heights 200 and 50 give y 500 from the bottom-end
            // corner.
            if (!isShowing()) {
                int popupWidth = getContentView().getMeasuredWidth();
                int popupHeight = getContentView().getMeasuredHeight();
                int visibleHeight = v.getHeight();
                int widthxf = (Math.abs(popupWidth - v.getWidth()) / 2);
                showAtLocation(v, Gravity.END | Gravity.BOTTOM, -widthxf, -(-(popupHeight + visibleHeight)) * 2);
            } else {
                dismiss();
            }
        }
    }


    /**
     * Popup showing the account and document amounts together with the step list. Building it
     * creates a new mPaymentProcessAdapter over list and starts getPaymentProcess, which fills the
     * adapter later.
     */
    public class AccountCourseWindow extends PopupWindow {
        @SuppressLint("InflateParams")
        public AccountCourseWindow(final Activity context) {

            LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = mLayoutInflater.inflate(R.layout.pop_landscape_accountcourse, null);

            TextView tv_shje_pop = (TextView) view.findViewById(R.id.tv_shje_pop);
            TextView tv_skje_pop = (TextView) view.findViewById(R.id.tv_skje_pop);

            RecyclerView rv_paymentprocess = (RecyclerView) view.findViewById(R.id.rv_paymentprocess);
            rv_paymentprocess.setLayoutManager(new LinearLayoutManager(context));
            mPaymentProcessAdapter = new PaymentProcessAdapter(context, list);
            rv_paymentprocess.setAdapter(mPaymentProcessAdapter);

            getPaymentProcess();

            if(order_type == 0){
                tv_shje_pop.setText("账户实收金额: " + ssje_);
                tv_skje_pop.setText("收款单实收: " + sumje);
            }else if(order_type == 1){
                tv_shje_pop.setText("账户实付金额: " + ssje_);
                tv_skje_pop.setText("收款单实付: " + sumje);
            }

            setContentView(view);
            // 设置弹出窗体的宽
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Takes 75 percent of each screen dimension; for example, 2000 by 1200 px gives 1500
            // by 900.
            setWidth((int) (displayMetrics.widthPixels * 0.75));
            // 设置弹出窗体的高
            setHeight((int) (displayMetrics.heightPixels * 0.75));
            // 设置弹出窗体可点击
            setFocusable(true);
            setOutsideTouchable(true);
            // 刷新状态
            update();
            // 实例化一个ColorDrawable颜色为透明
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            // 点back键和其他地方使其消失
            setBackgroundDrawable(dw);

            // 设置弹出窗体显示时的动画
            setAnimationStyle(R.style.AnimationPreview);
        }

        @SuppressLint("NewApi")
        public void showPopupWindow(View v) {

            if (!isShowing()) {
                int popupWidth = getContentView().getMeasuredWidth();
                int widthxf =( Math.abs(popupWidth-v.getWidth() )  / 2);
                // Always anchored to bt_course, while v only supplies a width for the offset. For
                // example, widthxf 100 gives x 200 with y fixed at -50.
                showAtLocation(bt_course, Gravity.LEFT, widthxf*2, -50);
            } else {
                dismiss();
            }

        }
    }

    /**
     * Only request code 1 with result 1 and data reloads the screen. Each field is overwritten
     * with getStringExtra, which gives null when the picker left that key out, and then initData
     * rebuilds mData from the new json.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        LogUtils.d("横屏页","-------------222------------------requestCode-----"+requestCode);
        LogUtils.d("横屏页","-------------222------------------resultCode-----"+resultCode);
        LogUtils.d("横屏页","-------------222------------------data-----"+data);
        switch (requestCode) {
            case 1:
                if (resultCode == 1 ) {
                    if(data != null){
                        receive_id = data.getStringExtra("receive_id");
                        fromsign = data.getStringExtra("fromsign");
                        sign = data.getStringExtra("sign");
                        ssje_ = data.getStringExtra("ssje_");
                        yhje_ = data.getStringExtra("yhje_");
                        sumje_ = data.getStringExtra("sumje_");
                        customer_id = data.getStringExtra("customer_id");
                        json = data.getStringExtra("data");
                        LogUtils.d("横屏页","-------------22------------------json-----"+json);
                        initData();

                    }

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        LogUtils.d("横屏页","-------------11------------------requestCode---ccc--onBackPressed");
        LogUtils.d("横屏页","-------------11------------------requestCode---hjje--"+hjje);
        arrayList.clear();
        arrayListPrice.clear();
        arrayListBcjs.clear();
        arrayListType.clear();
        Intent intent = new Intent();
        for (ReceiptsDetailsOrdersBean gb : mData) {
            arrayList.add(gb.getOrderid());

            if (!TextUtils.isEmpty(gb.getOrder_price())&& !TextUtils.isEmpty(gb.getAct_pay())){
                if (Double.parseDouble(gb.getOrder_price()) > Double.parseDouble(gb.getAct_pay()))
                    arrayListPrice.add("" + (Double.parseDouble(gb.getOrder_price()) - Double.parseDouble(gb.getAct_pay())));
            }

            arrayListBcjs.add("" + gb.getOrder_act_pay());
            arrayListType.add("" + gb.getSale_type());

        }
        String order_id = String.valueOf(arrayList);
        String order_id1 = order_id.substring(order_id.indexOf("[") + 1, order_id.indexOf("]"));
        intent.putExtra("order_id", order_id1);

        String owe_money = String.valueOf(arrayListPrice);
        String owe_money2 = owe_money.substring(owe_money.indexOf("[") + 1, owe_money.indexOf("]"));
        intent.putExtra("owe_money", owe_money2);

        String this_money = String.valueOf(arrayListBcjs);
        String this_money3 = this_money.substring(this_money.indexOf("[") + 1, this_money.indexOf("]"));
        intent.putExtra("this_money", this_money3);

        String sale_type = String.valueOf(arrayListType);
        String sale_type4 = sale_type.substring(sale_type.indexOf("[") + 1, sale_type.indexOf("]"));
        intent.putExtra("sale_type", sale_type4);
        intent.putExtra("hjje", hjje);
        intent.putExtra("order_sum", arrayList.size() + "");
        setResult(1, intent);
        finish();
    }

    private void setData(ArrayList<ReceiptsDetailsOrdersBean> mData) {
        adapter.setmData(mData);
    }


    private void setZDFP() {
    }



}
