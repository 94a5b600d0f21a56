/*
 * Stores and reads login data in the private SharedPreferences file "mlkz_login_information". Each
 * method opens that file again. The getters return "" when a key is missing.
 */
package jalbebex.mlkz;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Login Preferences
 * <p/>
 * Provide method to save and retrieve login info
 */
public class LoginPreferences {
    final LoginClient client;
    private Context context;

    public LoginPreferences(LoginClient client, Context context) {
        this.client = client;
        this.context = context;
    }

    public String getCookie() {
        SharedPreferences preferences = context.getSharedPreferences("mlkz_login_information",
                Context.MODE_PRIVATE);
        return preferences.getString("cookie", "");
    }

    /**
     * Saves the username and cookie and deletes any stored password; the password argument itself
     * is never written.
     */
    public void saveLogin(String username, String password, String cookie) {
        SharedPreferences preferences = context.getSharedPreferences("mlkz_login_information",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("username", username);
        editor.remove("password");
        editor.putString("cookie", cookie);
        // apply writes to disk asynchronously, but later reads in this process already see the new
        // values.
        editor.apply();
    }

    public String getUsername() {
        SharedPreferences preferences = context.getSharedPreferences("mlkz_login_information",
                Context.MODE_PRIVATE);
        return preferences.getString("username", "");
    }
}
