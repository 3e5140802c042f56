/*
 * Lists whitelisted customers in a RecyclerView and handles the swipe-to-remove action. Each row
 * shows the customer name, plus an avatar label made from the name with punctuation stripped, on a
 * randomly coloured background. Tapping the delete button opens a confirmation dialog. Confirming
 * closes the swipe menu and posts a removal request (whitelist = 2) for that customer. When the
 * server answers "200", the adapter passes "200" to the GetStringCallBack set by the activity,
 * which then reloads the list. The row list is the instance handed over by the activity, so
 * changes the activity makes to it appear after a notify call.
 */
package com.melsania.buy.youmaimai.ui.book.whitelist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class WhiteListAdapter extends RecyclerView.Adapter<WhiteListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * This is the same list object the activity fills, not a copy. Changing it here or there
     * affects both.
     */
    private ArrayList<GetCustomerListBean.BodyBean.DatasBean> mData;
    private OnItemClickListener mListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private ItemCommonClickListener itemCommonClickListener;
    private Context context;
    private int order_type;
    private String userId = "";

    public WhiteListAdapter(Context context, ArrayList<GetCustomerListBean.BodyBean.DatasBean> data, int type, String userId) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.order_type = type;
        // userId is sent as the "id" field of every removal request.
        this.userId = userId;
    }



    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public ArrayList<GetCustomerListBean.BodyBean.DatasBean> getmData() {
        return mData;
    }

    /**
     * Replacing the reference here detaches the adapter from the list the activity keeps updating.
     */
    public void setmData(ArrayList<GetCustomerListBean.BodyBean.DatasBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_whitelist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        if (mData != null) {
            final GetCustomerListBean.BodyBean.DatasBean sale_bean = mData.get(position);
            holder.tv_delete.setVisibility(View.VISIBLE);
            LogUtils.d("-task-", "------response:" + sale_bean.getRestaurant_name());
            // A null or empty name leaves tvName untouched.
            if (!StringUtils.isEmpty(sale_bean.getRestaurant_name())) {
                holder.tvName.setText(sale_bean.getRestaurant_name());
            }
            // Removes ASCII and full-width punctuation from the name for the avatar label, turning
            // "A&B(Shop)" into "ABShop", for example. A null name yields an empty label.
            holder.tvTouxiang.setText(sale_bean.getRestaurant_name() == null ? "" : sale_bean.getRestaurant_name().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
            // The avatar container's background must be a GradientDrawable (a shape drawable); any
            // other drawable makes this cast throw.
            GradientDrawable myGrad = (GradientDrawable) holder.llTouxiang.getBackground();
            // A new colour is picked at random on each bind, so a row's avatar colour can change
            // when the row is scrolled away and back.
            Random random = new Random();
            String[] radom_color = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
            myGrad.setColor(Color.parseColor(radom_color[random.nextInt(radom_color.length)]));
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CustomBaseDialog dialog  = new CustomBaseDialog(context, "确认移除当前白名单客户?", "确认", "取消", "提示");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            // The swipe menu is closed before the request so the row does not stay
                            // open while the list reloads.
                            holder.swipeMenuLayout.quickClose();
                            String restaurant_id = sale_bean.getRestaurant_id();
                            delOrder(restaurant_id);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

            });
        }
    }

    /**
     * Sends removal requests only. Success shows the server message and notifies the activity;
     * failure only shows the message.
     */
    private void delOrder(String customer_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("customer_id", customer_id);
        map.put("whitelist", 2);
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/updateWhiteList", map, new ResponseCallback<GetCustomerListBean>(context) {
            @Override
            public void ok(GetCustomerListBean postStockOutListdelBean) throws Exception {
                if (postStockOutListdelBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(context, postStockOutListdelBean.getHead().getMsg());
                    // getStringCallBack must already be set (the activity does this in initData),
                    // or a successful removal throws here.
                    getStringCallBack.getData("200");
                } else {
                    NToast.shortToast(context, postStockOutListdelBean.getHead().getMsg());
                }
            }
        });
    }

    GetStringCallBack getStringCallBack;

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tv_delete;
        LinearLayout llTouxiang;
        TextView tvTouxiang;
        SwipeMenuLayout swipeMenuLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_whitelist_name);
            tv_delete = itemView.findViewById(R.id.tv_whitelist_delete);
            llTouxiang = itemView.findViewById(R.id.ll_whitelist_touxiang);
            tvTouxiang = itemView.findViewById(R.id.tv_whitelist_touxiang);
            // The swipe container is kept so that confirming a removal can close the row's open
            // menu.
            swipeMenuLayout = itemView.findViewById(R.id.SwipeMenuLayout);
        }
    }

    //内部接口，用来实现外部的Activity和Adapter的交互
    public interface OnItemClickListener {
        //item的整体点击事件
        public void item(String restaurant_id);
    }

    /**
     * 为表的item的回调方法
     */
    public interface ItemCommonClickListener {
        /**
         * @param view       点击的view
         * @param position   当前行数
         * @param actionType 点击类型
         * @param value      附加值
         */
        public void onItemClickListener(View view, int position, int actionType, String value);
    }
}
