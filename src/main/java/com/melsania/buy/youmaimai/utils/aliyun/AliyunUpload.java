package com.melsania.buy.youmaimai.utils.aliyun;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uploads a local file to OSS with the temporary (STS) credentials the server hands out, under
 * <type>/<yyyyMMdd>/<millis><person_id>.<ext>, and reports the object's URL.
 */
public class AliyunUpload {
    /**
     * Setting youmaimai.oss.endpoint (an IP endpoint such as http://127.0.0.1:8090, the OSS stand-in):
     * when it is set, uploads go there and the URLs handed back are its path-style ones,
     * <endpoint>/<bucket>/<key>. Unset, the endpoints and URLs stay as written.
     */
    public static final String ENDPOINT_PROPERTY = "youmaimai.oss.endpoint";
    private static final AliyunUpload INSTANCE = new AliyunUpload();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static AliyunUpload getInstance() {
        return INSTANCE;
    }

    /** The endpoint to upload to: the setting when it is set, else the given one. */
    public static String endpoint(String endpoint) {
        return System.getProperty(ENDPOINT_PROPERTY, endpoint);
    }

    /** The URL of an object uploaded to bucket on host (host without scheme). */
    public static String url(String bucket, String host, String objectKey) {
        String base = System.getProperty(ENDPOINT_PROPERTY);
        return base != null ? base + "/" + bucket + "/" + objectKey : "https://" + bucket + "." + host + "/" + objectKey;
    }

    public void upLoadFile(Context context, String type, String accessKeyId, String accessKeySecret,
                           String securityToken, String bucket, String endpoint, String localPath,
                           final UploadCallBack callBack) {
        String ext = "jpg";
        int dot = localPath == null ? -1 : localPath.lastIndexOf('.');
        if (dot >= 0 && dot < localPath.length() - 1 && localPath.indexOf('/', dot) < 0) {
            ext = localPath.substring(dot + 1);
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        final String objectKey = type + "/" + day + "/" + System.currentTimeMillis()
                + SpUtil.getString(context, "person_id") + "." + ext;
        String host = endpoint.replaceFirst("^https?://", "");
        final String url = url(bucket, host, objectKey);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000);
        conf.setSocketTimeout(30 * 1000);
        conf.setMaxErrorRetry(2);
        OSS oss = new OSSClient(context.getApplicationContext(), endpoint("https://" + host),
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken), conf);
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, localPath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(url);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.e("AliyunUpload", objectKey + ": " + (clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getErrorCode() : "failed"));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail();
                    }
                });
            }
        });
    }
}
