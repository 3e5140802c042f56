/*
 * Renders one card per GoodsCouponListBean entry. A card shows the goods name, coupon tiers from
 * StringUtils.getData, an expiry date, the number of people it was sent to, and a highlighted
 * count of people who received it. A divider appears above the first card only, and the ll_state
 * block appears when the entry is marked expired. Each card has three click areas that report to
 * one ItemCommonClickListener, with a type code to tell them apart and the row position from the
 * item view's tag. setData swaps the backing list and redraws all rows.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCouponListBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class GoodsCouponListAdapter extends RecyclerView.Adapter<GoodsCouponListAdapter.ViewHolder> {

    private final Activity mContext;
    private List<GoodsCouponListBean.Datas> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;

    public GoodsCouponListAdapter(Activity context, List<GoodsCouponListBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds every row; null shows an
     * empty list.
     */
    public void setData(List<GoodsCouponListBean.Datas> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public List<GoodsCouponListBean.Datas> getmData() {
        return mData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_coupon_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Read back by the click handlers, so a click reports the position of this row's most
        // recent bind.
        holder.itemView.setTag(position);
        // Both branches set visibility because recycled holders keep the state of their previous
        // row. Without the else, a reused holder could show the divider away from position 0.
        if (position==0){
            holder.first_line.setVisibility(View.VISIBLE);
        }else {
            holder.first_line.setVisibility(View.GONE);
        }
        GoodsCouponListBean.Datas datasBean = mData.get(position);
        holder.tv_name.setText(datasBean.getGoods_name());
        // Passes all three sum and gift pairs plus the unit name; StringUtils.getData decides how
        // tiers are combined and styled.
        SpannableStringBuilder coupon = StringUtils.getData(datasBean.getActivity_buy_sum(), datasBean.getActivity_buy_gift(), datasBean.getActivity_buy_sum_2(), datasBean.getActivity_buy_gift_2(), datasBean.getActivity_buy_sum_3(), datasBean.getActivity_buy_gift_3(), datasBean.getGoods_unit_name());
        holder.tv_coupon.setText(coupon);
        // expired_time goes through DateUtils.timeStamp2Date with a year-month-day pattern, and
        // the result follows the validity prefix.
        holder.tv_time.setText("有效期至："+DateUtils.timeStamp2Date( datasBean.getExpired_time(), "yyyy年MM月dd日"));
        holder.tv_share_personsum.setText("(发送"+datasBean.getShare_count()+"人)");
        String receive="已有"+datasBean.getReceive_count()+"人领券";
        // Only the string "1" shows ll_state; any other value, including null, hides it, which
        // also resets recycled holders.
        if ("1".equals(datasBean.getIs_expired())){
            holder.ll_state.setVisibility(View.VISIBLE);
        }else {
            holder.ll_state.setVisibility(View.GONE);
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(receive);
        ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.orange_ff6600));
        //高亮前后文字之间的人数
        ssb.setSpan(fcs, 2,ssb.length()-2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tv_receive_personsum.setText(ssb);
        // Listeners are added only if one was registered before this bind, so
        // setOnItemClickListener must come before the list is shown.
        if (itemCommonClickListener != null) {
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 marks a click anywhere on the card body.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
                }
            });
            holder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 marks a click on the share area.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "", "");
                }
            });
            holder.ll_receive_personsum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 2 marks a click on the receivers count area.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 2, "", "");
                }
            });
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never calls get on it.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Has no null or range check: mData must be set and position valid, otherwise List.get throws.
     */
    public GoodsCouponListBean.Datas getItem(int position) {
        return mData.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView tv_name;
        TextView tv_coupon;
        TextView tv_time;
        LinearLayout ll_share;
        ImageView iv_share;
        TextView tv_share;
        TextView tv_share_personsum;
        TextView tv_receive_personsum;
        LinearLayout ll_receive_personsum;
        View first_line;
        LinearLayout ll_state;

        public ViewHolder(View view) {
            super(view);

            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_coupon = (TextView) view.findViewById(R.id.tv_coupon);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
            iv_share = (ImageView) view.findViewById(R.id.iv_share);
            tv_share = (TextView) view.findViewById(R.id.tv_share);
            tv_share_personsum = (TextView) view.findViewById(R.id.tv_share_personsum);
            tv_receive_personsum = (TextView) view.findViewById(R.id.tv_receive_personsum);
            ll_receive_personsum = (LinearLayout) view.findViewById(R.id.ll_receive_personsum);
            // Fetched as a plain View because only its visibility changes.
            first_line = view.findViewById(R.id.first_line);
            ll_state = (LinearLayout) view.findViewById(R.id.ll_state);
        }
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String str1, String str2);
    }

    public interface OnContentScrollListener {
        void onScroll(int offset);
    }

}
