/*
 * Shows one lecture: a new LectureDetailViewBinder's loader fills the layout, from the table or
 * the site, using the "url" extra that the catalog puts in.
 */
package jalbebex.lecture;

import android.os.Bundle;

import cjj.ecust.helper.R;
import myWidget.BaseToolbarActivity;

/**
 * 讲座详情
 */
public class act_Lecture_Detail extends BaseToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lecture_detail);
        initToolbar(this);
        setTitle("讲座详情");
        new LectureDetailViewBinder(this).loader.load(getIntent().getStringExtra("url"));
    }
}
