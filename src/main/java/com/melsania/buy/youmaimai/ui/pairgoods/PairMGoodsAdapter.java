/*
 * Binds each of the shop's own goods into an item_pair_mgoods row showing name, spec and storage
 * type, and colors the name according to its ifcm code.
 */
package com.melsania.buy.youmaimai.ui.pairgoods;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.MGoodsBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class PairMGoodsAdapter extends BaseQuickAdapter<MGoodsBean.DatasBean, BaseViewHolder> {
    public PairMGoodsAdapter(@Nullable List<MGoodsBean.DatasBean> data) {
        super(R.layout.item_pair_mgoods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MGoodsBean.DatasBean item) {
        helper.setText(R.id.goods_name_tv, item.getName())
        .setText(R.id.goods_spec_tv,"规格:"+item.getSpec());
        // Only "1" frozen, "2" chilled and "3" room temperature set text. Any other value sets
        // nothing, so the view keeps whatever text it already showed.
        switch (item.getTemperature()){
            case "1":
                helper.setText(R.id.goods_temperature_tv,"存储:冷冻");
                break;
            case "2":
                helper.setText(R.id.goods_temperature_tv,"存储:冷藏");
                break;
            case "3":
                helper.setText(R.id.goods_temperature_tv,"存储:常温");
                break;
        }
        TextView nameTv = helper.getView(R.id.goods_name_tv);
        // "0" keeps the plain name, "1" uses addSzSpan and "2" uses addCmSpan, both in red. Any
        // other code keeps the plain name set above.
        if (item.getIfcm().equals("0")) { // 0-标准品，其他类型名称字体变颜色
            nameTv.setText(item.getName());
        } else if (item.getIfcm().equals("1")) {
            StringUtils.addSzSpan(item.getName(),"#ff0000",nameTv);
        } else if (item.getIfcm().equals("2")) {
            StringUtils.addCmSpan(item.getName(),"#ff0000",nameTv);
        }
    }
}
