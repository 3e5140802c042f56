/*
 * Edits one quantity or price value, with a unit label that can switch between a small and a big
 * unit. The constructor stores the texts and unit names. onCreate binds the views, sizes the
 * window, fills in title, content and hint, and calls setUnitInfo. The confirm button passes the
 * trimmed text and the current unit type to OnDialogClick. ifcm equal to "2" selects the pack unit
 * names and any other value the plain ones. The keyboard opens 100 ms after show, and confirming
 * does not dismiss.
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

/**
 * 销售单--编辑商品数量或者价格
 */
public class SaleGoodsEditDialog extends Dialog {
    private Context context;
    private OnDialogClick onDialogClick;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_edit)
    EditText content_edit;
    @BindView(R.id.unit_tv)
    TextView unit_tv;
    /**
     * contentText, ifcm and the big unit name chosen by ifcm are dereferenced without checks, so
     * they must not be null.
     */
    private String titleText, hintText, contentText, bigUnitName, smallUnitName, packBigUnitName, packSmallUnitName, ifcm;
    /**
     * canChangeUnit is recomputed on every setUnitInfo call: it is 1 only when the active big unit
     * name is non-empty.
     */
    private int curUnitType, canChangeUnit = 0;//0小单位，1大单位

    public SaleGoodsEditDialog(Context context, String titleText, String hintText, String contentText, int curUnitType,
                               String bigUnitName, String smallUnitName, String packBigUnitName, String packSmallUnitName, String ifcm) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.hintText = hintText;
        this.contentText = contentText;
        this.curUnitType = curUnitType;
        this.bigUnitName = bigUnitName;
        this.smallUnitName = smallUnitName;
        this.packBigUnitName = packBigUnitName;
        this.packSmallUnitName = packSmallUnitName;
        this.ifcm = ifcm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_goods);
        ButterKnife.bind(this);
        init();

        title_tv.setText(titleText);
        content_edit.setText(contentText);
        content_edit.setHint(hintText);
        // Puts the cursor after the existing text; for contentText "12" the selection is index 2,
        // so typing appends.
        content_edit.setSelection(contentText.length());

        setUnitInfo();

    }

    /**
     * For example, ifcm "1", curUnitType 1 and bigUnitName "box" show "box" in blue and allow
     * toggling. If bigUnitName is "", the label is empty and toggling is disabled. Any curUnitType
     * other than 0 is treated as the big unit.
     */
    private void setUnitInfo() {
        if (ifcm.equals("2")) {
            if (!packBigUnitName.isEmpty()) {
                canChangeUnit = 1;
            } else {
                canChangeUnit = 0;
            }
            if (curUnitType == 0) {
                unit_tv.setText(packSmallUnitName);
            } else {
                unit_tv.setText(packBigUnitName);
            }
        } else {
            if (!bigUnitName.isEmpty()) {
                canChangeUnit = 1;
            } else {
                canChangeUnit = 0;
            }
            if (curUnitType == 0) {
                unit_tv.setText(smallUnitName);
            } else {
                unit_tv.setText(bigUnitName);
            }
        }
        // Blue marks a unit the user can tap to switch; black marks a fixed unit.
        if (canChangeUnit == 1) {
            unit_tv.setTextColor(ContextCompat.getColor(context, R.color.blue_348EF2));
        } else {
            unit_tv.setTextColor(ContextCompat.getColor(context, R.color.black_00));
        }
    }

    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        View decorView = window.getDecorView();
        // Removing the decor padding lets width MATCH_PARENT reach the screen edges. Height
        // WRAP_CONTENT fits the content.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.iv_clear, R.id.unit_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                String content = content_edit.getText().toString().trim();
                String unit = unit_tv.getText().toString().trim();
                // The check runs on the trimmed text, so input of only spaces is refused with a
                // toast and the dialog stays open.
                if (content.isEmpty()) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the unit type as it is after any toggles, which can differ from the value
                // given to the constructor; the dialog stays open.
                onDialogClick.clickRight(content, curUnitType);
                break;
            case R.id.iv_clear:
                content_edit.setText("");
                break;
            case R.id.unit_tv:
                // Flips between 0 and 1, with any nonzero value becoming 0, and then calls
                // setUnitInfo to refresh the label and its color.
                if (canChangeUnit == 1) {
                    if (curUnitType == 0) {
                        curUnitType = 1;
                    } else {
                        curUnitType = 0;
                    }
                    setUnitInfo();
                }
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void clickRight(String content, int curUnitType);
    }

    @Override
    public void show() {
        // Delays showInput by 100 ms after the window appears so focus and the keyboard request
        // land on a shown dialog.
        super.show();
        //弹出软键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        //首先要获取焦点
        content_edit.clearFocus();
        content_edit.setFocusable(true);
        content_edit.setFocusableInTouchMode(true);
        content_edit.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        //显示软键盘
        inputMethodManager.showSoftInput(content_edit, 0);
    }
}
