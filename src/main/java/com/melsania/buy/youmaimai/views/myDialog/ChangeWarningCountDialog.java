/*
 * A modal dialog for setting a warning count for one WarningListBean.DatasBean item. onCreate
 * inflates the layout, binds views and calls setData(). setData() labels the unit buttons, picks
 * the starting unit and count, and installs the edit's listeners; init() then sizes the window.
 * The user toggles small (1) or big (2) unit, steps the count with minus and plus, and submits
 * through the DONE key, the confirm button or the copy-code button. Each path hands count, unit,
 * item and click type to the DialogListener set by setDialogListener, which must be set before any
 * submit. show() delays opening the keyboard until the window is up.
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
import android.view.ViewGroup;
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
import com.melsania.buy.youmaimai.utils.NToast;

public class ChangeWarningCountDialog extends Dialog {
    private Context context;
    private DialogListener dialogListener;
    /**
     * The item being edited; it is handed back unchanged in every submit call.
     */
    private WarningListBean.DatasBean goodsBean;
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
     * 1 小单位 2 大单位
     */
    private int selectUnitState;

    public ChangeWarningCountDialog(@NonNull Context context, WarningListBean.DatasBean goodsBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsBean = goodsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_count);
        // Binding must precede setData(), which reads every bound view.
        ButterKnife.bind(this);
        setData();
        init();
    }

    private void setData() {
        goodsNameTv.setText(goodsBean.getName());
        // "2" picks the pack unit names and shows the copy-code button; any other value uses the
        // sunit/bunit names and hides it. An empty name hides its button, but its text is still
        // set.
        if (goodsBean.getIfcm().equals("2")) {
            if (goodsBean.getPack_small_unit_name().isEmpty()) {
                smallUnitTv.setVisibility(View.GONE);
            }
            if (goodsBean.getPack_big_unit_name().isEmpty()) {
                bigUnitTv.setVisibility(View.GONE);
            }
            smallUnitTv.setText(goodsBean.getPack_small_unit_name());
            bigUnitTv.setText(goodsBean.getPack_big_unit_name());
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
        // isShowBig decides the initial selection: highlighted blue/white big button and state 2,
        // otherwise the small button and state 1.
        if (goodsBean.isShowBig()) {
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            selectUnitState = 2;
            // The prefilled count comes from getPack_goods_num when ifcm is "2" and from
            // getRealGoodsNum otherwise. This holds in both unit branches and whatever the
            // recommend number holds.
            if (goodsBean.getIfcm().equals("2")) {
                countEdit.setText("" + goodsBean.getPack_goods_num());
            } else {
                if (!goodsBean.getGoods_recommend_num().isEmpty() && !goodsBean.getGoods_recommend_num().equals("0")) {
                    countEdit.setText("" + goodsBean.getRealGoodsNum());
                } else {
                    countEdit.setText("" + goodsBean.getRealGoodsNum());
                }
            }
        } else {
            bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
            bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
            smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
            selectUnitState = 1;
            if (goodsBean.getIfcm().equals("2")) {
                countEdit.setText("" + goodsBean.getPack_goods_num());
            } else {
                countEdit.setText("" + goodsBean.getRealGoodsNum());
            }

        }
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posting defers the move until the current text change has finished, so the
                // cursor lands after the last digit even when the text was replaced wholesale.
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        countEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the DONE action is handled. Returning true consumes it, and any other
                // action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard is hidden 300 ms later. The submit below runs at once, so the
                    // listener sees the count before the keyboard closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppKeyBoardMgr.hideKeybord(countEdit);
                        }
                    }, 300);
                    String countStr = countEdit.getText().toString().trim();
                    // Empty text counts as 0. Otherwise the trimmed text goes straight to
                    // Integer.parseInt.
                    int aCount = !countStr.isEmpty() ? Integer.parseInt(countStr) : 0;
                    dialogListener.submit(aCount, selectUnitState, goodsBean, 1);
                    return true;
                }
                return false;
            }
        });
    }

    private void init() {
        // The window is stretched to fill the screen both ways, so the ll_outside view is what
        // receives taps around the content and dismisses the dialog.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * One handler serves all seven clickable views; the binding class routes each of their clicks
     * here.
     */
    @OnClick({R.id.small_unit_tv, R.id.big_unit_tv, R.id.rl_count_jian, R.id.rl_count_jia, R.id.sumbit_btn, R.id.cm_count_tv, R.id.ll_outside})
    public void onViewClick(View view) {
        int count;
        switch (view.getId()) {
            // The unit buttons only swap highlight colours and selectUnitState; the count in the
            // edit is left as it is.
            case R.id.small_unit_tv:
                bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
                smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
                selectUnitState = 1;
                break;
            case R.id.big_unit_tv:
                bigUnitTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                bigUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_348EF2));
                smallUnitTv.setTextColor(ContextCompat.getColor(context, R.color.gray_9B9B9B));
                smallUnitTv.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_f2f2f2));
                selectUnitState = 2;
                break;
            // Minus treats empty text as 0 and never goes below 0. For example, "5" becomes 4,
            // while "0" or "" becomes 0.
            case R.id.rl_count_jian:
                count = 0;
                String countStr4 = countEdit.getText().toString().trim();
                if (!countStr4.isEmpty()) {
                    count = Integer.parseInt(countStr4);
                }
                if (count > 0) {
                    count = count - 1;
                }
                countEdit.setText("" + count);
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
                break;
            // Plus has no upper bound. An empty edit becomes 1 and "9" becomes 10.
            case R.id.rl_count_jia:
                count = 0;
                String countStr2 = countEdit.getText().toString().trim();
                if (!countStr2.isEmpty()) {
                    count = Integer.parseInt(countStr2);
                }
                countEdit.setText("" + (count + 1));
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
                break;
            // Confirm submits with click type 1, as the DONE key does, and the dialog stays open;
            // closing it is left to the listener.
            case R.id.sumbit_btn://确认
                String countStr = countEdit.getText().toString().trim();
                int aCount = !countStr.isEmpty() ? Integer.parseInt(countStr) : 0;
                dialogListener.submit(aCount, selectUnitState, goodsBean, 1);
                break;
            case R.id.cm_count_tv://抄码商品
                String countStr3 = countEdit.getText().toString().trim();
                int bCount = !countStr3.isEmpty() ? Integer.parseInt(countStr3) : 0;
                // A copy-code submit needs a non-zero count. Zero or empty shows a toast instead
                // of calling the listener, and a valid count submits with click type 2.
                if (bCount == 0) {
                    NToast.longToast(context, "请设置抄码商品数量");
                } else {
                    dialogListener.submit(bCount, selectUnitState, goodsBean, 2);
                }

                break;
            case R.id.ll_outside:
                dismiss();
                break;
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void show() {
        super.show();
        // The 100 ms delay lets the window finish showing before focus is requested. Asking for
        // the keyboard earlier may have no effect. new Handler() binds to the calling thread's
        // looper, so show() must run on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Clearing focus before requesting it makes the edit take focus afresh even if it already
        // had it; the keyboard is then requested for it.
        countEdit.clearFocus();
        countEdit.setFocusable(true);
        countEdit.setFocusableInTouchMode(true);
        countEdit.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(countEdit, 0);
    }

    @Override
    public void hide() {
        super.hide();
    }


    /**
     * The dialog never calls dismiss after submit, so the implementer decides whether to close it.
     */
    public interface DialogListener {
        /**
         * @param count         商品数量
         * @param unitState     1小单位2大单位
         * @param goodsBean     商品信息
         * @param clickCodeType 1 点击确定，2 点击码商品
         */
        void submit(int count, int unitState, WarningListBean.DatasBean goodsBean, int clickCodeType);
    }


}
