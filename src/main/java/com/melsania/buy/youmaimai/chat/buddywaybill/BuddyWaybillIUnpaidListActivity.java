/*
 * Shows a paged list of unpaid waybills for the carrier id passed in the Intent, with a total
 * count and amount. Each row offers actions: open the detail screen, view the operation log,
 * delete, undo a delete, pay, enter a discount, or open contacts. initListener reads the extras,
 * sets the title and tab strip, wires search and builds the adapter. initData then attaches the
 * adapter, the row callbacks and pull-to-refresh, and loads page 1, so it relies on mAdapter
 * already existing. getData fetches a page into mDatas and setData hands it to the adapter and
 * refreshes the totals. The shared type_group, set by the tabs or by direction, goes as "type"
 * into most requests.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetOperationLogBean;
import com.melsania.buy.youmaimai.ui.book.logistic.contact.LogisticContactListActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomInputAmountDialog;
import com.melsania.buy.youmaimai.views.myDialog.OperationLogDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 未付款运单列表
 */
public class BuddyWaybillIUnpaidListActivity extends BaseActivity {

    /**
     * Created lazily on the first showProgressWithMsg(true), then reused for later shows and
     * dismissed on hide.
     */
    private ProgressHUD mProgressHUD;

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_wfk)
    TextView tv_wfk;
    @BindView(R.id.tv_je)
    TextView tv_je;
    /**
     * Built in initListener with mode 4 and the type_group of that moment; setData passes the
     * current mode and type_group again on every load.
     */
    private BuddyWaybillListAdapter mAdapter;

    /**
     * One-based page sent to the list request. It is reset to 1 by refresh, tab change, search,
     * payment and undo, and raised by one before each load-more, so two load-mores after a refresh
     * request page 3 with size 20.
     */
    private int page = 1;
    /**
     * Page size, sent as the "size" parameter of every list request.
     */
    private int per = 20;

    /**
     * Trimmed search text. When non-empty, getData sends it along with paging parameters.
     */
    String key = "";
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Rows on screen. Adapter callbacks pass a position that is looked up here. On refresh,
     * getData assigns the response body list to this field, so it is not always the instance the
     * adapter was built with; setData hands the current list to the adapter.
     */
    private List<BuddyWaybillListBean.Body> mDatas = new ArrayList<>();
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    @BindView(R.id.ll_print_style_1)
    LinearLayout ll_print_style_1;
    @BindView(R.id.ll_print_style_2)
    LinearLayout ll_print_style_2;
    @BindView(R.id.ll_print_style_3)
    LinearLayout ll_print_style_3;
    @BindView(R.id.tv_print_style_1)
    TextView tv_print_style_1;
    @BindView(R.id.tv_print_style_2)
    TextView tv_print_style_2;
    @BindView(R.id.tv_print_style_3)
    TextView tv_print_style_3;
    @BindView(R.id.view_print_style_1)
    View view_print_style_1;
    @BindView(R.id.view_print_style_2)
    View view_print_style_2;
    @BindView(R.id.view_print_style_3)
    View view_print_style_3;
    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;
    @BindView(R.id.ll_title2)
    LinearLayout ll_title2;
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    /**
     * Read from the "carrier_id" extra and sent with both the list request and the totals request.
     */
    private String carrier_id = "";
    /**
     * Read from the "direction" extra. "0" shows the three tabs; any other value hides them and is
     * copied into type_group.
     */
    private String direction = "0";
    /**
     * Holds "0", "1" or "2" when chosen by the tabs. It is sent as "type" by payment, discount,
     * status check, undo, operation log and totals requests, and it picks the order_type extra for
     * the detail screen.
     */
    private String type_group = "0";

    /**
     * Each tab shows only its own underline view, stores its type_group value, resets page to 1
     * and reloads. Back goes through onBackPressed so the caller gets RESULT_OK. The menu case
     * does nothing, and initListener hides that view anyway.
     */
    @OnClick({R.id.iv_back, R.id.tv_menu, R.id.ll_print_style_1, R.id.ll_print_style_2, R.id.ll_print_style_3})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_menu:
                break;
            case R.id.ll_print_style_1:
                view_print_style_1.setVisibility(View.VISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                type_group = "0";
                page = 1;
                getData(true);
                break;
            case R.id.ll_print_style_2:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.VISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                type_group = "1";
                page = 1;
                getData(true);
                break;
            case R.id.ll_print_style_3:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.VISIBLE);
                type_group = "2";
                page = 1;
                getData(true);
                break;

        }
    }

    /**
     * Runs before initData, because it creates mAdapter, which initData then attaches.
     */
    @Override
    protected void initListener() {

        tv_menu.setVisibility(View.GONE);
        // A missing extra yields null. A null direction fails the "0" check, so the else branch
        // copies null into type_group.
        carrier_id = getIntent().getStringExtra("carrier_id");
        direction = getIntent().getStringExtra("direction");
        // With direction "0" the tab strip is shown and labelled, and the first tab's value "0"
        // becomes the starting type_group.
        if (TextUtils.equals("0", direction)) {
            tv_title.setVisibility(View.VISIBLE);
            ll_title2.setVisibility(View.GONE);
            ll_screen.setVisibility(View.VISIBLE);
            tv_title.setText("未付款运单");
            type_group = "0";
            tv_print_style_1.setText("全部");
            tv_print_style_2.setText("销售承运");
            tv_print_style_3.setText("采购承运");
        } else {
            tv_title.setVisibility(View.VISIBLE);
            ll_title2.setVisibility(View.GONE);
            ll_screen.setVisibility(View.GONE);
            tv_title.setText("未付款运单");
            type_group = direction;
        }
        ll_count_price.setVisibility(View.VISIBLE);
        // Runs on the keyboard action of the search box. key is stored before the
        // special-character check, so rejected text is still sent by the next refresh or
        // load-more. Valid text restarts from page 1. Returning false leaves the default editor
        // handling in place.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                key = et_search.getText().toString().trim();
                if (!StringUtils.isSpecialChar(key)) {
                    page = 1;
                    mDatas.clear();
                    getData(true);
                }
                AppKeyBoardMgr.hideKeybord(et_search);
                return false;
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(manager);
        // Built after the branch above so it receives the type_group chosen from direction.
        mAdapter = new BuddyWaybillListAdapter(mContext, mDatas, 4, type_group);
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0);
        rv_list.addItemDecoration(recyclerViewDivider);
    }

    @Override
    protected void initData() {
        rv_list.setAdapter(mAdapter);
        setInitListener();

        // Refresh restarts at page 1 and replaces the list; load-more asks for the next page and
        // appends to it.
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });

        // First load, made once the adapter and listeners are in place.
        getData(true);
    }

    private void setInitListener() {
        // The adapter reports the tapped row position and an action code; each case below handles
        // one code against mDatas.get(pos).
        mAdapter.setOnItemClickListener(new BuddyWaybillListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int pos, int type, String name, String data) {
                switch (type) {
                    // Opens the detail screen with delivery_type fixed at 4. order_type is 0 for
                    // type_group "1" and 1 for type_group "2"; for "0" no order_type extra is
                    // added.
                    case 0:

                        Intent intent = new Intent(mContext, BuddyWaybillDetailActivity.class);
                        intent.putExtra("delivery_id", mDatas.get(pos).getId());
                        if ("1".equals(type_group)) {
                            intent.putExtra("order_type", 0);
                        } else if ("2".equals(type_group)) {
                            intent.putExtra("order_type", 1);
                        }
                        intent.putExtra("delivery_type", 4);
                        intent.putExtra("pay_state", mDatas.get(pos).getPay_state());
                        startActivity(intent);
                        break;
                    case 1:
                        setListener1(pos, name);
                        break;
                    case 2:
                        queryUser(pos);
                        break;
                    case 3:
                        undoDelete(pos);
                        break;
                    case 4:
                        // Empty amounts are written back into the row as "0" so the subtractions
                        // below always get two numbers.
                        if (TextUtils.isEmpty(mDatas.get(pos).getPrice())) {
                            mDatas.get(pos).setPrice("0");
                        }
                        if (TextUtils.isEmpty(mDatas.get(pos).getAct_pay())) {
                            mDatas.get(pos).setAct_pay("0");
                        }
                        // For pay_side "2" the dialog edits the paid amount, prefilled with
                        // act_pay, and is bounded by the total price. For example, price 100 and
                        // input 120 give -20, the warning shows and the dialog stays open.
                        if ("2".equals(mDatas.get(pos).getPay_side())) {
                            String hint = mDatas.get(pos).getAct_pay();
                            CustomInputAmountDialog dialog = new CustomInputAmountDialog(BuddyWaybillIUnpaidListActivity.this, "注：如您已创建对应的费⽤单，请及时进⾏修改!", hint, "确认", "取消", "编辑付款金额");
                            dialog.setListener(new CustomInputAmountDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok(String price) {
                                    // DoubleUtil.subtract returns a string, which is parsed back
                                    // to a float; a negative result means the input is larger than
                                    // the limit. dismiss runs only on the accepted path.
                                    if (Float.parseFloat(DoubleUtil.subtract(mDatas.get(pos).getPrice(), price)) < 0.0F) {
                                        NToast.shortToast(BuddyWaybillIUnpaidListActivity.this, "本次付款金额不能高于总金额");
                                    } else {
                                        dialog.dismiss();
                                        // Type 2 makes payDeliveryPrice post to the
                                        // update-paid-amount endpoint instead of the payment
                                        // endpoint.
                                        payDeliveryPrice(2, pos, price);
                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            // The outstanding amount is price minus act_pay, for example 100 − 30
                            // = 70. It is shown in the hint and used as the limit for the new
                            // payment.
                            String hint = DoubleUtil.subtract(mDatas.get(pos).getPrice(), mDatas.get(pos).getAct_pay());
                            String newHint = "本单据未付款金额:" + hint + "。注意：本次付款金额不能高于此金额";
                            CustomInputAmountDialog dialog = new CustomInputAmountDialog(BuddyWaybillIUnpaidListActivity.this, newHint, "", "确认", "取消", "输入付款金额");
                            dialog.setListener(new CustomInputAmountDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok(String price) {
                                    // With the outstanding 70, an input of 80 gives -10 and is
                                    // refused, while an input of 70 gives 0 and is accepted.
                                    if (Float.parseFloat(DoubleUtil.subtract(hint, price)) < 0.0F) {
                                        NToast.shortToast(BuddyWaybillIUnpaidListActivity.this, "本次付款金额不能高于未付款金额");
                                    } else {
                                        dialog.dismiss();
                                        payDeliveryPrice(1, pos, price);
                                    }
                                }
                            });
                            dialog.show();
                        }
                        break;
                    case 5:
                        DoubleUtil.subtract(mDatas.get(pos).getPrice(), mDatas.get(pos).getAct_pay());
                        // Discount dialog, opened with no hint or default value.
                        CustomInputAmountDialog dialog = new CustomInputAmountDialog(BuddyWaybillIUnpaidListActivity.this, "", "", "确认", "取消", "输入优惠金额");
                        dialog.setListener(new CustomInputAmountDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok(String price) {
                                // The discount is checked against the amount already paid
                                // (act_pay), not the total price. With act_pay 30, a discount of
                                // 40 gives -10 and is refused.
                                if (Float.parseFloat(DoubleUtil.subtract(mDatas.get(pos).getAct_pay(), price)) < 0.0F) {
                                    NToast.shortToast(BuddyWaybillIUnpaidListActivity.this, "优惠⾦额不能⼤于运单⾦额已付款⾦额。");
                                } else {
                                    dialog.dismiss();
                                    updatePreferPrice(pos, price);
                                }
                            }
                        });
                        dialog.show();
                        break;
                    // Opens the logistics contact list for this row's delivery id.
                    case 6:
                        startActivity(new Intent(mContext, LogisticContactListActivity.class)
                                .putExtra("delivery_id", mDatas.get(pos).getId()));
                        break;
                }
            }
        });

    }

    /**
     * 付款
     */
    private void payDeliveryPrice(int type, int pos, String price) {
        // The "type" field sent here is the current type_group. The method's own type argument
        // only selects the endpoint below.
        HashMap<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("delivery_id", mDatas.get(pos).getId());
        map.put("type", type_group);

        String url;
        // 2 updates an already-paid amount; any other value records a new payment. Either success
        // shows the server message and reloads from page 1.
        if (type == 2) {
            url = "https://buy.melsania.com/api.php/updateActPrice";
        } else {
            url = "https://buy.melsania.com/api.php/payDeliveryPrice";
        }
        OkManager.getInstance().doPost(BuddyWaybillIUnpaidListActivity.this, url, map, new ResponseCallback<CheckBillStatusBean>(this) {
            @Override
            public void ok(CheckBillStatusBean response) throws Exception {
                // Both branches show the server message. A successful payment reloads the list.
                if (response.getHead() != null && "200".equals(response.getHead().getCode())) {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    page = 1;
                    getData(true);
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });

    }

    /**
     * 更新优惠
     */
    private void updatePreferPrice(int pos, String price) {
        // Posts the discount with the same fields and endpoint as a normal payment. On either
        // result it only shows the server message and does not reload the list, so the row keeps
        // its old figures until the next refresh.
        HashMap<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("delivery_id", mDatas.get(pos).getId());
        map.put("type", type_group);
        OkManager.getInstance().doPost(BuddyWaybillIUnpaidListActivity.this, "https://buy.melsania.com/api.php/payDeliveryPrice", map, new ResponseCallback<CheckBillStatusBean>(this) {
            @Override
            public void ok(CheckBillStatusBean response) throws Exception {
                if (response.getHead() != null && "200".equals(response.getHead().getCode())) {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Takes the five status values from queryUser. The confirmation wording depends on whether
     * type_group is "1". After the user confirms, the checks run in order: whether_del "2" shows
     * cannotDelete, "3" shows a toast, unbundling "1" goes to finishWaybill, and anything else
     * deletes directly. A whether_del of "2" or "3" therefore wins over unbundling.
     */
    private void deleteNoFaDF(int pos, String whether_del, String del_where_side, String unbundling, String unbundling_side, String update_returned_status) {
        String whether_del2 = "";
        String del_where_side2 = "";
        if (TextUtils.equals("1", type_group)) {
            whether_del2 = "由于您是运单发单⽅，删除该运单意味着向承运物流发起退运，确认删除吗？";
            del_where_side2 = "";
        } else {
            whether_del2 = "由于您不是该运单的发单⽅，删除该运单不会向承运物流发起退运，确认删除吗？";
            del_where_side2 = "注: 如果您想退运该运单，请联系运单的发单⽅或物流⽅。";
        }
        CustomBaseDialog dialog = new CustomBaseDialog(BuddyWaybillIUnpaidListActivity.this, whether_del2, del_where_side2, "确认", "取消", "确认删除吗", "8");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();

                if ("2".equals(whether_del)) {
                    cannotDelete(pos, whether_del, del_where_side, unbundling, unbundling_side,update_returned_status);
                } else if ("3".equals(whether_del)) {
                    NToast.shortToast(mContext, "3已经在申请退运中");
                } else if ("1".equals(unbundling)) {
                    finishWaybill(pos, whether_del, del_where_side, unbundling, unbundling_side,update_returned_status);
                } else {
                    // The direct delete sends del_where_side "2" and update_returned_status "0"
                    // instead of the server's values, together with the row's jsr_side as
                    // del_side.
                    delBill("2", mDatas.get(pos).getId(), mDatas.get(pos).getJsr_side(), "0");
                }
            }
        });
        dialog.show();
    }

    /**
     * 删除运单会解绑原订单的关系，确定删除吗
     */
    private void finishWaybill(int pos, String whether_del, String del_where_side, String unbundling, String unbundling_side, String update_returned_status) {
        if (TextUtils.equals("1", type_group)) {
        }
        // Second confirmation, shown only when unbundling is "1". Confirming unlinks the waybill
        // from its order and then deletes it through orderUnRelevanceDelivery.
        CustomBaseDialog dialog = new CustomBaseDialog(BuddyWaybillIUnpaidListActivity.this, "删除该运单会解绑与原订单的关系，确定删除吗？", "注：当前运单已承运完成，此时删除运单不会发起退运。", "确认", "取消", "确认删除吗", "8");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                orderUnRelevanceDelivery(pos, whether_del, del_where_side, unbundling, unbundling_side,update_returned_status);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 无法删除运单
     */
    private void cannotDelete(int pos, String whether_del, String del_where_side, String unbundling, String unbundling_side, String update_returned_status) {
        // Information dialog only; both buttons just dismiss it and no request is sent.
        CustomBaseDialog dialog = new CustomBaseDialog(mContext, "当前运单承运⽅天和物流正在承运中，您需要联系承运⽅中\u2f4c此运单后，才能操作成功！", "确认", "联系承运⽅", "\u2f46法\u2f74即删除!");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 查询用户是否有权利删除
     */
    private void queryUser(int pos) {
        // Asks the server for the row's delete status. On code 200 the five body fields are
        // forwarded unchanged to deleteNoFaDF; otherwise the server message is shown and the flow
        // stops.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bill_id", mDatas.get(pos).getId());
        map.put("type", type_group);
        OkManager.getInstance().doPost(mContext, "https://buy.melsania.com/api.php/checkBillStatus", map, new ResponseCallback<CheckBillStatusBean>(mContext) {
            @Override
            public void ok(CheckBillStatusBean response) throws Exception {
                if (response.getHead() != null && "200".equals(response.getHead().getCode())) {
                    String whether_del = response.getBody().getWhether_del();
                    String del_where_side = response.getBody().getDel_where_side();
                    String unbundling = response.getBody().getUnbundling();
                    String unbundling_side = response.getBody().getUnbundling_side();
                    String update_returned_status = response.getBody().getUpdate_returned_status();
                    deleteNoFaDF(pos, whether_del, del_where_side, unbundling, unbundling_side, update_returned_status);
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });

    }

    /**
     * 删除运单会解绑原订单的关系
     */
    private void orderUnRelevanceDelivery(int pos, String whether_del, String del_where_side, String unbundling, String unbundling_side, String update_returned_status) {
        // Sends the row id and the server's unbundling_side. Only after a 200 reply does it call
        // delBill, with the server's del_where_side and update_returned_status and the row's
        // jsr_side, so unlinking always comes before deleting.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bill_id", mDatas.get(pos).getId());
        map.put("unbundling_side", unbundling_side);
        OkManager.getInstance().doPost(BuddyWaybillIUnpaidListActivity.this, "https://buy.melsania.com/api.php/orderUnRelevanceDelivery", map, new ResponseCallback<CheckBillStatusBean>(BuddyWaybillIUnpaidListActivity.this) {
            @Override
            public void ok(CheckBillStatusBean response) throws Exception {
                if (response.getHead() != null && "200".equals(response.getHead().getCode())) {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    // pos is read again inside the callback, so it indexes whatever mDatas holds
                    // when the reply arrives.
                    delBill(del_where_side, mDatas.get(pos).getId(), mDatas.get(pos).getJsr_side(), update_returned_status);
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 删除运单
     */
    private void delBill(String del_where_side, String bill_id, String del_side, String update_returned_status) {
        // Last step of both delete paths. On either result it only shows the server message and
        // does not reload the list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("del_where_side", del_where_side);
        map.put("bill_id", bill_id);
        map.put("del_side", del_side);
        map.put("update_returned_status", update_returned_status);
        OkManager.getInstance().doPost(BuddyWaybillIUnpaidListActivity.this, "https://buy.melsania.com/api.php/delBill", map, new ResponseCallback<CheckBillStatusBean>(this) {
            @Override
            public void ok(CheckBillStatusBean response) throws Exception {
                if (response.getHead() != null && "200".equals(response.getHead().getCode())) {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 撤销删除
     */
    private void undoDelete(int pos) {
        // Asks for confirmation first. Only the OK button sends the undo request, and a 200 reply
        // reloads from page 1.
        CustomBaseDialog dialog = new CustomBaseDialog(BuddyWaybillIUnpaidListActivity.this, "撤销删除会影响未付款运单的统计，确定要撤销吗？", "注：撤销删除不会重新发起承运，只⽤于您内部单据的调整。", "确认", "取消", "提示", "8");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", type_group);
                map.put("id", mDatas.get(pos).getId());
                OkManager.getInstance().doPost(mContext, "https://buy.melsania.com/api.php/repealDel", map, new ResponseCallback<CheckBillStatusBean>(mContext) {
                    @Override
                    public void ok(CheckBillStatusBean response) throws Exception {
                        if (response.getHead() != null && "200".equals(response.getHead().getCode())) {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                            page = 1;
                            getData(true);
                        } else {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                        }
                    }
                });

            }
        });
        dialog.show();
    }

    /**
     * Fetches the operation log for the row's delivery id and current type_group. It uses the
     * string callback and parses the JSON itself. A 200 reply with a body opens OperationLogDialog
     * titled with the row name; a null body shows a toast; any other code shows the server
     * message.
     */
    private void setListener1(int pos, String name) {
        HashMap<String, Object> map = new HashMap<>();
        mDatas.get(pos).getId();
        map.put("type", type_group);
        map.put("delivery_id", mDatas.get(pos).getId());
        OkManager.getInstance().doPost("https://buy.melsania.com/api.php/getOperationLog", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    GetOperationLogBean bean = JsonUtils.fromJson(response, GetOperationLogBean.class);
                    if ("200".equals(bean.getHead().getCode())) {
                        if (bean.getBody() != null) {
                            // Both dialog buttons only dismiss it; the input and isOriginal values
                            // passed to ok are not used.
                            OperationLogDialog customDialog1 = new OperationLogDialog(mContext, bean.getBody(), name);
                            customDialog1.setListener(new OperationLogDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    customDialog1.dismiss();
                                }

                                @Override
                                public void ok(String input, int isOriginal) {
                                    customDialog1.dismiss();

                                }
                            });
                            customDialog1.show();
                        } else {
                            NToast.shortToast(mContext, "暂无运单明细");
                        }
                    } else {
                        NToast.shortToast(mContext, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(String msg) {
                // Network failure gets a fixed message, not a server message.
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Routes the base class back action through onBackPressed so the result is set the same way as
     * for the hardware back key.
     */
    @Override
    protected void onBackClicked() {
        onBackPressed();
    }

    /**
     * Layout resource this activity inflates, shared with the other waybill list screen layout
     * name.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_buddy_waybill_list;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * refresh true replaces the list and ends the refresh animation; false appends and ends the
     * load-more animation. The spinner shown here is hidden at the start of the reply handler.
     */
    private void getData(final boolean refresh) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        // Page and size are always sent; a search key is added when present. type_group is never
        // part of this request.
        map.put("page", page);
        map.put("size", per);
        if (!TextUtils.isEmpty(key)) {
            map.put("key", key);
        }
        map.put("carrier_id", carrier_id);
        // Only carrier_id, page, size and the optional key go to this endpoint.
        OkManager.getInstance().doPost(BuddyWaybillIUnpaidListActivity.this, "https://buy.melsania.com/api.php/getNonPayDeliveryList", map, new ResponseCallback<BuddyWaybillListBean>(this) {
            @Override
            public void ok(BuddyWaybillListBean response) throws Exception {
                showProgress(false);
                // getCode() is compared directly, so the head must be present here, unlike in the
                // other callbacks.
                if (response.getHead().getCode().equals("200")) {
                    if (refresh) {
                        mDatas.clear();
                        // A null body after a refresh leaves the just-cleared list, which shows an
                        // empty screen.
                        if (response.getBody() != null) {
                            mDatas = response.getBody();
                        }
                        rl_refresh.finishRefresh();
                    } else {
                        if (response.getBody() != null) {
                            // For example, 20 rows plus a second page of 20 gives 40 rows.
                            mDatas.addAll(response.getBody());
                        }
                        rl_refresh.finishLoadMore();
                    }
                    // Every successful load goes through setData, which also refreshes the totals.
                    if (mDatas != null) {
                        setData(mDatas);
                    }
                } else {
                    // A non-200 reply empties the visible list.
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });


    }

    /**
     * Gives the adapter the current list with mode 4 and type_group, then reloads the totals, so
     * the totals follow every successful page load, including load-more.
     */
    private void setData(List<BuddyWaybillListBean.Body> datas) {
        mAdapter.setData(datas, 4, type_group);
        getNonPayDeliveryStaticByAll();
    }

    /**
     * 根据承运⽅id获取所属关系订单统计模式
     */
    private void getNonPayDeliveryStaticByAll() {
        // Sends carrier_id and type_group, and on 200 writes the returned count and amount strings
        // to tv_wfk and tv_je as they are.
        HashMap<String, Object> map = new HashMap<>();
        map.put("carrier_id", carrier_id);
        map.put("type", type_group);

        OkManager.getInstance().doPost(BuddyWaybillIUnpaidListActivity.this, "https://buy.melsania.com/api.php/getNonPayDeliveryStaticByAll", map, new ResponseCallback<NonPayDeliveryStaticByAllBean>(this) {
            @Override
            public void ok(NonPayDeliveryStaticByAllBean response) throws Exception {
                if (response.getHead() != null && "200".equals(response.getHead().getCode())) {
                    tv_wfk.setText(response.getBody().getTotal_num());
                    tv_je.setText(response.getBody().getTotal_price());
                } else {
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }
        });


    }

    /**
     * Always returns RESULT_OK with an empty Intent and finishes directly, without calling the
     * superclass method.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Shows or hides the loading HUD with the standard loading text.
     */
    @Override
    public void showProgress(boolean show) {
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * The first show creates the HUD with the given message and later shows reuse it. A hide
     * before any show does nothing, because the HUD is still null.
     */
    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) mProgressHUD.dismiss();
        }
    }
}
