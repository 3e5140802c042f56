/*
 * Shows an image from a local file path with a title and one action button. onCreateView inflates
 * the layout and starts loading the image. setUiBeforShow sets the title and, if a listener is
 * set, wires the button to go(). The button does not dismiss, touching outside never cancels, and
 * there is no close icon, so the caller's go() or code holding the dialog must dismiss it.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.io.File;

/**
 * 图片弹窗
 */
public class CustomImgDialog extends BaseDialog<CustomImgDialog> {
    private Context context;
    private TextView tv_title;
    private TextView tv_ok;
    private ImageView iv_img;

    private OnClickButtonListener mListener;

    private String str;
    /**
     * Local file system path of the image to display.
     */
    private String img;

    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    public interface OnClickButtonListener {
        void go();
    }

    public CustomImgDialog(Context context, String str,String img) {
        super(context);
        this.context = context;
        this.str = str;
        this.img = img;
    }

    @Override
    public View onCreateView() {
        widthScale(0.80f);
        showAnim(new Swing());
        View inflate = View.inflate(context, R.layout.dialog_custom_img, null);
        iv_img = (ImageView) inflate.findViewById(R.id.iv_img);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        // Both the memory and disk caches are bypassed, so the file is read fresh on every show
        // and a file rewritten at the same path shows its new content; a null img throws
        // NullPointerException in the File constructor.
        Glide.with(context)
                .load(new File(img))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv_img);
        // White background with 8dp rounded corners.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(8)));
        return inflate;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        // Always passes false, so a touch outside cannot close this dialog.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        if (mListener != null) {
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.go();
                }
            });
        }

        tv_title.setText(str);
    }

}
