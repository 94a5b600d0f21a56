// Stand-in for the analytics service's screen tracking: it only logs the pauses and resumes.
package lifecycle;

import android.app.Activity;
import android.util.Log;

public class ActivityMonitor {
    private static final String TAG = "ActivityMonitor";

    public static void onActivityPaused(Activity activity) {
        Log.i(TAG, "paused " + activity.getClass().getName());
    }

    public static void onActivityResumed(Activity activity) {
        Log.i(TAG, "resumed " + activity.getClass().getName());
    }
}
