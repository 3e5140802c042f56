/*
 * Shows the orders linked to one receipt or payment record, spreads the entered amount across them
 * and passes the outcome on. Launch extras, or the reply from SelectBillsListActivity, fill the
 * amount fields and a JSON array of ReceiptsDetailsOrdersBean. initData parses that array into
 * mData, and setData runs an allocation pass that writes each order's order_act_pay and keeps
 * their running total in hjje. A toggle switches between that automatic pass and manual entry,
 * where the amounts are cleared for typing. Saving joins the per-order values into comma-separated
 * strings and checks the total against the amount. It then either returns them to the caller with
 * result code 1 or posts them to the server.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.LayoutManager.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LandscapeMoneyListActivity extends BaseActivity {

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.v_registerorder_list)
    RecyclerView v_registerorder_list;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout prGoodsmform;
    @BindView(R.id.zhe)
    LinearLayout zhe;
    @BindView(R.id.iv_zdfp)
    ImageView iv_zdfp;
    /**
     * Its text also holds the mode: the save and dialog paths test it for the manual label instead
     * of reading fp_floag, so text and flag must be changed together.
     */
    @BindView(R.id.tv_zdfp)
    TextView tv_zdfp;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    /**
     * Shows the amount to spread, which is ssje_ combined with yhje_. Tapping it or its title
     * opens the AddOrderFilterWindow breakdown of those parts.
     */
    @BindView(R.id.tv_skje)
    TextView tv_skje;
    /**
     * Shows hjje, the total of the order_act_pay values written by the last allocation pass or by
     * the save check.
     */
    @BindView(R.id.tv_hjje)
    TextView tv_hjje;
    @BindView(R.id.iv_moreorder)
    ImageView iv_moreorder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.botton_layout)
    LinearLayout botton_layout;
    @BindView(R.id.tv_skje_title)
    TextView tv_skje_title;
    @BindView(R.id.tv_hjje_title)
    TextView tv_hjje_title;
    private CommonPopupWindow popupWindow;
    private AddOrderFilterWindow addOrderFilterWindow;
    /**
     * Screen size in pixels, filled by getScreenPixels while initListener runs.
     */
    public int screenW, screenH;

    LandscapeMoneyAdapter adapter;
    private List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    private ArrayList<GetSaleListBean.BodyBean> mDatasAll = new ArrayList<>();
    /**
     * The orders on screen. Every allocation, save, dialog and back path reads and writes
     * order_act_pay on these beans in list order, and removals here change what all of those paths
     * see next.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData = new ArrayList<>();
    /**
     * Ids of the current mData, rebuilt just before SelectBillsListActivity is opened so it knows
     * which orders are already linked.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();
    /**
     * 0 selects the receipt wording and endpoints, and 1 the payment ones. Any other value leaves
     * the titles unset and the endpoint strings empty.
     */
    int order_type;
    String userid = "";
    String sup_id = "";
    String customer_id = "";
    String customerName = "";
    String receive_id = "";
    String settled_price = "";
    String unsettlement_price = "";
    String fromsign = "";
    /**
     * Amount strings from the caller. ssje_ and yhje_ go through DoubleUtil.add to give the amount
     * that is spread over the orders; they stay null when the extras are missing.
     */
    String ssje_ = "";
    String yhje_ = "";
    String sumje_ = "";


    /**
     * Supplies the layout resource id of this screen.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_landscapemoneylist;
    }

    /**
     * Copies every launch extra into fields and prepares the list. An order_type extra of -1 is
     * ignored, which leaves the field at 0, the same result as a missing extra. json read here is
     * what initData parses, so initData needs this method to have run first. Pull-to-refresh and
     * load-more are both switched off; the list content comes only from extras and selection
     * results.
     */
    @Override
    protected void initListener() {
        if (getIntent().getIntExtra("order_type", 0) != -1)
            this.order_type = getIntent().getIntExtra("order_type", 0);
        userid = getIntent().getStringExtra("userid");
        sup_id = getIntent().getStringExtra("sup_id");
        customer_id = getIntent().getStringExtra("customer_id");
        receive_id = getIntent().getStringExtra("receive_id");
        unsettlement_price = getIntent().getStringExtra("unsettlement_price");
        ssje_ = getIntent().getStringExtra("ssje_");
        yhje_ = getIntent().getStringExtra("yhje_");
        sumje_ = getIntent().getStringExtra("sumje_");
        json = getIntent().getStringExtra("data");
        fromsign = getIntent().getStringExtra("fromsign");
        sign = getIntent().getStringExtra("sign");
        LogUtils.d("GGG", "---------initData---------------sign-----:" + sign);
        botton_layout.setVisibility(View.VISIBLE);
        zhe.setVisibility(View.GONE);

        if (order_type == 0) {
            tv_skje_title.setText("收款金额: ");
        } else if (order_type == 1) {
            tv_skje_title.setText("付款金额: ");
        }

        getScreenPixels();

        prGoodsmform.setEnableLoadMore(false);
        prGoodsmform.setEnableRefresh(false);
        v_registerorder_list.setVisibility(View.VISIBLE);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        v_registerorder_list.setLayoutManager(fullyLinearLayoutManager);

    }

    /**
     * Parses json as an array of ReceiptsDetailsOrdersBean, replaces mData's contents with it and
     * reruns setData. With null or empty json the list and totals stay as they were.
     * setInitListener runs on each call, including the reruns from onActivityResult and from the
     * dialog, and registers the row click handler again on the adapter.
     */
    @Override
    protected void initData() {

        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<ArrayList<ReceiptsDetailsOrdersBean>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<ReceiptsDetailsOrdersBean> orderIdBeans = gson.fromJson(json, type);
            if (mData != null)
                mData.clear();
            mData.addAll(orderIdBeans);
            LogUtils.d("GGG", "---------initData---------------json-----:" + json);
            LogUtils.d("GGG", "---------initData---------------mData-----:" + mData);

            setData();
        }


        setInitListener();
    }

    public void setbottom() {
    }


    /**
     * Money values kept as text. hjje is the settle total, hjje_old is its value before the
     * current order in a pass, and syje is what is left to spread at that point. sumje is the
     * amount to spread, but inside a pass it is overwritten with each order's outstanding and only
     * restored after the loop.
     */
    String hjje = "0.0";
    String hjje_old = "0.0";
    String syje = "0.0";
    /**
     * True in automatic mode. setData allocates only while it is set, and the toggle flips it
     * together with tv_zdfp's text.
     */
    private boolean fp_floag = true;
    String sumje = "0.0";

    /**
     * Attaches mData to the adapter. In automatic mode it then walks the orders in list order and
     * gives each one an order_act_pay out of what remains of the amount, adding each result to
     * hjje. syje is recomputed as the amount minus hjje before every order, so earlier rows are
     * served first and reordering mData changes the outcome. It ends by showing hjje. In manual
     * mode, or when the amount text is exactly "0.0", no order is touched and "0" is shown.
     */
    private void setData() {
        hjje = "0";
        if (adapter != null) {
            adapter.setmData(mData);
            adapter.setFlag(false);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new LandscapeMoneyAdapter(LandscapeMoneyListActivity.this, mData);
            v_registerorder_list.setAdapter(adapter);
            adapter.setFlag(false);
            adapter.notifyDataSetChanged();
        }

        adapter.setFlag2(true);

        // A NumberFormatException from combining ssje_ and yhje_ is caught and printed, and sumje
        // keeps its previous value. The same holds when either is null, because the add is then
        // skipped.
        try {
            if (ssje_ != null && yhje_ != null) {
                sumje = DoubleUtil.add(ssje_, yhje_);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        tv_skje.setText("￥" + sumje);

        if (fp_floag) {
            // This compares text, so only the exact string "0.0" skips the pass; "0" or "0.00"
            // still run the loop.
            if (!sumje.equals("0.0")) {

                // Worked example for the balance branch with sale_type "0": the amount is 100 and
                // two orders have act_pay 0 and prices 60 and 70. The first order sees syje 100,
                // which is above its outstanding 60, so it gets 60. hjje becomes 60, and the
                // second order sees syje 40. That is at most 70 and above 0, so it gets 40. hjje
                // ends at 100.
                for (ReceiptsDetailsOrdersBean temp : mData) {
                    String order_price;
                    String act_pay;
                    if (TextUtils.isEmpty(temp.getOrder_price())) {
                        order_price = "0";
                    } else {
                        order_price = temp.getOrder_price();
                    }

                    if (TextUtils.isEmpty(temp.getAct_pay())) {
                        act_pay = "0";
                    } else {
                        act_pay = temp.getAct_pay();
                    }
                    // Orders with a null order_price take the else branch further down, which
                    // skips every balance check and simply takes sumje.
                    if (temp.getOrder_price() != null) {
                        // temp1 is this order's outstanding, price minus act_pay. It replaces
                        // sumje for the rest of this iteration, so from here on sumje means this
                        // order's outstanding rather than the total. An empty result falls back to
                        // sumje minus act_pay.
                        String temp1 = DoubleUtil.subtract("" + order_price, "" + act_pay); //订单应付

                        if (TextUtils.isEmpty(temp1)) {
                            sumje = DoubleUtil.subtract(sumje, "" + act_pay); //合计需收款
                        } else {
                            sumje = temp1; //合计需收款
                        }
                        // Only an order with no settle amount yet starts from its outstanding. A
                        // value already present, from the JSON or from manual typing, is kept for
                        // the branches below to judge.
                        if (TextUtils.isEmpty(temp.getOrder_act_pay())) {
                            temp.setOrder_act_pay(DoubleUtil.subtract("" + order_price, "" + act_pay));
                        }

                        // syje is the amount still free before this order: the full amount minus
                        // the total already given to the earlier orders.
                        hjje_old = hjje;
                        syje = DoubleUtil.subtract("" + DoubleUtil.add(ssje_, yhje_), "" + hjje_old);

                        // A remainder of zero or more uses the positive rules. A negative
                        // remainder goes to the mirrored branch below, where the comparisons are
                        // reversed so negative outstanding amounts are capped in the same way.
                        if (Double.parseDouble(syje) >= 0) {
                            // In the details flow each order starts from the amount it came with.
                            // Sign "1" keeps it unchanged. For sale_type "0", when syje exceeds
                            // the current value it is kept, or replaced with the outstanding when
                            // sumje minus order_price is negative. Otherwise it is cut to syje, or
                            // to "0" when syje is 0. Other sale types get their outstanding.
                            if (fromsign.equals("details") && temp.getOrder_act_pay() != "") { //自动分配，显示所有
                                if ("".equals(temp.getOrder_act_pay())) {
                                    temp.setOrder_act_pay("0");
                                }
                                if ("1".equals(sign)) {

                                    temp.setOrder_act_pay(temp.getOrder_act_pay());
                                } else if ("0".equals(temp.getSale_type())) {
                                    if (Double.parseDouble(syje) > (Double.parseDouble(temp.getOrder_act_pay()))) {
                                        Float sssje = Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price()));
                                        if (!(sssje >= 0)) {
                                            temp.setOrder_act_pay(sumje);
                                        }
                                    } else if ((Double.parseDouble(syje)) <= (Double.parseDouble(temp.getOrder_act_pay())) && Double.parseDouble(syje) > 0) {
                                        temp.setOrder_act_pay(syje);
                                    } else {
                                        temp.setOrder_act_pay("0");
                                    }
                                } else {
                                    temp.setOrder_act_pay(sumje);
                                }

                            } else { //自动分配，判断余额
                                LogUtils.d("GGG", "---------自动分配--------11-------order_price-----:" + order_price);
                                LogUtils.d("GGG", "---------自动分配---------11------act_pay-----:" + act_pay);
                                LogUtils.d("GGG", "---------自动分配--------11-------sumje-----:" + sumje);
                                LogUtils.d("GGG", "---------自动分配---------11------order_act_pay-----:" + DoubleUtil.subtract(("" + order_price), "" + act_pay));

                                if ("0".equals(temp.getSale_type())) {
                                    if (Double.parseDouble(order_price) > Double.parseDouble(act_pay)) {
                                        String temp2 = DoubleUtil.subtract("" + order_price, "" + act_pay);
                                        // Both results of the sssje test below write the
                                        // outstanding whenever the subtraction gave a value, since
                                        // sumje equals temp2 in that case.
                                        if (Double.parseDouble(syje) > Double.parseDouble(temp2)) {
                                            Float sssje = Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price()));
                                            if (sssje >= 0) {
                                                temp.setOrder_act_pay(DoubleUtil.subtract("" + order_price, "" + act_pay));
                                            } else {
                                                temp.setOrder_act_pay(sumje);
                                            }
                                        } else if ((Double.parseDouble(syje)) <= (Double.parseDouble(temp2)) && Double.parseDouble(syje) > 0) {
                                            temp.setOrder_act_pay(syje);
                                        } else {
                                            temp.setOrder_act_pay("0");
                                        }
                                    }
                                } else {
                                    temp.setOrder_act_pay(sumje);
                                }

                            }

                        } else if (Double.parseDouble(syje) < 0) { //自动分配，显示所有
                            if (fromsign.equals("details") && temp.getOrder_act_pay() != "") {
                                if ("".equals(temp.getOrder_act_pay())) {
                                    temp.setOrder_act_pay("0");
                                }
                                LogUtils.d("GGG", "---------自动分配---------------getSale_type-----:" + temp.getSale_type());
                                LogUtils.d("GGG", "---------自动分配---------------syje-----:" + syje);
                                LogUtils.d("GGG", "---------自动分配---------------temp.getOrder_act_pay()-----:" + temp.getOrder_act_pay());
                                LogUtils.d("GGG", "---------自动分配---------------sumje-----:" + sumje);
                                LogUtils.d("GGG", "---------自动分配---------------temp.getOrder_price()-----:" + temp.getOrder_price());
                                LogUtils.d("GGG", "---------自动分配---------------计算-----:" + DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price()));
                                if ("1".equals(sign)) {

                                    temp.setOrder_act_pay(temp.getOrder_act_pay());
                                } else if ("0".equals(temp.getSale_type())) {
                                    temp.setOrder_act_pay(sumje);
                                } else if (Double.parseDouble(syje) < (Double.parseDouble(temp.getOrder_act_pay()))) {
                                    Float sssje = Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price()));
                                    if (!(sssje <= 0)) {
                                        temp.setOrder_act_pay(sumje);
                                    }
                                } else if ((Double.parseDouble(syje)) >= (Double.parseDouble(temp.getOrder_act_pay())) && Double.parseDouble(syje) < 0) {
                                    temp.setOrder_act_pay(syje);
                                } else {
                                    temp.setOrder_act_pay("0");
                                }
                                LogUtils.d("GGG", "---------自动分配---------------setOrder_act_pay-----:" + temp.getOrder_act_pay());

                            } else { //自动分配，判断金额
                                LogUtils.d("GGG", "---------自动分配--------11-------order_price-----:" + order_price);
                                LogUtils.d("GGG", "---------自动分配---------11------act_pay-----:" + act_pay);
                                LogUtils.d("GGG", "---------自动分配--------11-------sumje-----:" + sumje);
                                LogUtils.d("GGG", "---------自动分配---------11------order_act_pay-----:" + DoubleUtil.subtract(("" + order_price), "" + act_pay));
                                if ("0".equals(temp.getSale_type())) {
                                    temp.setOrder_act_pay(sumje);
                                } else if (Double.parseDouble(order_price) < Double.parseDouble(act_pay)) {
                                    String temp2 = DoubleUtil.subtract("" + order_price, "" + act_pay);
                                    if (Double.parseDouble(syje) < Double.parseDouble(temp2)) {
                                        Float sssje = Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price()));
                                        if (sssje <= 0) {
                                            temp.setOrder_act_pay(DoubleUtil.subtract("" + order_price, "" + act_pay));
                                        } else {
                                            temp.setOrder_act_pay(sumje);
                                        }
                                    } else if ((Double.parseDouble(syje)) >= (Double.parseDouble(temp2)) && Double.parseDouble(syje) < 0) {
                                        temp.setOrder_act_pay(syje);
                                    } else {
                                        temp.setOrder_act_pay("0");
                                    }
                                }

                            }

                        }
                        // Every order with a price adds its final order_act_pay to hjje, so the
                        // next order's syje shrinks by exactly that amount.
                        hjje = DoubleUtil.add(hjje, temp.getOrder_act_pay()); //合计结算金额

                    } else { //直接添加

                        temp.setOrder_act_pay(sumje);
                        LogUtils.d("横屏页", "------mData-hjje-222---:" + hjje);

                        String temp2 = DoubleUtil.subtract("" + order_price, "" + act_pay);
                        LogUtils.d("横屏页", "------mData-sumje-222---:" + sumje);
                        if (TextUtils.isEmpty(temp2)) {
                            sumje = DoubleUtil.subtract(sumje, "" + act_pay); //合计需收款
                        } else {
                            sumje = temp2; //合计需收款
                        }
                        hjje = DoubleUtil.add(hjje, temp.getOrder_act_pay()); //合计结算金额
                        LogUtils.d("横屏页", "------mData-sumje-222---:" + sumje);

                    }
                    LogUtils.d("横屏页", "------mData-sumje-333---:" + sumje);

                }

                // Restores sumje to the full amount after the loop overwrote it per order. The
                // save checks, the popup and the selection screen all read it as the amount.
                sumje = DoubleUtil.add(ssje_, yhje_);

                adapter.setFlag(false);
                adapter.notifyDataSetChanged();

            }
        }


        // Runs in every mode, so manual mode and the "0.0" skip both show the "0" set at the top.
        tv_hjje.setText(hjje);
    }

    /**
     * Routes row clicks by num: 0 asks for confirmation and then deletes the link on the server,
     * and 1 opens the detail screen of that row's order. Any other num does nothing.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new LandscapeMoneyAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int num, String viewTag, String viewTag1) {
                switch (num) {
                    case 0:
                        HintMessageDialog.showTwoBtnDialog(LandscapeMoneyListActivity.this, "是否删除该关联订单?", "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                            @Override
                            public void right() {

                                delReceiveOrder(position);

                            }

                            @Override
                            public void left() {

                            }
                        });
                        break;
                    case 1:
                        Intent orderDetailIntent = null;
                        // sale_type "0" opens the order detail screen and "1" opens the sales
                        // return detail. The order id and order_type 0 or 1 are passed along.
                        if ("0".equals(mData.get(position).getSale_type())) {
                            orderDetailIntent = new Intent(LandscapeMoneyListActivity.this, OrderDetailActivity.class);
                        } else if ("1".equals(mData.get(position).getSale_type())) {
                            orderDetailIntent = new Intent(LandscapeMoneyListActivity.this, SalesReturnDetailActivity.class);
                        }

                        orderDetailIntent.putExtra("id", mData.get(position).getOrderid());
                        if (order_type == 0) {

                            orderDetailIntent.putExtra("order_type", 0);
                        } else if (order_type == 1) {
                            orderDetailIntent.putExtra("order_type", 1);
                        }
                        startActivity(orderDetailIntent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Posts receive_id and the row's order id to the delete endpoint matching order_type. Only on
     * code "200" is the row removed from mData and the allocation rerun from a zero total, so the
     * shown totals follow the shorter list. position is taken from the click, so it must still
     * point at the same row when the reply arrives. Any other code only shows the server message.
     */
    private void delReceiveOrder(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("receive_id", receive_id);
        map.put("sale_list_id", mData.get(position).getOrderid());
        String url = "";
        if (order_type == 0) { //账期收款
            url = "https://mall.example/api.php/delReceiveOrder";
        } else if (order_type == 1) { //账期付款
            url = "https://mall.example/api.php/delPayableOrder";
        }

        OkManager.getInstance().doPost(LandscapeMoneyListActivity.this, url, map, new ResponseCallback<Response>(LandscapeMoneyListActivity.this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    mData.remove(position);
                    hjje = "0";
                    setData();
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Posts the joined lists for a record that already exists (fromsign not "new") to the join
     * endpoint matching order_type. The four strings must hold one entry per order id, in the same
     * order. The screen closes only on code "200"; otherwise the message is shown and the edits
     * stay on screen.
     */
    private void saveReceiveOrder(String order_id, String owe_money, String this_money, String sale_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("receive_id", receive_id);
        map.put("order_id", order_id);
        map.put("owe_money", owe_money);
        map.put("this_money", this_money);
        map.put("sale_type", sale_type);
        String url = "";
        if (order_type == 0) { //账期收款
            url = "https://mall.example/api.php/joinOrder";
        } else if (order_type == 1) { //账期付款
            url = "https://mall.example/api.php/payJoinOrder";
        }

        OkManager.getInstance().doPost(LandscapeMoneyListActivity.this, url, map, new ResponseCallback<Response>(LandscapeMoneyListActivity.this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    LogUtils.d("横屏页", "------json-0000000000----" + json);
                    LogUtils.d("横屏页", "------mData-0000000000----" + mData);
                    finish();
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Raw JSON of the order list, from the launch extras or the last selection result. The dialog
     * clears it to "" when no valid order remains.
     */
    private String json;
    /**
     * Compared with "1" in setData, where it keeps each order's incoming order_act_pay in the
     * details flow. The toggle's automatic pass does not look at it.
     */
    private String sign = "";

    /**
     * Handles back, picking more orders, the allocation toggle, saving and the amount popup.
     */
    @OnClick({R.id.iv_back, R.id.iv_moreorder, R.id.iv_zdfp, R.id.iv_save, R.id.tv_zdfp, R.id.tv_skje, R.id.tv_skje_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_moreorder:

                // Rebuilt from scratch so the selection screen receives exactly the ids now on
                // this screen and no leftovers from an earlier visit.
                if (orderIdList != null && orderIdList.size() > 0) {
                    orderIdList.clear();
                }

                if (mData != null) {
                    for (int i = 0; i < mData.size(); i++) {
                        orderIdList.add(mData.get(i).getOrderid());
                    }
                }

                Intent intent2 = new Intent(LandscapeMoneyListActivity.this, SelectBillsListActivity.class);
                intent2.putExtra("userid", userid);
                intent2.putExtra("sup_id", sup_id);
                intent2.putExtra("customer_id", customer_id);
                intent2.putExtra("fromsign", fromsign);
                intent2.putExtra("isPosting", "0");
                intent2.putExtra("name", customerName);
                intent2.putExtra("order_type", order_type);
                intent2.putExtra("orderData", mData);
                intent2.putExtra("orderIdList", orderIdList);
                intent2.putExtra("receive_id", receive_id);
                intent2.putExtra("unsettlement_price", unsettlement_price);
                intent2.putExtra("settled_price", settled_price);
                intent2.putExtra("ssje_", ssje_);
                intent2.putExtra("yhje_", yhje_);
                // The current sumje is sent under the key sumje_. When the selection screen
                // replies with result code 1, onActivityResult reads the same keys back.
                intent2.putExtra("sumje_", sumje);
                LogUtils.d("横屏页", "------更多订单-orderIdList-1--" + orderIdList);
                LogUtils.d("横屏页", "------更多订单-intent2---" + intent2);
                // Request code 1 is the only code onActivityResult acts on.
                startActivityForResult(intent2, 1);
                break;
            case R.id.iv_zdfp:
            case R.id.tv_zdfp:

                // Switching to automatic repeats setData's allocation from zero totals, but
                // without the sign "1" case. Switching to manual clears every order_act_pay so the
                // user can type the amounts in.
                if (!fp_floag) {
                    tv_zdfp.setText("自动分配");
                    fp_floag = true;
                    hjje = "0";
                    hjje_old = "0";
                    if (mData != null) {
                        // sumje here is whatever the last pass left, which is normally the
                        // restored full amount. The exact text "0.0" again skips the loop.
                        if (!sumje.equals("0.0")) {

                            for (ReceiptsDetailsOrdersBean temp : mData) {
                                String order_price;
                                String act_pay;

                                if (TextUtils.isEmpty(temp.getOrder_price())) {
                                    order_price = "0";
                                } else {
                                    order_price = temp.getOrder_price();
                                }

                                if (TextUtils.isEmpty(temp.getAct_pay())) {
                                    act_pay = "0";
                                } else {
                                    act_pay = temp.getAct_pay();
                                }
                                if (temp.getOrder_price() != null) {
                                    String temp2 = DoubleUtil.subtract("" + order_price, "" + act_pay); //订单应付
                                    if (TextUtils.isEmpty(temp2)) {
                                        sumje = DoubleUtil.subtract(sumje, "" + act_pay);
                                    } else {
                                        sumje = temp2;
                                    }
                                    LogUtils.d("横屏页", "---11---mData-getOrder_act_pay----11" + "0".equals(temp.getOrder_act_pay()));

                                    // Unlike setData, only an amount of exactly "0" is reset to
                                    // the outstanding. An empty amount left by manual mode is
                                    // kept, and the details branch below turns it into "0".
                                    if ("0".equals(temp.getOrder_act_pay())) {
                                        temp.setOrder_act_pay(DoubleUtil.subtract("" + order_price, "" + act_pay));
                                    }

                                    hjje_old = hjje;
                                    syje = DoubleUtil.subtract("" + DoubleUtil.add(ssje_, yhje_), "" + hjje_old);

                                    if (Double.parseDouble(syje) >= 0) {
                                        if (fromsign.equals("details") && temp.getOrder_act_pay() != "") { //自动分配，显示所有
                                            if ("".equals(temp.getOrder_act_pay())) {
                                                temp.setOrder_act_pay("0");
                                            }
                                            if ("0".equals(temp.getSale_type())) {
                                                if (Double.parseDouble(syje) > (Double.parseDouble(temp.getOrder_act_pay()))) {
                                                    Float sssje = Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price()));
                                                    if (!(sssje >= 0)) {
                                                        temp.setOrder_act_pay(sumje);
                                                    }
                                                } else if ((Double.parseDouble(syje)) <= (Double.parseDouble(temp.getOrder_act_pay())) && Double.parseDouble(syje) > 0) {
                                                    temp.setOrder_act_pay(syje);
                                                } else {
                                                    temp.setOrder_act_pay("0");
                                                }
                                            } else {
                                                temp.setOrder_act_pay(sumje);
                                            }
                                        } else { //自动分配，判断余额
                                            if ("0".equals(temp.getSale_type())) {
                                                if (Double.parseDouble(order_price) > Double.parseDouble(act_pay)) {
                                                    String temp3 = DoubleUtil.subtract("" + order_price, "" + act_pay);
                                                    if (Double.parseDouble(syje) > Double.parseDouble(temp3)) {
                                                        Float sssje = Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price()));
                                                        if (sssje >= 0) {
                                                            temp.setOrder_act_pay(DoubleUtil.subtract("" + order_price, "" + act_pay));
                                                        } else {
                                                            temp.setOrder_act_pay(sumje);
                                                        }
                                                    } else if ((Double.parseDouble(syje)) <= (Double.parseDouble(temp3)) && Double.parseDouble(syje) > 0) {
                                                        temp.setOrder_act_pay(syje);
                                                    } else {
                                                        temp.setOrder_act_pay("0");
                                                    }
                                                }
                                            } else {
                                                temp.setOrder_act_pay(sumje);
                                            }

                                        }

                                    } else if (Double.parseDouble(syje) < 0) { //自动分配，显示所有
                                        if (fromsign.equals("details") && temp.getOrder_act_pay() != "") {
                                            if ("".equals(temp.getOrder_act_pay())) {
                                                temp.setOrder_act_pay("0");
                                            }
                                            if ("0".equals(temp.getSale_type())) {
                                                temp.setOrder_act_pay(sumje);
                                            } else if (Double.parseDouble(syje) < (Double.parseDouble(temp.getOrder_act_pay()))) {
                                                Float sssje = Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price()));
                                                if (!(sssje <= 0)) {
                                                    temp.setOrder_act_pay(sumje);
                                                }
                                            } else if ((Double.parseDouble(syje)) >= (Double.parseDouble(temp.getOrder_act_pay())) && Double.parseDouble(syje) < 0) {
                                                temp.setOrder_act_pay(syje);
                                            } else {
                                                temp.setOrder_act_pay("0");
                                            }

                                        } else { //自动分配，判断金额
                                            if ("0".equals(temp.getSale_type())) {
                                                temp.setOrder_act_pay(sumje);
                                            } else if (Double.parseDouble(order_price) < Double.parseDouble(act_pay)) {
                                                String temp3 = DoubleUtil.subtract("" + order_price, "" + act_pay);
                                                if (Double.parseDouble(syje) < Double.parseDouble(temp3)) {
                                                    Float sssje = Float.parseFloat(DoubleUtil.subtract("" + sumje, "" + temp.getOrder_price()));
                                                    if (sssje <= 0) {
                                                        temp.setOrder_act_pay(DoubleUtil.subtract("" + order_price, "" + act_pay));
                                                    } else {
                                                        temp.setOrder_act_pay(sumje);
                                                    }
                                                } else if ((Double.parseDouble(syje)) >= (Double.parseDouble(temp3)) && Double.parseDouble(syje) < 0) {
                                                    temp.setOrder_act_pay(syje);
                                                } else {
                                                    temp.setOrder_act_pay("0");
                                                }
                                            }

                                        }

                                    }

                                    hjje = DoubleUtil.add(hjje, temp.getOrder_act_pay()); //合计结算金额

                                } else {
                                    temp.setOrder_act_pay(sumje);
                                    LogUtils.d("横屏页", "------mData-hjje-222---" + hjje);

                                    String temp2 = DoubleUtil.subtract("" + order_price, "" + act_pay);
                                    if (TextUtils.isEmpty(temp2)) {
                                        sumje = DoubleUtil.subtract(sumje, "" + act_pay); //合计需收款
                                    } else {
                                        sumje = temp2; //合计需收款
                                    }
                                    hjje = DoubleUtil.add(hjje, temp.getOrder_act_pay()); //合计结算金额
                                    LogUtils.d("横屏页", "------mData-sumje-222---" + sumje);

                                }
                            }

                            // Restores the full amount after the per-order overwrites, as setData
                            // does.
                            sumje = DoubleUtil.add(ssje_, yhje_);

                            adapter.setFlag(false);
                            adapter.notifyDataSetChanged();

                        }
                    }


                    LogUtils.d("横屏页", "------自动分配-sumje-3---" + sumje);
                    tv_hjje.setText(hjje);

                } else {
                    // Manual mode. Amounts are emptied and the total shows 0 until save adds up
                    // what was typed.
                    tv_zdfp.setText("手动分配");
                    fp_floag = false;
                    hjje = "0";
                    hjje_old = "0";
                    for (ReceiptsDetailsOrdersBean temp : mData) {
                        temp.setOrder_act_pay("");
                    }


                    adapter.setFlag(true);
                    adapter.notifyDataSetChanged();
                    LogUtils.d("横屏页", "------手动分配-sumje-3---" + sumje);
                    tv_hjje.setText(hjje);

                }


                break;
            case R.id.iv_save:

                // The four lists are cleared so they hold only this save's values, in mData order.
                arrayList.clear();
                arrayListPrice.clear();
                arrayListBcjs.clear();
                arrayListType.clear();
                Intent intent = new Intent();

                // In manual mode hjje is rebuilt from the typed amounts. In automatic mode the
                // total from the last pass is kept.
                if (tv_zdfp.getText().toString().equals("手动分配")) {
                    hjje = "0";
                }
                for (ReceiptsDetailsOrdersBean temp : mData) {

                    if (tv_zdfp.getText().toString().equals("手动分配")) {
                        hjje = DoubleUtil.add(hjje, temp.getOrder_act_pay());
                    }

                    // Position i in every list built below belongs to mData's i-th order. The
                    // server receives these lists as parallel comma-separated fields.
                    arrayList.add(temp.getOrderid());
                    String order_price;
                    String act_pay;
                    if (TextUtils.isEmpty(temp.getOrder_price())) {
                        order_price = "0";
                    } else {
                        order_price = temp.getOrder_price();
                    }

                    if (TextUtils.isEmpty(temp.getAct_pay())) {
                        act_pay = "0";
                    } else {
                        act_pay = temp.getAct_pay();
                    }
                    LogUtils.d("横屏页", "-------------11------------------getOrder_price---cc--" + temp.getOrder_price());
                    LogUtils.d("横屏页", "-------------11------------------getAct_pay---cc--" + temp.getAct_pay());

                    LogUtils.d("横屏页", "-------------22------------------getOrder_price---cc--" + Double.parseDouble(order_price));
                    LogUtils.d("横屏页", "-------------22------------------getAct_pay---cc--" + Double.parseDouble(act_pay));

                    // An owe_money entry is added only when the outstanding amount has the sign
                    // expected for the sale type: not negative for sale_type "0", not positive for
                    // the others. An order outside that gets "0", so owe_money lines up with
                    // order_id.
                    if ("0".equals(temp.getSale_type())) {

                        if (Double.parseDouble(order_price) >= Double.parseDouble(act_pay)) {
                            String wjsje = DoubleUtil.subtract("" + temp.getOrder_price(), "" + temp.getAct_pay());
                            LogUtils.d("横屏页", "-------------22-----------111-------wjsje---cc--" + wjsje);
                            arrayListPrice.add(wjsje);
                        } else {
                            arrayListPrice.add("0");
                        }
                    } else {
                        // Here a fully settled order, where price equals act_pay, still gets an
                        // owe_money entry. The dialog path uses strict comparisons and sends "0"
                        // for it.
                        if (Double.parseDouble(order_price) <= Double.parseDouble(act_pay)) {
                            String wjsje = DoubleUtil.subtract("" + temp.getOrder_price(), "" + temp.getAct_pay());
                            LogUtils.d("横屏页", "-------------22-----------222-------wjsje---cc--" + wjsje);
                            arrayListPrice.add(wjsje);
                        } else {
                            arrayListPrice.add("0");
                        }
                    }
                    //待结算金额
                    arrayListBcjs.add("" + temp.getOrder_act_pay());
                    arrayListType.add("" + temp.getSale_type());
                }

                LogUtils.d("横屏页", "-------------11------------------arrayListType---sale_type--" + arrayListType);
                LogUtils.d("横屏页", "-------------11------------------arrayListType---owe_money--" + arrayListPrice);
                LogUtils.d("横屏页", "-------------11------------------arrayListBcjs---this_money--" + arrayListBcjs);
                LogUtils.d("横屏页", "-------------11------------------arrayListBcjs--2-cc--" + arrayListBcjs.contains("0"));
                // Only the exact text "0" triggers the dialog, which drops such orders before
                // saving. A settle amount written as "0.0" passes this check and goes on to the
                // total limits.
                if (arrayListBcjs.contains("0")) {
                    goHintDialog();
                    return;
                }
                // String.valueOf on an ArrayList gives "[a, b]", and the text between the brackets
                // is what gets sent. Ids 12 and 15 therefore become "12, 15", separated by a comma
                // and a space. An empty list gives "".
                String idsText = String.valueOf(arrayList);
                String ids = idsText.substring(idsText.indexOf("[") + 1, idsText.indexOf("]"));
                String pricesText = String.valueOf(arrayListPrice);
                String prices = pricesText.substring(pricesText.indexOf("[") + 1, pricesText.indexOf("]"));
                String bcjsText = String.valueOf(arrayListBcjs);
                String bcjs = bcjsText.substring(bcjsText.indexOf("[") + 1, bcjsText.indexOf("]"));
                String typesText = String.valueOf(arrayListType);
                String types = typesText.substring(typesText.indexOf("[") + 1, typesText.indexOf("]"));

                LogUtils.d("横屏页", "-------------22------------------hjje---cc--" + hjje);

                // For a non-negative amount the total must be above 0 and at most the amount. With
                // an amount of 100, totals of 120 or 0 are refused with a toast and 80 goes
                // through.
                if (Double.parseDouble(sumje) >= 0) {
                    if (Double.parseDouble(hjje) > Double.parseDouble(sumje)) {
                        if (order_type == 0) {
                            NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能大于收款金额");
                        } else if (order_type == 1) {
                            NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能大于付款金额");
                        }
                        return;
                    } else if (Double.parseDouble(hjje) <= 0) {
                        hjje = "0";
                        NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能小于等于0，请删除部分订单或选择手动分配");
                        return;
                    } else {

                        // An empty id string means there are no orders, so a prompt is shown
                        // instead. fromsign "new" hands the strings, the total and the order count
                        // back through setResult(1) for a record not yet saved; otherwise
                        // saveReceiveOrder posts them.
                        if (!TextUtils.isEmpty(ids) && !"".equals(ids)) {
                            if (fromsign.equals("new")) {
                                intent.putExtra("order_id", ids);
                                intent.putExtra("owe_money", prices);
                                intent.putExtra("this_money", bcjs);
                                intent.putExtra("sale_type", types);
                                LogUtils.d("GGG", "--------111-----------------------sale_type-----" + types);
                                intent.putExtra("hjje", hjje);
                                intent.putExtra("order_sum", "" + arrayList.size());
                                setResult(1, intent);
                                finish();
                            } else {
                                saveReceiveOrder(ids, prices, bcjs, types);
                            }
                        } else {
                            NToast.shortToast(LandscapeMoneyListActivity.this, "请先选择关联订单");
                        }

                    }
                } else {
                    // For a negative amount the limits are mirrored: the total must be below 0 and
                    // not below the amount. With an amount of -50, a total of -30 passes while -60
                    // and 0 are refused.
                    if (Double.parseDouble(hjje) >= 0) {
                        hjje = "0";
                        NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能大于等于0，请删除部分订单或选择手动分配");
                        return;
                    } else if (Double.parseDouble(hjje) < Double.parseDouble(sumje)) {
                        hjje = "0";
                        if (order_type == 0) {
                            NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能小于收款金额");
                        } else if (order_type == 1) {
                            NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能小于付款金额");
                        }
                        return;
                    } else {

                        if (!TextUtils.isEmpty(ids) && !"".equals(ids)) {
                            if (fromsign.equals("new")) {
                                intent.putExtra("order_id", ids);
                                intent.putExtra("owe_money", prices);
                                intent.putExtra("this_money", bcjs);
                                intent.putExtra("sale_type", types);
                                intent.putExtra("hjje", hjje);
                                intent.putExtra("order_sum", "" + arrayList.size());
                                setResult(1, intent);
                                finish();
                            } else {
                                saveReceiveOrder(ids, prices, bcjs, types);
                            }
                        } else {
                            NToast.shortToast(LandscapeMoneyListActivity.this, "请先选择关联订单");
                        }

                    }
                }


                break;

            case R.id.tv_skje:
            case R.id.tv_skje_title:

                // A new popup is built on each tap, so it always shows the current values of
                // ssje_, yhje_ and sumje.
                AddOrderFilterWindow addOrderFilterWindow = new AddOrderFilterWindow(this);
                addOrderFilterWindow.showPopupWindow(view);

                break;
        }
    }

    /**
     * Confirms dropping the orders whose settle amount is zero, then repeats the save. On ok, the
     * zero orders are removed from mData and the lists are rebuilt from the rest. The same total
     * limits then decide whether to return the result, post it, or show a toast; after a toast the
     * dialog stays open.
     */
    private void goHintDialog() {
        CustomBaseDialog dialog = new CustomBaseDialog(LandscapeMoneyListActivity.this, "当前存在结算金额为0的订单，此部分订单将不会被保存。", "确认", "取消", "提示", "");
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
                // 先移除结算金额为0的订单
                Iterator<ReceiptsDetailsOrdersBean> it = mData.iterator();
                // Removing through the iterator lets mData shrink while it is walked. Empty
                // amounts count as "0", so rows left blank in manual mode are dropped as well.
                while (it.hasNext()) {
                    ReceiptsDetailsOrdersBean temp = it.next();
                    if (TextUtils.isEmpty(temp.getOrder_act_pay())) {
                        temp.setOrder_act_pay("0");
                    }
                    if (0 == Double.parseDouble(temp.getOrder_act_pay())) {
                        it.remove();
                    }

                }

                // As in the save path, manual mode sums the typed amounts of the remaining orders
                // into a fresh hjje.
                if (tv_zdfp.getText().toString().equals("手动分配")) {
                    hjje = "0";
                }
                for (ReceiptsDetailsOrdersBean temp : mData) {
                    if (TextUtils.isEmpty(temp.getOrder_act_pay())) {
                        temp.setOrder_act_pay("0");
                    }
                    if (0 != Double.parseDouble(temp.getOrder_act_pay())) {
                        if (tv_zdfp.getText().toString().equals("手动分配")) {
                            hjje = DoubleUtil.add(hjje, temp.getOrder_act_pay());
                        }
                        arrayList.add(temp.getOrderid());
                        String order_price;
                        String act_pay;
                        if (TextUtils.isEmpty(temp.getOrder_price())) {
                            order_price = "0";
                        } else {
                            order_price = temp.getOrder_price();
                        }

                        if (TextUtils.isEmpty(temp.getAct_pay())) {
                            act_pay = "0";
                        } else {
                            act_pay = temp.getAct_pay();
                        }


                        if ("0".equals(temp.getSale_type())) {

                            if (Double.parseDouble(order_price) > Double.parseDouble(act_pay)) {
                                String wjsje = DoubleUtil.subtract("" + temp.getOrder_price(), "" + temp.getAct_pay());
                                arrayListPrice.add(wjsje);
                            } else {
                                arrayListPrice.add("0");
                            }
                        } else {
                            if (Double.parseDouble(order_price) < Double.parseDouble(act_pay)) {
                                String wjsje = DoubleUtil.subtract("" + temp.getOrder_price(), "" + temp.getAct_pay());
                                arrayListPrice.add(wjsje);
                            } else {
                                arrayListPrice.add("0");
                            }
                        }

                        arrayListBcjs.add("" + temp.getOrder_act_pay());
                        arrayListType.add("" + temp.getSale_type());
                    } else {
                        mData.remove(temp);
                    }
                }
                // The adapter is handed the shortened mData.
                adapter.setmData(mData);
                String idsText = String.valueOf(arrayList);
                String ids = idsText.substring(idsText.indexOf("[") + 1, idsText.indexOf("]"));
                String pricesText = String.valueOf(arrayListPrice);
                String prices = pricesText.substring(pricesText.indexOf("[") + 1, pricesText.indexOf("]"));
                String bcjsText = String.valueOf(arrayListBcjs);
                String bcjs = bcjsText.substring(bcjsText.indexOf("[") + 1, bcjsText.indexOf("]"));
                String typesText = String.valueOf(arrayListType);
                String types = typesText.substring(typesText.indexOf("[") + 1, typesText.indexOf("]"));

                // Same limits as the save path, checked in the other order but with the same
                // outcome: the total must lie between 0 and the amount, excluding 0.
                if (Double.parseDouble(sumje) >= 0) {
                    if (Double.parseDouble(hjje) <= 0) {
                        hjje = "0";
                        NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能小于等于0，请删除部分订单或选择手动分配");
                        return;
                    } else if (Double.parseDouble(hjje) > Double.parseDouble(sumje)) {
                        if (order_type == 0) {
                            NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能大于收款金额");
                        } else if (order_type == 1) {
                            NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能大于付款金额");
                        }
                        return;
                    } else {

                        if (fromsign.equals("new")) {
                            dialog.dismiss();
                            intent.putExtra("order_id", ids);
                            intent.putExtra("owe_money", prices);
                            intent.putExtra("this_money", bcjs);
                            intent.putExtra("sale_type", types);
                            intent.putExtra("hjje", hjje);
                            intent.putExtra("order_sum", "" + arrayList.size());
                            setResult(1, intent);
                            finish();
                        } else {
                            dialog.dismiss();
                            // When every order was dropped, json is cleared and initData runs
                            // again. That leaves the list as it is, because json is empty, and
                            // then a prompt asks for a valid order.
                            if (TextUtils.isEmpty(ids) || "".equals(ids)) {
                                json = "";
                                initData();
                                NToast.shortToast(LandscapeMoneyListActivity.this, "请先关联有效订单");
                            } else {
                                saveReceiveOrder(ids, prices, bcjs, types);
                            }
                        }

                    }
                } else {
                    if (Double.parseDouble(hjje) >= 0) {
                        hjje = "0";
                        NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能大于等于0，请删除部分订单或选择手动分配");
                        return;
                    } else if (Double.parseDouble(hjje) < Double.parseDouble(sumje)) {
                        if (order_type == 0) {
                            NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能小于收款金额");
                        } else if (order_type == 1) {
                            NToast.shortToast(LandscapeMoneyListActivity.this, "关联订单的合计结算金额不能小于付款金额");
                        }
                        return;
                    } else {

                        if (fromsign.equals("new")) {
                            dialog.dismiss();
                            intent.putExtra("order_id", ids);
                            intent.putExtra("owe_money", prices);
                            intent.putExtra("this_money", bcjs);
                            intent.putExtra("sale_type", types);
                            intent.putExtra("hjje", hjje);
                            intent.putExtra("order_sum", "" + arrayList.size());
                            setResult(1, intent);
                            finish();
                        } else {
                            dialog.dismiss();
                            if (TextUtils.isEmpty(ids) || "".equals(ids)) {
                                json = "";
                                initData();
                                NToast.shortToast(LandscapeMoneyListActivity.this, "请先关联有效订单");
                            } else {
                                saveReceiveOrder(ids, prices, bcjs, types);
                            }
                        }

                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Parallel per-order lists for one save or back press: order ids, outstanding amounts sent as
     * owe_money, settle amounts sent as this_money, and sale types.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    ArrayList<String> arrayListPrice = new ArrayList<>();
    ArrayList<String> arrayListBcjs = new ArrayList<>();
    ArrayList<String> arrayListType = new ArrayList<>();


    /**
     * Acts only on request code 1 with result code 1, which is the selection screen's reply. Its
     * extras replace the id and amount fields, and its data JSON becomes the new order list
     * through initData. A missing extra sets its field to null, because getStringExtra returns
     * null for keys that are absent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        LogUtils.d("横屏页", "-------------222------------------requestCode-----" + requestCode);
        LogUtils.d("横屏页", "-------------222------------------resultCode-----" + resultCode);
        LogUtils.d("横屏页", "-------------222------------------data-----" + data);

        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                receive_id = data.getStringExtra("receive_id");
                fromsign = data.getStringExtra("fromsign");
                sign = data.getStringExtra("sign");
                ssje_ = data.getStringExtra("ssje_");
                yhje_ = data.getStringExtra("yhje_");
                sumje_ = data.getStringExtra("sumje_");
                customer_id = data.getStringExtra("customer_id");
                json = data.getStringExtra("data");
                LogUtils.d("横屏页", "-------------22------------------json-----" + json);
                initData();

            }
        }
    }

    /**
     * Returns the current orders to the caller with result code 1, even when the user leaves
     * without saving, so the caller receives the list as edited. Unlike save, owe_money gets an
     * entry only when both price fields are set and the price exceeds act_pay, computed by plain
     * double subtraction. That list can therefore be shorter than order_id. The total limits are
     * not checked here.
     */
    @Override
    public void onBackPressed() {
        LogUtils.d("横屏页", "-------------11------------------requestCode---ccc--" + "onBackPressed");

        LogUtils.d("横屏页", "-------------11------------------requestCode---hjje--" + hjje);

        arrayList.clear();
        arrayListPrice.clear();
        arrayListBcjs.clear();
        arrayListType.clear();
        Intent intent = new Intent();
        for (ReceiptsDetailsOrdersBean temp : mData) {
            arrayList.add(temp.getOrderid());
            if (!TextUtils.isEmpty(temp.getOrder_price()) && !TextUtils.isEmpty(temp.getAct_pay()))
                if (Double.parseDouble(temp.getOrder_price()) > Double.parseDouble(temp.getAct_pay())) {
                    arrayListPrice.add("" + (Double.parseDouble(temp.getOrder_price()) - Double.parseDouble(temp.getAct_pay())));
                }
            arrayListBcjs.add("" + temp.getOrder_act_pay());
            arrayListType.add("" + temp.getSale_type());
        }

        String idsText = String.valueOf(arrayList);
        String ids = idsText.substring(idsText.indexOf("[") + 1, idsText.indexOf("]"));
        intent.putExtra("order_id", ids);
        String pricesText = String.valueOf(arrayListPrice);
        String prices = pricesText.substring(pricesText.indexOf("[") + 1, pricesText.indexOf("]"));
        intent.putExtra("owe_money", prices);
        String bcjsText = String.valueOf(arrayListBcjs);
        String bcjs = bcjsText.substring(bcjsText.indexOf("[") + 1, bcjsText.indexOf("]"));
        intent.putExtra("this_money", bcjs);
        String typesText = String.valueOf(arrayListType);
        String types = typesText.substring(typesText.indexOf("[") + 1, typesText.indexOf("]"));
        intent.putExtra("sale_type", types);
        intent.putExtra("hjje", hjje);
        intent.putExtra("order_sum", "" + arrayList.size());
        setResult(1, intent);
        finish();
    }

    /**
     * Popup that breaks the amount into its actual-paid part, its discount part and the combined
     * sumje, with the labels chosen by order_type.
     */
    public class AddOrderFilterWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(Activity mContext1) {
            View contentView = ((LayoutInflater) mContext1.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_landscape_money, null);
            TextView tv_shje_pop = contentView.findViewById(R.id.tv_shje_pop);
            TextView tv_yhje_pop = contentView.findViewById(R.id.tv_yhje_pop);
            TextView tv_skje_pop = contentView.findViewById(R.id.tv_skje_pop);
            if (order_type == 0) {
                tv_shje_pop.setText("实收金额: " + ssje_);
                tv_yhje_pop.setText("优惠金额: " + yhje_);
                tv_skje_pop.setText("收款金额: " + sumje);
            } else if (order_type == 1) {
                tv_shje_pop.setText("实付金额: " + ssje_);
                tv_yhje_pop.setText("优惠金额: " + yhje_);
                tv_skje_pop.setText("付款金额: " + sumje);
            }
            setContentView(contentView);

            // The width is 45 percent of the screen width. A screen 1920 pixels wide gives 864
            // pixels.
            int width = (int) (mContext1.getResources().getDisplayMetrics().widthPixels * 0.45);
            this.setWidth(width);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable and outside-touchable, so a tap elsewhere closes the popup.
            this.setFocusable(true);
            this.setOutsideTouchable(true);
            this.update();
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);

            // 设置弹出窗体的背景
            this.setBackgroundDrawable(dw);
            this.setAnimationStyle(R.style.AnimationPreview);
        }

        /**
         * Toggles: calling it while the popup is shown closes it. Offsets come from the measured
         * content size and the anchor size. Content measuring 400 by 150 with an anchor of 200 by
         * 50 gives xOffSet 100 and yOffSet -200, which are passed as x -100 and y 400 from the
         * window's bottom-end corner.
         */
        @SuppressLint("NewApi")
        public void showPopupWindow(View v) {

            if (!this.isShowing()) {
                int xOffSet = Math.abs(this.getContentView().getMeasuredWidth() - v.getWidth()) / 2;
                int yOffSet = -(this.getContentView().getMeasuredHeight() + v.getHeight());
                LogUtils.d("横屏页", "------点击-offsetX--" + xOffSet);
                LogUtils.d("横屏页", "------点击-offsetY--" + yOffSet);

                this.showAtLocation(v, Gravity.END | Gravity.BOTTOM, -xOffSet, -(yOffSet * 2));
            } else {
                this.dismiss();
            }
        }


    }

    /**
     * Posts receive_id to the receive-info endpoint. A success with a body leaves everything as it
     * is. Any other reply hides the list and the bottom bar, but only when mDatas holds no rows.
     */
    private void getData(String receive_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("receive_id", receive_id);
        LogUtils.d("横屏页", "------hashMap-----" + map.toString());
        OkManager.getInstance().doPost(LandscapeMoneyListActivity.this, "https://mall.example/api.php/getReceiveInfo", map, new ResponseCallback<GetSaleListBean>(LandscapeMoneyListActivity.this) {
            @Override
            public void ok(GetSaleListBean response) throws Exception {
                if (response.getHead().getCode().equals("200") && response.getBody() != null) {

                } else {
                    if (mDatas.size() == 0) {
                        v_registerorder_list.setVisibility(View.GONE);
                        botton_layout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Overload that hands a given list to the adapter without touching mData or the totals.
     */
    private void setData(ArrayList<ReceiptsDetailsOrdersBean> list) {
        adapter.setmData(list);
    }

    /**
     * Reads the default display's metrics into screenW and screenH.
     */
    public void getScreenPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //屏幕宽度
        screenW = dm.widthPixels;
        //屏幕高度
        screenH = dm.heightPixels;
    }

    private void setZDFP() {

    }


}
