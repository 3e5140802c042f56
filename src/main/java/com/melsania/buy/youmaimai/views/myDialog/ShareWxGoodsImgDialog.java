/*
 * Displays a full-screen, centered dialog with a goods image and a recommendation line built from
 * a stored company short name. The caller can either dismiss it or receive a bitmap of its content
 * area. onCreate inflates the layout, binds views, sizes the window, starts loading the image URL
 * through GlideUtils and sets the caption. The left button closes the dialog and notifies an
 * optional DialogLeftClick. The right button renders ll_content into a bitmap and passes it to
 * OnDialogClick, which must be set beforehand.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

public class ShareWxGoodsImgDialog extends Dialog {

    /**
     * Container whose contents become the bitmap handed out on the right-button click.
     */
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;

    private Context mContext;
    private String goods_img;
    private OnDialogClick onDialogClick;
    private DialogLeftClick dialogLeftClick;

    public ShareWxGoodsImgDialog(Context context, String goods_img) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.goods_img = goods_img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_wx_goods_img);
        // Tapping outside does not close the dialog, so the buttons or the back key must be used.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        init();
        // Glide loads asynchronously, so the image may still be missing from the content if the
        // right button is tapped early.
        GlideUtils.loadChatGoosImg(mContext, goods_img, goodsalbumImg, listener);
        // The caption puts the stored company_short_name value in front of a fixed suffix.
        goodsalbumSpecTv.setText(SpUtil.getString(mContext, "company_short_name") + "向您推荐");
    }

    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Both dimensions are MATCH_PARENT so the window fills the screen, and the centered
        // gravity positions its content.
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
    }

    /**
     * Returning false from both callbacks lets Glide carry on with its default handling, so the
     * image or its error placeholder is still set on the view.
     */
    RequestListener<String, GlideDrawable> listener = new RequestListener<String, GlideDrawable>() {
        @Override
        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
            return false;
        }
    };

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // The dialog is dismissed before the optional callback runs, so the callback sees
                // it already closing.
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                // This branch does not dismiss, so the dialog stays open after the bitmap is
                // handed over.
                Bitmap bitmap = BitmapUtils.getBitmapByLin(ll_content);
                onDialogClick.clickRight(bitmap);
                break;
        }
    }

    public interface OnDialogClick {
        void clickRight(Bitmap bitmap);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface DialogLeftClick {
        void clickLeft();
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

}
