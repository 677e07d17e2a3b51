// Stand-in for EasyHttp's ApiResult: the server's answer {code, msg, data}; the app's subclass says
// which answers are ok.
package com.zhouyou.http.model;

public abstract class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    /**
     * Abstract here, while EasyHttp's ApiResult counts code 0 as ok.
     */
    public abstract boolean isOk();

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
