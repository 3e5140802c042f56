/*
 * Shows a confirmation dialog for a chosen merchant type, with optional custom labels for the ok
 * and cancel buttons and the title. The constructor stores the type name and labels. onCreateView
 * inflates the layout and looks up its views. setUiBeforShow, the BaseDialog hook that runs before
 * showing, wires the clicks and fills in the text, and the message body comes from setStr. Set the
 * listener before showing, because the button clicks are wired only in setUiBeforShow. setRemember
 * and getRemember use cb_remember, which stays null until onCreateView has run.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * 商铺类型弹框
 */
public class CustomBaseInfoTypeDialog extends BaseDialog<CustomBaseInfoTypeDialog> {
    private Context context;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_content;
    private TextView tv_ok;
    private CheckBox cb_remember;
    private ImageView iv_close;

    private OnClickButtonListener mListener;

    private String ok = "确认";
    private String no = "取消";
    private String titletext = "提示";
    /**
     * The merchant type name; it is both shown in the message and used to choose the description
     * in setStr.
     */
    private String str;

    public CustomBaseInfoTypeDialog(Context context, String str) {
        super(context);
        this.context = context;
        this.str = str;
    }

    public CustomBaseInfoTypeDialog(Context context, String str, String ok, String no) {
        super(context);
        this.context = context;
        this.str = str;
        this.ok = ok;
        this.no = no;
    }

    public CustomBaseInfoTypeDialog(Context context, String str, String ok, String no, String titletext) {
        super(context);
        this.context = context;
        this.str = str;
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
    }

    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    public interface OnClickButtonListener {
        void ok();

        void cancel();
    }

    @Override
    public View onCreateView() {
        // Makes the dialog 80% of the screen width.
        widthScale(0.80f);
        showAnim(new Swing());
        View inflate = View.inflate(context, R.layout.dialog_custom_base, null);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        cb_remember = (CheckBox) inflate.findViewById(R.id.cb_remember);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        // White background with 5dp rounded corners.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    /**
     * Shows the "remember" checkbox; calling this before onCreateView throws NullPointerException
     * because cb_remember is still null.
     */
    public void setRemember() {
        cb_remember.setVisibility(View.VISIBLE);
    }

    public boolean getRemember() {
        return cb_remember.isChecked();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // Without a listener the ok and cancel buttons get no handler and do nothing when tapped;
        // each handler dismisses the dialog before calling back.
        if (mListener != null) {
            tv_cancel.setOnClickListener(v -> {
                dismiss();
                mListener.cancel();
            });

            tv_ok.setOnClickListener(v -> {
                dismiss();
                mListener.ok();
            });
        }

        // The close icon saves the checkbox state under "platform_important_tips" and dismisses
        // the dialog without calling either listener method.
        iv_close.setOnClickListener(v -> {
            SpUtil.putBoolean(mContext, "platform_important_tips", getRemember());
            dismiss();
        });
        tv_content.setText(setStr());
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
    }

    /**
     * The 10-character prefix plus str is appended, and index marks where the name ends; for
     * "批发商", index is 10 + 3 = 13, so the span 10..13 colours just the name. An unknown type gets
     * no description; a null str is appended as "null" and then throws NullPointerException at the
     * switch.
     */
    private SpannableStringBuilder setStr() {
        SpannableStringBuilder style = new SpannableStringBuilder();
        String content = "您选择的商户类型为：";
        style.append(content + str);
        int index = style.length();
        switch (str) {
            case "批发商":
                style.append("\n\n批发商的目标客户一般为零售商，商品精而批发数量大，商品一般不拆零销售，系统默认为大单位销售。\n\n类型一旦选择，将无法更改！\n\n现在，您确认选择为 批发商 吗？");
                break;
            case "生产商":
                style.append("\n\n生产商的客户区分经销商及非经销商（渠道商及餐厅），只有经销商身份可以查看价格、促销及下单；非经销商身份可以查看商品以及所在城市的经销商信息。\n\n类型一旦选择，将无法更改！\n\n现在，您确认选择为 生产商 吗？");
                break;
            case "餐饮零售商":
                style.append("\n\n餐饮零售商是指面向餐厅销售的零售商户，商品多而全，允许商品拆零销售，系统默认为小单位销售。\n\n类型一旦选择，将无法更改！\n\n现在，您确认选择为 餐饮零售商 吗？");
                break;
            case "餐厅":
                style.append("\n\n餐厅商户支持商品采购平台与菜品销售平台两个平台，与其他类型有较大区别。\n\n类型一旦选择，将无法更改！\n\n现在，您确认选择为 餐厅 吗？");
                break;
            default:
                break;
        }
        style.append("\n\n");
        // The span covers only the name, even though the later text was appended after index was
        // taken.
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange)), //字体颜色
                index - str.length(), index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    public View getView(int id) {
        return findViewById(id);
    }

}
