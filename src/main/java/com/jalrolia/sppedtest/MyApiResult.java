/*
 * Makes the HTTP client treat an answer as successful only when its code is 0.
 */
package com.jalrolia.sppedtest;

import com.zhouyou.http.model.ApiResult;

/** The app server's answer: code 0 is ok, any other code an error with msg. */
public class MyApiResult<T> extends ApiResult<T> {
    @Override
    public boolean isOk() {
        return getCode() == 0;
    }
}
