package com.umeng.community.example.rx;

/**
 * A reply of the server that is not what was asked for.
 */
public class ServerException extends RuntimeException {

    public int code;

    public String message;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
