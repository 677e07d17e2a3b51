/*
 * Runs one speed test per start tap: on the main thread it checks the connection and fills the
 * network fields of a new SpeedBean, then a background thread measures connect delay, download and
 * upload against paths under the HTTP client's base URL and reads the outside address. The worker
 * never touches views; every display change is posted through mHandler to the main looper, so
 * stage text, gauge and labels update in call order. The final post copies the shown speed texts
 * into the bean and saves it to the history. The start button stays disabled from the tap until
 * the test ends, so a tap can't start a second run meanwhile.
 */
package com.jalrolia.sppedtest.ui.fragment;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalrolia.sppedtest.HistoryStore;
import com.jalrolia.sppedtest.R;
import com.jalrolia.sppedtest.ui.adapter.SpeedBean;
import com.jalrolia.sppedtest.widget.ViewSpeed;
import com.zhouyou.http.EasyHttp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 网络测速: delay, download, then upload against the speed-test server, the gauge following the
 * live speed; the result is saved to the history.
 */
public class SpeedFragment extends Fragment {
    /**
     * 2 MiB is 2,097,152 bytes, exactly 256 writes of the 8192-byte buffer, so the upload loop
     * sends this many bytes and no more.
     */
    private static final int UPLOAD_BYTES = 2 * 1024 * 1024;
    /**
     * 10 s, used for the socket connect and for each HTTP connection's connect and read.
     */
    private static final int TIMEOUT = 10000;

    @BindView(R.id.viewspeed)
    ViewSpeed viewSpeed;
    @BindView(R.id.tv_up_speed)
    TextView tvUpSpeed;
    @BindView(R.id.tv_down_speed)
    TextView tvDownSpeed;
    @BindView(R.id.tv_testing)
    TextView tvTestIng;
    @BindView(R.id.start)
    Button btStart;

    /**
     * Bound to the main looper so posts from the worker thread run where views may be touched.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speed, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.start)
    public void onViewClicked() {
        String netType = NetworkUtils.getNetTypeName();
        // Checked before anything starts, so an offline tap only shows a toast.
        if (NetworkUtils.NONE.equals(netType)) {
            ToastUtils.showLong("网络未连接，请检查网络");
            return;
        }
        Context app = getActivity().getApplicationContext();
        String carrier = ((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
        final SpeedBean bean = new SpeedBean();
        bean.setNetType(netType);
        bean.setDevice(carrier);
        // On Wi-Fi the name is the SSID with its quotes removed; otherwise the carrier name fills
        // it.
        bean.setNetName("WIFI".equals(netType)
                ? ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID().replace("\"", "")
                : carrier);
        // Re-enabled only by the final post in runTest or by the failure post.
        btStart.setEnabled(false);
        tvDownSpeed.setText("");
        tvUpSpeed.setText("");
        // Read on the main thread, then handed to the worker.
        final String baseUrl = EasyHttp.getBaseUrl();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runTest(baseUrl, bean);
                } catch (IOException e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            tvTestIng.setText("测试失败");
                            btStart.setEnabled(true);
                            ToastUtils.showLong("测试失败，请稍后再试");
                        }
                    });
                }
            }
        }).start();
    }

    private void runTest(String baseUrl, final SpeedBean bean) throws IOException {
        URL base = new URL(baseUrl);
        showStage("延迟测试中…");
        try (Socket socket = new Socket()) {
            long start = System.nanoTime();
            // A URL with no explicit port reports -1, so the scheme's default, 80 for http, is
            // used; the delay is the plain TCP connect time.
            socket.connect(new InetSocketAddress(base.getHost(), base.getPort() < 0 ? base.getDefaultPort() : base.getPort()), TIMEOUT);
            // Nanoseconds divided by 1,000,000 give whole milliseconds, e.g. 23,500,000 ns becomes
            // "23ms".
            bean.setDelay((System.nanoTime() - start) / 1000000 + "ms");
            // The socket's local address is this device's address on the route to the server, kept
            // as the inner IP.
            bean.setInIp(socket.getLocalAddress().getHostAddress());
        }
        showStage("下载测试中…");
        long down = measure(open(new URL(base, "speedtest/download")), false, tvDownSpeed);
        // Bytes per second times 8 over 1,048,576 gives megabits per second with one decimal, e.g.
        // 1,310,720 B/s gives "10.0M".
        bean.setBandwidth(String.format(Locale.US, "%.1fM", down * 8 / 1048576.0));
        showStage("上传测试中…");
        // The upload speed is returned but unused here; its label text is what gets saved.
        measure(open(new URL(base, "speedtest/upload")), true, tvUpSpeed);
        // The first line of the reply is kept as the outside address; readLine gives null for an
        // empty body.
        HttpURLConnection ipConnection = open(new URL(base, "speedtest/ip"));
        try (BufferedReader in = new BufferedReader(new InputStreamReader(ipConnection.getInputStream(), "UTF-8"))) {
            bean.setOutIp(in.readLine());
        }
        // The showSpeed posts of both stages were queued earlier and run first, so the labels
        // already hold the final averages when they are copied here.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Date now = new Date();
                // Date and time come from the same Date, so both describe one moment.
                bean.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now));
                bean.setTime(new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(now));
                bean.setDownSpeed(tvDownSpeed.getText().toString());
                bean.setUpSpeed(tvUpSpeed.getText().toString());
                HistoryStore.add(bean);
                tvTestIng.setText("测试完成");
                btStart.setEnabled(true);
            }
        });
    }

    private static HttpURLConnection open(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        return connection;
    }

    /** Moves the bytes, shows the live speed about every 100 ms and returns the average in bytes/s. */
    private long measure(HttpURLConnection connection, boolean upload, TextView label) throws IOException {
        byte[] buffer = new byte[8192];
        long moved = 0;
        long start = System.nanoTime();
        // shown is the time of the last live update; starting it at start makes the first update
        // wait 100 ms.
        long shown = start;
        try {
            if (upload) {
                connection.setDoOutput(true);
                // Fixed-length mode streams the body as it is written instead of buffering all 2
                // MiB, and the byte count written must match it exactly.
                connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
                try (OutputStream out = connection.getOutputStream()) {
                    while (moved < UPLOAD_BYTES) {
                        // The buffer is never filled, so zero bytes are sent; only the count
                        // matters.
                        out.write(buffer);
                        moved += buffer.length;
                        shown = showLive(moved, start, shown, label);
                    }
                }
                // Asking for the response waits for the server to take the upload, so the timing
                // includes it; an error status throws here.
                connection.getInputStream().close();
            } else {
                try (InputStream in = connection.getInputStream()) {
                    // Stops at the end of the stream, where read returns -1.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        moved += n;
                        shown = showLive(moved, start, shown, label);
                    }
                }
            }
        } finally {
            // Runs on success and on failure, so the connection is released before an exception
            // reaches the caller.
            connection.disconnect();
        }
        // Average over the whole stage, e.g. 5,000,000 bytes in 2,000,000,000 ns gives 2,500,000
        // B/s; max(1, ...) keeps a zero elapsed time from dividing by zero.
        long speed = moved * 1000000000L / Math.max(1, System.nanoTime() - start);
        showSpeed(speed, label);
        return speed;
    }

    private long showLive(long moved, long start, long shown, TextView label) {
        long now = System.nanoTime();
        // At most one update per 100 ms; returning the old shown keeps the window measured from
        // the last update, not from this call.
        if (now - shown < 100000000L) return shown;
        // This is the average since the stage began, not the rate of the last 100 ms.
        showSpeed(moved * 1000000000L / (now - start), label);
        return now;
    }

    private void showSpeed(final long bytesPerSecond, final TextView label) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The gauge is set first because the label's text is read back from it, so both
                // show the same value.
                viewSpeed.setInternetSpeed(bytesPerSecond);
                label.setText(viewSpeed.getSpeedText());
            }
        });
    }

    private void showStage(final String stage) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                tvTestIng.setText(stage);
            }
        });
    }
}
