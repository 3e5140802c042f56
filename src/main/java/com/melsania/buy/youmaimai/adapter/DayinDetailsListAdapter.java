/*
 * Lists print and share log entries. Each row shows a formatted time, a label for the kind of
 * action and the name of who performed it. Each row is built from a GetDayinListBean.BodyBean:
 * print_time is parsed as a number and formatted as a date-time, log_type picks the title prefix,
 * and the user name falls back to the owner name.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DayinDetailsListAdapter extends RecyclerView.Adapter<DayinDetailsListAdapter.ViewHolder> {
    /**
     * Held by the reference passed to the constructor; a null list yields zero items.
     */
    private List<GetDayinListBean.BodyBean> dataList;
    Context mContext;
    private OnItemClickListener mListener;
    private ItemCommonClickListener itemCommonClickListener;


    public DayinDetailsListAdapter(Context context, ArrayList<GetDayinListBean.BodyBean> data) {
        this.mContext = context;
        this.dataList = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_dayindetails_list, null);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        GetDayinListBean.BodyBean bodyBean = dataList.get(position);
        // print_time must be a numeric string, because Long.parseLong throws NumberFormatException
        // for anything else; BasisTimesUtils turns the number into the displayed date-time text.
        String dateToString = BasisTimesUtils.getDateToString(Long.parseLong(bodyBean.getPrint_time()), "yyyy-MM-dd HH:mm:ss");
        LogUtils.d("-setListener22-", "---具体数据:" + bodyBean.getUser_name());
        if (dataList != null) {
            holder.tvDayin_time.setText(dateToString);

            // 没有用户名时显示所有者名称
            if ("".equals(bodyBean.getUser_name())) {
                holder.tvDayin_name.setText(bodyBean.getOwner_name());
            } else {
                holder.tvDayin_name.setText(bodyBean.getUser_name());
            }
            // log_type "1" labels the time as print time, "2" as share time, and any other value,
            // including null, as a generic operation time.
            if ("1".equals(bodyBean.getLog_type())) {
                holder.tv_dayin_title.setText("打印时间: ");
            } else if ("2".equals(bodyBean.getLog_type())) {
                holder.tv_dayin_title.setText("分享时间: ");
            } else {
                holder.tv_dayin_title.setText("操作时间: ");
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Stores an ItemCommonClickListener; the OnItemClickListener field is separate and is not set
     * here.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Looks up the three text views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDayin_name, tvDayin_time, tv_dayin_title;

        public ViewHolder(View view) {
            super(view);
            tvDayin_name = (TextView) view.findViewById(R.id.tv_dayin_name);
            tvDayin_time = (TextView) view.findViewById(R.id.tv_dayin_time);
            tv_dayin_title = (TextView) view.findViewById(R.id.tv_dayin_title);


        }
    }


    public interface OnItemClickListener {
        void item_info(String id);

        void delete_item_staff(String id, int position);
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int column, String str);
    }


}
