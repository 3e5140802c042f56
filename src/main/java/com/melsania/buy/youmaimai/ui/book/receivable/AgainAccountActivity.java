/*
 * Lets the user settle again a set of receivable or payable orders for one customer. It loads the
 * customer's orders from the sale-list or purchase-list endpoint, shows them as a checkable list
 * and keeps the bottom bar's count and amount in step with the checks. The upload button sends the
 * checked orders and the amounts from the launch intent to ReceiptsDetailsActivity_Old. When jsfs
 * is 2, getSaleListAll must run first: it fills mDatasAll with the orders named in orderIdList,
 * then calls getSaleList, which merges them with the rest. The adapter shares mDatas, and
 * setbottom reads that list back from the adapter.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.melsania.buy.youmaimai.activity.AccountReceivableActivity;
import com.melsania.buy.youmaimai.activity.BankCardSelectionActivity;
import com.melsania.buy.youmaimai.activity.PurchasePayActivity;
import com.melsania.buy.youmaimai.adapter.RegisterOrderAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterGetTimeCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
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
import java.util.List;
import java.util.Map;

/**
 * Also supplies the child view for CommonPopupWindow, so it can fill in the payment-method popup
 * through getChildView.
 */
public class AgainAccountActivity extends AppCompatActivity implements CommonPopupWindow.ViewInterface {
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
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.zhe)
    LinearLayout zhe;
    @BindView(R.id.top_xian)
    View top_xian;
    @BindView(R.id.time_pw)
    ImageView time_pw;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    /**
     * Created on the first successful getSaleList response and reused after that; until then the
     * select-all and bottom-bar code does nothing.
     */
    RegisterOrderAdapter adapter;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    //付款
    @BindView(R.id.upload)
    TextView upload;
    @BindView(R.id.je_tv)
    TextView je_tv;
    @BindView(R.id.sum_tv)
    TextView sum_tv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.botton_layout)
    RelativeLayout botton_layout;
    /**
     * Null-checked in every payment handler, so those handlers act only when a popup has been
     * stored here.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Screen size measured in onCreate and passed to RegisterOrderWindow so the date picker can
     * size itself.
     */
    public int screenW, screenH;
    /**
     * The orders shown in the list. The same instance is handed to the adapter, and setbottom
     * replaces it with whatever adapter.getmData returns, so both sides stay on one list.
     */
    private ArrayList<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    /**
     * Orders from getSaleListAll whose shortid is in orderIdList. getSaleList puts them at the
     * head of mDatas when jsfs is 2.
     */
    private ArrayList<GetSaleListBean.BodyBean> mDatasAll = new ArrayList<>();
    /**
     * Only ever set to 1 in this class, so every getSaleList response rebuilds mDatas from
     * scratch.
     */
    private int page = 1;
    private int per = 10;
    String userid = "";
    /**
     * Millisecond bounds from getMonth. They stay 0 until a date range is picked, so the first
     * load sends 0 for both start_time and end_time.
     */
    private long starttime = 0, endtime = 0;
    LoadingDialog mDialog;
    // 0 收款 ，1 付款
    private int order_type;
    /**
     * Sum of getOrderMoney over the checked orders, rebuilt in getChildView and passed as a string
     * to each payment screen.
     */
    private String totalPrice;
    /**
     * Orders sent to the payment screens. Rebuilt in getChildView; the local of the same name in
     * onViewClicked does not touch this one.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> list = new ArrayList<>();
    private String customerName = "";
    /**
     * Settlement mode from the intent, 2 when absent. At 2, loading goes through getSaleListAll so
     * the orders already on the settlement are included.
     */
    private int jsfs;
    /**
     * Both loaders call contains on this list, so the launching intent is expected to supply
     * orderIdList.
     */
    private ArrayList<String> orderIdList;
    /**
     * Counterparty id from the intent; it is sent on as "id" to the receipt screen and as
     * "buyer_id" to the payment screens.
     */
    String sup_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registerorder);
        ButterKnife.bind(this);
        tvTitle.setText("重新结算");

        tv_menu.setVisibility(View.GONE);
        botton_layout.setVisibility(View.VISIBLE);
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);

        // An extra of -1 is skipped, which leaves order_type at its default of 0. An absent extra
        // also gives 0.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }

        jsfs = getIntent().getIntExtra("jsfs", 2);

        getScreenPixels();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        customerName = getIntent().getStringExtra("name");
        zhe.setVisibility(View.GONE);
        userid = getIntent().getStringExtra("userid");
        sup_id=getIntent().getStringExtra("sup_id");
        // The cast is unchecked, so whatever serializable extra is stored under "orderIdList" is
        // taken as a list of strings.
        if ((ArrayList<String>) getIntent().getSerializableExtra("orderIdList") != null) {
            orderIdList = (ArrayList<String>) getIntent().getSerializableExtra("orderIdList");
        }

        // Opens the date-range popup under top_xian and dims the page with the zhe overlay at 0.6
        // alpha; the overlay is hidden again when the popup closes.
        time_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegisterOrderWindow trafficPopWindow = new RegisterOrderWindow(AgainAccountActivity.this, screenW, screenH, 3, new RegisterGetTimeCallBack() {

                    @Override
                    public void dateCallBack(String start, String end) {
                        // A range is applied only when both ends are non-empty. The labels are
                        // written first because getMonth reads the range back from them.
                        if (!"".equals(start) && !"".equals(end)) {

                            start_time.setText(start);
                            end_time.setText(end);
                            getMonth();

                            mDatas.clear();
                            page = 1;

                            // Uses the same loader choice as the first load in onCreate, so a new
                            // range still includes the orders already on the settlement when jsfs
                            // is 2.
                            if (jsfs == 2) {
                                getSaleListAll();
                            } else {
                                getSaleList();
                            }
                            ll_empty.setVisibility(View.GONE);
                            v_registerorder_list.setVisibility(View.VISIBLE);

                        }
                    }
                });
                zhe.setVisibility(View.VISIBLE);
                zhe.setAlpha(0.6f);
                trafficPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        zhe.setVisibility(View.GONE);
                    }
                });
                trafficPopWindow.show(top_xian);
            }
        });

        // Both pull-to-refresh and load-more are off, so new data comes only from the first load
        // and from date changes.
        prGoodsmform.setEnableLoadMore(false);
        prGoodsmform.setEnableRefresh(false);


        // Copies the box's new state onto every loaded order, pushes the list back to the adapter,
        // then recomputes the bottom bar.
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

        // Starts the first load with starttime and endtime still 0. With jsfs 2 the chain is
        // getSaleListAll, then getSaleList.
        if (jsfs == 2) {
            getSaleListAll();
        } else {
            getSaleList();
        }

    }

    /**
     * Handles the back, menu and upload buttons. The menu button is hidden in onCreate and its
     * case does nothing.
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
                Intent intent4;
                intent4 = new Intent(AgainAccountActivity.this, ReceiptsDetailsActivity_Old.class);
                // Only checked orders go on, each with shortid, single and should_pay, and "0" as
                // the fourth argument, serialized to JSON with Gson.
                List<ReceiptsDetailsOrdersBean> list = new ArrayList<>();
                for (GetSaleListBean.BodyBean bean : mDatas) {
                    if (bean.isCheck()) {
                        ReceiptsDetailsOrdersBean bean_s = new ReceiptsDetailsOrdersBean(bean.getShortid(), bean.getSingle(), bean.getShould_pay(), "0");
                        list.add(bean_s);
                    }
                }

                intent4.putExtra("data", new Gson().toJson(list));
                intent4.putExtra("id", sup_id);

                // order_type 0 sends args "1". Every other value, including 1, sends "2".
                if (order_type == 0) {
                    intent4.putExtra("args", "1");
                } else {
                    intent4.putExtra("args", "2");
                }

                // The amounts from the original settlement are passed through unchanged from this
                // screen's own launch intent, renamed where the keys end in "_again".
                intent4.putExtra("skje_again", getIntent().getStringExtra("skje"));
                intent4.putExtra("yhje_again", getIntent().getStringExtra("yhje"));
                intent4.putExtra("receive_id", getIntent().getStringExtra("receive_id"));
                intent4.putExtra("settled_price", getIntent().getStringExtra("settled_price"));
                intent4.putExtra("unsettlement_price", getIntent().getStringExtra("unsettlement_price"));
                intent4.putExtra("jsfs", jsfs);
                intent4.putExtra("fromsign", "againaccount");

                //name
                String name = "";
                // The display name comes from the first loaded order: its name if non-empty, else
                // its customer_mark if non-empty, else its tel. It is "" when nothing is loaded.
                if (mDatas.isEmpty()) {
                    name = "";
                } else if ("".equals(mDatas.get(0).getName())) {
                    if (!"".equals(mDatas.get(0).getCustomer_mark())) {
                        name = mDatas.get(0).getCustomer_mark();
                    } else {
                        name = mDatas.get(0).getTel();
                    }
                }
                else {
                    name = mDatas.get(0).getName();
                }
                intent4.putExtra("name", name);

                startActivity(intent4);
                break;
        }

    }

    @Override
    public void getChildView(View view, int layoutResId) {
        switch (layoutResId) {
            case R.layout.activity_payment:
                TextView cancel = view.findViewById(R.id.tv_cancel);
                LinearLayout bankLayout = view.findViewById(R.id.ll_bank);
                LinearLayout cashLayout = view.findViewById(R.id.ll_cash);
                LinearLayout alipayLayout = view.findViewById(R.id.ll_alipay);
                LinearLayout wechatLayout = view.findViewById(R.id.ll_wechat);
                LinearLayout guazhangLayout = view.findViewById(R.id.ll_guazhang);

                TextView tv_payment_title = view.findViewById(R.id.tv_payment_title);
                if (order_type == 0) {
                    tv_payment_title.setText("选择收款方式");
                } else if (order_type == 1) {
                    tv_payment_title.setText("选择付款方式");
                }
                guazhangLayout.setClickable(false);
                guazhangLayout.setFocusable(false);
                guazhangLayout.setBackground(getResources().getDrawable(R.drawable.while_gray_4));
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }

                    }
                });

                // The sum uses getOrderMoney, while setbottom sums getShould_pay, so the amount
                // shown here can differ from the bottom bar. The list is rebuilt on every call, so
                // each popup holds only the current checks.
                totalPrice = "0";
                list.clear();
                for (GetSaleListBean.BodyBean bean : mDatas) {
                    if (bean.isCheck()) {
                        totalPrice = DoubleUtil.add(totalPrice, bean.getOrderMoney() + "");
                        ReceiptsDetailsOrdersBean dishInfo = new ReceiptsDetailsOrdersBean(bean.getShortid(), bean.getSingle(), bean.getOrderMoney(), "0");
                        list.add(dishInfo);
                    }
                }
                //银行卡
                bankLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent2 = new Intent(AgainAccountActivity.this, BankCardSelectionActivity.class);
                            intent2.putExtra("totalPrice", totalPrice);
                            intent2.putExtra("orderList", list);
                            intent2.putExtra("buyer_id", sup_id);
                            intent2.putExtra("order_type", order_type);
                            intent2.putExtra("from", 1);
                            startActivityForResult(intent2, 0);
                        }

                    }
                });
                //现金收款
                cashLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent2 = new Intent(AgainAccountActivity.this, AccountReceivableActivity.class);
                            intent2.putExtra("type", 1);
                            intent2.putExtra("youhui", "");
                            intent2.putExtra("totalPrice", totalPrice);
                            intent2.putExtra("shishou", totalPrice);
                            intent2.putExtra("orderList", list);
                            intent2.putExtra("buyer_id", sup_id);
                            intent2.putExtra("order_type", order_type);
                            startActivityForResult(intent2, 1);

                        }

                    }
                });
                //支付宝
                alipayLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent2 = new Intent(AgainAccountActivity.this, PurchasePayActivity.class);
                            intent2.putExtra("type", 2);
                            intent2.putExtra("totalPrice", totalPrice);
                            intent2.putExtra("shifuPrice", totalPrice);
                            intent2.putExtra("order_type", order_type);
                            intent2.putExtra("orderList", list);
                            intent2.putExtra("buyer_id", sup_id);
                            intent2.putExtra("seller", customerName);
                            intent2.putExtra("from", 1);
                            startActivityForResult(intent2, 2);
                        }


                    }
                });
                //微信
                wechatLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            Intent intent2 = new Intent(AgainAccountActivity.this, PurchasePayActivity.class);
                            intent2.putExtra("type", 3);
                            intent2.putExtra("totalPrice", totalPrice);
                            intent2.putExtra("shifuPrice", totalPrice);
                            intent2.putExtra("order_type", order_type);
                            intent2.putExtra("orderList", list);
                            intent2.putExtra("buyer_id", sup_id);
                            intent2.putExtra("seller", customerName);
                            intent2.putExtra("from", 1);
                            startActivityForResult(intent2, 3);
                        }

                    }
                });
                break;

        }

    }

    //获取原结算单中的订单
    private void getSaleListAll() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> map = new HashMap<>();

        String url = "";
        // For receivables the stored "sid" is the seller and the customer_id extra is the
        // counterpart. For payables the roles swap: the extra is sup_id and the stored "bid" is
        // id.
        if (order_type == 0) {
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("id", getIntent().getStringExtra("customer_id"));
            url = "https://api.shop.example/api.php/getSaleList";
        } else if (order_type == 1) {
            map.put("sup_id", getIntent().getStringExtra("customer_id"));
            map.put("id", SpUtil.getString(this, "bid"));
            url = "https://api.shop.example/api.php/getPurchaseList";
        }


        // The stored bounds are in milliseconds and the API takes seconds, so 86400000 ms is sent
        // as 86400.
        map.put("start_time", starttime / 1000);
        map.put("end_time", endtime / 1000);
        map.put("if_sinvalid", 0);
        map.put("type_id", 0);
        LogUtils.d("GGG", "-----------" + map.toString());
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                LogUtils.d("--", "----response:" + response);
                try {
                    GetSaleListBean bean = JsonUtils.fromJson(response, GetSaleListBean.class);
                    if (bean != null && bean.getBody() != null) {
                        mDatasAll.clear();
                        for (int i = 0; i < bean.getBody().size(); i++) {
                            // Compares each returned shortid against orderIdList.
                            if (orderIdList.contains(bean.getBody().get(i).getShortid())) {
                                mDatasAll.add(bean.getBody().get(i));
                            }
                        }
                        getSaleList();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                mDialog.dismiss();
                Toast.makeText(AgainAccountActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the range with if_receive "8" added and rebuilds mDatas: the saved orders from
     * mDatasAll when jsfs is 2, then the response minus any entry whose shortid is in orderIdList.
     * It then sets the date labels from the result and creates or refreshes the adapter.
     */
    private void getSaleList() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        Map<String, Object> map = new HashMap<>();

        String url = "";
        if (order_type == 0) {
            map.put("if_receive", "8");
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("id", getIntent().getStringExtra("customer_id"));
            url = "https://api.shop.example/api.php/getSaleList";
        } else if (order_type == 1) {
            map.put("if_receive", "8");
            map.put("sup_id", getIntent().getStringExtra("customer_id"));
            map.put("id", SpUtil.getString(this, "bid"));
            url = "https://api.shop.example/api.php/getPurchaseList";
        }


        map.put("start_time", starttime / 1000);
        map.put("end_time", endtime / 1000);
        map.put("if_sinvalid", 0);
        map.put("type_id", 0);
        LogUtils.d("GGG", "-----------" + map.toString());
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                LogUtils.d("--", "----response:" + response);
                try {
                    GetSaleListBean bean = JsonUtils.fromJson(response, GetSaleListBean.class);
                    if (bean != null && bean.getBody() != null) {
                        // Always true here, so the list, the select-all box and the bottom bar are
                        // reset before the new entries go in.
                        if (page == 1) {
                            mDatas.clear();
                            checkall.setChecked(false);
                            setbottom();

                        }

                        if (jsfs == 2) {
                            mDatas.addAll(mDatasAll);
                            mDatas.addAll(bean.getBody());
                            for (int i = 0; i < bean.getBody().size(); i++) {
                                if (orderIdList.contains(bean.getBody().get(i).getShortid())) {
                                    // remove(Object) drops the first element equal to the returned
                                    // bean, so the saved orders are not shown a second time from
                                    // this response.
                                    mDatas.remove(bean.getBody().get(i));
                                }
                            }
                        } else {
                            mDatas.addAll(bean.getBody());
                            for (int i = 0; i < bean.getBody().size(); i++) {
                                if (orderIdList.contains(bean.getBody().get(i).getShortid())) {
                                    mDatas.remove(bean.getBody().get(i));
                                }
                            }
                        }


                        LogUtils.d("--", "----mDatas.size():" + mDatas.size());
                        SimpleDateFormat format;
                        // The two order types return dates in different layouts, so the parser
                        // pattern follows order_type. The first entry's date fills the end label
                        // and the last entry's date fills the start label, both as yyyy年MM月dd日.
                        if (mDatas.size() > 0) {
                            if (order_type == 0) {
                                format = new SimpleDateFormat("HH:mm:ss yyyy-MM-dd");
                            } else if (order_type == 1) {
                                format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            } else {
                                format = new SimpleDateFormat("HH:mm:ss yyyy-MM-dd");
                            }
                            SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日");
                            // If a date does not fit the pattern, parse throws ParseException,
                            // which is caught below. The labels are then left unchanged, and the
                            // adapter setup after this point is skipped for that response.
                            end_time.setText(format1.format(format.
                                    parse(mDatas.get(0).getDate())));
                            start_time.setText(format1.format(format.
                                    parse(mDatas.get(mDatas.size() - 1).getDate())));
                        }

                        if (bean.getBody().size() > 0) {
                            checkall.setChecked(false);
                        }


                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            // The adapter is built once, over mDatas and orderIdList. Its
                            // callbacks let each row's check update the select-all box and
                            // recompute the bottom bar.
                            LinearLayoutManager manager = new LinearLayoutManager(AgainAccountActivity.this, LinearLayoutManager.VERTICAL, false);
                            v_registerorder_list.setLayoutManager(manager);
                            adapter = new RegisterOrderAdapter(AgainAccountActivity.this, mDatas, 0, orderIdList);
                            adapter.setRegisterOrderCheckCallBack(new RegisterOrderCheckCallBack() {

                                @Override
                                public void checkzero(boolean isCheck) {
                                    checkall.setChecked(isCheck);
                                }

                                @Override
                                public void setbottomdata() {
                                    setbottom();

                                }

                            });
                            v_registerorder_list.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }


                    } else {
                        if (mDatas.size() == 0) {
                            ll_empty.setVisibility(View.VISIBLE);
                            v_registerorder_list.setVisibility(View.GONE);
                            botton_layout.setVisibility(View.GONE);
                        }
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                mDialog.dismiss();
                Toast.makeText(AgainAccountActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    //更新底部选中订单数和金额
    public void setbottom() {
        if (adapter != null) {
            // Reads the list back from the adapter, so the count covers exactly the rows shown.
            mDatas = adapter.getmData();
            LogUtils.d("--", "--setbottom----mDatas:" + mDatas);
            int checksum = 0;
            String totalprice = "0.00";
            for (GetSaleListBean.BodyBean bean : mDatas) {
                if (bean.isCheck()) {
                    checksum = checksum + 1;
                    // Both order types add should_pay; the branches differ only in appending "" to
                    // it. Any other order_type adds nothing.
                    if (order_type == 0) {
                        totalprice = DoubleUtil.add(totalprice + "", bean.getShould_pay());
                    } else if (order_type == 1) {
                        totalprice = DoubleUtil.add(totalprice + "", bean.getShould_pay() + "");
                    }
                }
            }

            if (checksum == mDatas.size()) {
                checkall.setChecked(true);
            } else {
                checkall.setChecked(false);
            }
            sum_tv.setText("选择" + checksum + "个订单");
            adapter.setChecksum(checksum);
            je_tv.setText("金额¥" + StringUtils.transTwoDouble2(totalprice));
        }

    }


    //将选择的起止日期转换为时间戳
    public void getMonth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date d1 = null;
        Date d2 = null;
        try {

            d1 = format.parse(start_time.getText().toString().trim());
            d2 = format.parse(end_time.getText().toString().trim());

        } catch (Exception e) {
            e.printStackTrace();
        }

        starttime = d1.getTime();
        endtime = d2.getTime();

    }


    /**
     * Reads the display's pixel size into screenW and screenH; onCreate calls it before any date
     * popup can open.
     */
    public void getScreenPixels() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenW = metrics.widthPixels;
        screenH = metrics.heightPixels;
    }


}
