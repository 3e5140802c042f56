/*
 * Edits a goods item's standard price in a centred dialog that can switch between a small and a
 * big unit. onCreate binds the views, sizes the window and fills the price field for the current
 * unit through setUnitInfo, and show then raises the soft keyboard after a short delay. Tapping
 * the unit label flips curUnitType and refills the field. The confirm button passes the trimmed
 * text and the unit type to the OnDialogClick callback without closing the dialog.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.StringUtils;

public class SetStandardPriceDialog extends Dialog {

    private Context context;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_edit)
    EditText content_edit;
    @BindView(R.id.unit_tv)
    TextView unit_tv;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;
    private OnDialogClick onDialogClick;
    private String smallPrice;
    private String bigPrice;
    private String bigUnitName;
    private String smallUnitName;
    /**
     * 0 selects the small unit and smallPrice; any other value selects the big unit and bigPrice.
     */
    private int curUnitType = 0;
    /**
     * 1 when both unit names are non-empty and the unit label may toggle, otherwise 0.
     */
    private int canChangeUnit = 0;
    private String goodsTitleText;

    /**
     * Every string argument is dereferenced in setUnitInfo, so none may be null, and a non-empty
     * price must parse as a double.
     */
    public SetStandardPriceDialog(Context context, String goodsTitleText, String smallPrice,
                                  String bigPrice, int curUnitType,
                                  String bigUnitName, String smallUnitName) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsTitleText = goodsTitleText;
        this.smallPrice = smallPrice;
        this.bigPrice = bigPrice;
        this.curUnitType = curUnitType;
        this.bigUnitName = bigUnitName;
        this.smallUnitName = smallUnitName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_standard_price);
        ButterKnife.bind(this);
        init();
        title_tv.setText("商品标准价");
        goods_name_tv.setText(goodsTitleText);
        setUnitInfo();
    }

    /**
     * The toggle flag is recomputed on each call. An empty price, or one that parses to zero such
     * as "0" or "0.00", leaves the field blank; any other price goes through
     * StringUtils.subZeroAndDot first. Switching units replaces whatever the user typed with the
     * stored price of the new unit.
     */
    private void setUnitInfo(){
        canChangeUnit = 0;
        if (!bigUnitName.isEmpty() && !smallUnitName.isEmpty()){
            canChangeUnit = 1;
        } else {
            canChangeUnit = 0;
        }
        if (curUnitType == 0){
            if (smallPrice.isEmpty()){
                content_edit.setText("");
            } else {
                if (Double.parseDouble(smallPrice) == 0.0){
                    content_edit.setText("");
                } else {
                    content_edit.setText(StringUtils.subZeroAndDot(smallPrice));
                }
            }
            unit_tv.setText(smallUnitName);
        } else {
            if (bigPrice.isEmpty()){
                content_edit.setText("");
            } else {
                if (Double.parseDouble(bigPrice) == 0.0){
                    content_edit.setText("");
                } else {
                    content_edit.setText(StringUtils.subZeroAndDot(bigPrice));
                }
            }
            unit_tv.setText(bigUnitName);
        }
        // Moves the cursor after the filled-in text so typing continues from the end.
        content_edit.setSelection(content_edit.getText().length());
        // The label is blue only when a tap can change the unit, and black otherwise.
        if (canChangeUnit == 1){
            unit_tv.setTextColor(ContextCompat.getColor(context, R.color.blue_348EF2));
        } else {
            unit_tv.setTextColor(ContextCompat.getColor(context, R.color.black_00));
        }

    }


    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        // Waits 100 ms after showing so the window is up before focus and the soft keyboard are
        // requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Focus is cleared first so that requestFocus starts from an unfocused field.
        content_edit.clearFocus();
        content_edit.setFocusable(true);
        content_edit.setFocusableInTouchMode(true);
        content_edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(content_edit, 0);
    }


    @OnClick({R.id.left_tv, R.id.right_tv, R.id.iv_clear, R.id.unit_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                content_edit.setText("");
                break;
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.unit_tv:

                // The tap does nothing when fewer than two unit names are known. Otherwise it
                // flips between 0 and 1 and reloads the price and the label.
                if (canChangeUnit == 1){
                    if (curUnitType == 0){
                        curUnitType = 1;
                    } else {
                        curUnitType = 0;
                    }
                    setUnitInfo();
                }
                break;
            case R.id.right_tv:
                // Input that is empty or only whitespace just shows a toast. Non-empty input goes
                // to the callback, which must already be set because it is called without a null
                // check.
                String text = content_edit.getText().toString().trim();
                if(text.isEmpty()){
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                }else {
                    onDialogClick.clickRight(text, curUnitType);
                }
                break;

        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        /**
         * The first argument carries the entered price for whichever unit curUnitType selects, not
         * only the small-unit price.
         */
        void clickRight(String smallPrice, int curUnitType);
    }
}
