/*
 * Forum login screen. onClick checks the fields, disables the button and hands the credentials to
 * a new LoginClient, with this activity as callback. onLoginResult enables the button again, then
 * either returns the username and cookie to the caller as RESULT_OK or shows the reply's text as a
 * toast.
 */
package jalbebex.mlkz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cjj.ecust.helper.R;
import lib.log.Logger;
import myWidget.BaseToolbarActivity;
import org.jsoup.Jsoup;

/**
 * 论坛登录页：成功后带回用户名和cookie
 */
public class act_MLKZ_Login extends BaseToolbarActivity implements View.OnClickListener, LoginCallback {
    private EditText usernameText;
    private EditText passwordText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mlkz_login);
        initToolbar(this);
        setTitle("登录");
        usernameText = (EditText) findViewById(R.id.mlkz_login_username);
        passwordText = (EditText) findViewById(R.id.mlkz_login_password);
        findViewById(R.id.mlkz_login_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The username is trimmed but the password is not, so spaces in a password are sent as
        // typed.
        String username = usernameText.getText().toString().trim();
        String password = passwordText.getText().toString();
        if (username.length() == 0 || password.length() == 0) {
            Logger.showToast("用户名和密码不能为空");
            return;
        }
        // Disabled so a second tap cannot start another login while one runs; onLoginResult
        // enables it again.
        v.setEnabled(false);
        new LoginClient(this).login(username, password, this);
    }

    @Override
    public void onLoginResult(String username, String password, String result, String cookie) {
        findViewById(R.id.mlkz_login_button).setEnabled(true);
        // Success means the reply contains the site's welcome-back phrase; any other reply counts
        // as a failure.
        if (result.contains("欢迎您回来")) {
            setResult(RESULT_OK, new Intent().putExtra("username", username).putExtra("cookie", cookie));
            finish();
        } else {
            // The reply HTML is reduced to its text to use as the error message; empty text falls
            // back to a generic failure toast.
            String message = Jsoup.parse(result).text();
            Logger.showToast(message.length() > 0 ? message : "登录失败");
        }
    }
}
