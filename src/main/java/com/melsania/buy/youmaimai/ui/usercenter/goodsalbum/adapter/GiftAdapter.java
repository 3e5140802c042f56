/*
 * Edits a list of GiftBean promotion rows, each holding a pay amount and a give amount in the
 * item's unit. convert writes the bean's values into two EditTexts and then attaches TextWatchers
 * that copy each change back into the same bean, so the list passed in holds what the user typed.
 * Each watcher is stored as a tag on its EditText so the next bind of a recycled row can detach it
 * first. Taps on the add/delete icon and on either unit label reach the ItemListener with the
 * row's layout position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GiftBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {

    private ItemListener itemListener;
    /**
     * Holds the list passed to the constructor; clearData empties it in place and redraws.
     */
    private List<GiftBean> data;

    public GiftAdapter(@Nullable List<GiftBean> data) {
        super(R.layout.item_gift, data);
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        EditText etPay = (EditText) helper.getView(R.id.et_coupon1_pay);
        EditText etGive = (EditText) helper.getView(R.id.et_coupon1_give);
        // Detach the watchers of the previous bind before setText below; otherwise filling in this
        // item would fire them and write its text into the bean the recycled row showed before.
        etPay.removeTextChangedListener((TextWatcher) etPay.getTag(R.id.et_coupon1_pay));
        etGive.removeTextChangedListener((TextWatcher) etGive.getTag(R.id.et_coupon1_give));
        helper.setText(R.id.tv_coupon1_pay_unit, item.getUnitName())
                .setText(R.id.tv_coupon1_give_unit, item.getUnitName());
        // Empty values are shown as they are; others go through StringUtils.subZeroAndDot. Because
        // watchers are attached only after this, the formatted text is not copied into the bean
        // until the user edits it.
        if (item.getBuy().isEmpty()){
            helper.setText(R.id.et_coupon1_pay,item.getBuy());
        }else {
            helper.setText(R.id.et_coupon1_pay,  StringUtils.subZeroAndDot(item.getBuy()));
        }
        if (item.getGift().isEmpty()){
            helper.setText(R.id.et_coupon1_give,  item.getGift());
        }else {
            helper.setText(R.id.et_coupon1_give,   StringUtils.subZeroAndDot(item.getGift()));
        }
        // Row 0 shows the add icon and every other row the delete icon, but both report through
        // clickAdd, so the listener must tell them apart by position.
        if (helper.getLayoutPosition() == 0) {
            helper.setImageResource(R.id.iv_coupon1_add, R.mipmap.ic_goodscoupon_add);
        } else {
            helper.setImageResource(R.id.iv_coupon1_add, R.mipmap.ic_goodscoupon_del);
        }
        // Type "1" labels the right field "送" with the plain unit; any other type labels it "价格"
        // and shows the unit as "元/" plus the unit name, overwriting the unit text set above.
        if (item.getPromotion_type().equals("1")){
            helper.getView(R.id.ll_right).setBackgroundResource(R.drawable.bg_white);
            helper.setText(R.id.gift_type_name_tv, "送")
                    .setText(R.id.tv_coupon1_give_unit, item.getUnitName());
        }else {
            helper.getView(R.id.ll_right).setBackgroundResource(R.drawable.shape_gray_bg_5dp);
            helper.setText(R.id.gift_type_name_tv, "价格")
                    .setText(R.id.tv_coupon1_give_unit, "元/" + item.getUnitName());
        }
        // A new listener replaces the old one on every bind, and the position is read at tap time
        // so it stays correct after rows move.
        helper.getView(R.id.iv_coupon1_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickAdd(helper.getLayoutPosition());
            }
        });
        TextWatcher payWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every change, so the bean always holds the raw typed text.
                item.setBuy(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etPay.addTextChangedListener(payWatcher);
        // The tag is keyed by the field's own id, which is the key the removal at the top of
        // convert reads back.
        etPay.setTag(R.id.et_coupon1_pay, payWatcher);
        TextWatcher giveWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                item.setGift(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        etGive.addTextChangedListener(giveWatcher);
        etGive.setTag(R.id.et_coupon1_give, giveWatcher);
        // Both unit labels report the same clickUnit, so the listener cannot tell which one was
        // tapped.
        helper.getView(R.id.tv_coupon1_pay_unit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickUnit(helper.getLayoutPosition());

            }
        });

        helper.getView(R.id.tv_coupon1_give_unit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickUnit(helper.getLayoutPosition());

            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void clickAdd(int position);

        void clickUnit(int position);
    }
    public void clearData(){
        data.clear();
        notifyDataSetChanged();
    }
}
