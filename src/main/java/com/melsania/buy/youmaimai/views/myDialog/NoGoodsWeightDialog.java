/*
 * Asks for a whole number for one goods item and passes it to a DialogListener. The goodsCount,
 * selectUnitState and bean given to the constructor are passed along unchanged. The edit box is
 * prefilled from the bean's pack number and labelled with getBunit_name, or with getSunit_name
 * when that is empty. Submitting happens through the keyboard's Done action or the confirm button,
 * while cancel and ll_outside only dismiss. show() schedules the soft keyboard to open on the
 * number field.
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
import com.melsania.buy.youmaimai.ui.order.bean.BoundGoodBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;

/**
 * 描述：商品规格Dialog
 */
public class NoGoodsWeightDialog extends Dialog {

    @BindView(R.id.et_number)
    EditText numberEdit;
    @BindView(R.id.tv_weight)
    TextView unitTv;

    private int goodsCount;

    private int selectUnitState;
    private BoundGoodBean.DatasBean goodsBean;
    private DialogListener dialogListener;

    private Context context;

    public NoGoodsWeightDialog(Context context, int goodsCount, int selectUnitState, BoundGoodBean.DatasBean goodsBean) {
        super(context, R.style.CustomDialog);
        this.context=context;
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

    /**
     * Must run after ButterKnife.bind, since it writes to the bound views.
     */
    private void setData() {
        // Appending an empty string turns the pack number into text; for example, 5 becomes "5".
        numberEdit.setText(goodsBean.getPackNum() + "");
        if (goodsBean.getBunit_name().isEmpty()) {
            unitTv.setText(goodsBean.getSunit_name());
        } else {
            unitTv.setText(goodsBean.getBunit_name());
        }

        numberEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Stays 0 when the trimmed text is empty, so an empty box submits 0.
                int weight = 0;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Hiding the keyboard is delayed 300 ms on this thread's looper, so the submit
                    // below runs before it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppKeyBoardMgr.hideKeybord(numberEdit);
                        }
                    }, 300);
                    // Example: the input " 12 " trims to "12", and 12 is submitted.
                    String weightStr = numberEdit.getText().toString().trim();
                    if (!weightStr.isEmpty()) {
                        weight = Integer.parseInt(weightStr);
                    }
                    dialogListener.submit(goodsCount, selectUnitState, goodsBean, weight);

                    // Returning true consumes Done. Other actions return false, so their default
                    // handling still applies.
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @OnClick({R.id.ll_outside, R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClick(View v) {
        int weight = 0;
        String weightStr;
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Cancel closes the dialog without passing the entered value to the listener.
                dismiss();
                break;
            case R.id.btn_confirm:
                weightStr = numberEdit.getText().toString().trim();
                if (!weightStr.isEmpty()) {
                    weight = Integer.parseInt(weightStr);
                }
                // Like the Done action, this leaves dismissal to the listener, but it does not
                // hide the keyboard.
                dialogListener.submit(goodsCount, selectUnitState, goodsBean, weight);
                break;
            case R.id.ll_outside:
                dismiss();
                break;
        }
    }

    /**
     * totalCount receives the parsed number, or 0 when the field is empty.
     */
    public interface DialogListener {
        /**
         * 提交按钮
         *
         * @param goodsCount     商品个数
         * @param selectUnitState 选中单位状态
         * @param goodsBean     商品信息
         */
        void submit(int goodsCount, int selectUnitState, BoundGoodBean.DatasBean goodsBean, int totalCount);
    }

    @Override
    public void show() {
        super.show();
        // Dialog.show runs onCreate on first display, so numberEdit is already bound when this
        // runs 100 ms later, after the window is attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }


    public void showInput(){
        //显示软键盘
        numberEdit.clearFocus();
        numberEdit.setFocusable(true);
        numberEdit.setFocusableInTouchMode(true);
        numberEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(numberEdit, 0);

    }
}
