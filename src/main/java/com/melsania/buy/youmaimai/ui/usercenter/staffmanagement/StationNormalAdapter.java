/*
 * Shows the system posts in item_station_info rows through BaseQuickAdapter, filling in name, head
 * count, description and default permission. The invite-add and head-add icons report the row's
 * layout position to the ItemListener. A check image, visible when showSelection is 1, marks the
 * row whose layout position equals selectPosition.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;

import java.util.List;

public class StationNormalAdapter extends BaseQuickAdapter<StationInfoBean.SystemListBean, BaseViewHolder> {

    private int showSelection;
    /**
     * -1 matches no row, so every row starts with the normal image.
     */
    private int selectPosition = -1;
    private ItemListener itemListener;

    public StationNormalAdapter(@Nullable List<StationInfoBean.SystemListBean> data) {
        super(R.layout.item_station_info, data);
    }

    public void setShowSelection(int showSelection) {
        this.showSelection = showSelection;
        notifyDataSetChanged();
    }

    /**
     * Unlike setShowSelection, this stores the index without redrawing, so the mark moves only
     * when rows are next bound.
     */
    public void setSelectPosition(int position){
        selectPosition = position;
    }

    @Override
    protected void convert(final BaseViewHolder helper, StationInfoBean.SystemListBean item) {
        helper.setText(R.id.station_name_tv,item.getStation_name())
                .setText(R.id.num_count_tv,"["+item.getNumCount()+"人]")
                .setText(R.id.mark_tv,"岗位描述："+item.getMark())
                .setText(R.id.power_tv,"默认权限："+item.getPower());

        // The layout position is read at click time, so it stays correct after rows move; the
        // ItemListener must be set before any tap.
        helper.getView(R.id.invite_add_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.clickInviteAdd(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.head_add_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemListener.headAdd(helper.getLayoutPosition());
            }
        });
        // Only a showSelection of 1 makes the check image visible.
        if (showSelection == 1){
            helper.setGone(R.id.check_img,true);
        }else {
            helper.setGone(R.id.check_img,false);
        }

        // Compared with the layout position, which counts any header rows the base adapter adds.
        if (selectPosition == helper.getLayoutPosition()){
            helper.setImageResource(R.id.check_img,R.mipmap.ic_item_select);
        }else {
            helper.setImageResource(R.id.check_img,R.mipmap.ic_item_normal);
        }
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener{
        void clickInviteAdd(int position);
        void headAdd(int posion);
    }
}
