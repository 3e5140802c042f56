/*
 * Binds a shared list of goods records to rows of a sales list, with one row per record.
 * onBindViewHolder works out each row's name, quantity, unit, price, stock and gift text from the
 * record. It picks small-unit or big-unit values by the record's unit state, and switches to pack
 * units when ifcm is "2". Taps go out through two callbacks: ItemCommonClickListener gets a
 * numeric type code, and ToDetail handles the image and stock taps. Both listeners are attached
 * only while a row binds, so set them before the list first draws. updateItem edits one field of a
 * record in place and then redraws every row.
 */
package com.melsania.buy.youmaimai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.CommonCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class SalesPlatformAdapterNew extends RecyclerView.Adapter<SalesPlatformAdapterNew.ViewHolder> {


    private final Context mContext;
    public CommonCallBack commonCallBack;
    private ItemCommonClickListener itemCommonClickListener;
    private LayoutInflater mInflater;
    private List<GetGoodsListBean.BodyBean.DatasBean> mData;
    private View mHeaderView;
    private View mFooterView;
    private String buyerId;
    /**
     * When the value is "1", the store block shows on every row; any other value, including this
     * empty default, hides it.
     */
    private String wareHousePower = "";
    /**
     * Held for callers through getSiteBean and setSiteBean; binding never reads it.
     */
    SiteListBean.DatasBean siteBean;
    private ToDetail toDetail;
    private int curPosition = -1;

    public SalesPlatformAdapterNew(Context context, List<GetGoodsListBean.BodyBean.DatasBean> data, String id, String power) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = data;
        this.buyerId = id;
        this.wareHousePower = power;
    }

    /**
     * Keeps the caller's list reference itself rather than a copy. Edits made later by updateItem
     * therefore land in that same list.
     */
    public void setData(List<GetGoodsListBean.BodyBean.DatasBean> data, String power) {
        this.mData = data;
        this.wareHousePower = power;
        notifyDataSetChanged();
    }

    public List<GetGoodsListBean.BodyBean.DatasBean> getData() {
        return mData;
    }

    public SiteListBean.DatasBean getSiteBean() {
        return siteBean;
    }

    public void setSiteBean(SiteListBean.DatasBean siteBean) {
        this.siteBean = siteBean;
    }

    public void setToDetail(ToDetail toDetail) {
        this.toDetail = toDetail;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_salesplatform_new, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which is why onBindViewHolder also checks for null before
        // reading.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int _position) {
        if (mData != null) {
            final int position = _position;
            // The click handlers below read this tag when the tap happens. They report the
            // position from the last bind, not a value captured in the lambda.
            holder.itemView.setTag(position);
            final GetGoodsListBean.BodyBean.DatasBean datasBean = mData.get(_position);

            if ("1".equals(wareHousePower)) {
                holder.ll_store.setVisibility(View.VISIBLE);
            } else {
                holder.ll_store.setVisibility(View.GONE);
            }


            // For ifcm "2", the name is drawn through StringUtils.addCmSpan in red. In every case
            // the attribute is added in parentheses unless it is empty. For example, name "Tea"
            // with attr "500g" gives "Tea(500g)".
            if (datasBean.getIfcm().equals("2")) {
                if (!"".equals(datasBean.getAttr())) {
                    StringUtils.addCmSpan(datasBean.getName() + "(" + datasBean.getAttr() + ")", "#ff0000", holder.tv_commodityname_salesplatform_adapter);
                } else {
                    StringUtils.addCmSpan(datasBean.getName(), "#ff0000", holder.tv_commodityname_salesplatform_adapter);
                }
            } else {
                if (!"".equals(datasBean.getAttr())) {
                    holder.tv_commodityname_salesplatform_adapter.setText(datasBean.getName() + "(" + datasBean.getAttr() + ")");
                } else {
                    holder.tv_commodityname_salesplatform_adapter.setText(datasBean.getName());
                }
            }

            // The gift-unit rule is the same as in the block further down. Mode 0 uses the small
            // unit name, falling back to small_unit_name when sunit_name is empty. Any other mode
            // uses the big unit name with the same kind of fallback.
            if (StringUtils.isTruePrice(datasBean.getGift_number())) {
                String giftStr = "获赠" + datasBean.getGift_number();
                if (datasBean.getGift_mode() == 0) {
                    if (TextUtils.isEmpty(datasBean.getSunit_name())) {
                        giftStr += datasBean.getSmall_unit_name();
                    } else {
                        giftStr += datasBean.getSunit_name();
                    }
                } else {
                    if (TextUtils.isEmpty(datasBean.getBunit_name())) {
                        giftStr += datasBean.getBig_unit_name();
                    } else {
                        giftStr += datasBean.getBunit_name();
                    }
                }
                holder.tv_gift.setText(giftStr);
            }

            // The flag is stored on the record: true only for ifcm "0", false for anything else.
            if (TextUtils.equals("0", datasBean.getIfcm())) {
                datasBean.setShowGift(true);

            } else {
                datasBean.setShowGift(false);

            }
            String mUnit_defult = datasBean.getDefault_unit();
            String mUnit_b = datasBean.getBunit_name();
            String mUnit_s = datasBean.getSunit_name();

            // An empty value or the literal text "null" falls back to the base unit name. This
            // keeps rows from showing the word "null" as a unit.
            if (TextUtils.isEmpty(mUnit_b) || mUnit_b.equals("null")) {
                mUnit_b = datasBean.getBig_unit_name();
            }

            if (TextUtils.isEmpty(mUnit_s) || mUnit_s.equals("null")) {
                mUnit_s = datasBean.getSmall_unit_name();
            }
            // Pack goods take the pack unit names whatever the fallback above chose, even if they
            // are empty.
            if (TextUtils.equals("2", datasBean.getIfcm())) {
                mUnit_b = datasBean.getPack_big_unit_name();
                mUnit_s = datasBean.getPack_small_unit_name();
            }
            String mPrice_s = datasBean.getSprice();
            String mPrice_b = datasBean.getBprice();
            String mPriceStandSmall = datasBean.getStan_sprice();
            String mPriceStandBig = datasBean.getStan_bprice();
            int price_on = datasBean.getPrice_on();

            Double mNum = datasBean.getCommodityNum();   //查出来数量
            int unit_state = datasBean.getUnitState();
            if (datasBean.getTop() == 1) {
                holder.item_layout.setBackgroundColor(Color.parseColor("#efefef"));
            } else {
                holder.item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            holder.tv_erp_id.setText(datasBean.getErp_id());

            String pack_big_unit_id = datasBean.getSup_id();

            // A positive quantity gives the quantity badge an orange fill with white text. Zero or
            // less gives a light-blue fill with orange text.
            if (mNum > 0) {
                holder.relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_orange_full));
                holder.tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_light_blue_full));
                holder.tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.orange));

            }


            if (datasBean.getTop() == 1) {
                holder.item_layout.setBackgroundColor(Color.parseColor("#efefef"));
            } else {
                holder.item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            // A state of 0 is treated as the small unit and written back to the record, so later
            // reads also see 1. Only states 1 and 2 set the quantity, price, unit and stock texts
            // below.
            if (unit_state == 0) {
                unit_state = 1;
                datasBean.setUnitState(unit_state);
            }
            // Pack goods with no big pack unit are shown in the small unit for this bind only; the
            // record's state is not changed.
            if (TextUtils.equals("2", datasBean.getIfcm()) && TextUtils.isEmpty(datasBean.getPack_big_unit_name())) {
                unit_state = 1;
            }
            // Both taps open the store view at the position current when tapped. The icon passes
            // the stock text view rather than itself.
            if (toDetail != null) {
                holder.iv_store.setOnClickListener((view) -> toDetail.showStore(holder.tv_store_num, holder.getLayoutPosition()));
                holder.tv_store_num.setOnClickListener((view) -> toDetail.showStore(view, holder.getLayoutPosition()));
            }

            // Each price comes from the record's own price if StringUtils.isNotNegative accepts
            // it. Otherwise it uses the standard price, but only when price_on is 1 and
            // isTruePrice accepts that price. Otherwise it stays null. A value that is not
            // accepted later shows as "...".
            String show_price_s = null;
            if (StringUtils.isNotNegative(mPrice_s)) {
                show_price_s = StringUtils.transTwoDouble2(mPrice_s);
            } else if (price_on == 1 && StringUtils.isTruePrice(mPriceStandSmall)) {
                show_price_s = StringUtils.transTwoDouble2(mPriceStandSmall);
            }
            String show_price_b = null;
            if (StringUtils.isNotNegative(mPrice_b)) {
                show_price_b = StringUtils.transTwoDouble2(mPrice_b);
            } else if (price_on == 1 && StringUtils.isTruePrice(mPriceStandBig)) {
                show_price_b = StringUtils.transTwoDouble2(mPriceStandBig);
            }
            // The Double quantity turns into text such as "2.0", which goes through subZeroAndDot
            // before the unit name is added.
            if (unit_state == 1) {
                holder.tv_commoditynum_salesplatform_adapter.setText(StringUtils.subZeroAndDot(mNum + "") + mUnit_s);//数量
                holder.tv_price_salesplatform_adapter.setText(StringUtils.isNotNegative(show_price_s) ? show_price_s : "...");//单价
                holder.tv_unit_salesplatformadapter.setText("/" + mUnit_s); //包装单位
                holder.tv_store_num.setText("库存量:" + datasBean.getGoods_small_num_rlc());//库存量
            }
            if (unit_state == 2) {
                holder.tv_commoditynum_salesplatform_adapter.setText(StringUtils.subZeroAndDot(mNum + "") + mUnit_b);//数量
                holder.tv_price_salesplatform_adapter.setText(StringUtils.isNotNegative(show_price_b) ? show_price_b : "...");//单价
                holder.tv_unit_salesplatformadapter.setText("/" + mUnit_b); //包装单位
                holder.tv_store_num.setText("库存量:" + datasBean.getGoods_big_num_rlc());//库存量
            }
            // Pack goods always show the small price and sunit_name after the slash. This replaces
            // what the state-2 branch set.
            if (TextUtils.equals("2", datasBean.getIfcm())) {

                holder.tv_price_salesplatform_adapter.setText(StringUtils.isNotNegative(show_price_s) ? show_price_s : "...");//单价
                holder.tv_unit_salesplatformadapter.setText("/" + datasBean.getSunit_name()); //包装单位
            }
            int change_num = Integer.parseInt(StringUtils.isTruePrice(datasBean.getUnit_change_num()) ? datasBean.getUnit_change_num() : "1");
            // INVISIBLE hides the second promotion block but keeps its space in the layout.
            holder.ll_promotion2.setVisibility(View.INVISIBLE);


            holder.tv_unit.setText("￥");


            // The gift text is the prefix, then the gift number, then a unit chosen by gift_mode.
            // For example, number "3", mode 0, empty sunit_name and small_unit_name "box" give the
            // prefix plus "3box". With no valid number the view turns INVISIBLE and keeps its
            // space.
            if (StringUtils.isTruePrice(datasBean.getGift_number())) {
                String giftStr = "赠送" + datasBean.getGift_number();
                if (datasBean.getGift_mode() == 0) {
                    if (TextUtils.isEmpty(datasBean.getSunit_name())) {
                        giftStr += datasBean.getSmall_unit_name();
                    } else {
                        giftStr += datasBean.getSunit_name();
                    }
                } else {
                    if (TextUtils.isEmpty(datasBean.getBunit_name())) {
                        giftStr += datasBean.getBig_unit_name();
                    } else {
                        giftStr += datasBean.getBunit_name();
                    }
                }
                holder.tv_gift.setText(giftStr);
                holder.tv_gift.setVisibility(View.VISIBLE);
            } else {
                holder.tv_gift.setVisibility(View.INVISIBLE);
            }


            // For pack goods, the unit-switch icon appears only when a big pack unit exists;
            // without one, selectSmall is forced true. tv_gift is reused for the pack goods count
            // and unit, which replaces the gift text. The stock line then adds, in brackets, the
            // pack stock for the chosen unit.
            if (TextUtils.equals("2", datasBean.getIfcm())) {
                holder.tv_code.setVisibility(View.GONE);
                if (TextUtils.isEmpty(datasBean.getPack_big_unit_name())) {
                    holder.iv_code_change.setVisibility(View.GONE);
                    datasBean.setSelectSmall(true);
                } else {
                    holder.iv_code_change.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isTruePrice(datasBean.getPack_goods_num())) {
                    holder.tv_gift.setVisibility(View.VISIBLE);
                    holder.tv_gift.setText(datasBean.getPack_goods_num() + datasBean.getPack_goods_unit());
                } else {
                    holder.tv_gift.setVisibility(View.GONE);
                }

                if (datasBean.isSelectSmall()) {
                    holder.tv_store_num.setText("库存" + datasBean.getGoods_small_num_rlc() + "[" + datasBean.getPack_goods_store_small() + "]");
                } else {
                    holder.tv_store_num.setText("库存" + datasBean.getGoods_small_num_rlc() + "[" + datasBean.getPack_goods_store_big() + "]");
                }

            } else {
                holder.tv_code.setVisibility(View.GONE);
                holder.iv_code_change.setVisibility(View.GONE);
            }

            // Flips the record's small/big choice, then redraws every row so the bracketed pack
            // stock shows the other value.
            holder.iv_code_change.setOnClickListener((view) -> {
                boolean selectSmall = datasBean.isSelectSmall();
                datasBean.setSelectSmall(!selectSmall);
                notifyDataSetChanged();
            });


            // A path without "http" gets a fixed image host added in front; null goes to Glide
            // unchanged.
            String url = datasBean.getGoods_img();
            if (url != null && !url.contains("http")) {
                url = "https://img.example/" + url;
            }
            Glide.with(mContext).load(url).into(holder.iv_salesplatform);

            holder.iv_salesplatform.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (toDetail != null) {
                        toDetail.toDetail(holder.getLayoutPosition());
                    }
                }
            });

            // Read back from the price view after all the branches above have run, with the
            // currency sign removed. It is fixed at bind time and passed to types 4 and 7, so a
            // later price edit only reaches it after a rebind.
            String finalShow_price_s = holder.tv_price_salesplatform_adapter.getText().toString().replace("￥", "");
            // Listeners are attached only if setOnItemClickListener ran before this bind. Type
            // codes are: 0 the price area, 1 the price row, 2 the helper button, 3 the quantity
            // badge, 4 share, 7 the order icon. The price argument is empty except for 4 and 7.
            if (itemCommonClickListener != null) {
                holder.ll_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "");
                    }
                });
                holder.lint_price.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 1, "");
                    }
                });
                holder.bt_zhushou.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 2, "");
                    }
                });


                holder.relt_quantitymodification.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 3, "");
                    }
                });

                holder.iv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 4, finalShow_price_s);
                    }
                });

                holder.tv_gift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                holder.iv_order_im.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 7,
                                finalShow_price_s);
                    }
                });

            }
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemClickListener) {
        itemCommonClickListener = itemClickListener;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * All child views are looked up once, in the constructor, from the inflated row layout.
     * Binding then reuses these references for each record.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_salesplatform;
        private ImageView iv_share;
        private RelativeLayout relt_quantitymodification;
        private TextView tv_badge;
        private LinearLayout lint_price;
        private TextView tv_commoditynum_salesplatform_adapter;
        private LinearLayout item_layout;
        private TextView tv_price_salesplatform_adapter;
        private TextView tv_unit_salesplatformadapter;
        TextView tv_promotion_desc;
        TextView tv_promotion_end_time;
        TextView tv_promotion_last_time;
        private LinearLayout ll_promotion;
        private Button bt_zhushou;
        TextView tv_commodityname_salesplatform_adapter;
        private TextView tv_gift;
        private TextView tv_store_num;

        private ImageView iv_store;
        private LinearLayout ll_price;
        private ImageView iv_code_change;
        private TextView tv_code;
        private LinearLayout ll_promotion2;
        private TextView tv_unit;
        private TextView tv_erp_id;
        private LinearLayout ll_store;
        private ImageView iv_order_im;
        private View mFooterView;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_salesplatform = (ImageView) itemView.findViewById(R.id.iv_salesplatform_adapter);
            iv_share = (ImageView) itemView.findViewById(R.id.iv_share);
            relt_quantitymodification = (RelativeLayout) itemView.findViewById(R.id.relt_quantitymodification_salesplatform);
            tv_badge = (TextView) itemView.findViewById(R.id.tv_badge);
            lint_price = (LinearLayout) itemView.findViewById(R.id.lint_price_salesplatform);
            tv_commoditynum_salesplatform_adapter = (TextView) itemView.findViewById(R.id.tv_commoditynum_salesplatform_adapter);
            item_layout = (LinearLayout) itemView.findViewById(R.id.item_layout);
            tv_price_salesplatform_adapter = (TextView) itemView.findViewById(R.id.tv_price_salesplatform_adapter);
            tv_unit_salesplatformadapter = (TextView) itemView.findViewById(R.id.tv_unit_salesplatformadapter);

            ll_promotion = (LinearLayout) itemView.findViewById(R.id.ll_promotion);
            tv_promotion_desc = (TextView) itemView.findViewById(R.id.tv_promotion_desc);
            tv_promotion_end_time = (TextView) itemView.findViewById(R.id.tv_promotion_end_time);
            bt_zhushou = (Button) itemView.findViewById(R.id.bt_zhushou);
            tv_commodityname_salesplatform_adapter = (TextView) itemView.findViewById(R.id.tv_commodityname_salesplatform_adapter);
            tv_gift = (TextView) itemView.findViewById(R.id.tv_gift);
            tv_store_num = (TextView) itemView.findViewById(R.id.tv_store_num);
            iv_store = (ImageView) itemView.findViewById(R.id.iv_store);
            ll_price = (LinearLayout) itemView.findViewById(R.id.ll_price);
            iv_code_change = (ImageView) itemView.findViewById(R.id.iv_code_change);
            tv_code = (TextView) itemView.findViewById(R.id.tv_code);
            ll_promotion2 = (LinearLayout) itemView.findViewById(R.id.ll_promotion2);
            tv_unit = (TextView) itemView.findViewById(R.id.tv_unit);
            tv_erp_id = (TextView) itemView.findViewById(R.id.tv_erp_id);
            ll_store = (LinearLayout) itemView.findViewById(R.id.ll_store);
            iv_order_im = (ImageView) itemView.findViewById(R.id.iv_order_im);

        }
    }

    /**
     * Receives the view tapped, the row's tag position, a type code naming which control was
     * tapped, and the displayed price for types 4 and 7.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String price);
    }

    public void setCommonCallBack(CommonCallBack commonCallBack) {
        this.commonCallBack = commonCallBack;
    }

    //更新局部某一项
    public void updateItem(int position, int updateType, String value) {
        switch (updateType) {
            case 0:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setSprice(value);
                }
                notifyDataSetChanged();
                break;
            case 1:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setBprice(value);
                }
                notifyDataSetChanged();
                break;
            case 2:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setCommodityNum(Double.parseDouble(value));
                }
                notifyDataSetChanged();
                break;
            case 3:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setUnitState(Integer.parseInt(value));
                }
                notifyDataSetChanged();
                break;
            case 4:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setPack_goods_num(value);
                }
                notifyDataSetChanged();
                break;
            case 5:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setPack_goods_unit(value);
                }
                notifyDataSetChanged();
                break;
            case 6:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setGift_mark(value);
                }
                notifyDataSetChanged();
                break;
            case 7:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setGift_number(value);
                }
                notifyDataSetChanged();
                break;
            case 8:
                if (position >= 0 && position < mData.size()) {
                    mData.get(position).setGift_mode(Integer.parseInt(value));
                }
                notifyDataSetChanged();
                break;
        }
    }


    /**
     * toDetail fires on an image tap and showStore on a stock tap, each with the row's layout
     * position; this adapter never calls updateUi.
     */
    public interface ToDetail {
        void toDetail(int position);

        void updateUi();

        void showStore(View view, int pos);
    }

}
