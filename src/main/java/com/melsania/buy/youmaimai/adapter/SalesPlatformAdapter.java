/*
 * Binds each goods row of a sales list. A row shows its name and attribute, gift text, quantity
 * and price in the chosen unit, stock, and an image, plus controls for sharing, editing the price,
 * editing the quantity and opening a quotation screen. The display price is the row's own sprice
 * or bprice, or the standard price when price_on is 1. unitState chooses the small unit (1) or the
 * large unit (2), and rows whose ifcm is "2" use pack unit names and always show the small price.
 * The quantity and price popups write into the bean and record a pending change in adapter fields,
 * then call commonCallBack; the next bind of the matching row redraws from that change and clears
 * it.
 */
package com.melsania.buy.youmaimai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.base.recycler.BaseViewHolder;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformPrice;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.salesplatform.QuotationActivity;
import com.melsania.buy.youmaimai.ui.book.supplier.confirmsite.GoodsSiteBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.SalesPlatformPriceWindow;
import com.melsania.buy.youmaimai.views.popupwindow.salesPlatformWindow;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recycler adapter over goods beans. Most per-row state, such as count, unit choice, prices and
 * the selectSmall flag, lives on the bean itself, so rebinding a row reproduces what the user last
 * chose.
 */
public class SalesPlatformAdapter extends BaseAdapter<GetGoodsListBean.BodyBean.DatasBean> {

    /**
     * The constructor casts the passed Context, so the adapter can only be built from an
     * AppCompatActivity; that cast throws ClassCastException for any other Context.
     */
    final AppCompatActivity mContext;
    /**
     * These view fields are reassigned by setView on every bindData, so they always refer to the
     * views of the row bound most recently.
     */
    private LinearLayout lint_price;
    private LinearLayout item_layout;
    private TextView tv_badge;
    TextView tv_commodityname_salesplatform_adapter;
    private TextView tv_price_salesplatform_adapter, tv_erp_id;
    private TextView tv_unit_salesplatformadapter, tv_commoditynum_salesplatform_adapter;
    private Button bt_zhushou;
    private RelativeLayout relt_quantitymodification;
    /**
     * Pending change left by a popup callback. It is read and then reset to 0 or "" inside the
     * presspos branch of setLayout; 1 means small unit and 2 means large unit, and any other value
     * falls back to the row's own unitState.
     */
    private int schangeUnitState;
    private String schangenum;
    private String schangeprice, bchangeprice;
    private ImageView iv_salesplatform, iv_share;
    private LinearLayout ll_promotion;
    TextView tv_promotion_desc, tv_promotion_end_time, tv_promotion_last_time;
    private String buyerId;
    private ToDetail toDetail;

    /**
     * When this is set and PermissionUtil.isOpenStore() is true, tapping the quantity box first
     * verifies the store through getGoodsSite. That call overwrites this bean's site name and
     * store id.
     */
    SiteListBean.DatasBean siteBean;

    public SiteListBean.DatasBean getSiteBean() {
        return siteBean;
    }

    public void setSiteBean(SiteListBean.DatasBean siteBean) {
        this.siteBean = siteBean;
    }

    public void setToDetail(ToDetail toDetail) {
        this.toDetail = toDetail;
    }


    onShareLinstener shareLinstener;
    /**
     * Row whose share icon was tapped last. updatechangePrice passes it to the share listener when
     * a price was set on the way to sharing.
     */
    private GetGoodsListBean.BodyBean.DatasBean selectData;
    private GetGoodsListBean.BodyBean.DatasBean changeprice;


    /**
     * Row whose quantity or price was last changed through a popup, matched by id in setLayout;
     * null means no pending redraw.
     */
    private GetGoodsListBean.BodyBean.DatasBean presspos;

    /**
     * Starting with presspos null and empty price strings means the first binds skip the
     * pending-change branch and show prices computed from the bean.
     */
    public SalesPlatformAdapter(Context mContext, List<GetGoodsListBean.BodyBean.DatasBean> data, String buyerId) {
        super(mContext, data, R.layout.adapter_salesplatform_new);
        this.mContext = (AppCompatActivity) mContext;
        presspos = null;
        this.buyerId = buyerId;
        schangeprice = "";
        bchangeprice = "";
    }

    /**
     * Receives the bean to share, either straight from the share icon or after a price update that
     * was started from the share prompt.
     */
    public interface onShareLinstener {
        void onShareClick(GetGoodsListBean.BodyBean.DatasBean data);
    }

    public void setShareLinstener(onShareLinstener shareLinstener) {
        this.shareLinstener = shareLinstener;
    }

    @Override
    public void bindHeader(BaseViewHolder holder) {

    }

    @Override
    public void bindFooter(BaseViewHolder holder) {
        // The footer's description text is always cleared.
        holder.setText(R.id.tv_desc, "");
    }

    @Override
    public void bindData(BaseViewHolder holder, GetGoodsListBean.BodyBean.DatasBean bean) {
        if (!"".equals(bean.getAttr())) {
            holder.setText(R.id.tv_commodityname_salesplatform_adapter, bean.getName() + "(" + bean.getAttr() + ")");
        } else {
            holder.setText(R.id.tv_commodityname_salesplatform_adapter, bean.getName());
        }
        if (StringUtils.isTruePrice(bean.getGift_number())) {
            String mgift = "获赠" + bean.getGift_number();
            if (bean.getGift_mode() == 0) {
                mgift = TextUtils.isEmpty(bean.getSunit_name()) ? mgift + bean.getSmall_unit_name() : mgift + bean.getSunit_name();
            } else {
                mgift = TextUtils.isEmpty(bean.getBunit_name()) ? mgift + bean.getBig_unit_name() : mgift + bean.getBunit_name();
            }
            holder.setText(R.id.tv_gift, mgift);
        }
        // setView must run before setLayout, because setLayout works on the view fields it
        // assigns. An exception thrown while laying out a row is printed rather than rethrown.
        setView(holder);
        try {
            setLayout(holder, bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setView(BaseViewHolder holder) {
        iv_salesplatform = holder.itemView.findViewById(R.id.iv_salesplatform_adapter);
        iv_share = holder.itemView.findViewById(R.id.iv_share);
        relt_quantitymodification = holder.itemView.findViewById(R.id.relt_quantitymodification_salesplatform);
        tv_badge = holder.itemView.findViewById(R.id.tv_badge);
        lint_price = holder.itemView.findViewById(R.id.lint_price_salesplatform);
        tv_commoditynum_salesplatform_adapter = holder.itemView.findViewById(R.id.tv_commoditynum_salesplatform_adapter);
        item_layout = holder.itemView.findViewById(R.id.item_layout);
        tv_price_salesplatform_adapter = holder.itemView.findViewById(R.id.tv_price_salesplatform_adapter);
        tv_unit_salesplatformadapter = holder.itemView.findViewById(R.id.tv_unit_salesplatformadapter);
        ll_promotion = holder.itemView.findViewById(R.id.ll_promotion);
        tv_promotion_desc = holder.itemView.findViewById(R.id.tv_promotion_desc);
        tv_promotion_end_time = holder.itemView.findViewById(R.id.tv_promotion_end_time);
        bt_zhushou = holder.itemView.findViewById(R.id.bt_zhushou);
        tv_commodityname_salesplatform_adapter = holder.itemView.findViewById(R.id.tv_commodityname_salesplatform_adapter);
    }

    public GetGoodsListBean.BodyBean.DatasBean getSelectData() {
        return selectData;
    }


    /**
     * ifcm "0" turns the bean's showGift flag on; any other value turns it off.
     */
    private void setLayout(BaseViewHolder holder, GetGoodsListBean.BodyBean.DatasBean data) {
        if (TextUtils.equals("0", data.getIfcm())) {
            data.setShowGift(true);
        } else {
            data.setShowGift(false);
        }

        String default_unit = data.getDefault_unit();
        String bunit_name = data.getBunit_name();
        String sunit_name = data.getSunit_name();
        // A unit name that is empty or the literal string "null" is replaced by the big_unit_name
        // or small_unit_name fallback.
        if (TextUtils.isEmpty(bunit_name) || bunit_name.equals("null")) {
            bunit_name = data.getBig_unit_name();
        }
        if (TextUtils.isEmpty(sunit_name) || sunit_name.equals("null")) {
            sunit_name = data.getSmall_unit_name();
        }
        // Pack rows (ifcm "2") always use the pack unit names, even when those are empty,
        // overriding the fallbacks above.
        if (TextUtils.equals("2", data.getIfcm())) {
            bunit_name = data.getPack_big_unit_name();
            sunit_name = data.getPack_small_unit_name();
        }

        final String sprice = data.getSprice();
        final String bprice = data.getBprice();
        String stan_sprice = data.getStan_sprice();
        String stan_bprice = data.getStan_bprice();
        int price_on = data.getPrice_on();
        Double commodityNum = data.getCommodityNum();
        int unitState = data.getUnitState();//保存之前的单位 切换大小单位 1:小单位 2:大单位
        // Rows with top equal to 1 get a grey background and all others get a white one, which
        // also resets backgrounds on recycled views.
        if (data.getTop() == 1) {
            item_layout.setBackgroundColor(Color.parseColor("#efefef"));
        } else {
            item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


        // INVISIBLE, not GONE, keeps the gift line's space in ordinary rows; the pack branch below
        // may change this again.
        if (StringUtils.isTruePrice(data.getGift_number())) {
            String mgift = "赠送" + data.getGift_number();
            if (data.getGift_mode() == 0) {
                mgift = TextUtils.isEmpty(data.getSunit_name()) ? mgift + data.getSmall_unit_name() : mgift + data.getSunit_name();
            } else {
                mgift = TextUtils.isEmpty(data.getBunit_name()) ? mgift + data.getBig_unit_name() : mgift + data.getBunit_name();
            }
            holder.setText(R.id.tv_gift, mgift);
            holder.setVisibility(R.id.tv_gift, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_gift, View.INVISIBLE);
        }
        holder.setText(R.id.tv_erp_id, data.getErp_id());

        String super_id = data.getSup_id();
        // A positive count paints the quantity box orange with white text. Zero or a negative
        // count gives a light blue box with orange text.
        if (commodityNum > 0) {
            relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_orange_full));
            tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_light_blue_full));
            tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
        }

        if (data.getTop() == 1) {
            item_layout.setBackgroundColor(Color.parseColor("#efefef"));
        } else {
            item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // A unitState of 0 means no unit has been chosen yet. It defaults to the small unit and is
        // written back to the bean so later binds agree.
        if (unitState == 0) {
            data.setUnitState(1);
            unitState = 1;
        }
        // A pack row with no pack big unit name can only show the small unit. Only the local value
        // changes here, not the bean.
        if (TextUtils.equals("2", data.getIfcm())) {
            if (TextUtils.isEmpty(data.getPack_big_unit_name())) {
                unitState = 1;
            }
        }

        // Store listeners are attached only when a ToDetail is set. getLayoutPosition is read at
        // click time, so the position stays correct after the list moves.
        if (toDetail != null) {
            holder.getView(R.id.iv_store).setOnClickListener(v -> {
                toDetail.showStore(holder.getView(R.id.tv_store_num), holder.getLayoutPosition());
            });

            holder.getView(R.id.tv_store_num).setOnClickListener(v -> {
                toDetail.showStore(v, holder.getLayoutPosition());
            });
        }

        // How the display price is derived: a sprice that passes isNotNegative is formatted with
        // transTwoDouble2. Otherwise, when price_on is 1 and stan_sprice passes isTruePrice, the
        // standard price is formatted instead. Example: sprice "-1", price_on 1, stan_sprice
        // "12.5" shows the formatted "12.5". With price_on 0 the value stays null and the row
        // shows "...".
        String showSPrice = null;
        String showBPrice = null;
        if (StringUtils.isNotNegative(sprice)) {
            showSPrice = StringUtils.transTwoDouble2(sprice);
        } else {
            if (price_on == 1) {
                if (StringUtils.isTruePrice(stan_sprice)) {
                    showSPrice = StringUtils.transTwoDouble2(stan_sprice);
                }
            }
        }

        // The large-unit price follows the same fallback, using bprice and stan_bprice.
        if (StringUtils.isNotNegative(bprice)) {
            showBPrice = StringUtils.transTwoDouble2(bprice);
        } else {
            if (price_on == 1) {
                if (StringUtils.isTruePrice(stan_bprice)) {
                    showBPrice = StringUtils.transTwoDouble2(stan_bprice);
                }
            }
        }


        // In the small unit the row shows count plus small unit name, the small price, "/" plus
        // the unit, and small-unit stock. unitState 2 below does the same with large-unit values.
        if (unitState == 1) {
            holder.setText(R.id.tv_commoditynum_salesplatform_adapter, StringUtils.subZeroAndDot("" + commodityNum) + sunit_name);
            holder.setText(R.id.tv_price_salesplatform_adapter, StringUtils.isNotNegative(showSPrice) ? showSPrice : "...");
            holder.setText(R.id.tv_unit_salesplatformadapter, "/" + sunit_name);
            holder.setText(R.id.tv_store_num, "库存量:" + data.getGoods_small_num_rlc());
        }
        if (unitState == 2) {
            holder.setText(R.id.tv_commoditynum_salesplatform_adapter, StringUtils.subZeroAndDot("" + commodityNum) + bunit_name);
            holder.setText(R.id.tv_price_salesplatform_adapter, StringUtils.isNotNegative(showBPrice) ? showBPrice : "...");
            holder.setText(R.id.tv_unit_salesplatformadapter, "/" + bunit_name);
            holder.setText(R.id.tv_store_num, "库存量:" + data.getGoods_big_num_rlc());
        }
        // Pack rows always show the small price, with the unit taken straight from getSunit_name()
        // without the fallback.
        if (TextUtils.equals("2", data.getIfcm())) {
            holder.setText(R.id.tv_price_salesplatform_adapter, StringUtils.isNotNegative(showSPrice) ? showSPrice : "...");
            holder.setText(R.id.tv_unit_salesplatformadapter, "/" + data.getSunit_name());

        }


        int unit_change_num = Integer.parseInt(StringUtils.isTruePrice(data.getUnit_change_num()) ? data.getUnit_change_num() : "1");
        holder.setVisibility(R.id.ll_promotion2, View.INVISIBLE);


        holder.setText(R.id.tv_unit, "￥");
        // The code label appears only on pack rows, and the unit toggle appears only when a pack
        // big unit name exists; without one the row is forced to small. The gift slot is reused
        // for the pack goods number and unit.
        if (TextUtils.equals("2", data.getIfcm())) {
            holder.setVisibility(R.id.tv_code, View.VISIBLE);
            if (!TextUtils.isEmpty(data.getPack_big_unit_name())) {
                holder.setVisibility(R.id.iv_code_change, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.iv_code_change, View.GONE);
                data.setSelectSmall(true);
            }

            if (StringUtils.isTruePrice(data.getPack_goods_num())) {
                holder.setVisibility(R.id.tv_gift, View.VISIBLE);
                holder.setText(R.id.tv_gift, data.getPack_goods_num() + data.getPack_goods_unit());
            } else {
                holder.setVisibility(R.id.tv_gift, View.GONE);
            }
            // The stock text for pack rows replaces the one set above. It shows small stock
            // followed by the pack store figure in brackets, small or large according to
            // selectSmall.
            if (data.isSelectSmall()) {
                holder.setText(R.id.tv_store_num, "库存" + data.getGoods_small_num_rlc() + "[" + data.getPack_goods_store_small() + "]");
            } else {
                holder.setText(R.id.tv_store_num, "库存" + data.getGoods_small_num_rlc() + "[" + data.getPack_goods_store_big() + "]");
            }
        } else {
            holder.setVisibility(R.id.tv_code, View.GONE);
            holder.setVisibility(R.id.iv_code_change, View.GONE);

        }

        // The toggle flips selectSmall on the bean and calls notifyDataSetChanged, so every row is
        // rebound and this row's stock text is redrawn.
        holder.getView(R.id.iv_code_change).setOnClickListener(v -> {
            data.setSelectSmall(!data.isSelectSmall());
            notifyDataSetChanged();
        });


        // Pending-change branch. The row that just had its quantity or price edited is redrawn
        // from the values the popup left behind. The count falls back to the bean's count when
        // schangenum is empty, and the unit falls back when schangeUnitState is neither 1 nor 2.
        // The prices fall back to the computed ones when schangeprice is empty.
        if (presspos != null && presspos.getId().equals(data.getId())) {
            LogUtils.d("ymm", "presspos--------schangeUnitState-------1--------: " + schangeUnitState);
            // This value is only written to the log.
            String unitState_presspos = 0 + "";
            LogUtils.d("ymm", "presspos--------unitState_presspos-------1--------: " + unitState_presspos);
            String showSpice_presspos = showSPrice;
            String showBpice_presspos = showBPrice;
            String num = TextUtils.isEmpty(schangenum) ? commodityNum + "" : schangenum;
            int showUnitState = (schangeUnitState == 1 || schangeUnitState == 2) ? schangeUnitState : unitState;
            LogUtils.d("ymm", "presspos--------unitState_presspos--------2-------: " + showUnitState);
            showSpice_presspos = TextUtils.isEmpty(schangeprice) ? showSpice_presspos : schangeprice;
            showBpice_presspos = TextUtils.isEmpty(schangeprice) ? showBPrice : bchangeprice;
            LogUtils.d("ymm", "presspos--------showSPrice_presspos--------2-------: " + showSpice_presspos);
            LogUtils.d("ymm", "presspos--------showBPrice_presspos--------2-------: " + showBpice_presspos);


            // num is parsed here, so it must be numeric text; a parse failure ends this bind and
            // is absorbed by bindData's catch.
            if (Double.parseDouble(num) > 0) {
                relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_orange_full));
                tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                relt_quantitymodification.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_light_blue_full));
                tv_commoditynum_salesplatform_adapter.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
            }


            if (showUnitState == 1) {
                holder.setText(R.id.tv_commoditynum_salesplatform_adapter, StringUtils.subZeroAndDot("" + num) + sunit_name);
                holder.setText(R.id.tv_price_salesplatform_adapter, StringUtils.isNotNegative(showSpice_presspos) ? showSpice_presspos : "...");
                holder.setText(R.id.tv_unit_salesplatformadapter, "/" + sunit_name);
                holder.setText(R.id.tv_store_num, "库存量:" + data.getGoods_small_num_rlc());
            }
            if (showUnitState == 2) {
                holder.setText(R.id.tv_commoditynum_salesplatform_adapter, StringUtils.subZeroAndDot("" + num) + bunit_name);
                holder.setText(R.id.tv_price_salesplatform_adapter, StringUtils.isNotNegative(showBpice_presspos) ? showBpice_presspos : "...");
                holder.setText(R.id.tv_unit_salesplatformadapter, "/" + bunit_name);
                holder.setText(R.id.tv_store_num, "库存量:" + data.getGoods_big_num_rlc());
            }

            if (TextUtils.equals("2", data.getIfcm())) {  //码单 单价只取小单位
                holder.setText(R.id.tv_price_salesplatform_adapter, StringUtils.isNotNegative(showSpice_presspos) ? showSpice_presspos : "...");
                holder.setText(R.id.tv_unit_salesplatformadapter, "/" + data.getSunit_name());
                if (!StringUtils.isTruePrice(showSPrice)) {
                    salesPlatformPriceWindow(holder.itemView, mContext, data, false);
                }

            } else {
                // If the row still has no real price in the unit it shows, the price popup opens
                // right away, so a user who sets a quantity on an unpriced item is asked for a
                // price. This test uses the bean-derived unitState and the original display
                // prices, not the pending ones; && binds tighter than ||.
                if (unitState == 2 && !StringUtils.isTruePrice(showBPrice) || unitState == 1 && !StringUtils.isTruePrice(showSPrice)) {
                    salesPlatformPriceWindow(holder.itemView, mContext, data, false);
                }
            }
            // Clearing the pending values and presspos makes the redraw happen once; later binds
            // of this row take the normal path.
            schangenum = "";
            schangeprice = "";
            schangeUnitState = 0;
            presspos = null;
        }


        // Image paths that do not contain "http" are treated as relative and get a fixed base
        // address in front of them; a null path is passed to Glide unchanged.
        String imgUrl = data.getGoods_img();
        if (imgUrl != null && !imgUrl.contains("http")) {
            String url = "https://mall.example/";
            String str = url + imgUrl;
            imgUrl = str;
        }
        Glide.with(mContext)
                .load(imgUrl)
                .into(iv_salesplatform);
        // Tapping the image hands the bean to ToDetail.toDetail, if a ToDetail is set.
        iv_salesplatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toDetail != null) {
                    toDetail.toDetail(data);
                }
            }
        });
        //去分享
        final String showOPrice = tv_price_salesplatform_adapter.getText().toString().replace("￥", "");
        // showOPrice is read from the price text at bind time with the "￥" removed. The row is
        // recorded as selectData before either path runs, so a later price update can share this
        // row.
        iv_share.setOnClickListener(v -> {
            selectData = data;
            if (StringUtils.isTruePrice(showOPrice)) {
                if (shareLinstener != null) {
                    shareLinstener.onShareClick(data);
                }
            } else {         // no price shown yet: offer to set one before sharing
                // The "去设置" button opens the price popup with toShare true, so sharing happens
                // only after the server accepts the new price. The "跳过" button shares at once, but
                // it does nothing, not even close the dialog, when no share listener is set.
                CustomBaseDialog dialog = new CustomBaseDialog(mContext, mContext.getString(R.string.share_tips), "去设置", "跳过", "");
                dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        if (shareLinstener != null) {
                            dialog.dismiss();
                            shareLinstener.onShareClick(data);
                        }
                    }

                    @Override
                    public void ok() {
                        dialog.dismiss();
                        salesPlatformPriceWindow(holder.itemView, mContext, data, true);
                    }
                });
                dialog.show();
            }
        });
        // Tapping the price area opens the price popup without sharing afterwards.
        holder.getView(R.id.ll_price).setOnClickListener(v -> {
            salesPlatformPriceWindow(v, mContext, data, false);
        });

        lint_price.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // isFastClick_OneS drops repeat taps within one second, so only one popup opens
                // per tap.
                if (NoDoubleClickUtils.isFastClick_OneS()) return;
                salesPlatformWindow window = new salesPlatformWindow(relt_quantitymodification, mContext, data, StringUtils.subZeroAndDot("" + data.getCommodityNum()), "1", new GetSalesplatformNum() {
                    @Override
                    public void getData(View itemView, float number, int unitState) {

                        // The float goes through its decimal string so the stored double matches
                        // what was typed. For example, 1.1f is stored as 1.1, not
                        // 1.100000023841858. This callback, unlike the one in showEditNumber,
                        // leaves selectSmall unchanged.
                        BigDecimal bprice1 = new BigDecimal(String.valueOf(number));
                        double dprice = bprice1.doubleValue();
                        data.setCommodityNum(dprice);
                        data.setUnitState(unitState);
                        schangenum = dprice + "";
                        schangeUnitState = unitState;
                        presspos = data;
                        commonCallBack.onCommonCallBack(itemView, data);

                    }
                });
                window.setFocusable(true);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                window.setAnimationStyle(R.style.AnimBottom);
                window.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });
        // Opens the quotation screen for this goods item, passing its id, name and both unit ids
        // as extras.
        bt_zhushou.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, QuotationActivity.class);
            intent.putExtra("goodsId", data.getId());
            intent.putExtra("goodsName", data.getName());
            intent.putExtra("bunit_id", data.getBunit_id());
            intent.putExtra("sunit_id", data.getSunit_id());
            mContext.startActivity(intent);
        });
        relt_quantitymodification.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                if(NoDoubleClickUtils.isFastClick_OneS()) return;
                // With a site chosen and store permission open, the store is verified before the
                // quantity popup opens; otherwise the popup opens directly.
                if (siteBean!=null && PermissionUtil.isOpenStore()) {
                    getGoodsSite(data.getId(), siteBean.getId(), v,data);
                }else{
                    showEditNumber(v, data);
                }
            }
        });
    }

    /**
     * Posts the goods id and site id to the store-verification endpoint, using the base adapter's
     * con as context. On head code "200" it clears the site's name and store id, fills them from
     * the first result if there is one, then opens the quantity popup. Any other code shows the
     * server's message, and the popup does not open.
     */
    private void getGoodsSite(String goods_id, String site_id, View v, GetGoodsListBean.BodyBean.DatasBean data) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        params.put("site_id", site_id);
        OkManager.getInstance().doPost(con, "https://mall.example/api.php/goodsStorehouseVerify ", params, new ResponseCallback<ResultData<GoodsSiteBean>>(con) {
            @Override
            public void ok(ResultData<GoodsSiteBean> goodsSiteBeanResultData) throws Exception {
                if (goodsSiteBeanResultData.getHead().getCode().equals("200")) {
                    siteBean.setSite_name("");
                    siteBean.setStore_id("");
                    List<GoodsSiteBean.DatasBean> result = goodsSiteBeanResultData.getData().getDatas();
                    if (result != null && result.size() > 0) {
                        siteBean.setSite_name(result.get(0).getStore_short_name());
                        siteBean.setStore_id(result.get(0).getStore_id());
                    }
                    showEditNumber(v, data);
                } else {
                    NToast.shortToast(con, goodsSiteBeanResultData.getHead().getMsg());
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void showEditNumber(View v, GetGoodsListBean.BodyBean.DatasBean data) {
        salesPlatformWindow window = new salesPlatformWindow(relt_quantitymodification, mContext, siteBean , data, StringUtils.subZeroAndDot("" + data.getCommodityNum()), "1", new GetSalesplatformNum() {
            @Override
            public void getData(View itemView, float number, int unitState) {

                BigDecimal bprice1 = new BigDecimal(String.valueOf(number));
                double dprice = bprice1.doubleValue();
                data.setCommodityNum(dprice);
                data.setUnitState(unitState);
                // Anything other than the large unit counts as small, which keeps the stock
                // display of pack rows in step with the chosen unit.
                data.setSelectSmall(unitState != 2);
                schangenum = dprice + "";
                schangeUnitState = unitState;
                presspos = data;
                commonCallBack.onCommonCallBack(itemView, data);

            }
        });
        window.setFocusable(true);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setAnimationStyle(R.style.AnimBottom);
        window.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Price popup. Its callback formats both prices, stores them on the bean and in the pending
     * fields, marks the row as presspos, and sends the change to the server. toShare decides
     * whether sharing follows a successful update.
     */
    final void salesPlatformPriceWindow(View v, Context mContext, GetGoodsListBean.BodyBean.DatasBean data, boolean toShare) {
        SalesPlatformPriceWindow window = new SalesPlatformPriceWindow(mContext, data, new GetSalesplatformPrice() {
            @Override
            public void getData(View itemView, String sprice, String bprice) {
                data.setSprice(StringUtils.transTwoDouble2(sprice));
                data.setBprice(StringUtils.transTwoDouble2(bprice));
                schangeprice = StringUtils.transTwoDouble2(sprice);
                bchangeprice = StringUtils.transTwoDouble2(bprice);
                presspos = data;
                updatechangePrice(itemView, data, data.getId(), buyerId, StringUtils.transTwoDouble2(sprice), StringUtils.transTwoDouble2(bprice), toShare);
            }
        });
        window.setAnimationStyle(R.style.AnimBottom);

        window.showAtLocation(v, Gravity.CENTER, 0, 0);

    }


    /**
     * Builds the change-price request. Each price that is "", "-1", "0" or "0.00" is sent as "-1";
     * any other value is trimmed and formatted. Example: sprice "0" and bprice "30" send sprice
     * "-1" and bprice as transTwoDouble2("30").
     */
    private void updatechangePrice(View itemView, GetGoodsListBean.BodyBean.DatasBean data, String mgood_id, String buyerId, String sprice, String bprice, boolean toShare) {
        HashMap<String, Object> mPramas = new HashMap<>();
        mPramas.put("id", mgood_id);
        mPramas.put("buyer_id", buyerId);
        if (!"".equals(sprice) && !"-1".equals(sprice) && !"0".equals(sprice) && !"0.00".equals(sprice)) {
            mPramas.put("sprice", StringUtils.transTwoDouble2(sprice.trim()));

        } else {
            mPramas.put("sprice", "-1");
        }
        if (!"".equals(bprice) && !"-1".equals(bprice) && !"0".equals(bprice) && !"0.00".equals(bprice)) {
            mPramas.put("bprice", StringUtils.transTwoDouble2(bprice.trim()));
        } else {
            mPramas.put("bprice", "-1");
        }

        OkManager.getInstance().doPost("https://mall.example/api.php/changeGoodsPrice", mPramas, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    // A reply that does not parse into a Response counts as a failed update. Any
                    // exception thrown while handling the reply is printed and no toast appears.
                    Response votes = JsonUtils.fromJson(response, Response.class);
                    if (null == votes) {
                        NToast.shortToast(mContext, "更新失败");
                        return;
                    }
                    // On head code "200" the share listener gets selectData rather than this bean.
                    // Then commonCallBack lets the owner refresh the row, which runs the
                    // pending-change branch with the new prices.
                    if ("200".equals(votes.getHead().getCode())) {
                        if (toShare) {
                            if (null != shareLinstener) {
                                shareLinstener.onShareClick(getSelectData());
                            }
                        }
                        commonCallBack.onCommonCallBack(itemView, data);
                        NToast.shortToast(mContext, "更新成功");
                    } else {
                        NToast.shortToast(mContext, "更新失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request shows a toast asking for a correct price. The pending price and
            // presspos set in the popup callback are not cleared here.
            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                Toast.makeText(mContext, "改价失败，请填写正确的价格", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Callbacks to the screen that owns this list. toDetail runs when the image is tapped, and
     * showStore receives the stock view and the row position when the store icon or stock text is
     * tapped.
     */
    public interface ToDetail {
        void toDetail(GetGoodsListBean.BodyBean.DatasBean data);

        void updateUi();

        void showStore(View tvStore, int position);
    }


}
