package com.melsania.buy.youmaimai.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.OrderOverView;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.io.IOException;

/**
 * Callback for the order overview request; it fills the fragment's summary bars from the response.
 * Every path that reaches the bars leaves only one of ll_count_price and ll_count_price_quick
 * visible.
 */
class SalesOrderOverViewCallback implements GetCallBack {
    final SalesOrderFragment salesOrderFragment;

    SalesOrderOverViewCallback(SalesOrderFragment fragment) {
        this.salesOrderFragment = fragment;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onSuccess(String result) {
        // An IOException from parsing is only printed, and the views keep their previous content.
        try {
            OrderOverView orderOverView = JsonUtils.fromJson(result, OrderOverView.class);
            // A missing response or body shows a toast and returns before any fragment field is
            // written, so the earlier totals stay in place.
            if (orderOverView == null || orderOverView.getBody() == null) {
                Toast.makeText(this.salesOrderFragment.getActivity(), "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            String list_num = orderOverView.getBody().getList_num();
            String moneyCount = orderOverView.getBody().getMoneyCount();
            String no_posting_num = orderOverView.getBody().getNo_posting_num();
            String print_all_num = orderOverView.getBody().getPrint_all_num();
            // These totals are kept on the fragment instead of in locals, so they outlive this
            // callback. They are written before any branch can return.
            this.salesOrderFragment.rece_num = orderOverView.getBody().getRece_num();
            this.salesOrderFragment.half_rece_num = orderOverView.getBody().getHalf_rece_num();
            this.salesOrderFragment.no_rece_num = orderOverView.getBody().getNo_rece_num();
            this.salesOrderFragment.rece_price = orderOverView.getBody().getRece_price();
            this.salesOrderFragment.half_rece_price = orderOverView.getBody().getHalf_rece_price();
            this.salesOrderFragment.no_rece_price = orderOverView.getBody().getNo_rece_price();
            this.salesOrderFragment.half_no_rece_price = orderOverView.getBody().getHalf_no_rece_price();
            this.salesOrderFragment.no_posting_moneyCount = orderOverView.getBody().getNo_posting_moneyCount();
            String if_behalf = orderOverView.getBody().getIf_behalf();
            // Only the exact string "1" shows the credit icon. Null, empty or any other value
            // hides it.
            if ("1".equals(if_behalf)) {
                this.salesOrderFragment.iv_sale_credit.setVisibility(View.VISIBLE);
            } else {
                this.salesOrderFragment.iv_sale_credit.setVisibility(View.GONE);
            }
            // Every path inside this block returns, so the code after it runs only when
            // isShowQuick is false.
            if (this.salesOrderFragment.isShowQuick) {
                // The second credit icon follows the same "1" rule and is updated only while quick
                // mode is on.
                if ("1".equals(if_behalf)) {
                    this.salesOrderFragment.iv_sale_credit2.setVisibility(View.VISIBLE);
                } else {
                    this.salesOrderFragment.iv_sale_credit2.setVisibility(View.GONE);
                }
                LogUtils.d("订单统计-----------stationName: " + this.salesOrderFragment.stationName);
                LogUtils.d("订单统计-----------show_price_quick: " + this.salesOrderFragment.show_price_quick);
                // Station "5" uses the plain bar with print counts even in quick mode, and it
                // returns before show_price_quick is checked.
                if ("5".equals(this.salesOrderFragment.stationName)) {
                    this.salesOrderFragment.ll_count_price.setVisibility(View.VISIBLE);
                    this.salesOrderFragment.ll_count_price_quick.setVisibility(View.GONE);
                    this.salesOrderFragment.tv_info_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                    this.salesOrderFragment.tv_info.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
                    this.salesOrderFragment.tv_not_posting_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                    this.salesOrderFragment.tv_not_posting.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.red_ee0000));
                    this.salesOrderFragment.tv_info_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                    this.salesOrderFragment.tv_price.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
                    // The unprinted count is list_num minus print_all_num, e.g. "12" and "5" give
                    // 7.0 before formatting. If either value is empty or null, the count is 0. A
                    // non-numeric value throws NumberFormatException, which the IOException catch
                    // does not handle.
                    Double print_no_num = Double.valueOf(TextUtils.isEmpty(list_num) ? 0.0d : TextUtils.isEmpty(print_all_num) ? 0.0d : DoubleUtil.sub(Double.parseDouble(list_num), Double.parseDouble(print_all_num)));
                    this.salesOrderFragment.tv_info_title.setText("订单:");
                    this.salesOrderFragment.tv_info.setText(list_num + "个");
                    this.salesOrderFragment.tv_not_posting_title.setText("已打印:");
                    this.salesOrderFragment.tv_price_title.setText("未打印:");
                    this.salesOrderFragment.tv_not_posting.setText(print_all_num + "个");
                    this.salesOrderFragment.tv_price.setText(StringUtils.subZeroAndDot(print_no_num + "") + "个");
                    return;
                }
                this.salesOrderFragment.ll_count_price.setVisibility(View.GONE);
                this.salesOrderFragment.ll_count_price_quick.setVisibility(View.VISIBLE);
                // Modes 1 and 2 restyle only the second and third slots. The first slot keeps its
                // earlier text and color but is set to normal weight.
                if (this.salesOrderFragment.show_price_quick == 1) {
                    this.salesOrderFragment.tv_bottom_2.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
                    this.salesOrderFragment.tv_bottom_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    this.salesOrderFragment.tv_bottom_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.salesOrderFragment.tv_bottom_2_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
                    this.salesOrderFragment.tv_bottom_2_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    this.salesOrderFragment.tv_bottom_1_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.salesOrderFragment.tv_bottom_3_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                    this.salesOrderFragment.tv_bottom_3.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.red));
                    this.salesOrderFragment.tv_bottom_2_title.setText("未结算:");
                    this.salesOrderFragment.tv_bottom_2.setText(this.salesOrderFragment.no_rece_num + "个");
                    this.salesOrderFragment.tv_bottom_3_title.setText("未结金额:");
                    // Amounts go through transTwoDouble2 with a "¥" prefix. Counts get the "个"
                    // suffix.
                    this.salesOrderFragment.tv_bottom_3.setText("¥" + StringUtils.transTwoDouble2(this.salesOrderFragment.no_rece_price));
                } else if (this.salesOrderFragment.show_price_quick == 2) {
                    this.salesOrderFragment.tv_bottom_2.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.red));
                    this.salesOrderFragment.tv_bottom_2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    this.salesOrderFragment.tv_bottom_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.salesOrderFragment.tv_bottom_2_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.red));
                    this.salesOrderFragment.tv_bottom_2_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    this.salesOrderFragment.tv_bottom_1_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.salesOrderFragment.tv_bottom_3_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                    this.salesOrderFragment.tv_bottom_3.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.red));
                    this.salesOrderFragment.tv_bottom_2_title.setText("已结清:");
                    this.salesOrderFragment.tv_bottom_2.setText(this.salesOrderFragment.rece_num + "个");
                    this.salesOrderFragment.tv_bottom_3_title.setText("已结金额:");
                    this.salesOrderFragment.tv_bottom_3.setText("¥" + StringUtils.transTwoDouble2(this.salesOrderFragment.rece_price));
                } else if (this.salesOrderFragment.show_price_quick == 3) {
                    // Mode 3 bolds the first slot and unbolds the second, undoing the emphasis
                    // that modes 1 and 2 leave behind.
                    this.salesOrderFragment.tv_bottom_1.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.orange));
                    this.salesOrderFragment.tv_bottom_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    this.salesOrderFragment.tv_bottom_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.salesOrderFragment.tv_bottom_1_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.orange));
                    this.salesOrderFragment.tv_bottom_1_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    this.salesOrderFragment.tv_bottom_2_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.salesOrderFragment.tv_bottom_2_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                    this.salesOrderFragment.tv_bottom_2.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.red));
                    this.salesOrderFragment.tv_bottom_3_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                    this.salesOrderFragment.tv_bottom_3.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.red));
                    this.salesOrderFragment.tv_bottom_1_title.setText("未结清:");
                    this.salesOrderFragment.tv_bottom_1.setText(this.salesOrderFragment.half_rece_num + "个");
                    this.salesOrderFragment.tv_bottom_2_title.setText("已结:");
                    this.salesOrderFragment.tv_bottom_2.setText("¥" + StringUtils.transTwoDouble2(this.salesOrderFragment.half_rece_price));
                    this.salesOrderFragment.tv_bottom_3_title.setText("未结:");
                    this.salesOrderFragment.tv_bottom_3.setText("¥" + StringUtils.transTwoDouble2(this.salesOrderFragment.half_no_rece_price));
                } else {
                    this.salesOrderFragment.tv_bottom_1_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.salesOrderFragment.tv_bottom_2_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.salesOrderFragment.tv_bottom_1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.salesOrderFragment.tv_bottom_2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    this.salesOrderFragment.tv_bottom_1_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                    this.salesOrderFragment.tv_bottom_2_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                    this.salesOrderFragment.tv_bottom_3_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                    this.salesOrderFragment.tv_bottom_1.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
                    this.salesOrderFragment.tv_bottom_2.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
                    this.salesOrderFragment.tv_bottom_3.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
                    this.salesOrderFragment.tv_bottom_1_title.setText("未结算:");
                    this.salesOrderFragment.tv_bottom_1.setText(this.salesOrderFragment.no_rece_num + "个");
                    this.salesOrderFragment.tv_bottom_2_title.setText("未结清:");
                    this.salesOrderFragment.tv_bottom_2.setText(this.salesOrderFragment.half_rece_num + "个");
                    this.salesOrderFragment.tv_bottom_3_title.setText("已结清:");
                    this.salesOrderFragment.tv_bottom_3.setText(this.salesOrderFragment.rece_num + "个");
                }
                return;
            }
            // On the non-quick path the plain bar is always shown and the quick bar hidden.
            if ("1".equals(if_behalf)) {
                this.salesOrderFragment.iv_sale_credit.setVisibility(View.VISIBLE);
            } else {
                this.salesOrderFragment.iv_sale_credit.setVisibility(View.GONE);
            }
            this.salesOrderFragment.ll_count_price.setVisibility(View.VISIBLE);
            this.salesOrderFragment.ll_count_price_quick.setVisibility(View.GONE);
            // Stations other than "5" show the order count, the unposted count and the money
            // total.
            if (!"5".equals(this.salesOrderFragment.stationName)) {
                this.salesOrderFragment.tv_info_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                this.salesOrderFragment.tv_info.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
                this.salesOrderFragment.tv_not_posting_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                this.salesOrderFragment.tv_not_posting.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
                this.salesOrderFragment.tv_info_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
                this.salesOrderFragment.tv_price.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.red_ee0000));
                this.salesOrderFragment.tv_info_title.setText("订单:");
                this.salesOrderFragment.tv_info.setText(list_num + "个");
                this.salesOrderFragment.tv_not_posting_title.setText("未过账:");
                this.salesOrderFragment.tv_price_title.setText("金额:");
                this.salesOrderFragment.tv_not_posting.setText(no_posting_num + "个");
                this.salesOrderFragment.tv_price.setText("¥" + StringUtils.transTwoDouble2(moneyCount));
                return;
            }
            // Station "5" shows printed and unprinted counts, the same as the quick-mode branch
            // above.
            this.salesOrderFragment.tv_info_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
            this.salesOrderFragment.tv_info.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
            this.salesOrderFragment.tv_not_posting_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
            this.salesOrderFragment.tv_not_posting.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.red_ee0000));
            this.salesOrderFragment.tv_info_title.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.gray_4a4a4a));
            this.salesOrderFragment.tv_price.setTextColor(ContextCompat.getColor(this.salesOrderFragment.getActivity(), R.color.blue_3f99f6));
            // This uses the same derivation as quick mode: an empty list_num or print_all_num
            // yields 0.
            Double print_no_num = Double.valueOf(TextUtils.isEmpty(list_num) ? 0.0d : TextUtils.isEmpty(print_all_num) ? 0.0d : DoubleUtil.sub(Double.parseDouble(list_num), Double.parseDouble(print_all_num)));
            this.salesOrderFragment.tv_info_title.setText("订单:");
            this.salesOrderFragment.tv_info.setText(list_num + "个");
            this.salesOrderFragment.tv_not_posting_title.setText("已打印:");
            this.salesOrderFragment.tv_price_title.setText("未打印:");
            this.salesOrderFragment.tv_not_posting.setText(print_all_num + "个");
            this.salesOrderFragment.tv_price.setText(StringUtils.subZeroAndDot(print_no_num + "") + "个");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A network failure only shows a toast. Fields and views are left unchanged.
     */
    @Override
    public void onFailure(String error) {
        Toast.makeText(this.salesOrderFragment.getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
    }
}
