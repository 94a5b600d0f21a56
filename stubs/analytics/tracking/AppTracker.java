// Stand-in for the analytics service's launch and exit calls: it only logs what the app tells it.
package tracking;

import android.content.Context;
import android.util.Log;

public class AppTracker {
    private static final String TAG = "AppTracker";

    /**
     * The distribution channel that the build reports to the analytics service.
     */
    public static String getChannel() {
        return "local";
    }

    public static void onLaunch(Context context) {
        Log.i(TAG, "launch " + context.getClass().getName());
    }

    public static void onExit(Context context) {
        Log.i(TAG, "exit " + context.getClass().getName());
    }
}
