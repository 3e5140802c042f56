package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.io.File;

/** Bitmaps: views captured to pictures, scaling, encoding for share SDKs, barcodes, saving. */
public class BitmapUtils {

    /** The whole content of a view; for a scrolling container the full height of its children. */
    public static Bitmap getBitmapByView(View view) {
        int h = view.getHeight();
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0
                && (view instanceof android.widget.ScrollView || view instanceof android.support.v4.widget.NestedScrollView)) {
            h = 0;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                h += group.getChildAt(i).getHeight();
            }
        }
        return draw(view, Math.max(1, view.getWidth()), Math.max(1, h));
    }

    private static Bitmap draw(View view, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmapFromView(View view) {
        return draw(view, Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
    }

    public static Bitmap getBitmapByLin(View layout) {
        return getBitmapFromView(layout);
    }

    public static Bitmap getBitmapByLin3(View layout) {
        return getBitmapFromView(layout);
    }

    public static Bitmap getBitmapByLinearLayout(View layout) {
        return getBitmapFromView(layout);
    }

    /** All rows of a list stacked into one picture (every row is bound and measured). */
    @SuppressWarnings("unchecked")
    public static Bitmap getBitmapByRecyclerView(RecyclerView view) {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return getBitmapFromView(view);
        }
        int width = view.getMeasuredWidth();
        int total = 0;
        Bitmap[] rows = new Bitmap[adapter.getItemCount()];
        for (int i = 0; i < rows.length; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            rows[i] = draw(item, Math.max(1, item.getMeasuredWidth()), Math.max(1, item.getMeasuredHeight()));
            total += item.getMeasuredHeight();
        }
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, total), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap row : rows) {
            canvas.drawBitmap(row, 0, top, null);
            top += row.getHeight();
            row.recycle();
        }
        return result;
    }

    /** The picture centred on a white canvas of width x height, scaled down to fit. */
    public static Bitmap addBackground(Bitmap bitmap, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        int w = Math.round(bitmap.getWidth() * scale);
        int h = Math.round(bitmap.getHeight() * scale);
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        canvas.drawBitmap(bitmap, null, new Rect(left, top, left + w, top + h), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /** Cover for a mini-program share card: the picture cropped from the top to a 5:4 frame. */
    public static Bitmap drawWXMiniBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = Math.min(bitmap.getHeight(), w * 4 / 5);
        Bitmap result = Bitmap.createBitmap(w, w * 4 / 5, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, w, h), null);
        return result;
    }

    /** Text written in the bottom-right corner, paddings in px. */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int size, int color,
                                               int paddingRight, int paddingBottom) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, result.getWidth() - bounds.width() - paddingRight,
                result.getHeight() - paddingBottom, paint);
        return result;
    }

    public static Bitmap zoomImage(Bitmap bitmap, double newWidth, double newHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / bitmap.getWidth(), (float) newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** PNG bytes. */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** PNG bytes; the bitmap is recycled afterwards when needRecycle is set. */
    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean needRecycle) {
        byte[] bytes = bitmapToByte(bitmap);
        if (needRecycle) {
            bitmap.recycle();
        }
        return bytes;
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        return bitmapToByteArray(bitmap, needRecycle);
    }

    /** JPEG bytes, quality lowered step by step until at most maxKb kilobytes. */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /** Code 128 barcode of the text, 600 x 150 px. */
    public static Bitmap createBarCode(String content) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, 600, 150);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            LogUtils.e("BitmapUtils", "barcode " + content + ": " + e);
            return null;
        }
    }

    /** Saves under dir/name; the file, or null on failure. */
    public static File saveFile(Context context, String dir, String name, Bitmap bitmap) {
        String path = FileUtilcll.saveFile(context, dir, name, bitmap);
        return path == null ? null : new File(path);
    }

    /** Saves to the gallery (Pictures/Ymm). */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        return FileUtilcll.saveBitmap(context, bitmap);
    }

    /** Saves as JPEG under Ymm/ on external storage; the path, or null on failure. */
    public static String saveBitmapToLocal(Bitmap bitmap, String name) {
        return FileUtilcll.saveFile(null, Environment.getExternalStorageDirectory() + "/Ymm/", name, bitmap);
    }
}
