package com.melsania.buy.youmaimai.ui.bindwl.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class PersonnelAdapter extends BaseQuickAdapter<PersonnelBean.DatasBean, BaseViewHolder> {

    public PersonnelAdapter(@Nullable List<PersonnelBean.DatasBean> data) {
        super(R.layout.item_personnel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonnelBean.DatasBean item) {
        helper.setText(R.id.person_name, item.getName() + "(" + item.getStation_name() + ")");
        GlideUtils.loadRoundHead(mContext,item.getHead_url(),(ImageView) helper.getView(R.id.person_head),4);
        // There are three icon states: isSelect 1 with unClick 1 gives ic_queren_qgreen, isSelect
        // 1 with any other unClick gives ic_queren_green, and any other isSelect gives ic_queren
        // whatever unClick holds.
        if (item.getIsSelect() == 1) {
            if (item.getUnClick() == 1) {
                helper.setImageResource(R.id.ic_check, R.mipmap.ic_queren_qgreen);
            } else {
                helper.setImageResource(R.id.ic_check, R.mipmap.ic_queren_green);
            }
        } else {
            helper.setImageResource(R.id.ic_check, R.mipmap.ic_queren);
        }
    }
}
