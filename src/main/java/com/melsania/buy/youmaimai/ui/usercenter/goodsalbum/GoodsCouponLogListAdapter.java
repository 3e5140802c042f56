/*
 * Renders coupon-claim records as rows, giving each one of three looks based on its used and
 * expired flags. The activity passes its list at construction and later through setData, which
 * replaces the reference and redraws every row. The ViewHolder finds each row's views once after
 * inflation, and onBindViewHolder fills their texts and images. A click on a row's content is
 * reported through ItemCommonClickListener with the row position, type 0 and two empty strings,
 * but only for rows bound after a listener was set.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCouponLogListBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class GoodsCouponLogListAdapter extends RecyclerView.Adapter<GoodsCouponLogListAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    /**
     * The caller's list is held as is, so later changes made by the caller show up after the next
     * notify; a null list counts as zero rows.
     */
    private List<GoodsCouponLogListBean.Datas> mData;
    private  final Activity mContext;

    /**
     * notifyDataSetChanged rebinds all visible rows rather than animating single changes.
     */
    public void setData(List<GoodsCouponLogListBean.Datas> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public List<GoodsCouponLogListBean.Datas> getmData() {
        return mData;
    }

    public GoodsCouponLogListAdapter(Activity context, List<GoodsCouponLogListBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_ attributes are not applied
        // against the RecyclerView.
        View view = mInflater.inflate(
                R.layout.item_goods_coupon_log_list, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a click reports the position this holder was last
        // bound to.
        holder.itemView.setTag(position);

        GoodsCouponLogListBean.Datas item = mData.get(position);
        // The short company name is read from SharedPreferences via SpUtil for every bound row.
        String s = SpUtil.getString(mContext, "company_short_name");
        holder.tv_couponlog_company.setText(s+"优惠券");
        holder.tv_couponlog_name.setText(item.getGoods_name());
        holder.tv_couponlog_yxq.setText("有效期至：" + DateUtils.timeStamp2Date(item.getExpired_time(), "yyyy年MM月dd日"));
        GlideUtils.loadAccount(mContext, item.getCoupon_url(), holder.iv_couponlog_code, R.mipmap.ic_pager_no_image);

        // Used is checked before expired, so a row with both flags "1" shows as used; any other
        // value, null included, counts as unset.
        if (TextUtils.equals("1", item.getIs_used())){
            SpannableStringBuilder data = StringUtils.getData(item.getActivity_buy_sum(), item.getActivity_buy_gift(),
                    item.getActivity_buy_sum_2(), item.getActivity_buy_gift_2(),
                    item.getActivity_buy_sum_3(), item.getActivity_buy_gift_3()
                    , item.getGoods_unit_name(), ContextCompat.getColor(mContext, R.color.black_979797));
            holder.tv_couponlog_coupon.setText(data);
            holder.ll_item_left.setBackgroundResource(R.mipmap.ic_goodscoupon_gray);
            holder.iv_couponlog_mzq.setImageResource(R.mipmap.ic_goodscoupon_mzqgray);
            holder.iv_couponlog_state.setImageResource(R.mipmap.ic_goodscoupon_ysy);
            holder.tv_couponlog_gettime_title.setVisibility(View.VISIBLE);
            holder.tv_couponlog_gettime_title.setText("使用时间");
            holder.tv_couponlog_gettime.setVisibility(View.VISIBLE);
            holder.tv_couponlog_gettime2.setVisibility(View.VISIBLE);
            // The used time is split into a date view and a time-of-day view only when it is not
            // an empty string.
            if (!"".equals(item.getUsed_time())){
                holder.tv_couponlog_gettime.setText(DateUtils.timeStamp2Date(item.getUsed_time(), "yyyy/MM/dd"));
                holder.tv_couponlog_gettime2.setText(DateUtils.timeStamp2Date(item.getUsed_time(), "HH:mm:ss"));
            }
        }else if (TextUtils.equals("1", item.getIs_expired())){
            SpannableStringBuilder data = StringUtils.getData(item.getActivity_buy_sum(), item.getActivity_buy_gift(),
                    item.getActivity_buy_sum_2(), item.getActivity_buy_gift_2(),
                    item.getActivity_buy_sum_3(), item.getActivity_buy_gift_3()
                    , item.getGoods_unit_name(), ContextCompat.getColor(mContext, R.color.black_979797));
            holder.tv_couponlog_coupon.setText(data);
            holder.ll_item_left.setBackgroundResource(R.mipmap.ic_goodscoupon_gray);
            holder.iv_couponlog_mzq.setImageResource(R.mipmap.ic_goodscoupon_mzqgray);
            holder.iv_couponlog_state.setImageResource(R.mipmap.ic_goodscoupon_ygq);
            // INVISIBLE keeps the space of the title, date and time.
            holder.tv_couponlog_gettime_title.setVisibility(View.INVISIBLE);
            holder.tv_couponlog_gettime.setVisibility(View.INVISIBLE);
            holder.tv_couponlog_gettime2.setVisibility(View.INVISIBLE);
        }else {
            // Unused and unexpired rows call StringUtils.getData without the grey colour argument
            // the other two branches pass, and they get the yellow and red images.
            SpannableStringBuilder data = StringUtils.getData(item.getActivity_buy_sum(), item.getActivity_buy_gift(),
                    item.getActivity_buy_sum_2(), item.getActivity_buy_gift_2(),
                    item.getActivity_buy_sum_3(), item.getActivity_buy_gift_3()
                    , item.getGoods_unit_name());
            holder.tv_couponlog_coupon.setText(data);
            holder.ll_item_left.setBackgroundResource(R.mipmap.ic_goodscoupon_yellow);
            holder.iv_couponlog_mzq.setImageResource(R.mipmap.ic_goodscoupon_mzqred);
            holder.iv_couponlog_state.setImageResource(R.mipmap.ic_goodscoupon_yly);
            holder.tv_couponlog_gettime_title.setVisibility(View.VISIBLE);
            holder.tv_couponlog_gettime_title.setText("领用时间");
            holder.tv_couponlog_gettime.setVisibility(View.VISIBLE);
            holder.tv_couponlog_gettime2.setVisibility(View.VISIBLE);
            // The receive time is split into a date view and a time-of-day view.
            holder.tv_couponlog_gettime.setText(DateUtils.timeStamp2Date(item.getReceive_time(), "yyyy/MM/dd"));
            holder.tv_couponlog_gettime2.setText(DateUtils.timeStamp2Date(item.getReceive_time(), "HH:mm:ss"));
        }


        // The content click listener is attached only if a listener was already set when the row
        // is bound; the activity sets it in initListener before any data arrives.
        if (itemCommonClickListener != null) {
            holder.rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
                }
            });
        }
    }


    private ItemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows nothing instead of failing.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_content,ll_item_left;
        LinearLayout ll_item_right;

        TextView tv_couponlog_code,tv_couponlog_company,tv_couponlog_yxq,
                tv_couponlog_name,tv_couponlog_coupon,tv_couponlog_gettime_title,tv_couponlog_gettime,tv_couponlog_gettime2;
        ImageView iv_couponlog_code,iv_couponlog_mzq,iv_couponlog_state;

        /**
         * Each id is looked up once per inflated row; an id missing from the item layout leaves
         * its field null.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            rl_content = convertView.findViewById(R.id.rl_content);
            ll_item_left = convertView.findViewById(R.id.ll_item_left);
            ll_item_right = convertView.findViewById(R.id.ll_item_right);


            tv_couponlog_code= convertView.findViewById(R.id.tv_couponlog_code);
            tv_couponlog_company=convertView.findViewById(R.id.tv_couponlog_company);
            tv_couponlog_yxq=convertView.findViewById(R.id.tv_couponlog_yxq);
            tv_couponlog_name=convertView.findViewById(R.id.tv_couponlog_name);
            tv_couponlog_coupon=convertView.findViewById(R.id.tv_couponlog_coupon);
            tv_couponlog_gettime_title=convertView.findViewById(R.id.tv_couponlog_gettime_title);
            tv_couponlog_gettime=convertView.findViewById(R.id.tv_couponlog_gettime);
            tv_couponlog_gettime2=convertView.findViewById(R.id.tv_couponlog_gettime2);

            iv_couponlog_code=convertView.findViewById(R.id.iv_couponlog_code);
            iv_couponlog_mzq=convertView.findViewById(R.id.iv_couponlog_mzq);
            iv_couponlog_state=convertView.findViewById(R.id.iv_couponlog_state);

        }
    }

    /**
     * The adapter always passes type 0 and empty strings for value1 and value2.
     */
    public interface ItemCommonClickListener {
        public void onItemClickListener(View view, int position, int type, String value1, String value2);
    }

    public interface OnContentScrollListener {
        public void onScroll(int dy);
    }


}
