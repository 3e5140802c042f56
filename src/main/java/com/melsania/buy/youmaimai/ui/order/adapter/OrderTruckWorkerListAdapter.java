/*
 * Lists the workers assigned to load a truck and lets the user remove them. Each row shows the
 * worker's name and a delete icon, and the job, phone and checkbox views are hidden. The flow is
 * as follows. Tapping delete opens a confirmation dialog, and confirming posts the row's id to the
 * delete endpoint. On a response code of "200", the server message is toasted and the
 * GetStringCallBack gets "200" so the host can reload. Because that callback is invoked without a
 * null check, setSonCustomerCallback must be called before any delete can succeed.
 */
package com.melsania.buy.youmaimai.ui.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.ui.order.bean.OrderTruckWorkerListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class OrderTruckWorkerListAdapter extends RecyclerView.Adapter<OrderTruckWorkerListAdapter.ViewHolder> {
    private GetStringCallBack getStringCallBack;
    private ItemCommonClickListener itemCommonClickListener;

    private Context context;
    private ArrayList<OrderTruckWorkerListBean.BodyBean.Datas> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private boolean ischeck = false;


    private int checksum = 0;
    private int order_type;

    /**
     * Keeps the caller's list by reference. The order type, check state and checksum are only
     * stored and exposed, never used when binding.
     */
    public OrderTruckWorkerListAdapter(Context mContext, ArrayList<OrderTruckWorkerListBean.BodyBean.Datas> mData, int order_type) {
        mInflater = LayoutInflater.from(mContext);
        this.mData = mData;
        this.context = mContext;
        this.order_type = order_type;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public ArrayList<OrderTruckWorkerListBean.BodyBean.Datas> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {

        this.ischeck = ischeck;

    }

    /**
     * Replaces the backing list and redraws. A null list yields zero rows.
     */
    public void setmData(ArrayList<OrderTruckWorkerListBean.BodyBean.Datas> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;

    }


    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_workerlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The visibility of the shared row layout is reset on every bind. This hides the fields
        // the layout uses elsewhere and shows the delete icon, so recycled rows look the same each
        // time.
        holder.itemView.setTag(position);
        holder.tvJob.setVisibility(View.GONE);
        holder.tvTel.setVisibility(View.GONE);
        holder.cb.setVisibility(View.GONE);
        holder.ivDel.setVisibility(View.VISIBLE);
        if (mData != null) {
            OrderTruckWorkerListBean.BodyBean.Datas data = mData.get(position);
            LogUtils.d("-task-", "------response:" + data.getName());
            // A blank name leaves the recycled row's previous text in place.
            if (!StringUtils.isEmpty(data.getName())) {
                holder.tvName .setText(data.getName());
            }


            // The listener captures this bind's data object. A recycled row gets a new listener,
            // so the id sent always matches the row's current data.
            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id sent to the server is the row record's id, read when the tap happens.
                    String task_id =  data.getId();
                    data.getPerson_id();

                    // The constructor arguments are the message, the confirm and cancel labels,
                    // and the title. Nothing is sent until the user confirms.
                    CustomBaseDialog dialog = new CustomBaseDialog(context, "确认删除当前装车人员?", "确认", "取消", "提示");

                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            // Cancelling only closes the dialog, and the list stays unchanged.
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            // The dialog is dismissed before the request goes out, so the user
                            // cannot confirm twice through the same dialog.
                            dialog.dismiss();
                            delOrder(task_id);
                        }
                    });
                    dialog.show();

                }
            });
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener clickListener) {
        this.itemCommonClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the row's text fields, the avatar and delete icons, and the checkbox. These come from
     * the same row layout the group details list uses.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvJob, tvTel;
        ImageView tvTouxiang, ivDel;
        CheckBox cb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_orderworker_name);
            tvJob = itemView.findViewById(R.id.tv_orderworker_job);
            tvTel = itemView.findViewById(R.id.tv_orderworker_tel);
            ivDel = itemView.findViewById(R.id.iv_orderworker_del);
            tvTouxiang = itemView.findViewById(R.id.iv_orderworker_touxiang);
            cb = itemView.findViewById(R.id.cb_orderworker);
        }
    }

    public interface OnItemClickListener {
        void item(String id);
    }
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int type, String str);
    }

    /**
     * 删除当前装车人员
     */

    private void delOrder(String order_fj_record_id) {
        // The request body has a single "id" entry holding the record id passed in.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", order_fj_record_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(map));
        // OkManager posts the form and reports back through GetCallBack. The list is not edited
        // here; the host refreshes after the "200" callback.
        OkManager.getInstance().doPost("https://server.example/api.php/delTaskUser", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", json);
                try {
                    GetCustomerListBean bean = JsonUtils.fromJson(json, GetCustomerListBean.class);
                    // The server's code is compared as a string. Only "200" counts as success and
                    // triggers the host callback.
                    if ("200".equals(bean.getHead().getCode())) {
                        NToast.shortToast(context, bean.getHead().getMsg());
                        getStringCallBack.getData("200");
                    } else {
                        // On any other code the server message is toasted, and the host is not
                        // notified, so the list stays as it is.
                        NToast.shortToast(context, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure shows the failure message as a short toast.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Registers the host callback that receives "200" after a successful delete. It must be set
     * before the user confirms a delete.
     */
    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }
}
