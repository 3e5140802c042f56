/*
 * Shows a goods card (image, optional tag image, spec and title) in a full-screen dialog and, on
 * confirm, captures the card layout as a Bitmap for the caller. onCreate binds the views, sizes
 * the window, starts the image loads through GlideUtils and picks one of two title layouts from
 * showbutton. The left, right and hint views each go to their own callback, set through separate
 * setters. Only the left action closes the dialog.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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

public class ShareGoodsImgDialog extends Dialog {

    private Context mContext;
    private String goods_name;
    private String goods_img;
    private String tag_url_two;
    private String spec;


    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;        //商品图片
    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign;        //商品标签图片
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.normal_title_tv)
    TextView normal_title_tv;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    private OnDialogClick onDialogClick;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;        //需要截取的内容LINEARLAYOUT

    @BindView(R.id.right_tv)
    TextView right_tv;
    @BindView(R.id.left_tv)
    TextView left_tv;
    @BindView(R.id.line_v)
    View line_v;
    /**
     * Both methods return false, which tells Glide the event was not consumed, so Glide still
     * applies the loaded image or its error handling to the target as usual.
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
    private String showbutton;
    private String hintText;
    private DialogLeftClick dialogLeftClick;
    private KnowHintDialog.HintListener hintListener;

    /**
     * A showbutton equal to "one" selects the layout with a title and a hint line; any other
     * value, null included, selects the plain title.
     */
    public ShareGoodsImgDialog(Context context, String goods_name, String goods_img,
                               String tag_url_two, String spec, String hintText, String showbutton) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.goods_name = goods_name;
        this.goods_img = goods_img;
        this.tag_url_two = tag_url_two;
        this.spec = spec;
        this.hintText = hintText;
        this.showbutton = showbutton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_goodimg);
        // Touching outside the card does not close the dialog, but the back key still cancels it.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
        init();
        if (!TextUtils.isEmpty(tag_url_two)) {
            goodsalbumImgSign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
        }else {
            // INVISIBLE rather than GONE keeps the tag's space, so the card does not shift when
            // there is no tag image.
            goodsalbumImgSign.setVisibility(View.INVISIBLE);
        }
        GlideUtils.loadChatGoosImg(mContext, goods_img, goodsalbumImg, listener);
        goodsalbumSpecTv.setText(spec);
        // With "one", goods_name goes to title_tv and hintText is shown under it. Otherwise
        // goods_name goes to normal_title_tv and both of those views are hidden.
        if ("one".equals(showbutton)){
            title_tv.setText(goods_name);
            hint_tv.setText(hintText);
            title_tv.setVisibility(View.VISIBLE);
            hint_tv.setVisibility(View.VISIBLE);
            normal_title_tv.setVisibility(View.GONE);
        } else {
            normal_title_tv.setText(goods_name);
            title_tv.setVisibility(View.GONE);
            hint_tv.setVisibility(View.GONE);
            normal_title_tv.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions match the parent, so the dialog window takes the full screen width and
        // height.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.left_tv, R.id.right_tv, R.id.hint_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                // The dialog is dismissed before the optional callback runs, so the callback sees
                // it already closed.
                dismiss();
                if (dialogLeftClick != null){
                    dialogLeftClick.clickLeft();
                }
                break;
            case R.id.right_tv:
                // The bitmap shows whatever the card container displays at tap time. The right
                // callback is called without a null check, so setOnDialogClick must be set first,
                // and the dialog stays open afterwards.
                Bitmap bitmap = BitmapUtils.getBitmapByLin(ll_content);
                onDialogClick.clickRight(bitmap);
                break;
            case R.id.hint_tv:
                if (hintListener != null){
                    hintListener.clickHint();
                }
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }

    public interface OnDialogClick {
        void clickRight(Bitmap bitmap);
    }

    public interface DialogLeftClick {
        void clickLeft();
    }

    /**
     * The setter takes KnowHintDialog's HintListener type, not the HintListener declared below. A
     * hint tap is ignored while no listener has been set.
     */
    public void setHintListener(KnowHintDialog.HintListener hintListener) {
        this.hintListener = hintListener;
    }

    public interface HintListener {
        void clickHint();
    }
}
