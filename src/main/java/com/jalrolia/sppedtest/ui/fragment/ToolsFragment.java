/*
 * Shows a banner filled from the server's bannerList answer and three tool tiles: the first two
 * open SpeedUpActivity and IncreaseActivity, and the third switches MainActivity to the speed tab.
 * The banner request goes out each time the view is created; its answer is unwrapped through
 * MyApiResult, so only code 0 reaches onSuccess, and any error leaves the banner without images.
 */
package com.jalrolia.sppedtest.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrolia.sppedtest.MainActivity;
import com.jalrolia.sppedtest.MyApiResult;
import com.jalrolia.sppedtest.MyDataBean;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.ui.activity.IncreaseActivity;
import com.jalrolia.sppedtest.ui.activity.SpeedUpActivity;
import com.jalrolia.sppedtest.ui.adapter.GlideImageLoader;
import com.youth.banner.Banner;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/** 工具: the banner that the app server lists, and the three tools. */
public class ToolsFragment extends Fragment {
    @BindView(R.id.banner)
    Banner banner;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        ButterKnife.bind(this, view);
        // A relative path, resolved against the base URL App sets.
        EasyHttp.get("bannerList")
                .execute(new CallBackProxy<MyApiResult<List<MyDataBean>>, List<MyDataBean>>(new SimpleCallBack<List<MyDataBean>>() {
                    @Override
                    public void onSuccess(List<MyDataBean> list) {
                        // The bean list is passed to the banner unchanged, each bean being one
                        // item.
                        banner.setImageLoader(new GlideImageLoader()).setImages(list).start();
                    }

                    // A failed request or a non-zero code changes nothing on screen.
                    @Override
                    public void onError(ApiException e) {
                    }
                }) {
                });
        return view;
    }

    @OnClick({R.id.fl_1, R.id.fl_2, R.id.fl_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_1:
                SpeedUpActivity.start(getActivity());
                break;
            case R.id.fl_2:
                IncreaseActivity.start(getActivity());
                break;
            // Goes through MainActivity's tab handler with the speed tab's view, so the page and
            // the tab marks change together; the host must be MainActivity for the cast to work.
            case R.id.fl_3:
                ((MainActivity) getActivity()).onViewClicked(getActivity().findViewById(R.id.ll_speed));
                break;
        }
    }
}
