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
class SalesPlatformActivity_36 implements ImgsDialog.DialogInterface {
    final SalesPlatformActivity this$0;
    final ImgsDialog val$imgsLeftDialog;

    SalesPlatformActivity_36(SalesPlatformActivity activity, ImgsDialog imgsLeftDialog) {
        this.this$0 = activity;
        this.val$imgsLeftDialog = imgsLeftDialog;
    }

    @Override
    public void longClick(final Bitmap img) {
        final HintDialog dialog = new HintDialog(this.this$0, "是否保存图片", "", "取消", "确定");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            // Without storage permission the save is skipped silently. Nothing is requested and
            // nothing is reported.
            boolean hasStoragePermissions = AppUtils.hasStoragePermissions(this.this$0);
            if (hasStoragePermissions) {
                long currentTimeMillis = System.currentTimeMillis();
                // The file is named from the current millisecond count plus ".png", for example
                // 1234567890123.png.
                String fileName = currentTimeMillis + ".png";
                boolean saveSucc = FileUtilcll.saveImageToGallery(this.this$0, img, fileName);
                if (saveSucc) {
                    // Only success is reported. A failed save shows nothing. Duration 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(this.this$0, "保存成功", 0).show();
                }
            }

        });
    }

    @Override
    public void itemClick() {
        this.val$imgsLeftDialog.dismiss();
    }
}
