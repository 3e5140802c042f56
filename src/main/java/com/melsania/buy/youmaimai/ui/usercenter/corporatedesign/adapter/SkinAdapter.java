/*
 * Lists skins as a title and image per row, with a check mark on the single selected row.
 * Selection is one row position: setSelectPosition replaces it and redraws every row, and
 * getSelectPosition returns it.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.bean.SkinBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class SkinAdapter extends BaseQuickAdapter<SkinBean.DatasBean, BaseViewHolder> {

    /**
     * Starts at -1 so no check mark shows until a row is chosen.
     */
    private int selectPosition = -1;


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }


    public int getSelectPosition() {
        return selectPosition;
    }

    public SkinAdapter(@Nullable List<SkinBean.DatasBean> data) {
        super(R.layout.item_skin, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkinBean.DatasBean item) {
        helper.setText(R.id.skin_title,item.getMark());
        GlideUtils.loadImg(mContext,item.getImg_url(), (ImageView) helper.getView(R.id.skin_img));
        // Here the check view is hidden, not swapped, e.g. with selectPosition 0 only the first
        // row shows check_iv and the rest are gone.
        if (helper.getLayoutPosition() == selectPosition){
            helper.setGone(R.id.check_iv, true);
        } else {
            helper.setGone(R.id.check_iv, false);
        }
    }
}
