/*
 * Renders the goods lines of a received order: ordered and actual quantities, unit price, two
 * totals, and promotion and gift labels. Prices and counts arrive as strings. They are parsed with
 * Double.parseDouble, combined through MathUtils.mul or MathUtils.add, formatted with MathUtils.DF
 * and passed through StringUtils.subZeroAndDot before display. Items with ifcm "2" show an extra
 * measure beside the count, and other items show only a count in their unit. Taps on the count,
 * price and actual-weight views go to the ItemListener with the row position, and each bound
 * holder is recorded in a list the caller can read.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.ReceiveDetailBean;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiveDetailAdapter extends BaseQuickAdapter<ReceiveDetailBean.GoodsBean, BaseViewHolder> {
    private String ifMySaleType = "";
    private int hasGift = 0;//0代表无赠品，1代表有赠品
    /**
     * Holds each distinct holder passed to convert, in first-bind order; the contains check keeps
     * a recycled holder from being added twice.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();
    private ItemListener itemListener;
    public ReceiveDetailAdapter(@Nullable List<ReceiveDetailBean.GoodsBean> data) {
        super(R.layout.item_receive_detail , data);
    }
    public void setHasGift(int hasGift) {
        this.hasGift = hasGift;
        // Rebinds every row so the gift column follows the new flag.
        notifyDataSetChanged();
    }

    public void setIfMySaleType(String ifMySaleType) {
        this.ifMySaleType = ifMySaleType;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(final BaseViewHolder helper, ReceiveDetailBean.GoodsBean item) {
        if (!mViewHolderList.contains(helper)) {
            mViewHolderList.add(helper);
        }
        // The gift column's visibility follows the adapter-wide flag, while its text below comes
        // from each item.
        if (hasGift == 0) {
            helper.setGone(R.id.sale_gift_tv, false);
        } else {
            helper.setGone(R.id.sale_gift_tv, true);
        }
        // An empty or "0" gift amount clears the text so a recycled row shows nothing. Otherwise
        // amount and unit are joined, e.g. "2" and "box" give "2box".
        if (item.getActivity_buy_gift().isEmpty() || item.getActivity_buy_gift().equals("0")) {
            helper.setText(R.id.sale_gift_tv, "");
        } else {
            helper.setText(R.id.sale_gift_tv,  item.getActivity_buy_gift()+item.getUnit());
        }

        TextView promotionTypeTv = (TextView) helper.getView(R.id.promotion_type_tv);
        String promotionType = item.getPromotion_type();
        // Empty or "0" hides the promotion label; codes 1, 2 and 3 each show their own fixed label
        // text.
        if (promotionType.isEmpty() || promotionType.equals("0")) {
            promotionTypeTv.setVisibility(View.GONE);
        } else {
            if (promotionType.equals("1")) {
                promotionTypeTv.setVisibility(View.VISIBLE);
                promotionTypeTv.setText("买赠");
            } else if (promotionType.equals("2")) {
                promotionTypeTv.setVisibility(View.VISIBLE);
                promotionTypeTv.setText("秒杀");
            } else if (promotionType.equals("3")) {
                promotionTypeTv.setVisibility(View.VISIBLE);
                promotionTypeTv.setText("阶梯价");
            }
        }

        // Empty or "-1" means no price: all three price views show the same placeholder and
        // nothing is parsed, so only priced items reach Double.parseDouble.
        String goods_price = item.getPrice();
        if (goods_price.isEmpty() || goods_price.equals("-1")) {
            helper.setText(R.id.sale_order_price, "暂无价格");
            helper.setText(R.id.sale_order_total_price, "暂无价格");
            helper.setText(R.id.act_price_tv,"暂无价格");
        } else {
            // For ifcm "2" the formatted unit price gets "/" and the small unit appended; other
            // items show the price alone.
            if (item.getIfcm().equals("2")){
                helper.setText(R.id.sale_order_price,StringUtils.subZeroAndDot(MathUtils.DF(Double.parseDouble(goods_price)))+"/"+item.getSmall_unit());
            }else{
                helper.setText(R.id.sale_order_price,StringUtils.subZeroAndDot(MathUtils.DF(Double.parseDouble(goods_price))));
            }
            String goods_num_str = item.getGoods_num();
            // Empty counts become "0" so parseDouble does not throw and the matching total comes
            // out as 0.
            if (goods_num_str.isEmpty()) {
                goods_num_str = "0";
            }
            String act_num = item.getAct_num();
            if (act_num.isEmpty()){
                act_num = "0";
            }
            // The ordered total is goods_num times price, e.g. "3" and "2.5" give 7.5 before DF
            // formatting, with "元" appended on display.
            String total_price = MathUtils.DF(MathUtils.mul(Double.parseDouble(goods_num_str), Double.parseDouble(goods_price)));
            // This total uses the actual quantity act_num instead of goods_num, so it differs from
            // the ordered total whenever the two quantities differ.
            String goods_price_total = MathUtils.DF(MathUtils.mul(Double.parseDouble(act_num), Double.parseDouble(goods_price)));
            helper.setText(R.id.sale_order_total_price, StringUtils.subZeroAndDot(total_price) + "元");
            helper.setText(R.id.act_price_tv, StringUtils.subZeroAndDot(goods_price_total)+"元");
        }
        // The raw act_num written here is always overwritten below, since each branch sets
        // act_order_count again.
        helper.setText(R.id.sale_goods_name, item.getName())
                .setText(R.id.act_order_count, item.getAct_num());

        // ifcm "2" shows the code marker and both weight views. Any other value makes them
        // invisible; setVisible(false) keeps their space in the layout rather than removing them.
        if (item.getIfcm().equals("2")){
            helper.setVisible(R.id.sale_goods_is_code,true);
            helper.setVisible(R.id.sale_goods_weight,true);
            helper.setVisible(R.id.act_goods_weight,true);
            // A goods_num that formats to "0" takes this branch: both counts come from
            // pack_act_num with a pack unit name, and both weight views show a fixed placeholder
            // text.
            if (StringUtils.subZeroAndDot(item.getGoods_num()).equals("0")){
                // Matching pack_unit and pack_small_unit selects the small pack unit name,
                // otherwise the big one; the branch below makes the same choice for the weight
                // views.
                if (item.getPack_unit().equals(item.getPack_small_unit())){
                    helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getPack_act_num()) + item.getPack_small_unit_name());
                    helper.setText(R.id.sale_goods_weight,"未输入重量");
                    helper.setText(R.id.act_order_count, item.getPack_act_num() + item.getPack_small_unit_name());
                    helper.setText(R.id.act_goods_weight,"未输入重量");
                }else{
                    helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getPack_act_num()) + item.getPack_big_unit_name());
                    helper.setText(R.id.sale_goods_weight,"未输入重量");
                    helper.setText(R.id.act_order_count, item.getPack_act_num() + item.getPack_big_unit_name());
                    helper.setText(R.id.act_goods_weight,"未输入重量");
                }
            }else {
                if (item.getPack_unit().equals(item.getPack_small_unit())){
                    // Here the ordered count comes from goods_num in the small unit, and the
                    // weight from pack_act_num in the pack unit.
                    helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getSmall_unit());
                    helper.setText(R.id.sale_goods_weight, StringUtils.subZeroAndDot(item.getPack_act_num()) + item.getPack_small_unit_name());
                    // The actual count includes gifts, so act_num 5 with activity_buy_gift 1 shows
                    // 6. An empty value counts as 0.
                    helper.setText(R.id.act_order_count,  StringUtils.subZeroAndDot(MathUtils.add(Double.parseDouble(item.getAct_num().isEmpty() ? "0" : item.getAct_num()), Double.parseDouble(item.getActivity_buy_gift().isEmpty() ? "0" : item.getActivity_buy_gift())) + "") + item.getSmall_unit());
                    helper.setText(R.id.act_goods_weight,  item.getPack_act_num() + item.getPack_small_unit_name());
                }else {
                    helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getSmall_unit());
                    helper.setText(R.id.sale_goods_weight, StringUtils.subZeroAndDot(item.getPack_act_num()) + item.getPack_big_unit_name());
                    helper.setText(R.id.act_order_count,  StringUtils.subZeroAndDot(MathUtils.add(Double.parseDouble(item.getAct_num().isEmpty() ? "0" : item.getAct_num()), Double.parseDouble(item.getActivity_buy_gift().isEmpty() ? "0" : item.getActivity_buy_gift())) + "") + item.getSmall_unit());
                    helper.setText(R.id.act_goods_weight,  item.getPack_act_num() + item.getPack_big_unit_name());
                }
            }
        }else {
            helper.setVisible(R.id.sale_goods_is_code,false);
            helper.setVisible(R.id.sale_goods_weight,false);
            helper.setVisible(R.id.act_goods_weight,false);
            helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + item.getUnit());
            // Without ifcm "2" the actual count still adds the gift amount, but in the item's unit
            // instead of the small unit.
            helper.setText(R.id.act_order_count,  StringUtils.subZeroAndDot(MathUtils.add(Double.parseDouble(item.getAct_num().isEmpty() ? "0" : item.getAct_num()), Double.parseDouble(item.getActivity_buy_gift().isEmpty() ? "0" : item.getActivity_buy_gift())) + "") + item.getUnit());
        }
        helper.getView(R.id.sale_order_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after rows move.
                itemListener.changeGoodsNum(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.sale_order_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changePrice(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.act_goods_weight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeActNum(helper.getLayoutPosition());
            }
        });
    }

    /**
     * Returns the adapter's own list, not a copy. After recycling, a holder in it may show a
     * different item than the one it was first bound to.
     */
    public List<BaseViewHolder> getmViewHolderList() {
        return mViewHolderList;
    }
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
    /**
     * Each callback gets the layout position of the tapped row, and the caller maps it to its
     * data.
     */
    public interface ItemListener{
        void changePrice(int position);
        void changeGoodsNum(int position);
        void changeActNum(int position);
    }
}
