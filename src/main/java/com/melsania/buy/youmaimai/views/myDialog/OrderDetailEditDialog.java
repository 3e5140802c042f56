/*
 * Shows a dialog at 90% of the screen width for editing one numeric value, with a title, a text
 * field, a unit label, a clear icon and confirm and cancel texts. The constructors store the
 * initial content and the labels. onCreateView inflates the layout and finds the views.
 * setUiBeforShow wires the listeners, installs a watcher that limits decimals and fills in the
 * texts. show then opens the soft keyboard after a short delay. Confirm passes the entered text to
 * the listener only when it is non-empty and accepted by StringUtils.isCompileNum, and none of
 * these handlers dismiss the dialog.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * 订单明细编辑dialog
 */

public class OrderDetailEditDialog extends BaseDialog<OrderDetailEditDialog> {
    private TextView tv_cancel, tv_ok,tv_unit,tv_title;
    private EditText et_cgcbj;
    private ImageView iv_delete;
    private SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
    private OnClickButtonListener mListener;
    private String ok="确认";
    private String no="取消";
    /**
     * The title also acts as a switch: the value "优惠金额" makes initData set the field to decimal
     * number input.
     */
    private String title="";
    private String unit="";
    /**
     * "2" allows three decimal places, and any other value, including the default empty string,
     * allows two.
     */
    private String ifcm="";
    private Context context;



    /**
     * A null content leaves the builder empty, so the field starts blank.
     */
    public OrderDetailEditDialog(Context context, String content,String ok,String no,String title,String unit) {
        super(context);
        this.context = context;
        LogUtils.d("=====","ymm----------------str------n-------"+content);
        if (content!=null) {
            this.contentBuilder.append(content);
        }
        this.ok=ok;
        this.no=no;
        this.title=title;
        this.unit=unit;
    }

    /**
     * Same as the other constructor, adding ifcm to choose the decimal limit.
     */
    public OrderDetailEditDialog(Context context, String content, String ok, String no, String title, String unit, String ifcm){
        super(context);
        this.context = context;
        LogUtils.d("=====","ymm----------------str------n-------"+content);
        if (content!=null) {
            this.contentBuilder.append(content);
        }
        this.ok=ok;
        this.no=no;
        this.title=title;
        this.unit=unit;
        this.ifcm = ifcm;

    }
    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.9f);
        View inflate = View.inflate(context, R.layout.dialog_orderdetail_edit, null);
        tv_title=(TextView)inflate.findViewById(R.id.tv_title);
        et_cgcbj = (EditText) inflate.findViewById(R.id.et_cgcbj);
        tv_unit=(TextView)inflate.findViewById(R.id.tv_cgcbj_unit);
        iv_delete = (ImageView) inflate.findViewById(R.id.iv_delete);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_ok  = (TextView) inflate.findViewById(R.id.tv_ok);
        initData();
        return inflate;
    }
    public void initData(){
        // Only this exact title changes the input type. Any other title keeps the input type set
        // in the layout.
        if (title.equals("优惠金额")){
            et_cgcbj.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean isCancel) {
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // The buttons and the clear icon get click handlers only when a listener was set before
        // this runs.
        if (mListener != null) {
            tv_cancel.setOnClickListener(view -> mListener.cancel());

            tv_ok.setOnClickListener(view -> {
                // If the field is empty or isCompileNum rejects the text, nothing happens: the
                // listener is not called and the dialog stays open.
                if (!TextUtils.isEmpty(StringUtils.getText(et_cgcbj)) && !"".equals(StringUtils.getText(et_cgcbj))) {
                    if (StringUtils.isCompileNum(StringUtils.getText(et_cgcbj))) {
                        mListener.ok(StringUtils.getText(et_cgcbj));

                    }
                }
            });

            iv_delete.setOnClickListener(view -> et_cgcbj.setText(""));
        }

        et_cgcbj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Truncation example: with ifcm "2", "1.23456" becomes "1.234", because the dot is
                // at index 1 and the text is kept through index 4. Otherwise it becomes "1.23".
                // The setText call runs this watcher again with the shortened text, which then
                // passes unchanged.
                String s = charSequence.toString();
                if (s.contains(".")) {
                    if ("2".equals(ifcm)){
                        if (s.substring(s.indexOf(".") + 1).length() > 3) {
                        et_cgcbj.setText(s.substring(0, s.indexOf(".") + 4));
                        et_cgcbj.setSelection(et_cgcbj.getText().length());
                    }
                    } else {
                        if (s.substring(s.indexOf(".") + 1).length() > 2) {
                        et_cgcbj.setText(s.substring(0, s.indexOf(".") + 3));
                        et_cgcbj.setSelection(et_cgcbj.getText().length());
                    }
                    }

                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5". After each rewrite
                // the cursor moves to the end.
                if (s.startsWith(".")) {
                    et_cgcbj.setText("0" + s);
                    et_cgcbj.setSelection(et_cgcbj.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The watcher is registered before this setText, so the initial value is also held to the
        // decimal limit and given a leading zero if needed.
        et_cgcbj.setText(StringUtils.subZeroAndDot(contentBuilder.toString()));
        et_cgcbj.setSelection(et_cgcbj.length());
        et_cgcbj.setTextColor(context.getResources().getColor(R.color.red_d0021b));
        et_cgcbj.setHint("请输入...");
        tv_unit.setText(unit);
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(title);
    }
    public View getView(int id) {
        return findViewById(id);
    }
    @Override
    public void show() {
        super.show();
        // Runs showInput 100 ms later on the current thread's looper. new Handler() needs a
        // Looper, so show must be called on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                showInput();
            }
        }, 100);
    }

    /**
     * Clears focus, makes the field focusable by touch and requests focus again so the keyboard
     * attaches to et_cgcbj. Flag 0 asks for a plain, non-forced show.
     */
    public void showInput(){
        et_cgcbj.clearFocus();
        et_cgcbj.setFocusable(true);
        et_cgcbj.setFocusableInTouchMode(true);
        et_cgcbj.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(et_cgcbj, 0);
    }

    /**
     * Callback for the two buttons. ok receives the entered text as it is.
     */
    public interface OnClickButtonListener {
        void cancel();
        void ok(String content);
    }

    /** Older form of OnClickButtonListener. */
    public interface IDialogListener extends OnClickButtonListener {
        void clickOK(String msg);

        void clickCancel();

        @Override
        default void ok(String content) {
            clickOK(content);
        }

        @Override
        default void cancel() {
            clickCancel();
        }
    }
}
