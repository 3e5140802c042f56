/*
 * Shows one row per BelongCustomerListBean.Datas: name, address and phone, an avatar text with
 * punctuation removed on a colored background, and a checkbox taken from isClick. A swipe delete
 * asks for confirmation in CustomBaseDialog, closes the swipe menu and posts the user and
 * restaurant ids to the server. On head code "200" it calls the GetStringCallBack set through
 * setSonCustomerCallback, so the owner can refetch. The list is held by reference, so the owner's
 * changes appear after notifyDataSetChanged; setmData swaps the list and notifies on its own.
 */
package com.melsania.buy.youmaimai.ui.usercenter.StaffAdmin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BelongCustomerListAdapter extends RecyclerView.Adapter<BelongCustomerListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * The caller's list itself; getItemCount and onBindViewHolder both accept null, which shows
     * zero rows.
     */
    private ArrayList<BelongCustomerListBean.Datas> mData;
    private OnItemClickListener mListener;
    private Context context;

    private GetStringCallBack getStringCallBack;
    private boolean ischeck = false;
    private int order_type;

    public ArrayList<BelongCustomerListBean.Datas> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Swaps the backing list and redraws every row; passing null empties the view.
     */
    public void setmData(ArrayList<BelongCustomerListBean.Datas> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    private int checksum = 0;

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    // 调用这个方法 将外部的监听器对象赋值给mListener
    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public BelongCustomerListAdapter(Context context, ArrayList<BelongCustomerListBean.Datas> data, int order_type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.order_type = order_type;
    }

    @Override
    public BelongCustomerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int namebeger) {
        View view = mInflater.inflate(R.layout.item_user_belongcustomer, parent, false);
        return new BelongCustomerListAdapter.ViewHolder(view);
    }

    public interface OnItemClickListener {
        void item(String itemId);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        if (this.mData != null) {
            final BelongCustomerListBean.Datas bean = mData.get(position);
            // Empty values clear the text, so a recycled holder shows nothing from an earlier row.
            if (!StringUtils.isEmpty(bean.getUser_name())) {
                holder.tvName.setText(bean.getUser_name());
            } else {
                holder.tvName.setText("");
            }
            if (!StringUtils.isEmpty(bean.getAddress())) {
                holder.tvJob.setText(bean.getAddress());
            } else {
                holder.tvJob.setText("");
            }
            if (!StringUtils.isEmpty(bean.getTelphone())) {
                holder.tvTel.setText(bean.getTelphone());
            } else {
                holder.tvTel.setText("");
            }
            // Removes the ASCII and full-width punctuation listed in the class, so "Wang-Li"
            // becomes "WangLi". Unlike the fields above, the name is used here without an
            // emptiness check.
            holder.tvTouxiang.setText(bean.getUser_name().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
            // 头像背景随机取色
            GradientDrawable myGrad = (GradientDrawable) holder.llTouxiang.getBackground();
            // A new Random on each bind picks one of the 8 colors, so a row's avatar color can
            // change whenever it is rebound.
            Random random = new Random();
            String arr[] = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
            int color = random.nextInt(arr.length);
            myGrad.setColor(Color.parseColor(arr[color]));

            // Set on every bind, so a recycled holder does not keep the checked state of an
            // earlier row.
            holder.cb.setChecked(bean.isClick());

            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CustomBaseDialog dialog = new CustomBaseDialog(context,
                            "确认移除当前所属客户?", "确认", "取消", "提示");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            // Closes the swipe menu before the request, so the row does not stay
                            // open while the server call runs.
                            holder.swipeMenuLayout.quickClose();
                            // The ids come from the bean captured when this row was bound.
                            String user_id = bean.getUser_id();
                            String restaurant_id = bean.getRestaurant_id();
                            delOrder(user_id, restaurant_id);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            });

        }

    }

    /**
     * Posts both ids. Success toasts the server msg and calls getStringCallBack with "200"; any
     * other code only toasts. The callback is called without a null check, so
     * setSonCustomerCallback must run before a delete can succeed.
     */
    private void delOrder(String userId, String restaurantId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("restaurantId", restaurantId);

        LogUtils.d("ymm=====所属客户列表删除==", map + "");

        OkManager.getInstance().doPost(context, "https://shop.example/api.php/deluserCustomer", map, new ResponseCallback<GetCustomerListBean>(context) {
            @Override
            public void ok(GetCustomerListBean postBooleanResultData) throws Exception {
                if (postBooleanResultData.getHead().getCode().equals("200")) {
                    NToast.shortToast(context, postBooleanResultData.getHead().getMsg());
                    getStringCallBack.getData("200");
                } else {
                    //哥们失败了
                    NToast.shortToast(context, postBooleanResultData.getHead().getMsg());
                }

            }
        });
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvJob, tvTel, tv_delete;
        TextView tvTouxiang;
        LinearLayout llTouxiang;

        CheckBox cb;
        SwipeMenuLayout swipeMenuLayout;//侧滑条目

        /**
         * Each view is looked up once per holder, so binding does not search the view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_belongcustomer_name);
            tvJob = itemView.findViewById(R.id.tv_belongcustomer_job);
            tvTel = itemView.findViewById(R.id.tv_belongcustomer_tel);

            tv_delete = itemView.findViewById(R.id.tv_belongcustomer_delete);

            cb = itemView.findViewById(R.id.cb_belongcustomer);

            tvTouxiang = itemView.findViewById(R.id.tv_belongcustomer_touxiang);
            llTouxiang = itemView.findViewById(R.id.ll_belongcustomer_touxiang);

            swipeMenuLayout = itemView.findViewById(R.id.SwipeMenuLayout);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }
}
