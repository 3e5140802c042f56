/*
 * Fills each site row with its short name, an address joined from province, city, district and
 * street, and a count followed by "个". It also keeps the row's checkbox in step with the bean's
 * checked flag. The delete button is shown and forwarded to the Listener only when the adapter's
 * context is a ClassifySiteListActivity; for any other context it is hidden.
 */
package com.melsania.buy.youmaimai.ui.usercenter.classify;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;

import java.util.List;

public class ClassifySelectSiteListAdapter extends CommonRecycleAdapter<SiteListBean.DatasBean> {
    /**
     * May be unset, in which case delete taps do nothing.
     */
    Listener listener;
    Context con;

    public ClassifySelectSiteListAdapter(Context context, List<SiteListBean.DatasBean> datas, int layoutId) {
        super(context, datas, layoutId);
        con = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(CommonViewHolder holder, SiteListBean.DatasBean bean) {
        holder.setText(R.id.tv_name, bean.getSite_short_name());
        // The address parts are joined with no separator between them.
        holder.setText(R.id.tv_position, bean.getProvince()  + bean.getCity() + bean.getDistrict() + bean.getAddress());
        holder.setText(R.id.tv_warehouse_number, bean.getCount()+ "个");

        final CheckBox cb = (CheckBox) holder.getView(R.id.cb_select);
        // Tapping the row flips both the checkbox and the bean, so the choice lives on the bean
        // and survives row recycling.
        holder.getView(R.id.ll_content).setOnClickListener(v -> {
            cb.setChecked(!cb.isChecked());
            bean.setChecked(!bean.isChecked());

        });
        // Restores the checkbox from the bean on every bind, so a recycled row shows its own
        // bean's state.
        cb.setChecked(bean.isChecked());

        if (con instanceof ClassifySiteListActivity) {
            holder.getView(R.id.btn_delete).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_delete).setOnClickListener(v -> {
                if (listener != null) {
                    // Uses the holder's position at the time of the tap, not at the time of
                    // binding.
                    listener.click(v, holder.getLayoutPosition());
                }
            });
        } else {
            holder.getView(R.id.btn_delete).setVisibility(View.GONE);
        }
    }

    public interface Listener {
        void click(View view, int position);
    }
}
