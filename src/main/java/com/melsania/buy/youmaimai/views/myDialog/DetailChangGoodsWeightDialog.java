/*
 * Lets the user type a new whole number for a goods line and passes it back through
 * DialogListener.submit, together with the count, unit state and goods object given to the
 * constructor. onCreate binds the views, fills the field with the goods' pack number and unit, and
 * makes the window fill the screen. show then opens the soft keyboard on the field. Submitting
 * happens from either the keyboard's done action or the confirm button, and both parse the field
 * the same way. The dialog closes itself only on ll_outside or btn_cancel, so after a submit the
 * listener decides whether to dismiss it.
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
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;

/**
 * 商品明细页修改数量弹窗
 */
public class DetailChangGoodsWeightDialog extends Dialog {
    @BindView(R.id.et_number)
    EditText numberEdit;
    @BindView(R.id.tv_weight)
    TextView unitTv;

    private Context context;
    private int selectUnitState;
    private BaseGoodsInfoBean goodsBean;
    /**
     * goodsCount and selectUnitState are not read here; they only travel back unchanged through
     * submit.
     */
    private int goodsCount;
    private DialogListener dialogListener;

    public DetailChangGoodsWeightDialog(Context context, int goodsCount, int selectUnitState, BaseGoodsInfoBean goodsBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsCount = goodsCount;
        this.selectUnitState = selectUnitState;
        this.goodsBean = goodsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_weight);
        ButterKnife.bind(this);
        setData();
        init();
    }


    private void setData() {
        // Appending "" turns the pack number into text for the field.
        numberEdit.setText(goodsBean.getPackNum() + "");
        unitTv.setText(goodsBean.getMeasure_unit());

        numberEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard is hidden 300 ms later, while submit below runs at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppKeyBoardMgr.hideKeybord(numberEdit);
                        }
                    }, 300);

                    // Example: "  12 " trims to "12" and submits 12; blank text submits 0.
                    int number = 0;
                    String numString = numberEdit.getText().toString().trim();
                    if (!numString.isEmpty()) {
                        number = Integer.parseInt(numString);
                    }
                    // dialogListener must be set before this runs. The dialog stays open here.
                    dialogListener.submit(goodsCount, selectUnitState, goodsBean, number);
                    return true;
                }
                return false;
            }
        });
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both sizes fill the screen, so the window covers the whole display.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }


    @OnClick({R.id.ll_outside, R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Closes without submitting.
            case R.id.ll_outside:
                // Tapping ll_outside closes the dialog without submitting.
                dismiss();
                break;
            // btn_cancel also closes without submitting.
            case R.id.btn_cancel:
                dismiss();
                break;
            // Parses the same way as the done action and also leaves the dialog open.
            case R.id.btn_confirm:
                int number2 = 0;
                String numString2 = numberEdit.getText().toString().trim();
                if (!numString2.isEmpty()) {
                    number2 = Integer.parseInt(numString2);
                }
                dialogListener.submit(goodsCount, selectUnitState, goodsBean, number2);
                break;
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void submit(int goodsCount, int selectUnitState, BaseGoodsInfoBean goodsBean, int pack);
    }


    @Override
    public void show() {
        super.show();
        // showInput runs 100 ms after super.show(), when the window has already been shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Clearing the focus first makes the requestFocus below take effect even if the field
        // already had focus.
        numberEdit.clearFocus();
        numberEdit.setFocusable(true);
        numberEdit.setFocusableInTouchMode(true);
        numberEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with no extra show conditions.
        inputManager.showSoftInput(numberEdit, 0);
    }
}
