package com.umeng.community.example.bean;

/**
 * Envelope of every reply of the horoscope server: a result code (0 is success), a message and
 * the data asked for.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public T getData() {
        return data;
    }
}
