package com.melsania.buy.youmaimai.activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.bean.FuImgBan;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.utils.ExtendedEditText;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Goods edit screen: the form fields are bound here, and confirmGoodsPutData checks them and turns
 * them into the save request.
 */
public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {

    @BindView(R.id.goods_name)
    EditText goodsName;
    @BindView(R.id.goods_attr)
    TextView goods_attr;
    @BindView(R.id.tv_loadingparameters_persongoodsinfo)
    TextView tv_loadingparameters;

    @BindView(R.id.tv_volumeinformation_persongoodsinfo)
    TextView tv_volumeinformation;

    @BindView(R.id.tv_smallsellprice_persongoodsinfo)
    EditText tv_smallsellprice;
    @BindView(R.id.tv_bigsellprice_persongoodsinfo)
    EditText tv_bigsellprice;
    @BindView(R.id.tv_fresh_persongoodsinfo)
    TextView tv_fresh;
    @BindView(R.id.et_boxweight_persongoodsinfo)
    ExtendedEditText et_boxweight;
    @BindView(R.id.et_bagweight_persongoodsinfo)
    ExtendedEditText et_bagweight;
    @BindView(R.id.tv_storagetemperature_persongoodsinfo)
    TextView tv_storagetemperature;
    @BindView(R.id.tv_promotion_start_time)
    TextView tv_promotion_start_time;
    @BindView(R.id.tv_promotion_end_time)
    TextView tv_promotion_end_time;
    @BindView(R.id.et_small_promotion)
    EditText et_small_promotion;
    @BindView(R.id.et_big_promotion)
    EditText et_big_promotion;
    @BindView(R.id.sw_push)
    Switch sw_push;
    @BindView(R.id.sw_safe_gift)
    Switch sw_safe_gift;
    @BindView(R.id.tv_throw)
    TextView tv_throw;
    @BindView(R.id.et_bagsnumber_persongoodsinfo)
    EditText et_bagsnumber;
    @BindView(R.id.tv_gift_start_time)
    TextView tv_gift_start_time;
    @BindView(R.id.tv_gift_end_time)
    TextView tv_gift_end_time;
    @BindView(R.id.et_gift_buy_num)
    EditText et_gift_buy_num;
    @BindView(R.id.et_gift_gift_num)
    EditText et_gift_gift_num;
    @BindView(R.id.tv_gift_at_least)
    TextView tv_gift_at_least;
    @BindView(R.id.et_gift_at_least)
    EditText et_gift_at_least;
    @BindView(R.id.et_gift_buy_num2)
    EditText et_gift_buy_num2;
    @BindView(R.id.et_gift_gift_num2)
    EditText et_gift_gift_num2;
    @BindView(R.id.et_gift_buy_num3)
    EditText et_gift_buy_num3;
    @BindView(R.id.et_gift_gift_num3)
    EditText et_gift_gift_num3;
    @BindView(R.id.rl_pro2)
    LinearLayout rl_pro2;
    @BindView(R.id.rl_pro3)
    LinearLayout rl_pro3;
    @BindView(R.id.tv_gift_unit_left)
    TextView tv_gift_unit_left;
    @BindView(R.id.tv_gift_unit_right)
    TextView tv_gift_unit_right;
    @BindView(R.id.tv_big_unit)
    TextView tv_big_unit;
    @BindView(R.id.tv_pack_unit)
    TextView tv_pack_unit;
    @BindView(R.id.et_gift_safe)
    EditText et_gift_safe;
    @BindView(R.id.et_gift_safe_big)
    EditText et_gift_safe_big;
    @BindView(R.id.et_big_min_price)
    EditText et_big_min_price;
    @BindView(R.id.et_big_max_price)
    EditText et_big_max_price;
    @BindView(R.id.et_small_min_price)
    EditText et_small_min_price;
    @BindView(R.id.et_small_max_price)
    EditText et_small_max_price;
    @BindView(R.id.goods_erp)
    EditText goodsErp;

    //添加省指导价格
    @BindView(R.id.et_big_min_price_guide)
    EditText et_big_min_price_guide;
    @BindView(R.id.et_big_max_price_guide)
    EditText et_big_max_price_guide;
    Context mContext;
    private String goodsId;
    private String userId;
    private int if_bar_code;
    private int ifcm;
    //加盟商的编号
    private String franchisee_id = "";
    BaseGoodsInfoBean mDatas;

    ArrayList<String> uploadImgList = new ArrayList<>();
    //品牌id
    private String brand_id = "";
    //分类id
    private String type_id = "";
    //上下架商品
    private String pushState = "1";
    //定向发布的用户编号
    private String pushList = "";
    private String lengthn = "";
    private String widthn = "";
    private String heightn = "";
    private String smallUnitId = "";
    private String bigUnitId = "";
    private String defaultSupId = "";
    private String measure_unit = "kg";
    private String barcode_id = "";
    private String barcode_big_id = "";
    private String barcode_conversion = "";
    /**
     * Conversion between big and small units, used to scale buy-gift quantities entered in big
     * units; it is clamped to at least 1 before use.
     */
    private int changeNum = 1;
    private String urlpath = "";
    private String mSignpath = "";
    private String img_explain = "";
    GetGoodsListBean.BodyBean.DatasBean refresh_data;


    /**
     * Returns the request map, or null after showing a toast when a check fails. Checks run in
     * order, so the first failing one is the only message shown. Some keys are only present in
     * certain branches (pack_*, state, customer_ids, the tier 2 and 3 keys, and the activity
     * times).
     */
    private HashMap<String, Object> confirmGoodsPutData() {

        String smallPrice = tv_smallsellprice.getText().toString();
        String bigPrice = tv_bigsellprice.getText().toString();
        String boxWeight = et_boxweight.getText().toString();
        String bagWeight = et_bagweight.getText().toString();
        String fresh = tv_fresh.getText().toString();
        String temperature = tv_storagetemperature.getText().toString();
        // Checked before anything else is read or built, so the temperature mapping further down
        // never receives empty text.
        if (TextUtils.isEmpty(temperature)) {
            NToast.shortToast(this, "请选择存储温度");
            return null;
        }

        // Platform merchants must pick a franchisee; other accounts may leave franchisee_id empty.
        if (PermissionUtil.isPlatformMerchant() && franchisee_id.isEmpty()) {
            NToast.shortToast(this, "请选择所属加盟商");
            return null;
        }

        HashMap<String, Object> put = new HashMap<>();
        put.put("id", goodsId);
        put.put("sup_id", userId);
        //ERP编码
        put.put("erp_id", goodsErp.getText().toString().trim());
        put.put("name", goodsName.getText().toString().trim());
        put.put("small_price", smallPrice);
        put.put("big_price", bigPrice);
        put.put("default_sup", defaultSupId);
        // Only when editing a loaded record. New goods are sent without these codes.
        if (!TextUtils.isEmpty(goodsId) && mDatas != null) {//修改时使用
            put.put("simple_code", mDatas.getSimple_code());
            put.put("complete_code", mDatas.getComplete_code());
            put.put("goods_number", mDatas.getGoods_number());
            put.put("is_retail", mDatas.getIs_retail());
        }
        put.put("food_type", type_id);
        put.put("brand", brand_id);
        String bigUnit = tv_big_unit.getText().toString().trim();
        //大小单位
        if (!bigUnit.contains("无")) {
            put.put("big_unit", bigUnitId);
        } else {
            put.put("big_unit", "");
        }
        put.put("small_unit", smallUnitId);


        put.put("ifcm", ifcm);

        //平台商编号
        put.put("franchisee_id", franchisee_id);

        //参照原条码商品
        if (ifcm == 2) {
            put.put("if_bar_code", if_bar_code);

            // With a big pack unit set (not empty and not "0"), the conversion must also be filled
            // in. The check is only for an empty string.
            if (if_bar_code == 0) {//新增包装单位
                if (TextUtils.isEmpty(barcode_id)) {
                    NToast.shortToast(this, "请设置包装单位");
                    return null;
                } else if (!TextUtils.isEmpty(barcode_big_id)
                        && !"0".equals(barcode_big_id)
                        && "".equals(barcode_conversion)) {
                    NToast.shortToast(this, "设置大包装单位,同时需要设置转换系数");
                    return null;
                }
                put.put("pack_big_unit", barcode_big_id);//包装大单位id
                put.put("pack_small_unit", barcode_id);//包装小单位id
                put.put("pack_change_num", barcode_conversion);

            }


            put.put("spec", tv_pack_unit.getText().toString().trim());
            //如果大单位是空的，就不能填写转换系数,包装转换系数 就是 1
            if (TextUtils.isEmpty(barcode_big_id) || "0".equals(barcode_big_id)) {//包装大单位是无 ，包装的转换系数不管填的是多少都是 1
                put.put("pack_change_num", "1");
                put.put("weight", "");
                put.put("bweight", "");
            } else {
                //称重管理转换系数规格不一致
                if ("6".equals(smallUnitId)) {
                    put.put("weight", "0.5");
                    put.put("bweight", boxWeight);
                } else {
                    put.put("weight", "1");
                    put.put("bweight", boxWeight);
                }

                String bagsnumber = StringUtils.getText(et_bagsnumber);
                // A conversion is accepted only if it passes isTruePrice and is not 1. With a real
                // big unit, empty input, invalid input or exactly 1 are all rejected. Without a
                // big unit, it falls back to "1".
                if (StringUtils.isTruePrice(bagsnumber) && StringUtils.str2Int(bagsnumber) != 1) {//正确且不等于1

                    put.put("change_num", bagsnumber);

                } else {//输入框是空的 数量是 1
                    //有大单位时要填写正确的转换系数
                    if (!TextUtils.isEmpty(bigUnit) && !TextUtils.equals("无", bigUnit)) {

                        NToast.shortToast(mContext, "请填写正确转换系数");
                        return null;

                    } else {
                        put.put("change_num", "1");
                    }

                }

            }

        } else if (ifcm == 1) {
            if (TextUtils.isEmpty(StringUtils.getText(goods_attr))) {
                NToast.shortToast(this, "商品规格不能为空");
                return null;
            }
            //称重管理转换系数规格不一致
            if ("6".equals(smallUnitId)) {
                put.put("weight", "0.5");
                put.put("bweight", boxWeight);
            } else {
                put.put("weight", "1");
                put.put("bweight", boxWeight);
            }
            put.put("spec", goods_attr.getText().toString().trim());

            String bagsnumber = StringUtils.getText(et_bagsnumber);
            if (StringUtils.isTruePrice(bagsnumber) && StringUtils.str2Int(bagsnumber) != 1) {//正确且不等于1

                put.put("change_num", bagsnumber);

            } else {//输入框是空的 数量是 1
                //有大单位时要填写正确的转换系数
                if (!TextUtils.isEmpty(bigUnit) && !TextUtils.equals("无", bigUnit)) {

                    NToast.shortToast(mContext, "请填写正确转换系数");
                    return null;

                } else {
                    put.put("change_num", "1");
                }

            }


        } else {//单位值不为空的话，要填写商品规格属性才能添加

            // Spec is required only when both unit ids are set and the big unit is not "0".
            if ((!bigUnitId.isEmpty() && !smallUnitId.isEmpty()) &&//大小单位不是空
                    (!bigUnitId.equals("0")) &&//大单位不是无
                    TextUtils.isEmpty(StringUtils.getText(goods_attr))) {//商品属性是空
                NToast.shortToast(this, "商品规格不能为空");
                return null;
            }


            // Without a spec, the weights are sent empty and the conversion is forced to "1", even
            // if a bags number was typed.
            if (goods_attr.getText().toString().trim().isEmpty()) {//如果商品规格没有填写，默认转换系数是1
                put.put("weight", "");
                put.put("bweight", "");
                put.put("change_num", "1");//因为没有填写规格，所以默认是 转换系数 1

            } else {//填写了规格
                put.put("weight", bagWeight);
                put.put("bweight", boxWeight);
                String bagsnumber = StringUtils.getText(et_bagsnumber);
                if (StringUtils.isTruePrice(bagsnumber) && StringUtils.str2Int(bagsnumber) != 1) {//正确且不等于1

                    put.put("change_num", bagsnumber);

                } else {//输入框是空的 数量是 1
                    //有大单位时要填写正确的转换系数
                    if (!TextUtils.isEmpty(bigUnit) && !TextUtils.equals("无", bigUnit)) {

                        NToast.shortToast(mContext, "请填写正确转换系数");
                        return null;

                    } else {
                        put.put("change_num", "1");
                    }

                }

            }


            put.put("spec", goods_attr.getText().toString().trim());
        }

        //新增指导价格
        put.put("big_min_guideprice",StringUtils.getText(et_big_min_price_guide));
        put.put("big_max_guideprice",StringUtils.getText(et_big_max_price_guide));



        put.put("big_min_price", StringUtils.getText(et_big_min_price));
        put.put("big_max_price", StringUtils.getText(et_big_max_price));
        put.put("small_min_price", StringUtils.getText(et_small_min_price));
        put.put("small_max_price", StringUtils.getText(et_small_max_price));


        if (!TextUtils.isEmpty(mSignpath)) {
            // Strips the host so only the relative image path is sent. This also rewrites the
            // field, so a second call sees the stripped path.
            if(mSignpath.contains("https://shop.example/")){
                mSignpath = mSignpath.replace("https://shop.example/","");
            }
            put.put("goods_img", mSignpath);
        }else{
            put.put("goods_img","");

        }

        put.put("img_explain", img_explain);
        put.put("img_else1_text", "");
        put.put("img_else2_text", "");
        put.put("img_else3_text", "");
        put.put("img_else4_text", "");
        put.put("img_else5_text", "");
        // refresh_data must be non-null here. It is updated before the buy-gift checks, so it
        // changes even when this method later returns null.
        refresh_data.setGoods_img(urlpath);
        refresh_data.setName(goodsName.getText().toString().trim());
        refresh_data.setId(goodsId);
        refresh_data.setAttr(goods_attr.getText().toString().trim());


        List<FuImgBan> list = getFiveData();
        // img_else joins the URLs with commas and drops the trailing one, e.g. "a," + "b," becomes
        // "a,b". Each image's description overwrites its img_elseN_text slot. Slots beyond the
        // list size keep the empty text set above.
        if (list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (FuImgBan ban : list) {
                builder.append(ban.getImgUrl());
                builder.append(",");
            }
            String urlarr = builder.toString().substring(0, builder.toString().length() - 1);
            for (int i = 0; i < list.size(); i++) {
                put.put("img_else" + (i + 1) + "_text", list.get(i).getDes());
            }
            put.put("img_else", urlarr);

        } else {
            put.put("img_else", "");
        }


        put.put("measure_unit", measure_unit);
        // Any text other than "是" counts as not fresh.
        if (fresh.equals("是")) {
            put.put("fresh", "1");
        } else {
            put.put("fresh", "0");
        }
        // The empty case was already rejected, so "0" is sent only for text outside the three
        // known labels.
        if (temperature.equals("冷冻")) {
            put.put("temperature", "1");
        } else if (temperature.equals("冷藏")) {
            put.put("temperature", "2");
        } else if (temperature.equals("常温")) {
            put.put("temperature", "3");
        } else {
            put.put("temperature", "0");
        }

        put.put("size", tv_volumeinformation.getText().toString());
        put.put("loading", tv_loadingparameters.getText().toString());


        put.put("chang", lengthn);
        put.put("kuan", widthn);
        put.put("gao", heightn);


        // With push off, only is_auto=0 is sent; state and customer_ids are left out.
        if (sw_push.isChecked()) {
            put.put("is_auto", 1);
            put.put("state", pushState);
            put.put("customer_ids", TextUtils.isEmpty(pushList) ? "" : pushList);
        } else {
            put.put("is_auto", 0);
        }

        put.put("is_minimum_price", sw_safe_gift.isChecked() ? "1" : "0");


        //开始时间
        String start_time;
        //结束时间
        String end_time;


        // An empty time is sent as "0". The placeholder text means nothing was picked, and then
        // the key is omitted entirely.
        if (TextUtils.isEmpty(tv_promotion_start_time.getText().toString())) {//活动 开始时间
            start_time = "0";
        } else {
            start_time = tv_promotion_start_time.getText().toString();
        }
        if (TextUtils.isEmpty(tv_promotion_end_time.getText().toString())) {//活动 结束时间
            end_time = "0";
        } else {
            end_time = tv_promotion_end_time.getText().toString();
        }

        //  买赠开始时间,结束时间
        String growth_start;
        String growth_end;

        if (TextUtils.isEmpty(tv_gift_start_time.getText().toString())) {//买赠开始时间
            growth_start = "0";
        } else {
            growth_start = tv_gift_start_time.getText().toString();
        }

        if (TextUtils.isEmpty(tv_gift_end_time.getText().toString())) {//买赠结束时间
            growth_end = "0";
        } else {
            growth_end = tv_gift_end_time.getText().toString();
        }
        if (!start_time.equals("请选择开始时间")) {
            put.put("activity_start_time", start_time);
        }
        if (!end_time.equals("请选择结束时间")) {
            put.put("activity_end_time", end_time);
        }
        if (!growth_start.equals("请选择开始时间")) {
            put.put("buy_activity_start_time", growth_start);
        }
        if (!growth_end.equals("请选择结束时间")) {
            put.put("buy_activity_end_time", growth_end);
        }


        String newBigPrice = et_big_promotion.getText().toString();
        String newSmallPrice = et_small_promotion.getText().toString();
        // activity_flag is "1" only when editing, a promotion price differs from the saved one,
        // and a saved start or end time exists that the picked time differs from. A price change
        // with untouched or unpicked times still sends "0".
        if (!TextUtils.isEmpty(goodsId) && mDatas != null) {
            if (!newBigPrice.equals(mDatas.getActivity_big_price())
                    || !newSmallPrice.equals(mDatas.getActivity_small_price())
            ) {//促销价和之前不一样
                if ((!TextUtils.isEmpty(mDatas.getActivity_start_time()) && !start_time.equals("请选择开始时间") && !start_time.equals(mDatas.getActivity_start_time()))
                        ||
                        (!TextUtils.isEmpty(mDatas.getActivity_end_time()) && !end_time.equals("请选择结束时间") && !end_time.equals(mDatas.getActivity_end_time()))
                ) {//活动时间也和之前不一样
                    put.put("activity_flag", "1");
                } else {
                    put.put("activity_flag", "0");
                }
            } else {
                put.put("activity_flag", "0");
            }
        } else {
            put.put("activity_flag", "0");
        }

        put.put("activity_big_price", newBigPrice);
        put.put("activity_small_price", newSmallPrice);


        String already_buy = tv_gift_unit_left.getText().toString();
        String buy_gift_unit = tv_gift_unit_right.getText().toString();
        String least_purchase = tv_gift_at_least.getText().toString();

        // Empty fields count as 0. Any other text that is not a valid int, such as a decimal or a
        // very long number, makes Integer.parseInt throw NumberFormatException.
        int buy_sum = Integer.parseInt(TextUtils.isEmpty(et_gift_buy_num.getText().toString()) ? "0" : et_gift_buy_num.getText().toString());
        int gift_num = Integer.parseInt(TextUtils.isEmpty(et_gift_gift_num.getText().toString()) ? "0" : et_gift_gift_num.getText().toString());
        int buy_sum2 = Integer.parseInt(TextUtils.isEmpty(et_gift_buy_num2.getText().toString()) ? "0" : et_gift_buy_num2.getText().toString());
        int gift_num2 = Integer.parseInt(TextUtils.isEmpty(et_gift_gift_num2.getText().toString()) ? "0" : et_gift_gift_num2.getText().toString());
        int buy_sum3 = Integer.parseInt(TextUtils.isEmpty(et_gift_buy_num3.getText().toString()) ? "0" : et_gift_buy_num3.getText().toString());
        int gift_num3 = Integer.parseInt(TextUtils.isEmpty(et_gift_gift_num3.getText().toString()) ? "0" : et_gift_gift_num3.getText().toString());
        int least_sales = Integer.parseInt(TextUtils.isEmpty(et_gift_at_least.getText().toString()) ? "0" : et_gift_at_least.getText().toString());
        String protection_price = et_gift_safe.getText().toString();
        String max_price = et_gift_safe_big.getText().toString();


        // Guards against a zero or negative conversion, which would collapse big-unit quantities
        // to 0 or below.
        changeNum = changeNum < 1 ? 1 : changeNum;

        // When the left (buy) unit is the big unit, every tier's buy count is multiplied by
        // changeNum. This keeps all tiers in small units so the tier comparisons match. For
        // example, 2 big units at changeNum 12 gives 24.
        boolean jiuSuan = false;
        if (already_buy.equals(StringUtils.getText(tv_big_unit))
                || already_buy.equals("大单位")) {
            //左边选择大单位时数量要乘以转换系数
            jiuSuan = true;
        }

        if (!TextUtils.isEmpty(goodsId) && mDatas != null) {

            String big_unit_name = mDatas.getBig_unit_name();
            if (jiuSuan) {//左边选择大单位,数量乘以转换系数
                buy_sum = buy_sum * changeNum;
            }


            // On edit, the big unit is matched against the saved big unit name; new goods match
            // against the label on screen.
            if (buy_gift_unit.equals(big_unit_name) || buy_gift_unit.equals("大单位")) {
                put.put("buy_gift_unit", "2");
            } else {
                put.put("buy_gift_unit", "1");
            }
            put.put("activity_buy_sum", buy_sum);
            put.put("activity_buy_gift", gift_num);

            if (least_purchase.equals(big_unit_name) || least_purchase.equals("大单位")) {
                least_sales = least_sales * changeNum;
            }
            put.put("least_sales", least_sales);

            //二层活动
            if (rl_pro2.getVisibility() == View.VISIBLE) {
                if (jiuSuan) {//左边选择大单位，数量乘以转换系数
                    buy_sum2 = buy_sum2 * changeNum;
                }
                // Equal counts pass; only a smaller tier 2 is rejected. The check runs only while
                // the tier row is visible.
                if (buy_sum2 < buy_sum) {
                    NToast.shortToast(this, "二层买赠数量要比第一次多");
                    return null;
                }
                put.put("activity_buy_sum_2", buy_sum2);
                put.put("activity_buy_gift_2", gift_num2);
            }
            //三层活动
            if (rl_pro3.getVisibility() == View.VISIBLE) {
                if (jiuSuan) {//左边选择大单位，数量乘以转换系数
                    buy_sum3 = buy_sum3 * changeNum;
                }
                // Compared against buy_sum2, which stays the raw entered value when the tier 2 row
                // is hidden.
                if (buy_sum3 < buy_sum2) {
                    NToast.shortToast(this, "三层买赠数量要比二层多");
                    return null;
                }
                put.put("activity_buy_sum_3", buy_sum3);
                put.put("activity_buy_gift_3", gift_num3);
            }

            // buy_activity_flag is "0" only when every gift field matches the saved record after
            // scaling, compared as strings (e.g. 24 vs "24"), and neither time was changed. Tier 2
            // and 3 values are compared even when their rows are hidden. This relies on
            // buy_gift_unit having been put just above.
            if (mDatas != null) {//对比赠送设置是否改变
                if (max_price.equals(mDatas.getMax_protection_price())
                        && protection_price.equals(mDatas.getProtection_price())
                        && ("" + buy_sum).equals(mDatas.getActivity_buy_sum())
                        && put.get("buy_gift_unit").toString().equals(mDatas.getBuy_gift_unit())
                        && ("" + gift_num).equals(mDatas.getActivity_buy_gift())
                        && ("" + least_sales).equals(mDatas.getLeast_sales())
                        && ("" + buy_sum2).equals(mDatas.getActivity_buy_sum_2())
                        && ("" + gift_num2).equals(mDatas.getActivity_buy_gift_2())
                        && ("" + buy_sum3).equals(mDatas.getActivity_buy_sum_3())
                        && ("" + gift_num3).equals(mDatas.getActivity_buy_gift_3())
                        && (TextUtils.isEmpty(mDatas.getBuy_activity_start_time())
                        || (growth_start.equals("请选择开始时间") || mDatas.getBuy_activity_start_time().equals(growth_start)))
                ) {
                    if (TextUtils.isEmpty(mDatas.getBuy_activity_end_time())) {
                        put.put("buy_activity_flag", "0");
                    } else if ((growth_end.equals("请选择结束时间") || growth_end.equals(mDatas.getBuy_activity_end_time()))) {
                        put.put("buy_activity_flag", "0");
                    } else {
                        put.put("buy_activity_flag", "1");
                    }
                } else {
                    put.put("buy_activity_flag", "1");
                }
            } else {
                put.put("buy_activity_flag", "0");
            }

        } else {

            if (jiuSuan) {//乘转换系数
                buy_sum = buy_sum * changeNum;
            } else {
                // Buying in small units while gifting in big units is rejected for new goods only;
                // the edit branch has no such check.
                if (buy_gift_unit.equals("大单位")) {//左边选择小单位,右边选择大单位
                    NToast.shortToast(this, "不能买小赠大");
                    return null;
                }
            }

            put.put("activity_buy_sum", buy_sum);

            if (buy_gift_unit.equals(StringUtils.getText(tv_big_unit)) || buy_gift_unit.equals("大单位")) {
                put.put("buy_gift_unit", "2");
            } else {
                put.put("buy_gift_unit", "1");
            }

            put.put("activity_buy_gift", gift_num);

            // For new goods, least_sales is scaled only for the literal "大单位" label, not for the
            // actual big unit name.
            if (least_purchase.equals("大单位")) {
                least_sales = least_sales * changeNum;
            }
            put.put("least_sales", least_sales);


            //二层活动
            if (rl_pro2.getVisibility() == View.VISIBLE) {
                if (jiuSuan) {//左边选择大单位，数量乘以转换系数
                    buy_sum2 = buy_sum2 * changeNum;
                }
                if (buy_sum2 < buy_sum) {
                    NToast.shortToast(this, "二层买赠数量要比第一次多");
                    return null;
                }
                put.put("activity_buy_sum_2", buy_sum2);
                put.put("activity_buy_gift_2", gift_num2);
            }
            //三层活动
            if (rl_pro3.getVisibility() == View.VISIBLE) {
                if (jiuSuan) {//左边选择大单位，数量乘以转换系数
                    buy_sum3 = buy_sum3 * changeNum;
                }
                if (buy_sum3 < buy_sum2) {
                    NToast.shortToast(this, "三层买赠数量要比二层多");
                    return null;
                }
                put.put("activity_buy_sum_3", buy_sum3);
                put.put("activity_buy_gift_3", gift_num3);
            }
            // New goods always send buy_activity_flag "1".
            put.put("buy_activity_flag", "1");
        }


        put.put("protection_price", protection_price);
        put.put("max_protection_price", max_price);


        String throwValue = StringUtils.getText(tv_throw);
        //自动抛货比率
        put.put("throwing_goods_rate", throwValue);


        LogUtils.d("==", "--------------------------------------uploadImgList: " + uploadImgList);
        // Detail images are joined with ";", unlike img_else which uses ",". An empty list sends
        // "".
        String collect = uploadImgList.stream().collect(Collectors.joining(";"));
        LogUtils.d("==", "--------------------------------------collect: " + collect);
        put.put("goods_details_img", collect);


        return put;
    }

}
