/*
 * Lists SelectDepartmentBean entries by name, each with an icon that marks whether that entry is
 * selected.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;

import java.util.List;

public class SelectDpeDialogAdapter extends BaseQuickAdapter<SelectDepartmentBean,BaseViewHolder> {

    public SelectDpeDialogAdapter(@Nullable List<SelectDepartmentBean> data) {
        super(R.layout.item_select_dep,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDepartmentBean item) {
        helper.setText(R.id.dep_name,item.getName());
        // Only a select value of exactly 1 shows check_fill. Any other value, such as 0 or 2,
        // shows print_search.
        if (item.getSelect()==1){
            helper.setImageResource(R.id.dep_check,R.mipmap.check_fill);
        }else{
            helper.setImageResource(R.id.dep_check,R.mipmap.print_search);
        }
    }
}
