/*
 * Logs in on a background thread and reports the result on the UI thread. loginInBackground
 * fetches the login page, uses the client to pull two hashes out of it, builds the request body
 * and sends it, keeping the response in result. onLoginFinished then saves the username and cookie
 * when the response contains "欢迎您回来", and always passes the client's username, password, cookie
 * and result to the client's callback.
 */
package jalbebex.mlkz;

import android.os.AsyncTask;

import lib.clsUtils.HttpHelper;
import lib.log.Logger;

/**
 * 登陆任务
 */
class LoginTask extends AsyncTask<String, Void, Void> {
    final LoginClient client;
    private final String loginUrl = "http://bbs.jalbebex.edu.cn/member.php?mod=logging&action=login&mobile=yes";
    private final int minDuration = 1500;
    /**
     * Starts as "", so the success check after the task is safe even when no request was sent.
     */
    private String result = "";

    LoginTask(LoginClient client) {
        this.client = client;
    }

    protected Void loginInBackground(String... params) {
        // The task must be run with exactly two strings, username then password; any other count
        // throws before any network work.
        if (params.length != 2)
            throw new NullPointerException();

        String username = params[0];
        String password = params[1];
        long startMs = System.currentTimeMillis();

        try {
            HttpHelper loader = new HttpHelper();
            String loginPageHtml = loader.getHtml(loginUrl, null,
                    0, 0);
            // If the page could not be fetched, no login request is sent and result stays "".
            if (loginPageHtml != null && loginPageHtml.length() > 0) {
                String formHash = client.extractFormHash(loginPageHtml);
                String loginHash = client.extractLoginHash(loginPageHtml);
                String postData = client.buildLoginBody(loginHash, username, password, formHash);
                result = client.sendLoginRequest(postData);
            }

            // 保证整个登录过程至少持续 1.5 秒
            while (System.currentTimeMillis() - startMs < minDuration) {
                Thread.sleep(40);
            }
        } catch (Exception ex) {
            // Errors are only logged, so the callback still runs with whatever result holds.
            Logger.logError(this, ex.toString());
        }
        return null;
    }

    protected void onLoginFinished(Void unused) {
        super.onPostExecute(unused);
        // The stored values come from the client's fields, not from the parameters passed to the
        // task.
        if (result.contains("欢迎您回来")) {
            client.getLoginInfo().saveLogin(client.username, client.password, client.cookie);
            Logger.logInfo(this, result);
        }

        // Called whether or not the login succeeded; the caller decides from result.
        client.callback.onLoginResult(client.username, client.password, result, client.cookie);
    }

    @Override
    protected Void doInBackground(String... params) {
        return loginInBackground(params);
    }

    @Override
    protected void onPostExecute(Void unused) {
        onLoginFinished(unused);
    }
}
