/*
 * Shows a paged list of waybills exchanged with one carrier and runs the per-row actions the list
 * adapter reports: opening details, showing the operation log, deleting, undoing a delete,
 * recording payments or discounts, and opening cost sheets. Intent extras fix the carrier, the
 * direction and the first delivery_type, while the tabs, the two-button title and the search box
 * change type_group, delivery_type and key. Each of these changes resets page and calls getData,
 * which posts to the server and hands the result to the adapter through setData. Deletion is a
 * chain: queryUser asks the server for the row's status, deleteNoFaDF picks a branch from it, and
 * finishWaybill and orderUnRelevanceDelivery optionally run before delBill. An EventBus
 * subscription lets other screens force a reload while this activity is alive.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.melsania.buy.youmaimai.model.event.RefreshBuddyWay;
import com.melsania.buy.youmaimai.model.javabean.GetOperationLogBean;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostSheetDetailActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.NewCostSheetActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuddyWaybillListActivity extends BaseActivity {


    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_title2)
    LinearLayout ll_title2;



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

    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.tv_title2)
    TextView tv_title2;



    /**
     * 1-based page index sent to the server; load-more increments it and every refresh path sets
     * it back to 1, so pulling up twice after a refresh requests pages 2 and 3.
     */
    private int page = 1;
    /**
     * Page size, sent as size only when no search key is set.
     */
    private int per = 20;
    /**
     * Current search text, set from the editor action; an empty key means an unfiltered list.
     */
    String key = "";
    private ProgressHUD mProgressHUD;
    private BuddyWaybillListAdapter mAdapter;
    /**
     * Which list tab is active: 1 to 3 come from the three tabs, and 4 (only possible through the
     * intent) switches getData to the unpaid endpoint.
     */
    private int delivery_type = 1;
    /**
     * Rows behind the adapter; getData may replace this reference with the response body, so code
     * that indexes it by position reads whatever list was loaded last.
     */
    private List<BuddyWaybillListBean.Body> mDatas = new ArrayList<>();
    private String carrier_id = "";
    private String direction = "0";
    /**
     * Sent as type to most endpoints and passed to the adapter; if direction is neither "0" nor
     * present, it copies direction, so a missing extra leaves it null.
     */
    private String type_group = "1";              //   1销售承运 2 采购承运


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_buddy_waybill_list;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so onMessageEvent only fires while the
        // activity exists.
        EventBus.getDefault().register(this);
        carrier_id = getIntent().getStringExtra("carrier_id");
        direction = getIntent().getStringExtra("direction");
        delivery_type = getIntent().getIntExtra("delivery_type", 1);
        // Direction "0" shows the two-button title and starts on type_group "1"; any other value
        // hides it and uses direction itself as type_group.
        if (TextUtils.equals("0", direction)) {//收发单
            tv_title.setVisibility(View.GONE);
            ll_title2.setVisibility(View.VISIBLE);
            tv_title2.setText("销售承运");
            tv_purchase2.setText("采购承运");
            type_group = "1";
        } else {
            tv_title.setVisibility(View.VISIBLE);
            ll_title2.setVisibility(View.GONE);
            tv_title.setText("好友运单列表");
            type_group = direction;
        }

        // For every delivery_type other than 4 the first tab's underline is shown; with 4 all
        // three stay as in the layout.
        if (delivery_type != 4) {
            view_print_style_1.setVisibility(View.VISIBLE);
            view_print_style_2.setVisibility(View.INVISIBLE);
            view_print_style_3.setVisibility(View.INVISIBLE);
        }
        //输入法下的搜索按钮
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Trimmed before use, so a key of only spaces behaves like an empty search.
            key = et_search.getText().toString().trim();
            // Text with special characters leaves key set but triggers no reload; the keyboard is
            // hidden either way.
            if (!StringUtils.isSpecialChar(key)) {
                page = 1;
                mDatas.clear();
                getData(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            // Returning false lets the editor run its default action after this handler.
            return false;
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(manager);
        // The adapter gets the launch-time delivery_type and type_group here; later tab changes
        // reach it through setData after each load.
        mAdapter = new BuddyWaybillListAdapter(mContext, mDatas, delivery_type, type_group);
        //添加分割线
        rv_list.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_10dp, 0));
    }

    @Override
    protected void initData() {
        rv_list.setAdapter(mAdapter);
        setInitListener();
        rl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page before the request; getData(false) appends the result
                // instead of replacing it.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
        getData(true);
    }

    private void setInitListener() {
        // The adapter reports every row action through one callback; state selects the action and
        // position indexes mDatas at the moment of the click.
        mAdapter.setOnItemClickListener(new BuddyWaybillListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int postion, int state, String answers, String extra) {
                switch (state) {
                    case 0:
                        // Opens the detail screen; order_type is 0 for type_group "1", 1 for "2",
                        // and not sent for any other value.
                        Intent intent = new Intent(mContext, BuddyWaybillDetailActivity.class);
                        intent.putExtra("delivery_id", mDatas.get(postion).getId());
                        if ("1".equals(type_group)) {
                            intent.putExtra("order_type", 0);
                        } else if ("2".equals(type_group)) {
                            intent.putExtra("order_type", 1);
                        }
                        intent.putExtra("delivery_type", delivery_type);
                        intent.putExtra("pay_state", mDatas.get(postion).getPay_state());
                        startActivity(intent);
                        break;
                    case 1:
                        setListener1(postion, answers);
                        break;
                    case 2:
                        queryUser(postion);
                        break;
                    case 3:
                        undoDelete(postion);
                        break;
                    case 4:
                        // Empty price and act_pay are written back into the row as "0" so the
                        // subtraction and parsing below get numbers.
                        if (TextUtils.isEmpty(mDatas.get(postion).getPrice())) {
                            mDatas.get(postion).setPrice("0");
                        }
                        if (TextUtils.isEmpty(mDatas.get(postion).getAct_pay())) {
                            mDatas.get(postion).setAct_pay("0");
                        }
                        // Pay side "2" edits the already paid amount (payDeliveryPrice type 2,
                        // updateActPrice endpoint), pre-filled with act_pay; any other side
                        // records a new payment (type 1).
                        if ("2".equals(mDatas.get(postion).getPay_side())) {//付款
                            String pay_account_amount = mDatas.get(postion).getAct_pay();

                            CustomInputAmountDialog dialog = new CustomInputAmountDialog(BuddyWaybillListActivity.this, "注：如您已创建对应的费⽤单，请及时进⾏修改!", pay_account_amount, "确认", "取消", "编辑付款金额");
                            dialog.setListener(new CustomInputAmountDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok(String price) {
                                    // Rejects an edited paid amount when price minus the input is
                                    // negative; with price 100 an input of 120 gives -20 and only
                                    // a toast is shown, while 80 closes the dialog and posts.
                                    if (Float.parseFloat(DoubleUtil.subtract(mDatas.get(postion).getPrice(), price)) < 0) {
                                        NToast.shortToast(BuddyWaybillListActivity.this, "本次付款金额不能高于总金额");
                                    } else {
                                        dialog.dismiss();
                                        payDeliveryPrice(2, postion, price);

                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            // Unpaid remainder shown in the hint and used as the upper bound; with
                            // price 100 and act_pay 30 it is 70.
                            String pay_account = DoubleUtil.subtract(mDatas.get(postion).getPrice(), mDatas.get(postion).getAct_pay());
                            String remark = "本单据未付款金额:" + pay_account + "。注意：本次付款金额不能高于此金额";
                            CustomInputAmountDialog dialog = new CustomInputAmountDialog(BuddyWaybillListActivity.this, remark, "", "确认", "取消", "输入付款金额");
                            dialog.setListener(new CustomInputAmountDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok(String price) {
                                    LogUtils.d("-账户信息-", "-收款----price---:" + price);
                                    // An input above the remainder makes the difference negative
                                    // and is refused; with remainder 70, entering 70 passes and 71
                                    // is refused.
                                    if (Float.parseFloat(DoubleUtil.subtract(pay_account, price)) < 0) {
                                        NToast.shortToast(BuddyWaybillListActivity.this, "本次付款金额不能高于未付款金额");
                                    } else {
                                        dialog.dismiss();
                                        payDeliveryPrice(1, postion, price);
                                    }
                                }
                            });
                            dialog.show();
                        }
                        break;
                    case 5:
                        // Calculated here but not used by the discount dialog below.
                        String pay_account = DoubleUtil.subtract(mDatas.get(postion).getPrice(), mDatas.get(postion).getAct_pay());
                        CustomInputAmountDialog inputAmountDialog = new CustomInputAmountDialog(BuddyWaybillListActivity.this, "", "", "确认", "取消", "输入优惠金额");
                        inputAmountDialog.setListener(new CustomInputAmountDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                inputAmountDialog.dismiss();
                            }

                            @Override
                            public void ok(String remake) {
                                // The discount check compares against act_pay, not price: with
                                // act_pay 30 a discount of 40 is refused and 30 is accepted.
                                if (Float.parseFloat(DoubleUtil.subtract(mDatas.get(postion).getAct_pay(), remake)) < 0) {
                                    NToast.shortToast(BuddyWaybillListActivity.this, "优惠⾦额不能⼤于运单⾦额已付款⾦额。");
                                } else {
                                    inputAmountDialog.dismiss();
                                    updatePreferPrice(postion, remake);
                                }
                            }
                        });
                        inputAmountDialog.show();
                        break;
                    case 6://生成费用单
                        //已付未付金额差
                        BuddyWaybillListBean.Body body = mDatas.get(postion);
                        // Empty price or act_pay count as "0"; the difference is formatted and,
                        // when it formats as "0.00" (for example price 50 with act_pay 50), no
                        // cost sheet is opened.
                        String price = !body.getPrice().isEmpty() ? body.getPrice() : "0";
                        String act_price = !body.getAct_pay().isEmpty() ? body.getAct_pay() : "0";
                        double price_erc = MathUtils.sub(Double.parseDouble(price), Double.parseDouble(act_price));
                        String format = MathUtils.DF(price_erc);
                        Log.e("ssss", format);
                        if (format.equals("0.00")) {
                            toast("请设置金额");
                        } else {
                            // The formatted outstanding amount is passed on as the new cost
                            // sheet's amount together with the row's id, customer type and
                            // carrier.
                            NewCostSheetActivity.start(mContext,
                                    body.getId(),
                                    body.getCustomer_type_id(),
                                    format,
                                    body.getCarrier_id(),
                                    body.getCarrier_name());
                        }

                        break;
                    case 7:
                        // For this state the adapter's answers string is passed directly as the
                        // cost sheet identifier.
                        CostSheetDetailActivity.start(mContext, answers);
                        break;
                }
            }
        });
    }

    /**
     * @param type 2 时修改实付金额，其余为录入付款
     * @param p    当前位置
     */
    private void payDeliveryPrice(int type, int p, String pay_account_erro) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("price", pay_account_erro);
        params.put("delivery_id", mDatas.get(p).getId());
        // Sends the current type_group, so a tab switch between opening the dialog and confirming
        // changes what is sent.
        params.put("type", type_group);
        String url = "https://api.waybill.example/api.php/payDeliveryPrice";
        // Type 2 swaps the endpoint to updateActPrice; every other value keeps payDeliveryPrice.
        if (type == 2) {
            url = "https://api.waybill.example/api.php/updateActPrice";
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<CheckBillStatusBean>(this) {
            @Override
            public void ok(CheckBillStatusBean bean) throws Exception {
                // On a non-200 reply the server message is still shown, but the list is not
                // reloaded.
                if (bean.getHead() != null && "200".equals(bean.getHead().getCode())) {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                    page = 1;
                    getData(true);
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Posts a discount amount to the same payDeliveryPrice endpoint; unlike payDeliveryPrice it
     * shows the server message without reloading the list.
     */
    private void updatePreferPrice(int p, String offer_one_price) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        //优惠价格
        params.put("price", offer_one_price);
        params.put("delivery_id", mDatas.get(p).getId());
        params.put("type", type_group);
        OkManager.getInstance().doPost(this, "https://api.waybill.example/api.php/payDeliveryPrice", params, new ResponseCallback<CheckBillStatusBean>(this) {
            @Override
            public void ok(CheckBillStatusBean bean) throws Exception {
                if (bean.getHead() != null && "200".equals(bean.getHead().getCode())) {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });
    }


    /**
     * 删除好友运单
     */
    private void deleteNoFaDF(int p, String whetherDel, String del_where_side, String unbundling, String unbundling_side, String update_returned_status) {
        // Dialog text depends on type_group: "1" gets a warning with no note, any other value gets
        // a different warning plus a note.
        String ss = "";
        String note = "";
        if (TextUtils.equals("1", type_group)) {
            ss = "由于您是运单发单⽅，删除该运单意味着向承运物流发起退运，确认删除吗？";
            note = "";
        } else {
            ss = "由于您不是该运单的发单⽅，删除该运单不会向承运物流发起退运，确认删除吗？";
            note = "注: 如果您想退运该运单，请联系运单的发单⽅或物流⽅。";
        }
        CustomBaseDialog dialog = new CustomBaseDialog(BuddyWaybillListActivity.this, ss, note, "确认", "取消", "确认删除吗", "8");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                // Branch order matters: whetherDel "2" or "3" stops before the unbundling check,
                // so a bill that is still being carried never reaches finishWaybill or delBill.
                if ("2".equals(whetherDel)) {
                    //弹窗不能直接删除
                    cannotDelete(p, whetherDel, del_where_side, unbundling, unbundling_side, update_returned_status);
                } else if ("3".equals(whetherDel)) {
                    NToast.shortToast(mContext, "3已经在申请退运中");
                } else if ("1".equals(unbundling)) {
                    finishWaybill(p, whetherDel, del_where_side, unbundling, unbundling_side, update_returned_status);
                } else {
                    // Plain delete path: fixed del_where_side "2" and update_returned_status "0",
                    // with the row's jsr_side as the deleting side.
                    delBill("2", mDatas.get(p).getId(), mDatas.get(p).getJsr_side(), "0");
                }
            }
        });
        dialog.show();

    }

    /**
     * 解绑
     */
    private void finishWaybill(int p, String whetherDel, String del_where_side, String unbundling, String unbundling_side, String update_returned_status) {
        String ss = "";
        if (TextUtils.equals("1", type_group)) {
            ss = "删除该运单会解绑与原订单的关系，确定删除吗？";
        } else {
            ss = "删除该运单会解绑与原订单的关系，确定删除吗？";
        }
        // This assignment overrides the branch above, so both type_group cases show the same
        // message.
        ss = "删除该运单会解绑与原订单的关系，确定删除吗？";
        CustomBaseDialog dialog = new CustomBaseDialog(BuddyWaybillListActivity.this, ss, "注：当前运单已承运完成，此时删除运单不会发起退运。", "确认", "取消", "确认删除吗", "8");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                orderUnRelevanceDelivery(p, whetherDel, del_where_side, unbundling, unbundling_side, update_returned_status);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Only informs the user: both buttons just dismiss, so no request is sent and the row stays as
     * it is.
     */
    private void cannotDelete(int p, String whetherDel, String del_where_side, String unbundling, String unbundling_side, String update_returned_status) {
//       弹窗
        CustomBaseDialog dialog = new CustomBaseDialog(mContext, "当前运单承运⽅天和物流正在承运中，您需要联系承运⽅中⽌此运单后，才能操作成功！", "确认", "联系承运⽅", "⽆法⽴即删除!");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 查询运单状态后进入删除流程
     */
    private void queryUser(int p) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("bill_id", mDatas.get(p).getId());
        params.put("type", type_group);
        OkManager.getInstance().doPost(mContext, "https://api.waybill.example/api.php/checkBillStatus", params, new ResponseCallback<CheckBillStatusBean>(mContext) {
            @Override
            public void ok(CheckBillStatusBean bean) throws Exception {
                if (bean.getHead() != null && "200".equals(bean.getHead().getCode())) {
                    String whether_del = bean.getBody().getWhether_del();
                    String del_where_side = bean.getBody().getDel_where_side();
                    String unbundling = bean.getBody().getUnbundling();
                    String unbundling_side = bean.getBody().getUnbundling_side();
                    String update_returned_status = bean.getBody().getUpdate_returned_status();
                    // delivery_type 1 adds one more confirmation before the common delete dialog;
                    // other tabs go straight to it.
                    if (delivery_type == 1) {
                        CustomBaseDialog dialog = new CustomBaseDialog(mContext, "由于您是付款⽅，删除该运单可能会影响与物流好友的未付款运单的统计，要继续删除吗？", "确认", "取消", "提示");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                deleteNoFaDF(p, whether_del, del_where_side, unbundling, unbundling_side, update_returned_status);
                            }
                        });
                        dialog.show();
                    } else {
                        deleteNoFaDF(p, whether_del, del_where_side, unbundling, unbundling_side, update_returned_status);
                    }

                }else{
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Unbinds the waybill from its order and, only on a 200 reply, deletes it with the server's
     * del_where_side and update_returned_status.
     */
    private void orderUnRelevanceDelivery(int p, String whetherDel, String del_where_side, String unbundling, String unbundling_side, String update_returned_status) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("bill_id", mDatas.get(p).getId());
        params.put("unbundling_side", unbundling_side);
        OkManager.getInstance().doPost(this, "https://api.waybill.example/api.php/orderUnRelevanceDelivery", params, new ResponseCallback<CheckBillStatusBean>(this) {
            @Override
            public void ok(CheckBillStatusBean bean) throws Exception {
                if (bean.getHead() != null && "200".equals(bean.getHead().getCode())) {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                    // Reads mDatas at index p when the reply arrives, so a reload in between would
                    // make it use the row now at that position.
                    delBill(del_where_side, mDatas.get(p).getId(), mDatas.get(p).getJsr_side(), update_returned_status);
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Final delete request; it shows the server message but does not reload the list, so the row
     * stays visible until the next refresh.
     */
    private void delBill(String delWhereSide, String id, String delSide, String updateReturnedStatus) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("del_where_side", delWhereSide);
        params.put("bill_id", id);
        params.put("del_side", delSide);
        params.put("update_returned_status", updateReturnedStatus);
        OkManager.getInstance().doPost(this, "https://api.waybill.example/api.php/delBill", params, new ResponseCallback<CheckBillStatusBean>(this) {
            @Override
            public void ok(CheckBillStatusBean bean) throws Exception {
                if (bean.getHead() != null && "200".equals(bean.getHead().getCode())) {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                } else {
                    NToast.shortToast(mContext, bean.getHead().getMsg());
                }
            }
        });
    }


    /**
     * 撤销删除
     */

    private void undoDelete(int p) {
        // Confirmation first; the repealDel request is only built after OK, and a 200 reply
        // reloads from page 1.
        CustomBaseDialog dialog = new CustomBaseDialog(BuddyWaybillListActivity.this, "撤销删除会影响未付款运单的统计，确定要撤销吗？", "注：撤销删除不会重新发起承运，只⽤于您内部单据的调整。", "确认", "取消", "提示", "8");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("type", type_group);
                params.put("id", mDatas.get(p).getId());
                OkManager.getInstance().doPost(mContext, "https://api.waybill.example/api.php/repealDel", params, new ResponseCallback<CheckBillStatusBean>(mContext) {
                    @Override
                    public void ok(CheckBillStatusBean bean) throws Exception {
                        if (bean.getHead() != null && "200".equals(bean.getHead().getCode())) {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                            page = 1;
                            getData(true);
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                });

            }
        });
        dialog.show();
    }

    /**
     * Fetches the operation log for the row and shows it in a dialog; the answers string from the
     * adapter is handed to the dialog unchanged.
     */
    private void setListener1(int postion, String answers) {

        HashMap<String, Object> params = new HashMap<String, Object>();
        String delivery_id = mDatas.get(postion).getId();
        params.put("type", type_group);
        params.put("delivery_id", mDatas.get(postion).getId());
        // Uses the raw-string overload of doPost, so parsing and error handling are done here
        // rather than by ResponseCallback.
        OkManager.getInstance().doPost("https://api.waybill.example/api.php/getOperationLog", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetOperationLogBean operationLogBean = JsonUtils.fromJson(result, GetOperationLogBean.class);
                    if ("200".equals(operationLogBean.getHead().getCode())) {
                        // A 200 reply with no body shows a toast instead of an empty dialog.
                        if (operationLogBean.getBody() != null) {
                            OperationLogDialog dialog = new OperationLogDialog(mContext, operationLogBean.getBody(), answers);
                            dialog.setListener(new OperationLogDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok(String remake, int status) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            NToast.shortToast(mContext, "暂无运单明细");
                        }
                    } else {
                        NToast.shortToast(mContext, operationLogBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errormsg) {
                // Network failures produce a generic toast and no retry.
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads one page. flag true replaces the list (refresh, search, tab switch); false appends
     * (load more). When key is non-empty, key and page are sent, with no size. delivery_type 4
     * uses the unpaid endpoint, which gets neither type nor delivery_type.
     */
    private void getData(boolean flag) {
        // Shown before every request and hidden in the ok callback only after a reply arrives.
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(key)) {
            params.put("page", page);
            params.put("size", per);
        } else {
            params.put("key", key);
            params.put("page", page);
        }
        params.put("carrier_id", carrier_id);
        String url;
        if (delivery_type == 4) {
            url = "https://api.waybill.example/api.php/getNonPayDeliveryList";
        } else {
            url = "https://api.waybill.example/api.php/getFriendDeliveryList";//发给朋友
            params.put("type", type_group);
            params.put("delivery_type", delivery_type);//1为我付款，2为朋友付款
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<BuddyWaybillListBean>(this) {
            @Override
            public void ok(BuddyWaybillListBean bean) throws Exception {
                showProgress(false);
                // Any code other than 200 clears the rows and redraws, so a failed page wipes the
                // whole list, including rows from earlier pages.
                if (bean.getHead().getCode().equals("200")) {
                    if (flag) {
                        // On refresh the old rows are cleared and, if a body came back, the list
                        // reference is replaced by it; a null body leaves the cleared list.
                        mDatas.clear();
                        if (bean.getBody() != null) {
                            mDatas = bean.getBody();
                        }
                        // finishRefresh or finishLoadMore is only called on a 200 reply, matching
                        // the flag that started the request.
                        rl_refresh.finishRefresh();
                    } else {
                        if (bean.getBody() != null) {
                            mDatas.addAll(bean.getBody());
                        }
                        rl_refresh.finishLoadMore();
                    }

                    if (mDatas != null) {
                        // Passes the current delivery_type and type_group too, so the adapter
                        // always renders with the tab that was active when the reply arrived.
                        setData(mDatas);
                    }
                } else {
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }


            }
        });
    }


    private void setData(List<BuddyWaybillListBean.Body> data) {
        // The adapter receives the list and both mode values on every load.
        mAdapter.setData(data, delivery_type, type_group);
    }

    @OnClick({R.id.ll_print_style_1, R.id.ll_print_style_2, R.id.ll_print_style_3, R.id.tv_menu,
            R.id.iv_back, R.id.tv_purchase2, R.id.tv_title2})
    public void click(View view) {
        // Each tab click sets its underline, switches delivery_type to 1, 2 or 3, and reloads from
        // page 1; the search key is kept.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_print_style_1:
                view_print_style_1.setVisibility(View.VISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                delivery_type = 1;
                page = 1;
                getData(true);
                break;
            case R.id.ll_print_style_2:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.VISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                delivery_type = 2;
                page = 1;
                getData(true);
                break;
            case R.id.ll_print_style_3:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.VISIBLE);
                delivery_type = 3;
                page = 1;
                getData(true);
                break;
            case R.id.tv_menu:
                // Opens the unpaid list for the same carrier and direction; delivery_type and
                // type_group are not passed.
                Intent intent = new Intent(this, BuddyWaybillIUnpaidListActivity.class);
                intent.putExtra("carrier_id", carrier_id);
                intent.putExtra("direction", direction);
                startActivity(intent);
                break;
            case R.id.tv_purchase2:
                //采购承运
                type_group = "2";
                tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left));
                tv_title2.setTextColor(getResources().getColor(R.color.white));
                tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
                tv_purchase2.setTextColor(getResources().getColor(R.color.book_black));
                page = 1;
                getData(true);
                break;
            case R.id.tv_title2:
                //销售承运
                type_group = "1";
                tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
                tv_title2.setTextColor(getResources().getColor(R.color.book_black));
                tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
                tv_purchase2.setTextColor(getResources().getColor(R.color.white));
                page = 1;
                getData(true);
                break;
        }
    }

    @Override
    protected void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK with an empty intent, whatever was changed on this screen.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showProgress(boolean show) {
        // Every progress call uses the loading string from resources.
        showProgressWithMsg(show, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            // The HUD is created once and reused; msg only takes effect on the first creation,
            // since later calls just show the existing one.
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            // Hiding before any HUD exists does nothing.
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }


    /**
     * Delivered on the main thread; only events with type 1 reload the list from page 1, and all
     * others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshBuddyWay event) {
        if (event.getType() == 1) {
            page = 1;
            getData(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in initListener so the bus holds no
        // reference after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
