/*
 * RecyclerView adapter that renders one row per SelectStaffStationListBean.Body: the station name,
 * a bracketed count, and a fixed description and permission text chosen by the station name. Each
 * row's checkbox is hidden but still mirrors and updates the body's checked flag. The hand-add and
 * invite buttons report the row position to an ItemCommonClickListener with a type code, and the
 * caller supplies or swaps the data through the constructor or setData.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;

import java.util.List;

public class StaffStationAdapter extends RecyclerView.Adapter<StaffStationAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero and onBindViewHolder draws nothing.
     */
    private List<SelectStaffStationListBean.Body> datas;
    private LayoutInflater mInflater;
    private LinearLayout lint_content;
    private int inbackgroudColor = 0;
    private AlertDialog dialog;
    private String be_parent = "";
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private final Context mContext;
    private ImageView iv_salesplatform;


    Listener listener;
    /**
     * Keeps the given list by reference, so later changes the caller makes to it show only after a
     * notify call.
     */
    public StaffStationAdapter(Context mContext, List<SelectStaffStationListBean.Body> data) {
        this.mInflater = LayoutInflater.from(mContext);//从context得到inflater
        this.datas = data;
        this.mContext = mContext;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    /**
     * Replaces the list reference and redraws every row; no per-item change is computed.
     */
    public void setData(List<SelectStaffStationListBean.Body> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so checked flags written by the row
     * checkboxes can be read from it.
     */
    public List<SelectStaffStationListBean.Body> getmData() {
        return datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_staff_station, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (datas != null) {
            // The tag holds the position of the row this holder was last bound to. The button
            // listeners read it at click time, so a recycled holder reports the row it currently
            // shows.
            holder.itemView.setTag(position);
            // In this adapter the checkbox is hidden and the add buttons are shown on every bind.
            holder.cb_select.setVisibility(View.GONE);
            holder.ll_add.setVisibility(View.VISIBLE);
            final SelectStaffStationListBean.Body body = datas.get(position);
            // Example: a body with numCount 3 shows as "[ 3 ]".
            holder.tv_station_num.setText("[ "+body.getNumCount()+" ]");
            holder.tv_station_name.setText(body.getStation_name());
            // Text is picked by exact station name. A name that matches none of these branches
            // clears both text views.
            if (TextUtils.equals(body.getStation_name(),"司机")){
                holder.tv_station_describe.setText("岗位描述:负责运单的揽收、承运、派送，⻋辆的驾驶及⻋辆的导航。");
                holder.tv_station_permission.setText("默认权限:运单权限、导航权限。");
            }else if (TextUtils.equals(body.getStation_name(),"厨师")){
                holder.tv_station_describe.setText("岗位描述:");
                holder.tv_station_permission.setText("默认权限:");
            }else if (TextUtils.equals(body.getStation_name(),"采购")){
                holder.tv_station_describe.setText("岗位描述:负责供应商的管理以及采购订单的录⼊及物流的联系协调。");
                holder.tv_station_permission.setText("默认权限:通讯录权限、采购订单权限");
            }else if (TextUtils.equals(body.getStation_name(),"财务")){
                holder.tv_station_describe.setText("岗位描述:负责客户应收账⻔的管理，现⾦管理⽇作。");
                holder.tv_station_permission.setText("默认权限:通讯录权限，运单权限，应收权限。");
            }else if (TextUtils.equals(body.getStation_name(),"库管")){
                holder.tv_station_describe.setText("岗位描述:负责仓库的管理以及出⼊库单据的打印。");
                holder.tv_station_permission.setText("默认权限:订单权限、库存权限。");
            }else if (TextUtils.equals(body.getStation_name(),"小工")){
                holder.tv_station_describe.setText("岗位描述:负责货物的装卸以及货物的送货跟⻋。");
                holder.tv_station_permission.setText("默认权限:派⼯任务权限。");
            }else if (TextUtils.equals(body.getStation_name(),"开单员")){
                holder.tv_station_describe.setText("岗位描述:负责客户⽇常沟通及客户单据的接收与开单，与调度财务密切沟通协调。");
                holder.tv_station_permission.setText("默认权限:通讯录权限，运单权限。");
            }else if (TextUtils.equals(body.getStation_name(),"销售")){
                holder.tv_station_describe.setText("岗位描述:负责客户的开拓与维护。");
                holder.tv_station_permission.setText("默认权限:通讯录权限，销售订单权限，收款单权限。");
            }else if (TextUtils.equals(body.getStation_name(),"总经理")){
                holder.tv_station_describe.setText("岗位描述:负责公司业务的整体⽇常运营");
                holder.tv_station_permission.setText("默认权限:所有权限");
            }else if (TextUtils.equals(body.getStation_name(),"调度")){
                holder.tv_station_describe.setText("岗位描述:负责⻋辆、司机、运单的调度指挥⼯作。");
                holder.tv_station_permission.setText("默认权限:通讯录权限，运单权限，线路权限。");
            }else {
                holder.tv_station_describe.setText("");
                holder.tv_station_permission.setText("");
            }
            // Checked state is restored on every bind because a recycled holder would otherwise
            // keep the previous row's state; a click writes the new state back into the body.
            holder.cb_select.setChecked(body.isChecked());
            holder.cb_select.setOnClickListener(v -> {
                body.setChecked(holder.cb_select.isChecked());
            });

            // Button listeners are attached only if a listener was registered before this row was
            // bound; registering one later affects only rows bound after that.
            if (itemCommonClickListener != null) {
                holder.bt_hand_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0);
                    }
                });
                holder.bt_invite_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1);
                    }
                });
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_station_describe;
        TextView tv_station_permission;
        TextView tv_station_num;
        TextView tv_station_name;
        CheckBox cb_select;
        LinearLayout ll_add;
        Button bt_hand_add;
        Button bt_invite_add;
        /**
         * Looks up the row's views once per inflated layout, so binding does not search the view
         * tree again.
         */
        public ViewHolder(View view) {
            super(view);
            tv_station_describe =view.findViewById(R.id.tv_station_describe);
            tv_station_permission =view.findViewById(R.id.tv_station_permission);
            tv_station_num= view.findViewById(R.id.tv_station_num);
            tv_station_name = view.findViewById(R.id.tv_station_name);
            cb_select = view.findViewById(R.id.cb_select);
            ll_add = view.findViewById(R.id.ll_add);
            bt_hand_add = view.findViewById(R.id.bt_hand_add);
            bt_invite_add = view.findViewById(R.id.bt_invite_add);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void click(View v, int position);
    }

    private ItemCommonClickListener itemCommonClickListener;

    /**
     * position is the tag set in onBindViewHolder; type is 0 for the hand-add button and 1 for the
     * invite button.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type);
    }

    /**
     * Call this before rows are bound, because onBindViewHolder checks for the listener only at
     * bind time.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

}
