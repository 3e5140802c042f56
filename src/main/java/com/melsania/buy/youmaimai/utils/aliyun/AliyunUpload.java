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
    private static final AliyunUpload INSTANCE = new AliyunUpload();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static AliyunUpload getInstance() {
        return INSTANCE;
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
        final String url = "https://" + bucket + "." + host + "/" + objectKey;

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000);
        conf.setSocketTimeout(30 * 1000);
        conf.setMaxErrorRetry(2);
        OSS oss = new OSSClient(context.getApplicationContext(), "https://" + host,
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
