/*
 * RecyclerView adapter that shows one row per buyer-goods bean, with name, gift, stock, quantity,
 * price, unit and image, and forwards row taps to a host-supplied listener. onBindViewHolder does
 * nearly all the work: it picks small or big units from each bean's unitState and ifcm fields and
 * writes some normalised state back into the bean. The host changes beans through updateItem or
 * replaces the list through setData, and both refresh the whole list. Click handlers are attached
 * only if setOnItemClickListener ran before binding. Each handler reports the row index stored in
 * the item view's tag along with a numeric mode.
 */
package com.melsania.buy.youmaimai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Cs_Activity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetBuyerGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.usercenter.BigImgsActiivty;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalesPlatformAdapter3 extends RecyclerView.Adapter<SalesPlatformAdapter3.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Holds the constructor's context cast to SalesPlatform_Cs_Activity, so building the adapter
     * from any other Context throws ClassCastException.
     */
    private final SalesPlatform_Cs_Activity mContext;
    private List<GetBuyerGoodsListBean.BodyBean.DatasBean> mData;
    private String buyerId;
    /**
     * Fixed at construction; the value 3 hides the qpd and yywxp buttons on every bound row.
     */
    private int type = 0;
    private  GetBuyerGoodsListBean.BodyBean.DatasBean presspos;
    private SalesPlatformAdapterNew.ToDetail toDetail;
    private String wareHousePower="";//是否开启库存显示
    private String open_arrival="";//是否开启到货价
    SiteListBean.DatasBean siteBean;
    /**
     * open_arrival and type are stored only here, while setData can later replace mData and
     * wareHousePower.
     */
    public SalesPlatformAdapter3(Context context , List<GetBuyerGoodsListBean.BodyBean.DatasBean> mData, String buyerId, int type, String open_arrival, String wareHousePower) {
        mInflater = LayoutInflater.from(context);
        mContext = (SalesPlatform_Cs_Activity) context;
        this.mData = mData;
        this.buyerId = buyerId;
        this.open_arrival=open_arrival;
        this.wareHousePower=wareHousePower;
        this.type=type;
    }

    /**
     * Swaps in a new list and stock-display flag and rebinds every row; open_arrival and type keep
     * their constructor values.
     */
    public void setData(List<GetBuyerGoodsListBean.BodyBean.DatasBean> mData, String wareHousePower){
        this.mData = mData;
        this.wareHousePower=wareHousePower;
        notifyDataSetChanged();

    }

    /**
     * Returns the live list, so changes a caller makes to it show up only after a notify call.
     */
    public List<GetBuyerGoodsListBean.BodyBean.DatasBean> getData() {
        return mData;
    }

    public void setSiteBean(SiteListBean.DatasBean siteBean){
        this.siteBean = siteBean;
    }

    @Override
    public SalesPlatformAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same layout, and viewType is ignored.
        View view = mInflater.inflate(R.layout.adapter_salesplatform_2, parent,
                false);
        SalesPlatformAdapter3.ViewHolder holder = new SalesPlatformAdapter3.ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which matches the null guard in onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Binds one bean to a holder. Every visibility, colour and text set here is set in both
     * branches where it can change, because a recycled holder still carries the previous row's
     * state. Order matters: later blocks overwrite earlier text for pack goods (ifcm "2"), so the
     * pack-specific price, unit and stock text win.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mData != null) {
            // The tag is read back inside every click handler, so a recycled holder reports the
            // position of its latest bind, not the one it had when the listener was created.
            holder.itemView.setTag(position); //设置item Tag，可在item中很方便的取数据
            final GetBuyerGoodsListBean.BodyBean.DatasBean data = mData.get(position);

            // Only the exact string "1" shows the stock row; null, empty or any other value hides
            // it.
            if ("1".equals(wareHousePower)){
                holder.ll_store.setVisibility(View.VISIBLE);
            }else {
                holder.ll_store.setVisibility(View.GONE);
            }

            // getIfcm() must be non-null here because equals is called on it directly; the later
            // checks use the null-safe TextUtils.equals. For ifcm "2", name "Cola" and spec
            // "500ml", the red-styled text becomes "Cola(500ml)".
            if (data.getIfcm().equals("2")){
                if (!"".equals(data.getSpec())){
                    StringUtils.addCmSpan(data.getName()+"("+data.getSpec()+")",("#ff0000"),holder.tv_commodityname_salesplatform_adapter);
                }else {
                    StringUtils.addCmSpan(data.getName(),("#ff0000"),holder.tv_commodityname_salesplatform_adapter);
                }

            }else {
                if (!"".equals(data.getSpec())){
                    holder.tv_commodityname_salesplatform_adapter.setText(data.getName()+"("+data.getSpec()+")");
                }else {
                    holder.tv_commodityname_salesplatform_adapter.setText(data.getName());
                }
            }

            // When StringUtils.isTruePrice accepts the gift count, gift_mode picks the unit: mode
            // 0 adds the small unit name, and any other mode adds the big one. For example, count
            // "2" in mode 0 with unit "bottle" gives "获赠2bottle".
            if (StringUtils.isTruePrice(data.getGift_number())){
                String str = "获赠"+data.getGift_number();
                if (data.getGift_mode()==0){
                    str+=data.getSmall_unit_name();
                }else {
                    str+=data.getBig_unit_name();
                }
                holder.tv_gift.setText(str);
                holder.tv_gift.setVisibility(View.VISIBLE);
            }else {
                holder.tv_gift.setVisibility(View.GONE);
            }
            // The goods-number text, share icon and phone icon are always hidden in this adapter,
            // while the stock text always starts from the raw number.
            holder.tv_goods_number.setVisibility(View.GONE);
            holder.tv_store_state.setText("库存:"+data.getNumber());
            holder.iv_share.setVisibility(View.GONE);
            holder.iv_phone.setVisibility(View.GONE);



            holder.tv_erp_id.setText(data.getErp_id());

            String default_unit = data.getDefault_unit();
            String small_unit_name = data.getSmall_unit_name();
            String big_unit_name = data.getBig_unit_name();
            final String show_big_price = data.getShow_big_price();
            final String show_small_price = data.getShow_small_price();
            String small_price = data.getSmall_price();
            String big_price = data.getBig_price();
            int price_on = data.getPrice_on();
            String stan_sprice = data.getStan_sprice();
            String stan_bprice = data.getStan_bprice();
            double commodityNum = data.getCommodityNum();
            int unitState = data.getUnitState();
            // For pack goods the display unit names come from the pack fields, so the quantity
            // text below uses pack units.
            if(TextUtils.equals("2",data.getIfcm())){
                //拼货
                big_unit_name=data.getPack_big_unit_name();
                small_unit_name=data.getPack_small_unit_name();
            }
            // A positive quantity gets a filled orange badge with white text. Zero or a negative
            // quantity gets a light-blue badge with orange text.
            if (commodityNum>0){
                //大于0改变显示格式
                holder.relt_quantitymodification.setBackground(mContext.getResources().getDrawable((R.drawable.shape_corner_orange_full)));
                holder.tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext,R.color.white));

            }else {
                holder.relt_quantitymodification.setBackground(mContext.getResources().getDrawable((R.drawable.shape_corner_light_blue_full)));
                holder.tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext,R.color.orange));
            }

            // Pinned rows (top == 1) get a grey background. The white else branch is needed to
            // clear grey from a recycled holder.
            if (data.getTop()==1){
                holder.item_layout.setBackgroundColor(Color.parseColor("#efefef"));
            }else {
                holder.item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            // Normalises an unset unitState of 0 to 1 and writes it back to the bean, so this bind
            // and later ones take the small-unit branch. That branch then replaces the quantity
            // text set here.
            if (unitState == 0) {
                unitState = 1;
                data.setUnitState(1);
                holder.tv_commoditynum_salesplatform_adapter.setText(StringUtils.subZeroAndDot(data.getCommodityNum()+"") + default_unit);
            }

            // Pack goods with no pack big-unit name are forced to small units for this bind only.
            // The bean keeps its stored unitState.
            if(TextUtils.equals("2",data.getIfcm()) && TextUtils.isEmpty(data.getPack_big_unit_name())){
                //拼货,大单位为空
                unitState = 1;
            }

            // Small-unit display. When StringUtils.isNotNegative rejects show_small_price, the
            // price reads "..." instead of the value.
            if (unitState == 1) {
                holder.tv_commoditynum_salesplatform_adapter.setText(StringUtils.subZeroAndDot(data.getCommodityNum()+"") + small_unit_name);
                String price = show_small_price;
                if (!StringUtils.isNotNegative(show_small_price)) {
                    price = "...";
                }
                holder.tv_unit.setText("￥");
                holder.dh.setText(price);
                holder.tv_unit_salesplatformadapter.setText("/" + small_unit_name);

            }
            if (type==3){
                holder.qpd.setVisibility(View.GONE);
                holder.yywxp.setVisibility(View.GONE);
            }

            // Big-unit display, reached when unitState is 2 (for example after updateItem(pos, 3,
            // "2")). Any other value, such as 3, leaves the quantity and price views as they were.
            if (unitState == 2) {
                holder.tv_commoditynum_salesplatform_adapter.setText(StringUtils.subZeroAndDot(data.getCommodityNum()+"")+ big_unit_name);
                String price = show_big_price;
                Log.e("fdafda========getId===============",data.getId());
                Log.e("fdafda========getName===============",data.getName());

                // Serialises the whole bean with Gson to the debug log each time a big-unit row
                // binds.
                LogUtils.d("sqlall=====", "sqlall===========: "+new Gson().toJson(data));
                if (!StringUtils.isNotNegative(show_big_price)) {
                    price = "...";
                }
                holder.tv_unit.setText("￥");
                holder.dh.setText(price);
                holder.tv_unit_salesplatformadapter.setText("/" + big_unit_name);
            }

            // Pack goods always show the small price, overriding what the unit branches above set.
            // The unit suffix comes from getSmall_unit_name(), not the pack unit name, and the "￥"
            // label is left as the branch above set it.
            if(TextUtils.equals("2",data.getIfcm())){
                //拼货
                String price = show_small_price;
                if (!StringUtils.isNotNegative(data.getShow_small_price())) {
                    price = "...";
                }else {
                    price=data.getShow_small_price();
                }
                holder.dh.setText(price);
                holder.tv_unit_salesplatformadapter.setText("/"+data.getSmall_unit_name());
            }
            //拼货相关
            if(TextUtils.equals("2",data.getIfcm())){
                holder.tv_code.setVisibility(View.GONE);
                // Without a pack big unit there is nothing to switch to, so the toggle is hidden
                // and the bean is marked small-selected. This mutates the bean on every bind.
                if(!TextUtils.isEmpty(data.getPack_big_unit_name())){
                    holder.iv_code_change.setVisibility(View.VISIBLE);
                }else {
                    //没有大单位，默认选中小单位
                    data.setSelectSmall(true);
                    holder.iv_code_change.setVisibility(View.GONE);
                }
                // Pack goods reuse tv_gift for the pack quantity and unit, replacing any gift text
                // set earlier.
                if (StringUtils.isTruePrice(data.getPack_goods_num())){
                    holder.tv_gift.setVisibility(View.VISIBLE);
                    holder.tv_gift.setText(data.getPack_goods_num()+data.getPack_goods_unit());
                }else{
                    holder.tv_gift.setVisibility(View.GONE);
                }
                //显示箱+包数
                if(data.isSelectSmall()){
                    holder.tv_store_state.setText("库存"+data.getNumber()+"["+StringUtils.getSmallCount("",
                        data.getPack_goods_store_small(),data.getPack_change_num(), data.getPack_small_unit_name())+"]");
                }else {
                    holder.tv_store_state.setText("库存"+data.getNumber()+"["+  StringUtils.getBigCount("", data.getPack_goods_store_small(), data.getPack_change_num(),
                            data.getPack_big_unit_name(),   data.getPack_small_unit_name())+"]");
                }

            }else {
                holder.tv_code.setVisibility(View.GONE);
                holder.iv_code_change.setVisibility(View.GONE);
            }

            // Flipping selectSmall affects only the pack stock text above. The whole list is
            // refreshed, not just this row.
            holder.iv_code_change.setOnClickListener(v -> {
                data.setSelectSmall(!data.isSelectSmall());
                notifyDataSetChanged();
            });
            //加载图片
            String img_big = data.getImg_big();
            if (img_big!=null){

                // A relative path longer than four characters gets the fixed host prefix, so
                // "img/a.jpg" becomes the host plus "img/a.jpg". A path of four characters or
                // fewer is loaded as it is. A null path skips loading entirely.
                if(img_big.length()>4 && !"http".equals(img_big.substring(0, 4))){
                    img_big = "https://mall.example/"+img_big;
                }
                Glide.with(mContext).load(img_big).into(holder.iv_salesplatform);
            }
            // Captures the possibly prefixed URL for the click handler. The gallery itself is
            // rebuilt from the bean through getDataList.
            final String finalUrl_img = img_big;
            holder.iv_salesplatform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty image path shows a toast instead of opening the gallery.
                    // Otherwise the gallery gets a JSON array of URLs.
                    if (!"".equals(finalUrl_img) && finalUrl_img != null)
                    {
                        BigImgsActiivty.start(mContext, new Gson().toJson(getDataList(data)));
                    }else {
                        NToast.shortToast(mContext,"暂无图片！！");
                    }
                }
            });

            // Listeners are attached only when a callback exists at bind time; setting it later
            // has no effect until rows are rebound. Each handler sends "" as the id argument.
            if (itemCommonClickListener != null) {
                holder.ll_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "");
                    }
                });

                // 数量修改
                holder.relt_quantitymodification.setOnClickListener(new View.OnClickListener() {

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        // Mode 3 is sent for taps on the quantity badge.
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 3, "");

                    }
                });

                holder.iv_store.setOnClickListener(new View.OnClickListener() {

                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        // The stock icon and the stock text both send mode 4, so the host cannot
                        // tell them apart.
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
                        // Mode 7 is sent for taps on iv_order_im.
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 7, "");
                    }
                });
            }

        }
    }

    /**
     * Posts a price change for one goods id and buyer, then reports the result with toasts. sprice
     * and bprice must be non-null: a null one passes the string checks and fails at trim().
     */
    private void updatechangePrice(String id, String buyerId, String sprice, String bprice) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("buyer_id", buyerId);
        // "", "-1", "0" and "0.00" are all sent as "-1". Any other value is trimmed and passed
        // through StringUtils.transTwoDouble2, so " 3.5" is sent as its two-decimal form. A value
        // like "0.0" is not caught by these checks.
        if (!"".equals(sprice) && !"-1".equals(sprice) && !"0".equals(sprice) && !"0.00".equals(sprice)) {
            map.put("sprice",  StringUtils.transTwoDouble2(sprice.trim()));
        } else {
            map.put("sprice", "-1");
        }
        if (!"".equals(bprice) && !"-1".equals(bprice) && !"0".equals(bprice) && !"0.00".equals(bprice)) {
            map.put("bprice", StringUtils.transTwoDouble2(bprice.trim()));
        } else {
            map.put("bprice", "-1");
        }
        OkManager.getInstance().doPost("https://mall.example/api.php/changeGoodsPrice", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    // Only a head code of exactly "200" counts as success. A null parse result or
                    // any other code shows the failure toast, and a parse exception is only
                    // printed, with no toast.
                    Response response1 = JsonUtils.fromJson(response, Response.class);
                    if (response1 != null) {
                        if ("200".equals(response1.getHead().getCode())) {
                            NToast.shortToast(mContext, "更新成功");

                        } else {
                            NToast.shortToast(mContext, "更新失败");

                        }
                    } else {
                        NToast.shortToast(mContext, "更新失败");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                // A transport failure shows a message asking the user to enter a valid price,
                // whatever the error was.
                Toast.makeText(mContext, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the image URL list for the gallery: the big image first, then the entries of the
     * comma-separated img_else. getImg_big() must be non-null, because length() is called on it
     * first.
     */
    private ArrayList<String> getDataList(GetBuyerGoodsListBean.BodyBean.DatasBean datas) {

        ArrayList<String> goodDetailsBeanData = new ArrayList();
        goodDetailsBeanData.clear();
        // The outer check passes when img_else has text or img_big is non-empty. Because
        // getImg_big().length() is evaluated only when img_else is null or empty, the NPE in that
        // case comes from this line.
        if ((datas.getImg_else() != null && datas.getImg_else().length() > 0) || datas.getImg_big().length() > 0) {

            if (datas.getImg_big() != null && !"".equals(datas.getImg_big())) {
                if(datas.getImg_big().startsWith("http")){

                    goodDetailsBeanData.add(""+datas.getImg_big());
                }else {
                    goodDetailsBeanData.add("https://mall.example/"+datas.getImg_big()+"");

                }
            }
            // A null img_else becomes "", so the split yields one empty entry, which is then
            // skipped.
            String imgs = datas.getImg_else() == null ? "" : datas.getImg_else().toString().trim();

            String[] split = imgs.split(",");
            for (int i = 0; i < split.length; i++) {
                // Entries of length 0 or 1 are dropped, and each kept entry gets the host prefix
                // unless it starts with "http". For img_else "a.jpg,,b.jpg" with big image
                // "c.jpg", the list is the prefixed c.jpg, then a.jpg, then b.jpg.
                if (split[i].length() > 1 && !"".equals(split[i])) {
                    if (split[i].startsWith("http")) {

                        goodDetailsBeanData.add(""+split[i]);
                    } else {

                        goodDetailsBeanData.add("https://mall.example/"+split[i]+"");
                    }
                }
            }
        }
        return goodDetailsBeanData;
    }


    public interface ClickListener {
        void click(View view, int pos1);
    }

    /**
     * Read during each bind, so it must be set before the rows it should affect are bound.
     */
    private ItemCommonClickListener itemCommonClickListener;

    /**
     * Replacing the listener does not touch handlers already attached to bound rows; those keep
     * the old listener until they are rebound.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {

        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * Callback for row taps. pos is the adapter index from the item tag, and chatMode is the
     * source view: 0 price area, 3 quantity badge, 4 stock icon or text, 7 iv_order_im. This
     * adapter always passes "" for id.
     */
    public interface ItemCommonClickListener {
        /**
         * @param v
         * @param pos
         * @param chatMode 点击类型
         * @param id
         */
        void onItemClickListener(View v, int pos, int chatMode, String id);
    }

    //按类型修改数据源中对应字段并刷新
    public void updateItem(int pos, int type, String unitName) {
        // Each type code writes unitName into one bean field: 0 small price, 1 big price, 2
        // quantity, 3 unitState, 4 pack count, 5 pack unit, 6 gift mark, 7 gift number, 8 gift
        // mode, 9 small price, 10 big price, 11 big shipping fee, 12 small shipping fee, 13
        // arrival-price flag. mData must be non-null. An unknown type does nothing and does not
        // refresh.
        switch (type) {
            case 0:
                // An out-of-range pos is ignored, but the list is still refreshed.
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setShow_small_price(unitName);
                }
                notifyDataSetChanged();
                break;
            case 1:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setShow_big_price(unitName);
                }
                notifyDataSetChanged();
                break;
            case 2:
                if (pos>=0&&pos<mData.size()) {
                    // Types 2, 3 and 8 parse unitName as numbers, so text such as "" or "abc"
                    // throws NumberFormatException. Type 2 also accepts decimals like "1.5".
                    mData.get(pos).setCommodityNum(Double.parseDouble(unitName));
                }
                notifyDataSetChanged();
                break;
            case 3:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setUnitState(Integer.parseInt(unitName));
                }
                notifyDataSetChanged();
                break;
            case 4:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setPack_goods_num(unitName);
                }
                notifyDataSetChanged();
                break;
            case 5:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setPack_goods_unit(unitName);
                }
                notifyDataSetChanged();
                break;
            case 6:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setGift_mark(unitName);
                }
                notifyDataSetChanged();
                break;
            case 7:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setGift_number(unitName);
                }
                notifyDataSetChanged();
                break;
            case 8:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setGift_mode(Integer.parseInt(unitName));
                }
                notifyDataSetChanged();
                break;
            case 9:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setSmall_price(unitName);
                }
                notifyDataSetChanged();
                break;
            case 10:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setBig_price(unitName);
                }
                notifyDataSetChanged();
                break;
            case 11:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setBig_shipping_fee(unitName);
                }
                notifyDataSetChanged();
                break;
            case 12:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setSmall_shipping_fee(unitName);
                }
                notifyDataSetChanged();
                break;
            case 13:
                if (pos>=0&&pos<mData.size()) {
                    mData.get(pos).setIs_arrival_price(unitName);
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Caches the row's child views so binding does not repeat findViewById. Views missing from the
     * layout are left null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View mFooterView;
        private ImageView iv_salesplatform;
        private RelativeLayout relt_quantitymodification;
        private TextView tv_badge;
        private TextView tv_commoditynum_salesplatform_adapter;
        private CheckBox checkBox;
        private TextView tv_price_salesplatform_adapter;
        private TextView tv_unit_salesplatformadapter;
        private TextView tv_unit;
        private TextView dh;
        private LinearLayout lint_price;
        TextView tv_pro_price;

        private LinearLayout ll_in_pro;
        TextView tv_goods_number;
        private LinearLayout item_layout;
        private TextView tv_erp_id;
        private LinearLayout ll_promotion;

        TextView tv_promotion_desc;
        TextView tv_promotion_end_time;
        TextView tv_promotion_last_time;

        private LinearLayout ll_promotion2;
        private Button bt_zhushou;
        private CheckBox cb_in_promotion;
        private ImageView iv_share;
        TextView tv_commodityname_salesplatform_adapter;

        private TextView tv_gift;
        private Button qpd;
        private Button yywxp;
        TextView tv_pro1;
        TextView tv_pro2;
        private TextView tv_store_num;
        private TextView tv_code;
        private TextView tv_store_state;
        private LinearLayout ll_price;
        private ImageView iv_phone;
        private ImageView iv_store;
        private LinearLayout ll_store;
        private ImageView iv_order_im;
        private ImageView iv_code_change;

        public ViewHolder(View view) {
            super(view);
            iv_salesplatform = (ImageView) view.findViewById(R.id.iv_salesplatform_adapter);
            iv_share=view.findViewById(R.id.iv_share);

            relt_quantitymodification=view.findViewById(R.id.relt_quantitymodification_salesplatform);
            tv_badge = view.findViewById(R.id.tv_badge);
            lint_price=view.findViewById(R.id.lint_price_salesplatform);
            tv_commoditynum_salesplatform_adapter=view.findViewById(R.id.tv_commoditynum_salesplatform_adapter);
            item_layout = view.findViewById(R.id.item_layout);
            tv_price_salesplatform_adapter=view.findViewById(R.id.tv_price_salesplatform_adapter);
            tv_unit_salesplatformadapter=view.findViewById(R.id.tv_unit_salesplatformadapter);
            ll_promotion=view.findViewById(R.id.ll_promotion);
            tv_promotion_desc = view.findViewById(R.id.tv_promotion_desc);
            tv_promotion_end_time = view.findViewById(R.id.tv_promotion_end_time);
            bt_zhushou = view.findViewById(R.id.bt_zhushou);
            tv_commodityname_salesplatform_adapter = view.findViewById(R.id.tv_commodityname_salesplatform_adapter);
            tv_gift = view.findViewById(R.id.tv_gift);
            tv_store_num = view.findViewById(R.id.tv_store_num);
            tv_code = view.findViewById(R.id.tv_code);
            ll_price = view.findViewById(R.id.ll_price);
            iv_code_change = view.findViewById(R.id.iv_code_change);
            iv_store = view.findViewById(R.id.iv_store);
            ll_promotion2=view.findViewById(R.id.ll_promotion2);
            tv_unit=view.findViewById(R.id.tv_unit);
            dh=view.findViewById(R.id.dh);
            tv_pro_price = view.findViewById(R.id.tv_pro_price);
            dh=view.findViewById(R.id.dh);
            tv_pro_price = view.findViewById(R.id.tv_pro_price);
            // checkBox and cb_in_promotion are both looked up from R.id.cb_in_promotion, so they
            // refer to the same view.
            checkBox = view.findViewById(R.id.cb_in_promotion);
            tv_goods_number = view.findViewById(R.id.tv_goods_number);
            ll_in_pro = view.findViewById(R.id.ll_in_pro);
            cb_in_promotion = view.findViewById(R.id.cb_in_promotion);
            qpd = view.findViewById(R.id.qpd);
            yywxp = view.findViewById(R.id.yywxp);
            tv_pro1 = view.findViewById(R.id.tv_pro1);
            tv_pro2 = view.findViewById(R.id.tv_pro2);
            tv_erp_id = view.findViewById(R.id.tv_erp_id);

            iv_phone = view.findViewById(R.id.iv_phone);
            ll_store = view.findViewById(R.id.ll_store);

            iv_order_im = view.findViewById(R.id.iv_order_im);
            // tv_store_state is the view that gets the stock text and the mode-4 click in
            // onBindViewHolder, so its id must exist in the row layout.
            tv_store_state = view.findViewById(R.id.tv_store_state);

        }
    }
}
