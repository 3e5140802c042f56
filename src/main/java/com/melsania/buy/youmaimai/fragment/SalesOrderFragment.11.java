package com.melsania.buy.youmaimai.fragment;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter_Quick;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ListIdArrBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.ui.order.activity.VoucherImgDetailActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectPayFreightDialog;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售订单
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {

    static final String TAG;
    SalesOrderAdapter salesOrderAdapter;
    SalesOrderAdapter_Quick salesOrderAdapter_Quick;
    /**
     * 0 means sales orders and 1 means purchase orders in the listener below; any other value
     * bypasses the deletion guards.
     */
    int order_type = 0;
    /**
     * These rows back both adapters; click positions index this list directly.
     */
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    boolean isShowQuick = false;
    /**
     * Written only by purchase-order taps on codes 10 and 16.
     */
    String inspection_status = "";

    private String pay_side = "";

    /**
     * Attaches the click handler to one adapter only, chosen by isShowQuick when this runs.
     * Changing isShowQuick afterwards does not move the handler, so this must run again after
     * switching lists. The position passed back indexes mDatas, so mDatas must hold the same rows
     * as the adapter.
     */
    final void setInitListener() {
        if (isShowQuick) {
            // Quick-list handler. It handles fewer codes than the full list below: it has no case
            // for 9, 10, 15, 16, 20, 27, 30, 32, 35 to 38, 40, 41 or 99, so taps with those codes
            // do nothing here. It does handle 23, which the full list does not.
            salesOrderAdapter_Quick.setOnItemClickListener((view, position, type, value, status) -> {
                switch (type) {
                    case 0://删除订单
                        isChangeNew(position);
                        setListener0(position, status);
                        break;
                    case 1://编辑订单
                        isChangeNew(position);
                        setListener1(position);
                        break;
                    case 3://客户变更   供应商变更
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                // This guard is repeated in most cases. For sales orders a
                                // customer_del of "1" drops the tap without feedback; for purchase
                                // orders sup_del does the same. The return only leaves this click
                                // callback. If order_type is neither 0 nor 1, the guard is
                                // skipped.
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener3(position);
                        break;
                    case 4://售后
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener4(position, value);
                        break;
                    // No action is wired for this code in either list.
                    case 5://关联运单
                        break;
                    case 6://修改收货地址(收货客户信息)   修改送货方式()
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener6(position);
                        break;
                    case 7://分享
                        isChangeNew(position);
                        setListener7(position, value);
                        break;
                    case 8://分享记录
                        isChangeNew(position);
                        setListener8(position);
                        break;
                    case 11://撤销订单(PC)--撤销采购订单(PC)
                        //存平台判断
                        checkErpAndPlatPower("2", position, status);
                        break;
                    case 12://撤销订单(APP)--撤销采购订单(APP)
                        checkErpAndPlatPower("3", position, status);
                        break;
                    case 21://确认已送达
                        isChangeNew(position);
                        setListener21(position);
                        break;
                    case 22://取消订单-撤消收货
                        if (PermissionUtil.isStoreManager()) {
                            // Store managers are stopped before isChangeNew, so for that role the
                            // row is never passed to it.
                            NToast.longToast(getActivity(), "库管不可操作");
                            return;
                        }
                        isChangeNew(position);
                        setListener22(position, value);
                        break;
                    case 23://拒收详情
                        isChangeNew(position);
                        setListener23(position);
                        break;
                    case 24://接单-确认采购
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (order_type == 0) {//销售订单

                            // Only the states "1" and "0" are handled; any other confirm state
                            // ends the tap after isChangeNew.
                            if ("1".equals(mDatas.get(position).getSell_order_confirm())) {    //1：已确认
                                //  查询门店是否开启
                                if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
                                    agreeWarehouseDialog(position);
                                }
                            } else if ("0".equals(mDatas.get(position).getSell_order_confirm())) {    //0: 未确认
                                // The preference defaults to false, so setListener24 runs until
                                // "remenber_wqr" has been stored as true.
                                if (!SpUtil.getBoolean(getActivity(), "remenber_wqr", false)) {
                                    setListener24(position);
                                } else {
                                    // A customer type id other than "0" with a non-empty type name
                                    // goes to site selection. Otherwise receipt registration runs
                                    // with the "jiedan" marker.
                                    if (!"0".equals(mDatas.get(position).getCustomer_type_id()) && !"".equals(mDatas.get(position).getCustomer_type_name())) {
                                        select_site(position);
                                    } else {
                                        setListener15(position, "jiedan");
                                    }
                                }
                            }
                        } else if (order_type == 1) {//采购订单--接单--确认采购

                            // The checks run in order. An is_pair of "1" wins over
                            // list_goods_flag, and only when neither matches does the
                            // "remenber_wpd" preference choose between setUnderStockCG and
                            // setUnpaired.
                            if ("1".equals(mDatas.get(position).getIs_pair())) {
                                setUnpaired(position);
                            } else if ("0".equals(mDatas.get(position).getList_goods_flag())) {
                                setConfirmOwned(position);
                            } else {
                                if (!SpUtil.getBoolean(getActivity(), "remenber_wpd", false)) {
                                    setUnderStockCG(position);
                                } else {
                                    setUnpaired(position);
                                }
                            }
                        }
                        break;
                    case 25://拒单理由
                        isChangeNew(position);
                        // status is dereferenced here, so the adapter must pass a non-null status
                        // for code 25.
                        if (status.equals("1")) {
                            showRefuseMarkDialog(position, mDatas.get(position).getReject_reason());
                        } else {
                            NToast.shortToast(getActivity(), "无拒单理由");
                        }
                        break;
                    case 26://修改数量/修改采购订单  修改售后订单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        // Only purchase orders act on this code; for sales orders the tap ends
                        // after isChangeNew.
                        if (order_type == 1) {
                            getSaleInfoGoods(position, 4);
                        }
                        break;
                    case 28://查看凭证
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        Intent intent = new Intent(getActivity(), VoucherImgDetailActivity.class);
                        // The voucher data is cast to Serializable; if the object does not
                        // implement it, the cast throws ClassCastException.
                        intent.putExtra("data", (Serializable) mDatas.get(position).getPayment_voucher());
                        if (order_type == 0) {
                            intent.putExtra("id", mDatas.get(position).getShortid());
                        } else {
                            intent.putExtra("id", mDatas.get(position).getId());
                        }
                        intent.putExtra("order_type", order_type);
                        startActivity(intent);
                        break;
                    case 29://查看应收余额
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        ireceivableBalance(position);
                        break;
                    case 31://查看关联收款单--付款单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        List<ListIdArrBean> listIdAr = mDatas.get(position).getList_id_arr();
                        // When at least one linked entry exists, only the first is opened and the
                        // posting state is not checked. The posting check applies only when
                        // nothing is linked yet.
                        if (listIdAr.size() > 0) {
                            Intent intent_final = new Intent(getActivity(), ReceiptsDetailsActivity.class);
                            intent_final.putExtra("order_type", order_type);
                            intent_final.putExtra("from", "salesorder");
                            intent_final.putExtra("receive_id", listIdAr.get(0).getList_id());
                            intent_final.putExtra("state", listIdAr.get(0).getReceive_posting());
                            startActivity(intent_final);
                        } else {
                            if (order_type == 0) {    //销售订单
                                // getIs_posting must be a numeric string, since Integer.parseInt
                                // throws NumberFormatException on null, empty or other text. Only
                                // 1 allows linking; any other number shows the notice dialog.
                                if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {    //可关联收款
                                    checkOpenData(1, position, status, "SelectReceiveBills");
                                } else {
                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "订单已过账状态下才可以关联收款单", "知道了", "", "提示", "1");
                                    customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                        @Override
                                        public void sure() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void cancle() {

                                        }
                                    });
                                    customBaseDialog.show();
                                }
                            } else if (order_type == 1) {    //采购订单
                                // The same rule applies to getP_is_posting for purchase orders: it
                                // must be numeric, and only 1 allows linking to a payment.
                                if (Integer.parseInt(mDatas.get(position).getP_is_posting()) == 1) {    //可关联付款
                                    checkOpenData(2, position, status, "SelectReceiveBills");
                                } else {
                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "订单已过账状态下才可以关联付款单", "知道了", "", "提示", "1");
                                    customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                        @Override
                                        public void sure() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void cancle() {

                                        }
                                    });
                                    customBaseDialog.show();
                                }
                            }
                        }
                        break;
                    case 33://物流接单分享给群 (PC)
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (order_type == 0) {
                            // Sales orders are shared by shortid and purchase orders by id. This
                            // quick-list path has no fast-click check, unlike codes 33 and 40 in
                            // the full list.
                            orderShareGroup(position, mDatas.get(position).getShortid());
                        } else {
                            orderShareGroup(position, mDatas.get(position).getId());
                        }
                        break;
                    case 39://批量分享
                        isChangeNew(position);
                        setListener39(position);
                        break;
                }
            });
        } else {

            // This is the full-list handler. Codes 9, 15, 20, 27, 30, 32, 35 to 38, 40, 41, 10, 16
            // and 99 exist only here.
            salesOrderAdapter.setOnItemClickListener((view, position, type, value, status) -> {
                switch (type) {
                    case 0://删除订单
                        isChangeNew(position);
                        setListener0(position, status);
                        break;
                    case 1://编辑订单
                        isChangeNew(position);
                        setListener1(position);
                        break;
                    case 3://客户变更   供应商变更
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener3(position);
                        break;
                    case 4://售后
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener4(position, value);
                        break;
                    case 5://关联运单
                        break;
                    case 6://修改收货地址(收货客户信息)   修改送货方式
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener6(position);
                        break;
                    case 7://分享
                        isChangeNew(position);
                        setListener7(position, value);
                        break;
                    case 8://分享记录
                        isChangeNew(position);
                        setListener8(position);
                        break;
                    case 9://复制订单
                        isChangeNew(position);
                        setListener9(position);
                        break;
                    case 11://撤销订单(PC)--撤销采购订单(PC)
                        //存平台判断
                        checkErpAndPlatPower("2", position, status);
                        break;
                    case 12://撤销订单(APP)--撤销采购订单(APP)
                        checkErpAndPlatPower("3", position, status);
                        break;
                    case 15://收款登记
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        setListener15(position, "");
                        break;
                    case 20://取消订单--取消采购订单
                        checkErpAndPlatPower("1", position, status);
                        break;
                    case 21://确认已送达
                        isChangeNew(position);
                        setListener21(position);
                        break;
                    case 22://取消订单-撤消收货
                        if (PermissionUtil.isStoreManager()) {
                            NToast.longToast(getActivity(), "库管不可操作");
                            return;
                        }
                        isChangeNew(position);
                        setListener22(position, value);
                        break;
                    case 24://接单-确认采购
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (order_type == 0) {//销售订单

                            if ("1".equals(mDatas.get(position).getSell_order_confirm())) {    //1：已确认
                                //  查询门店是否开启
                                if (mDatas.get(position).getIs_dradanex_site().equals("1")) {
                                    agreeWarehouseDialog(position);
                                }
                            } else if ("0".equals(mDatas.get(position).getSell_order_confirm())) {    //0: 未确认
                                // The same rule applies as in the quick list: setListener24 runs
                                // until "remenber_wqr" is stored as true.
                                if (!SpUtil.getBoolean(getActivity(), "remenber_wqr", false)) {
                                    setListener24(position);
                                } else {
                                    if (!"0".equals(mDatas.get(position).getCustomer_type_id()) && !"".equals(mDatas.get(position).getCustomer_type_name())) {
                                        select_site(position);
                                    } else {
                                        setListener15(position, "jiedan");
                                    }
                                }
                            }
                        } else if (order_type == 1) {//采购订单--接单--确认采购

                            // is_pair is checked first, then list_goods_flag, then the
                            // "remenber_wpd" preference, the same as in the quick list.
                            if ("1".equals(mDatas.get(position).getIs_pair())) {
                                setUnpaired(position);
                            } else if ("0".equals(mDatas.get(position).getList_goods_flag())) {
                                setConfirmOwned(position);
                            } else {
                                if (!SpUtil.getBoolean(getActivity(), "remenber_wpd", false)) {
                                    setUnderStockCG(position);
                                } else {
                                    setUnpaired(position);
                                }
                            }
                        }
                        break;
                    case 25://拒单理由
                        isChangeNew(position);
                        if (status.equals("1")) {
                            showRefuseMarkDialog(position, mDatas.get(position).getReject_reason());
                        } else {
                            NToast.shortToast(getActivity(), "无拒单理由");
                        }
                        break;
                    case 26://修改数量/修改采购订单  修改售后订单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (order_type == 1) {
                            getSaleInfoGoods(position, 4);
                        }
                        break;
                    case 27://预收款
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        // Until the "remenber_wqr" preference becomes true, the hint flow runs
                        // instead of opening the receipt screen. The same key also decides the
                        // unconfirmed-order path in case 24.
                        if (!SpUtil.getBoolean(getActivity(), "remenber_wqr", false)) {
                            goWhyHaveHint(position);
                        } else {
                            ArrayList<ReceiptsDetailsOrdersBean> list = new ArrayList<>();

                            String amount = "";    //订单总金额
                            // A null or empty total is treated as "0" so the parse below has a
                            // number; the paid amount is handled the same way next.
                            if (TextUtils.isEmpty(mDatas.get(position).getOrderMoney())) {
                                amount = "0";
                            } else {
                                amount = mDatas.get(position).getOrderMoney();
                            }

                            String amount_realy = "";    //实付金额
                            if (TextUtils.isEmpty(mDatas.get(position).getAct_pay())) {
                                amount_realy = "0";
                            } else {
                                amount_realy = mDatas.get(position).getAct_pay();
                            }

                            String amount_other = "";    //订单余额
                            // Both amounts must parse as doubles. The balance is set only when the
                            // order total is larger than the paid amount. For example, a total of
                            // "100" and paid "30" give "70". If paid is "100" or more,
                            // amount_other stays an empty string.
                            if (Double.parseDouble(amount) > Double.parseDouble(amount_realy)) {
                                amount_other = DoubleUtil.subtract(amount + "", amount_realy + ""); // 订单金额大于实付金额(获取订单余额)
                            }

                            String order_id = "";    //订单id
                            // Sales orders are identified by shortid and purchase orders by id
                            // everywhere in this listener. Any other order_type leaves the id
                            // empty.
                            if (order_type == 0) {
                                order_id = mDatas.get(position).getShortid();
                            } else if (order_type == 1) {
                                order_id = mDatas.get(position).getId();
                            }

                            ReceiptsDetailsOrdersBean orderBean = new ReceiptsDetailsOrdersBean(order_id, mDatas.get(position).getSingle(), "", amount, amount_realy, amount_other,
                                    mDatas.get(position).getList_time(), "0");
                            list.add(orderBean);
                            LogUtils.d("横屏页", "---去横屏--详情---list-2---" + new Gson().toJson(list));
                            Intent intent_advence = new Intent(getActivity(), ReceiptsDetailsActivity.class);
                            // The receipt screen receives a JSON array holding exactly one order
                            // entry.
                            intent_advence.putExtra("order_data", new Gson().toJson(list));
                            intent_advence.putExtra("from", "salesorder");
                            intent_advence.putExtra("order_type", order_type);
                            intent_advence.putExtra("receive_id", mDatas.get(position).getAdvance_receipt_id() + "");
                            startActivity(intent_advence);
                        }
                        break;
                    case 28://查看凭证
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        Intent intent = new Intent(getActivity(), VoucherImgDetailActivity.class);
                        intent.putExtra("data", (Serializable) mDatas.get(position).getPayment_voucher());
                        if (order_type == 0) {
                            intent.putExtra("id", mDatas.get(position).getShortid());
                        } else {
                            intent.putExtra("id", mDatas.get(position).getId());
                        }
                        intent.putExtra("order_type", order_type);
                        startActivity(intent);
                        break;
                    case 29://查看应收余额
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        ireceivableBalance(position);
                        break;
                    case 30://关联收款单--付款单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        // Taps that isFastClick_OneS reports as too quick are dropped, so the link
                        // screen is not opened twice. Unlike code 31, this path makes no
                        // posting-state check.
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            if (order_type == 0) {    //销售订单
                                checkOpenData(1, position, status, "SelectReceiveBills");    //可关联收款
                            } else {    //采购订单
                                checkOpenData(2, position, status, "SelectReceiveBills");    //可关联付款
                            }
                        }
                        break;
                    case 31://查看关联收款单--付款单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);

                        List<ListIdArrBean> listIdAr = mDatas.get(position).getList_id_arr();
                        // The first linked entry is opened directly whenever the list is not
                        // empty; the posting check below runs only for an empty list.
                        if (listIdAr.size() > 0) {
                            Intent intent_final = new Intent(getActivity(), ReceiptsDetailsActivity.class);
                            intent_final.putExtra("order_type", order_type);
                            intent_final.putExtra("from", "salesorder");
                            intent_final.putExtra("receive_id", listIdAr.get(0).getList_id());
                            intent_final.putExtra("state", listIdAr.get(0).getReceive_posting());
                            startActivity(intent_final);
                        } else {
                            if (order_type == 0) {    //销售订单
                                // getIs_posting must parse as an int here, and only 1 allows
                                // linking.
                                if (Integer.parseInt(mDatas.get(position).getIs_posting()) == 1) {    //可关联收款
                                    checkOpenData(1, position, status, "SelectReceiveBills");
                                } else {
                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "订单已过账状态下才可以关联收款单", "知道了", "", "提示", "1");
                                    customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                        @Override
                                        public void sure() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void cancle() {

                                        }
                                    });
                                    customBaseDialog.show();
                                }
                            } else if (order_type == 1) {    //采购订单
                                // getP_is_posting must parse as an int here, and only 1 allows
                                // linking.
                                if (Integer.parseInt(mDatas.get(position).getP_is_posting()) == 1) {    //可关联付款
                                    checkOpenData(2, position, status, "SelectReceiveBills");
                                } else {
                                    CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "订单已过账状态下才可以关联付款单", "知道了", "", "提示", "1");
                                    customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                        @Override
                                        public void sure() {
                                            customBaseDialog.dismiss();
                                        }

                                        @Override
                                        public void cancle() {

                                        }
                                    });
                                    customBaseDialog.show();
                                }
                            }
                        }
                        break;
                    case 32://查看退款单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        List<ListIdArrBean> listIdArr = mDatas.get(position).getList_id_arr();
                        // This needs at least two entries. Entry 0 is the one case 31 opens and
                        // entry 1 is opened here; with zero or one entry the tap does nothing.
                        if (listIdArr.size() > 1) {
                            Intent intent_return = new Intent(getActivity(), ReceiptsDetailsActivity.class);
                            intent_return.putExtra("order_type", order_type);
                            intent_return.putExtra("from", "salesorder");
                            intent_return.putExtra("receive_id", listIdArr.get(1).getList_id());
                            intent_return.putExtra("state", listIdArr.get(1).getReceive_posting());
                            startActivity(intent_return);
                        }
                        break;
                    case 33://物流接单分享给群 (PC)
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            if (order_type == 0) {
                                orderShareGroup(position, mDatas.get(position).getShortid());
                            } else {
                                orderShareGroup(position, mDatas.get(position).getId());
                            }
                        }
                        break;
                    case 35://确认变更为上门自提---确认取消上门自提
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            String title = "";
                            String content = "";

                            LogUtils.d("AddressList--------返回地址-------", "------确认变更为送货上门吗--------" + mDatas.get(position).getIf_door());

                            // Only if_door values "0" and "1" set the text; any other value shows
                            // the dialog with an empty title and message. Both order types get the
                            // same wording.
                            if ("0".equals(mDatas.get(position).getIf_door())) {
                                if (order_type == 0) {
                                    title = "确认变更为送货上门吗";
                                    content = "变更是否送货上门直接会影响物流的承运及导航的方式,请务必慎重操作!";
                                } else if (order_type == 1) {
                                    title = "确认变更为送货上门吗";
                                    content = "变更是否送货上门直接会影响物流的承运及导航的方式,请务必慎重操作!";
                                }
                            } else if ("1".equals(mDatas.get(position).getIf_door())) {
                                if (order_type == 0) {
                                    title = "确认取消发货上门吗";
                                    content = "变更是否送货上门直接会影响物流的承运及导航的方式,请务必慎重操作!";
                                } else if (order_type == 1) {
                                    title = "确认取消发货上门吗";
                                    content = "变更是否送货上门直接会影响物流的承运及导航的方式,请务必慎重操作!";
                                }
                            }
                            CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), content, "确认", "取消", title);
                            customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                @Override
                                public void sure() {
                                    customBaseDialog.dismiss();
                                    String order_id = "";
                                    if (order_type == 0) {
                                        order_id = mDatas.get(position).getShortid();
                                    } else {
                                        order_id = mDatas.get(position).getId();
                                    }
                                    // The order id is read inside sure() using the position
                                    // captured when the row was tapped.
                                    updateShipNo(order_id,position);
                                }

                                @Override
                                public void cancle() {
                                    customBaseDialog.dismiss();
                                }
                            });
                            customBaseDialog.show();
                        }
                        break;
                    case 36://到付(可操作)

                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            // This local variable shadows the pay_side field, which is not changed
                            // here. Codes 36 and 37 run identical code.
                            String pay_side = mDatas.get(position).getPay_side();

                            SelectPayFreightDialog freightDialog = new SelectPayFreightDialog(getActivity(), order_type, "运单已由物流接单并创建了往来运单，您需要联\n系承运物流，由其进\u2f8f变更操作！", "确认", "取消", "谁付运费?", pay_side);
                            freightDialog.setListener(new SelectPayFreightDialog.setBaseListener() {
                                @Override
                                public void sure() {
                                    freightDialog.dismiss();
                                    iAlsoIsBusy(position);
                                }

                                @Override
                                public void cancle() {
                                    freightDialog.dismiss();
                                }

                            });
                            freightDialog.show();
                        }
                        break;

                    case 37://现付(可操作)

                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            String pay_side = mDatas.get(position).getPay_side();
                            SelectPayFreightDialog freightDialog = new SelectPayFreightDialog(getActivity(), order_type, "运单已由物流接单并创建了往来运单，您需要联\n系承运物流，由其进\u2f8f变更操作！", "确认", "取消", "谁付运费?", pay_side);
                            freightDialog.setListener(new SelectPayFreightDialog.setBaseListener() {
                                @Override
                                public void sure() {
                                    freightDialog.dismiss();
                                    iAlsoIsBusy(position);
                                }

                                @Override
                                public void cancle() {
                                    freightDialog.dismiss();
                                }

                            });
                            freightDialog.show();
                        }
                        break;
                    case 38:
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            // Deleting the carrier needs an explicit confirm; deleteCompany runs
                            // only from sure().
                            CustomBaseDialog customBaseDialog = new CustomBaseDialog(getActivity(), "确定要删除该承运物流吗?", "确定", "取消", "提示");
                            customBaseDialog.setListener(new CustomBaseDialog.setBaseListener() {
                                @Override
                                public void sure() {
                                    customBaseDialog.dismiss();
                                    String carriage_company = "";
                                    // Both order types read the same field; any other order_type
                                    // passes an empty company id.
                                    if (order_type == 0) {
                                        carriage_company = mDatas.get(position).getCarriage_company_id();
                                    } else if (order_type == 1) {
                                        carriage_company = mDatas.get(position).getCarriage_company_id();
                                    }
                                    deleteCompany(carriage_company,position);
                                }

                                @Override
                                public void cancle() {
                                    customBaseDialog.dismiss();
                                }
                            });
                            customBaseDialog.show();
                        }
                        break;
                    case 39://批量分享
                        isChangeNew(position);
                        setListener39(position);
                        break;
                    case 40://分享群聊
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            if (order_type == 0) {
                                orderShareGroup(position, mDatas.get(position).getShortid());
                            } else {
                                orderShareGroup(position, mDatas.get(position).getId());
                            }
                        }
                        break;
                    case 41:{//加司机
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }

                        isChangeNew(position);
                        if (!NoDoubleClickUtils.isFastClick_OneS()) {
                            LogUtils.d(TAG, "--------------beinviter_imperson_id--" + mDatas.get(position).getTruck_person_im());
                            Intent intent11 = new Intent(getActivity(), IMActivity.class);
                            intent11.putExtra("fromSign", "SalesOrderFragment");
                            intent11.putExtra("beinviter_imperson_id", mDatas.get(position).getTruck_person_im());
                            intent11.putExtra("buddy_imperson_name", mDatas.get(position).getTruckNo());
                            intent11.putExtra("buddy_person_name", mDatas.get(position).getTruckNo());
                            intent11.putExtra("session_type", "buddy");
                            // Request code 1 marks this chat screen's result.
                            // ActivityStackManager.finishActivity() is called right after the
                            // launch.
                            startActivityForResult(intent11, 1);
                            ActivityStackManager.finishActivity();
                        }
                        break;}
                    // Code 16 falls through to 10 and gets the same handling.
                    case 16:
                    case 10://查看进度
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }
                        isChangeNew(position);
                        // inspection_status is a field and is refreshed only for purchase orders,
                        // so it can still hold a value from an earlier tap. The order_type == 1
                        // test in the second condition keeps that old value from blocking a sales
                        // order.
                        if (order_type == 1) {
                            inspection_status = mDatas.get(position).getInspection_status();
                        }
                        // Sales orders with status "0" and purchase orders under inspection get a
                        // toast instead of the progress screen.
                        if ("0".equals(status) && order_type == 0) {
                            NToast.shortToast(getActivity(), "未确认订单");
                        } else if ("1".equals(inspection_status) && order_type == 1) {
                            NToast.shortToast(getActivity(), "质检中");
                        } else {
                            setListener10(position);
                        }
                        break;
                    case 99://再来一单
                        if (order_type == 0) {
                            if ("1".equals(mDatas.get(position).getCustomer_del())) {
                                return;
                            }
                        } else if (order_type == 1) {
                            if ("1".equals(mDatas.get(position).getSup_del())) {
                                return;
                            }
                        }

                        // This path does not call isChangeNew. packageBuyArraysBeen runs only
                        // after the user confirms the dialog.
                        HintDialog dialog;
                        dialog = new HintDialog(getActivity(), "确认要再来一单", "", "取消", "确定");
                        dialog.show();

                        dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                            @Override
                            public void OnCencle() {
                                dialog.dismiss();
                            }

                            @Override
                            public void OnOk() {
                                dialog.dismiss();

                                packageBuyArraysBeen(position);
                            }
                        });
                        break;
                }
            });
        }
    }

}
