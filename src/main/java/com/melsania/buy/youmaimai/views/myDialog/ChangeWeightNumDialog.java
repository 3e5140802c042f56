/*
 * A dialog that edits two values, a weight and a count, each shown with its unit label. The
 * constructor stores the initial strings. onCreate binds the views, then setData() fills the edits
 * and units, and init() centres a full-width window. show() focuses the weight edit and raises the
 * keyboard after a short delay. The confirm button requires both edits to be non-empty and passes
 * their trimmed text to the DialogListener set through setDialogListener, while the cancel button
 * dismisses the dialog.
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
import com.melsania.buy.youmaimai.utils.StringUtils;

public class ChangeWeightNumDialog extends Dialog {
    private Context context;
    /**
     * Initial values only; they are never updated from the edits.
     */
    private String packNum, packNumUnit, goodsNum, goodsNumUnit;
    private DialogListener dialogListener;

    public ChangeWeightNumDialog(@NonNull Context context, String packNum, String packNumUnit, String goodsNum, String goodsNumUnit) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.packNum = packNum;
        this.packNumUnit = packNumUnit;
        this.goodsNum = goodsNum;
        this.goodsNumUnit = goodsNumUnit;
    }

    @BindView(R.id.pack_num_edit)
    EditText pack_num_edit;

    @BindView(R.id.pack_num_unit_tv)
    TextView pack_num_unit_tv;

    @BindView(R.id.goods_num_edit)
    EditText goods_num_edit;

    @BindView(R.id.goods_num_unit_tv)
    TextView goods_num_unit_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weight_num);
        ButterKnife.bind(this);
        setData();
        init();
    }

    private void setData() {
        // Both numbers go through StringUtils.subZeroAndDot before display.
        pack_num_edit.setText(StringUtils.subZeroAndDot(packNum));
        goods_num_edit.setText(StringUtils.subZeroAndDot(goodsNum));
        // Puts the cursor at the end of the weight text, the field that show() focuses, so typing
        // appends.
        pack_num_edit.setSelection(pack_num_edit.length());
        pack_num_unit_tv.setText(packNumUnit);
        goods_num_unit_tv.setText(goodsNumUnit);
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height wraps the content, unlike the full-screen warning-count dialog, so taps outside
        // the content fall on the window's outside area. setCanceledOnTouchOutside(true) then
        // cancels the dialog.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_cancel) {
            dismiss();
        } else if (i == R.id.btn_confirm) {
            // This local shadows the field of the same name, so the field keeps the constructor
            // value.
            String packNum = pack_num_edit.getText().toString().trim();
            // Weight is checked first. If both edits are empty, only the weight toast appears, and
            // the method returns before the count is read.
            if (packNum.isEmpty()) {
                Toast.makeText(context, "请输入重量", Toast.LENGTH_SHORT).show();
                return;
            }

            String goodsNum = goods_num_edit.getText().toString().trim();
            if (goodsNum.isEmpty()) {
                Toast.makeText(context, "请输入数量", Toast.LENGTH_SHORT).show();
                return;
            }
            // The values are passed as raw trimmed strings with no numeric parsing. A non-numeric
            // entry reaches the listener, and the dialog stays open.
            dialogListener.clickSubmit(packNum, goodsNum);
        }
    }

    @Override
    public void show() {
        super.show();
        // The 100 ms delay lets the window attach before the keyboard is requested. The Handler
        // uses the calling thread's looper, so show() belongs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Clearing focus first makes requestFocus take effect even when the weight edit already
        // held focus.
        pack_num_edit.clearFocus();
        pack_num_edit.setFocusable(true);
        pack_num_edit.setFocusableInTouchMode(true);
        pack_num_edit.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(pack_num_edit, 0);
    }

    /**
     * Called only after both edits are non-empty; the dialog leaves dismissal to the implementer.
     */
    public interface DialogListener {
        /**
         * @param packNum  商品重量
         * @param goodsNum 商品数量
         */
        void clickSubmit(String packNum, String goodsNum);
    }

}
