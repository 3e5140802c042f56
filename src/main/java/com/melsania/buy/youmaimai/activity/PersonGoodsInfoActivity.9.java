package com.melsania.buy.youmaimai.activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.model.javabean.NoOpenBean;
import com.melsania.buy.youmaimai.ui.other.supplier.NoOpenBeanAdapter;
import com.melsania.buy.youmaimai.ui.talk.circle.add.CheckFriendActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.ExtendedEditText;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerDialog.BottomPopUpRecyclerDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import java.util.ArrayList;
import java.util.List;

public class PersonGoodsInfoActivity extends BaseHistoryActivity implements View.OnClickListener, CustomBaseDialog.OnClickButtonListener {

    Context mContext;

    Dialog specDialog;
    EditText et_unit_dia, et_sm_w, et_big_w;
    BottomPopUpRecyclerDialog pushDialog;


    @BindView(R.id.et_bagsnumber_persongoodsinfo)
    EditText et_bagsnumber;
    @BindView(R.id.et_boxweight_persongoodsinfo)
    ExtendedEditText et_boxweight;
    @BindView(R.id.et_bagweight_persongoodsinfo)
    ExtendedEditText et_bagweight;
    @BindView(R.id.goods_attr)
    TextView goods_attr;

    @BindView(R.id.tv_small_unit)
    TextView tv_small_unit;
    @BindView(R.id.tv_big_unit)
    TextView tv_big_unit;

    /**
     * Values sent for visibility. 1 is public, 2 is visible to some, 3 is hidden from some.
     */
    private String pushState = "1";//1公开 2部分可见 3不给谁看
    @BindView(R.id.tv_push_status)
    TextView tv_push_status;

    //赠品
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
    @BindView(R.id.tv_gift_at_least)
    TextView tv_gift_at_least;

    private String measure_unit = "kg";
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    private CustomBaseDialog dialog;
    private String id;

    private String msg = "";
    private String curChangeNum = "";
    private String curWeight = "";
    private String curBweight = "";
    /**
     * Conversion factor from big to small unit. It defaults to 1 and is replaced by the parsed
     * factor on confirm.
     */
    private int changeNum = 1;
    BaseGoodsInfoBean mDatas;

    AlertDialog tipsDialog;
    /**
     * When false, factor edits are refused and msg is shown instead.
     */
    boolean canEdit = true;


    //隐藏规格dialog
    final void hideSpec() {
        // 转换系数
        String ddia = et_unit_dia.getText().toString().trim();
        // 大单位
        String bgtext = tv_big_unit.getText().toString();
        // 重量单位
        String point = measure_unit;
        // 规格描述
        String spec;
        // 存在大单位
        if (!TextUtils.isEmpty(bgtext) && !("无").equals(bgtext)) {
            // 存在大单位重量
            if ((!TextUtils.isEmpty(et_big_w.getText().toString()) && !("").equals(et_big_w.getText().toString()) && !("0").equals(et_big_w.getText().toString()))
                    // 或存在小单位重量
                    || (!TextUtils.isEmpty(et_sm_w.getText().toString()) && !("").equals(et_sm_w.getText().toString()) && !("0").equals(et_sm_w.getText().toString()))) {
                // Example: small weight 2, unit kg, small unit bag, factor 12, big unit box gives
                // "2kg/bag 12bag/box".
                spec = et_sm_w.getText().toString() + point + "/" + tv_small_unit.getText().toString() + " " + ddia + tv_small_unit.getText().toString()
                        + "/" + bgtext;
            } else {
                spec = ddia + tv_small_unit.getText().toString() + "/" + bgtext;
            }
        } else {
            // With no big unit, this gives "2kg/bag", or just "bag" when there is no small weight.
            if ((!TextUtils.isEmpty(et_sm_w.getText().toString()) && !("").equals(et_sm_w.getText().toString()) && !("0").equals(et_sm_w.getText().toString()))) {
                spec = et_sm_w.getText().toString() + point + "/" + tv_small_unit.getText().toString();
            } else {
                spec = tv_small_unit.getText().toString();
            }
        }
        goods_attr.setText(spec);
        et_bagsnumber.setText(ddia);
        et_boxweight.setText(et_big_w.getText().toString().trim());
        et_bagweight.setText(et_sm_w.getText().toString().trim());
        // changeNum and the page fields above are updated before the factor check, so a rejected
        // factor still leaves them changed; the check only keeps the dialog open.
        changeNum = StringUtils.str2Int(ddia);
        // The check applies only while the dialog's factor field is on screen. A factor of 0, 1 or
        // anything that parses to 1 or less, such as an empty field, keeps the dialog open.
        if (et_unit_dia.isShown() && StringUtils.str2Int(ddia) <= 1) {
            NToast.shortToast(this, "转换系数必须大于0并且不等于1");
            return;
        }
        if (specDialog != null && specDialog.isShowing()) {
            specDialog.dismiss();
        }
    }

    private void showSpecDialog() {
        // Prevents stacking a second dialog and rebinding the field references while one is shown.
        if (specDialog != null && specDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_spec, null);
        builder.setView(view);
        builder.setCancelable(true);
        et_unit_dia = view.findViewById(R.id.et_unit);
        et_sm_w = view.findViewById(R.id.et_sm_w);
        et_big_w = view.findViewById(R.id.et_big_w);
        TextView tv_small_unit_dia = view.findViewById(R.id.tv_small_unit);
        TextView tv_big_unit_dia = view.findViewById(R.id.tv_big_unit);
        TextView tv_small_unitname2 = view.findViewById(R.id.tv_small_unitname2);
        TextView tv_small_unitname = view.findViewById(R.id.tv_small_unitname);
        TextView tv_big_unitname2 = view.findViewById(R.id.tv_big_unitname2);
        TextView tv_big_unitname = view.findViewById(R.id.tv_big_unitname);
        // Big weight cannot be typed. It is only derived from small weight times the factor.
        et_big_w.setFocusable(false);
        et_big_w.setClickable(false);


        String small_unit_s = tv_small_unit.getText().toString().trim();
        String big_unit_s = tv_big_unit.getText().toString().trim();

        if (!canEdit) {
            et_unit_dia.setEnabled(false);
            et_unit_dia.setFocusable(false);
        } else {
            et_unit_dia.setEnabled(true);
            et_unit_dia.setFocusable(true);
        }


        // Restores the values from the last confirm.
        et_unit_dia.setText(curChangeNum);

        et_sm_w.setText(curWeight);
        et_big_w.setText(curBweight);

        tv_big_unitname.setText("1 " + big_unit_s + " =");
        tv_big_unitname2.setText("1 " + big_unit_s + " =");

        tv_small_unitname.setText(small_unit_s);
        tv_small_unitname2.setText("1 " + small_unit_s + " =");

        measure_unit = StringUtils.getText(tv_unit);
        tv_big_unit_dia.setText(measure_unit);
        tv_small_unit_dia.setText(measure_unit);
        LogUtils.d("ymm","单位列表----------measure_unit-------: "+measure_unit);
        // In grams, weights are whole numbers, and the stored weights replace the restored ones,
        // truncated to int.
        if (TextUtils.equals("g", measure_unit)) {
            et_sm_w.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_big_w.setInputType(InputType.TYPE_CLASS_NUMBER);

            if (mDatas != null) {
                et_sm_w.setText("" + StringUtils.str2Int(mDatas.getWeight()));
                et_big_w.setText("" + StringUtils.str2Int(mDatas.getBweight()));
            }
        }

        //反计算系数
        if (TextUtils.isEmpty(StringUtils.getText(tv_big_unit)) ||
                TextUtils.equals("无", StringUtils.getText(tv_big_unit))) {
            view.findViewById(R.id.ll_big2small).setVisibility(View.GONE);
            view.findViewById(R.id.ll_big).setVisibility(View.GONE);
            view.findViewById(R.id.dl_tv_desc).setVisibility(View.GONE);
        } else {
            // Focusing small weight back-computes it as big weight / factor. Example: 1000 / 4
            // gives 250.0 in kg or 250 in g. Its setText also fires the watcher below, which
            // recomputes big weight from the result, so in g 1000 / 3 becomes 333 and then 999.
            et_sm_w.setOnFocusChangeListener((v, hasFocus) -> {
                String bWeight = StringUtils.getText(et_big_w);
                String num = et_unit_dia.getText().toString();
                if (hasFocus && StringUtils.isTruePrice(num) && StringUtils.isTruePrice(
                        bWeight)) {

                    double unit = StringUtils.str2DoublePrice(bWeight) / StringUtils.str2DoublePrice(
                            num);
                    String unit2 = "";
                    if (TextUtils.equals("g", measure_unit)) {
                        unit2 = (int) unit + "";
                    } else {
                        unit2 = unit + "";
                    }
                    et_sm_w.setText(unit2);
                }

                // Selects all so new input replaces the value.
                et_sm_w.setSelection(0, et_sm_w.getText().toString().length());
            });

        }
        et_sm_w.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tempWeight = et_sm_w.getText().toString();
                String tempBWeight = et_big_w.getText().toString();
                String tempNum = et_unit_dia.getText().toString();

                // "0" is let through alongside valid prices so a zero small weight still
                // recomputes big weight.
                if (StringUtils.isTruePrice(tempWeight) ||
                        "0".equals(tempWeight)) {
                    if (StringUtils.isTruePrice(tempNum)) {
                        String bWeight = "";
                        if (TextUtils.equals("g", measure_unit)) {
                            // In g both values are parsed as ints. Example: 250 × 4 = 1000.
                            bWeight = StringUtils.str2Int(
                                    tempWeight) * StringUtils.str2Int(tempNum) + "";
                        } else {
                            bWeight = StringUtils.str2DoublePrice(
                                    tempWeight) * StringUtils.str2DoublePrice(tempNum) + "";
                        }
                        bWeight = StringUtils.subZeroAndDot(bWeight);
                        et_big_w.setText(bWeight);
                    }
                    // The factor is derived only when its field is empty, and it is always
                    // truncated to int in both branches. Example: 30 / 2.5 = 12.
                    if (StringUtils.isTruePrice(tempBWeight)) {
                        if (TextUtils.isEmpty(et_unit_dia.getText().toString())) {
                            String unit = "";
                            if (TextUtils.equals("g", measure_unit)) {
                                unit = (int) (StringUtils.str2DoublePrice(
                                        tempBWeight) / StringUtils.str2DoublePrice(
                                        tempWeight)) + "";
                            } else {
                                unit = (int) (StringUtils.str2DoublePrice(
                                        tempBWeight) / StringUtils.str2DoublePrice(
                                        tempWeight)) + "";
                            }
                            unit = StringUtils.subZeroAndDot(unit);
                            et_unit_dia.setText(unit);
                        }
                    }


                }
            }
        });
        view.findViewById(R.id.ll_big2small).setOnClickListener(v -> {
            if (!canEdit) {
                NToast.shortToast(mContext, msg);
            }
        });

        // Returns false in every case, so the default IME action still runs after this handler.
        et_unit_dia.setOnEditorActionListener((v, actionId, event) -> {
            //edittext增加修改限制
            if (!canEdit) {
                NToast.shortToast(mContext, msg);
                return false;
            }
            String tempWeight = et_sm_w.getText().toString();
            String tempBWeight = et_big_w.getText().toString();
            String tempNum = et_unit_dia.getText().toString();

            if (StringUtils.isTruePrice(tempNum)) {
                if (StringUtils.isTruePrice(tempWeight)) {
                    String bWeight = "";
                    if (TextUtils.equals("g", measure_unit)) {
                        bWeight = StringUtils.str2Int(tempNum) * StringUtils.str2Int(
                                tempWeight) + "";
                    } else {
                        bWeight = StringUtils.str2DoublePrice(tempNum) * StringUtils.str2DoublePrice(
                                tempWeight) + "";
                    }

                    et_big_w.setText(bWeight);
                }
                if (StringUtils.isTruePrice(tempBWeight)) {
                    if (TextUtils.isEmpty(et_sm_w.getText().toString())) {
                        String unit = "";
                        if (TextUtils.equals("g", measure_unit)) {
                            // Integer division in g mode truncates. Example: 1000 / 3 = 333.
                            unit = StringUtils.str2Int(tempBWeight) / StringUtils.str2Int(tempNum) + "";
                        } else {
                            unit = StringUtils.str2DoublePrice(
                                    tempBWeight) / StringUtils.str2DoublePrice(tempNum) + "";
                        }
                        et_sm_w.setText(unit);
                    }
                }
            }
            AppKeyBoardMgr.hideKeybord(et_unit_dia);

            return false;
        });

        // This label holds measure_unit, so this hides the rows only when the weight unit reads
        // "无". INVISIBLE keeps their space, unlike GONE above.
        if (tv_big_unit_dia.getText().toString().equals("无")) {
            view.findViewById(R.id.ll_big2small).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.ll_big).setVisibility(View.INVISIBLE);
        }


        // Focusing the factor back-computes it as big / small weight, always truncated. Example:
        // 1000 / 300 = 3.
        et_unit_dia.setOnFocusChangeListener((v, hasFocus) -> {
            String bWeight = StringUtils.getText(et_big_w);
            String smWeight = StringUtils.getText(et_sm_w);
            if (hasFocus && StringUtils.isTruePrice(smWeight) && StringUtils.isTruePrice(bWeight)) {

                double unit = StringUtils.str2DoublePrice(bWeight) / StringUtils.str2DoublePrice(
                        smWeight);
                String unit2 = (int) unit + "";
                et_unit_dia.setText(unit2);
            }
            et_unit_dia.setSelection(0, et_unit_dia.getText().toString().length());
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (specDialog != null && specDialog.isShowing()) {
                specDialog.dismiss();
            }
        });
        // When editing is locked, confirming is allowed only if the factor still equals the stored
        // change_num, so the weights can change but the factor cannot.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (!canEdit) {
                if (!TextUtils.equals(mDatas.getChange_num(), et_unit_dia.getText().toString())) {
                    NToast.shortToast(mContext, msg);
                    return;
                }
            }
            // These are saved before any prompt or check, so reopening the dialog restores what
            // was typed even if the promotion prompt is declined or hideSpec rejects the factor.
            curChangeNum = et_unit_dia.getText().toString().trim();
            curWeight = et_sm_w.getText().toString().trim();
            curBweight = et_big_w.getText().toString().trim();
            if (mDatas != null) {
                // A promotion big-unit price or buy-gift setting depends on the spec, so changing
                // it asks whether to clear the promotion first.
                if (StringUtils.isTruePrice(
                        mDatas.getActivity_big_price()) || StringUtils.isTruePrice(
                        mDatas.getActivity_buy_gift())) {
                    CustomBaseDialog dialog = new CustomBaseDialog(this, "当前促销活动有参数，是否重置", "是", "否");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void onLeftButton() {
                            //重置
                            mDatas.setActivity_big_price("");
                            mDatas.setActivity_big_stock("");
                            mDatas.setActivity_buy_stock("");
                            mDatas.setActivity_buy_gift("");
                            mDatas.setActivity_buy_presenty_stock("");
                            mDatas.setBuy_first("0");
                            mDatas.setOpen_activity("0");

                            hideSpec();
                            dialog.close();

                        }

                        @Override
                        public void onRightButton() {
                            // Declining only closes the prompt. The spec dialog stays open and
                            // nothing is applied.
                            dialog.close();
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
     * LinkMovementMethod makes clickable spans in the message respond to taps.
     */
    private void setHintInformation(String title, SpannableStringBuilder sb) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tv_title = view.findViewById(R.id.tv_title_hintinformationdialog);
        TextView tv_massage = view.findViewById(R.id.tv_massage_hintinformationdialog);
        Button btn_know = view.findViewById(R.id.btn_know);
        btn_know.setOnClickListener(v -> {
            if (tipsDialog != null && tipsDialog.isShowing()) {
                tipsDialog.dismiss();
            }
        });
        tv_title.setText(title);
        tv_massage.setText(sb);
        tv_massage.setMovementMethod(LinkMovementMethod.getInstance());
        tipsDialog = builder.create();
        tipsDialog.show();
        tipsDialog.setCanceledOnTouchOutside(true);
        btn_know.setVisibility(View.VISIBLE);
    }

    private void showPushDialog() {
        NoOpenBeanAdapter noOpenBeanAdapter = new NoOpenBeanAdapter(this);
        List<NoOpenBean> list = new ArrayList<>();
        list.add(new NoOpenBean("公开", ""));
        list.add(new NoOpenBean("部分可见", ""));
        list.add(new NoOpenBean("不给谁看", ""));
        noOpenBeanAdapter.setList(list);
        noOpenBeanAdapter.setListener(position -> {
            Intent intent = new Intent(this, CheckFriendActivity.class);
            if (pushDialog != null)
                pushDialog.dismiss();
            // Positions follow the list order above. Options 2 and 3 open the friend picker with
            // type 4 under request code 999, and the label is set before any pick returns.
            switch (position) {
                case 0:
                    pushState = "1";
                    tv_push_status.setText("公开");
                    break;
                case 1:
                    pushState = "2";
                    tv_push_status.setText("部分可见");
                    intent.putExtra("type", 4);
                    startActivityForResult(intent, 999);
                    break;
                case 2:
                    tv_push_status.setText("不给谁看");
                    pushState = "3";
                    intent.putExtra("type", 4);
                    startActivityForResult(intent, 999);
                    break;
                default:
                    break;
            }

        });
        pushDialog = new BottomPopUpRecyclerDialog.Builder()
                .setContext(this)
                .setAdapter(noOpenBeanAdapter)
                .setTitle("推送给谁")
                .show(getSupportFragmentManager(), "tag");
    }

    ///////////////////////////赠品代码块////////////////////////////

    private void changeUnit(TextView textView, int changeUnitType) {
        String text = textView.getText().toString();
        String smallUnit = StringUtils.getText(tv_small_unit);
        String bigUnit = StringUtils.getText(tv_big_unit);
        // Does nothing when either unit contains "无", since there is nothing to toggle between.
        if (smallUnit.contains("无") || bigUnit.contains("无")) {
            return;
        }
        String switchUnit = null;
        if (text.equals(smallUnit) || text.equals("基本单位")) {
            if (TextUtils.isEmpty(bigUnit)) {
                switchUnit = "大单位";
            } else {
                switchUnit = bigUnit;
            }
        }
        if (text.equals(bigUnit) || text.equals("大单位")) {
            if (TextUtils.isEmpty(smallUnit)) {
                switchUnit = "基本单位";
            } else {
                switchUnit = smallUnit;
            }
        }

        // Blocks any switch that would leave the buy side in small units while the gift side is in
        // big units.
        if (changeUnitType == 1 && (text.equals(bigUnit) || text.equals("大单位")) && (StringUtils.getText(
                tv_gift_unit_right).equals(bigUnit) || StringUtils.getText(
                tv_gift_unit_right).equals("大单位"))) {
            NToast.shortToast(this, "不能买小赠大");
            return;
        }
        if (changeUnitType == 2 && (text.equals(smallUnit) || text.equals("基本单位")) && (StringUtils.getText(
                tv_gift_unit_left).equals(smallUnit) || StringUtils.getText(
                tv_gift_unit_left).equals("基本单位"))) {
            NToast.shortToast(this, "不能买小赠大");
            return;
        }

        textView.setText(switchUnit);
        if (changeUnitType == 1) {
            tv_gift_unit_left2.setText(switchUnit);
            tv_gift_unit_left3.setText(switchUnit);
            tv_gift_at_least.setText(switchUnit);
        }
        if (changeUnitType == 2) {
            tv_gift_unit_right2.setText(switchUnit);
            tv_gift_unit_right3.setText(switchUnit);
        }
    }

}
