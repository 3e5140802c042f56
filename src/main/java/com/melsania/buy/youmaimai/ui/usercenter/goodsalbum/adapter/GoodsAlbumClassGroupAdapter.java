/*
 * Feeds a sticky-header list of album goods. getView draws each GoodsAlbumItemBean row, and
 * getHeaderView titles its section from the heads list using the item's head index. getHeaderId's
 * head id tells the list which neighbouring rows share one header. Three settings shape every row:
 * a non-empty photo_owner_sid switches between a send-and-collect layout and a hide-toggle layout,
 * is_collect equal to the literal "is_collect" forces filled collect icons, and is_shoping/is_main
 * choose the shop bottom bar and price line. Taps are not handled here; each is forwarded to
 * ItemCommonClickListener with a numeric action type, and callers apply the outcome through
 * updateItem.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumClassBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsAlbumItemBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class GoodsAlbumClassGroupAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private final Context context;
    /**
     * Rows in display order. The adapter keeps the caller's list object itself, so removals made
     * in updateItem also show in the caller's list and in getmData.
     */
    private ArrayList<GoodsAlbumItemBean> mData;
    /**
     * Section headers, looked up by each item's getHeadIndex rather than by row position. Every
     * index the items use must exist here, or ArrayList.get throws IndexOutOfBoundsException in
     * getHeaderView.
     */
    private ArrayList<GoodsAlbumClassBean.BodyBean> heads;

    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    /**
     * Both start at "0". When either is "1", rows without an owner sid show the shop bottom bar
     * instead of the album bar; only is_shoping adds the price line.
     */
    private String is_shoping = "0";
    private String is_main = "0";
    /**
     * Only whether this is empty is ever read. A non-empty value selects the send layout in
     * getView and allows updateItem to change an item's collect flag.
     */
    private String photo_owner_sid;
    /**
     * This is compared only against the literal "is_collect". Any other value, null included, lets
     * each item's own collect state drive the icons and updates.
     */
    private String is_collect;

    public GoodsAlbumClassGroupAdapter(Context context, ArrayList<GoodsAlbumItemBean> mData, ArrayList<GoodsAlbumClassBean.BodyBean> heads, String photo_owner_sid, String is_collect) {
        mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.heads = heads;
        this.context = context;
        this.photo_owner_sid = photo_owner_sid;
        this.is_collect = is_collect;
    }

    public ArrayList<GoodsAlbumItemBean> getmData() {
        return mData;
    }

    /**
     * Replaces the list and both flags together, then redraws. The heads list is kept, so the new
     * items must use head indexes that are valid in the existing heads.
     */
    public void setData(ArrayList<GoodsAlbumItemBean> mData, String photo_owner_sid, String is_collect) {
        this.mData = mData;
        this.photo_owner_sid = photo_owner_sid;
        this.is_collect = is_collect;
        notifyDataSetChanged();
    }

    /**
     * Each of these setters triggers a full redraw, so changing both is_shoping and is_main
     * redraws twice.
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
     * Applies the result of an action started through the listener. Type 1 sets the item's collect
     * flag and type 2 sets its shield flag. Any other type changes nothing and does not redraw.
     * For types 1 and 2, an out-of-range position skips the change but still redraws.
     */
    public void updateItem(int position, int type, String next) {
        switch (type) {
            case 1:// 收藏
                if (position >= 0 && position < mData.size()) {
                    // The flag changes only with a non-empty owner sid and is_collect not equal to
                    // "is_collect". In the other cases getView does not read the per-item flag: it
                    // shows a filled icon, or works from collect_num instead.
                    if (!TextUtils.isEmpty(photo_owner_sid) && !"is_collect".equals(is_collect)) {// 自己的关注不做处理
                        if ("1".equals(next)) {// 1 收藏
                            mData.get(position).setIs_collect("1");
                        } else {// 0 取消收藏
                            mData.get(position).setIs_collect("0");
                        }
                    }
                }
                notifyDataSetChanged();
                break;
            case 2:// 显隐 0 显示 1隐藏
                if (position >= 0 && position < mData.size()) {
                    if ("1".equals(next)) {// 1 隐藏
                        mData.get(position).setPhoto_shield("1");
                        // After hiding, the item is removed from mData, so every later row moves
                        // up one. For example, hiding position 2 in a five-item list leaves four
                        // items, and the old position 3 becomes 2. Positions captured before the
                        // call then point at different items.
                        mData.remove(position);
                    } else {// 0 显示
                        // Showing only resets the flag; the row stays where it is.
                        mData.get(position).setPhoto_shield("0");
                    }
                }
                notifyDataSetChanged();
                break;
        }
    }

    @Override
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {
        // The title comes from heads via the item's head index. The reused convertView has only
        // its text and colour reset here.
        int headIndex = mData.get(position).getHeadIndex();

        final GoodsAlbumClassBean.BodyBean headItem = heads.get(headIndex);

        if (convertView == null) {
            // inflate the layout
            convertView = mInflater.inflate(R.layout.item_goods_album_class_top, parent, false);
        }
        TextView tv_top_name = (TextView) convertView.findViewById(R.id.tv_top_name);
        tv_top_name.setText(headItem.getFood_type_name());
        tv_top_name.setTextColor(Color.BLACK);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // StickyListHeaders groups neighbouring rows with equal ids under one header, while
        // getHeadIndex picks the title shown. Items in one group therefore need the same value of
        // both.
        return mData.get(position).getHeadId();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids shift whenever updateItem removes a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_goods_album_class_group, parent, false);
        }
        // The parent list's tag is overwritten on every bind, so it holds the position of the most
        // recently bound row.
        parent.setTag(position);

        // Views are looked up afresh on every bind, because the row keeps no holder object.
        LinearLayout ll_item = convertView.findViewById(R.id.ll_item);
        LinearLayout ll_name = convertView.findViewById(R.id.ll_name);
        LinearLayout ll_erp = convertView.findViewById(R.id.ll_erp);
        RoundImageView iv_head = (RoundImageView) convertView.findViewById(R.id.iv_head);
        ImageView iv_collect = (ImageView) convertView.findViewById(R.id.iv_collect);
        ImageView iv_hide_show = (ImageView) convertView.findViewById(R.id.iv_hide_show);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tv_erp = (TextView) convertView.findViewById(R.id.tv_erp);
        TextView tv_spec = convertView.findViewById(R.id.tv_spec);
        TextView tv_collect = convertView.findViewById(R.id.tv_collect);
        TextView tv_hide_show = (TextView) convertView.findViewById(R.id.tv_hide_show);
        LinearLayout ll_hide_show = convertView.findViewById(R.id.ll_hide_show);
        LinearLayout ll_send_im = convertView.findViewById(R.id.ll_send_im);
        TextView tv_goods_price = convertView.findViewById(R.id.tv_hide_show);
        ImageView iv_send_im = convertView.findViewById(R.id.iv_send_im);
        ImageView iv_head_sign = convertView.findViewById(R.id.iv_head_sign);
        ImageView iv_warehouse = convertView.findViewById(R.id.iv_warehouse);
        RelativeLayout rl_bottom_album = convertView.findViewById(R.id.rl_bottom_album);
        LinearLayout ll_bottom_shop = convertView.findViewById(R.id.ll_bottom_shop);
        TextView shop_collect_tv = convertView.findViewById(R.id.shop_collect_tv);
        ImageView shop_collect_img = convertView.findViewById(R.id.shop_collect_img);
        ImageView shop_hide_img = convertView.findViewById(R.id.shop_hide_img);
        TextView goods_price = convertView.findViewById(R.id.goods_price);
        LinearLayout ll_hide = convertView.findViewById(R.id.ll_hide);
        LinearLayout send_im = convertView.findViewById(R.id.send_im);
        LinearLayout send_wx = convertView.findViewById(R.id.send_wx);
        LinearLayout send_moments = convertView.findViewById(R.id.send_moments);
        RelativeLayout rl_goods_price = convertView.findViewById(R.id.rl_goods_price);

        LinearLayout ll_activity = convertView.findViewById(R.id.ll_activity);
        ImageView activity_type_img = convertView.findViewById(R.id.activity_type_img);
        TextView activity_type_tv = convertView.findViewById(R.id.activity_type_tv);

        final GoodsAlbumItemBean bean = mData.get(position);

        String is_promotion = bean.getIs_promotion();// 是否命中促销，1命中
        // Any promotion flag other than null or "0" shows the activity badge. Type "0" shows the
        // icon with empty text. A type outside 0–3 leaves the icon and text from whichever row
        // this recycled view last showed.
        if (is_promotion != null && !is_promotion.equals("0")) {
            String promotion_type = bean.getPromotion_type();// 促销类型0赠品促销1买赠促销2限时优惠3阶梯优惠
            ll_activity.setVisibility(View.VISIBLE);
            if (promotion_type.equals("0")) {
                activity_type_img.setImageResource(R.mipmap.ic_type_maizeng);
                activity_type_tv.setText("");
            } else if (promotion_type.equals("1")) {
                activity_type_tv.setText("多买多送!");
                activity_type_img.setImageResource(R.mipmap.ic_type_maizeng);
            } else if (promotion_type.equals("2")) {
                activity_type_tv.setText("秒杀特价!");
                activity_type_img.setImageResource(R.mipmap.ic_type_miaosha);
            } else if (promotion_type.equals("3")) {
                activity_type_tv.setText("量大优惠!");
                activity_type_img.setImageResource(R.mipmap.ic_type_youhui);
            }
        } else {
            ll_activity.setVisibility(View.GONE);
        }

        tv_name.setText(bean.getName());// 商品名称
        // The ERP text is always hidden in this adapter.
        tv_erp.setVisibility(View.GONE);
        tv_spec.setText("规格：" + bean.getSpec());

        String goods_img = bean.getGoods_img();
        // Paths starting with "http" load as given; any other path is treated as relative and
        // prefixed with a fixed base address. Glide shows the no-goods image while loading and on
        // failure.
        if (goods_img.startsWith("http")) {
            Glide.with(context).load(goods_img).centerCrop().error(R.mipmap.ic_no_goods).placeholder(R.mipmap.ic_no_goods).dontAnimate().into(iv_head);
        } else {
            Glide.with(context).load("https://shop.example/" + goods_img).centerCrop().error(R.mipmap.ic_no_goods).placeholder(R.mipmap.ic_no_goods).dontAnimate().into(iv_head);
        }

        String url = bean.getTag_url_two();
        // Any non-null tag URL shows the corner badge, an empty one included. INVISIBLE keeps the
        // badge's space in the layout.
        if (url != null) {
            iv_head_sign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(context, url, iv_head_sign);
        } else {
            iv_head_sign.setVisibility(View.INVISIBLE);
        }
        // 是否自己的相册 自己的右下角 隐藏商品  发送好友
        if (!TextUtils.isEmpty(photo_owner_sid)) {

            // In this branch the row offers sending instead of hiding. The price area and
            // warehouse icon are hidden, and the price text is cleared.
            ll_hide_show.setVisibility(View.GONE);
            ll_send_im.setVisibility(View.VISIBLE);
            tv_collect.setVisibility(View.INVISIBLE);
            iv_warehouse.setVisibility(View.GONE);
            rl_goods_price.setVisibility(View.GONE);
            goods_price.setText("");

            if ("is_collect".equals(is_collect)) {// 个人名片关注的，不显示关注
                iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect);
            } else {// 自己相册或商城的，显示
                if ("1".equals(bean.getIs_collect())) {// 0 未收藏 1 收藏
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect);
                } else {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                }
            }

            String promotion_type = bean.getPromotion_type();// 促销类型
            if (promotion_type.equals("0")) {
            } else if (promotion_type.equals("1")) {
            } else if (promotion_type.equals("2")) {
            } else if (promotion_type.equals("3")) {
            }

        } else {
            // Without an owner sid, the hide toggle and warehouse entry are shown and the send
            // button is hidden. The price area stays hidden unless is_shoping shows it below.
            ll_hide_show.setVisibility(View.VISIBLE);
            ll_send_im.setVisibility(View.GONE);
            iv_warehouse.setVisibility(View.VISIBLE);
            rl_goods_price.setVisibility(View.GONE);

            if ("1".equals(bean.getPhoto_shield())) {// 1 隐藏 0 显示
                iv_hide_show.setImageResource(R.mipmap.ic_goodalbum_hide);
                // The label names the opposite of the current state, so a hidden item offers to
                // unhide.
                tv_hide_show.setText("取消隐藏");
                shop_hide_img.setImageResource(R.mipmap.ic_goodalbum_hide);
            } else {
                iv_hide_show.setImageResource(R.mipmap.ic_goodalbum_show);
                tv_hide_show.setText("隐藏商品");
                shop_hide_img.setImageResource(R.mipmap.ic_goodalbum_show);
            }

            // The grey span always covers the last four characters, the fixed label. For example,
            // a count of "12" gives "12 好友收藏" of length 7, and the span runs from 3 to 7, leaving
            // the number in the default colour.
            String s = bean.getCollect_num() + " 好友收藏";
            SpannableStringBuilder ssb = new SpannableStringBuilder(s);
            ForegroundColorSpan fsp = new ForegroundColorSpan(android.graphics.Color.parseColor("#666666"));
            ssb.setSpan(fsp, ssb.length() - 4, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_collect.setText(ssb);
            tv_collect.setVisibility(View.VISIBLE);
            // The shop bar shows the raw count string with no label.
            shop_collect_tv.setText(bean.getCollect_num());
            // 自己的相册bottom显示关注，相册显示红心
            if ("is_collect".equals(is_collect)) {// 个人名片关注的，不显示关注
                tv_collect.setVisibility(View.INVISIBLE);
                iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect);
            } else {// 自己相册或商城的，显示
                // Here the filled heart follows the count, not the item's own collect flag. Any
                // count other than "" or "0" fills it, including null: "3" is filled and "0" is an
                // outline.
                if (!"".equals(bean.getCollect_num()) && !"0".equals(bean.getCollect_num())) {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                    shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect);
                } else {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                    shop_collect_img.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                }
            }

            // Either flag switches the bottom area from the album bar to the shop bar.
            if ("1".equals(is_shoping) || "1".equals(is_main)) {
                rl_bottom_album.setVisibility(View.GONE);
                ll_bottom_shop.setVisibility(View.VISIBLE);
                // 显示发送 wx朋友圈
                goods_price.setVisibility(View.VISIBLE);
                // To get here at least one flag is "1". So is_main "0" means a shopping view,
                // which shows the hide control, while is_main "1" keeps the control's space but
                // hides it.
                if ("0".equals(is_main)) {
                    ll_hide.setVisibility(View.VISIBLE);
                } else if ("1".equals(is_main)) {
                    ll_hide.setVisibility(View.INVISIBLE);
                }
                if ("1".equals(is_shoping)) {
                    rl_goods_price.setVisibility(View.VISIBLE);
                    // Clearing the text first means an empty price for the chosen unit leaves the
                    // price line blank.
                    goods_price.setText("");
                    // 0 小单位，否则大单位
                    if (bean.getShowUnitType() == 0) {
                        if (!TextUtils.isEmpty(bean.getSmall_standard_price())) {
                            if (Double.parseDouble(bean.getSmall_standard_price()) == 0) {
                                String price = "¥暂无" + "/" + bean.getSmall_unit_name();
                                SpannableStringBuilder ssb_price = new SpannableStringBuilder(price);
                                int index = price.indexOf("/");
                                // The blue span starts at the slash and covers the unit name. For
                                // "¥25/箱", index is 3 and the end is 3 + 1 + 1 = 5, so "/箱" is
                                // coloured.
                                ssb_price.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), index, index + 1 + bean.getSmall_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                goods_price.setText(ssb_price);
                            } else {
                                String price = "¥" + bean.getSmall_standard_price() + "/" + bean.getSmall_unit_name();
                                SpannableStringBuilder ssb_price = new SpannableStringBuilder(price);
                                int index = price.indexOf("/");
                                ssb_price.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), index, index + 1 + bean.getSmall_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                goods_price.setText(ssb_price);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getBig_standard_price())) {
                            if (Double.parseDouble(bean.getBig_standard_price()) == 0) {
                                String price = "¥暂无" + "/" + bean.getBig_unit_name();
                                SpannableStringBuilder ssb_price = new SpannableStringBuilder(price);
                                int index = price.indexOf("/");
                                ssb_price.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), index, index + 1 + bean.getBig_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                goods_price.setText(ssb_price);
                            } else {
                                String price = "¥" + bean.getBig_standard_price() + "/" + bean.getBig_unit_name();
                                SpannableStringBuilder ssb_price = new SpannableStringBuilder(price);
                                int index = price.indexOf("/");
                                ssb_price.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), index, index + 1 + bean.getBig_unit_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                goods_price.setText(ssb_price);
                            }
                        }
                    }

                }
            } else {
                rl_bottom_album.setVisibility(View.VISIBLE);
                ll_bottom_shop.setVisibility(View.GONE);
                // In album mode the shop price text is hidden outright.
                goods_price.setVisibility(View.GONE);
            }

            String promotion_type = bean.getPromotion_type();// 促销类型0赠品促销1买赠促销2限时优惠3阶梯优惠
            if (promotion_type.equals("0")) {
            } else if (promotion_type.equals("1")) {
            } else if (promotion_type.equals("2")) {
            } else if (promotion_type.equals("3")) {
            }

        }

        // Listeners are attached only if one was set before this row was bound.
        // setOnItemClickListener does not redraw, so set it before rows are shown. Each handler
        // reports the position captured at bind time, a fixed action type and two empty strings.
        // The types are: 0 row, 1 album heart, 2 hide, 3 image, 4 collect count, 5 send, 6
        // warehouse, 7 spec, 8 price, and 9–11 the three share buttons.
        if (itemCommonClickListener != null) {
            ll_item.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 0, "", ""));
            iv_collect.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 1, "", ""));
            ll_hide_show.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 2, "", ""));
            // The shop-bar hide button reports the same type 2 as the album hide toggle.
            ll_hide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, position, 2, "", "");
                }
            });
            iv_head.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 3, "", ""));
            tv_collect.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 4, "", ""));
            // The shop heart reports type 4 like the count text, not type 1 like the album heart.
            shop_collect_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, position, 4, "", "");
                }
            });
            ll_send_im.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 5, "", ""));
            iv_warehouse.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 6, "", ""));
            tv_spec.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 7, "", ""));
            goods_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, position, 8, "", "");
                }
            });

            send_im.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, position, 9, "", "");
                }
            });
            send_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, position, 10, "", "");
                }
            });
            send_moments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCommonClickListener.onItemClickListener(v, position, 11, "", "");
                }
            });
        }

        return convertView;
    }

    /**
     * This only stores the listener; rows already bound get it on their next bind.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * type identifies the tapped control. The next and goods_guid parameters exist, but this
     * adapter always passes empty strings for them.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String next, String goods_guid);
    }

}
