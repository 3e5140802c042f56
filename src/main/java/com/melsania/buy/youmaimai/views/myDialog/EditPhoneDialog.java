/*
 * A centred phone-entry dialog with a title and one prefilled text field with a hint; its layout
 * is dialog_edit_phone. Confirm trims the input and refuses it with a toast if blank; otherwise it
 * passes the text to OnDialogClick and leaves the dialog open. Cancel dismisses. show() schedules
 * showInput 100 ms later to focus the field and request the soft keyboard.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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

public class EditPhoneDialog extends Dialog {

    private Context context;

    /**
     * Only stores the inputs; they are applied in onCreate once the views are bound.
     */
    public EditPhoneDialog(Context context,String titleText, String hintText, String contentText) {
        super(context, R.style.CustomDialog);
        this.context=context;
        this.titleText=titleText;
        this.hintText=hintText;
        this.contentText=contentText;
    }

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_edit)
    EditText content_edit;

    private String titleText;
    private String hintText;
    private String contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_phone);
        // Must follow setContentView, since the bound views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        init();
        title_tv.setText(titleText);
        // Unlike the selection step in similar dialogs, the cursor position is left to the
        // EditText default.
        content_edit.setText(contentText);
        content_edit.setHint(hintText);
    }

    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv://取消
                dismiss();
                break;
            case R.id.right_tv://确定
                // Trimming maps " 138 " to "138" and an all-space entry to empty.
                String content=content_edit.getText().toString().trim();
                // An empty entry stops with a toast, and the callback is skipped.
                if(content.isEmpty()){
                    Toast.makeText(context,"请输入内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the trimmed text on without dismissing; set the callback before showing
                // the dialog.
                onDialogClick.clickRight(content);
                break;
        }
    }

    private OnDialogClick onDialogClick;

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void clickRight(String content);
    }

    @Override
    public void show() {
        super.show();
        // The 100 ms post lets the window appear before the keyboard is requested; Handler() needs
        // a looper on the calling thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput(){
        // Clearing focus and then requesting it forces a focus change even when the field already
        // has focus.
        content_edit.clearFocus();//取消焦点
        content_edit.setFocusable(true);
        content_edit.setFocusableInTouchMode(true);
        content_edit.requestFocus();//获得焦点,显示出光标
        InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the input method to show the keyboard for content_edit with no extra flags.
        inputManager.showSoftInput(content_edit, 0);
    }

}
