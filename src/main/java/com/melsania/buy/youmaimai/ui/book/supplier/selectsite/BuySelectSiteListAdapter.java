/*
 * Binds site rows that show the short name and a full address joined from province, city, district
 * and address. Each row has a checkbox mirroring its bean's checked flag. Taps on the checkbox or
 * the row body go to one listener along with the row's position, and that listener owns the
 * selection state.
 */
package com.melsania.buy.youmaimai.ui.book.supplier.selectsite;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.classify.ClassifySiteListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;

import java.util.List;

public class BuySelectSiteListAdapter extends CommonRecycleAdapter<SiteListBean.DatasBean> {
    Context con;

    public BuySelectSiteListAdapter(Context context, List<SiteListBean.DatasBean> mDates, int layoutId) {
        super(context, mDates, layoutId);
        this.con = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, SiteListBean.DatasBean itemData) {
        SiteListBean.DatasBean bean = itemData;
        holder.setText(R.id.tv_name, bean.getSite_short_name());
        holder.setText(R.id.tv_position, bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getAddress());
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_select);
        // The box toggles itself on tap, but the listener's rebind resets it from the bean, so the
        // bean flag stays the source of truth.
        checkBox.setChecked(bean.isChecked());
        checkBox.setOnClickListener(v -> {
            if (listener != null) {
                // getLayoutPosition is read at click time, not bind time, so the position stays
                // correct after rows shift.
                this.listener.click(v, holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.ll_content).setOnClickListener(v -> {
            if (listener != null) {
                this.listener.click(v, holder.getLayoutPosition());
            }
        });
        // The delete button is hidden except when the context is a ClassifySiteListActivity.
        if (!(con instanceof ClassifySiteListActivity)) {
            holder.getView(R.id.btn_delete).setVisibility(View.GONE);
        }
    }

    public interface Listener {
        void click(View v, int pos);
    }

    Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
