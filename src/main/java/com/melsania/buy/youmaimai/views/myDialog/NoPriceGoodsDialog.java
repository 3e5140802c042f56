/*
 * A price-entry dialog: it shows a goods name, prefills an editable amount with a unit label, and
 * on confirm passes the trimmed text and the current unit type to an OnDialogClick listener. The
 * constructor only stores values. onCreate inflates and binds the views, sizes the window in init,
 * then fills the views, so every constructor value must be ready before the dialog is created.
 * show() waits 100 ms and then calls showInput to focus the amount field and raise the keyboard.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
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

public class NoPriceGoodsDialog extends Dialog {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_edit)
    EditText content_edit;
    @BindView(R.id.unit_tv)
    TextView unit_tv;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    private OnDialogClick onDialogClick;
    @BindView(R.id.goods_name_tv)
    TextView goods_name_tv;

    private Context context;
    private int canChangeUnit = 0;
    private int curUnitType;  // 0：小单位   1：大单位
    private String goodsTitleText, contentText;
    private String bigUnitName, smallUnitName;
    /**
     * Any value other than 0 gives the edit title and shows hint_tv. 0 gives the first-time title
     * and hides the hint.
     */
    private int isChange = 0;

    //是否可以修改单位 0：不可修改  1：可修改

    public NoPriceGoodsDialog(Context context, String goodsTitleText, String contentText, int curUnitType, String bigUnitName, String smallUnitName,int isChange) {
        // contentText is measured in onCreate to place the cursor, so it must not be null.
        super(context, R.style.CustomDialog);
        this.context = context;
        this.goodsTitleText = goodsTitleText;
        this.contentText = contentText;
        this.curUnitType = curUnitType;
        this.bigUnitName = bigUnitName;
        this.smallUnitName = smallUnitName;
        this.isChange = isChange;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_price_goods);
        ButterKnife.bind(this);
        init();
        //0 是尚未设置售价， 1是修改进来的
        if (0==this.isChange){
            title_tv.setText("尚未给客户设置卖价");
            hint_tv.setVisibility( View.GONE);
        }else{
            title_tv.setText("修改客户售价");
            hint_tv.setVisibility( View.VISIBLE);
        }

        goods_name_tv.setText(goodsTitleText);
        content_edit.setText(contentText);
        // Puts the cursor after the prefilled text. For example, "12.5" leaves it at index 4, so
        // typing appends to the amount.
        content_edit.setSelection(contentText.length());
        setUnitInfo();

    }

    /**
     * Labels the amount with smallUnitName when curUnitType is 0 and with bigUnitName for any
     * other value, then picks the label colour from canChangeUnit.
     */
    private void setUnitInfo() {
        canChangeUnit = 0;
        if (curUnitType == 0) {
            unit_tv.setText(smallUnitName);
        } else {
            unit_tv.setText(bigUnitName);
        }
        if (canChangeUnit == 1) {
            unit_tv.setTextColor(ContextCompat.getColor(context, R.color.blue_348EF2));
        } else {
            unit_tv.setTextColor(ContextCompat.getColor(context, R.color.black_00));
        }
    }

    private void init() {
        Window window = getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.NullAnimationDialog);
        // 设置位置
        window.setGravity(Gravity.CENTER);
        // Clears the decor view's default padding so the MATCH_PARENT width below reaches the
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 全屏
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.iv_clear, R.id.unit_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                this.dismiss();
                break;
            case R.id.right_tv:
                // Trimmed, so input made only of spaces counts as empty and shows the toast
                // instead of calling the listener.
                String money = content_edit.getText().toString().trim();
                if (money.isEmpty()) {
                    Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog stays open. The listener gets the raw text, unparsed, and must be
                    // registered through setOnDialogClick before this tap.
                    onDialogClick.clickRight(money, this.curUnitType);
                }
                break;
            case R.id.iv_clear:
                content_edit.setText("");
                break;
            case R.id.unit_tv:
                if (canChangeUnit == 1) {
                    if (curUnitType == 0) {
                        curUnitType = 1;
                    } else {
                        curUnitType = 0;
                    }
                    setUnitInfo();
                }
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    //点击事件的接口
    public interface OnDialogClick {
        /**
         * inputMoney is the trimmed, non-empty field text. type is curUnitType as currently held.
         */
        void clickRight(String inputMoney, int type);
    }


    @Override
    public void show() {
        super.show();
        /**
         * 设置定时执行代码
         * 可以开启一个定时器，来过段时间后执行run中的代码
         * 比如这里过了100毫秒后执行run方法中的代码
         * 在handler.postDelayed()动作执行以后的时间以后再去执行默认的逻辑
         */
        Handler handler = new Handler();
        // Runs 100 ms after super.show(), so the focus and keyboard request reaches a window that
        // has just been displayed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100);
    }

    /**
     * 在对话框形势情况下
     * 此方法具有保证控件在获得正确的情况下强制获得焦点的效果。
     */
    public void showInput() {
        // Clearing focus first makes the following requestFocus a real focus change, even if the
        // field already had focus.
        content_edit.clearFocus();
        content_edit.setFocusable(true);
        content_edit.setFocusableInTouchMode(true);
        content_edit.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no SHOW_IMPLICIT or SHOW_FORCED option. The IME only
        // answers for a focused view, which is why focus is taken first.
        imm.showSoftInput(content_edit, 0);
    }
}
