package com.prirevik.fd.bean;

/**
 * The envelope of every shop API answer: {"code": 0, "msg": "...", "data": ...}. A code other
 * than 0 is an error the server reports; MyObserver hands it to onError1 with msg.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
