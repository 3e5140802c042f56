/*
 * Lists the 挂账 orders for one customer or supplier and lets the user tick orders to pass on for
 * settlement. The intent extra order_type picks sales mode (0) or purchase mode (1), and that
 * choice sets the request parameters, the endpoint, the date pattern and the labels. onCreate
 * reads the intent extras, wires the date-range popup and the select-all box, then calls
 * getSaleList. The network callback fills mDatas, builds the adapter on the first body it gets,
 * and rewrites the date labels. The adapter shares mDatas, and setbottom recounts the ticked rows
 * after every check change. The upload button and the payment popup built in getChildView forward
 * only the ticked orders.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckBox;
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
import com.melsania.buy.youmaimai.adapter.RegisterOrderAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterGetTimeCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity_Old;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.RegisterOrderWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/*
 * 页面功能说明：
 *       挂账订单列表
 * */
public class RegisterOrderActivity extends BaseHistoryActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.v_registerorder_list)
    RecyclerView v_registerorder_list;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.top_xian)
    View top_xian;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.sum_tv)
    TextView sum_tv;
    @BindView(R.id.je_tv)
    TextView je_tv;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.zhe)
    LinearLayout zhe;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.botton_layout)
    RelativeLayout botton_layout;
    @BindView(R.id.upload)
    TextView upload;
    @BindView(R.id.time_pw)
    ImageView time_pw;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Non-cancelable loading dialog; getSaleList shows it, and both network callbacks dismiss it.
     */
    LoadingDialog mDialog;

    /**
     * Stays null until the first response with a body arrives, so setbottom and the select-all
     * handler do nothing to the list before then.
     */
    RegisterOrderAdapter adapter;
    /**
     * Rows currently listed; setbottom reassigns this field to the adapter's list, and the adapter
     * is built on this same list.
     */
    private ArrayList<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();

    /**
     * Only ever set to 1 in this class, so the page == 1 branch in getSaleList runs on every
     * successful load and the new rows replace the old ones.
     */
    private int page = 1;
    private int per = 10;

    /**
     * Display size in pixels, filled by getScreenPixels and passed to RegisterOrderWindow when the
     * date popup opens.
     */
    public int screenW, screenH;

    /**
     * Both come from intent extras; sup_id is forwarded as "id" or "buyer_id" to the settlement
     * and payment screens.
     */
    String userid = "", sup_id = "";

    private int order_type;//1采购订单 0销售订单
    /**
     * Milliseconds since the epoch, 0 until a range is picked; getSaleList sends them divided by
     * 1000, so 1700000000000 ms goes out as 1700000000.
     */
    private long starttime = 0;
    private long endtime = 0;
    /**
     * From the "name" extra; passed as "seller" to the Alipay and WeChat payment screens.
     */
    private String customerName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registerorder);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("挂账订单");
        tv_menu.setVisibility(View.GONE);
        // The bottom bar with select-all, the count, the amount and the upload button is always
        // shown on this screen.
        botton_layout.setVisibility(View.VISIBLE);
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

        // getIntExtra falls back to 0, so a missing extra and an explicit -1 both leave order_type
        // at 0, the sales mode.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);//1采购订单  0销售订单
        }



        getScreenPixels();
        new SimpleDateFormat("yyyy年MM月dd日");
        customerName = getIntent().getStringExtra("name");
        // zhe is a dimming overlay that stays hidden except while the date popup is open.
        zhe.setVisibility(View.GONE);
        userid = getIntent().getStringExtra("userid");
        sup_id = getIntent().getStringExtra("sup_id");
        time_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterOrderWindow window = new RegisterOrderWindow(RegisterOrderActivity.this, screenW, screenH, 3, new RegisterGetTimeCallBack() {
                    @Override
                    public void dateCallBack(String start, String end) {
                        // The range is applied only when both strings are non-empty. The labels
                        // are written first because getMonth parses those TextViews, then the list
                        // is cleared and reloaded for the new range.
                        if (!"".equals(start) && !"".equals(end)) {
                            start_time.setText(start);
                            end_time.setText(end);
                            getMonth();
                            mDatas.clear();
                            page = 1;
                            getSaleList();
                            ll_empty.setVisibility(View.GONE);
                            v_registerorder_list.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Dims the screen at 60% opacity behind the popup; the dismiss listener hides the
                // overlay again however the popup closes.
                zhe.setVisibility(View.VISIBLE);
                zhe.setAlpha((float) 0.6);
                window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        zhe.setVisibility(View.GONE);
                    }
                });
                window.show(top_xian);
            }
        });

        // Pull-to-refresh and load-more are both off, so the list reloads only through the date
        // picker.
        prGoodsmform.setEnableLoadMore(false);
        prGoodsmform.setEnableRefresh(false);
        // Copies the box state to every row, redraws, then lets setbottom recount. With an empty
        // list, setbottom sees 0 of 0 rows ticked and leaves the box checked.
        checkall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (GetSaleListBean.BodyBean bean : mDatas) {
                    bean.setCheck(checkall.isChecked());
                }
                if (adapter != null) {
                    adapter.setmData(mDatas);
                    adapter.notifyDataSetChanged();
                }
                setbottom();
            }
        });

        ll_empty.setVisibility(View.GONE);
        v_registerorder_list.setVisibility(View.VISIBLE);

        if (adapter != null) {
            adapter.setIscheck(!adapter.isIscheck());
            adapter.notifyDataSetChanged();
        }


        // First load; starttime and endtime are still 0 here.
        getSaleList();

    }


    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                break;
            case R.id.upload:
                // Does nothing when no rows are loaded, which also keeps mDatas.get(0) below from
                // running on an empty list.
                if (mDatas.isEmpty()) {
                    break;
                }
                Intent intent = new Intent(this, ReceiptsDetailsActivity_Old.class);
                ArrayList<ReceiptsDetailsOrdersBean> orderList = new ArrayList<>();
                // Only ticked rows are forwarded, each with shortid, single, should_pay and "0",
                // so the JSON list can be empty even when rows are shown.
                for (GetSaleListBean.BodyBean dd : mDatas) {
                    if (dd.isCheck()) {
                        orderList.add(new ReceiptsDetailsOrdersBean(dd.getShortid(), dd.getSingle(), dd.getShould_pay(), "0"));
                    }
                }
                intent.putExtra("data", new Gson().toJson(orderList));
                intent.putExtra("id", sup_id);
                // "args" is "1" for sales and "2" for purchases.
                if (order_type == 0) {
                    intent.putExtra("args", "1");
                } else {
                    intent.putExtra("args", "2");
                }

                // The display name comes from the first row: its name if non-empty, else
                // customer_mark if non-empty, else tel; with both name and customer_mark empty,
                // tel is sent.
                intent.putExtra("name", "".equals(mDatas.get(0).getName()) ? "".equals(mDatas.get(0).getCustomer_mark()) ? mDatas.get(0).getTel() : mDatas.get(0).getCustomer_mark() : mDatas.get(0).getName());
                startActivity(intent);
                break;
        }
    }

    /**
     * Payment-method popup; each payment button acts only while this is non-null, dismissing it
     * before starting the next screen.
     */
    private CommonPopupWindow popupWindow;


    /**
     * Callback from CommonPopupWindow to fill in its inflated view. Only the activity_payment
     * layout is handled; any other layout id is left untouched.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
//支付
        if (layoutResId == R.layout.activity_payment) {
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);
            LinearLayout ll_bank = view.findViewById(R.id.ll_bank);
            LinearLayout ll_cash = view.findViewById(R.id.ll_cash);
            LinearLayout ll_alipay = view.findViewById(R.id.ll_alipay);
            LinearLayout ll_wechat = view.findViewById(R.id.ll_wechat);
            LinearLayout ll_guazhang = view.findViewById(R.id.ll_guazhang);
            TextView tv_title = view.findViewById(R.id.tv_payment_title);
            // The title reads collect for sales and pay for purchases; any other order_type keeps
            // the layout's own text.
            if (order_type == 0) {
                tv_title.setText("选择收款方式");
            } else if (order_type == 1) {
                tv_title.setText("选择付款方式");
            }
            // The 挂账 row is made non-clickable and non-focusable and is drawn grey.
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
            // Recomputed each time the popup is built, from ticked rows only and using
            // getOrderMoney, where setbottom and the upload path use should_pay. Two ticked rows
            // of 10.5 and 4.5 give a total of 15.
            totalPrice = "0";
            list.clear();
            for (GetSaleListBean.BodyBean dd : mDatas) {
                if (dd.isCheck()) {
                    totalPrice = DoubleUtil.add(totalPrice, "" + dd.getOrderMoney());
                    list.add(new ReceiptsDetailsOrdersBean(dd.getShortid(), dd.getSingle(), dd.getOrderMoney(), "0"));
                }
            }
            // The four payment rows start screens for a result with request codes 0 bank card, 1
            // cash, 2 Alipay and 3 WeChat. Each passes the same total, order list, buyer id and
            // order_type.
            ll_bank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent = new Intent(RegisterOrderActivity.this, BankCardSelectionActivity.class);
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("orderList", list);
                        intent.putExtra("buyer_id", sup_id);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("from", 1);
                        startActivityForResult(intent, 0);
                    }
                }
            });


            ll_cash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent = new Intent(RegisterOrderActivity.this, AccountReceivableActivity.class);
                        // Cash passes type 1 and an empty discount, and sends the full total as
                        // both the total and the amount received.
                        intent.putExtra("type", 1);
                        intent.putExtra("youhui", "");
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("shishou", totalPrice);
                        intent.putExtra("orderList", list);
                        intent.putExtra("buyer_id", sup_id);
                        intent.putExtra("order_type", order_type);
                        startActivityForResult(intent, 1);
                    }
                }
            });

            // Alipay and WeChat share PurchasePayActivity and differ only in type, 2 and 3, and in
            // request code.
            ll_alipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent = new Intent(RegisterOrderActivity.this, PurchasePayActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("shifuPrice", totalPrice);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("orderList", list);
                        intent.putExtra("buyer_id", sup_id);
                        intent.putExtra("seller", customerName);
                        intent.putExtra("from", 1);
                        startActivityForResult(intent, 2);
                    }
                }
            });
            ll_wechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        Intent intent = new Intent(RegisterOrderActivity.this, PurchasePayActivity.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("shifuPrice", totalPrice);
                        intent.putExtra("order_type", order_type);
                        intent.putExtra("orderList", list);
                        intent.putExtra("buyer_id", sup_id);
                        intent.putExtra("seller", customerName);
                        intent.putExtra("from", 1);
                        startActivityForResult(intent, 3);
                    }
                }
            });


        }
    }


    /**
     * Posts the list request and rebuilds the list from the reply. In sales mode, the intent's
     * customer_id goes out as "id" and the stored "sid" as sup_id; purchase mode swaps the roles,
     * using customer_id as sup_id and the stored "bid" as id.
     */
    private void getSaleList() {
        // Shows the dialog only when it is not already up, so calling this again during a load
        // does not show it twice.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        String geturl = "";
        HashMap<String, Object> param = new HashMap<>();
        if (order_type == 0) {
            param.put("if_receive", "8");
            param.put("sup_id", SpUtil.getString(RegisterOrderActivity.this, "sid"));
            param.put("id", getIntent().getStringExtra("customer_id"));
            geturl = "https://api.example/api.php/getSaleList";
        } else if (order_type == 1) {
            param.put("if_receive", "3");
            param.put("sup_id", getIntent().getStringExtra("customer_id"));
            param.put("id", SpUtil.getString(RegisterOrderActivity.this, "bid"));
            geturl = "https://api.example/api.php/getPurchaseList";
        }


        // The server gets whole seconds; 0 is sent until a range is picked.
        param.put("start_time", starttime / 1000);
        param.put("end_time", endtime / 1000);
        param.put("if_receive", 8);
        param.put("if_sinvalid", 0);
        param.put("type_id", 0);
        LogUtils.d("GGG", "-----------" + param.toString());
        OkManager.getInstance().doPost(geturl, param, new GetCallBack() {
            @Override
            public void onSuccess(String saleUrl) {
                // Dismissed before parsing, so the dialog closes even when parsing throws below.
                mDialog.dismiss();
                LogUtils.d("--", "----response:" + saleUrl);
                try {
                    GetSaleListBean getSaleListBean = JsonUtils.fromJson(saleUrl, GetSaleListBean.class);
                    // A null bean or a null body takes the else branch: a toast, plus the empty
                    // view if no rows are already listed.
                    if (getSaleListBean != null && getSaleListBean.getBody() != null) {
                        // Always true here, so each load clears the rows, unticks select-all and
                        // zeroes the totals before adding new rows; setbottom does nothing while
                        // the adapter is still null.
                        if (page == 1) {
                            mDatas.clear();
                            checkall.setChecked(false);
                            setbottom();
                        }
                        mDatas.addAll(getSaleListBean.getBody());


                        // The date labels are overwritten from the data: the first row's date
                        // becomes the end label and the last row's becomes the start label, in the
                        // order the server returned them.
                        if (mDatas.size() > 0) {
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss yyyy-MM-dd");
                            // Sales dates are parsed as time-then-date and purchase dates as
                            // date-then-time. A date that does not match throws ParseException,
                            // which skips the adapter setup below for this reply.
                            if (order_type == 0) {
                                sdf = new SimpleDateFormat("HH:mm:ss yyyy-MM-dd");
                            } else if (order_type == 1) {
                                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            }

                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
                            Date parse = sdf.parse(mDatas.get(0).getDate());
                            end_time.setText(formatter.format(parse));
                            Date parse2 = sdf.parse(mDatas.get(mDatas.size() - 1).getDate());
                            start_time.setText(formatter.format(parse2));

                        }

                        if (getSaleListBean.getBody().size() > 0) {
                            checkall.setChecked(false);
                        }

                        // The adapter is created once, on the first body that parses, and is bound
                        // to mDatas itself; later loads only notify it. Its callback sets
                        // select-all when the adapter reports it and reruns setbottom after row
                        // checks.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RegisterOrderActivity.this, LinearLayoutManager.VERTICAL, false);
                            v_registerorder_list.setLayoutManager(linearLayoutManager);
                            adapter = new RegisterOrderAdapter(RegisterOrderActivity.this, mDatas, 0);
                            adapter.setRegisterOrderCheckCallBack(new RegisterOrderCheckCallBack() {
                                @Override
                                public void checkzero(boolean ischeck) {
                                    checkall.setChecked(ischeck);
                                }

                                @Override
                                public void setbottomdata() {
                                    setbottom();
                                }
                            });
                            v_registerorder_list.setAdapter(adapter);
                        }

                    } else {
                        Toast.makeText(RegisterOrderActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                        if (mDatas.size() == 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                            v_registerorder_list.setVisibility(View.GONE);
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
                mDialog.dismiss();
                Toast.makeText(RegisterOrderActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Set only in getChildView, so it is null until the payment popup has been built once.
     */
    private String totalPrice;

    /**
     * Rebuilt each time the payment popup is built and sent to the payment screens as the
     * "orderList" extra.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> list = new ArrayList<>();


    /**
     * Recounts ticked rows from the adapter's list, starting the sum at "0.00" and adding each
     * ticked row's should_pay with DoubleUtil. It then checks select-all only when every row is
     * ticked, shows the count and the amount, and hands the count to the adapter. For example, 2
     * of 3 rows ticked shows 选择2个订单 with select-all off.
     */
    public void setbottom() {
        if (adapter != null) {
            mDatas = adapter.getmData();
            String sum = "0.00";
            int a = 0;
            for (GetSaleListBean.BodyBean bean : mDatas) {
                if (bean.isCheck()) {
                    // Both modes add should_pay; the purchase branch turns it into a string by
                    // concatenation first.
                    if (order_type == 0) {
                        sum = DoubleUtil.add("" + sum, bean.getShould_pay());
                    } else if (order_type == 1) {
                        sum = DoubleUtil.add("" + sum, bean.getShould_pay() + "");
                    }

                    a = a + 1;
                }
            }
            // An empty list gives 0 == 0, so select-all ends up checked.
            if (a == mDatas.size()) {
                checkall.setChecked(true);
            } else {
                checkall.setChecked(false);
            }
            sum_tv.setText("选择" + a + "个订单");
            adapter.setChecksum(a);
            je_tv.setText("金额¥" + StringUtils.transTwoDouble2(sum));

        }
    }


    /**
     * Turns the two label texts, in the 年月日 pattern, into milliseconds at local midnight of each
     * day. It relies on the date popup callback having written both labels just before the call.
     */
    public void getMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

        Date beginDate = null;
        Date endDate = null;
        try {
            beginDate = sdf.parse(start_time.getText().toString().trim());
            endDate = sdf.parse(end_time.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        starttime = beginDate.getTime();
        endtime = endDate.getTime();
    }

    /**
     * Reads the current display's width and height in pixels; called once in onCreate, before the
     * date popup can be opened.
     */
    public void getScreenPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;

        int screenHeight = dm.heightPixels;
        screenW = screenWidth;
        screenH = screenHeight;

    }
}
