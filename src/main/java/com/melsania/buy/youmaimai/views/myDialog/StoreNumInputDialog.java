/*
 * Shows a bottom dialog for entering a stock quantity for one account item, with a toggle between
 * a small and a big unit. onCreate binds the views, sizes the window, takes the item's starting
 * unit and fills the field in that unit. The toggle converts the current text using the item's
 * change number. The confirm button passes the raw text and the unit code to the listener. Items
 * whose ifcm is "2" read the pack_ unit names, count and change number, and all others read the
 * plain ones. show also opens the soft keyboard on a short delay.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.StoreAccountBean;
import com.melsania.buy.youmaimai.utils.MathUtils;

public class StoreNumInputDialog extends Dialog {


    @BindView(R.id.input_edit)
    EditText input_edit;

    @BindView(R.id.unit_name_tv)
    TextView unitNameTv;
    @BindView(R.id.chang_cm_unit)
    ImageView chang_cm_unit;

    private Context context;
    /**
     * Supplies the unit names, the stored small-unit count and the change number; initData and
     * setData both read it.
     */
    private StoreAccountBean.ListBean item;

    /**
     * 0小单位1大单位
     */
    private int curShowUnit = 0;


    /**
     * Must be set through setListener before confirming, since there is no default.
     */
    private IDialogListener listener;

    /**
     * Small-unit text before the last switch to the big unit, and the big-unit text it became.
     */
    private String lastSmallNum;
    private String lastBigNum;

    public StoreNumInputDialog(@NonNull Context context, StoreAccountBean.ListBean item) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.item = item;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_input_store_num);
        ButterKnife.bind(this);
        setDialog();
        // Must come after binding and before initData, which branches on curShowUnit.
        curShowUnit = item.getShowUnit();
        initData();
    }

    private void initData() {
        // getIfcm must be non-null here, since equals is called on it.
        if (item.getIfcm().equals("2")) {
            if (curShowUnit == 0) {
                unitNameTv.setText(item.getPack_small_unit_name());
                input_edit.setText(item.getPack_small_goods_num());
            } else {
                unitNameTv.setText(item.getPack_big_unit_name());
                if (item.getPack_small_goods_num().isEmpty()) {
                    input_edit.setText("");
                } else {
                    // The stored count is in small units, so the big-unit view divides by the
                    // change number to two places. For example, 25 small units with a change
                    // number of 10 become 2.5 before DFF1 formats it.
                    double num = MathUtils.div1(Double.parseDouble(item.getPack_small_goods_num()), Double.parseDouble(item.getPack_change_num()), 2);
                    input_edit.setText(MathUtils.DFF1(num));
                }

            }

            // The toggle is hidden when there is no big unit name, because there would be nothing
            // to switch to.
            if (item.getPack_big_unit_name().isEmpty()) {
                chang_cm_unit.setVisibility(View.GONE);
            } else {
                chang_cm_unit.setVisibility(View.VISIBLE);
            }

        } else {
            if (curShowUnit == 0) {
                unitNameTv.setText(item.getSmall_unit_name());
                input_edit.setText(item.getSmall_goods_num());
            } else {
                unitNameTv.setText(item.getBig_unit_name());
                if (item.getSmall_goods_num().isEmpty()) {
                    input_edit.setText("");
                } else {
                    double num = MathUtils.div1(Double.parseDouble(item.getSmall_goods_num()), Double.parseDouble(item.getChange_num()), 2);
                    input_edit.setText(MathUtils.DFF1(num));
                }

            }

            if (item.getBig_unit_name().isEmpty()) {
                chang_cm_unit.setVisibility(View.GONE);
            } else {
                chang_cm_unit.setVisibility(View.VISIBLE);
            }
        }
        // Puts the cursor after the prefilled text.
        input_edit.setSelection(input_edit.getText().length());
    }

    private void setDialog() {
        Window window = getWindow();

        if (window != null) {


            window.getDecorView().setPadding(0, 0, 0, 0);

            window.setGravity(Gravity.BOTTOM);

            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(lp);

        }
    }


    @OnClick({R.id.left_tv, R.id.right_tv, R.id.chang_cm_unit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                String num = input_edit.getText().toString().trim();
                // Empty input is refused with a toast. Any other text is passed on unparsed, so
                // the listener gets the number in whichever unit is showing, together with
                // curShowUnit.
                if (num.isEmpty()) {
                    Toast.makeText(context, "请设置期初库存", Toast.LENGTH_SHORT).show();
                } else {

                    listener.clickRight(num, curShowUnit);
                }
                break;
            case R.id.chang_cm_unit:
                // Flips the unit first, because setData converts the field's text into the unit
                // curShowUnit now holds.
                if (curShowUnit == 0) {
                    curShowUnit = 1;
                    setData();
                } else {
                    curShowUnit = 0;
                    setData();
                }
                break;
        }
    }

    /**
     * Converts the field's current text into the unit now selected. Going to the big unit divides
     * by the change number and remembers the small text it came from and the big text shown. Going
     * back to the small unit restores that remembered text if the field still shows the same big
     * text. With a change number of 3, a small value of 10 shows as 3.33; multiplying back would
     * give 9.99, so the remembered 10 is restored instead.
     */
    private void setData() {
        String num = input_edit.getText().toString().trim();
        if (item.getIfcm().equals("2")) {
            if (curShowUnit == 0) {
                unitNameTv.setText(item.getPack_small_unit_name());
                if (!num.isEmpty()) {
                    double f = MathUtils.mul(Double.parseDouble(num), Double.parseDouble(item.getPack_change_num()));
                    // If the big value was edited, num no longer equals lastBigNum, so the
                    // computed product is shown.
                    input_edit.setText(num.equals(lastBigNum) ? lastSmallNum : MathUtils.DFF1(f));
                }
            } else {
                unitNameTv.setText(item.getPack_big_unit_name());
                if (!num.isEmpty()) {
                    double f = MathUtils.div1(Double.parseDouble(num), Double.parseDouble(item.getPack_change_num()), 2);
                    input_edit.setText(MathUtils.DFF1(f));
                    // lastBigNum is read back from the field after formatting, so the later
                    // equality test compares exactly the text the user sees.
                    lastSmallNum = num;
                    lastBigNum = input_edit.getText().toString().trim();
                }
            }

        } else {
            if (curShowUnit == 0) {
                unitNameTv.setText(item.getSmall_unit_name());
                if (!num.isEmpty()) {
                    // Same round-trip rule as the pack branch, using the plain change number.
                    double f = MathUtils.mul(Double.parseDouble(num), Double.parseDouble(item.getChange_num()));
                    input_edit.setText(num.equals(lastBigNum) ? lastSmallNum : MathUtils.DFF1(f));
                }
            } else {
                unitNameTv.setText(item.getBig_unit_name());
                if (!num.isEmpty()) {
                    double f = MathUtils.div1(Double.parseDouble(num), Double.parseDouble(item.getChange_num()), 2);
                    input_edit.setText(MathUtils.DFF1(f));
                    lastSmallNum = num;
                    lastBigNum = input_edit.getText().toString().trim();
                }
            }

            if (item.getBig_unit_name().isEmpty()) {
                chang_cm_unit.setVisibility(View.GONE);
            } else {
                chang_cm_unit.setVisibility(View.VISIBLE);
            }
        }
        // Keeps the cursor at the end after the text is replaced.
        input_edit.setSelection(input_edit.getText().length());
    }

    public interface IDialogListener {
        void clickRight(String num, int unit);
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        //设置弹出键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    public void showInput() {

        // Clearing focus and then requesting it again makes the field take fresh focus, so
        // showSoftInput has a focused target.
        input_edit.clearFocus();
        input_edit.setFocusable(true);
        input_edit.setFocusableInTouchMode(true);
        input_edit.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input_edit, 0);

    }
}
