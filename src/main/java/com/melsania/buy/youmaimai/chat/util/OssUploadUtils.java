/*
 * Uploads a local file to Aliyun OSS and hands the resulting object URL to an UploadCallBack. Each
 * call builds its own credential provider, client configuration and OSSClient, chooses a bucket
 * and object key from the message type string, then starts asyncPutObject and returns at once. The
 * outcome arrives later through OSSCompletedCallback, which logs it and forwards it to the
 * caller's callback. upLoadFile and upLoadImage share this flow; they differ in which type strings
 * they map, and upLoadFile also logs fields of the MessageBean it is given. No state is kept
 * between calls.
 */
package com.melsania.buy.youmaimai.chat.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melsania.buy.youmaimai.chat.bean.MessageBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;

public class OssUploadUtils {
    private static final String TAG="OssUploadUtils";
    /**
     * Returns a fresh instance on each call rather than a cached one; the class has no fields
     * besides TAG, so instances are interchangeable.
     */
    public static OssUploadUtils getInstance() {
        return new OssUploadUtils();
    }

    /**
     * Starts an asynchronous upload of the file at path and returns before it finishes.
     * messageInfo must be non-null, because its content is read for logging before the upload
     * starts and its width and height are read again on success.
     */
    public void upLoadFile(Context context, String ACCESS_KEY_ID, String SECRET_ACCESS_KEY, String str, MessageBean messageInfo, String path, String fileType, UploadCallBack uploadCallBack) {

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, SECRET_ACCESS_KEY);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(5); // 失败后最大重试次数
        // This millisecond timestamp, followed directly by the person id, forms the object's file
        // name; with a timestamp of 1000 and id "42" the name is "100042" plus the extension. The
        // date folder comes from a separate clock read below.
        long dateTaken = System.currentTimeMillis();

        String bucketName = "";
        String objectKey = "";
        LogUtils.d("OssUploadUtils", "----------发送---------" + "OssUploadUtils" + "--fileType: " + fileType);
        LogUtils.d("OssUploadUtils", "----------发送---------" + "OssUploadUtils" + "--getLatest_msg_content: " + messageInfo.getLatest_msg_content());
        String currentDate = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyyMMdd");
        String id = IMUtils.getPersonId(context);
        // Maps the message type to a bucket and a key of the form
        // imtest/my/<kind>/<yyyyMMdd>/<timestamp><id>.<ext>. "map" is stored as an image, and
        // every order or share type is stored as an .html object in the picture bucket. For "text"
        // and any unlisted type, both strings stay empty and are still passed to PutObjectRequest.
        switch (fileType) {
            case "text":
                break;
            case "map":
                bucketName = "mychatpic";
                objectKey = "imtest/my/image/" + currentDate + "/" + dateTaken + id + "." + "jpg";
                break;
            case "image":
                bucketName = "mychatpic";
                objectKey = "imtest/my/image/" + currentDate + "/" + dateTaken + id + "." + "jpg";
                break;
            case "voice":
                bucketName = "mychatsound";
                objectKey = "imtest/my/voice/" + currentDate + "/" + dateTaken + id + "." + "aac";
                break;
            case "video":
                bucketName = "mychatvideo";
                objectKey = "imtest/my/video/" + currentDate + "/" + dateTaken + id + "." + "mp4";
                break;
            case "file":
                // If the extension lookup throws, the bucket has already been set but the key
                // stays empty; the exception is printed and the request is still built.
                try {
                    bucketName = "mychatpic";
                    String suffix = FileUtils.getExtensionName(path);
                    objectKey = "imtest/my/file/" + currentDate + "/" + dateTaken + id + "." + suffix;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "order":
            case "saleInfoShare":
            case "purchaseInfoShare":
            case "saleReturnInfoShare":
            case "purchaseReturnInfoShare":
            case "receiveInfoShare":
            case "payInfoShare":
            case "feeListAudit":
            case "feeShare":
            case "incomeAudit":
            case "incomeShare":
            case "adjustAudit":
            case "adjustShare":
            case "shareGoods":
            case "shareGoodsAlbum":
            case "quickPurchaseAndSalesShare":
            case "waybillShare":
                bucketName = "mychatpic";
                objectKey = "imtest/my/order/" + currentDate + "/" + dateTaken + id + "." + "html";
                break;
            default:
                break;
        }
        LogUtils.d("OssUploadUtils", "----------发送---------" + "OssUploadUtils" + "--filePath: " + path);
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, path);
        // Passing the application context rather than the caller's context keeps the client from
        // referencing an Activity.
        OSS oss = new OSSClient(context.getApplicationContext(), AliyunUpload.endpoint("https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
        LogUtils.d("OssUploadUtils", "----------发送---------" + "OssUploadUtils" + "--put: " + put);
        LogUtils.d("OssUploadUtils", "----------发送---------" + "OssUploadUtils" + "--oss: " + oss);

        // These copies are needed because the anonymous callback may capture only effectively
        // final locals, and the switch reassigns the originals.
        String finalBucketName = bucketName;
        String finalObjectKey = objectKey;
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("OssUploadUtils", "---oss-----------------onSuccess------result-----: " + result);
                // Only imagePath reaches the caller. videoPath, a hand-formatted URL for the same
                // bucket and key with a video snapshot processing parameter, is only logged.
                String imagePath = AliyunUpload.url(finalBucketName, "oss-cn-beijing.aliyuncs.com", finalObjectKey);
                String videoPath = String.format("https://%s.oss-cn-beijing.aliyuncs.com/%s", finalBucketName, finalObjectKey) + "?x-oss-process=video/snapshot,t_10000,ar_auto,m_fast";
                try {
                    LogUtils.d("OssUploadUtils", "---oss-----------------onSuccess------getWidth-----: " + messageInfo.getWidth());
                    LogUtils.d("OssUploadUtils", "---oss-----------------onSuccess------getHeight-----: " + messageInfo.getHeight());
                    LogUtils.d("OssUploadUtils", "---oss-----------------onSuccess------imageUrl-----: " + imagePath);
                    LogUtils.d("OssUploadUtils", "---oss-----------------onSuccess------imageUrl2-----: " + videoPath);
                    // UploadCallBack methods declare throws Exception, so the call is wrapped; an
                    // exception from the caller's handler is printed and also skips the two log
                    // lines after it.
                    uploadCallBack.onSuccess(imagePath);
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("RequestId", result.getRequestId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    Log.e("本地异常---------", String.valueOf(clientExcepion.getMessage()));
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode---------", serviceException.getErrorCode());
                }
                try {
                    uploadCallBack.onFailure();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Follows the same upload flow as upLoadFile, without a MessageBean, for voice, image, video
     * and generic files only.
     */
    public void upLoadImage(Context context, String ACCESS_KEY_ID, String SECRET_ACCESS_KEY, String senderType, String path, String fileType, UploadCallBack uploadCallBack) {

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, SECRET_ACCESS_KEY);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(5); // 失败后最大重试次数
        long dateTaken = System.currentTimeMillis();

        String bucketName = "";
        String objectKey = "";
        LogUtils.d("OssUploadUtils", "----------发送---------" + "OssUploadUtils" + "--fileType: " + fileType);

        String currentDate = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyyMMdd");
        String id = IMUtils.getPersonId(context);
        // Only four types get a destination here. "map" and the order or share types that
        // upLoadFile handles fall to the default branch, which leaves bucket and key empty.
        switch (fileType) {
            case "voice":
                bucketName = "mychatsound";
                objectKey = "imtest/my/voice/" + currentDate + "/" + dateTaken + id + "." + "aac";
                break;
            case "image":
                bucketName = "mychatpic";
                objectKey = "imtest/my/image/" + currentDate + "/" + dateTaken + id + "." + "jpg";
                break;
            case "video":
                bucketName = "mychatvideo";
                objectKey = "imtest/my/video/" + currentDate + "/" + dateTaken + id + "." + "mp4";
                break;
            case "file":
                try {
                    bucketName = "mychatpic";
                    String suffix = FileUtils.getExtensionName(path);
                    objectKey = "imtest/my/file/" + currentDate + "/" + dateTaken + id + "." + suffix;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "text":
            default:
                break;
        }
        LogUtils.d("OssUploadUtils", "----------发送---------" + "OssUploadUtils" + "--filePath: " + path);
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, path);
        OSS oss = new OSSClient(context.getApplicationContext(), AliyunUpload.endpoint("https://oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
        LogUtils.d("OssUploadUtils", "----------发送---------" + "OssUploadUtils" + "--put: " + put);
        LogUtils.d("OssUploadUtils", "----------发送---------" + "OssUploadUtils" + "--oss: " + oss);

        String finalBucketName = bucketName;
        String finalObjectKey = objectKey;
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.d("OssUploadUtils", "---oss-----------------onSuccess------result-----: " + result);
                // As in upLoadFile, only imagePath is passed on, and videoPath is only logged.
                String imagePath = AliyunUpload.url(finalBucketName, "oss-cn-beijing.aliyuncs.com", finalObjectKey);
                String videoPath = String.format("https://%s.oss-cn-beijing.aliyuncs.com/%s", finalBucketName, finalObjectKey) + "?x-oss-process=video/snapshot,t_10000,ar_auto,m_fast";
                try {
                    LogUtils.d("OssUploadUtils", "---oss-----------------onSuccess------imageUrl-----: " + imagePath);
                    LogUtils.d("OssUploadUtils", "---oss-----------------onSuccess------imageUrl2-----: " + videoPath);
                    uploadCallBack.onSuccess(imagePath);
                    Log.d("PutObject", "UploadSuccess");
                    Log.d("RequestId", result.getRequestId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (clientExcepion != null) {
                    Log.e("本地异常---------", String.valueOf(clientExcepion.getMessage()));
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.e("ErrorCode---------", serviceException.getErrorCode());
                }
                try {
                    uploadCallBack.onFailure();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
