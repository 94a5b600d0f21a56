/*
 * Handles the confirm button of the exit dialog: it reports the exit to AppTracker and then ends
 * the whole process.
 */
package jalbebex.main;

import android.content.DialogInterface;

import tracking.AppTracker;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final act_MainActivity mainActivity;

    ExitDialogListener(act_MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Tracking runs first, because System.exit stops the process at once.
        AppTracker.onExit(mainActivity);
        System.exit(0);
    }
}
