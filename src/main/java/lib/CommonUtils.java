package lib;

import android.app.Activity;

public class CommonUtils {
    /**
     * Shows the text as the screen's title, in its action bar.
     */
    public static void setTitle(Activity activity, String text) {
        // Calls the activity's own setTitle, so a subclass override still applies.
        activity.setTitle(text);
    }
}
