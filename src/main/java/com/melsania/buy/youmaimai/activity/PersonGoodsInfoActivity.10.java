package com.melsania.buy.youmaimai.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetUnitListBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.GoodsImageInfoActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.goodsbrand.GoodsBrandActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.ExtendedEditText;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.MeasurementUnitConversionWindow;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Goods editing screen for a personal goods item. All taps are routed through one click handler,
 * and picker and dialog results are written back into the views and, in places, into mDatas.
 */
public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {

    @BindView(R.id.et_bagweight_persongoodsinfo)
    ExtendedEditText et_bagweight;
    @BindView(R.id.et_boxweight_persongoodsinfo)
    ExtendedEditText et_boxweight;
    @BindView(R.id.tv_unitconversionone_persongoodsinfo)
    TextView tv_unitconversionone;
    @BindView(R.id.tv_unitconversiontwo_persongoodsinfo)
    TextView tv_unitconversiontwo;
    @BindView(R.id.tv_bunitnamea_persongoodsinfo)
    TextView tv_bunitnamea;
    @BindView(R.id.tv_sunitnamea_persongoodsinfo)
    TextView tv_sunitnamea;
    @BindView(R.id.tv_bunitnameb_persongoodsinfo)
    TextView tv_bunitnameb;
    @BindView(R.id.tv_sunitnameb_persongoodsinfo)
    TextView tv_sunitnameb;
    @BindView(R.id.tv_barcode)
    TextView tv_barcode;
    @BindView(R.id.tv_attribute)
    TextView tv_attribute;
    @BindView(R.id.ll_add_image)
    LinearLayout ll_add_image;
    @BindView(R.id.goods_head_img)
    ImageView goods_head_img;
    BaseGoodsInfoBean mDatas;
    Context mContext;
    private YmmUnifiedListWindow ymmUnifiedList;
    /**
     * Weighing unit last picked from the kg/g list. It starts as "kg" and is kept in step with
     * tv_unit.
     */
    private String measure_unit = "kg";
    private List<String> strings;
    private String measurementunit;
    private ArrayList<GetUnitListBean.BodyBean.DatasBean> unitoptions1Items = new ArrayList<>();
    private String sUnitName;
    private String bUnitName;
    private String goodsId;
    private PersonGoodsInfoActivity personGoodsInfo;
    /**
     * Unit ids start empty and are only set by the small and big unit pickers.
     */
    private String smallUnitId = "";
    private String bigUnitId = "";
    private int ifcm;
    @BindView(R.id.tv_small_unit)
    TextView tv_small_unit;
    @BindView(R.id.et_bind_mrgys)
    TextView et_bind_mrgys;
    @BindView(R.id.tv_big_unit)
    TextView tv_big_unit;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    private String msg = "";
    private String franchisee_id = "";
    private String curChangeNum = "";
    private String curWeight = "";
    private String curBweight = "";
    /**
     * Small units per big unit. Values below 1 are rendered as an empty string wherever a unit
     * label is built.
     */
    private int changeNum = 1;
    /**
     * When false, the attribute, pack, small unit, big unit and weighing unit taps only toast msg
     * and open nothing.
     */
    boolean canEdit = true;
    @BindView(R.id.tv_fresh_persongoodsinfo)
    TextView tv_fresh;
    @BindView(R.id.tv_pack_unit)
    TextView tv_pack_unit;
    @BindView(R.id.tv_gift_start_time)
    TextView tv_gift_start_time;
    @BindView(R.id.tv_gift_end_time)
    TextView tv_gift_end_time;
    @BindView(R.id.tv_gift_unit_left)
    TextView tv_gift_unit_left;
    @BindView(R.id.tv_gift_unit_left2)
    TextView tv_gift_unit_left2;
    @BindView(R.id.tv_gift_unit_left3)
    TextView tv_gift_unit_left3;
    @BindView(R.id.tv_gift_unit_right)
    TextView tv_gift_unit_right;
    @BindView(R.id.tv_gift_unit_right2)
    TextView tv_gift_unit_right2;
    @BindView(R.id.tv_gift_unit_right3)
    TextView tv_gift_unit_right3;
    @BindView(R.id.tv_promotion_start_time)
    TextView tv_promotion_start_time;
    @BindView(R.id.tv_promotion_end_time)
    TextView tv_promotion_end_time;
    @BindView(R.id.tv_uploadimg)
    TextView tv_uploadimg;
    private OptionsPickerView pvFoodTypeOptions;
    @BindView(R.id.goods_attr)
    TextView goods_attr;
    @BindView(R.id.tv_copycode_persongoodsinfo)
    TextView tv_copycode;
    private String goods_jarimage;
    private String img_explain = "";
    private String mx_id;
    private String isbind;
    private String id;

    /**
     * Single entry point for every clickable view. The request codes used here (100, 200, 887,
     * 888, 1000) are how the returning results are told apart, so each must stay unique.
     */
    @Override
    public void onClick(View view) {
        // Hides the soft keyboard before any handling, so pickers and popups opened below are not
        // covered by it.
        AppKeyBoardMgr.hideInputMethod(this);
        switch (view.getId()) {
            case R.id.tv_uploadimg:
                LogUtils.d("-----", "---上传图片----22222222222222222222: ");
                setImage(tv_uploadimg);
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_barcode:// 条码
                setSuperCodeDialog(2);
                break;
            case R.id.tv_gift_start_time:
                TimePickerBuilder timePickerBuilder1 = new TimePickerBuilder(PersonGoodsInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Gift period start: the pick must fall strictly before the current end.
                        // It must also not be on the same calendar day as the end, so a gift
                        // period always spans at least two days.
                        if (date != null) {
                            Date time_end = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, tv_gift_end_time.getText().toString());
                            if (time_end != null) {
                                if (!date.before(time_end)) {
                                    NToast.shortToast(PersonGoodsInfoActivity.this, "开始时间不能晚于结束时间");
                                    return;
                                }
                            }
                            if (!TimeUtils.isSameDay(date, time_end)) {
                                String s = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                                tv_gift_start_time.setText(s);
                            } else {
                                NToast.shortToast(PersonGoodsInfoActivity.this, "开始时间、结束时间不能是同一天");
                                return;
                            }

                        }
                    }
                });
                timePickerBuilder1.build().show();

                break;
            case R.id.tv_gift_end_time:
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(PersonGoodsInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Gift period end: a pick before the start is refused. A pick on the
                        // start's day passes the first check but is then refused by the same-day
                        // rule.
                        if (date != null) {
                            Date time_start = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, tv_gift_start_time.getText().toString());
                            if(time_start!= null){
                                if (date.before(time_start)) {
                                    NToast.shortToast(PersonGoodsInfoActivity.this, "结束时间不能早于开始时间");
                                    return;
                                }
                            }
                            if (!TimeUtils.isSameDay(date, time_start)) {
                                String s = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                                tv_gift_end_time.setText(s);
                            } else {
                                NToast.shortToast(PersonGoodsInfoActivity.this, "开始时间、结束时间不能是同一天");
                                return;
                            }
                        }
                    }
                });
                timePickerBuilder.build().show();
                break;
            case R.id.tv_promotion_start_time:
                TimePickerBuilder timePickerBuilder3 = new TimePickerBuilder(PersonGoodsInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Promotion start uses only the strict-before check. Unlike the gift
                        // period, it has no same-day rule.
                        if (date != null) {
                            Date time_end = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, tv_promotion_end_time.getText().toString());
                            if (time_end != null) {
                                if (!date.before(time_end)) {
                                    NToast.shortToast(PersonGoodsInfoActivity.this, "开始时间不能晚于结束时间");
                                    return;
                                }
                            }
                            String s = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                            tv_promotion_start_time.setText(s);
                        }
                    }
                });
                timePickerBuilder3.build().show();

                break;
            case R.id.tv_promotion_end_time:
                TimePickerBuilder timePickerBuilder2 = new TimePickerBuilder(PersonGoodsInfoActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Promotion end refuses only dates before the start, so an end on the
                        // start's day is accepted.
                        if (date != null) {
                            Date time_start = TimeUtils.stringToDate(TimeUtils.DATE_FORMAT_DATE, tv_promotion_start_time.getText().toString());
                            if(time_start!= null){
                                if (date.before(time_start)) {
                                    NToast.shortToast(PersonGoodsInfoActivity.this, "结束时间不能早于开始时间");
                                    return;
                                }
                            }
                            String s = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                            tv_promotion_end_time.setText(s);
                        }
                    }
                });
                timePickerBuilder2.build().show();
                break;
            case R.id.tv_fresh_persongoodsinfo://选择是否是鲜品
                strings = new ArrayList<String>();
                strings.add("是");
                strings.add("否");
                ymmUnifiedList = new YmmUnifiedListWindow(PersonGoodsInfoActivity.this, strings, (v, pos) -> {
                    tv_fresh.setText(strings.get(pos));
                    ymmUnifiedList.dismiss();
                });
                ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_attribute:// 属性
                if (!canEdit) {
                    NToast.shortToast(mContext, msg);
                } else {
                    setSuperCodeDialog(1);
                }
                break;
            case R.id.tv_pack_unit:// 包装
                if (!canEdit) {
                    NToast.shortToast(mContext, msg);
                } else {
                    packUnitDialog();
                }
                break;
            case R.id.tv_small_unit:// 基本单位
                if (!canEdit) {
                    NToast.shortToast(mContext, msg);
                } else {
                    ymmUnifiedList = new YmmUnifiedListWindow(PersonGoodsInfoActivity.this, unitoptions1Items, (v, pos) -> {
                        try {
                            String name = this.unitoptions1Items.get(pos).getName();
                            // Any name that merely contains "无" is refused, not only an exact "无",
                            // because the small unit is mandatory.
                            if (name.contains("无")) {
                                NToast.shortToast(this, "基本单位不可为空");
                                return;
                            }
                            // Small and big unit must differ, otherwise the "1 big = n small"
                            // conversion is meaningless.
                            if (name.equals(tv_big_unit.getText().toString())) {
                                NToast.shortToast(this, "大基本单位不能相同");
                                return;
                            }
                            smallUnitId = (this.unitoptions1Items.get(pos).getId());
                            tv_small_unit.setText(name);
                            ymmUnifiedList.dismiss();
                            String changeNum;
                            changeNum = this.changeNum < 1 ? "" : this.changeNum + "";

                            if (!TextUtils.equals("无", StringUtils.getText(tv_big_unit)) && !TextUtils.isEmpty(StringUtils.getText(tv_big_unit))) {
                                String str = StringUtils.getText(et_bagweight) + StringUtils.getText(tv_unit) + "/" + name + " " + changeNum
                                        + name + "/" + StringUtils.getText(tv_big_unit);
                            } else {
                                if (!TextUtils.isEmpty(StringUtils.getText(et_bagweight)) && !"".equals(StringUtils.getText(et_bagweight))) {
                                    String str = StringUtils.getText(et_bagweight) + StringUtils.getText(tv_unit) + "/" + name;
                                }
                            }
                            // Picking a small unit resets the attribute: "散装" when ifcm is 1,
                            // otherwise empty.
                            if (ifcm == 1) {
                                goods_attr.setText("散装");
                            } else {
                                goods_attr.setText("");
                            }
                            // Conversion values entered for the previous unit are cleared so they
                            // are not carried over to the new one.
                            curChangeNum = "";
                            curWeight = "";
                            curBweight = "";
                            tv_sunitnamea.setText(name);
                            tv_sunitnameb.setText("1" + name + "=");
                            // mDatas is only created and filled here when it does not exist yet.
                            // When it already exists, the new small unit only reaches the labels
                            // above, and the six gift unit labels keep their old text.
                            if (mDatas == null) {
                                mDatas = new BaseGoodsInfoBean();
                                mDatas.setSmall_unit(smallUnitId);
                                mDatas.setSmall_unit_name(name);
                                tv_gift_unit_left.setText(name);
                                tv_gift_unit_left2.setText(name);
                                tv_gift_unit_left3.setText(name);
                                tv_gift_unit_right.setText(name);
                                tv_gift_unit_right2.setText(name);
                                tv_gift_unit_right3.setText(name);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.tv_big_unit:// 大基本单位
                if (!canEdit) {
                    NToast.shortToast(mContext, msg);
                } else {
                    ymmUnifiedList = new YmmUnifiedListWindow(PersonGoodsInfoActivity.this, unitoptions1Items, (v, pos) -> {
                        try {
                            String name = this.unitoptions1Items.get(pos).getName();
                            // "无" is an allowed choice here and means no big unit. The only rule
                            // is that it differs from the small unit.
                            if (name.equals(tv_small_unit.getText().toString())) {
                                NToast.shortToast(this, "大单位、基本单位不能相同");
                                return;
                            }
                            bigUnitId = (this.unitoptions1Items.get(pos).getId());
                            tv_big_unit.setText(name);
                            ymmUnifiedList.dismiss();
                            String changeNum;
                            changeNum = this.changeNum < 1 ? "" : this.changeNum + "";

                            if (TextUtils.equals("无", name)) {
                                String str = StringUtils.getText(et_bagweight) + StringUtils.getText(tv_unit) + "/" + StringUtils.getText(tv_small_unit);
                            } else {
                                String str = StringUtils.getText(et_bagweight) + StringUtils.getText(tv_unit) + "/"
                                        + StringUtils.getText(tv_small_unit) + " " + changeNum
                                        + StringUtils.getText(tv_small_unit) + "/" + name;
                            }
                            goods_attr.setText("");
                            curChangeNum = "";
                            curWeight = "";
                            curBweight = "";
                            // Both conversion rows take the form "1<big>=", for example "1箱=" when
                            // the big unit is 箱.
                            tv_bunitnamea.setText("1" + name + "=");
                            tv_bunitnameb.setText("1" + name + "=");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.tv_unit:// 计重单位
                if (!canEdit) {
                    NToast.shortToast(mContext, msg);
                } else {

                    ArrayList<String> list = new ArrayList<>();
                    list.add("kg");
                    list.add("g");
                    ymmUnifiedList = new YmmUnifiedListWindow(PersonGoodsInfoActivity.this, list, (v, pos) -> {
                        String s = list.get(pos);
                        tv_unit.setText(s);
                        tv_unitconversionone.setText(s);
                        tv_unitconversiontwo.setText(s);
                        measure_unit = s;
                        String s1 = goods_attr.getText().toString().trim();
                        String str = et_bagweight.getText().toString();
                        String str2 = et_boxweight.getText().toString();
                        String bigname = StringUtils.getText(tv_big_unit);
                        // Weights are only divided by 1000 when switching to kg while the
                        // attribute does not already mention kg. Likewise, they are only
                        // multiplied when switching to g while it does. Picking the same unit
                        // twice therefore does not rescale again. Text that is not a valid price
                        // counts as 0.
                        if (TextUtils.equals("kg", s) && !s1.contains("kg")) {
                            // Example: bag weight "500" in g becomes 0.5 when kg is picked.
                            double ch = StringUtils.str2DoublePrice((StringUtils.isTruePrice(str)) ? (str) : "0") / 1000;
                            double ch2 = StringUtils.str2DoublePrice((StringUtils.isTruePrice(str2)) ? (str2) : "0") / 1000;
                            et_bagweight.setText(ch + "");
                            et_boxweight.setText(ch2 + "");
                            if (mDatas != null) {
                                mDatas.setWeight(ch + "");
                                mDatas.setBweight(ch2 + "");
                            }
                            // With a non-zero box weight and a real big unit, the attribute
                            // becomes "<changeNum><small>/<big>", for example "12瓶/箱" for
                            // changeNum 12.
                            if (ch2 != 0 && !TextUtils.isEmpty(bigname) && !TextUtils.equals("无", bigname)) {
                                String s2 = changeNum + StringUtils.getText(tv_small_unit) + "/" + bigname;
                                s1 = s2;
                            }
                        }
                        if (TextUtils.equals("g", s) && s1.contains("kg")) {
                            // Example: 0.5 kg becomes 500.0 in the field.
                            double ch = StringUtils.str2DoublePrice((StringUtils.isTruePrice(str)) ? (str) : "0") * 1000;
                            double ch2 = StringUtils.str2DoublePrice((StringUtils.isTruePrice(str2)) ? (str2) : "0") * 1000;
                            et_bagweight.setText(ch + "");
                            et_boxweight.setText(ch2 + "");
                            if (mDatas != null) {
                                // The (int) cast truncates the fractional part, so mDatas holds
                                // "500" for the 500.0 shown. A result of 0.4 would be stored as
                                // "0".
                                mDatas.setWeight(((int) ch) + "");
                                mDatas.setBweight(((int) ch2) + "");
                            }
                            if (ch2 != 0 && !TextUtils.isEmpty(bigname) && !TextUtils.equals("无", bigname)) {
                                String s2 = changeNum + StringUtils.getText(tv_small_unit) + "/" + StringUtils.getText(tv_big_unit);
                                s1 = s2;
                            }
                        }
                        goods_attr.setText(s1);
                        ymmUnifiedList.dismiss();
                    });
                    ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.tv_unitconversionone_persongoodsinfo:// 计重
                // The box weight conversion window opens only when a box weight is entered and a
                // weighing unit is chosen. Its result replaces the box weight text.
                if (!TextUtils.isEmpty(et_boxweight.getText().toString().trim())) {
                    measurementunit = tv_unit.getText().toString();
                    if (TextUtils.isEmpty(measurementunit)) {
                        NToast.shortToast(this, "请选择计重单位");
                        return;
                    }
                    String boxweight = tv_unitconversionone.getText().toString();
                    MeasurementUnitConversionWindow measurementUnitConversionWindow = new MeasurementUnitConversionWindow(this, boxweight, s -> {
                        et_boxweight.setText(s);
                    });
                    measurementUnitConversionWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                } else {
                    NToast.shortToast(personGoodsInfo, "重量不可为空～");
                }
                break;
            case R.id.tv_unitconversiontwo_persongoodsinfo:// 计重
                // Same as the box row, but for the bag weight field.
                if (!TextUtils.isEmpty(et_bagweight.getText().toString().trim())) {

                    measurementunit = tv_unit.getText().toString();
                    if (TextUtils.isEmpty(measurementunit)) {
                        NToast.shortToast(this, "请选择计重单位");
                        return;
                    }
                    String bagweight = tv_unitconversiontwo.getText().toString();
                    MeasurementUnitConversionWindow measurementUnitConversionWindow = new MeasurementUnitConversionWindow(this, bagweight, new GetStringCallBack() {
                        @Override
                        public void getData(String obj) {
                            et_bagweight.setText(obj);
                        }
                    });
                    measurementUnitConversionWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                } else {
                    NToast.shortToast(personGoodsInfo, "重量不可为空～");
                }
                break;

            case R.id.tv_loadingparameters_persongoodsinfo:// 载货参数
                // Loading parameters and volume both use the big unit name when it is non-empty,
                // otherwise the small unit. A big unit of "无" counts as non-empty and is passed on
                // as is.
                bUnitName = tv_big_unit.getText().toString();
                sUnitName = tv_small_unit.getText().toString();
                if (!TextUtils.isEmpty(bUnitName)) {
                    setCommodityinfo(view, bUnitName);
                } else {
                    setCommodityinfo(view, sUnitName);
                }
                break;
            case R.id.tv_copycode_persongoodsinfo:// 码复制
                strings = new ArrayList<String>();
                strings.add("是");
                strings.add("否");
                ymmUnifiedList = new YmmUnifiedListWindow(PersonGoodsInfoActivity.this, strings, (v, pos) -> {
                    tv_copycode.setText(strings.get(pos));
                    ymmUnifiedList.dismiss();
                });
                ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_volumeinformation_persongoodsinfo:// 体积
                bUnitName = tv_big_unit.getText().toString();
                sUnitName = tv_small_unit.getText().toString();
                if (!TextUtils.isEmpty(bUnitName)) {
                    setCommodityinfo(view, bUnitName);
                } else {
                    setCommodityinfo(view, sUnitName);
                }
                break;

            case R.id.tv_storagetemperature_persongoodsinfo:// 储存温度
                // The temperature explanation is shown until the "showTemperatureTips" preference
                // becomes true. After that, the tap goes straight to the temperature picker.
                if (!SpUtil.getBoolean(this, "showTemperatureTips", false)) {
                    showTempTips();
                } else {
                    showTemp();
                }
                break;
            case R.id.et_bind_persongoodsinfo:
                // Binding only applies to goods that already have an id. isbind must be non-null
                // here, because equals is called on it.
                if (!TextUtils.isEmpty(goodsId)) {
                    // Unbound ("0" or empty) opens the chooser with key "1". Bound ("1") opens it
                    // with key "2" and also passes mx_id. Any other isbind value opens nothing.
                    if (isbind.equals("0") || isbind.equals("")) {
                        Intent intent = new Intent(this, AddGoodsFromChefActivity.class);
                        intent.putExtra("key", "1");
                        intent.putExtra("id", id);
                        startActivityForResult(intent, 200);
                    }
                    if (isbind.equals("1")) {
                        Intent intent = new Intent(this, AddGoodsFromChefActivity.class);
                        intent.putExtra("key", "2");
                        intent.putExtra("id", id);
                        intent.putExtra("mx_id", mx_id);
                        startActivityForResult(intent, 200);
                    }
                }

                break;
            case R.id.et_bind_mrgys:
                // Supplier choice: the list opens at position "0" with type "3", and the result
                // comes back under request code 100.
                Intent intent = new Intent(this, CustomerListActivity.class);
                intent.putExtra("position", "0");
                intent.putExtra("type", "3");
                startActivityForResult(intent, 100);
                break;
            case R.id.goods_head_img:
            case R.id.ll_add_image: {
                // Passes the current image and its description so the image screen starts from
                // what is already set. The result returns under 1000.
                Intent imageIntent = new Intent(this, GoodsImageInfoActivity.class);
                imageIntent.putExtra("url", goods_jarimage);
                imageIntent.putExtra("desc", img_explain);
                startActivityForResult(imageIntent, 1000);
                break;
            }
            case R.id.confirm_btn:
                // A platform merchant creating new goods must pick a franchisee first. Editing
                // existing goods skips this check.
                if (PermissionUtil.isPlatformMerchant() && (TextUtils.isEmpty(goodsId) && franchisee_id.isEmpty())) {
                    Toast.makeText(mContext, "请选择加盟商", Toast.LENGTH_SHORT).show();
                    return;
                }
                // goodsId must be non-null here. A non-empty id means update (1), an empty one
                // means create (0).
                if (goodsId.length() > 0) {
                    updateconfirm_GoodsData(1);
                } else {
                    updateconfirm_GoodsData(0);
                }
                break;
            case R.id.confirm_btn2:
                // Same save path as confirm_btn, but without the franchisee check.
                if (goodsId.length() > 0) {
                    updateconfirm_GoodsData(1);
                } else {
                    updateconfirm_GoodsData(0);
                }
                break;
            case R.id.delete_btn:
                AlertDialog.Builder builder = new AlertDialog.Builder(PersonGoodsInfoActivity.this);
                builder.setTitle("警告：");
                builder.setMessage("是否删除此商品？");
                // Deletion happens only after the positive button is confirmed. The negative
                // button just closes the dialog.
                builder.setPositiveButton("确定", (dialog, which) -> deleteGooda());
                builder.setNegativeButton("取消", (dialog, which) -> {
                });
                builder.show();
                break;
            case R.id.goods_brand:
                // The brand of an existing goods item bound to a standard product cannot be
                // changed.
                if (!TextUtils.isEmpty(goodsId) && isbind.equals("1")) {
                    NToast.shortToast(getApplicationContext(), "标准品品牌不能修改");
                    return;
                }
                // Brand and category share GoodsBrandActivity. The type extra (1 brand, 0
                // category) selects the list, and the request code (888 or 887) tells the results
                // apart.
                startActivityForResult(new Intent(this, GoodsBrandActivity.class).putExtra("type", 1), 888);
                break;
            case R.id.goods_cat:
                startActivityForResult(new Intent(this, GoodsBrandActivity.class).putExtra("type", 0), 887);
                break;
            case R.id.type_select:
                // pvFoodTypeOptions must already be built before this tap, since it is shown
                // without a check.
                pvFoodTypeOptions.show();
                break;
            case R.id.relt_bigadjustmentprice_persongoodsinfo:// 大后台调系数价
                setBigAdjustmentPrice();
                break;
            case R.id.relt_smalladjustmentprice_persongoodsinfo:// 小后台调系数价
                setSmallAdjustmentPrice();
                break;
        }
    }

}
