/*
 * Binds each warehouse stock row in a RecyclerView list. A row shows the goods name with tappable
 * inline icons, the stock in small, big or pack units, and a cost that is real, masked or a
 * placeholder depending on the user's role. bindData reads two SharedPreferences flags on every
 * bind: one chooses between an inline image icon and a visible head image, and the other sets the
 * price colour and the no-cost label. Taps go to the inherited itemCommonClickListener with the
 * tapped view and the row's layout position, and statistic icon taps go to a separate
 * StatisticListener. setInput, setWarehouseId and setSiteId rebind every row; setOut does not, so
 * it takes effect at the next bind.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.ui.usercenter.BigImageActivity;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;

import java.util.List;

/**
 * Items are GoodsReserveBean.DatasBean objects. bindData also writes back to them (selectSmall,
 * unitState, default cost strings), so those changes stay with the list data across rebinds.
 */
public class GoodsReserveAdapter extends BaseAdapter<GoodsReserveBean.DatasBean> {

    /**
     * Set only through setWarehouseId, which also replaces siteId and rebinds the list.
     */
    String warehouseId;
    /**
     * Holds the callback that receives a view and a row position, exposed through getUpload and
     * setUpload.
     */
    uploadListener upload;
    /**
     * Changed by setInput, which rebinds every row on each call.
     */
    boolean input = false;
    /**
     * Used for colours, drawables, preference reads and for starting BigImageActivity from a row.
     */
    private Context context;
    /**
     * Read when a row has no usable cost and the cost flag is "2". A non-empty value other than
     * "0" picks one no-cost label; null, empty or "0" picks the other. It stays null with the
     * first constructor until setWarehouseId or setSiteId is called.
     */
    String siteId;
    /**
     * Selects a movement display in bindData. Value 1 shows out-stock log quantities and 2 shows
     * in-stock ones in place of the cost; any other value, including the default 0, leaves the
     * cost display.
     */
    int out = 0;
    /**
     * Passed to both constructors; bindData reads the preference with the same key from SpUtil on
     * each bind.
     */
    private String open_batch_cost_algorithm = "";

    /**
     * Lets the caller choose the item layout. siteId stays null here, so with cost flag "2" a row
     * without cost gets the site-less label until setSiteId is called.
     */
    public GoodsReserveAdapter(Context context, List<GoodsReserveBean.DatasBean> datas, int itemLayoutId, String open_batch_cost_algorithm) {
        super(context, datas, itemLayoutId);
        this.context = context;
        this.open_batch_cost_algorithm = open_batch_cost_algorithm;
    }

    /**
     * Uses the fixed item_goods_reserve layout and sets siteId up front.
     */
    public GoodsReserveAdapter(Context context, List<GoodsReserveBean.DatasBean> datas, String siteId, String open_batch_cost_algorithm) {
        super(context, datas, R.layout.item_goods_reserve);
        this.context = context;
        this.siteId = siteId;
        this.open_batch_cost_algorithm = open_batch_cost_algorithm;
    }

    public uploadListener getUpload() {
        return upload;
    }

    public int getOut() {
        return out;
    }

    /**
     * Only stores the mode; rows already on screen keep their text until they are bound again.
     */
    public void setOut(int out) {
        this.out = out;
    }

    public void setUpload(uploadListener upload) {
        this.upload = upload;
    }

    public boolean isInput() {
        return input;
    }

    public void setInput(boolean input) {
        this.input = input;
        notifyDataSetChanged();
    }

    /**
     * Replaces both ids together and rebinds every row, since siteId feeds the no-cost label.
     */
    public void setWarehouseId(String warehouseId, String siteId) {
        this.warehouseId = warehouseId;
        this.siteId = siteId;
        notifyDataSetChanged();
    }

    /**
     * Rebinds so that rows without cost pick the no-cost label for the new site.
     */
    public void setSiteId(String siteId) {
        this.siteId = siteId;
        notifyDataSetChanged();
    }

    /**
     * Builds the row in a fixed order: name with spans, stock text and unit label, cost or masked
     * cost, the out/in override, and finally the pack stock override. Later steps overwrite
     * tv_site and tv_price from earlier ones, so moving a block changes what is shown.
     */
    @Override
    public void bindData(BaseViewHolder holder, GoodsReserveBean.DatasBean data) {
        final TextView tv_name = ((TextView) holder.getView(R.id.tv_name));
        holder.setText(R.id.tv_erp, "货号:" + data.getErp_id());
        final TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        // Read from preferences on every bind rather than from the constructor argument. The value
        // "2" colours the price blue and also picks the site-based no-cost labels further down.
        String leveltestflag = SpUtil.getString(context, "open_batch_cost_algorithm");
        if (leveltestflag.equals("2")) {
            tv_price.setTextColor(ContextCompat.getColor(context, R.color.blue_348EF2));
        } else {
            tv_price.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
        }
        TextView virtual_log_tv = (TextView) holder.getView(R.id.virtual_log_tv);
        LinearLayout virtual_show_l = (LinearLayout) holder.getView(R.id.ll_virtual_show);
        TextView virtual_tv = (TextView) holder.getView(R.id.virtual_tv);
        // Only one of the virtual log link and the virtual quantity block is shown. The text is
        // cleared in the other case so a recycled row does not keep a previous item's quantity.
        if (data.getIs_show_virtual().equals("1")) {
            virtual_log_tv.setVisibility(View.GONE);
            virtual_show_l.setVisibility(View.VISIBLE);
            // Quantity and unit are joined with no separator; for example, 12 and kg give 12kg.
            virtual_tv.setText(data.getGoods_num_virtual() + data.getGoods_unit_name());
        } else {
            virtual_log_tv.setVisibility(View.VISIBLE);
            virtual_show_l.setVisibility(View.GONE);
            virtual_tv.setText("");
        }
        final ImageView iv_goods_head = (ImageView) holder.getView(R.id.iv_goods_head);
        // Defaults to "1" when the preference is missing. In that case the head image is hidden
        // and the name carries an inline image icon; any other value shows the head image and
        // drops the icon.
        String goods_show_img_mark = SpUtil.getString(context, "goods_reserve_type", "1");
        if (goods_show_img_mark.equals("1")) {
            iv_goods_head.setVisibility(View.GONE);
            // "pic" and "ttt" are placeholder text covered by the image and statistic icon spans
            if (data.getIfcm().equals("2")) {
                String spec = data.getSpec();
                if (TextUtils.isEmpty(spec)) {
                    // The fixed suffix is 13 characters long. With the name "Apple" the text has
                    // length 18: red runs from 6 to 18 starting at the tag, the image icon covers
                    // 11 to 14 and the statistic icon covers 15 to 18. All offsets count from the
                    // end, so they hold for any name.
                    SpannableStringBuilder textSpan = new SpannableStringBuilder(data.getName() + " [抄码] pic ttt");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                    int length = textSpan.length();
                    textSpan.setSpan(colorSpan, length - 12, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Bounds are set from the drawable's own minimum size before it is wrapped,
                    // which fixes the size the icon is drawn at.
                    Drawable imageDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_show_img);
                    imageDrawable.setBounds(0, 0, imageDrawable.getMinimumWidth(), imageDrawable.getMinimumHeight());
                    CenterAlignImageSpan span = new CenterAlignImageSpan(imageDrawable);
                    textSpan.setSpan(span, length - 7, length - 4, 1);
                    // Tapping the image icon reports tv_name as the clicked view, so the listener
                    // can tell this tap apart from other row views by view id.
                    ClickableSpan clickGoodsImg = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_name), holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickGoodsImg, length - 7, length - 4, 1);
                    Drawable statisticDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_goods_reserve_statistic);
                    statisticDrawable.setBounds(0, 0, statisticDrawable.getMinimumWidth(), statisticDrawable.getMinimumHeight());
                    CenterAlignImageSpan statisticSpan = new CenterAlignImageSpan(statisticDrawable);
                    textSpan.setSpan(statisticSpan, length - 3, length, 1);
                    // The position is read at tap time with getLayoutPosition, so it stays correct
                    // if rows moved after binding. The listener is looked up on the adapter at tap
                    // time as well.
                    ClickableSpan clickStatistic = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.statisticListener.clickStatistic(holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickStatistic, length - 3, length, 1);
                    tv_name.setText(textSpan);
                } else {
                    // Same layout as the branch above with "(spec)" before the tag. Only the name
                    // part grows, so the end-relative offsets are unchanged.
                    SpannableStringBuilder textSpan = new SpannableStringBuilder(data.getName() + "(" + spec + ") [抄码] pic ttt");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                    int length = textSpan.length();
                    textSpan.setSpan(colorSpan, length - 12, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Drawable imageDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_show_img);
                    imageDrawable.setBounds(0, 0, imageDrawable.getMinimumWidth(), imageDrawable.getMinimumHeight());
                    CenterAlignImageSpan span = new CenterAlignImageSpan(imageDrawable);
                    textSpan.setSpan(span, length - 7, length - 4, 1);
                    ClickableSpan clickGoodsImg = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_name), holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickGoodsImg, length - 7, length - 4, 1);
                    Drawable statisticDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_goods_reserve_statistic);
                    statisticDrawable.setBounds(0, 0, statisticDrawable.getMinimumWidth(), statisticDrawable.getMinimumHeight());
                    CenterAlignImageSpan statisticSpan = new CenterAlignImageSpan(statisticDrawable);
                    textSpan.setSpan(statisticSpan, length - 3, length, 1);
                    ClickableSpan clickStatistic = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.statisticListener.clickStatistic(holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickStatistic, length - 3, length, 1);
                    tv_name.setText(textSpan);
                }
            } else {
                String spec = data.getSpec();
                if (TextUtils.isEmpty(spec)) {
                    // Without the tag the suffix is 8 characters. For the name "Apple" the length
                    // is 13, the image icon covers 6 to 9 and the statistic icon covers 10 to 13.
                    SpannableStringBuilder textSpan = new SpannableStringBuilder(data.getName() + " pic ttt");
                    Drawable imageDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_show_img);
                    imageDrawable.setBounds(0, 0, imageDrawable.getMinimumWidth(), imageDrawable.getMinimumHeight());
                    CenterAlignImageSpan span = new CenterAlignImageSpan(imageDrawable);
                    int length = textSpan.length();
                    textSpan.setSpan(span, length - 7, length - 4, 1);
                    ClickableSpan clickGoodsImg = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_name), holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickGoodsImg, length - 7, length - 4, 1);
                    Drawable statisticDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_goods_reserve_statistic);
                    statisticDrawable.setBounds(0, 0, statisticDrawable.getMinimumWidth(), statisticDrawable.getMinimumHeight());
                    CenterAlignImageSpan statisticSpan = new CenterAlignImageSpan(statisticDrawable);
                    textSpan.setSpan(statisticSpan, length - 3, length, 1);
                    ClickableSpan clickStatistic = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.statisticListener.clickStatistic(holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickStatistic, length - 3, length, 1);
                    tv_name.setText(textSpan);
                } else {
                    SpannableStringBuilder textSpan = new SpannableStringBuilder(data.getName() + "(" + spec + ") pic ttt");
                    Drawable imageDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_show_img);
                    imageDrawable.setBounds(0, 0, imageDrawable.getMinimumWidth(), imageDrawable.getMinimumHeight());
                    CenterAlignImageSpan span = new CenterAlignImageSpan(imageDrawable);
                    int length = textSpan.length();
                    textSpan.setSpan(span, length - 7, length - 4, 1);
                    ClickableSpan clickGoodsImg = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_name), holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickGoodsImg, length - 7, length - 4, 1);
                    Drawable statisticDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_goods_reserve_statistic);
                    statisticDrawable.setBounds(0, 0, statisticDrawable.getMinimumWidth(), statisticDrawable.getMinimumHeight());
                    CenterAlignImageSpan statisticSpan = new CenterAlignImageSpan(statisticDrawable);
                    textSpan.setSpan(statisticSpan, length - 3, length, 1);
                    ClickableSpan clickStatistic = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.statisticListener.clickStatistic(holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickStatistic, length - 3, length, 1);
                    tv_name.setText(textSpan);
                }
            }
            // Needed for the ClickableSpans to receive taps; without it the icons are drawn but
            // taps on them do nothing.
            tv_name.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            // Head image mode: the name keeps only the statistic icon and no image icon.
            iv_goods_head.setVisibility(View.VISIBLE);
            if (data.getIfcm().equals("2")) {
                String spec = data.getSpec();
                if (TextUtils.isEmpty(spec)) {
                    // This suffix is 9 characters. For the name "Apple" the length is 14, red
                    // covers 6 to 10 (the tag only) and the statistic icon covers 11 to 14.
                    SpannableStringBuilder textSpan = new SpannableStringBuilder(data.getName() + " [抄码] ttt");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                    int length = textSpan.length();
                    textSpan.setSpan(colorSpan, length - 8, length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_name.setText(textSpan);
                    Drawable statisticDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_goods_reserve_statistic);
                    statisticDrawable.setBounds(0, 0, statisticDrawable.getMinimumWidth(), statisticDrawable.getMinimumHeight());
                    CenterAlignImageSpan statisticSpan = new CenterAlignImageSpan(statisticDrawable);
                    textSpan.setSpan(statisticSpan, length - 3, length, 1);
                    ClickableSpan clickStatistic = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.statisticListener.clickStatistic(holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickStatistic, length - 3, length, 1);
                    tv_name.setText(textSpan);
                } else {
                    // Adding "(spec)" lengthens only the name part, so the same end-relative
                    // offsets apply.
                    SpannableStringBuilder textSpan = new SpannableStringBuilder(data.getName() + "(" + spec + ") [抄码] ttt");
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                    int length = textSpan.length();
                    textSpan.setSpan(colorSpan, length - 8, length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Drawable statisticDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_goods_reserve_statistic);
                    statisticDrawable.setBounds(0, 0, statisticDrawable.getMinimumWidth(), statisticDrawable.getMinimumHeight());
                    CenterAlignImageSpan statisticSpan = new CenterAlignImageSpan(statisticDrawable);
                    textSpan.setSpan(statisticSpan, length - 3, length, 1);
                    ClickableSpan clickStatistic = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.statisticListener.clickStatistic(holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickStatistic, length - 3, length, 1);
                    tv_name.setText(textSpan);
                }
            } else {
                String spec = data.getSpec();
                if (TextUtils.isEmpty(spec)) {
                    // Plain name plus a 4-character suffix; for "Apple" the length is 9 and the
                    // statistic icon covers 6 to 9.
                    SpannableStringBuilder textSpan = new SpannableStringBuilder(data.getName() + " ttt");
                    Drawable statisticDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_goods_reserve_statistic);
                    statisticDrawable.setBounds(0, 0, statisticDrawable.getMinimumWidth(), statisticDrawable.getMinimumHeight());
                    CenterAlignImageSpan statisticSpan = new CenterAlignImageSpan(statisticDrawable);
                    int length = textSpan.length();
                    textSpan.setSpan(statisticSpan, length - 3, length, 1);
                    ClickableSpan clickStatistic = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.statisticListener.clickStatistic(holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickStatistic, length - 3, length, 1);
                    tv_name.setText(textSpan);
                } else {
                    SpannableStringBuilder textSpan = new SpannableStringBuilder(data.getName() + "(" + spec + ") ttt");
                    Drawable statisticDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_goods_reserve_statistic);
                    statisticDrawable.setBounds(0, 0, statisticDrawable.getMinimumWidth(), statisticDrawable.getMinimumHeight());
                    CenterAlignImageSpan statisticSpan = new CenterAlignImageSpan(statisticDrawable);
                    int length = textSpan.length();
                    textSpan.setSpan(statisticSpan, length - 3, length, 1);
                    ClickableSpan clickStatistic = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            GoodsReserveAdapter.this.statisticListener.clickStatistic(holder.getLayoutPosition());
                        }
                    };
                    textSpan.setSpan(clickStatistic, length - 3, length, 1);
                    tv_name.setText(textSpan);
                }
            }
            // Set in this mode too, because a recycled view may last have been bound in either
            // mode.
            tv_name.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The image is loaded even when the view is GONE in text mode. The click opens
        // BigImageActivity with the same image URL under the "url" extra.
        GlideUtils.loadGoodsImg(con, data.getGoods_img(), iv_goods_head);
        iv_goods_head.setOnClickListener(view -> context.startActivity(new Intent(context, BigImageActivity.class).putExtra("url", data.getGoods_img())));
        // A normal row with no big unit is pinned to small units. selectSmall is only ever set to
        // true in this method, so once set it stays set for that item.
        if (TextUtils.isEmpty(data.getBunit_name()) && !TextUtils.equals("2", data.getIfcm())) {
            data.setSelectSmall(true);
            holder.setText(R.id.tv_unit_center, data.getSunit_name());
        }
        // Pack rows ("2") check the pack big unit instead; without one they are pinned to small
        // units too.
        if (TextUtils.equals("2", data.getIfcm()) && TextUtils.isEmpty(data.getPack_bunit_name())) {
            data.setSelectSmall(true);
        }
        StringUtils.str2DoublePrice(data.getGoods_small_num_rlc());
        StringUtils.unitStr2Int(data.getChange_num());
        StringUtils.str2DoublePrice(data.getGoods_big_num_rlc());
        // These listeners are attached only when itemCommonClickListener is set. Each one passes
        // the clicked view, so the receiver can branch on its id.
        if (itemCommonClickListener != null) {
            LinearLayout ll_content = (LinearLayout) holder.getView(R.id.ll_content);
            holder.getView(R.id.tv_site).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_site), holder.getLayoutPosition()));
            holder.getView(R.id.iv_show1).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.iv_show1), holder.getLayoutPosition()));
            ll_content.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(ll_content, holder.getLayoutPosition()));
            holder.getView(R.id.tv_price).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.tv_price), holder.getLayoutPosition()));
            holder.getView(R.id.iv_head).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(holder.getView(R.id.iv_head), holder.getLayoutPosition()));
        }
        if (itemCommonClickListener != null) {
            // Unit switching goes to the listener only when the row has a second unit: the pack
            // big unit for "2" rows, the big unit otherwise. A single-unit row instead shows a
            // toast saying it has only one unit.
            holder.getView(R.id.tv_unit_center).setOnClickListener(v -> {
                if (TextUtils.equals("2", data.getIfcm())) {
                    if (!TextUtils.isEmpty(data.getPack_bunit_name())) {
                        itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
                    } else {
                        NToast.shortToast(con, "只有一个单位");
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getBunit_name())) {
                        itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
                    } else {
                        NToast.shortToast(con, "只有一个单位");
                    }
                }
            });
            // Toggles the pack stock text between big-and-small (from state 1 with a pack big
            // unit, then moving to 2) and small only (moving to 1). The state is kept on the bean,
            // but tv_site is written again on each bind.
            holder.getView(R.id.iv_code_change).setOnClickListener(v -> {
                if (data.getUnitState() == 1 && !TextUtils.isEmpty(data.getPack_bunit_name())) {
                    holder.setText(R.id.tv_site, "库存:" + data.getGoods_small_num_rlc() + data.getSunit_name() + "["
                            + StringUtils.getBigCount("", data.getPack_goods_small_num(), data.getPack_change_num(), data.getPack_bunit_name(), data.getPack_sunit_name())
                            + "]"
                    );
                    data.setUnitState(2);
                } else {
                    holder.setText(R.id.tv_site, "库存:" + data.getGoods_small_num_rlc() + data.getSunit_name() + "["
                            + StringUtils.getSmallCount("", data.getPack_goods_small_num(), data.getPack_change_num(), data.getPack_sunit_name()) + "]");
                    data.setUnitState(1);
                }
            });
        }
        // Empty costs become "0.00" on the bean so the price checks and formatting below get a
        // number string.
        if (TextUtils.isEmpty(data.getSmall_cost_price())) {
            data.setSmall_cost_price("0.00");
        }
        if (TextUtils.isEmpty(data.getBig_cost_price())) {
            data.setBig_cost_price("0.00");
        }
        // When isNotNegative accepts the total, it is formatted by subZeroAndDot and suffixed with
        // 元; otherwise the raw string is shown unchanged.
        String cost_sum = "";
        if (StringUtils.isNotNegative(data.getGoods_cost_sum())) {
            cost_sum = StringUtils.subZeroAndDot(data.getGoods_cost_sum()) + "元";
        } else {
            cost_sum = data.getGoods_cost_sum();
        }
        // Small-unit mode: stock is counted in small units, and the unit label uses the pack small
        // unit for "2" rows. The cost prefers the small-unit price and falls back to the big-unit
        // price.
        if (data.isSelectSmall()) {
            holder.setText(R.id.tv_site, "库存:" + StringUtils.getSmallCount(data.getGoods_big_num_rlc(), data.getGoods_small_num_rlc(), data.getChange_num(), data.getSunit_name()));
            if (TextUtils.equals("2", data.getIfcm())) {
                holder.setText(R.id.tv_unit_center, data.getPack_sunit_name());
            } else {
                holder.setText(R.id.tv_unit_center, data.getSunit_name());
            }
            if (StringUtils.isTruePrice(data.getSmall_cost_price())) {
                // Only the main, manager, buyer and finance roles see amounts; everyone else gets
                // *** for both price and total.
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                    holder.setText(R.id.tv_price_title, "成本:");
                    holder.setText(R.id.tv_price, StringUtils.subZeroAndDot(data.getSmall_cost_price()) + "元");
                    holder.setText(R.id.tv_allprice, "合计:" + cost_sum);
                } else {
                    holder.setText(R.id.tv_price_title, "成本:");
                    holder.setText(R.id.tv_price, "***元");
                    holder.setText(R.id.tv_allprice, "合计:***");
                }
            } else if (StringUtils.isTruePrice(data.getBig_cost_price())) {
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                    holder.setText(R.id.tv_price_title, "成本:");
                    holder.setText(R.id.tv_price, StringUtils.subZeroAndDot(data.getBig_cost_price()) + "元");
                    holder.setText(R.id.tv_allprice, "合计:" + cost_sum);
                } else {
                    holder.setText(R.id.tv_price_title, "成本:");
                    holder.setText(R.id.tv_price, "***元");
                    holder.setText(R.id.tv_allprice, "合计:***");
                }
            } else {
                // No usable cost in either unit. With flag "2" the label depends on siteId: "5"
                // gives 暂无成本, while null or "0" gives 有站点无成本. Any other flag gives 输入成本价. The
                // price turns blue and becomes a tap target.
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                    String priceStr = "";
                    if (TextUtils.equals("2", leveltestflag)) {
                        //暂无成本,有站点无成本
                        if (!TextUtils.isEmpty(siteId) && !TextUtils.equals("0", siteId)) {
                            priceStr = "暂无成本";
                        } else {
                            priceStr = "有站点无成本";
                        }
                    } else {
                        priceStr = "输入成本价";
                    }
                    tv_price.setTextColor(ContextCompat.getColor(context, R.color.blue_348EF2));
                    holder.setText(R.id.tv_price, priceStr);
                    holder.setText(R.id.tv_allprice, "合计:暂无金额");
                    // Replaces the tv_price listener set earlier with one that passes the tapped
                    // view.
                    holder.getView(R.id.tv_price).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
                } else {
                    holder.setText(R.id.tv_price_title, "成本:");
                    holder.setText(R.id.tv_price, "***元");
                    holder.setText(R.id.tv_allprice, "合计:***");
                }
            }

        } else {
            // Big-unit mode mirrors the small-unit branch in reverse order: stock is shown with
            // big and small units, and the big-unit cost is tried first.
            holder.setText(R.id.tv_site, "库存:" + StringUtils.getBigCount(data.getGoods_big_num_rlc(), data.getGoods_small_num_rlc(), data.getChange_num(), data.getBunit_name(), data.getSunit_name()));
            if (TextUtils.equals("2", data.getIfcm())) {
                holder.setText(R.id.tv_unit_center, data.getPack_bunit_name());
            } else {
                holder.setText(R.id.tv_unit_center, data.getBunit_name());
            }
            if (StringUtils.isTruePrice(data.getBig_cost_price())) {
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                    holder.setText(R.id.tv_price_title, "成本:");
                    holder.setText(R.id.tv_price, StringUtils.subZeroAndDot(data.getBig_cost_price()) + "元");
                    holder.setText(R.id.tv_allprice, "合计:" + cost_sum);
                } else {
                    holder.setText(R.id.tv_price_title, "成本:");
                    holder.setText(R.id.tv_price, "***元");
                    holder.setText(R.id.tv_allprice, "合计:***");
                }
            } else if (StringUtils.isTruePrice(data.getSmall_cost_price())) {
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                    holder.setText(R.id.tv_price_title, "成本:");
                    holder.setText(R.id.tv_price, StringUtils.subZeroAndDot(data.getSmall_cost_price()) + "元");
                    holder.setText(R.id.tv_allprice, "合计:" + cost_sum);
                } else {
                    holder.setText(R.id.tv_price_title, "成本:");
                    holder.setText(R.id.tv_price, "***元");
                    holder.setText(R.id.tv_allprice, "合计:***");
                }
            } else {
                // Same no-cost labels and role rule as in small-unit mode.
                if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isBuyer() || PermissionUtil.isFinance()) {
                    String priceStr = "";
                    if (TextUtils.equals("2", leveltestflag)) {
                        //暂无成本,有站点无成本
                        if (!TextUtils.isEmpty(siteId) && !TextUtils.equals("0", siteId)) {
                            priceStr = "暂无成本";
                        } else {
                            priceStr = "有站点无成本";
                        }
                    } else {
                        priceStr = "输入成本价";
                    }
                    tv_price.setTextColor(ContextCompat.getColor(context, R.color.blue_348EF2));
                    holder.setText(R.id.tv_price, priceStr);
                    holder.setText(R.id.tv_allprice, "合计:暂无金额");
                    holder.getView(R.id.tv_price).setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition()));
                } else {
                    holder.setText(R.id.tv_price_title, "成本:");
                    holder.setText(R.id.tv_price, "***元");
                    holder.setText(R.id.tv_allprice, "合计:***");
                }
            }
        }
        // Runs after the cost display and overwrites its title, text and click handler. Quantities
        // show as big count, big unit, small count and small unit, or small only when the item has
        // no big unit.
        switch (out) {
            case 1:
                if (TextUtils.isEmpty(data.getBunit_name())) {
                    holder.setText(R.id.tv_price_title, "出库：");
                    // For example, big 3 box and small 2 pcs give 3box2pcs; with no big unit only
                    // 2pcs is shown.
                    holder.setText(R.id.tv_price, data.getGoods_detail_logs_small_num() + data.getSunit_name());
                } else {
                    holder.setText(R.id.tv_price_title, "出库：");
                    holder.setText(R.id.tv_price, data.getGoods_detail_logs_big_num() + data.getBunit_name()
                            + data.getGoods_detail_logs_small_num() + data.getSunit_name());
                }
                // The empty listener replaces the cost listener, so taps on the price do nothing
                // in movement mode.
                holder.getView(R.id.tv_price).setOnClickListener(v -> {
                });
                break;
            case 2:
                if (TextUtils.isEmpty(data.getBunit_name())) {
                    holder.setText(R.id.tv_price_title, "入库：");
                    holder.setText(R.id.tv_price, data.getGoods_detail_logs_small_num() + data.getSunit_name());
                } else {
                    holder.setText(R.id.tv_price_title, "入库：");
                    holder.setText(R.id.tv_price, data.getGoods_detail_logs_big_num() + data.getBunit_name()
                            + data.getGoods_detail_logs_small_num() + data.getSunit_name());
                }
                holder.getView(R.id.tv_price).setOnClickListener(v -> {
                });
                break;
        }
        // For pack rows this replaces any stock text set above with the small stock plus the pack
        // count in brackets, so the unit mode does not change tv_site for these rows. The code
        // change icon is set GONE on every path here.
        if (TextUtils.equals("2", data.getIfcm())) {
            if (TextUtils.isEmpty(data.getPack_bunit_name())) {
                //没大单位
                holder.setVisibility(R.id.iv_code_change, View.GONE);
            } else {
                //有大单位
                holder.setVisibility(R.id.iv_code_change, View.GONE);
            }
            holder.setText(R.id.tv_site, "库存:" + data.getGoods_small_num_rlc() + data.getSunit_name() + "["
                    + StringUtils.getSmallCount("", data.getPack_goods_small_num(), data.getPack_change_num(), data.getPack_sunit_name())
                    + "]"
            );
        } else {
            holder.setVisibility(R.id.iv_code_change, View.GONE);
        }
        // Both virtual views forward to itemCommonClickListener with themselves as the view. Only
        // one of them is visible per row, chosen by is_show_virtual.
        holder.getView(R.id.virtual_log_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsReserveAdapter.this.itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.ll_virtual_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsReserveAdapter.this.itemCommonClickListener.onItemClickListener(v, holder.getLayoutPosition());
            }
        });
    }

    /**
     * Left empty; nothing is bound for a header.
     */
    @Override
    public void bindHeader(BaseViewHolder holder) {
    }

    /**
     * Left empty; nothing is bound for a footer.
     */
    @Override
    public void bindFooter(BaseViewHolder holder) {
    }

    /**
     * Callback that takes the tapped view and the row position, held in the upload field.
     */
    public interface uploadListener {
        void up(View v, int position);
    }

    /**
     * Receives the layout position of the row whose statistic icon was tapped.
     */
    public interface StatisticListener {
        void clickStatistic(int position);
    }

    /**
     * Read at tap time by every statistic icon span, so it can be set after rows are bound.
     */
    private GoodsReserveAdapter.StatisticListener statisticListener;

    public void setStatisticListener(GoodsReserveAdapter.StatisticListener statisticListener) {
        this.statisticListener = statisticListener;
    }
}
