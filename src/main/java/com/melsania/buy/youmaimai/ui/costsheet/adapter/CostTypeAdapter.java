/*
 * Binds top-level cost types to item_cost_type rows, showing the name, a system-or-custom tag and
 * a remark. Taps on the detail area, the select area and the delete control go to one ItemClick
 * listener with the row's position, so setItemClick must be called before any tap.
 */
package com.melsania.buy.youmaimai.ui.costsheet.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostTypeBean;

import java.util.List;

public class CostTypeAdapter extends BaseQuickAdapter<CostTypeBean.DatasBean, BaseViewHolder> {

    /**
     * Receives the three row taps; it is set only through setItemClick.
     */
    private ItemClick itemClick;

    public CostTypeAdapter(@Nullable List<CostTypeBean.DatasBean> data) {
        super(R.layout.item_cost_type, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CostTypeBean.DatasBean item) {
        // Only cost_type 0 is tagged as a system default, and every other value is tagged as
        // custom.
        String des = item.getCost_type() == 0 ? "[系统默认]" : "[自定义]";
        // An empty remark shows a no-description placeholder after the fixed label, so the remark
        // line is never blank.
        helper.setText(R.id.type_name, item.getName())
                .setText(R.id.type_des, des)
                .setText(R.id.type_remark, "说明：" + (item.getRemarks().isEmpty() ? "暂无说明信息" : item.getRemarks()));
        // Handlers are set again on each bind, and they read the layout position at tap time so a
        // recycled row reports its current position.
        helper.getView(R.id.right_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.clickDetail(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.select_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickEdit(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.clickDel(helper.getLayoutPosition());
            }
        });
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick{
        void clickDetail(int position);
        void clickEdit(int position);
        void clickDel(int position);
    }
}
