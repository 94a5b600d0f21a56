/*
 * Callback interface for the outcome of a login attempt.
 */
package jalbebex.mlkz;

/**
 * 登录回调
 * <p/>
 * 登录尝试结束后调用，传回用户名、密码、登录结果和cookie。
 */
public interface LoginCallback {
    void onLoginResult(String username, String password, String result, String cookie);
}
