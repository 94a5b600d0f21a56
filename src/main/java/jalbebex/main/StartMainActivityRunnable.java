/*
 * Opens the main activity from the splash screen with a slide-from-right transition.
 */
package jalbebex.main;

import android.content.Intent;

import cjj.ecust.helper.R;

class StartMainActivityRunnable implements Runnable {
    final SplashWindow_1 splash;

    StartMainActivityRunnable(SplashWindow_1 splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, act_MainActivity.class));
        // Must follow startActivity to apply the custom animation to that transition.
        splash.overridePendingTransition(R.anim.activity_move_in_from_right, R.anim.activity_move_out_to_left);
    }
}
