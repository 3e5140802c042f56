/*
 * Lets the user quickly add one goods item: an ERP code, a name, a base unit and an optional large
 * unit picked from a server-fetched unit list, a storage temperature, a copy-code yes/no choice,
 * and a spec string built in a conversion dialog. initData loads the unit list into
 * unitoptions1Items, and the two unit pickers read that list and record the chosen ids. The
 * confirm button runs confirmGoodsPutData to validate the form and turn its text into codes, then
 * posts addGoods. On head code "200" it appends a bean to the shared AppHolder goods list, returns
 * refresh_data as JSON with RESULT_OK and finishes. canEdit, msg, mDatas and measure_unit are
 * shared by every dialog and picker.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.model.javabean.AppHolder;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.model.javabean.GetSupInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetUnitListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.HintSizeUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBrandHotNewGoodsActivity extends BaseActivity {
    /**
     * Kept so showSpecDialog can refuse to open a second copy while one is showing, and so the
     * dialog's cancel button and hideSpec can dismiss it.
     */
    Dialog specDialog;

    @BindView(R.id.iv_temp)
    ImageView iv_temp;
    @BindView(R.id.tv_big_unit)
    TextView tv_big_unit;//大单位
    @BindView(R.id.tv_small_unit)
    TextView tv_small_unit;//小单位
    @BindView(R.id.goods_erp)
    EditText goodsErp;
    @BindView(R.id.goods_name)
    EditText goodsName;
    @BindView(R.id.goods_attr)
    TextView goods_attr;
    @BindView(R.id.tv_ddddddddd)
    TextView tv_ddddddddd;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.sunit_select)
    Button sunitSelect;
    @BindView(R.id.tv_copycode_persongoodsinfo)
    TextView tv_copycode;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_storagetemperature_persongoodsinfo)
    TextView tv_storagetemperature;//存储温度
    /**
     * One popup field is shared by every picker. Each click replaces it, so the dismiss call
     * inside an item callback closes the window that the same click created.
     */
    private YmmUnifiedListWindow ymmUnifiedList;
    /**
     * Rebuilt on every copy-code click; the item callback indexes into it by the position that was
     * tapped.
     */
    private List<String> strings;
    /**
     * Filled only by getUnitList, so both unit pickers show whatever has arrived so far. Until the
     * response comes back the list is empty. Its last entry is the "无" option appended in
     * getUnitList.
     */
    private ArrayList<GetUnitListBean.BodyBean.DatasBean> unitoptions1Items = new ArrayList<>();

    /**
     * Ids of the chosen units, sent as small_unit and big_unit. They stay "" until a unit is
     * picked.
     */
    private String smallUnitId = "";
    private String bigUnitId = "";

    private Intent intent;
    private LoadingDialog loadingDialog;

    private String person_id;
    private String station;
    /**
     * Starts as "" and nothing in this class changes it; it is copied into refresh_data's id on
     * confirm.
     */
    private String goodsId = "";
    private String userId;
    BaseGoodsInfoBean mDatas;
    GetGoodsListBean.BodyBean.DatasBean refresh_data;
    /**
     * When false, both unit pickers, the conversion-count field and its row show msg as a toast
     * instead of acting.
     */
    boolean canEdit = true;
    String msg = "";

    /**
     * Alias of this activity, used as the context for the validation toasts in
     * updateconfirm_GoodsData.
     */
    private MyBrandHotNewGoodsActivity personGoodsInfo;
    AlertDialog tipsDialog;
    /**
     * Weight unit label shown in the spec dialog and built into the spec text. When it equals "g",
     * the weight fields accept integers only and all conversions use integer math; any other value
     * uses doubles.
     */
    String measure_unit = "kg";

    @Override
    protected int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_brand_newgoods;
    }

    @Override
    protected void initListener() {
        personGoodsInfo = MyBrandHotNewGoodsActivity.this;

        // Created here but not shown by this class. The network callbacks only ever dismiss it.
        loadingDialog = new LoadingDialog(MyBrandHotNewGoodsActivity.this);
        loadingDialog.cancel();
        tv_title.setText("快捷添加商品");
        refresh_data = new GetGoodsListBean.BodyBean.DatasBean();
        // person_id, station and userId are read from SpUtil preferences. userId is sent as sup_id
        // when adding a goods item and as id when fetching units.
        person_id = SpUtil.getString(MyBrandHotNewGoodsActivity.this, "person_id");
        station = SpUtil.getString(MyBrandHotNewGoodsActivity.this, "station");
        userId = SpUtil.getString(MyBrandHotNewGoodsActivity.this, "userId");

        HintSizeUtils.setHintTextSize(goodsErp, "手动添加或系统自动分配");
        HintSizeUtils.setHintTextSize(goodsName, "填写商品的名称");
        HintSizeUtils.setHintTextSize(goods_attr, "输入参数自动生成");
        HintSizeUtils.setHintTextSize(tv_big_unit, "只有一个单位时此处要设置为无");
    }

    @Override
    protected void initData() {
        // Starts the only unit-list fetch. A second call would append the whole list again,
        // duplicates included.
        getUnitList();
    }

    @OnClick({R.id.tv_spec, R.id.tv_ddddddddd, R.id.tv_copycode_persongoodsinfo,
            R.id.tv_storagetemperature_persongoodsinfo, R.id.tv_big_unit, R.id.tv_small_unit,
            R.id.sunit_select, R.id.confirm_btn, R.id.goods_attr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_spec:
                // Both help entries open setHintInformation with text that IntroductionData looks
                // up by a numeric key.
                setHintInformation("商品规格", IntroductionData.getInstance().getText(this, 803));
                break;
            case R.id.tv_ddddddddd:
                setHintInformation("商品货号", IntroductionData.getInstance().getText(this, 800));
                break;
            case R.id.tv_copycode_persongoodsinfo:
                // The chosen text is mapped later in confirmGoodsPutData: "是" becomes ifcm "1",
                // and anything else, including an untouched empty field, becomes "0".
                strings = new ArrayList<>();
                strings.add("是");
                strings.add("否");
                ymmUnifiedList = new YmmUnifiedListWindow(MyBrandHotNewGoodsActivity.this, strings, new OnItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        tv_copycode.setText(strings.get(position));
                        ymmUnifiedList.dismiss();
                    }
                });
                ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_storagetemperature_persongoodsinfo:
                // The temperature tip appears until the user confirms it with remember checked,
                // because only then is "showTemperatureTips" stored as true. After that the picker
                // opens directly.
                if (!SpUtil.getBoolean(this, "showTemperatureTips", false))
                    showTempTips();
                else
                    showTemp();

                break;
            case R.id.tv_big_unit:
                // Picking the same name as the current base unit shows a toast and returns before
                // dismiss, so the window stays open for another choice. "无" may be picked here,
                // and confirmGoodsPutData then sends big_unit as "".
                if (canEdit) {
                    ymmUnifiedList = new YmmUnifiedListWindow(MyBrandHotNewGoodsActivity.this, unitoptions1Items, new OnItemViewClickListener() {

                        @Override
                        public void onItemClick(View view, int position) {
                            // Any exception in the selection, such as a bad index or a null name,
                            // is only printed, and the window stays open.
                            try {
                                String unit1 = unitoptions1Items.get(position).getName();
                                if (unit1.equals(tv_small_unit.getText().toString())) {
                                    NToast.shortToast(MyBrandHotNewGoodsActivity.this, "大单位、基本单位不能相同");
                                    return;
                                }
                                bigUnitId = unitoptions1Items.get(position).getId();
                                tv_big_unit.setText(unit1);
                                ymmUnifiedList.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    NToast.shortToast(mContext, msg);
                }
                break;
            case R.id.tv_small_unit:
                if (canEdit) {
                    ymmUnifiedList = new YmmUnifiedListWindow(MyBrandHotNewGoodsActivity.this, unitoptions1Items, new OnItemViewClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            try {
                                String unit2 = unitoptions1Items.get(position).getName();
                                // Uses contains, so any unit whose name includes the character 无
                                // is rejected as a base unit, not only the appended "无" entry.
                                if (unit2.contains("无")) {
                                    NToast.shortToast(MyBrandHotNewGoodsActivity.this, "基本单位不可为空");
                                    return;
                                }
                                if (unit2.equals(tv_big_unit.getText().toString())) {
                                    NToast.shortToast(MyBrandHotNewGoodsActivity.this, "大基本单位不能相同");
                                    return;
                                }
                                smallUnitId = unitoptions1Items.get(position).getId();
                                tv_small_unit.setText(unit2);
                                ymmUnifiedList.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


                } else {
                    NToast.shortToast(mContext, msg);
                }

                break;
            case R.id.confirm_btn:
                // The type argument is not read by updateconfirm_GoodsData.
                updateconfirm_GoodsData(0);//type 0
                break;
            case R.id.goods_attr:
                showSpecDialog();
                break;
        }

    }

    /**
     * Builds a cancelable info dialog and stores it in tipsDialog so the "know" button can dismiss
     * it. LinkMovementMethod makes any clickable spans in the text respond to taps.
     */
    private void setHintInformation(String title, SpannableStringBuilder information) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(view);
        builder.setCancelable(true);

        TextView titlet = view.findViewById(R.id.tv_title_hintinformationdialog);
        TextView massage = view.findViewById(R.id.tv_massage_hintinformationdialog);
        Button btn_know = view.findViewById(R.id.btn_know);

        btn_know.setOnClickListener(v -> {
            if (tipsDialog != null && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
        });
        titlet.setText(title);
        massage.setText(information);

        massage.setMovementMethod(LinkMovementMethod.getInstance());
        tipsDialog = builder.create();
        tipsDialog.show();
        tipsDialog.setCanceledOnTouchOutside(true);

        btn_know.setVisibility(View.VISIBLE);

    }

    /**
     * 确认商品信息
     *
     * @param type 0，确定按钮的上传
     */
    private void updateconfirm_GoodsData(int type) {
        // Despite its name, this map carries the form parameters of the POST. The checks run in
        // this order: checkPromotion, then the temperature and spec checks inside
        // confirmGoodsPutData, then the name and base-unit checks. A form missing both temperature
        // and name therefore reports the temperature first.
        Map<String, Object> headers = new HashMap<>();
        if (!checkPromotion()) return;
        HashMap<String, Object> paramsMap = confirmGoodsPutData();
        if (paramsMap == null) return;
        headers.putAll(paramsMap);
        String name = goodsName.getText().toString().trim();
        String unitName2 = tv_small_unit.getText().toString().trim();
        String unitName1 = tv_big_unit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            NToast.shortToast(personGoodsInfo, "请填写商品名称");
            return;
        }
        if (TextUtils.isEmpty(unitName2)) {
            NToast.shortToast(personGoodsInfo, "请填写基本单位");
            return;
        }


        // Every add request marks the goods as on sale.
        headers.put("on_sale", "1");

        OkManager.getInstance().doPost("https://api.example/api.php/addGoods", headers, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                // The loading dialog is dismissed on success, on a parse IOException and on
                // failure.
                loadingDialog.dismiss();
                GetSupInfoBean getSupInfoBean = null;
                try {
                    getSupInfoBean = JsonUtils.fromJson(result, GetSupInfoBean.class);
                    HeadBean head = getSupInfoBean.getHead();
                    // Success is only the string code "200". Any other code shows the server's
                    // message, and the screen stays open for another try.
                    if (head.getCode().equals("200")) {
                        intent = new Intent();
                        intent.putExtra("isEdit", "0");
                        NToast.shortToast(MyBrandHotNewGoodsActivity.this, getSupInfoBean.getHead().getMsg());


                        // The bean appended to the shared AppHolder goods list carries only the
                        // trimmed name. The caller gets the fuller refresh_data as JSON under
                        // "data", along with "isEdit" set to "0".
                        GetGoodsListBean.BodyBean.DatasBean goodsBean = new GetGoodsListBean.BodyBean.DatasBean();

                        goodsBean.setName(goodsName.getText().toString().trim());
                        AppHolder.getInstence().getGoodsList().add(goodsBean);

                        intent.putExtra("data", new Gson().toJson(refresh_data));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        NToast.shortToast(MyBrandHotNewGoodsActivity.this, head.getMsg());
                    }
                } catch (IOException e) {
                    loadingDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                loadingDialog.dismiss();
                // Network failures show a generic server-error toast; the error text goes only to
                // the log.
                NToast.shortToast(MyBrandHotNewGoodsActivity.this, "服务器错误");
                LogUtils.d(e);
            }
        });
    }

    /**
     * Returns the form as request parameters, or null after a toast when the storage temperature
     * or the spec text is empty. Example: big unit "无", temperature "冷藏" and copy code "是" give
     * big_unit "", temperature "2" and ifcm "1". goods_img is sent as "".
     */
    private HashMap<String, Object> confirmGoodsPutData() {
        String ifcm = tv_copycode.getText().toString();
        String storagetemperature = tv_storagetemperature.getText().toString();
        if (TextUtils.isEmpty(storagetemperature)) {
            NToast.shortToast(this, "请选择存储温度");
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("sup_id", userId);
        map.put("erp_id", goodsErp.getText().toString().trim());
        map.put("name", goodsName.getText().toString().trim());
        // Uses contains, so a large-unit label that includes 无 sends an empty big_unit even if
        // bigUnitId was set earlier.
        if (!tv_big_unit.getText().toString().trim().contains("无")) {
            map.put("big_unit", bigUnitId);
        } else {
            map.put("big_unit", "");
        }
        map.put("small_unit", smallUnitId);
        map.put("spec", goods_attr.getText().toString().trim());
        map.put("goods_img", "");

        // The spec check comes after the map is filled. A blank spec therefore returns null before
        // refresh_data is touched.
        if (TextUtils.isEmpty(StringUtils.getText(goods_attr))) {
            NToast.shortToast(this, "商品规格不能为空");
            return null;
        }

        // refresh_data is updated before updateconfirm_GoodsData checks the name and base unit. A
        // confirm that fails those checks still leaves these values set, and the next confirm
        // overwrites them.
        refresh_data.setName(goodsName.getText().toString().trim());
        refresh_data.setId(goodsId);
        refresh_data.setAttr(goods_attr.getText().toString().trim());


        map.put("measure_unit", measure_unit);
        //是否供应码是”1“不是”0“
        if (ifcm.equals("是")) {
            map.put("ifcm", "1");
        } else {
            map.put("ifcm", "0");
        }
        // 0 无设置 ,1冷冻 ,2冷藏，3常温
        if (storagetemperature.equals("冷冻")) {
            map.put("temperature", "1");
        } else if (storagetemperature.equals("冷藏")) {
            map.put("temperature", "2");
        } else if (storagetemperature.equals("常温")) {
            map.put("temperature", "3");
        } else {
            map.put("temperature", "0");
        }

        return map;
    }

    /**
     * The spec dialog's three inputs: base units per large unit, weight per base unit and weight
     * per large unit. They are reassigned each time the dialog is built, and hideSpec reads them,
     * so hideSpec needs showSpecDialog to have run first.
     */
    EditText et_unit_dia, et_sm_w, et_big_w;

    /**
     * Keeps the three inputs consistent by the rule large weight = base weight × count. Each
     * field's focus and editor-action listeners fill the others from that rule. Confirming writes
     * the spec text through hideSpec.
     */
    private void showSpecDialog() {
        if (specDialog != null && specDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = View.inflate(this, R.layout.dialog_spec, null);
        builder.setView(view);
        builder.setCancelable(true);

        et_unit_dia = view.findViewById(R.id.et_unit);
        et_sm_w = view.findViewById(R.id.et_sm_w);
        et_big_w = view.findViewById(R.id.et_big_w);
        TextView tvDialogSmallUnit = view.findViewById(R.id.tv_small_unit);
        TextView tvDialogBigUnit = view.findViewById(R.id.tv_big_unit);

        // When editing is locked the count field cannot take focus, but the weight fields stay
        // editable.
        if (!canEdit) {
            et_unit_dia.setEnabled(false);
            et_unit_dia.setFocusable(false);
        } else {
            et_unit_dia.setEnabled(true);
            et_unit_dia.setFocusable(true);
        }

        if (mDatas != null) {
            et_unit_dia.setText(mDatas.getChange_num());
            et_sm_w.setText(mDatas.getWeight());
            et_big_w.setText(mDatas.getBweight());
        }

        tvDialogBigUnit.setText(measure_unit);
        tvDialogSmallUnit.setText(measure_unit);

        // In "g" mode the prefilled weights are re-set through str2Int, so a stored "2.5" shows as
        // an integer.
        if (TextUtils.equals("g", measure_unit)) {
            et_sm_w.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_big_w.setInputType(InputType.TYPE_CLASS_NUMBER);

            if (mDatas != null) {
                et_sm_w.setText(StringUtils.str2Int(mDatas.getWeight()) + "");
                et_big_w.setText(StringUtils.str2Int(mDatas.getBweight()) + "");
            }
        }

        // With no large unit, the large-unit rows and the description are hidden. The base-weight
        // focus listener below is installed only when a large unit exists.
        if (TextUtils.isEmpty(StringUtils.getText(tv_big_unit)) || TextUtils.equals("无", StringUtils.getText(tv_big_unit))) {
            view.findViewById(R.id.ll_big2small).setVisibility(View.GONE);
            view.findViewById(R.id.ll_big).setVisibility(View.GONE);
            view.findViewById(R.id.dl_tv_desc).setVisibility(View.GONE);
        } else {
            // On gaining focus with a valid count and large weight, the base weight becomes large
            // ÷ count. For example, 10 ÷ 4 gives "2.5", or "2" in "g" mode because of the int
            // cast. All text is then selected, on focus loss as well, so typing replaces it.
            et_sm_w.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    String bigW = StringUtils.getText(et_big_w);
                    String unit = et_unit_dia.getText().toString();
                    if (hasFocus && StringUtils.isTruePrice(unit) && StringUtils.isTruePrice(bigW)) {
                        double v1 = StringUtils.str2DoublePrice(bigW);
                        double v2 = StringUtils.str2DoublePrice(unit);
                        double w = v1 / v2;

                        String m = "" + w;
                        if (TextUtils.equals("g", measure_unit)) {
                            m = (int) w + "";
                        }
                        et_sm_w.setText(m);
                    }
                    et_sm_w.setSelection(0, et_sm_w.getText().toString().length());
                }
            });
        }

        // On the keyboard action, a valid base weight and count set the large weight to their
        // product. For example, 5 × 4 gives 20, using integers in "g" mode. If the count field is
        // empty, it becomes the whole part of the old large weight ÷ base weight; w2 was read
        // before the large weight was rewritten. Returning false leaves the default action
        // handling in place.
        et_sm_w.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                String w1 = et_sm_w.getText().toString();
                String w2 = et_big_w.getText().toString();
                String unit = et_unit_dia.getText().toString();

                if (StringUtils.isTruePrice(w1)) {
                    if (StringUtils.isTruePrice(unit)) {
                        if (TextUtils.equals("g", measure_unit)) {
                            et_big_w.setText(StringUtils.str2Int(w1) * StringUtils.str2Int(unit) + "");
                        } else {
                            double b = StringUtils.str2DoublePrice(w1) * StringUtils.str2DoublePrice(unit);
                            et_big_w.setText(b + "");
                        }

                    }
                    if (StringUtils.isTruePrice(w2))
                        if (TextUtils.isEmpty(et_unit_dia.getText().toString())) {
                            double v1 = StringUtils.str2DoublePrice(w2);
                            double v = v1 / StringUtils.str2DoublePrice(w1);
                            et_unit_dia.setText(((int) v) + "");
                        }
                }
                AppKeyBoardMgr.hideKeybord(et_sm_w);
                return false;
            }
        });
        // A valid large weight recomputes the count as the truncated quotient; 10 ÷ 3 gives 3. If
        // the base weight is empty and the count u was valid before that rewrite, the base weight
        // becomes large ÷ u. In "g" mode this is integer division, so 10 ÷ 4 gives 2.
        et_big_w.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                String w1 = et_sm_w.getText().toString();
                String w2 = et_big_w.getText().toString();
                String u = et_unit_dia.getText().toString();

                if (StringUtils.isTruePrice(w2)) {
                    if (StringUtils.isTruePrice(w1))
                        et_unit_dia.setText(((int) (StringUtils.str2DoublePrice(w2) / StringUtils.str2DoublePrice(w1))) + "");
                    if (StringUtils.isTruePrice(u))
                        if (TextUtils.isEmpty(et_sm_w.getText().toString())) {
                            if (TextUtils.equals("g", measure_unit)) {
                                et_sm_w.setText(StringUtils.str2Int(w2) / StringUtils.str2Int(u) + "");
                            } else {
                                double v = StringUtils.str2DoublePrice(w2) / StringUtils.str2DoublePrice(u);
                                et_sm_w.setText(v + "");
                            }

                        }
                }
                AppKeyBoardMgr.hideKeybord(et_big_w);
                return false;
            }
        });

        // The row only reports msg when editing is locked; clicks do nothing otherwise.
        view.findViewById(R.id.ll_big2small).setOnClickListener(v -> {
            if (!canEdit) {
                NToast.shortToast(mContext, msg);
            }
        });

        // When editing is locked, the keyboard action only shows msg and skips both recalculation
        // and hiding the keyboard.
        et_unit_dia.setOnEditorActionListener((v, actionId, event) -> {
            if (!canEdit) {
                NToast.shortToast(mContext, msg);
                return false;
            }

            String w1 = et_sm_w.getText().toString();
            String w2 = et_big_w.getText().toString();
            String unit = et_unit_dia.getText().toString();
            if (StringUtils.isTruePrice(unit)) {
                if (StringUtils.isTruePrice(w1))
                    if (TextUtils.equals("g", measure_unit)) {
                        et_big_w.setText(StringUtils.str2Int(unit) * StringUtils.str2Int(w1) + "");
                    } else {
                        et_big_w.setText(StringUtils.str2DoublePrice(unit) * StringUtils.str2DoublePrice(w1) + "");
                    }

                if (StringUtils.isTruePrice(w2))
                    if (TextUtils.isEmpty(et_sm_w.getText().toString())) {
                        if (TextUtils.equals("g", measure_unit)) {
                            et_sm_w.setText(StringUtils.str2Int(w2) / StringUtils.str2Int(unit) + "");
                        } else {
                            et_sm_w.setText(StringUtils.str2DoublePrice(w2) / StringUtils.str2DoublePrice(unit) + "");
                        }
                    }
            }
            AppKeyBoardMgr.hideKeybord(et_unit_dia);
            return false;
        });

        // tvDialogBigUnit holds measure_unit, so these rows become invisible only when
        // measure_unit itself is "无".
        if (tvDialogBigUnit.getText().toString().equals("无")) {
            view.findViewById(R.id.ll_big2small).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.ll_big).setVisibility(View.INVISIBLE);
        }
        // On gaining focus with both weights valid, the count is replaced by the whole part of
        // large ÷ base. For example, 8 ÷ 5 = 1.6 becomes 1.
        et_unit_dia.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String w1 = StringUtils.getText(et_big_w);//大 8kg
                String w2 = StringUtils.getText(et_sm_w);//小 5g
                if (hasFocus && StringUtils.isTruePrice(w2) && StringUtils.isTruePrice(w1)) {
                    double v1 = StringUtils.str2DoublePrice(w1);
                    double v2 = StringUtils.str2DoublePrice(w2);
                    et_unit_dia.setText(((int) (v1 / v2)) + "");
                }
                et_unit_dia.setSelection(0, et_unit_dia.getText().toString().length());
            }
        });
        // On gaining focus with a valid count and base weight, the large weight becomes count ×
        // base. For example, 4 × 2.5 gives "10.0", or "10" in "g" mode.
        et_big_w.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String w1 = StringUtils.getText(et_sm_w);
                String w2 = et_unit_dia.getText().toString();
                if (hasFocus && StringUtils.isTruePrice(w2) && StringUtils.isTruePrice(w1)) {
                    double v1 = StringUtils.str2DoublePrice(w2);
                    double v2 = StringUtils.str2DoublePrice(w1);
                    double w = v1 * v2;
                    String m = "" + w;
                    if (TextUtils.equals("g", measure_unit)) {
                        m = (int) w + "";
                    }
                    et_big_w.setText(m);
                }
                et_big_w.setSelection(0, et_big_w.getText().toString().length());
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (specDialog != null && specDialog.isShowing()) {
                specDialog.dismiss();
            }
        });

        // If mDatas carries a promotion price or gift value, the user must agree to a reset prompt
        // before hideSpec runs. Choosing "否" closes only the prompt and leaves the spec dialog
        // open.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (mDatas != null) {
                if (StringUtils.isTruePrice(mDatas.getActivity_big_price()) || StringUtils.isTruePrice(mDatas.getActivity_buy_gift())) {


                    final CustomBaseDialog dialog = new CustomBaseDialog(this, "当前促销活动有参数，是否重置", "是", "否");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            hideSpec();
                        }
                    });
                    dialog.show();

                } else {
                    hideSpec();
                }
            } else {
                hideSpec();
            }
        });


        specDialog = builder.create();
        specDialog.show();
        specDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * The picker order fixes the icon: position 0 freezing, 1 refrigeration, anything else normal.
     * confirmGoodsPutData later maps the chosen text to the codes 1, 2 and 3.
     */
    private void showTemp() {
        final List<String> storagetemperature = new ArrayList<>();
        storagetemperature.add("冷冻");
        storagetemperature.add("冷藏");
        storagetemperature.add("常温");
        ymmUnifiedList = new YmmUnifiedListWindow(MyBrandHotNewGoodsActivity.this, storagetemperature, new OnItemViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                tv_storagetemperature.setText(storagetemperature.get(position));
                if (position == 0) {
                    iv_temp.setImageDrawable(ContextCompat.getDrawable(MyBrandHotNewGoodsActivity.this, R.drawable.ic_freezing));
                } else if (position == 1) {
                    iv_temp.setImageDrawable(ContextCompat.getDrawable(MyBrandHotNewGoodsActivity.this, R.drawable.refrigeration));
                } else {
                    iv_temp.setImageDrawable(ContextCompat.getDrawable(MyBrandHotNewGoodsActivity.this, R.drawable.ic_temp_normal));
                }
                ymmUnifiedList.dismiss();
            }
        });
        ymmUnifiedList.showAtLocation(confirmBtn, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The tip has only a confirm button, so its cancel callback is empty. Confirming stores the
     * dialog's remember flag as "showTemperatureTips" and then opens the picker.
     */
    private void showTempTips() {
        final CustomBaseDialog tempTipdialog = new CustomBaseDialog(this, "商品会依据存储温度自动判断对应温度的存储\n仓库，是简化您出入库操作的重要步骤。", "知道了", "", "慎重选择存储温度");
        tempTipdialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void ok() {
                tempTipdialog.dismiss();
                SpUtil.putBoolean(MyBrandHotNewGoodsActivity.this, "showTemperatureTips", tempTipdialog.getRemember());
                showTemp();
            }
        });
        tempTipdialog.show();
        // Called after show, so the remember option is set on the dialog that is already on
        // screen.
        tempTipdialog.setRemember();
    }


    /**
     * Writes the spec text into goods_attr from the dialog values. Example: measure_unit "kg",
     * base 0.5, count 12, large weight 6, base unit 瓶, large unit 箱 gives "0.5kg/瓶 12瓶/箱". With
     * both weights empty or "0" it gives "12瓶/箱". With no large unit it gives "0.5kg/瓶", or just
     * "瓶" when there is no weight.
     */
    final void hideSpec() {
        String unit = et_unit_dia.getText().toString().trim();
        String bigName = tv_big_unit.getText().toString();
        String u = measure_unit;
        String text2bigName;
        if (!TextUtils.isEmpty(bigName) && !"无".equals(bigName)) {//有大单位
            if ((!TextUtils.isEmpty(et_big_w.getText().toString()) && !"".equals(et_big_w.getText().toString()) && !"0".equals(et_big_w.getText().toString())) || (!TextUtils.isEmpty(et_sm_w.getText().toString()) && !"".equals(et_sm_w.getText().toString()) && !"0".equals(et_sm_w.getText().toString()))) {
                text2bigName = et_sm_w.getText().toString() + u + "/" + tv_small_unit.getText().toString() + " " +
                        unit + tv_small_unit.getText().toString() + "/" + bigName;
            } else {
                text2bigName = unit + tv_small_unit.getText().toString() + "/" + bigName;
            }
        } else {
            if (!TextUtils.isEmpty(et_sm_w.getText().toString()) && !"".equals(et_sm_w.getText().toString()) && !"0".equals(et_sm_w.getText().toString())) {
                text2bigName = et_sm_w.getText().toString() + u + "/" + tv_small_unit.getText().toString();
            } else {
                text2bigName = tv_small_unit.getText().toString();
            }
        }
        // The text is written before the count check, so a rejected count still changes goods_attr
        // while the dialog stays open for correction.
        goods_attr.setText(text2bigName);
        // The count must exceed 1, but only while its field is visible on screen. For example,
        // "12" passes and "1" keeps the dialog open with a toast.
        if (et_unit_dia.isShown()) {
            if (StringUtils.str2Int(unit) <= 1) {
                NToast.shortToast(this, "转换系数必须大于0并且不等于1");
                return;
            }
        }
        if (specDialog != null && specDialog.isShowing()) {
            specDialog.dismiss();
        }
    }

    /**
     * Posts the user id. On code "200" it appends a name-only "无" entry to the server's list
     * before adding everything to unitoptions1Items, which lets a user choose "no large unit".
     * Other codes show the server message, and failures toast the raw error text.
     */
    private void getUnitList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        OkManager.getInstance().doPost("https://api.example/api.php/getUnitList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                try {
                    GetUnitListBean unitListBean = JsonUtils.fromJson(result, GetUnitListBean.class);
                    if (unitListBean != null) {
                        if (unitListBean.getHead().getCode().equals("200")) {
                            List<GetUnitListBean.BodyBean.DatasBean> datas = unitListBean.getBody().getDatas();
                            datas.add(new GetUnitListBean.BodyBean.DatasBean("无"));
                            unitoptions1Items.addAll(datas);
                        } else {
                            Toast.makeText(MyBrandHotNewGoodsActivity.this, unitListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Toast.makeText(getApplication(), e, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true, so updateconfirm_GoodsData always continues past this check.
     */
    private boolean checkPromotion() {
        return true;
    }
}
