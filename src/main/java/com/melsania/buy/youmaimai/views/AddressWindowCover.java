package com.melsania.buy.youmaimai.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Bottom window to change the album cover: pick a gallery picture or take a photo (both cropped
 * square); the listener gets the picture and its file path.
 */
public class AddressWindowCover extends PopupWindow {
    private final Activity activity;
    private OnTypeSelectListener listener;

    public interface OnTypeSelectListener {
        void onTypeSelect(Bitmap bitmap, String url);
    }

    public AddressWindowCover(Activity activity) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        final PickerPhotoHelper.PickerCallback callback = new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> images) {
                if (images == null || images.isEmpty()) {
                    return;
                }
                ImageItem item = images.get(0);
                String path = TextUtils.isEmpty(item.getCropUrl()) ? item.getPath() : item.getCropUrl();
                if (listener != null && !TextUtils.isEmpty(path)) {
                    listener.onTypeSelect(BitmapFactory.decodeFile(path), path);
                }
            }
        };
        row(root, "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PickerPhotoHelper.newPhotoWithCrop(AddressWindowCover.this.activity, callback);
            }
        });
        row(root, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PickerPhotoHelper.newCameraWithCrop(AddressWindowCover.this.activity, callback);
            }
        });
        row(root, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static void row(LinearLayout parent, String text, View.OnClickListener click) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (14 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(click);
        parent.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the window at the bottom of the parent's window. */
    public void showPopupWindow(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
