/*
 * Binds group member rows into the item_stealth layout, showing short name, station name and a
 * rounded avatar. Each row's delete button reports its position to the one listener set through
 * setOnItemListener. The screen that owns the list must register that listener before any click,
 * and it decides what removal means.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.groupmanage.GroupPersonsBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class HiddenAdapter  extends BaseQuickAdapter<GroupPersonsBean.PersonsBean, BaseViewHolder> {

    private OnItemListener onItemListener;

    public HiddenAdapter(@Nullable List<GroupPersonsBean.PersonsBean> data) {
        super(R.layout.item_stealth, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GroupPersonsBean.PersonsBean item) {
        helper.setText(R.id.name_tv,item.getUser_shortname()).setText(R.id.station_tv,item.getStation_name());
        GlideUtils.loadRoundHead(mContext,item.getHead_url(), (ImageView) helper.getView(R.id.head_img),4);
        helper.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so it stays current after rows
                // move. Header rows added to the adapter would offset it from the data list index.
                onItemListener.clickDel(helper.getLayoutPosition());
            }
        });
    }

    public void setOnItemListener(OnItemListener onItemListener){
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener{
        void clickDel(int position);
    }
}
