/*
 * Lists logistics companies or suppliers for the hosting LogisticsListActivity in a RecyclerView,
 * with the row look chosen by Type. Types 0 and 1 show a letter avatar on a random colour with
 * registration or platform badges, and type 2 shows a logo, a shortened name and a phone number. A
 * row gets a divider when the next row shares its index tag, and only the last row shows the item
 * count. Taps open detail or sales platform screens or pass the row to the listener. A delete
 * chosen from a bottom dialog is posted to the server, and the row is dropped when the reply code
 * is "200".
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChangePriceActivity;
import com.melsania.buy.youmaimai.activity.KdCarListActivity;
import com.melsania.buy.youmaimai.activity.LogisticsListActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatformActivity;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerListBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class MyClientCarListAdapter extends RecyclerView.Adapter<MyClientCarListAdapter.ViewHolder> {

    /**
     * The constructor casts its context to this activity, so the adapter can only be built from a
     * LogisticsListActivity; any other context throws ClassCastException. The activity supplies
     * the fragment manager and startActivityForResult.
     */
    protected LogisticsListActivity mContext;
    private List<CustomerListBean> mData;
    private LayoutInflater mInflater;
    /**
     * Receives taps on rows whose id is "1"; while it is null, such taps do nothing.
     */
    private CarListAdatper.OnItemClickListener onItemClickListener;


    /**
     * Selects the row style and the click targets: 0 and 1 are the two letter-avatar styles and 2
     * is the logo style. Any other value applies none of the type-specific styling.
     */
    private int Type = 0;


    public MyClientCarListAdapter(Context context, List<CustomerListBean> datas, int type) {
        mContext = (LogisticsListActivity) context;
        mData = datas;
        Type = type;
        mInflater = LayoutInflater.from(context);
    }

    public int getType() {
        return Type;
    }

    /**
     * Only stores the new type; rows already on screen keep their look until the caller triggers a
     * refresh.
     */
    public void setType(int type) {
        Type = type;

    }

    /**
     * Returns the live list the adapter reads from, so rows removed by delCustomer also disappear
     * from the caller's view of it.
     */
    public List<CustomerListBean> getDatas() {
        return mData;
    }

    public CarListAdatper.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(CarListAdatper.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Replaces the list without notifying the RecyclerView, and returns this so a call such as
     * setDatas(list).notifyDataSetChanged() can be chained.
     */
    public MyClientCarListAdapter setDatas(List<CustomerListBean> datas) {
        mData = datas;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_myclient,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CustomerListBean bean = mData.get(position);

        holder.tvCity.setText(mData.get(position).getName());
        // The avatar text is the name with punctuation, symbols and spaces stripped by the
        // character class, e.g. "A&B Co." becomes "ABCo".
        holder.avatar.setText(mData.get(position).getName().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%…… &;*（）——+|{}【】‘；：”“’。，、？|-]", ""));
        // A divider shows under a row only when the next row has the same index tag, which groups
        // rows by tag. The last row is skipped here and handled further down, and getBaseIndexTag
        // must be non-null for every row that is not last.
        if (position + 1 < mData.size()) {
            if ((mData.get(position + 1).getBaseIndexTag()).equals(mData.get(position).getBaseIndexTag())) {
                holder.bottom_xian.setVisibility(View.VISIBLE);
            } else {
                holder.bottom_xian.setVisibility(View.GONE);
            }
        }

        // Both swipe buttons are hidden for every type, whatever the row showed before it was
        // recycled.
        holder.bt_changeprice.setVisibility(View.GONE);
        holder.bt_delete.setVisibility(View.GONE);

        if (Type == 0) {
            // The footer text carries the full list size, e.g. 12 rows give "12个物流"; it is hidden
            // again below unless this is the last row.
            holder.sum_client.setText(mData.size() + "个物流");
            holder.SwipeMenuLayout.setSwipeEnable(true);
            // be_regist "1" marks the entry as unregistered with an orange badge; otherwise the
            // badge is hidden so a recycled row does not keep it.
            if ("1".equals(bean.getBe_regist())) {
                holder.be_reg.setVisibility(View.VISIBLE);
                holder.be_reg.setText("未注册");
                holder.be_reg.setBackgroundColor(Color.parseColor("#FFB400"));
            } else {
                holder.be_reg.setVisibility(View.INVISIBLE);
            }
            //设置背景颜色
            GradientDrawable myGrad = (GradientDrawable) holder.bg_ivAvatar.getBackground();
            // The avatar background takes a random colour from the eight listed on every bind, so
            // a row's colour changes whenever it is rebound. The background must be a
            // GradientDrawable for the cast.
            Random random = new Random();
            String[] colors = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
            myGrad.setColor(Color.parseColor(colors[random.nextInt(colors.length)]));
        } else if (Type == 1) {
            // Starts from the open-platform icon, which is swapped for point_shop2 below when the
            // platform is not open.
            holder.iv_salesplatform.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.point_shop));

            if ("1".equals(bean.getSdel())) {
                holder.isdelete.setVisibility(View.VISIBLE);
            } else {
                holder.isdelete.setVisibility(View.INVISIBLE);
            }
            // Any plat_open value other than "1", null included, shows the green "未开通" badge and
            // the other icon.
            if (!"1".equals(bean.getPlat_open())) {
                holder.be_reg.setVisibility(View.VISIBLE);
                holder.be_reg.setText("未开通");
                holder.be_reg.setBackgroundColor(Color.parseColor("#32CD32"));
                holder.iv_salesplatform.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.point_shop2));
            } else {
                holder.be_reg.setVisibility(View.INVISIBLE);
            }
            holder.sum_client.setText(mData.size() + "位供应商");
            //设置背景颜色
            GradientDrawable myGrad = (GradientDrawable) holder.bg_ivAvatar.getBackground();
            Random random = new Random();
            String[] colors = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
            myGrad.setColor(Color.parseColor(colors[random.nextInt(colors.length)]));

        } else if (Type == 2) {
            // The logo style shows name and phone text in place of the letter avatar and hides the
            // platform button.
            holder.name.setVisibility(View.VISIBLE);
            holder.phone.setVisibility(View.VISIBLE);
            String name = bean.getName();
            // Names longer than five characters are cut to five plus an ellipsis, e.g. "ABCDEFG"
            // becomes "ABCDE...".
            if (name.length() > 5) {
                name = name.substring(0, 5) + "...";
            }
            holder.name.setText(name);
            holder.iv_salesplatform.setVisibility(View.GONE);
            holder.phone.setText(bean.getTelphone());
            holder.bg_ivAvatar.setBackgroundResource(R.drawable.tylb_wuliulogo);
            holder.avatar.setText("");
        }
        // The count footer is hidden on every row first and shown again only on the last row, so
        // it appears once, at the end of the list.
        holder.sum_client.setVisibility(View.GONE);


        // The last row has no next row to compare tags with, so its divider is always hidden here.
        if ((position + 1) == mData.size()) {
            holder.bottom_xian.setVisibility(View.GONE);
            holder.sum_client.setVisibility(View.VISIBLE);
        }


        // isnew "1" shows the new marker; INVISIBLE rather than GONE keeps the marker's space in
        // the layout either way.
        if ("1".equals(bean.getIsnew())) {
            holder.isnew.setVisibility(View.VISIBLE);
        } else {
            holder.isnew.setVisibility(View.INVISIBLE);
        }


        // The delete dialog lists the client_array strings with items 2 and 4 in red. Only the
        // entry whose trimmed text is "删除" starts a delete, with del_type "1", and an empty choice
        // is ignored.
        holder.bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BottomPopUpDialog.Builder()
                        .setDialogData(mContext.getResources().getStringArray(R.array.client_array))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String content) {
                                if (content.length() != 0) {
                                    if (content.toString().trim().equals("删除")) {
                                        // position is the one captured when this row was bound;
                                        // after a successful delete, notifyDataSetChanged rebinds
                                        // every row so the captured positions match the shorter
                                        // list again.
                                        delCustomer(mData.get(position).getCustomer(), "1", position);
                                    }
                                }
                            }
                        })
                        .show(mContext.getSupportFragmentManager(), "tag");
            }
        });


        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row whose id is exactly "1" goes to the listener as its position followed by
                // an apostrophe, e.g. position 3 sends "3'", and TextUtils.equals sends a null id
                // to the else branch. Other rows open KdCarListActivity for result with request
                // code 2, passing the supplier id and name.
                if (TextUtils.equals("1", mData.get(position).getId())) {
                    if (null != onItemClickListener) {
                        onItemClickListener.item(position + "'");
                    }
                } else {
                    Intent intent = new Intent(mContext, KdCarListActivity.class);
                    intent.putExtra("id", mData.get(position).getSup_id());
                    intent.putExtra("name", mData.get(position).getName());
                    mContext.startActivityForResult(intent, 2);
                }
            }
        });

        holder.bt_changeprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChangePriceActivity.class);
                intent.putExtra("customerId", mData.get(position).getCustomer());
                intent.putExtra("customerName", mData.get(position).getName());
                mContext.startActivity(intent);
            }
        });
        holder.iv_salesplatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In type 1, an open platform opens the supplier sales platform with the supplier
                // id, name and phone, and a closed one shows the client_array3 dialog instead.
                // Other types open the customer sales platform, keyed by the customer id.
                if (Type == 1) {
                    if ("1".equals(mData.get(position).getPlat_open())) {
                        Intent intent = new Intent(mContext, SalesPlatform_Gys_Activity.class);
                        intent.putExtra("customerId", mData.get(position).getSup_id());
                        intent.putExtra("customerName", mData.get(position).getName());
                        intent.putExtra("sup_tel", mData.get(position).getTelphone());
                        mContext.startActivity(intent);
                    } else {
                        new BottomPopUpDialog.Builder()
                                .setDialogData(mContext.getResources().getStringArray(R.array.client_array3))
                                .setItemTextColor(0, R.color.black)
                                .setItemTextColor(1, R.color.black)
                                .setItemTextColor(2, R.color.black)
                                .setCallBackDismiss(true)
                                .setItemLineColor(R.color.gray_text9)
                                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                                    @Override
                                    public void onDialogClick(String content) {
                                        if (content.length() != 0) {
                                            if (content.toString().trim().equals("通讯录添加")) {
                                            }

                                        }
                                    }
                                })
                                .show(mContext.getSupportFragmentManager(), "tag");
                    }
                } else {
                    Intent intent = new Intent(mContext, SalesPlatformActivity.class);
                    intent.putExtra("customerId", mData.get(position).getCustomer());
                    intent.putExtra("customerName", mData.get(position).getName());
                    mContext.startActivity(intent);
                }
            }
        });


    }

    /**
     * Posts the delete with the current user's id, read from preferences, as sup_id. The callback
     * parses the reply and always toasts its message, but removes the row only when the code is
     * "200". A parse IOException is only printed, and a network failure shows a retry toast
     * without changing the list.
     */
    private void delCustomer(String customerId, String del_type, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sup_id", SpUtil.getString(mContext, "userId"));
        map.put("customer_id", customerId);
        map.put("del_type", del_type);
        OkManager.getInstance().doPost("https://shop-backend.example/api.php/delCustomer", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetCustomerListBean getCustomerListBean = JsonUtils.fromJson(result, GetCustomerListBean.class);
                    NToast.shortToast(mContext, getCustomerListBean.getHead().getMsg());
                    if ("200".equals(getCustomerListBean.getHead().getCode())) {
                        // Removes the element found at position, so the list must still hold that
                        // row at the same index when the reply arrives.
                        mData.remove(mData.get(position));
                        notifyDataSetChanged();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //返回列表数目
    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder, which reads mData without a check, is
        // never called while the list is null.
        return mData != null ? mData.size() : 0;
    }


    /**
     * Holds every view a row needs. The ids with the _myclient suffix map to the change price and
     * sales platform buttons, and avatar is a TextView although its id is ivAvatar.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCity;
        TextView avatar;
        TextView name;
        TextView phone;
        TextView sum_client;
        View content;
        SwipeMenuLayout SwipeMenuLayout;
        Button bt_delete;
        LinearLayout bg_ivAvatar;
        ImageView isnew;
        TextView be_reg;
        Button bt_changeprice;
        ImageButton iv_salesplatform;
        TextView isdelete;
        View bottom_xian;

        public ViewHolder(View view) {
            super(view);
            tvCity = (TextView) view.findViewById(R.id.tvCity);
            avatar = view.findViewById(R.id.ivAvatar);
            name = view.findViewById(R.id.name);
            phone = view.findViewById(R.id.phone);
            sum_client = view.findViewById(R.id.sum_client);
            content = view.findViewById(R.id.content);
            SwipeMenuLayout = view.findViewById(R.id.SwipeMenuLayout);
            bt_delete = view.findViewById(R.id.bt_delete);
            bg_ivAvatar = view.findViewById(R.id.bg_ivAvatar);
            isnew = view.findViewById(R.id.isnew);
            be_reg = view.findViewById(R.id.be_reg);
            bt_changeprice = view.findViewById(R.id.bt_changeprice_myclient);
            iv_salesplatform = view.findViewById(R.id.iv_salesplatform_myclient);
            isdelete = view.findViewById(R.id.isdelete);
            bottom_xian = view.findViewById(R.id.bottom_xian);
        }
    }
}
