/*
 * Sets up the process once at start: the utility library gets its context, the HTTP client gets
 * the base URL for relative requests, and the fee-notice flag is stored from the build.
 */
package com.jalrolia.sppedtest;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.zhouyou.http.EasyHttp;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        EasyHttp.getInstance().setBaseUrl(Config.BASE_URL);
        // 资费提示随短信计费渠道显示
        SPUtils.getInstance().put("key_is_show_zifei", BuildConfig.IS_SMS);
    }
}
