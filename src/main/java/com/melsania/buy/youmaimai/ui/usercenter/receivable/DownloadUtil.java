/*
 * Downloads a URL with OkHttp into a folder under external storage, streaming the body to disk in
 * 2 KB chunks and reporting progress, success or failure through OnDownloadListener. Both download
 * overloads enqueue an asynchronous GET, so every listener call comes from an OkHttp worker thread
 * rather than the UI thread. The first overload creates a fresh client per call and names the file
 * after the URL. The second uses the client made by the private constructor and names the file
 * after fileName. In both, getNameFromUrl adds a timestamp prefix and isExistDir resolves the
 * folder.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;

import com.melsania.buy.youmaimai.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static String TAG = "下载页面";
    private static Context context;
    private static OkHttpClient okHttpClient;
    private static DownloadUtil downloadUtil;

    /**
     * Created on first call. The second download overload depends on this, because okHttpClient is
     * assigned only in the constructor.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * Saves under saveDir on external storage, using the last segment of url stamped by
     * getNameFromUrl.
     */
    public static void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        OkHttpClient mOkHttpClient = new OkHttpClient();
        LogUtils.d("DownloadUtil","----download-- -------request----"+request);
        LogUtils.d("DownloadUtil","----download-- -------client----"+mOkHttpClient);
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath;
                try {
                    // If the folder cannot be resolved, the response is closed and the failure
                    // reported before any body is read.
                    savePath = isExistDir(saveDir);
                } catch (IOException e) {
                    response.close();
                    listener.onDownloadFailed(e);
                    return;
                }
                Log.w(TAG, "存储下载目录：" + savePath);
                LogUtils.d("DownloadUtil","----download-- -------response----"+response);
                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException, so it reaches onDownloadFailed
                    // through the catch below.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    File file = new File(savePath, getNameFromUrl(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes written over contentLength, reported after every
                        // chunk; for example, 1024 of 4096 bytes gives 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    // Flushes before reporting success so the listener sees a complete file. The
                    // finally block closes both streams and ignores errors from closing.
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    //Download Call请求
    public static void download(Context context, final String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        // Same streaming as the other overload, but uses the shared client and takes the saved
        // name from fileName rather than url.
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath;
                try {
                    savePath = isExistDir(saveDir);
                } catch (IOException e) {
                    response.close();
                    listener.onDownloadFailed(e);
                    return;
                }
                Log.w(TAG, "存储下载目录：" + savePath);
                // For example, fileName "export/list.xls" is saved as the timestamp prefix
                // followed by list.xls.
                File file = new File(savePath, getNameFromUrl(fileName));
                File mfile = new File(saveDir);
                if (!mfile.exists()){
                    mfile.mkdirs();
                }
                try {
                    is = response.body().byteStream();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    Log.w(TAG, "最终路径：" + file);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * @param saveDir
     * @return
     * @throws IOException 判断下载目录是否存在
     */
    private static String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        // mkdirs returns false when the folder already exists or cannot be made, and createNewFile
        // is then tried. Only an IOException from that call reaches the caller; otherwise the
        // absolute path is returned.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        Log.w(TAG, "下载目录：" + savePath);
        return savePath;
    }

    /**
     * @param url
     * @return 以当前时间为前缀、取下载连接最后一段作为文件名
     */
    @NonNull
    public static String getNameFromUrl(String url) {
        // The pattern yields a year-month-day_hour-minute-second_ prefix in local time, so
        // downloads of the same file in different seconds get different names. If url has no "/",
        // lastIndexOf gives -1 and the whole string is kept.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str + url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * All three methods are invoked from the OkHttp callback thread. onDownloading receives values
     * meant for a 0 to 100 scale.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
