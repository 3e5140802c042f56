/*
 * Feeds a sticky-header list of mall goods: each row comes from mData, and each row's header comes
 * from heads, picked by the row's head index. getView inflates or reuses a row view and binds its
 * name, image, tag badge, collect icon, promotion line and prices. It then wires each click target
 * to the single ItemCommonClickListener with a type code for that target. Price text is written by
 * showPrice, which reads the row views that getView has just stored in adapter fields, so it is
 * only valid inside getView after those lookups. setData and updateItem change the list or the
 * viewer flags and then refresh through notifyDataSetChanged.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallClassBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Implements both the row adapter contract and the sticky-header contract; getHeaderId and
 * getHeaderView both receive a row position and look at that row, not at a header position.
 */
public class GoodsMallClassGroupAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final Context context;
    private LayoutInflater mInflater;
    /**
     * Row list shown by the list. setData replaces it and updateItem edits it in place. getmData
     * returns this same field, so edits made through it show up after the next refresh.
     */
    private ArrayList<GoodsMallItemBean> mData;

    /**
     * Header beans indexed by each row's getHeadIndex; every row must carry an index inside this
     * list, or getHeaderView throws an index error.
     */
    private ArrayList<GoodsMallClassBean.BodyBean> heads;
    private static final String TAG = "GoodsMallClassGroupAdapter";

    public ArrayList<GoodsMallItemBean> getmData() {
        return mData;
    }

    /**
     * Viewer flags compared as strings. An empty photo_owner_sid switches the collect icon to
     * count-based mode, and is_collect equal to the literal "is_collect" forces the filled icon.
     * is_friend "1" keeps the price comparison, and other_owner_id matching the stored owner_id
     * marks the viewer's own mall.
     */
    private String photo_owner_sid;
    private String other_owner_id;
    private String is_collect;
    private String is_friend;

    /**
     * Keeps both lists by reference and builds the inflater once from the same context that is
     * later used for colors, Glide and the stored owner_id lookup.
     */
    public GoodsMallClassGroupAdapter(Context context, ArrayList<GoodsMallItemBean> data, ArrayList<GoodsMallClassBean.BodyBean> heads, String photo_owner_sid, String other_owner_id, String is_collect, String is_friend) {
        mInflater = LayoutInflater.from(context);

        this.mData = data;
        this.heads = heads;
        this.context = context;
        this.photo_owner_sid = photo_owner_sid;
        this.other_owner_id = other_owner_id;
        this.is_collect = is_collect;
        this.is_friend = is_friend;
    }

    /**
     * Swaps the row list and all four viewer flags before a single refresh, so rows never render
     * with a new list and old flags. heads is left unchanged, so the new rows' head indexes must
     * still fit it.
     */
    public void setData(ArrayList<GoodsMallItemBean> dataList, String photo_owner_sid, String other_owner_id, String is_collect, String is_friend) {
        this.mData = dataList;
        this.photo_owner_sid = photo_owner_sid;
        this.other_owner_id = other_owner_id;
        this.is_collect = is_collect;
        this.is_friend = is_friend;


        notifyDataSetChanged();
    }

    /**
     * Applies a single-row change after an action. Type 1 sets the row's collect flag, type 2 sets
     * its shield flag, and any other type does nothing and skips the refresh. The is_collect
     * parameter is the result value; it shadows the field of the same name, which is read here as
     * this.is_collect.
     */
    public void updateItem(int position, int type, String is_collect) {
        switch (type) {
            case 1:
                // Out-of-range positions are ignored but the list still refreshes. The flag is
                // written only with an owner sid and outside the forced-collect mode, because only
                // in that combination does getView read the per-row collect flag.
                if (position >= 0 && position < mData.size()) {
                    if (!TextUtils.isEmpty(photo_owner_sid)) {
                        if (!"is_collect".equals(this.is_collect)) {
                            if ("1".equals(is_collect)) {
                                mData.get(position).setIs_collect("1");
                            } else {
                                mData.get(position).setIs_collect("0");
                            }
                        }
                    }
                }
                notifyDataSetChanged();
                break;
            case 2:
                if (position >= 0 && position < mData.size()) {
                    // A result of "1" marks the row shielded and then removes it, so every later
                    // row moves up one position and its item id changes. Any other result only
                    // clears the flag and keeps the row.
                    if ("1".equals(is_collect)) {
                        mData.get(position).setPhoto_shield("1");
                        mData.remove(position);
                    } else {
                        mData.get(position).setPhoto_shield("0");
                    }
                }
                notifyDataSetChanged();
                break;
        }

    }

    /**
     * Resolves the header through the row: a row whose head index is 2 shows the type name of
     * heads.get(2). A recycled header view is reused, and only its name text and black color are
     * rebound.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        int headIndex = mData.get(position).getHeadIndex();
        GoodsMallClassBean.BodyBean bean = heads.get(headIndex);

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_goods_album_class_top, parent, false);
        }

        TextView tvName = (TextView) convertView.findViewById(R.id.tv_top_name);
        tvName.setText(bean.getFood_type_name());
        tvName.setTextColor(Color.BLACK);

        return convertView;
    }

    /**
     * The sticky list draws neighboring rows with equal ids under one header, so the rows of one
     * group should be contiguous and share one head id.
     */
    @Override
    public long getHeaderId(int position) {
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

    /**
     * Ids are list positions, so they shift when updateItem removes a row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Row views shared by all rows. getView overwrites them for the row being bound and showPrice
     * reads them, so they point at the right row only during a single getView call.
     */
    private LinearLayout ll_item;
    private LinearLayout ll_name;
    private RoundImageView iv_head;
    private ImageView iv_head_sign;
    private ImageView iv_collect;
    private TextView tv_name;
    private TextView goods_count;
    private TextView tv_gift;
    private TextView tv_zsj_title;
    private TextView tv_zsj_price;
    private TextView tv_yj_title;
    private TextView tv_yj_price;

    private LinearLayout ll_price;
    private TextView tv_activity;
    private ImageView iv_activity;
    private TextView tv_look_detail;
    private TextView tv_collect;
    private RelativeLayout rl_goods_count;

    /**
     * Binds one row in a fixed order: view lookups, name, image, tag badge, collect icon, count
     * badge, promotion line, price, viewer rules and finally click listeners. Later steps can
     * override earlier ones. For example, the price step may hide the original-price title, and
     * the viewer step then shows it again as a link for non-friends. The unit state picked by the
     * price step is written back into the bean.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // A recycled row keeps the visibility, text size and paint flags left by the previous row,
        // so each branch below has to set every view state it relies on.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_goods_mall_class_group, parent, false);
        }

        // Stores the current position as the parent list's tag; each bind overwrites it, so it
        // holds the position of the most recently bound row.
        parent.setTag(position);
        // Every view is looked up on each bind, recycled or not, since no holder object is kept;
        // the results go into the shared fields.
        ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        ll_name = (LinearLayout) view.findViewById(R.id.ll_name);
        iv_head = (RoundImageView) view.findViewById(R.id.iv_head);
        iv_head_sign = (ImageView) view.findViewById(R.id.iv_head_sign);
        iv_collect = (ImageView) view.findViewById(R.id.iv_collect);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        goods_count = (TextView) view.findViewById(R.id.goods_count);
        tv_gift = (TextView) view.findViewById(R.id.tv_gift);
        tv_zsj_title = (TextView) view.findViewById(R.id.tv_zsj_title);
        tv_zsj_price = (TextView) view.findViewById(R.id.tv_zsj_price);
        tv_yj_title = (TextView) view.findViewById(R.id.tv_yj_title);
        tv_yj_price = (TextView) view.findViewById(R.id.tv_yj_price);
        ll_price = (LinearLayout) view.findViewById(R.id.ll_price);
        tv_activity = (TextView) view.findViewById(R.id.tv_activity);
        iv_activity = (ImageView) view.findViewById(R.id.iv_activity);
        tv_look_detail = (TextView) view.findViewById(R.id.tv_look_detail);
        tv_collect = (TextView) view.findViewById(R.id.tv_collect);
        rl_goods_count = (RelativeLayout) view.findViewById(R.id.rl_goods_count);

        final GoodsMallItemBean data = mData.get(position);
        //物品名称 赋值
        String ifcm = data.getIfcm();
        // ifcm "1" and "2" add a red span to the name through the two StringUtils helpers. Any
        // other value, including null, shows the plain name.
        if (ifcm != null && ifcm.equals("1")) {
            //散装
            StringUtils.addSzSpan(data.getName(), "#ff0000", tv_name);
        } else if (ifcm != null && ifcm.equals("2")) {
            //称米
            StringUtils.addCmSpan(data.getName(), "#ff0000", tv_name);
        } else {
            tv_name.setText(data.getName());
        }

        //物品图片 赋值
        String imagePath = data.getGoods_img();

        // Values starting with "http" load as they are. Any other path is treated as relative and
        // prefixed with a fixed image host. getGoods_img must not be null here. A failed load
        // shows the no-goods placeholder, center-cropped into the round image.
        if (imagePath.startsWith("http")) {
            Glide.with(context)
                    .load(imagePath)
                    .centerCrop()
                    .error(R.mipmap.ic_no_goods)
                    .into(iv_head);
        } else {
            Glide.with(context)
                    .load("https://img.mall.example/" + imagePath)
                    .centerCrop()
                    .error(R.mipmap.ic_no_goods)
                    .into(iv_head);
        }


        //物品标签 赋值
        String label = data.getTag_url_two();
        // Only a null tag URL hides the badge, and INVISIBLE keeps its space so the row layout
        // does not shift. An empty string still shows the badge and is passed on to GlideUtils.
        if (label != null) {
            iv_head_sign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(context, label, iv_head_sign);
        } else {
            iv_head_sign.setVisibility(View.INVISIBLE);
        }

        //收藏按钮 赋值
        if (!TextUtils.isEmpty(photo_owner_sid)) {
            if ("is_collect".equals(is_collect)) {
                iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
            } else {
                if ("1".equals(data.getIs_collect())) {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                } else {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                }
            }
        } else {
            if ("is_collect".equals(is_collect)) {
                iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
            } else {
                if ("".equals(data.getCollect_num()) || "0".equals(data.getCollect_num())) {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect_no);
                } else {
                    iv_collect.setImageResource(R.mipmap.ic_goodalbum_collect);
                }
            }
        }

        // Hides the count badge area when other_owner_id equals the owner_id stored in shared
        // preferences; TextUtils.equals accepts null on either side.
        if (TextUtils.equals(other_owner_id, SpUtil.getString(context, "owner_id"))) {
            rl_goods_count.setVisibility(View.GONE);
        } else {
            rl_goods_count.setVisibility(View.VISIBLE);
        }
        LogUtils.d("2222", "---------data.getCommodityNum(): " + data.getCommodityNum());
        // A positive commodity count gives white text on orange; zero or below gives orange text
        // on light blue.
        if (data.getCommodityNum() > 0) {
            goods_count.setTextColor(ContextCompat.getColor(context, R.color.white));
            goods_count.setBackgroundResource(R.drawable.shape_corner_orange_full);
        } else {
            goods_count.setTextColor(ContextCompat.getColor(context, R.color.orange));
            goods_count.setBackgroundResource(R.drawable.shape_corner_light_blue_full);
        }
        // Gift text starts hidden on each bind, and only promotion type 1 with a gift number shows
        // it here. showPrice hides it again, so on a priced row the gift text survives only if
        // getIsShowActivity is also true.
        tv_gift.setVisibility(View.GONE);
        // Read before the price step, which writes a new unit state back into the bean; the value
        // read here decides whether only the small unit is tried.
        int unitState = data.getUnitState();
        // Promotion flag "1" picks the banner by promotion type. Types 1 to 3 get an icon and
        // fixed red text. Any other type shows the spec in gray without an icon, the same as a row
        // with no promotion. A switch on a null string throws, so getPromotion_type must be
        // non-null.
        if ("1".equals(data.getIs_promotion())) {
            iv_activity.setVisibility(View.VISIBLE);
            switch (data.getPromotion_type()) {
                case "1":
                    tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    iv_activity.setImageResource(R.mipmap.ic_goodsmall_maizeng);
                    tv_activity.setText("多买多送！");
                    if (StringUtils.isNoEmptyPrice(data.getGift_num())) {
                        tv_gift.setVisibility(View.VISIBLE);
                        tv_gift.setText("赠" + data.getGift_num());
                    }
                    break;
                case "2":
                    tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    iv_activity.setImageResource(R.mipmap.ic_goodsmall_miaosha);
                    tv_activity.setText("秒杀特价！");
                    break;
                case "3":
                    tv_activity.setTextColor(ContextCompat.getColor(context, R.color.red_d0021b));
                    iv_activity.setImageResource(R.mipmap.ic_goodsmall_youhui);
                    tv_activity.setText("量\u2f24优惠！");
                    break;
                default:
                    tv_activity.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
                    iv_activity.setVisibility(View.GONE);
                    tv_activity.setText(data.getSpec());
                    break;
            }
            // A changed activity replaces the collect icon with the update notice and the details
            // link; otherwise the icon returns and both texts are hidden. The outer else resets
            // the same views, so a recycled row does not keep the notice.
            if ("1".equals(data.getIs_change())) {
                tv_collect.setVisibility(View.VISIBLE);
                tv_look_detail.setVisibility(View.VISIBLE);
                iv_collect.setVisibility(View.GONE);
                tv_collect.setTextColor(ContextCompat.getColor(context, R.color.green_1DAA39));
                tv_collect.setText("活动有更新  ");
                tv_look_detail.setText("查看详情");
            } else {
                tv_collect.setVisibility(View.GONE);
                tv_look_detail.setVisibility(View.GONE);
                iv_collect.setVisibility(View.VISIBLE);
                tv_collect.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
            }
        } else {
            tv_activity.setTextColor(ContextCompat.getColor(context, R.color.gray_888888));
            iv_activity.setVisibility(View.GONE);
            tv_activity.setText(data.getSpec());
            tv_collect.setVisibility(View.GONE);
            tv_look_detail.setVisibility(View.GONE);
            iv_collect.setVisibility(View.VISIBLE);
        }
        //价格 赋值
        String price = data.getBig_price().isEmpty() ? "0" : data.getBig_price();
        // The empty-to-"0" defaults here and on the line above turn every price into a numeric
        // string for the price checks and the Double.parseDouble calls in showPrice.
        String standard_price = data.getBig_standard_price().isEmpty() ? "0" : data.getBig_standard_price();
        String small_price = data.getSmall_price().isEmpty() ? "0" : data.getSmall_price();
        String small_standard_price = data.getSmall_standard_price().isEmpty() ? "0" : data.getSmall_standard_price();
        LogUtils.d(TAG, "-------------------big_price:" + price);
        LogUtils.d(TAG, "-------------------big_standard_price:" + standard_price);

        LogUtils.d(TAG, "-------------------small_price:" + small_price);
        LogUtils.d(TAG, "-------------------small_standard_price:" + small_standard_price);

        // Without any own price, fall back to the standard prices
        String bigPrice;
        String smallPrice;
        // Uses this class's check, so "-1", "0" and "0.00" also count as missing. Own prices are
        // kept as a pair if either is set: big "0" with small "3" keeps both own prices, leaving
        // the big one missing. The standard prices take over only when both own prices are
        // missing.
        if (isNoEmptyPrice(price) || isNoEmptyPrice(small_price)) {
            bigPrice = price;
            smallPrice = small_price;
        } else {
            bigPrice = standard_price;
            smallPrice = small_standard_price;
        }
        String bigUnitName;
        String smallUnitName;
        // ifcm "2" rows use the pack unit names; every other value, including null, uses the plain
        // unit names.
        if ("2".equals(data.getIfcm())) {
            bigUnitName = data.getPack_big_unit_name();
            smallUnitName = data.getPack_small_unit_name();
        } else {
            bigUnitName = data.getBig_unit_name();
            smallUnitName = data.getSmall_unit_name();
        }
        LogUtils.d(TAG, "-------------------unitState:" + unitState);
        // Unit state 1 tries only the small unit; any other state tries big first, then small. The
        // chosen price and unit state are written back to the bean. For example, a state-2 row
        // whose big price fails the check but whose small price "3" passes ends with sprice "3"
        // and unit state 1. showPrice gets the own and standard values separately rather than the
        // merged pair, so it can compare them. With no usable price, the row shows the no-quote
        // text and hides both titles and the original price.
        if (unitState == 1) {
            if (StringUtils.isNoEmptyPrice(smallPrice)) {
                data.setSprice(smallPrice);
                data.setUnitState(1);
                showPrice(data, small_price, small_standard_price, smallUnitName);
            } else {
                tv_zsj_price.setText("暂无报价");
                data.setUnitState(1);
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
            }

        } else {
            if (StringUtils.isNoEmptyPrice(bigPrice)) {
                data.setBprice(bigPrice);
                data.setUnitState(2);
                showPrice(data, price, standard_price, bigUnitName);
            } else if (StringUtils.isNoEmptyPrice(smallPrice)) {
                data.setSprice(smallPrice);
                data.setUnitState(1);
                showPrice(data, small_price, small_standard_price, smallUnitName);
            } else {
                tv_zsj_price.setText("暂无报价");
                data.setUnitState(2);
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
            }
        }
        LogUtils.d(TAG, "-------------------is_friend:" + is_friend);
        // Friends and the mall owner keep the comparison and get a black original-price title.
        // Everyone else has the current title and the original price hidden, and the
        // original-price title becomes blue link text. This check calls equals on other_owner_id,
        // so that field must be non-null.
        if ("1".equals(is_friend) || other_owner_id.equals(SpUtil.getString(context, "owner_id"))) {
            tv_yj_title.setText("原价：");
            tv_yj_title.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            tv_zsj_title.setVisibility(View.GONE);
            tv_yj_title.setVisibility(View.VISIBLE);
            tv_yj_price.setVisibility(View.GONE);
            tv_yj_title.setText("查看我的专属价");
            tv_yj_title.setTextColor(ContextCompat.getColor(context, R.color.blue_3e4d8e));
        }

        // Handlers are attached only if a listener was set before this bind. Type codes by target:
        // 0 for the row, 1 for the collect icon, 3 for the image, 4 for the count badge, 5 for the
        // price area, and 6 for both the details link and the original-price title. Each lambda
        // captures this bind's position, so a recycled view is re-pointed on every bind.
        if (itemCommonClickListener != null) {
            ll_item.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 0, "", ""));
            iv_collect.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 1, "", ""));
            iv_head.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 3, "", ""));
            goods_count.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 4, "", ""));
            ll_price.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 5, "", ""));
            tv_look_detail.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 6, "", ""));
            tv_yj_title.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, position, 6, "", ""));
        }


        return view;
    }


    /**
     * Writes the main price, count badge and price titles for one row through the shared view
     * fields. price is the row's own price and standard_price is the reference price for the same
     * unit. Both go through Double.parseDouble, so each must be numeric, which getView's
     * empty-to-"0" defaults provide for its inputs.
     */
    @SuppressLint("SetTextI18n")
    private void showPrice(GoodsMallItemBean data, String price, String standard_price, String unitName) {
        tv_gift.setVisibility(View.GONE);
        LogUtils.d(TAG, "-------------------getName:" + data.getName());
        LogUtils.d(TAG, "-------------------unitName:" + unitName);
        LogUtils.d(TAG, "-------------------price:" + price);
        LogUtils.d(TAG, "-------------------standard_price:" + standard_price);
        LogUtils.d(TAG, "-------------------getIsShowActivity:" + data.getIsShowActivity());
        LogUtils.d(TAG, "-------------------getMiaosha_price:" + data.getMiaosha_price());
        LogUtils.d(TAG, "-------------------getLadder_price:" + data.getLadder_price());
        LogUtils.d(TAG, "-------------------getShopping_id:" + data.getShopping_id());
        // Clearing both paint flags first stops a strike-through left by a recycled row from
        // appearing on this row.
        tv_zsj_price.getPaint().setFlags(0);
        tv_yj_price.getPaint().setFlags(0);

        // In the viewer's own mall, only the standard price is shown, with no titles or
        // comparison, and the method returns before any promotion handling.
        if (TextUtils.equals(other_owner_id, SpUtil.getString(context, "owner_id"))) {
            tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
            goods_count.setText(data.getCommodityNum() + unitName);
            tv_zsj_title.setVisibility(View.GONE);
            tv_yj_title.setVisibility(View.GONE);
            tv_yj_price.setVisibility(View.GONE);
            return;
        }
        // getIsShowActivity chooses between promotion-specific pricing and the plain comparison in
        // the else branch. Every path sets the count badge to the count followed directly by the
        // unit name, so count 3 with unit "box" reads "3box" with no space.
        if (data.getIsShowActivity()) {
            switch (data.getPromotion_type()) {
                case "1":
                    // Type 1 resets both text sizes, then brings the gift text back when a gift
                    // number passes the check, after the top of this method hid it.
                    tv_zsj_price.setTextSize(16);
                    tv_yj_price.setTextSize(14);
                    if (StringUtils.isNoEmptyPrice(data.getGift_num())) {
                        tv_gift.setVisibility(View.VISIBLE);
                        tv_gift.setText("赠" + data.getGift_num());
                    }
                    goods_count.setText(data.getCommodityNum() + unitName);
                    if (StringUtils.isNoEmptyPrice(price)) {
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                        tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));

                        if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.VISIBLE);
                            tv_yj_price.setVisibility(View.VISIBLE);
                            tv_zsj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tv_yj_price.invalidate();
                            tv_zsj_price.setTextSize(14);
                            tv_yj_price.setTextSize(16);
                        } else {
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.GONE);
                            tv_yj_price.setVisibility(View.GONE);
                        }
                    } else {
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));

                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                    }
                    break;
                // A non-empty flash-sale price wins outright and is shown alone. Otherwise the own
                // price is compared with standard: own "15" against standard "18" gives a negative
                // difference, so both are shown with the standard price struck through.
                case "2":
                    tv_zsj_price.setTextSize(16);
                    tv_yj_price.setTextSize(14);
                    goods_count.setText(data.getCommodityNum() + unitName);
                    if (!TextUtils.isEmpty(data.getMiaosha_price())) {
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(data.getMiaosha_price())));

                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                    } else {
                        if (StringUtils.isNoEmptyPrice(price)) {
                            tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                            tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                            if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                                tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                tv_zsj_title.setVisibility(View.VISIBLE);
                                tv_yj_title.setVisibility(View.VISIBLE);
                                tv_yj_price.setVisibility(View.VISIBLE);
                                tv_zsj_price.setTextSize(16);
                                tv_yj_price.setTextSize(14);
                            } else {
                                tv_zsj_title.setVisibility(View.VISIBLE);
                                tv_yj_title.setVisibility(View.GONE);
                                tv_yj_price.setVisibility(View.GONE);
                            }
                        } else {
                            tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                            tv_zsj_title.setVisibility(View.GONE);
                            tv_yj_title.setVisibility(View.GONE);
                            tv_yj_price.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "3":
                    tv_zsj_price.setTextSize(16);
                    tv_yj_price.setTextSize(14);
                    goods_count.setText(data.getCommodityNum() + unitName);
                    // A non-empty ladder price is shown alone, the same way type 2 uses the
                    // flash-sale price. Without one, the same own-versus-standard comparison runs,
                    // with text sizes kept at 16 and 14 from the top of this case.
                    if (!TextUtils.isEmpty(data.getLadder_price())) {
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(data.getLadder_price())));
                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                    } else {
                        if (StringUtils.isNoEmptyPrice(price)) {
                            tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                            tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                            if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                                tv_zsj_title.setVisibility(View.VISIBLE);
                                tv_yj_title.setVisibility(View.VISIBLE);
                                tv_yj_price.setVisibility(View.VISIBLE);
                                tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            } else {
                                tv_zsj_title.setVisibility(View.VISIBLE);
                                tv_yj_title.setVisibility(View.GONE);
                                tv_yj_price.setVisibility(View.GONE);
                            }
                        } else {
                            tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                            tv_zsj_title.setVisibility(View.GONE);
                            tv_yj_title.setVisibility(View.GONE);
                            tv_yj_price.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    // Prefers the own price and falls back to standard, so a row with own price
                    // "0" shows the standard price alone with no titles.
                    if (StringUtils.isNoEmptyPrice(price)) {
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
                    } else {
                        tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));

                    }
                    goods_count.setText(data.getCommodityNum() + unitName);
                    // A missing own price ("0", "0.00" or "-1") skips the comparison.
                    // DoubleUtil.subtract returns a string, and a negative result means the own
                    // price is below standard, e.g. "8" minus "10" is "-2", which shows both
                    // prices with the standard one struck through.
                    if (StringUtils.isNoEmptyPrice(price)) {
                        if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                            tv_zsj_title.setVisibility(View.VISIBLE);
                            tv_yj_title.setVisibility(View.VISIBLE);
                            tv_yj_price.setVisibility(View.VISIBLE);
                            tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                        } else {
                            tv_zsj_title.setVisibility(View.GONE);
                            tv_yj_title.setVisibility(View.GONE);
                            tv_yj_price.setVisibility(View.GONE);
                        }
                    } else {
                        tv_zsj_title.setVisibility(View.GONE);
                        tv_yj_title.setVisibility(View.GONE);
                        tv_yj_price.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            // Pricing with no promotion display matches the default case above. The own price is
            // shown if set, otherwise standard, and the struck standard price is added only when
            // own is lower: own "4.5" against standard "5" gives a negative difference and shows
            // both.
            if (StringUtils.isNoEmptyPrice(price)) {
                tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(price)));
            } else {
                tv_zsj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
            }
            goods_count.setText(data.getCommodityNum() + unitName);
            if (StringUtils.isNoEmptyPrice(price)) {
                if (Double.parseDouble(DoubleUtil.subtract(price, standard_price)) < 0) {
                    tv_zsj_title.setVisibility(View.VISIBLE);
                    tv_yj_title.setVisibility(View.VISIBLE);
                    tv_yj_price.setVisibility(View.VISIBLE);
                    tv_yj_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tv_yj_price.setText("¥" + MathUtils.DFsubZero(Double.parseDouble(standard_price)));
                } else {
                    tv_zsj_title.setVisibility(View.GONE);
                    tv_yj_title.setVisibility(View.GONE);
                    tv_yj_price.setVisibility(View.GONE);
                }
            } else {
                tv_zsj_title.setVisibility(View.GONE);
                tv_yj_title.setVisibility(View.GONE);
                tv_yj_price.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 判断非零价格
     */
    public static boolean isNoEmptyPrice(String s) {
        // Returns true for any string except empty, "-1", "0" and "0.00". The match is on exact
        // text, so "0.0" or " 0" count as prices, and s must not be null. getView uses this
        // version only to choose between own and standard prices; the later checks go through
        // StringUtils.
        if (!s.isEmpty()) {
            if (!s.equals("-1")) {
                if (!s.equals("0")) {
                    if (!s.equals("0.00")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Single listener for every row; while it is null, getView attaches no click handlers.
     */
    private ItemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Callback for row taps: index is the row position at bind time and type names the tapped
     * target. getView passes empty strings for id and album_goods_id on every target.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int index, int type, String id, String album_goods_id);
    }

}
