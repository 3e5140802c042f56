package com.melsania.buy.youmaimai.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.GoodsFuImgAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.bean.FuImgBan;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.GoodsUploadImgListAdapter;
import com.melsania.buy.youmaimai.utils.ExtendedEditText;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.UiUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 个人商品详情页
 */
public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {

    @BindView(R.id.iv_temp)
    ImageView iv_temp;

    @BindView(R.id.tv_big_unit)
    TextView tv_big_unit;
    @BindView(R.id.barcode_line)
    View barcode_line;
    @BindView(R.id.ll_big_unit)
    LinearLayout ll_big_unit;
    @BindView(R.id.pack_unit_line)
    View pack_unit_line;
    @BindView(R.id.ll_pack_unit)
    LinearLayout ll_pack_unit;
    @BindView(R.id.sw_safe_gift)
    Switch sw_safe_gift;
    @BindView(R.id.tv_barcode)
    TextView tv_barcode;
    @BindView(R.id.big_price)
    EditText bigPrice;
    @BindView(R.id.base_price)
    EditText basePrice;

    @BindView(R.id.rl_pro2)
    LinearLayout rl_pro2;

    @BindView(R.id.rl_pro3)
    LinearLayout rl_pro3;

    @BindView(R.id.sw_push)
    Switch sw_push;

    @BindView(R.id.et_bagsnumber_persongoodsinfo)
    EditText et_bagsnumber;
    @BindView(R.id.et_bagweight_persongoodsinfo)
    ExtendedEditText et_bagweight;
    @BindView(R.id.et_big_max_price)
    EditText et_big_max_price;
    @BindView(R.id.et_big_max_price_guide)
    EditText et_big_max_price_guide;
    @BindView(R.id.et_big_min_price)
    EditText et_big_min_price;
    @BindView(R.id.et_big_min_price_guide)
    EditText et_big_min_price_guide;
    @BindView(R.id.et_big_promotion)
    EditText et_big_promotion;
    @BindView(R.id.et_bind_persongoodsinfo)
    TextView et_bind;
    @BindView(R.id.et_boxweight_persongoodsinfo)
    ExtendedEditText et_boxweight;
    @BindView(R.id.et_gift_at_least)
    EditText et_gift_at_least;
    @BindView(R.id.et_gift_buy_num)
    EditText et_gift_buy_num;
    @BindView(R.id.et_gift_buy_num2)
    EditText et_gift_buy_num2;
    @BindView(R.id.et_gift_buy_num3)
    EditText et_gift_buy_num3;
    @BindView(R.id.et_gift_gift_num)
    EditText et_gift_gift_num;
    @BindView(R.id.et_gift_gift_num2)
    EditText et_gift_gift_num2;
    @BindView(R.id.et_gift_gift_num3)
    EditText et_gift_gift_num3;
    @BindView(R.id.et_gift_safe)
    EditText et_gift_safe;
    @BindView(R.id.et_gift_safe_big)
    EditText et_gift_safe_big;
    @BindView(R.id.et_small_max_price)
    EditText et_small_max_price;
    @BindView(R.id.et_small_min_price)
    EditText et_small_min_price;
    @BindView(R.id.et_small_promotion)
    EditText et_small_promotion;
    @BindView(R.id.goods_brand)
    TextView goodsBrand;
    @BindView(R.id.goods_cat)
    TextView goodsCat;
    @BindView(R.id.goods_erp)
    EditText goodsErp;
    private GoodsFuImgAdapter goodsFuImgAdapter;
    @BindView(R.id.goods_name)
    EditText goodsName;
    @BindView(R.id.goods_to_head)
    Switch goodsToHead;
    @BindView(R.id.goods_attr)
    TextView goods_attr;
    @BindView(R.id.goods_head_img)
    ImageView goods_head_img;
    private String goods_jarimage;
    @BindView(R.id.ll_add_image)
    LinearLayout ll_add_image;
    @BindView(R.id.ll_barcode)
    LinearLayout ll_barcode;
    @BindView(R.id.ll_price_big)
    LinearLayout ll_price_big;
    @BindView(R.id.ll_spec)
    LinearLayout ll_spec;
    @BindView(R.id.ll_unit)
    LinearLayout ll_unit;
    GoodsUploadImgListAdapter mGoodsUploadImgListAdapter;
    @BindView(R.id.rv_list_uploadimg)
    RecyclerView rv_list_uploadimg;
    @BindView(R.id.tv_attribute)
    TextView tv_attribute;
    @BindView(R.id.tv_bigadjustmentprice_persongoodsinfo)
    TextView tv_bigadjustmentprice;
    @BindView(R.id.tv_bigcostprice_persongoodsinfo)
    TextView tv_bigcostprice;
    @BindView(R.id.tv_bigsellprice_persongoodsinfo)
    EditText tv_bigsellprice;
    @BindView(R.id.tv_bunitnamea_persongoodsinfo)
    TextView tv_bunitnamea;
    @BindView(R.id.tv_bunitnameb_persongoodsinfo)
    TextView tv_bunitnameb;

    private String isbind;

    private String id;
    private String mx_id;
    private String goodsId;
    private int ifcm;
    private int if_bar_code;

    BaseGoodsInfoBean mDatas;
    private PersonGoodsInfoActivity personGoodsInfo;
    /**
     * Fills every view and several fields from one goods record. String codes are compared as
     * text, so "1" and " 1" are not the same value.
     */
    private void setLayoutData(BaseGoodsInfoBean mDatas) {
        if (mDatas != null) {
            // The details images arrive as one ';'-separated string. For example, "a.jpg;b.jpg"
            // gives two entries. A string of only separators splits to an empty list, which the
            // else branch shows as the empty hint.
            if (!"".equals(mDatas.getGoods_details_img())) {
                uploadImgList.clear();
                uploadImgList = new ArrayList<>(Arrays.asList(mDatas.getGoods_details_img().split(";")));
                LogUtils.d("==","--------------------------------------uploadImgList: "+uploadImgList);
                LogUtils.d("==","--------------------------------------getGoods_img: "+mDatas.getGoods_img());
                if (uploadImgList.size() > 0) {
                    rv_list_uploadimg.setVisibility(View.VISIBLE);
                    tv_empty_uploadimg.setVisibility(View.GONE);
                    mGoodsUploadImgListAdapter.setData(uploadImgList, "1");
                } else {
                    rv_list_uploadimg.setVisibility(View.GONE);
                    tv_empty_uploadimg.setVisibility(View.VISIBLE);
                }
            }

            // An empty change_num falls back to 1 so the unit conversions below always have a
            // divisor. A value that is not an integer, such as "2.5", makes parseInt throw
            // NumberFormatException.
            changeNum = Integer.parseInt(TextUtils.isEmpty(mDatas.getChange_num()) ? "1" : mDatas.getChange_num());
            tv_smallcostprice.setText(mDatas.getSmall_cost_price());
            tv_smallsellprice.setText(mDatas.getSmall_price());
            if (!TextUtils.isEmpty(mDatas.getSmall_adjust_num())) {
                tv_smalladjustmentprice.setText(mDatas.getSmall_adjust_num()  + "个客户");
            }
            tv_bigcostprice.setText(mDatas.getBig_cost_price());
            tv_bigsellprice.setText(mDatas.getBig_price());
            if (!TextUtils.isEmpty(mDatas.getBig_adjust_num())) {
                tv_bigadjustmentprice.setText(mDatas.getBig_adjust_num()  + "个客户");
            }
            et_big_min_price.setText(mDatas.getBig_min_price());
            et_big_max_price.setText(mDatas.getBig_max_price());
            et_big_min_price_guide.setText(mDatas.getBig_min_guideprice());
            et_big_max_price_guide.setText(mDatas.getBig_max_guideprice());
            et_small_min_price.setText(mDatas.getSmall_min_price());
            et_small_max_price.setText(mDatas.getSmall_max_price());

            tv_promotion_start_time.setText(TextUtils.isEmpty(mDatas.getActivity_start_time()) ? "请选择开始时间" : TimeUtils.timeStamp2Str(mDatas.getActivity_start_time()));
            tv_promotion_end_time.setText(TextUtils.isEmpty(mDatas.getActivity_end_time()) ? "请选择结束时间" : TimeUtils.timeStamp2Str(mDatas.getActivity_end_time()));
            tv_gift_start_time.setText(TextUtils.isEmpty(mDatas.getBuy_activity_start_time()) ? "请选择开始时间" : TimeUtils.timeStamp2Str(mDatas.getBuy_activity_start_time()));
            tv_gift_end_time.setText(TextUtils.isEmpty(mDatas.getBuy_activity_end_time()) ? "请选择结束时间" : TimeUtils.timeStamp2Str(mDatas.getBuy_activity_end_time()));

            String sBPush = mDatas.getIs_auto();
            // Only the exact text "1" turns auto push on. Empty or any other value turns it off.
            if (!TextUtils.isEmpty(sBPush) && sBPush.equals("1")) {
                sw_push.setChecked(true);
            } else {
                sw_push.setChecked(false);
            }
            pushState = mDatas.getState();
            pushList = mDatas.getCustomer_ids();
            // Visibility codes are 1 public, 2 partly visible and 3 hidden from some users. Any
            // other code leaves the status label unchanged.
            if (!TextUtils.isEmpty(pushState)) {
                switch (mDatas.getState()) {
                    case "1":
                        tv_push_status.setText("公开");
                        break;
                    case "2":
                        tv_push_status.setText("部分可见");
                        break;
                    case "3":
                        tv_push_status.setText("不给谁看");
                        break;
                }
            }
            sw_safe_gift.setChecked(mDatas.getIs_minimum_price().equals("1") ? true : false);
            et_big_promotion.setText(mDatas.getActivity_big_price());
            et_small_promotion.setText(mDatas.getActivity_small_price());
            et_gift_safe_big.setText(mDatas.getMax_protection_price());
            et_gift_safe.setText(mDatas.getProtection_price());

            String bigUnitName = TextUtils.isEmpty(mDatas.getSmall_unit_name()) ? "大单位" : mDatas.getBig_unit_name();
            String smallUnitName = TextUtils.isEmpty(mDatas.getSmall_unit_name()) ? "基本单位" : mDatas.getSmall_unit_name();
            // tv_gift_unit_left is passed in along with the conversion number and both unit names.
            et_gift_buy_num.setText(UiUtils.showBigUnit(mDatas.getActivity_buy_sum(), changeNum + "", tv_gift_unit_left, bigUnitName, smallUnitName));
            et_gift_at_least.setText(UiUtils.showBigUnit(mDatas.getLeast_sales(), changeNum + "", tv_gift_at_least, bigUnitName, smallUnitName));

            // Gift unit "2" picks the big unit name. Empty or any other value picks the small unit
            // name.
            String unitNameGift = !TextUtils.isEmpty(mDatas.getBuy_gift_unit()) && mDatas.getBuy_gift_unit().equals("2") ? mDatas.getBig_unit_name() :  mDatas.getSmall_unit_name();
            et_gift_gift_num.setText(mDatas.getActivity_buy_gift());
            tv_gift_unit_right.setText(unitNameGift);
            // These copy whatever the left and right labels show at this point, so they must stay
            // after the showBigUnit calls and the right label text above.
            tv_gift_unit_left2.setText(StringUtils.getText(tv_gift_unit_left));
            tv_gift_unit_left3.setText(StringUtils.getText(tv_gift_unit_left));
            tv_gift_unit_right2.setText(StringUtils.getText(tv_gift_unit_right));
            tv_gift_unit_right3.setText(StringUtils.getText(tv_gift_unit_right));

            tv_throw.setText(this.mDatas.getThrowing_goods_rate());

            // Tiers 2 and 3 are made visible only when their buy or gift amount passes
            // StringUtils.notZero. Otherwise the rows keep their layout visibility. showBigUnit
            // then rewrites the tier's left label.
            if (StringUtils.notZero(mDatas.getActivity_buy_sum_2()) || StringUtils.notZero(mDatas.getActivity_buy_gift_2())) {
                rl_pro2.setVisibility(View.VISIBLE);
                et_gift_buy_num2.setText(UiUtils.showBigUnit(mDatas.getActivity_buy_sum_2(), changeNum + "", tv_gift_unit_left2, bigUnitName, smallUnitName));
                et_gift_gift_num2.setText(mDatas.getActivity_buy_gift_2());
            }
            if (StringUtils.notZero(mDatas.getActivity_buy_sum_3()) || StringUtils.notZero(mDatas.getActivity_buy_gift_3())) {
                rl_pro3.setVisibility(View.VISIBLE);
                et_gift_buy_num3.setText(UiUtils.showBigUnit(mDatas.getActivity_buy_sum_3(), changeNum + "", tv_gift_unit_left3, bigUnitName, smallUnitName));
                et_gift_gift_num3.setText(mDatas.getActivity_buy_gift_3());
            }

            String smallPrice = mDatas.getSmall_price();
            String bigPriceStr = mDatas.getBig_price();
            // The standard price boxes are filled only when the saved preference "isStandardPrice"
            // is "1".
            if (SpUtil.getString(personGoodsInfo, "isStandardPrice").equals("1")) {
                basePrice.setText(smallPrice);
                bigPrice.setText(bigPriceStr);
            }

            tv_volumeinformation.setText(mDatas.getSize());
            tv_loadingparameters.setText(mDatas.getLoading());
            //商品的绑定状态
            isbind = mDatas.getStan();
            //判断是否绑定
            if (isbind.equals("0") || isbind.equals("")) {
                et_bind.setText("未绑定");
            }
            if (isbind.equals("1")) {
                et_bind.setText("已绑定");
            }

            et_bagweight.setText(mDatas.getWeight());
            et_boxweight.setText(mDatas.getBweight());
            // This shows the raw change_num, so it can be empty even though changeNum fell back to
            // 1.
            et_bagsnumber.setText(mDatas.getChange_num() + "");
            if (!TextUtils.isEmpty(mDatas.getBig_unit_name())) {
                // Builds a conversion prefix. For example, a big unit "箱" gives "1箱=", and an
                // empty name gives "1大单位=".
                tv_bunitnamea.setText("1" + mDatas.getBig_unit_name() + "=");
                tv_bunitnameb.setText("1" + mDatas.getBig_unit_name() + "=");
            } else {
                tv_bunitnamea.setText("1" + "大单位" + "=");
                tv_bunitnameb.setText("1" + "大单位" + "=");
            }
            if (!TextUtils.isEmpty(mDatas.getSmall_unit_name())) {
                tv_sunitnamea.setText(mDatas.getSmall_unit_name());
                tv_sunitnameb.setText("1" + mDatas.getSmall_unit_name() + "=");
            } else {
                tv_sunitnamea.setText("基本单位");
                tv_sunitnameb.setText("1" + "基本单位" + "=");
            }


            goodsErp.setText(mDatas.getErp_id());//商品的erp编码
            goodsName.setText(mDatas.getName());//商品名称
            goodsBrand.setText(mDatas.getBrand_name());//商品的品牌
            goodsCat.setText(mDatas.getFood_type_name());//商品的分类
            // ifcm and if_bar_code keep their previous value when the record field is empty.
            if (!TextUtils.isEmpty(mDatas.getIfcm())) {
                ifcm = Integer.parseInt(mDatas.getIfcm());
            }

            if (!TextUtils.isEmpty(mDatas.getIf_bar_code())) {
                if_bar_code = Integer.parseInt(mDatas.getIf_bar_code());
            }

            // Goods kind "1" is bulk: barcode, pack and unit rows are hidden and the measure unit
            // is fixed to kg. Kind "2" is copy-code goods. Any other value is standard goods,
            // which loads unit list 1 instead of 2.
            if ("1".equals(mDatas.getIfcm())) {
                tv_attribute.setText("散装商品");//商品的属性
                ll_barcode.setVisibility(View.GONE);
                barcode_line.setVisibility(View.GONE);
                ll_pack_unit.setVisibility(View.GONE);
                pack_unit_line.setVisibility(View.GONE);
                ll_unit.setVisibility(View.GONE);
                ll_big_unit.setVisibility(View.GONE);
                ll_price_big.setVisibility(View.GONE);
                ll_spec.setVisibility(View.VISIBLE);
                goods_attr.setText("散装");
                measure_unit = "kg";
                getUnitList(2);
                // The small unit name is shown here only when goodsId is set.
                if (!TextUtils.isEmpty(goodsId)) {
                    tv_small_unit.setText(mDatas.getSmall_unit_name());
                }
            } else if ("2".equals(mDatas.getIfcm())) {
                tv_attribute.setText("抄码商品");//商品的属性
                ll_barcode.setVisibility(View.VISIBLE);
                barcode_line.setVisibility(View.VISIBLE);
                ll_unit.setVisibility(View.GONE);
                ll_big_unit.setVisibility(View.GONE);
                ll_price_big.setVisibility(View.GONE);
                ll_spec.setVisibility(View.GONE);
                goods_attr.setText(mDatas.getSpec());
                measure_unit = "kg";
                // Barcode "1" hides the pack unit row. Any other value shows it, with "未设置" when
                // no pack small unit is stored.
                if ("1".equals(mDatas.getIf_bar_code())) {
                    tv_barcode.setText("有条形码");
                    ll_pack_unit.setVisibility(View.GONE);
                    pack_unit_line.setVisibility(View.GONE);
                } else {
                    tv_barcode.setText("无条形码");
                    ll_pack_unit.setVisibility(View.VISIBLE);
                    pack_unit_line.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mDatas.getPack_small_unit())) {
                        tv_pack_unit.setText("未设置");
                    } else {
                        barcode_id = mDatas.getPack_small_unit();
                        barcode_big_id = mDatas.getPack_big_unit();
                        barcode_conversion = mDatas.getPack_change_num();
                        barcode_name = mDatas.getPack_small_unit_name();
                        barcode_big_name = mDatas.getPack_big_unit_name();
                        // An empty or "0" big pack unit means a single-level pack, so only the
                        // small name is shown. Otherwise, conversion "10", small "袋" and big "箱"
                        // give "10袋/箱".
                        if (TextUtils.isEmpty(barcode_big_id) || "0".equals(barcode_big_id)) {
                            tv_pack_unit.setText(barcode_name);
                        } else {
                            tv_pack_unit.setText(barcode_conversion + barcode_name + "/" + barcode_big_name);
                        }
                    }
                }
                getUnitList(2);
                if (!TextUtils.isEmpty(goodsId)) {
                    tv_small_unit.setText(mDatas.getSmall_unit_name());
                }
            } else {
                tv_attribute.setText("标准商品");//商品的属性
                ll_barcode.setVisibility(View.GONE);
                barcode_line.setVisibility(View.GONE);
                ll_pack_unit.setVisibility(View.GONE);
                pack_unit_line.setVisibility(View.GONE);
                ll_unit.setVisibility(View.VISIBLE);
                ll_big_unit.setVisibility(View.VISIBLE);
                ll_price_big.setVisibility(View.VISIBLE);
                ll_spec.setVisibility(View.VISIBLE);
                goods_attr.setText(mDatas.getSpec());
                // An empty measure unit keeps the previous measure_unit and leaves the conversion
                // labels untouched.
                if (!TextUtils.isEmpty(mDatas.getMeasure_unit())) {
                    measure_unit = mDatas.getMeasure_unit();
                    tv_unitconversionone.setText(mDatas.getMeasure_unit());
                    tv_unitconversiontwo.setText(mDatas.getMeasure_unit());
                    tv_unit.setText(mDatas.getMeasure_unit());
                }
                getUnitList(1);
                tv_small_unit.setText(mDatas.getSmall_unit_name());
            }
            tv_big_unit.setText(mDatas.getBig_unit_name());

            brand_id = mDatas.getBrand();//商品的品牌id
            type_id = mDatas.getFood_type();//商品的分类id
            isOnsale = mDatas.getOn_sale();//商品上架状态
            String isfresh = mDatas.getFresh(); //商品是否是新鲜商品
            String mstorageTemperature = mDatas.getTemperature(); //商品的存储温度

            // Fresh "1" shows yes, and every other value shows no.
            if (isfresh.equals("1")) {
                tv_fresh.setText("是");
            } else {
                tv_fresh.setText("否");
            }
            // Temperature 1 is frozen, 2 is chilled and 3 is room temperature. Any other code
            // leaves both the label and the icon unchanged.
            if (mstorageTemperature.equals("1")) {
                tv_storagetemperature.setText("冷冻");
                iv_temp.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_freezing));
            } else if (mstorageTemperature.equals("2")) {
                tv_storagetemperature.setText("冷藏");
                iv_temp.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.refrigeration));
            } else if (mstorageTemperature.equals("3")) {
                tv_storagetemperature.setText("常温");
                iv_temp.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_temp_normal));
            }

            // Only "1" marks the goods as pinned to the top.
            if ("1".equals(mDatas.getIf_top())) {
                goodsToHead.setChecked(true);
            } else {
                goodsToHead.setChecked(false);
            }

            // Secondary images are comma-separated. Only the entries kept by getRealList are
            // paired with captions.
            String[] img_else = mDatas.getImg_else().split(",");
            ArrayList<FuImgBan> mFuImgBans = new ArrayList<>();
            List<String> list = getRealList(Arrays.asList(img_else));
            // There are exactly five captions, so list must hold at most five images. A sixth
            // would make textList.get(i) throw IndexOutOfBoundsException.
            List<String> textList = new ArrayList<>();
            textList.add(mDatas.getImg_else1_text());
            textList.add(mDatas.getImg_else2_text());
            textList.add(mDatas.getImg_else3_text());
            textList.add(mDatas.getImg_else4_text());
            textList.add(mDatas.getImg_else5_text());
            for (int i = 0; i < list.size(); i++) {
                mFuImgBans.add(new FuImgBan(1, list.get(i), textList.get(i)));
            }
            // 不足5张时末尾追加一个类型为2的空项
            if (mFuImgBans.size() < 5) {
                goodsFuImgAdapter.setNewData(mFuImgBans);
                goodsFuImgAdapter.addData(new FuImgBan(2, "", ""));
            } else {
                // With five images there is no trailing type-2 item, so the adapter shows exactly
                // the five images.
                goodsFuImgAdapter.setNewData(mFuImgBans);
            }
            flag = true;

            if (!TextUtils.isEmpty(mDatas.getImg_big())) {
                goods_jarimage = mDatas.getImg_big();
            } else {
                goods_jarimage = mDatas.getImg_big();
            }
            // Any path without "http" is treated as relative and prefixed with the shop host. A
            // value that already contains "http" is used as is.
            if (!TextUtils.isEmpty(goods_jarimage) &&
                    !goods_jarimage.contains("http"))
                goods_jarimage = "https://shop.example" + "/" + goods_jarimage;

            ll_add_image.setVisibility(View.GONE);
            // The head image is forced to a square as wide as the screen before loading, so
            // centerCrop fills that square.
            ViewGroup.LayoutParams layoutParams = goods_head_img.getLayoutParams();
            layoutParams.height = getScreenWidth(PersonGoodsInfoActivity.this);
            layoutParams.width = getScreenWidth(PersonGoodsInfoActivity.this);
            goods_head_img.setLayoutParams(layoutParams);
            // If the URL is empty or loading fails, Glide shows ic_no_goods instead.
            Glide.with(PersonGoodsInfoActivity.this)
                    .load(goods_jarimage)
                    .error(R.mipmap.ic_no_goods)
                    .centerCrop()
                    .into(goods_head_img);
            img_explain = mDatas.getImg_explain();
        }
        id = mDatas.getId();
        mx_id = mDatas.getMx_id();

    }

}
