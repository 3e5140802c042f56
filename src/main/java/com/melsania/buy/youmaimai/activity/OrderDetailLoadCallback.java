package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Goods;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Callback for the order-detail request. onSuccess copies the parsed OrderDetailBean into fields
 * and views of the owning activity; onFailure only hides the progress indicator and reports the
 * error. It keeps a strong reference to the activity for as long as the request holds this
 * callback.
 */
class OrderDetailLoadCallback implements GetCallBack {
    final OrderDetailActivity activity;

    OrderDetailLoadCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(String response) {
        // The progress indicator is hidden before parsing, so it goes away even when parsing
        // throws.
        activity.showProgress(false);
        //请求数据成功，一般在该方法解析数据
        try {
            OrderDetailBean bean = JsonUtils.fromJson(response, OrderDetailBean.class);

            if (bean == null || bean.getHead().getCode().equals("200")) {

                if (bean != null) {

                    if (bean.getBody() != null) {

                        OrderDetailBean.BodyBean body = bean.getBody();

                        activity.orderData = bean.getBody();

                        activity.shortId = activity.orderData.getShortid();

                        // When owner_coupon_id is "0", the coupon row stays visible but shows its
                        // no-coupon side. Any other id shows the gift goods name and the rule
                        // text.
                        if (activity.orderData.getOwner_coupon_id().equals("0")) {
                            activity.coupon_rl.setVisibility(View.VISIBLE);
                            activity.ll_right_has_coupon.setVisibility(View.GONE);
                            activity.ll_right_no_coupon.setVisibility(View.VISIBLE);
                        } else {
                            activity.coupon_rl.setVisibility(View.VISIBLE);
                            activity.ll_right_has_coupon.setVisibility(View.VISIBLE);
                            activity.ll_right_no_coupon.setVisibility(View.GONE);
                            activity.goods_name_tv.setText(activity.orderData.getCoupon_goods_name());
                            // Example: buy_sum "10", unit "箱", gift "2" gives "满10箱送2箱". "满" is at
                            // 0, so the first span is 1..3 and covers "10". "送" is at 4, so the
                            // second span is 5..6 and covers "2". The spans assume "送" does not
                            // occur in the buy sum or unit name, since indexOf takes the first
                            // match.
                            String text = "满" + activity.orderData.getActivity_buy_sum() + activity.orderData.getGoods_unit_name() + "送" + activity.orderData.getActivity_buy_gift() + activity.orderData.getGoods_unit_name();
                            SpannableStringBuilder sp = new SpannableStringBuilder(text);
                            int indexOfMan = text.indexOf("满");
                            int indexOfSend = text.indexOf("送");
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                            sp.setSpan(colorSpan, indexOfMan + 1, indexOfMan + 1 + activity.orderData.getActivity_buy_sum().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#e12d3c"));
                            sp.setSpan(colorSpan1, indexOfSend + 1, indexOfSend + 1 + activity.orderData.getActivity_buy_gift().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            activity.coupon_info_tv.setText(sp);
                        }

                        if (activity.order_type == 1) {
                            activity.inspection_status = activity.orderData.getInspection_status();

                        }
                        activity.fast_id = activity.orderData.getFast_id();
                        String fast_type = activity.orderData.getFast_type();

                        // The file row is shown only for fast_type "1" or "2"; every other value,
                        // including empty, hides it.
                        if (fast_type.equals("1") || fast_type.equals("2")) {
                            activity.llFile.setVisibility(View.VISIBLE);
                        }else {
                            activity.llFile.setVisibility(View.GONE);
                        }

                        //设置按钮显示
                        if (activity.order_type == 0) {
                            switch (activity.orderData.getLogistics_type()) {
                                case "1":
                                    if (activity.orderData.getLogistics_state().equals("4")) {
                                        activity.shflag = 2;
                                        activity.btn_sh.setText("卸货");
                                        activity.shlogistics_state = 6;
                                        activity.shflag = 2;
                                    } else {
                                        activity.btn_sh.setVisibility(View.GONE);
                                    }
                                    break;
                                case "2":
                                    // For logistics_type "2" on sales orders, shflag becomes 1
                                    // after the inner switch, even when the button was hidden.
                                    switch (activity.orderData.getLogistics_state()) {
                                        case "0":
                                        case "1":
                                            activity.btn_sh.setText("验货装车");
                                            activity.shlogistics_state = 2;
                                            break;
                                        case "4":
                                            activity.btn_sh.setText("卸货");
                                            activity.shlogistics_state = 5;
                                            break;
                                        default:
                                            activity.btn_sh.setVisibility(View.GONE);
                                            break;
                                    }
                                    activity.shflag = 1;
                                    break;
                                default:
                                    activity.btn_sh.setVisibility(View.GONE);
                                    break;
                            }

                        } else if (activity.order_type == 1) {
                            // shflag defaults to 1 for purchase orders. Only logistics_type "2"
                            // with state "4" raises it to 2.
                            activity.shflag = 1;
                            switch (activity.orderData.getLogistics_type()) {
                                case "1":
                                    switch (activity.orderData.getLogistics_state()) {
                                        case "0":
                                        case "1":
                                            activity.btn_sh.setText("验货装车");
                                            activity.shlogistics_state = 6;
                                            break;
                                        case "4":
                                            activity.btn_sh.setText("车辆签收");
                                            activity.shlogistics_state = 5;
                                            break;

                                        default:
                                            activity.btn_sh.setVisibility(View.GONE);
                                            break;
                                    }
                                    break;
                                case "2":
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

                        if (activity.order_type == 0) {
                            activity.is_posting = body.getIs_posting();
                        } else if (activity.order_type == 1) {
                            activity.is_posting = body.getP_is_posting();
                        }

                        //物流信息
                        if (TextUtils.isEmpty(activity.thtel)) {
                            activity.thtel = activity.orderData.getLogistics_person_tel();
                        }
                        // "1" and "2" swap their labels between sales and purchase orders. "3"
                        // shows the logistics company name. Any value not listed leaves cywl with
                        // its previous text.
                        switch (activity.orderData.getLogistics_type()) {
                            case "":
                                activity.cywl.setText("暂无物流信息");
                                break;
                            case "0":
                                activity.cywl.setText("暂无物流信息");
                                break;
                            case "1":
                                if (activity.order_type == 1) {
                                    activity.cywl.setText("自有车辆");
                                } else {
                                    activity.cywl.setText("自提订单");
                                }

                                break;
                            case "2":
                                if (activity.order_type == 1) {
                                    activity.cywl.setText("卖方送货");
                                } else {
                                    activity.cywl.setText("自有车辆");
                                }
                                break;
                            case "3":
                                if (!activity.orderData.getLogistics_name().equals("")) {
                                    // logistics_id is updated only when a logistics name is
                                    // present. Otherwise it keeps its earlier value.
                                    activity.logistics_id = activity.orderData.getLogistics_id();
                                    String logistics_name = activity.orderData.getLogistics_name();
                                    // Names longer than 10 characters are cut. A 12-character name
                                    // becomes its first 10 characters plus "...", 13 characters in
                                    // all.
                                    if (logistics_name.length() > 10) {
                                        logistics_name = logistics_name.substring(0, 10) + "...";
                                    }
                                    activity.cywl.setText(logistics_name);
                                } else {
                                    activity.cywl.setText("暂无物流信息");
                                }
                                break;
                        }

                        // An empty truck number hides the dial button (bohao). The non-empty
                        // branch does not show it again.
                        if (!activity.orderData.getTruckNo().equals("")) {
                            activity.fhcl.setText(activity.orderData.getTruckNo());

                        } else {
                            activity.bohao.setVisibility(View.GONE);
                            activity.fhcl.setText("暂无车辆信息");
                        }


                        //小票号
                        activity.tvNo.setText(body.getShortid() == null ? "" : body.getShortid());
                        if (activity.order_type == 0) {

                            // The unit label falls back from customer mark to company to tel. If
                            // all three are empty, tvUnit keeps its previous text. Mark and
                            // company go through getLimitSubstring with 12; tel is shown as is.
                            if (!TextUtils.isEmpty(body.getCustomer_mark())) {
                                activity.tvUnit.setText(StringUtils.getLimitSubstring(body.getCustomer_mark(), 12));
                            } else if (!TextUtils.isEmpty(body.getCompany())) {
                                activity.tvUnit.setText(StringUtils.getLimitSubstring(body.getCompany(), 12));
                            } else if (!TextUtils.isEmpty(body.getTel())) {
                                activity.tvUnit.setText(body.getTel());
                            }
                            activity.tv_shipping_contact.setText(body.getShippint_contact_name() + " " + body.getShippint_contact_tel());
                            if (TextUtils.equals("1", body.getReceive_pic())) {
                                activity.tv_print_preview.setText("[已签回单]");
                            } else {
                                activity.tv_print_preview.setText("[未签回单]");
                            }
                        } else if (activity.order_type == 1) {

                            // Purchase orders use the supplier mark in place of the customer mark,
                            // with the same fallback chain.
                            if (!TextUtils.isEmpty(body.getSup_mark())) {
                                activity.tvUnit.setText(StringUtils.getLimitSubstring(body.getSup_mark(), 12));
                            } else if (!TextUtils.isEmpty(body.getCompany())) {
                                activity.tvUnit.setText(StringUtils.getLimitSubstring(body.getCompany(), 12));
                            } else if (!TextUtils.isEmpty(body.getTel())) {
                                activity.tvUnit.setText(body.getTel());
                            }
                            activity.tv_shipping_contact.setText(body.getConsignee_contact_name() + " " + body.getConsignee_contact_tel());
                            if (TextUtils.equals("1", body.getReceive_pic())) {
                                activity.tv_print_preview.setText("[已签回单]");
                            } else {
                                activity.tv_print_preview.setText("[未签回单]");
                            }
                        }


                        if (TextUtils.equals("2", SpUtil.getString(activity, "is_open_store"))) {
                            activity.rl_station.setVisibility(View.VISIBLE);
                            activity.tv_xiaoshou_store_title.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(body.getSite_name())) {
                                activity.tv_station.setText("无");
                                activity.site_name = "无";
                                activity.rl_address.setVisibility(View.VISIBLE);
                                activity.rl_station.setVisibility(View.GONE);
                            } else {
                                activity.tv_station.setText(body.getSite_name());
                                activity.site_name = body.getSite_name();
                                activity.rl_address.setVisibility(View.VISIBLE);

                            }
                            activity.site_id = body.getSite_id();
                        } else {
                            activity.rl_station.setVisibility(View.GONE);
                            activity.tv_xiaoshou_store_title.setVisibility(View.GONE);
                            activity.rl_address.setVisibility(View.VISIBLE);

                        }

                        // The print button shows the count unless print_num is null or getPrintNum
                        // returns "0".
                        if (activity.print_data.getPrint_num() == null || "0".equals(activity.print_data.getPrintNum())) {
                            activity.btnStamp.setText("打印");
                        } else {
                            activity.btnStamp.setText("打印" + " " + activity.print_data.getPrint_num() + "次");
                        }

                        activity.actPrice = body.getAct_price();

                        // This masking test ("5" station name or "0" price authority) recurs for
                        // every amount below. When it holds, amounts show "***" instead of
                        // figures.
                        if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                            activity.tv_total_price.setText("***");
                        } else {
                            activity.tv_total_price.setText("￥" + StringUtils.transTwoDouble(body.getTotalprice() + ""));
                        }

                        int promptFlag = 0;
                        // isChangeShifa is only ever set to true here, never reset, so a true
                        // value from an earlier load on this activity persists. promptFlag becomes
                        // 1 when any item has goods_flag 0.
                        for (Goods goods : body.getGoods()) {
                            if (!goods.getGoods_num().equals(goods.getAct_num())) {
                                activity.isChangeShifa = true;
                            }

                            if (goods.getGoods_flag() == 0) {
                                promptFlag = 1;
                            }
                        }
                        activity.tv_total_num.setText(body.getList_goods_num() + body.getBulk_goods_num());
                        activity.et_commission.setText(body.getCommissionPrice());

                        if (activity.order_type == 0) {
                            if (body.getIf_receive() != null) {
                                activity.PayFlag = body.getIf_receive();
                                activity.adapter.setPayType(body.getIf_receive(), body.getIf_receive_b(), body.getBuyer_id(), body.getSellerId(), body.getShortid(), activity.order_type, activity.orderData.getList_goods_flag(), activity.is_obs, activity.is_posting, activity.site_name, activity.site_id, activity.inspection_status, activity.orderData.getActivity_flag(), activity.orderData.getCopy_goods(),activity.order_price_auth,activity.orderData);
                                String shifaNumber = StringUtils.transTwoDouble(body.getAct_price() + "");
                                // When is_obs is "1", the button is greyed and the whole status
                                // switch is skipped. tvShoufu and the actual-amount views keep
                                // their previous state.
                                if (activity.is_obs.equals("1")) {
                                    activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.grey));
                                    activity.btnLeft.setClickable(false);
                                    activity.btnLeft.setFocusable(false);
                                } else {
                                    // if_receive values "0" to "6" each set the status text,
                                    // button and actual-amount row. Any other value leaves them
                                    // untouched.
                                    switch (body.getIf_receive()) {
                                        case "0":
                                            activity.tv_yishou.setVisibility(View.GONE);
                                            activity.btnLeft.setText("收款");
                                            activity.tvShoufu.setText("未收款");
                                            activity.hasNoPrice = false;
                                            // A missing price means a null, empty or "暂无金额" unit
                                            // price, or an empty total. One such item is enough to
                                            // disable payment.
                                            for (Goods good : body.getGoods()) {
                                                if (good.getPrice() == null || "".equals(good.getPrice()) || "暂无金额".equals(good.getPrice()) || "".equals(good.getAllprice()))
                                                    activity.hasNoPrice = true;
                                            }
                                            if (!activity.hasNoPrice) {
                                                activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.blue_3f99f6));
                                                // The button stays blue but is clickable only when
                                                // checkState() returns true. checkState is called
                                                // once for each setter.
                                                activity.btnLeft.setClickable(activity.checkState());
                                                activity.btnLeft.setFocusable(activity.checkState());

                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
                                                }
                                            } else {
                                                activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.grey));
                                                activity.btnLeft.setClickable(false);
                                                activity.btnLeft.setFocusable(false);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_total_price.setText("***");
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_total_price.setText("暂无金额");
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "暂无金额");
                                                }
                                            }
                                            // In status "0" the actual-amount row shows when
                                            // quantities changed or isClickQue is set. In the
                                            // other statuses only isChangeShifa is checked.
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
                                            // The swipe listener is added only for orders that are
                                            // not invalid ("1") and not opened read-only with
                                            // jump_type 1000.
                                            if ("1".equals(body.getSinvalid()) || 1000 == activity.getIntent().getIntExtra("jump_type", 0)) {

                                            } else {
                                                activity.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
                                            }

                                            break;
                                        case "1":
                                            activity.tvShoufu.setText("待收款");
                                            activity.btnLeft.setText("收款");
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.blue_3f99f6));
                                            activity.btnLeft.setClickable(activity.checkState());
                                            activity.btnLeft.setFocusable(activity.checkState());
                                            activity.tv_yishou.setVisibility(View.GONE);
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
                                                }

                                            } else {
                                                if (activity.isClickQue) {
                                                    activity.tv_shifa.setVisibility(View.VISIBLE);
                                                    activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                    activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                    if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                        activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                    } else {
                                                        activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
                                                    }
                                                } else {
                                                    activity.tv_shifa.setVisibility(View.GONE);
                                                    activity.tv_shifa_price.setVisibility(View.GONE);
                                                    activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);

                                                }
                                            }
                                            if ("1".equals(body.getSinvalid()) || 1000 == activity.getIntent().getIntExtra("jump_type", 0)) {

                                            } else {
                                                activity.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
                                            }
                                            break;
                                        case "2":
                                            // Paid: the amount paid and the discount come from
                                            // act_pay and prefer, and the button is disabled.
                                            if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                activity.tvShoufu.setText("***");
                                            } else {
                                                activity.tvShoufu.setText("已收款 ￥" + StringUtils.subZeroAndDot(body.getAct_pay() + ""));
                                            }
                                            activity.btnLeft.setText("已收款");
                                            if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                activity.tv_yishou.setText("***");
                                            } else {
                                                activity.tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));

                                            }
                                            activity.tv_yishou.setVisibility(View.VISIBLE);
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.grey));
                                            activity.btnLeft.setClickable(false);
                                            activity.btnLeft.setFocusable(false);
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);

                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
                                                }

                                            } else {
                                                activity.tv_shifa.setVisibility(View.GONE);
                                                activity.tv_shifa_price.setVisibility(View.GONE);
                                                activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);

                                            }
                                            break;
                                        // Credit: the button turns green but stays clickable
                                        // through checkState(), unlike the paid state.
                                        case "3":
                                            activity.btnLeft.setText("已挂账");
                                            if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                activity.tvShoufu.setText("***");
                                            } else {
                                                activity.tvShoufu.setText("挂账 ￥" + StringUtils.subZeroAndDot(body.getDebt_pay()));
                                            }
                                            activity.tv_yishou.setVisibility(View.GONE);
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.green_2EC993));
                                            activity.btnLeft.setClickable(activity.checkState());
                                            activity.btnLeft.setFocusable(activity.checkState());
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
                                                }

                                            } else {
                                                activity.tv_shifa.setVisibility(View.GONE);
                                                activity.tv_shifa_price.setVisibility(View.GONE);
                                                activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        case "4":
                                            activity.tvShoufu.setText("已收款 ￥" + StringUtils.subZeroAndDot(body.getAct_pay() + ""));
                                            activity.tvShoufu.setText("挂账待收款");
                                            activity.btnLeft.setText("收款");
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.blue_3f99f6));
                                            activity.btnLeft.setClickable(activity.checkState());
                                            activity.btnLeft.setFocusable(activity.checkState());
                                            if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                activity.tv_yishou.setText("***");
                                            } else {
                                                activity.tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                            }
                                            activity.tv_yishou.setVisibility(View.VISIBLE);
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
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
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.blue_3f99f6));
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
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
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.blue_3f99f6));
                                            activity.btnLeft.setClickable(activity.checkState());
                                            activity.btnLeft.setFocusable(activity.checkState());
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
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
                            if (body.getIf_receive_b() != null) {
                                activity.PayFlag = body.getIf_receive_b();
                                // This takes the same arguments as the sales call and has the same
                                // ordering rule: the fields assigned earlier in this method must
                                // be set before the adapter receives them.
                                activity.adapter.setPayType(body.getIf_receive(), body.getIf_receive_b(), body.getBuyer_id(), body.getSellerId(), body.getShortid(), activity.order_type, activity.orderData.getList_goods_flag(), activity.is_obs, activity.is_posting, activity.site_name, activity.site_id, activity.inspection_status, activity.orderData.getActivity_flag(), activity.orderData.getCopy_goods(),activity.order_price_auth,activity.orderData);
                                String shifaNumber = StringUtils.transTwoDouble(body.getActprice() + "");
                                if (activity.is_obs.equals("1")) {
                                    activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.grey));
                                    activity.btnLeft.setClickable(false);
                                    activity.btnLeft.setFocusable(false);

                                } else {
                                    // Purchase payment states are keyed on if_receive_b, with "付款"
                                    // labels in place of "收款". Any other value leaves the views
                                    // untouched.
                                    switch (body.getIf_receive_b()) {
                                        case "0":
                                            activity.tv_yishou.setVisibility(View.GONE);
                                            activity.btnLeft.setText("付款");
                                            activity.tvShoufu.setText("未付款");
                                            activity.hasNoPrice = false;
                                            for (Goods good : body.getGoods()) {
                                                if (good.getPrice() == null || "".equals(good.getPrice()) || "暂无金额".equals(good.getPrice()) || "".equals(good.getAllprice()))
                                                    activity.hasNoPrice = true;
                                            }
                                            if (!activity.hasNoPrice) {
                                                activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.blue_3f99f6));
                                                activity.btnLeft.setClickable(activity.checkState());
                                                activity.btnLeft.setFocusable(activity.checkState());
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
                                                }

                                            } else {
                                                activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.grey));
                                                activity.btnLeft.setClickable(false);
                                                activity.btnLeft.setFocusable(false);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_total_price.setText("***");
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_total_price.setText("暂无金额");
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "暂无金额");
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
                                            if ("1".equals(body.getSinvalid()) || 1000 == activity.getIntent().getIntExtra("jump_type", 0)) {

                                            } else {
                                                activity.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
                                            }

                                            break;
                                        // Status "1" on purchase orders disables the button,
                                        // unlike status "1" on sales orders.
                                        case "1":
                                            activity.tvShoufu.setText("通知已付款");
                                            activity.btnLeft.setText("已付款");
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.gary));
                                            activity.btnLeft.setClickable(false);
                                            activity.btnLeft.setFocusable(false);
                                            activity.tv_yishou.setVisibility(View.GONE);

                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
                                                }

                                            } else {
                                                if (activity.isClickQue) {
                                                    activity.tv_shifa.setVisibility(View.VISIBLE);
                                                    activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                    activity.tv_dingdan_num_title.setVisibility(View.GONE);

                                                    if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                        activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                    } else {
                                                        activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
                                                    }

                                                } else {
                                                    activity.tv_shifa.setVisibility(View.GONE);
                                                    activity.tv_shifa_price.setVisibility(View.GONE);
                                                    activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);

                                                }
                                            }

                                            break;
                                        case "2":
                                            activity.tvShoufu.setText("已付款");
                                            activity.btnLeft.setText("已付款");
                                            if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                activity.tv_yishou.setText("***");
                                            } else {
                                                activity.tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                            }
                                            activity.tv_yishou.setVisibility(View.VISIBLE);
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.grey));
                                            activity.btnLeft.setClickable(false);
                                            activity.btnLeft.setFocusable(false);
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
                                                }

                                            } else {
                                                activity.tv_shifa.setVisibility(View.GONE);
                                                activity.tv_shifa_price.setVisibility(View.GONE);
                                                activity.tv_dingdan_num_title.setVisibility(View.VISIBLE);
                                            }

                                            break;
                                        case "3":
                                            activity.btnLeft.setText("已挂账");
                                            if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                activity.tvShoufu.setText("***");
                                            } else {
                                                activity.tvShoufu.setText("挂账 ￥" + StringUtils.subZeroAndDot(body.getDebt_pay()));
                                            }
                                            activity.tv_yishou.setVisibility(View.GONE);
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.green_2EC993));
                                            activity.btnLeft.setClickable(activity.checkState());
                                            activity.btnLeft.setFocusable(activity.checkState());
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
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
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.gary));
                                            activity.btnLeft.setClickable(false);
                                            activity.btnLeft.setFocusable(false);
                                            if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                activity.tv_yishou.setText("***");
                                            } else {
                                                activity.tv_yishou.setText("优惠￥ " + StringUtils.subZeroAndDot(body.getPrefer() + ""));
                                            }
                                            activity.tv_yishou.setVisibility(View.VISIBLE);
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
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
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.blue_3f99f6));
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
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
                                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.blue_3f99f6));
                                            activity.btnLeft.setClickable(activity.checkState());
                                            activity.btnLeft.setFocusable(activity.checkState());
                                            if (activity.isChangeShifa) {
                                                activity.tv_shifa.setVisibility(View.VISIBLE);
                                                activity.tv_shifa_price.setVisibility(View.VISIBLE);
                                                activity.tv_dingdan_num_title.setVisibility(View.GONE);
                                                if ("5".equals(activity.stationName) || "0".equals(activity.order_price_auth)) {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "***");
                                                } else {
                                                    activity.tv_shifa_price.setText(activity.actualSign + "金额：" + "￥" + shifaNumber);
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
                        //是否有赠品
                        activity.activity_flag = activity.orderData.getActivity_flag();
                        activity.copy_goods = activity.orderData.getCopy_goods();
                        // Only activity_flag "1" shows the gift and warehouse-number columns. Any
                        // other value, including null, hides them.
                        if ("1".equals(activity.activity_flag)) {
                            activity.tv_gift.setVisibility(View.VISIBLE);
                            activity.tv_warehouse_number.setVisibility(View.VISIBLE);
                        } else {
                            activity.tv_gift.setVisibility(View.GONE);
                            activity.tv_warehouse_number.setVisibility(View.GONE);
                        }
                        //是否存在复制商品
                        if ("1".equals(activity.copy_goods)) {
                            activity.tv_copycode_title.setVisibility(View.VISIBLE);
                        } else {
                            activity.tv_copycode_title.setVisibility(View.GONE);
                        }
                        if (promptFlag != 0) {
                            activity.iv_prompt.setVisibility(View.VISIBLE);
                        } else {
                            activity.iv_prompt.setVisibility(View.GONE);
                        }

                        //设置显示样式

                        if (activity.order_type == 0) { // 销售订单
                            // Sales orders show the buyer label when list_goods_flag is 1.
                            // Purchase orders show the seller label when it is 0, so the two
                            // mappings are mirrored.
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
                        } else if (activity.order_type == 1) { // 采购订单
                            if (activity.orderData.getList_goods_flag() == 0) {
                                activity.tv_seller_buyer.setVisibility(View.VISIBLE);
                                activity.iv_transform.setVisibility(View.VISIBLE);
                                activity.tv_seller_buyer.setText("(卖家)");
                                // Purchase orders with list_goods_flag 0 get a swipe listener here
                                // in addition to any added in the payment branches.
                                activity.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
                            } else if (activity.orderData.getList_goods_flag() == 1) {
                                activity.tv_seller_buyer.setVisibility(View.GONE);
                                activity.iv_transform.setVisibility(View.GONE);
                                activity.iv_prompt.setVisibility(View.GONE);
                            }
                            activity.iv_paint.setVisibility(View.GONE);
                            activity.iv_paint_custom.setVisibility(View.VISIBLE);
                        }
                        activity.recyclerView.setAdapter(activity.adapter);
                        activity.setInitListener();
                        activity.tvCreateTime.setText(body.getList_time() == null ? "" : body.getList_time());//订单创建时间
                        activity.tvReceiveAddress.setText(TextUtils.isEmpty(body.getAddr()) ? "暂无收货地址" : body.getAddr());//收货地址
                        // When there is no consignee, the company name is used. The phone falls
                        // back from consignee_tel to tel.
                        if ((body.getConsignee() == null || TextUtils.isEmpty(body.getConsignee()))) {
                            activity.tvReceiveName.setText(body.getCompany() + "/" + (TextUtils.isEmpty(body.getConsignee_tel()) ? body.getTel() : body.getConsignee_tel()));//联系人
                        } else {
                            activity.tvReceiveName.setText(body.getConsignee() + "/" + (TextUtils.isEmpty(body.getConsignee_tel()) ? body.getTel() : body.getConsignee_tel()));//联系人
                        }
                        activity.etCarNo.setText(body.getNotes() == null ? "" : body.getNotes());
                        // goodList is cleared and then refilled from the body, so it always
                        // mirrors the latest response. An empty goods list leaves it empty.
                        activity.goodList.clear();
                        activity.goodList.addAll(bean.getBody().getGoods());//商品信息
                        activity.adapter.notifyDataSetChanged();
                        activity.alipayImg = body.getAlipaycmd(); // 收款码(支付宝)
                        activity.wechatImg = body.getWxpaycmd(); // 收款码(微信)
                        activity.totalPrice = body.getTotalprice() + "";
                        // shifuPrice is taken from debt_pay, not from the actual price.
                        activity.shifuPrice = body.getDebt_pay() + ""; // 应付金额
                        LogUtils.d("shifuPrice---1----", activity.shifuPrice);
                        LogUtils.d("totalPrice---1----", activity.totalPrice);
                        // Notes cannot be edited on inspected purchase orders or on sales orders
                        // whose omsOrder_id is "1".
                        if ("1".equals(activity.inspection_status) && activity.order_type == 1) {
                            activity.etCarNo.setFocusable(false);
                            activity.etCarNo.setFocusableInTouchMode(false);
                        }
                        if (activity.order_type == 0 && activity.omsOrder_id.equals("1")) {
                            activity.etCarNo.setFocusable(false);
                            activity.etCarNo.setFocusableInTouchMode(false);
                        }

                        if (1000 == activity.getIntent().getIntExtra("jump_type", 0)) {
                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("note"))) {
                                activity.etCarNo.setText(activity.getIntent().getStringExtra("note"));
                            } else {
                                activity.etCarNo.setText("暂无备注！");
                            }
                            activity.recyclerView.setFocusable(false);
                            activity.recyclerView.setEnabled(false);
                            activity.recyclerView.setFocusableInTouchMode(false);
                            activity.ll_bottom.setVisibility(View.GONE);
                            activity.adapter.setSinvalid("1");


                        } else {
                            activity.ll_bottom.setVisibility(View.VISIBLE);

                        }
                        activity.isTrade = TextUtils.equals(body.getIs_tradesman(), "1");
                        // The auto-click fires only once per activity. isFirst is cleared before
                        // performClick so that a reload caused by the click cannot trigger it
                        // again.
                        if (activity.isTrade && activity.isFirst && activity.jump_type == 1001) {
                            activity.isFirst = false;
                            activity.btnLeft.performClick();
                        }
                        // Glide.with fails on a destroyed Activity, so the signature images are
                        // only requested while it is alive.
                        if (!OrderDetailActivity.isDestroy((Activity) activity.context)) {
                            Glide.with(activity).load("https://images.example/" + body.getSsign()).into(activity.iv_sale);
                            Glide.with(activity).load("https://images.example/" + body.getBsign()).into(activity.iv_custom);
                        }

                        if (body.getPayment_voucher() != null && body.getPayment_voucher().size() != 0) {
                            activity.iv_order_pingzheng.setVisibility(View.VISIBLE);
                        } else {
                            activity.iv_order_pingzheng.setVisibility(View.GONE);
                        }

                        // This block runs after every payment branch, so for isdelete == 2 it
                        // overrides whatever btnLeft state those branches set. A posted order
                        // ("1") is locked and marked invalid; otherwise it is marked deleted.
                        if (activity.isdelete == 2) {
                            activity.ll_bottom.setVisibility(View.GONE);
                            activity.btnLeft.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.grey));
                            activity.btnLeft.setClickable(false);
                            activity.btnLeft.setFocusable(false);
                            activity.btnStamp.setBackgroundColor(ContextCompat.getColor(activity.context, R.color.grey));
                            activity.btnStamp.setClickable(false);
                            activity.btnStamp.setFocusable(false);
                            if (activity.order_type == 0) {
                                if (body.getIs_posting().equals("1")) {
                                    activity.tvNo.setEnabled(false);
                                    activity.tvNo.setClickable(false);
                                    activity.rl_shoufu.setEnabled(false);
                                    activity.rl_shoufu.setClickable(false);
                                    activity.recyclerView.setFocusable(false);
                                    activity.recyclerView.setEnabled(false);
                                    activity.recyclerView.setFocusableInTouchMode(false);
                                    activity.btnLeft.setFocusable(false);
                                    activity.btnLeft.setEnabled(false);
                                    activity.btnLeft.setClickable(false);
                                    activity.btnStamp.setFocusable(false);
                                    activity.btnStamp.setEnabled(false);
                                    activity.btnStamp.setClickable(false);
                                    activity.adapter.setSinvalid("1");
                                    activity.ll_invaid.setVisibility(View.VISIBLE);
                                    activity.bt_del_state.setVisibility(View.VISIBLE);
                                    activity.bt_del_state.setText("已无效");

                                } else {
                                    activity.bt_del_state.setVisibility(View.VISIBLE);
                                    activity.ll_del.setVisibility(View.VISIBLE);
                                    activity.bt_del_state.setText("已删除");
                                }
                            } else {
                                if (body.getP_is_posting().equals("1")) {
                                    activity.tvNo.setEnabled(false);
                                    activity.tvNo.setClickable(false);
                                    activity.rl_shoufu.setEnabled(false);
                                    activity.rl_shoufu.setClickable(false);
                                    activity.recyclerView.setFocusable(false);
                                    activity.recyclerView.setEnabled(false);
                                    activity.recyclerView.setFocusableInTouchMode(false);
                                    activity.btnLeft.setFocusable(false);
                                    activity.btnLeft.setEnabled(false);
                                    activity.btnLeft.setClickable(false);
                                    activity.btnStamp.setFocusable(false);
                                    activity.btnStamp.setEnabled(false);
                                    activity.btnStamp.setClickable(false);
                                    activity.adapter.setSinvalid("1");
                                    activity.ll_invaid.setVisibility(View.VISIBLE);
                                    activity.bt_del_state.setVisibility(View.VISIBLE);
                                    activity.bt_del_state.setText("已无效");
                                } else {
                                    activity.ll_del.setVisibility(View.VISIBLE);
                                    activity.bt_del_state.setVisibility(View.VISIBLE);
                                    activity.bt_del_state.setText("已删除");
                                }

                            }

                        } else {
                            activity.ll_del.setVisibility(View.GONE);
                            activity.ll_invaid.setVisibility(View.GONE);
                            activity.bt_del_state.setVisibility(View.GONE);

                        }
                        LogUtils.d("-订单详情---", "-----needback----111------" + activity.needback);
                        // needback "1" returns goods and list flags. Otherwise the result carries
                        // logistics details and the total. Either way setResult runs on every
                        // successful load, so the latest load decides what the caller receives.
                        if (activity.needback.equals("1")) {

                            List<String> storeIds = new ArrayList<>();
                            for (int i = 0; i < activity.goodList.size(); i++) {
                                if (!activity.goodList.get(i).getStore_id().equals("0") && !TextUtils.isEmpty(activity.goodList.get(i).getStore_id())) {
                                    storeIds.add(activity.goodList.get(i).getStore_id());
                                }
                            }

                            List<String> goods_flag_arr = new ArrayList<>();

                            for (int i = 0; i < activity.goodList.size(); i++) {

                                if (activity.goodList.get(i).getGoods_flag() == 1) {
                                    goods_flag_arr.add(activity.goodList.get(i).getGoods_flag() + "");
                                }
                            }

                            Intent intent = new Intent();
                            // store_id is "true" only if every item has a store id that is
                            // non-empty and not "0", and site_id is not "0". An empty goods list
                            // also counts as every item having one.
                            if (storeIds.size() >= activity.goodList.size() && !TextUtils.equals("0", activity.site_id)) {
                                intent.putExtra("store_id", "true");
                            } else {
                                intent.putExtra("store_id", "false");
                            }
                            if (goods_flag_arr.size() > 0) {
                                intent.putExtra("goods_flag", "true");
                            } else {
                                intent.putExtra("goods_flag", "false");
                            }
                            // list_goods_flag is inverted between order types. Sales returns
                            // "true" for 0, purchase returns "true" for 1.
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
                            // state, should_pay and list_id_arr are added only when changePay is
                            // set. The state comes from if_receive for sales and if_receive_b for
                            // purchase.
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
                        } else {
                            List<String> storeIds = new ArrayList<>();
                            for (int i = 0; i < activity.goodList.size(); i++) {
                                if (!activity.goodList.get(i).getStore_id().equals("0") && !TextUtils.isEmpty(activity.goodList.get(i).getStore_id())) {
                                    storeIds.add(activity.goodList.get(i).getStore_id());
                                }
                            }
                            Intent intent = new Intent();
                            if (storeIds.size() >= activity.goodList.size() && !TextUtils.equals("0", activity.site_id)) {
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

                        LogUtils.d("-----MANUALSHARESALEORDER" + "------==============-----" + "kd--", activity.kd + "");
                        LogUtils.d("-----MANUALSHARESALEORDER" + "------==============-----" + "groupId--", activity.groupId + "");
                        // A manual share is attempted only when kd is 1 and groupId is non-empty.
                        // It is skipped whenever isFastClick_OneS returns true.
                        if (activity.kd == 1 && !"".equals(activity.groupId)) {
                            if (!NoDoubleClickUtils.isFastClick_OneS()) {
                                activity.manualShareSaleOrder(activity.orderData.getShortid(), activity.groupId);
                            }
                        }
                    } else {
                        // A "200" response without a body empties the list, but the mark and buyer
                        // requests below still run for sales orders.
                        activity.goodList.clear();
                        activity.adapter.notifyDataSetChanged();
                    }

                    // These requests start after this response is handled, on sales orders only,
                    // whether or not a body was present.
                    if (activity.order_type == 0) {
                        activity.getMarkInfo(); // 获取定制信息
                        activity.getBuyerCom(); // 获取客户名称
                    }

                    // 滚动提示信息
                    if (!activity.isFinishing()) {
                        // This try only covers scheduling the Runnable. The lambda body runs 500
                        // ms later, outside this try, so an exception thrown inside it is not
                        // caught here.
                        try {
                            // The 500 ms delay gives the RecyclerView time to lay out its first
                            // row. If there is no row at position 0 yet, child is null and no hint
                            // is shown on this load.
                            new Handler().postDelayed(() -> {
                                // This cast assumes recyclerView uses a LinearLayoutManager. Any
                                // other layout manager throws ClassCastException when the delayed
                                // Runnable runs.
                                View child = ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findViewByPosition(0);
                                if (child != null) {
                                    int height = child.getHeight();
                                    if (activity.order_type == 0) { // 销售提示
                                        int sale_scroll_count = SpUtil.getInt(activity.context, "sale_scroll_count", 0);
                                        // The swipe hint appears while the stored count is below
                                        // 3. Counts 0, 1 and 2 show it and each showing adds one,
                                        // so it appears at most three times. Sales and purchase
                                        // keep separate counters.
                                        if (sale_scroll_count < 3) {
                                            activity.leftScrollDialog = new LeftScrollDialog(activity.context, height, 1);
                                            LogUtils.d("-----------==============-----" + "leftScrollDialog--", activity.leftScrollDialog + "");
                                            LogUtils.d("-----------==============-----" + "horScrollview--", activity.horScrollview + "");
                                            activity.leftScrollDialog.showAsDropDown(activity.horScrollview);
                                            SpUtil.putInt(activity.context, "sale_scroll_count", sale_scroll_count + 1);
                                        }
                                    }
                                    if (activity.order_type == 1) { // 采购提示
                                        // The purchase counter is independent of the sales
                                        // counter, so each order type gets its own three showings.
                                        int purchase_scroll_count = SpUtil.getInt(activity.context, "purchase_scroll_count", 0);
                                        if (purchase_scroll_count < 3) {
                                            activity.leftScrollDialog = new LeftScrollDialog(activity.context, height, 2);
                                            activity.leftScrollDialog.showAsDropDown(activity.horScrollview);
                                            SpUtil.putInt(activity.context, "purchase_scroll_count", purchase_scroll_count + 1);
                                        }
                                    }
                                }
                            }, 500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    NToast.shortToast(activity, "网络错误，请稍候重试");
                }

            } else {
                activity.toast(bean.getHead().getMsg());

                activity.finish();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(final String message) {
        //请求数据失败，在这里处理
        activity.showProgress(false);
        // The application context is used, so the toast does not depend on the activity window
        // still being attached.
        Toast.makeText(activity.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
        LogUtils.d("ymm", "onFailure: " + message);
    }

}
