/*
 * Builds a quick goods-creation screen where the user enters a name and an optional code, picks a
 * base unit and a large unit from a server-loaded list, a weight unit, a storage temperature and a
 * spec, then posts everything in one request. A switch toggles between ordinary goods and weighed
 * goods. Ordinary goods use the base unit, the large unit and the spec dialog. Weighed goods lock
 * the base unit to the current weight unit and instead need packing units, chosen through a second
 * dialog and a unit-picker screen whose result comes back in onActivityResult. The pickers and
 * dialogs write shared fields such as smallUnitId, bigUnitId, changeNum, smallWeight, bigWeight
 * and the barcode_* values, which confirmGoodsPutData reads when the confirm button is pressed.
 * After a successful add, a second request decides whether to finish at once or to offer
 * opening-stock entry.
 */
package com.melsania.buy.youmaimai.ui.book.fastadd;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSupInfoBean;
import com.melsania.buy.youmaimai.model.javabean.GetUnitListBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsinfo.GoodsUnitListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastAddGoodsActivity extends BaseActivity {
    //快捷添加

    @BindView(R.id.ll_spec)
    LinearLayout ll_spec;
    @BindView(R.id.ll_weight)
    LinearLayout ll_weight;
    @BindView(R.id.ll_big_unit)
    LinearLayout ll_big_unit;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_erp_id)
    EditText et_erp_id;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_big_unit)
    TextView tv_big_unit;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.sw_code)
    Switch sw_code;
    @BindView(R.id.iv_temp)
    ImageView iv_temp;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.tv_pack_unit)
    TextView tv_pack_unit;

    /**
     * A new one is created on each confirm in addGoods and dismissed in its callbacks; the code
     * here never calls show on it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Read once in initData and sent both as the unit-list request id and as sup_id when adding,
     * so it must be loaded before getUnitList runs.
     */
    private String userId;

    /**
     * Holds whichever bottom list window was opened most recently. Each picker overwrites it, and
     * every item callback dismisses through this field, so only the latest window can be closed
     * this way.
     */
    private YmmUnifiedListWindow ymmUnifiedList;

    /**
     * Unit options shown by both unit pickers, refilled by getUnitList. In ordinary mode a leading
     * "无" entry with an empty id is inserted; in weighed mode the list holds only the server's
     * entries.
     */
    private ArrayList<GetUnitListBean.BodyBean.DatasBean> unitoptions1Items = new ArrayList<>();
    /**
     * Server id of the chosen large unit. It is preset to the id of the "箱" entry when the unit
     * list loads, and sent as big_unit unless the large unit text contains "无" or its row is
     * hidden.
     */
    String bigUnitId;
    /**
     * Server id of the chosen base unit. It is preset from the "袋" entry when the list loads, and
     * in weighed mode getKgId replaces it with the id of the entry whose name equals weight.
     */
    String smallUnitId;
    /**
     * Kept so that showSpecDialog can refuse to open a second spec dialog while one is already
     * showing.
     */
    Dialog specDialog;
    //规格属性
    String smallWeight = "1000";
    /**
     * Weight of one large unit in the current weight unit. It is empty until the spec dialog is
     * confirmed, and showWeight rescales it when the user switches between kg and g.
     */
    String bigWeight = "";
    /**
     * Current weight unit, either "kg" or "g". It is sent as measure_unit, used as the suffix in
     * spec texts, and in weighed mode it is the unit name getKgId looks up.
     */
    String weight = "kg";

    /**
     * How many base units make one large unit. It is set from the coefficient field only when the
     * spec dialog confirm passes its checks, and sent as change_num.
     */
    int changeNum = 1;//转换系数

    /**
     * Request body for addGoods. It lives across attempts: each confirm merges the new values in
     * with putAll instead of replacing the map.
     */
    Map<String, Object> goodsMap = new HashMap<>();

    //选中包装单位 获取到 条码数据
    private String barcode_id = "";//单位ID
    /**
     * Id of the large packing unit returned for request 890. It is cleared to empty when that unit
     * is deleted or when the picker returns an empty id. The packing dialog treats both empty and
     * "0" as no large unit.
     */
    private String barcode_big_id = "";//单位ID

    /**
     * Factor text copied from the packing dialog's field only when that dialog's confirm passes.
     * In weighed mode it must be non-empty whenever barcode_big_id is set, or submission stops.
     */
    private String barcode_conversion = "";//转换系数

    private String barcode_name = "";//单位名称
    /**
     * Display name paired with barcode_big_id, used in the dialog's formula and in the spec and
     * pack texts.
     */
    private String barcode_big_name = "";//单位名称

    /**
     * Last coefficient, base-unit weight and large-unit weight entered in the spec dialog,
     * refilled into its fields when it reopens. Every unit change and every mode switch clears all
     * three, together with tv_spec.
     */
    private String lastInputCoefficient = "";
    private String lastInputSmallWeight = "";
    private String lastInputBigWeight = "";

    /**
     * These packing-dialog views are fields rather than locals because onActivityResult updates
     * them when the unit picker returns. They point at the most recently inflated packing dialog
     * and stay null until packUnitDialog has run once.
     */
    LinearLayout ll_barcode_big;
    LinearLayout ll_barcode_conversion;

    private TextView tv_barcode_formula;
    private EditText et_barcode_conversion;
    private LinearLayout ll_show_transform;
    private TextView tv_big_show_name;
    private TextView tv_small_show_name;
    private TextView tv_barcode_big;
    private TextView tv_barcode_basic;

    /**
     * While this equals "0", the packing dialog locks its units: the add and delete icons are
     * hidden, the factor field is greyed and cannot be focused, and any new pick is refused with a
     * toast.
     */
    private String can_del = "";



    /**
     * Supplies this screen's layout resource id to BaseActivity.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_fast_add_goods;
    }

    @Override
    protected void initListener() {
        setTitle("快捷添加商品");

        // Opens the keyboard on the name field at once, since the name is the only field checkData
        // always requires.
        KeyBoardUtils.showKeyBoard(this, et_name);

        // Mode switch between ordinary goods (unchecked) and weighed goods (checked). Each flip
        // rearranges the rows, chooses the base unit source and invalidates the spec.
        sw_code.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reacts only when the user actually pressed the switch, so a programmatic
                // setChecked does not rearrange the layout or reload the units.
                if (buttonView.isPressed()) {
                    // Weighed mode hides the large-unit, spec and weight rows, shows the packing
                    // row, and forces the base unit label to the current weight unit.
                    if (isChecked) {

                        ll_big_unit.setVisibility(View.GONE);
                        ll_spec.setVisibility(View.GONE);
                        tv_desc.setVisibility(View.INVISIBLE);

                        tv_unit.setText(weight);
                        // Searches the unit list as it was last loaded; nothing is reloaded on
                        // this branch. If no entry carries the weight unit's name, smallUnitId
                        // keeps its previous value.
                        getKgId();

                        ll_code.setVisibility(View.VISIBLE);
                        ll_weight.setVisibility(View.GONE);

                    } else {
                        ll_big_unit.setVisibility(View.VISIBLE);
                        ll_spec.setVisibility(View.VISIBLE);
                        ll_weight.setVisibility(View.VISIBLE);

                        tv_desc.setVisibility(View.VISIBLE);

                        ll_code.setVisibility(View.GONE);
                        // Reloads the ordinary unit list (type 1). On success this also resets the
                        // labels to "袋" and "箱" and presets their ids.
                        getUnitList();
                    }

                    //重置上次输入的值
                    lastInputCoefficient = "";
                    lastInputSmallWeight = "";
                    lastInputBigWeight = "";

                    // Clearing the spec text means that in ordinary mode checkData asks for a new
                    // spec before anything can be submitted.
                    tv_spec.setText("");


                }
            }
        });

    }

    /**
     * One handler for every clickable row. The unit pickers build a new list window on each click,
     * and confirm runs checkData and then addGoods.
     */
    @OnClick({R.id.tv_confirm, R.id.ll_unit, R.id.tv_weight, R.id.ll_big_unit, R.id.ll_spec, R.id.ll_temp, R.id.tv_pack_unit})
    public void click(View view) {
        switch (view.getId()) {
            // Base unit picker. Entries whose name contains "无" are refused, and so is a name
            // equal to the visible large unit, so the base and large units always differ.
            case R.id.ll_unit:
                //基本包装单位
                ymmUnifiedList = new YmmUnifiedListWindow(FastAddGoodsActivity.this, unitoptions1Items, new OnItemViewClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Any exception during the lookup is printed and the window stays open.
                        try {
                            String content = unitoptions1Items.get(position).getName();

                            if (content.contains("无")) {
                                NToast.shortToast(FastAddGoodsActivity.this, "基本单位不可为空");
                                return;
                            }
                            // isShown is false in weighed mode, where the large-unit row is GONE,
                            // so this clash check only applies in ordinary mode.
                            if (tv_big_unit.isShown() && content.equals(tv_big_unit.getText().toString())) {
                                NToast.shortToast(mContext, "大基本单位不能相同");
                            } else {
                                smallUnitId = unitoptions1Items.get(position).getId();
                                tv_unit.setText(content);
                                // Only a valid pick closes the window; a refused pick leaves it
                                // open with its toast.
                                ymmUnifiedList.dismiss();

                                //重置上次输入的值
                                lastInputCoefficient = "";
                                lastInputSmallWeight = "";
                                lastInputBigWeight = "";

                                // A new unit makes the saved spec text and the remembered dialog
                                // inputs stale, so both are cleared.
                                tv_spec.setText("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                ymmUnifiedList.showAtLocation(tv_unit, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // Large unit picker. The "无" entry is accepted here, which is how the user chooses to
            // have no large unit; checkData and confirmGoodsPutData then treat the large unit as
            // absent.
            case R.id.ll_big_unit:
                //大包装单位
                ymmUnifiedList = new YmmUnifiedListWindow(FastAddGoodsActivity.this, unitoptions1Items, new OnItemViewClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        try {
                            String content = unitoptions1Items.get(position).getName();
                            // The comparison uses the base unit's visible text, so the same unit
                            // name cannot be chosen for both.
                            if (content.equals(tv_unit.getText().toString())) {
                                NToast.shortToast(mContext, "大单位、基本单位不能相同");
                            } else {
                                bigUnitId = unitoptions1Items.get(position).getId();
                                tv_big_unit.setText(content);
                                ymmUnifiedList.dismiss();

                                //重置上次输入的值
                                lastInputCoefficient = "";
                                lastInputSmallWeight = "";
                                lastInputBigWeight = "";

                                tv_spec.setText("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                ymmUnifiedList.showAtLocation(tv_big_unit, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.tv_weight:
                // Opens the kg/g choice, which may rewrite an existing spec and rescale the stored
                // weights.
                showWeight(tv_weight);
                break;
            case R.id.ll_spec:
                // The spec dialog reads the current unit labels and weight, so units should be
                // chosen before the spec is edited.
                showSpecDialog();
                break;
            case R.id.ll_temp:
                //显示温度
                showTemp();
                break;
            case R.id.tv_confirm:
                //确认添加
                if (checkData()) {
                    // addGoods can still stop without sending anything if confirmGoodsPutData
                    // rejects the weighed-mode packing data.
                    addGoods();
                }
                break;

            case R.id.tv_pack_unit:
                //包装单位设置
                packUnitDialog();

                break;
        }
    }

    /**
     * Does something only in weighed mode. It sets smallUnitId to the id of the unit entry whose
     * name equals weight; if several match, the last one wins, and if none match, the previous id
     * stays.
     */
    private void getKgId() {
        if (sw_code.isChecked()) {
            for (GetUnitListBean.BodyBean.DatasBean datasBean : unitoptions1Items) {
                if (TextUtils.equals(weight, datasBean.getName())) {
                    smallUnitId = datasBean.getId();
                }
            }
        }
    }

    /**
     * Builds and shows the packing-unit dialog for weighed goods. Unit picks come back through
     * onActivityResult (889 for the base unit, 890 for the large unit) and are stored at once. The
     * factor and the visible spec and pack texts change only when this dialog's confirm is
     * pressed.
     */
    private void packUnitDialog() {

        // A new Dialog is created on every call, and each listener below captures this instance to
        // check isShowing.
        final Dialog dialog = new Dialog(this);

        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_goodsnew_packunit, null);


        TextView tv_details = inflate.findViewById(R.id.tv_details);
        TextView tv_details_hint = inflate.findViewById(R.id.tv_details_hint);

        Button btn_cancel = inflate.findViewById(R.id.btn_cancel);
        Button btn_confirm = inflate.findViewById(R.id.btn_confirm);

        tv_barcode_basic = inflate.findViewById(R.id.tv_barcode); //选择商品的基础单位名字
        ImageView iv_barcode_add = inflate.findViewById(R.id.iv_barcode_add);
        et_barcode_conversion = inflate.findViewById(R.id.et_barcode_conversion);//系数
        ll_barcode_conversion = inflate.findViewById(R.id.ll_barcode_conversion);
        tv_barcode_big = inflate.findViewById(R.id.tv_barcode_big);    //选择商品的大包装单位名字
        ImageView iv_barcode_del = inflate.findViewById(R.id.iv_barcode_del);  //选择商品的大包装单位删除
        ll_barcode_big = inflate.findViewById(R.id.ll_barcode_big);
        tv_barcode_formula = inflate.findViewById(R.id.tv_barcode_formula);

        tv_big_show_name = inflate.findViewById(R.id.tv_big_show_name);
        tv_small_show_name = inflate.findViewById(R.id.tv_small_show_name);
        ll_show_transform = inflate.findViewById(R.id.ll_show_transform);

        tv_details.setText("抄码商品以kg为单位，但是为了便于统计商品的箱数或袋数，此处您可以设置包装单位，来实现箱数或袋数的统计。");
        tv_details_hint.setText("注：如果您有两个单位，可以点击加号再添加一个");

        // Restores earlier choices when the dialog reopens: the base unit name always, and the
        // large unit with its factor only when barcode_big_id is neither empty nor "0".
        if (!TextUtils.isEmpty(barcode_id)) {
            if ("0".equals(can_del)) {
                iv_barcode_add.setVisibility(View.GONE);
            }
            tv_barcode_basic.setText(barcode_name); //基础包装名称不为空直接显示出来
            if (!TextUtils.isEmpty(barcode_big_id) && !"0".equals(barcode_big_id)) {
                ll_barcode_big.setVisibility(View.VISIBLE);
                // With a large unit set, the factor is edited inside ll_show_transform, laid out
                // as 1 large = factor base, so the separate conversion row and the formula text
                // are hidden.
                ll_barcode_conversion.setVisibility(View.GONE);
                tv_barcode_formula.setVisibility(View.GONE);
                ll_show_transform.setVisibility(View.VISIBLE);
                if ("0".equals(can_del)) {
                    iv_barcode_del.setVisibility(View.GONE);
                    et_barcode_conversion.setClickable(false);
                    et_barcode_conversion.setFocusable(false);
                    et_barcode_conversion.setTextColor(ContextCompat.getColor(FastAddGoodsActivity.this, R.color.gray_c1c1c1));

                }
                et_barcode_conversion.setText(barcode_conversion);
                tv_barcode_big.setText(barcode_big_name);
                tv_barcode_big.setText(barcode_big_name);
                tv_big_show_name.setText("1" + barcode_big_name + " = ");
                tv_small_show_name.setText(barcode_name);
                // For example, with large name "箱", factor "10" and base name "袋" this reads "1箱 =
                // 10袋".
                tv_barcode_formula.setText("1" + barcode_big_name + " = " + barcode_conversion + barcode_name);
            }

        }




        //转换系数输入框的完成按钮
        et_barcode_conversion.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's Done action updates the formula preview; both paths return false
            // so the action is not consumed.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String etText = StringUtils.getText(et_barcode_conversion);
                // Text that StringUtils.isNotNegative rejects gets a toast and leaves the formula
                // as it was.
                if (StringUtils.isNotNegative(etText)) {
                    if (!TextUtils.isEmpty(barcode_big_id) && !"0".equals(barcode_big_id)) {
                        // The preview uses barcode_big_name when a large unit exists; otherwise it
                        // shows a generic large-unit placeholder in front of the base name.
                        tv_barcode_formula.setText("1" + barcode_big_name + " = " + etText + barcode_name);

                    } else {
                        tv_barcode_formula.setText("1 大包装单位" + " = " + etText + " * 基本包装单位(" + barcode_name + ")");
                    }
                } else {
                    //如果不是非负数 提醒
                    NToast.shortToast(mContext, "输入有误，请检查后重试");
                }


                return false;
            }
            return false;
        });

        //点击选择基础包装单位
        tv_barcode_basic.setOnClickListener(v -> {
            // Requests 889 and 890 open the same picker with type 0; only the request code tells
            // onActivityResult which unit to fill.
            if (dialog != null && dialog.isShowing()) {
                if ("0".equals(can_del)) {
                    NToast.shortToast(FastAddGoodsActivity.this, "该商品已开单，不可修改");
                } else {
                    startActivityForResult(new Intent(FastAddGoodsActivity.this, GoodsUnitListActivity.class).putExtra("type", 0), 889);
                }
            }
        });


        //点击选择大包装单位
        tv_barcode_big.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                if ("0".equals(can_del)) {
                    NToast.shortToast(FastAddGoodsActivity.this, "该商品已开单，不可修改");
                } else {
                    // A base packing unit must be chosen first, because the large unit's
                    // conversion is expressed in base units.
                    if ("".equals(tv_barcode_basic.getText().toString().trim())) {
                        NToast.shortToast(FastAddGoodsActivity.this, "请先选择基本包装单位");
                    } else {
                        startActivityForResult(new Intent(FastAddGoodsActivity.this, GoodsUnitListActivity.class).putExtra("type", 0), 890);
                    }
                }
            }
        });

        tv_barcode_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {

                }
            }
        });


        //新增单位
        iv_barcode_add.setOnClickListener(v -> {
            // Adding reveals the large-unit row. The conversion layout shows only once a large
            // unit name is present.
            if (dialog != null && dialog.isShowing()) {
                if ("".equals(tv_barcode_big.getText().toString().trim())) {
                    ll_show_transform.setVisibility(View.GONE);
                } else {
                    ll_show_transform.setVisibility(View.VISIBLE);
                }
                ll_barcode_big.setVisibility(View.VISIBLE);
                ll_barcode_conversion.setVisibility(View.GONE);

                tv_barcode_formula.setVisibility(View.GONE);
            }
        });

        //点击大包装单位删除按钮
        iv_barcode_del.setOnClickListener(v -> {
            // Deleting clears barcode_big_id and the visible fields only. barcode_conversion keeps
            // its value until confirm copies the now-empty factor field over it.
            if (dialog != null && dialog.isShowing()) {
                barcode_big_id = "";
                tv_barcode_big.setText("");
                et_barcode_conversion.setText("");
                ll_barcode_big.setVisibility(View.GONE);
                ll_barcode_conversion.setVisibility(View.GONE);
                tv_barcode_formula.setVisibility(View.GONE);
                ll_show_transform.setVisibility(View.GONE);
            }
        });

        btn_cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();

            }
        });
        btn_confirm.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {

                // Only the exact texts "0" and "1" are refused here; an empty field passes this
                // check.
                if ("0".equals(et_barcode_conversion.getText().toString()) || "1".equals(et_barcode_conversion.getText().toString())) {
                    NToast.shortToast(mContext, "无条码抄码商品存在多个包装单位时转换系数不允许为0或1");
                    return;
                }
                barcode_conversion = et_barcode_conversion.getText().toString();
                // With a large unit, the spec and pack texts become, for example, "10袋/箱" (factor
                // 10, base 袋, large 箱). Without one, tv_spec is cleared and the pack label shows
                // just the base name.
                if (!TextUtils.isEmpty(barcode_big_id) && !"0".equals(barcode_big_id)) {
                    tv_spec.setText(barcode_conversion + barcode_name + "/" + barcode_big_name);

                    tv_pack_unit.setText(barcode_conversion + barcode_name + "/" + barcode_big_name);
                } else {
                    tv_spec.setText("");

                    tv_pack_unit.setText(barcode_name);
                }

                dialog.dismiss();

            }
        });

        // A window feature must be requested before setContentView, so the title is removed first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);
        dialog.show();

        // The width is applied after show(), at 95 percent of the display width; for example 1080
        // px gives 1026 px.
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.95);    //宽度为屏幕的0.95
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    /**
     * Lets the user pick "kg" or "g". If a spec already exists, it rewrites the spec text in the
     * new unit and rescales smallWeight and bigWeight to match.
     */
    private void showWeight(TextView v) {
        final List<String> unitWeightList = new ArrayList<>();
        unitWeightList.add("kg");
        unitWeightList.add("g");
        ymmUnifiedList = new YmmUnifiedListWindow(FastAddGoodsActivity.this, unitWeightList, new OnItemViewClickListener() {
            @Override
            public void onItemClick(View itemV, int position) {

                // weight is updated first, so in weighed mode getKgId looks up the new unit's id
                // right away.
                weight = unitWeightList.get(position);
                v.setText(weight);
                getKgId();

                String spec = tv_spec.getText().toString().trim();
                // With no spec yet, only the label and the weight field change.
                if (TextUtils.isEmpty(spec)) { //未选择规格
                    ymmUnifiedList.dismiss();
                    return;
                }

                //选择好的大单位
                String bigUnitName = StringUtils.getText(tv_big_unit);

                //g -> kg
                if (TextUtils.equals("kg", weight) && !spec.contains("kg")) {
                    // Switching g -> kg divides the stored small weight by 1000, e.g. "500" -> 0.5
                    // -> "0.5kg/袋". The stored weights are converted along with the spec text.
                    double smallTemp = (StringUtils.str2DoublePrice(StringUtils.isTruePrice(smallWeight) ? smallWeight : "0") / 1000);
                    // If bigWeight is invalid or divides down to zero, the spec gets no large
                    // part. Otherwise "changeNum base/large" is appended, unless the large unit is
                    // empty or "无". For example smallWeight "500", bigWeight "5000", changeNum 10
                    // and units 袋/箱 give "0.5kg/袋 10袋/箱".
                    if ((StringUtils.str2DoublePrice(StringUtils.isTruePrice(bigWeight) ? bigWeight : "0") / 1000) == 0.0) {
                        spec = smallTemp + "kg" + "/" + StringUtils.getText(tv_unit);
                    } else if (!TextUtils.isEmpty(bigUnitName) && !TextUtils.equals("无", bigUnitName)) {
                        spec = smallTemp + "kg" + "/" + StringUtils.getText(tv_unit) + " " + changeNum + StringUtils.getText(tv_unit) + "/" + bigUnitName;
                    } else {
                        spec = smallTemp + "kg" + "/" + StringUtils.getText(tv_unit);
                    }
                    // Stored weights are rewritten only when isTruePrice accepts them, so empty
                    // values stay empty instead of becoming "0.0".
                    if (StringUtils.isTruePrice(smallWeight)) {
                        smallWeight = "" + smallTemp;
                    }
                    if (StringUtils.isTruePrice(bigWeight)) {
                        bigWeight = "" + (StringUtils.str2DoublePrice(bigWeight) / 1000);
                    }
                }

                //kg -> g
                if (TextUtils.equals("g", weight) && spec.contains("kg")) {
                    // This branch runs only while the spec text still mentions kg, and the g to kg
                    // branch only while it does not, so neither conversion repeats. kg to g
                    // multiplies by 1000 and truncates to int: "0.5" becomes 500 and "500g/袋",
                    // while "0.0005" would become 0.
                    double smallTemp = (StringUtils.str2DoublePrice(StringUtils.isTruePrice(smallWeight) ? smallWeight : "0") * 1000);

                    //大单位
                    if ((StringUtils.str2DoublePrice(StringUtils.isTruePrice(bigWeight) ? bigWeight : "0") * 1000) == 0.0) {
                        spec = (int) smallTemp + "g" + "/" + StringUtils.getText(tv_unit);
                    } else if (!TextUtils.isEmpty(bigUnitName) && !TextUtils.equals("无", bigUnitName)) {
                        spec = ((int) smallTemp) + "g" + "/" + StringUtils.getText(tv_unit) + " " + changeNum + StringUtils.getText(tv_unit) + "/" + StringUtils.getText(tv_big_unit);
                    } else {
                        spec = ((int) smallTemp) + "g" + "/" + StringUtils.getText(tv_unit);
                    }
                    if (StringUtils.isTruePrice(smallWeight)) {
                        smallWeight = "" + (int) smallTemp;
                    }
                    if (StringUtils.isTruePrice(bigWeight)) {
                        bigWeight = "" + (int) (StringUtils.str2DoublePrice(bigWeight) * 1000);
                    }
                }

                // Both branches fall through to here, so the window closes after any pick once a
                // spec exists.
                tv_spec.setText(spec);
                ymmUnifiedList.dismiss();
            }
        });
        ymmUnifiedList.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The name is always required. A large unit of "无" returns true at once and skips the spec
     * check. Otherwise the spec is required only while its row is visible, which means ordinary
     * mode. Weighed-mode packing checks happen later, in confirmGoodsPutData.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(StringUtils.getText(et_name))) {
            NToast.shortToast(this, "请输入商品名称");
            return false;
        }
        if (tv_big_unit.getText().toString().trim().equals("无")) {
            return true;
        }

        if (ll_spec.isShown() && TextUtils.isEmpty(StringUtils.getText(tv_spec))) {
            NToast.shortToast(this, "请编辑商品规格");
            return false;
        }


        return true;
    }

    /**
     * Nothing is sent when confirmGoodsPutData returns null; that method has already shown its own
     * toast.
     */
    private void addGoods() {
        loadingDialog = new LoadingDialog(this);
        HashMap<String, Object> dataMap = confirmGoodsPutData();
        if (dataMap == null) {

            return;
        }
        goodsMap.putAll(dataMap);
        // The loading dialog is dismissed before parsing. A head code of "200" goes on to the
        // account-status check; any other code shows the server's message.
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/addGoods", goodsMap, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);
                loadingDialog.dismiss();
                try {
                    GetSupInfoBean supInfoBean = JsonUtils.fromJson(json, GetSupInfoBean.class);
                    HeadBean head = supInfoBean.getHead();

                    if (head.getCode().equals("200")) {
                        loadAccountStatus(supInfoBean);


                    } else {
                        NToast.shortToast(mContext, head.getMsg());
                    }
                } catch (IOException e) {
                    loadingDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.dismiss();
                NToast.shortToast(mContext, "服务器错误");
                LogUtils.d(msg);
            }
        });
    }

    /**
     * Runs only after the add returned "200". If store_if_open_account is 0, it toasts and
     * finishes; otherwise it asks whether to enter opening stock. Failure and error of this
     * request still report success and finish, because the goods was already created.
     */
    private void loadAccountStatus(GetSupInfoBean goodsData) {
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {

                AccountStatusBean bean = JsonDataUtil.stringToObject(json, AccountStatusBean.class);

                if (bean.getStore_if_open_account() == 0) {
                    toast("添加成功");
                    finish();
                } else {

                    // The dialog's confirm opens the stock-entry screen and its skip just
                    // finishes; both dismiss it first so it does not outlive the activity.
                    CustomBaseDialog dialog = new CustomBaseDialog(mContext, "创建成功，是否录入期初库存", "确认", "跳过", "");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void ok() {
                            // The extras come from the screen's current state. big_name is the raw
                            // large-unit text, so it can be "无" even when big_unit was sent empty.
                            mContext.startActivity(new Intent(mContext, FastInputSotreActivity.class)
                                    .putExtra("id", goodsData.getBody().getId())
                                    .putExtra("small_id", smallUnitId)
                                    .putExtra("small_name", StringUtils.getText(tv_unit))
                                    .putExtra("big_id", bigUnitId)
                                    .putExtra("change_number", "" + changeNum)
                                    .putExtra("is_code", sw_code.isChecked())
                                    .putExtra("big_name", StringUtils.getText(tv_big_unit))
                            );
                            dialog.dismiss();
                            finish();

                        }
                    });
                    dialog.show();

                }
            }

            @Override
            public void onFail(String msg) {
                toast("添加成功");
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast("添加成功");
                finish();
            }
        });
    }

    /**
     * Maps the form onto request keys. In weighed mode the spec row is hidden, so spec falls back
     * to the weight field's text. Returns null after a toast when weighed mode has no base packing
     * unit, or has a large packing unit without a factor.
     */
    private HashMap<String, Object> confirmGoodsPutData() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("sup_id", userId);
        map.put("erp_id", StringUtils.getText(et_erp_id));
        map.put("name", StringUtils.getText(et_name));
        if (ll_spec.isShown()) {
            map.put("spec", StringUtils.getText(tv_spec));
        } else {
            map.put("spec", StringUtils.getText(tv_weight));
        }
        map.put("on_sale", "1");

        // big_unit is sent empty when the large unit text contains "无" or its row is hidden, which
        // is always the case in weighed mode.
        if (tv_big_unit.getText().toString().trim().contains("无") || !ll_big_unit.isShown()) {
            map.put("big_unit", "");
        } else {
            map.put("big_unit", bigUnitId);
        }

        map.put("small_unit", smallUnitId);
        // changeNum goes in as an Integer, while most other values are strings.
        map.put("change_num", changeNum);

        // smallWeight starts as "1000" and keeps that value until the spec dialog or a kg/g switch
        // changes it.
        map.put("weight", smallWeight);

        // Weighed goods send bweight empty whatever bigWeight holds.
        if (sw_code.isChecked()) { //扫码称重
            map.put("bweight", "");
        } else {
            map.put("bweight", bigWeight);
        }
        map.put("measure_unit", weight);

        if (sw_code.isChecked()) {
            // ifcm is "2" for weighed goods and "0" for ordinary ones; the pack_* keys are added
            // only in weighed mode.
            map.put("ifcm", "2");
            if (TextUtils.isEmpty(barcode_id)) {
                NToast.shortToast(FastAddGoodsActivity.this, "请设置包装单位");
                return null;
            }
            // A large packing unit needs barcode_conversion, which only the packing dialog's
            // confirm sets; an empty factor stops submission here.
            if (!TextUtils.isEmpty(barcode_big_id) && "".equals(barcode_conversion)) {
                NToast.shortToast(FastAddGoodsActivity.this, "设置大包装单位,同时需要设置转换系数");
                return null;
            }
            map.put("pack_big_unit", barcode_big_id); //大包装
            map.put("pack_small_unit", barcode_id); //小包装
            map.put("pack_change_num", barcode_conversion); //转换系数
        } else {
            map.put("ifcm", "0");
        }

        // Temperature codes: 冷冻 gives 1, 冷藏 gives 2, 常温 gives 3, and anything else, such as no
        // choice yet, gives 0.
        String temp = StringUtils.getText(tv_temp);
        if (temp.equals("冷冻")) {
            map.put("temperature", "1");
        } else if (temp.equals("冷藏")) {
            map.put("temperature", "2");
        } else if (temp.equals("常温")) {
            map.put("temperature", "3");
        } else {
            map.put("temperature", "0");
        }


        return map;
    }

    @Override
    protected void initData() {
        // userId must be read before getUnitList, which sends it as the id parameter.
        userId = SpUtil.getString(this, "userId");
        getUnitList();
    }

    /**
     * The list order matters: positions 0, 1 and 2 choose the icon below, and the same strings are
     * mapped to codes in confirmGoodsPutData.
     */
    private void showTemp() {
        final List<String> storagetemperature = new ArrayList<>();
        storagetemperature.add("冷冻");
        storagetemperature.add("冷藏");
        storagetemperature.add("常温");
        ymmUnifiedList = new YmmUnifiedListWindow(FastAddGoodsActivity.this, storagetemperature, new OnItemViewClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                tv_temp.setText(storagetemperature.get(position));
                if (position == 0) {
                    iv_temp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_freezing));
                } else if (position == 1) {
                    iv_temp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.refrigeration));
                } else {
                    iv_temp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_temp_normal));
                }
                ymmUnifiedList.dismiss();
            }
        });
        ymmUnifiedList.showAtLocation(tv_temp, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Loads units: type 2 for weighed mode, type 1 otherwise. On "200" it replaces
     * unitoptions1Items, presets the ids of the "袋" and "箱" entries (last match wins), and resets
     * both labels to those names. If either name is missing from the list, the label is still set
     * and the old id stays.
     */
    private void getUnitList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        if (sw_code.isChecked()) {
            params.put("type", "2");
        } else {
            params.put("type", "1"); // 2-扫码商品单位列表 1-一般单位列表
        }
        OkManager.getInstance().doPost("https://buy.shop.example/api.php/getUnitList", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("ymm", "onSuccess: " + json);

                try {
                    GetUnitListBean unitListBean = JsonUtils.fromJson(json, GetUnitListBean.class);
                    if (unitListBean != null) {
                        if (unitListBean.getHead().getCode().equals("200")) {

                            unitoptions1Items.clear();
                            List<GetUnitListBean.BodyBean.DatasBean> goodsDatas = unitListBean.getBody().getDatas();
                            if (!sw_code.isChecked()) {
                                // "无" is inserted before addAll, so it appears at index 0 of both
                                // pickers; its empty id is never sent, because "无" maps big_unit
                                // to empty.
                                goodsDatas.add(0, new GetUnitListBean.BodyBean.DatasBean("无", ""));
                            }
                            unitoptions1Items.addAll(goodsDatas);

                            for (GetUnitListBean.BodyBean.DatasBean goodsData : goodsDatas) {
                                if (TextUtils.equals("袋", goodsData.getName())) {
                                    smallUnitId = goodsData.getId();
                                }
                                if (TextUtils.equals("箱", goodsData.getName())) {
                                    bigUnitId = goodsData.getId();
                                }
                            }

                            tv_unit.setText("袋");
                            tv_big_unit.setText("箱");

                        } else {
                            // A non-200 head shows the server message and leaves the previous list
                            // and labels untouched.
                            Toast.makeText(FastAddGoodsActivity.this, unitListBean.getHead().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // The application context is used so the toast does not depend on this activity
                // still existing.
                Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Spec editor with three fields: coefficient (base units per large unit), base-unit weight and
     * large-unit weight. The listeners keep them consistent: large = base × coefficient, base =
     * large ÷ coefficient, and coefficient = large ÷ base truncated to int. Confirm writes
     * smallWeight, bigWeight, changeNum, the remembered inputs and the tv_spec text.
     */
    private void showSpecDialog() {
        if (null != specDialog && specDialog.isShowing()) {
            return;
        }
        tv_weight.getText().toString().trim();
        String smallUnitName = tv_unit.getText().toString().trim();
        String bigUnitName = tv_big_unit.getText().toString();

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_select_spec, null);
        dialog.setView(view);
        dialog.setCancelable(true);

        TextView bigUnitTopTv = (TextView) view.findViewById(R.id.bigUnitTopTv);
        TextView smallUnitTopTv = (TextView) view.findViewById(R.id.smallUnitTopTv);
        TextView bigUnitTv = (TextView) view.findViewById(R.id.bigUnitTv);
        TextView smallUnitTv = (TextView) view.findViewById(R.id.smallUnitTv);

        // The labels show the current unit names, so changing units while the dialog is closed
        // changes the next dialog's labels.
        bigUnitTopTv.setText("1" + bigUnitName + "=");
        smallUnitTopTv.setText(smallUnitName);
        smallUnitTv.setText("1" + smallUnitName + "=");
        bigUnitTv.setText("1" + bigUnitName + "=");

        //输入框
        EditText et_unit = view.findViewById(R.id.et_unit);
        EditText et_sm_w = view.findViewById(R.id.et_sm_w);
        EditText et_big_w = view.findViewById(R.id.et_big_w);

        TextView tv_small_unit = view.findViewById(R.id.tv_small_unit);
        TextView tv_big_weight_unit = view.findViewById(R.id.tv_big_unit);

        //保留上次输入
        et_unit.setText(StringUtils.subZeroAndDot(lastInputCoefficient));
        // Reopening restores the last confirmed inputs; after any unit change or mode switch they
        // are empty.
        et_sm_w.setText(StringUtils.subZeroAndDot(lastInputSmallWeight));
        et_big_w.setText(StringUtils.subZeroAndDot(lastInputBigWeight));

        // The large weight field cannot be focused, so it is filled only by the listeners on the
        // other two fields.
        et_big_w.setFocusable(false);
        et_big_w.setClickable(false);

        tv_big_weight_unit.setText(weight);
        tv_small_unit.setText(weight);

        // In g mode the weight fields accept only integer input, matching the int arithmetic used
        // below.
        if (TextUtils.equals("g", weight)) {
            et_sm_w.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_big_w.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Only with a real large unit does focusing the base weight prefill it as large ÷
        // coefficient; for example 5000 and 10 give "500" in g mode and "500.0" in kg mode.
        // Without a large unit, the large rows and the description are hidden.
        if (!TextUtils.isEmpty(StringUtils.getText(tv_big_unit)) && !TextUtils.equals("无", StringUtils.getText(tv_big_unit))) {
            et_sm_w.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    String big_weight = StringUtils.getText(et_big_w);
                    String temp = et_unit.getText().toString();
                    if (hasFocus) {
                        if (StringUtils.isTruePrice(temp) && StringUtils.isTruePrice(big_weight)) {
                            double i = StringUtils.str2DoublePrice(big_weight) / StringUtils.str2DoublePrice(temp);

                            String t = "";
                            if (TextUtils.equals("g", weight)) {
                                t = (int) i + "";
                            } else {
                                t = i + "";
                            }
                            et_sm_w.setText(t);
                        }
                    }
                    // All text is selected on every focus change, so typing replaces the value.
                    et_sm_w.setSelection(0, et_sm_w.getText().toString().length());
                }
            });
        } else {
            view.findViewById(R.id.ll_big2small).setVisibility(View.GONE);
            view.findViewById(R.id.ll_big).setVisibility(View.GONE);
            view.findViewById(R.id.dl_tv_desc).setVisibility(View.GONE);
        }

        // On an editor action in the base weight field, the large weight becomes base ×
        // coefficient, using str2Int in g mode. If the coefficient is empty, it is derived from
        // the large weight read before that update, divided by the base weight and truncated; for
        // example 5 ÷ 0.5 gives 10.
        et_sm_w.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String small_weight = et_sm_w.getText().toString();
                String big_weight = et_big_w.getText().toString();
                String temp = et_unit.getText().toString();

                if (StringUtils.isTruePrice(small_weight)) {
                    if (StringUtils.isTruePrice(temp)) {
                        if (TextUtils.equals("g", weight)) {
                            et_big_w.setText(StringUtils.subZeroAndDot("" + (StringUtils.str2Int(small_weight) * StringUtils.str2Int(temp))));
                        } else {
                            et_big_w.setText(StringUtils.subZeroAndDot("" + (StringUtils.str2DoublePrice(small_weight) * StringUtils.str2DoublePrice(temp))));
                        }
                    }
                    if (StringUtils.isTruePrice(big_weight) && TextUtils.isEmpty(et_unit.getText().toString())) {
                        et_unit.setText(StringUtils.subZeroAndDot("" + (int) (StringUtils.str2DoublePrice(big_weight) / StringUtils.str2DoublePrice(small_weight))));
                    }
                }
                AppKeyBoardMgr.hideKeybord(et_sm_w);
                return false;
            }
        });
        // Coefficient = large ÷ base, truncated to int. If the base weight is empty, it is filled
        // with large ÷ coefficient; in g mode this is integer division, so 5001 ÷ 10 gives 500.
        et_big_w.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                String small_weight = et_sm_w.getText().toString();

                String big_weight = et_big_w.getText().toString();
                String temp = et_unit.getText().toString();
                if (StringUtils.isTruePrice(big_weight)) {

                    if (StringUtils.isTruePrice(small_weight)) {
                        et_unit.setText(StringUtils.subZeroAndDot("" + (int) (StringUtils.str2DoublePrice(big_weight) / StringUtils.str2DoublePrice(small_weight))));
                    }
                    if (StringUtils.isTruePrice(temp) && TextUtils.isEmpty(et_sm_w.getText().toString())) {
                        if (TextUtils.equals("g", weight)) {
                            et_sm_w.setText(StringUtils.subZeroAndDot("" + (StringUtils.str2Int(big_weight) / StringUtils.str2Int(temp))));
                        } else {
                            et_sm_w.setText(StringUtils.subZeroAndDot("" + (StringUtils.str2DoublePrice(big_weight) / StringUtils.str2DoublePrice(temp))));
                        }
                    }
                }
                AppKeyBoardMgr.hideKeybord(et_big_w);
                return false;
            }
        });
        // Coefficient action: large = coefficient × base, for example 10 × 0.5 = 5.0 in kg mode.
        // If the base weight is empty, it is derived as large ÷ coefficient.
        et_unit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String small_weight = et_sm_w.getText().toString();

                String big_weight = et_big_w.getText().toString();
                String temp = et_unit.getText().toString();

                if (StringUtils.isTruePrice(temp)) {
                    if (StringUtils.isTruePrice(small_weight)) {
                        if (TextUtils.equals("g", weight)) {
                            et_big_w.setText(StringUtils.subZeroAndDot("" + (StringUtils.str2Int(temp) * StringUtils.str2Int(small_weight))));
                        } else {
                            et_big_w.setText(StringUtils.subZeroAndDot("" + (StringUtils.str2DoublePrice(temp) * StringUtils.str2DoublePrice(small_weight))));
                        }
                    }
                    if (StringUtils.isTruePrice(big_weight) && TextUtils.isEmpty(et_sm_w.getText().toString())) {
                        if (TextUtils.equals("g", weight)) {
                            et_sm_w.setText(StringUtils.subZeroAndDot("" + (StringUtils.str2Int(big_weight) / StringUtils.str2Int(temp))));
                        } else {
                            et_sm_w.setText(StringUtils.subZeroAndDot("" + (StringUtils.str2DoublePrice(big_weight) / StringUtils.str2DoublePrice(temp))));
                        }
                    }
                }

                AppKeyBoardMgr.hideKeybord(et_unit);
                return false;
            }
        });
        //如果小重量改变 按比例修改大重量
        et_sm_w.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs on every keystroke, so the large weight follows the base weight live.
                // Writing et_big_w does not trigger this watcher again, since it is attached only
                // to et_sm_w.
                String small_weight = et_sm_w.getText().toString();

                String big_weight = et_big_w.getText().toString();
                String temp = et_unit.getText().toString();
                if (StringUtils.isTruePrice(small_weight)) {
                    if (StringUtils.isTruePrice(temp)) {
                        if (TextUtils.equals("g", weight)) {
                            et_big_w.setText(StringUtils.subZeroAndDot("" + (StringUtils.str2Int(small_weight) * StringUtils.str2Int(temp))));
                        } else {
                            et_big_w.setText(StringUtils.subZeroAndDot("" + (StringUtils.str2DoublePrice(small_weight) * StringUtils.str2DoublePrice(temp))));
                        }
                    }

                    // Uses the large weight read before this change, so a coefficient derived here
                    // reflects the previous large value.
                    if (StringUtils.isTruePrice(big_weight) && TextUtils.isEmpty(et_unit.getText().toString())) {
                        et_unit.setText(StringUtils.subZeroAndDot("" + (int) (StringUtils.str2DoublePrice(big_weight) / StringUtils.str2DoublePrice(small_weight))));
                    }
                }
            }
        });

        if (tv_big_weight_unit.getText().toString().equals("无")) {
            view.findViewById(R.id.ll_big2small).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.ll_big).setVisibility(View.INVISIBLE);
        }

        // On focus, the coefficient is prefilled as large ÷ base truncated to int; for example 5.0
        // ÷ 0.5 gives 10, and 5.0 ÷ 0.6 gives 8.
        et_unit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String big_weight = StringUtils.getText(et_big_w);
                String temp = StringUtils.getText(et_sm_w);
                if (hasFocus) { //获的焦点
                    if (StringUtils.isTruePrice(temp) && StringUtils.isTruePrice(big_weight)) {
                        double i = (StringUtils.str2DoublePrice(big_weight) / StringUtils.str2DoublePrice(temp));
                        et_unit.setText(StringUtils.subZeroAndDot("" + (int) i));
                    }
                }
                et_unit.setSelection(0, et_unit.getText().toString().length());
            }
        });

        // On focus, the large weight is prefilled from the coefficient field multiplied by the
        // base weight; the local named big_weight holds the coefficient text. It is truncated to
        // int in g mode.
        et_big_w.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String temp = StringUtils.getText(et_sm_w);
                String big_weight = et_unit.getText().toString();
                if (hasFocus) { //获的焦点
                    if (StringUtils.isTruePrice(temp) && StringUtils.isTruePrice(big_weight)) {
                        double i = (StringUtils.str2DoublePrice(big_weight) * StringUtils.str2DoublePrice(temp));
                        String t = "";
                        if (TextUtils.equals("g", weight)) {
                            t = (int) i + "";
                        } else {
                            t = i + "";
                        }
                        et_big_w.setText(t);
                    }
                }
                et_big_w.setSelection(0, et_big_w.getText().toString().length());
            }
        });


        //取消编辑
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (specDialog != null && specDialog.isShowing()) {
                specDialog.dismiss();
            }
        });

        //确认规格
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {

            // bigWeight, smallWeight and the remembered inputs are written before validation, so a
            // refused confirm still keeps them and the dialog stays open.
            String unit_diameter = et_unit.getText().toString().trim();
            String bigUnit = tv_big_unit.getText().toString();
            bigWeight = StringUtils.getText(et_big_w);
            smallWeight = StringUtils.getText(et_sm_w);
            String smallUnit = StringUtils.getText(tv_unit);

            String small_weight = et_sm_w.getText().toString().trim();
            String big_weight = et_big_w.getText().toString().trim();

            //保留上次输入
            lastInputCoefficient = unit_diameter;
            lastInputSmallWeight = small_weight;
            lastInputBigWeight = big_weight;

            // While the coefficient field is visible, a coefficient that str2Int reads as 1 or
            // less is refused. When the large rows are hidden, this check is skipped.
            if (
                    et_unit.isShown() &&
                            StringUtils.str2Int(unit_diameter) <= 1
            ) {

                NToast.shortToast(this, "转换系数必须大于0并且不等于1");
                return;
            }
            // 计算出 规格


            if (TextUtils.isEmpty(bigUnit) || bigUnit.equals("无")) { //无大单位
                // Without a large unit the spec is, for example, "0.5kg/袋", or just the base unit
                // name when no weight was typed.
                String str = small_weight;
                if (str.isEmpty()) {
                    tv_spec.setText(smallUnit);
                } else {
                    tv_spec.setText(small_weight + weight + "/" + smallUnit);
                }
            } else {
                if (unit_diameter.equals("1")) {
                    toast("转换系数不能为1");
                    return;
                }
                // With a large unit the spec reads "weight/base coefficient base/large", for
                // example "0.5kg/袋 10袋/箱". If only the large weight was given, the base weight
                // comes from MathUtils.div of large by coefficient, for example 5 ÷ 10 = 0.5.
                if (small_weight.isEmpty() || big_weight.isEmpty()) {
                    if (!small_weight.isEmpty()) {
                        tv_spec.setText(small_weight + weight + "/" + smallUnit + " " + unit_diameter + smallUnit + "/" + bigUnit);
                        // The remembered large weight is recomputed as coefficient × base, so
                        // reopening shows a value consistent with the spec.
                        lastInputBigWeight = "" + MathUtils.mul(Double.parseDouble(unit_diameter), Double.parseDouble(small_weight));
                    } else if (!big_weight.isEmpty()) {
                        double smallWeightDouble = MathUtils.div(Double.parseDouble(big_weight), Double.parseDouble(unit_diameter), 2);

                        lastInputSmallWeight = smallWeightDouble + "";
                        tv_spec.setText(smallWeightDouble + weight + "/" + smallUnit + unit_diameter + smallUnit + "/" + bigUnit);
                    } else {
                        // When neither weight was typed, the spec holds only the conversion, for
                        // example "10袋/箱".
                        tv_spec.setText(unit_diameter + smallUnit + "/" + bigUnit);
                    }
                } else { //都不为空
                    tv_spec.setText(small_weight + weight + "/" + smallUnit + " " + unit_diameter + smallUnit + "/" + bigUnit);
                    lastInputBigWeight = "" + MathUtils.mul(Double.parseDouble(unit_diameter), Double.parseDouble(small_weight));
                }
            }

            // changeNum changes only after every check has passed, so a refused confirm leaves the
            // previous factor in place.
            changeNum = StringUtils.str2Int(unit_diameter);

            if (specDialog != null && specDialog.isShowing()) {
                specDialog.dismiss();
            }
        });
        // A new dialog is built on each open, and keeping it in specDialog enables the guard at
        // the top of this method.
        specDialog = dialog.create();
        specDialog.show();
        specDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. The picker returns the unit through the "selectId" and
        // "selectName" extras; 889 fills the base packing unit and 890 the large one, updating
        // both the barcode_* fields and the packing dialog's views.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            data.getStringExtra("url");
            switch (requestCode) {
                case 889:
                    //基础包装单位的id传回来
                    barcode_id = data.getStringExtra("selectId");
                    // The base packing unit is stored at once, without waiting for the packing
                    // dialog's confirm.
                    barcode_name = data.getStringExtra("selectName");
                    //判断返回的是否为空
                    if (!barcode_id.isEmpty() && !"".equals(barcode_id)) {

                        //不为空 显示基础包装单位的名字
                        tv_barcode_basic.setText(barcode_name);
                        if (!TextUtils.isEmpty(barcode_name)) {
                            // The pack row shows a marker instead of the unit name until the
                            // packing dialog's confirm rewrites it.
                            tv_pack_unit.setText(("已设置"));
                        }

                    }
                    break;
                case 890:
                    //大包装单位的id传回来
                    barcode_big_id = data.getStringExtra("selectId");
                    barcode_big_name = data.getStringExtra("selectName");
                    //判断返回的是否为空
                    if (!barcode_big_id.isEmpty() && !"".equals(barcode_big_id)) {
                        //把大包装单位的name填入,显示转换关系
                        tv_barcode_big.setText(barcode_big_name);

                        tv_big_show_name.setText("1" + barcode_big_name + "=");
                        tv_small_show_name.setText(barcode_name);
                        // Shows the previously confirmed factor, which the user can still edit
                        // before confirming.
                        et_barcode_conversion.setText(barcode_conversion);

                        ll_show_transform.setVisibility(View.VISIBLE);
                    } else {
                        //否则大单位id清空,大单位名字和系数清空,隐藏相关的框
                        barcode_big_id = "";
                        tv_barcode_big.setText("");
                        et_barcode_conversion.setText("");
                        ll_barcode_big.setVisibility(View.GONE);
                        ll_barcode_conversion.setVisibility(View.GONE);
                        tv_barcode_formula.setVisibility(View.GONE);
                        ll_show_transform.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
