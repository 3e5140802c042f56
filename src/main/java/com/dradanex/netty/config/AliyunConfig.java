package com.dradanex.netty.config;

/**
 * 对象存储配置，由 userLogin 应答和 modifyOss 通知写入。
 */
public class AliyunConfig {
    public static volatile String endpoint;
    public static volatile String accessKeyId;
    public static volatile String accessKeySecret;
    public static volatile String bucketName;
    public static volatile String folder;
    public static volatile String video;
    public static volatile String voice;
    public static volatile String file;
    public static volatile String image;
}
