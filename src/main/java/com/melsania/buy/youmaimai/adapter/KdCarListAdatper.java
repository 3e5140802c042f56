/*
 * Lists trucks or their drivers, with a check box in each row. Type 1 shows the truck number and
 * phone. Type 2 shows the person and their phone and hides the name title. Tapping the box or the
 * row sends the position as a string to the listener. The box is then redrawn from the bean's
 * check flag on the next bind.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter2;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

/**
 * @Description 车辆列表
 */

public class KdCarListAdatper extends CommonRecycleAdapter2<GetOwnerTruckListBean.BodyBean.DatasBean> {
    private OnItemClickListener mListener;
    private int type;

    public interface OnItemClickListener {
        void item(String info);
    }

    public KdCarListAdatper(Context context, List<GetOwnerTruckListBean.BodyBean.DatasBean> linkBeanList,
                            OnItemClickListener mListener, int type) {
        super(context, linkBeanList, R.layout.item_kdcar_list);
        this.type = type;
        this.mListener = mListener;
    }

    @Override
    public void bindData(CommonViewHolder holder, GetOwnerTruckListBean.BodyBean.DatasBean bean, final int position) {
        // Any type other than 1 or 2 leaves both text fields as the layout or the recycled row had
        // them.
        if (type == 1) {
            holder.setText(R.id.tv_person, bean.getTruckNo());
            holder.setText(R.id.sj, bean.getTel());
        } else if (type == 2) {
            holder.setText(R.id.tv_person, bean.getPerson());
            holder.setText(R.id.sj, bean.getPerson_tel());
            holder.getView(R.id.name_title).setVisibility(View.GONE);
        }

        CheckBox check = (CheckBox) holder.getView(R.id.check);
        // The box reports its position as text, so row 3 sends "3".
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.item("" + position);
            }
        });
        // The tick is set from the bean on every bind because a recycled row would otherwise keep
        // the previous row's tick. A tap changes the box only on screen; only the bean's flag
        // survives the next rebind.
        if (bean.isIscheck()) {
            check.setChecked(true);
        } else {
            check.setChecked(false);
        }
        // When a listener was supplied, a tap anywhere on the row reports the same position string
        // as the box.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.item("" + position);
                }
            });
        }
    }
}
