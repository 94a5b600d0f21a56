/*
 * Wraps Android logging under a tag taken from the caller's simple class name, and shows short
 * toasts through the application context.
 */
package lib.log;

import android.util.Log;
import android.widget.Toast;

import lib.clsApplication;

public class Logger {
    public static void showToast(String text) {
        Toast.makeText(clsApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    private static String tag(Object source) {
        // Accepts a Class, as static code passes, or an instance, so both give the same tag, for
        // example ObjectCache.
        return source instanceof Class ? ((Class<?>) source).getSimpleName() : source.getClass().getSimpleName();
    }

    public static void logInfo(Object source, String message) {
        Log.i(tag(source), message);
    }

    public static void logDebug(Object source, String message) {
        Log.d(tag(source), message);
    }

    public static void logWarn(Object source, String message) {
        Log.w(tag(source), message);
    }

    public static void logError(Object source, String message) {
        Log.e(tag(source), message);
    }
}
