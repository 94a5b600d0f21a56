/*
 * Fills the lecture detail screen from a LectureDetail record. The constructor creates a
 * LectureDetailLoader that is given this binder, and starts with an empty report. bindReport then
 * copies the report's fields into the activity's views, so it must run after the report has been
 * filled in.
 */
package jalbebex.lecture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cjj.ecust.helper.R;

class LectureDetailViewBinder {
    public LectureDetailLoader loader;
    LectureDetail report;
    final act_Lecture_Detail detailActivity;

    LectureDetailViewBinder(act_Lecture_Detail detailActivity) {
        this.detailActivity = detailActivity;
        // The loader receives this binder, so it can reach the report and bindReport.
        this.loader = new LectureDetailLoader(this);
        this.report = new LectureDetail();
    }

    /**
     * Looks up the views again on every call, then writes the report's title, time, address,
     * reporter and organization.
     */
    public void bindReport() {
        TextView titleView = (TextView) detailActivity.findViewById(R.id.news_detail_report_title);
        TextView starttimeView = (TextView) detailActivity.findViewById(R.id.news_detail_report_starttime);
        TextView addressView = (TextView) detailActivity.findViewById(R.id.news_detail_report_address);
        TextView reporterView = (TextView) detailActivity.findViewById(R.id.news_detail_report_reporter);
        TextView organizationView = (TextView) detailActivity.findViewById(R.id.news_detail_report_organization);
        TextView remarkView = (TextView) detailActivity.findViewById(R.id.news_detail_report_remark);

        titleView.setText(report.title);
        starttimeView.setText(report.time);
        addressView.setText(report.address);
        reporterView.setText(report.reporter);
        organizationView.setText(report.organization);
        // An empty remark hides both the remark's heading layout and its text view, instead of
        // showing a blank section.
        if (!report.remark.equals(""))
            remarkView.setText(report.remark);
        else {
            LinearLayout remarkTitle = (LinearLayout) detailActivity.findViewById(R.id.news_detail_report_remark_title);
            remarkTitle.setVisibility(View.GONE);
            remarkView.setVisibility(View.GONE);
        }
    }
}
