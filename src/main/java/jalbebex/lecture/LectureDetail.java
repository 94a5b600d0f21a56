package jalbebex.lecture;

/**
 * A lecture's details, each field "" until it is read.
 */
class LectureDetail {
    /**
     * Each field starts as "" rather than null, so callers can read it without a null check. The
     * loader treats an empty url as "not stored".
     */
    String title = "";
    String time = "";
    String address = "";
    String reporter = "";
    String organization = "";
    String remark = "";
    String url = "";
}
