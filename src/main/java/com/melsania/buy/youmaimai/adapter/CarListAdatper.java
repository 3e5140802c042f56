/*
 * Lists trucks for the shared CommonRecycleAdapter: each row shows plate, compartment length and
 * usable volume in one text, plus a person's name. A listener given at construction receives the
 * tapped row as Gson JSON. With a null listener, rows get no click handler.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.google.gson.Gson;

import java.util.List;

public class CarListAdatper  extends CommonRecycleAdapter<GetOwnerTruckListBean.BodyBean.DatasBean> {
    private OnItemClickListener mListener;
    public CarListAdatper(Context context, List<GetOwnerTruckListBean.BodyBean.DatasBean> datas, OnItemClickListener mListener) {
        super(context, datas,R.layout.item_car_list);
        this.mListener = mListener;
    }
    @Override
    public void bindData(CommonViewHolder holder, final GetOwnerTruckListBean.BodyBean.DatasBean data) {
        // Example: truck "A1", length 4.2 and volume 12 give "A1    车厢长：4.2 /车厢有效容积：12".
        holder.setText(R.id.tv_car_number, data.getTruckNo()+"    车厢长："+ data.getCar_length() +" /车厢有效容积："+data.getEffective_volume());
        holder.setText(R.id.tv_zhiwei, data.getPerson_name());
        if (mListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    // Serializes the row object captured at bind time.
                    String json=gson.toJson(data);
                    mListener.item(json);
                }
            });
        }

    }
    public  interface  OnItemClickListener{
        void item(String CarComapnyInfo);
    }
}
