/*
 * Full-screen, centered text-entry dialog with a live "current/max" character counter. The
 * constructor stores the initial text, the hint and the maximum length. onCreate binds the views,
 * fills the field, caps its length and attaches a watcher that refreshes the counter, then sizes
 * the window. show() focuses the field and raises the keyboard 100 ms later. The right button
 * hands the trimmed text to OnDialogClick without dismissing; the left button dismisses and then
 * calls the optional DialogLeftClick.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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

public class InputEditDialog extends Dialog {

    private Context context;
    private String inputText;
    private String hintText;
    /**
     * The upper bound is enforced by the length filter and is also shown as the counter's
     * denominator.
     */
    private int maxLength;

    private OnDialogClick onDialogClick;
    private DialogLeftClick dialogLeftClick;
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.length_text)
    TextView length_text;

    public InputEditDialog(Context context, String inputText, String hintText, int maxLength) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.inputText = inputText;
        this.hintText = hintText;
        this.maxLength = maxLength;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_edit);
        // Only taps outside the dialog are blocked from cancelling it; the dialog stays cancelable
        // in other ways.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        edit_text.setText(inputText);
        edit_text.setHint(hintText);
        edit_text.setSelection(edit_text.length());
        // The filter is installed after setText, so an initial text longer than maxLength is shown
        // whole; only later edits are capped.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        edit_text.setFilters(filters);


        // The starting count uses the untrimmed length, e.g. "abc" with maxLength 20 shows "3/20",
        // while the watcher counts trimmed text, so " hi " shows "4/10" at first but "2/10" once
        // the watcher runs.
        length_text.setText(edit_text.getText().length() + "/" + maxLength);
        //添加监听
        edit_text.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is read again and trimmed instead of using s, so leading and trailing
                // spaces don't count.
                String inputStr = edit_text.getText().toString().trim();
                length_text.setText(inputStr.length() + "/" + maxLength);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        init();
    }

    private void init() {
        Window window = getWindow();
        // The null-animation style makes the dialog appear and disappear without a transition.
        window.setWindowAnimations(R.style.NullAnimationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Both dimensions are MATCH_PARENT, so the window covers the whole screen and the layout
        // centres the visible box.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // The dialog is dismissed first, then the optional left callback runs, which may
                // be absent.
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                String inputText = edit_text.getText().toString().trim();
                // setOnDialogClick must be set before confirming. An empty string is passed on
                // unchanged, because this dialog does not check for blank input.
                onDialogClick.clickRight(inputText);
                break;
            default:
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    public interface OnDialogClick {
        void clickRight(String text);
    }

    public interface DialogLeftClick {
        void clickLeft();
    }

    @Override
    public void show() {
        super.show();
        // The same 100 ms post-show delay is used before focusing the field and asking for the
        // keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Focus is cleared and then requested again, which forces a new focus request on the
        // field.
        edit_text.clearFocus();
        edit_text.setFocusable(true);
        edit_text.setFocusableInTouchMode(true);
        edit_text.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit_text, 0); // 显示键盘

    }
}
