/*
 * Binds goods that lack a cost price into rows showing a name, a unit and an editable price. Typed
 * prices are written straight back into each row's NocostGoodsBean, and the saving screen reads
 * them from that list. A text watcher is attached only while the price field has focus. The
 * current watcher is also kept in the field's tag, so a recycled row can drop the watcher tied to
 * its previous item before new text is set.
 */
package com.melsania.buy.youmaimai.ui.order.salecount;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class CostPriceAdapter extends BaseAdapter<CostPriceBean.NocostGoodsBean> {
    public CostPriceAdapter(Context context, List<CostPriceBean.NocostGoodsBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public CostPriceAdapter(Context context, List<CostPriceBean.NocostGoodsBean> list) {
        super(context, list, R.layout.item_cost_price);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, final CostPriceBean.NocostGoodsBean data) {
        // The name is shortened to a length of 10 by the shared string helper so that long names
        // fit the row.
        holder.setText(R.id.tv_name, StringUtils.subStringWithLength(data.getGoods_name(), 10));// 商品名称
        // The big unit name wins when present; otherwise the small unit is shown, and this matches
        // the unit that save() sends.
        if (!TextUtils.isEmpty(data.getBig_unit_name())) {
            holder.setText(R.id.tv_unit, "/" + data.getBig_unit_name());// 商品大单位
        } else {
            holder.setText(R.id.tv_unit, "/" + data.getSmall_unit_name());// 商品小单位
        }
        final EditText et_price = holder.getView(R.id.et_price);//成本价

        // A recycled row still carries the previous item's watcher; removing it and clearing focus
        // keeps setText below from writing into the old item.
        if (et_price.getTag() != null && et_price.getTag() instanceof TextWatcher) {
            et_price.removeTextChangedListener((TextWatcher) et_price.getTag());
            et_price.clearFocus();
        }
        // No watcher is attached at this point, so filling in the stored price does not count as
        // an edit.
        et_price.setText(data.getPrice());
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check is a second guard, so only typing by the user updates the bean.
                if (et_price.hasFocus()) {
                    data.setPrice(s.toString());
                }
            }
        };
        et_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The watcher is attached on focus and removed on blur, so at most one watcher is
                // live per field.
                if(hasFocus){
                    et_price.addTextChangedListener(watcher);
                }else{
                    et_price.removeTextChangedListener(watcher);
                }
            }
        });
        et_price.setTag(watcher);

    }
}
