/*
 * Asks for a goods quantity in a dialog that fills the window. onCreate binds the views, prefills
 * the number field and unit label from the goods bean, then sizes the window. show() opens the
 * soft keyboard on the number field shortly after the dialog appears. The keyboard's Done action
 * and the confirm button parse the text the same way and pass the constructor's count, unit state
 * and bean, plus the typed number, to DialogListener.submit; neither path closes the dialog.
 * Cancel, ll_outside and a touch outside the window dismiss it.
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
import com.melsania.buy.youmaimai.utils.StringUtils;

public class GoodsWeightDialog extends Dialog {

    @BindView(R.id.et_number)
    EditText numberEdit;
    @BindView(R.id.tv_weight)
    TextView unitTv;

    private Context context;
    /**
     * Not shown or edited here; handed back unchanged to submit along with the typed count.
     */
    private double goodsCount;
    private int selectUnitState;
    private BoundGoodBean.DatasBean goodsBean;
    private DialogListener dialogListener;

    public GoodsWeightDialog(Context context, double tempCount, int selectUnitState, BoundGoodBean.DatasBean goodsBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsCount = tempCount;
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
        // The pack number is turned into text and passed through StringUtils.subZeroAndDot before
        // it is shown.
        numberEdit.setText(StringUtils.subZeroAndDot(goodsBean.getPackNum()+""));
        // The label uses getBunit_name and falls back to getSunit_name only when the former is
        // empty.
        if (goodsBean.getBunit_name().isEmpty()){
            unitTv.setText(goodsBean.getSunit_name());
        }else {
            unitTv.setText(goodsBean.getBunit_name());
        }

        numberEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Hiding the keyboard is scheduled 300 ms later, before parsing, so it happens
                    // even when the text is not a number.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppKeyBoardMgr.hideKeybord(numberEdit);
                        }
                    }, 300);
                    String string = numberEdit.getText().toString().trim();

                    // Empty input counts as 0. Text that is not a number submits nothing.
                    double count;
                    try {
                        count = string.isEmpty() ? 0 : Double.parseDouble(string);
                    } catch (NumberFormatException e) {
                        // Returning true still consumes the Done action, so the editor does not
                        // run its default handling.
                        return true;
                    }

                    // dialogListener must be set through setDialogListener before the user can
                    // press Done or confirm. Example: " 2.5 " trims to "2.5" and submits 2.5.
                    dialogListener.submit(goodsCount, selectUnitState, goodsBean, count);
                    return true;
                }
                // Other editor actions are left to their default handling.
                return false;
            }
        });
    }

    private void init() {
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions fill the screen, so the layout, not the window size, decides where the
        // visible panel sits.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }

    @OnClick({R.id.ll_outside, R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_outside:
                this.dismiss();
                break;
            case R.id.btn_cancel:
                this.dismiss();
                break;
            case R.id.btn_confirm:
                String string2 = numberEdit.getText().toString().trim();
                double count2;
                try {
                    // Same parsing as the Done action: empty text submits 0, and text that is not
                    // a number submits nothing.
                    count2 = string2.isEmpty() ? 0 : Double.parseDouble(string2);
                } catch (NumberFormatException e) {
                    break;
                }
                dialogListener.submit(goodsCount, selectUnitState, goodsBean, count2);
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // showInput runs 100 ms after show() returns rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    /**
     * 显示软键盘
     */
    public void showInput() {
        // Clearing focus first and re-enabling focusability makes requestFocus take effect even if
        // the field already had focus, before the keyboard is asked to open for it.
        numberEdit.clearFocus();
        numberEdit.setFocusable(true);
        numberEdit.setFocusableInTouchMode(true);
        numberEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(numberEdit, 0);
    }


    public interface DialogListener {
        void submit(double goodsCount, int selectUnitState, BoundGoodBean.DatasBean goodsBean, double count);
    }
}
