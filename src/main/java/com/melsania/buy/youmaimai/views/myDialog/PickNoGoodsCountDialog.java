/*
 * Shows a full-screen dialog for setting the count of one goods item. It fills in the item's name
 * and two unit labels, preloads the item's current count, and lets the user type the count or step
 * it up and down. The user can also switch between the small and big unit. The chosen unit is kept
 * in selectUnitState (1 small, 2 big) and is sent, with the parsed count, to the DialogListener as
 * type 1 for a plain submit or type 2 for the cm-count button. setDialogListener must be called
 * before any submit path runs, because every submit path calls the listener without a null check.
 * show() opens the soft keyboard on the count field shortly after the dialog appears.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.melsania.buy.youmaimai.utils.NToast;

public class PickNoGoodsCountDialog extends Dialog {


    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.small_unit_tv)
    TextView smallUnitTv;
    @BindView(R.id.big_unit_tv)
    TextView bigUnitTv;
    @BindView(R.id.count_edit)
    EditText countEdit;
    @BindView(R.id.cm_count_tv)
    TextView cmCountTv;

    /**
     * Item being edited. Its name, unit names, ifcm flag, goodsNum and isSelectSmall set the
     * starting state, and the same reference is passed back in every submit.
     */
    private BoundGoodBean.DatasBean goodsBean;
    /**
     * 1 when the small unit is selected and 2 when the big unit is. setData sets it first, then
     * the unit buttons change it, and it is passed as unitState on submit.
     */
    private int selectUnitState;

    private DialogListener dialogListener;
    private Context context;

    /**
     * Keeps the context for color lookups and the input method service. No views are touched here,
     * because they are bound only in onCreate.
     */
    public PickNoGoodsCountDialog(@NonNull Context context, BoundGoodBean.DatasBean goodsBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsBean = goodsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_count);
        // Binding must run before setData, which writes to the bound views. init then sizes the
        // window.
        ButterKnife.bind(this);
        setData();
        init();
    }


    /**
     * Copies the item into the views and installs the count field listeners. When getIfcm() is
     * "2", the pack unit names are used and the cm-count button is shown. Otherwise the plain unit
     * names are used and that button is hidden. An empty unit name hides its label, but the
     * label's text is still set.
     */
    private void setData() {
        goodsNameTv.setText(goodsBean.getName());
        // equals is called on the value returned by getIfcm(), so that value must be non-null
        // here.
        if (goodsBean.getIfcm().equals("2")) {
            if (goodsBean.getPack_sunit_name().isEmpty()) {
                smallUnitTv.setVisibility(View.GONE);
            }
            if (goodsBean.getPack_bunit_name().isEmpty()) {
                bigUnitTv.setVisibility(View.GONE);
            }
            smallUnitTv.setText(goodsBean.getPack_sunit_name());
            bigUnitTv.setText(goodsBean.getPack_bunit_name());
            cmCountTv.setVisibility(View.VISIBLE);
        } else {
            if (goodsBean.getSunit_name().isEmpty()) {
                smallUnitTv.setVisibility(View.GONE);
            }
            if (goodsBean.getBunit_name().isEmpty()) {
                bigUnitTv.setVisibility(View.GONE);
            }
            smallUnitTv.setText(goodsBean.getSunit_name());
            bigUnitTv.setText(goodsBean.getBunit_name());
            cmCountTv.setVisibility(View.GONE);
        }
        // Preloads the field with the item's stored goodsNum, turned into text by joining it to an
        // empty string; for example, 3 becomes "3".
        countEdit.setText("" + goodsBean.getGoodsNum());

        // Highlights the unit the item has marked as selected. The selected label gets white text
        // on orange and the other gets gray on light gray, the same colors the unit click handlers
        // apply.
        if (goodsBean.isSelectSmall()) {
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_ff6600));
            selectUnitState = 1;
        } else {
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_ff6600));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            selectUnitState = 2;
        }


        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The caret move is posted so it runs after the text change has been applied,
                // which keeps the caret at the end of the new text; after "12" it sits at index 2.
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //软键盘回车确定
        countEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Done action is handled. Returning false for any other action leaves it
                // to the default handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard is hidden 300 ms later through a new Handler, which needs the
                    // calling thread to have a Looper; the UI thread has one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppKeyBoardMgr.hideKeybord(countEdit);
                        }
                    },300);
                    // Empty text counts as 0. Pressing Done on the keyboard submits as type 1, the
                    // same as the submit button.
                    int number = 0;
                    String countStr = countEdit.getText().toString().trim();
                    if (!countStr.isEmpty()) {
                        number = Integer.parseInt(countStr);
                    }
                    dialogListener.submit(number, selectUnitState, goodsBean, 1);

                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Lets a touch outside dismiss the dialog, turns off window animations, and stretches the
     * window to the full screen width and height.
     */
    private void init() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }


    /**
     * Handles each clickable view by its id. ll_outside dismisses the dialog. The minus and plus
     * buttons parse the field, treating empty as 0, and write the changed count back. The unit
     * labels switch selectUnitState. cm_count_tv and sumbit_btn pass the count to the listener.
     */
    @OnClick({R.id.ll_outside, R.id.rl_count_jian, R.id.small_unit_tv, R.id.big_unit_tv, R.id.rl_count_jia,
            R.id.cm_count_tv,R.id.sumbit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_outside:
                dismiss();
                break;
            // Minus stops at zero: 0 stays 0 and 5 becomes 4. The caret is then moved to the end,
            // as in the text watcher.
            case R.id.rl_count_jian:
                String countStr = countEdit.getText().toString().trim();
                int count = 0;
                if (!countStr.isEmpty()) {
                    count = Integer.parseInt(countStr);
                }
                if (count > 0) {
                    count--;
                }
                countEdit.setText("" + count);
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
                break;
            case R.id.small_unit_tv:
                bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
                smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_ff6600));
                selectUnitState = 1;
                break;
            case R.id.big_unit_tv:
                bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_ff6600));
                smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
                selectUnitState = 2;
                break;
            // Plus has no upper limit here: an empty field becomes 1 and 7 becomes 8.
            case R.id.rl_count_jia:
                String countStr2 = countEdit.getText().toString().trim();
                int count2 = 0;
                if (!countStr2.isEmpty()) {
                    count2 = Integer.parseInt(countStr2);
                }
                ++count2;
                countEdit.setText("" + count2);
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
                break;
            // The cm-count path refuses a count of 0 with a long toast and returns without calling
            // the listener. Any other count is submitted as type 2.
            case R.id.cm_count_tv: {
                String countStr3 = countEdit.getText().toString().trim();
                int count3 = 0;
                if (!countStr3.isEmpty()) {
                    count3 = Integer.parseInt(countStr3);
                }
                if (count3 == 0) {
                    NToast.longToast(context, "请设置抄码商品数量");
                    return;
                }
                dialogListener.submit(count3, selectUnitState, goodsBean,2);
                break;
            }
            // The plain submit sends the count even when it is 0, as type 1. No submit path
            // dismisses the dialog, so closing it is left to the listener.
            case R.id.sumbit_btn:{
                String countStr4 = countEdit.getText().toString().trim();
                int count4 = 0;
                if (!countStr4.isEmpty()) {
                    count4 = Integer.parseInt(countStr4);
                }
                dialogListener.submit(count4, selectUnitState, goodsBean,1);
                break;
            }
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }


    /**
     * After super.show(), showInput is posted 100 ms later so the keyboard request runs once the
     * window is on screen.
     */
    @Override
    public void show() {
        super.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        },100);
    }

    /**
     * Clears focus, makes the count field focusable in both touch and non-touch mode, requests
     * focus on it, then asks the input method manager to show the keyboard for it.
     */
    public void showInput() {
        countEdit.clearFocus();
        countEdit.setFocusable(true);
        countEdit.setFocusableInTouchMode(true);
        countEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(countEdit, 0);
    }


    @Override
    public void hide() {
        super.hide();
    }

    /**
     * type is 1 from the submit button and the keyboard Done action, and 2 from the cm-count
     * button. unitState is 1 for small and 2 for big.
     */
    public interface DialogListener {
        void submit(int count, int unitState, BoundGoodBean.DatasBean goodsBean, int type);
    }
}
