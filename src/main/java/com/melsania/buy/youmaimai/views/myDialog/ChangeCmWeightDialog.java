/*
 * Full-screen dialog for editing a weight. The constructor stores a unit label, a starting value
 * and a title, and setData shows them once the views are bound. The starting value goes through
 * StringUtils.subZeroAndDot before it is displayed. Cancel dismisses the dialog. Submit passes the
 * trimmed text to the DialogListener and leaves dismissal to the listener. The soft keyboard opens
 * shortly after show().
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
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
import com.melsania.buy.youmaimai.utils.StringUtils;

/**
 * 修改重量 Dialog
 */
public class ChangeCmWeightDialog extends Dialog {
    @BindView(R.id.cm_num_unit)
    TextView cm_num_unit;
    @BindView(R.id.cm_num_edit)
    EditText cmNumEdit;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private int curShowUnit = 0;

    private Context context;
    /**
     * Must be set through setDialogListener before the user submits.
     */
    private DialogListener dialogListener;

    private String weightUnit;
    private String weightNum;
    private String titleText;

    public ChangeCmWeightDialog(@NonNull Context context, String unit, String num, String titleText) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.weightUnit = unit;
        this.weightNum = num;
        this.titleText = titleText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cm_weight);
        // Binding must come before setData, which writes into the bound views.
        ButterKnife.bind(this);
        setData();
        init();
    }

    private void setData() {
        cm_num_unit.setText(weightUnit);
        cmNumEdit.setText(StringUtils.subZeroAndDot(weightNum));
        // Places the cursor after the formatted starting value.
        cmNumEdit.setSelection(cmNumEdit.getText().length());
        titleTv.setText(titleText);
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view){
        int id = view.getId();
        switch (id) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv://提交
                String editString = cmNumEdit.getText().toString().trim();
                // Empty input is ignored with no toast, unlike the count dialog, so the listener
                // only receives non-empty trimmed text.
                if (editString.isEmpty()) {
                    return;
                }
                dialogListener.clickSubmit(editString);
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The 100 ms delay gives the window time to attach before the edit box requests focus and
        // the keyboard.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showInput();
            }

        }, 100);
    }

    public void showInput() {
        // Resets focus and focusability so requestFocus takes effect again; showSoftInput is
        // called with no flags.
        cmNumEdit.clearFocus();
        cmNumEdit.setFocusable(true);
        cmNumEdit.setFocusableInTouchMode(true);
        cmNumEdit.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager)context. getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(cmNumEdit, 0);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void clickSubmit(String editString);
    }
}
