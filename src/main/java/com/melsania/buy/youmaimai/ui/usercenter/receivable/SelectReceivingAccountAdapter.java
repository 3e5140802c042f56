/*
 * Shows receiving accounts in a RecyclerView, one row per DatasBean, each with a name, a code and
 * an icon. Rows with an empty account number get ic_alipay, ic_wechat or ic_cash chosen by their
 * type code. Rows with an account number are bank rows: the bank name picks a logo and fills a
 * second text line. The list is held by reference and swapped through setData, which redraws every
 * row. A tap on a row's select_info area reaches the listener given to setOnItemClickListener,
 * which must be set before rows are bound, because binding only attaches the click handler when a
 * listener exists.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;

import java.util.List;

public class SelectReceivingAccountAdapter extends RecyclerView.Adapter<SelectReceivingAccountAdapter.ViewHolder> {
    private final Context context;
    /**
     * Assigned as given, without copying; null is allowed and then getItemCount returns 0 and
     * onBindViewHolder does nothing.
     */
    private List<AliWxListBean.BodyBean.DatasBean> mData;
    private LayoutInflater mInflater;
    private GetStringCallBack getStringCallBack;
    private ItemCommonClickListener itemCommonClickListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public SelectReceivingAccountAdapter(Context context, List<AliWxListBean.BodyBean.DatasBean> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.context = context;
    }

    /**
     * Replaces the backing list and redraws all rows; passing null shows an empty list.
     */
    public void setData(List<AliWxListBean.BodyBean.DatasBean> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_select_receiving_account, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            // The click handler below reads the row index back from this tag.
            holder.itemView.setTag(position);
            AliWxListBean.BodyBean.DatasBean collationDatasBean=  mData.get(position);
            // An empty or null account number marks a non-bank row, so the second line is hidden
            // and the type code picks the icon, e.g. type "4" gives ic_wechat; a type other than
            // 0, 1, 3, 4 or 5 sets no image, so the view keeps the drawable it already had.
            if (TextUtils.isEmpty(collationDatasBean.getAccount_num())) {
                holder.tv_name.setText("账户名称：" + collationDatasBean.getAccount_name());
                holder.tv_code.setText("账户编码：" + collationDatasBean.getAccount_code());
                holder.tv_code_2.setVisibility(View.GONE);
                if (TextUtils.equals("0", collationDatasBean.getType()) || TextUtils.equals("5", collationDatasBean.getType())) {
                    holder.iv_head.setImageResource(R.mipmap.ic_alipay);
                } else if (TextUtils.equals("1", collationDatasBean.getType()) || TextUtils.equals("4", collationDatasBean.getType())) {
                    holder.iv_head.setImageResource(R.mipmap.ic_wechat);
                } else if (TextUtils.equals("3", collationDatasBean.getType())) {
                    holder.iv_head.setImageResource(R.mipmap.ic_cash);
                }
            } else {
                holder.tv_name.setText("账户名称：" + collationDatasBean.getAccount_name());
                holder.tv_code.setText("账户编码：" + collationDatasBean.getAccount_code());
                // Bank rows make the second line visible again, since a recycled holder may have
                // had it hidden by a non-bank row.
                holder.tv_code_2.setVisibility(View.VISIBLE);
                holder.tv_code_2.setText(collationDatasBean.getThe_bank()+"  "+collationDatasBean.getAccount_bank());
                // The bank name picks a logo; "其他银行" and the empty name share one plain drawable,
                // and a name matching no case leaves the image unchanged.
                switch (collationDatasBean.getThe_bank()) {
                    case "中国工商银行":
                        holder.iv_head.setImageResource(R.mipmap.ic_gs_logo);
                        break;
                    case "中国农业银行":
                        holder.iv_head.setImageResource(R.mipmap.ic_ny_logo);
                        break;
                    case "中国建设银行":
                        holder.iv_head.setImageResource(R.mipmap.ic_js_logo);
                        break;
                    case "中国邮政储蓄银行":
                        holder.iv_head.setImageResource(R.mipmap.ic_cx_logo);
                        break;
                    case "交通银行":
                        holder.iv_head.setImageResource(R.mipmap.ic_jt_logo);
                        break;
                    case "招商银行":
                        holder.iv_head.setImageResource(R.mipmap.ic_zs_logo);
                        break;
                    case "其他银行":
                        holder.iv_head.setImageResource(R.drawable.lightblue2_round4_bg);
                        break;
                    case "":
                        holder.iv_head.setImageResource(R.drawable.lightblue2_round4_bg);
                        break;
                }
            }
            // The handler is attached only if a listener was set before this bind; it always
            // reports type 0 with empty name and phone, and type 0 is the case the activity's
            // listener handles.
            if (itemCommonClickListener != null) {
                holder.select_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, ((Integer) holder.itemView.getTag()), 0, "","");
                    }
                });
            }
        }
    }

    //通过接口回调来实现RecyclerView的点击事件
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;

    }

    /**
     * Row click callback; position is the adapter index and type names the action, 0 being the
     * only value this adapter sends.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int type,
                                 String name, String phone);
    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding does no view
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_code_2;
        TextView tv_name;
        TextView tv_code;
        ImageView iv_head;
        LinearLayout select_info;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_code = view.findViewById(R.id.tv_code);
            tv_code_2 = view.findViewById(R.id.tv_code_2);
            iv_head = view.findViewById(R.id.iv_head);
            select_info = view.findViewById(R.id.select_info);
        }
    }
}
