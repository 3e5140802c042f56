/*
 * Shows a list of type options with check icons and supports single or multiple choice, depending
 * on the string passed to the constructor. Each row's click handler updates the beans' is_select
 * values and redraws all rows. It then forwards the row position, stored as the view tag, to the
 * OnItemClickListener. setData replaces the list and redraws it, and getData returns the list with
 * its current selections.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.TypeListBean;

import java.util.ArrayList;
import java.util.List;

public class SingleMoreAdapter extends RecyclerView.Adapter<SingleMoreAdapter.ViewHolder> implements View.OnClickListener {
    List<TypeListBean> dataList = new ArrayList<>();
    Context context;
    /**
     * "1" allows several rows to be checked at once; any other value, including null, makes
     * selection single-choice.
     */
    private String is_allow;


    public SingleMoreAdapter(Context context, String type) {
        this.context = context;
        this.is_allow = type;
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取position
        if (mItemClickListener != null) {
            // The tag is the position stored during the most recent bind of this row.
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }


    public void setData(List<TypeListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<TypeListBean> getData() {
        return dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_single_more, parent, false);
        // onBindViewHolder replaces this listener with one that updates the selection and then
        // calls onClick itself.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TypeListBean bean = dataList.get(position);
        // "0" shows an empty check and "1" a filled one; other values leave the icon from the
        // previous binding.
        if ("0".equals(bean.getIs_select())) {
            holder.check.setImageResource(R.mipmap.check);
        } else if ("1".equals(bean.getIs_select())) {
            holder.check.setImageResource(R.mipmap.check_fill);
        }
        holder.tv_name.setText(dataList.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            String is_select = bean.getIs_select();
            // Multi-choice toggles only this bean, for example from "0" to "1"; a value other than
            // "0" or "1" stays as it is.
            if ("1".equals(is_allow)){
                if ("0".equals(is_select)){
                    bean.setIs_select("1");
                }else if ("1".equals(is_select)){
                    bean.setIs_select("0");

                }

            }else {
                // Single choice clears every bean first, so exactly the clicked one ends up as
                // "1".
                for (TypeListBean item:dataList){
                    item.setIs_select("0");
                }
                bean.setIs_select("1");
            }
            notifyDataSetChanged();
            onClick(v);
        });

        holder.itemView.setTag(position);

    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView check;

        public ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.check);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
