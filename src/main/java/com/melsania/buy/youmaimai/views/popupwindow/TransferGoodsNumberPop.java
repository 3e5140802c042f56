/*
 * Lets the user enter the quantity of one item to move from an outgoing warehouse to an incoming
 * one, in the item's small or big unit. The constructor stores the item, the starting quantity and
 * the callback, then opens the keyboard. setWindow sets up and dims the window. setLayout binds
 * the views, fills them through setReportData and wires the handlers. The unitState field is
 * shared by the label highlighting, the stock check in checkNumber and the callback; 1 means the
 * small unit and 2 means the big unit. Confirming with the ok button or the keyboard Done key
 * parses the field and checks it against the outgoing stock. It then calls
 * GetSalesplatformNum.getData with the quantity and unit, and dismisses. showAtLocation focuses
 * the field after a delay, and dismiss hides the keyboard.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;

/**
 * 说明：记录商品数量
 */
public class TransferGoodsNumberPop extends PopupWindow {
    private final int height;//屏幕高度
    private final Activity mActivity;
    private final Context mContext;
    private TextView tv_commodityname, tv_smallunit, tv_bigunit, tv_in, tv_out;
    private ImageView add, reduce;
    ImageView iv_disassembly;
    private TextView ok;
    private DecimalEditText et_commoditynum;
    /**
     * The starting quantity as text. setReportData parses it with Float.parseFloat, so it must
     * hold a number.
     */
    private String num;
    private View retView;
    private final View view;
    private WindowManager.LayoutParams params;
    private GetSalesplatformNum salesplatformWindowBack;
    /**
     * 1 selects the small unit and 2 the big unit. It is seeded from reportData, may be overridden
     * in setReportData, is changed by the unit labels, and is read by checkNumber and the
     * callback.
     */
    private int unitState = 1;
    /**
     * The last quantity parsed by a confirm handler; empty text counts as 0.
     */
    private float commodityNum;
    private TextView tv_code, tv_gift;
    private TextView tv_disassembly;

    WarehouseListBean.DatasBean outWarehouse, inWarehouse;
    boolean disassembly = false;

    GoodsReserveBean.DatasBean reportData;
    /**
     * The context must be an Activity, or the cast below throws ClassCastException.
     */
    public TransferGoodsNumberPop(Context context, WarehouseListBean.DatasBean outWarehouse,
                                  WarehouseListBean.DatasBean inWarehouse, GoodsReserveBean.DatasBean reportData, String num,
                                  GetSalesplatformNum salesplatformWindowBack) {
        super(context);
        this.reportData = reportData;
        this.mContext = context;
        mActivity = (Activity) mContext;
        this.num = num;
        // Only a starting value; setReportData forces it to 1 or 2 when a unit name is empty or
        // the pack unit is missing.
        this.unitState = reportData.getUnitState();
        this.salesplatformWindowBack = salesplatformWindowBack;
        this.outWarehouse = outWarehouse;
        this.inWarehouse = inWarehouse;

        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_transfer_goods_number, null);
        height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        // The keyboard is requested here, before the popup is shown, and again by showAtLocation
        // once the popup is up.
        AppKeyBoardMgr.showInputMethod(mActivity);
        // setWindow installs the inflated view as content before setLayout binds and fills the
        // views inside it.
        setWindow();
        setLayout(view);
    }

    private void setLayout(View view) {
        tv_commodityname = view.findViewById(R.id.tv_commodityname_salesplatformwindow);
        tv_smallunit = view.findViewById(R.id.tv_smallunit_salesplatform);
        tv_bigunit = view.findViewById(R.id.tv_bigunit_salesplatform);
        tv_disassembly = view.findViewById(R.id.tv_disassembly);
        iv_disassembly = view.findViewById(R.id.iv_disassembly);
        tv_code = view.findViewById(R.id.tv_code);
        tv_gift = view.findViewById(R.id.tv_gift);
        tv_out = view.findViewById(R.id.tv_out);
        tv_in = view.findViewById(R.id.tv_in);
        add = view.findViewById(R.id.add);
        reduce = view.findViewById(R.id.reduce);
        et_commoditynum = view.findViewById(R.id.et_commoditynum_salesplatformwindow);
        ok = view.findViewById(R.id.ok);
        if (reportData != null) {
            setReportData();
        }
        clickListener();
    }

    private void setReportData() {

        // The spec goes after the name in parentheses; for example, name "Cola" and spec "500ml"
        // show as "Cola(500ml)".
        String spec = "(" + reportData.getSpec() + ")";
        tv_commodityname.setText(reportData.getName() + spec);


        // Only a positive starting quantity is prefilled, with the cursor at its end; "0" leaves
        // the field empty so the hint shows.
        if (Float.parseFloat(num) > 0) {
            num = StringUtils.subZeroAndDot(num);
            et_commoditynum.setText(num);
            et_commoditynum.setSelection(num.length());
        }

        tv_smallunit.setText(reportData.getSunit_name());
        tv_bigunit.setText(reportData.getBunit_name());
        // Only an exact empty string counts as no big unit. In that case the big label is hidden,
        // the small unit is forced and the split toggle is shown.
        if ("".equals(reportData.getBunit_name())) {
            tv_bigunit.setVisibility(View.GONE);
            unitState = 1;
            iv_disassembly.setVisibility(View.VISIBLE);
        } else {
            tv_bigunit.setVisibility(View.VISIBLE);
            iv_disassembly.setVisibility(View.GONE);
        }
        // This runs after the big-unit check, so if both unit names are empty, unitState ends up
        // as 2.
        if ("".equals(reportData.getSunit_name())) {
            unitState = 2;
            tv_smallunit.setVisibility(View.GONE);
        } else {
            tv_smallunit.setVisibility(View.VISIBLE);
        }

        //库存单位显示
        if (unitState == 1) {
            tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
            tv_bigunit.setBackgroundResource(R.color.black_39000000);
            tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            tv_out.setText("出库仓库库存数" + StringUtils.getSmallCount(reportData.getGoods_big_num_rlc(),
                    reportData.getGoods_small_num_rlc(), reportData.getChange_num(), reportData.getSunit_name()) + "        " + outWarehouse.getSite_short_name());
            tv_in.setText("入库仓库库存数" + StringUtils.getSmallCount(reportData.getIn_goods_big_num_rlc(),
                    reportData.getIn_goods_small_num_rlc(), reportData.getChange_num(), reportData.getSunit_name()) + "         " + inWarehouse.getSite_short_name());
        } else {
            tv_smallunit.setBackgroundResource(R.color.black_39000000);
            tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
            tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            tv_out.setText("出库仓库库存数" + StringUtils.getBigCount(reportData.getGoods_big_num_rlc(),
                    reportData.getGoods_small_num_rlc(), reportData.getChange_num(), reportData.getBunit_name(), reportData.getSunit_name()) + "            " + outWarehouse.getSite_short_name());
            tv_in.setText("入库仓库库存数" + StringUtils.getBigCount(reportData.getIn_goods_big_num_rlc(),
                    reportData.getIn_goods_small_num_rlc(), reportData.getChange_num(), reportData.getBunit_name(), reportData.getSunit_name()) + "             " + inWarehouse.getSite_short_name());

        }
        // For ifcm "2" the pack unit names replace the labels, and the gift button becomes a
        // weight entry. Without a pack big unit only the small unit can be chosen, so unitState
        // is set to 1.
        if (TextUtils.equals("2", reportData.getIfcm())) {
            if (TextUtils.isEmpty(reportData.getPack_bunit_name())) {
                unitState = 1;
                tv_bigunit.setVisibility(View.GONE);
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                tv_bigunit.setText(reportData.getPack_bunit_name());
                tv_bigunit.setVisibility(View.VISIBLE);
            }
            // Under ifcm "2" the small label always shows the pack small-unit name, whether or not
            // a pack big unit exists.
            tv_smallunit.setText(reportData.getPack_sunit_name());
            tv_gift.setVisibility(View.VISIBLE);
            iv_disassembly.setVisibility(View.GONE);
            tv_gift.setText("输入重量");
        } else {
            tv_gift.setVisibility(View.GONE);
        }


        // Decimal input is allowed if any one of the four unit names passes
        // StringUtils.inputDecimal; otherwise only whole numbers can be typed.
        if (StringUtils.inputDecimal(reportData.getSunit_name())
                || StringUtils.inputDecimal(reportData.getBunit_name())
                || StringUtils.inputDecimal(reportData.getSmall_unit_name())
                || StringUtils.inputDecimal(reportData.getBig_unit_name())) {
            et_commoditynum.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        } else {
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

    }

    /**
     * ifcm "2" items skip the check. Otherwise the outgoing warehouse's stock is converted into
     * the selected unit and compared, and an equal amount passes. For example, a stock of 10 in
     * that unit accepts 10 and refuses 10.5.
     */
    private boolean checkNumber(Float temp) {
        if (TextUtils.equals("2", reportData.getIfcm())) {
            return true;
        }
        double goodsNum = 0;
        if (unitState == 1) {
            goodsNum = StringUtils.getSmallCountNumber(reportData.getGoods_big_num_rlc(),
                    reportData.getGoods_small_num_rlc(), reportData.getChange_num());
        } else {
            goodsNum = StringUtils.getBigCountNumber(reportData.getGoods_big_num_rlc(),
                    reportData.getGoods_small_num_rlc(), reportData.getChange_num());
        }
        return goodsNum >= temp;
    }

    private void clickListener() {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input becomes 0, which still goes through the stock check.
                String s = et_commoditynum.getText().toString().trim();

                if (TextUtils.isEmpty(s)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(s);
                }
                if (!checkNumber(commodityNum)) {
                    NToast.shortToast(mContext, "调拨数量不能大于库存数量");
                    return;
                }
                // The callback runs before dismiss, and dismiss then hides the keyboard and
                // restores the window alpha.
                salesplatformWindowBack.getData(v, commodityNum, unitState);
                dismiss();

            }
        });
        // This label is only visible for ifcm "2" items, where it reads as weight entry. It needs
        // text that StringUtils.isTruePrice accepts and skips the stock check. Unlike ok, it
        // dismisses before calling back.
        tv_gift.setOnClickListener(v -> {

            if (StringUtils.isTruePrice(et_commoditynum.getText().toString())) {
                String s = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(s);
                }
                dismiss();
                salesplatformWindowBack.getData(v, commodityNum, unitState);
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
            } else {
                NToast.shortToast(mContext, "必须先输入调拨数量");
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is added as a string through DoubleUtil, so "2.5" becomes one more,
                // 3.5; an empty field becomes "1".
                if (et_commoditynum.getText().toString().length() > 0) {
                    et_commoditynum.setText(DoubleUtil.add(et_commoditynum.getText().toString(), "1"));
                } else {
                    et_commoditynum.setText("1");
                }
                et_commoditynum.setSelection(et_commoditynum.getText().toString().length());

            }
        });
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (et_commoditynum.getText().toString().length() > 0) {
                    // Values above 1 drop by one, and anything at or below 1 becomes "0". For
                    // example, 0.5 goes to 0, so the field never turns negative.
                    if (Float.parseFloat(et_commoditynum.getText().toString()) > 1) {
                        et_commoditynum.setText(DoubleUtil.subtract(et_commoditynum.getText().toString(), "1"));
                    } else {
                        et_commoditynum.setText("0");
                    }
                } else {
                    et_commoditynum.setText("0");
                }
                // The cursor moves to the end so further typing appends to the new value.
                et_commoditynum.setSelection(et_commoditynum.getText().toString().length());
            }
        });
        // Only the state and colours change; the stock lines keep the unit chosen in
        // setReportData.
        tv_smallunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitState = 1;
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tv_bigunit.setBackgroundResource(R.color.black_39000000);
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            }
        });
        tv_bigunit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unitState = 2;
                tv_smallunit.setBackgroundResource(R.color.black_39000000);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        });
        et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Done action checks the stock and sends the quantity as ok does; a
                // refused quantity keeps the popup open. Otherwise returning false lets the
                // editor's default handling run too.
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    String s = et_commoditynum.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        commodityNum = Float.parseFloat("0");
                    } else {
                        commodityNum = Float.parseFloat(s);
                    }
                    if (!checkNumber(commodityNum)) {
                        NToast.shortToast(mContext, "调拨数量不能大于库存数量");
                        return true;
                    }
                    // The ok view is passed as the source, so the callback sees the same view as
                    // for a button confirm.
                    salesplatformWindowBack.getData(ok, commodityNum, unitState);
                    // Hiding here is repeated by dismiss, which also hides the keyboard.
                    AppKeyBoardMgr.hideKeybord(et_commoditynum);
                    dismiss();
                }
                return false;
            }
        });
        // Switches the field to decimal input and colours the small label orange. It leaves
        // unitState and the disassembly field unchanged.
        iv_disassembly.setOnClickListener(v -> {

            iv_disassembly.setVisibility(View.GONE);
            tv_disassembly.setVisibility(View.VISIBLE);
            tv_smallunit.setBackgroundResource(R.color.orange);
            tv_disassembly.setBackgroundResource(R.drawable.shape_corner_white_full_10);
            et_commoditynum.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            et_commoditynum.setHint("必须输入小数数量");
        });
        // Goes back to whole-number input even if setReportData had allowed decimals for this
        // item's units.
        tv_disassembly.setOnClickListener(v -> {
            iv_disassembly.setVisibility(View.VISIBLE);
            tv_disassembly.setVisibility(View.GONE);
            tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
            et_commoditynum.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_commoditynum.setHint("输入购买数量");
        });
    }

    private void setWindow() {
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xffffff);
        // The keyboard may open while the popup is up, and the resize mode lets the window shrink
        // so the popup stays above the keyboard.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(dw);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());

        // The dim starts at construction, whether or not the popup is ever shown; onDismiss sets
        // alpha back to 1.0.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1.0f;
                mActivity.getWindow().setAttributes(params);
            }
        });

    }

    /**
     * 弹出键盘
     */
    public void showInput() {
        // Clearing focus first makes the following requestFocus a fresh gain, after which
        // showSoftInput can attach the keyboard to the field.
        et_commoditynum.clearFocus();
        et_commoditynum.setFocusable(true);
        et_commoditynum.setFocusableInTouchMode(true);
        et_commoditynum.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_commoditynum, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The Handler uses the calling thread's looper, the UI thread here. The 100 ms delay lets
        // the popup window attach before focusing, and the post is not cancelled if the popup
        // closes sooner.
        Handler handler = new Handler();
        // 显示popupwindow之后延时弹出键盘
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    @Override
    public void dismiss() {
        // Every close that goes through dismiss hides the keyboard first, so it does not stay open
        // over the activity.
        AppKeyBoardMgr.hideKeybord(et_commoditynum);
        super.dismiss();
    }


}
