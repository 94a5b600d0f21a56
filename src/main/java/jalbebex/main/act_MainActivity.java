/*
 * Home screen with five buttons that each open one feature screen. Every button shares this
 * activity's onClick, which starts the chosen activity and then finishes this one. Back does not
 * leave directly: it shows a confirmation dialog that cannot be cancelled, where the "是" button
 * ends the process through ExitDialogListener and "否" just closes the dialog.
 */
package jalbebex.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cjj.ecust.helper.R;

import jalbebex.demotest.testDemoActivity;
import jalbebex.lecture.act_Lecture_Catalog;
import jalbebex.mlkz.homePage.act_MLKZ_Home;
import jalbebex.news.act_News_Catalog;
import jalbebex.school_calendar.act_School_Calendar;

import lib.clsUtils.pathFactory;
import myWidget.BaseToolbarActivity;

public class act_MainActivity extends BaseToolbarActivity implements View.OnClickListener {
    private void initButtons() {
        Button mlkzButton = (Button) findViewById(R.id.mainActivity_MLKZ);
        Button newsButton = (Button) findViewById(R.id.mainActivity_News);
        Button lectureButton = (Button) findViewById(R.id.mainActivity_Lecture);
        Button testButton = (Button) findViewById(R.id.mainActivity_Test);
        Button schoolCalendarButton = (Button) findViewById(R.id.mainActivity_SchoolCalendar);

        // This activity is the single click listener, so every button has to be handled in onClick
        // by its id.
        mlkzButton.setOnClickListener(this);
        newsButton.setOnClickListener(this);
        lectureButton.setOnClickListener(this);
        testButton.setOnClickListener(this);
        schoolCalendarButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder exitDialogBuilder = new AlertDialog.Builder(this);

        exitDialogBuilder.setMessage("确定退出应用？");

        // The "是" (yes) button is set as the negative button, so choosing it runs the exit
        // listener.
        exitDialogBuilder.setNegativeButton("是", new ExitDialogListener(this));

        // Not cancelable, so back or touching outside cannot dismiss it; the user must pick a
        // button.
        exitDialogBuilder.setCancelable(false);

        // A null listener means "否" only dismisses the dialog.
        exitDialogBuilder.setPositiveButton("否", null);

        exitDialogBuilder.show();

        // Runs as soon as the dialog is shown, whichever button is chosen later.
        pathFactory.cleanUp();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.mainActivity_MLKZ:
                intent = new Intent(this, act_MLKZ_Home.class);
                startActivity(intent);
                // finish removes the home screen from the back stack, so back from the opened
                // screen does not return here. Each case below follows the same pattern.
                finish();
                break;
            case R.id.mainActivity_News:
                intent = new Intent(this, act_News_Catalog.class);
                startActivity(intent);
                finish();
                break;
            case R.id.mainActivity_Lecture:
                intent = new Intent(this, act_Lecture_Catalog.class);
                startActivity(intent);
                finish();
                break;
            case R.id.mainActivity_SchoolCalendar:
                intent = new Intent(this, act_School_Calendar.class);
                startActivity(intent);
                finish();
                break;
            case R.id.mainActivity_Test:
                intent = new Intent(this, testDemoActivity.class);
                startActivity(intent);
                finish();
                break;
            // Views without one of the five ids are ignored.
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.main_activity);
        initButtons();
    }
}
