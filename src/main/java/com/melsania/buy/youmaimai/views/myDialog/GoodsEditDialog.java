/*
 * Shows a one-field edit dialog with a title, a prefilled and hinted text box, and a unit label.
 * Confirm trims both texts and passes them to OnDialogClick unless the content is empty, and the
 * clear button empties the box. With type 1 the unit is blue, and tapping it opens an
 * EditInfoDialog whose result replaces the unit text. show() raises the soft keyboard on the text
 * box shortly after the dialog appears.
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

public class GoodsEditDialog extends Dialog {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_edit)
    EditText content_edit;
    @BindView(R.id.unit_tv)
    TextView unit_tv;

    private Context context;
    private String titleText;
    private String hintText;
    private String contentText;
    private String unitText;
    /**
     * 1 makes the unit label blue and editable by a tap; any other value shows it black, and taps
     * on it do nothing.
     */
    private int type;
    private OnDialogClick onDialogClick;

    /**
     * contentText must not be null, because onCreate places the cursor at its length.
     */
    public GoodsEditDialog(Context context, String titleText, String hintText, String contentText, String unitText, int type) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.hintText = hintText;
        this.contentText = contentText;
        this.unitText = unitText;
        this.type = type;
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
        // Puts the cursor after the prefilled text; for example "12" places it at index 2.
        content_edit.setSelection(contentText.length());
        unit_tv.setText(unitText);
        if (type == 1) {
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
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Width fills the screen while height wraps the content.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.iv_clear, R.id.unit_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                // Only the content must be non-empty after trimming; the unit is passed on even
                // when it is empty.
                String content = content_edit.getText().toString().trim();
                String unit = unit_tv.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog stays open; the listener must be set beforehand and decides whether
                // to dismiss.
                onDialogClick.clickRight(content, unit);
                break;
            case R.id.iv_clear:
                content_edit.setText("");
                break;
            case R.id.unit_tv:
                if (type == 1) {
                    unit = unit_tv.getText().toString().trim();
                    // The current unit text is passed in as the starting value.
                    EditInfoDialog editInfoDialog = new EditInfoDialog(context, "修改单位", "请输入单位", unit);
                    editInfoDialog.show();
                    // The callback closes the sub-dialog and writes the entered text into unit_tv,
                    // which confirm reads later.
                    editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                        @Override
                        public void clickRight(String text) {
                            editInfoDialog.dismiss();
                            unit_tv.setText(text);
                        }
                    });

                }
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick {
        void clickRight(String content, String unit);
    }

    @Override
    public void show() {
        super.show();
        // new Handler() binds to the calling thread's looper, so show must run on a thread that
        // has one, normally the UI thread.
        Handler handler = new Handler();
        // Deferring showInput by 100 ms lets the dialog window appear before the keyboard is
        // requested.
        handler.postDelayed(new Runnable() {
            public void run() {
                showInput();
            }
        }, 100); // delay 100 ms
    }

    public void showInput() {
        // Clearing focus and then requesting it, with both focus modes enabled, makes the box take
        // focus even if it already had it; showSoftInput then opens the keyboard with no flags.
        content_edit.clearFocus();
        content_edit.setFocusable(true);
        content_edit.setFocusableInTouchMode(true);
        content_edit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(content_edit, 0);
    }

}
