/*
 * A full-screen dialog lets the user edit a warehouse warning item's recommended number, showing
 * the item's unit name next to the field, and reports the result as an int. It uses the same
 * layout as the goods weight dialog. onCreate binds the views, then setData fills them and init
 * sizes the window, while show focuses the field and opens the keyboard shortly afterwards.
 * Pressing Done or the confirm button calls DialogListener.submit with the parsed number and the
 * constructor arguments unchanged, so a listener must be set before either is used.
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
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;

public class ChangWarningWeightDialog extends Dialog {

    @BindView(R.id.et_number)
    EditText numberEdit;
    @BindView(R.id.tv_weight)
    TextView unitTv;
    private Context context;
    /**
     * These two ints are not used inside the dialog and are passed back through submit as
     * received.
     */
    private int goodsCount, selectUnitState;
    private WarningListBean.DatasBean goodsBean;
    private DialogListener dialogListener;

    /**
     * goodsBean must be non-null, since setData reads its recommended number and unit name in
     * onCreate.
     */
    public ChangWarningWeightDialog(Context context, int goodsCount, int selectUnitState, WarningListBean.DatasBean goodsBean) {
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
        // ButterKnife.bind finds views in the window, so it must come after setContentView.
        ButterKnife.bind(this);
        setData();
        init();
    }

    private void setData() {
        // Appending "" converts the number to text; a recommended number of 20 displays as "20".
        numberEdit.setText(goodsBean.getGoods_recommend_num() + "");
        unitTv.setText(goodsBean.getSunit_name());
        numberEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    // Hiding the keyboard is delayed by 300 ms, but reading and submitting the
                    // value happen immediately.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppKeyBoardMgr.hideKeybord(numberEdit);
                        }
                    }, 300);

                    // A blank field yields 0; any other trimmed text is parsed with
                    // Integer.parseInt, so "7" gives 7.
                    String temp = numberEdit.getText().toString().trim();
                    int weightNumber = 0;
                    if (!temp.isEmpty()) {
                        weightNumber = Integer.parseInt(temp);
                    }

                    dialogListener.submit(goodsCount, selectUnitState, goodsBean, weightNumber);
                    // Returning true marks Done as handled; other actions fall through with false.
                    return true;
                }
                return false;
            }
        });
    }

    private void init() {
        setCanceledOnTouchOutside(true); // touch outside can cancel
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.NullAnimationDialog);
        dialogWindow.setGravity(Gravity.CENTER);// set the place of dialog in window
        // MATCH_PARENT for width and height stretches the window over the whole screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Tapping ll_outside or cancel just dismisses; confirm submits without dismissing.
     */
    @OnClick({R.id.ll_outside, R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_outside:
                dismiss();
                break;
            case R.id.btn_cancel: {
                dismiss();
                break;
            }
            case R.id.btn_confirm: {
                String temp = numberEdit.getText().toString().trim();
                int weightNumber = 0;
                if (!temp.isEmpty()) {
                    weightNumber = Integer.parseInt(temp);
                }

                dialogListener.submit(goodsCount, selectUnitState, goodsBean, weightNumber);
                break;
            }
        }
    }

    public interface DialogListener {
        void submit(int goodsCount, int selectUnitState, WarningListBean.DatasBean goodsBean, int weightNumber);
    }

    @Override
    public void show() {
        super.show();
        // The Handler uses the current thread's looper, so show belongs on the UI thread; waiting
        // 100 ms gives the window time to show before the keyboard is requested.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {

        // Focus is cleared and requested again with both focusable flags on, so the field holds
        // focus when showSoftInput opens the keyboard for it.
        numberEdit.clearFocus();
        numberEdit.setFocusable(true);
        numberEdit.setFocusableInTouchMode(true);
        numberEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(numberEdit, 0);
    }
}
