/*
 * Downloads media over HTTP with HttpURLConnection. downVideo runs on the caller's thread, copying
 * a URL into a local file in chunks of at most 1,000,000 bytes and printing progress to standard
 * output; it returns whether the whole body was saved. downloadImageToGallery starts a new thread
 * that fetches and decodes an image with downloadImageBitmap, inserts it into the MediaStore as a
 * JPEG through saveImageToGallery, and posts a toast back on the UI thread. Nothing is shared
 * between calls.
 */
package com.melsania.buy.youmaimai.chat.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.melsania.buy.youmaimai.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoDownload {
    private static final String TAG = "视频下载工具类";
    public static void main(String[] args) {
        //获取当前时间作为文件名称，避免文件重复
        String dir =  System.currentTimeMillis() + ".mp4";
        VideoDownload.downVideo("URl地址", "保存到本地的地址"+dir);
    }
    /**
     * downVideo:  根据url下载文件，保存到指定的本地地址
     * @param url String URl地址
     * @param path String 保存到本地的地址
     * @return boolean true下载成功 false 下载失败
     */
    public static boolean downVideo(String url,String path){
        InputStream inputStream = null;
        HttpURLConnection conn = null;
        RandomAccessFile output = null;
        try {
            // 创建连接
            conn = (HttpURLConnection) new URL(url).openConnection();
            // An open-ended Range from byte 0 asks for the whole body; the check below accepts any
            // 2xx status, so both 200 and 206 replies pass.
            conn.setRequestProperty("Range", "bytes=0-");
            conn.connect();
            if (conn.getResponseCode() / 100 != 2){
                System.out.println("连接失败...");
                return false;
            }
            inputStream = conn.getInputStream();
            LogUtils.d("ymm", "---IMActivity---inputStream--------------: " + inputStream);
            // getContentLength returns -1 when the server sends no length, and the loop then keeps
            // reading full chunks until the stream ends.
            int length = conn.getContentLength();
            //设置缓存的大小为1M
            int maxSize = 1000000;
            output = new RandomAccessFile(path,"rw");
            //保存下载到本地的文件大小
            int total_length = 0;
            // 把下载下来的视频分割成1M大小的碎片逐块写入
            while (length < 0 || total_length<length){
                // For a known length of 2,500,000 bytes, the chunks are 1,000,000, 1,000,000 and
                // 500,000.
                int remain_size = length < 0 ? maxSize : (length - total_length);
                byte[] b1;
                // 剩余大小不足缓存区大小时，按剩余大小创建数组
                if(remain_size >= maxSize){
                    b1 = new byte[maxSize];
                }else {
                    b1 = new byte[remain_size];
                }
                long start = System.currentTimeMillis();
                int current_size=0;
                for (int i = 0; i < b1.length; i++) {
                    // Reads one byte at a time; -1 means end of stream and leaves current_size
                    // below the buffer size.
                    int temp = inputStream.read();//读取字节流返回一个数字
                    if (temp == -1) {
                        break;
                    }
                    b1[i]=(byte)temp;//字节流返回的数字转化为一个字节
                    current_size++;
                }
                long end = System.currentTimeMillis();
                double speed = 0;
                if(end-start>0) {
                    // Speed is in kilobytes per second; it is skipped when the chunk took under a
                    // millisecond, to avoid dividing by zero.
                    speed = current_size / 1024.0 / ((end - start) / 1000.0);
                }
                output.write(b1, 0, current_size);
                total_length = total_length+current_size;
                output.seek(total_length);
                System.out.printf(path+"下载了进度:%.2f%%,下载速度：%.1fkb/s(%.1fM/s)%n",
                        total_length*1.0/length *10000/100.00,speed,speed/1000.0);
                // A short chunk means the stream ended. That is the normal end when the length is
                // unknown, so the result is true; when the length was known it is a premature end,
                // so the result is false.
                if (current_size < b1.length) {
                    return length < 0;
                }
            }
            return true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // Runs on every return path, including the early ones, to release the connection,
            // stream and file.
            try {
                if(conn!=null)
                    conn.disconnect();
                if(inputStream!=null)
                    inputStream.close();
                if(output!=null){
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 下载图片到手机相册
     * 需要网络
     * @param context 上下文，需为Activity
     * @param url 图片地址
     */

    public static void downloadImageToGallery(Context context, String url) {
        // Network access must stay off the main thread on Android, so the fetch runs on a new
        // thread. The context is cast to Activity to reach runOnUiThread, so any other Context
        // type throws ClassCastException after the image is saved.
        new Thread(() -> {
            //网络上下载图片
            Bitmap bitmap = downloadImageBitmap(url);
            //保存到相册
            if (bitmap != null) {
                saveImageToGallery(context, bitmap);
                ((Activity) context).runOnUiThread(() -> Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
    private static Bitmap downloadImageBitmap(String imageUrl) {
        // Returns null if the connection fails or the data cannot be decoded, and the caller then
        // skips saving.
        Bitmap bitmap = null;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private static void saveImageToGallery(Context context, Bitmap bitmap) {
        String imageFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // insert returns null when the MediaStore row cannot be created, and then nothing is
        // written.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
