package com.dradanex.netty.util.encryption;

import java.nio.charset.StandardCharsets;

import javax.crypto.spec.SecretKeySpec;

/**
 * 加密通道及其 AES-128 密钥。SERVER：客户端与 IM 服务器之间的 socket 报文。
 */
public enum SecretType {

    SERVER("dradanex.im.srv1");

    private final SecretKeySpec key;

    SecretType(String key) {
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }

    SecretKeySpec key() {
        return key;
    }
}
