/*
 * Renders the goods lines of a price notice. Each row shows name, item number and spec, a rise or
 * drop amount read from the sign of adjust_money, and the last and new purchase prices in a unit
 * chosen from ifcm and goods_unit, with the price part of those two lines coloured by
 * getStringBuilder. A list_type of "1" shows the rl_pur block and any other value hides it;
 * setList_type redraws all rows when it changes. Delete and price taps are passed to an
 * ItemListener as layout positions.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.NoticeInfoBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class NoticeInfoGoodsAdapter extends BaseQuickAdapter<NoticeInfoBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;

    /**
     * Compared with "1" on every bind, so it must be set through setList_type before rows are
     * first bound.
     */
    private String list_type;

    public void setList_type(String list_type) {
        this.list_type = list_type;
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive the layout position at click time, so removing a row shifts the
     * positions reported for the rows after it.
     */
    public interface ItemListener {
        void removeItem(int position);
        void changePrice(int position);
    }

    public NoticeInfoGoodsAdapter(@Nullable List<NoticeInfoBean.DatasBean> data) {
        super(R.layout.item_notice_info_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NoticeInfoBean.DatasBean item) {
        helper.setText(R.id.goods_name_tv , item.getName())
                .setText(R.id.goods_erp_tv , "货号:" + item.getErp_id())
                .setText(R.id.goods_spec_tv , "规格:" + item.getSpec());

        // setGone with true keeps rl_pur visible, and with false removes it from the layout.
        if (list_type.equals("1")) {
            helper.setGone(R.id.rl_pur, true);
        } else {
            helper.setGone(R.id.rl_pur, false);
        }

        String rePrice;
        // A leading minus marks a drop. The drop label shows the amount with every hyphen
        // stripped, while rePrice keeps the sign; otherwise the label says rise and rePrice gets a
        // plus prefix. For example, "-3" yields "降:" plus the formatted "3", and rePrice is the
        // formatted "-3".
        if (item.getAdjust_money().startsWith("-")) {
            helper.setText(R.id.price_type_tv, "降:" + StringUtils.subZeroAndDot(item.getAdjust_money().replace("-", "")) + "元");
            rePrice = StringUtils.subZeroAndDot(item.getAdjust_money());
        } else {
            helper.setText(R.id.price_type_tv, "涨:" + StringUtils.subZeroAndDot(item.getAdjust_money()) + "元");
            rePrice = "+" + StringUtils.subZeroAndDot(item.getAdjust_money());
        }


        String oldPrice = StringUtils.subZeroAndDot(item.getLast_price());
        String newPrice = StringUtils.subZeroAndDot(item.getPrice());
        String unit = item.getGoods_unit();

        // An ifcm of "2" always uses the small unit. Otherwise the big unit is used only when
        // goods_unit equals big_unit, and every other case falls back to the small unit.
        if (item.getIfcm().equals("2")) {
            helper.setText(R.id.change_price_tv, rePrice + "元/" + item.getSmall_unit_name());
            String old = "上次采购价:" + oldPrice + "元/" + item.getSmall_unit_name();
            String newP = "本次采购价:" + newPrice + "元/" + item.getSmall_unit_name();
            SpannableStringBuilder spannableStringBuilder = getStringBuilder(old);
            SpannableStringBuilder spannableStringBuilder1 = getStringBuilder(newP);
            helper.setText(R.id.last_price_tv, spannableStringBuilder);
            helper.setText(R.id.price_tv, spannableStringBuilder1);
        } else {
            if (unit.equals(item.getBig_unit())) {
                helper.setText(R.id.change_price_tv, rePrice + "元/" + item.getBig_unit_name());
                String old = "上次采购价:" + oldPrice + "元/" + item.getBig_unit_name();
                String newP = "本次采购价:" + newPrice + "元/" + item.getBig_unit_name();
                SpannableStringBuilder spannableStringBuilder = getStringBuilder(old);
                SpannableStringBuilder spannableStringBuilder1 = getStringBuilder(newP);
                helper.setText(R.id.last_price_tv, spannableStringBuilder);
                helper.setText(R.id.price_tv, spannableStringBuilder1);
            } else {
                helper.setText(R.id.change_price_tv, rePrice + "元/" + item.getSmall_unit_name());
                String old = "上次采购价:" + oldPrice + "元/" + item.getSmall_unit_name();
                String newP = "本次采购价:" + newPrice + "元/" + item.getSmall_unit_name();
                SpannableStringBuilder spannableStringBuilder = getStringBuilder(old);
                SpannableStringBuilder spannableStringBuilder1 = getStringBuilder(newP);
                helper.setText(R.id.last_price_tv, spannableStringBuilder);
                helper.setText(R.id.price_tv, spannableStringBuilder1);
            }
        }
        // Listeners are replaced on each bind so a recycled view never reports for its previous
        // item; setItemListener must be called before any tap.
        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.removeItem(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.change_price_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changePrice(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Colours from index 6 to the end, which skips exactly the six characters of the "上次采购价:" and
     * "本次采购价:" prefixes, so only the price and unit are tinted. A prefix of another length would
     * need a different start index.
     */
    private SpannableStringBuilder getStringBuilder(String oldPri) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(oldPri);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#348ef2")), 6, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
