/*
 * Binds goods rows with labelled item-number and spec lines, plus a name that has the spec
 * appended in parentheses. Rows whose ifcm is "2" render the name through StringUtils.addCmSpan
 * with red, and other rows use plain text. A tap on btn_add reports the row's layout position to
 * the ItemListener's changeHouse.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.bean.BoundGoodBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class InNewGoodsAdapter extends BaseQuickAdapter<BoundGoodBean.DatasBean, BaseViewHolder> {

    private ItemListener itemListener;

    public InNewGoodsAdapter(@Nullable List<BoundGoodBean.DatasBean> data) {
        super(R.layout.item_in_new_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BoundGoodBean.DatasBean datasBean) {

        helper.setText(R.id.goods_code, "货号:" + datasBean.getErp_id())
                .setText(R.id.goods_spec, "规格:" + datasBean.getSpec());
        // E.g. name "Bolt" with spec "M6" gives "Bolt(M6)", while an empty spec gives just "Bolt".
        // The spec must be non-null because isEmpty is called on it.
        String specText = "";
        if (datasBean.getSpec().isEmpty()) {
            specText = "";
        } else {
            specText = "(" + datasBean.getSpec() + ")";
        }

        // The comparison is on strings, so only exactly "2" takes the span path.
        if (datasBean.getIfcm().equals("2")) {
            StringUtils.addCmSpan(datasBean.getName() + specText, "#ff0000", (TextView) helper.getView(R.id.goods_name));
        } else {
            helper.setText(R.id.goods_name, datasBean.getName() + specText);
        }

        // The position is read at tap time, and the ItemListener must already be set by then.
        helper.getView(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.changeHouse(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemListener {

        void changeHouse(int position);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
