/*
 * Binds a list of GoodsMallItemBean into album cards and picks which controls each card shows from
 * adapter-wide state: photo_owner_sid (non-empty means a friend's album), is_collect (the literal
 * "is_collect" means a collection view), and the is_shoping / is_main flags. onBindViewHolder
 * fills the text, the activity badge, the images and the collect/hide icons, and in shop mode it
 * adds a price line with a coloured unit. Each tappable view reports back through one
 * ItemCommonClickListener using an integer action code. The setters and setData change the shared
 * state and rebind every row. updateItem lets the host write a collect or hide result back into
 * the list after an action completes.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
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
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.List;

public class GoodsAlbumListTopicAdapter extends RecyclerView.Adapter<GoodsAlbumListTopicAdapter.ViewHolder> {


    private final Context context;
    private LayoutInflater mInflater;
    private List<GoodsMallItemBean> mData;
    /**
     * Any non-empty value switches every row to the friend-album layout, with a send button, no
     * hide control, no warehouse icon and no collect count. Null or empty gives the owner layout.
     */
    private String photo_owner_sid;
    /**
     * Only the exact string "is_collect" is tested. When it matches, every row shows the collected
     * icon whatever the item's own flag says.
     */
    private String is_collect;
    /**
     * "1" swaps each row's album bottom bar for the shop bar and shows a price. Only read in the
     * owner layout.
     */
    private String is_shoping = "0";
    /**
     * "1" also switches to the shop bar but makes ll_hide invisible. "0" keeps it visible.
     */
    private String is_main = "0";

    public GoodsAlbumListTopicAdapter(Context context, List<GoodsMallItemBean> data, String photo_owner_sid, String is_collect) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.context = context;
        this.photo_owner_sid = photo_owner_sid;
        this.is_collect = is_collect;
    }

    /**
     * Every bind reads this field, so all rows are rebound to apply the new value.
     */
    public void setIs_shoping(String is_shoping) {
        this.is_shoping = is_shoping;
        notifyDataSetChanged();
    }

    public void setIs_main(String is_main) {
        this.is_main = is_main;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter binds from, so a caller's edits show up on the next
     * rebind.
     */
    public List<GoodsMallItemBean> getmData() {
        return mData;
    }

    /**
     * The list and both mode strings are replaced together because the mode decides the layout of
     * every row, which needs a full refresh.
     */
    public void setData(List<GoodsMallItemBean> data, String photo_owner_sid, String is_collect) {
        mData = data;
        this.photo_owner_sid = photo_owner_sid;
        this.is_collect = is_collect;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated against the parent without attaching it, so the parent's layout
        // params apply and RecyclerView adds the view itself.
        View view = mInflater.inflate(R.layout.item_goods_album_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // getItemCount already reports 0 for a null list. This guard leaves the holder untouched
        // if a bind still arrives.
        if (mData == null) {
            return;
        }
        // The click lambdas read this tag at click time rather than capturing position, so they
        // report the position from the holder's latest bind.
        holder.itemView.setTag(position);
        GoodsMallItemBean data = mData.get(position);
        String name = data.getName();

        //名称、货号、规格
        holder.tv_name.setText(name);
        holder.tv_erp.setText("货号：" + data.getErp_id());
        holder.tv_spec.setText("规格：" + data.getSpec());

        // Holders are recycled, so both views are made visible again on every bind. The default
        // branch below hides the icon.
        holder.ll_activity.setVisibility(View.VISIBLE);
        holder.activity_type_img.setVisibility(View.VISIBLE);
        // Topic types "1", "2" and "3" each set their own icon. Within each, getIs_out "1" shows
        // the run-out overlay with grey text and a short label; otherwise the overlay is hidden
        // and a red label with the longer suffix is shown. Any other type shows the spec in grey
        // with no icon.
        switch (data.getTopic_type()) {
            case "1":
                if ("1".equals(data.getIs_out())) {
                    holder.ll_runout.setVisibility(View.VISIBLE);
                    holder.activity_type_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                    holder.activity_type_img.setImageResource(R.mipmap.ic_goodsmall_maizeng);
                    holder.activity_type_tv.setText("多买多送");
                } else {
                    holder.ll_runout.setVisibility(View.GONE);
                    holder.activity_type_tv.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    holder.activity_type_img.setImageResource(R.mipmap.ic_goodsmall_maizeng);
                    holder.activity_type_tv.setText("多买多送，活动进\u2f8f中！");
                }

                break;
            case "2":
                if ("1".equals(data.getIs_out())) {
                    holder.ll_runout.setVisibility(View.VISIBLE);
                    holder.activity_type_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                    holder.activity_type_img.setImageResource(R.mipmap.ic_goodsmall_miaosha);
                    holder.activity_type_tv.setText("秒杀特价");
                } else {
                    holder.ll_runout.setVisibility(View.GONE);
                    holder.activity_type_tv.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    holder.activity_type_img.setImageResource(R.mipmap.ic_goodsmall_miaosha);
                    holder.activity_type_tv.setText("秒杀特价，活动进\u2f8f中！");
                }
                break;
            case "3":
                if ("1".equals(data.getIs_out())) {
                    holder.ll_runout.setVisibility(View.VISIBLE);
                    holder.activity_type_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                    holder.activity_type_img.setImageResource(R.mipmap.ic_goodsmall_youhui);
                    holder.activity_type_tv.setText("量\u2f24优惠");
                } else {
                    holder.ll_runout.setVisibility(View.GONE);
                    holder.activity_type_tv.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    holder.activity_type_img.setImageResource(R.mipmap.ic_goodsmall_youhui);
                    holder.activity_type_tv.setText("量\u2f24优惠，活动进\u2f8f中！");
                }
                break;
            default:
                holder.activity_type_tv.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                holder.activity_type_img.setVisibility(View.GONE);
                holder.ll_runout.setVisibility(View.GONE);
                holder.activity_type_tv.setText(data.getSpec());
                break;
        }

        //Glide加载图片
        String goods_img = data.getGoods_img();
        // A value starting with "http" is loaded as-is. Anything else is treated as a relative
        // path and prefixed with a fixed base address. Both loads use the same crop, placeholder
        // and error image.
        if (goods_img.startsWith("http")) {
            Glide.with(context).load(goods_img).centerCrop().error(R.mipmap.ic_no_goods).placeholder(R.mipmap.ic_no_goods).dontAnimate().into(holder.iv_head);
        } else {
            Glide.with(context).load("https://shop.example/" + goods_img).centerCrop().error(R.mipmap.ic_no_goods).placeholder(R.mipmap.ic_no_goods).dontAnimate().into(holder.iv_head);
        }
        String tag_url_two = data.getTag_url_two();
        // Only null hides the badge; an empty string still makes it visible and goes to
        // GlideUtils. INVISIBLE keeps the badge's space in the layout.
        if (tag_url_two != null) {
            holder.iv_head_sign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(context, tag_url_two, holder.iv_head_sign);
        } else {
            holder.iv_head_sign.setVisibility(View.INVISIBLE);
        }

        //如果是好友 相册
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            holder.ll_hide_show.setVisibility(View.GONE);
            holder.ll_send_im.setVisibility(View.VISIBLE);
            holder.tv_collect.setVisibility(View.INVISIBLE);
            holder.iv_warehouse.setVisibility(View.GONE);
            // The price is also cleared because only the shop branch sets it, and a holder
            // recycled from shop mode would otherwise keep that text.
            holder.goods_price_tv.setVisibility(View.GONE);
            holder.goods_price_tv.setText("");
            // A collection view forces the collected icon. Otherwise the item's own getIs_collect
            // decides, and only "1" counts as collected.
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

        } else {
            holder.ll_hide_show.setVisibility(View.VISIBLE);
            holder.ll_send_im.setVisibility(View.GONE);
            holder.iv_warehouse.setVisibility(View.VISIBLE);
            holder.goods_price_tv.setVisibility(View.GONE); //默认没有商城价
            // Photo_shield "1" means the item is currently hidden, so the hide icon is shown and
            // the label offers to undo. Any other value shows the visible icon.
            if ("1".equals(data.getPhoto_shield())) {
                holder.iv_hide_show.setImageResource(R.mipmap.ic_goodalbum_hide);
                holder.tv_hide_show.setText("取消隐藏");
                holder.shop_hide_img.setImageResource(R.mipmap.ic_goodalbum_hide);
            } else {
                holder.iv_hide_show.setImageResource(R.mipmap.ic_goodalbum_show);
                holder.tv_hide_show.setText("隐藏商品");
                holder.shop_hide_img.setImageResource(R.mipmap.ic_goodalbum_show);
            }
            // Example: a count of "12" gives "12 好友收藏". The span runs from length-4 to length, so
            // only the four-character suffix is coloured #666666 and the number keeps the default
            // colour.
            String s = data.getPhoto_collect_num() + " 好友收藏";
            SpannableStringBuilder style = new SpannableStringBuilder(s);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), style.length() - 4, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_collect.setText(style);

            // The shop bar shows the bare count, unlike the suffixed text above.
            holder.shop_collect_tv.setText(data.getPhoto_collect_num());

            // In a collection view the count text is hidden and both icons are forced to
            // collected.
            if ("is_collect".equals(is_collect)) {
                holder.tv_collect.setVisibility(View.INVISIBLE);
                //是否收藏
                holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                holder.shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect);
            } else {
                holder.tv_collect.setVisibility(View.VISIBLE);
                //是否收藏
                if ("".equals(data.getPhoto_collect_num()) || "0".equals(data.getPhoto_collect_num())) {
                    holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    holder.shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                } else {
                    holder.iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    holder.shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect);
                }
            }

            LogUtils.d("2222", "----------------------is_shoping----: " + is_shoping);
            LogUtils.d("2222", "----------------------is_main----: " + is_main);

            // Either flag being "1" replaces the album bottom bar with the shop bar.
            if ("1".equals(is_shoping) || "1".equals(is_main)) {

                holder.rl_bottom_album.setVisibility(View.GONE);
                holder.ll_bottom_shop.setVisibility(View.VISIBLE);

                // ll_hide is set only for the exact values "0" and "1". Any other is_main value
                // leaves whatever visibility the recycled holder had.
                if ("0".equals(is_main)) {
                    holder.ll_hide.setVisibility(View.VISIBLE);
                } else if ("1".equals(is_main)) {
                    holder.ll_hide.setVisibility(View.INVISIBLE);
                }

                // The price appears only when is_shoping is "1". With only is_main "1", it stays
                // GONE from the earlier default.
                if ("1".equals(is_shoping)) {
                    int showUnitType = data.getShowUnitType();
                    holder.goods_price_tv.setVisibility(View.VISIBLE);
                    LogUtils.d("2222", "----------------------showUnitType----: " + showUnitType);
                    // A showUnitType of 0 uses the small unit's price and name; any other value
                    // uses the big unit's.
                    if (showUnitType == 0) {
                        LogUtils.d("2222", "----------------------data.getSmall_standard_price()----: " + data.getSmall_standard_price());
                        // An empty price, or one that parses to 0, shows the placeholder text
                        // instead of a number. A non-empty price must parse as a double, or
                        // parseDouble throws NumberFormatException, which is not caught here.
                        if (!TextUtils.isEmpty(data.getSmall_standard_price()) && Double.parseDouble(data.getSmall_standard_price()) != 0) {
                            String s3 = "¥" + data.getSmall_standard_price() + "/" + data.getSmall_unit_name();
                            SpannableStringBuilder style1 = new SpannableStringBuilder(s3);
                            // Example: price "12.5" and unit "box" give "¥12.5/box". indexOf finds
                            // the slash at 5, and the end is 5+1+3=9, the full length, so "/box"
                            // is coloured #3f99f6.
                            int i = s3.indexOf("/");
                            style1.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), i, i + 1 + data.getSmall_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.goods_price_tv.setText(style1);
                        } else {
                            // The placeholder string uses the same slash-and-unit span so the unit
                            // looks the same as in the priced case.
                            String s3 = "¥暂无" + "/" + data.getSmall_unit_name();
                            SpannableStringBuilder style1 = new SpannableStringBuilder(s3);
                            int i = s3.indexOf("/");
                            style1.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), i, i + 1 + data.getSmall_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.goods_price_tv.setText(style1);
                        }
                    } else {
                        LogUtils.d("2222", "----------------------data.getBig_standard_price()----: " + data.getBig_standard_price());
                        if (!TextUtils.isEmpty(data.getBig_standard_price()) && Double.parseDouble(data.getBig_standard_price()) != 0) {
                            String s3 = "¥" + data.getBig_standard_price() + "/" + data.getBig_unit_name();
                            SpannableStringBuilder style1 = new SpannableStringBuilder(s3);
                            int i = s3.indexOf("/");
                            style1.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), i, i + 1 + data.getBig_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.goods_price_tv.setText(style1);
                        } else {
                            String s3 = "¥暂无" + "/" + data.getBig_unit_name();
                            SpannableStringBuilder style1 = new SpannableStringBuilder(s3);
                            int i = s3.indexOf("/");
                            style1.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), i, i + 1 + data.getBig_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.goods_price_tv.setText(style1);
                        }
                    }
                }

            } else {
                // With neither flag set, the album bottom bar returns and the price stays hidden.
                holder.rl_bottom_album.setVisibility(View.VISIBLE);
                holder.ll_bottom_shop.setVisibility(View.GONE);
                holder.goods_price_tv.setVisibility(View.GONE); //默认没有商城价
            }

        }


        // Listeners are attached only if a listener was set before this bind; setting it later
        // takes effect as rows are rebound. Action codes: 0 card, 1 collect icon, 2 either hide
        // control, 3 image, 4 collect count or shop collect icon, 5 send container, 6 warehouse, 7
        // spec, 8 price, 9 to 11 the three share buttons. status and role are always empty
        // strings.
        if (itemCommonClickListener != null) {
            holder.ll_item.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "", ""));
            holder.iv_collect.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "", ""));
            holder.ll_hide_show.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "", ""));
            holder.ll_hide.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "", ""));
            holder.iv_head.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 3, "", ""));
            holder.tv_collect.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 4, "", ""));
            holder.shop_collect_img.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 4, "", ""));
            holder.ll_send_im.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 5, "", ""));
            holder.iv_warehouse.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 6, "", ""));
            holder.tv_spec.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 7, "", ""));

            holder.goods_price_tv.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 8, "", ""));
            holder.send_im.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 9, "", ""));
            holder.send_wx.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 10, "", ""));
            holder.send_moments.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 11, "", ""));

        }
    }

    /**
     * type 1 stores the collect flag and type 2 the hide flag; any data other than "1" stores "0".
     * Other types change nothing and send no notification. Out-of-range positions skip the write
     * but still trigger a full rebind.
     */
    public void updateItem(int position, int type, String data) {

        switch (type) {
            case 1: //是否收藏
                // The collect flag is written only in a friend album outside the collection view,
                // the only case where onBindViewHolder reads getIs_collect.
                if (position >= 0 && position < mData.size() && !TextUtils.isEmpty(photo_owner_sid) && !"is_collect".equals(is_collect)) {
                    if ("1".equals(data)) {
                        mData.get(position).setIs_collect("1");
                    } else {
                        mData.get(position).setIs_collect("0");
                    }
                }
                notifyDataSetChanged();
                break;
            case 2: //是否隐藏
                if (position >= 0 && position < mData.size()) {
                    if ("1".equals(data)) { //隐藏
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
     * Looks up every child view once by id when the holder is created, so binds only set values on
     * the stored references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_item;
        LinearLayout ll_name;
        LinearLayout ll_erp;
        RoundImageView iv_head;
        ImageView iv_head_sign;
        ImageView iv_collect, iv_hide_show, iv_warehouse;
        TextView tv_name, tv_erp, tv_spec, tv_collect, tv_hide_show;
        LinearLayout ll_hide_show;

        LinearLayout ll_send_im;
        TextView tv_send_im;
        ImageView iv_send_im;

        RelativeLayout rl_bottom_album;
        LinearLayout ll_bottom_shop;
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
        LinearLayout ll_runout;


        public ViewHolder(View view) {
            super(view);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            ll_name = (LinearLayout) view.findViewById(R.id.ll_name);
            ll_erp = (LinearLayout) view.findViewById(R.id.ll_erp);
            iv_head = (RoundImageView) view.findViewById(R.id.iv_head);
            iv_head_sign = (ImageView) view.findViewById(R.id.iv_head_sign);
            iv_collect = (ImageView) view.findViewById(R.id.iv_collect);
            iv_hide_show = (ImageView) view.findViewById(R.id.iv_hide_show);

            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_erp = (TextView) view.findViewById(R.id.tv_erp);
            tv_spec = (TextView) view.findViewById(R.id.tv_spec);
            tv_collect = (TextView) view.findViewById(R.id.tv_collect);
            tv_hide_show = (TextView) view.findViewById(R.id.tv_hide_show);
            ll_hide_show = (LinearLayout) view.findViewById(R.id.ll_hide_show);

            ll_send_im = (LinearLayout) view.findViewById(R.id.ll_send_im);
            tv_send_im = (TextView) view.findViewById(R.id.tv_hide_show);
            iv_send_im = (ImageView) view.findViewById(R.id.iv_send_im);
            iv_warehouse = (ImageView) view.findViewById(R.id.iv_warehouse);

            rl_bottom_album = (RelativeLayout) view.findViewById(R.id.rl_bottom_album);
            ll_bottom_shop = (LinearLayout) view.findViewById(R.id.ll_bottom_shop);
            shop_collect_tv = (TextView) view.findViewById(R.id.shop_collect_tv);
            shop_collect_img = (ImageView) view.findViewById(R.id.shop_collect_img);
            shop_hide_img = (ImageView) view.findViewById(R.id.shop_hide_img);
            goods_price_tv = (TextView) view.findViewById(R.id.goods_price);
            ll_hide = (LinearLayout) view.findViewById(R.id.ll_hide);

            send_im = (LinearLayout) view.findViewById(R.id.send_im);
            send_wx = (LinearLayout) view.findViewById(R.id.send_wx);
            send_moments = (LinearLayout) view.findViewById(R.id.send_moments);

            ll_activity = (LinearLayout) view.findViewById(R.id.ll_activity);
            activity_type_img = (ImageView) view.findViewById(R.id.activity_type_img);
            activity_type_tv = (TextView) view.findViewById(R.id.activity_type_tv);
            ll_runout = (LinearLayout) view.findViewById(R.id.ll_runout);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binds are requested.
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {
        void right(String barcodeStr);
    }

    /**
     * One listener is shared by every row. It stays null until setOnItemClickListener is called,
     * and while it is null no click handlers are attached.
     */
    private ItemCommonClickListener itemCommonClickListener;

    public interface ItemCommonClickListener {
        /**
         * position comes from the item's tag and type is the action code. This adapter passes
         * empty strings for status and role.
         */
        void onItemClickListener(View view, int position, int type, String status, String role);
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }
}
