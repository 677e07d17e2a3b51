/*
 * Collects a phone number: the login button trims the input, refuses an empty one with a toast,
 * and otherwise stores it and closes, after which MineFragment shows it on resume.
 */
package com.jalrolia.sppedtest.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalrolia.sppedtest.BaseActivity;
import com.jalrolia.sppedtest.R;

/** 手机号登录: the number is kept as "user_name" and sent as tel to the app server. */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        setToolBarTitle("手机号登录");
    }

    @OnClick(R.id.bt_login)
    public void onViewClicked() {
        // Trimming makes an all-space entry count as empty.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号");
            return;
        }
        // No format check is made: any non-empty text is kept, replacing the number stored before.
        SPUtils.getInstance().put("user_name", phone);
        finish();
    }
}
