/*
 * A centred dialog with a title and one text field, prefilled and with a hint. Confirm trims the
 * input. Empty input shows a toast; otherwise the trimmed text goes to OnDialogClick and the
 * dialog stays open. The clear icon empties the field. show() schedules showInput 100 ms later to
 * focus the field and ask for the soft keyboard.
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

public class EditInfoDialog extends Dialog {

    private Context context;

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_edit)
    EditText content_edit;

    private String titleText;
    private String hintText;
    private String contentText;

    public EditInfoDialog(Context context, String titleText, String hintText, String contentText) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.hintText = hintText;
        this.contentText = contentText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_info);
        ButterKnife.bind(this);
        // init only changes window attributes; the views are already usable after the bind above.
        init();
        title_tv.setText(titleText);
        content_edit.setText(contentText);
        content_edit.setHint(hintText);
        // Places the cursor after the prefilled text, so "abc" selects index 3; contentText must
        // be non-null here.
        content_edit.setSelection(contentText.length());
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

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.iv_clear})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv://取消
                dismiss();
                break;
            case R.id.right_tv://确定
                // Surrounding whitespace is dropped, so "  Tom " becomes "Tom" and "   " becomes
                // empty.
                String content = content_edit.getText().toString().trim();
                // Blank input is refused with a toast, and no callback fires.
                if (content.isEmpty()) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The callback receives the trimmed text, and the dialog remains open.
                onDialogClick.clickRight(content);
                break;
            case R.id.iv_clear:
                // Empties the field without notifying anyone.
                content_edit.setText("");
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
        // Handler() binds to the calling thread's looper, so show must run on a looper thread. The
        // 100 ms delay gives the shown window time to appear before the keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Focus is cleared and then requested again, so a focus change happens even if the field
        // already had focus.
        content_edit.clearFocus();//取消焦点
        content_edit.setFocusable(true);
        content_edit.setFocusableInTouchMode(true);
        content_edit.requestFocus();//获得焦点,显示出光标
        // Uses the Context passed to the constructor to get the input method service.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(content_edit, 0);
    }

}
