// Stand-in for YImagePicker's media store and crop screen (not served on Maven Central): the files a run offers come from the system property "imagepicker.files" (paths joined by File.pathSeparator); the picker filters them by its settings, crops real copies and hands the result to the listener.
package com.ypx.imagepicker.data;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PBitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class MediaSource {
    public static final String PROPERTY = "imagepicker.files";

    private MediaSource() {
    }

    /** The offered files that exist and pass the config's type, shield and video-length rules, at most maxCount. */
    public static ArrayList<ImageItem> read(BaseSelectConfig config) {
        ArrayList<ImageItem> out = new ArrayList<>();
        String value = System.getProperty(PROPERTY, "");
        for (String path : value.split(File.pathSeparator)) {
            if (out.size() >= config.maxCount) break;
            File file = new File(path.trim());
            if (path.trim().isEmpty() || !file.isFile()) continue;
            MimeType type = MimeType.ofPath(file.getPath());
            if (type == null || !config.mimeTypes.contains(type) || config.filterMimeTypes.contains(type)) continue;
            if (isShielded(config, file.getPath())) continue;
            ImageItem item = new ImageItem();
            item.path = file.getAbsolutePath();
            item.mimeType = type.getMimeType();
            item.isOriginalImage = config.defaultOriginal;
            if (type.isVideo()) {
                item.duration = PBitmapUtils.getLocalVideoDuration(item.path);
                if (item.duration < config.minVideoDuration || item.duration > config.maxVideoDuration) continue;
                Bitmap thumb = PBitmapUtils.getVideoThumb(item.path);
                if (thumb != null) {
                    item.width = thumb.getWidth();
                    item.height = thumb.getHeight();
                }
            } else {
                BitmapFactory.Options o = new BitmapFactory.Options();
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(item.path, o);
                item.width = o.outWidth;
                item.height = o.outHeight;
            }
            out.add(item);
        }
        return out;
    }

    private static boolean isShielded(BaseSelectConfig config, String path) {
        for (ImageItem s : config.shieldList) {
            if (s != null && s.path != null && new File(s.path).getAbsolutePath().equals(new File(path).getAbsolutePath())) return true;
        }
        return false;
    }

    /** Crops each item into a new file (its cropUrl), showing the presenter's progress dialog meanwhile; items that fail to crop are dropped. */
    public static ArrayList<ImageItem> crop(Activity activity, IPickerPresenter presenter, ArrayList<ImageItem> items, CropConfig cfg) {
        DialogInterface progress = presenter == null ? null : presenter.showProgressDialog(activity, ProgressSceneEnum.crop);
        ArrayList<ImageItem> out = new ArrayList<>();
        try {
            for (ImageItem item : items) {
                try {
                    item.setCropUrl(cropFile(activity, item.path, cfg));
                    out.add(item);
                } catch (IOException e) {
                    if (presenter != null) presenter.tip(activity, "图片裁剪失败");
                }
            }
        } finally {
            if (progress != null) progress.dismiss();
        }
        return out;
    }

    private static String cropFile(Context context, String path, CropConfig cfg) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 2048) o.inSampleSize *= 2;
        Bitmap src = BitmapFactory.decodeFile(path, o);
        if (src == null) throw new IOException("cannot decode " + path);
        int w = src.getWidth(), h = src.getHeight();
        int rx = cfg.ratioX > 0 ? cfg.ratioX : w, ry = cfg.ratioY > 0 ? cfg.ratioY : h;
        boolean gap = cfg.cropStyle == CropConfig.STYLE_GAP;
        // the output box has the crop ratio; "gap" fits the whole image inside it, otherwise the image fills it
        int outW, outH;
        if (gap == ((float) w / h > (float) rx / ry)) {
            outW = w;
            outH = Math.max(1, Math.round(w * (float) ry / rx));
        } else {
            outH = h;
            outW = Math.max(1, Math.round(h * (float) rx / ry));
        }
        Bitmap out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (gap) canvas.drawColor(cfg.cropGapBackgroundColor);
        int left = (outW - w) / 2, top = (outH - h) / 2;
        canvas.drawBitmap(src, null, new Rect(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
        if (cfg.circle) {
            Bitmap mask = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
            Canvas mc = new Canvas(mask);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            mc.drawOval(new RectF(0, 0, outW, outH), p);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            mc.drawBitmap(out, 0, 0, p);
            out = mask;
        }
        boolean png = cfg.circle || (gap && Color.alpha(cfg.cropGapBackgroundColor) < 255);
        File dir = cfg.saveInDCIM ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) : context.getCacheDir();
        if (!dir.isDirectory() && !dir.mkdirs()) dir = context.getCacheDir();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(file)) {
            out.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        }
        return file.getAbsolutePath();
    }

    /** Hands the items over on the main thread unless the presenter takes them; nothing offered counts as a cancel (no call). */
    public static void deliver(final Activity activity, final IPickerPresenter presenter, final BaseSelectConfig config,
                               final ArrayList<ImageItem> items, final OnImagePickCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (items.isEmpty() || listener == null) return;
                if (presenter != null && presenter.interceptPickerCompleteClick(activity, items, config)) return;
                listener.onImagePickComplete(items);
            }
        });
    }
}
