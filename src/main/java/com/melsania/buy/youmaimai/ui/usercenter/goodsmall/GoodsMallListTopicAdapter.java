/*
 * Binds a list of goods-mall item beans to RecyclerView rows, each showing a name, an image, a
 * collect state, a topic banner, a cart count and a price block. onBindViewHolder picks a package
 * level and a price pair for the row and writes the chosen price and unit state back into the
 * bean. It then passes the raw price strings to showPrice, which decides which price labels, units
 * and strike-throughs are visible. The owner ids and friend flag, set through the constructor or
 * setData, steer both methods, and other_owner_id is compared with the stored "owner_id"
 * preference to switch rows to the owner's own layout. Clicks go by type code to one
 * ItemCommonClickListener, and updateItem changes bean flags from a result string and then
 * redraws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.List;

public class GoodsMallListTopicAdapter extends RecyclerView.Adapter<GoodsMallListTopicAdapter.ViewHolder> {

    /**
     * Tag passed to every LogUtils.d call in this adapter.
     */
    private static final String TAG = "MallHomeAdapter";

    private final Context context;
    /**
     * Live list backing the adapter; beans in it are changed in place while binding (unit state,
     * chosen price) and by updateItem.
     */
    private List<GoodsMallItemBean> mData;
    private String is_shoping = "0";
    private String is_main = "0";
    private ItemCommonClickListener itemCommonClickListener;

    private LayoutInflater mInflater;
    /**
     * When non-empty, the collect icon follows each bean's is_collect flag; when empty, it follows
     * photo_collect_num instead.
     */
    private String photo_owner_sid;
    /**
     * Owner id of the list being shown; rows switch to the owner's layout when it matches the
     * stored "owner_id" preference.
     */
    private String other_owner_id;
    /**
     * "1" keeps the original-price title; any other value, for someone else's list, turns that
     * title into the exclusive-price prompt.
     */
    private String is_friend;

    /**
     * Stores the flag and redraws every row.
     */
    public void setIs_shoping(String is_shoping) {
        this.is_shoping = is_shoping;
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and redraws every row.
     */
    public void setIs_main(String is_main) {
        this.is_main = is_main;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list instance the adapter binds from, so callers see bean changes made
     * during binding.
     */
    public List<GoodsMallItemBean> getmData() {
        return mData;
    }

    /**
     * No notify call is needed here because the adapter is not attached to a RecyclerView yet.
     */
    public GoodsMallListTopicAdapter(Context context, List<GoodsMallItemBean> data, String photo_owner_sid
            , String other_owner_id, String is_friend) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.photo_owner_sid = photo_owner_sid;
        this.other_owner_id = other_owner_id;
        this.is_friend = is_friend;
    }

    /**
     * Replaces the list and all three owner values at once, then redraws every row, because every
     * row depends on these values.
     */
    public void setData(List<GoodsMallItemBean> data, String photo_owner_sid, String other_owner_id
            , String is_friend) {
        this.mData = data;
        this.photo_owner_sid = photo_owner_sid;
        this.other_owner_id = other_owner_id;
        this.is_friend = is_friend;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the root its layout params.
        View view = mInflater.inflate(R.layout.item_goods_mall_topiclist, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getItemCount already returns 0 for a null list, so this guard only matters if binding is
        // triggered some other way.
        if (mData != null) {
            // The position is stored on the row so that the click lambdas below read it at click
            // time instead of capturing it now.
            holder.itemView.setTag(position);

            final GoodsMallItemBean data = mData.get(position);
            // Ifcm "1" and "2" wrap the name in different spans coloured red; any other value
            // shows the plain name.
            if (data.getIfcm().equals("1")) {
                StringUtils.addSzSpan(data.getName(), "#ff0000", holder.tv_name);
            } else if (data.getIfcm().equals("2")) {
                StringUtils.addCmSpan(data.getName(), "#ff0000", holder.tv_name);
            } else {
                holder.tv_name.setText(data.getName());
            }

            String goods_img = data.getGoods_img();
            // Both http and https values pass this check; any other value is treated as a relative
            // path and gets a fixed base address put in front of it.
            if (goods_img.startsWith("http")) {
                Glide.with(context).load(goods_img)
                        .centerCrop()
                        .error(R.mipmap.ic_no_goods)
                        .into(holder.iv_head);
            } else {
                Glide.with(context)
                        .load("https://mall.example/" + goods_img)
                        .centerCrop()
                        .error(R.mipmap.ic_no_goods)
                        .into(holder.iv_head);
            }

            String tag_url_two = data.getTag_url_two();
            // A null tag hides the badge with INVISIBLE, so it still holds its space and the row
            // layout does not shift between rows with and without a badge.
            if (tag_url_two != null) {
                holder.iv_head_sign.setVisibility(View.VISIBLE);
                GlideUtils.loadImageViewStr(context, tag_url_two, holder.iv_head_sign);
            } else {
                holder.iv_head_sign.setVisibility(View.INVISIBLE);
            }

            // 收藏
            if (!TextUtils.isEmpty(photo_owner_sid)) {
                if ("1".equals(data.getIs_collect())) {
                    holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                } else {
                    holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                }
            } else {
                if ("".equals(data.getPhoto_collect_num())
                        || "0".equals(data.getPhoto_collect_num())) {
                    holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                } else {
                    holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                }
            }

            // 购物车
            if (TextUtils.equals(other_owner_id, SpUtil.getString(context, "owner_id"))) {
                holder.rl_goods_count.setVisibility(View.GONE);
            } else {
                holder.rl_goods_count.setVisibility(View.VISIBLE);
            }
            LogUtils.d(TAG, "---------data.getCommodityNum(): " + data.getCommodityNum());
            LogUtils.d(TAG, "---------data.getPackNum(): " + data.getPackNum());
            LogUtils.d(TAG, "---------data.getIfcm(): " + data.getIfcm());
            // Any positive count gives white text on a filled orange shape; zero or a negative
            // count gives orange text on a light blue shape.
            if (data.getCommodityNum() > 0) {
                holder.goods_count.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.goods_count.setBackgroundResource(R.drawable.shape_corner_orange_full);
            } else {
                holder.goods_count.setTextColor(ContextCompat.getColor(context, R.color.orange));
                holder.goods_count.setBackgroundResource(R.drawable.shape_corner_light_blue_full);
            }

            // Reset because holders are recycled; only topic "1" with a gift number shows it
            // again, and showPrice hides it once more before applying its own rule.
            holder.tv_gift.setVisibility(View.GONE);

            // 主题类型
            int unitState = data.getUnitState(); //1小包装，2大包装
            LogUtils.d(TAG,"---------data.getIs_promotion(): "+data.getIs_promotion());
            LogUtils.d(TAG,"---------data.getTopic_type(): "+data.getTopic_type());
            LogUtils.d(TAG,"---------data.getGift_num(): "+data.getGift_num());
            // Set back to visible on every bind because the default branch hides it, and a
            // recycled holder would otherwise keep it hidden.
            holder.iv_activity.setVisibility(View.VISIBLE);
            // Topics "1" to "3" share one pattern: is_out "1" shows the run-out overlay with grey
            // text and a short label, and otherwise the overlay is hidden and the label is red.
            // Any other topic hides the icon and overlay and shows the spec text.
            switch (data.getTopic_type()) {
                case "1":
                    // 多买多送
                    // 赠品
                    if (StringUtils.isNoEmptyPrice(data.getGift_num())) {
                        holder.tv_gift.setVisibility(View.VISIBLE);
                        holder.tv_gift.setText("赠" + data.getGift_num());
                    }

                    if ("1".equals(data.getIs_out())) {
                        holder.ll_runout.setVisibility(View.VISIBLE);

                        holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                        holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_maizeng);
                        holder.tv_activity.setText("多买多送");
                    } else {
                        holder.ll_runout.setVisibility(View.GONE);

                        holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                        holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_maizeng);
                        holder.tv_activity.setText("多买多送，活动进\u2f8f中！");
                    }
                    break;
                case "2":
                    // 秒杀特价
                    if ("1".equals(data.getIs_out())) {
                        holder.ll_runout.setVisibility(View.VISIBLE);

                        holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                        holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_miaosha);
                        holder.tv_activity.setText("秒杀特价");
                    } else {
                        holder.ll_runout.setVisibility(View.GONE);

                        holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                        holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_miaosha);
                        holder.tv_activity.setText("秒杀特价，活动进\u2f8f中！");
                    }
                    break;
                case "3":
                    // 量大优惠
                    if ("1".equals(data.getIs_out())) {
                        holder.ll_runout.setVisibility(View.VISIBLE);

                        holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                        holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_youhui);
                        holder.tv_activity.setText("量\u2f24优惠");
                    } else {
                        holder.ll_runout.setVisibility(View.GONE);

                        holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                        holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_youhui);
                        holder.tv_activity.setText("量\u2f24优惠，活动进\u2f8f中！");
                    }
                    break;
                // This branch does not touch tv_gift, which stays hidden from the reset above.
                default:
                    holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                    holder.iv_activity.setVisibility(View.GONE);
                    holder.ll_runout.setVisibility(View.GONE);
                    holder.tv_activity.setText(data.getSpec());
                    break;
            }

            // An is_change of "1" replaces the collect icon with the update notice and the details
            // link; the collect click target then sits on a hidden view.
            if ("1".equals(data.getIs_change())) {
                holder.tv_collect.setVisibility(View.VISIBLE);
                holder.tv_look_detail.setVisibility(View.VISIBLE);
                holder.iv_collect.setVisibility(View.GONE);

                holder.tv_collect.setTextColor(ContextCompat.getColor(context, R.color.green_1DAA39));
                holder.tv_collect.setText("活动有更新  ");
                holder.tv_look_detail.setText("查看详情");
            } else {
                holder.tv_collect.setVisibility(View.GONE);
                holder.tv_look_detail.setVisibility(View.GONE);
                holder.iv_collect.setVisibility(View.VISIBLE);

                // Only the colour is reset here; the notice and link texts are left as they are
                // because both views are hidden.
                holder.tv_collect.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
            }

            // Empty prices become "0" so that the Double.parseDouble calls in showPrice get a
            // number; "-1" is kept as it is.
            String bprice = data.getBig_price().isEmpty() ? "0" : data.getBig_price(); //大包装价格,-1为无报价
            String bstandard_price = data.getBig_standard_price().isEmpty() ? "0" : data.getBig_standard_price(); //大包装标准价格,-1为无报价
            String sprice = data.getSmall_price().isEmpty() ? "0" : data.getSmall_price(); //小包装价格,-1为无报价
            String sstandard_price = data.getSmall_standard_price().isEmpty() ? "0" : data.getSmall_standard_price(); //小包装标准价格 "-1"无报价

            LogUtils.d(TAG, "-------------------big_price:" + bprice);
            LogUtils.d(TAG, "-------------------big_standard_price:" + bstandard_price);
            LogUtils.d(TAG, "-------------------small_price:" + sprice);
            LogUtils.d(TAG, "-------------------small_standard_price:" + sstandard_price);

            // price: 大包装价格, standard: 小包装价格; 都无报价时取标准价
            String price;
            String standard;
            if (isNoEmptyPrice(bprice) || isNoEmptyPrice(sprice)) {
                price = bprice;
                standard = sprice;
            } else {
                price = bstandard_price;
                standard = sstandard_price;
            }

            // 售价
            String unit_name;
            String unit;
            // Ifcm "2" takes the pack unit names; every other value takes the plain big and small
            // unit names.
            if ("2".equals(data.getIfcm())) {
                unit = data.getPack_big_unit_name();//单位
                unit_name = data.getPack_small_unit_name();//小单位名称
            } else {
                unit = data.getBig_unit_name();//单位
                unit_name = data.getSmall_unit_name();//小单位名称
            }
            LogUtils.d(TAG, "-------------------unitState:" + unitState);
            // A unit state of 1 asks for the small package; every other value, 2 included, tries
            // the big package first and falls back to the small one when the big price is missing.
            if (unitState == 1) {
                //小包装
                if (StringUtils.isNoEmptyPrice(standard)) {
                    // The chosen value and the unit state are written into the bean, so later
                    // readers of getmData see what this row showed.
                    data.setSprice(standard);
                    data.setUnitState(1);//设置单位状态
                    // showPrice receives the raw small price and small standard price, not the
                    // chosen pair, so its own checks decide between them.
                    showPrice(holder, data, sprice, sstandard_price, unit_name);//显示小包装价格
                } else {
                    // The price text shows no-quote, and every title, unit and original-price view
                    // is hidden, so nothing from a recycled row is left showing.
                    holder.tv_zsj_price.setText("暂无报价");
                    data.setUnitState(1);//设置单位状态
                    holder.tv_zsj_title.setVisibility(View.GONE);
                    holder.tv_zsj_unit.setVisibility(View.GONE);
                    holder.tv_yj_title.setVisibility(View.GONE);
                    holder.tv_yj_price.setVisibility(View.GONE);
                    holder.tv_yj_unit.setVisibility(View.GONE);
                }
            } else {
                // 大包装
                if (StringUtils.isNoEmptyPrice(price)) {
                    data.setBprice(price);
                    data.setUnitState(2);//设置单位状态
                    // Passes the big package's raw prices and the big unit name.
                    showPrice(holder, data, bprice, bstandard_price, unit);
                } else {
                    // With no big price, the row falls back to the small package and sets the unit
                    // state to 1, so the bean then records the small package.
                    if (StringUtils.isNoEmptyPrice(standard)) {
                        data.setSprice(standard);
                        data.setUnitState(1);//设置单位状态
                        showPrice(holder, data, sprice, sstandard_price, unit_name);//显示小包装价格
                    } else {
                        holder.tv_zsj_price.setText("暂无报价");
                        // The unit state stays 2 here even though no price is shown.
                        data.setUnitState(2);//设置单位状态
                        holder.tv_zsj_title.setVisibility(View.GONE);
                        holder.tv_zsj_unit.setVisibility(View.GONE);
                        holder.tv_yj_title.setVisibility(View.GONE);
                        holder.tv_yj_price.setVisibility(View.GONE);
                        holder.tv_yj_unit.setVisibility(View.GONE);
                    }
                }
            }

            LogUtils.d(TAG,"-------------------is_friend:"+is_friend);
            // Runs after showPrice and overrides its visibility choices. When the viewer is not a
            // friend and the list is not their own, the original-price title becomes a blue
            // exclusive-price prompt and the price and unit beside it are hidden.
            if (!"1".equals(is_friend) && !other_owner_id.equals(SpUtil.getString(context, "owner_id"))) {
                holder.tv_zsj_title.setVisibility(View.GONE);
                holder.tv_yj_title.setVisibility(View.VISIBLE);
                holder.tv_yj_price.setVisibility(View.GONE);
                holder.tv_yj_unit.setVisibility(View.GONE);

                holder.tv_yj_title.setText("查看我的专属价");
                holder.tv_yj_title.setTextColor(ContextCompat.getColor(context, R.color.blue_3e4d8e));
            } else {
                // Resets the text and colour on every bind, since a recycled holder may still
                // carry the prompt.
                holder.tv_yj_title.setText("原价：");
                holder.tv_yj_title.setTextColor(ContextCompat.getColor(context, R.color.black));
            }

            // Listeners are only attached while binding, and setOnItemClickListener does not
            // redraw, so rows bound before the listener was set get no click handlers until they
            // are bound again.
            if (itemCommonClickListener != null) {
                //item点击
                holder.ll_item.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 0, "", "");
                });

                // 收藏点击
                holder.iv_collect.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 1, "", "");
                });

                // 头像点击
                holder.iv_head.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 3, "", "");
                });

                // 购物车
                holder.goods_count.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 4, "", "");
                });

                // 价格
                holder.ll_price.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 5, "", "");
                });

                // 查看详情
                holder.tv_look_detail.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 6, "", "");
                });

                // 专属价
                holder.tv_yj_title.setOnClickListener(view -> {
                    itemCommonClickListener.onItemClickListener(view, (int) holder.itemView.getTag(), 8, "", "");
                });
            }
        }
    }

    // 显示价格
    @SuppressLint("SetTextI18n")
    private void showPrice(ViewHolder holder, GoodsMallItemBean data, String price,
                           String standard_price, String unit) {
        // Hidden on every call; only activity topic "1" with a gift number shows it again below.
        holder.tv_gift.setVisibility(View.GONE);

        LogUtils.d(TAG,"-------------------getName:"+data.getName());
        LogUtils.d(TAG,"-------------------unitName:"+unit);
        LogUtils.d(TAG,"-------------------price:"+price);
        LogUtils.d(TAG,"-------------------standard_price:"+standard_price);

        LogUtils.d(TAG,"-------------------getIsShowActivity:"+data.getIsShowActivity());
        LogUtils.d(TAG,"-------------------getMiaosha_price:"+data.getMiaosha_price());
        LogUtils.d(TAG,"-------------------getLadder_price:"+data.getLadder_price());
        LogUtils.d(TAG,"-------------------getShopping_id:"+data.getShopping_id());
        // Holders are recycled, so any strike-through from an earlier row must be cleared first.
        // Setting flags to 0 also clears anti-aliasing, which is why every later strike-through
        // call sets ANTI_ALIAS_FLAG as well.
        holder.tv_zsj_price.getPaint().setFlags(0);//TextView.getPaint().setFlags(0);取消字体所有效果（下划线与删除线）
        holder.tv_yj_price.getPaint().setFlags(0);

        // On the owner's own list only the standard price is shown, with no titles and no original
        // price, whatever the activity state.
        if (TextUtils.equals(other_owner_id, SpUtil.getString(context, "owner_id"))) {    //自己的资料图
            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
            // The cart label joins the count and the unit with no space, for example 3 and a unit
            // name give "3" followed directly by that name.
            holder.goods_count.setText(data.getCommodityNum() + unit);
            holder.tv_zsj_unit.setText("/" + unit);
            holder.tv_yj_unit.setText("/" + unit);

            holder.tv_zsj_title.setVisibility(View.GONE);
            holder.tv_yj_title.setVisibility(View.GONE);
            holder.tv_yj_price.setVisibility(View.GONE);
            holder.tv_yj_unit.setVisibility(View.GONE);
        } else {
            // Activity pricing applies only when the bean says to show activities; otherwise the
            // plain rule at the bottom is used.
            if (data.getIsShowActivity()) {    //显示、隐藏活动
                switch (data.getTopic_type()) {
                    case "1":
                        //多买多送
                        holder.tv_zsj_price.setTextSize(16);
                        holder.tv_yj_price.setTextSize(14);
                        //赠品
                        if (StringUtils.isNoEmptyPrice(data.getGift_num())) {
                            holder.tv_gift.setVisibility(View.VISIBLE);
                            holder.tv_gift.setText("赠" + data.getGift_num());
                        }

                        holder.goods_count.setText(data.getCommodityNum() + unit);
                        holder.tv_zsj_unit.setText("/" + unit);
                        holder.tv_yj_unit.setText("/" + unit);
                        // With a real price, both prices are filled in. When price minus
                        // standard_price is negative, both titles and the original price are
                        // shown; for example 8 and 10 give -2. Otherwise only the first title
                        // stays visible.
                        if (StringUtils.isNoEmptyPrice(price)) {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                            holder.tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));

                            if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                                holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                holder.tv_yj_title.setVisibility(View.VISIBLE);
                                holder.tv_yj_price.setVisibility(View.VISIBLE);
                                holder.tv_yj_unit.setVisibility(View.VISIBLE);

                                holder.tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                holder.tv_yj_price.invalidate();// 执行该方法才生效（不然文字上的划线还在）
                                // The two text sizes are swapped in this branch only.
                                holder.tv_zsj_price.setTextSize(14);
                                holder.tv_yj_price.setTextSize(16);
                            } else {
                                holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                holder.tv_yj_title.setVisibility(View.GONE);
                                holder.tv_yj_price.setVisibility(View.GONE);
                                holder.tv_yj_unit.setVisibility(View.GONE);
                            }
                        } else {
                            // With no real price, only the standard price is shown and every title
                            // is hidden.
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));

                            holder.tv_zsj_title.setVisibility(View.GONE);
                            holder.tv_yj_title.setVisibility(View.GONE);
                            holder.tv_yj_price.setVisibility(View.GONE);
                            holder.tv_yj_unit.setVisibility(View.GONE);
                        }
                        break;
                    case "2":
                        //秒杀特价
                        holder.tv_zsj_price.setTextSize(16);
                        holder.tv_yj_price.setTextSize(14);

                        holder.goods_count.setText(data.getCommodityNum() + unit);
                        holder.tv_zsj_unit.setText("/" + unit);
                        holder.tv_yj_unit.setText("/" + unit);
                        // A non-empty flash-sale price takes over the price slot and hides the
                        // titles and the original price; the normal price comparison is skipped.
                        if (!TextUtils.isEmpty(data.getMiaosha_price())) {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(data.getMiaosha_price())));
                            holder.tv_zsj_title.setVisibility(View.GONE);
                            holder.tv_yj_title.setVisibility(View.GONE);
                            holder.tv_yj_price.setVisibility(View.GONE);
                            holder.tv_yj_unit.setVisibility(View.GONE);
                        } else {
                            // Same comparison as topic "1": a price below the standard shows the
                            // struck original price; any other result keeps only the first title.
                            if (StringUtils.isNoEmptyPrice(price)) {
                                holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                                holder.tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));

                                if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                                    holder.tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_price.setVisibility(View.VISIBLE);
                                    holder.tv_yj_unit.setVisibility(View.VISIBLE);

                                    holder.tv_zsj_price.setTextSize(16);
                                    holder.tv_yj_price.setTextSize(14);
                                } else {
                                    holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_title.setVisibility(View.GONE);
                                    holder.tv_yj_price.setVisibility(View.GONE);
                                    holder.tv_yj_unit.setVisibility(View.GONE);
                                }
                            } else {
                                holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));

                                holder.tv_zsj_title.setVisibility(View.GONE);
                                holder.tv_yj_title.setVisibility(View.GONE);
                                holder.tv_yj_price.setVisibility(View.GONE);
                                holder.tv_yj_unit.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case "3":
                        //量大优惠
                        holder.tv_zsj_price.setTextSize(16);
                        holder.tv_yj_price.setTextSize(14);

                        holder.goods_count.setText(data.getCommodityNum() + unit);
                        holder.tv_zsj_unit.setText("/" + unit);
                        holder.tv_yj_unit.setText("/" + unit);
                        // A non-empty ladder price takes over the price slot in the same way the
                        // flash-sale price does for topic "2".
                        if (!TextUtils.isEmpty(data.getLadder_price())) {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(data.getLadder_price())));
                            holder.tv_zsj_title.setVisibility(View.GONE);
                            holder.tv_yj_title.setVisibility(View.GONE);
                            holder.tv_yj_price.setVisibility(View.GONE);
                            holder.tv_yj_unit.setVisibility(View.GONE);
                        } else {
                            if (StringUtils.isNoEmptyPrice(price)) {
                                holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                                holder.tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));

                                // Unlike topics "1" and "2", this branch does not reset the text
                                // sizes, so the sizes set at the top of the case stay as they are.
                                if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                                    holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_price.setVisibility(View.VISIBLE);
                                    holder.tv_yj_unit.setVisibility(View.VISIBLE);
                                    holder.tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                } else {
                                    holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_title.setVisibility(View.GONE);
                                    holder.tv_yj_price.setVisibility(View.GONE);
                                    holder.tv_yj_unit.setVisibility(View.GONE);
                                }
                            } else {
                                holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));

                                holder.tv_zsj_title.setVisibility(View.GONE);
                                holder.tv_yj_title.setVisibility(View.GONE);
                                holder.tv_yj_price.setVisibility(View.GONE);
                                holder.tv_yj_unit.setVisibility(View.GONE);
                            }
                        }
                        break;
                    default:
                        //无单个活动 显示全部标准价
                        if (StringUtils.isNoEmptyPrice(price)) {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                        } else {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                        }

                        holder.goods_count.setText(data.getCommodityNum() + unit);
                        holder.tv_zsj_unit.setText("/" + unit);
                        holder.tv_yj_unit.setText("/" + unit);

                        // The no-price check keeps an empty big price, turned into "0" above, or
                        // "-1" from counting as cheaper than the standard price. Without it,
                        // 0 − 10 < 0 would show a crossed-out original price.
                        if (StringUtils.isNoEmptyPrice(price) && Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                            holder.tv_zsj_title.setVisibility(View.VISIBLE);
                            holder.tv_yj_title.setVisibility(View.VISIBLE);
                            holder.tv_yj_price.setVisibility(View.VISIBLE);
                            holder.tv_yj_unit.setVisibility(View.VISIBLE);
                            holder.tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            holder.tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                        } else {
                            holder.tv_zsj_title.setVisibility(View.GONE);
                            holder.tv_yj_title.setVisibility(View.GONE);
                            holder.tv_yj_price.setVisibility(View.GONE);
                            holder.tv_yj_unit.setVisibility(View.GONE);
                        }
                        break;
                }
            } else {
                //无活动 显示全部标准价
                if (StringUtils.isNoEmptyPrice(price)) {
                    holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                } else {
                    holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                }

                holder.goods_count.setText(data.getCommodityNum() + unit);
                holder.tv_zsj_unit.setText("/" + unit);
                holder.tv_yj_unit.setText("/" + unit);

                // Same rule as the default activity branch: no price never counts as a discount.
                if (StringUtils.isNoEmptyPrice(price) && Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                    holder.tv_zsj_title.setVisibility(View.VISIBLE);
                    holder.tv_yj_title.setVisibility(View.VISIBLE);
                    holder.tv_yj_price.setVisibility(View.VISIBLE);
                    holder.tv_yj_unit.setVisibility(View.VISIBLE);
                    holder.tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                } else {
                    holder.tv_zsj_title.setVisibility(View.GONE);
                    holder.tv_yj_title.setVisibility(View.GONE);
                    holder.tv_yj_price.setVisibility(View.GONE);
                    holder.tv_yj_unit.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Matching is exact string comparison, so "0.0" or "00" count as a real price while "0" and
     * "0.00" do not. onBindViewHolder uses this method to choose which price pair to use.
     */
    public static boolean isNoEmptyPrice(String price) {
        if (!price.isEmpty() && !price.equals("-1") && !price.equals("0") && !price.equals("0.00")) {
            return true;
        } else
            return false;
    }

    /**
     * Type 1 sets the collect flag from the result ("1" gives "1", anything else "0"), and type 2
     * sets the shield flag in the same way. Any other type does nothing. A position outside the
     * list skips the change but still redraws.
     */
    public void updateItem(int pos, int type, String result) {
        switch (type) {
            case 1:  //收藏
                if (pos >= 0 && pos < mData.size()) {
                    // is_collect is only updated when a sid is set, which matches the binding
                    // rule, since only then does the icon read is_collect.
                    if (!TextUtils.isEmpty(photo_owner_sid)) {
                        if ("1".equals(result)) {
                            mData.get(pos).setIs_collect("1");
                        } else {
                            mData.get(pos).setIs_collect("0");
                        }
                    }
                }
                notifyDataSetChanged();
                break;

            case 2: //屏蔽
                if (pos >= 0 && pos < mData.size()) {
                    if ("1".equals(result)) {
                        mData.get(pos).setPhoto_shield("1");

                        notifyItemRemoved(pos);
                    } else {
                        mData.get(pos).setPhoto_shield("0");
                    }
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Must be called before rows are bound; see the listener check in onBindViewHolder.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return mData == null ? 0 : mData.size();
    }


    /**
     * Looks up every child view once per inflated row, so that binding does not repeat the
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_item;
        LinearLayout ll_name;
        RoundImageView iv_head;
        ImageView iv_head_sign;
        ImageView iv_collect;
        TextView tv_name;
        TextView goods_count;
        TextView tv_gift;
        TextView tv_zsj_title;
        TextView tv_zsj_price;
        TextView tv_yj_title;
        TextView tv_yj_price;
        LinearLayout ll_price;
        TextView tv_activity;
        ImageView iv_activity;
        TextView tv_look_detail;
        TextView tv_collect;
        TextView tv_zsj_unit;
        TextView tv_yj_unit;
        RelativeLayout rl_goods_count;
        LinearLayout ll_runout;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_item = itemView.findViewById(R.id.ll_item);
            ll_name = itemView.findViewById(R.id.ll_name);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_head_sign = itemView.findViewById(R.id.iv_head_sign);
            iv_collect = itemView.findViewById(R.id.iv_collect);
            tv_name = itemView.findViewById(R.id.tv_name);
            goods_count = itemView.findViewById(R.id.goods_count);
            tv_gift = itemView.findViewById(R.id.tv_gift);
            tv_zsj_title = itemView.findViewById(R.id.tv_zsj_title);
            tv_zsj_price = itemView.findViewById(R.id.tv_zsj_price);
            tv_yj_title = itemView.findViewById(R.id.tv_yj_title);
            tv_yj_price = itemView.findViewById(R.id.tv_yj_price);
            ll_price = itemView.findViewById(R.id.ll_price);
            tv_activity = itemView.findViewById(R.id.tv_activity);
            iv_activity = itemView.findViewById(R.id.iv_activity);
            tv_look_detail = itemView.findViewById(R.id.tv_look_detail);
            tv_collect = itemView.findViewById(R.id.tv_collect);
            tv_zsj_unit = itemView.findViewById(R.id.tv_zsj_unit);
            tv_yj_unit = itemView.findViewById(R.id.tv_yj_unit);
            rl_goods_count = itemView.findViewById(R.id.rl_goods_count);
            ll_runout = itemView.findViewById(R.id.ll_runout);
        }
    }

    /**
     * Single-callback interface carrying one text value.
     */
    public interface OnItemClickListener {
        void right(String text);
    }

    /**
     * Rows call this with the type codes listed in onBindViewHolder and empty strings for text and
     * flag.
     */
    public interface ItemCommonClickListener {
        /**
         * @param v     点击view
         * @param index 条目position
         * @param type  类型
         * @param text  文本
         * @param flag  标识
         */
        void onItemClickListener(View v, int index, int type, String text, String flag);
    }
}
