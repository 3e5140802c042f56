/*
 * Loads images over HTTP into Bitmaps and computes display sizes for chat images. getBitmap
 * downloads on a worker thread but makes the caller wait, then hands the result back through a
 * static field. getBitmap2 does the same work on the calling thread. The sizing methods shrink the
 * longer side to a cap and raise a short side to a minimum, scaling the other side by integer
 * proportion. The caps and minimums are 400 and 150 when measuring a Bitmap or content Uri, and
 * 500 and 200 for raw dimensions.
 */
package com.melsania.buy.youmaimai.chat.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.support.annotation.RequiresApi;

import com.melsania.buy.youmaimai.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class BitmapUtil {
    /**
     * This field carries the result from the worker thread to the caller. Because it is static and
     * shared, getBitmap is synchronized so that concurrent calls cannot overwrite each other's
     * result.
     */
    private static Bitmap bitmap;

    /**
     * Downloads and decodes on a worker thread and waits for it. Returns null if the request fails
     * or the data is not a decodable image.
     */
    public static synchronized Bitmap getBitmap(String url) {
        // It is cleared first so that a failed download returns null instead of the previous
        // call's image.
        bitmap = null;
        Thread download = new Thread(new Runnable(){
            @Override
            public void run() {
                URL fileUrl = null;
                try {
                    fileUrl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection)fileUrl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null when the bytes are not a decodable image, and that
                    // null becomes the method's result.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }});
        download.start();
        try {
            // join makes the caller wait for the whole download. It also guarantees that the
            // worker's write to bitmap is visible when the field is read below.
            download.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap getBitmap2(String url) {
        Bitmap bitmap = null;
        try {
            URLConnection connection = new URL(url).openConnection();
            // The length is -1 when the server sends no Content-Length. A positive length sizes
            // the buffer to the whole body.
            int contentLength = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            InputStream inputStream = connection.getInputStream();

            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bufferedInputStream = contentLength > 0
                    ? new BufferedInputStream(inputStream, contentLength)
                    : new BufferedInputStream(inputStream);
            bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            bufferedInputStream.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @RequiresApi(api = 28)
    private static ImageSize getBitmapP(Context context, Intent data) {
        try {
            //Content Uri ---- Bitmap
            Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), data.getData())).copy(Bitmap.Config.ARGB_8888, true);
            ImageSize imageSize = new ImageSize();
            if (bitmap != null && !bitmap.isRecycled()) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The image is re-encoded to JPEG only so its bounds can be read back. The JPEG
                // keeps the bitmap's pixel width and height.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] bitmapByte = baos.toByteArray();
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                //二进制流
                // 设置inJustDecodeBounds为true后，decodeByteArray并不分配空间，但可计算出原始图片的长度和宽度，
                // 即options.outWidth和options.outHeight。
                BitmapFactory.Options option = new BitmapFactory.Options();
                option.inJustDecodeBounds = true;

                // With inJustDecodeBounds set, this call allocates no pixels and returns null. It
                // only fills option.outWidth and option.outHeight.
                BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length, option);
                //outWidth单位是像素
                int outWidth = option.outWidth;
                int outHeight = option.outHeight;

                LogUtils.d("----------发送----IMAGE---工具--outWidth: " + outWidth);
                LogUtils.d("----------发送----IMAGE---工具--outHeight: " + outHeight);

                int jj = 400;
                if (outWidth > outHeight) {
                    //大于400，设置高度
                    if (outWidth >=jj) {
                        imageSize.setWidth(jj);
                        int height = outHeight * jj / outWidth;

                        imageSize.setHeight(height);
                    } else {
                        imageSize.setWidth(outWidth);
                        imageSize.setHeight(outHeight);
                    }
                    if (outHeight < 150) {
                        imageSize.setHeight(150);
                        int width = outWidth * 150 / outHeight;
                        if (width > jj) {
                            imageSize.setWidth(jj);
                        } else {
                            imageSize.setWidth(width);
                        }
                    }
                } else {
                    //大于400，设置宽度
                    if (outHeight >= jj) {
                        imageSize.setHeight(jj);
                        int width = outWidth * jj / outHeight;
                        imageSize.setWidth(width);
                    } else {
                        imageSize.setHeight(outHeight);
                        imageSize.setWidth(outWidth);
                    }
                    if (outWidth < 150) {
                        imageSize.setWidth(150);
                        int height = outHeight * 150 / outWidth;
                        if (height > jj) {
                            imageSize.setHeight(jj);
                        } else {
                            imageSize.setHeight(height);
                        }
                    }
                }
                return imageSize;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The method returns null when decoding throws or when the decoded bitmap is null or
        // recycled.
        return null;
    }

    /**
     * This applies the same 400 cap and 150 minimum as getBitmapP to an already decoded bitmap. It
     * returns null for a null or recycled bitmap.
     */
    public static ImageSize getImageSize(Bitmap bitmap) {
        ImageSize imageSize = new ImageSize();
        if (bitmap != null && !bitmap.isRecycled()) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bitmapByte = baos.toByteArray();
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //二进制流
            // 设置inJustDecodeBounds为true后，decodeByteArray并不分配空间，但可计算出原始图片的长度和宽度，
            // 即options.outWidth和options.outHeight。
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;

            BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length, option);
            //outWidth单位是像素
            int outWidth = option.outWidth;
            int outHeight = option.outHeight;

            LogUtils.d("----------发送----IMAGE---工具--outWidth: " + outWidth);
            LogUtils.d("----------发送----IMAGE---工具--outHeight: " + outHeight);

            int jj = 400;
            // The longer side picks the branch: 900x500 takes the width branch, 450x500 and
            // square images the height branch.
            if (outWidth > outHeight) {
                //大于400，设置高度
                if (outWidth >=jj) {
                    imageSize.setWidth(jj);
                    // For 900x500, width becomes 400 and height becomes 500*400/900, which is 222
                    // after integer division.
                    int height = outHeight * jj / outWidth;

                    imageSize.setHeight(height);
                } else {
                    imageSize.setWidth(outWidth);
                    imageSize.setHeight(outHeight);
                }
                // The minimum is tested on the original height. For 1000x100 the first step gives
                // 400x40. Height is then set to 150, and width 1000*150/100 = 1500 is capped at
                // 400, so the result is 400x150 and the aspect ratio is not kept.
                if (outHeight < 150) {
                    imageSize.setHeight(150);
                    int width = outWidth * 150 / outHeight;
                    if (width > jj) {
                        imageSize.setWidth(jj);
                    } else {
                        imageSize.setWidth(width);
                    }
                }
            } else {
                //大于400，设置宽度
                if (outHeight >= jj) {
                    imageSize.setHeight(jj);
                    int width = outWidth * jj / outHeight;
                    imageSize.setWidth(width);
                } else {
                    imageSize.setHeight(outHeight);
                    imageSize.setWidth(outWidth);
                }
                // For 100x300, no cap applies, so the size starts at 100x300. Width then becomes
                // 150 and height 300*150/100 = 450, which is capped to 400, giving 150x400.
                if (outWidth < 150) {
                    imageSize.setWidth(150);
                    int height = outHeight * 150 / outWidth;
                    if (height > jj) {
                        imageSize.setHeight(jj);
                    } else {
                        imageSize.setHeight(height);
                    }
                }
            }
            return imageSize;
        }
        return null;
    }

    /**
     * This uses the same rules with a 500 cap and a 200 minimum, working from pixel dimensions the
     * caller supplies instead of decoding anything.
     */
    public static ImageSize getImageSize(int outWidth, int outHeight) {
        ImageSize imageSize = new ImageSize();
        int jj = 500;
        if (outWidth > outHeight) {
            //大于500，设置高度
            if (outWidth >=jj) {
                imageSize.setWidth(jj);
                int height = outHeight * jj / outWidth;

                imageSize.setHeight(height);
            } else {
                imageSize.setWidth(outWidth);
                imageSize.setHeight(outHeight);
            }
            // The minimum is again tested on the original height, not the scaled one. For 1000x300
            // the cap gives 500x150, and because 300 is not below 200 the result stays 500x150.
            if (outHeight < 200) {
                imageSize.setHeight(200);
                int width = outWidth * 200 / outHeight;
                if (width > jj) {
                    imageSize.setWidth(jj);
                } else {
                    imageSize.setWidth(width);
                }
            }
        } else {
            //大于500，设置宽度
            if (outHeight >= jj) {
                imageSize.setHeight(jj);
                int width = outWidth * jj / outHeight;
                imageSize.setWidth(width);
            } else {
                imageSize.setHeight(outHeight);
                imageSize.setWidth(outWidth);
            }
            if (outWidth < 200) {
                imageSize.setWidth(200);
                int height = outHeight * 200 / outWidth;
                if (height > jj) {
                    imageSize.setHeight(jj);
                } else {
                    imageSize.setHeight(height);
                }
            }
        }
        return imageSize;
    }
}
