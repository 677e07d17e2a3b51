// Stand-in for EasyHttp's GetRequest: a real GET off the main thread, the body parsed with Gson into
// the proxy's declared result type, and the callback run on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class GetRequest {
    private final StringBuilder url;

    public GetRequest(String url) {
        this.url = new StringBuilder(url);
    }

    public GetRequest params(String key, String value) {
        char last = url.charAt(url.length() - 1);
        if (last != '?' && last != '&') url.append(url.indexOf("?") < 0 ? '?' : '&');
        try {
            url.append(key).append('=').append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Returns nothing and cannot be cancelled, unlike EasyHttp's execute, which returns a
     * Disposable; each call starts its own Thread.
     */
    public <T> void execute(final CallBackProxy<? extends ApiResult<T>, T> proxy) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiResult<T> result;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                    // Ten-second timeouts here, where EasyHttp defaults to sixty seconds.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (Reader body = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                        result = new Gson().fromJson(body, proxy.getType());
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    deliverError(main, proxy, new ApiException(-1, e.toString()));
                    return;
                }
                if (result != null && result.isOk()) {
                    final T data = result.getData();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            proxy.getCallBack().onSuccess(data);
                        }
                    });
                } else {
                    deliverError(main, proxy, result == null ? new ApiException(-1, "empty response")
                            : new ApiException(result.getCode(), result.getMsg()));
                }
            }
        }).start();
    }

    private static void deliverError(Handler main, final CallBackProxy<?, ?> proxy, final ApiException e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                proxy.getCallBack().onError(e);
            }
        });
    }
}
