/*
 * Shows one saved result, passed in the intent as a Serializable SpeedBean, by filling the details
 * string resource with its twelve fields in a fixed order.
 */
package com.jalrolia.sppedtest.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jalrolia.sppedtest.BaseActivity;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.ui.adapter.SpeedBean;

/** 测试详情: every field of one saved result. */
public class DetailsActivity extends BaseActivity {
    private static final String EXTRA_BEAN = "bean";

    public static void start(Context context, SpeedBean bean) {
        // putExtra takes the bean as a Serializable, so SpeedBean must stay Serializable for this
        // screen to open.
        context.startActivity(new Intent(context, DetailsActivity.class).putExtra(EXTRA_BEAN, bean));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_details;
    }

    @Override
    protected void init() {
        setToolBarTitle("测试详情");
        // Expects the extra that start puts, as the fields below are read without a null check;
        // the argument order must match the placeholders in R.string.details.
        SpeedBean bean = (SpeedBean) getIntent().getSerializableExtra(EXTRA_BEAN);
        ((TextView) findViewById(R.id.tv_details)).setText(getString(R.string.details,
                bean.getNetType(), bean.getNetName(), bean.getDownSpeed(), bean.getUpSpeed(),
                bean.getDelay(), bean.getBandwidth(), bean.getInIp(), bean.getOutIp(),
                bean.getLocation(), bean.getDevice(), bean.getDate(), bean.getTime()));
    }
}
