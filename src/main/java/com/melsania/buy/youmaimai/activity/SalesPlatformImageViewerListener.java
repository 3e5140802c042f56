package com.melsania.buy.youmaimai.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ImgsDialog;

/**
 * Listener for the image viewer: a long press offers to save the image, and a tap closes the
 * viewer.
 */
class SalesPlatformImageViewerListener implements ImgsDialog.DialogInterface {
    final SalesPlatformActivity activity;
    final ImgsDialog imgsLeftDialog;

    SalesPlatformImageViewerListener(SalesPlatformActivity activity, ImgsDialog imgsLeftDialog) {
        this.activity = activity;
        this.imgsLeftDialog = imgsLeftDialog;
    }

    @Override
    public void longClick(final Bitmap img) {
        final HintDialog dialog = new HintDialog(this.activity, "是否保存图片", "", "取消", "确定");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            // Without storage permission the save is skipped silently. Nothing is requested and
            // nothing is reported.
            if (AppUtils.hasStoragePermissions(this.activity)) {
                // The file is named from the current millisecond count plus ".png", for example
                // 1234567890123.png.
                String fileName = System.currentTimeMillis() + ".png";
                if (FileUtilcll.saveImageToGallery(this.activity, img, fileName)) {
                    // Only success is reported. A failed save shows nothing.
                    Toast.makeText(this.activity, "保存成功", Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    public void itemClick() {
        this.imgsLeftDialog.dismiss();
    }
}
