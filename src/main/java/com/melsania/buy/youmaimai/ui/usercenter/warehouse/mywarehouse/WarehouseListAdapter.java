/*
 * Fills each warehouse row with its short name, site name, temperature-zone text and icon, and
 * address. Clicks on the row body or the site tip go to an optional Listener along with the row's
 * position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.TempUtils;

import java.util.List;

public class WarehouseListAdapter extends BaseAdapter<WarehouseListBean.DatasBean> {
    Context con;
    Listener listener;

    public WarehouseListAdapter(Context mContext, List<WarehouseListBean.DatasBean> mData, int layoutId) {
        super(mContext, mData, layoutId);
        con = mContext;
    }

    @Override
    public void bindData(BaseViewHolder holder, WarehouseListBean.DatasBean bean) {
       holder.setText(R.id.tv_short_name,bean.getStore_short_name());
       holder.setText(R.id.tv_site_name,bean.getSite_short_name());
       // The label and the icon both come from the same warm-zone value through TempUtils.
       holder.setText(R.id.tv_weather, TempUtils.getTemp(bean.getWarm_zone()));
       ImageView iv=(ImageView)holder.getView(R.id.iv_temp);
        TempUtils.setTemp(iv,bean.getWarm_zone(),con);
        TextView tv=(TextView)holder.getView(R.id.tv_address);
        StringBuffer sb=new StringBuffer();
        sb.append(bean.getWarehouse_address());
        // Addresses longer than 15 characters are split at their midpoint with a newline and shown
        // at text size 14. For example, a 20-character address breaks after character 10.
        if (sb.length()>15){
            sb.insert(sb.length()/2,"\n");
            tv.setTextSize(14);
        }
        tv.setText(sb);


        if (listener!=null){
            // Handlers are attached only if a listener is set when the row is bound. The position
            // is read at click time through getLayoutPosition, so it stays current after the list
            // shifts.
            holder.getView(R.id.ll_content).setOnClickListener(v ->listener.click( holder.getView(R.id.ll_content),holder.getLayoutPosition()));
            holder.getView(R.id.tv_site_tip).setOnClickListener(v ->listener.click( holder.getView(R.id.tv_site_tip),holder.getLayoutPosition()));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener{
        void click(View v,int position);
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {

    }
}
