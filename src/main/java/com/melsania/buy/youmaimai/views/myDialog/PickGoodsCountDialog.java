/*
 * Shows a full-screen quantity picker for one goods item in a given warehouse: the user types a
 * count or steps it with plus and minus, picks the small or big unit, and the result goes to a
 * DialogListener. onCreate inflates the layout and binds views through Butter Knife, setData fills
 * labels and colours from the goods bean and attaches the input listeners, and init sizes the
 * window. selectUnitState is written by setData and by the unit buttons, and every submit reads
 * it. Submission comes from the keyboard Done action, the submit button or the cm_count_tv button,
 * the last with type 2 and the others with type 1.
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
import com.melsania.buy.youmaimai.utils.StringUtils;

public class PickGoodsCountDialog extends Dialog{

    /**
     * Used for colour lookups, the toast and the input method manager.
     */
    private Context context;
    /**
     * Set through setDialogListener; every submit path calls it without a null check, so it must
     * be set before the user can submit.
     */
    private DialogListener dialogListener;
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
     * Passed back unchanged on each submit; its goods number seeds the count field.
     */
    private BoundGoodBean.DatasBean goodsBean;

    private int selectUnitState;            // 选择状态 1 小单位， 2 大单位
    /**
     * houseId and houseName are never read here, only forwarded to submit.
     */
    private String houseId;

    public PickGoodsCountDialog(@NonNull Context context, BoundGoodBean.DatasBean goodsBean, String houseId, String houseName) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsBean = goodsBean;
        this.houseId = houseId;
        this.houseName = houseName;
    }

    private String houseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views exist only after setContentView, and bind must fill the fields
        // before setData uses them.
        setContentView(R.layout.dialog_goods_count);
        ButterKnife.bind(this);
        setData();
        init();
    }

    private void setData() {
        goodsNameTv.setText(goodsBean.getName());
        // When getIfcm() returns "2" the pack unit names label the buttons and cm_count_tv is
        // shown; any other value uses the plain unit names and hides it. A unit button with an
        // empty name is hidden but still gets the empty text.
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
        // Set before the text watcher below is attached, so this first fill does not trigger the
        // caret move.
        countEdit.setText(StringUtils.subZeroAndDot(goodsBean.getGoodsNum() + ""));

        // Orange with white text marks the selected unit and grey the other, the same pair the
        // unit-button clicks apply.
        if (goodsBean.isSelectSmall()) { //是否是小单位选中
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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Posting defers the caret move until the current change is applied, keeping the
                // caret at the end after typing or after plus and minus replace the text.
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
                // Only Done is consumed; other actions return false so the default editor handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard hide is scheduled before parsing, so it happens even when the
                    // text is not a number and nothing is submitted.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppKeyBoardMgr.hideKeybord(countEdit);
                        }
                    }, 300);
                    String countStr = countEdit.getText().toString().trim();
                    // An empty field counts as 0. Text that is not a number submits nothing.
                    double count;
                    try {
                        count = countStr.isEmpty() ? 0 : Double.parseDouble(countStr);
                    } catch (NumberFormatException e) {
                        return true;
                    }
                    // For "2.5" with the big unit selected this calls submit(2.5, 2, goodsBean, 1,
                    // houseId, houseName).
                    dialogListener.submit(count, selectUnitState, goodsBean, 1, houseId, houseName);
                    return true;
                }
                return false;
            }
        });
    }

    private void init() {
        // With the window at MATCH_PARENT both ways, little or none of the screen lies outside it,
        // so closing on a tap is handled by the ll_outside case in onViewClick.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.ll_outside, R.id.small_unit_tv, R.id.big_unit_tv, R.id.sumbit_btn, R.id.cm_count_tv, R.id.rl_count_jian, R.id.rl_count_jia})
    public void onViewClick(View v) {
        // Shared by the parsing cases; each treats an empty field as 0 and ends with no change
        // when the text is not a number.
        double count;
        String countStr;
        switch (v.getId()) {
            case R.id.ll_outside:
                dismiss();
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
            // Subtracts 1 only when the count is above 0, so 0 stays 0 while 0.5 becomes -0.5. For
            // "3" the result 2.0 becomes the string "2.0" before StringUtils.subZeroAndDot formats
            // it.
            case R.id.rl_count_jian: // -
                countStr = countEdit.getText().toString().trim();
                try {
                    count = countStr.isEmpty() ? 0 : Double.parseDouble(countStr);
                } catch (NumberFormatException e) {
                    break;
                }
                if (count > 0) {
                    count = count - 1;
                }
                countEdit.setText(StringUtils.subZeroAndDot(count + ""));
                // Same deferred caret move as the text watcher, which also fires for this setText.
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
                break;
            case R.id.rl_count_jia: // +
                countStr = countEdit.getText().toString().trim();
                try {
                    count = countStr.isEmpty() ? 0 : Double.parseDouble(countStr);
                } catch (NumberFormatException e) {
                    break;
                }
                // No upper bound is applied; "4" becomes 5.0 before formatting.
                count = count + 1;
                countEdit.setText(StringUtils.subZeroAndDot(count + ""));
                countEdit.post(new Runnable() {
                    @Override
                    public void run() {
                        countEdit.setSelection(countEdit.getText().length());
                    }
                });
                break;
            case R.id.cm_count_tv:
                countStr = countEdit.getText().toString().trim();
                try {
                    count = countStr.isEmpty() ? 0 : Double.parseDouble(countStr);
                } catch (NumberFormatException e) {
                    break;
                }
                // A zero count, typed or empty, shows a toast and submits nothing; return here has
                // the same effect as break.
                if (count == 0) {
                    NToast.longToast(context, "请设置抽码商品数量");
                    return;
                }
                dialogListener.submit(count, selectUnitState, goodsBean, 2, houseId, houseName);
                break;
            case R.id.sumbit_btn:
                countStr = countEdit.getText().toString().trim();
                try {
                    count = countStr.isEmpty() ? 0 : Double.parseDouble(countStr);
                } catch (NumberFormatException e) {
                    break;
                }
                // Unlike cm_count_tv, this submits zero counts too. No submit path dismisses the
                // dialog, so closing after a submit is left to the listener.
                dialogListener.submit(count, selectUnitState, goodsBean, 1, houseId, houseName);
                break;
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void show() {
        super.show();
        // Deferred 100 ms so showInput runs after super.show() has returned and the window is on
        // screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {
        // Clearing and then requesting focus again gives the field fresh focus, so showSoftInput
        // has a focused view to open the keyboard for.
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
     * Receives the count, selectUnitState (1 or 2), the goods bean, the submit type and the
     * warehouse id and name given to the constructor.
     */
    public interface DialogListener {
        void submit(double v, int selectUnitState, BoundGoodBean.DatasBean goodsBean, int type, String houseId, String houseName);
    }
}
