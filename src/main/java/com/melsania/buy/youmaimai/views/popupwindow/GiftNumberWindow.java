/*
 * Popup over an Activity where the user sets a gift quantity, picks the small or big unit and
 * writes a note for a GiftNumberBean. The constructor inflates the layout, configures the window
 * and its dismiss handler, looks up the views and wires listeners, and only then fills the views
 * from the bean. setData relies on the listeners already being attached, because it switches units
 * through simulated clicks. Edits stay in the views until dismissal, when the dismiss handler
 * copies the number and note into the bean and hands it to the GiftConfirmListner. Because of
 * this, every dismissal reports the current values, including one caused by an outside touch.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GiftNumberBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.KeyBoardUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.EditText.DecimalEditText;

public class GiftNumberWindow extends PopupWindow {

    /**
     * The host activity: used for inflation, colors, the input-method service and the window whose
     * alpha is dimmed.
     */
    private final Activity mContext;

    EditText et_mark;
    TextView tv_confirm;
    RelativeLayout rl_add, rl_minus;
    TextView tv_small, tv_big;
    TextView tv_name, tv_title;
    private DecimalEditText et_number;
    /**
     * Optional; when it is null, dismissal still writes the values into bean but nothing is
     * notified.
     */
    GiftConfirmListner giftConfirmListner;

    public GiftConfirmListner getGiftConfirmListner() {
        return giftConfirmListner;
    }

    public void setGiftConfirmListner(GiftConfirmListner giftConfirmListner) {
        this.giftConfirmListner = giftConfirmListner;
    }

    /**
     * Attributes of the activity window, re-read in onDismiss before full opacity is restored.
     */
    private WindowManager.LayoutParams params;
    /**
     * Changed in place: the unit buttons set its gift mode at once, and onDismiss writes the
     * number and note.
     */
    GiftNumberBean bean;

    public GiftNumberWindow(Activity context, GiftNumberBean bean) {

        super(context);
        mContext = context;
        //导入布局
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.window_gift_number, null);
        this.setContentView(view);
        this.bean = bean;
        setWindow();
        setLayout(view);//设置布局
        clickListener();
        // setData must come after clickListener, since its performClick calls only change the unit
        // when tv_big's listener is already attached.
        setData();
    }

    private void setLayout(View view) {
        et_number = view.findViewById(R.id.et_number);
        tv_title = view.findViewById(R.id.tv_title);
        tv_name = view.findViewById(R.id.tv_name);
        tv_small = view.findViewById(R.id.tv_small);
        tv_big = view.findViewById(R.id.tv_big);
        rl_minus = view.findViewById(R.id.rl_minus);
        rl_add = view.findViewById(R.id.rl_add);
        et_mark = view.findViewById(R.id.et_mark);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        // Requests the keyboard as soon as the views are found; showAtLocation requests it again
        // once the popup is on screen.
        KeyBoardUtils.showKeyBoard(mContext, et_number);
    }

    private void setData() {
        // With a null bean the views keep their layout defaults.
        if (bean != null) {
            et_number.setText(bean.getGift_number());
            // Unit state 2 or gift mode 1 selects the big unit by clicking tv_big, whose listener
            // also sets gift mode to 1. For example, unit state 2 with gift mode 0 ends with gift
            // mode 1 and the big unit highlighted below.
            if (bean.getUnitState() == 2) {
                tv_big.performClick();
            }
            if (bean.getGift_mode() == 1) {//大单位
                tv_big.performClick();
            }
            tv_name.setText(bean.getName());
            if (!bean.isSale()) {
                tv_title.setText("输入获赠商品");
            }
            et_mark.setText(bean.getGift_desc());
            tv_small.setText(bean.getSmall_unit_name());
            // Without a big unit name the big button is hidden. Otherwise its colors follow the
            // gift mode, which by now reflects any click made above.
            if (TextUtils.isEmpty(bean.getBig_unit_name())) {
                tv_big.setVisibility(View.GONE);
            } else {
                tv_big.setText(bean.getBig_unit_name());
                tv_big.setVisibility(View.VISIBLE);
                if (bean.getGift_mode() == 0) {//小单位
                    tv_small.setBackgroundResource(R.color.orange);
                    tv_big.setBackgroundResource(R.color.black_39000000);
                    tv_small.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    tv_big.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                } else {//大单位
                    tv_small.setBackgroundResource(R.color.black_39000000);
                    tv_big.setBackgroundResource(R.color.orange);
                    tv_small.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                    tv_big.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                }
            }
            // Decimal input is allowed when StringUtils.inputDecimal accepts either unit name;
            // otherwise only digits can be typed.
            if (StringUtils.inputDecimal(bean.getSmall_unit_name()) || StringUtils.inputDecimal(bean.getBig_unit_name())) {
                //有单位可以输入小数点
                et_number.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                et_number.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

        }

    }

    @SuppressLint("ResourceAsColor")
    private void clickListener() {
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm only hides the keyboard and dismisses; the dismiss listener in setWindow
                // saves and reports the values.
                AppKeyBoardMgr.hideKeybord(et_number);
                dismiss();
            }
        });
        rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field becomes 1; otherwise one is added through DoubleUtil's string
                // arithmetic.
                if (et_number.getText().toString().length() > 0) {
                    et_number.setText(DoubleUtil.add(et_number.getText().toString(), "1"));
                } else {
                    et_number.setText("1");
                }
                // Moves the cursor to the end after each programmatic change.
                et_number.setSelection(et_number.getText().toString().length());
            }
        });
        rl_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_number.getText().toString().length() > 0) {
                    // Values above 1 are reduced by one through DoubleUtil. A value of 1 or less,
                    // for example 0.5, becomes 0, so this button never takes the field below zero.
                    if (Float.parseFloat(et_number.getText().toString()) > 1) {
                        et_number.setText(DoubleUtil.subtract(et_number.getText().toString(), "1"));
                    } else {
                        et_number.setText("0");
                    }
                }else {
                    et_number.setText("0");
                }
                et_number.setSelection(et_number.getText().toString().length());
            }
        });
        tv_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gift mode 0 means the small unit; it is written to the bean at once, not on
                // dismiss.
                bean.setGift_mode(0);
                tv_small.setBackgroundResource(R.color.orange);
                tv_small.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tv_big.setBackgroundResource(R.color.black_39000000);
                tv_big.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
            }
        });
        tv_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gift mode 1 means the big unit.
                bean.setGift_mode(1);
                tv_small.setBackgroundResource(R.color.black_39000000);
                tv_small.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                tv_big.setBackgroundResource(R.color.orange);
                tv_big.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }
        });
        et_number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard's done action goes through the confirm button, so it saves and
                // reports like a tap on confirm. Returning false leaves the event to the default
                // handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    tv_confirm.performClick();
                    AppKeyBoardMgr.hideKeybord(et_number);
                    dismiss();
                }
                return false;
            }
        });
    }

    private void setWindow() {
        //设置弹出窗口的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗口可点击
        this.setFocusable(true);
        // Focusable so the fields can take keyboard input. An outside touch dismisses the popup,
        // and that dismissal also reports the values.
        this.setOutsideTouchable(true);
        ColorDrawable colorDrawable = new ColorDrawable(0x00ffffff);
        // Lets the popup work with the soft keyboard, and resizes it when the keyboard appears.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(colorDrawable);
        this.setBackgroundDrawable(new BitmapDrawable());//这句代码的作用是点击返回键，或者PopupWindow以外的部分会收起PopupWindow
        //设置背景变暗
        params = mContext.getWindow().getAttributes();
        // Alpha 0.7 dims the whole activity window behind the popup; onDismiss sets it back to
        // 1.0.
        params.alpha = 0.7f;
        mContext.getWindow().setAttributes(params);
        //设置弹出窗口监听
        this.setOnDismissListener(new OnDismissListener() {
            //PopupWindow消失屏幕变为不透明
            @Override
            public void onDismiss() {
                params = mContext.getWindow().getAttributes();
                params.alpha = 1.0f;
                // The trimmed text is stored unchanged, so an empty field yields an empty gift
                // number.
                String amount = et_number.getText().toString().trim();
                bean.setGift_number(amount);
                bean.setGift_desc(StringUtils.getText(et_mark));
                AppKeyBoardMgr.hideKeybord(et_number);
                if (giftConfirmListner != null) {
                    // The listener receives the same bean instance that was passed to the
                    // constructor, now updated.
                    giftConfirmListner.confim(bean);
                }
                mContext.getWindow().setAttributes(params);
            }
        });
    }

    //显示输入框
    public void showInput() {
        // Clearing focus and then requesting it again makes sure the field holds focus before
        // showSoftInput targets it.
        et_number.clearFocus();
        et_number.setFocusable(true);
        et_number.setFocusableInTouchMode(true);
        et_number.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_number, 0);
    }


    /**
     * Called on each dismissal with the updated bean.
     */
    public interface GiftConfirmListner {
        void confim(GiftNumberBean number);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The 100 ms delay lets the popup finish showing before focus and the keyboard are
        // requested. The Handler posts to the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 100L);
    }
}
