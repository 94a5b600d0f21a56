/*
 * Loads and stores lecture details in an SQLite table named detail, keyed by url. Both findByUrl
 * and save open a database from the shared helper and run one statement. They close the cursor and
 * database in finally, even on failure. Errors are logged and swallowed, so callers never receive
 * an exception. createSql holds the CREATE TABLE text for this table.
 */
package jalbebex.lecture;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.log.Logger;

public class DetailDao {
    final DatabaseHelper helper;
    final String createSql;
    public DetailDao(DatabaseHelper helper) {
        this.helper = helper;
        // The url column is the primary key and has no declared type. Storing a detail whose url
        // already exists therefore hits that key and replaces the row.
        createSql = "CREATE TABLE detail("
                +"title TEXT,"
                +"time TEXT,"
                +"address TEXT,"
                +"reporter TEXT,"
                +"organization TEXT,"
                +"remark TEXT,"
                +"url PRIMARY KEY"
                +")";
    }
    /**
     * Never returns null: when no row matches or the query fails, it returns a LectureDetail with
     * unset fields, so callers must check those fields. Only the first row is read, and the url
     * key allows at most one.
     */
    public LectureDetail findByUrl(String url) {
        LectureDetail result = new LectureDetail();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = helper.getReadableDatabase();
            // The url is bound as a parameter, so quotes inside it need no escaping.
            cursor = db.rawQuery("SELECT * FROM detail WHERE url=?", new String[]{url});
            if (cursor.moveToNext()) {
                result.title = cursor.getString(cursor.getColumnIndex("title"));
                result.time = cursor.getString(cursor.getColumnIndex("time"));
                result.address = cursor.getString(cursor.getColumnIndex("address"));
                result.reporter = cursor.getString(cursor.getColumnIndex("reporter"));
                result.organization = cursor.getString(cursor.getColumnIndex("organization"));
                result.remark = cursor.getString(cursor.getColumnIndex("remark"));
                result.url= cursor.getString(cursor.getColumnIndex("url"));
            }
        } catch (Exception e) {
            Logger.logError(this, e.toString());
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            if (null != db) {
                db.close();
            }
        }
        return result;
    }

    public void save(LectureDetail detail) {
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            // REPLACE removes any row with the same url and inserts this one, so save covers both
            // insert and update. Null fields are stored as NULL.
            db.execSQL("REPLACE INTO detail(title,time,address,reporter,organization,remark,url) values(?,?,?,?,?,?,?)",
                    new Object[]{
                    detail.title,
                    detail.time,
                    detail.address,
                    detail.reporter,
                    detail.organization,
                    detail.remark,
                    detail.url
            });
        } catch (Exception e) {
            Logger.logError(this, e.toString());
            e.printStackTrace();
        } finally {
            if (null != db) {
                db.close();
            }
        }
    }
}
