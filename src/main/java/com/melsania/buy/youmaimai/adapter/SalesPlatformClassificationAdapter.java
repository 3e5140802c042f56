/*
 * Shows goods category names as selectable rows on top of CommonRecycleAdapter. A row is
 * highlighted with a blue text color and an alternate background only when its name exactly equals
 * checkname. Changing checkname through the setter does not refresh the list, so the caller has to
 * trigger a redraw.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetFoodTypeListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class SalesPlatformClassificationAdapter extends CommonRecycleAdapter<GetFoodTypeListBean.BodyBean.DatasBean> {

    private String checkname="";
    /**
     * Reassigned on each bind to the current row's views, so after binding they refer to the last
     * row drawn.
     */
    private TextView text;
    private RelativeLayout bg;

    public SalesPlatformClassificationAdapter(Activity activity, List<GetFoodTypeListBean.BodyBean.DatasBean> data) {
        super(activity, data, R.layout.adapter_salesplatformclassification);

    }

    public String getCheckname() {
        return checkname;
    }

    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }
    @Override
    public void bindData(CommonViewHolder holder, GetFoodTypeListBean.BodyBean.DatasBean data) {
        holder.setText(R.id.tv_name_salesplatformclassificationAdapter,data.getName());
        text=((TextView) holder.getView(R.id.tv_name_salesplatformclassificationAdapter));
        bg=((RelativeLayout) holder.getView(R.id.bg));
        // Strings are compared with equals, so case and spacing must match. While checkname is
        // empty, only a category with an empty name is highlighted.
        if(checkname.equals(data.getName())){

            bg.setBackgroundResource(R.drawable.bg_edtext_yj3);
            text.setTextColor(Color.parseColor("#1296db"));
        }else{
            bg.setBackgroundResource(R.drawable.bg_edtext_yj2);
            text.setTextColor(Color.parseColor("#000000"));
        }
    }
}
