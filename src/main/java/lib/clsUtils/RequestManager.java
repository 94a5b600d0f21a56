/*
 * Provides one shared RequestManager whose three worker threads download URLs through HttpHelper
 * with 15-second timeouts. For each request the listener's on…Response runs on the worker, and
 * then the matching after…Response is posted to the main looper with the same values. The flag
 * passed to fetch picks the String pair or the bytes pair.
 */
package lib.clsUtils;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on worker threads and hands the answers to their listeners.
 */
public class RequestManager {
    private static RequestManager instance;
    private final ExecutorService workers = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that concurrent first calls still create only one instance and one thread
     * pool.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void request(String url, String cookie, RequestListener listener) {
        fetch(url, cookie, listener, false);
    }

    public void requestBytes(String url, String cookie, RequestListener listener) {
        fetch(url, cookie, listener, true);
    }

    private void fetch(final String url, final String cookie, final RequestListener listener, final boolean bytes) {
        workers.execute(new Runnable() {
            @Override
            public void run() {
                byte[] content = null;
                String desc = "OK";
                try {
                    content = new HttpHelper().getBytes(url, cookie, 15000, 15000);
                } catch (Exception e) {
                    desc = e.toString();
                }
                // content stays null only when getBytes threw. So success is false exactly then,
                // and desc holds the exception text.
                final boolean success = content != null;
                // Copied into final locals because desc is reassigned above, and the posted
                // Runnable can capture only final values.
                final String finalDesc = desc;
                final byte[] data = content;
                // Decoded once as UTF-8 and shared by both callbacks; it is null in bytes mode or
                // on failure.
                final String text = success && !bytes ? new String(content, StandardCharsets.UTF_8) : null;
                if (bytes) {
                    listener.onBytesResponse(url, desc, success, data);
                } else {
                    listener.onStringResponse(url, desc, success, text);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bytes) {
                            listener.afterBytesResponse(url, finalDesc, success, data);
                        } else {
                            listener.afterStringResponse(url, finalDesc, success, text);
                        }
                    }
                });
            }
        });
    }
}
