/*
 * Logs in to the forum. login stores the username, password and callback, then starts LoginTask
 * with the credentials. The package-private helpers cover the steps: extractFormHash and
 * extractLoginHash read the two hashes from the login page, buildLoginBody encodes them with the
 * credentials as a form body, and sendLoginRequest posts it, keeps the returned cookie pair and
 * returns the reply page. getLoginInfo wraps this client and its context in LoginPreferences.
 */
package jalbebex.mlkz;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.clsUtils.HttpHelper;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * 论坛登录：取登录页的formhash和loginhash，提交用户名和密码，保留返回的cookie
 */
public class LoginClient {
    private static final String submitUrl = "http://bbs.jalbebex.edu.cn/member.php?mod=logging&action=login&loginsubmit=yes&mobile=yes";
    private final Context context;
    /**
     * Set by login before the task starts.
     */
    String username;
    String password;
    String cookie;
    LoginCallback callback;

    public LoginClient(Context context) {
        this.context = context;
    }

    public LoginPreferences getLoginInfo() {
        return new LoginPreferences(this, context);
    }

    /**
     * Stores the user, password and callback, then logs in on a worker thread.
     */
    public void login(String username, String password, LoginCallback callback) {
        this.username = username;
        this.password = password;
        this.callback = callback;
        new LoginTask(this).execute(username, password);
    }

    /**
     * Returns "" when the page has no formhash input, so the body then carries an empty formhash.
     */
    String extractFormHash(String html) {
        Element input = Jsoup.parse(html).selectFirst("input[name=formhash]");
        return input == null ? "" : input.attr("value");
    }

    String extractLoginHash(String html) {
        // Takes the first match only; \w+ stops at the first non-word character, so
        // "loginhash=Lx9q&x=1" gives "Lx9q".
        Matcher matcher = Pattern.compile("loginhash=(\\w+)").matcher(html);
        return matcher.find() ? matcher.group(1) : "";
    }

    String buildLoginBody(String loginHash, String username, String password, String formHash) {
        // Each value is URL-encoded, so a password such as "a&b c" is sent as "a%26b+c" and cannot
        // split the body into extra fields.
        return "formhash=" + encode(formHash) + "&loginhash=" + encode(loginHash)
                + "&username=" + encode(username) + "&password=" + encode(password);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /**
     * POSTs the login body; the cookie that the site sets is kept in cookie.
     */
    String sendLoginRequest(String postData) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(submitUrl).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postData.getBytes(StandardCharsets.UTF_8));
            }
            // Reading a header sends the request and waits for the response; when several
            // Set-Cookie headers arrive, getHeaderField returns only the last one.
            String setCookie = connection.getHeaderField("Set-Cookie");
            if (setCookie != null) {
                // Keeps only the name=value part before the first ";", so "sid=ab12; path=/" gives
                // "sid=ab12".
                cookie = setCookie.split(";")[0];
            }
            // The reply body is decoded as UTF-8 for the caller to inspect; the finally block
            // disconnects whether reading succeeds or throws.
            return new String(HttpHelper.readAll(connection.getInputStream()), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
