/*
 * Binds a list of goods beans into the rows of a RecyclerView on a sales-return screen, showing
 * each item's name, stock, price and quantity in the unit the bean currently selects. The caller
 * supplies the list. It registers an ItemCommonClickListener to learn which part of a row was
 * tapped, and writes edits back through updateItem, which sets one bean field and redraws every
 * row. Binding also writes to the beans: unitState 0 becomes 1, and for ifcm "2" goods selectSmall
 * is forced or toggled from the row. Image paths get a fixed host prefix unless they already start
 * with "http".
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesPlatformAdapterNew;
import com.melsania.buy.youmaimai.model.javabean.GetBuyerGoodsListBean;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnPlatformAdapter3 extends RecyclerView.Adapter<SalesReturnPlatformAdapter3.ViewHolder> {
    /**
     * Binding compares this only with "3", and in that case hides the qpd and yywxp buttons.
     */
    private String type = "";

    /**
     * Used for resources, Glide loading, toasts and starting the image viewer.
     */
    private final SalesReturnPlatform_Cs_Activity mContext;
    /**
     * Rows are read from this list and updated in place. A null list yields zero rows, and binding
     * then does nothing.
     */
    private List<GetBuyerGoodsListBean.BodyBean.DatasBean> mData;
    private LayoutInflater mInflater;

    private String buyerId;
    private SalesPlatformAdapterNew.ToDetail toDetail;//到达详情界面
    //点击接口
    private SalesReturnPlatformAdapter3.ItemCommonClickListener itemCommonClickListener;
    private GetBuyerGoodsListBean.BodyBean.DatasBean presspos;
    ClickListener clickListener;

    /**
     * Only the value "1" shows the ll_store block of each row; any other value, including "",
     * hides it.
     */
    private String wareHousePower = "";
    SiteListBean.DatasBean siteBean;

    /**
     * The context must be a SalesReturnPlatform_Cs_Activity, because it is cast to one and any
     * other Context throws ClassCastException. warehousePower follows the same "1" rule as the
     * field it fills.
     */
    public SalesReturnPlatformAdapter3(Context context, List<GetBuyerGoodsListBean.BodyBean.DatasBean> data, String buyerId, String type, String warehousePower) {
        this.mInflater = LayoutInflater.from(context);
        mContext = (SalesReturnPlatform_Cs_Activity) context;
        mData = data;
        this.buyerId = buyerId;
        this.type = type;
        this.wareHousePower = warehousePower;
    }

    /**
     * Replaces the list reference and the warehouse flag together, then rebinds every row. No copy
     * is taken, so later edits to the passed list appear on the next refresh.
     */
    public void setData(List<GetBuyerGoodsListBean.BodyBean.DatasBean> mData, String power) {
        this.mData = mData;
        this.wareHousePower = power;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter binds from, so a caller that edits it must call a notify
     * method to see the change.
     */
    public List<GetBuyerGoodsListBean.BodyBean.DatasBean> getData() {
        return mData;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSiteBean(SiteListBean.DatasBean siteBean) {
        this.siteBean = siteBean;
    }

    @NonNull
    @Override
    public SalesReturnPlatformAdapter3.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates adapter_salesplatform_2 without attaching it, and RecyclerView adds it
        // to the parent.
        View view = mInflater.inflate(R.layout.adapter_salesplatform_2, parent, false);
        SalesReturnPlatformAdapter3.ViewHolder viewHolder = new SalesReturnPlatformAdapter3.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SalesReturnPlatformAdapter3.ViewHolder holder, int position) {
        if (mData != null) {
            // The position is stored as the row's tag so that click handlers read the row's
            // current position at click time; each handler casts it back to Integer.
            holder.itemView.setTag(position);
            GetBuyerGoodsListBean.BodyBean.DatasBean bean = mData.get(position);
            // Both branches set visibility on every bind, so a recycled row never keeps the
            // previous item's state.
            if ("1".equals(wareHousePower)) {
                holder.ll_store.setVisibility(View.VISIBLE);
            } else {
                holder.ll_store.setVisibility(View.GONE);
            }

            // For ifcm "2" the name goes through StringUtils.addCmSpan with a red colour;
            // otherwise it is plain text. A non-empty spec is appended in parentheses, e.g. name
            // "Rice" with spec "5kg" gives "Rice(5kg)".
            if (bean.getIfcm().equals("2")) {
                if (!"".equals(bean.getSpec())) {
                    StringUtils.addCmSpan(bean.getName() + "(" + bean.getSpec() + ")", "#ff0000", holder.tv_commodityname_salesplatform_adapter);//添加厘码标志
                } else {
                    StringUtils.addCmSpan(bean.getName(), "#ff0000", holder.tv_commodityname_salesplatform_adapter);//添加厘码标志
                }
            } else {
                if (!"".equals(bean.getSpec())) {
                    holder.tv_commodityname_salesplatform_adapter.setText(bean.getName() + "(" + bean.getSpec() + ")");//商品名+规格
                } else {
                    holder.tv_commodityname_salesplatform_adapter.setText(bean.getName());//商品名字
                }
            }
            // These two views are hidden on every bind, and tv_gift may be shown again in the ifcm
            // "2" block below. For ifcm "2" goods, that block also replaces this stock text.
            holder.tv_gift.setVisibility(View.GONE);
            holder.tv_goods_number.setVisibility(View.GONE);
            holder.tv_store_state.setText("库存:" + bean.getNumber());

            holder.iv_share.setVisibility(View.GONE);
            holder.iv_phone.setVisibility(View.GONE);
            holder.tv_erp_id.setText(bean.getErp_id());

            String defult_unit = bean.getDefault_unit();//默认显示单位
            String small_unit = bean.getSmall_unit_name();  //小单位
            String big_unit = bean.getBig_unit_name();  //大单位
            // small_price holds the show-big price and is shown for unit state 2. big_price holds
            // the show-small price and is shown for unit state 1.
            String small_price = bean.getShow_big_price();  //大单位单价
            String big_price = bean.getShow_small_price();  //小单位单价
            bean.getSmall_price();
            bean.getBig_price();
            bean.getPrice_on();
            bean.getStan_sprice();
            bean.getStan_bprice();
            // commodityNum drives the highlighted quantity box, while unit_state picks which
            // unit's label and price the row shows.
            double number = bean.getCommodityNum();
            int unit_state = bean.getUnitState();//1小单位   2大单位

            // For ifcm "2" goods the unit labels switch to the pack unit names before any text is
            // built, so the quantity text below uses them.
            if (TextUtils.equals("2", bean.getIfcm())) {
                big_unit = bean.getPack_big_unit_name();
                small_unit = bean.getPack_small_unit_name();
            }

            // A positive quantity gives an orange box with white digits. Zero or less gives a
            // light blue box with orange digits. Both branches run on each bind so recycled rows
            // take on the new item's look.
            if (number > 0) {//选中背景
                holder.relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_orange_full));
                holder.tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_light_blue_full));
                holder.tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            }

            // Rows with top == 1 get a grey background and all others white; both are set every
            // time for the same recycling reason.
            if (bean.getTop() == 1) {
                holder.item_layout.setBackgroundColor(Color.parseColor("#efefef"));
            } else {
                holder.item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            //未点规格
            if (unit_state == 0) {
                // A bean with no unit state yet is given 1, and the change is written to the bean,
                // so later binds and the activity see the small unit. The default-unit text set
                // here is replaced by the small unit name in the unit_state 1 block just below.
                bean.setUnitState(1);//选中态改为小单位
                unit_state = 1;
                String changeCommodityNum = StringUtils.subZeroAndDot(bean.getCommodityNum() + "");//去0
                holder.tv_commoditynum_salesplatform_adapter.setText(changeCommodityNum + defult_unit);//显示实时量
            }


            //大单位为空取小单位信息（厘码）
            if (TextUtils.equals("2", bean.getIfcm()) && TextUtils.isEmpty(bean.getPack_big_unit_name())) {
                // Only the local value is forced to 1 here; the bean keeps its stored state. An
                // ifcm "2" item without a pack big unit therefore always displays in the small
                // unit, whatever was chosen.
                unit_state = 1;
            }
            //选中小单位
            if (unit_state == 1) {
                // The quantity is made a string by concatenation, e.g. commodityNum 2.0 becomes
                // "2.0" before subZeroAndDot. The price falls back to "..." when
                // StringUtils.isTruePrice rejects it, and the label reads "/" plus the unit.
                String changeCommodityNum = StringUtils.subZeroAndDot(bean.getCommodityNum() + "");//去0
                holder.tv_commoditynum_salesplatform_adapter.setText(changeCommodityNum + small_unit);//显示实时量
                String smallsimpleprice = "...";//小单位单价
                if (StringUtils.isTruePrice(big_price)) {
                    smallsimpleprice = big_price;
                }
                holder.tv_unit.setText("￥");
                holder.dh.setText(smallsimpleprice);

                holder.tv_unit_salesplatformadapter.setText("/" + small_unit);
            }

            // No branch shows these buttons again, which holds because type is fixed for the
            // adapter's lifetime by the constructor.
            if ("3".equals(type)) {
                holder.qpd.setVisibility(View.GONE);
                holder.yywxp.setVisibility(View.GONE);
            }

            //大单位经济算法
            if (unit_state == 2) {
                // Mirrors the small-unit branch, but uses the big unit label and the small_price
                // value.
                String changeCommodityNum = StringUtils.subZeroAndDot(bean.getCommodityNum() + "");//去0
                holder.tv_commoditynum_salesplatform_adapter.setText(changeCommodityNum + big_unit);//显示实时量
                String simpleprice = "...";//大单位单价
                if (StringUtils.isTruePrice(small_price)) {
                    simpleprice = small_price;
                }
                holder.tv_unit.setText("￥");
                holder.dh.setText(simpleprice);

                holder.tv_unit_salesplatformadapter.setText("/" + big_unit);
            }


            //厘码单价
            if (TextUtils.equals("2", bean.getIfcm())) {
                // This runs after the unit branches, so for ifcm "2" goods it overrides the price
                // text. The price becomes the shown small price if StringUtils.isNotNegative
                // accepts it, else "...". The label always uses small_unit_name, not the pack unit
                // name chosen above.
                String newPrice = "...";
                if (StringUtils.isNotNegative(bean.getShow_small_price())) {
                    newPrice = bean.getShow_small_price();
                }
                holder.dh.setText(newPrice);

                holder.tv_unit_salesplatformadapter.setText("/" + bean.getSmall_unit_name());
            }
            //厘码标识
            if (TextUtils.equals("2", bean.getIfcm())) {
                holder.tv_code.setVisibility(View.GONE);
                // The unit switch icon appears only when a pack big unit exists. Without one,
                // selectSmall is forced to true on the bean, so the stock text below uses the
                // small count.
                if (!TextUtils.isEmpty(bean.getPack_big_unit_name())) {
                    holder.iv_code_change.setVisibility(View.VISIBLE);
                } else {
                    bean.setSelectSmall(true);
                    holder.iv_code_change.setVisibility(View.GONE);
                }
                //赠品
                if (StringUtils.isTruePrice(bean.getPack_goods_num())) {
                    // The gift is shown as count followed directly by unit, e.g. pack_goods_num
                    // "2" and unit "bag" give "2bag".
                    holder.tv_gift.setVisibility(View.VISIBLE);
                    holder.tv_gift.setText(bean.getPack_goods_num() + bean.getPack_goods_unit());
                } else {
                    holder.tv_gift.setVisibility(View.GONE);
                }

                // The stock number is followed by a bracketed conversion that StringUtils builds
                // from the pack small-unit stock and pack_change_num, in small or big units as
                // selectSmall says.
                if (bean.isSelectSmall()) {
                    holder.tv_store_state.setText("库存" + bean.getNumber() + "[" + StringUtils.getSmallCount("", bean.getPack_goods_store_small(), bean.getPack_change_num(), bean.getPack_small_unit_name()) + "]");
                } else {
                    holder.tv_store_state.setText("库存" + bean.getNumber() + "[" + StringUtils.getBigCount("", bean.getPack_goods_store_small(), bean.getPack_change_num(), bean.getPack_big_unit_name(), bean.getPack_small_unit_name()) + "]");
                }
            } else {
                // tv_code is hidden in both branches.
                holder.tv_code.setVisibility(View.GONE);
                holder.iv_code_change.setVisibility(View.GONE);
            }
            //厘码开关：true小单位，false大单位
            holder.iv_code_change.setOnClickListener(v -> {
                // Flips the bean's selectSmall and refreshes the whole list, which rebinds this
                // row and switches its stock text between the small and big counts. The lambda
                // captures the bean bound now; a recycled holder gets a new listener on its next
                // bind.
                bean.setSelectSmall(!bean.isSelectSmall());
                SalesReturnPlatformAdapter3.this.notifyDataSetChanged();
            });


            //图片加载
            String img_big = bean.getImg_big();
            if (img_big != null) {
                final String url = img_big.length() > 4 && !"http".equals(img_big.substring(0, 4)) ? "https://img.store.example/" + img_big : img_big;
                Glide.with(mContext).load(url).into(holder.iv_salesplatform);
            }

            final String finalUrl_img = img_big;
            holder.iv_salesplatform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer opens only when img_big is non-null and non-empty. The list comes
                    // from getDataList and is passed to BigImgsActiivty as a JSON string made by
                    // Gson.
                    if (!"".equals(finalUrl_img) && finalUrl_img != null) {
                        BigImgsActiivty.start(mContext, new Gson().toJson(getDataList(bean)));
                    } else {
                        NToast.shortToast(mContext, "暂无图片！！");
                    }
                }
            });

            // Type codes passed to the listener: 0 for the price area, 3 for the quantity box, 4
            // for the stock icon or stock text, and 7 for iv_order_im. Content is always "".
            if (itemCommonClickListener != null) {
                //设置被选中的效果
                holder.ll_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "");
                    }
                });

                holder.relt_quantitymodification.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 3, "");
                    }
                });
                holder.iv_store.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        // Both stock views report code 4, so the listener can tell them apart only
                        // by the view argument.
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 4, "");
                    }
                });
                holder.tv_store_state.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 4, "");
                    }
                });

                holder.iv_order_im.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 7, "");
                    }
                });
            }

        }
    }

    /**
     * Builds the image list for the viewer: the big image first, then the comma-separated img_else
     * entries. img_big must be non-null, because its length() is called before any null check.
     */
    private ArrayList<String> getDataList(GetBuyerGoodsListBean.BodyBean.DatasBean bean) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.clear();
        // Images are collected when either img_else or img_big is non-empty. A non-empty big image
        // goes first, prefixed unless it starts with "http".
        if ((bean.getImg_else() != null && bean.getImg_else().length() > 0) || bean.getImg_big().length() > 0) {
            if (bean.getImg_big() != null && !"".equals(bean.getImg_big())) {
                if (bean.getImg_big().startsWith("http")) {
                    stringArrayList.add(bean.getImg_big());
                } else {
                    stringArrayList.add("https://img.store.example/" + bean.getImg_big());
                }
            }

            String[] split = bean.getImg_else() == null ? new String[0] : bean.getImg_else().toString().trim().split(",");
            for (int i = 0; i < split.length; i++) {
                // Entries of one character or less, including the empty ones produced by ",,", are
                // skipped.
                if (split[i].length() > 1 && !"".equals(split[i])) {
                    //都是http或者https
                    if (split[i].startsWith("http")) {
                        stringArrayList.add(split[i]);
                    } else {
                        stringArrayList.add("https://img.store.example/" + split[i]);
                    }
                }
            }
        }
        return stringArrayList;
    }

    /**
     * The handlers read this field when a row is clicked, so a replacement listener also receives
     * clicks from rows bound earlier.
     */
    public void setOnItemClickListener(SalesReturnPlatformAdapter3.ItemCommonClickListener listener) {
        this.itemCommonClickListener = listener;
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding only has to set their
     * content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dh;
        private ImageView iv_salesplatform;
        private RelativeLayout relt_quantitymodification;
        private TextView tv_commoditynum_salesplatform_adapter;
        private TextView tv_price_salesplatform_adapter;
        private TextView tv_unit_salesplatformadapter;
        private TextView tv_store_num;
        private LinearLayout lint_price;
        private LinearLayout ll_promotion, ll_price;
        private TextView tv_badge;
        private ImageView iv_code_change;
        TextView tv_promotion_end_time;
        TextView tv_promotion_desc;
        TextView tv_promotion_last_time;
        TextView tv_pro_price;
        private Button bt_zhushou;
        TextView tv_commodityname_salesplatform_adapter;
        private View mFooterView;
        TextView tv_gift, tv_store_state;
        private CheckBox checkBox, cb_in_promotion;
        TextView tv_goods_number;
        private ImageView iv_share;


        private TextView tv_unit;
        private TextView tv_erp_id;
        private ImageView iv_phone;
        private LinearLayout ll_store;
        private LinearLayout ll_promotion2;
        private ImageView iv_store;
        private LinearLayout item_layout;
        private LinearLayout ll_in_pro;
        private ImageView iv_order_im;
        private Button qpd;
        private Button yywxp;
        TextView tv_pro1;
        TextView tv_pro2;
        private TextView tv_code;

        public ViewHolder(View view) {
            super(view);
            iv_salesplatform = (ImageView) view.findViewById(R.id.iv_salesplatform_adapter);
            iv_share = view.findViewById(R.id.iv_share);
            relt_quantitymodification = (RelativeLayout) view.findViewById(R.id.relt_quantitymodification_salesplatform);
            tv_badge = view.findViewById(R.id.tv_badge);
            lint_price = (LinearLayout) view.findViewById(R.id.lint_price_salesplatform);
            tv_commoditynum_salesplatform_adapter = (TextView) view.findViewById(R.id.tv_commoditynum_salesplatform_adapter);
            item_layout = (LinearLayout) view.findViewById(R.id.item_layout);
            tv_price_salesplatform_adapter = (TextView) view.findViewById(R.id.tv_price_salesplatform_adapter);
            tv_unit_salesplatformadapter = (TextView) view.findViewById(R.id.tv_unit_salesplatformadapter);
            ll_promotion = (LinearLayout) view.findViewById(R.id.ll_promotion);
            tv_promotion_desc = itemView.findViewById(R.id.tv_promotion_desc);
            tv_promotion_end_time = itemView.findViewById(R.id.tv_promotion_end_time);
            bt_zhushou = view.findViewById(R.id.bt_zhushou);
            tv_commodityname_salesplatform_adapter = (TextView) view.findViewById(R.id.tv_commodityname_salesplatform_adapter);
            tv_gift = view.findViewById(R.id.tv_gift);
            tv_store_num = view.findViewById(R.id.tv_store_num);
            iv_store = view.findViewById(R.id.iv_store);
            ll_price = view.findViewById(R.id.ll_price);
            iv_code_change = view.findViewById(R.id.iv_code_change);
            tv_code = view.findViewById(R.id.tv_code);


//            直接单位
            ll_promotion2 = view.findViewById(R.id.ll_promotion2);
            tv_unit = view.findViewById(R.id.tv_unit);
            tv_erp_id = itemView.findViewById(R.id.tv_erp_id);
            tv_store_state = itemView.findViewById(R.id.tv_store_state);
            dh = itemView.findViewById(R.id.dh);
            tv_pro_price = itemView.findViewById(R.id.tv_pro_price);

            dh = itemView.findViewById(R.id.dh);
            tv_pro_price = itemView.findViewById(R.id.tv_pro_price);
            checkBox = itemView.findViewById(R.id.cb_in_promotion);
            tv_goods_number = itemView.findViewById(R.id.tv_goods_number);
            ll_in_pro = itemView.findViewById(R.id.ll_in_pro);
            cb_in_promotion = itemView.findViewById(R.id.cb_in_promotion);
            qpd = itemView.findViewById(R.id.qpd);
            yywxp = itemView.findViewById(R.id.yywxp);
            tv_pro1 = itemView.findViewById(R.id.tv_pro1);
            tv_pro2 = itemView.findViewById(R.id.tv_pro2);
            iv_phone = itemView.findViewById(R.id.iv_phone);
            ll_store = itemView.findViewById(R.id.ll_store);
            iv_order_im = itemView.findViewById(R.id.iv_order_im);
        }
    }


    /**
     * 对外提供一个修改数据的方法
     */
    public void updateItem(int id, int type, String obj) {
        // Each type code sets one bean field from obj: 0 show small price, 1 show big price, 2
        // commodity number, 3 unit state, 4 pack goods num, 5 pack goods unit, 6 gift mark, 7 gift
        // number, 8 gift mode, 9 small price, 10 big price, 11 big shipping fee, 12 small shipping
        // fee, 13 is_arrival_price. Any other code changes nothing and skips the refresh.
        GetBuyerGoodsListBean.BodyBean.DatasBean datasBean = null;
        switch (type) {
            case 0:
                // An id outside 0 to size-1 changes no bean, but the list is still refreshed.
                if (id >= 0 && id < mData.size()) {
                    // 更新指定位置的..的数据
                    datasBean = mData.get(id);
                    datasBean.setShow_small_price(obj);
                }
                notifyDataSetChanged();
                break;
            case 1:
                if (id >= 0 && id < mData.size()) {
                    // 更新指定位置的..的数据
                    datasBean = mData.get(id);
                    datasBean.setShow_big_price(obj);
                }
                notifyDataSetChanged();
                break;

            case 2:
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    // obj must parse as a double, e.g. "1.5". Otherwise Double.parseDouble throws
                    // NumberFormatException before the refresh.
                    datasBean.setCommodityNum(Double.parseDouble(obj));
                }
                notifyDataSetChanged();
                break;

            case 3:
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    // obj must be an integer string such as "2". The new state takes effect in the
                    // unit branches of onBindViewHolder, except that ifcm "2" items without a pack
                    // big unit still show the small unit.
                    datasBean.setUnitState(Integer.parseInt(obj));
                }
                notifyDataSetChanged();
                break;
            case 4://赠品信息
                if (id >= 0 && id < mData.size()) {

                    datasBean = mData.get(id);
                    datasBean.setPack_goods_num(obj);
                }
                notifyDataSetChanged();
                break;
            case 5:
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    datasBean.setPack_goods_unit(obj);
                }
                notifyDataSetChanged();
                break;

            case 6://赠品信息
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    datasBean.setGift_mark(obj);
                }
                notifyDataSetChanged();
                break;
            case 7:
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    datasBean.setGift_number(obj);
                }
                notifyDataSetChanged();
                break;
            case 8:
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    // A non-integer obj makes Integer.parseInt throw NumberFormatException before
                    // the refresh.
                    datasBean.setGift_mode(Integer.parseInt(obj));
                }
                notifyDataSetChanged();
                break;

            case 9://单位价格
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    datasBean.setSmall_price(obj);
                }
                notifyDataSetChanged();
                break;
            case 10://单位价格
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    datasBean.setBig_price(obj);
                }
                notifyDataSetChanged();
                break;

            case 11://单位运费
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    datasBean.setBig_shipping_fee(obj);
                }
                notifyDataSetChanged();
                break;
            case 12://单位运费
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    datasBean.setSmall_shipping_fee(obj);
                }
                notifyDataSetChanged();
                break;

            case 13://单位送达价
                if (id >= 0 && id < mData.size()) {
                    datasBean = mData.get(id);
                    datasBean.setIs_arrival_price(obj);
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * position is the row's tag, type is the code of the tapped view, and content is always ""
     * from this adapter.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String content);
    }

    /**
     * Stored through setClickListener and returned by getClickListener; it takes the tapped view
     * and a row position.
     */
    public interface ClickListener {
        void click(View view, int position);
    }


}
