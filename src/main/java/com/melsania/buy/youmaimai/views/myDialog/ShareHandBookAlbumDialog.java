package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.BitmapUtils;

/**
 * Share card of the goods handbook: cover, store, owner's name and position and the mini-program
 * code. Buttons: change the cover, save the card as a picture, share it.
 */
public class ShareHandBookAlbumDialog extends Dialog {
    private final String codeLink, cover, store, name, position;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnUploadListener();

        void onSaveImgListener(Bitmap bm);

        void onShareCodeListener(Bitmap bm);
    }

    public ShareHandBookAlbumDialog(Context context, String codeLink, String cover, String store, String name,
                                    String position, String photoSex) {
        super(context, R.style.CustomDialog);
        this.codeLink = codeLink;
        this.cover = cover;
        this.store = store;
        this.name = name;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        LinearLayout panel = DialogViews.panel(c, true);
        final LinearLayout card = new LinearLayout(c);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        ImageView coverView = new ImageView(c);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(coverView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DialogViews.dp(c, 160)));
        Glide.with(c).load(cover).into(coverView);
        card.addView(DialogViews.title(c, store));
        card.addView(DialogViews.text(c, name + "  " + position, 14, DialogViews.TEXT));
        ImageView code = new ImageView(c);
        card.addView(code, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DialogViews.dp(c, 140)));
        Glide.with(c).load(codeLink).into(code);
        panel.addView(card);
        DialogViews.row(panel, "更换封面", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.OnUploadListener();
            }
        });
        DialogViews.buttons(panel, "保存图片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSaveImgListener(BitmapUtils.getBitmapFromView(card));
            }
        }, "分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onShareCodeListener(BitmapUtils.getBitmapFromView(card));
            }
        });
        DialogViews.center(this, panel);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
