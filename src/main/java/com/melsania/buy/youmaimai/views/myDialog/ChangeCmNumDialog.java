/*
 * Full-screen dialog for changing a goods item's pack count. setData fills the edit box and unit
 * label from the item it was given. The unit button toggles curShowUnit between the small unit (0)
 * and the big unit (1). The submit button passes the trimmed text and that unit index to the
 * DialogListener. onCreate must bind the views before setData and init use them, and show() opens
 * the soft keyboard shortly after the window appears. Submitting does not dismiss the dialog; the
 * listener decides that.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.ConfirmGoodsBean;

/**
 * 修改抄码数量 Dialog
 */
public class ChangeCmNumDialog extends Dialog {
    @BindView(R.id.cm_num_unit)
    TextView cm_num_unit;
    @BindView(R.id.chang_cm_unit)
    ImageView chang_cm_unit;
    @BindView(R.id.cm_num_edit)
    EditText cmNumEdit;
    /**
     * Unit index sent on submit: 0 means the label shows the small unit name and 1 the big unit
     * name. setData resets it to 0.
     */
    private int curShowUnit = 0;

    private Context context;
    /**
     * Receives the submitted text; it must be set through setDialogListener before the user taps
     * submit.
     */
    private DialogListener dialogListener;

    private ConfirmGoodsBean.GoodsBean item;

    public ChangeCmNumDialog(@NonNull Context context, ConfirmGoodsBean.GoodsBean item) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cm_num);
        // Binding must come first because setData writes to the bound views.
        ButterKnife.bind(this);
        setData();
        init();
    }

    private void setData() {
        item.getPack_big_unit();
        item.getPack_small_unit();
        String big_unit_name = item.getPack_big_unit_name();
        String small_unit_name = item.getPack_small_unit_name();
        curShowUnit = 0;
        cm_num_unit.setText(small_unit_name);
        // The toggle button appears only when the item has a big unit name. With an empty name the
        // label stays on the small unit.
        if (!big_unit_name.isEmpty()) {
            chang_cm_unit.setVisibility(View.VISIBLE);
        } else {
            chang_cm_unit.setVisibility(View.GONE);
        }
        // A stored count of "" or "0" leaves the box empty, so the user types a new value instead
        // of deleting a zero. A count such as "3" is shown as "3".
        if (item.getPack_goods_num().isEmpty() || item.getPack_goods_num().equals("0")) {
            cmNumEdit.setText("");
        }else {
            cmNumEdit.setText(item.getPack_goods_num());
        }
        // Places the cursor after any prefilled text.
        cmNumEdit.setSelection(cmNumEdit.getText().length());
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // MATCH_PARENT in both directions makes the dialog window cover the whole screen.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.chang_cm_unit, R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view){
        int id = view.getId();
        switch (id) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv://提交
                String editString = cmNumEdit.getText().toString().trim();
                // Empty or whitespace-only input shows a toast and returns, so the listener never
                // gets an empty string. The text is not parsed here.
                if (editString.isEmpty()) {
                    Toast.makeText(context, "请输入抄码数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialogListener.clickSubmit(editString, curShowUnit);
                break;
            case R.id.chang_cm_unit:
                // Each tap flips the unit: 0 becomes 1 and shows the big unit name, and 1 becomes
                // 0 and shows the small one. The number already typed is not converted.
                if (curShowUnit == 0) {
                    curShowUnit = 1;
                    cm_num_unit.setText(item.getPack_big_unit_name());
                }else {
                    curShowUnit = 0;
                    cm_num_unit.setText(item.getPack_small_unit_name());
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The 100 ms delay lets the dialog window attach and gain focus before the keyboard is
        // requested for the edit box.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showInput();
            }

        }, 100);
    }

    public void showInput() {
        // Clearing focus and re-enabling focusability before requestFocus makes the edit box take
        // focus again. showSoftInput then opens the keyboard for it with no flags.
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
        void clickSubmit(String editString, int curUnit);
    }
}
