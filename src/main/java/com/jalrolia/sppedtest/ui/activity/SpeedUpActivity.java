package com.jalrolia.sppedtest.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.billing.main.OnListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calltopay.djy.CallToPay;
import com.jalrolia.sppedtest.BaseActivity;
import com.jalrolia.sppedtest.Config;
import com.jalrolia.sppedtest.MyApiResult;
import com.jalrolia.sppedtest.MyBilling;
import com.jalrolia.sppedtest.MyDataBean;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.widget.MyAlertDialogLintener;
import com.jalrolia.sppedtest.widget.NoticDialog;
import com.jalrolia.sppedtest.widget.ReplySmsDialog;
import com.jalrolia.sppedtest.widget.UnPayDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class SpeedUpActivity extends BaseActivity {
    @BindView(R.id.pro1)
    ProgressBar pro1;
    @BindView(R.id.tv1_com)
    TextView tv1Com;
    @BindView(R.id.pro2)
    ProgressBar pro2;
    @BindView(R.id.tv2_com)
    TextView tv2Com;
    @BindView(R.id.pro3)
    ProgressBar pro3;
    @BindView(R.id.tv3_com)
    TextView tv3Com;
    @BindView(R.id.pro4)
    ProgressBar pro4;
    @BindView(R.id.tv4_com)
    TextView tv4Com;
    @BindView(R.id.pro5)
    ProgressBar pro5;
    @BindView(R.id.tv5_com)
    TextView tv5Com;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.btn)
    FrameLayout btn;
    @BindView(R.id.tv_result)
    TextView tvRes;
    @BindView(R.id.tv_countdown)
    CountdownView tvCountDown;
    @BindView(R.id.tv_zifei)
    TextView tvZifei;

    private MyBilling billing;
    private String mPhone;
    private String billingUrl;
    private int mCurretnWhat;
    //用户状态1，未支付 2，已支付 404，已过期
    private int status = -1;
    private String mLinkId;


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    tv1Com.setVisibility(View.VISIBLE);
                    pro1.setVisibility(View.INVISIBLE);
                    pro2.setVisibility(View.VISIBLE);
                    mCurretnWhat = 2;
                    mHandler.sendEmptyMessageDelayed(mCurretnWhat, Config.randomMillis());
                    break;
                case 2:
                    tv2Com.setVisibility(View.VISIBLE);
                    pro2.setVisibility(View.INVISIBLE);
                    pro3.setVisibility(View.VISIBLE);
                    mCurretnWhat = 3;
                    mHandler.sendEmptyMessageDelayed(mCurretnWhat, Config.randomMillis());
                    break;
                case 3:
                    tv3Com.setVisibility(View.VISIBLE);
                    pro3.setVisibility(View.INVISIBLE);
                    pro4.setVisibility(View.VISIBLE);
                    mCurretnWhat = 4;
                    mHandler.sendEmptyMessageDelayed(mCurretnWhat, Config.randomMillis());
                    break;
                case 4:
                    tv4Com.setVisibility(View.VISIBLE);
                    pro4.setVisibility(View.INVISIBLE);
                    pro5.setVisibility(View.VISIBLE);
                    mCurretnWhat = 5;
                    mHandler.sendEmptyMessageDelayed(mCurretnWhat, Config.randomMillis());
                    break;
                case 5:
                    pro5.setVisibility(View.INVISIBLE);
                    tv5Com.setVisibility(View.VISIBLE);
                    tvRes.setVisibility(View.VISIBLE);
                    tvRes.setText("网络已加速" + Config.randomRes());
                    tvBottom.setText("网络加速倒计时:");
                    tvCountDown.setVisibility(View.VISIBLE);
                    // 6 小时
                    tvCountDown.start(21600000L);
                    btn.setEnabled(false);
                    status = 404;
                    break;
            }
        }
    };

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SpeedUpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_speed_up;
    }


    @Override
    protected void init() {
        setToolBarTitle("Wi-Fi网络加速");
        tvZifei.setVisibility(SPUtils.getInstance().getBoolean("key_is_show_zifei", false) ? View.VISIBLE : View.GONE);
        mPhone = SPUtils.getInstance().getString("user_name");
        initSMS();
        tvCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                tvCountDown.setVisibility(View.GONE);
                btn.setEnabled(true);
                tvBottom.setText("立即加速");
            }
        });
        getData(false);
    }

    private void getData(boolean isCheck) {
        EasyHttp.get("getUserCheckData?")
                .params("tel", mPhone)
                .params("type", "2")
                .execute(new CallBackProxy<MyApiResult<MyDataBean>, MyDataBean>(new SimpleCallBack<MyDataBean>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(MyDataBean myDataBean) {
                        if (myDataBean == null)
                            return;
                        if (!isCheck) {
                            billingUrl = myDataBean.getUrl();
                            initSMS();
                        }
                        status = myDataBean.getStatus();
                        if (status == 1) {
                            if (isCheck) {
                                ToastUtils.showLong("短信未回复，请回复短信，如已回复请稍后重试！");
                            }
                        } else if (status == 404) {
                            if (isCheck) {
                                ToastUtils.showLong("短信回复已超时，请重新购买");
                            }
                        } else if (status == 2) {
                            if (myDataBean.getCountdown() > 0) {
                                tvBottom.setText("网络加速倒计时：");
                                btn.setEnabled(false);
                                tvCountDown.setVisibility(View.VISIBLE);
                                tvCountDown.start(myDataBean.getCountdown());
                            } else {
                                tvBottom.setText("已支付立即加速");
                            }
                            if (isCheck && replySmsDialog != null) {
                                replySmsDialog.dismiss();
                            }
                        }
                    }
                }) {
                });
    }

    private void postData() {
        EasyHttp.get("userCheck")
                .params("tel", SPUtils.getInstance().getString("user_name"))
                .params("type", "2")
                .execute(new CallBackProxy<MyApiResult<MyDataBean>, MyDataBean>(new SimpleCallBack<MyDataBean>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showLong("请求失败请稍后再试");
                    }

                    @Override
                    public void onSuccess(MyDataBean myDataBean) {
                        starSpeedUp();
                    }
                }) {
                });
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        if (NetworkUtils.getNetTypeName().contains("WIFI")) {
            if (SPUtils.getInstance().getBoolean("key_is_show_zifei")) {
                switch (status) {
                    case 1: {
                        UnPayDialog dialog = new UnPayDialog(this, new MyAlertDialogLintener() {
                            @Override
                            public void positiveButton(Dialog dialog) {
                                showNotic();
                            }

                            @Override
                            public void negativeButton(Dialog dialog) {
                            }
                        });
                        dialog.show();
                        break;
                    }
                    case 404:
                        showNotic();
                        break;
                    case 2: {
                        postData();
                        break;
                    }
                }
            } else {
                postData();
            }
        } else {
            ToastUtils.showLong("未连接到WIFI");
        }
    }

    private ReplySmsDialog replySmsDialog;

    private void initSMS() {
        billing = MyBilling.getInstance();
        billing.setPhoneNum(mPhone);
        billing.init(this, billingUrl, "YOUR_SID", "YOUR_ZONE_ID", "YOUR_BROAD_PORT");
        billing.setBillingListener(new OnListener() {
            @Override
            public void success(String back, String status) {
                Log.i("cb", back);
                billing.setPhoneNum("");
                if (back.equals("0")) {
                    postOrder();
                    showNoticReplySMS();
                } else {
                    ToastUtils.showLong("购买失败，err=" + back);
                }

            }

            @Override
            public void faile(String err, String status) {
                ToastUtils.showLong("购买失败，错误码：" + err);
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void starSpeedUp() {
        tvBottom.setText("网络加速中……");
        pro1.setVisibility(View.VISIBLE);
        mCurretnWhat = 1;
        mHandler.sendEmptyMessageDelayed(mCurretnWhat, Config.randomMillis());
    }

    private void initCall() {
        CallToPay.getInstance().setCallToPayListener(new com.calltopay.djy.OnListener() {
            @Override
            public void success(String s) {
                // 支付成功
                postData();
            }

            @Override
            public void fail(String code, String status) {
                ToastUtils.showLong("购买失败，错误码：" + code);
            }

            @Override
            public void cancel() {
                ToastUtils.showLong("购买取消");
            }
        });
    }

    private void showNotic() {
        NoticDialog dialog = new NoticDialog(this, 2,
                new MyAlertDialogLintener() {
                    @Override
                    public void positiveButton(Dialog dialog) {
                        mLinkId = Config.getProductId();
                        billing.order(billingUrl, SpeedUpActivity.this, "YOUR_CHANNEL_ID", mLinkId, "开启网络加速", -6776425);
                    }

                    @Override
                    public void negativeButton(Dialog dialog) {

                    }
                });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(mCurretnWhat);
        CallToPay.getInstance().destroyInstance();
    }

    private void showNoticReplySMS() {
        replySmsDialog = new ReplySmsDialog(this, 2,
                new MyAlertDialogLintener() {
                    @Override
                    public void positiveButton(Dialog dialog) {
                        getData(true);
                    }

                    @Override
                    public void negativeButton(Dialog dialog) {

                    }
                });
        replySmsDialog.show();
    }

    private void postOrder() {
        EasyHttp.get("prouctData")
                .params("tel", mPhone)
                .params("type", "2")
                .params("link_id", mLinkId)
                .execute(new CallBackProxy<MyApiResult<MyDataBean>, MyDataBean>(new SimpleCallBack<MyDataBean>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(MyDataBean myDataBean) {

                    }
                }) {
                });
    }
}
