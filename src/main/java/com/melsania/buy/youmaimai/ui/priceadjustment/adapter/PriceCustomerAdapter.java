/*
 * Binds one customer row of a price-adjustment list. Each row gets the customer mark, a current
 * price and a new price. For each price it uses either the big-unit or the small-unit fields,
 * chosen by the row's showUnit. Which fields fill those two slots, and what tapping the new price
 * does, depends on the showTypeId, status and curPriceType given through setPriceStatus. convert
 * dereferences showTypeId and status, so setPriceStatus must run before any row binds, and
 * setItemListener must run before a row is tapped. Prices print as amount plus "元/" plus unit
 * name, or as "暂无价格/" plus unit name when the price string is empty.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.GoodsCustomerBean;
import com.melsania.buy.youmaimai.utils.HintSizeUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;

import java.util.List;

/**
 * Each row is one GoodsCustomerBean.DatasBean. Screen-wide settings live in the fields below and
 * are shared by every row.
 */
public class PriceCustomerAdapter extends BaseQuickAdapter<GoodsCustomerBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;
    /**
     * Compared against "0", "1" and "2". In the "-3" view, an empty string or "0" blanks both
     * price slots.
     */
    private String status;
    /**
     * Parsed as a double only in the status "0" preview, where it is added to or subtracted from
     * each row's big price. It must be numeric there.
     */
    private String adjust_big_price;
    private String adjust_small_price;
    /**
     * 1 makes the status "0" preview add the adjustment; any other value subtracts it.
     */
    private int curPriceType;
    private String showTypeId;

    public void setPriceStatus(String status, String adjust_big_price, String adjust_small_price, int
            curPriceType,String showTypeId) {
        this.status = status;
        this.adjust_big_price = adjust_big_price;
        this.adjust_small_price = adjust_small_price;
        this.curPriceType = curPriceType;
        this.showTypeId = showTypeId;
    }


    public PriceCustomerAdapter(@Nullable List<GoodsCustomerBean.DatasBean> data) {
        super(R.layout.item_price_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCustomerBean.DatasBean item) {

        // The customer cell shows the row's mark field.
        helper.setText(R.id.customer_name, item.getMark());
        TextView new_price_tv = helper.getView(R.id.new_price_tv);
        HintSizeUtils.setHintTextSize14(new_price_tv, "输入最新价");
        int showUnit = item.getShowUnit();
        // A showTypeId of "-3" uses the per-customer adjusted prices. Every other value shows the
        // batch-adjustment flow keyed by status.
        if (showTypeId.equals("-3")) {
            if (!status.isEmpty() && !status.equals("0")) {
                if (showUnit ==1) {
                    // An empty adjusted price is written as-is, so the current price cell is
                    // blank, with no unit suffix.
                    if(item.getAdjust_big_price().isEmpty()) {
                        helper.setText(R.id.cur_price_tv, item.getAdjust_big_price());
                    }else {
                        helper.setText(R.id.cur_price_tv, item.getAdjust_big_price() + "元/" + item.getBig_unit_name());
                    }
                    if (item.getBig_price().isEmpty()) {
                        helper.setText(R.id.new_price_tv, "暂无价格/" + item.getBig_unit_name());
                    } else {
                        // A non-numeric adjusted price is treated as "0" so parseDouble cannot
                        // throw. Big_price itself is parsed unguarded and must be numeric.
                        String bbig_price;
                        if(StringUtils.isNumber(item.getAdjust_big_price())){
                            bbig_price = item.getAdjust_big_price();
                        }else{
                            bbig_price = "0";
                        }
                        double bigprice = Double.parseDouble(item.getBig_price());
                        double adjustprice = Double.parseDouble(bbig_price);
                        // Equal values hide the new price. For example, Big_price "12.50" and
                        // adjusted "12.5" both parse to 12.5, so the cell is blank. With adjusted
                        // "abc", 0 differs from 12.5, so "12.50元/" plus the unit name is shown.
                        if (bigprice == adjustprice) {
                            helper.setText(R.id.new_price_tv, "");
                        } else {
                            helper.setText(R.id.new_price_tv, item.getBig_price() + "元/" + item.getBig_unit_name());
                        }
                    }
                } else {
                    if(item.getAdjust_small_price().isEmpty()) {
                        helper.setText(R.id.cur_price_tv, item.getAdjust_small_price());
                    }else {
                        helper.setText(R.id.cur_price_tv, item.getAdjust_small_price() + "元/" + item.getSmall_unit_name());

                    }
                    if (item.getSmall_price().isEmpty()) {
                        helper.setText(R.id.new_price_tv, "暂无价格/" + item.getSmall_unit_name());
                    } else {
                        String bsmall_price;
                        if(StringUtils.isNumber(item.getAdjust_small_price())){
                            bsmall_price = item.getAdjust_small_price();
                        }else{
                            bsmall_price = "0";
                        }
                        // The variable names are swapped relative to the big-unit branch, but the
                        // comparison is symmetric, so the result is the same.
                        double smallprice = Double.parseDouble(bsmall_price);
                        double adjustprice = Double.parseDouble(item.getSmall_price());
                        if (smallprice == adjustprice) {
                            helper.setText(R.id.new_price_tv, "");
                        } else {
                            helper.setText(R.id.new_price_tv, item.getSmall_price() + "元/" + item.getSmall_unit_name());
                        }
                    }
                }
                // Status "2" removes any handler a recycled row carried. Other statuses send taps
                // to clickMorePersonal. The position is read at tap time, so it follows the row if
                // the list shifts.
                if (status.equals("2")) {
                    helper.getView(R.id.new_price_tv).setOnClickListener(null);
                } else {
                    helper.getView(R.id.new_price_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemListener.clickMorePersonal(helper.getLayoutPosition());
                        }
                    });
                }
            } else {
                // Clearing both slots stops a recycled row from keeping prices from an earlier
                // bind.
                helper.setText(R.id.cur_price_tv, "");
                helper.setText(R.id.new_price_tv, "");
            }
        }else {
            // Status "0" previews a batch change: the new price is the row's own price combined
            // with the shared adjustment amount.
            if (status.equals("0")) {
                if (showUnit==1) {
                    if (curPriceType == 1) {
                        if(item.getBig_price().isEmpty()){
                            helper.setText(R.id.new_price_tv, "暂无价格/" + item.getBig_unit_name());
                        }else{
                            // Example: Big_price "10", adjust_big_price "2", curPriceType 1 passes
                            // 10.0 and 2.0 to MathUtils.add. With any other curPriceType, the same
                            // values go to MathUtils.sub on the next branch.
                            helper.setText(R.id.new_price_tv, MathUtils.add(Double.parseDouble(item.getBig_price()), Double.parseDouble(adjust_big_price)) + "元/" +
                                    item.getBig_unit_name());
                        }
                    } else {
                        if(item.getBig_price().isEmpty()){
                            helper.setText(R.id.new_price_tv, "暂无价格/" + item.getBig_unit_name());
                        }else{
                            helper.setText(R.id.new_price_tv, MathUtils.sub(Double.parseDouble(item.getBig_price()), Double.parseDouble(adjust_big_price)) + "元/" +
                                    item.getBig_unit_name());
                        }

                    }
                    // In the preview, the current slot shows the row's unadjusted price.
                    if(item.getBig_price().isEmpty()){
                        helper.setText(R.id.cur_price_tv, "暂无价格/" + item.getBig_unit_name());
                    }else{
                        helper.setText(R.id.cur_price_tv, item.getBig_price() + "元/" + item.getBig_unit_name());
                    }


                } else {
                    if (curPriceType == 1) {
                        if(item.getSmall_price().isEmpty()){
                            helper.setText(R.id.new_price_tv, "暂无价格/" + item.getSmall_unit_name());
                        }else{
                            helper.setText(R.id.new_price_tv, MathUtils.add(Double.parseDouble(item.getSmall_price()), Double.parseDouble(adjust_small_price)) + "元/" +
                                    item.getSmall_unit_name());
                        }
                    } else {
                        if(item.getSmall_price().isEmpty()){
                            helper.setText(R.id.new_price_tv, "暂无价格/" + item.getSmall_unit_name());
                        }else{
                            helper.setText(R.id.new_price_tv, MathUtils.sub(Double.parseDouble(item.getSmall_price()), Double.parseDouble(adjust_small_price)) + "元/" +
                                    item.getSmall_unit_name());
                        }
                    }
                    if(item.getSmall_price().isEmpty()){
                        helper.setText(R.id.cur_price_tv, "暂无价格/" + item.getSmall_unit_name());
                    }else{
                        helper.setText(R.id.cur_price_tv, item.getSmall_price() + "元/" + item.getSmall_unit_name());
                    }
                }
                // During the preview, tapping the new price only shows a hint dialog. No listener
                // callback runs.
                helper.getView(R.id.new_price_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new KnowHintDialog(mContext, "批量调价结果保存后\u2f45可个性化调价").show();
                    }
                });

            } else if (status.equals("1")) {
                if(showUnit==1){
                    if(item.getAdjusting_big_price().isEmpty()) {
                        helper.setText(R.id.cur_price_tv, "暂无价格/" + item.getBig_unit_name());
                    }else{
                        helper.setText(R.id.cur_price_tv, item.getAdjusting_big_price() + "元/" + item.getBig_unit_name());
                    }
                    if(item.getBig_price().isEmpty()) {
                        helper.setText(R.id.new_price_tv, "暂无价格/" + item.getBig_unit_name());
                    }else{
                        helper.setText(R.id.new_price_tv, item.getBig_price() + "元/" + item.getBig_unit_name());
                    }
                }else{
                    if(item.getAdjusting_small_price().isEmpty()) {
                        helper.setText(R.id.cur_price_tv, "暂无价格/" + item.getSmall_unit_name());
                    }else{
                        helper.setText(R.id.cur_price_tv, item.getAdjusting_small_price() + "元/" + item.getSmall_unit_name());
                    }
                    if(item.getSmall_price().isEmpty()) {
                        helper.setText(R.id.new_price_tv, "暂无价格/" + item.getSmall_unit_name());
                    }else{
                        helper.setText(R.id.new_price_tv, item.getSmall_price() + "元/" + item.getSmall_unit_name());
                    }
                }
                helper.getView(R.id.new_price_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemListener.clickIndividuation(helper.getLayoutPosition());
                    }
                });
            } else if (status.equals("2")) {
                if(showUnit==1){
                    if(item.getAdjust_big_price().isEmpty()) {
                        helper.setText(R.id.cur_price_tv, "暂无价格/" + item.getBig_unit_name());
                    }else{
                        helper.setText(R.id.cur_price_tv, item.getAdjust_big_price() + "元/" + item.getBig_unit_name());
                    }
                    if(item.getBig_price().isEmpty()) {
                        helper.setText(R.id.new_price_tv, "暂无价格/" + item.getBig_unit_name());
                    }else{
                        helper.setText(R.id.new_price_tv, item.getBig_price() + "元/" + item.getBig_unit_name());
                    }
                }else{
                    if(item.getAdjust_small_price().isEmpty()) {
                        helper.setText(R.id.cur_price_tv, "暂无价格/" + item.getSmall_unit_name());
                    }else{
                        helper.setText(R.id.cur_price_tv, item.getAdjust_small_price() + "元/" + item.getSmall_unit_name());
                    }
                    if(item.getSmall_price().isEmpty()) {
                        helper.setText(R.id.new_price_tv, "暂无价格/" + item.getSmall_unit_name());
                    }else{
                        helper.setText(R.id.new_price_tv, item.getSmall_price() + "元/" + item.getSmall_unit_name());
                    }
                }
                // The tap is cleared so a recycled row cannot keep a handler from another status.
                // A status other than "0", "1" or "2" sets nothing, and the views keep whatever
                // the row last showed.
                helper.getView(R.id.new_price_tv).setOnClickListener(null);
            }

        }

        // Sale history is wired for every row whatever the branch, so itemListener must be set
        // before any row is tapped.
        helper.getView(R.id.sale_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.clickSaleHistory(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Each callback receives the holder's layout position at the moment of the tap.
     */
    public interface ItemListener {
        void clickIndividuation(int position);

        void clickMorePersonal(int position);

        void clickSaleHistory(int position);
    }
}
