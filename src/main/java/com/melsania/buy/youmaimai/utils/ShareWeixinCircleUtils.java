/*
 * Builds WeChat share requests and sends them either directly through the WeChat OpenSDK IWXAPI or
 * through the ShareSDK Wechat platform. Each direct method creates its own IWXAPI, wraps a text,
 * image, music, video or webpage object in a WXMediaMessage, and sets the scene to WXSceneTimeline
 * before calling sendReq. All of them except the text share attach a thumbnail, and most build it
 * by scaling a bitmap to 120x150 and turning it into bytes with bmpToByteArray. The ShareSDK
 * methods fill Platform.ShareParams for mini-program or image shares, register a listener that
 * toasts on error, and then call share. No state is kept between calls apart from the public
 * constants, which serve as the mini-program id, page paths and image locations.
 */
package com.melsania.buy.youmaimai.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class ShareWeixinCircleUtils {

    /**
     * Passed to setWxUserName by wechatShare and goodShare as the target mini-program.
     */
    public final static String WXLITID = "YOUR_MINI_PROGRAM_ID";
    public final static String IMAGEURL = "https://pic.cr173.com/up/2018-4/20184161117248450.png";
    /**
     * Base page path; wechatShare appends "?type=...&tel=..." to it.
     */
    public final static String ORDER = "pages/notice/index/index";
    public final static String REG = "pages/notice/authorization/authorization";
    public final static String GOODS = "http://shop.example/upload/public_image/salelist.png";
    public final static String COMMODITY = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin";
    public final static String GOODS_NEW="http://shop.example/upload/public_image/images/shareagain.jpg";
    //    私海分享单品
    public final static String SHARE_ADD="pagesFbthree/pages/user/custProductList/custProductList";
    public final static String BOSS="https://shop.example/wxfenxiang/bossVftel.html";
    public final static String WORKER="https://shop.example/wxfenxiang/worker.html";
    /**
     * Ends with "?scene=", so callers are expected to append the scene value directly.
     */
    public final static String CARTE="pages/notice/orderOlOpenidLogin/orderOlOpenidLogin?scene=";
    public final static String GOODS_CUSTONMER="http://shop.example/upload/public_image/goods.png";

    /**
     * The text is used both as the message body and as the description, and no thumbnail is
     * attached.
     */
    public static void shareTextToWX(Activity context, String msg) {
        final String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);

        WXTextObject textObject = new WXTextObject();
        textObject.text = msg;

        WXMediaMessage msgObj = new WXMediaMessage();
        msgObj.mediaObject = textObject;
        msgObj.description = msg;

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.message = msgObj;
        // Same format buildUniqueTransaction produces: if the clock reads 1234 ms, this gives
        // "1234text".
        request.transaction = System.currentTimeMillis() + "text";
        request.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(request);
    }

    public static void shareImageToWXFromLocal(Activity activity, String filePath) {
        final String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);

        File file = new File(filePath);

        // A missing file only shows a toast; no request is built or sent.
        if (!file.exists()) {
            Toast.makeText(activity, "文件不存在", Toast.LENGTH_LONG).show();
            return;
        }

        WXImageObject imageObject = new WXImageObject();

        // The image object carries whatever AppUtils.getWxFileUri returns for the file, built with
        // this api, rather than the raw filePath.
        imageObject.imagePath = AppUtils.getWxFileUri(activity, api, new File(filePath));

        WXMediaMessage msgObj = new WXMediaMessage();
        msgObj.mediaObject = imageObject;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only a thumbnail is needed, so the file is decoded subsampled to keep the decoded bitmap
        // small.
        options.inSampleSize = 6;

        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // Width and height are forced to 120x150 regardless of the source aspect ratio, so a
        // square source is stretched vertically.
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 120, 150, true);

        // The source is freed once the scaled copy exists; bmp itself is recycled inside
        // bmpToByteArray because needRecycle is true.
        bitmap.recycle();
        msgObj.thumbData = bmpToByteArray(bmp, true, 10);


        SendMessageToWX.Req request = new SendMessageToWX.Req();

        request.transaction = buildUniqueTransaction("img");
        request.message = msgObj;
        request.scene = SendMessageToWX.Req.WXSceneTimeline;     //朋友圈
        api.sendReq(request);
    }

    /**
     * Downloading the image over the network must not run on the main thread, so the work runs on
     * a new thread and only sendReq is posted back to the UI thread.
     */
    public static void shareImageToWXWidthUrl(final Activity activity, final String url) {
        final String appId = "YOUR_WECHAT_APP_ID";
        final IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(activity, appId, false);
        new Thread() {
            @Override
            public void run() {
                WXImageObject imageObject = new WXImageObject();
                // The remote URL string itself is used as the image path; the downloaded bitmap
                // only feeds the thumbnail.
                imageObject.imagePath = url;

                WXMediaMessage msgObj = new WXMediaMessage();
                msgObj.mediaObject = imageObject;

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 6;

                Bitmap bitmap = null;
                try {
                    URL url1 = new URL(url);

                    InputStream in = url1.openStream();
                    bitmap = BitmapFactory.decodeStream(in);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If opening the stream or decoding fails, the share is dropped silently with no
                // toast.
                if (bitmap == null) {
                    return;
                }

                Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 120, 150, true);

                bitmap.recycle();
                msgObj.thumbData = bmpToByteArray(bmp, true, 10);

                final SendMessageToWX.Req request = new SendMessageToWX.Req();

                request.transaction = buildUniqueTransaction("img");
                request.message = msgObj;
                request.scene = SendMessageToWX.Req.WXSceneTimeline;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mIWXAPI.sendReq(request);
                    }
                });
            }
        }.start();

    }

    /**
     * resId only supplies the thumbnail image; the music URL below is fixed and does not depend on
     * any argument.
     */
    public static void shareAudioToWX(Activity context, int resId, String title, String content) {
        final String appId = "YOUR_WECHAT_APP_ID";

        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);

        WXMusicObject musicObject = new WXMusicObject();
        musicObject.musicUrl = "http://music.baidu.com/song/999104?pst=sug";

        WXMediaMessage msgObj = new WXMediaMessage();
        msgObj.mediaObject = musicObject;
        msgObj.title = title;
        msgObj.description = content;

        Bitmap sourceBmp = BitmapFactory.decodeResource(context.getResources(), resId);
        Bitmap bmp = Bitmap.createScaledBitmap(sourceBmp, 120, 150, true);
        sourceBmp.recycle();
        msgObj.thumbData = bmpToByteArray(bmp, true, 100);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = buildUniqueTransaction("audio");
        request.message = msgObj;
        request.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(request);
    }

    /**
     * Same flow as shareAudioToWX, but with a fixed video URL; only the title, description and
     * thumbnail come from the caller.
     */
    public static void shareVideoToWx(Activity context, int resId, String title, String content) {
        final String appId = "YOUR_WECHAT_APP_ID";

        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);

        WXVideoObject videoObject = new WXVideoObject();
        videoObject.videoUrl = "http://v.youku.com/v_show/id_XMTM5NjM0NDgyNA==.html?from=y1.7-2";

        WXMediaMessage msgObj = new WXMediaMessage();
        msgObj.mediaObject = videoObject;
        msgObj.title = title;
        msgObj.description = content;

        Bitmap sourceBmp = BitmapFactory.decodeResource(context.getResources(), resId);
        Bitmap bmp = Bitmap.createScaledBitmap(sourceBmp, 120, 150, true);
        sourceBmp.recycle();
        msgObj.thumbData = bmpToByteArray(bmp, true, 100);

        SendMessageToWX.Req request = new SendMessageToWX.Req();

        request.transaction = buildUniqueTransaction("video");
        request.message = msgObj;
        request.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(request);
    }

    /**
     * The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
     * call.
     */
    public static void sharePageToWX(Activity context, String url, String title, String content, Bitmap bitmap) {
        final String appId = "YOUR_WECHAT_APP_ID";

        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage msgObj = new WXMediaMessage();
        msgObj.mediaObject = webpageObject;
        msgObj.title = title;
        msgObj.description = content;
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
        bitmap.recycle();
        msgObj.thumbData = bmpToByteArray(bmp, true, 100);
        SendMessageToWX.Req request = new SendMessageToWX.Req();

        request.transaction = buildUniqueTransaction("video");
        request.message = msgObj;

        request.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(request);
    }

    /**
     * Unlike the other direct methods, this one checks that WeChat is installed before sharing,
     * and it passes the caller's bitmap unscaled to setThumbImage.
     */
    public static void shareWeb(Activity activity, String webpageUrl, String title, String description, Bitmap bitmap) {
        String appid = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appid);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        WXWebpageObject object = new WXWebpageObject(webpageUrl);
        WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is a fixed string rather than a time-based one.
        req.transaction = "webpage";
        req.message = msg;
        //分享给好友 WXSceneSession
        //分享到朋友圈 WXSceneTimeline
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Writes bmp as PNG into memory and returns the bytes, or null if compression throws. Android
     * ignores the quality argument (size) for lossless PNG, and bmp is recycled only when
     * needRecycle is set.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, int size) {
        byte[] result = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, size, output);
            result = output.toByteArray();
            if (needRecycle) {
                bmp.recycle();
            }
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Concatenates the current milliseconds with the type: "img" at 1234 ms gives "1234img". Two
     * calls with the same type in the same millisecond get the same value.
     */
    public static String buildUniqueTransaction(String type) {
        return String.valueOf(System.currentTimeMillis()) + type;
    }

    /**
     * Shares the order mini-program page. A share_type of 0 maps to type "1", and every other
     * value maps to "2"; for example, share_type 0 with store_id "88" yields ORDER +
     * "?type=1&tel=88".
     */
    public static void wechatShare(final Activity activity, int share_type, String store_id) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp2 = new Platform.ShareParams();

        String type_tel;

        if (share_type == 0) {
            type_tel = "1";
        } else {
            type_tel = "2";
        }
        sp2.setWxUserName(ShareWeixinCircleUtils.WXLITID);//小程序原始id
        sp2.setWxPath(ShareWeixinCircleUtils.ORDER + "?type=" + type_tel + "&tel=" + store_id);//小程序的分享路径
        sp2.setTitle("我分享了一个订单,快来看看吧！");
        sp2.setText("http://www.mob.com");
        sp2.setImageUrl(ShareWeixinCircleUtils.IMAGEURL);
        sp2.setUrl("http://www.baidu.com");
        sp2.setShareType(Platform.SHARE_WXMINIPROGRAM);

        LogUtils.d("订单", "-----分享------SP2---:" + sp2);

        //监听回调信息
        wechat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onCancel(Platform arg0, int arg1) {
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                NToast.shortToast(activity, "分享失败");
            }
        });
        // The listener is registered before share so that callbacks from this share reach it.
        wechat.share(sp2);
    }

    /**
     * Shares the image at iamge_url as a plain image share through the ShareSDK Wechat platform.
     */
    public static void shareImage(final Activity activity, String iamge_url) {
        LogUtils.d("nihh", "会话邀请图标显示------------点击-imageUrl----222--: " + iamge_url);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp2 = new Platform.ShareParams();
        sp2.setTitle("我分享了一个订单,快来看看吧！");
        sp2.setText("满有买卖宝");
        sp2.setImageUrl(iamge_url);
        sp2.setShareType(Platform.SHARE_IMAGE);
        sp2.setUrl("http://www.baidu.com");

        //监听回调信息
        wechat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onCancel(Platform arg0, int arg1) {
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                NToast.shortToast(activity, "分享失败");
            }
        });
        LogUtils.d("nihh", "会话邀请图标显示------------点击-imageUrl----3333--: " + iamge_url);

        wechat.share(sp2);
    }

    /**
     * url is used as the mini-program page path, and titleName becomes the card title; proname is
     * not read.
     */
    public static void goodShare(final Activity activity, final String url,
                                 String iamge_url, String titleName, String proname) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp2 = new Platform.ShareParams();

        sp2.setWxUserName(ShareWeixinCircleUtils.WXLITID);//小程序原始id
        sp2.setWxPath(url);//小程序的分享路径
        sp2.setTitle(titleName);
        sp2.setText("http://www.mob.com");
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the bundled
        // ic_no_goods bitmap sent as image data.
        if (TextUtils.isEmpty(iamge_url)||"".equals(iamge_url)) {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_no_goods);
            sp2.setImageData(bitmap);//本地图片

        }else{
            sp2.setImageUrl(iamge_url);

        }
        sp2.setUrl("http://www.baidu.com");
        sp2.setShareType(Platform.SHARE_WXMINIPROGRAM);
//        0为正式版
        sp2.setWxMiniProgramType(0);
        LogUtils.d("==========", "path-----goodShare------SP2--111---: " + sp2);

        //监听回调信息
        wechat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onCancel(Platform arg0, int arg1) {
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // On completion, the shared path is logged on the UI thread.
                        LogUtils.d("==========", "path-----------2222222-----: " + url);

                    }
                });
            }

            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                NToast.shortToast(activity, "分享失败");
            }
        });
        wechat.share(sp2);
    }

}
