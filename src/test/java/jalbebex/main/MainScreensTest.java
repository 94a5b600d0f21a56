/*
 * Checks the splash, the main menu and the school calendar under Robolectric. The splash must log
 * its launch, start the menu after 1.5 s with a slide-in animation and finish later, including
 * after a pause and resume. Each menu button must open its screen and finish the menu. Back on the
 * menu must clear the cache, ask before exiting and exit only on 是.
 */
package jalbebex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;

import cjj.ecust.helper.R;
import jalbebex.demotest.testDemoActivity;
import jalbebex.lecture.act_Lecture_Catalog;
import jalbebex.mlkz.homePage.act_MLKZ_Home;
import jalbebex.news.act_News_Catalog;
import jalbebex.school_calendar.act_School_Calendar;
import java.io.File;
import java.security.Permission;
import java.time.Duration;
import lib.clsApplication;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import testsupport.SiteTest;

public class MainScreensTest extends SiteTest {
    /**
     * Shared check that back on a screen starts the main menu and finishes the screen.
     */
    static void assertBackToMenu(Activity screen) {
        screen.onBackPressed();
        assertEquals(act_MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void splashTellsAnalyticsThenOpensTheMenuAndFinishes() {
        SplashWindow_1 splash = Robolectric.buildActivity(SplashWindow_1.class).setup().get();
        // The first AppTracker log entry, written at launch, starts with launch.
        assertTrue(ShadowLog.getLogsForTag("AppTracker").get(0).msg.startsWith("launch"));
        // At 1400 ms nothing has started. After 100 ms more, 1500 in all, the menu starts while
        // the splash stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(act_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.activity_move_in_from_right, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertFalse(splash.isFinishing());
        // The splash finishes 1500 ms after the menu starts, which is 3000 ms after launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());

        // The splash is paused after 1000 ms, kept paused for 1000 ms and resumed. It must still
        // be open 1400 ms after resume and must have started the menu by 1500 ms after resume.
        ActivityController<SplashWindow_1> left = Robolectric.buildActivity(SplashWindow_1.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        left.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        left.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertFalse(left.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(act_MainActivity.class.getName(), shadowOf(left.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachMenuButtonOpensItsScreenAndTheMenuFinishes() {
        int[] buttons = {R.id.mainActivity_MLKZ, R.id.mainActivity_News, R.id.mainActivity_Lecture,
                R.id.mainActivity_SchoolCalendar, R.id.mainActivity_Test};
        Class<?>[] screens = {act_MLKZ_Home.class, act_News_Catalog.class, act_Lecture_Catalog.class,
                act_School_Calendar.class, testDemoActivity.class};
        // Each button needs a fresh menu, because every click finishes the menu it came from.
        for (int i = 0; i < buttons.length; i++) {
            act_MainActivity menu = Robolectric.buildActivity(act_MainActivity.class).setup().get();
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
    }

    /**
     * Unchecked, so it can propagate from System.exit out through the click handler.
     */
    static class ExitTrapped extends SecurityException {
    }

    @Test
    public void backAsksBeforeExitingAndCleansUp() throws Exception {
        // A file in the cache folder, which back on the menu should remove.
        File temporary = new File(clsApplication.getAppContext().getCacheDir(), "page.tmp");
        assertTrue(temporary.createNewFile());
        act_MainActivity menu = Robolectric.buildActivity(act_MainActivity.class).setup().get();
        menu.onBackPressed();
        assertFalse(temporary.exists());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出应用？", shadowOf(dialog).getMessage().toString());
        // The positive button is labelled 否 and only closes the dialog; exiting is done by the
        // negative button, 是.
        assertEquals("否", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        AlertDialog exitDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是", exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Installed only for the exit click. checkPermission allows everything, including removing
        // this manager again, while checkExit turns System.exit into ExitTrapped so the test JVM
        // keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitTrapped();
            }
        });
        boolean exited = false;
        try {
            exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ExitTrapped e) {
            exited = true;
        } finally {
            // Always removed, so other tests run without the trap.
            System.setSecurityManager(null);
        }
        assertTrue(exited);
        // Exiting also writes an AppTracker log entry that starts with exit.
        assertTrue(ShadowLog.getLogsForTag("AppTracker").stream().anyMatch(log -> log.msg.startsWith("exit")));
    }

    @Test
    public void schoolCalendarShowsACalendarUnderItsToolbar() {
        act_School_Calendar calendar = Robolectric.buildActivity(act_School_Calendar.class).setup().get();
        assertEquals("校历", calendar.getSupportActionBar().getTitle());
        View view = calendar.findViewById(R.id.school_calendar_view);
        // The view must be a CalendarView that is actually visible on screen.
        assertTrue(view instanceof CalendarView && view.isShown());
        assertBackToMenu(calendar);
    }
}
