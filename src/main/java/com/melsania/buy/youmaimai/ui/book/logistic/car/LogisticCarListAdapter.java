/*
 * Binds truck entries into list rows and switches each row between a read-only mode and an
 * editable mode using the isPublic flag. bindData fills four text fields from the item and routes
 * taps on the phone, delete and content views to the shared item listener. It then sets the delete
 * button's visibility and the hint texts for the current mode. Changing the flag affects only rows
 * bound after the change.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.car;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;

import java.util.List;

public class LogisticCarListAdapter extends BaseAdapter<LogisticCarBean.DatasBean> {
    /**
     * False by default, which shows the delete button and hints that ask the user to type values;
     * true hides the button and shows hints saying the merchant left the value blank.
     */
    boolean isPublic = false;

    public LogisticCarListAdapter(Context mContext, List<LogisticCarBean.DatasBean> list) {
        super(mContext, list, R.layout.item_logistic_car_list);
    }

    public LogisticCarListAdapter(Context mContext, List<LogisticCarBean.DatasBean> list, int layoutResId) {
        super(mContext, list, layoutResId);
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindData(BaseViewHolder holder, LogisticCarBean.DatasBean item) {
        TextView tv_number = (TextView) holder.getView(R.id.tv_number);
        TextView tv_width = (TextView) holder.getView(R.id.tv_width);
        TextView tv_driver = (TextView) holder.getView(R.id.tv_driver);
        TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
        holder.setText(R.id.tv_number, item.getTruckNo());
        holder.setText(R.id.tv_width, item.getPattern_name());
        holder.setText(R.id.tv_driver, item.getSubuser_name());
        holder.setText(R.id.tv_phone, item.getTel());
        if (itemCommonClickListener != null) {
            // Listeners are attached only if one was registered before binding. getLayoutPosition
            // is read when the tap happens, not when the row is bound, so the index reflects where
            // the row sits at that moment.
            holder.getView(R.id.tv_phone).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
            holder.getView(R.id.btn_delete).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
            holder.getView(R.id.ll_content).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
        }
        // Both branches set the button visibility and every hint, so a row view reused from the
        // other mode never keeps the old state. Hints appear only while the bound text is empty.
        if (isPublic) {
            holder.setVisibility(R.id.btn_delete, View.GONE);
            tv_number.setHint("商家未填写车牌号码");
            tv_width.setHint("商家未填写车长长度");
            tv_driver.setHint("暂未填写");
            tv_phone.setHint("暂未填写手机");
        } else {
            holder.setVisibility(R.id.btn_delete, View.VISIBLE);
            tv_number.setHint("输入车牌号码");
            tv_width.setHint("输入车长长度");
            tv_driver.setHint("输入驾驶员姓名");
            tv_phone.setHint("输入手机号码");
        }
    }
}
