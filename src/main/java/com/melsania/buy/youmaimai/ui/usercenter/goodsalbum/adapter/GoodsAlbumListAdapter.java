/*
 * Binds a list of goods album beans into rows of item_goods_album_list inside a RecyclerView. Each
 * row is drawn in one of two modes: a non-empty photo_owner_sid gives the friend-album layout, and
 * an empty one gives the own-album layout. The own-album layout can switch to a shopping-list
 * bottom bar that shows price and unit. The flags is_collect, is_shoping and is_main are
 * adapter-wide and apply to every row, so each setter that changes them rebinds the whole list.
 * All taps go to one ItemCommonClickListener with an integer type code, and updateItem writes the
 * caller's result back into the beans before rebinding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumItemBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.List;

public class GoodsAlbumListAdapter extends RecyclerView.Adapter<GoodsAlbumListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<GoodsAlbumItemBean> mData;
    private ItemCommonClickListener itemCommonClickListener;
    private final Context context;
    /**
     * Selects the row mode: empty or null means the own album, and any other value means a
     * friend's album. updateItem case 1 reads it too.
     */
    private String photo_owner_sid;
    /**
     * Compared with the literal "is_collect". When they match, every row shows the collected icon
     * whatever its bean says.
     */
    private String is_collect;
    /**
     * "1" switches own-album rows to the shopping bottom bar and shows the price and unit. It
     * defaults to "0" so a new adapter starts with the album bottom bar.
     */
    private String is_shoping = "0";
    /**
     * "1" also selects the shopping bottom bar, but makes the ll_hide entry invisible. It defaults
     * to "0".
     */
    private String is_main = "0";

    public GoodsAlbumListAdapter(Context context, List<GoodsAlbumItemBean> mData,String photo_owner_sid,String is_collect) {
        this.mInflater = LayoutInflater.from(context);
        // The list reference is stored as given, so later changes the caller makes to it only show
        // once something calls a notify method.
        this.mData = mData;
        this.context = context;
        this.photo_owner_sid = photo_owner_sid;
        this.is_collect = is_collect;
    }

    /*
    是否 已 加到 购物车中
     */
    public void setIs_shoping(String is_shoping) {
        this.is_shoping = is_shoping;
        // The flag is read by every row, so every row is rebound rather than a single item.
        notifyDataSetChanged();
    }

    /*
    是否 是我的常用商品
     */
    public void setIs_main(String is_main) {
        this.is_main = is_main;
        notifyDataSetChanged();
    }

    public List<GoodsAlbumItemBean> getmData() {
        // Returns the same list the adapter binds from. Changes made through it need a notify call
        // before they appear.
        return mData;
    }

    public void setData(List<GoodsAlbumItemBean> mData,String photo_owner_sid,String is_collect) {
        this.mData = mData;
        this.photo_owner_sid = photo_owner_sid;
        this.is_collect = is_collect;
        // The list, mode and collect flag are replaced together because onBindViewHolder reads all
        // three for every row.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        //加载布局为一个视图
        view = mInflater.inflate(R.layout.item_goods_album_list, parent, false);
        // Each inflated row looks up its child views once in the ViewHolder constructor. Binds
        // then reuse those references.
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if (mData != null) {
            // The position is stored on the row so the click lambdas can read it when the tap
            // happens. Recycled holders get a new tag on every bind.
            holder.itemView.setTag(position);
            GoodsAlbumItemBean data = mData.get(position);
            holder.tv_name.setText(data.getName());
            holder.tv_erp.setText("货号："+data.getErp_id());
            holder.tv_spec.setText("规格：" + data.getSpec());
            String is_promotion = data.getIs_promotion();//是否促销 (1:是 0：否)
            // A null or "0" promotion flag hides the activity strip, and any other value shows it.
            // Example: "1" with type "2" shows the flash-sale icon and its label.
            if (is_promotion == null || is_promotion.equals("0")) {
                holder.ll_activity.setVisibility(View.GONE);
            } else {
                String promotion_type = data.getPromotion_type();//活动类型
                holder.ll_activity.setVisibility(View.VISIBLE);
                if (promotion_type.equals("0")) {
                    // Type "0" uses the same icon as type "1" but clears the label text.
                    holder.activity_type_img.setImageResource(R.mipmap.ic_type_maizeng);
                    holder.activity_type_tv.setText("");
                } else if (promotion_type.equals("1")) {
                    holder.activity_type_tv.setText("多买多送!");
                    holder.activity_type_img.setImageResource(R.mipmap.ic_type_maizeng);
                } else if (promotion_type.equals("2")) {
                    holder.activity_type_tv.setText("秒杀特价!");
                    holder.activity_type_img.setImageResource(R.mipmap.ic_type_miaosha);
                } else if (promotion_type.equals("3")) {
                    holder.activity_type_tv.setText("量大优惠!");
                    holder.activity_type_img.setImageResource(R.mipmap.ic_type_youhui);
                }
            }

            String goods_img = data.getGoods_img();
            // An address that already starts with "http" is loaded as is. Otherwise it is appended
            // to a fixed base address, so "a/b.jpg" becomes that base plus "a/b.jpg". Both
            // branches use the same placeholder and error image, and dontAnimate turns off Glide's
            // fade-in.
            if (goods_img.startsWith("http")) {
                Glide.with(context).load(goods_img).centerCrop().
                        error(R.mipmap.ic_no_goods).placeholder(R.mipmap.ic_no_goods).dontAnimate().into(holder.iv_head);
            } else {
                Glide.with(context).load("https://img.example/"+goods_img).centerCrop().
                        error(R.mipmap.ic_no_goods).placeholder(R.mipmap.ic_no_goods).dontAnimate().into(holder.iv_head);            }

            String tag_url_two = data.getTag_url_two();
            // Only null hides the corner tag, so an empty string still shows it. INVISIBLE keeps
            // the tag's space in the layout.
            if (tag_url_two != null) {
                holder.iv_head_sign.setVisibility(View.VISIBLE);
                GlideUtils.loadImageViewStr(context, tag_url_two, holder.iv_head_sign);
            } else {
                holder.iv_head_sign.setVisibility(View.INVISIBLE);
            }


            if(!TextUtils.isEmpty(photo_owner_sid)){ //好友相册
                // Friend mode hides the hide/show and warehouse controls and shows the send entry.
                // The price text is cleared because this holder may last have shown a price in
                // shopping mode.
                holder.ll_hide_show.setVisibility(View.GONE);
                holder.ll_send_im.setVisibility(View.VISIBLE);
                holder.tv_collect.setVisibility(View.INVISIBLE);
                holder.iv_warehouse.setVisibility(View.GONE);
                holder.goods_price_tv.setVisibility(View.GONE);
                holder.goods_price_tv.setText("");
                // The adapter-wide collect mode overrides the bean. Otherwise only a bean
                // is_collect of "1" counts as collected.
                if ("is_collect".equals(is_collect)) {
                    holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    holder.shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect);

                } else {
                    if ("1".equals(data.getIs_collect())) {
                        holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                        holder.shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect);
                    } else {
                        holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                        holder.shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    }
                }


            }else{
                // Own-album mode. The price starts hidden here and is shown again further down
                // only when is_shoping is "1".
                holder.ll_hide_show.setVisibility(View.VISIBLE);
                holder.ll_send_im.setVisibility(View.GONE);
                holder.iv_warehouse.setVisibility(View.VISIBLE);
                holder.goods_price_tv.setVisibility(View.GONE);
                // A photo_shield of "1" marks the goods as hidden, so the row offers the "cancel
                // hide" label and icon. Any other value offers "hide goods".
                if ("1".equals(data.getPhoto_shield())) {
                    holder.iv_hide_show.setImageResource(R.mipmap.ic_goodalbum_hide);
                    holder.tv_hide_show.setText("取消隐藏");
                    holder.shop_hide_img.setImageResource(R.mipmap.ic_goodalbum_hide);
                } else {
                    holder.iv_hide_show.setImageResource(R.mipmap.ic_goodalbum_show);
                    holder.tv_hide_show.setText("隐藏商品");
                    holder.shop_hide_img.setImageResource(R.mipmap.ic_goodalbum_show);
                }
                SpannableStringBuilder style = new SpannableStringBuilder(data.getCollect_num()+" 好友收藏");
                // The grey span covers the last four characters, the label after the space.
                // Example: a count of "12" gives "12 好友收藏" with length 7, so characters 3 to 7 are
                // grey and the number keeps the default colour.
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), style.length()-4, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_collect.setText(style);
                holder.shop_collect_tv.setText(data.getCollect_num());
                if ("is_collect".equals(is_collect)) {
                    // In collect mode the count text is hidden and every row shows the collected
                    // icon.
                    holder.tv_collect.setVisibility(View.INVISIBLE);
                    holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    holder.shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect);

                } else {
                    holder.tv_collect.setVisibility(View.VISIBLE);
                    // An empty or "0" count shows the not-collected icon, and any other string
                    // shows the collected one.
                    if("".equals(data.getCollect_num()) || "0".equals(data.getCollect_num())){
                        holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                        holder.shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    }else{
                        holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                        holder.shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect);
                    }
                }

                //清单里的商品
                if("1".equals(is_shoping) || "1".equals(is_main)){
                    holder.rl_bottom_album.setVisibility(View.GONE);
                    holder.ll_bottom_shop.setVisibility(View.VISIBLE);
                    if("0".equals(is_main)){
                        holder.ll_hide.setVisibility(View.VISIBLE);
                    }else if("1".equals(is_main)){ //是常用商品，后面没有隐藏图标
                        // INVISIBLE keeps the space the hide entry would take, so the rest of the
                        // bar does not shift.
                        holder.ll_hide.setVisibility(View.INVISIBLE);
                    }
                    //清单里的商品才显示单位和价格
                    if("1".equals(is_shoping)){

                        // A value of 0 selects the small unit's price and name, and any other
                        // value selects the big unit's.
                        int showUnitType = data.getShowUnitType(); //显示使用的单位(0:小单位 其他:大单位)
                        holder.goods_price_tv.setVisibility(View.VISIBLE);
                        LogUtils.d("2222","----------------------showUnitType----: "+showUnitType);
                        if(showUnitType == 0){
                            LogUtils.d("2222","----------------------data.getSmall_standard_price()----: "+data.getSmall_standard_price());

                            // The price must be empty or numeric, because Double.parseDouble
                            // throws on any other text. Empty or zero is shown as "¥暂无" before the
                            // unit.
                            if(TextUtils.isEmpty(data.getSmall_standard_price()) || Double.parseDouble(data.getSmall_standard_price())==(0)){
                                String priceAndUnit = "¥暂无" + "/" + data.getSmall_unit_name();
                                SpannableStringBuilder builder = new SpannableStringBuilder(priceAndUnit);
                                int indexPrice2 = priceAndUnit.indexOf("/");
                                ForegroundColorSpan foreColor = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
                                // The blue span runs from the first "/" through the end of the
                                // unit name. Example: "¥暂无/箱" has "/" at index 3 and a
                                // one-character unit, so characters 3 to 5 cover "/箱".
                                builder.setSpan(foreColor, indexPrice2, indexPrice2+1+data.getSmall_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.goods_price_tv.setText(builder);
                            }else{
                                String priceAndUnit = "¥" + data.getSmall_standard_price() + "/" + data.getSmall_unit_name();
                                SpannableStringBuilder builder = new SpannableStringBuilder(priceAndUnit);
                                int indexPrice = priceAndUnit.indexOf("/");
                                ForegroundColorSpan foreColor = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
                                // Example: "¥12.5/箱" has "/" at index 5, so the span covers
                                // characters 5 to 7, which is "/箱". The price itself keeps the
                                // default colour.
                                builder.setSpan(foreColor, indexPrice, indexPrice+1+data.getSmall_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.goods_price_tv.setText(builder);
                            }

                        }else{
                            LogUtils.d("2222","----------------------data.getBig_standard_price()----: "+data.getBig_standard_price());
                            // This is the same rule for the big unit, using the big price and big
                            // unit name.
                            if(TextUtils.isEmpty(data.getBig_standard_price()) || Double.parseDouble(data.getBig_standard_price())==(0)){
                                String priceAndUnit = "¥暂无" + "/" + data.getBig_unit_name();
                                SpannableStringBuilder builder = new SpannableStringBuilder(priceAndUnit);
                                int indexPrice2 = priceAndUnit.indexOf("/");
                                ForegroundColorSpan foreColor = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
                                builder.setSpan(foreColor, indexPrice2, indexPrice2+1+data.getBig_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.goods_price_tv.setText(builder);
                            }else{
                                String priceAndUnit = "¥" + data.getBig_standard_price() + "/" + data.getBig_unit_name();
                                SpannableStringBuilder builder = new SpannableStringBuilder(priceAndUnit);
                                int indexPrice2 = priceAndUnit.indexOf("/");
                                ForegroundColorSpan foreColor = new ForegroundColorSpan(Color.parseColor("#3f99f6"));
                                // The span end adds 1 for the "/" itself plus the unit name's
                                // length, which reaches exactly the end of the string.
                                builder.setSpan(foreColor, indexPrice2, indexPrice2+1+data.getBig_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.goods_price_tv.setText(builder);
                            }

                        }

                    }
                }else{
                    // With neither flag set, the album bottom bar returns and the shopping bar is
                    // hidden. This also resets a recycled holder.
                    holder.rl_bottom_album.setVisibility(View.VISIBLE);
                    holder.ll_bottom_shop.setVisibility(View.GONE);
                }

            }


            // Handlers are attached during binding, so rows bound before a listener is set get
            // none until they are rebound. Type codes: 0 is the row, 1 the collect icon, 2 either
            // hide control, 3 the image, 4 the collect text or shop collect icon, 5 the send
            // entry, 6 the warehouse, 7 the spec, 8 the price, and 9 to 11 the three send buttons.
            if (itemCommonClickListener != null) {
                // The position is read from the tag at tap time, not captured at bind time, so a
                // recycled holder reports its current row.
                holder.ll_item.setOnClickListener(view -> itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(),0,"",""));
                holder.iv_collect.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),1,"",""));
                holder.ll_hide_show.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),2,"",""));
                holder.ll_hide.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),2,"",""));
                holder.iv_head.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),3,"",""));
                holder.tv_collect.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),4,"",""));
                holder.shop_collect_img.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),4,"",""));
                holder.ll_send_im.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),5,"",""));
                holder.iv_warehouse.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),6,"",""));
                holder.tv_spec.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),7,"",""));
                holder.goods_price_tv.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),8,"",""));
                holder.send_im.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),9,"",""));
                holder.send_wx.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),10,"",""));
                holder.send_moments.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(),11,"",""));
            }
        }
    }


    /*
    清单中删除逻辑反馈列表数据变更
     */
    public void updateItem(int pos, int types, String info) {
        // Only types 1 and 2 are handled, and any other type does nothing. For types 1 and 2, an
        // out-of-range pos leaves the beans untouched, but the list is still rebound.
        switch (types) {
            case 1:  //收藏
                if (pos >= 0 && pos < mData.size()) {
                    // Only friend mode without adapter-wide collect reads the bean's is_collect.
                    // Other modes take the icon from collect_num or from the flag, so the bean is
                    // left alone there.
                    if(!TextUtils.isEmpty(photo_owner_sid) && !"is_collect".equals(is_collect)){ //好友相册
                        if ("1".equals(info)) {
                            // An info of "1" marks the bean collected, and any other value marks
                            // it not collected.
                            mData.get(pos).setIs_collect("1");
                        } else {
                            mData.get(pos).setIs_collect("0");
                        }
                    }

                }
                notifyDataSetChanged();
                break;
            case 2://隐藏图片
                if (pos >= 0 && pos < mData.size()) { //商品隐藏了
                    // An info of "1" sets photo_shield to "1", and any other value sets "0". The
                    // full rebind that follows redraws the hide icon and label from that field.
                    if ("1".equals(info)) {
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


    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        // Rows already on screen pick up the new listener only when they are next bound.
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface ItemCommonClickListener {
        /**
         * position is the row's bound index and type is one of the codes set in onBindViewHolder.
         * This adapter always passes empty strings for orderNo and money.
         */
        void onItemClickListener(View view, int position, int type, String orderNo, String money);
    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows, so onBindViewHolder is never called with a null list.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the row's child views, found once when the row is inflated. Not every field is read
     * during binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        LinearLayout ll_name;
        LinearLayout ll_erp;
        RoundImageView iv_head;
        ImageView iv_head_sign;
        ImageView iv_collect;
        ImageView iv_hide_show;
        TextView tv_name;
        TextView tv_erp;
        TextView tv_spec;
        TextView tv_collect;
        TextView tv_hide_show;
        LinearLayout ll_hide_show;
        LinearLayout ll_send_im;
        TextView tv_send_im;
        ImageView iv_send_im;
        ImageView iv_warehouse;

        RelativeLayout rl_bottom_album;
        /**
         * Holds the shopping bottom bar, shown in place of rl_bottom_album when is_shoping or
         * is_main is "1".
         */
        LinearLayout ll_bottom_shop;//清单中要显示商品价格，好友相册中不用
        TextView shop_collect_tv;
        ImageView shop_collect_img;
        ImageView shop_hide_img;
        TextView goods_price_tv;
        LinearLayout ll_hide;
        LinearLayout send_im;
        LinearLayout send_wx;
        LinearLayout send_moments;
        LinearLayout ll_activity;
        ImageView activity_type_img;
        TextView activity_type_tv;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_item = itemView.findViewById(R.id.ll_item);
            ll_name = itemView.findViewById(R.id.ll_name);
            ll_erp = itemView.findViewById(R.id.ll_erp);
            iv_head = itemView.findViewById(R.id.iv_head);
            iv_head_sign = itemView.findViewById(R.id.iv_head_sign);
            iv_collect = itemView.findViewById(R.id.iv_collect);
            iv_hide_show = itemView.findViewById(R.id.iv_hide_show);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_erp = itemView.findViewById(R.id.tv_erp);
            tv_spec = itemView.findViewById(R.id.tv_spec);
            tv_collect = itemView.findViewById(R.id.tv_collect);
            tv_hide_show = itemView.findViewById(R.id.tv_hide_show);
            ll_hide_show = itemView.findViewById(R.id.ll_hide_show);
            ll_send_im = itemView.findViewById(R.id.ll_send_im);
            tv_send_im = itemView.findViewById(R.id.tv_hide_show);
            iv_send_im = itemView.findViewById(R.id.iv_send_im);
            iv_warehouse = itemView.findViewById(R.id.iv_warehouse);
            rl_bottom_album = itemView.findViewById(R.id.rl_bottom_album);
            ll_bottom_shop = itemView.findViewById(R.id.ll_bottom_shop);
            shop_collect_tv = itemView.findViewById(R.id.shop_collect_tv);
            shop_collect_img = itemView.findViewById(R.id.shop_collect_img);
            shop_hide_img = itemView.findViewById(R.id.shop_hide_img);
            // The price text is found under the layout id goods_price, not under a name that
            // matches the field.
            goods_price_tv = itemView.findViewById(R.id.goods_price);
            ll_hide = itemView.findViewById(R.id.ll_hide);
            send_im = itemView.findViewById(R.id.send_im);
            send_wx = itemView.findViewById(R.id.send_wx);
            send_moments = itemView.findViewById(R.id.send_moments);
            ll_activity = itemView.findViewById(R.id.ll_activity);
            activity_type_img = itemView.findViewById(R.id.activity_type_img);
            activity_type_tv = itemView.findViewById(R.id.activity_type_tv);

        }

    }

    public interface OnItemClickListener {
        void right(String orderids);
    }


}
