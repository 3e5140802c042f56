/*
 * Bottom popup for entering a goods quantity and choosing between its small and big unit, then
 * handing both back through the GetSalesplatformNum callback. The constructor stores the bean and
 * starting quantity, takes the starting unit from the bean, asks for the keyboard, sets up the
 * window, and then fills and wires the views. unitState is the shared state: 1 for the small unit
 * and 2 for the big unit. Taps on the two unit labels change it, and it is read whenever the
 * quantity is submitted. Submitting through the ok button, the keyboard's done key or the extra
 * label parses the field, calls back and dismisses; dismissing restores the activity's alpha and
 * hides the keyboard.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetSalesplatformNum;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;

public class ChangeProductNumWindow extends PopupWindow {
    private final Context mContext;
    private final Activity mActivity;
    private final View view;
    private WindowManager.LayoutParams params;
    private ImageView add;
    private ImageView reduce;
    private TextView ok;
    /**
     * Holds the last submitted quantity. It is written just before each callback, and an empty
     * field counts as 0.
     */
    private float commodityNum;
    private String num;
    private DecimalEditText et_commoditynum;
      //控制两个按钮背景切换
    private int unitState = 1;
    private final int height;
    private BaseGoodsInfoBean mData;
    private TextView tv_commodityname;
    private TextView tv_smallunit;
    private TextView tv_bigunit;
    private View retView;
    private TextView tv_gift;
    private GetSalesplatformNum salesplatformWindowBack;

    /**
     * context must be an Activity because of the cast below. num must be text that
     * Float.parseFloat accepts, since setData parses it without a guard.
     */
    public ChangeProductNumWindow(View retView, Context context, BaseGoodsInfoBean mData, String num, GetSalesplatformNum salesplatformWindowBack) {
        super(context);
        this.mData = mData;
        mContext = context;
        mActivity = (Activity) mContext;
        this.num = num;
        // The starting unit comes from the bean, and setData maps 0 to 1. Any other value not
        // equal to 1 colours the big unit as selected but is passed back unchanged until a unit
        // label is tapped.
        this.unitState = mData.getUnitState();
         this.retView = retView;
        this.salesplatformWindowBack = salesplatformWindowBack;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.window_salesplatform, null);
        //获取屏幕高度
        WindowManager manager = mActivity.getWindowManager();
        height = manager.getDefaultDisplay().getHeight();
        //自动给editext获取焦点并弹出键盘
        AppKeyBoardMgr.showInputMethod(mActivity);
        setWindow();
        setLayout(view);

    }

    /**
     * 布局
     */
    private void setLayout(View view) {
        tv_commodityname = view.findViewById(R.id.tv_commodityname_salesplatformwindow);
        tv_smallunit = view.findViewById(R.id.tv_smallunit_salesplatform);
        tv_bigunit = view.findViewById(R.id.tv_bigunit_salesplatform);
        add = (ImageView) view.findViewById(R.id.add);
        reduce = (ImageView) view.findViewById(R.id.reduce);
        et_commoditynum = (DecimalEditText) view.findViewById(R.id.et_commoditynum_salesplatformwindow);
        ok = (TextView) view.findViewById(R.id.ok);

        tv_gift = view.findViewById(R.id.tv_gift);

        setData();

        clickListener();
    }

    /**
     * 数据、事件
     */
    private void setData() {
        tv_commodityname.setText(mData.getName() + "");
        if (unitState == 0)
            unitState = 1;

        // Only a positive starting quantity is prefilled, with the cursor placed after it. "2.5"
        // shows as 2.5 with the cursor at 3, while "0" leaves the field empty.
        if (Float.parseFloat(num) > 0) {
            et_commoditynum.setText(num);
            et_commoditynum.setSelection(num.length());
        }

        tv_smallunit.setText(mData.getSmall_unit_name());
        tv_bigunit.setText(mData.getBig_unit_name());

        // The big label is hidden only when its name is exactly the empty string, so a null name
        // stays visible. This block and the next apply the same colours for unitState: the
        // selected unit gets a blue background with white text and the other gets grey.
        if ("".equals(mData.getBig_unit_name())) {
            tv_bigunit.setVisibility(View.GONE);

        } else {
            tv_bigunit.setVisibility(View.VISIBLE);
            if (unitState == 1) {
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_bigunit.setBackgroundResource(R.color.black_39000000);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            } else {
                tv_smallunit.setBackgroundResource(R.color.black_39000000);
                tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        }

        if ("".equals(mData.getSmall_unit_name())) {
            tv_smallunit.setVisibility(View.GONE);

        } else {
            tv_smallunit.setVisibility(View.VISIBLE);
            if (unitState == 1) {
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_bigunit.setBackgroundResource(R.color.black_39000000);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            } else {
                tv_smallunit.setBackgroundResource(R.color.black_39000000);
                tv_bigunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                tv_bigunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        }

        //材积商品
        if (TextUtils.equals("2", mData.getIfcm())) {
            if (TextUtils.isEmpty(mData.getPack_big_unit_name())) {
                unitState = 1;
                tv_bigunit.setVisibility(View.GONE);
                tv_smallunit.setBackgroundResource(R.color.blue_3f99f6);
                tv_smallunit.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                tv_bigunit.setText(mData.getPack_big_unit_name());
                tv_bigunit.setVisibility(View.VISIBLE);
            }
            tv_smallunit.setText(mData.getPack_small_unit_name());
            tv_gift.setVisibility(View.VISIBLE);
            tv_gift.setText("输入重量");
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the layout when it is not
            // used.
            tv_gift.setVisibility(View.INVISIBLE);
        }


        // Focus is taken explicitly so the keyboard requests below have a target.
        et_commoditynum.setFocusable(true);
        et_commoditynum.setFocusableInTouchMode(true);
        et_commoditynum.requestFocus();
        // This listener is never removed, so the show request repeats on every layout pass of the
        // view tree while the popup is up, including the pass caused by the keyboard resizing the
        // window.
        et_commoditynum.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //弹出键盘
                final InputMethodManager imm = ((InputMethodManager) mActivity.getSystemService(
                        Context.INPUT_METHOD_SERVICE));
                imm.showSoftInput(et_commoditynum, 0);
            }
        });
        AppKeyBoardMgr.showKeybord(et_commoditynum);
    }

    /**
     * 点击事件
     */
    private void clickListener() {
        // The caller receives the tapped view, the parsed quantity and unitState before the popup
        // closes. For example, text "3." becomes 3.0 and an empty field becomes 0.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String commodityNums = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(commodityNums)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(commodityNums);
                }
                salesplatformWindowBack.getData(v, commodityNum, unitState);
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
                dismiss();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The increment is done by DoubleUtil on the text rather than by float arithmetic,
                // and an empty field starts at 1. The cursor is then moved to the end.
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
                // Only values above 1 are decremented. Any value at or below 1, or an empty field,
                // becomes "0", so "0.8" turns into 0 rather than -0.2.
                if (et_commoditynum.getText().toString().length() > 0) {
                    if (Float.parseFloat(et_commoditynum.getText().toString()) > 1) {
                        et_commoditynum.setText(DoubleUtil.subtract(et_commoditynum.getText().toString(), "1"));
                    } else {
                        et_commoditynum.setText("0");
                    }
                } else {
                    et_commoditynum.setText("0");
                }
                et_commoditynum.setSelection(et_commoditynum.getText().toString().length());

            }
        });
        // Tapping a unit label changes only unitState and the colours; the quantity text is left
        // as entered.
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

        //获取键盘输入确认事件
        et_commoditynum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action is handled here. The method returns false, so the editor's
                // default handling still runs, and other actions pass through untouched.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String commodityNums = et_commoditynum.getText().toString().trim();
                    if (TextUtils.isEmpty(commodityNums)) {
                        commodityNum = Float.parseFloat("0");
                    } else {
                        commodityNum = Float.parseFloat(commodityNums);
                    }
                    salesplatformWindowBack.getData(v, commodityNum, unitState);
                    AppKeyBoardMgr.hideKeybord(et_commoditynum);
                    dismiss();
                }
                return false;
            }
        });

        // Submits only when StringUtils.isTruePrice accepts the text; otherwise it toasts and
        // keeps the popup open. Here dismiss runs before the callback, the reverse of the ok and
        // done paths.
        tv_gift.setOnClickListener(v -> {
            String nums = et_commoditynum.getText().toString();

            if (StringUtils.isTruePrice(nums)) {
                String commodityNums = et_commoditynum.getText().toString().trim();
                if (TextUtils.isEmpty(commodityNums)) {
                    commodityNum = Float.parseFloat("0");
                } else {
                    commodityNum = Float.parseFloat(commodityNums);
                }
                dismiss();
                salesplatformWindowBack.getData(v, commodityNum, unitState);
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
            } else {
                NToast.shortToast(mContext, "必须先输入购买数量");
            }
        });
    }

    /**
     * 窗口设置
     */
    private void setWindow() {
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击窗口外部可关闭
        setOutsideTouchable(true);
        //  透明背景
        ColorDrawable dw = new ColorDrawable(0xffffff);
        // Needing the input method and resizing on soft input make the window shrink to fit when
        // the keyboard opens instead of being covered by it.
        this.setInputMethodMode(ChangeProductNumWindow.INPUT_METHOD_NEEDED); //需要输入法

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //软键盘弹出时调整窗口大小

        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.AnimBottom); // 设置动画

        // The dim is applied at construction, not when the popup is shown, and only the dismiss
        // listener below undoes it.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
        setOnDismissListener(new OnDismissListener() {
            // 设置popWindow弹出窗体消失时底层变亮
            @Override
            public void onDismiss() {
                params = mActivity.getWindow().getAttributes();
                params.alpha = 1f;
                mActivity.getWindow().setAttributes(params);
                // Hiding the keyboard here also covers closes that bypass the submit paths, such
                // as a tap outside the popup.
                AppKeyBoardMgr.hideKeybord(et_commoditynum);
            }
        });
    }

}
