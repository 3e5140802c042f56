/*
 * Shows and edits the orders linked to one receipt or payment record, identified by receive_id.
 * The caller passes the record's state, amounts and the orders as JSON in the intent; initListener
 * reads them, and initData parses the JSON into mData and redraws the list. When a row's
 * settlement amount is edited, goSaveReceiveOrder checks the new row total against the record
 * total and sends the whole list to the server. Every save or delete then runs getOrders, which
 * reloads the list and calls initData again, so mData, hjje and the adapter are rebuilt after each
 * change. Picking more orders happens in NewSelectBillsListActivity, and a result code of 1 from
 * it triggers the same reload.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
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
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.LayoutManager.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The list, the totals bar and the "go settle" menu button all act on the single receive_id taken
 * from the intent, and order_type selects receipt (0) or payment (1) labels and endpoints.
 */
public class CorrelationOrderListActivity extends BaseActivity {

    @BindView(R.id.rv_correlationorder_list)
    RecyclerView v_registerorder_list;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.ll_correlationorder_list_money)
    LinearLayout botton_layout;
    @BindView(R.id.tv_correlationorder_skje)
    TextView tv_skje;
    @BindView(R.id.tv_correlationorder_skje_title)
    TextView tv_skje_title;
    @BindView(R.id.tv_correlationorder_jsje)
    TextView tv_hjje;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Created on the first setData call and reused afterwards; setInitListener needs it to exist,
     * which is why initData runs setData first.
     */
    CorrelationOrderListAdapter adapter;
    /**
     * Rows on screen and the source of every request body; the click handlers index it by adapter
     * position, so it must match what the adapter shows.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> mData = new ArrayList<>();
    /**
     * Rebuilt from mData each time the menu button opens the selection screen, so it only ever
     * holds the current rows' order ids.
     */
    private ArrayList<String> orderIdList = new ArrayList<>();
    /**
     * 0 for receipts and 1 for payments; it picks the labels, the toast wording and the server
     * endpoints.
     */
    int order_type;
    String customer_id = "", customerName = "", receive_id = "", settled_price = "", unsettlement_price = "", ssje_ = "", yhje_ = "", sumje_ = "";
    /**
     * Record total, which setData sets to ssje_ plus yhje_; the sum of the linked rows is checked
     * against it.
     */
    String sumje = "0.0";
    /**
     * Running sum of the rows' settlement amounts built by goSaveReceiveOrder; it must be "0"
     * before that loop, which setData and every rejected save ensure.
     */
    String hjje = "0.0";
    String hjje_old = "0.0";
    String syje = "0.0";
    private String sign = "";
    /**
     * Filled in pixels by getScreenPixels.
     */
    public int screenW;
    public int screenH;
    private String json;
    private String order_price = "";
    private String act_pay = "";
    private String order_act_pay = "";
    private String state = "";
    private String ddjsje = "";
    private String list_type = "";
    private String str_sign = "";

    /**
     * Row amount from before the dialog edit, written back onto the row when the new total is
     * rejected.
     */
    private String begin_order_act_pay = "";

    private boolean fp_floag = true;

    @Override
    protected void initListener() {
        // A value of -1 is skipped, so order_type stays at its default of 0 and the screen shows
        // receipt labels.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        // Every string extra is read without a default, so an absent extra becomes null. initData
        // and setData guard json, ssje_ and yhje_ against that.
        customer_id = getIntent().getStringExtra("customer_id");
        receive_id = getIntent().getStringExtra("receive_id");
        unsettlement_price = getIntent().getStringExtra("unsettlement_price");
        ssje_ = getIntent().getStringExtra("ssje_");
        yhje_ = getIntent().getStringExtra("yhje_");
        sumje_ = getIntent().getStringExtra("sumje_");
        json = getIntent().getStringExtra("data");
        sign = getIntent().getStringExtra("sign");
        state = getIntent().getStringExtra("state");
        ddjsje = getIntent().getStringExtra("order_price");
        list_type = getIntent().getStringExtra("list_type");
        // The totals bar and menu button are always shown; an empty list hides only the
        // RecyclerView, in setData.
        botton_layout.setVisibility(View.VISIBLE);
        tv_menu.setVisibility(View.VISIBLE);

        tv_title.setText("结算订单");
        tv_menu.setText("去结算");

        // The label reads "receipt amount" for 0 and "payment amount" for 1. str_sign holds the
        // matching word for later toasts, and stays empty for any other order_type.
        if (order_type == 0) {
            tv_skje_title.setText("收款金额: ");
            str_sign = "收款";
        } else if (order_type == 1) {
            tv_skje_title.setText("付款金额: ");
            str_sign = "付款";
        }

        v_registerorder_list.setVisibility(View.VISIBLE);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(CorrelationOrderListActivity.this, LinearLayoutManager.VERTICAL, false);
        v_registerorder_list.setLayoutManager(manager);

    }

    /**
     * Runs on first show and again after every getOrders reload, so it must rebuild the rows from
     * json and register the item click listener each time.
     */
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            ArrayList<ReceiptsDetailsOrdersBean> org = gson.fromJson(json, new
                    TypeToken<ArrayList<ReceiptsDetailsOrdersBean>>() {
                    }.getType());
            // Clearing before addAll replaces the rows rather than appending, so a reload never
            // duplicates orders.
            if (mData != null) {
                mData.clear();
            }
            mData.addAll(org);
        }
        // setData must come before setInitListener because the listener is attached to the adapter
        // that setData may create.
        setData();
        setInitListener();
    }

    private void setData() {

        // Resets the running sum so the next goSaveReceiveOrder call starts from zero.
        hjje = "0";
        // After the first load the existing adapter gets the new list and state instead of a new
        // adapter being set.
        if (adapter != null) {
            adapter.setmData(mData, state);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new CorrelationOrderListAdapter(this, mData, order_type, state);
            v_registerorder_list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // If DoubleUtil.add throws NumberFormatException, sumje keeps its previous value, which
        // starts as "0.0".
        try {
            if (ssje_ != null && yhje_ != null) {
                sumje = DoubleUtil.add(ssje_, yhje_);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The left figure is the record total and the right one is ddjsje, the order settlement
        // total supplied by the caller or by getOrders.
        tv_skje.setText("￥" + sumje + "");
        tv_hjje.setText("￥" + ddjsje + "");

        // The empty view and the list swap visibility, so exactly one of them shows.
        if (adapter.getmData().size() > 0) {
            rl_empty.setVisibility(View.GONE);
            v_registerorder_list.setVisibility(View.VISIBLE);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
            v_registerorder_list.setVisibility(View.GONE);
        }
    }

    /**
     * clickType comes from the adapter: 0 edits a row's settlement amount, 1 deletes the row, 2
     * opens its detail screen.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new CorrelationOrderListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int clickType, String json, String status) {
                switch (clickType) {
                    case 0://变更结算金额
                        // A list_type of "1" blocks editing with a toast saying this kind of
                        // record does not support the action.
                        if ("1".equals(list_type)) {
                            NToast.shortToast(CorrelationOrderListActivity.this, "订单" + str_sign + "生成的" + str_sign + "单，不支持该操作");
                            return;
                        }

                        // Empty price fields are read as "0" so the Double.parseDouble calls below
                        // do not fail on them.
                        if (TextUtils.isEmpty(mData.get(position).getOrder_price())) {
                            order_price = "0";
                        } else {
                            order_price = mData.get(position).getOrder_price();
                        }
                        if (TextUtils.isEmpty(mData.get(position).getAct_pay())) {
                            act_pay = "0";
                        } else {
                            act_pay = mData.get(position).getAct_pay();
                        }
                        if (TextUtils.isEmpty(mData.get(position).getOrder_act_pay())) {
                            order_act_pay = "0";
                        } else {
                            order_act_pay = mData.get(position).getOrder_act_pay();
                        }

                        // Snapshot taken before the dialog can change the row, so
                        // goSaveReceiveOrder can restore it.
                        begin_order_act_pay = order_act_pay;


                        // In state "1" the row's current settlement is taken off act_pay, so the
                        // row's own share counts as still open. Example: act_pay 50 and
                        // order_act_pay 20 give act_pay 30.
                        if ("1".equals(state)) {
                            act_pay = DoubleUtil.sub(Double.parseDouble(act_pay), Double.parseDouble(order_act_pay)) + "";
                        }
                        // The dialog shows the order price, the paid amount and the current
                        // settlement, and right receives the typed amount.
                        HintMessageDialog.showTwoBtnDialogSK(CorrelationOrderListActivity.this, order_price, act_pay, order_act_pay, "取消", "确定", new HintMessageDialog.OnClickSKListener() {
                            @Override
                            public void right(String edit_bcjs) {
                                if (!StringUtils.validateNumber(edit_bcjs)) {
                                    NToast.shortToast(CorrelationOrderListActivity.this, "金额格式不正确");
                                    return;
                                }

                                // Open amount = order_price - act_pay, using the state-adjusted
                                // act_pay. Example: 100 - 30 gives 70.
                                String syje = DoubleUtil.sub(Double.parseDouble(order_price), Double.parseDouble(act_pay)) + "";
                                // A sales order ("0") accepts 0 to syje, so with syje 70 an input
                                // of 80 or -5 is rejected. Any other sale_type accepts only syje
                                // to 0, for the negative amounts of a return.
                                if ("0".equals(mData.get(position).getSale_type())) {
                                    if ((Double.parseDouble(edit_bcjs) > Double.parseDouble(syje)) || (Double.parseDouble(edit_bcjs) < 0)) {
                                        Toast.makeText(CorrelationOrderListActivity.this, "本次结算金额不能大于未结算金额或小于0", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // The row is changed before the total check;
                                    // goSaveReceiveOrder puts begin_order_act_pay back if the
                                    // check fails.
                                    mData.get(position).setOrder_act_pay(edit_bcjs);
                                    goSaveReceiveOrder(position);
                                } else {
                                    if ((Double.parseDouble(edit_bcjs) < Double.parseDouble(syje)) || (Double.parseDouble(edit_bcjs) > 0)) {
                                        Toast.makeText(CorrelationOrderListActivity.this, "本次结算金额不能小于未结算金额或大于0", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    mData.get(position).setOrder_act_pay(edit_bcjs);
                                    goSaveReceiveOrder(position);
                                }

                            }

                            @Override
                            public void left() {

                            }
                        });
                        break;
                    // A delete also obeys the list_type "1" block.
                    case 1://删除
                        if ("1".equals(list_type)) {
                            NToast.shortToast(CorrelationOrderListActivity.this, "订单" + str_sign + "生成的" + str_sign + "单，不支持该操作");
                            return;
                        }
                        // In state "1" or "2" the record is already posted, so the user must
                        // confirm that removing the order will change its settlement status.
                        if ("1".equals(state) || "2".equals(state)) {
                            String centerMessage = "当前" + str_sign + "单已经过账，删除该关联订单将会导致该订单的结算状态发生改变。\n\n确认要删除该关联订单吗\n";
                            HintMessageDialog.showTwoBtnDialog(CorrelationOrderListActivity.this, centerMessage, "取消", "确认", new HintMessageDialog.OnClickTwoListener() {
                                @Override
                                public void right() {
                                    // Runs only on the confirm button; cancel leaves the row
                                    // alone.
                                    delReceiveOrder(position);
                                }

                                @Override
                                public void left() {

                                }
                            });
                        } else {
                            delReceiveOrder(position);
                        }
                        break;
                    // sale_type "0" opens the order detail and "1" opens the sales return detail.
                    // Both pass the order id, an empty note and order_type, with request code 1,
                    // so a result code of 1 reloads the list.
                    case 2://查看订单
                        if ("0".equals(mData.get(position).getSale_type())) {
                            Context mContext = CorrelationOrderListActivity.this;
                            Intent it = new Intent(CorrelationOrderListActivity.this, OrderDetailActivity.class);
                            // Both branches put the same id. An order_type other than 0 or 1 sends
                            // no id.
                            if (order_type == 0) {
                                it.putExtra("id", mData.get(position).getOrderid());
                            } else if (1 == order_type) {
                                it.putExtra("id", mData.get(position).getOrderid());
                            }
                            it.putExtra("note", "");
                            it.putExtra("order_type", order_type);
                            startActivityForResult(it, 1);
                        } else if ("1".equals(mData.get(position).getSale_type())) {
                            Context mContext = CorrelationOrderListActivity.this;
                            Intent it = new Intent(CorrelationOrderListActivity.this, SalesReturnDetailActivity.class);
                            if (order_type == 0) {
                                it.putExtra("id", mData.get(position).getOrderid());
                            } else if (1 == order_type) {
                                it.putExtra("id", mData.get(position).getOrderid());
                            }
                            it.putExtra("note", "");
                            it.putExtra("order_type", order_type);
                            startActivityForResult(it, 1);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 保存、编辑应收（付）列表关联订单
     */
    ArrayList<String> arrayList = new ArrayList<>();
    ArrayList<String> arrayListPrice = new ArrayList<>();
    ArrayList<String> arrayListBcjs = new ArrayList<>();
    ArrayList<String> arrayListType = new ArrayList<>();

    /**
     * Builds four parallel lists from every row, in mData order, checks the summed settlement
     * against sumje, and only then calls saveReceiveOrder. The whole list is sent, not just the
     * edited row.
     */
    private void goSaveReceiveOrder(int position) {

        // Clearing keeps the fields from carrying ids over from an earlier save.
        arrayList.clear();
        arrayListPrice.clear();
        arrayListBcjs.clear();
        arrayListType.clear();
        for (ReceiptsDetailsOrdersBean data : mData) {
            // Adds onto the current hjje, which is why hjje must be "0" when this method starts.
            hjje = DoubleUtil.add(hjje, data.getOrder_act_pay());
            arrayList.add(data.getOrderid());
            if (TextUtils.isEmpty(data.getOrder_price())) {
                order_price = "0";
            } else {
                order_price = data.getOrder_price();
            }
            if (TextUtils.isEmpty(data.getAct_pay())) {
                act_pay = "0";
            } else {
                act_pay = data.getAct_pay();
            }

            // The same state "1" adjustment as in the dialog, so owe_price matches the amount the
            // user was checked against.
            if ("1".equals(state)) {
                act_pay = DoubleUtil.sub(Double.parseDouble(act_pay), Double.parseDouble(data.getOrder_act_pay())) + "";
            }

            // A sales order owes order_price - act_pay when that is positive, otherwise "0".
            // Example: 100 and 30 give "70", while 100 and 120 give "0".
            if ("0".equals(data.getSale_type())) {
                if (Double.parseDouble(order_price) > Double.parseDouble(act_pay)) {
                    String owe_price = DoubleUtil.subtract("" + order_price, "" + act_pay);
                    arrayListPrice.add(owe_price);
                } else {
                    arrayListPrice.add("0");
                }
            } else {
                // For returns the test is reversed. Example: order_price -50 and act_pay -20 give
                // an owed amount of -30; otherwise "0".
                if (Double.parseDouble(order_price) < Double.parseDouble(act_pay)) {
                    String owe_price = DoubleUtil.subtract("" + order_price, "" + act_pay);
                    arrayListPrice.add(owe_price);
                } else {
                    arrayListPrice.add("0");
                }
            }

            arrayListBcjs.add("" + data.getOrder_act_pay());
            arrayListType.add("" + data.getSale_type());
        }

        // ArrayList.toString gives "[a, b]", and cutting between the brackets leaves "a, b".
        // Example: ids 12 and 34 become "12, 34". The other three lists are joined the same way,
        // so their positions line up.
        String res = String.valueOf(arrayList);
        int start = res.indexOf("[");
        int end = res.indexOf("]");
        String orderid = res.substring(start + 1, end);

        String res1 = String.valueOf(arrayListPrice);
        int start1 = res1.indexOf("[");
        int end1 = res1.indexOf("]");
        String owe_price = res1.substring(start1 + 1, end1);

        String res2 = String.valueOf(arrayListBcjs);
        int start2 = res2.indexOf("[");
        int end2 = res2.indexOf("]");
        String this_price = res2.substring(start2 + 1, end2);

        String res3 = String.valueOf(arrayListType);
        int start3 = res3.indexOf("[");
        int end3 = res3.indexOf("]");
        String sale_type = res3.substring(start3 + 1, end3);


        //收（付）款金额为非负数时
        if (Double.parseDouble(sumje) >= 0) {
            // With a non-negative record total the row sum must be above 0 and at most sumje.
            // Example: sumje 100 with rows 60 and 50 gives 110, which is rejected.
            if (Double.parseDouble(hjje) > Double.parseDouble(sumje)) {
                hjje = "0";
                if (order_type == 0) {
                    NToast.shortToast(CorrelationOrderListActivity.this, "关联订单的合计结算金额不能大于收款金额");
                } else if (order_type == 1) {
                    NToast.shortToast(CorrelationOrderListActivity.this, "关联订单的合计结算金额不能大于付款金额");
                }
                // The row was already overwritten with the new amount before this check. The
                // snapshot from begin_order_act_pay is put back.
                mData.get(position).setOrder_act_pay(begin_order_act_pay);

            } else if (Double.parseDouble(hjje) <= 0) {
                // The sum is reset so the next attempt does not add onto a rejected total. In this
                // branch the row is put back only in state "1".
                hjje = "0";
                NToast.shortToast(CorrelationOrderListActivity.this, "关联订单的合计结算金额不能小于等于0，或核销金额有误");
                if ("1".equals(state)) {
                    mData.get(position).setOrder_act_pay(begin_order_act_pay);
                }
            } else {
                // An empty id list means there were no rows to link, so nothing is sent.
                if (TextUtils.isEmpty(orderid) || "".equals(orderid)) {
                    NToast.shortToast(CorrelationOrderListActivity.this, "请先选择关联订单");
                    if ("1".equals(state)) {
                        mData.get(position).setOrder_act_pay(begin_order_act_pay);
                    }
                    return;
                } else {
                    saveReceiveOrder(orderid, owe_price, this_price, sale_type);
                }

            }

        } else {      //当点开的是负数时
            // For a negative record total the bounds flip: the row sum must be at least sumje and
            // below 0. Example: sumje -100 accepts -40 but rejects -120 and 0.
            if (Double.parseDouble(hjje) < Double.parseDouble(sumje)) {
                hjje = "0";
                if (order_type == 0) {
                    NToast.shortToast(CorrelationOrderListActivity.this, "关联订单的合计结算金额不能小于收款金额");
                } else if (order_type == 1) {
                    NToast.shortToast(CorrelationOrderListActivity.this, "关联订单的合计结算金额不能小于付款金额");
                }
                if ("1".equals(state)) {
                    mData.get(position).setOrder_act_pay(begin_order_act_pay);
                }

            } else if (Double.parseDouble(hjje) >= 0) {
                hjje = "0";
                NToast.shortToast(CorrelationOrderListActivity.this, "关联订单的合计结算金额不能大于等于0，或核销金额有误");
                if ("1".equals(state)) {
                    mData.get(position).setOrder_act_pay(begin_order_act_pay);
                }
            } else {

                if (TextUtils.isEmpty(orderid) || "".equals(orderid)) {
                    NToast.shortToast(CorrelationOrderListActivity.this, "请先选择关联订单");
                    if ("1".equals(state)) {
                        mData.get(position).setOrder_act_pay(begin_order_act_pay);
                    }
                    return;
                } else {
                    saveReceiveOrder(orderid, owe_price, this_price, sale_type);
                }
            }
        }
    }


    /**
     * All rows travel as comma-joined strings in the same order, so the server can match each
     * order_id with its owed amount, this settlement and its type.
     */
    private void saveReceiveOrder(String orderid, String owe_price, String this_price, String sale_type) {
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("receive_id", receive_id);
        // The type key is always sent empty.
        hashMap.put("type", "");
        hashMap.put("order_id", orderid);
        hashMap.put("owe_money", owe_price);
        hashMap.put("this_money", this_price);
        hashMap.put("sale_type", sale_type);          //sale_type 为 0 时 表示订单，1为退货单

        // order_type picks the receipt or the payment re-settlement endpoint.
        String url = "";
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/reSettlement";
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/payReSettlement";
        }
        LogUtils.d("横屏页", "------json-0000000000---hashMap----" + hashMap);
        OkManager.getInstance().doPost(CorrelationOrderListActivity.this, url, hashMap, new ResponseCallback<Response>(CorrelationOrderListActivity.this) {
            @Override
            public void ok(Response response) throws Exception {
                // Success and failure both reload from the server, so the screen shows the stored
                // amounts even after a rejected save; failure also clears hjje.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    getOrders();   //内有initData();
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    hjje = "0";
                    getOrders();   //内有initData();
                }
            }
        });
    }

    /**
     * Reloads the linked orders for receive_id, turns them back into the json string, and calls
     * initData so the list is rebuilt from json as on first show.
     */
    private void getOrders() {


        HashMap<String, Object> map = new HashMap<>();
        map.put("receive_id", receive_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getReceiveInfo", map, new ResponseCallback<getReceiveInfoBean>(this) {
            @Override
            public void ok(getReceiveInfoBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        if (bean.getBody().getOrders() != null) {
                            // mData briefly points at the server list; initData then clears that
                            // same list and refills it from json.
                            mData = (ArrayList) bean.getBody().getOrders();

                            // Each row is copied with only the fields the screen uses, and the
                            // third constructor argument is set to "".
                            ArrayList<ReceiptsDetailsOrdersBean> mData_ = new ArrayList<>();
                            mData_.clear();
                            if (mData != null) {
                                for (int i = 0; i < mData.size(); i++) {

                                    mData_.add(new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(), mData.get(i).getOrder_noid(), "", mData.get(i).getOrder_price(), mData.get(i).getAct_pay(), mData.get(i).getOrder_act_pay(), mData.get(i).getAdd_time(), mData.get(i).getSale_type()));

                                }
                            }

                            // Writing json is what feeds the new rows into initData.
                            json = new Gson().toJson(mData_);

                        } else {
                            // With no orders, json is emptied so initData skips parsing and mData
                            // keeps its current contents.
                            json = "";
                        }
                        // ddjsje is refreshed from the body so the right-hand total tracks the
                        // server.
                        ddjsje = bean.getBody().getOrder_price();
                        initData();
                    }
                } else {
                    NToast.shortToast(getApplication(), bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Removes one linked order from the record on the server, by its order id, at the endpoint
     * that matches order_type.
     */
    private void delReceiveOrder(int position) {
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("receive_id", receive_id);
        hashMap.put("sale_list_id", mData.get(position).getOrderid());
        String url = "";
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/delReceiveOrder";
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/delPayableOrder";
        }

        OkManager.getInstance().doPost(CorrelationOrderListActivity.this, url, hashMap, new ResponseCallback<Response>(CorrelationOrderListActivity.this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                    // Removing the row locally first updates mData before getOrders replaces the
                    // list.
                    mData.remove(position);
                    getOrders();   //内有initData();
                } else {
                    NToast.shortToast(getApplication(), response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * The menu button opens the order picker with the current rows, so already-linked orders can
     * be marked there.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Adding orders is blocked for list_type "1", the same as editing and deleting.
                if ("1".equals(list_type)) {
                    NToast.shortToast(CorrelationOrderListActivity.this, "订单" + str_sign + "生成的" + str_sign + "单，不支持该操作");
                    return;
                }
                // The id list is rebuilt from mData each time so it matches the rows on screen.
                if (orderIdList != null && orderIdList.size() > 0) {
                    orderIdList.clear();
                }
                if (mData != null) {
                    for (int i = 0; i < mData.size(); i++) {
                        orderIdList.add(mData.get(i).getOrderid());
                    }
                }
                Intent intent = new Intent(this, NewSelectBillsListActivity.class);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("fromsign", "CorrelationOrderListActivity");  //跳转来源记录
                intent.putExtra("name", customerName);
                intent.putExtra("order_type", order_type);
                intent.putExtra("orderData", mData);
                intent.putExtra("orderIdList", orderIdList);
                intent.putExtra("receive_id", receive_id);
                intent.putExtra("ssje_", ssje_);
                intent.putExtra("yhje_", yhje_);
                // This sends the computed sumje under the sumje_ key.
                intent.putExtra("sumje_", sumje);
                intent.putExtra("ddjsje_", ddjsje);  //订单的结算金额
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The picker and both detail screens use request code 1, so any of them returning result
        // code 1 reloads the list.
        if (requestCode == 1 && resultCode == 1) {
            //刷新关联订单列表
            getOrders();
        }

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_correlationorder_list;
    }

    /**
     * Reads the default display's size in pixels into screenW and screenH.
     */
    public void getScreenPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;    //px单位
        screenH = dm.heightPixels;   //px单位
    }

}
