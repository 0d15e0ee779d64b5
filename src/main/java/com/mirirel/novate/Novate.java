/*
 * Performs HTTP GET requests. rxGet starts a background thread that builds the full URL from the
 * base URL, the path and the query parameters, fetches the body with HttpURLConnection, and posts
 * the result or the failure to the main thread through mMainHandler. Failures reach the callback
 * as this package's Throwable, which carries either the HTTP status or CODE_NO_RESPONSE. Builder
 * supplies the base URL and the context whose main looper backs the handler.
 */
package com.mirirel.novate;

import android.content.Context;
import android.os.Handler;

import com.mirirel.novate.callback.RxStringCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 网络请求：在后台线程发起请求，在主线程回调结果
 */
public class Novate {
    /**
     * Fifteen seconds, used for both the connect timeout and the read timeout.
     */
    private static final int TIMEOUT = 15 * 1000;

    private final Handler mMainHandler;
    private final String mBaseUrl;

    private Novate(Builder builder) {
        mMainHandler = new Handler(builder.mContext.getMainLooper());
        mBaseUrl = builder.mBaseUrl;
    }

    /**
     * GET baseUrl + url with the params as its query; the callback's tag is url.
     */
    public void rxGet(final String url, final Map<String, Object> params, final RxStringCallback callback) {
        // Each call starts its own thread, and nothing here limits how many run at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = get(buildUrl(url, params));
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The callback's tag is the relative url passed in, not the full URL
                            // built from it.
                            callback.onNext(url, body);
                        }
                    });
                } catch (final Throwable e) {
                    // Inside this package, Throwable names the package's own exception class,
                    // which buildUrl and get throw for every failure they report.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(url, e);
                        }
                    });
                }
            }
        }).start();
    }

    private String buildUrl(String url, Map<String, Object> params) throws Throwable {
        StringBuilder full = new StringBuilder(mBaseUrl == null ? "" : mBaseUrl).append(url);
        if (params != null && !params.isEmpty()) {
            // Uses '&' to extend an existing query when the URL already contains '?', and '?'
            // otherwise.
            full.append(full.indexOf("?") < 0 ? '?' : '&');
            try {
                boolean first = true;
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (!first) full.append('&');
                    first = false;
                    full.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                throw new Throwable(e.getMessage(), e, Throwable.CODE_NO_RESPONSE);
            }
        }
        return full.toString();
    }

    private String get(String url) throws Throwable {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            int code = connection.getResponseCode();
            // Any status outside 200 to 299 fails with the status as its code; for example, 204
            // passes and 301 fails.
            if (code / 100 != 2) {
                throw new Throwable("HTTP " + code + " " + url, null, code);
            }
            return read(connection.getInputStream());
        } catch (IOException e) {
            // Network errors get CODE_NO_RESPONSE. The status failure thrown above is not an
            // IOException, so it passes through with its own code.
            throw new Throwable(e.getMessage(), e, Throwable.CODE_NO_RESPONSE);
        } finally {
            // Runs after read has consumed and closed the stream.
            if (connection != null) connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The body is always decoded as UTF-8, whatever charset the response declares.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public static class Builder {
        private final Context mContext;
        private String mBaseUrl;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder baseUrl(String baseUrl) {
            mBaseUrl = baseUrl;
            return this;
        }

        public Novate build() {
            return new Novate(this);
        }
    }
}
