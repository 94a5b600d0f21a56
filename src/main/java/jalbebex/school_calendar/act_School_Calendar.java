/*
 * Shows the school calendar layout under a toolbar titled 校历. Back finishes the screen and starts
 * the main menu again, because the menu closes itself when it opens a screen.
 */
package jalbebex.school_calendar;

import android.content.Intent;
import android.os.Bundle;

import cjj.ecust.helper.R;
import jalbebex.main.act_MainActivity;
import myWidget.BaseToolbarActivity;

/**
 * 校历：在Toolbar下显示日历
 */
public class act_School_Calendar extends BaseToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.school_calendar);
        initToolbar(this);
        setTitle("校历");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, act_MainActivity.class));
    }
}
