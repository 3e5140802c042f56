/*
 * Bottom dialog for entering the starting stock weight of one account item. onCreate sets the
 * layout and binds the views, then stretches the window to full width at the bottom. It fills the
 * edit box and unit label from the item's small unit values. show opens the dialog and, 100 ms
 * later, focuses the edit box and raises the soft keyboard. The left button closes the dialog. The
 * right button passes the trimmed text to the listener only when that text is not empty, and it
 * does not close the dialog itself.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.StoreAccountBean;

//输入库存重量
public class StoreWeightInputDialog extends Dialog {

    @BindView(R.id.input_edit)
    EditText input_edit;
    @BindView(R.id.unit_name_tv)
    TextView unitNameTv;
    private Context context;
    /**
     * Supplies the unit label and the starting value; it is read only once, in initData.
     */
    private StoreAccountBean.ListBean item;
    /**
     * Must be set before the right button is tapped, because onViewClick calls it directly.
     */
    private StoreWeightInputDialog.IDialogListener listener;

    public StoreWeightInputDialog(@NonNull Context context,StoreAccountBean.ListBean item) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.item=item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_store_weight);
        // Binding must come after setContentView so the views exist, and before initData, which
        // writes to them.
        ButterKnife.bind(this);
        setDialog();
        initData();
    }

    private void initData() {
        unitNameTv.setText(item.getSmall_unit_name());
        input_edit.setText(item.getSmall_goods_num());
        // Places the cursor after the prefilled text, so typing adds to the end; for "12.5" the
        // cursor goes to index 4.
        input_edit.setSelection(input_edit.getText().length());
    }

    //设置 Dialog
    private void setDialog() {
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            //设置对话框底部显示
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                this.dismiss();
                break;
            case R.id.right_tv:
                String input = input_edit.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows the toast instead of reaching the listener.
                if (input.isEmpty()) {
                    Toast.makeText(this.context, "请设置期初重量", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog stays open here; the listener decides whether to dismiss it.
                listener.clickRight(input);
                break;
        }
    }

    public void setListener(StoreWeightInputDialog.IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {
        void clickRight(String input);
    }

    @Override
    public void show() {
        super.show();
        //延迟显示键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100L);
    }

    public void showInput() {
        // Clearing focus and then requesting it again makes the edit box gain focus fresh, even if
        // it already had it, before the keyboard is shown.
        input_edit.clearFocus();
        input_edit.setFocusable(true);
        input_edit.setFocusableInTouchMode(true);
        input_edit.requestFocus();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input_edit, 0);
    }
}
