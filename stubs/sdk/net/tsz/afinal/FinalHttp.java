// Small working replacement for the afinal HTTP library (not served): download streams a URL into
// a file on a background thread and reports onSuccess(file) or onFailure on the main thread. A
// missing URL or an HTTP error answers onFailure. isResume continues a partly written file with a
// Range request.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FinalHttp {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Unlike afinal's FinalHttp, whose download returns an HttpHandler that can stop the transfer
     * and reports progress through the callback, this stub returns nothing, cannot be stopped and
     * calls only onSuccess or onFailure.
     */
    public void download(final String url, final String target, final boolean isResume, final AjaxCallBack<File> callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = 0;
                try {
                    if (url == null || url.trim().length() == 0) {
                        throw new IllegalArgumentException("no url to download");
                    }
                    File file = new File(target);
                    long done = isResume && file.exists() ? file.length() : 0;
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (done > 0) {
                        connection.setRequestProperty("Range", "bytes=" + done + "-");
                    }
                    code = connection.getResponseCode();
                    if (code >= 400) {
                        throw new IllegalStateException("HTTP " + code);
                    }
                    boolean append = code == HttpURLConnection.HTTP_PARTIAL;
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file, append);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    out.close();
                    in.close();
                    success(callBack, file);
                } catch (final Exception e) {
                    failure(callBack, e, code);
                }
            }
        }).start();
    }

    private void success(final AjaxCallBack<File> callBack, final File file) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(file);
            }
        });
    }

    private void failure(final AjaxCallBack<File> callBack, final Exception e, final int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(e, code, e.getMessage());
            }
        });
    }
}
