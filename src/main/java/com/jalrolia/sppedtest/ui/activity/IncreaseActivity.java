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
import com.zhouyou.http.request.GetRequest;

/**
 * 信号增强
 */
public class IncreaseActivity extends BaseActivity {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.pro1)
    ProgressBar pro1;
    @BindView(R.id.tv1_com)
    TextView tv1Com;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.pro2)
    ProgressBar pro2;
    @BindView(R.id.tv2_com)
    TextView tv2Com;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.pro3)
    ProgressBar pro3;
    @BindView(R.id.tv3_com)
    TextView tv3Com;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.btn)
    FrameLayout btn;
    @BindView(R.id.tv_countdown)
    CountdownView tvCountDown;
    @BindView(R.id.tv_zifei)
    TextView tvZifei;
    private MyBilling billing;
    private String billingUrl;
    private int mCurretnWhat;
    private String mPhone;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, IncreaseActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_increase;
    }

    @Override
    protected void init() {
        setToolBarTitle("Wi-Fi信号增强");
        tvZifei.setVisibility(SPUtils.getInstance().getBoolean("key_is_show_zifei", false) ? View.VISIBLE : View.GONE);
        mPhone = SPUtils.getInstance().getString("user_name");
        initSMS();
        tvCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                tvCountDown.setVisibility(View.GONE);
                btn.setEnabled(true);
                tvBottom.setText("立即增强");
            }
        });
        getData(false);
    }

    private void getData(final boolean isCheck) {
        EasyHttp.get("getUserCheckData?")
                .params("tel", mPhone)
                .params("type", "1")
                .execute(new CallBackProxy<MyApiResult<MyDataBean>, MyDataBean>(new SimpleCallBack<MyDataBean>() {
                    @Override
                    public void onSuccess(MyDataBean myDataBean) {
                        if (myDataBean != null) {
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
                                    tvBottom.setText("增强信号倒计时：");
                                    btn.setEnabled(false);
                                    tvCountDown.setVisibility(View.VISIBLE);
                                    tvCountDown.start(myDataBean.getCountdown());
                                } else tvBottom.setText("已支付立即增强");
                                if (isCheck) {
                                    if (replySmsDialog != null) replySmsDialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                }) {
                });
    }

    private void postData() {
        EasyHttp.get("userCheck")
                .params("tel", SPUtils.getInstance().getString("user_name"))
                .params("type", "1")
                .execute(new CallBackProxy<MyApiResult<MyDataBean>, MyDataBean>(new SimpleCallBack<MyDataBean>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showLong("请求失败请稍后再试");
                    }

                    @Override
                    public void onSuccess(MyDataBean myDataBean) {
                        star();
                    }
                }) {
                });
    }

    private void initSMS() {
        if (billing == null) {
            billing = MyBilling.getInstance();
            billing.setPhoneNum(mPhone);
            billing.init(this,
                    billingUrl,
                    "YOUR_APP_KEY",
                    "YOUR_APP_ID",
                    "YOUR_CHANNEL_ID");
            billing.setBillingListener(new OnListener() {
                @Override
                public void success(String s, String s1) {
                    Log.i("cb", s);
                    billing.setPhoneNum("");
                    if (s.equals("0")) {
                        showNoticReplySMS();
                        postOrder();

                    } else ToastUtils.showLong("购买失败，err=" + s);
                }

                @Override
                public void faile(String s, String s1) {
                    ToastUtils.showLong("购买失败，错误码：" + s);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    private void initCall() {
        CallToPay.getInstance().setCallToPayListener(new com.calltopay.djy.OnListener() {
            @Override
            public void success(String s) {
                postData();
            }

            @Override
            public void fail(String s, String s1) {
                ToastUtils.showLong("购买失败，错误码：" + s);
            }

            @Override
            public void cancel() {
                ToastUtils.showLong("购买取消");
            }
        });
    }

    private void showNotic() {
        new NoticDialog(this,
                1,
                new MyAlertDialogLintener() {
                    @Override
                    public void positiveButton(Dialog dialog) {
                        mLinkId = Config.getProductId();
                        billing.order(billingUrl,
                                IncreaseActivity.this,
                                "YOUR_MERCHANT_ID",
                                mLinkId,
                                "开启信号增强",
                                0xFF989997);
                    }

                    @Override
                    public void negativeButton(Dialog dialog) {

                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(mCurretnWhat);
        CallToPay.getInstance().destroyInstance();
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        if (NetworkUtils.getNetTypeName().contains("WIFI")) {
            if (!SPUtils.getInstance().getBoolean("key_is_show_zifei")) {
                postData();
            } else {
                switch (status) {
                    case 1:
                        new UnPayDialog(this, new MyAlertDialogLintener() {
                            @Override
                            public void positiveButton(Dialog dialog) {
                                showNotic();
                            }

                            @Override
                            public void negativeButton(Dialog dialog) {

                            }
                        }).show();
                        break;
                    case 404:
                        showNotic();
                        break;
                    case 2:
                        postData();
                        break;
                }
            }
        } else {
            ToastUtils.showLong("未连接到WIFI");
        }
    }

    private void star() {
        tvBottom.setText("信号增强中……");
        pro1.setVisibility(View.VISIBLE);
        mCurretnWhat = 1;
        mHandler.sendEmptyMessageDelayed(mCurretnWhat, Config.randomMillis());
    }

    private ReplySmsDialog replySmsDialog;

    private void showNoticReplySMS() {
        replySmsDialog = new ReplySmsDialog(this,
                1,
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

    private String mLinkId;

    private void postOrder() {
        EasyHttp.get("prouctData")
                .params("tel", mPhone)
                .params("type", "1")
                .params("link_id",
                        mLinkId)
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

    private int status = -1;

    // Steps through the three progress stages, then starts the 6-hour countdown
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
                    btn.setEnabled(false);
                    tvBottom.setText("增强信号倒计时：");
                    tvCountDown.setVisibility(View.VISIBLE);
                    tvCountDown.start(6 * 60 * 60 * 1000);
                    tvResult.setText("信号已增强" + Config.randomRes());
                    tvResult.setVisibility(View.VISIBLE);
                    status = 404;
                    break;
            }
        }
    };
}
