/*
 * Stores the application context in a static field when the app starts, for helpers such as Logger
 * and pathFactory that have no context of their own, and offers a network check built on that
 * context.
 */
package lib;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The application: keeps its context for the helpers that have none, and watches the network.
 */
public class clsApplication extends Application {
    private static Context appContext;
    public static NetworkMonitor networkMonitor;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        networkMonitor = new NetworkMonitor();
    }

    public static class NetworkMonitor {
        public boolean isConnected() {
            // Uses appContext, so this works only after onCreate has run. Having no active network
            // counts as disconnected.
            ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
