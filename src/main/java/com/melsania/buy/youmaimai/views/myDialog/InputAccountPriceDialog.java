/*
 * Bottom-anchored, full-width dialog for entering an opening amount. The constructor stores the
 * initial text. onCreate binds the views, sizes the window and fills the field with the caret at
 * its end. show() waits 100 ms, then focuses the field and raises the soft keyboard. The right
 * button passes the trimmed, non-empty text to the listener given to setListener, and the dialog
 * stays open afterwards. The left button only dismisses.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

/**
 * 期初金额弹窗
 */
public class InputAccountPriceDialog extends Dialog {
    private Context context;
    private String editText;
    @BindView(R.id.input_edit)
    EditText input_edit;

    private IDialogListener listener;

    /**
     * content is shown in the field with the caret after it. A null content shows an empty field.
     */
    public InputAccountPriceDialog(@NonNull Context context, String content) {
        super(context, R.style.CustomDialog);
        this.context = context;
        editText = content == null ? "" : content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_account_price);
        // Binding must happen before setDialog and the setText call below, because input_edit
        // stays null until the views are bound.
        ButterKnife.bind(this);
        setDialog();
        input_edit.setText(editText);
        // The caret goes after the stored text, so an initial "12.50" puts it at index 5, past the
        // last digit.
        input_edit.setSelection(editText.length());
    }

    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);

            window.getDecorView().setPadding(0, 0, 0, 0);
            // The window spans the full screen width, and with the decor padding zeroed the
            // content reaches both edges; the height wraps the layout.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                // Trimming makes input made only of spaces count as empty, which shows the toast.
                // The listener gets the trimmed value, so " 30 " arrives as "30".
                String content = input_edit.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(context, "请设置期初金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // setListener must have been called before the right button is tapped. The dialog
                // is not dismissed here, so the caller decides when it closes.
                listener.clickRight(content);
                break;
        }
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {
        void clickRight(String stock);
    }


    @Override
    public void show() {
        super.show();
        // Focus and keyboard are requested 100 ms after the dialog is shown, not inside show
        // itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Focus is cleared before it is requested again, so the field gets a fresh focus request
        // even if it already had focus.
        input_edit.clearFocus();
        input_edit.setFocusable(true);
        input_edit.setFocusableInTouchMode(true);
        input_edit.requestFocus();
        // A flags value of 0 asks the input method to show with no extra options.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input_edit, 0); // 显示键盘

    }
}
