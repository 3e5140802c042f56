/*
 * Fills the horizontal warehouse strip inside each site row with each warehouse's store name and a
 * temperature icon. The two-argument constructor defaults to the item_sitelist_warehouse layout.
 * The three-argument constructor takes any layout that contains tv_name and iv_temp.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.TempUtils;

import java.util.List;

public class SiteListWarehouseAdapter extends CommonRecycleAdapter<SiteListBean.DatasBean.StoreInfoBean> {
    Context con;
    Listener listener;

    public SiteListWarehouseAdapter(Context context, List<SiteListBean.DatasBean.StoreInfoBean> datas) {
        super(context, datas, R.layout.item_sitelist_warehouse);
        con = context;
    }

    public SiteListWarehouseAdapter(Context context, List<SiteListBean.DatasBean.StoreInfoBean> datas, int layoutId) {
        super(context, datas, layoutId);
        con = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(CommonViewHolder holder, SiteListBean.DatasBean.StoreInfoBean item) {
        holder.setText(R.id.tv_name, item.getStore_name());
        // TempUtils.setTemp receives the icon view, the warehouse's warm zone value and the
        // context, and sets the temperature icon from them.
        TempUtils.setTemp((ImageView)  holder.getView(R.id.iv_temp),item.getWarm_zone(),con);
    }

    public interface Listener {
        void click(View v, int position);
    }
}
