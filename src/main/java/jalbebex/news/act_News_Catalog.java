/*
 * Shows the news as a swipeable pager with one page per section, and goes back to the main menu on
 * back. onCreate fills fragments from the section-name array, in array order, before the adapter
 * is built around this activity.
 */
package jalbebex.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import cjj.ecust.helper.R;
import jalbebex.main.act_MainActivity;
import java.util.ArrayList;
import java.util.List;
import myWidget.BaseToolbarActivity;

/**
 * 新闻：每个栏目一页
 */
public class act_News_Catalog extends BaseToolbarActivity {
    final List fragments = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_catalog);
        initToolbar(this);
        setTitle("新闻");
        for (String section : getResources().getStringArray(R.array.news_section_name)) {
            fragments.add(NewsSectionFragment.newInstance(section));
        }
        ((ViewPager) findViewById(R.id.news_catalog_viewpager))
                .setAdapter(new SectionPagerAdapter(this, getSupportFragmentManager()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen first. The main menu is then started anew,
        // because the menu finishes itself when it opens a screen.
        startActivity(new Intent(this, act_MainActivity.class));
    }
}
