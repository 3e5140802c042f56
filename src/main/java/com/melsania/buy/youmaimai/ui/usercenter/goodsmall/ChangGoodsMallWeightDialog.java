/*
 * A full-screen dialog that lets the user edit a goods item's pack number, shown next to its
 * measure unit, and passes the result to a listener. The caller builds it with a goods count, a
 * unit state and the item bean, registers a DialogListener, then calls show. onCreate binds the
 * views, fills them from the bean and sizes the window. Both the keyboard's Done action and the
 * confirm button parse the text and call submit with the three constructor values plus the number.
 * Neither of these paths dismisses the dialog; only cancel and the outside area do.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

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
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.GoodsMallItemBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;

/**
 * 修改规格弹窗
 */

public class ChangGoodsMallWeightDialog extends Dialog {

    @BindView(R.id.et_number)
    EditText numberEdit;

    @BindView(R.id.tv_weight)
    TextView unitTv;

    private Context context;

    /**
     * goodsCount and selectUnitState are never read here. They are only handed back unchanged
     * through submit.
     */
    private int goodsCount;

    private int selectUnitState;

    private GoodsMallItemBean goodsBean;

    private DialogListener dialogListener;

    public ChangGoodsMallWeightDialog(Context context, int goodsCount, int selectUnitState,GoodsMallItemBean goodsBean) {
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
        // Binding must come after setContentView because the binding searches the window's decor
        // view. setData reads the bound fields, so it has to run after binding.
        ButterKnife.bind(this);
        setData();
        init();
    }

    private void setData(){
        numberEdit.setText(goodsBean.getPackNum() + "");
        unitTv.setText(goodsBean.getMeasure_unit());
        numberEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Hiding the keyboard is posted 300 ms later, while the submit below runs at
                    // once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppKeyBoardMgr.hideKeybord(numberEdit);
                        }
                    }, 300);
                    int numberNum = 0;
                    String weightStr = numberEdit.getText().toString().trim();
                    // Empty input submits 0 instead of being parsed. For example, "  " trims to ""
                    // and gives 0, while " 12 " gives 12.
                    if (!weightStr.isEmpty()){
                        numberNum = Integer.parseInt(weightStr);
                    }
                    // submit is called without a null check, so setDialogListener must be called
                    // before the user can submit.
                    dialogListener.submit(goodsCount, selectUnitState,goodsBean,numberNum);
                    // Returning true consumes the Done action, so the editor does not also apply
                    // its default handling.
                    return true;
                }
                return false;
            }
        });
    }

    private void init() {
        // 点击外部区域是否关闭对话框
        setCanceledOnTouchOutside(true);
        // 获取Dialog的Window
        Window win = getWindow();
        // 设置显示动画
        win.setWindowAnimations(R.style.NullAnimationDialog);
        // 设置里面的空白区域的位置
        win.setGravity(Gravity.CENTER);
        // 获取LayoutParams属性
        WindowManager.LayoutParams lp = win.getAttributes();
        // LayoutParams.MATCH_PARENT表示铺满
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions match the parent, so the dialog window fills the screen instead of
        // wrapping its content.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置LayoutParams属性
        win.setAttributes(lp);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {

        void submit(int goodsCount, int selectUnitState,GoodsMallItemBean goodsBean,int packNum);

    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm, R.id.ll_outside})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            // Uses the same parsing as the Done action, so both paths submit the same values. The
            // dialog stays open afterwards.
            case R.id.btn_confirm:
                int numberNum1 = 0;
                String weightStr1 = numberEdit.getText().toString().trim();
                if (!weightStr1.isEmpty()){
                    numberNum1 = Integer.parseInt(weightStr1);
                }
                dialogListener.submit(goodsCount, selectUnitState,goodsBean,numberNum1);
                break;
            case R.id.ll_outside:
                dismiss();
                break;
        }

    }

    @Override
    public void show() {
        super.show();
        // Focus and the soft keyboard are requested 100 ms after show returns, which gives the
        // window time to appear.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // The field is made focusable in touch mode, then its focus is cleared and requested
        // again. This gives it fresh focus so that showSoftInput has a focused target.
        numberEdit.clearFocus();
        numberEdit.setFocusable(true);
        numberEdit.setFocusableInTouchMode(true);
        numberEdit.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(numberEdit, 0);
    }
}
