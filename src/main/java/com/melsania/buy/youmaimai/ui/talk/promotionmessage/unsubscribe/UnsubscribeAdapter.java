/*
 * Binds each unsubscribed entry to a row in one of two shapes, chosen by its type. Type "1" shows
 * a message with a title, a shortened summary and a cover image. Any other type shows a product
 * with its name, spec, base price and image, plus the running promotion, if any, with its price
 * and days left. The filter id set by the activity switches the row between filtered and
 * unfiltered icons, and the restore flag relabels the cancel button. Clicks on five child views go
 * to one listener along with the row's current position.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage.unsubscribe;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class UnsubscribeAdapter extends CommonRecycleAdapter<UnsubscribeBean.BodyBean.DatasBean> {

    /**
     * Must be set before rows are bound; bindData attaches click handlers only when it is
     * non-null.
     */
    CommonRecycleAdapter.ItemCommonClickListener listener;
    Context con;
    boolean restore = false;
    /**
     * Empty or null means no supplier filter. It is read for every row, so setId should be called
     * before setData.
     */
    String id;

    public UnsubscribeAdapter(Context context, List<UnsubscribeBean.BodyBean.DatasBean> datas, int layoutId) {
        super(context, datas, layoutId);
        con = context;
    }

    public UnsubscribeAdapter(Context context, List<UnsubscribeBean.BodyBean.DatasBean> datas, int layoutId, boolean restore) {
        super(context, datas, layoutId);
        con = context;
        this.restore = restore;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setListener(ItemCommonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(CommonViewHolder holder, UnsubscribeBean.BodyBean.DatasBean data) {
        if (data != null) {
            // The label is only ever set, never reset; restore cannot change after construction.
            if (restore) { //恢复订阅按钮
                holder.setText(R.id.tv_cancel, "恢复订阅");
            }
            holder.setText(R.id.tv_sup_name, data.getUser_name());

            ImageView iv_screen = (ImageView) holder.getView(R.id.iv_screen);
            // In filtered mode the per-supplier unsubscribe icon is hidden and the screen icon
            // shows a back image. Both branches set the state, so reused rows never keep the other
            // mode.
            if (!TextUtils.isEmpty(id)){
                holder.getView(R.id.iv_cancel).setVisibility(View.GONE);
                iv_screen.setImageDrawable(con.getResources().getDrawable(R.drawable.ic_pro_back));
            } else {
                holder.getView(R.id.iv_cancel).setVisibility(View.VISIBLE);
                iv_screen.setImageDrawable(con.getResources().getDrawable(R.drawable.ic_change));
            }

            // Server times are in seconds, and appending "000" as text turns them into
            // milliseconds: for example, "5" becomes "5000", which is five seconds after the
            // epoch.
            String create_time = data.getCreate_time() + "000";
            Date date = new Date(Long.valueOf(create_time));
            String timeStr = TimeUtils.dateToString(TimeUtils.CHINESE_DATE_HMS, date);
            holder.setText(R.id.tv_time, timeStr);

            if (data.getType().equals("1")){
                holder.setViewVisibility(R.id.ll_product, View.GONE);
                holder.setViewVisibility(R.id.ll_product_top, View.GONE);
                holder.setViewVisibility(R.id.tv_msg_desc, View.VISIBLE);
                holder.setText(R.id.tv_msg_title, data.getTitle());
                String descr = data.getAbstractX();
                // Summaries longer than ten characters are cut to ten plus "..."; for example, a
                // 12-character text keeps its first 10.
                holder.setText(R.id.tv_msg_desc, descr.length() > 10 ? descr.substring(0,10)+"..." : descr);
                String cover = data.getCover();
                // relative paths get the server prefix
                if (cover.indexOf("http") < 0){
                    cover = "https://api.shop.example/" + data.getCover();
                }
                GlideUtils.loadImageViewError(con, cover, (ImageView) holder.getView(R.id.iv_banner), R.drawable.ic_default_banner);
            } else {
                holder.setViewVisibility(R.id.tv_msg_desc, View.GONE);
                holder.setViewVisibility(R.id.ll_product, View.VISIBLE);
                holder.setViewVisibility(R.id.ll_product_top, View.VISIBLE);
                String cover = data.getPic_url();
                // Unlike the message branch, a null pic_url also gets the prefix instead of
                // reaching indexOf.
                if (cover == null || cover.indexOf("http") < 0){
                    cover = "https://api.shop.example/" + data.getPic_url();
                }
                GlideUtils.loadImageViewError(con, cover, (ImageView) holder.getView(R.id.iv_banner), R.drawable.ic_default_banner);
                String spec = data.getSpec();
                if (TextUtils.isEmpty(spec)) {
                    holder.setText(R.id.tv_msg_title, data.getName());
                } else {
                    holder.setText(R.id.tv_msg_title, data.getName() + " (" + spec + ")");
                }
                holder.setText(R.id.tv_former_price, data.getStan_bprice() + "/" + data.getBunit_name());
                TextView tvFormerPrice = (TextView) holder.getView(R.id.tv_former_price);
                // The strike-through is cleared first because holders are reused; only the
                // limited-time branch sets it again.
                tvFormerPrice.setPaintFlags(tvFormerPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                String ac_start_onlytime = data.getActivity_start_time() + "000";
                String ac_end_onlytime = data.getActivity_end_time() + "000";
                String ac_start_time = data.getBuy_activity_start_time() + "000";
                String ac_end_time = data.getBuy_activity_end_time() + "000";
                holder.setViewVisibility(R.id.tv_promotion_type, View.VISIBLE);
                holder.setViewVisibility(R.id.tv_promotion_price, View.VISIBLE);
                holder.setViewVisibility(R.id.tv_promotion_time, View.VISIBLE);
                //判断是哪个优惠活动
                if (StringUtils.isPromotionTime(ac_start_onlytime, ac_end_onlytime)) { //限时优惠
                    holder.setText(R.id.tv_promotion_type, "限时优惠");
                    holder.setText(R.id.tv_promotion_price, "促销价" + data.getActivity_big_price());
                    String endTime = ac_end_onlytime;
                    Date date1 = new Date(Long.valueOf(endTime));
                    // Days left are whole days by integer division. For example, an end 3.5 days
                    // away gives 302400000 / 86400000 = 3, and an end already passed gives zero or
                    // a negative number.
                    long fromDate = Long.valueOf(date1.getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24);
                    // substring(5) drops the first five characters of the formatted date before
                    // the end label is appended.
                    holder.setText(R.id.tv_promotion_time, fromDate + "天  " + TimeUtils.dateToString(TimeUtils.CHINESE_DATE, date1).substring(5) + "结束");
                    tvFormerPrice.setPaintFlags(tvFormerPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                } else if (StringUtils.isPromotionTime(ac_start_time, ac_end_time)) { //买赠优惠
                    holder.setText(R.id.tv_promotion_type, "买赠");
                    holder.setText(R.id.tv_promotion_price, data.getActivity_big_price() + "买" + data.getActivity_buy_sum() + "赠" + data.getActivity_buy_gift());
                    String endTime = ac_end_time;
                    Date date1 = new Date(Long.valueOf(endTime));
                    long fromDate = Long.valueOf(date1.getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24);
                    holder.setText(R.id.tv_promotion_time, fromDate + "天  " + TimeUtils.dateToString(TimeUtils.CHINESE_DATE, date1).substring(5) + "结束");
                } else {
                    // With no running promotion, all three promotion views are hidden, undoing the
                    // VISIBLE set above for reused rows.
                    holder.setViewVisibility(R.id.tv_promotion_type, View.GONE);
                    holder.setViewVisibility(R.id.tv_promotion_price, View.GONE);
                    holder.setViewVisibility(R.id.tv_promotion_time, View.GONE);
                }
            }
        }

        if (listener != null) {
            // getAdapterPosition is read at click time, not bind time, so the position stays right
            // after items shift. These handlers are attached even when data is null.
            holder.getView(R.id.iv_cancel).setOnClickListener(v -> listener.onItemClickListener(v, holder.getAdapterPosition()));

            holder.getView(R.id.tv_cancel).setOnClickListener(v -> listener.onItemClickListener(v, holder.getAdapterPosition()));

            holder.getView(R.id.tv_to_shop).setOnClickListener(v -> listener.onItemClickListener(v, holder.getAdapterPosition()));
            holder.getView(R.id.iv_screen).setOnClickListener(v -> listener.onItemClickListener(v, holder.getAdapterPosition()));
            holder.getView(R.id.ll_body).setOnClickListener(v -> listener.onItemClickListener(v, holder.getAdapterPosition()));
        }
    }
}
