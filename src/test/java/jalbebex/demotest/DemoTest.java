/*
 * Runs the demo screen under Robolectric with native graphics, so drawing lands in real bitmap
 * pixels. One test checks the toolbar title, the hundred-row list and its toast, the toolbar
 * icon's toast, the three menu items and the return to the main menu. The other test drives the
 * surface view's drawing into a bitmap and checks the touch text and the pixel colours.
 */
package jalbebex.demotest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import cjj.ecust.helper.R;
import jalbebex.main.act_MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import testsupport.SiteTest;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemoTest extends SiteTest {
    @Test
    public void demoToastsRowsAndItsIconHasThreeMenuItemsAndGoesBack() {
        testDemoActivity demo = Robolectric.buildActivity(testDemoActivity.class).setup().get();
        Toolbar toolbar = (Toolbar) demo.findViewById(R.id.demo_toolbar);
        assertEquals("abcdefg", toolbar.getTitle());
        ListView list = (ListView) demo.findViewById(R.id.demo_listview);
        assertEquals(100, list.getAdapter().getCount());
        assertEquals("aa 99", list.getAdapter().getItem(99));
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals("aa 3", ShadowToast.getTextOfLatestToast());
        // Clicks every ImageButton in the toolbar, which is how the navigation icon is reached;
        // the click should toast the title.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals("abcdefg", ShadowToast.getTextOfLatestToast());
        RoboMenu menu = new RoboMenu(demo);
        assertTrue(demo.onCreateOptionsMenu(menu));
        assertEquals(3, menu.size());
        assertEquals("menu 3", menu.getItem(2).getTitle());

        demo.onBackPressed();
        Intent next = shadowOf(demo).getNextStartedActivity();
        assertEquals(act_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(demo.isFinishing());
    }

    @Test
    public void surfaceDrawsItsCirclesAndTheTouchPoint() throws Exception {
        testDemoActivity demo = Robolectric.buildActivity(testDemoActivity.class).setup().get();
        // The surface view is the third child of the list's parent.
        demoSurfaceView surface = (demoSurfaceView) ((ViewGroup) demo.findViewById(R.id.demo_listview).getParent()).getChildAt(2);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Replaces the holder so that every frame the surface locks is drawn into the 200 by 200
        // bitmap.
        surface.holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                return new Canvas(frame);
            }
        };
        surface.layout(0, 0, 200, 200);
        // Touch coordinates are truncated to whole numbers: 20.7 and 30.2 become "20 30".
        surface.onTouch(surface, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20.7f, 30.2f, 0));
        assertEquals("20 30", surface.text);

        surface.surfaceCreated(surface.holder);
        // Drawing should begin after surfaceCreated. The test waits until the bottom-right corner
        // turns white, which it takes as a painted frame.
        waitFor(() -> frame.getPixel(199, 199) == Color.WHITE);
        surface.surfaceDestroyed(surface.holder);
        assertFalse(surface.running);
        // Gives any frame still in progress time to finish before the pixels are read.
        Thread.sleep(100);
        int center = frame.getPixel(100, 100);
        // The centre is expected to be reddish, and the point below the touch bluish.
        assertTrue(Color.red(center) > Color.blue(center));
        int touched = frame.getPixel(20, 60);
        assertTrue(Color.blue(touched) > Color.red(touched));
    }
}
