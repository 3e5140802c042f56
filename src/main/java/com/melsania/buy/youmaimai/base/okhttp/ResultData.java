package com.melsania.buy.youmaimai.base.okhttp;

/**
 * The usual answer of the api.php backend: {"head":{"code":..,"msg":..},"body":..}. The head code
 * is read as a string ("200"); getData() is the body.
 */
public class ResultData<T> {
    private Head head;
    private T body;

    public Head getHead() {
        return head;
    }

    public T getData() {
        return body;
    }

    public static class Head {
        private String code;
        private String msg;
        private int flag;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public int getFlag() {
            return flag;
        }
    }
}
