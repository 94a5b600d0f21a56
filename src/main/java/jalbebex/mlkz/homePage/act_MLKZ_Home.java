/*
 * Hosts the side menu and the forum list in two containers of one layout, and passes a login
 * result on to the forum. The menu fragment starts the login screen; when it returns, the cookie
 * it carries makes the forum fragment request the index again.
 */
package jalbebex.mlkz.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import cjj.ecust.helper.R;

import jalbebex.main.act_MainActivity;

import lib.CommonUtils;

public class act_MLKZ_Home extends FragmentActivity {
    private LeftMenuFragment leftMenuFragment;
    private HomeForumFragment forumFragment;

    private void setupFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        leftMenuFragment = new LeftMenuFragment();
        transaction.replace(R.id.mlkz_home_slidingmenu_left, leftMenuFragment, null);

        forumFragment = new HomeForumFragment();
        transaction.replace(R.id.mlkz_home_slidingmenu_body, forumFragment, null);

        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null Intent means no new login, so the forum keeps its current data.
        if (data != null) {
            String cookie = data.getStringExtra("cookie");
            forumFragment.loadForum(cookie);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first, then the main activity is opened.
        this.startActivity(new Intent(act_MLKZ_Home.this, act_MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mlkz_home_frame);

        setupFragments();
        CommonUtils.setTitle(this, "梅陇客栈");
    }
}
