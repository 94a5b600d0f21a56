/*
 * Drives the forum home activity, the login activity and the home page parsers under Robolectric,
 * against the CampusSite server that SiteTest starts before each test. Each test builds an
 * activity, lets waitFor run the main looper until the background fetch has filled the list, then
 * reads the list back as text through listTexts. The list can also come from the object cache file
 * at MLKZ_HOMEPAGE_SERIAL_OBJECT. A login leaves its user and cookie in the mlkz_login_information
 * preferences.
 */
package jalbebex.mlkz.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cjj.ecust.helper.R;
import jalbebex.main.act_MainActivity;
import jalbebex.mlkz.act_MLKZ_Login;
import jalbebex.mlkz.secondaryPage.activity_MLKZ_Secondary_Page;
import java.util.ArrayList;
import java.util.List;
import lib.clsApplication;
import lib.clsUtils.ObjectCache;
import lib.clsUtils.pathFactory;
import myWidget.mlkzSlidingMenu;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import testsupport.SiteTest;

public class ForumHomeTest extends SiteTest {
    /**
     * Builds every row afresh with getView(i, null, list) rather than reading attached children,
     * so rows outside the visible area count too; row texts join in adapter order, so a board
     * gives its title then its count, as in "旧版块", "0".
     */
    private static List<String> listTexts(Activity home) {
        ListView list = (ListView) home.findViewById(R.id.mlkz_home_page_listview);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    /**
     * Sends one raw event at (1, 1) with zero times straight to the view; a DOWN followed by an UP
     * makes a tap through the view's own touch handling.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void homeShowsCachedThenSiteSectionsAndOpensABoard() throws Exception {
        // With the server stopped nothing can be fetched, so the list can only come from the
        // cache; an empty cached list gives an empty list.
        site.stop();
        ObjectCache.write(pathFactory.getPath(pathFactory.PathType.MLKZ_HOMEPAGE_SERIAL_OBJECT), new ArrayList<>());
        assertEquals(List.of(), listTexts(Robolectric.buildActivity(act_MLKZ_Home.class).setup().get()));

        // Built with the app's own parse methods from names the live site does not serve, so the
        // later check that "旧版块" is gone proves fresh data replaced the cache.
        struct_MLKZ_Home_Section cached = new struct_MLKZ_Home_Section();
        String html = "<div class=\"fl\"><h2 class=\"bm_h\">旧分区</h2><div class=\"bm_c add\"><a href=\"forum.php?fid=1\">旧版块</a></div></div>";
        cached.parseTitle(html);
        cached.parseSubSections(html);
        List<Object> sections = new ArrayList<>();
        sections.add(cached);
        ObjectCache.write(pathFactory.getPath(pathFactory.PathType.MLKZ_HOMEPAGE_SERIAL_OBJECT), sections);
        act_MLKZ_Home offline = Robolectric.buildActivity(act_MLKZ_Home.class).setup().get();
        assertEquals("梅陇客栈", offline.getActionBar().getTitle());
        assertEquals(List.of("旧分区", "旧版块", "0"), listTexts(offline));

        // start() points http.proxyHost and http.proxyPort at the new port; storing the server in
        // site lets SiteTest's @After stop this one instead of the server already stopped.
        site = new campussite.CampusSite().start();
        act_MLKZ_Home home = Robolectric.buildActivity(act_MLKZ_Home.class).setup().get();
        waitFor(() -> listTexts(home).contains("考研天地"));
        List<String> texts = listTexts(home);
        assertTrue(texts.containsAll(List.of("学习交流", "英语角", "3", "校园生活", "二手市场", "12")));
        // Without a session cookie CampusSite drops every section not marked public, so the
        // members' section is absent.
        assertFalse(texts.contains("会员专区"));
        assertFalse(texts.contains("旧版块"));

        ListView list = (ListView) home.findViewById(R.id.mlkz_home_page_listview);
        View board = list.getAdapter().getView(1, null, list).findViewById(R.id.mlkz_home_page_viewgroup_left);
        touch(board, MotionEvent.ACTION_DOWN);
        touch(board, MotionEvent.ACTION_UP);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(activity_MLKZ_Secondary_Page.class.getName(), opened.getComponent().getClassName());
        assertEquals("考研天地", opened.getStringExtra("title"));
        // CampusSite serves the board link as a relative href with &amp; entities, so this value
        // shows the app decoding them and resolving the link against the forum host.
        assertEquals("http://bbs.jalbebex.edu.cn/forum.php?mod=forumdisplay&fid=2&mobile=yes", opened.getStringExtra("url"));

        home.onBackPressed();
        assertEquals(act_MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns right after the click; the login runs in the background, so callers must waitFor its
     * outcome.
     */
    private static act_MLKZ_Login login(String username, String password) {
        act_MLKZ_Login login = Robolectric.buildActivity(act_MLKZ_Login.class).setup().get();
        ((TextView) login.findViewById(R.id.mlkz_login_username)).setText(username);
        ((TextView) login.findViewById(R.id.mlkz_login_password)).setText(password);
        login.findViewById(R.id.mlkz_login_button).performClick();
        return login;
    }

    private static SharedPreferences loginPreferences() {
        return clsApplication.getAppContext().getSharedPreferences("mlkz_login_information", Context.MODE_PRIVATE);
    }

    @Test
    public void loginSavesTheUserAndReloadsTheForumWithTheMembersSection() {
        act_MLKZ_Home home = Robolectric.buildActivity(act_MLKZ_Home.class).setup().get();
        waitFor(() -> listTexts(home).contains("考研天地"));
        // Opened for a result; the captured request is reused to hand the login's result back.
        home.findViewById(R.id.mlkz_home_menu_login_group).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(act_MLKZ_Login.class.getName(), request.intent.getComponent().getClassName());

        // CampusSite accepts the POST only with a formhash and a loginhash from a login page it
        // served, each usable once, so this succeeds only if the app fetches the login page first
        // and posts those hashes with a user from the data file.
        act_MLKZ_Login login = login("alice", "secret123");
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Intent result = shadowOf(login).getResultIntent();
        assertEquals("alice", result.getStringExtra("username"));
        assertTrue(result.getStringExtra("cookie").startsWith("auth="));
        assertEquals("alice", loginPreferences().getString("username", ""));
        assertFalse(loginPreferences().contains("password"));
        assertEquals(result.getStringExtra("cookie"), loginPreferences().getString("cookie", ""));

        // Robolectric does not deliver the login's result to the home activity by itself, so it is
        // passed in by hand.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("alice", ((TextView) home.findViewById(R.id.mlkz_home_menu_login_username)).getText().toString());
        waitFor(() -> listTexts(home).contains("会员专区"));
        assertTrue(listTexts(home).contains("站务公告"));
    }

    @Test
    public void wrongPasswordShowsTheSiteMessageAndEmptyFieldsAreRefused() {
        act_MLKZ_Login login = login("alice", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast repeats, word for word, the messagetext paragraph CampusSite returns for a
        // wrong password.
        assertEquals("登录失败，用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", loginPreferences().getString("username", ""));

        ShadowToast.reset();
        act_MLKZ_Login empty = login("alice", "");
        // Checked without waitFor: empty fields are refused within the click, before any request,
        // and the button stays enabled for another try.
        assertEquals("用户名和密码不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.findViewById(R.id.mlkz_login_button).isEnabled());
    }

    @Test
    public void slidingMenuStaysWhereItWasLeftWhenMeasuredAgain() throws Exception {
        act_MLKZ_Home home = Robolectric.buildActivity(act_MLKZ_Home.class).setup().get();
        mlkzSlidingMenu menu = (mlkzSlidingMenu) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // Sleeping, then draining the main looper, lets scrolls the menu posts after setup run; a
        // positive scrollX means it has moved off its origin.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.getScrollX() > 0);
        menu.scrollTo(0, 0);
        // A fresh measure at the same exact size must not move the menu back; the second sleep and
        // idle give any scroll posted during measuring time to run.
        menu.forceLayout();
        menu.measure(View.MeasureSpec.makeMeasureSpec(menu.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(menu.getHeight(), View.MeasureSpec.EXACTLY));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, menu.getScrollX());
    }

    @Test
    public void subsectionParsingRules() {
        struct_MLKZ_Home_SubSection withCount = new struct_MLKZ_Home_SubSection();
        // The title is cut before "(", so "考研(数学)" gives "考研"; the count is the number inside the
        // font's brackets; &amp; is decoded and the forum host prefixed.
        withCount.parseHtml("<div><a href=\"forum.php?mod=forumdisplay&amp;fid=7\">考研(数学)</a><font>(5)</font></div>");
        assertEquals("考研", withCount.getTitle());
        assertEquals("5", withCount.getMessageCount());
        assertEquals("http://bbs.jalbebex.edu.cn/forum.php?mod=forumdisplay&fid=7", withCount.getUrl());

        struct_MLKZ_Home_SubSection plain = new struct_MLKZ_Home_SubSection();
        // A leading bracketed tag and everything from "！" on are dropped; with no font element the
        // count is "0".
        plain.parseHtml("<div><a href=\"forum.php?fid=8\">[x]灌水区！欢迎</a></div>");
        assertEquals("灌水区", plain.getTitle());
        assertEquals("0", plain.getMessageCount());
    }
}
