/*
 * Binds one site per row of the site list. Each row shows the short name, the full address built
 * from province, city, district and street, the warehouse count, a horizontal strip of the site's
 * warehouses, and the customer and supplier type names. Every bind gives the warehouse strip a new
 * SiteListWarehouseAdapter. Row taps go to the Listener set by the activity, which gets the row's
 * position at the moment of the tap.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;

import java.util.List;

public class SiteListAdapter extends CommonRecycleAdapter<SiteListBean.DatasBean> {
    Context con;
    /**
     * Read during bindData, so it must be set before rows are bound for taps to register.
     */
    Listener listener;

    public SiteListAdapter(Context context, List<SiteListBean.DatasBean> datas, int layoutId) {
        super(context, datas, layoutId);
        con = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(CommonViewHolder holder, SiteListBean.DatasBean item) {
        holder.setText(R.id.tv_name, item.getSite_short_name());
        // The four address parts are joined directly, with no spaces or commas between them.
        holder.setText(R.id.tv_position, item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
        // A count of 3 shows as "3个".
        holder.setText(R.id.tv_warehouse_number, item.getCount() + "个");
        RecyclerView rv_list = (RecyclerView) holder.getView(R.id.rv_warehouse);
        List<SiteListBean.DatasBean.StoreInfoBean> store_info = item.getStore_info();
        // A null or empty warehouse list hides the strip with GONE, so the strip takes no space.
        if (store_info != null && store_info.size() > 0) {
            rv_list.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every bind because the holder may be
            // reused for another site.
            rv_list.setLayoutManager(new LinearLayoutManager(con, LinearLayoutManager.HORIZONTAL, false));
            rv_list.setAdapter(new SiteListWarehouseAdapter(con, store_info, R.layout.item_sitelist_warehouse));
        } else {
            rv_list.setVisibility(View.GONE);
        }
        List<SiteListBean.DatasBean.SupplierBean> customerTypeArr = item.getCustomerTypeArr();
        // The customer row and its divider are made visible only here. When the list is null or
        // empty, their visibility is left unchanged.
        if (customerTypeArr != null && customerTypeArr.size() > 0) {
            holder.getView(R.id.ll_customer).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_customer).setVisibility(View.VISIBLE);
            String type = "";
            for (SiteListBean.DatasBean.SupplierBean customerTypeBean : customerTypeArr) {
                // Each name is followed by 、, so type names A and B show as "A、B、", ending with
                // the separator.
                type = type + customerTypeBean.getType_name() + "、";
            }
            holder.setText(R.id.tv_customer, type);
        }
        List<SiteListBean.DatasBean.SupplierBean> purchaseTypeArr = item.getPurchaseTypeArr();
        if (purchaseTypeArr != null && purchaseTypeArr.size() > 0) {
            holder.getView(R.id.ll_supplier).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_supplier).setVisibility(View.VISIBLE);
            String type = "";
            for (SiteListBean.DatasBean.SupplierBean purchaseTypeBean : purchaseTypeArr) {
                type = type + purchaseTypeBean.getType_name() + "、";
            }
            holder.setText(R.id.tv_supplier, type);
        }
        if (listener != null) {
            // getLayoutPosition is read at tap time, not at bind time. The content area and the
            // short-name view report the same position.
            holder.getView(R.id.ll_content).setOnClickListener(v -> listener.click(v, holder.getLayoutPosition()));
            holder.getView(R.id.tv_short_name).setOnClickListener(v -> listener.click(v, holder.getLayoutPosition()));
        }
    }

    public interface Listener {
        void click(View v, int position);
    }
}
