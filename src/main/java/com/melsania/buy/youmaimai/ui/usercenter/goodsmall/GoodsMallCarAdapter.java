/*
 * Lists goods rows in a RecyclerView, each filled from one ShopCartListBean.DatasBean, with name
 * styling, unit names, price text and promotion notice chosen from the item's string flags. Each
 * click area reports through one ItemCommonClickListener with a numeric type code and the position
 * stored on the row when it was bound. setData replaces the list and the three owner/friend
 * strings together, and updateItem changes one item's collect flag in place and then redraws. The
 * listener must be set before rows are bound, because binding attaches click handlers only when a
 * listener is present.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.ShopCartListBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.List;

public class GoodsMallCarAdapter extends RecyclerView.Adapter<GoodsMallCarAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero and binding does nothing.
     */
    private List<ShopCartListBean.DatasBean> mData;
    private LayoutInflater mInflater;
    private static final String TAG = "GoodsMallCarAdapter";
    /**
     * photo_owner_sid must be non-empty for updateItem to change an item; is_friend is only
     * written to the debug log.
     */
    private String photo_owner_sid = "";
    private String other_owner_id = "";
    private String is_friend = "";
    private final Context context;
    private ItemCommonClickListener itemCommonClickListener;

    public List<ShopCartListBean.DatasBean> getmData() {
        return mData;
    }

    public GoodsMallCarAdapter(Context context, List<ShopCartListBean.DatasBean> mData, String photo_owner_sid, String other_owner_id, String is_friend) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.photo_owner_sid = photo_owner_sid;
        this.other_owner_id = other_owner_id;
        this.is_friend = is_friend;

    }

    /**
     * Replaces the list reference itself, without copying it, and redraws every row.
     */
    public void setData(List<ShopCartListBean.DatasBean> mData, String photo_owner_sid, String other_owner_id, String is_friend) {
        this.mData = mData;
        this.photo_owner_sid = photo_owner_sid;
        this.other_owner_id = other_owner_id;
        this.is_friend = is_friend;
        notifyDataSetChanged();

    }

    // 填充 item layout 内容
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_mall_car, parent, false);
        // 使用 view 构建 ViewHolder 实例，并返回该 ViewHolder
        return new ViewHolder(view);
    }

    //绑定数据
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mData != null) {
            // The position is stored on the row so each click handler reads the position from the
            // row's latest bind at click time, not one fixed when the handler was made.
            holder.itemView.setTag(position);
            ShopCartListBean.DatasBean data = mData.get(position);
            String ifcm = data.getIfcm();
            // getIfcm must not be null. "1" and "2" each style the name in red through a
            // StringUtils span helper, and any other value shows plain text.
            if (ifcm.equals("1")){
                StringUtils.addSzSpan(data.getName(), "#ff0000", holder.tv_name);
            }else if(ifcm.equals("2")){
                StringUtils.addCmSpan(data.getName(), "#ff0000", holder.tv_name);
            }else {
                holder.tv_name.setText(data.getName());
            }
            String goods_img = data.getGoods_img();
            // Addresses starting with "http", https included, load as given; any other value, null
            // included, is appended to the image host's base address. Failed loads show the
            // no-goods image.
            if (goods_img != null && goods_img.startsWith("http")) {
                Glide.with(context).load(goods_img).centerCrop().error(R.mipmap.ic_no_goods).into(holder.iv_head);
            } else {
                Glide.with(context).load("https://img.shop.example/" + goods_img).centerCrop().error(R.mipmap.ic_no_goods)
                        .into(holder.iv_head);
            }

            String tag_url_two = data.getTag_url_two();
            // INVISIBLE rather than GONE keeps the badge's space in the layout when there is no
            // tag image.
            if (tag_url_two != null){
                holder.iv_head_sign.setVisibility(View.VISIBLE);
                GlideUtils.loadImageViewStr(context, tag_url_two, holder.iv_head_sign);
            }else {
                holder.iv_head_sign.setVisibility(View.INVISIBLE);
            }
            if ("1".equals(data.getIs_collect())) {
                holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
            } else {
                holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
            }

            LogUtils.d(TAG, "---------data.getCommodityNum(): " + data.getGoods_num());
            LogUtils.d(TAG, "---------data.getPack_goods_num(): " + data.getPack_goods_num());

            // getGoods_num must parse as an integer or parseInt throws. A count above zero gets
            // white text on orange; zero or below gets orange text on light blue.
            if (Integer.parseInt(data.getGoods_num()) > 0) {
                holder.goods_count.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.goods_count.setBackgroundResource(R.drawable.shape_corner_orange_full);
            } else {
                holder.goods_count.setTextColor(ContextCompat.getColor(context, R.color.orange));
                holder.goods_count.setBackgroundResource(R.drawable.shape_corner_light_blue_full);
            }

            // Rows are recycled, so the gift label is hidden here first, and only promotion type
            // "1" below shows it again.
            holder.tv_gift.setVisibility(View.GONE);

            // When ifcm is "2" the unit names come from the pack_ fields, otherwise from the plain
            // unit fields. Big or small is chosen by whether goods_unit equals the big unit.
            // Example: goods_num "3", goods_unit equal to big_unit and big_unit_name "X" gives
            // "3X".
            if (data.getIfcm().equals("2")) {
                if (TextUtils.equals(data.getGoods_unit(), data.getPack_big_unit())) {
                    holder.goods_count.setText(data.getGoods_num() + data.getPack_big_unit_name());
                    holder.tv_gift.setText(data.getPack_goods_num() + data.getPack_big_unit_name());

                } else {
                    holder.goods_count.setText(data.getGoods_num() + data.getPack_small_unit_name());
                    holder.tv_gift.setText(data.getPack_goods_num() + data.getPack_small_unit_name());
                }
            } else {
                if (TextUtils.equals(data.getGoods_unit(), data.getBig_unit())) {
                    holder.goods_count.setText(data.getGoods_num() + data.getBig_unit_name());
                    holder.tv_gift.setText(data.getPack_goods_num() + data.getBig_unit_name());

                } else {
                    holder.goods_count.setText(data.getGoods_num() + data.getSmall_unit_name());
                    holder.tv_gift.setText(data.getPack_goods_num() + data.getSmall_unit_name());
                }
            }

            // Only the first price pair is ever shown; the second pair is hidden on every bind.
            holder.tv_zsj_title.setVisibility(View.VISIBLE);
            holder.tv_zsj_price.setVisibility(View.VISIBLE);
            holder.tv_yj_title.setVisibility(View.GONE);
            holder.tv_yj_price.setVisibility(View.GONE);
            holder.tv_zsj_title.setText("购买价：");
            // getPrice must parse as a double. The value is formatted by MathUtils.DFsubZero and
            // prefixed with the ¥ sign.
            holder.tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(data.getPrice())));

            LogUtils.d(TAG, "-------------------is_friend:" + is_friend);
            LogUtils.d(TAG, "-------------------data.getIs_promotion():" + data.getIs_promotion());

            //活动商品提醒
            if ("1".equals(data.getIs_promotion())) {
                holder.iv_activity.setVisibility(View.VISIBLE);
                // getPromotion_type must be non-null for the string switch. Types "1" to "3" show
                // a red notice with an icon; any other value falls back to the grey spec text with
                // the icon hidden.
                switch (data.getPromotion_type()) {
                    case "1":
                        holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                        holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_maizeng);
                        holder.tv_activity.setText("多买多送，活动进⾏中！");
                        // When StringUtils.isNoEmptyPrice accepts gift_num, type "1" also shows
                        // the gift count, replacing the unit text set above.
                        if (StringUtils.isNoEmptyPrice(data.getGift_num())) {
                            holder.tv_gift.setVisibility(View.VISIBLE);
                            holder.tv_gift.setText("赠" + data.getGift_num());
                        }
                        break;
                    case "2":
                        holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                        holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_miaosha);
                        holder.tv_activity.setText("秒杀特价，活动进⾏中！");
                        break;
                    case "3":
                        holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                        holder.iv_activity.setImageResource(R.mipmap.ic_goodsmall_youhui);
                        holder.tv_activity.setText("量⼤优惠，活动进⾏中！");
                        break;
                    default:
                        holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                        holder.iv_activity.setVisibility(View.GONE);
                        holder.tv_activity.setText(data.getSpec());
                        break;
                }
                // When is_change is "1", an update notice and a details link replace the collect
                // icon; otherwise the icon returns. Both branches set all three views because
                // recycled rows keep their old visibility.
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
                    holder.tv_collect.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                }
            } else {
                // Non-promotion rows get the same grey spec styling as an unknown promotion type
                // and always show the collect icon.
                holder.tv_activity.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                holder.iv_activity.setVisibility(View.GONE);
                holder.tv_activity.setText(data.getSpec());
                holder.tv_collect.setVisibility(View.GONE);
                holder.tv_look_detail.setVisibility(View.GONE);
                holder.iv_collect.setVisibility(View.VISIBLE);
            }
            //条目点击
            if (itemCommonClickListener != null) {
                // Handlers are attached only when a listener is already set, so rows bound before
                // setOnItemClickListener stay unclickable until they are bound again. Type codes:
                // 0 row, 1 collect icon, 3 image, 4 count, 5 price area, 6 delete. The two string
                // arguments are always empty here.
                holder.ll_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "", ""));
                //收藏点击
                holder.iv_collect.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 1, "", ""));
                //头像点击进⼊商品详情
                holder.iv_head.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 3, "", ""));
                //购物⻋单位变化
                holder.goods_count.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 4, "", ""));
                //购物⻋价格变化
                holder.ll_price.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 5, "", ""));
                //删除
                holder.btn_delete.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 6, "", ""));
            }

        }
    }

    /**
     * Returns false for "", "-1", "0" and "0.00" and true for anything else, so "0.0" counts as a
     * price. A null argument throws.
     */
    public static boolean isNoEmptyPrice(String s) {
        return !s.isEmpty() && !s.equals("-1") && !s.equals("0") && !s.equals("0.00");
    }


    //----------根据位置更新某项数据--------------
    public void updateItem(int position, int type, String is_collect) {
        // Only type 1 is handled. The collect flag becomes "1" when is_collect is "1" and "0" for
        // any other value, null included. An out-of-range position or an empty photo_owner_sid
        // leaves the data untouched, but every row is still redrawn.
        switch (type) {
            case 1: //收藏

                if (position >= 0 && position < mData.size() && !TextUtils.isEmpty(photo_owner_sid)) {
                    if ("1".equals(is_collect)) {
                        mData.get(position).setIs_collect("1");
                    } else {
                        mData.get(position).setIs_collect("0");
                    }
                }
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    /**
     * 上下文操作点击接口协议
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface OnItemClickListener {
        void right(String value);
    }

    /**
     * One callback serves every row click; callers branch on the type code passed from
     * onBindViewHolder.
     */
    public interface ItemCommonClickListener {
        /**
         * item点击
         */
        void onItemClickListener(View v, int position, int type, String goodSum, String goodChoice);

    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_item;
        //头像
        RoundImageView iv_head;
        //收藏
        ImageView iv_collect;
        ImageView iv_head_sign;
        //活动图标
        ImageView iv_activity;
        //名称
        TextView tv_name;
        //活动更新提示
        TextView tv_collect;
        //名称容器
        LinearLayout ll_name;
        //数量
        TextView goods_count;
        //价格容器
        LinearLayout ll_price;
        //赠品
        TextView tv_gift;
        //一级价格
        TextView tv_zsj_title;
        TextView tv_zsj_price;
        //二级价格
        TextView tv_yj_title;
        TextView tv_yj_price;
        //活动信息
        TextView tv_activity;
        //查看活动
        TextView tv_look_detail;
        //删除
        Button btn_delete;


        /**
         * Looks up each child view once when the holder is created, so binding only reads fields.
         */
        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            ll_name = view.findViewById(R.id.ll_name);
            iv_head = view.findViewById(R.id.iv_head);
            iv_head_sign = view.findViewById(R.id.iv_head_sign);
            iv_collect = view.findViewById(R.id.iv_collect);
            tv_name = view.findViewById(R.id.tv_name);
            goods_count = view.findViewById(R.id.goods_count);
            tv_gift = view.findViewById(R.id.tv_gift);
            tv_zsj_title = view.findViewById(R.id.tv_zsj_title);
            tv_zsj_price = view.findViewById(R.id.tv_zsj_price);
            tv_yj_title = view.findViewById(R.id.tv_yj_title);
            tv_yj_price = view.findViewById(R.id.tv_yj_price);
            ll_price = view.findViewById(R.id.ll_price);
            btn_delete = view.findViewById(R.id.btn_delete);
            tv_activity = view.findViewById(R.id.tv_activity);
            iv_activity = view.findViewById(R.id.iv_activity);
            tv_look_detail = view.findViewById(R.id.tv_look_detail);
            tv_collect = view.findViewById(R.id.tv_collect);
        }
    }



}
