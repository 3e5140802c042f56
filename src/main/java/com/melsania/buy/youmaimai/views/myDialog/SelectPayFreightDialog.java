/*
 * Shows a confirm dialog with a title, a hint, two check boxes that work as a pick-one-of-two
 * choice, and cancel and confirm buttons. The constructors only store texts and settings.
 * onCreateView inflates the layout, caches its views and sets which box starts checked from
 * order_type and checked. setUiBeforShow, which BaseDialog runs before showing, then attaches the
 * click handlers. The caller reads the choice back through getRemember and getRemember2, and any
 * dismissing after ok or cancel is left to the listener.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.StoreListBean;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectPayFreightDialog extends BaseDialog<SelectPayFreightDialog> {
    private CheckBox cb_one;
    private CheckBox cb_two;
    private ImageView iv_close;
    private TextView tv_title;
    private TextView tv_hint;
    private TextView tv_cancel;
    private TextView tv_ok;
    private SpannableStringBuilder hintText = new SpannableStringBuilder();
    private String ok = "确认";
    private String no = "取消";
    private String titletext = "提示";
    private String checked = "";
    private String siteid = "";
    private String orderid = "";

    List<StoreListBean.Datas> list = new ArrayList<>();
    private OnClickButtonListener mListener;
    private int order_type;
    private Context context;

    /**
     * Full constructor: order_type and checked decide which box starts checked. The shorter
     * constructors leave order_type at 0 and checked empty, so neither box is touched and both
     * keep the layout's state.
     */
    public SelectPayFreightDialog(Context context, int order_type,String hint, String ok, String no,String titletext,String checked) {
        super(context);
        this.context = context;
        this.order_type = order_type;
        hintText.append(hint);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.checked = checked;
    }

    public SelectPayFreightDialog(Context context, String hint) {
        super(context);
        this.context = context;
        hintText.append(hint);
    }

    public SelectPayFreightDialog(Context context, String hint, String ok, String no) {
        super(context);
        this.context = context;
        hintText.append(hint);
        this.ok = ok;
        this.no = no;
    }

    public void setListener(OnClickButtonListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView() {
        // The dialog width is 85% of the screen width, applied by BaseDialog.
        widthScale(0.85f);
        View inflate = View.inflate(context, R.layout.dialog_select_pay_freight, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        iv_close = inflate.findViewById(R.id.iv_close);
        tv_hint = inflate.findViewById(R.id.tv_hint);
        cb_one = inflate.findViewById(R.id.cb_one);
        cb_two = inflate.findViewById(R.id.cb_two);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_ok = inflate.findViewById(R.id.tv_ok);

        tv_title.setText(titletext);
        tv_hint.setText(hintText);
        tv_cancel.setText(no);
        tv_ok.setText(ok);

        // The meaning of the two check boxes is swapped depending on the order type
        if (order_type == 0) {
            // Example: order_type 0 with checked "sender" checks cb_two, while order_type 1 with
            // "sender" checks cb_one. Any other checked value, including the empty default, leaves
            // both boxes as the layout sets them.
            if ("sender".equals(checked)) {
                cb_one.setChecked(false);
                cb_two.setChecked(true);
            }else if ("receiver".equals(checked)) {
                cb_one.setChecked(true);
                cb_two.setChecked(false);
            }
        }else {
            if ("sender".equals(checked)) {
                cb_one.setChecked(true);
                cb_two.setChecked(false);
            }else if ("receiver".equals(checked)) {
                cb_one.setChecked(false);
                cb_two.setChecked(true);
            }
        }

        return inflate;
    }

    /**
     * This only changes visibility. The box fields are assigned in onCreateView, so this method
     * and the getters below work only after the view has been created.
     */
    public void setRemember() {
        cb_one.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when the first box is checked; what that box stands for depends on order_type,
     * as set up in onCreateView.
     */
    public boolean getRemember() {
        return cb_one.isChecked();
    }

    public void setRemember2() {
        cb_two.setVisibility(View.VISIBLE);
    }

    public boolean getRemember2() {
        return cb_two.isChecked();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // The argument is ignored and false is always passed, so touching outside never cancels
        // this dialog, whatever a caller requests.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // The button and check-box handlers are attached only when setListener was called before
        // showing; without a listener, only the close icon has a handler.
        if (mListener != null) {
            // Neither the cancel handler nor the ok handler dismisses the dialog, so the listener
            // has to do it.
            tv_cancel.setOnClickListener(view -> {
                mListener.cancel();
            });
            tv_ok.setOnClickListener(view -> {
                Log.d("GGG","--------------00----000-------------点了OK-----"+cb_one.isChecked());
                mListener.ok();
            });
            // Tapping a box always leaves it checked and the other unchecked, even if it was
            // already checked. Once the user has tapped either box, exactly one stays selected.
            cb_one.setOnClickListener(view -> {
                Log.d("GGG","--------------00----000-------------cb_one-----"+cb_one.isChecked());
                Log.d("GGG","--------------00-----000------------cb_two-----"+cb_two.isChecked());
                cb_one.setChecked(true);
                cb_two.setChecked(false);
                Log.d("GGG","--------------00----111-------------cb_one-----"+cb_one.isChecked());
                Log.d("GGG","--------------00-----111------------cb_two-----"+cb_two.isChecked());

            });
            cb_two.setOnClickListener(view -> {

                Log.d("GGG","--------------11------000-----------cb_one-----"+cb_one.isChecked());
                Log.d("GGG","--------------11-------000----------cb_two-----"+cb_two.isChecked());
                cb_one.setChecked(false);
                cb_two.setChecked(true);
                Log.d("GGG","--------------11------111-----------cb_one-----"+cb_one.isChecked());
                Log.d("GGG","--------------11-------111----------cb_two-----"+cb_two.isChecked());
            });
        }

        // The close icon dismisses without calling the listener, so neither ok nor cancel is
        // reported.
        iv_close.setOnClickListener(view -> {
            dismiss();
        });

        tv_ok.setText(ok);
        tv_cancel.setText(no);

    }

    /**
     * Looks up the id through Dialog.findViewById, so it returns null when the id is not in the
     * content view.
     */
    public View getView(int id) {
        return findViewById(id);
    }

    /**
     * Neither callback carries any data, so the selected box is read through getRemember and
     * getRemember2.
     */
    public interface OnClickButtonListener {
        void ok();

        void cancel();
    }

    /** Older form of OnClickButtonListener: sure = ok, cancle = cancel. */
    public interface setBaseListener extends OnClickButtonListener {
        void sure();

        void cancle();

        @Override
        default void ok() {
            sure();
        }

        @Override
        default void cancel() {
            cancle();
        }
    }
}
