/*
 * A confirm-style dialog built on FlycoDialog's BaseDialog that shows a title, rich text content,
 * OK/cancel buttons, and optionally a header image, a close icon, a "remember" checkbox and a
 * tappable tips line. The constructors only store text and options in fields. onCreateView
 * inflates the layout and caches every child view. setUiBeforShow then copies the stored values
 * into those views and wires the click handlers. Because the view fields stay null until
 * onCreateView runs, the setters that touch views directly (setTips, setRemember, showX,
 * getRemember) work only after the dialog has been created.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class BaseHaveImageDialog extends BaseDialog<BaseHaveImageDialog> {

    private TextView tv_title;
    private TextView tv_ok, tv_cancel;
    private TextView tv_content;
    private CheckBox cb_remember;
    /**
     * Content text shown in tv_content; the String constructors append to this builder, while the
     * SpannableStringBuilder constructor replaces it with the caller's own instance, so later
     * edits the caller makes to that instance show up here.
     */
    private SpannableStringBuilder str=new SpannableStringBuilder();
    private OnClickButtonListener mListener;
    /**
     * Default button labels and title; an empty `no` hides the cancel button in setUiBeforShow.
     */
    private String ok="确认";
    private String no="取消";
    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }
    private String titletext="提示";
    private String sign="1";
    private ImageView iv_close,iv_head;
    private Context context;
    TextView tv_tips;
    /**
     * Drawable resource id for the header image; 0, the default, leaves iv_head as the layout
     * defines it.
     */
    int image;

    public BaseHaveImageDialog(Context context, SpannableStringBuilder str) {
        super(context);
        this.context=context;
        this.str=str;
    }

    public BaseHaveImageDialog(Context context, String s) {
        super(context);
        this.context=context;
        this.str.append(s);
    }

    public BaseHaveImageDialog(Context context, String s, String ok, String no) {
        super(context);
        this.context=context;
        this.str.append(s);
        this.ok=ok;
        this.no=no;
    }

    public BaseHaveImageDialog(Context context, String s, String ok, String no, String titletext) {
        super(context);
        this.context=context;
        this.str.append(s);
        this.ok=ok;
        this.no=no;
        this.titletext=titletext;
    }

    public BaseHaveImageDialog(Context context, String s, String ok, String no, String titletext,int image) {
        super(context);
        this.context=context;
        this.str.append(s);
        this.ok=ok;
        this.no=no;
        this.titletext=titletext;
        this.image=image;
    }

    public interface OnClickButtonListener {
        void ok();
        void cancel();
    }

    public  interface TipsClick{
        void click();
    }

    TipsClick tipsClick;

    public TipsClick getTipsClick() {
        return tipsClick;
    }

    public void setTipsClick(TipsClick tipsClick) {
        this.tipsClick = tipsClick;
    }

    @Override
    public View onCreateView() {
        // Sizes the dialog at 80% of the screen width.
        widthScale(0.8f);
        View inflate = View.inflate(context, R.layout.dialog_base_image, null);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        cb_remember=(CheckBox)inflate.findViewById(R.id.cb_remember);
        iv_close=(ImageView) inflate.findViewById(R.id.iv_close);
        iv_head=(ImageView) inflate.findViewById(R.id.iv_head);
        tv_tips =(TextView) inflate.findViewById(R.id.tv_tips);
        // Gives the root a white background with 5dp rounded corners.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    public void setTips(String tips ){
         tv_tips.setText(tips);
     }

    /*设置记住*/
    public void setRemember() {
        cb_remember.setVisibility(View.VISIBLE);
    }

    public void showX() {
        iv_close.setVisibility(View.VISIBLE);
    }

    /*返回单勾状态*/
    public boolean getRemember(){
        return cb_remember.isChecked();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(false); //点击外部不可dismiss
    }

    @Override
    public void setUiBeforShow() {
        /*事件监听*/
        if(mListener!=null){
            // The buttons are wired only if a listener is set by now; calling setListener later
            // leaves both buttons inert. Each handler dismisses first and then calls back.
            tv_cancel.setOnClickListener(v -> {
                BaseHaveImageDialog.this.dismiss();
                mListener.cancel();
            });
            tv_ok.setOnClickListener(v -> {
                BaseHaveImageDialog.this.dismiss();
                mListener.ok();
            });
        }
        if(tipsClick!=null){
            tv_tips.setOnClickListener(v -> {
                BaseHaveImageDialog.this.dismiss();
                tipsClick.click();
            });
        }
        // The close icon only dismisses and reports nothing to mListener, so neither ok() nor
        // cancel() runs.
        iv_close.setOnClickListener(v -> BaseHaveImageDialog.this.dismiss());
        this.tv_content.setText(this.str);

        /*按钮判定*/
        if(TextUtils.isEmpty(no)){
            tv_cancel.setVisibility(View.GONE);
        }
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
        if (image!=0){
            iv_head.setVisibility(View.VISIBLE);
            iv_head.setImageDrawable(ContextCompat.getDrawable(context,image));
        }
    }

    /**
     * Delegates to Dialog.findViewById, which searches the dialog's window, so it returns null
     * before the content view exists.
     */
    public View getView(int id) {
        return findViewById(id);
    }
}
