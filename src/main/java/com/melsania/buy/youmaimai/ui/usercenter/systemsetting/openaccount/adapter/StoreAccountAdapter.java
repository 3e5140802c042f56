/*
 * Binds opening-stock rows for goods. Each row shows the name, item number and spec, plus a
 * summary of the stored opening stock, then either entry prompts or the store panel, chosen by the
 * shared storeName. Rows whose ifcm is "2" use the pack fields and get a second entry area,
 * begin_cm_ll. Entered amounts appear in the small unit or, when showUnit is not 0, converted to
 * the big unit. Taps are reported by layout position through ItemListener, which must be set
 * before the first tap because the click handlers call it without a null check.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.StoreAccountBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class StoreAccountAdapter extends BaseQuickAdapter<StoreAccountBean.ListBean, BaseViewHolder> {
    /**
     * Shared by all rows. An empty value means no store is chosen, and convert tests it with
     * isEmpty, so setStoreName must never receive null.
     */
    private String storeName = "";

    public StoreAccountAdapter(@Nullable List<StoreAccountBean.ListBean> data) {
        super(R.layout.item_store_account, data);
    }

    /**
     * Redraws every row because the store panel, the entry fields and goods_store_tv all depend on
     * this value.
     */
    public void setStoreName(String storeName){
        this.storeName = storeName;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAccountBean.ListBean item) {
        // Read once here and reused by the begin_num_ll click handler. It must not be null, since
        // equals is called on it directly.
        String ifcm = item.getIfcm();
        TextView goodsNameTv = helper.getView(R.id.goods_name_tv);
        // For "2" rows the name goes through StringUtils.addCmSpan with red as the span color;
        // other rows get plain text.
        if (ifcm.equals("2")) {
            StringUtils.addCmSpan(item.getName(), "#ff0000", goodsNameTv);
        } else {
            goodsNameTv.setText(item.getName());
        }
        // Set on every row so that clickable spans in the name respond to taps.
        goodsNameTv.setMovementMethod(LinkMovementMethod.getInstance());

        helper.setText(R.id.goods_erp_tv, "货号:" + item.getErp_id())
                .setText(R.id.goods_spec_tv, "规格:" + item.getSpec());
        // For "2" rows the summary depends on pack_beginning_num. A stored value shows
        // beginning_num followed by the pack value in brackets, e.g. "5[12]", in orange with the
        // detail icon visible. An empty value shows the gray "no opening stock" text and hides the
        // icon.
        if (item.getIfcm().equals("2")) {
            if (item.getPack_beginning_num().isEmpty()) {
                helper.setText(R.id.goods_stock_tv, "暂无期初库存");
                helper.setTextColor(R.id.goods_stock_tv, ContextCompat.getColor(mContext, R.color.gray_text8));
                helper.setGone(R.id.goods_detail_img, false);
            } else {
                helper.setText(R.id.goods_stock_tv, item.getBeginning_num() + "[" + item.getPack_beginning_num() + "]");
                helper.setTextColor(R.id.goods_stock_tv, ContextCompat.getColor(mContext, R.color.orange_ff6600));
                helper.setGone(R.id.goods_detail_img, true);
            }
        } else {
            // Other rows depend on beginning_num alone and show it bracketed, e.g. "[8]". Either
            // getter must return non-null, because isEmpty is called on it.
            if (item.getBeginning_num().isEmpty()) {
                helper.setGone(R.id.goods_detail_img, false);
                helper.setText(R.id.goods_stock_tv, "暂无期初库存");
                helper.setTextColor(R.id.goods_stock_tv, ContextCompat.getColor(mContext, R.color.gray_text8));
            } else {
                helper.setText(R.id.goods_stock_tv, "[" + item.getBeginning_num() + "]");
                helper.setTextColor(R.id.goods_stock_tv, ContextCompat.getColor(mContext, R.color.orange_ff6600));
                helper.setGone(R.id.goods_detail_img, true);
            }
        }

        helper.setText(R.id.goods_store_tv, storeName);

        // No store chosen: hide the store info, show stock_ll, and reset both entry texts to gray
        // prompts so a recycled row drops any bold red value it showed before.
        if (storeName.isEmpty()) {
            helper.setGone(R.id.store_info_ll, false);
            helper.setGone(R.id.stock_ll, true);
            TextView beginNumTv = helper.getView(R.id.begin_num_tv);
            // 60dp is the same minimum width used for "2" rows with a store; rows that are not "2"
            // widen it to 130dp.
            beginNumTv.setMinWidth(DisplayUtil.dp2px(mContext, 60));
            beginNumTv.setText("输入箱数");
            beginNumTv.setTypeface(Typeface.DEFAULT);
            beginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            beginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));

            TextView packBeginNumTv = helper.getView(R.id.pack_begin_num_tv);
            packBeginNumTv.setText("输入期初值");
            packBeginNumTv.setTypeface(Typeface.DEFAULT);
            packBeginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            packBeginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
        } else {
            helper.setGone(R.id.store_info_ll, true);
            helper.setGone(R.id.stock_ll, false);
            // With a store, "2" rows show begin_cm_ll holding the small-unit amount
            // (small_goods_num) and its unit name, plus begin_num_tv for the pack amount.
            if (item.getIfcm().equals("2")) {
                helper.setGone(R.id.begin_cm_ll, true);
                helper.setText(R.id.cm_unit_tv, item.getSmall_unit_name());

                TextView packBeginNumTv = helper.getView(R.id.pack_begin_num_tv);
                // An empty small_goods_num shows the gray 16sp prompt. A value is shown in bold
                // 22sp blue, unconverted whatever showUnit is.
                if (item.getSmall_goods_num().isEmpty()) {
                    packBeginNumTv.setText("输入期初值");
                    packBeginNumTv.setTypeface(Typeface.DEFAULT);
                    packBeginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    packBeginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                } else {
                    packBeginNumTv.setText(item.getSmall_goods_num());
                    packBeginNumTv.setTypeface(Typeface.DEFAULT_BOLD);
                    packBeginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    packBeginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
                }

                TextView beginNumTv = helper.getView(R.id.begin_num_tv);
                beginNumTv.setMinWidth(DisplayUtil.dp2px(mContext, 60));
                // showUnit 0 shows pack_small_goods_num unconverted, next to the pack small unit
                // name.
                if (item.getShowUnit() == 0) {
                    String pack_small_goods_num = item.getPack_small_goods_num();
                    if (pack_small_goods_num.isEmpty()) {
                        beginNumTv.setText("输入箱数");
                        beginNumTv.setTypeface(Typeface.DEFAULT);
                        beginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        beginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    } else {
                        beginNumTv.setText(pack_small_goods_num);
                        beginNumTv.setTypeface(Typeface.DEFAULT_BOLD);
                        beginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        beginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                    }
                    helper.setText(R.id.begin_unit_tv, item.getPack_small_unit_name());
                } else {
                    // Otherwise the stored small amount is converted to the big unit. With
                    // pack_small_goods_num "25" and pack_change_num "12", the shown value is 25 /
                    // 12, about 2.08. Both strings must parse as numbers or Double.parseDouble
                    // throws NumberFormatException.
                    String pack_small_goods_num = item.getPack_small_goods_num();
                    if (pack_small_goods_num.isEmpty()) {
                        beginNumTv.setText("输入箱数");
                        beginNumTv.setTypeface(Typeface.DEFAULT);
                        beginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        beginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    } else {
                        //大单位数量=小单位数量/换算比例
                        beginNumTv.setText(MathUtils.DF2(MathUtils.div(Double.parseDouble(pack_small_goods_num), Double.parseDouble(item.getPack_change_num()), 2)));
                        beginNumTv.setTypeface(Typeface.DEFAULT_BOLD);
                        beginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        beginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                    }
                    // The unit label follows the conversion, so it names the pack big unit here
                    // and the pack small unit in the showUnit 0 branch.
                    helper.setText(R.id.begin_unit_tv, item.getPack_big_unit_name());
                }

            } else {
                // With a store, rows that are not "2" hide begin_cm_ll and use a single wider
                // entry of at least 130dp for small_goods_num.
                helper.setGone(R.id.begin_cm_ll, false);
                TextView beginNumTv = helper.getView(R.id.begin_num_tv);
                beginNumTv.setMinWidth(DisplayUtil.dp2px(mContext, 130));

                if (item.getShowUnit() == 0) {
                    String small_goods_num = item.getSmall_goods_num();
                    if (small_goods_num.isEmpty()) {
                        beginNumTv.setText("输入库存期初数值");
                        beginNumTv.setTypeface(Typeface.DEFAULT);
                        beginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        beginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    } else {
                        beginNumTv.setText(small_goods_num);
                        beginNumTv.setTypeface(Typeface.DEFAULT_BOLD);
                        beginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        beginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                    }
                    helper.setText(R.id.begin_unit_tv, item.getSmall_unit_name());
                } else {
                    // Same conversion with the row's own fields: small_goods_num "30" with
                    // change_num "6" shows 30 / 6 = 5 against big_unit_name. Both must be numeric
                    // strings.
                    String small_goods_num = item.getSmall_goods_num();
                    if (small_goods_num.isEmpty()) {
                        beginNumTv.setText("输入库存期初数值");
                        beginNumTv.setTypeface(Typeface.DEFAULT);
                        beginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        beginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text9));
                    } else {
                        //大单位数量=小单位数量/换算比例
                        beginNumTv.setText(MathUtils.DF2(MathUtils.div(Double.parseDouble(small_goods_num), Double.parseDouble(item.getChange_num()), 2)));
                        beginNumTv.setTypeface(Typeface.DEFAULT_BOLD);
                        beginNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                        beginNumTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                    }
                    helper.setText(R.id.begin_unit_tv, item.getBig_unit_name());
                }
            }
        }

        // Handlers are replaced on every bind, so a recycled row never reports the old row. The
        // position is read when the tap happens, which keeps it correct after items move. For "2"
        // rows this entry reports clickPackBeginNum, the same call as begin_cm_ll.
        helper.getView(R.id.begin_num_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ifcm.equals("2")) {
                    itemListener.clickPackBeginNum(helper.getLayoutPosition());
                } else {
                    itemListener.clickBeginNum(helper.getLayoutPosition());
                }
            }
        });

        helper.getView(R.id.begin_cm_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickPackBeginNum(helper.getLayoutPosition());
            }
        });

        // Tapping the unit label asks the listener to change showUnit for this position; the row
        // shows the new unit only after it is rebound.
        helper.getView(R.id.begin_unit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeShowUnit(helper.getLayoutPosition());
            }
        });

        // stock_ll is visible only while no store is chosen, so this hint tap can happen only
        // then.
        helper.getView(R.id.stock_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickShowHint(helper.getLayoutPosition());
            }
        });


        // The detail icon is shown only when the stock summary holds a stored value, so this tap
        // always comes from a row that has one.
        helper.getView(R.id.goods_detail_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.repertoryDetail(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Each callback receives the holder's layout position, which the receiver maps back to its own
     * data list.
     */
    public interface ItemListener {
        void clickBeginNum(int position);

        void changeShowUnit(int position);

        void clickPackBeginNum(int position);

        void clickShowHint(int position);

        void repertoryDetail(int position);

    }

    /**
     * Null until setItemListener is called. The click handlers in convert call it without
     * checking.
     */
    private ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
