package com.melsania.buy.youmaimai.utils.aliyun;

/** Result of AliyunUpload.upLoadFile, delivered on the main thread. */
public interface UploadCallBack {
    /** url: public address of the uploaded object. */
    void onSuccess(String url);

    void onFail();
}
