/*
 * Static helpers that load images into ImageViews through Glide (and once through Picasso), and
 * save a downloaded image into the shared Pictures folder. Many loaders turn a bare relative path
 * into a full address by prefixing the fixed image host whenever the string lacks "http", then
 * chain per-call options such as crop mode, placeholder, error image, rounded-corner transform and
 * cache policy. Both saveImage variants show a non-cancelable LoadingDialog, fetch the image as
 * bytes, and hand the bytes and the dialog to savaBitmap, which writes the file and closes the
 * dialog. The class keeps no state between calls.
 */
package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GlideUtils {
    /**
     * 这是一个从Glide中进行默认加载属性的封装方法
     * 1.load从哪里来，引入上下文
     * 2.图片链接，整型数据，文件，Uri都一样
     * 3.控件显示imgeview
     */
    public static void loadImageView (Context context, Object imgurl, ImageView view){
        // imgurl.toString() runs before Glide is reached, so a null imgurl throws
        // NullPointerException here.
        LogUtils.d(imgurl.toString() + "图片地址");
        // centerCrop scales the image to fill the whole view and trims whatever overflows.
        Glide.with(context).load(imgurl)
                .centerCrop()
                .into(view);
    }

    public static void loadImageViewStr (Context context, String imgurl, ImageView view){
        if (!imgurl.contains("http")) {
            imgurl = "https://img.example/" + imgurl;
        }
        Glide.with(context).load(imgurl)
                .into(view);
    }

    /**
     * 这是一个从Glide中进行默认加载属性的封装方法
     * 1.load从哪里来，引入上下文
     * 2.图片链接，整型数据，文件，Uri都一样
     * 3.控件显示imgeview
     * 4.加载错误显示信息
     */
    public static void loadImageViewError(Context context, Object imgurl, ImageView view, int res){
        LogUtils.d(imgurl.toString() + "图片地址");
        // Both the memory cache and the disk cache are bypassed, so each call downloads the image
        // again; res is shown if the load fails.
        Glide.with(context).load(imgurl)
                .centerCrop()
                .skipMemoryCache(true)
                .error(res)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }

    /**
     * 这是一个从Glide中进行默认加载属性的封装方法
     * 1.load从哪里来，引入上下文
     * 2.图片链接，整型数据，文件，Uri都一样
     * 3.控件显示imgeview
     * 4.设置控件大小
     */
    public static void loadImageView(Context context, String imgurl, ImageView view , int x,int y){
        LogUtils.d(imgurl.toString() + "图片地址");
        // override(x, y) asks Glide to decode at x by y pixels instead of at the view's measured
        // size, and with no caching every call fetches again.
        Glide.with(context).load(imgurl)
                .centerCrop()
                .skipMemoryCache(true)
                .override(x, y)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(view);
    }


    /**
     * 这是一个从Glide中进行默认加载属性的封装方法（等比拉伸图片）
     * 1.load从哪里来，引入上下文
     * 2.图片链接，整型数据，文件，Uri都一样
     * 3.控件显示imgeview
     */
    public static void loadImageViewfitCenter(Context context, Object imgurl, ImageView view){
        LogUtils.d(imgurl.toString() + "图片地址");
        // fitCenter scales the whole image to fit inside the view while keeping its aspect ratio,
        // so nothing is cropped.
        Glide.with(context).load(imgurl)
                .fitCenter()
                .into(view);
    }

    public static void loadpicaso(Context context,Object imgurl, ImageView view){
        LogUtils.d(imgurl.toString() + "图片地址");
        // Unlike the Glide helpers, imgurl always reaches Picasso as its toString text.
        Picasso.with(context).load(imgurl.toString()).into(view);
    }

    /**
     * 这是一个从Glide中进行默认加载属性的封装方法（等比拉伸图片）
     * 1.load从哪里来，引入上下文
     * 2.图片链接，整型数据，文件，Uri都一样
     * 3.控件显示imgeview
     * 4.加载错误显示信息
     */
    public static void loadImageViewfitCenterError(Context context, Object imgurl, ImageView view, int res){
        LogUtils.d(imgurl.toString() + "图片地址");
        // Same fit-inside scaling as loadImageViewfitCenter, with res drawn when loading fails.
        Glide.with(context).load(imgurl)
                .fitCenter()
                .error(res)
                .into(view);
    }

    /**
     * 保存框内图片到本地
     */
    public static void saveImage(final Context context, final Object url) {
        try {
            // The dialog is shown before the request starts and cannot be cancelled by the user;
            // savaBitmap or onLoadFailed dismisses it.
            final LoadingDialog mDialog = new LoadingDialog(context, "图片保存中...");
            mDialog.setCancelable(false);
            mDialog.show();
            // Here the host prefix is always added, with no "http" check, so url must be a
            // relative path.
            final String url1 =  "https://img.example/" + url.toString();
            LogUtils.d(url1);
            // asBitmap().toBytes() has Glide decode the image and re-encode it into a byte array,
            // which is delivered to onResourceReady.
            Glide.with(context).load(url1).asBitmap().toBytes().into(new SimpleTarget<byte[]>() {
                @Override
                public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                    try {
                        String imgName = url.toString();
                        // Only the last segment after "/" is passed as the name; for example,
                        // "goods/2/abc.jpg" gives "abc.jpg".
                        String[] strings = imgName.split("/");
                        savaBitmap(strings[strings.length - 1], resource, mDialog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // A failed download closes the dialog shown above and says nothing was saved.
                    mDialog.dismiss();
                    NToast.shortToast(MyApplication.getInstance(), "图片保存失败,请稍后再试...");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context 上下文
     * @param imgUrl  网络图片url
     * @param view    展示图片控价
     * @param open    圆角参数
     */
    public static void loadRoundHead(Context context, String imgUrl, ImageView view, int open) {
        if (!imgUrl.contains("http")) {
            imgUrl = "https://img.example/" + imgUrl;
        }

        LogUtils.d("--------", "-------imgUrl:" + imgUrl);

        // dontAnimate turns off the fade-in, and R.mipmap.head serves as both the placeholder and
        // the error image; open is passed to GlideRoundTransform as its corner parameter.
        Glide.with(context).load(imgUrl).dontAnimate().placeholder(R.mipmap.head).error(R.mipmap.head).transform(
                new GlideRoundTransform(context, open)).into(view);
    }
    /**
     * 加载头像图片
     *
     * @param context 上下文
     * @param imgUrl  网络图片url
     * @param view    展示图片控价
     */
    public static void loadHeadImg(Context context, String imgUrl, ImageView view) {
        // A null or empty imgUrl is replaced by "" before the prefix check, so contains is never
        // called on null.
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else {
            if (!imgUrl.contains("http")) {
                imgUrl = "https://img.example/" + imgUrl;
            }
        }
        Glide.with(context).load(imgUrl).placeholder(R.mipmap.head).error(R.mipmap.head).into(view);
    }
    /**
     * 加载聊天圆角图片
     *
     * @param context    上下文
     * @param imgUrl     网络图片url
     * @param view       展示图片控价
     * @param defaultRes 占位及加载失败时显示的图片
     * @param open       圆角参数
     */
    public static void loadIMRoundHead(Context context, String imgUrl, ImageView view, int defaultRes, int open) {
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else {
            if (!imgUrl.contains("http")) {
                imgUrl = "https://img.example/" + imgUrl;
            }
        }
        // Same as loadRoundHead, except that the caller chooses the placeholder and error image
        // through defaultRes.
        Glide.with(context).load(imgUrl).dontAnimate().placeholder(defaultRes).error(defaultRes).transform(
                new GlideRoundTransform(context, open)).into(view);
    }

    public static void loadCircleImageView(Context context, String imgUrl, ImageView view, int open) {

    }

    public static void loadAccount(Context context, String imgUrl, ImageView view, int defaultRes) {
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else {
            if (!imgUrl.contains("http")) {
                imgUrl = "https://img.example/" + imgUrl;
            }
        }
        // Caching is skipped at both levels, so an account image that changes on the server shows
        // its new version on the next call.
        Glide.with(context).load(imgUrl).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fitCenter()
                .error(defaultRes)
                .into(view);
    }

    /**
     * 加载圆角商品图片
     *
     * @param context 上下文
     * @param imgUrl  网络图片url
     * @param view    展示图片控价
     * @param open    圆角参数
     */
    public static void loadRoundGoods(Context context, String imgUrl, ImageView view, int open) {
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else {
            if (!imgUrl.contains("http")) {
                imgUrl = "https://img.example/" + imgUrl;
            }
        }
        // Rounded goods image with ic_no_goods as both the placeholder and the error image.
        Glide.with(context).load(imgUrl).dontAnimate().placeholder(R.mipmap.ic_no_goods).error(R.mipmap.ic_no_goods)
                .transform(
                        new GlideRoundTransform(context, open)).into(view);
    }
    /**
     * 加载商品图片
     *
     * @param context 上下文
     * @param imgUrl  网络图片url
     * @param view    展示图片控价
     */
    public static void loadGoodsImg(Context context, String imgUrl, ImageView view) {
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else {
            if (!imgUrl.contains("http")) {
                imgUrl = "https://img.example/" + imgUrl;
            }
        }
        Glide.with(context).load(imgUrl).placeholder(R.mipmap.ic_no_goods).error(R.mipmap.ic_no_goods).into(view);
    }
    /**
     * 保存图片到本地
     */
    public static void saveImage(final Object url, final Context context) {
        try {
            final LoadingDialog mDialog = new LoadingDialog(context, "图片保存中...");
            mDialog.setCancelable(false);
            mDialog.show();

            // This overload loads url exactly as given, with no host prefix, so callers pass a
            // complete address.
            Glide.with(context).load(url.toString()).asBitmap().toBytes().into(new SimpleTarget<byte[]>() {
                @Override
                public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                    try {
                        String imgName = url.toString();
                        String[] strings = imgName.split("/");
                        savaBitmap(strings[strings.length - 1], resource, mDialog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // A failed download closes the dialog shown above and says nothing was saved.
                    mDialog.dismiss();
                    NToast.shortToast(MyApplication.getInstance(), "图片保存失败,请稍后再试...");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将二进制数据写入文件中并进行保存
     */
    public static void savaBitmap(String imgName, byte[] imgBytes, LoadingDialog dialog) {
        // A file is written only when external storage reports MEDIA_MOUNTED; otherwise the else
        // branch just closes the dialog and shows no toast.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 首先判断有没有SD卡
            FileOutputStream out = null;

            try {
                // The target is the Pictures directory under the external storage root, created
                // together with any missing parents.
                String path = Environment.getExternalStorageDirectory().getCanonicalPath() + "/"
                        + Environment.DIRECTORY_PICTURES;// 获取相册的目录
                File folder = new File(path);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                // Whatever imgName was passed in, the file is named from the current time in
                // milliseconds with a ".jpg" suffix, and the bytes are written unchanged.
                imgName = System.currentTimeMillis() + ".jpg";
                File file = new File(folder, imgName);
                out = new FileOutputStream(file);
                out.write(imgBytes);

                // The scan-file broadcast asks the media scanner to index the new file so that it
                // appears in the gallery; it is sent through the application instance because no
                // Context is passed in.
                MyApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));// 发送广播把文件插入系统图库
                LogUtils.d("--", "-------imgName:" + imgName);
                LogUtils.d("图片保存成功" + imgName);
                NToast.shortToast(MyApplication.getInstance(), "图片保存成功");
            } catch (IOException e) {
                e.printStackTrace();
                NToast.shortToast(MyApplication.getInstance(), "图片保存失败,请稍后再试...");
            } finally {
                // Because this is a finally block, the dialog closes after either success or an
                // IOException, and the isShowing check skips a dialog that is already gone.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // The stream is closed last, and a failure to close it is only logged.
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
    /**
     * 加载图片
     *
     * @param context 上下文
     * @param imgUrl  网络图片url
     * @param view    展示图片控价
     */
    public static void loadImg(Context context, String imgUrl, ImageView view) {
        // Same prefix rule as the other loaders, written as two branches, with no placeholder or
        // caching options.
        if (imgUrl.contains("http")) {
            Glide.with(context).load(imgUrl).into(view);
        } else {
            Glide.with(context).load("https://img.example/" + imgUrl).into(view);
        }
    }
    /**
     * 加载二维码图片
     *
     * @param context 上下文
     * @param imgUrl  网络图片url
     * @param view    展示图片控价
     */
    public static void loadCodeImg(Context context, String imgUrl, ImageView view) {
        // The guard requires a non-empty url and a non-null context and view; failing it loads the
        // ic_no_goods drawable instead.
        if (!TextUtils.isEmpty(imgUrl) && context != null && view != null && view.getContext() != null) {
            if (imgUrl.contains("http")) {
                Glide.with(context).load(imgUrl).centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade().into(view);
            } else {
                Glide.with(context).load("http://" + imgUrl).centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade().into(view);
            }
        } else {
            Glide.with(context).load(R.mipmap.ic_no_goods)
                    .crossFade()
                    .error(R.mipmap.ic_no_goods).into(view);
        }
    }
    /**
     * 加载聊天图片
     *
     * @param context 上下文
     * @param imgUrl  网络图片url
     * @param view    展示图片控价
     */
    public static void loadChatGoosImg(Context context, String imgUrl, ImageView view) {
        if (!imgUrl.contains("http")) {
            imgUrl = "https://img.example/" + imgUrl;
        }
        // Chat images keep their aspect ratio, use image_loading_error for both the placeholder
        // and a failed load, and are fully disk-cached.
        Glide.with(context).load(imgUrl).fitCenter()
                .placeholder(R.mipmap.image_loading_error)
                .error(R.mipmap.image_loading_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }
    /**
     * 加载聊天图片
     *
     * @param context 上下文
     * @param imgUrl  网络图片url
     * @param view    展示图片控价
     * @param listener    加载回调
     */
    public static void loadChatGoosImg(Context context, String imgUrl, ImageView view, RequestListener listener) {
        if (!imgUrl.contains("http")) {
            imgUrl = "https://img.example/" + imgUrl;
        }
        // The listener receives Glide's success and failure callbacks for this request; unlike the
        // other overload, no scaling or cache option is set.
        Glide.with(context).load(imgUrl).listener(listener)
                .placeholder(R.mipmap.ic_no_goods)
                .error(R.mipmap.ic_no_goods)
                .into(view);
    }
    /**
     * 加载本地图片
     *
     * @param context 上下文
     * @param path  地址
     * @param view    展示图片控价
     */
    public static void loadLocImg(Context context, String path, ImageView view) {
        // path goes to Glide untouched, with no host prefix or options.
        Glide.with(context).load(path).into(view);
    }
    /**
     * 加载图片，不使用磁盘缓存
     *
     * @param context 上下文
     * @param imgUrl  网络图片url
     * @param view    展示图片控价
     */
    public static void loadImgNoCache(Context context, String imgUrl, ImageView view) {
        // Same guard as loadCodeImg, but with the image-host prefix and no disk cache, so the
        // image is fetched again whenever it is not in memory.
        if (!TextUtils.isEmpty(imgUrl) && context != null && view != null && view.getContext() != null) {
            if (imgUrl.contains("http")) {
                Glide.with(context).load(imgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(view);
            } else {
                Glide.with(context).load("https://img.example/" + imgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(view);
            }
        } else {
            Glide.with(context).load(R.mipmap.ic_no_goods)
                    .crossFade()
                    .error(R.mipmap.ic_no_goods)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(view);
        }
    }
}
