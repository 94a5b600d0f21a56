/*
 * Shows the splash layout, then after 1500 ms opens the main activity and after 3000 ms finishes
 * itself, both scheduled on one Handler each time it resumes. Launch tracking runs in onCreate.
 */
package jalbebex.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import cjj.ecust.helper.R;

import lib.log.Logger;
import tracking.AppTracker;

public class SplashWindow_1 extends Activity {
    Handler handler = new Handler();
    int splashDelay = 1500;
    Runnable jumpToMainRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_window_1);
        jumpToMainRunnable = new StartMainActivityRunnable(this);
        String distChannel = AppTracker.getChannel();
        if (distChannel.contains("test")) {
            Logger.logInfo(this, "请修改发行渠道");
        }
        AppTracker.onLaunch(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the jump is cancelled. The queued finish stays, so the splash still closes after
        // the main activity has covered it.
        handler.removeCallbacks(jumpToMainRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any leftover callbacks first, so resuming again does not queue duplicate jumps or
        // finishes.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(jumpToMainRunnable, splashDelay);
        handler.postDelayed(new FinishSplashRunnable(this), splashDelay * 2);
    }
}
