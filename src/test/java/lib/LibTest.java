/*
 * Covers helpers in lib: relative date labels, pathFactory.cleanUp, the ObjectCache file round
 * trip, and RequestManager's two-step callbacks, where the on... call runs on a worker thread and
 * the after... call on the main looper. Requests go to CampusSite, and waitFor runs the main
 * looper so the after... calls can arrive.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import lib.clsUtils.ObjectCache;
import lib.clsUtils.RelativeDateFormatter;
import lib.clsUtils.RequestListener;
import lib.clsUtils.RequestManager;
import lib.clsUtils.pathFactory;
import lib.clsUtils.pathFactory.PathType;
import org.junit.Test;
import testsupport.SiteTest;

public class LibTest extends SiteTest {
    /**
     * Today shifted by offset days, in the yyyy-MM-dd form RelativeDateFormatter parses.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    @Test
    public void relativeDatesAgainstToday() {
        assertEquals("今天", RelativeDateFormatter.format(day(0)));
        assertEquals("昨天", RelativeDateFormatter.format(day(-1)));
        assertEquals("明天", RelativeDateFormatter.format(day(1)));
        assertEquals("30天前", RelativeDateFormatter.format(day(-30)));
        assertEquals("3天后", RelativeDateFormatter.format(day(3)));
        // Text it cannot parse, and null, both give "".
        assertEquals("", RelativeDateFormatter.format("明年春天"));
        assertEquals("", RelativeDateFormatter.format(null));
    }

    @Test
    public void cleanUpRemovesTemporaryFilesOnly() throws Exception {
        Context context = clsApplication.getAppContext();
        File temporary = new File(context.getCacheDir(), "images/a.png");
        temporary.getParentFile().mkdirs();
        assertTrue(temporary.createNewFile());
        String forumCache = pathFactory.getPath(PathType.MLKZ_HOMEPAGE_SERIAL_OBJECT);
        ObjectCache.write(forumCache, "sections");
        SQLiteDatabase db = context.openOrCreateDatabase(pathFactory.getPath(PathType.NEWS_DATABASE), 0, null);
        db.close();

        // cleanUp must remove what the cache folder holds, here the images folder, while keeping
        // the cache folder itself, the forum's object cache and the news database.
        pathFactory.cleanUp();

        assertFalse(temporary.getParentFile().exists());
        assertTrue(context.getCacheDir().exists());
        assertEquals("sections", ObjectCache.read(forumCache));
        assertTrue(context.getDatabasePath(pathFactory.getPath(PathType.NEWS_DATABASE)).exists());
    }

    @Test
    public void objectCacheRoundTripAndMissingFile() {
        String path = new File(clsApplication.getAppContext().getFilesDir(), "cache/list.ser").getPath();
        ObjectCache.write(path, new ArrayList<>(Arrays.asList("a", "b")));
        assertEquals(Arrays.asList("a", "b"), ObjectCache.read(path));
        // A missing file gives null instead of throwing.
        assertNull(ObjectCache.read(path + ".missing"));
    }

    static class Recorder implements RequestListener {
        /**
         * Each on... call appends "on" and its arguments, and each after... call appends its
         * marker, so for a string request indexes 0 to 3 hold "on", desc, success and content, and
         * 4 and 5 hold "after" and success.
         */
        final List<Object> calls = new ArrayList<>();
        Thread onThread;
        Thread afterThread;

        public void onStringResponse(String url, String desc, boolean success, String content) {
            onThread = Thread.currentThread();
            calls.addAll(Arrays.asList("on", desc, success, content));
        }

        public void afterStringResponse(String url, String desc, boolean success, String content) {
            afterThread = Thread.currentThread();
            calls.addAll(Arrays.asList("after", success));
        }

        public void onBytesResponse(String url, String desc, boolean success, byte[] content) {
            onThread = Thread.currentThread();
            // For bytes the content lands at index 2.
            calls.addAll(Arrays.asList("on", success, content));
        }

        public void afterBytesResponse(String url, String desc, boolean success, byte[] content) {
            afterThread = Thread.currentThread();
            calls.add("after");
        }
    }

    @Test
    public void requestAnswersOffTheMainThreadThenOnIt() {
        Recorder page = new Recorder();
        RequestManager.getInstance().request("http://bbs.jalbebex.edu.cn/forum.php?mobile=yes", null, page);
        waitFor(() -> page.afterThread != null);
        // The on... callback must run off the main thread and the after... callback on it.
        assertNotSame(Looper.getMainLooper().getThread(), page.onThread);
        assertSame(Looper.getMainLooper().getThread(), page.afterThread);
        assertEquals(Arrays.asList("on", "OK", true), page.calls.subList(0, 3));
        assertTrue(((String) page.calls.get(3)).contains("学习交流"));

        Recorder image = new Recorder();
        RequestManager.getInstance().requestBytes("http://news.jalbebex.edu.cn/img/1.png", null, image);
        waitFor(() -> image.afterThread != null);
        // The first four bytes must be the PNG signature of the picture CampusSite writes.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf((byte[]) image.calls.get(2), 4));

        Recorder failed = new Recorder();
        // CampusSite answers unknown paths with 404, so success is false, desc carries the status,
        // content is null and after... still runs.
        RequestManager.getInstance().request("http://news.jalbebex.edu.cn/nothing", null, failed);
        waitFor(() -> failed.afterThread != null);
        assertEquals(false, failed.calls.get(2));
        assertTrue(((String) failed.calls.get(1)).contains("404"));
        assertNull(failed.calls.get(3));
        assertEquals(Arrays.asList("after", false), failed.calls.subList(4, 6));
    }
}
