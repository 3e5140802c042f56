/*
 * Shows one receipt or payment document loaded by receive_id and, when re-settling, spreads the
 * received plus discount amount across its orders and posts the result. onCreate copies intent
 * extras into fields, then setLayout sets the labels and calls getSaleList, whose callback fills
 * mData, the adapter and the amount fields; later clicks read that shared state. A non-empty
 * "data" JSON extra puts the screen in edit mode, where the selected orders are appended and
 * amounts auto-allocated; without it the document is shown read-only. Saving runs setSave then
 * reSettlement, setPayments' bottom sheet restarts the flow in AgainAccountActivity, and
 * getChildView wires a payment-method sheet that opens AccountReceivableActivity.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AccountReceivableActivity;
import com.melsania.buy.youmaimai.adapter.ReceiptsDetailsAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.LayoutManager.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Serves as its own scroll listener for the floating header and as the view builder for
 * CommonPopupWindow content.
 */
public class ReceiptsDetailsActivity_Old extends AppCompatActivity implements myTopScrollView.OnScrollListener, CommonPopupWindow.ViewInterface {
    /**
     * ButterKnife fills these views in onCreate; they stay null until bind runs, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.djbh_layout)
    RelativeLayout djbh_layout;
    @BindView(R.id.wldw)
    TextView wldw;
    @BindView(R.id.xuanfu)
    LinearLayout title_xian;
    @BindView(R.id.MyScrollView)
    myTopScrollView myScrollView;
    @BindView(R.id.zc_xian)
    LinearLayout zc_xian;
    @BindView(R.id.tv_againaccount)
    TextView tv_againaccount;
    @BindView(R.id.sksj)
    TextView sksj;
    @BindView(R.id.skxx)
    TextView skxx;
    @BindView(R.id.jsje)
    TextView jsje;
    @BindView(R.id.wjsje)
    TextView wjsje;
    @BindView(R.id.yhje)
    EditText yhje;
    @BindView(R.id.skje)
    EditText skje;
    @BindView(R.id.skr)
    TextView skr;
    @BindView(R.id.hjje)
    TextView hjje;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.zdfp)
    LinearLayout zdfp;
    @BindView(R.id.zdfp_text)
    TextView zdfp_text;
    @BindView(R.id.djbh)
    TextView djbh;
    @BindView(R.id.tv_money_info)
    TextView tv_money_info;
    @BindView(R.id.tv_money_time)
    TextView tv_money_time;
    @BindView(R.id.tv_money_people)
    TextView tv_money_people;
    @BindView(R.id.textView2)
    TextView textView2;

    /**
     * Created on the first successful load in getSaleList and reused afterwards; setFlag(true) is
     * used for manual allocation and setFlag(false) for automatic.
     */
    ReceiptsDetailsAdapter adapter;
    private CommonPopupWindow popupWindow;
    /**
     * Window y position of title_xian, taken when the window gains focus and compared against in
     * onScroll.
     */
    private int buypriceTop;
    /**
     * Amounts are decimal strings combined through DoubleUtil; sumje holds received plus discount,
     * is used up as a running remainder during auto-allocation, then rebuilt from the two fields.
     */
    String sumje = "0.0";
    String skje_ = "0.0";
    String yhje_ = "0.0";
    String wjkje = "0.0";
    /**
     * Order total shown in hjje; it is the base that debt_pay is computed from in getChildView.
     */
    String suborderjg = "0.0";
    /**
     * true means automatic allocation; each zdfp click flips it.
     */
    private boolean fp_floag = true;
    private String id = "";
    /**
     * Chooses the re-settlement endpoint and the payment sheet title; it stays 0 when the extra is
     * missing or -1.
     */
    int order_type;
    /**
     * "1" selects receipt wording in setLayout; getChildView parses it as an integer.
     */
    private String args;
    /**
     * JSON list of orders from the "data" extra; a non-empty value is what puts getSaleList into
     * edit mode.
     */
    private String json;
    /**
     * Orders of the document, set in getSaleList's callback; allocation, saving and both popups
     * read it.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    LoadingDialog mDialog;
    private PopupWindow pop;

    String userid = "";
    String sup_id = "";
    String customer_id = "";
    String customerName = "";
    String receive_id = "";
    String settled_price = "";
    String unsettlement_price = "";

    String fromsign = "";
    /**
     * Emptied and refilled from mData each time an option in setPayments is picked.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipts_details);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        args = getIntent().getStringExtra("args");
        // A value of -1 leaves the field at its default 0; for example extra 1 gives 1, a missing
        // extra gives 0.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        customerName = getIntent().getStringExtra("name");
        userid = getIntent().getStringExtra("userid");
        sup_id = getIntent().getStringExtra("sup_id");
        customer_id = getIntent().getStringExtra("customer_id");
        // Runs after bind and after the extras are read, because setLayout uses both.
        setLayout();

    }

    /**
     * Sets labels from args and fromsign, prefills the amount fields from extras and starts the
     * network load.
     */
    private void setLayout() {
        if (!TextUtils.isEmpty(args)) {
            // "1" gives receipt wording; any other non-empty args gives payment wording, and an
            // empty args sets only the title.
            if (args.equals("1")) {
                tvTitle.setText("收款单详情");
                tv_receive.setText("收款");
                tv_money_info.setText("收款信息");
                tv_money_time.setText("收款时间");
                textView2.setText("收款金额");
                tv_money_people.setText("收款人");
            } else {
                tvTitle.setText("付款单详情");
                tv_receive.setText("付款");
                tv_money_info.setText("付款信息");
                tv_money_time.setText("付款时间");
                textView2.setText("付款金额");
                tv_money_people.setText("付款人");
            }
        } else {
            tvTitle.setText("收款单详情");
        }
        // Both amount fields cannot take focus here, so they act as display fields on this screen.
        skje.setFocusable(false);
        skje.setFocusableInTouchMode(false);
        yhje.setFocusable(false);
        yhje.setFocusableInTouchMode(false);
        receive_id = getIntent().getStringExtra("receive_id");
        unsettlement_price = getIntent().getStringExtra("unsettlement_price");
        settled_price = getIntent().getStringExtra("settled_price");
        fromsign = getIntent().getStringExtra("fromsign");
        // The bottom button reads "save" only when opened for re-settlement; otherwise it reads
        // "print".
        if ("againaccount".equals(fromsign)) {
            tv_ok.setText("保存");
        } else {
            tv_ok.setText("打印");
        }
        // The list does not scroll by itself, so it moves with the outer myTopScrollView.
        list.setNestedScrollingEnabled(false);
        myScrollView.setFocusable(true);
        myScrollView.requestFocus();
        myScrollView.requestFocusFromTouch();
        //获取系统时间
        Date date = new Date(System.currentTimeMillis());
        // Current time is a placeholder; the read-only branch of getSaleList overwrites it with
        // the document's add time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date2 = simpleDateFormat.format(date);
        sksj.setText(date2);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(manager);
        json = getIntent().getStringExtra("data");
        id = getIntent().getStringExtra("id");
        // Both branches load by receive_id; the callback checks json again to decide whether
        // selected orders are merged in.
        if(!TextUtils.isEmpty(json)){//获得订单
            getSaleList(getIntent().getStringExtra("receive_id"));
        }
        else{//获得收款单
            getSaleList(getIntent().getStringExtra("receive_id"));
        }
        // The edit-mode branch of getSaleList's callback reads these two fields back into skje_
        // and yhje_.
        skje.setText(getIntent().getStringExtra("skje_again"));
        yhje.setText(getIntent().getStringExtra("yhje_again"));
        wjsje.setText(unsettlement_price);
        wldw.setText(getIntent().getStringExtra("name"));
        // Only runs if mData is already set here; for example order prices 100 and 80 make
        // suborderjg 180, shown in both hjje and skxx.
        if (mData != null) {
            suborderjg = "0.0";
            for (ReceiptsDetailsOrdersBean data : mData) {
                suborderjg = DoubleUtil.add(suborderjg, data.getOrder_price() + "");
            }
            hjje.setText(suborderjg);
            skxx.setText(suborderjg);
        }
    }

    /**
     * One handler for all bound buttons; the scroll listener is registered at its end, on every
     * click handled.
     */
    @OnClick({R.id.iv_back, R.id.zdfp, R.id.tv_ok, R.id.tv_receive, R.id.tv_againaccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // tv_receive and tv_ok behave the same: save in re-settlement mode, otherwise a
            // "cannot print yet" toast.
            case R.id.tv_receive:
                if ("againaccount".equals(fromsign)) {
                    setSave();
                } else {
                    NToast.shortToast(ReceiptsDetailsActivity_Old.this, "暂不可打印");
                }
                break;

            case R.id.zdfp:
                // Switching back to automatic: sumje is poured over the orders in list order, each
                // taking its full price while enough remains.
                if (!fp_floag) {
                    zdfp_text.setText("自动分配");
                    fp_floag = true;
                    if (mData != null && !sumje.equals("0.0")) {//如果结算金额不为空
                        for (ReceiptsDetailsOrdersBean bean : mData) {//遍历订单列表
                            // Example: sumje 150, prices 100, 80, 30: first gets 100 (50 left),
                            // second gets 50 (0 left), third gets "0". An exact match such as 100
                            // against 100 falls to the else branch and still gives 100.
                            if (Float.parseFloat(DoubleUtil.subtract(sumje + "", bean.getOrder_price() + "")) > 0) {//如果结算金额大于本条订单金额
                                bean.setBcjs(bean.getOrder_price() + "");//则本次结算为本条订单金额
                                sumje = DoubleUtil.subtract(sumje, bean.getOrder_price() + "");//结算金额 减去 本条订单金额
                            } else {//结算金额减本条订单金额小于零
                                bean.setBcjs(sumje);//本次结算等于结算金额
                                sumje = "0";//把结算金额置为零
                            }
                        }
                        // The loop consumed sumje, so it is rebuilt as received plus discount from
                        // the two fields.
                        sumje = DoubleUtil.add(skje.getText().toString().trim(), yhje.getText().toString().trim());
                        adapter.setFlag(false);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Switching to manual clears every order's amount so the user enters them in
                    // the now editable list.
                    zdfp_text.setText("手动分配");
                    fp_floag = false;
                    if (mData != null) {
                        for (ReceiptsDetailsOrdersBean bean : mData) {
                            bean.setBcjs("");
                        }
                        adapter.setFlag(true);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_againaccount:
                setPayments();
                break;
            case R.id.tv_ok:
                if ("againaccount".equals(fromsign)) {
                    setSave();
                } else {
                    NToast.shortToast(ReceiptsDetailsActivity_Old.this, "暂不可打印");
                }
                break;

        }
        myScrollView.setOnScrollListener(this);
    }

    /**
     * Checks run in order and stop at the first failure with a toast; only if all pass is the
     * request sent.
     */
    private void setSave() {
        if (TextUtils.isEmpty(skje.getText().toString())) {
            NToast.shortToast(this, "请输入收款金额");
            return;
        } else {
            // The positivity check reads skje_, which getSaleList's edit-mode branch set from the
            // field, not the text checked just above.
            if (!(Double.parseDouble(skje_) > 0)) {
                NToast.shortToast(this, "收款金额需大于0");
                return;
            }
        }

        if (TextUtils.isEmpty(yhje.getText().toString())) {
            NToast.shortToast(this, "请输入优惠金额");
            return;
        }

        // Example: skje_ 300 and yhje_ 50 give 350, which against sumje 320 is refused.
        if (Double.parseDouble(DoubleUtil.add(skje_, yhje_)) > Double.parseDouble(sumje)) {
            NToast.shortToast(this, "收款金额+优惠金额不能大于结算金额");
            return;
        }

        reSettlement();

    }

    /**
     * Sends the order ids, owed prices and this-time amounts as three parallel comma lists; it
     * reads mData, so getSaleList must have loaded it.
     */
    private void reSettlement() {
        ArrayList<String> order_ids = new ArrayList<>();//订单id数组
        ArrayList<String> order_prices = new ArrayList<>();//订单金额数组
        ArrayList<String> bcxq = new ArrayList<>();//手动分配结算
        for (ReceiptsDetailsOrdersBean order : mData) {
            order_ids.add(order.getOrderid());
            order_prices.add(order.getOrder_price() + "");
            // A missing amount is sent as the text "null", since it is joined with an empty
            // string.
            bcxq.add(order.getBcjs() + "");
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("receive_id", receive_id);
        // jsfs 1 comes from the "excess" option in setPayments and maps to type 1; any other
        // value, including a missing one, maps to type 2.
        if (getIntent().getIntExtra("jsfs", 2) == 1) {
            params.put("type", 1);
        } else {
            params.put("type", 2);
        }
        // ArrayList.toString gives "[12, 15]"; cutting out the brackets leaves "12, 15", so items
        // are separated by a comma and a space.
        String product_id1 = String.valueOf(order_ids);
        String product_id = product_id1.substring(product_id1.indexOf("[") + 1, product_id1.indexOf("]"));
        params.put("order_id", product_id);

        String prices1 = String.valueOf(order_prices);
        String prices = prices1.substring(prices1.indexOf("[") + 1, prices1.indexOf("]"));
        params.put("owe_money", prices);


        String num1 = String.valueOf(bcxq);
        String num = num1.substring(num1.indexOf("[") + 1, num1.indexOf("]"));
        params.put("this_money", num);
        String urlStr = "";
        // order_type 0 posts to reSettlement, 1 to payReSettlement, and any other value leaves the
        // URL empty.
        if (order_type == 0) {
            urlStr = "https://buy.example/api.php/reSettlement";
        } else if (order_type == 1) {
            urlStr = "https://buy.example/api.php/payReSettlement";
        }
        LogUtils.d("---", new Gson().toJson(params));
        OkManager.getInstance().doPost(urlStr, params, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("--", "---response:" + s);
                try {
                    // On a parsed reply the activity toasts success and closes; if parsing throws,
                    // the error is only printed and the screen stays open.
                    Response mrs = JsonUtils.fromJson(s, Response.class);
                    NToast.shortToast(ReceiptsDetailsActivity_Old.this, "修改成功");
                    finish();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                LogUtils.d("----", "---response:" + s);
                Toast.makeText(ReceiptsDetailsActivity_Old.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a blocking loading dialog, posts receive_id and, on reply, either merges and allocates
     * orders (edit mode) or fills the read-only view.
     */
    private void getSaleList(String receive_id) {
        mDialog = new LoadingDialog(ReceiptsDetailsActivity_Old.this, "资源加载中...");
        // Not cancellable, so the user waits for the success or failure callback, both of which
        // dismiss it.
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("receive_id", receive_id);
        String urlStr = "https://buy.example/api.php/getReceiveInfo";
        OkManager.getInstance().doPost(urlStr, params, new GetCallBack() {
            @Override
            public void onSuccess(String str) {
                str.trim();
                mDialog.dismiss();
                try {
                    getReceiveInfoBean getReceiveInfoBean = JsonUtils.fromJson(str, getReceiveInfoBean.class);

                    // With no body nothing on screen changes beyond the dialog closing.
                    if (getReceiveInfoBean.getBody() != null) {
                        if (getReceiveInfoBean.getBody().getOrders() != null) {
                            // The server's orders become mData; the cast assumes getOrders returns
                            // an ArrayList.
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) getReceiveInfoBean.getBody().getOrders();
                            // Edit mode: orders chosen in the previous screen are appended after
                            // the server's orders and a new adapter shows them all.
                            if (!TextUtils.isEmpty(json)) {//添加更多单据(添加订单进来)
                                //添加选中的订单
                                ArrayList<ReceiptsDetailsOrdersBean> selectedOrders = new Gson().fromJson(json, new TypeToken<ArrayList<ReceiptsDetailsOrdersBean>>() {
                                }.getType());
                                mData.addAll(selectedOrders);
                                adapter = new ReceiptsDetailsAdapter(ReceiptsDetailsActivity_Old.this, mData);
                                list.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }else{
                                for (ReceiptsDetailsOrdersBean orders :
                                        mData) {
                                    // Read-only load: each order shows its act-pay value as its
                                    // this-time amount, and the list is not editable.
                                    orders.setBcjs(orders.getOrder_act_pay());
                                }
                                if(adapter!=null){
                                    adapter.setmData(mData);
                                    adapter.setFlag(false);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    adapter = new ReceiptsDetailsAdapter(ReceiptsDetailsActivity_Old.this, mData);
                                    list.setAdapter(adapter);
                                    adapter.setFlag(false);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(json)) {//添加更多单据(添加订单进来)
                            if (getIntent().getStringExtra("data") != null) {
                                yhje_ = yhje.getText().toString();
                                skje_ = skje.getText().toString();

                                // Only when the server sent no orders is the adapter still null;
                                // then the list holds just the orders from json.
                                if (adapter == null) {//首次进来没有添加订单,代表没有更新数据
                                    mData = new Gson().fromJson(json, new TypeToken<ArrayList<ReceiptsDetailsOrdersBean>>() {
                                    }.getType());
                                    adapter = new ReceiptsDetailsAdapter(ReceiptsDetailsActivity_Old.this, mData);
                                    list.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }

                                adapter.setFlag2(true);
                                try {
                                    // If a field is not a number, the error is printed and sumje
                                    // keeps its earlier value.
                                    sumje = DoubleUtil.add(skje_, yhje_);//相加
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                jsje.setText("￥" + sumje);
                                // Same remainder walk as the zdfp click, except the remainder is
                                // reduced by each order's act-pay value rather than its price.
                                if (fp_floag && !sumje.equals("0.0")) {//如果结算金额不为空
                                    for (ReceiptsDetailsOrdersBean bean : mData) {//遍历订单列表
                                        if (Float.parseFloat(DoubleUtil.subtract(sumje + "", bean.getOrder_price() + "")) > 0) {//如果结算金额大于本条订单金额
                                            bean.setBcjs(bean.getOrder_price() + "");//则本次结算为本条订单金额
                                            sumje = DoubleUtil.subtract(sumje, bean.getOrder_act_pay());//结算金额 减去 本条订单金额
                                        } else {//结算金额减本条订单金额小于零
                                            bean.setBcjs(sumje);//本次结算等于结算金额
                                            sumje = "0";//把结算金额置为零
                                        }
                                    }
                                    // The walk consumed sumje, so it is rebuilt from the two
                                    // fields.
                                    sumje = DoubleUtil.add(skje.getText().toString().trim(), yhje.getText().toString().trim());
                                    adapter.setFlag(false);
                                    adapter.notifyDataSetChanged();
                                }

                            }

                        } else {//打开收款单信息
                            // Read-only mode: the document's own values fill the fields and both
                            // amounts are locked against typing.
                            customer_id = getReceiveInfoBean.getBody().getCompanyid();
                            wldw.setText(getReceiveInfoBean.getBody().getCustomer_name());
                            skxx.setText("优惠:" + "￥" + getReceiveInfoBean.getBody().getPrefer() + " 已收款￥" + getReceiveInfoBean.getBody().getReceive_pay());
                            sksj.setText(getReceiveInfoBean.getBody().getAdd_time());
                            skje.setText(getReceiveInfoBean.getBody().getReceive_pay());
                            yhje.setText(getReceiveInfoBean.getBody().getPrefer());
                            skje.setInputType(InputType.TYPE_NULL);
                            yhje.setInputType(InputType.TYPE_NULL);
                            djbh_layout.setVisibility(View.VISIBLE);
                            // Hiding the receive button and the allocation toggle leaves no way to
                            // edit from this view.
                            tv_receive.setVisibility(View.GONE);
                            zdfp.setVisibility(View.GONE);
                            djbh.setText(getReceiveInfoBean.getBody().getNo_id());
                            suborderjg = "0.0";
                            sumje = "0.0";
                            // Example: price 500 makes suborderjg 500, and prefer 20 with
                            // receive_pay 480 shows 500 as the settle amount.
                            suborderjg = DoubleUtil.add(suborderjg, getReceiveInfoBean.getBody().getPrice());

                            jsje.setText(DoubleUtil.add(getReceiveInfoBean.getBody().getPrefer(), getReceiveInfoBean.getBody().getReceive_pay()));
                            hjje.setText(suborderjg);

                        }
                    }
                } catch (IOException e) {
                    // The dialog was already dismissed before parsing; this second call only
                    // matters if the error came earlier.
                    e.printStackTrace();
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String str) {
                Toast.makeText(ReceiptsDetailsActivity_Old.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
            }

        });


    }

    /**
     * The header's position is only stable once the window has focus, so it is measured here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            int[] location = new int[2];
            title_xian.getLocationInWindow(location);
            buypriceTop = location[1];
        }
    }

    /**
     * Shows the floating header once zc_xian, lifted by its own height, reaches it; for example
     * top 260, height 80, header 200: 180 <= 200, so it shows.
     */
    @Override
    public void onScroll(int scrollY) {
        int[] location2 = new int[2];
        zc_xian.getLocationInWindow(location2);
        // measure(0, 0) measures with unspecified size, giving the layout's natural height.
        zc_xian.measure(0, 0);
        int aproductLayoutHeight = zc_xian.getMeasuredHeight();

        int integrationLayoutTop = location2[1];

        if ((integrationLayoutTop - aproductLayoutHeight) <= buypriceTop) {
            title_xian.setVisibility(View.VISIBLE);
        } else {
            title_xian.setVisibility(View.GONE);
        }

    }

    /**
     * Wires the payment-method sheet; the four active options differ only in the type extra and
     * request code, 0 to 3.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.activity_payment) {
            final TextView tv_cancel = view.findViewById(R.id.tv_cancel);//取消
            final LinearLayout ll_bank = view.findViewById(R.id.ll_bank);//银行转账
            final LinearLayout ll_cash = view.findViewById(R.id.ll_cash);//现金
            final LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);//支付宝
            final LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);//微信
            final LinearLayout ll_guazhang = view.findViewById(R.id.ll_guazhang);//挂账
            final TextView tv_payment_title = view.findViewById(R.id.tv_payment_title);//支付方式
            if (order_type == 0) {
                tv_payment_title.setText("选择收款方式");
            } else if (order_type == 1) {
                tv_payment_title.setText("选择付款方式");
            }

            // The on-account option is greyed and cannot be clicked from here.
            ll_guazhang.setClickable(false);
            ll_guazhang.setFocusable(false);
            ll_guazhang.setBackground(getResources().getDrawable(R.drawable.while_gray_4));
            tv_cancel.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });

            LogUtils.d("GGG", "----------------------------suborderjg-----" + suborderjg);
            //银行卡收款
            ll_bank.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();

                    Intent intent = new Intent(ReceiptsDetailsActivity_Old.this, AccountReceivableActivity.class);
                    // args "1" gives 0 and "2" gives 1; args must be an integer string here.
                    intent.putExtra("order_type", Integer.parseInt(args)-1);
                    intent.putExtra("type", 0);
                    intent.putExtra("youhui", yhje_);
                    intent.putExtra("totalPrice", skje_);
                    intent.putExtra("shishou", suborderjg);
                    intent.putExtra("orderList", mData);
                    intent.putExtra("buyer_id", id);
                    // Debt is the order total minus received plus discount; for example 500 minus
                    // (300 + 50) gives 150.
                    intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(skje_, yhje_)));
                    startActivityForResult(intent, 0);
                }

            });

            //现金收款
            ll_cash.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(ReceiptsDetailsActivity_Old.this, AccountReceivableActivity.class);
                    intent.putExtra("order_type", Integer.parseInt(args)-1);
                    intent.putExtra("type", 1);
                    intent.putExtra("youhui", yhje_);
                    intent.putExtra("totalPrice", skje_);
                    intent.putExtra("shishou", suborderjg);
                    intent.putExtra("orderList", mData);
                    intent.putExtra("buyer_id", id);
                    intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(skje_, yhje_)));
                    startActivityForResult(intent, 1);
                }

            });

            //支付宝收款
            ll_alipay.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(ReceiptsDetailsActivity_Old.this, AccountReceivableActivity.class);
                    intent.putExtra("order_type", Integer.parseInt(args)-1);
                    intent.putExtra("type", 2);
                    intent.putExtra("youhui", yhje_);
                    intent.putExtra("totalPrice", skje_);
                    intent.putExtra("shishou", suborderjg);
                    intent.putExtra("orderList", mData);
                    intent.putExtra("buyer_id", id);
                    intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(skje_, yhje_)));
                    startActivityForResult(intent, 2);
                }

            });

            //微信收款
            ll_wechat.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(ReceiptsDetailsActivity_Old.this, AccountReceivableActivity.class);
                    intent.putExtra("order_type", Integer.parseInt(args)-1);
                    intent.putExtra("type", 3);
                    intent.putExtra("youhui", yhje_);
                    intent.putExtra("totalPrice", skje_);
                    intent.putExtra("shishou", suborderjg);
                    intent.putExtra("orderList", mData);
                    intent.putExtra("buyer_id", id);
                    intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(skje_, yhje_)));
                    startActivityForResult(intent, 3);
                }

            });
        }
    }

    /**
     * Bottom sheet with two re-settlement options; each hands the current state to
     * AgainAccountActivity and closes this screen.
     */
    private void setPayments() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_dialog_againpay, null);
        RelativeLayout rl_excess = contentView.findViewById(R.id.rl_excess);
        RelativeLayout rl_all = contentView.findViewById(R.id.rl_all);
        TextView tvCamera = contentView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half opacity while the sheet is up; the dismiss listener restores
        // full opacity.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });
        pop.setAnimationStyle(R.style.AnimBottom);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves both options and cancel; closePopupWindow runs after the switch in
        // every case, which also undims the window.
        View.OnClickListener paramsClick = v -> {
            switch (v.getId()) {
                case R.id.rl_excess:
                    // The ids are rebuilt from mData each time, so picking twice cannot add
                    // duplicates.
                    if (orderIdList != null && orderIdList.size() > 0) {
                        orderIdList.clear();
                    }
                    if (mData != null) {
                        for (int i = 0; i < mData.size(); i++) {
                            orderIdList.add(mData.get(i).getOrderid());
                        }
                    }
                    // jsfs 1 here and 2 for rl_all is what reSettlement later maps to the type
                    // parameter.
                    Intent intent = new Intent(this, AgainAccountActivity.class);
                    intent.putExtra("userid", userid);
                    intent.putExtra("sup_id", sup_id);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("jsfs", 1);
                    intent.putExtra("name", customerName);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("orderIdList", orderIdList);
                    intent.putExtra("skje", skje.getText() + "");//收款金额
                    intent.putExtra("yhje", yhje.getText() + "");//优惠金额
                    // receive_id is passed on so the next screen edits this same document.
                    intent.putExtra("receive_id", receive_id);//收款单id(修改必须字段)
                    intent.putExtra("unsettlement_price", unsettlement_price);
                    intent.putExtra("settled_price", settled_price);
                    startActivity(intent);
                    // This screen closes after the next one starts, so going back does not return
                    // here.
                    finish();
                    break;

                case R.id.rl_all:
                    if (orderIdList != null && orderIdList.size() > 0) {
                        orderIdList.clear();
                    }
                    if (mData != null) {
                        for (int i = 0; i < mData.size(); i++) {
                            orderIdList.add(mData.get(i).getOrderid());
                        }
                    }
                    Intent intent1 = new Intent(this, AgainAccountActivity.class);
                    intent1.putExtra("userid", userid);
                    intent1.putExtra("sup_id", sup_id);
                    intent1.putExtra("customer_id", customer_id);
                    intent1.putExtra("jsfs", 2);
                    intent1.putExtra("name", customerName);
                    intent1.putExtra("order_type", order_type);
                    intent1.putExtra("orderIdList", orderIdList);
                    intent1.putExtra("skje", skje.getText() + "");//收款金额
                    intent1.putExtra("yhje", yhje.getText() + "");//优惠金额
                    intent1.putExtra("receive_id", receive_id);//收款单id(修改必须字段)
                    intent1.putExtra("unsettlement_price", unsettlement_price);
                    intent1.putExtra("settled_price", settled_price);
                    startActivity(intent1);
                    finish();
                    break;
            }
            closePopupWindow();
        };
        rl_excess.setOnClickListener(paramsClick);
        rl_all.setOnClickListener(paramsClick);
        tvCamera.setOnClickListener(paramsClick);
    }

    /**
     * Clears pop after dismissing so a second call, or a call after the sheet is already gone,
     * does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }
}
