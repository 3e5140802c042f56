package com.dradanex.netty.exception;

public class BaseException extends Exception {

    public BaseException(String msg) {
        super(msg);
    }

    public BaseException(String msg, Throwable e) {
        super(msg, e);
    }
}
