/*
 * Binds each stock-movement record of a goods reserve detail list into one recycled row. The
 * record's type code picks the labels, the colors and the +/- sign. Quantities are shown in
 * big/small units, with a second pair of lines when ifcm is "2". Because rows are reused,
 * restoreBackground and restoreTextColor save each view's first look in a view tag and put it back
 * on every later bind, before the per-type changes run. The screen flag only picks the iv_screen
 * icon. Clicks on the row, both quantity views and the icon go to itemCommonClickListener with the
 * holder's position.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;

import java.util.List;

public class GoodsReserveDetailAdapter extends BaseAdapter<GoodsReserveDetailBean.DatasBean> {
    /**
     * Read only inside bindData, so calling setScreen changes the icon of a row only when that row
     * is bound again.
     */
    boolean screen = false;

    /**
     * Uses item_goods_reserve_detail. bindData calls methods on every view it looks up, so any
     * layout used here needs all those ids.
     */
    public GoodsReserveDetailAdapter(Context con, List<GoodsReserveDetailBean.DatasBean> list) {
        super(con, list, R.layout.item_goods_reserve_detail);
    }

    /**
     * The layout passed here needs the same view ids that bindData fetches, because none of the
     * lookups are checked.
     */
    public GoodsReserveDetailAdapter(Context con, List<GoodsReserveDetailBean.DatasBean> list, int layoutResId) {
        super(con, list, layoutResId);
    }

    public boolean isScreen() {
        return screen;
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    @Override
    public void bindData(BaseViewHolder holder, GoodsReserveDetailBean.DatasBean data) {
        TextView tvCompute = holder.getView(R.id.tv_compute);
        TextView tvComputeIfcm = holder.getView(R.id.tv_compute_ifcm);
        String type = data.getType();
        TextView tvOrderType = holder.getView(R.id.tv_order_type);
        TextView tvOrderId = holder.getView(R.id.tv_order_id);
        TextView tvNow = holder.getView(R.id.tv_now);
        TextView tvNowIfcm = holder.getView(R.id.tv_now_ifcm);
        ImageView ivScreen = holder.getView(R.id.iv_screen);
        LinearLayout ll_content = holder.getView(R.id.ll_content);
        // Runs before the today check, so a reused row that was gray for an earlier record gets
        // its saved background back first.
        restoreBackground(ll_content);
        // Highlight entries dated today
        boolean monthFlag = TimeUtils.isSameDay(TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, DateUtils.timeStamp2Date(data.getList_time(), "yyyy-MM-dd")), TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE)));
        // Both sides are turned into day strings and parsed back before isSameDay, so only the
        // calendar day counts. A record at 09:00 today and the current time at 18:00 still match.
        if (monthFlag) {
            ll_content.setBackground(new ColorDrawable(ContextCompat.getColor(con, R.color.gray_ecedee)));
        }
        // Any value other than "2", null included, hides the second pair of quantity lines.
        if ("2".equals(data.getIfcm())) {
            tvComputeIfcm.setVisibility(View.VISIBLE);
            tvNowIfcm.setVisibility(View.VISIBLE);
        } else {
            tvComputeIfcm.setVisibility(View.GONE);
            tvNowIfcm.setVisibility(View.GONE);
        }
        if (isScreen()) {
            ivScreen.setImageDrawable(ContextCompat.getDrawable(con, R.drawable.ic_back_blue));
        } else {
            ivScreen.setImageDrawable(ContextCompat.getDrawable(con, R.drawable.ic_change_orange));
        }
        // Forced visible on every bind because types 1, 2, 7 and 8 hide it below. Without this, a
        // reused row would keep a hidden icon.
        ivScreen.setVisibility(View.VISIBLE);
        // Types 2, 4, 6 and 7 turn these four views orange and type 3 turns tvCompute red, so each
        // bind starts from the saved colors.
        restoreTextColor(tvCompute);
        restoreTextColor(tvOrderType);
        restoreTextColor(tvOrderId);
        restoreTextColor(tvNow);
        // Types 9, 10 and 11 never set these two views, so they are cleared here to avoid showing
        // text left over from an earlier record.
        holder.setText(R.id.tv_type_name, "");
        holder.setText(R.id.tv_name, "");
        // The type must be non-null, since a String switch on null throws NullPointerException. A
        // code outside "1" to "11" matches no case and sets no labels.
        switch (type) {
            case "1":
                holder.setText(R.id.tv_type_name, "客户");
                holder.setText(R.id.tv_order_type, "销售订单:");
                holder.setText(R.id.tv_name, "[" + data.getUser_name() + "]");

                ivScreen.setVisibility(View.GONE);
                break;
            case "2":
                holder.setText(R.id.tv_type_name, "供应商");
                holder.setText(R.id.tv_order_type, "采购订单:");
                tvCompute.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvOrderType.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvOrderId.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvNow.setTextColor(ContextCompat.getColor(con, R.color.orange));
                holder.setText(R.id.tv_name, "[" + data.getUser_name() + "]");

                ivScreen.setVisibility(View.GONE);
                break;
            case "3":
                holder.setText(R.id.tv_type_name, "当前站点");
                holder.setText(R.id.tv_order_type, "调拨出库");
                holder.setText(R.id.tv_out, "调出仓库：" + data.getOut_site_name() + data.getOut_store_name());
                holder.setText(R.id.tv_in, "调入仓库：" + data.getIn_site_name() + data.getIn_store_name());

                tvCompute.setTextColor(ContextCompat.getColor(con, R.color.red));
                // Type 3 names the receiving store in the bracket, while type 4 below names the
                // sending store.
                holder.setText(R.id.tv_name, "[调入仓库：" + data.getIn_store_name() + "]");
                break;
            case "4":
                holder.setText(R.id.tv_type_name, "当前站点");
                holder.setText(R.id.tv_order_type, "调拨入库");
                holder.setText(R.id.tv_out, "调出仓库：" + data.getOut_site_name() + data.getOut_store_name());
                holder.setText(R.id.tv_in, "调入仓库：" + data.getIn_site_name() + data.getIn_store_name());
                tvCompute.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvOrderType.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvOrderId.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvNow.setTextColor(ContextCompat.getColor(con, R.color.orange));

                holder.setText(R.id.tv_name, "[调出仓库：" + data.getOut_store_name() + "]");
                break;
            case "5":
                holder.setText(R.id.tv_type_name, "经手人");
                holder.setText(R.id.tv_order_type, "报损单");
                holder.setText(R.id.tv_name, "[" + data.getUser_name() + "]");
                break;
            case "6":
                holder.setText(R.id.tv_type_name, "经手人");
                holder.setText(R.id.tv_order_type, "报溢单");

                tvCompute.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvOrderType.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvOrderId.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvNow.setTextColor(ContextCompat.getColor(con, R.color.orange));
                holder.setText(R.id.tv_name, "[" + data.getUser_name() + "]");
                break;
            case "7":
                holder.setText(R.id.tv_type_name, "客户");
                holder.setText(R.id.tv_order_type, "销售退货");
                tvCompute.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvOrderType.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvOrderId.setTextColor(ContextCompat.getColor(con, R.color.orange));
                tvNow.setTextColor(ContextCompat.getColor(con, R.color.orange));
                holder.setText(R.id.tv_name, "[" + data.getUser_name() + "]");

                ivScreen.setVisibility(View.GONE);
                break;
            case "8":
                holder.setText(R.id.tv_type_name, "供应商");
                holder.setText(R.id.tv_order_type, "采购退货");
                holder.setText(R.id.tv_name, "[" + data.getUser_name() + "]");

                ivScreen.setVisibility(View.GONE);
                break;
            case "9":
                holder.setText(R.id.tv_order_type, "加工出库单");
                break;
            case "10":
                holder.setText(R.id.tv_order_type, "加工入库单");
                break;
            case "11":
                holder.setText(R.id.tv_order_type, "期初录入");
                break;
        }
        String s;
        // Types 1, 3, 5, 8 and 9 are shown as decreases. Every other code, unknown ones included,
        // gets "+". For example, type 7 with goods_num 5 shows "+5" followed by the unit.
        if ("1".equals(data.getType()) || "3".equals(data.getType()) || "5".equals(data.getType()) || "8".equals(data.getType()) || "9".equals(data.getType())) {
            s = "-";
        } else {
            s = "+";
        }

        LogUtils.d("进入订单详情页------------------------="+data.getIfcm());
        LogUtils.d("进入订单详情页----------------------data.getPack_bunit_name()--="+data.getPack_bunit_name());
        LogUtils.d("进入订单详情页----------------------data.getPack_sunit_name()--="+data.getPack_sunit_name());
        LogUtils.d("进入订单详情页----------------------data.getGoods_unit_big_name()--="+data.getGoods_unit_big_name());
        LogUtils.d("进入订单详情页----------------------data.getGoods_unit_small_name()--="+data.getGoods_unit_small_name());
        if ("2".equals(data.getIfcm())) {
            // When a pack big-unit name exists, the pack small count and change_num are formatted
            // by getBigCount. Otherwise the raw small count and the small unit name are joined.
            if (!TextUtils.isEmpty(data.getPack_bunit_name())) {
                String bignum = StringUtils.getBigCount("", data.getPack_goods_small_num(), data.getPack_change_num(), data.getPack_bunit_name(), data.getPack_sunit_name());
                LogUtils.d("进入订单详情页----------------------bignum--=" + bignum);
                tvNow.setText(bignum);
                // On both branches the second line shows goods_now_num in the goods small unit,
                // next to the pack-based first line.
                tvNowIfcm.setText(data.getGoods_now_num() + data.getGoods_unit_small_name());
            } else {
                tvNow.setText(data.getPack_goods_small_num() + data.getPack_sunit_name());
                tvNowIfcm.setText(data.getGoods_now_num() + data.getGoods_unit_small_name());
            }
            // Big-unit formatting is used only when the record's pack unit equals the pack big
            // unit. TextUtils.equals also treats two nulls as equal, which leads to this branch.
            if (TextUtils.equals(data.getPack_unit(), data.getPack_big_unit())) {
                String bignum = StringUtils.getBigCount("", data.getPack_num(), data.getPack_change_num(), data.getPack_bunit_name(), data.getPack_sunit_name());
                LogUtils.d("进入订单详情页----------------------bignum--2=" + bignum);
                tvCompute.setText(s + bignum);
                tvComputeIfcm.setText(s + data.getGoods_num() + data.getGoods_unit_small_name());
            } else {
                tvCompute.setText(s + data.getPack_num() + data.getPack_sunit_name());
                tvComputeIfcm.setText(s + data.getGoods_num() + data.getGoods_unit_small_name());
            }
        } else {
            // Without ifcm, the same big/small choice uses the goods fields and change_num instead
            // of the pack fields.
            if (!TextUtils.isEmpty(data.getGoods_unit_big_name())) {
                String bignum = StringUtils.getBigCount("", data.getGoods_now_num(), data.getChange_num(), data.getGoods_unit_big_name(), data.getGoods_unit_small_name());
                LogUtils.d("进入订单详情页----------------------bignum-3-=" + bignum);
                tvNow.setText(bignum);
            } else {
                tvNow.setText(data.getGoods_now_num() + data.getGoods_unit_small_name());
            }
            // Compares goods_unit_name with the big unit name to decide whether goods_num is
            // formatted as a big-unit count or shown as a plain small-unit number.
            if (TextUtils.equals(data.getGoods_unit_name(), data.getGoods_unit_big_name())) {
                String bignum = StringUtils.getBigCount("", data.getGoods_num(), data.getChange_num(), data.getGoods_unit_big_name(), data.getGoods_unit_small_name());
                LogUtils.d("进入订单详情页----------------------bignum--4=" + bignum);
                tvCompute.setText(s + bignum);
            } else {
                tvCompute.setText(s + data.getGoods_num() + data.getGoods_unit_small_name());
            }

        }

        // tv_time shows the same list_time as the today check, with a different date pattern.
        holder.setText(R.id.tv_time, DateUtils.timeStamp2Date(data.getList_time(), "yyyy年MM月dd号"));
        holder.setText(R.id.tv_order_id, data.getOrder_id());

        // Listeners are attached only if a listener exists at bind time. Rows bound earlier get
        // none until they are bound again. tv_both_unit is made visible only on this path.
        // Positions are read at click time, and the icon uses getLayoutPosition while the other
        // views use getAdapterPosition.
        if (itemCommonClickListener != null) {
            holder.getView(R.id.ll_content).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.ll_content), holder.getAdapterPosition()));
            holder.getView(R.id.tv_now).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_now), holder.getAdapterPosition()));
            holder.getView(R.id.tv_compute).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_compute), holder.getAdapterPosition()));
            holder.setVisibility(R.id.tv_both_unit, View.VISIBLE);
            ivScreen.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.iv_screen), holder.getLayoutPosition()));

        }
    }

    /**
     * Header rows need no binding here.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    /**
     * Footer rows need no binding here.
     */
    @Override
    public void bindFooter(BaseViewHolder holder) {

    }

    /**
     * On the first call for a view, its current ColorStateList is saved under the tag key
     * R.id.tv_compute. Later calls restore it. This works only because bindData calls it before
     * changing any color.
     */
    private static void restoreTextColor(TextView tv) {
        Object original = tv.getTag(R.id.tv_compute);
        if (original == null) {
            tv.setTag(R.id.tv_compute, tv.getTextColors());
        } else {
            tv.setTextColor((ColorStateList) original);
        }
    }

    /**
     * The background is wrapped in an Object[] so a view with no background (null) can still be
     * told apart from one not yet saved. Restoring original[0] as null clears the highlight.
     */
    private static void restoreBackground(View view) {
        Object[] original = (Object[]) view.getTag(R.id.ll_content);
        if (original == null) {
            view.setTag(R.id.ll_content, new Object[]{view.getBackground()});
        } else {
            view.setBackground((Drawable) original[0]);
        }
    }
}
