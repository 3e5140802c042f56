/*
 * Binds a list of goods records to the rows of a RecyclerView, each row showing name, price,
 * quantity, unit and stock. For each record, onBindViewHolder chooses small- or large-unit display
 * from the record's unit state. It takes the shown price from the record's own price or, when
 * standard pricing is on, from its standard price. It then wires click listeners that pass the row
 * position and a state code to an ItemCommonClickListener, or call back into a ToDetail. Callers
 * push edits back through updateItem or setData; both change the shared list and redraw every row.
 * The stock and coded tap listeners are attached only if their callback is already set when the
 * row binds.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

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
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.List;

public class SalesReturnPlatformAdapter extends RecyclerView.Adapter<SalesReturnPlatformAdapter.ViewHolder> {
    /**
     * Held for callers through getSiteBean and setSiteBean; row binding does not read it.
     */
    SiteListBean.DatasBean siteBean;
    private ToDetail toDetail;

    /**
     * Row callbacks. toDetail fires when the goods image is tapped, and showStore fires when the
     * stock icon or the stock text is tapped; both receive the row's layout position at click
     * time.
     */
    public interface ToDetail {
        void toDetail(int position);

        void showStore(View view, int position);

        void updateUi();
    }

    /**
     * Call this before rows bind, or the stock listeners are not attached; the image tap reads the
     * field at click time, so it works either way.
     */
    public void setToDetail(ToDetail toDetail) {
        this.toDetail = toDetail;
    }

    /**
     * Receives the coded row taps; it must be non-null when a row binds for that row's listeners
     * to be attached.
     */
    private ItemCommonClickListener itemCommonClickListener;

    private LayoutInflater mInflater;
    private final Context mContext;
    private String buyerId;
    private List<GetGoodsListBean.BodyBean.DatasBean> mData;
    private View mHeaderView;
    private View mFooterView;
    public CommonCallBack commonCallBack;
    /**
     * Only the value "1" shows the stock row; any other value, including this empty default, hides
     * it.
     */
    private String wareHousePower = "";

    /**
     * The list is kept by reference, so changes made by the caller or by updateItem show up on the
     * next redraw.
     */
    public SalesReturnPlatformAdapter(Context context, List<GetGoodsListBean.BodyBean.DatasBean> mData,
                                      String buyerId, String wareHousePower) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mData = mData;
        this.buyerId = buyerId;
        this.wareHousePower = wareHousePower;
    }

    /**
     * Replaces the list and the permission flag together and redraws every row, so a permission
     * change takes effect without a new adapter.
     */
    public void setData(List<GetGoodsListBean.BodyBean.DatasBean> mData, String wareHousePower) {
        this.mData = mData;
        this.wareHousePower = wareHousePower;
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_salesplatform_new, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not reached for it.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Builds one row in a fixed order: permission visibility, name, unit names, background,
     * quantity highlight, unit state, prices, then listeners. Later steps overwrite text set by
     * earlier ones; for example, the combo branch below replaces the price, unit and stock text
     * chosen by the unit-state branches.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mData != null) {
            // The bind position is stored as a tag. The coded click handlers read it back at click
            // time, and every bind refreshes it for the recycled view.
            holder.itemView.setTag(position);
            final GetGoodsListBean.BodyBean.DatasBean bean = mData.get(position);
            if ("1".equals(wareHousePower)) {//1具有权限
                holder.ll_store.setVisibility(View.VISIBLE);
            } else {
                holder.ll_store.setVisibility(View.GONE);
            }
            if (bean.getIfcm().equals("2")) {//cm标记
                // A non-empty attribute is appended in parentheses. For example, name "Cola" with
                // attr "500ml" shows "Cola(500ml)"; names with ifcm "2" are drawn through
                // StringUtils.addCmSpan in red.
                if (!"".equals(bean.getAttr())) {
                    StringUtils.addCmSpan(bean.getName()+"("+bean.getAttr()+")", "#ff0000", holder.tv_commodityname_salesplatform_adapter);
                } else {
                    StringUtils.addCmSpan(bean.getName(), "#ff0000", holder.tv_commodityname_salesplatform_adapter);
                }
            } else {//非cm标记
                if (!"".equals(bean.getAttr())) {
                    holder.tv_commodityname_salesplatform_adapter.setText(bean.getName()+"("+bean.getAttr()+")");
                } else {
                    holder.tv_commodityname_salesplatform_adapter.setText(bean.getName());
                }
            }
            String bunitName = bean.getBunit_name();// 箱
            String sunitName = bean.getSunit_name();// 盒
            // Each unit name falls back to its big or small unit field when the primary name is
            // empty or the literal text "null". Records with ifcm "2" then get both names
            // overridden by the pack unit names, whatever the fallback chose.
            if (TextUtils.isEmpty(bunitName) || bunitName.equals("null")) {
                bunitName = bean.getBig_unit_name();
            }
            if (TextUtils.isEmpty(sunitName) || sunitName.equals("null")) {
                sunitName = bean.getSmall_unit_name();
            }

            if (TextUtils.equals("2", bean.getIfcm())) {
                bunitName = bean.getPack_big_unit_name();
                sunitName = bean.getPack_small_unit_name();
            }

            String sPrice = bean.getSprice();// 零售价
            String bPrice = bean.getBprice();// 批发价
            String psPrice = bean.getStan_sprice();//标准零售价
            String pbPrice = bean.getStan_bprice();//标准批发价
            // Only 1 enables the fallback to standard prices further down.
            int price_on = bean.getPrice_on();//标准价格开启

            Double iqty = bean.getCommodityNum();// 数量
            int unitState = bean.getUnitState();// 1 表示是显示小单位 2表示是显示大单位
            // Rows whose top is 1 get a grey background, and all other rows get white.
            if (bean.getTop() == 1) {
                holder.item_layout.setBackgroundColor(Color.parseColor("#efefef"));
            } else {
                holder.item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            holder.tv_erp_id.setText(bean.getErp_id());
            bean.getSup_id();
            //已选的高亮数量按钮
            if (iqty > 0) {
                // A quantity above zero marks the row as chosen: an orange filled button with
                // white text. Zero or a negative quantity gives the light blue button with orange
                // text.
                holder.relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_orange_full));
                holder.tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_light_blue_full));
                holder.tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            }

            if (bean.getTop() == 1){
                holder.item_layout.setBackgroundColor(Color.parseColor("#efefef"));
            }else {
                holder.item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            // A stored state of 0 means the record has not been shown yet. It is written back as
            // 1, so small units stay the default on later binds as well.
            if (unitState == 0) {//第一次初始化
                bean.setUnitState(1);
                unitState = 1;
            }
            // For ifcm "2" records with no pack big unit name, this bind falls back to small
            // units; the stored state is left as it was.
            if (TextUtils.equals("2", bean.getIfcm()) && TextUtils.isEmpty(bean.getPack_big_unit_name())) {
                unitState = 1;
            }
            // Each shown price comes from the record's own price when StringUtils.isNotNegative
            // accepts it. Failing that, when price_on is 1 and StringUtils.isTruePrice accepts the
            // standard price, that price is used; either one is formatted by transTwoDouble2.
            // Otherwise the price stays null and is shown as "..." further down. For example, a
            // rejected sprice with price_on 1 and an accepted stan_sprice shows the formatted
            // standard retail price.
            String showPrice = null;
            String finalSPrice = null;
            String finalBPrice = null;
            if (StringUtils.isNotNegative(sPrice)) {
                finalSPrice = StringUtils.transTwoDouble2(sPrice);
            } else if (price_on == 1) {
                if (StringUtils.isTruePrice(psPrice)) {
                    finalSPrice = StringUtils.transTwoDouble2(psPrice);
                }
            }
            if (StringUtils.isNotNegative(bPrice)) {
                finalBPrice = StringUtils.transTwoDouble2(bPrice);
            } else if (price_on == 1) {
                if (StringUtils.isTruePrice(pbPrice)) {
                    finalBPrice = StringUtils.transTwoDouble2(pbPrice);
                }
            }

            // Small-unit display: quantity with the small unit name, the retail price, and
            // small-unit stock. The Double is turned into text such as "2.0" and passed through
            // StringUtils.subZeroAndDot before the unit name is appended.
            if (unitState == 1) {
                String num = iqty + "";
                holder.tv_commoditynum_salesplatform_adapter.setText(StringUtils.subZeroAndDot(num) + sunitName);
                finalSPrice = StringUtils.isNotNegative(finalSPrice) ? finalSPrice : "...";
                showPrice = finalSPrice;
                holder.tv_price_salesplatform_adapter.setText(showPrice);
                holder.tv_unit_salesplatformadapter.setText("/" + sunitName);
                holder.tv_store_num.setText("库存量:" + bean.getGoods_small_num_rlc());
            }
            // Large-unit display works the same way, using the wholesale price, the big unit name
            // and big-unit stock. A state other than 1 or 2 sets none of these texts, so the
            // recycled view keeps what the previous row left.
            if (unitState == 2) {
                String num = iqty + "";
                holder.tv_commoditynum_salesplatform_adapter.setText(StringUtils.subZeroAndDot(num) + bunitName);
                finalBPrice = StringUtils.isNotNegative(finalBPrice) ? finalBPrice : "...";
                showPrice = finalBPrice;
                holder.tv_price_salesplatform_adapter.setText(showPrice);
                holder.tv_unit_salesplatformadapter.setText("/" + bunitName);
                holder.tv_store_num.setText("库存量:" + bean.getGoods_big_num_rlc());
            }
            // Combo records show the retail price per getSunit_name(), replacing the wholesale
            // price chosen when the state was 2. This unit label uses the raw sunit name, not the
            // pack small unit name picked above.
            if (TextUtils.equals("2", bean.getIfcm())) {
                finalSPrice = StringUtils.isNotNegative(finalSPrice) ? finalSPrice : "...";
                showPrice = finalSPrice;
                holder.tv_price_salesplatform_adapter.setText(showPrice);
                holder.tv_unit_salesplatformadapter.setText("/" + bean.getSunit_name());
            }
            Integer.parseInt(StringUtils.isTruePrice(bean.getUnit_change_num()) ? bean.getUnit_change_num() : "1");
            // The currency sign sits in its own view, apart from the price text.
            holder.tv_unit.setText("￥");
                // Combo records show the unit toggle only when a pack big unit name exists;
                // without one, selectSmall is forced to true. The gift label appears when
                // StringUtils.isTruePrice accepts the pack goods number; for example, number "2"
                // and unit "box" reads "2box". The stock text set earlier is then replaced by
                // small stock followed by a bracketed pack store count, small or big depending on
                // selectSmall.
                if (TextUtils.equals("2", bean.getIfcm())) {
                    holder.tv_code.setVisibility(View.GONE);
                    //判断是否显示切换按钮
                    if (!TextUtils.isEmpty(bean.getPack_big_unit_name())){
                        holder.iv_code_change.setVisibility(View.VISIBLE);
                    } else {
                        holder.iv_code_change.setVisibility(View.GONE);
                        bean.setSelectSmall(true);
                    }
                    //判断是否显示赠
                    if (StringUtils.isTruePrice(bean.getPack_goods_num())){
                        holder.tv_gift.setVisibility(View.VISIBLE);
                        holder.tv_gift.setText(bean.getPack_goods_num()+bean.getPack_goods_unit());
                    } else {
                        holder.tv_gift.setVisibility(View.GONE);
                    }
                    if (bean.isSelectSmall()) {
                        holder.tv_store_num.setText("库存" + bean.getGoods_small_num_rlc() + "[" + bean.getPack_goods_store_small() +"]");
                    } else {
                        holder.tv_store_num.setText("库存" + bean.getGoods_small_num_rlc() + "[" + bean.getPack_goods_store_big() + "]");
                    }
                } else {
                    // Non-combo rows hide the code label, the toggle and the gift label, so a
                    // recycled view does not keep them from a combo row.
                    holder.tv_code.setVisibility(View.GONE);
                    holder.iv_code_change.setVisibility(View.GONE);
                    holder.tv_gift.setVisibility(View.GONE);
                }
            // Flips selectSmall on the bound record and redraws every row, which runs
            // onBindViewHolder again and picks the other bracketed stock count.
            holder.iv_code_change.setOnClickListener((view) -> {
                bean.setSelectSmall(!bean.isSelectSmall());
                notifyDataSetChanged();
            });
            // Both stock listeners pass tv_store_num as the anchor view, even when the icon is
            // tapped. They read getLayoutPosition at click time rather than using the captured
            // bind position.
            if (toDetail != null) {
                holder.iv_store.setOnClickListener((view -> {
                    toDetail.showStore(holder.tv_store_num,holder.getLayoutPosition());
                }));
                holder.tv_store_num.setOnClickListener((view -> {
                    toDetail.showStore(view,holder.getLayoutPosition());
                }));
            }

            String imgUrl = bean.getGoods_img();
            // A non-null path that does not contain "http" is treated as relative and gets the
            // site's base address prefixed before Glide loads it into the row image.
            if (imgUrl != null && !imgUrl.contains("http")) {
                imgUrl = "https://buy.melsania.com/" + imgUrl;
            }
            Glide.with(mContext)
                    .load(imgUrl)
                    .into(holder.iv_salesplatform);
            // Unlike the coded listeners, this one is always attached and checks toDetail at click
            // time, so a callback set after binding still takes effect.
            holder.iv_salesplatform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (toDetail != null)
                        toDetail.toDetail(holder.getLayoutPosition());
                }
            });
            // Read back from the price view after every branch above has run, so it holds the
            // final shown price, or "..." when none resolved, with any "￥" removed. The share and
            // message taps send it along.
            String finalShowPrice = holder.tv_price_salesplatform_adapter.getText().toString().replace("￥", "");
            // State codes sent: 0 price area, 1 lint_price, 2 bt_zhushou, 3 quantity button, 4
            // share icon, 7 message icon. Codes 4 and 7 carry the shown price and the others an
            // empty string; every code carries the position taken from the bind-time tag.
            if (itemCommonClickListener != null) {
                holder.ll_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("GGG","-------------------------------ss-----订单号点击事件");
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "");
                    }
                });

                holder.lint_price.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "");
                    }
                });

                holder.bt_zhushou.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 2, "");
                    }
                });

                holder.relt_quantitymodification.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 3, "");
                    }
                });

                holder.iv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("GGG","-------------------------------ss-----订单号点击事件");
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 4, finalShowPrice);
                    }
                });
                // The gift tap only writes a debug log and does not reach the listener.
                holder.tv_gift.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.d("GGG","-------------------------------tv_gift-----订单号点击事件");
                    }
                });
                holder.iv_order_im.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 7, finalShowPrice);
                    }
                });
            }
        }
    }

    /**
     * Rows bound while this was null get no coded listeners until they are bound again. Rows
     * already wired read the field when tapped, so a replacement listener takes effect at once.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind reuses the same
     * references instead of searching the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_salesplatform;
        private ImageView iv_share;
        private RelativeLayout relt_quantitymodification;
        private TextView tv_badge;

        private LinearLayout lint_price;
        private LinearLayout item_layout;
        private TextView tv_commoditynum_salesplatform_adapter;
        private TextView tv_price_salesplatform_adapter;
        private TextView tv_unit_salesplatformadapter;
        private Button bt_zhushou;
        TextView tv_commodityname_salesplatform_adapter;
        private TextView tv_unit;
        private TextView tv_code;
        private ImageView iv_code_change;
        private TextView tv_erp_id;
        TextView tv_promotion_desc;
        TextView tv_promotion_end_time;
        TextView tv_promotion_last_time;
        private LinearLayout ll_promotion;
        private LinearLayout ll_promotion2;
        private TextView tv_store_num;
        private ImageView iv_store;
        private LinearLayout ll_store;
        private LinearLayout ll_price;
        private ImageView iv_order_im;
        private TextView tv_gift;

        private View mFooterView;

        public ViewHolder(View view) {
            super(view);
            iv_salesplatform = (ImageView) view.findViewById(R.id.iv_salesplatform_adapter);
            iv_share = (ImageView) view.findViewById(R.id.iv_share);
            relt_quantitymodification = (RelativeLayout) view.findViewById(R.id.relt_quantitymodification_salesplatform);
            tv_badge = (TextView) view.findViewById(R.id.tv_badge);
            lint_price = (LinearLayout) view.findViewById(R.id.lint_price_salesplatform);
            tv_commoditynum_salesplatform_adapter = (TextView) view.findViewById(R.id.tv_commoditynum_salesplatform_adapter);
            item_layout = (LinearLayout) view.findViewById(R.id.item_layout);
            tv_price_salesplatform_adapter = (TextView) view.findViewById(R.id.tv_price_salesplatform_adapter);
            tv_unit_salesplatformadapter = (TextView) view.findViewById(R.id.tv_unit_salesplatformadapter);
            ll_promotion = (LinearLayout) view.findViewById(R.id.ll_promotion);
            tv_promotion_desc = (TextView) view.findViewById(R.id.tv_promotion_desc);
            tv_promotion_end_time = (TextView) view.findViewById(R.id.tv_promotion_end_time);
            bt_zhushou = (Button) view.findViewById(R.id.bt_zhushou);
            tv_commodityname_salesplatform_adapter = (TextView) view.findViewById(R.id.tv_commodityname_salesplatform_adapter);
            tv_gift = (TextView) view.findViewById(R.id.tv_gift);
            tv_store_num = (TextView) view.findViewById(R.id.tv_store_num);
            iv_store = (ImageView) view.findViewById(R.id.iv_store);
            ll_price = (LinearLayout) view.findViewById(R.id.ll_price);
            iv_code_change = (ImageView) view.findViewById(R.id.iv_code_change);
            tv_code = (TextView) view.findViewById(R.id.tv_code);
            ll_promotion2 = (LinearLayout) view.findViewById(R.id.ll_promotion2);
            tv_unit = (TextView) view.findViewById(R.id.tv_unit);
            tv_erp_id = (TextView) view.findViewById(R.id.tv_erp_id);
            ll_store = (LinearLayout) view.findViewById(R.id.ll_store);
            iv_order_im = (ImageView) view.findViewById(R.id.iv_order_im);
        }
    }

    public interface ItemCommonClickListener {
        /**
         * @param view
         * @param position 点击位置
         * @param state    点击的控件类型
         * @param price    点击的价格
         */
        void onItemClickListener(View view, int position, int state, String price);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Stores the view and redraws every row.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * Stores the view for getFooterView and redraws every row.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyDataSetChanged();
    }

    public void setCommonCallBack(CommonCallBack callBack) {
        commonCallBack = callBack;
    }

    /**
     * Writes one field of the record at position, selected by state, then redraws all rows. An
     * out-of-range position skips the write but still redraws, and an unknown state does nothing.
     * For states 2, 3 and 8 the value is parsed as a number, so non-numeric text throws
     * NumberFormatException before any redraw.
     */
    public void updateItem(int position, int state, String value) {
        switch (state) {
            case 0://0是零售价
                if (position >= 0 && position < mData.size())
                    mData.get(position).setSprice(value);
                notifyDataSetChanged();
                break;
            case 1://1是批发价
                if (position >= 0 && position < mData.size())
                    mData.get(position).setBprice(value);
                notifyDataSetChanged();
                break;
            case 2://2商品数量
                if (position >= 0 && position < mData.size())
                    mData.get(position).setCommodityNum(Double.parseDouble(value));
                notifyDataSetChanged();
                break;
            case 3://3单位状态
                if (position >= 0 && position < mData.size())
                    mData.get(position).setUnitState(Integer.parseInt(value));
                notifyDataSetChanged();
                break;
            case 4://4拼箱数量
                if (position >= 0 && position < mData.size())
                    mData.get(position).setPack_goods_num(value);
                notifyDataSetChanged();
                break;
            case 5://5拼箱单位
                if (position >= 0 && position < mData.size())
                    mData.get(position).setPack_goods_unit(value);
                notifyDataSetChanged();
                break;
            case 6://6赠品标志
                if (position >= 0 && position < mData.size())
                    mData.get(position).setGift_mark(value);
                notifyDataSetChanged();
                break;
            case 7://7赠品数量
                if (position >= 0 && position < mData.size())
                    mData.get(position).setGift_number(value);
                notifyDataSetChanged();
                break;
            case 8://8赠品模式
                if (position >= 0 && position < mData.size())
                    mData.get(position).setGift_mode(Integer.parseInt(value));
                notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


}
