package lib.clsUtils;

/**
 * Told of a request's answer: on…Response on the worker thread that fetched it, then
 * after…Response on the main thread. desc is "OK", or the error when success is false.
 */
public interface RequestListener {
    /**
     * content is null whenever success is false; only the callbacks for the request's kind are
     * called.
     */
    void onStringResponse(String url, String desc, boolean success, String content);

    void onBytesResponse(String url, String desc, boolean success, byte[] content);

    void afterStringResponse(String url, String desc, boolean success, String content);

    void afterBytesResponse(String url, String desc, boolean success, byte[] content);
}
