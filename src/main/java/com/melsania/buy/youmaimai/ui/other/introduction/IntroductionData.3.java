package com.melsania.buy.youmaimai.ui.other.introduction;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

public class IntroductionData {

    /**
     * Builds the empty-order hint for which 4 (purchase) or 5 (sales). Any other value returns a
     * bean whose description is empty.
     */
    public IntroductionBean getBean(Context con, int which) {
        IntroductionBean bean = new IntroductionBean();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        switch (which) {
            case 4:
                builder.append("\n\n当前您暂无采购订单");
                int start = builder.length();
                builder.append("\n\n您可以通过以下途径创建采购订单\n\n"
                        + "通讯录----供应商模块-----选择供应商\n\n"
                        + "点击“采购下单”，选择商品，创建采购订单\n\n"
                        + "现在就去创建采购订单\n\n\n");
                // start sits right after the 2 leading newlines and the 9-character heading, so
                // start is 11 and start - 9 bolds exactly the heading.
                builder.setSpan(new StyleSpan(Typeface.BOLD), start - 9, start,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Both offsets count back from the end, so the three trailing newlines lie inside
                // the blue and clickable ranges. Editing the closing line shifts them.
                builder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.blue)),
                        builder.length() - 6, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        // This only works when con is a MainActivity. Any other Context throws
                        // ClassCastException on tap.
                        MainActivity activity = (MainActivity) con;
                        //判断用户
                        if (SpUtil.getString(con, "business_type").equals("平台商家")) {
                            // Platform merchants go to page 5, every other business type to page
                            // 1.
                            activity.changePager(5);
                            return;
                        }
                        activity.changePager(1);
                    }

                }, builder.length() - 7, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
            case 5:
                builder.append("\n\n当前您暂无销售订单");
                int start2 = builder.length();
                builder.append("\n您可以通过以下途径创建销售订单\n\n"
                        + "通讯录----客户模块-----选择客户\n\n"
                        + "点击“销售开单”，选择商品，创建销售订单\n\n"
                        + "现在就去创建销售订单\n\n\n");
                // This follows the same layout as case 4: start2 is 11, so the bold covers the
                // 9-character heading.
                builder.setSpan(new StyleSpan(Typeface.BOLD), start2 - 9, start2,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(con.getResources().getColor(R.color.blue)),
                        builder.length() - 6, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        MainActivity activity = (MainActivity) con;
                        //判断用户
                        if (SpUtil.getString(con, "business_type").equals("平台商家")) {
                            activity.changePager(5);
                            return;
                        }
                        activity.changePager(1);

                    }

                }, builder.length() - 7, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                break;
        }
        bean.setDesc(builder);
        return bean;
    }
}
