/*
 * Fills each enterprise-type row with its name and description. It hides the bottom divider only
 * at layout position 4, the fifth row, and shows it on every other row.
 */
package com.melsania.buy.youmaimai.ui.register.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.register.bean.EnterpriseType;

import java.util.List;

/**
 * description 注册企业类型选择
 */
public class EnterpriseTypeAdapter extends BaseQuickAdapter<EnterpriseType,BaseViewHolder>{
    public EnterpriseTypeAdapter(@Nullable List<EnterpriseType> data) {
        super(R.layout.item_enterprise_type, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, EnterpriseType item) {
        helper.setText(R.id.enterprise_name,item.getName()).setText(R.id.enterprise_des,item.getDes());
        // setGone(id, false) hides the view. Layout position counts any header rows too, so adding
        // one would move the hidden divider.
        if (helper.getLayoutPosition() == 4){
            helper.setGone(R.id.bottom_line,false);
        }else{
            helper.setGone(R.id.bottom_line,true);
        }
    }
}
