/*
 * Opens the lecture database at the path pathFactory gives for it, at schema version 1, and on
 * first creation runs DetailDao's createSql to build the detail table; onUpgrade makes no changes.
 */
package jalbebex.lecture;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import lib.clsUtils.pathFactory;
import lib.clsUtils.pathFactory.PathType;

/**
 * The lecture database, holding the detail table.
 */
class DatabaseHelper extends SQLiteOpenHelper {
    DatabaseHelper(Context context) {
        super(context, pathFactory.getPath(PathType.LECTURE_DATABASE), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(new DetailDao(this).createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
