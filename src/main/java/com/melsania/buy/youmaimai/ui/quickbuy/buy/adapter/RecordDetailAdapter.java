/*
 * Binds each goods line of a record detail to a row showing a promotion tag, a gift quantity, the
 * unit price, totals for the ordered and actual quantities, and count labels that also show
 * weights for goods whose ifcm is "2". Every holder that is bound is remembered in
 * mViewHolderList, which getmViewHolderList exposes so callers can reach row views directly.
 * setHasGift switches the gift column for all rows and forces a full rebind. A tap on the count
 * label passes the layout position to ItemListener.changeCmWeight.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.RecordDetailBean;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailAdapter extends BaseQuickAdapter<RecordDetailBean.GoodsBean, BaseViewHolder> {
    private ItemListener itemListener;

    /**
     * A value of 0 hides the gift column in every row, and any other value shows it.
     */
    private int hasGift = 0;

    /**
     * notifyDataSetChanged makes rows that are already bound run convert again, so they pick up
     * the new gift column state.
     */
    public void setHasGift(int hasGift) {
        this.hasGift = hasGift;
        notifyDataSetChanged();
    }

    /**
     * Holds each distinct holder once; because holders are recycled, an entry may now show a
     * different item than the one it showed when it was added.
     */
    private List<BaseViewHolder> mViewHolderList = new ArrayList<>();


    public List<BaseViewHolder> getmViewHolderList() {
        return mViewHolderList;
    }

    public RecordDetailAdapter(@Nullable List<RecordDetailBean.GoodsBean> data) {
        super(R.layout.item_record_detail, data);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * changeCmWeight receives only the layout position, while changePrice also receives the row's
     * price EditText.
     */
    public interface ItemListener {
        public void changeCmWeight(int position);

        public void changePrice(int position, EditText etPrice);

    }

    @Override
    protected void convert(BaseViewHolder helper, RecordDetailBean.GoodsBean item) {
        // The contains check stops a holder from being added again each time it is rebound.
        if (!mViewHolderList.contains(helper)) {
            mViewHolderList.add(helper);
        }
        String promotionType = item.getPromotion_type();
        // An empty code or "0" hides the tag, and "1", "2" and "3" each show their own label; any
        // other code leaves the tag's visibility and text as an earlier bind set them.
        if (promotionType.isEmpty() || promotionType.equals("0")) {
            helper.setGone(R.id.promotion_type_tv, false);
        } else {
            if (promotionType.equals("1")) {   //1.采购送
                helper.setGone(R.id.promotion_type_tv, true);
                helper.setText(R.id.promotion_type_tv, "买赠");
            } else if (promotionType.equals("2")) {  //2.商品促销价
                helper.setGone(R.id.promotion_type_tv, true);
                helper.setText(R.id.promotion_type_tv, "秒杀");
            } else if (promotionType.equals("3")) {
                helper.setGone(R.id.promotion_type_tv, true);
                helper.setText(R.id.promotion_type_tv, "阶梯价");
            }
        }
        if (hasGift == 0) {
            helper.setGone(R.id.sale_gift_tv, false);
        } else {
            helper.setGone(R.id.sale_gift_tv, true);
        }
        // The gift text is the gift quantity followed by the item's unit, and it is blank when the
        // quantity is empty or "0".
        if (item.getActivity_buy_gift().isEmpty() || item.getActivity_buy_gift().equals("0")) {
            helper.setText(R.id.sale_gift_tv, "");
        } else {
            helper.setText(R.id.sale_gift_tv, item.getActivity_buy_gift() + item.getUnit());
        }

        String saleprice = item.getPrice();  //价格
        // An empty price or "-1" puts the no-price text into all three price fields and skips the
        // total calculation.
        if (saleprice.isEmpty() || saleprice.equals("-1")) {
            helper.setText(R.id.sale_order_price, "暂无价格");
            helper.setText(R.id.sale_order_total_price, "暂无价格");
            helper.setText(R.id.act_price_tv, "暂无价格");
        } else {
            helper.setText(R.id.sale_order_price, MathUtils.DF(Double.parseDouble(saleprice)));
            String goods_num = item.getGoods_num();
            String act_num = item.getAct_num();
            if (goods_num.isEmpty()) {
                goods_num = "0";
            }
            if (act_num.isEmpty()) {
                act_num = "0";
            }
            // Empty quantities were set to "0" above so that they parse. For example, price "3.5",
            // goods_num "4" and act_num "2" give products of 14 and 7, which are formatted by
            // MathUtils.DF, trimmed by subZeroAndDot and followed by "元".
            String totalPrice = MathUtils.DF(MathUtils.mul(Double.parseDouble(goods_num), Double.parseDouble(saleprice)));
            String totalActPrice = MathUtils.DF((MathUtils.mul(Double.parseDouble(act_num), Double.parseDouble(saleprice))));
            helper.setText(R.id.sale_order_total_price, StringUtils.subZeroAndDot(totalPrice) + "元");
            helper.setText(R.id.act_price_tv, StringUtils.subZeroAndDot(totalActPrice) + "元");
        }
        helper.setText(R.id.sale_goods_name, item.getName());

        //称重商品，显示数量和重量
        if (item.getIfcm().equals("2")) {
            helper.setVisible(R.id.sale_goods_is_code, true);
            helper.setVisible(R.id.sale_goods_weight, true);
            helper.setVisible(R.id.act_goods_weight, true);

            // For a weighed item with zero ordered quantity, both count fields show pack_act_num,
            // in the small pack unit name when pack_unit equals pack_small_unit and in the big one
            // otherwise, and both weight fields show the no-weight text.
            if (StringUtils.subZeroAndDot(item.getGoods_num()).equals("0")) {
                if (item.getPack_unit().equals(item.getPack_small_unit())) {
                    helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getPack_act_num()) + item.getPack_small_unit_name());
                    helper.setText(R.id.sale_goods_weight, "未输入重量");
                    helper.setText(R.id.act_order_count, StringUtils.subZeroAndDot(item.getPack_act_num()) + item.getPack_small_unit_name());
                    helper.setText(R.id.act_goods_weight, "未输入重量");
                } else {
                    helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getPack_act_num()) + item.getPack_big_unit_name());
                    helper.setText(R.id.sale_goods_weight, "未输入重量");
                    helper.setText(R.id.act_order_count, StringUtils.subZeroAndDot(item.getPack_act_num()) + item.getPack_big_unit_name());
                    helper.setText(R.id.act_goods_weight, "未输入重量");
                }
            } else {
                // Here act_num and activity_buy_gift are parsed without the empty-string guard
                // used in the non-weighed branch, so both have to be numeric. The sale count is
                // actual plus gift and the actual count is actual alone, both in the small unit.
                if (item.getPack_unit().equals(item.getPack_small_unit())) {
                    helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot("" + MathUtils.add(Double.parseDouble(item.getAct_num()), Double.parseDouble(item.getActivity_buy_gift()))) + item.getSmall_unit());
                    helper.setText(R.id.sale_goods_weight, StringUtils.subZeroAndDot(item.getPack_act_num()) + item.getPack_small_unit_name());
                    helper.setText(R.id.act_order_count, StringUtils.subZeroAndDot(item.getAct_num()) + item.getSmall_unit());
                    helper.setText(R.id.act_goods_weight, item.getPack_act_num() + item.getPack_small_unit_name());
                } else {
                    helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot("" + MathUtils.add(Double.parseDouble(item.getAct_num()), Double.parseDouble(item.getActivity_buy_gift()))) + item.getSmall_unit());
                    helper.setText(R.id.sale_goods_weight, StringUtils.subZeroAndDot(item.getPack_act_num()) + item.getPack_big_unit_name());
                    helper.setText(R.id.act_order_count, StringUtils.subZeroAndDot(item.getAct_num()) + item.getSmall_unit());
                    helper.setText(R.id.act_goods_weight, item.getPack_act_num() + item.getPack_big_unit_name());
                }
            }
        } else {
            // setVisible hides these views but, unlike setGone, keeps their layout space, so the
            // row keeps the same width for non-weighed goods.
            helper.setVisible(R.id.sale_goods_is_code, false);
            helper.setVisible(R.id.sale_goods_weight, false);
            helper.setVisible(R.id.act_goods_weight, false);

            String unit = item.getUnit();
            // Empty actual or gift quantities count as 0. The sale count shows the ordered
            // goods_num, while the actual count shows actual plus gift.
            String num = "" + MathUtils.add(Double.parseDouble(item.getAct_num().isEmpty() ? "0" : item.getAct_num()), Double.parseDouble(item.getActivity_buy_gift().isEmpty() ? "0" : item.getActivity_buy_gift()));

            helper.setText(R.id.sale_order_count, StringUtils.subZeroAndDot(item.getGoods_num()) + unit);
            helper.setText(R.id.act_order_count, StringUtils.subZeroAndDot(num) + unit);
        }

        // The position is read at tap time, so the listener gets the row that the recycled holder
        // currently shows.
        helper.getView(R.id.sale_order_count).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeCmWeight(helper.getLayoutPosition());

            }
        });
    }
}
