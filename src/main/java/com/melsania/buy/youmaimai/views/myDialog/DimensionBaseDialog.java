/*
 * Confirm/cancel prompt built on the flyco BaseDialog. onCreateView inflates a layout with a
 * title, message and two buttons at 80% of the screen width, and setUiBeforShow fills their texts
 * and wires the buttons. Each button dismisses the dialog first and then calls the matching
 * listener method. Buttons only act if setListener is called before the dialog is shown, since
 * setUiBeforShow is where they are wired.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class DimensionBaseDialog extends BaseDialog<DimensionBaseDialog> {

    private TextView tv_content,tv_ok,tv_cancel,tv_title;

    private OnClickButtonListener mListener;

    private Context context;

    /**
     * Defaults used by the two-argument constructor; the five-argument one replaces all three
     * labels.
     */
    private String str ,ok="确认",no = "取消",titletext = "提示";

    public DimensionBaseDialog(Context context,String str){
        super(context);
        this.context = context;
        this.str = str;
    }
    public DimensionBaseDialog(Context context,String str,String ok,String no,String titletext){
        super(context);
        this.context = context;
        this.str = str;
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
    }


    public void setListener(OnClickButtonListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView() {
        // Sets the dialog width to 80% of the screen before the content is inflated.
        widthScale(0.80f);
        View inflate = View.inflate(context, R.layout.dialog_dimension_base, null);
        tv_title=(TextView)inflate.findViewById(R.id.tv_title);
        tv_cancel=(TextView)inflate.findViewById(R.id.tv_cancel);
        tv_content=(TextView)inflate.findViewById(R.id.tv_content);
        tv_ok=(TextView)inflate.findViewById(R.id.tv_ok);
        /* 白色背景，5dp圆角 */
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        /* 始终不允许点击边缘关闭 */
        super.setCanceledOnTouchOutside(false);
    }
    @Override
    public void setUiBeforShow() {

        // Without a listener the buttons get no click handlers, so tapping them does nothing.
        if(mListener != null){
            tv_cancel.setOnClickListener(v -> {
                // Dismissing before the callback means the listener runs with the dialog already
                // closing.
                dismiss();
                mListener.cancel();
            });
            tv_ok.setOnClickListener(v -> {
                dismiss();
                mListener.ok();
            });
        }
        tv_content.setText(str);
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);

    }


    /**
     * Looks the id up in the dialog's content, returning null if it is absent.
     */
    public View getView(int i){
        return findViewById(i);
    }
    public interface OnClickButtonListener{
        /**
         * 确定弹窗内容
         */
        void ok();

        /**
         * 取消弹窗内容
         */
        void cancel();
    }

}
