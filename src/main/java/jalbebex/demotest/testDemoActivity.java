/*
 * Demo screen with a styled toolbar and a 100-row list. Taps on the toolbar's navigation icon go
 * to NavigationClickListener and taps on list rows go to ListItemClickListener; both show toasts.
 * The options menu gets three plain text items. Pressing back runs the normal back handling and
 * then starts act_MainActivity.
 */
package jalbebex.demotest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import cjj.ecust.helper.R;

import jalbebex.main.act_MainActivity;

import java.util.ArrayList;
import java.util.List;

public class testDemoActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; the intent that follows then opens the
        // main screen.
        super.onBackPressed();
        startActivity(new Intent(this, act_MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_demo);

        Toolbar toolbar = (Toolbar) findViewById(R.id.demo_toolbar);
        toolbar.setTitle("abcdefg");
        // Fully opaque (alpha 255) background built from fixed RGB values.
        toolbar.setBackgroundColor(Color.argb(255, 40, 40, 100));
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        ListView lv = (ListView) findViewById(R.id.demo_listview);
        List<String> list = new ArrayList<String>();
        // Builds 100 rows labelled "aa 0" through "aa 99".
        for (int i=0; i<100; i++) {
            list.add("aa "+i);
        }
        ListAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new ListItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("menu 1");
        menu.add("menu 2");
        menu.add("menu 3");
        return super.onCreateOptionsMenu(menu);
    }
}
