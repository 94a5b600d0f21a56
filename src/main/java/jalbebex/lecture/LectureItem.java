/*
 * One entry in the lecture catalog. Items sort newest first by comparing their date strings, and
 * equality and hashing depend only on key.
 */
package jalbebex.lecture;

public class LectureItem implements Comparable {
    String title;
    String date;
    String key;
    String status;

    /**
     * Compares the strings as text. For "2015-03-01" against "2015-02-10" the result is negative,
     * so the later date sorts first; this only holds when all dates share the same format.
     */
    public int compareByDate(LectureItem to) {
        // descending by date, latest first
        return to.date.compareTo(this.date);
    }

    @Override
    public int compareTo(Object o) {
        return this.compareByDate((LectureItem) o);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LectureItem that = (LectureItem) o;

        // Two items are equal when both keys are null or the keys are equal; title, date and
        // status are ignored.
        return !(key != null ? !key.equals(that.key) : that.key != null);

    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }
}
