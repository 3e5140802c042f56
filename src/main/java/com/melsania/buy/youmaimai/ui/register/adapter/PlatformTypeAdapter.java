/*
 * Shows platform types in the enterprise-type row layout. Each row gets its name and description.
 * The divider is hidden only at layout position 2, and the name text is gray when the type is 0
 * and black otherwise.
 */
package com.melsania.buy.youmaimai.ui.register.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.register.bean.PlatformTypeBean;

import java.util.List;

public class PlatformTypeAdapter extends BaseQuickAdapter<PlatformTypeBean,BaseViewHolder> {

    public PlatformTypeAdapter(@Nullable List<PlatformTypeBean> data) {
        super(R.layout.item_enterprise_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformTypeBean item) {
        helper.setText(R.id.enterprise_name,item.getName()).setText(R.id.enterprise_des,item.getDes());
        // Only the third layout position loses its bottom line; every other row shows it.
        if (helper.getLayoutPosition() == 2){
            helper.setGone(R.id.bottom_line,false);
        }else{
            helper.setGone(R.id.bottom_line,true);
        }
        // Type 0 is the only value drawn gray; any other value is drawn black.
        if (item.getType() == 0){
            helper.setTextColor(R.id.enterprise_name, ContextCompat.getColor(mContext,R.color.gray_text6));
        }else{
            helper.setTextColor(R.id.enterprise_name,ContextCompat.getColor(mContext,R.color.black_00));
        }
    }
}
