package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import campussite.CampusSite;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each test against a fresh campus-site stand-in, and waits for the app's worker threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SiteTest {
    /**
     * Tests may put a new server here; teardown stops whatever this field holds then.
     */
    protected CampusSite site;

    @Before
    public void startSite() throws Exception {
        site = new CampusSite().start();
    }

    @After
    public void stopSite() {
        site.stop();
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most.
     */
    public static void waitFor(BooleanSupplier condition) {
        // A wall-clock limit of 10 s. Each pass drains the main looper so that work posted by
        // worker threads can run, and the 10 ms sleep gives those threads time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Drains work posted in the same pass that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts of the visible text views below a view.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with all its children. The texts come in
        // depth-first order.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }
}
