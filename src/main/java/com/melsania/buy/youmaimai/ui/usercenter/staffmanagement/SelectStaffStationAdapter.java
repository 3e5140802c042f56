/*
 * Shows station entries in a RecyclerView, each row with a checkbox, a member count, the name, and
 * description and default-permission texts chosen by matching the name against a fixed set. Data
 * enters through the constructor or setData; setData replaces the list reference and redraws every
 * row, and a null list shows zero rows. Each bind sets the checkbox from the entry's isChecked,
 * and a checkbox tap only forwards the view and the row's current layout position to the
 * registered Listener; the entry itself is not changed here.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;

import java.util.List;

public class SelectStaffStationAdapter extends RecyclerView.Adapter<SelectStaffStationAdapter.ViewHolder>{
    /**
     * When null, checkbox taps are ignored; it is read at tap time, so a listener set after
     * binding still receives clicks.
     */
    Listener listener;
    private final Context mContext;
    private LayoutInflater mInflater;
    /**
     * May be null; getItemCount then returns 0 and onBindViewHolder skips all work.
     */
    private List<SelectStaffStationListBean.Body> datas;

    private AlertDialog dialog;
    private LinearLayout lint_content;
    private ImageView iv_salesplatform;

    private int inbackgroudColor = 0;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private String be_parent = "";

    public SelectStaffStationAdapter(Context context, List<SelectStaffStationListBean.Body> datas) {
        mInflater = LayoutInflater.from(context);
        this.datas = datas;
        this.mContext = context;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows, so later changes to
     * that list show on the next refresh.
     */
    public void setData(List<SelectStaffStationListBean.Body> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Returns the list held by the adapter, so callers can read or change entries in place.
     */
    public List<SelectStaffStationListBean.Body> getmData() {
        return datas;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        final View view = mInflater.inflate(R.layout.item_select_staff_station, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (datas != null) {
            // Tags the row with the position it was bound at; this value is not updated if rows
            // later move without a rebind.
            holder.itemView.setTag(position);
            SelectStaffStationListBean.Body body = datas.get(position);
            // These are set on every bind because holders are recycled, so a reused row never
            // keeps another row's visibility.
            holder.cb_select.setVisibility(View.VISIBLE);
            holder.ll_add.setVisibility(View.GONE);
            // Wraps the count in brackets with a unit, so a count of 3 shows as "[ 3人 ]".
            holder.tv_station_num.setText("[ "+body.getNumCount()+"人"+" ]");
            holder.tv_station_name.setText(body.getStation_name());
            // Texts are chosen only by an exact match on the station name. A name with no branch
            // shows only the bare labels.
            if (TextUtils.equals(body.getStation_name(),"司机")) {
                holder.tv_station_describe.setText("岗位描述:" + "负责运单的揽收、承运、派送，\u2ecb辆的驾驶及\u2ecb辆的导航。");
                holder.tv_station_permission.setText("默认权限:" + "运单权限、导航权限。");
            } else if (TextUtils.equals(body.getStation_name(),"厨师")) {
               holder.tv_station_describe.setText("岗位描述:");
                holder.tv_station_permission.setText("默认权限:");
            } else if (TextUtils.equals(body.getStation_name(),"采购")) {
                holder.tv_station_describe.setText("岗位描述:" + "负责供应商的管理以及采购订单的录\u2f0a及物流的联系协调。");
                holder.tv_station_permission.setText("默认权限:" + "通讯录权限、采购订单权限");
            } else if (TextUtils.equals(body.getStation_name(),"财务")) {
                holder.tv_station_describe.setText("岗位描述:" + "负责客户应收账\u2f6c的管理，现\u2fa6管理\u2f2f作。");
                holder.tv_station_permission.setText("默认权限:" + "通讯录权限，运单权限，应收权限。");
            } else if (TextUtils.equals(body.getStation_name(),"库管")) {
                holder.tv_station_describe.setText("岗位描述:" + "负责仓库的管理以及出\u2f0a库单据的打印。");
                holder.tv_station_permission.setText("默认权限:" + "订单权限、库存权限。");
            } else if (TextUtils.equals(body.getStation_name(),"小工")) {
                holder.tv_station_describe.setText("岗位描述:" + "负责货物的装卸以及货物的送货跟\u2ecb。");
                holder.tv_station_permission.setText("默认权限:" + "派\u2f2f任务权限。");
            } else if (TextUtils.equals(body.getStation_name(),"开单员")) {
                holder.tv_station_describe.setText("岗位描述:" + "负责客户\u2f47常沟通及客户单据的接收与开单，与调度财务密切沟通协调。");
                holder.tv_station_permission.setText("默认权限:" + "通讯录权限，运单权限。");
            } else if (TextUtils.equals(body.getStation_name(),"销售")) {
                holder.tv_station_describe.setText("岗位描述:" + "负责客户的开拓与维护。");
                holder.tv_station_permission.setText("默认权限:" + "通讯录权限，销售订单权限，收款单权限。");
            } else if (TextUtils.equals(body.getStation_name(),"总经理")) {
                holder.tv_station_describe.setText("岗位描述:" + "负责公司业务的整体\u2f47常运营");
                holder.tv_station_permission.setText("默认权限:" + "所有权限");
            } else if (TextUtils.equals(body.getStation_name(),"调度")) {
                holder.tv_station_describe.setText("岗位描述:" + "负责\u2ecb辆、司机、运单的调度指挥\u2f2f作。");
                holder.tv_station_permission.setText("默认权限:" + "通讯录权限，运单权限，线路权限。");
            } else {
                holder.tv_station_describe.setText("岗位描述:");
                holder.tv_station_permission.setText("默认权限:");
            }
            // Set on every bind so a recycled row shows this entry's state, not the one it showed
            // before.
            holder.cb_select.setChecked(body.isChecked());
            holder.cb_select.setOnClickListener(v -> {
                if (listener != null){
                    // getLayoutPosition is read at tap time instead of using the captured
                    // position, so the reported index matches where the row currently appears.
                    listener.click(v, holder.getLayoutPosition());
                }
            });

            setOnClickListener(body);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is requested before data arrives.
        return datas == null ? 0 : datas.size();
    }

    private void setOnClickListener(SelectStaffStationListBean.Body body) {

    }

    /**
     * Looks up the six row views once per inflated row, so binding only assigns values and
     * listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_station_describe, tv_station_permission, tv_station_num, tv_station_name;
        CheckBox cb_select;
        LinearLayout ll_add;
        public ViewHolder(View view) {
            super(view);
            tv_station_describe = view.findViewById(R.id.tv_station_describe);
            tv_station_permission = view.findViewById(R.id.tv_station_permission);
            tv_station_num = view.findViewById(R.id.tv_station_num);
            tv_station_name = view.findViewById(R.id.tv_station_name);
            cb_select = view.findViewById(R.id.cb_select);
            ll_add = view.findViewById(R.id.ll_add);
        }
    }

    /**
     * Replaces any earlier listener; only one receives checkbox taps.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
    public interface Listener{
        void click(View v, int pos);
    }
}
