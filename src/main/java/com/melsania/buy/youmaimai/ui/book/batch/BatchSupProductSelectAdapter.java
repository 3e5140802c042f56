/*
 * Binds each row of a selectable product list: the name, the ERP id, a checkbox tied to the bean,
 * a price for the chosen small or big unit, promotion details, an image and a quantity popup.
 * bindData first calls setView to look up the row's views into instance fields, then setLayout
 * reads and writes through those fields, so setView must run first. The fields hold the views of
 * the most recently bound row. Click handlers capture the row's bean and pass it to the phone
 * listener or the detail callback. The popup writes the returned count and unit into the bean,
 * redraws every row and notifies commonCallBack.
 */
package com.melsania.buy.youmaimai.ui.book.batch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SalesPlatformAdapter2;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListTooBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.popupwindow.salesPlatformWindow2;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BatchSupProductSelectAdapter extends CommonRecycleAdapter<GetGoodsListTooBean.BodyBean.DatasBean> {
    /**
     * View references that setView overwrites on every bind, so they point at whichever row was
     * bound last.
     */
    private TextView dh;
    private RelativeLayout relt_quantitymodification;
    private TextView tv_commoditynum_salesplatform_adapter;
    private LinearLayout item_layout;
    private LinearLayout ll_promotion;
    private TextView tv_promotion_desc;
    private TextView tv_promotion_last_time;
    private TextView tv_promotion_end_time;
    private ImageView iv_salesplatform;
    private TextView tv_unit_salesplatformadapter;
    private TextView tv_badge;
    private TextView tv_erp_id;



    /**
     * Row-action callbacks; only toDetail is invoked in this adapter, from the image click.
     */
    public interface ToDetail{
        void updateUi();
        void showStore(View root, int position);//展示店铺商品
        void toDetail(GetGoodsListTooBean.BodyBean.DatasBean owmsItemsBean);//跳转详情
    }
    /**
     * Both listeners are optional, and every call site checks for null before using them.
     */
    private SalesPlatformAdapter2.callPhoneListener callPhoneListener;
    private ToDetail toDetail;

    Context context;

    public BatchSupProductSelectAdapter(Context context, List<GetGoodsListTooBean.BodyBean.DatasBean> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    /**
     * The name is set first, and setView must come before setLayout because setLayout works
     * through the view fields that setView fills.
     */
    @Override
    public void bindData(CommonViewHolder holdersy, GetGoodsListTooBean.BodyBean.DatasBean owmsItemsBean) {
                holdersy.setText(R.id.tv_commodityname_salesplatform_adapter,owmsItemsBean.getName());
                setView(holdersy);
                setLayout( holdersy,owmsItemsBean);
    }


    private void setView(CommonViewHolder holdersy) {
        View view = holdersy.itemView;
        iv_salesplatform = view.findViewById(R.id.iv_salesplatform_adapter);
        dh =  view.findViewById(R.id.dh);
        relt_quantitymodification = view.findViewById(R.id.relt_quantitymodification_salesplatform);

        tv_commoditynum_salesplatform_adapter = view.findViewById(R.id.tv_commoditynum_salesplatform_adapter);
        item_layout = view.findViewById(R.id.item_layout);
        ll_promotion = view.findViewById(R.id.ll_promotion);
        tv_promotion_desc = view.findViewById(R.id.tv_promotion_desc);
        tv_promotion_last_time = view.findViewById(R.id.tv_promotion_last_time);
        tv_promotion_end_time = view.findViewById(R.id.tv_promotion_end_time);
        tv_unit_salesplatformadapter = view.findViewById(R.id.tv_unit_salesplatformadapter);
        tv_badge = view.findViewById(R.id.tv_badge);
        tv_erp_id = view.findViewById(R.id.tv_erp_id);
    }



    private void setLayout(CommonViewHolder holdersy, GetGoodsListTooBean.BodyBean.DatasBean owmsItemsBean1) {
        GetGoodsListTooBean.BodyBean.DatasBean owmsItemsBean = owmsItemsBean1;

        //商品属性
        String default_unit= owmsItemsBean.getDefault_unit();
        String one_unit=owmsItemsBean.getSmall_unit_name();
        String tow_unit=owmsItemsBean.getBig_unit_name();
        String tow_unit_code=owmsItemsBean.getBig_unit_name();
        String one_unit_code=owmsItemsBean.getSmall_unit_name();
        String sprice=owmsItemsBean.getSmall_price();
       String bprice=owmsItemsBean.getBig_price() ;
        int iOn = owmsItemsBean.getPrice_on();//是否启用自定义标准售价 1 启用
       double num= owmsItemsBean.getCommodityNum();
       int unit= owmsItemsBean.getUnitState();//之前选择的单位
        String stan_sprice = owmsItemsBean.getStan_sprice();
        String stan_bprice = owmsItemsBean.getStan_bprice();


        holdersy.setText(R.id.tv_erp_id, owmsItemsBean.getErp_id());
        CheckBox cb_select = (CheckBox) holdersy.getView(R.id.cb_select);
        // The old listener is removed before setChecked, so that restoring the state of a recycled
        // row does not write into the bean the view previously showed.
        cb_select.setOnCheckedChangeListener(null);
        cb_select.setChecked(owmsItemsBean.isChecked());
        cb_select.setOnCheckedChangeListener((v,checked)->{
            owmsItemsBean.setChecked(checked);
        });
        if (owmsItemsBean.getTop() == 1){
            item_layout.setBackgroundColor(Color.parseColor("#efefef"));//置顶
        }else{
            item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

                                //电话询价
                                holdersy.setText(R.id.dh,"电话询价");
        // dh starts with the phone-inquiry text and keeps it when unit is neither 1 nor 2, because
        // neither price branch then overwrites it; adapter gives the lambdas access to the
        // listener field.
        BatchSupProductSelectAdapter adapter = this;
        dh.setOnClickListener(v -> {
                                        // A tap on the price only calls when the text contains the
                                        // phone-inquiry marker, and the fallback "￥电话询价" set below
                                        // also contains it; a real price such as "￥12.50" ignores
                                        // the tap.
                                        if (((TextView) v).getText().toString().contains("电话询价")) {
                                            if (adapter.callPhoneListener != null) {
                                                adapter.callPhoneListener.call(owmsItemsBean.getId());
                                            }
                                        }
                                    });

        // The phone icon calls whenever a listener exists, whatever the price text says.
        holdersy.getView(R.id.iv_phone).setOnClickListener(v -> {
            if (adapter.callPhoneListener != null) {
                adapter.callPhoneListener.call(owmsItemsBean.getId());
            }
        });

        //价格
        if (unit == 0) {
            // An unset unit (0) becomes the small unit and is written back, so later binds read 1.
            unit = 1;
            owmsItemsBean.setUnitState(1);
        }


        // Price fallback: if sprice is not a valid price and iOn is 1, stan_sprice is used when
        // valid; otherwise one stays null and the label shows the phone-inquiry fallback.
        String one = null;
        if (StringUtils.isTruePrice(sprice)){
            one = StringUtils.transTwoDouble2(sprice);
        }else if (iOn == 1) {
            if (StringUtils.isTruePrice(stan_sprice)) {
                one = StringUtils.transTwoDouble2(stan_sprice);
            }
        }

        // The quantity is the double passed through subZeroAndDot, followed by the small unit
        // label.
        if (unit == 1) {
            //小单位
            holdersy.setText(R.id.tv_commoditynum_salesplatform_adapter, StringUtils.subZeroAndDot("" + owmsItemsBean.getCommodityNum()) + one_unit);
            holdersy.setText(R.id.dh, "￥" + (StringUtils.isTruePrice(one) ? one : "电话询价"));
            holdersy.setText(R.id.tv_unit_salesplatformadapter, "/" + one_unit);
        }



        // The big-unit price uses the same fallback chain as the small one, with bprice and
        // stan_bprice.
        String tow = null;
        if (StringUtils.isTruePrice(bprice)) {
            tow = StringUtils.transTwoDouble2(bprice);
        }else if (iOn == 1){
            if (StringUtils.isTruePrice(stan_bprice)) {
                tow = StringUtils.transTwoDouble2(stan_bprice);
            }
        }
        if (unit == 2) {
            //大单位
            holdersy.setText(R.id.tv_commoditynum_salesplatform_adapter, StringUtils.subZeroAndDot("" + owmsItemsBean.getCommodityNum()) + tow_unit);
            holdersy.setText(R.id.dh, "￥" + (StringUtils.isTruePrice(tow) ? tow : "电话询价"));
            holdersy.setText(R.id.tv_unit_salesplatformadapter, "/" + tow_unit);
        }



        //促销活动
        ll_promotion.setVisibility(View.GONE);
        // Both panels are hidden first, so a recycled row does not keep another product's
        // promotion.
        tv_badge.setVisibility(View.GONE);
        // Activity times are strings of seconds, and appending "000" multiplies them by 1000 to
        // get the milliseconds that Date needs, e.g. "1000" becomes "1000000".
        if (StringUtils.isPromotionTime(owmsItemsBean.getBuy_activity_start_time()+"000",owmsItemsBean.getBuy_activity_end_time()+"000")) {
            ll_promotion.setVisibility(TextView.VISIBLE);
            tv_badge.setVisibility(TextView.VISIBLE);

            StringBuilder promotionDescSb = new StringBuilder();
            // Builds "buy N, get M, minimum K", using the small unit name for all three amounts.
            promotionDescSb.append("买").append(owmsItemsBean.getActivity_buy_sum()).append(owmsItemsBean.getSmall_unit_name()).append("赠").append(owmsItemsBean.getActivity_buy_gift()).append(owmsItemsBean.getSmall_unit_name()).append(" ").append(owmsItemsBean.getLeast_sales()).append(owmsItemsBean.getSmall_unit_name()).append("起");
            tv_promotion_desc.setText(promotionDescSb.toString());

            Date endDate = new Date(Long.valueOf(owmsItemsBean.getBuy_activity_end_time()+"000"));
            // substring(5) drops the first five characters of the CHINESE_DATE text before the end
            // marker is added.
            tv_promotion_end_time.setText(TimeUtils.dateToString(TimeUtils.CHINESE_DATE,endDate).substring(5)+"结束");
            Date now = new Date();
            Long sub = endDate.getTime()-now.getTime();
            // Integer division truncates to whole days, e.g. 90,000,000 ms / 86,400,000 gives 1.
            tv_promotion_last_time.setText(sub/(1000*60*60*24)+"天");

        }

        // The strike-through bit is cleared but the other paint flags are kept, because a recycled
        // row may still carry the strike-through from an earlier promoted product.
        dh.getPaint().setFlags(dh.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        tv_unit_salesplatformadapter.getPaint().setFlags(tv_unit_salesplatformadapter.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        String activity_start_time =  owmsItemsBean.getActivity_start_time()+"000";
        String activity_end_time =  owmsItemsBean.getActivity_end_time()+"000";
        // Second promotion type; when both are active, its description and end time replace those
        // set by the first block.
        if (StringUtils.isPromotionTime(activity_start_time,activity_end_time)) {
            ll_promotion.setVisibility(TextView.VISIBLE);
            tv_badge.setVisibility(TextView.VISIBLE);

            String promotion =  "";
            // Because unit 0 was already changed to 1, only 1 or 2 fill the text here; any other
            // value leaves the promotion text empty.
            if ((unit == 1)||(unit == 0)){

                promotion = "促销价:"+owmsItemsBean.getActivity_small_price()+"/"+one_unit;
            }

            if (unit == 2){
                promotion = "促销价:"+owmsItemsBean.getActivity_big_price()+"/"+tow_unit;
            }

            // setFlags replaces all paint flags with the strike-through alone, which is why
            // antialiasing is turned on again on the next line.
            dh.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中间的横线
            dh.getPaint().setAntiAlias(true);

            tv_unit_salesplatformadapter.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中间的横线
            tv_unit_salesplatformadapter.getPaint().setAntiAlias(true);


            Date endDate = new Date(Long.valueOf(activity_end_time));
            tv_promotion_desc.setText(promotion);
            tv_promotion_end_time.setText(TimeUtils.dateToString(TimeUtils.CHINESE_DATE,endDate).substring(5)+"结束");
            Date now = new Date();
            Long sub = endDate.getTime()-now.getTime();
            tv_promotion_last_time.setText(sub/(1000*60*60*24)+"天");
        }

        //图片
        String img = owmsItemsBean.getImg_big();
            if (img!=null){
                String imgurl;
                // A path longer than four characters that does not start with "http" gets the
                // fixed image host prefix; anything else, including short strings, is loaded as
                // given.
                if(img.length()>4 && !"http".equals(img.substring(0,4))){
                    imgurl = "https://images.example/"+img;
                }else{
                    imgurl =img;
                }
                Glide.with(context).load(imgurl).into(iv_salesplatform);
            }
        //商品详情
            iv_salesplatform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (toDetail != null){
                        toDetail.toDetail(owmsItemsBean);
                    }
                }
            });

        //修改数量或下单
        relt_quantitymodification.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Taps arriving too soon after the last one are dropped, so only one popup opens.
                if (NoDoubleClickUtils.isFastClick_OneS()){
                    return;
                }
                // The popup is anchored on the quantity area and receives the bean and the current
                // count as text.
                salesPlatformWindow2 popupWindow = new salesPlatformWindow2(relt_quantitymodification, context, null,owmsItemsBean, StringUtils.subZeroAndDot("" + owmsItemsBean.getCommodityNum()), new GetSalesplatformNum() {
                    @Override
                    public void getData(View view, float count, int unit) {

                        // Converting the float through its string keeps the typed decimal, e.g.
                        // 0.1f becomes 0.1 rather than 0.10000000149011612.
                        BigDecimal bigDecimal = new BigDecimal(String.valueOf(count));
                        double dd = bigDecimal.doubleValue();
                            owmsItemsBean.setCommodityNum(new BigDecimal(String.valueOf(dd)).doubleValue());
                            owmsItemsBean.setUnitState(unit);

                            // Redraws every row so this row shows the new quantity and unit, then
                            // reports the updated bean.
                            notifyDataSetChanged();
                        commonCallBack.onCommonCallBack(view, owmsItemsBean);
                    }
                });
                popupWindow.setFocusable(true);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//避免被软键盘遮挡
                //设置popupwindow的出现动画  使用的是创建的xml文件
                popupWindow.setAnimationStyle(R.style.AnimBottom);
                popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });
    }


}
