// Stand-in for AppUpdate's DownloadManager (not served by Maven Central here): downloads the APK from
// apkUrl into the app's external files (cache dir when absent) on a background thread and reports
// progress, or the failure, to the listener on the main thread.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads apkUrl on a new thread into apkName, under the external files dir (or the cache dir
 * when there is none), and posts each chunk's running byte count and any failure to the listener
 * on the main looper. smallIcon and showNotification are stored but never read, so no notification
 * appears, unlike AppUpdate, which shows one by default.
 */
public final class DownloadManager {
    private final Builder b;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder b) {
        this.b = b;
    }

    public void download() {
        new Thread(() -> {
            try {
                File dir = b.activity.getExternalFilesDir(null);
                File apk = new File(dir != null ? dir : b.activity.getCacheDir(), b.apkName);
                HttpURLConnection conn = (HttpURLConnection) new URL(b.apkUrl).openConnection();
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                int max = conn.getContentLength(), done = 0, n;
                byte[] buf = new byte[8192];
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        final int progress = done;
                        main.post(() -> { if (b.listener != null) b.listener.downloading(max, progress); });
                    }
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                main.post(() -> { if (b.listener != null) b.listener.error(e); });
            }
        }, "apk-download").start();
    }

    public static final class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private int smallIcon;
        private boolean showNotification = true;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
