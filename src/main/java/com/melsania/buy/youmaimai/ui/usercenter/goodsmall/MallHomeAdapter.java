/*
 * Binds a list of GoodsMallItemBean goods into RecyclerView rows that show a name, a picture, the
 * collect state, a promotion line, a cart badge and a price block. onBindViewHolder chooses the
 * name style, collect icon, activity text and which unit and price pair to use, then calls
 * showPrice to lay out the exclusive and original price views. After that it overrides the layout
 * for viewers who are neither friends nor the owner. Three viewer values, photo_owner_sid,
 * other_owner_id and is_friend, come from the constructor or setData and are shared by every bind,
 * while the owner_id stored through SpUtil decides whether viewers are looking at their own goods.
 * onBindViewHolder writes the resolved unit and price back into each bean, row taps go to one
 * ItemCommonClickListener with a numeric type code, and updateItem changes collect or shield flags
 * and then refreshes.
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

public class MallHomeAdapter extends RecyclerView.Adapter<MallHomeAdapter.ViewHolder> {
    private static final String TAG = MallHomeAdapter.class.getSimpleName();
    /**
     * Backing list, held by reference: getmData hands out this same object, and updateItem edits
     * its beans in place. It may be null, in which case getItemCount reports no rows.
     */
    private List<GoodsMallItemBean> mData;
    private LayoutInflater mInflater;
    private final Context context;
    /**
     * When non-empty, the collect icon follows each bean's is_collect flag and updateItem may
     * change that flag; when empty, the icon is derived from collect_num instead.
     */
    private String photo_owner_sid;
    /**
     * Owner of the goods being shown; compared with the owner_id stored through SpUtil to tell
     * whether viewers see their own goods, which hides the cart badge and shows only standard
     * prices.
     */
    private String other_owner_id;
    /**
     * Only the exact string "1" marks the viewer as a friend; any other value, including null, is
     * treated as not a friend.
     */
    private String is_friend;
    /**
     * Null until setOnItemClickListener is called; while null, onBindViewHolder attaches no click
     * handlers.
     */
    private ItemCommonClickListener itemCommonClickListener;

    /**
     * Returns the live list rather than a copy, so changes made through it reach the rows only
     * after a notify call.
     */
    public List<GoodsMallItemBean> getmData() {
        return mData;
    }

    /**
     * The inflater is taken once from the given context and reused for every row that
     * onCreateViewHolder builds.
     */
    public MallHomeAdapter(Context context, List<GoodsMallItemBean> data, String photo_owner_sid, String other_owner_id, String is_friend) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
        this.photo_owner_sid = photo_owner_sid;
        this.other_owner_id = other_owner_id;
        this.is_friend = is_friend;
    }

    /**
     * Replaces the list and all three viewer values together and redraws every row, since any of
     * them can change the name, collect, cart and price views.
     */
    public void setData(List<GoodsMallItemBean> data, String photo_owner_sid, String other_owner_id, String is_friend) {
        this.mData = data;
        this.photo_owner_sid = photo_owner_sid;
        this.other_owner_id = other_owner_id;
        this.is_friend = is_friend;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; every row
        // uses the same layout since there is only one view type.
        View view = mInflater.inflate(R.layout.item_goods_mall_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mData == null) {
            return;
        }
        // The position is stored on the row so that click handlers read the position at click time
        // from the tag instead of capturing this bind's parameter.
        holder.itemView.setTag(position);
        final GoodsMallItemBean data = mData.get(position);

        //设置名称
        String ifcm = data.getIfcm();
        // Type "1" and "2" names get a span styled red through StringUtils; any other value shows
        // the plain name.
        if (ifcm.equals("1")) {
            StringUtils.addSzSpan(data.getName(), "#ff0000", holder.tv_name);
        } else if (ifcm.equals("2")) {
            StringUtils.addCmSpan(data.getName(), "#ff0000", holder.tv_name);
        } else {
            holder.tv_name.setText(data.getName());
        }

        //设置图片
        String imgUrlValue = data.getGoods_img();
        // Full addresses load as given; any other value is treated as a path and prefixed with the
        // mall's fixed base address. A failed load shows the ic_no_goods image.
        if (imgUrlValue.startsWith("http")) {
            Glide.with(context).load(imgUrlValue).centerCrop().error(R.mipmap.ic_no_goods).into(holder.iv_head);
        } else {
            Glide.with(context).load("https://mall.example/" + imgUrlValue).centerCrop().error(R.mipmap.ic_no_goods).into(holder.iv_head);
        }
        String tag_url_two = data.getTag_url_two();
        // Null hides the corner badge with INVISIBLE, which keeps its space in the layout; any
        // non-null value, even an empty one, is handed to GlideUtils.
        if (tag_url_two != null) {
            holder.iv_head_sign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(context, tag_url_two, holder.iv_head_sign);
        } else {
            holder.iv_head_sign.setVisibility(View.INVISIBLE);
        }
        //设置收藏状态
        if (!TextUtils.isEmpty(photo_owner_sid)) {  //收藏状态
            // In this mode only is_collect "1" shows the filled icon; updateItem keeps this flag
            // in step when a collect is toggled.
            if ("1".equals(data.getIs_collect())) {
                holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
            } else {
                holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
            }
        } else {    //根据收藏数来判断是否有收藏
            // Without photo_owner_sid the icon is filled whenever collect_num holds anything other
            // than an empty string or "0", for example "3".
            if (("".equals(data.getCollect_num())) || ("0".equals(data.getCollect_num()))) {
                holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
            } else {
                holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
            }
        }

        //如果是本人则不显示商品颗数
        if ((TextUtils.equals(other_owner_id, SpUtil.getString(context, "owner_id")))) {
            holder.rl_goods_count.setVisibility(View.GONE);
        } else {
            holder.rl_goods_count.setVisibility(View.VISIBLE);
        }

        //设置商品颗数、活动图标与文字
        LogUtils.d(TAG, "---------data.getCommodityNum(): " + data.getCommodityNum());
        LogUtils.d(TAG, "---------data.getPackNum(): " + data.getPackNum());
        LogUtils.d(TAG, "---------data.getIfcm(): " + data.getIfcm());
        // A positive cart count switches the badge to white text on orange; zero or less uses
        // orange text on light blue.
        if (data.getCommodityNum() > 0) {
            holder.goods_count.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.goods_count.setBackgroundResource(R.drawable.shape_corner_orange_full);
        } else {
            holder.goods_count.setTextColor(ContextCompat.getColor(context, R.color.orange));
            holder.goods_count.setBackgroundResource(R.drawable.shape_corner_light_blue_full);
        }

        // Cleared on every bind because rows are recycled, so a gift label from an earlier item
        // does not remain.
        holder.tv_gift.setVisibility(View.GONE);
        // Read before any price choice; the branches below write the resolved unit back into the
        // bean.
        int unitState = data.getUnitState();
        LogUtils.d(TAG, "---------data.getIs_promotion(): " + data.getIs_promotion());
        LogUtils.d(TAG, "---------data.getPromotion_type(): " + data.getPromotion_type());
        LogUtils.d(TAG, "---------data.getGift_num(): " + data.getGift_num());
        // Only "1" turns on the promotion line; the switch then picks icon, colour and text by
        // promotion_type.
        if ("1".equals(data.getIs_promotion())) {
            holder.iv_activity.setVisibility(View.VISIBLE);
            switch (data.getPromotion_type()) {
                case "1": //买赠
                    holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_maizeng);
                    holder.tv_activity.setText("多买多送，活动进⾏中！");

                    //赠送数量显示
                    if (StringUtils.isNoEmptyPrice(data.getGift_num())) {
                        holder.tv_gift.setVisibility(View.VISIBLE);
                        holder.tv_gift.setText("赠" + data.getGift_num());
                    }
                    break;
                case "2": //秒杀
                    holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_miaosha);
                    holder.tv_activity.setText("秒杀特价，活动进⾏中！");
                    break;
                case "3": //优惠
                    holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_youhui);
                    holder.tv_activity.setText("量⼤优惠，活动进⾏中！");
                    break;
                // Unknown promotion types hide the icon again and show the spec, so the line looks
                // like an ordinary item, though the update notice below still applies.
                default:
                    holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                    holder.iv_activity.setVisibility(View.GONE);
                    holder.tv_activity.setText(data.getSpec());
                    break;
            }

            // When the promotion changed ("1"), the collect icon gives way to the update notice
            // and the detail link, which is the view wired to click type 6 below.
            if ("1".equals(data.getIs_change())) { //数据已更新
                holder.tv_collect.setVisibility(View.VISIBLE);      //活动有更新
                holder.tv_look_detail.setVisibility(View.VISIBLE);  //查看详情
                holder.iv_collect.setVisibility(View.GONE);
                holder.tv_collect.setTextColor(ContextCompat.getColor(context, R.color.green_1DAA39));//活动有更新
                holder.tv_collect.setText("活动有更新  ");      //活动有更新
                holder.tv_look_detail.setText("查看详情");    //查看详情
            } else {     //数据未更新
                // Unchanged promotion: the collect icon comes back and both update texts are
                // hidden, undoing what a recycled row may still show.
                holder.tv_collect.setVisibility(View.GONE);
                holder.tv_look_detail.setVisibility(View.GONE);
                holder.iv_collect.setVisibility(View.VISIBLE);
                holder.tv_collect.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
            }

        } else {   //显示规格
            // Without a promotion the spec takes the activity line in grey, and the update texts
            // are hidden for the same recycling reason.
            holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
            holder.iv_activity.setVisibility(View.GONE);
            holder.tv_activity.setText(data.getSpec());
            holder.tv_collect.setVisibility(View.GONE);
            holder.tv_look_detail.setVisibility(View.GONE);
            holder.iv_collect.setVisibility(View.VISIBLE);

        }

        // Empty prices become "0" so isNoEmptyPrice and the later Double.parseDouble calls get a
        // number; for example big_price "" and small_price "12.5" become "0" and "12.5".
        String tempBigPrice = data.getBig_price().isEmpty() ? "0" : data.getBig_price();
        String tempBigStandardPrice = data.getBig_standard_price().isEmpty() ? "0" : data.getBig_standard_price();
        String tempSmallPrice = data.getSmall_price().isEmpty() ? "0" : data.getSmall_price();
        String tempSmallStandardPrice = data.getSmall_standard_price().isEmpty() ? "0" : data.getSmall_standard_price();

        LogUtils.d(TAG, "-------------------big_price:" + tempBigPrice);
        LogUtils.d(TAG, "-------------------big_standard_price:" + tempBigStandardPrice);
        LogUtils.d(TAG, "-------------------small_price:" + tempSmallPrice);
        LogUtils.d(TAG, "-------------------small_standard_price:" + tempSmallStandardPrice);

        String bigPrice;
        String smallPrice;
        String unit;
        String unitBig;

        // Own prices win if either of them is a real price; only when both are missing are the
        // standard prices used as the pair. With the example above, bigPrice is "0" and smallPrice
        // "12.5", while own prices "0" and "-1" would switch both to the standard values.
        if (isNoEmptyPrice(tempBigPrice) || isNoEmptyPrice(tempSmallPrice)) {
            bigPrice = tempBigPrice;
            smallPrice = tempSmallPrice;
        } else {
            bigPrice = tempBigStandardPrice;
            smallPrice = tempSmallStandardPrice;
        }

        //判断什么单位：
        if ("2".equals(data.getIfcm())) {
            unitBig = data.getPack_big_unit_name();
            unit = data.getPack_small_unit_name();
        } else {
            unitBig = data.getBig_unit_name();
            unit = data.getSmall_unit_name();
        }

        LogUtils.d(TAG, "-------------------unitState:" + unitState);
        // unitState 1 asks for the small unit; any other value tries the big unit first and falls
        // back to the small one.
        if (unitState == 1) {   //显示小单位
            if (StringUtils.isNoEmptyPrice(smallPrice)) {
                // The chosen price and state are stored back into the bean, so later binds and
                // readers of getmData see the unit actually shown.
                data.setSprice(smallPrice);
                data.setUnitState(1);
                // showPrice receives the own and standard small prices, not the chosen pair, and
                // decides itself how to combine them.
                showPrice(holder, data, tempSmallPrice, tempSmallStandardPrice, unit);
            } else {    //暂无报价
                // No small price at all: the price block collapses to the no-quote text, and
                // showPrice is not called on this path.
                holder.tv_zsj_price.setText("暂无报价");
                data.setUnitState(1);
                holder.tv_zsj_title.setVisibility(View.GONE);
                holder.tv_zsj_unit.setVisibility(View.GONE);
                holder.tv_yj_title.setVisibility(View.GONE);
                holder.tv_yj_price.setVisibility(View.GONE);
                holder.tv_yj_unit.setVisibility(View.GONE);
            }
        } else {     //显示大单位
            if (StringUtils.isNoEmptyPrice(bigPrice)) {
                data.setBprice(bigPrice);
                data.setUnitState(2);
                showPrice(holder, data, tempBigPrice, tempBigStandardPrice, unitBig);
            } else {   //大单位无价格时改用小单位
                // Example: unitState 2 with big price "0" and small price "5" stores unitState 1,
                // so the next bind of this bean goes straight to the small-unit branch.
                if (StringUtils.isNoEmptyPrice(smallPrice)) {
                    data.setSprice(smallPrice);
                    data.setUnitState(1);
                    showPrice(holder, data, tempSmallPrice, tempSmallStandardPrice, unit);
                } else {    //大小单位都无价格，暂无报价
                    holder.tv_zsj_price.setText("暂无报价");
                    // Both units lack a price; the state stays 2 so the big unit is tried again on
                    // the next bind.
                    data.setUnitState(2);
                    holder.tv_zsj_title.setVisibility(View.GONE);
                    holder.tv_zsj_unit.setVisibility(View.GONE);
                    holder.tv_yj_title.setVisibility(View.GONE);
                    holder.tv_yj_price.setVisibility(View.GONE);
                    holder.tv_yj_unit.setVisibility(View.GONE);
                }
            }
        }

        LogUtils.d(TAG, "-------------------is_friend:" + is_friend);
        //显示数据的处理
        if ("1".equals(is_friend) || other_owner_id.equals(SpUtil.getString(context, "owner_id"))) { // 好友或本人显示原价
            holder.tv_yj_title.setText("原价：");
            holder.tv_yj_title.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {              //非好友显示（查看我的专属价）
            holder.tv_zsj_title.setVisibility(View.GONE);
            holder.tv_yj_title.setVisibility(View.VISIBLE);
            holder.tv_yj_price.setVisibility(View.GONE);
            holder.tv_yj_unit.setVisibility(View.GONE);
            holder.tv_yj_title.setText("查看我的专属价");
            holder.tv_yj_title.setTextColor(ContextCompat.getColor(context, R.color.blue_3e4d8e));
        }

        // Handlers are reattached on every bind; each reads the position from the row tag and
        // passes a type code (0 row, 1 collect, 3 image, 4 cart, 5 price, 6 detail, 8
        // exclusive-price prompt) with empty name and id.
        if (itemCommonClickListener != null) {
            //设置条目点击事件
            holder.ll_item.setOnClickListener((v) -> {//整个商品条目
                itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
            });
            //收藏
            holder.iv_collect.setOnClickListener((v) -> {
                itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "", "");
            });
            //点击图片
            holder.iv_head.setOnClickListener((v) -> {
                itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 3, "", "");
            });
            //加入购物车
            holder.goods_count.setOnClickListener((v) -> {
                itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 4, "", "");
            });
            //点击价格
            holder.ll_price.setOnClickListener((v) -> {
                itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 5, "", "");
            });
            //点击查看详情
            holder.tv_look_detail.setOnClickListener((v) -> {
                itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 6, "", "");
            });

            //点击查看我的专属价
            holder.tv_yj_title.setOnClickListener((v) -> {
                itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 8, "", "");
            });

        }


    }

    /**
     * Fills the price block from one unit's own price, standard price and unit name. The owner
     * sees the standard price alone; other viewers get a layout chosen by whether an activity is
     * shown and by promotion_type, and an own price below the standard one always shows both
     * prices with titles. Seckill and ladder prices, when present, replace the pair entirely. Both
     * price strings must parse as doubles; onBindViewHolder turns empty ones into "0".
     */
    @SuppressLint("SetTextI18n")
    private void showPrice(ViewHolder holder, GoodsMallItemBean data, String price, String standard_price, String unit) {
        // Hides the gift label that onBindViewHolder may have just shown; only the buy-gift branch
        // of an active promotion shows it again here.
        holder.tv_gift.setVisibility(View.GONE);
        LogUtils.d(TAG, "-------------------getName:" + data.getName());
        LogUtils.d(TAG, "-------------------unitName:" + unit);
        LogUtils.d(TAG, "-------------------price:" + price);
        LogUtils.d(TAG, "-------------------standard_price:" + standard_price);
        LogUtils.d(TAG, "-------------------getIsShowActivity:" + data.getIsShowActivity());
        LogUtils.d(TAG, "-------------------getMiaosha_price:" + data.getMiaosha_price());
        LogUtils.d(TAG, "-------------------getLadder_price:" + data.getLadder_price());
        LogUtils.d(TAG, "-------------------getShopping_id:" + data.getShopping_id());

        // Clears any strike-through left on recycled price views; setting the flags to 0 also
        // clears anti-aliasing until a discount branch sets both flags again.
        holder.tv_zsj_price.getPaint().setFlags(0);
        holder.tv_yj_price.getPaint().setFlags(0);
        // The owner viewing their own goods always gets the standard price alone with no titles,
        // whatever the promotion.
        if (TextUtils.equals(other_owner_id, SpUtil.getString(context, "owner_id"))) { //如果是自己隐藏折扣价直接显示标准形式
            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));//标准价
            // The cart badge shows the count directly followed by the unit name, for example 3 and
            // box give 3box with no space.
            holder.goods_count.setText(data.getCommodityNum() + unit);//购物车
            holder.tv_zsj_unit.setText("/" + unit);//专属价单位
            holder.tv_yj_unit.setText("/" + unit);//原价单位
            holder.tv_zsj_title.setVisibility(View.GONE);
            holder.tv_yj_title.setVisibility(View.GONE);
            holder.tv_yj_price.setVisibility(View.GONE);
            holder.tv_yj_unit.setVisibility(View.GONE);
        } else {
            // getIsShowActivity is a separate flag from the is_promotion string that
            // onBindViewHolder checks for the activity line.
            if (data.getIsShowActivity()) {//有活动
                switch (data.getPromotion_type()) {
                    case "1": //买赠
                        // Each promotion case starts from size 16 for the exclusive figure and 14
                        // for the original one, because recycled rows may carry other sizes from
                        // an earlier bind.
                        holder.tv_zsj_price.setTextSize(16);
                        holder.tv_yj_price.setTextSize(14);
                        //赠送数量显示
                        if (StringUtils.isNoEmptyPrice(data.getGift_num())) {
                            holder.tv_gift.setVisibility(View.VISIBLE);
                            holder.tv_gift.setText("赠" + data.getGift_num());
                        }
                        holder.goods_count.setText(data.getCommodityNum() + unit);//加入购物车
                        holder.tv_zsj_unit.setText("/" + unit);//专属价
                        holder.tv_yj_unit.setText("/" + unit);//原价
                        if (StringUtils.isNoEmptyPrice(price)) {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));//专属价
                            holder.tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));//原价
                            // DoubleUtil.subtract returns the difference as a string; a negative
                            // result means the own price is below the standard one, for example 8
                            // and 10 give -2 and the two-price layout.
                            if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {//折扣
                                holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                holder.tv_yj_title.setVisibility(View.VISIBLE);
                                holder.tv_yj_price.setVisibility(View.VISIBLE);
                                holder.tv_yj_unit.setVisibility(View.VISIBLE);
                                holder.tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                                holder.tv_yj_price.invalidate();
                                holder.tv_zsj_price.setTextSize(14);
                                holder.tv_yj_price.setTextSize(16);
                            } else { //标准形式
                                holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                holder.tv_yj_title.setVisibility(View.GONE);
                                holder.tv_yj_price.setVisibility(View.GONE);
                                holder.tv_yj_unit.setVisibility(View.GONE);
                            }
                        } else {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));//标准价
                            holder.tv_zsj_title.setVisibility(View.GONE);
                            holder.tv_yj_title.setVisibility(View.GONE);
                            holder.tv_yj_price.setVisibility(View.GONE);
                            holder.tv_yj_unit.setVisibility(View.GONE);
                        }
                        break;
                    case "2": //秒杀
                        holder.tv_zsj_price.setTextSize(16);
                        holder.tv_yj_price.setTextSize(14);
                        holder.goods_count.setText(data.getCommodityNum() + unit);//加入购物车
                        holder.tv_zsj_unit.setText("/" + unit);//专属价
                        holder.tv_yj_unit.setText("/" + unit);//原价
                        // A non-empty seckill price replaces both prices and is shown alone
                        // without titles; only when it is empty does the own-versus-standard
                        // comparison apply.
                        if (!TextUtils.isEmpty(data.getMiaosha_price())) {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(data.getMiaosha_price())));//秒杀价
                            holder.tv_zsj_title.setVisibility(View.GONE);
                            holder.tv_yj_title.setVisibility(View.GONE);
                            holder.tv_yj_price.setVisibility(View.GONE);
                            holder.tv_yj_unit.setVisibility(View.GONE);
                        } else {
                            if (StringUtils.isNoEmptyPrice(price)) {
                                holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));//专属价
                                holder.tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));//原价
                                if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {//折扣
                                    holder.tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                                    holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_price.setVisibility(View.VISIBLE);
                                    holder.tv_yj_unit.setVisibility(View.VISIBLE);
                                    holder.tv_zsj_price.setTextSize(16);
                                    holder.tv_yj_price.setTextSize(14);
                                } else { //标准形式
                                    holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_title.setVisibility(View.GONE);
                                    holder.tv_yj_price.setVisibility(View.GONE);
                                    holder.tv_yj_unit.setVisibility(View.GONE);
                                }
                            } else {
                                holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));//标准价
                                holder.tv_zsj_title.setVisibility(View.GONE);
                                holder.tv_yj_title.setVisibility(View.GONE);
                                holder.tv_yj_price.setVisibility(View.GONE);
                                holder.tv_yj_unit.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case "3":
                        holder.tv_zsj_price.setTextSize(16);
                        holder.tv_yj_price.setTextSize(14);
                        holder.goods_count.setText(data.getCommodityNum() + unit);//加入购物车
                        holder.tv_zsj_unit.setText("/" + unit);//专属价
                        holder.tv_yj_unit.setText("/" + unit);//原价
                        // Same pattern with the ladder price; this case keeps the 16 and 14 sizes
                        // set above even in the two-price layout.
                        if (!TextUtils.isEmpty(data.getLadder_price())) {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(data.getLadder_price())));//阶梯价
                            holder.tv_zsj_title.setVisibility(View.GONE);
                            holder.tv_yj_title.setVisibility(View.GONE);
                            holder.tv_yj_price.setVisibility(View.GONE);
                            holder.tv_yj_unit.setVisibility(View.GONE);
                        } else {
                            if (StringUtils.isNoEmptyPrice(price)) {
                                holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));//专属价
                                holder.tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));//原价
                                if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {//折扣
                                    holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_price.setVisibility(View.VISIBLE);
                                    holder.tv_yj_unit.setVisibility(View.VISIBLE);
                                    holder.tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                                } else { //标准形式
                                    holder.tv_zsj_title.setVisibility(View.VISIBLE);
                                    holder.tv_yj_title.setVisibility(View.GONE);
                                    holder.tv_yj_price.setVisibility(View.GONE);
                                    holder.tv_yj_unit.setVisibility(View.GONE);
                                }
                            } else {
                                holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));//标准价
                                holder.tv_zsj_title.setVisibility(View.GONE);
                                holder.tv_yj_title.setVisibility(View.GONE);
                                holder.tv_yj_price.setVisibility(View.GONE);
                                holder.tv_yj_unit.setVisibility(View.GONE);
                            }
                        }
                        break;
                    default:
                        // Other promotion types render the same way as the no-activity path: the
                        // own price if it is real, otherwise the standard one.
                        if (StringUtils.isNoEmptyPrice(price)) {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));//专属价
                        } else {
                            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));//标准价
                        }
                        holder.goods_count.setText(data.getCommodityNum() + unit);//购物车
                        holder.tv_zsj_unit.setText("/" + unit);//专属价单位
                        holder.tv_yj_unit.setText("/" + unit);//原价单位
                        // A missing own price ("", turned into "0" by onBindViewHolder, or "-1")
                        // takes this path and shows the standard price alone.
                        if (!StringUtils.isNoEmptyPrice(price)) { //标准形式
                            holder.tv_zsj_title.setVisibility(View.GONE);
                            holder.tv_yj_title.setVisibility(View.GONE);
                            holder.tv_yj_price.setVisibility(View.GONE);
                            holder.tv_yj_unit.setVisibility(View.GONE);
                        } else if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {//折扣
                            holder.tv_zsj_title.setVisibility(View.VISIBLE);
                            holder.tv_yj_title.setVisibility(View.VISIBLE);
                            holder.tv_yj_price.setVisibility(View.VISIBLE);
                            holder.tv_yj_unit.setVisibility(View.VISIBLE);
                            holder.tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                            holder.tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                        } else { //标准形式
                            holder.tv_zsj_title.setVisibility(View.GONE);
                            holder.tv_yj_title.setVisibility(View.GONE);
                            holder.tv_yj_price.setVisibility(View.GONE);
                            holder.tv_yj_unit.setVisibility(View.GONE);
                        }
                        break;
                }
            } else { //无活动
                // Without an activity, a real own price is preferred over the standard price for
                // the main figure.
                if (StringUtils.isNoEmptyPrice(price)) {
                    holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));//专属价
                } else {
                    holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));//标准价
                }
                holder.goods_count.setText(data.getCommodityNum() + unit);//购物车
                holder.tv_zsj_unit.setText("/" + unit);//专属价单位
                holder.tv_yj_unit.setText("/" + unit);//原价单位
                if (!StringUtils.isNoEmptyPrice(price)) { //标准形式
                    holder.tv_zsj_title.setVisibility(View.GONE);
                    holder.tv_yj_title.setVisibility(View.GONE);
                    holder.tv_yj_price.setVisibility(View.GONE);
                    holder.tv_yj_unit.setVisibility(View.GONE);
                } else if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {//折扣
                    holder.tv_zsj_title.setVisibility(View.VISIBLE);
                    holder.tv_yj_title.setVisibility(View.VISIBLE);
                    holder.tv_yj_price.setVisibility(View.VISIBLE);
                    holder.tv_yj_unit.setVisibility(View.VISIBLE);
                    holder.tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    holder.tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                } else { //标准形式
                    holder.tv_zsj_title.setVisibility(View.GONE);
                    holder.tv_yj_title.setVisibility(View.GONE);
                    holder.tv_yj_price.setVisibility(View.GONE);
                    holder.tv_yj_unit.setVisibility(View.GONE);
                }
            }
        }
    }

    //判断价格数据存在是否合理
    public static boolean isNoEmptyPrice(String string) {
        // Exact text comparison: "", "-1", "0" and "0.00" count as no price, while "0.0" or " 0"
        // would count as a price. The argument must be non-null; onBindViewHolder only passes
        // values it has already checked with isEmpty.
        return !string.isEmpty() && !string.equals("-1") && !string.equals("0") && !string.equals("0.00");
    }


    /**
     * Applies a change reported for one row: type 1 sets the collect flag, type 2 sets the shield
     * flag, and any other type changes nothing and does not refresh. Out-of-range positions leave
     * the data alone but still trigger the full refresh.
     */
    public void updateItem(int position, int updateType, String value) {
        switch (updateType) {
            case 1: //是否取消收藏
                if (position >= 0 && position < mData.size()) {
                    // The collect flag is only kept when photo_owner_sid is set, the same
                    // condition under which onBindViewHolder reads is_collect; "1" stores "1" and
                    // any other value stores "0".
                    if (!TextUtils.isEmpty(photo_owner_sid)) {
                        if ("1".equals(value)) {
                            mData.get(position).setIs_collect("1");
                        } else {
                            mData.get(position).setIs_collect("0");
                        }
                    }
                }
                notifyDataSetChanged();
                break;
            case 2://是否屏蔽商品
                if (position >= 0 && position < mData.size()) {
                    // The bean is not taken out of mData; only its photo_shield flag changes
                    // before the row notifications.
                    if ("1".equals(value)) {
                        mData.get(position).setPhoto_shield("1");
                        notifyItemRemoved(position);
                    } else {
                        mData.get(position).setPhoto_shield("0");
                    }
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Handlers are attached only in onBindViewHolder, so rows bound before this call get them on
     * their next bind.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so RecyclerView asks for no positions in that state.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up every child view once when a row is inflated, so binds only set content. The casts
     * must match the view types in item_goods_mall_list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        LinearLayout ll_name;
        RoundImageView iv_head;
        ImageView iv_head_sign;
        ImageView iv_collect;
        TextView tv_name;
        TextView goods_count;//加入购物车
        TextView tv_gift;
        TextView tv_zsj_title;//专属价 标题
        TextView tv_zsj_price;//专属价
        TextView tv_yj_title;//原价 标题
        TextView tv_yj_price;//原价
        LinearLayout ll_price;//价格
        TextView tv_activity;//活动
        ImageView iv_activity;//活动
        TextView tv_look_detail;//查看详情
        TextView tv_collect;//活动有无更新
        TextView tv_zsj_unit;//专属价单位
        TextView tv_yj_unit;//原价单位
        RelativeLayout rl_goods_count;//加入购物车

        public ViewHolder(View view) {
            super(view);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            ll_name = (LinearLayout) view.findViewById(R.id.ll_name);
            iv_head = (RoundImageView) view.findViewById(R.id.iv_head);
            iv_head_sign = (ImageView) view.findViewById(R.id.iv_head_sign);
            iv_collect = (ImageView) view.findViewById(R.id.iv_collect);
            tv_name = (TextView) view.findViewById(R.id.tv_name);

            goods_count = (TextView) view.findViewById(R.id.goods_count);//加入购物车
            tv_gift = (TextView) view.findViewById(R.id.tv_gift);
            tv_zsj_title = (TextView) view.findViewById(R.id.tv_zsj_title);//专属价 标题
            tv_zsj_price = (TextView) view.findViewById(R.id.tv_zsj_price);//专属价
            tv_yj_title = (TextView) view.findViewById(R.id.tv_yj_title);//原价 标题
            tv_yj_price = (TextView) view.findViewById(R.id.tv_yj_price);//原价
            ll_price = (LinearLayout) view.findViewById(R.id.ll_price);//价格
            tv_activity = (TextView) view.findViewById(R.id.tv_activity);//活动
            iv_activity = (ImageView) view.findViewById(R.id.iv_activity);//活动
            tv_look_detail = (TextView) view.findViewById(R.id.tv_look_detail);//查看详情
            tv_collect = (TextView) view.findViewById(R.id.tv_collect);//活动有无更新
            tv_zsj_unit = (TextView) view.findViewById(R.id.tv_zsj_unit);//专属价单位
            tv_yj_unit = (TextView) view.findViewById(R.id.tv_yj_unit);//原价单位
            rl_goods_count = (RelativeLayout) view.findViewById(R.id.rl_goods_count);//加入购物车
        }
    }

    public interface OnItemClickListener {
        void right(String content);
    }


    public interface ItemCommonClickListener {
        /**
         * Receives every row tap; type tells which view was tapped, and postion is the adapter
         * position stored on the row when it was last bound.
         */
        void onItemClickListener(View v, int postion, int type, String name, String id);
    }
}
