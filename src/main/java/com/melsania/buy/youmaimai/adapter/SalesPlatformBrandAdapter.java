/*
 * Shows brand names as selectable rows on top of CommonRecycleAdapter. The row whose name equals
 * checkname gets the highlight background and blue text, and all others get the default look.
 * setCheckname does not redraw on its own, so the caller must refresh the list to move the
 * highlight.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetBrandListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class SalesPlatformBrandAdapter extends CommonRecycleAdapter<GetBrandListBean.BodyBean.DatasBean> {

    private String checkname="";
    /**
     * Overwritten on every bind, so these always point at the views of the row bound last.
     */
    private RelativeLayout bg;
    private TextView text;

    public SalesPlatformBrandAdapter(Context context, List<GetBrandListBean.BodyBean.DatasBean> data) {
        super(context, data, R.layout.adapter_salesplatformband);

    }

    public String getCheckname() {
        return checkname;
    }
    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }
    @Override
    public void bindData(CommonViewHolder holder, GetBrandListBean.BodyBean.DatasBean data) {
        holder.setText(R.id.tv_name_salesplatformbrandAdapter,data.getName());
        bg=((RelativeLayout) holder.getView(R.id.bg));
        text=((TextView) holder.getView(R.id.tv_name_salesplatformbrandAdapter));
        // An exact, case-sensitive match. The empty default highlights only brands whose name is
        // also empty.
        if(checkname.equals(data.getName())){
            bg.setBackgroundResource(R.drawable.bg_edtext_yj3);
            text.setTextColor(Color.parseColor("#1296db"));
        }else{
            bg.setBackgroundResource(R.drawable.bg_edtext_yj2);
            text.setTextColor(Color.parseColor("#000000"));
        }

    }
}
