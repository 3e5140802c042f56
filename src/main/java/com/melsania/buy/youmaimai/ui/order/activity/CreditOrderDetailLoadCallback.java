package com.melsania.buy.youmaimai.ui.order.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SelectCarListActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the order-detail response for CreditOrderDetailActivity. It writes the parsed order into
 * the activity's fields and views. order_type 0 is the selling side (向我买的) and 1 is the buying
 * side (我向你买); the two sides read different status and name fields.
 */
class CreditOrderDetailLoadCallback implements GetCallBack {
    final CreditOrderDetailActivity activity;

    CreditOrderDetailLoadCallback(CreditOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(String response) {
        LogUtils.d("--", "---responsexiangq:" + response);
        try {
            // fromJson declares IOException, which is caught at the end of this method.
            OrderDetailBean bean = JsonUtils.fromJson(response, OrderDetailBean.class);
            if (bean != null) {
                if (bean.getBody() != null) {
                    final OrderDetailBean.BodyBean body = bean.getBody();
                    // orderData and print_data both point to the same body object.
                    activity.orderData = bean.getBody();
                    activity.shortId = activity.orderData.getShortid();

                    // Only the buying side reads inspection_status. On the selling side the field
                    // keeps its previous value, which is why every check of it is paired with
                    // order_type == 1.
                    if (activity.order_type == 1) {
                        activity.inspection_status = activity.orderData.getInspection_status();
                    }

                    if (activity.order_type == 0) {//向我买的
                        // Picks the label for btn_sh, together with shlogistics_state and shflag,
                        // from the pair of logistics_type and logistics_state. shlogistics_state
                        // and shflag are only written when the button stays visible. When the
                        // button is hidden they keep their previous values.
                        switch (activity.orderData.getLogistics_type()) {
                            case "1"://自提
                                if (activity.orderData.getLogistics_state().equals("4")) {
                                    activity.btn_sh.setText("卸货");
                                    activity.shlogistics_state = 6;
                                    activity.shflag = 2;
                                } else {
                                    // Nothing in this method makes btn_sh visible again, so once
                                    // hidden it stays hidden on later reloads.
                                    activity.btn_sh.setVisibility(View.GONE);
                                }
                                break;
                            case "2":
                                // In seller delivery, states "0" and "1" offer "验货装车" and state
                                // "4" offers "卸货". Every other state hides the button. shflag is
                                // set to 1 in all three paths.
                                if (!(activity.orderData.getLogistics_state().equals("1") || activity.orderData.getLogistics_state().equals("0"))) {
                                    if (activity.orderData.getLogistics_state().equals("4")) {
                                        activity.btn_sh.setText("卸货");
                                        activity.shlogistics_state = 5;
                                    } else {
                                        activity.btn_sh.setVisibility(View.GONE);
                                    }
                                } else {
                                    activity.btn_sh.setText("验货装车");
                                    activity.shlogistics_state = 2;
                                }
                                activity.shflag = 1;
                                break;
                            default:
                                activity.btn_sh.setVisibility(View.GONE);
                                break;
                        }
                    } else if (activity.order_type == 1) {//我向你买
                        // On the buying side shflag defaults to 1 here. Only seller delivery in
                        // state "4" raises it to 2, for "签收".
                        activity.shflag = 1;
                        switch (activity.orderData.getLogistics_type()) {
                            case "1"://自有车辆or买家自提
                                // For buyer pickup, state "4" offers "车辆签收" and states "0"/"1"
                                // offer "验货装车". Any other state hides the button.
                                switch (activity.orderData.getLogistics_state()) {
                                    case "4":
                                        activity.btn_sh.setText("车辆签收");
                                        activity.shlogistics_state = 5;
                                        break;
                                    case "0":
                                    case "1":
                                        activity.btn_sh.setText("验货装车");
                                        activity.shlogistics_state = 6;
                                        break;
                                    default:
                                        activity.btn_sh.setVisibility(View.GONE);
                                        break;
                                }
                                break;
                            case "2"://卖方送货
                                if (activity.orderData.getLogistics_state().equals("4")) {
                                    activity.shflag = 2;
                                    activity.btn_sh.setText("签收");
                                    activity.shlogistics_state = 8;
                                } else {
                                    activity.btn_sh.setVisibility(View.GONE);
                                }
                                break;
                            default:
                                activity.btn_sh.setVisibility(View.GONE);
                                break;
                        }
                    }

                    activity.print_data = bean.getBody();
                    activity.thtel = activity.orderData.getTruck_tel();

                    // The posting flag comes from is_posting on the selling side and from
                    // p_is_posting on the buying side. Any other order_type leaves the old value
                    // in place.
                    if (activity.order_type == 0) {
                        activity.is_posting = body.getIs_posting();
                    } else if (activity.order_type == 1) {
                        activity.is_posting = body.getP_is_posting();
                    }

                    // When the truck has no phone number, the logistics contact's phone is used
                    // instead.
                    if (TextUtils.isEmpty(activity.thtel)) {
                        activity.thtel = activity.orderData.getLogistics_person_tel();
                    }

                    // Sets the carrier label and its click action from logistics_type. "3" means a
                    // third-party carrier; "1" and "2" are labelled differently for each side. An
                    // empty type or "0" means no carrier yet and opens a picker. Any other value
                    // leaves the label and listener unchanged.
                    switch (activity.orderData.getLogistics_type()) {
                        case "3":


                            if (!activity.orderData.getLogistics_name().equals("")) {
                                activity.logistics_id = activity.orderData.getLogistics_id();
                                String name = activity.orderData.getLogistics_name();
                                // Long carrier names are cut to 10 characters plus "...". For
                                // example, a 14-character name is shown as its first 10 characters
                                // followed by "...".
                                if (name.length() > 10) {
                                    name = name.substring(0, 10) + "...";
                                }
                                activity.cywl.setText(name);
                                if (activity.is_obs.equals("1")) {
                                    // This break leaves the whole switch on logistics type, not
                                    // just the if. When is_obs is "1" the carrier name is shown
                                    // but no click listener is attached, so the carrier cannot be
                                    // opened or changed from this screen. The same rule holds at
                                    // every is_obs check in this switch.
                                    break;
                                }
                                activity.cywl.setOnClickListener(v -> {
                                    // inspection_status is only refreshed when order_type is 1
                                    // (see the top of onSuccess). The order_type test keeps a
                                    // stale value from a previous order from blocking clicks on
                                    // the other side. The listener reads the activity's fields
                                    // when it is clicked, not when it is bound, so a car or
                                    // carrier chosen later is what gets sent.
                                    if ("1".equals(activity.inspection_status) && activity.order_type == 1) {
                                        NToast.shortToast(activity, "质检中");
                                    } else {
                                        Intent intent = new Intent(activity, LogisticsDetailsActivity.class);
                                        intent.putExtra("id", activity.orderData.getLogistics_id());
                                        intent.putExtra("order_type", activity.order_type);
                                        intent.putExtra("truck_id", activity.truck_id);
                                        intent.putExtra("logistics_person", activity.logistics_person);
                                        intent.putExtra("order_type", activity.order_type);
                                        intent.putExtra("orderid", activity.orderData.getShortid());
                                        intent.putExtra("logistics_id", activity.logistics_id);
                                        intent.putExtra("btruck_person", activity.btruck_person);
                                        intent.putExtra("btruck_id", activity.btruck_id);
                                        intent.putExtra("from", "order");
                                        intent.putExtra("consignee", body.getConsignee());
                                        intent.putExtra("consignee_tel", body.getConsignee_tel());
                                        intent.putExtra("addr", body.getAddr());
                                        intent.putExtra("address_id", body.getAddress_id());
                                        if (activity.order_type == 0) {
                                            intent.putExtra("customer_id", activity.orderData.getBuyer_id());
                                        } else if (activity.order_type == 1) {
                                            intent.putExtra("customer_id", activity.orderData.getSellerId());
                                        }
                                        // flag is 1 for the selling side, 2 for the buying side,
                                        // and 0 for any other order_type.
                                        intent.putExtra("flag", activity.order_type == 0 ? 1 : activity.order_type == 1 ? 2 : 0);
                                        activity.startActivity(intent);
                                    }
                                });
                            } else {
                                activity.cywl.setText("暂无物流信息");
                                if (activity.is_obs.equals("1")) {
                                    break;
                                }
                                if (activity.order_type == 1) {
                                    activity.cywl.setOnClickListener(v -> {
                                        if ("1".equals(activity.inspection_status) && activity.order_type == 1) {
                                            NToast.shortToast(activity, "质检中");
                                        } else {
                                            // The buyer-side picker uses xspt_array2 and colours
                                            // five rows; the seller-side picker uses xspt_array1
                                            // and colours four. The switch below matches on the
                                            // item text, so the array strings must match the case
                                            // labels exactly. An item whose text matches no case
                                            // does nothing.
                                            new BottomPopUpDialog.Builder()
                                                    .setDialogData(activity.getResources().getStringArray(R.array.xspt_array2))
                                                    .setItemTextColor(0, R.color.blue_3f98f4)
                                                    .setItemTextColor(1, R.color.blue_3f98f4)
                                                    .setItemTextColor(2, R.color.blue_3f98f4)
                                                    .setItemTextColor(3, R.color.blue_3f98f4)
                                                    .setItemTextColor(4, R.color.blue_3f98f4)
                                                    .setCallBackDismiss(true)
                                                    .setItemLineColor(R.color.gray_E0E0E0)
                                                    .setItemOnListener(item -> {
                                                        // An empty selection only resets the label. The
                                                        // carrier fields are left as they were.
                                                        if (item.length() == 0) {
                                                            activity.cywl.setText("暂无承运信息");
                                                        } else {
                                                            String value = item.toString().trim();
                                                            switch (value) {
                                                                // Opens the third-party carrier list with request
                                                                // code 2, which is how its result is recognised when
                                                                // it comes back. customer_bid and type are the
                                                                // buyer's id with "2" on the selling side, and the
                                                                // seller's id with "1" on the buying side.
                                                                case "三方物流":
                                                                    //跳转到三方物流页面
                                                                    Intent logisticsIntent = new Intent(activity, LogisticsListActivity.class);
                                                                    if (activity.order_type == 0) {
                                                                        logisticsIntent.putExtra("customer_bid", activity.orderData.getBuyer_id());
                                                                        logisticsIntent.putExtra("type", "2");
                                                                    } else if (activity.order_type == 1) {
                                                                        logisticsIntent.putExtra("customer_bid", activity.orderData.getSellerId());
                                                                        logisticsIntent.putExtra("type", "1");
                                                                    }
                                                                    logisticsIntent.putExtra("from", "order");
                                                                    logisticsIntent.putExtra("consignee", body.getConsignee());
                                                                    logisticsIntent.putExtra("consignee_tel", body.getConsignee_tel());
                                                                    logisticsIntent.putExtra("addr", body.getAddr());
                                                                    logisticsIntent.putExtra("address_id", body.getAddress_id());

                                                                    activity.startActivityForResult(logisticsIntent, 2);
                                                                    break;
                                                                // "不选择" clears all six carrier fields, so a later
                                                                // submit carries no carrier at all.
                                                                case "不选择":
                                                                    activity.cywl.setText("暂无承运信息");
                                                                    //未指定物流
                                                                    activity.logistics_type = "";
                                                                    activity.logistics_id = "";
                                                                    activity.truck_id = "";
                                                                    activity.logistics_person = "";
                                                                    activity.btruck_id = "";
                                                                    activity.btruck_person = "";
                                                                    break;
                                                                // Car selection returns under request code 119. The
                                                                // same code is used by every car picker on this
                                                                // screen.
                                                                case "自提订单":
                                                                    Intent intent = new Intent(activity, SelectCarListActivity.class);
                                                                    intent.putExtra("flag", "1");
                                                                    activity.startActivityForResult(intent, 119);
                                                                    break;

                                                                // The label is set before
                                                                // changePurchaseLogisticsTruck runs, so it shows
                                                                // "卖方送货" whatever that call returns. The first
                                                                // argument is 2 for seller delivery here and 1 for
                                                                // buyer pickup further down.
                                                                case "卖方送货":
                                                                    activity.cywl.setText("卖方送货");
                                                                    activity.changePurchaseLogisticsTruck(2, activity.orderData.getShortid());
                                                                    break;
                                                            }
                                                        }
                                                    })
                                                    .show(activity.getSupportFragmentManager(), "tag");
                                        }
                                    });
                                } else {
                                    // This branch is reached only when order_type is not 1, so the
                                    // inspection test inside it never blocks a click.
                                    activity.cywl.setOnClickListener(v -> {
                                        if ("1".equals(activity.inspection_status) && activity.order_type == 1) {
                                            NToast.shortToast(activity, "质检中");
                                        } else {
                                            new BottomPopUpDialog.Builder()
                                                    .setDialogData(activity.getResources().getStringArray(R.array.xspt_array1))
                                                    .setItemTextColor(0, R.color.blue_3f98f4)
                                                    .setItemTextColor(1, R.color.blue_3f98f4)
                                                    .setItemTextColor(2, R.color.blue_3f98f4)
                                                    .setItemTextColor(3, R.color.blue_3f98f4)
                                                    .setCallBackDismiss(true)
                                                    .setItemLineColor(R.color.gray_E0E0E0)
                                                    .setItemOnListener(item -> {
                                                        if (item.length() == 0) {
                                                            activity.cywl.setText("暂无承运信息");
                                                        } else {
                                                            String value = item.toString().trim();
                                                            switch (value) {
                                                                case "不选择":
                                                                    activity.cywl.setText("暂无承运信息");
                                                                    //未指定物流
                                                                    activity.logistics_type = "";
                                                                    activity.logistics_id = "";
                                                                    activity.truck_id = "";
                                                                    activity.logistics_person = "";
                                                                    activity.btruck_id = "";
                                                                    activity.btruck_person = "";
                                                                    break;
                                                                case "卖方送货":
                                                                    activity.cywl.setText("卖方送货");

                                                                    activity.changePurchaseLogisticsTruck(2, activity.orderData.getShortid());
                                                                    break;

                                                                case "自有车辆":
                                                                    //跳转到选择车辆
                                                                    Intent intent = new Intent(activity, SelectCarListActivity.class);
                                                                    intent.putExtra("flag", "1");
                                                                    activity.startActivityForResult(intent, 119);
                                                                    break;

                                                                case "三方物流":
                                                                    //跳转到三方物流页面
                                                                    Intent logisticsIntent = new Intent(activity, LogisticsListActivity.class);
                                                                    if (activity.order_type == 0) {
                                                                        logisticsIntent.putExtra("customer_bid", activity.orderData.getBuyer_id());
                                                                        logisticsIntent.putExtra("type", "2");
                                                                    } else if (activity.order_type == 1) {
                                                                        logisticsIntent.putExtra("customer_bid", activity.orderData.getSellerId());
                                                                        logisticsIntent.putExtra("type", "1");
                                                                    }
                                                                    logisticsIntent.putExtra("from", "order");
                                                                    logisticsIntent.putExtra("consignee", body.getConsignee());
                                                                    logisticsIntent.putExtra("consignee_tel", body.getConsignee_tel());
                                                                    logisticsIntent.putExtra("addr", body.getAddr());
                                                                    logisticsIntent.putExtra("address_id", body.getAddress_id());

                                                                    activity.startActivityForResult(logisticsIntent, 2);
                                                                    break;
                                                            }
                                                        }
                                                    })
                                                    .show(activity.getSupportFragmentManager(), "tag");
                                        }
                                    });
                                }
                            }
                            break;
                        // The same type code is labelled from each side's point of view: "1" reads
                        // "自有车辆" to the buyer and "自提订单" to the seller.
                        case "1":
                            if (activity.order_type == 1) {
                                activity.cywl.setText("自有车辆");
                            } else {
                                activity.cywl.setText("自提订单");
                            }
                            if (activity.is_obs.equals("1")) {
                                break;
                            }
                            activity.cywl.setOnClickListener(v -> {
                                if ("1".equals(activity.inspection_status) && activity.order_type == 1) {
                                    NToast.shortToast(activity, "质检中");
                                } else {
                                    Intent intent = new Intent(activity, LogisticsDetailsActivity.class);
                                    intent.putExtra("id", activity.orderData.getLogistics_id());
                                    intent.putExtra("order_type", activity.order_type);
                                    intent.putExtra("truck_id", activity.truck_id);
                                    intent.putExtra("logistics_person", activity.logistics_person);
                                    intent.putExtra("order_type", activity.order_type);
                                    intent.putExtra("orderid", activity.orderData.getShortid());
                                    intent.putExtra("logistics_id", activity.logistics_id);
                                    intent.putExtra("btruck_person", activity.btruck_person);
                                    intent.putExtra("btruck_id", activity.btruck_id);
                                    intent.putExtra("consignee", body.getConsignee());
                                    intent.putExtra("consignee_tel", body.getConsignee_tel());
                                    intent.putExtra("addr", body.getAddr());
                                    intent.putExtra("address_id", body.getAddress_id());
                                    if (activity.order_type == 0) {
                                        intent.putExtra("customer_id", activity.orderData.getBuyer_id());
                                    } else if (activity.order_type == 1) {
                                        intent.putExtra("customer_id", activity.orderData.getSellerId());
                                    }
                                    intent.putExtra("flag", activity.order_type == 0 ? 1 : activity.order_type == 1 ? 2 : 0);
                                    activity.startActivity(intent);
                                }
                            });
                            break;
                        // Type "2" reads "卖方送货" to the buyer and "自有车辆" to the seller.
                        case "2":
                            if (activity.order_type == 1) {
                                activity.cywl.setText("卖方送货");
                            } else {
                                activity.cywl.setText("自有车辆");
                            }
                            if (activity.is_obs.equals("1")) {
                                break;
                            }
                            activity.cywl.setOnClickListener(v -> {
                                if ("1".equals(activity.inspection_status) && activity.order_type == 1) {
                                    NToast.shortToast(activity, "质检中");
                                } else {
                                    Intent intent = new Intent(activity, LogisticsDetailsActivity.class);
                                    intent.putExtra("id", activity.orderData.getLogistics_id());
                                    intent.putExtra("order_type", activity.order_type);
                                    intent.putExtra("truck_id", activity.truck_id);
                                    intent.putExtra("logistics_person", activity.logistics_person);
                                    intent.putExtra("order_type", activity.order_type);
                                    intent.putExtra("orderid", activity.orderData.getShortid());
                                    intent.putExtra("logistics_id", activity.logistics_id);
                                    intent.putExtra("btruck_person", activity.btruck_person);
                                    intent.putExtra("btruck_id", activity.btruck_id);
                                    intent.putExtra("consignee", body.getConsignee());
                                    intent.putExtra("consignee_tel", body.getConsignee_tel());
                                    intent.putExtra("addr", body.getAddr());
                                    intent.putExtra("address_id", body.getAddress_id());
                                    if (activity.order_type == 0) {
                                        intent.putExtra("customer_id", activity.orderData.getBuyer_id());
                                    } else if (activity.order_type == 1) {
                                        intent.putExtra("customer_id", activity.orderData.getSellerId());
                                    }
                                    intent.putExtra("flag", activity.order_type == 0 ? 1 : activity.order_type == 1 ? 2 : 0);
                                    activity.startActivity(intent);
                                }
                            });
                            break;
                        // An empty logistics type is treated the same as "0".
                        case "":
                        case "0":
                            activity.cywl.setText("暂无物流信息");
                            if (activity.is_obs.equals("1")) {
                                break;
                            }
                            activity.cywl.setOnClickListener(v -> {
                                // For an order with no carrier, only the buying side is blocked
                                // while under inspection. The seller-side picker below opens
                                // without that check.
                                if (activity.order_type == 1) {
                                    if ("1".equals(activity.inspection_status) && activity.order_type == 1) {
                                        NToast.shortToast(activity, "质检中");
                                    } else {
                                        new BottomPopUpDialog.Builder()
                                                .setDialogData(activity.getResources().getStringArray(R.array.xspt_array2))
                                                .setItemTextColor(0, R.color.blue_3f98f4)
                                                .setItemTextColor(1, R.color.blue_3f98f4)
                                                .setItemTextColor(2, R.color.blue_3f98f4)
                                                .setItemTextColor(3, R.color.blue_3f98f4)
                                                .setItemTextColor(4, R.color.blue_3f98f4)
                                                .setCallBackDismiss(true)
                                                .setItemLineColor(R.color.gray_E0E0E0)
                                                .setItemOnListener(item -> {
                                                    if (item.length() == 0) {
                                                        activity.cywl.setText("暂无承运信息");
                                                    } else {
                                                        String value = item.toString().trim();
                                                        switch (value) {
                                                            case "三方物流":
                                                                //跳转到三方物流页面
                                                                Intent logisticsIntent = new Intent(activity, LogisticsListActivity.class);
                                                                if (activity.order_type == 0) {
                                                                    logisticsIntent.putExtra("customer_bid", activity.orderData.getBuyer_id());
                                                                    logisticsIntent.putExtra("type", "2");
                                                                } else if (activity.order_type == 1) {
                                                                    logisticsIntent.putExtra("customer_bid", activity.orderData.getSellerId());
                                                                    logisticsIntent.putExtra("type", "1");
                                                                }
                                                                logisticsIntent.putExtra("from", "order");
                                                                logisticsIntent.putExtra("consignee", body.getConsignee());
                                                                logisticsIntent.putExtra("consignee_tel", body.getConsignee_tel());
                                                                logisticsIntent.putExtra("addr", body.getAddr());
                                                                logisticsIntent.putExtra("address_id", body.getAddress_id());

                                                                activity.startActivityForResult(logisticsIntent, 2);
                                                                break;
                                                            case "不选择":
                                                                activity.cywl.setText("暂无承运信息");
                                                                //未指定物流
                                                                activity.logistics_type = "";
                                                                activity.logistics_id = "";
                                                                activity.truck_id = "";
                                                                activity.logistics_person = "";
                                                                activity.btruck_id = "";
                                                                activity.btruck_person = "";
                                                                break;
                                                            case "自提订单":
                                                                Intent intent = new Intent(activity, SelectCarListActivity.class);
                                                                intent.putExtra("flag", "1");
                                                                activity.startActivityForResult(intent, 119);
                                                                break;

                                                            case "卖方送货":
                                                                activity.cywl.setText("卖方送货");

                                                                activity.changePurchaseLogisticsTruck(2, activity.orderData.getShortid());
                                                                break;
                                                        }
                                                    }
                                                })
                                                .show(activity.getSupportFragmentManager(), "tag");
                                    }
                                } else {
                                    new BottomPopUpDialog.Builder()
                                            .setDialogData(activity.getResources().getStringArray(R.array.xspt_array1))
                                            .setItemTextColor(0, R.color.blue_3f98f4)
                                            .setItemTextColor(1, R.color.blue_3f98f4)
                                            .setItemTextColor(2, R.color.blue_3f98f4)
                                            .setItemTextColor(3, R.color.blue_3f98f4)
                                            .setCallBackDismiss(true)
                                            .setItemLineColor(R.color.gray_E0E0E0)
                                            .setItemOnListener(item -> {
                                                if (item.length() == 0) {
                                                    activity.cywl.setText("暂无承运信息");
                                                } else {
                                                    String value = item.toString().trim();
                                                    switch (value) {
                                                        case "三方物流":
                                                            //跳转到三方物流页面
                                                            Intent logisticsIntent = new Intent(activity, LogisticsListActivity.class);
                                                            if (activity.order_type == 0) {
                                                                logisticsIntent.putExtra("customer_bid", activity.orderData.getBuyer_id());
                                                                logisticsIntent.putExtra("type", "2");
                                                            } else if (activity.order_type == 1) {
                                                                logisticsIntent.putExtra("customer_bid", activity.orderData.getSellerId());
                                                                logisticsIntent.putExtra("type", "1");
                                                            }
                                                            logisticsIntent.putExtra("from", "order");
                                                            logisticsIntent.putExtra("consignee", body.getConsignee());
                                                            logisticsIntent.putExtra("consignee_tel", body.getConsignee_tel());
                                                            logisticsIntent.putExtra("addr", body.getAddr());
                                                            logisticsIntent.putExtra("address_id", body.getAddress_id());

                                                            activity.startActivityForResult(logisticsIntent, 2);
                                                            break;
                                                        case "不选择":
                                                            activity.cywl.setText("暂无承运信息");
                                                            //未指定物流
                                                            activity.logistics_type = "";
                                                            activity.logistics_id = "";
                                                            activity.truck_id = "";
                                                            activity.logistics_person = "";
                                                            activity.btruck_id = "";
                                                            activity.btruck_person = "";
                                                            break;
                                                        // Buyer pickup is only offered to the seller. It
                                                        // records the choice immediately, with argument 1.
                                                        case "买家自提":
                                                            activity.cywl.setText("买家自提");
                                                            activity.changePurchaseLogisticsTruck(1, activity.orderData.getShortid());
                                                            break;
                                                        // Unlike the other entries, this label is set before
                                                        // the car list opens, so it shows "自有车辆" even if no
                                                        // car is then picked.
                                                        case "自有车辆":
                                                            activity.cywl.setText("自有车辆");
                                                            //跳转到选择车辆
                                                            Intent intent = new Intent(activity, SelectCarListActivity.class);
                                                            intent.putExtra("flag", "1");
                                                            activity.startActivityForResult(intent, 119);
                                                            break;
                                                    }
                                                }
                                            })
                                            .show(activity.getSupportFragmentManager(), "tag");
                                }
                            });
                            break;
                    }

                    // With no truck number, the truck-number row (bohao) is hidden and a
                    // placeholder is shown instead.
                    if (!activity.orderData.getTruckNo().equals("")) {
                        activity.fhcl.setText(activity.orderData.getTruckNo());
                    } else {
                        activity.bohao.setVisibility(View.GONE);
                        activity.fhcl.setText("暂无车辆信息");
                    }
                    activity.tvNo.setText(body.getShortid() == null ? "" : body.getShortid());

                    //昵称
                    if (activity.order_type == 0) {
                        if (!TextUtils.isEmpty(body.getCustomer_mark())) {
                            activity.tvUnit.setText(body.getCustomer_mark());
                        } else if (!TextUtils.isEmpty(body.getCompany())) {
                            activity.tvUnit.setText(body.getCompany());
                        } else if (!TextUtils.isEmpty(body.getTel())) {
                            activity.tvUnit.setText(body.getTel());
                        }
                    } else if (activity.order_type == 1) {
                        if (!TextUtils.isEmpty(body.getSup_mark())) {
                            activity.tvUnit.setText(body.getSup_mark());
                        } else if (!TextUtils.isEmpty(body.getCompany())) {
                            activity.tvUnit.setText(body.getCompany());
                        } else if (!TextUtils.isEmpty(body.getTel())) {
                            activity.tvUnit.setText(body.getTel());
                        }
                    }


                    //判断显示销售门店
                    if (TextUtils.equals("2", SpUtil.getString(activity, "is_open_store"))) {
                        activity.rl_station.setVisibility(View.VISIBLE);
                        activity.tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(body.getSite_name())) {
                            activity.tv_station.setText("无");
                            activity.site_name = "无";
                        } else {
                            activity.tv_station.setText(body.getSite_name());
                            activity.site_name = body.getSite_name();
                        }
                        // site_id and site_name are only refreshed when is_open_store is "2".
                        // Otherwise they keep whatever values they held before, and those values
                        // still flow into setPayType and into the result intent below.
                        activity.site_id = body.getSite_id();
                    } else {
                        activity.rl_station.setVisibility(View.GONE);
                        activity.tv_xiaoshou_store_title.setVisibility(View.GONE);
                    }

                    // With no print count, or a count of "0", the button reads plain "打印".
                    // Otherwise it shows the count, for example "打印 3次".
                    if (activity.print_data.getPrint_num() == null || "0".equals(activity.print_data.getPrintNum())) {
                        activity.btnStamp.setText("打印");
                    } else {
                        activity.btnStamp.setText("打印 " + activity.print_data.getPrint_num() + "次");
                    }

                    activity.actPrice = body.getAct_price();

                    // When stationName is "5", every money figure on the screen is shown as ***.
                    // Each new amount added to this screen needs the same test.
                    if (!"5".equals(activity.stationName)) {
                        activity.tv_total_price.setText("￥" + StringUtils.transTwoDouble(body.getTotalprice() + ""));
                    } else {
                        activity.tv_total_price.setText("***");
                    }


                    //查看该订单是否有履约变更记录
                    boolean isPrompt = false;
                    // Scans every goods line once. isChangeShifa becomes true as soon as any
                    // planned quantity differs from the actual quantity. The test compares the raw
                    // strings, so "2" against "2.0" counts as a change. Nothing here sets it back
                    // to false, so once an order shows a change, later reloads keep showing it.
                    // isPrompt is local and is recomputed on every load.
                    for (Goods goods : body.getGoods()) {
                        if (!goods.getGoods_num().equals(goods.getAct_num())) {
                            activity.isChangeShifa = true;
                        }
                        if (goods.getGoods_flag() == 0) {
                            isPrompt = true;
                        }
                    }

                    // Shows the list quantity followed by " 件" and then the bulk quantity as
                    // given. For example, 3 and an empty bulk value give "3 件".
                    activity.tv_total_num.setText(body.getList_goods_num() + " 件" + body.getBulk_goods_num());
                    if (activity.order_type == 0) {


                        // A null if_receive skips the whole payment block, including
                        // adapter.setPayType. The adapter then keeps its previous pay type and the
                        // payment views keep their old text.
                        if (body.getIf_receive() != null) {
                            activity.PayFlag = body.getIf_receive();
                            activity.adapter.setPayType(body.getIf_receive(), body.getIf_receive_b(), body.getBuyer_id(), body.getSellerId(),
                                    body.getShortid(), activity.order_type, activity.orderData.getList_goods_flag()
                                    , activity.is_obs, activity.is_posting, activity.site_name, activity.site_id, activity.inspection_status, activity.orderData.getActivity_flag(), activity.orderData.getCopy_goods());

                            // The seller side formats the actual price from getAct_price. The
                            // buyer side below uses getActprice.
                            String price = StringUtils.transTwoDouble(body.getAct_price() + "");

                            // When is_obs is "1", the left button is greyed and made unclickable,
                            // and the status switch is skipped entirely. tvShoufu and the
                            // actual-amount views therefore keep their earlier state.
                            if (activity.is_obs.equals("1")) {
                                //设置按钮的背景颜色
                                activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.grey));
                                activity.btnLeft.setClickable(false);
                                activity.btnLeft.setFocusable(false);

                            } else {
                                // Seller-side collection status: 0 未收款, 1 待收款, 2 已收款, 3 挂账, 4
                                // 挂账待收款, 5 部分收款, 6 取消挂账. Any other value leaves the payment views
                                // untouched.
                                switch (body.getIf_receive()) {
                                    case "1"://待收款
                                        activity.tvShoufu.setText("待收款");
                                        activity.btnLeft.setText("收款");
                                        //设置按钮的背景颜色
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.blue_3f99f6));
                                        // Clickability and focus both follow checkState(), which
                                        // is called once for each.
                                        activity.btnLeft.setClickable(activity.checkState());
                                        activity.btnLeft.setFocusable(activity.checkState());
                                        activity.tv_yishou.setVisibility(View.GONE);
                                        // The actual-amount row replaces the order-count title
                                        // whenever quantities changed or isClickQue is set. Only
                                        // statuses 0 and 1 consult isClickQue; the other statuses
                                        // show the row only when quantities changed.
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                // actualSign is used as a label prefix for the
                                                // amount. The amount is blanked to *** under the
                                                // same stationName test used for every figure on
                                                // this screen.
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            if (activity.isClickQue) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if (!"5".equals(activity.stationName)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                                }
                                            } else {
                                                activity.tv_shifa.setVisibility(View.GONE);
                                                activity.tv_shifa_price.setVisibility(View.GONE);
                                                activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        // The swipe listener is only attached when the seller side
                                        // has not marked the order invalid and the screen was not
                                        // opened with jump_type 1000. That opening mode shows the
                                        // list read-only.
                                        if (!"1".equals(body.getSinvalid()) && 1000 != activity.getIntent().getIntExtra("jump_type", 0)) {
                                            activity.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
                                        }
                                        break;
                                    // Once fully collected, the button is greyed and the paid
                                    // amount and discount are shown, both masked by the
                                    // stationName test.
                                    case "2"://已收款
                                        if (!"5".equals(activity.stationName)) {
                                            activity.tvShoufu.setText("已收款 ￥" + StringUtils.subZeroAndDot(body.getAct_pay() + ""));
                                        } else {
                                            activity.tvShoufu.setText("***");
                                        }

                                        activity.btnLeft.setText("已收款");

                                        if (!"5".equals(activity.stationName)) {
                                            activity.tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                        } else {
                                            activity.tv_yishou.setText("***");
                                        }
                                        activity.tv_yishou.setVisibility(View.VISIBLE);
                                        //设置按钮的背景颜色
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.grey));
                                        activity.btnLeft.setClickable(false);
                                        activity.btnLeft.setFocusable(false);

                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.tv_shifa.setVisibility(View.GONE);
                                            activity.tv_shifa_price.setVisibility(View.GONE);
                                            activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case "0":
                                        activity.tv_yishou.setVisibility(View.GONE);
                                        activity.btnLeft.setText("收款");
                                        activity.tvShoufu.setText("未收款");
                                        // hasNoPrice is reset before the scan, so the result
                                        // reflects only the current goods list.
                                        activity.hasNoPrice = false;
                                        for (Goods good : body.getGoods()) {
                                            // An order counts as unpriced if any line has a null,
                                            // empty or "暂无金额" price, or an empty total. In that
                                            // case the left button is greyed out and the total set
                                            // earlier is overwritten with "暂无金额".
                                            if (good.getPrice() == null || "".equals(good.getPrice()) || "暂无金额".equals(good.getPrice()) || "".equals(good.getAllprice())) {
                                                activity.hasNoPrice = true;
                                            }
                                        }
                                        if (!activity.hasNoPrice) {
                                            activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.blue_3f99f6));
                                            activity.btnLeft.setClickable(activity.checkState());
                                            activity.btnLeft.setFocusable(activity.checkState());
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.grey));
                                            activity.btnLeft.setClickable(false);
                                            activity.btnLeft.setFocusable(false);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_total_price.setText("暂无金额");
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：暂无金额");
                                            } else {
                                                activity.tv_total_price.setText("***");
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        }
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                        } else {
                                            if (activity.isClickQue) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            } else {
                                                activity.tv_shifa.setVisibility(View.GONE);
                                                activity.tv_shifa_price.setVisibility(View.GONE);
                                                activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        if (!"1".equals(body.getSinvalid()) && 1000 != activity.getIntent().getIntExtra("jump_type", 0)) {
                                            activity.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
                                        }
                                        break;
                                    case "3":
                                        // On credit (挂账) the button turns green but stays
                                        // clickable according to checkState.
                                        activity.btnLeft.setText("已挂账");
                                        if (!"5".equals(activity.stationName)) {
                                            activity.tvShoufu.setText("挂账 ￥" + StringUtils.subZeroAndDot(body.getDebt_pay()));
                                        } else {
                                            activity.tvShoufu.setText("***");
                                        }

                                        activity.tv_yishou.setVisibility(View.GONE);
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.green_2EC993));
                                        activity.btnLeft.setClickable(activity.checkState());
                                        activity.btnLeft.setFocusable(activity.checkState());
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.tv_shifa.setVisibility(View.GONE);
                                            activity.tv_shifa_price.setVisibility(View.GONE);
                                            activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case "4":
                                        activity.tvShoufu.setText("已收款 ￥" + StringUtils.subZeroAndDot(body.getAct_pay() + ""));
                                        // tvShoufu finally reads "挂账待收款", because this is the last
                                        // text set on it.
                                        activity.tvShoufu.setText("挂账待收款");
                                        activity.btnLeft.setText("收款");
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.blue_3f99f6));
                                        activity.btnLeft.setClickable(activity.checkState());
                                        activity.btnLeft.setFocusable(activity.checkState());

                                        if (!"5".equals(activity.stationName)) {
                                            activity.tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                        } else {
                                            activity.tv_yishou.setText("***");
                                        }
                                        activity.tv_yishou.setVisibility(View.VISIBLE);
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.tv_shifa.setVisibility(View.GONE);
                                            activity.tv_shifa_price.setVisibility(View.GONE);
                                            activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case "5":
                                        activity.tvShoufu.setText("部分收款");
                                        activity.btnLeft.setText("收款");
                                        activity.btnLeft.setClickable(activity.checkState());
                                        activity.btnLeft.setFocusable(activity.checkState());
                                        //设置按钮的背景颜色
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.blue_3f99f6));

                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.tv_shifa.setVisibility(View.GONE);
                                            activity.tv_shifa_price.setVisibility(View.GONE);
                                            activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case "6":
                                        activity.tvShoufu.setText("取消挂账");
                                        activity.btnLeft.setText("收款");
                                        //设置按钮的背景颜色
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.blue_3f99f6));
                                        activity.btnLeft.setClickable(activity.checkState());
                                        activity.btnLeft.setFocusable(activity.checkState());
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.tv_shifa.setVisibility(View.GONE);
                                            activity.tv_shifa_price.setVisibility(View.GONE);
                                            activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                }
                            }
                        }

                    } else if (activity.order_type == 1) {

                        // The buying side is driven by if_receive_b. A null value skips the block,
                        // just as a null if_receive does on the selling side.
                        if (body.getIf_receive_b() != null) {
                            activity.PayFlag = body.getIf_receive_b();

                            activity.adapter.setPayType(body.getIf_receive(), body.getIf_receive_b(), body.getBuyer_id(), body.getSellerId(), body.getShortid(),
                                    activity.order_type, activity.orderData.getList_goods_flag()
                                    , activity.is_obs, activity.is_posting, activity.site_name, activity.site_id, activity.inspection_status, activity.orderData.getActivity_flag(), activity.orderData.getCopy_goods());

                            String price = StringUtils.transTwoDouble(body.getActprice() + "");

                            if (activity.is_obs.equals("1")) {
                                //设置按钮的背景颜色
                                activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.grey));
                                activity.btnLeft.setClickable(false);
                                activity.btnLeft.setFocusable(false);
                            } else {
                                // Buyer-side payment status: 0 未付款, 1 通知已付款, 2 已付款, 3 已挂账, 4
                                // 挂账已付款, 5 部分挂账, 6 取消挂账. Statuses 1, 2 and 4 lock the button;
                                // statuses 0, 3, 5 and 6 leave it to checkState.
                                switch (body.getIf_receive_b()) {
                                    case "0"://未付款
                                        activity.tv_yishou.setVisibility(View.GONE);
                                        activity.btnLeft.setText("付款");
                                        activity.tvShoufu.setText("未付款");
                                        activity.hasNoPrice = false;
                                        for (Goods good : body.getGoods()) {
                                            if (good.getPrice() == null || "".equals(good.getPrice()) || "暂无金额".equals(good.getPrice()) || "".equals(good.getAllprice())) {
                                                activity.hasNoPrice = true;
                                            }
                                        }
                                        if (!activity.hasNoPrice) {
                                            activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.blue_3f99f6));
                                            activity.btnLeft.setClickable(activity.checkState());
                                            activity.btnLeft.setFocusable(activity.checkState());
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.grey));
                                            activity.btnLeft.setClickable(false);
                                            activity.btnLeft.setFocusable(false);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_total_price.setText("暂无金额");
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：暂无金额");
                                            } else {
                                                activity.tv_total_price.setText("***");
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        }
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                        } else {
                                            if (activity.isClickQue) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            } else {
                                                activity.tv_shifa.setVisibility(View.GONE);
                                                activity.tv_shifa_price.setVisibility(View.GONE);
                                                activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        if (!"1".equals(body.getSinvalid()) && 1000 != activity.getIntent().getIntExtra("jump_type", 0)) {
                                            activity.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
                                        }
                                        break;
                                    case "1"://已通知付款
                                        activity.tvShoufu.setText("通知已付款");
                                        activity.btnLeft.setText("已付款");
                                        //设置按钮的背景颜色
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.gary));
                                        activity.btnLeft.setClickable(false);
                                        activity.btnLeft.setFocusable(false);
                                        activity.tv_yishou.setVisibility(View.GONE);
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            if (activity.isClickQue) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if (!"5".equals(activity.stationName)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                                }
                                            } else {
                                                activity.tv_shifa.setVisibility(View.GONE);
                                                activity.tv_shifa_price.setVisibility(View.GONE);
                                                activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        break;
                                    case "2"://已付款
                                        activity.tvShoufu.setText("已付款");
                                        activity.btnLeft.setText("已付款");
                                        if (!"5".equals(activity.stationName)) {
                                            activity.tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                        } else {
                                            activity.tv_yishou.setText("***");
                                        }
                                        activity.tv_yishou.setVisibility(View.VISIBLE);
                                        //设置按钮的背景颜色
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.grey));
                                        activity.btnLeft.setClickable(false);
                                        activity.btnLeft.setFocusable(false);
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.tv_shifa.setVisibility(View.GONE);
                                            activity.tv_shifa_price.setVisibility(View.GONE);
                                            activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case "3": //已挂账
                                        activity.btnLeft.setText("已挂账");
                                        if (!"5".equals(activity.stationName)) {
                                            activity.tvShoufu.setText("挂账 ￥" + StringUtils.subZeroAndDot(body.getDebt_pay()));
                                        } else {
                                            activity.tvShoufu.setText("***");
                                        }
                                        activity.tv_yishou.setVisibility(View.GONE);
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.green_2EC993));
                                        activity.btnLeft.setClickable(activity.checkState());
                                        activity.btnLeft.setFocusable(activity.checkState());
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.tv_shifa.setVisibility(View.GONE);
                                            activity.tv_shifa_price.setVisibility(View.GONE);
                                            activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case "4":
                                        activity.tvShoufu.setText("挂账已付款");
                                        activity.btnLeft.setText("已付款");
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.gary));
                                        activity.btnLeft.setClickable(false);
                                        activity.btnLeft.setFocusable(false);
                                        if (!"5".equals(activity.stationName)) {
                                            activity.tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                        } else {
                                            activity.tv_yishou.setText("***");
                                        }
                                        activity.tv_yishou.setVisibility(View.VISIBLE);
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.tv_shifa.setVisibility(View.GONE);
                                            activity.tv_shifa_price.setVisibility(View.GONE);
                                            activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                        }
                                        break;

                                    case "5":
                                        activity.tvShoufu.setText("部分挂账");
                                        activity.btnLeft.setText("部分付款");
                                        activity.btnLeft.setClickable(activity.checkState());
                                        activity.btnLeft.setFocusable(activity.checkState());
                                        //设置按钮的背景颜色
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.blue_3f99f6));

                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.tv_shifa.setVisibility(View.GONE);
                                            activity.tv_shifa_price.setVisibility(View.GONE);
                                            activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                        }
                                        break;

                                    case "6":
                                        activity.tvShoufu.setText("取消挂账");
                                        activity.btnLeft.setText("付款");
                                        //设置按钮的背景颜色
                                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.blue_3f99f6));
                                        activity.btnLeft.setClickable(activity.checkState());
                                        activity.btnLeft.setFocusable(activity.checkState());
                                        if (activity.isChangeShifa) {
                                            activity.tv_shifa.setVisibility(View.VISIBLE);
                                            activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                            activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                            if (!"5".equals(activity.stationName)) {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：￥" + price);
                                            } else {
                                                activity.tv_shifa_price.setText(activity.actualSign + "金额：***");
                                            }
                                        } else {
                                            activity.tv_shifa.setVisibility(View.GONE);
                                            activity.tv_shifa_price.setVisibility(View.GONE);
                                            activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                }
                            }
                        }

                    }

                    // activity_flag "1" shows the gift and warehouse-number columns. copy_goods
                    // "1" shows the copy-code column. Any other value hides them.
                    activity.activity_flag = activity.orderData.getActivity_flag();
                    activity.copy_goods = activity.orderData.getCopy_goods();

                    if ("1".equals(activity.activity_flag)) {
                        activity.tv_gift.setVisibility(View.VISIBLE);
                        activity.tv_warehouse_number.setVisibility(View.VISIBLE);
                    } else {
                        activity.tv_gift.setVisibility(View.GONE);
                        activity.tv_warehouse_number.setVisibility(View.GONE);
                    }

                    if ("1".equals(activity.copy_goods)) {
                        activity.tv_copycode_title.setVisibility(View.VISIBLE);
                    } else {
                        activity.tv_copycode_title.setVisibility(View.GONE);
                    }

                    // iv_prompt is set here from the goods flags, but the list_goods_flag block
                    // below can hide it again. That later block must stay after this one, or the
                    // prompt would reappear on orders whose goods side hides it.
                    if (isPrompt) {
                        activity.iv_prompt.setVisibility(View.VISIBLE);
                    } else {
                        activity.iv_prompt.setVisibility(View.GONE);
                    }


                    if (activity.order_type == 0) {

                        // On the selling side, list flag 0 hides the role tag and the prompt,
                        // while 1 tags the list "(买家)". On the buying side this is mirrored and
                        // the tag reads "(卖家)". Values other than 0 and 1 leave these views as
                        // they were.
                        if (activity.orderData.getList_goods_flag() == 0) {
                            activity.tv_seller_buyer.setVisibility(View.GONE);
                            activity.iv_transform.setVisibility(View.GONE);
                            activity.iv_prompt.setVisibility(View.GONE);
                        } else if (activity.orderData.getList_goods_flag() == 1) {
                            activity.tv_seller_buyer.setVisibility(View.VISIBLE);
                            activity.iv_transform.setVisibility(View.VISIBLE);
                            activity.tv_seller_buyer.setText("(买家)");
                        }
                        activity.iv_paint.setVisibility(View.VISIBLE);
                        activity.iv_paint_custom.setVisibility(View.GONE);
                    } else if (activity.order_type == 1) {
                        if (activity.orderData.getList_goods_flag() == 0) {
                            activity.tv_seller_buyer.setVisibility(View.VISIBLE);
                            activity.iv_transform.setVisibility(View.VISIBLE);
                            activity.tv_seller_buyer.setText("(卖家)");
                            // On the buying side, the swipe listener is added for list flag 0
                            // regardless of payment status.
                            activity.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
                        } else if (activity.orderData.getList_goods_flag() == 1) {
                            activity.tv_seller_buyer.setVisibility(View.GONE);
                            activity.iv_transform.setVisibility(View.GONE);
                            activity.iv_prompt.setVisibility(View.GONE);
                        }
                        activity.iv_paint.setVisibility(View.GONE);
                        activity.iv_paint_custom.setVisibility(View.VISIBLE);
                    }

                    // The adapter is set again and the listeners are re-initialised on every load.
                    // The goods list is refilled afterwards and notifyDataSetChanged shows the new
                    // rows.
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.setInitListener();

                    //创建时间
                    activity.tvCreateTime.setText(body.getList_time() == null ? "" : body.getList_time());
                    //设置收货地址
                    activity.tvReceiveAddress.setText(TextUtils.isEmpty(body.getAddr()) ? "暂无收货地址" : body.getAddr());


                    // The receiver line is "name/phone". The name is the consignee, or the company
                    // when there is no consignee. The phone is consignee_tel, or tel when that is
                    // empty. For example, an empty consignee with company "X" and tel "123" gives
                    // "X/123".
                    if (body.getConsignee() == null || TextUtils.isEmpty(body.getConsignee())) {
                        activity.tvReceiveName.setText(body.getCompany() + "/" + (TextUtils.isEmpty(body.getConsignee_tel()) ? body.getTel() : body.getConsignee_tel()));
                    } else {
                        activity.tvReceiveName.setText(body.getConsignee() + "/" + (TextUtils.isEmpty(body.getConsignee_tel()) ? body.getTel() : body.getConsignee_tel()));
                    }
                    activity.etCarNo.setText(body.getNotes() == null ? "" : body.getNotes());

                    // The list is cleared first, so rows from a previous load never remain in the
                    // list.
                    activity.goodList.clear();
                    activity.goodList.addAll(bean.getBody().getGoods());
                    activity.adapter.notifyDataSetChanged();

                    activity.alipayImg = body.getAlipaycmd();
                    activity.wechatImg = body.getWxpaycmd();

                    activity.totalPrice = body.getTotalprice() + "";
                    activity.shifuPrice = body.getDebt_pay() + "";

                    //无效单子全部不可编辑
                    if ("1".equals(body.getSinvalid()) || "1".equals(body.getBinvalid()) || "1".equals(body.getBdel()) || "2".equals(body.getBdel())) {
                        activity.tvNo.setEnabled(false);
                        activity.tvNo.setClickable(false);
                        activity.rl_shoufu.setEnabled(false);
                        activity.rl_shoufu.setClickable(false);
                        activity.recyclerView.setFocusable(false);//去除获取焦点
                        activity.recyclerView.setEnabled(false);//设置不可用
                        activity.recyclerView.setFocusableInTouchMode(false);
                        activity.btnLeft.setFocusable(false);
                        activity.btnLeft.setEnabled(false);//设置不可用
                        activity.btnLeft.setClickable(false);
                        activity.btnStamp.setFocusable(false);
                        activity.btnStamp.setEnabled(false);//设置不可用
                        activity.btnStamp.setClickable(false);

                        activity.setInvalid.setVisibility(View.VISIBLE);
                        activity.adapter.setSinvalid("1");
                    }


                    // While the order is under inspection on the buying side, the notes field
                    // cannot be focused.
                    if ("1".equals(activity.inspection_status) && activity.order_type == 1) {
                        activity.etCarNo.setFocusable(false);
                        activity.etCarNo.setFocusableInTouchMode(false);
                    }

                    // This must run after the invalid-order lock above. With stocked equal to 1,
                    // the print button is re-enabled and relabelled "保存", even on an order that
                    // was just locked as invalid. The isdelete check below runs later still and
                    // can grey it out again, so keep these three blocks in this order.
                    if (activity.stocked == 1) {
                        activity.btnStamp.setFocusable(true);
                        activity.btnStamp.setEnabled(true);
                        activity.btnStamp.setClickable(true);
                        activity.btnStamp.setText("保存");
                    }

                    // jump_type 1000 opens a read-only view. It shows the note passed in the
                    // intent (or "暂无备注！"), locks the list and hides the bottom bar. The note
                    // replaces the one set from the response above.
                    if (1000 == activity.getIntent().getIntExtra("jump_type", 0)) {
                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("note"))) {
                            activity.etCarNo.setText(activity.getIntent().getStringExtra("note"));
                        } else {
                            activity.etCarNo.setText("暂无备注！");
                        }
                        activity.recyclerView.setFocusable(false);//去除获取焦点
                        activity.recyclerView.setEnabled(false);//设置不可用
                        activity.recyclerView.setFocusableInTouchMode(false);
                        activity.ll_bottom.setVisibility(View.GONE);
                        activity.adapter.setSinvalid("1");
                    } else {
                        activity.ll_bottom.setVisibility(View.VISIBLE);
                    }

                    activity.isTrade = TextUtils.equals(body.getIs_tradesman(), "1");
                    // Fires the left button once, automatically, for a tradesman order opened with
                    // jump_type 1001. isFirst is cleared before performClick, so a reload
                    // triggered by that click cannot fire it a second time.
                    if (activity.isTrade && activity.isFirst && activity.jump_type == 1001) {
                        activity.isFirst = false;
                        activity.btnLeft.performClick();
                    }

                    // Glide.with rejects an activity that is already destroyed, so both signature
                    // loads sit behind the isDestroy check. The image name from the response is
                    // appended to a fixed base path.
                    if (!CreditOrderDetailActivity.isDestroy((Activity) activity.context)) {
                        Glide.with(activity).load("https://assets.example/" + body.getSsign()).into(activity.iv_sale);
                        Glide.with(activity).load("https://assets.example/" + body.getBsign()).into(activity.iv_custom);
                    }

                    // The voucher icon shows only when at least one payment voucher exists. Both a
                    // null list and an empty list hide it.
                    if (body.getPayment_voucher() == null || body.getPayment_voucher().size() == 0) {
                        activity.iv_order_pingzheng.setVisibility(View.GONE);
                    } else {
                        activity.iv_order_pingzheng.setVisibility(View.VISIBLE);
                    }

                    // isdelete equal to 2 greys out both bottom buttons. The state button then
                    // reads "已无效" if either side marked the order invalid, and "已删除" otherwise.
                    if (activity.isdelete == 2) {
                        activity.btnLeft.setBackgroundColor(activity.getResources().getColor(R.color.grey));
                        activity.btnLeft.setClickable(false);
                        activity.btnLeft.setFocusable(false);
                        activity.btnStamp.setBackgroundColor(activity.getResources().getColor(R.color.grey));
                        activity.btnStamp.setClickable(false);
                        activity.btnStamp.setFocusable(false);
                        // binvalid and sinvalid are compared as strings, the same way as in the
                        // invalid-order lock above. A null or other value counts as not invalid.
                        if ("1".equals(body.getBinvalid()) || "1".equals(body.getSinvalid())) {
                            activity.bt_del_state.setText("已无效");
                        } else {
                            activity.bt_del_state.setText("已删除");
                        }
                    }
                    LogUtils.d("-订单详情---", "-----needback----111------" + activity.needback);

                    if (activity.needback.equals("1")) {

                        //判断收货仓库是否是空
                        List<String> store_id_arrary = new ArrayList<>();
                        for (int i = 0; i < activity.goodList.size(); i++) {
                            if (!activity.goodList.get(i).getStore_id().equals("0") && !TextUtils.isEmpty(activity.goodList.get(i).getStore_id())) {
                                store_id_arrary.add(activity.goodList.get(i).getStore_id());
                            }
                        }

                        // goods_flag is "true" when at least one line has goods_flag 1.
                        List<String> goods_flag_arrary = new ArrayList<>();
                        for (int i = 0; i < activity.goodList.size(); i++) {
                            if (activity.goodList.get(i).getGoods_flag() == 1) {
                                goods_flag_arrary.add(activity.goodList.get(i).getGoods_flag() + "");
                            }
                        }

                        Intent intent = new Intent();
                        // store_id is "true" only when every goods line has a store_id that is
                        // neither empty nor "0", and site_id is not "0". For example, with 3 lines
                        // of which 2 have a store, it is "false". The list can never be longer
                        // than goodList, so >= works as an equality test.
                        if (store_id_arrary.size() >= activity.goodList.size() && !TextUtils.equals("0", activity.site_id)) {
                            intent.putExtra("store_id", "true");
                        } else {
                            intent.putExtra("store_id", "false");
                        }

                        if (goods_flag_arrary.size() <= 0) {
                            intent.putExtra("goods_flag", "false");
                        } else {
                            intent.putExtra("goods_flag", "true");
                        }


                        // The meaning of list_goods_flag flips with the side. On the selling side
                        // (order_type 0) a flag of 0 reports "true". On the buying side a flag of
                        // 1 reports "true". All flags in this result are the strings "true" and
                        // "false", not booleans.
                        if (activity.order_type == 0) {
                            if (activity.orderData.getList_goods_flag() == 0) {
                                intent.putExtra("list_goods_flag", "true");
                            } else {
                                intent.putExtra("list_goods_flag", "false");
                            }
                        } else {
                            if (activity.orderData.getList_goods_flag() == 0) {
                                intent.putExtra("list_goods_flag", "false");
                            } else {
                                intent.putExtra("list_goods_flag", "true");
                            }
                        }

                        intent.putExtra("site_id", activity.site_id);
                        intent.putExtra("id", body.getShortid());
                        // The payment fields are only added when changePay is set. The state comes
                        // from if_receive on the selling side and from if_receive_b on the buying
                        // side.
                        if (activity.changePay) {
                            if (activity.order_type == 0) {
                                intent.putExtra("state", body.getIf_receive());
                            } else if (activity.order_type == 1) {
                                intent.putExtra("state", body.getIf_receive_b());
                            }
                            intent.putExtra("should_pay", body.getDebt_pay());
                            // The cast requires getList_id_arr to be a Serializable list at
                            // runtime. Anything else throws ClassCastException here.
                            intent.putExtra("list_id_arr", (Serializable) body.getList_id_arr());
                        }
                        // setResult runs on every successful load, so the caller receives the
                        // intent from the most recent load.
                        activity.setResult(Activity.RESULT_OK, intent);
                    } else {
                        //判断收货仓库是否是空
                        List<String> store_id_arrary = new ArrayList<>();
                        for (int i = 0; i < activity.goodList.size(); i++) {
                            if (!activity.goodList.get(i).getStore_id().equals("0") && !TextUtils.isEmpty(activity.goodList.get(i).getStore_id())) {
                                store_id_arrary.add(activity.goodList.get(i).getStore_id());
                            }
                        }
                        Intent intent = new Intent();
                        // Without needback, the same store test is sent along with the logistics
                        // details and the total, so the caller can refresh its row.
                        if (store_id_arrary.size() >= activity.goodList.size() && !TextUtils.equals("0", activity.site_id)) {
                            intent.putExtra("store_id", "true");
                        } else {
                            intent.putExtra("store_id", "false");
                        }
                        intent.putExtra("site_id", activity.site_id);
                        intent.putExtra("id", body.getShortid());
                        intent.putExtra("logistics_name", body.getLogistics_name());
                        intent.putExtra("truckNo", body.getTruckNo());
                        intent.putExtra("truck_tel", body.getTruck_tel());
                        intent.putExtra("more_tel", body.getLogistics_person_tel());
                        intent.putExtra("totalprice", body.getTotalprice() + "");
                        if (activity.changePay) {
                            if (activity.order_type == 0) {
                                intent.putExtra("state", body.getIf_receive());
                            } else if (activity.order_type == 1) {
                                intent.putExtra("state", body.getIf_receive_b());
                            }
                            intent.putExtra("should_pay", body.getDebt_pay());
                            intent.putExtra("list_id_arr", (Serializable) body.getList_id_arr());
                        }
                        activity.setResult(Activity.RESULT_OK, intent);
                    }

                } else {
                    // A response without a body empties the goods list but leaves every other view
                    // as it was.
                    activity.goodList.clear();
                    activity.adapter.notifyDataSetChanged();
                }

            }else {
                // A response that cannot be turned into a bean shows the network error toast.
                NToast.shortToast(activity, "网络错误，请稍候重试");
            }
        } catch (IOException e) {
            // A parse failure dismisses the progress dialog; none of the fields above are changed.
            activity.mDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String error) {
        // Shows the toast with the application context, so it does not depend on the activity
        // still being alive.
        Toast.makeText(activity.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
        LogUtils.d("ymm", "onFailure: " + error);
    }
}
