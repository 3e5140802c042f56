/*
 * Offers ways to invite or share to WeChat. A bottom pop-up menu offers three invitation routes: a
 * mini-program card, the phone's own SMS app, or an SMS sent by the server. The other static
 * methods each build a ShareSDK Platform.ShareParams for the WeChat platform, register a listener
 * and call share. Mini-program shares all pass WXLITID as the user name and differ in path, title,
 * image source and whether a mini-program type is set. The web page, image, text and video shares
 * use other share types and a fixed placeholder-style url. Every listener shows a failure toast in
 * onError, while onComplete and onCancel at most log. The only mutable state is the static bean
 * holding the last parsed server SMS response.
 */
package com.melsania.buy.youmaimai.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.SendMsmBean;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class ShareUtils {
    /**
     * Ends in an open scene= query, so the path is only complete once a scene value is appended
     * after it.
     */
    public static final String CARTE = "pages/notice/orderOlOpenidLogin/orderOlOpenidLogin?scene=";// 小程序会话人脉名片跳转页
    public static final String REG = "pages/notice/authorization/authorization";// 小程序跳转
    /**
     * Base page path that both wechatShare overloads extend with a type and tel query, e.g.
     * "pages/notice/index/index?type=1&tel=...".
     */
    public static final String ORDER = "pages/notice/index/index";// 小程序跳转
    public static final String GOODS = "http://app.example/upload/public_image/salelist.png";
    public static final String GOODS_NEW = "http://app.example/upload/public_image/images/shareagain.jpg";// 新品分享
    public static final String GOODS_CUSTONMER = "http://app.example/upload/public_image/goods.png";

    public static final String COMMODITY = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin";// 商品详情-跳转
    /**
     * Remote image used as the card picture by the three-argument wechatShare, which takes no
     * image from its caller.
     */
    public static final String IMAGEURL = "https://pic.cr173.com/up/2018-4/20184161117248450.png";

    /**
     * Passed to setWxUserName in every mini-program share here, and also set in workerShare even
     * though that one shares a web page.
     */
    public static final String WXLITID = "YOUR_MINI_PROGRAM_ID";//小程序id
    public static final String BOSS = "https://app.example/wxfenxiang/bossVftel.html";
    public static final String WORKER = "https://app.example/wxfenxiang/worker.html";
    public static final String SHARE_ADD = "pagesFbthree/pages/user/custProductList/custProductList";//分享添加协助购采商品
    /**
     * SMS body chosen by share when its flag is "1"; MSGCONTENT2 is used for every other flag
     * value, including null.
     */
    public static final String MSGCONTENT = "您的客户已将您添加为供应商，下载app或关注小程序，即可在“通讯录-客户”板块查看该客户详细信息。详情：http://app.example/guide.php?p=3";
    public static final String MSGCONTENT2 = "您的供应商已将您添加为客户，下载app或关注小程序，即可在“通讯录-供应商”板块查看该供应商详细信息。详情：http://app.example/guide.php?p=3";

    /**
     * Holds the server reply of the most recent "系统短信邀请" request; each successful response
     * overwrites it before its code is read.
     */
    static SendMsmBean bean;


    /**
     * Shows the invite menu built from R.array.invite_reg and acts on the tapped item's text. The
     * switch matches text exactly, so the array entries must equal the three case labels; any
     * other label does nothing. The first three rows are tinted blue, so the array is expected to
     * hold at least three entries. tel, type and flag are only read inside the listener, after the
     * user taps.
     */
    public static void share(final AppCompatActivity activity, String invit_id, final String tel, final String type, String flag) {
        new BottomPopUpDialog.Builder()
                .setDialogData(activity.getResources().getStringArray(R.array.invite_reg))
                .setItemTextColor(0, R.color.blue_3f98f4)
                .setItemTextColor(1, R.color.blue_3f98f4)
                .setItemTextColor(2, R.color.blue_3f98f4)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(item -> {
                    // An empty item text returns before the switch, so nothing is sent.
                    if (item.length() == 0) return;
                    switch (item) {
                        case "微信邀请":
                            // Mode 0 makes wechatShare put type=1 in the mini-program path. tel is
                            // not checked here, so a null tel becomes the literal text "null" in
                            // that path.
                            wechatShare(activity, 0, tel);
                            break;
                        case "短信邀请":
                            // Both SMS routes need a number; a null or empty tel shows a toast and
                            // stops before any intent or request is made.
                            if (TextUtils.isEmpty(tel)) {
                                NToast.shortToast(activity, "该用户手机号为空");
                                return;
                            }
                            // TextUtils.equals is null-tolerant, so a null flag simply selects
                            // MSGCONTENT2 instead of throwing.
                            if (TextUtils.equals("1", flag)) {//判断消息内容
                                sendSMS(activity, tel, MSGCONTENT);
                            } else {
                                sendSMS(activity, tel, MSGCONTENT2);
                            }
                            break;
                        case "系统短信邀请":
                            if (TextUtils.isEmpty(tel)) {
                                NToast.shortToast(activity, "该用户手机号为空");
                                return;
                            }
                            // Request body for the server-side SMS: the number and the caller's
                            // type, sent unchanged.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("tel", tel);
                            map.put("type", type);
                            // The result arrives later in onSuccess or onFailure; the menu
                            // listener returns immediately after posting.
                            OkManager.getInstance().doPost("https://app.example/api.php/messageInvitation", map, new GetCallBack() {
                                @Override
                                public void onSuccess(String result) {
                                    // If the reply cannot be parsed, the error is only logged and
                                    // the method returns, so the user gets no toast.
                                    try {
                                        bean = JsonUtils.fromJson(result, SendMsmBean.class);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        return;
                                    }
                                    // A head code of "200" means sent; any other code shows the
                                    // server's own message as the toast.
                                    if (bean.getHead().getCode().equals("200")) {
                                        NToast.shortToast(activity, "发送成功");
                                    } else {
                                        NToast.shortToast(activity, bean.getHead().getMsg());
                                    }
                                }

                                @Override
                                public void onFailure(String e) {
                                    // The failure text from OkManager is shown to the user as-is.
                                    NToast.shortToast(activity, e);
                                }
                            });
                            break;
                    }
                })
                .show(activity.getSupportFragmentManager(), "tag");
    }


    /**
     * Opens the default messaging app with ACTION_SENDTO and an "smsto:" URI, e.g. tel 13800000000
     * gives "smsto:13800000000", with the text prefilled through the sms_body extra. The user
     * still has to press send. Any exception, such as no app handling the intent, is caught and
     * only logged, so the caller sees no error.
     */
    private static void sendSMS(AppCompatActivity activity, String smsReceriverNumber, String msgContent)
    {
        try {
            Uri smsToUri = Uri.parse("smsto:" + smsReceriverNumber);
            Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", msgContent);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks every installed package and returns true on the first exact name match. It returns
     * false when the list is null, empty or has no match. The check is a linear scan of all
     * packages on every call.
     */
    public static boolean hasWechat(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();// 获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shares an electronic business card as a mini-program card opening the caller's path. It is
     * the only method here that checks hasWechat first, returning with a toast when that check
     * fails. The image comes from the caller's URL rather than a stored image.
     */
    public static void shareCarte(Activity activity, String path, String imageUrl) {
        final boolean flag = hasWechat(activity);
        if (!flag) {
            NToast.shortToast(activity, "您还未安装微信");
            return;
        }
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setWxUserName(WXLITID);
        params.setWxPath(path);
        params.setTitle("我的电子名片");
        params.setText("http://www.mob.com");
        try {
            // Picasso's get() loads the image synchronously, resized to 500x400, and hands the
            // bitmap over as raw image data. On any exception the trace is logged and the share
            // continues without image data.
            Bitmap circleBitmap = Picasso.with(activity).load(imageUrl).resize(500, 400).get();
            params.setImageData(circleBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.setUrl("http://www.baidu.com");
        // Mini-program card with type 0, the same settings as produceShare, goodShare,
        // produceNewGoodsShare and the five-argument wechatShare.
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        params.setWxMiniProgramType(0);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }

            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(params);
    }

    /**
     * Shares the order mini-program page with a fixed title and IMAGEURL as picture. Mode 0 maps
     * to type 1 and any other mode, e.g. 5 or -1, maps to type 2. Unlike the five-argument
     * overload it does not call setWxMiniProgramType.
     */
    public static void wechatShare(Activity activity, int mode,String tel) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        int type;
        if (mode == 0) type = 1;
        else type = 2;
        params.setWxUserName(WXLITID);
        // Worked example: mode 0 and tel "13800000000" give
        // "pages/notice/index/index?type=1&tel=13800000000". tel is concatenated without URL
        // encoding.
        params.setWxPath(ORDER + "?type=" + type + "&tel=" + tel);
        params.setTitle("我分享了一个订单,快来看看吧！");
        params.setText("http://www.mob.com");
        params.setImageUrl(IMAGEURL);
        params.setUrl("http://www.baidu.com");
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        LogUtils.d("订单", "-----分享------SP2---:" + params);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(params);
    }

    /**
     * Plain image share by URL with a fixed title and text. No mini-program user name or path is
     * set, so the recipient gets only the picture.
     */
    public static void shareImage(Activity activity, String imageUrl) {
        LogUtils.d("nihh", "会话邀请图标显示------------点击-imageUrl----222--: " + imageUrl);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle("我分享了一个订单,快来看看吧！");
        params.setText("满有买卖宝");
        params.setImageUrl(imageUrl);
        params.setShareType(Platform.SHARE_IMAGE);
        params.setUrl("http://www.baidu.com");
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        LogUtils.d("nihh", "会话邀请图标显示------------点击-imageUrl----3333--: " + imageUrl);
        wechat.share(params);
    }

    /**
     * 纯文本
     */
    public static void shareText(Activity activity, String text) {
        LogUtils.d("", "会话邀请图标显示------------点击-文字------: " + text);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle("你快来看看吧！");
        params.setText(text);
        params.setShareType(Platform.SHARE_TEXT);
        params.setUrl("http://www.baidu.com");
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(params);
    }

    /**
     * 短视频 分享
     */
    public static void shareVideo(Activity activity, String imageUrl) {
        LogUtils.d("nihh", "会话邀请图标显示------------点击-imageUrl----222--: " + imageUrl);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle("我分享了一个订单,快来看看吧！");
        params.setText("满有买卖宝");
        params.setImageUrl(imageUrl);
        params.setShareType(Platform.SHARE_VIDEO);
        params.setUrl("http://www.baidu.com");
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        LogUtils.d("nihh", "会话邀请图标显示------------点击-imageUrl----3333--: " + imageUrl);
        wechat.share(params);
    }

    /**
     * Same order page path rule as the three-argument overload (mode 0 gives type=1, anything else
     * type=2). Here the title and image URL come from the caller, and the mini-program type is set
     * to 0.
     */
    public static void wechatShare(Activity activity, int mode, String title, String tel, String imageUrl) {
        Log.e("shareimg", imageUrl);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        int type;
        if (mode == 0) type = 1;
        else type = 2;
        params.setWxUserName(WXLITID);
        // tel goes into the query unencoded, so characters such as '&' in it would split the
        // query.
        params.setWxPath(ORDER + "?type=" + type + "&tel=" + tel);
        LogUtils.d("订单", "-000000000000----分享小程序页面路径---:" + ORDER + "?type=" + type + "&tel=" + tel);
        params.setTitle(title);
        params.setText("http://www.mob.com");
        params.setImageUrl(imageUrl);
        params.setUrl("http://www.baidu.com");
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        params.setWxMiniProgramType(0);
        LogUtils.d("订单", "-----分享------SP2---:" + params);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(params);
    }

    /**
     * Shares a caller-built mini-program path as a product card with a fixed title and the
     * caller's image URL.
     */
    public static void produceShare(Activity activity, String path, String imageUrl) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setWxUserName(WXLITID);
        params.setWxPath(path);
        params.setTitle("我分享了一个商品,快来看看吧！");
        params.setText("http://www.mob.com");
        params.setImageUrl(imageUrl);
        params.setUrl("http://www.baidu.com");
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        params.setWxMiniProgramType(0);
        LogUtils.d("==========", "path-----------SP2-----: " + params);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }

            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(params);
    }

    /**
     * Shares a product card titled with the product name. The path comes in as url.
     */
    public static void goodShare(Activity activity, String url, String imageUrl, String name, String spec) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setWxUserName(WXLITID);
        params.setWxPath(url);
        params.setTitle(name);//商品名称
        params.setText("http://www.mob.com");
        // A null or empty imageUrl falls back to the bundled ic_no_goods bitmap sent as image
        // data, so the card always has a picture. Otherwise the URL is passed for the SDK to
        // fetch.
        if (TextUtils.isEmpty(imageUrl) || "".equals(imageUrl)) {
            Bitmap img = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_no_goods);
            params.setImageData(img);
        } else {
            params.setImageUrl(imageUrl);
        }
        params.setUrl("http://www.baidu.com");
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        params.setWxMiniProgramType(0);
        LogUtils.d("==========", "path-----goodShare------SP2--111---: " + params);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // On completion the shared path is logged on the UI thread; this is the
                        // only listener here whose onComplete does anything.
                        LogUtils.d("==========", "path-----------2222222-----: " + url);
                    }
                });
            }

            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(params);
    }

    /**
     * Same as produceShare apart from the brand title. Unlike produceShare it does not call
     * setWxMiniProgramType.
     */
    public static void produceBrandShare(Activity activity, String path, String imageUrl) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setWxUserName(WXLITID);
        params.setWxPath(path);
        params.setTitle("我分享了一个品牌,快来看看吧！");
        params.setText("http://www.mob.com");
        params.setImageUrl(imageUrl);
        params.setUrl("http://www.baidu.com");
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }

            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(params);
    }

    /**
     * Sends a web page share whose link is path itself, set both as WxPath and as url. The title
     * is fixed, and the text depends on type.
     */
    public static void workerShare(Activity activity, String path, String imageUrl, int type) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setWxUserName(WXLITID);
        params.setWxPath(path);
        params.setTitle("满有买卖宝");
        // type 1 selects the account-verification invitation text; every other value, including 0,
        // selects the staff registration text.
        if (type == 1)
            params.setText("该账户邀请您进行账户认证");
        else
            params.setText("职员邀请注册");
        params.setImageUrl(imageUrl);
        params.setUrl(path);
        // SHARE_WEBPAGE makes the url field the shared link, which is why path is also passed to
        // setUrl above.
        params.setShareType(Platform.SHARE_WEBPAGE);
        LogUtils.d("订单", "-----分享------url---:" + path);
        LogUtils.d("订单", "-----分享------SP222---:" + params);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }

            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(params);
    }


    /**
     * Same settings as produceShare with mini-program type 0, but with a title asking the
     * recipient to help create product information.
     */
    public static void produceNewGoodsShare(Activity activity, String path, String imageUrl) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setWxUserName(WXLITID);
        params.setWxPath(path);
        params.setTitle("请协助我创建商品信息");
        params.setText("http://www.mob.com");
        params.setImageUrl(imageUrl);
        params.setUrl("http://www.baidu.com");
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        params.setWxMiniProgramType(0);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }

            public void onError(Platform platform, int i, Throwable throwable) {
                NToast.shortToast(activity, "分享失败");
            }

            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.share(params);
    }


    /**
     * Same as shareImage, except the picture is an in-memory Bitmap passed as image data instead
     * of a URL. The parameter name imageUrl holds that bitmap.
     */
    public static void shareImage1(Activity activity, Bitmap imageUrl) {
        // Concatenation logs the Bitmap's toString, not an address.
        LogUtils.d("nihh", "会话邀请图标显示------------点击-imageUrl----222--: " + imageUrl);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle("我分享了一个订单,快来看看吧！");
        params.setText("满有买卖宝");
        params.setImageData(imageUrl);
        params.setShareType(Platform.SHARE_IMAGE);
        params.setUrl("http://www.baidu.com");
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Each callback of this listener writes its own log line, so completion, error and
                // cancel can be told apart in the log.
                Log.e("onComplete", "11111");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("onComplete", "222222");
                NToast.shortToast(activity, "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("onComplete", "33333");
            }
        });
        LogUtils.d("nihh", "会话邀请图标显示------------点击-imageUrl----3333--: " + imageUrl);
        wechat.share(params);
    }

}
