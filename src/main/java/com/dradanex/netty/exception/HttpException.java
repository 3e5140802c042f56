/*
 * Exception type for HTTP failures, built from a message and an optional cause.
 */
package com.dradanex.netty.exception;

public class HttpException extends BaseException {

    public HttpException(String msg) {
        super(msg);
    }

    public HttpException(String msg, Throwable e) {
        super(msg, e);
    }

}
