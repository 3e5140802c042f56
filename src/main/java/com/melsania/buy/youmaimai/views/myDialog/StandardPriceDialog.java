/*
 * Price entry dialog showing an editable price prefilled from contentText, the current unit name
 * and a minimum price highlighted in red, and reporting the chosen price and unit type through
 * OnDialogClick. onCreate binds the views before any field is touched, and show() opens the soft
 * keyboard on the input shortly after the window appears. Confirming with an empty field reports
 * the threshold price, a price below the threshold only reveals the hint, and any other value is
 * reported as typed.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class StandardPriceDialog extends Dialog {
    private Context context;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_edit)
    EditText content_edit;
    @BindView(R.id.unit_tv)
    TextView unit_tv;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.threshold_price_tv)
    TextView threshold_price_tv;


    private OnDialogClick onDialogClick;
    private String contentText;
    private int curUnitType = 0;//当前单位类型 0小单位，1大单位
    private String smallUnitName;//小单位名称
    private String bigUnitName;//大单位名称
    private String thresholdPrice;//门槛价

    /**
     * thresholdPrice has to parse as a number because confirmation compares it with
     * Double.parseDouble, and contentText must be non-null because its length places the cursor.
     */
    public StandardPriceDialog(Context context, String contentText, int curUnitType, String bigUnitName, String smallUnitName, String thresholdPrice) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.contentText = contentText;
        this.curUnitType = curUnitType;
        this.bigUnitName = bigUnitName;
        this.smallUnitName = smallUnitName;
        this.thresholdPrice = thresholdPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_standard_price_goods);
        ButterKnife.bind(this);
        init();

        content_edit.setText(contentText);
        content_edit.setSelection(contentText.length());

        setUnitInfo();

        //设置门槛价
        String str = "参与活动的门槛价: " + thresholdPrice + "元/箱";
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#E00000"));
        // The span starts two characters past the colon, skipping the colon and the space; e.g.
        // thresholdPrice "12.5" colours just the four characters 12.5 and leaves the 元/箱 suffix
        // plain.
        int index = str.indexOf(":") + 2;
        builder.setSpan(redSpan, index, index + thresholdPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        threshold_price_tv.setText(builder);
    }

    private void setUnitInfo() {
        // Any value other than 0 shows the big unit name.
        if (curUnitType == 0) {
            unit_tv.setText(smallUnitName);
        } else {
            unit_tv.setText(bigUnitName);
        }
    }

    private void init() {
        // Centres the window at full width and content height, with no padding and the null
        // animation style.
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.NullAnimationDialog);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.iv_clear})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                content_edit.setText("");
                break;
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                String importPrice = content_edit.getText().toString().trim();
                // Example: with threshold "10", input "9.5" gives 0.5 > 0 and only shows the hint,
                // while "10" gives 0 and is reported. The dialog is not dismissed here, so the
                // callback decides whether to close it, and a listener has to be set before the
                // user confirms.
                if (importPrice.isEmpty()) onDialogClick.clickRight(thresholdPrice, curUnitType);
                else if (Double.parseDouble(thresholdPrice) - Double.parseDouble(importPrice) > 0)
                    hint_tv.setVisibility(View.VISIBLE);
                else
                    onDialogClick.clickRight(importPrice, curUnitType);
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void clickRight(String price, int curUnit);
    }

    @Override
    public void show() {
        super.show();
        // The keyboard request waits 100 ms on the calling thread's looper so it comes after the
        // window is shown and can take focus.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Focus is cleared and requested again so the edit field holds focus before the keyboard
        // is asked for.
        content_edit.clearFocus();
        content_edit.setFocusable(true);
        content_edit.setFocusableInTouchMode(true);
        content_edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(content_edit, 0);
    }
}
