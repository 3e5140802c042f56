/*
 * Builds styled, tappable text for TextViews. Each set…Span method wraps the caller's string in a
 * SpannableStringBuilder and finds one or two target ranges, by indexOf on target substrings or,
 * in setPointsSpan, by explicit indices. It marks each range bold, colored and clickable, and
 * forwards each click to one method of a small listener interface passed in with the text. Every
 * such method ends by setting the text and installing LinkMovementMethod, which routes touches on
 * the TextView to the ClickableSpan objects. matcherSearchText is a static variant that only
 * colors the first keyword match and returns the text instead of applying it.
 */
package com.melsania.buy.youmaimai.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Keeps no fields, so one instance can serve any number of TextViews and calls do not affect each
 * other.
 */
public class SpanClass {

    /**
     * Only the first occurrence found by indexOf is styled; later repeats of qiciString stay
     * plain. Example: boomString "Tap here to buy" with qiciString "here" gives indexOf 4, so the
     * bold, color and click spans all cover [4, 8). If qiciString is absent the text is still set,
     * unstyled, and nothing can reach the listener. A null qiciString makes indexOf throw
     * NullPointerException.
     */
    public void setBuySpan(TextView textView, String boomString, String qiciString, final BuySpanListener buySpanListener) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(boomString);
        // indexOf is case-sensitive and exact, so the target must appear in boomString character
        // for character.
        int indexOf = boomString.indexOf(qiciString);

        if (indexOf != -1) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);//粗体
            // The three flags only decide whether text later inserted exactly at a range edge
            // joins that span; without later edits all three spans cover the same characters.
            spannableString.setSpan(styleSpan, indexOf, qiciString.length() + indexOf, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan ccc = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
            spannableString.setSpan(ccc, indexOf, indexOf + qiciString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // By default ClickableSpan paints in the TextView's link color with an underline. The
            // override below repaints it in the same color as the ForegroundColorSpan and removes
            // the underline, so the tappable words look like the other bold colored text.
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            // super sets the link color and underline first, so
                                            // the two calls after it must stay after it to take
                                            // effect.
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#3f99f6"));
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            // Called when LinkMovementMethod sees a touch released
                                            // inside this range; the listener is used exactly as
                                            // it was passed in.
                                            buySpanListener.quickBuy();
                                        }
                                    }, indexOf,
                    indexOf + qiciString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        // Runs whether or not the target was found, replacing any earlier text and spans on the
        // TextView.
        textView.setText(spannableString);
        //不用这句，无法响应超文本点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Single callback for the one clickable range made by setBuySpan.
     */
    public interface BuySpanListener {
        void quickBuy();
    }


    /**
     * 申请采购
     * 添加商品
     * 采购表格导入
     */
    public void setApplyBuySpan(TextView textView, String boomString, String applyGoodsString,String tableString, final ApplyBuyListener applyBuyListener) {
        // Same steps as setBuySpan, repeated for two targets: taps on applyGoodsString call
        // goodsApply and taps on tableString call quickBuy. Each target is searched in the whole
        // original boomString, so their order in the text does not matter, and a missing target
        // only leaves its own range plain.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(boomString);
        int indexOfApplyGoods = boomString.indexOf(applyGoodsString);

        if (indexOfApplyGoods != -1) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);//粗体
            spannableString.setSpan(styleSpan, indexOfApplyGoods, applyGoodsString.length() + indexOfApplyGoods, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan ccc = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
            spannableString.setSpan(ccc, indexOfApplyGoods, indexOfApplyGoods + applyGoodsString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#3f99f6"));
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            applyBuyListener.goodsApply();
                                        }
                                    }, indexOfApplyGoods,
                    indexOfApplyGoods + applyGoodsString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // Searching boomString rather than the builder gives the same index, because setting spans
        // never changes the characters.
        int indexOfTable = boomString.indexOf(tableString);

        if (indexOfTable != -1) {
            // Fresh span objects are needed for the second range, because setting one span
            // instance again on the same builder would just move it to the new range.
            StyleSpan tableStyle = new StyleSpan(Typeface.BOLD);//粗体
            spannableString.setSpan(tableStyle, indexOfTable, tableString.length() + indexOfTable, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan tableC = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
            spannableString.setSpan(tableC, indexOfTable, indexOfTable + tableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#3f99f6"));
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            applyBuyListener.quickBuy();
                                        }
                                    }, indexOfTable,
                    indexOfTable + tableString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        textView.setText(spannableString);
        //不用这句，无法响应超文本点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Callbacks for setApplyBuySpan: goodsApply for the applyGoodsString range, quickBuy for the
     * tableString range.
     */
    public interface ApplyBuyListener {
        void quickBuy();

        void goodsApply();
    }

   /* 物料绑定
            账号授权*/

    public void setWlAccreditSpan(TextView textView, String boomString, String applyGoodsString,String tableString, final WlAccreditListener applyBuyListener) {
        // Same two-target flow as setApplyBuySpan; the applyGoodsString range calls clickWl and
        // the tableString range calls clickAccredit on the WlAccreditListener passed as
        // applyBuyListener.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(boomString);
        int indexOfWl = boomString.indexOf(applyGoodsString);

        if (indexOfWl != -1) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);//粗体
            spannableString.setSpan(styleSpan, indexOfWl, applyGoodsString.length() + indexOfWl, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan ccc = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
            spannableString.setSpan(ccc, indexOfWl, indexOfWl + applyGoodsString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#3f99f6"));
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            applyBuyListener.clickWl();
                                        }
                                    }, indexOfWl,
                    indexOfWl + applyGoodsString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        int indexOfAccredit = boomString.indexOf(tableString);

        if (indexOfAccredit != -1) {
            StyleSpan tableStyle = new StyleSpan(Typeface.BOLD);//粗体
            spannableString.setSpan(tableStyle, indexOfAccredit, tableString.length() + indexOfAccredit, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan tableC = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
            spannableString.setSpan(tableC, indexOfAccredit, indexOfAccredit + tableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#3f99f6"));
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            applyBuyListener.clickAccredit();
                                        }
                                    }, indexOfAccredit,
                    indexOfAccredit + tableString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        textView.setText(spannableString);
        //不用这句，无法响应超文本点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * clickWl serves the first target string of setWlAccreditSpan and clickAccredit the second,
     * the reverse of their declaration order here.
     */
    public interface WlAccreditListener {
        void clickAccredit();
        void clickWl();
    }

//订单详情  订单中心
    public void setOrderCenterSpan(TextView textView, String boomString, String applyGoodsString, String tableString, final OrderCenterListener applyBuyListener) {
        // Same two-target flow again; the applyGoodsString range calls orderDetail and the
        // tableString range calls clickOrderCenter.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(boomString);
        int indexOfWl = boomString.indexOf(applyGoodsString);

        if (indexOfWl != -1) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);//粗体
            spannableString.setSpan(styleSpan, indexOfWl, applyGoodsString.length() + indexOfWl, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan ccc = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
            spannableString.setSpan(ccc, indexOfWl, indexOfWl + applyGoodsString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#3f99f6"));
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            applyBuyListener.orderDetail();
                                        }
                                    }, indexOfWl,
                    indexOfWl + applyGoodsString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        int indexOfAccredit = boomString.indexOf(tableString);

        if (indexOfAccredit != -1) {
            StyleSpan tableStyle = new StyleSpan(Typeface.BOLD);//粗体
            spannableString.setSpan(tableStyle, indexOfAccredit, tableString.length() + indexOfAccredit, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan tableC = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
            spannableString.setSpan(tableC, indexOfAccredit, indexOfAccredit + tableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#3f99f6"));
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            applyBuyListener.clickOrderCenter();
                                        }
                                    }, indexOfAccredit,
                    indexOfAccredit + tableString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        textView.setText(spannableString);
        //不用这句，无法响应超文本点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shares the orderDetail name with OrderRecordListener, but the two interfaces are unrelated
     * types, so a screen using both span methods must implement both.
     */
    public interface OrderCenterListener {
        void clickOrderCenter();
        void orderDetail();
    }

    //订单详情  订单记录
    public void setOrderRecordSpan(TextView textView, String boomString, String applyGoodsString, String tableString, final OrderRecordListener applyBuyListener) {
        // Identical to setOrderCenterSpan except for the listener type: the applyGoodsString range
        // calls orderDetail and the tableString range calls clickOrderRecord.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(boomString);
        int indexOfWl = boomString.indexOf(applyGoodsString);

        if (indexOfWl != -1) {
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);//粗体
            spannableString.setSpan(styleSpan, indexOfWl, applyGoodsString.length() + indexOfWl, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan ccc = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
            spannableString.setSpan(ccc, indexOfWl, indexOfWl + applyGoodsString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#3f99f6"));
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            applyBuyListener.orderDetail();
                                        }
                                    }, indexOfWl,
                    indexOfWl + applyGoodsString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        int indexOfAccredit = boomString.indexOf(tableString);

        if (indexOfAccredit != -1) {
            StyleSpan tableStyle = new StyleSpan(Typeface.BOLD);//粗体
            spannableString.setSpan(tableStyle, indexOfAccredit, tableString.length() + indexOfAccredit, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan tableC = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
            spannableString.setSpan(tableC, indexOfAccredit, indexOfAccredit + tableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            super.updateDrawState(ds);
                                            ds.setColor(Color.parseColor("#3f99f6"));
                                            ds.setUnderlineText(false);
                                        }

                                        @Override
                                        public void onClick(View widget) {
                                            applyBuyListener.clickOrderRecord();
                                        }
                                    }, indexOfAccredit,
                    indexOfAccredit + tableString.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        textView.setText(spannableString);
        //不用这句，无法响应超文本点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Callbacks for setOrderRecordSpan's two ranges, in the same roles as OrderCenterListener.
     */
    public interface OrderRecordListener {
        void clickOrderRecord();
        void orderDetail();
    }

    //点击积分
    public void setPointsSpan(TextView textView, String boomString, int start, int overStart, final PointsListener recordListener) {
        // Takes the range as explicit indices instead of searching, so some range is always
        // styled. start is inclusive and overStart exclusive, and 0 <= start <= overStart <=
        // boomString.length() must hold or setSpan throws IndexOutOfBoundsException. Example:
        // boomString "Points: 120" with start 8 and overStart 11 marks "120".
        SpannableStringBuilder spannableString = new SpannableStringBuilder(boomString);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);//粗体
        spannableString.setSpan(styleSpan, start, overStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // This color string differs from the one in the search-based methods and is repeated in
        // updateDrawState below; change both together to keep the range a single color.
        ForegroundColorSpan ccc = new ForegroundColorSpan(Color.parseColor("#348ef2"));
        spannableString.setSpan(ccc, start, overStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(Color.parseColor("#348ef2"));
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        recordListener.clickPoints();
                                    }
                                }, start,
                overStart,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // setMovementMethod with a non-null method also makes the TextView focusable and
        // clickable, and LinkMovementMethod lets it scroll long text; every set…Span method here
        // has these side effects.
        textView.setText(spannableString);
        //不用这句，无法响应超文本点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Single callback for the range made by setPointsSpan.
     */
    public interface PointsListener {
        void clickPoints();
    }

    /**
     * Static and tied to no TextView: it colors only the first match of keyword, adds no bold and
     * no click, and returns the builder for the caller to display. color is a packed ARGB int
     * rather than a hex string. Example: text "apple pie" with keyword "pie" gives indexOf 6, so
     * the color covers [6, 9); without a match the text comes back unstyled.
     */
    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
         int indexOfTable = text.indexOf(keyword);

        if (indexOfTable != -1) {
            ForegroundColorSpan tableC = new ForegroundColorSpan(color);
            stringBuilder.setSpan(tableC, indexOfTable, indexOfTable + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return stringBuilder;
    }
}
