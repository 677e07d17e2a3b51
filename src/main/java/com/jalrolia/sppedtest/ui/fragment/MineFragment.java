/*
 * Shows the stored phone number, or the login entry text when none is stored, and opens
 * LoginActivity when that text is tapped. The value is read in onResume, so returning from
 * LoginActivity shows the number just entered.
 */
package com.jalrolia.sppedtest.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.ui.activity.LoginActivity;

/** 我的: the logged-in phone number, or the entry to log in. */
public class MineFragment extends Fragment {
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        String phone = SPUtils.getInstance().getString("user_name");
        // TextUtils.isEmpty counts both null and an empty string as logged out.
        tvPhone.setText(TextUtils.isEmpty(phone) ? getString(R.string.login_entry) : phone);
    }

    @OnClick(R.id.tv_phone)
    public void onViewClicked() {
        // Opens whether or not a number is stored, so tapping a shown number lets the user replace
        // it.
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
}
