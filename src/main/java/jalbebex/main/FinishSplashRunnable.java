/*
 * Finishes the splash activity when posted through the splash's Handler.
 */
package jalbebex.main;

class FinishSplashRunnable implements Runnable {
    final SplashWindow_1 splash;

    FinishSplashRunnable(SplashWindow_1 splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.finish();
    }
}
