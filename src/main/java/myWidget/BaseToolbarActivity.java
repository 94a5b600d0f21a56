/*
 * Base activity for screens with a Toolbar. After the content view is set, a subclass calls
 * initToolbar, which finds R.id.toolbar in the given activity, styles it and installs it as the
 * support action bar with the up arrow. It also stores the activity so that onOptionsItemSelected
 * can turn the up arrow into onBackPressed. Every instance is locked to portrait in onCreate and
 * reports pause and resume to ActivityMonitor.
 */
package myWidget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import cjj.ecust.helper.R;

import lifecycle.ActivityMonitor;

/**
 * 用于需要附带Toolbar的Activity基类，好处是可以不用再写onOptionsItemSelected方法直接处理返回
 */
public class BaseToolbarActivity extends AppCompatActivity {
    /**
     * Set by initToolbar and null until then, so the up arrow is handled only after that call.
     */
    private Activity activity;
    private Toolbar toolbar;

    /**
     * A second call only updates the stored activity and returns the first toolbar. Throws
     * NullPointerException when the activity's layout has no R.id.toolbar, so it must run after
     * the content view is set.
     */
    public Toolbar initToolbar(Activity activity) {
        this.activity = activity;
        if(toolbar!=null)
            return toolbar;
        toolbar = (Toolbar)activity.findViewById(R.id.toolbar);
        if(toolbar==null)
            throw new NullPointerException("ToolBar你没设置么？");
        toolbar.setBackgroundResource(R.color.blue_i_like);
        // Alpha 240 of 255 gives near-opaque white title text.
        toolbar.setTitleTextColor(Color.argb(240,255,255,255));
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //禁止转屏
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is consumed, and only once initToolbar has stored an activity; other
        // items, and the up arrow before that call, go to the superclass.
        if(item.getItemId()== android.R.id.home&&activity!=null){
            activity.onBackPressed();
            return true;
        }else
            return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityMonitor.onActivityPaused(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityMonitor.onActivityResumed(this);
    }
}
