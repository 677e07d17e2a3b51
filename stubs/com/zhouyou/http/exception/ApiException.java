// Stand-in for EasyHttp's ApiException: the server's error code and message, or -1 for an I/O failure.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
