// Stand-in for the EasyHttp client (com.zhouyou.http), which no registry serves: only the members
// this app calls. One instance holds the base URL; get(path) starts a GET on base URL + path.
package com.zhouyou.http;

import com.zhouyou.http.request.GetRequest;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private String baseUrl = "";

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static String getBaseUrl() {
        return INSTANCE.baseUrl;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Plain string concatenation, while EasyHttp resolves the path against the base URL through
     * Retrofit.
     */
    public static GetRequest get(String url) {
        return new GetRequest(INSTANCE.baseUrl + url);
    }
}
