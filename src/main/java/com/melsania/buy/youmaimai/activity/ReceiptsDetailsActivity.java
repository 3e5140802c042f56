/*
 * Shows one collection voucher against a customer's orders, in two modes chosen by the launching
 * intent. With a "data" extra holding a JSON order list, the screen is editable: the typed
 * received and discount amounts are kept as decimal strings and checked against the summed order
 * prices. While auto allocation is on, that sum is also spread over the orders in list order for
 * the adapter to display. Without the extra, getSaleList posts "receive_id", fills the same views
 * from the response and locks the inputs. Submit checks the per-order amounts, then opens a
 * payment popup whose choices start AccountReceivableActivity with the amounts and the order list.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ReceiptsDetailsAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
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
 * 主要功能：收款单详情
 */
public class ReceiptsDetailsActivity extends AppCompatActivity implements myTopScrollView.OnScrollListener, CommonPopupWindow.ViewInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wldw)
    TextView wldw;
    @BindView(R.id.skxx)
    TextView skxx;
    @BindView(R.id.sksj)
    TextView sksj;
    @BindView(R.id.djbh)
    TextView djbh;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.djbh_layout)
    RelativeLayout djbh_layout;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.zdfp)
    LinearLayout zdfp;
    @BindView(R.id.zdfp_text)
    TextView zdfp_text;
    @BindView(R.id.hjje)
    TextView hjje;
    @BindView(R.id.skje)
    EditText skje;
    @BindView(R.id.jsje)
    TextView jsje;
    @BindView(R.id.MyScrollView)
    myTopScrollView myScrollView;

    @BindView(R.id.yhje)
    EditText yhje;
    ReceiptsDetailsAdapter adapter;
    @BindView(R.id.zc_xian)
    LinearLayout zc_xian;
    @BindView(R.id.xuanfu)
    LinearLayout title_xian;

    private CommonPopupWindow popupWindow;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    /**
     * Settlement total, the received plus discount amounts as a decimal string; the allocation
     * loops use it as a running remainder before rebuilding it, and submit compares the per-order
     * amounts against it.
     */
    String sumje = "0.0";
    /**
     * Last accepted received amount as text; stays "0.0" until a numeric entry passes the watcher,
     * and is reset to "0.0" when an entry is rejected.
     */
    String skje_ = "0.0";
    /**
     * Discount counterpart of skje_, kept by the second watcher under the same rules.
     */
    String yhje_ = "0.0";
    /**
     * Sum of every order's order_price, the upper bound for received plus discount; rebuilt in
     * onCreate in edit mode and in getSaleList after loading.
     */
    String suborderjg = "0.0";
    /**
     * Window y of the floating header, saved in onWindowFocusChanged and compared in onScroll.
     */
    private int buypriceTop;
    /**
     * True while automatic allocation is on; the zdfp button flips it, and the watchers only
     * redistribute when it is true.
     */
    private boolean fp_floag = true;
    /**
     * Intent "id" extra, forwarded to the payment screen as "buyer_id".
     */
    private String id = "";
    LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipts_details);
        // Views must be bound before the title, list and scroll calls below touch them.
        ButterKnife.bind(this);
        tvTitle.setText("收款单详情");
        // With nested scrolling off, the list moves with the enclosing scroll view rather than
        // scrolling on its own.
        list.setNestedScrollingEnabled(false);
        myScrollView.setFocusable(true);
        myScrollView.requestFocus();
        myScrollView.requestFocusFromTouch();
        // The receipt time defaults to now; the read-only load overwrites it with the stored
        // add_time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        sksj.setText(str);
        skje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is ignored, so clearing the box keeps the previous skje_; this
                // branch also absorbs the re-entrant call from setText("") below.
                if ("".equals(s.toString().trim())) {
                } else {
                    // Without a "data" extra the screen is read-only, and getSaleList's setText
                    // calls land here and are ignored, leaving skje_ at "0.0".
                    if (getIntent().getStringExtra("data") == null) {

                    } else {
                        skje_ = skje.getText().toString();
                        // Text that is not a number, such as a lone ".", resets skje_ and returns
                        // without touching jsje or the allocation.
                        try {
                            Double.parseDouble(skje_);
                        } catch (NumberFormatException e) {
                            skje_ = "0.0";
                            return;
                        }
                        // Example: total 300, discount 50, received 260 gives 310 > 300, so the
                        // entry is rejected.
                        if (Double.parseDouble(DoubleUtil.add(skje_, yhje_)) > Double.parseDouble(suborderjg)) {
                            NToast.shortToast(ReceiptsDetailsActivity.this, "收款金额+优惠金额不能大于合计金额");
                            // Clearing the field re-enters this watcher through the empty branch,
                            // which does nothing, so skje_ is reset by hand on the next line.
                            skje.setText("");
                            skje_ = "0.0";
                            jsje.setText("");
                            adapter.setFlag2(false);

                        } else {
                            // setFlag2 tells the adapter whether the current sum passed the limit;
                            // false is set in the rejection branch above.
                            adapter.setFlag2(true);
                            try {
                                sumje = DoubleUtil.add(skje_, yhje_);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            jsje.setText("￥" + sumje);
                            // Automatic allocation fills each order's bcjs in list order. An order
                            // gets its full price while the remainder exceeds it, and the first
                            // order it does not exceed gets the rest. Example: a sum of 150 over
                            // prices 100, 80, 40 gives 100, then 50, then 0.
                            if (fp_floag) {
                                if (!sumje.equals("0.0")) {
                                    for (ReceiptsDetailsOrdersBean temp : mData) {
                                        if (Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price())) > 0) {
                                            temp.setBcjs("" + temp.getOrder_price());
                                            sumje = DoubleUtil.subtract(sumje, "" + temp.getOrder_price());
                                        } else {
                                            temp.setBcjs(sumje);
                                            sumje = "0";
                                        }
                                    }
                                    // The loop above uses up sumje as its running remainder, so
                                    // the settlement total is rebuilt from both accepted amounts.
                                    sumje = DoubleUtil.add(skje_, yhje_);
                                    // setFlag(false) is the auto-allocation setting, the same one
                                    // getSaleList uses for its locked list.
                                    adapter.setFlag(false);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }
                }


            }
        });
        // Discount watcher: mirrors the received-amount watcher with the roles of skje_ and yhje_
        // swapped, so both fields feed one total.
        yhje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // As above, an empty field keeps the previous yhje_ and absorbs the re-entrant
                // call from yhje.setText("").
                if ("".equals(s.toString().trim())) {
                } else {
                    if (getIntent().getStringExtra("data") == null) {

                    } else {
                        yhje_ = yhje.getText().toString();
                        try {
                            Double.parseDouble(yhje_);
                        } catch (NumberFormatException e) {
                            yhje_ = "0.0";
                            return;
                        }
                        // Example: with a total of 300 and 260 received already accepted, a
                        // discount of 50 gives 310 and is rejected.
                        if (Double.parseDouble(DoubleUtil.add(skje_, yhje_)) > Double.parseDouble(suborderjg)) {
                            NToast.shortToast(ReceiptsDetailsActivity.this, "收款金额+优惠金额不能大于合计金额");
                            yhje.setText("");
                            jsje.setText("");
                            yhje_ = "0.0"; //优惠金额

                            adapter.setFlag2(false);
                        } else {
                            adapter.setFlag2(true);
                            try {
                                sumje = DoubleUtil.add(skje_, yhje_);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            jsje.setText("￥" + sumje);

                            if (fp_floag) {
                                if (!sumje.equals("0.0")) {
                                    // Same in-order allocation as the received-amount watcher, so
                                    // a discount change redistributes the combined total.
                                    for (ReceiptsDetailsOrdersBean temp : mData) {
                                        if (Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price())) > 0) {
                                            temp.setBcjs("" + temp.getOrder_price());
                                            sumje = DoubleUtil.subtract(sumje, "" + temp.getOrder_price());
                                        } else {
                                            temp.setBcjs(sumje);
                                            sumje = "0";
                                        }
                                    }
                                    sumje = DoubleUtil.add(skje_, yhje_);
                                    adapter.setFlag(false);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

            }
        });
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(linearLayoutManager);
        //获取数据
        String json = getIntent().getStringExtra("data"); //获取未收款的OrdersBean
        id = getIntent().getStringExtra("id");

        // Edit mode builds the list and adapter synchronously from the JSON. Otherwise the adapter
        // is created later, in getSaleList's success callback, and stays null until then.
        if (json != null) {
            mData = new Gson().fromJson(json, new TypeToken<ArrayList<ReceiptsDetailsOrdersBean>>() {
            }.getType());
            adapter = new ReceiptsDetailsAdapter(this, mData);
            list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            //已收款单跳转
            getSaleList(getIntent().getStringExtra("receive_id"));

        }

        String name = getIntent().getStringExtra("name");
        wldw.setText(getIntent().getStringExtra("name"));

        //计算合计金额
        if (mData != null) {
            // Only edit mode has data at this point; read-only totals are computed after the
            // network reply. Example: prices 100, 80, 40 give 220, shown both as the total and in
            // skxx.
            suborderjg = "0.0";  //订单总额
            for (ReceiptsDetailsOrdersBean temp : mData) {
                suborderjg = DoubleUtil.add(suborderjg, "" + temp.getOrder_price());
            }
            hjje.setText(suborderjg);
            skxx.setText(suborderjg);
        }


    }

    /**
     * Handles back, the allocation toggle and submit. The scroll listener is only attached at the
     * end of this method, so onScroll runs only after one of these clicks.
     */
    @OnClick({R.id.iv_back, R.id.tv_receive, R.id.zdfp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.zdfp:
                // Switching from manual back to auto re-checks the limit and then redistributes
                // the current sumje over the orders.
                if (!fp_floag) {
                    zdfp_text.setText("自动分配");
                    fp_floag = true;
                    // The label and flag change before this check, so a rejected sum leaves auto
                    // mode on without redistributing.
                    if (Double.parseDouble(DoubleUtil.add(skje_, yhje_)) > Double.parseDouble(suborderjg)) {
                        NToast.shortToast(ReceiptsDetailsActivity.this, "收款金额+优惠金额不能大于合计金额");
                        return;
                    }
                    if (mData != null) {
                        if (!sumje.equals("0.0")) {
                            for (ReceiptsDetailsOrdersBean temp : mData) {

                                if (Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price())) > 0) {
                                    temp.setBcjs("" + temp.getOrder_price());
                                    sumje = DoubleUtil.subtract(sumje, "" + temp.getOrder_price());
                                } else {
                                    temp.setBcjs(sumje);
                                    sumje = "0";
                                }
                            }
                            sumje = DoubleUtil.add(skje_, yhje_);
                            adapter.setFlag(false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {//手动分配
                    // Manual mode blanks every order's bcjs and switches the adapter to
                    // setFlag(true), the counterpart of the auto setting.
                    zdfp_text.setText("手动分配");
                    fp_floag = false;
                    for (ReceiptsDetailsOrdersBean bean : mData) {
                        bean.setBcjs("");
                    }
                    adapter.setFlag(true);
                    adapter.notifyDataSetChanged();
                }

                break;
            case R.id.tv_receive:
                // Submit checks, in order: received text present, skje_ above zero, discount text
                // present (zero must be typed), sum within the total, each order's order_act_pay
                // within its price, and those amounts adding up to sumje.
                if (TextUtils.isEmpty(skje.getText().toString())) {
                    NToast.shortToast(ReceiptsDetailsActivity.this, "请输入收款金额");
                    return;
                }
                // skje_ is the last accepted value, not the raw text, so a non-numeric entry reads
                // as 0 here and fails.
                if (!(Double.parseDouble(skje_) > 0)) {
                    NToast.shortToast(this, "收款金额需大于0");
                    return;
                }
                if (TextUtils.isEmpty(yhje.getText().toString())) {
                    NToast.shortToast(ReceiptsDetailsActivity.this, "请输入优惠金额");
                    return;
                }
                if (Double.parseDouble(DoubleUtil.add(skje_, yhje_)) > Double.parseDouble(suborderjg)) {
                    NToast.shortToast(ReceiptsDetailsActivity.this, "收款金额+优惠金额不能大于结算金额");
                    return;
                }
                // From here this local skje shadows the EditText field and accumulates
                // order_act_pay across the orders.
                String skje = "0.0";
                for (int i = 0; i < mData.size(); i++) {
                    // A blank order_act_pay counts as zero and its bcjs is set to "0". A filled
                    // one above its order_price is cleared in the list and stops submission.
                    if (!"".equals(mData.get(i).getOrder_act_pay())) {
                        if (Float.parseFloat(mData.get(i).getOrder_act_pay()) > Float.parseFloat(mData.get(i).getOrder_price())) {
                            Toast.makeText(ReceiptsDetailsActivity.this, "本次结算金额不能大于订单金额", Toast.LENGTH_SHORT).show();
                            mData.get(i).setOrder_act_pay("");
                            adapter.setmData(mData);
                            adapter.notifyDataSetChanged();
                            return;
                        }

                    } else {
                        mData.get(i).setOrder_act_pay("0");
                        mData.get(i).setBcjs("0");
                    }
                    skje = DoubleUtil.add(skje, mData.get(i).getOrder_act_pay());
                }
                // Example: received 120 and discount 30 give sumje 150, so order amounts 100 and
                // 50 pass, while 100 and 40 are refused.
                if (Double.parseDouble(skje) != Double.parseDouble(sumje)) {
                    NToast.shortToast(ReceiptsDetailsActivity.this, "本次结算金额必须=结算金额");
                    return;
                }

                if (Double.parseDouble(skje) > Double.parseDouble(suborderjg)) {
                    NToast.shortToast(ReceiptsDetailsActivity.this, "本次结算金额必须不能大于合计金额");
                    return;
                }
                //弹窗 选择支付方式
                View upView = LayoutInflater.from(this).inflate(R.layout.activity_payment, null);
                //测量View的宽高
                CommonPopupWindow.measureWidthAndHeight(upView);
                // measureWidthAndHeight measures a separately inflated copy. The builder inflates
                // the layout again and, through setViewOnclickListener(this), hands it to
                // getChildView for wiring.
                popupWindow = new CommonPopupWindow.Builder(this)
                        .setView(R.layout.activity_payment)//设置弹出窗口的布局文件
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)//设置布局宽高
                        .setBackGroundLevel(0.5f)//背景变灰
                        .setAnimationStyle(R.style.AnimBottom)//popwindow的动画效果
                        .setViewOnclickListener(this)//popwindow设置监听的回调
                        .create();
                // The popup is anchored at the bottom of the root layout.
                popupWindow.showAtLocation(rl_parent, Gravity.BOTTOM, 0, 0);

                break;
        }
        myScrollView.setOnScrollListener(this);
    }

    /**
     * Read-only load: shows a non-cancelable loading dialog and posts receive_id. On success it
     * replaces mData with the returned orders and fills every header field.
     */
    private void getSaleList(final String receive_id) {
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("receive_id", receive_id);
        OkManager.getInstance().doPost("https://shop.example/api.php/getReceiveInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                String res = response.trim();
                // The dialog is dismissed before parsing, so a parse failure below leaves only the
                // stack trace.
                mDialog.dismiss();
                try {

                    getReceiveInfoBean getSaleListBean = JsonUtils.fromJson(response, getReceiveInfoBean.class);
                    mData = (ArrayList<ReceiptsDetailsOrdersBean>) getSaleListBean.getBody().getOrders();
                    // Each order's bcjs starts at its order_act_pay from the response, so the list
                    // shows the amounts already settled.
                    for (ReceiptsDetailsOrdersBean temp : mData) { //为结算金额设置初始值
                        temp.setBcjs(temp.getOrder_act_pay());
                    }

                    // adapter is normally null here in read-only mode, because onCreate only
                    // builds it from "data"; the update branch covers an adapter that already
                    // exists.
                    if (adapter != null) {
                        adapter.setmData(mData);
                        adapter.setFlag(false);  //自动分配 必须=结算金额 输入框不能输入
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new ReceiptsDetailsAdapter(ReceiptsDetailsActivity.this, mData);
                        list.setAdapter(adapter);
                        adapter.setFlag(false); //自动分配 必须=结算金额 输入框不能输入
                        adapter.notifyDataSetChanged();

                    }

                    wldw.setText(getSaleListBean.getBody().getCustomer_name());
                    skxx.setText("优惠:￥" + getSaleListBean.getBody().getPrefer()
                            + " 已收款￥" + getSaleListBean.getBody().getReceive_pay());
                    sksj.setText(getSaleListBean.getBody().getAdd_time());
                    // These setText calls fire the watchers, which ignore them because there is no
                    // "data" extra, so skje_ and yhje_ keep "0.0".
                    skje.setText(getSaleListBean.getBody().getReceive_pay());
                    yhje.setText(getSaleListBean.getBody().getPrefer());
                    // TYPE_NULL stops soft-keyboard editing of the loaded amounts.
                    skje.setInputType(InputType.TYPE_NULL);
                    yhje.setInputType(InputType.TYPE_NULL);

                    djbh_layout.setVisibility(View.VISIBLE); //显示单据编号
                    // Hiding submit and the allocation toggle leaves no path to the payment popup
                    // in read-only mode.
                    tv_receive.setVisibility(View.GONE);//隐藏立即收款
                    zdfp.setVisibility(View.GONE);
                    djbh.setText(getSaleListBean.getBody().getNo_id());

                    //计算合计金额
                    suborderjg = "0.0";  //订单总额
                    // The total is rebuilt from order prices, while jsje shows prefer plus
                    // receive_pay from the response; for example 30 and 120 give 150.
                    sumje = "0.0";
                    for (ReceiptsDetailsOrdersBean bean : mData) {
                        suborderjg = DoubleUtil.add(suborderjg, "" + bean.getOrder_price());
                    }
                    jsje.setText(DoubleUtil.add(getSaleListBean.getBody().getPrefer(), getSaleListBean.getBody().getReceive_pay()));
                    hjje.setText(suborderjg);

                } catch (IOException e) {
                    e.printStackTrace();
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailure(String response) {
                // On network failure only a toast is shown, and the list stays as it was.
                Toast.makeText(ReceiptsDetailsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
            }
        });
    }


    /**
     * Records the floating header's window y each time the window gains focus; onScroll compares
     * against this value.
     */
    @Override
    public void onWindowFocusChanged(boolean hasCapture) {
        if (hasCapture) {
            int[] location = new int[2];
            title_xian.getLocationInWindow(location);//获取在窗口内的坐标
            buypriceTop = location[1];

        }
    }

    /**
     * Shows the floating header once zc_xian, less its measured height, has risen to the saved
     * position. Example: with 200 saved, zc_xian at 350 with height 120 gives 230, so it stays
     * hidden; at 300 it gives 180 and is shown.
     */
    @Override
    public void onScroll(int scrollY) {
        int[] location = new int[2];
        zc_xian.getLocationInWindow(location);//获取在窗口内的坐标
        // measure(0, 0) passes unspecified specs, so the height is the view's own wrapped size
        // rather than its laid-out one.
        zc_xian.measure(0, 0);
        int height = zc_xian.getMeasuredHeight();
        if ((location[1] - height) <= buypriceTop) {

            title_xian.setVisibility(View.VISIBLE);

        } else {

            title_xian.setVisibility(View.GONE);

        }
    }

    /**
     * Wires the payment popup. The on-account row is disabled and grayed, and each of the four
     * other rows dismisses the popup and starts AccountReceivableActivity with the same extras,
     * differing only in type and request code.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.activity_payment:
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                LinearLayout ll_bank = view.findViewById(R.id.ll_bank);
                LinearLayout ll_cash = view.findViewById(R.id.ll_cash);
                LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);
                LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
                LinearLayout ll_guazhang = view.findViewById(R.id.ll_guazhang);
                ll_guazhang.setClickable(false);
                ll_guazhang.setFocusable(false);
                ll_guazhang.setBackground(getResources().getDrawable(R.drawable.while_gray_4));
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });
                // Type and request code are 0 for this row, 1 for cash, 2 for alipay and 3 for
                // wechat, following their view ids.
                ll_bank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent = new Intent(ReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                            intent.putExtra("type", 0);
                            intent.putExtra("youhui", yhje_);
                            intent.putExtra("totalPrice", suborderjg);
                            intent.putExtra("shishou", skje_);
                            // The whole order list travels as the orderList extra, with the order
                            // amounts as last set on this screen.
                            intent.putExtra("orderList", mData);
                            intent.putExtra("buyer_id", id);
                            // debt_pay is what remains unpaid: the total minus received plus
                            // discount, e.g. 300 - (120 + 30) = 150.
                            intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(skje_, yhje_)));
                            startActivityForResult(intent, 0);
                        }

                    }
                });
                ll_cash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent = new Intent(ReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("youhui", yhje_);
                            intent.putExtra("totalPrice", suborderjg);
                            intent.putExtra("shishou", skje_);

                            intent.putExtra("orderList", mData);
                            intent.putExtra("buyer_id", id);
                            intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(skje_, yhje_)));
                            startActivityForResult(intent, 1);
                        }

                    }
                });
                ll_alipay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent = new Intent(ReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("youhui", yhje_);
                            intent.putExtra("totalPrice", suborderjg);
                            intent.putExtra("shishou", skje_);
                            intent.putExtra("orderList", mData);
                            intent.putExtra("buyer_id", id);
                            intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(skje_, yhje_)));
                            startActivityForResult(intent, 2);
                        }

                    }
                });
                ll_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent = new Intent(ReceiptsDetailsActivity.this, AccountReceivableActivity.class);
                            intent.putExtra("type", 3);
                            intent.putExtra("youhui", yhje_);
                            intent.putExtra("totalPrice", suborderjg);
                            intent.putExtra("shishou", skje_);
                            intent.putExtra("orderList", mData);
                            intent.putExtra("buyer_id", id);
                            intent.putExtra("debt_pay", DoubleUtil.subtract(suborderjg, DoubleUtil.add(skje_, yhje_)));
                            startActivityForResult(intent, 3);
                        }

                    }
                });
                break;
        }


    }


}
