/*
 * Collects a free-text remark in a full-window dialog. It hands the trimmed text to a
 * DialogListener when the user presses the keyboard's done action or taps the submit button.
 * onCreate sets the layout, binds the EditText and click targets, installs the editor action
 * handler and then sizes the window. show opens the soft keyboard shortly after the dialog
 * appears. Neither submit path dismisses the dialog, and both call the listener directly, so
 * setDialogListener must come before any submit.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;

public class RejectionOrderDialog extends Dialog {
    /**
     * Needed to get the InputMethodManager in showInput.
     */
    private Context context;
    @BindView(R.id.mark_edit)
    EditText markEdit;
    private DialogListener dialogListener;

    public RejectionOrderDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rejection_order);
        ButterKnife.bind(this);
        setData();
        init();
    }

    private void setData() {
        markEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_DONE is handled and consumed with true; other actions return
                // false so the editor's default handling applies.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        //关闭软键盘
                        new Handler().postDelayed(new Runnable(){
                            public void run() {
                                AppKeyBoardMgr.hideKeybord(markEdit);
                            }

                        }, 300);
                        String markText = markEdit.getText().toString().trim();
                        dialogListener.submit(markText);
                        return true;
                }
                return false;
            }
        });
    }

    private void init() {
        // With the window set to MATCH_PARENT below, outside taps are actually handled by the
        // ll_outside click in onViewClick.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT for both sides, so ll_outside can fill the window and taps on it dismiss.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void show() {
        // The 100 ms delay lets the dialog's window come up before showInput requests focus and
        // the soft keyboard.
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
        markEdit.clearFocus();
        markEdit.setFocusable(true);
        markEdit.setFocusableInTouchMode(true);
        markEdit.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        //显示软键盘
        inputMethodManager.showSoftInput(markEdit, 0);
    }

    @OnClick({R.id.cancel_btn, R.id.submit_btn, R.id.ll_outside})
    public void onViewClick(View view) {
        // Submit trims the text and does not dismiss: for example, "  late " is passed as "late",
        // and a remark of only spaces is still submitted as "".
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.submit_btn:
                String markText = markEdit.getText().toString().trim();
                dialogListener.submit(markText);
                break;
            case R.id.ll_outside:
                dismiss();
                break;
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void submit(String markText);
    }

}
