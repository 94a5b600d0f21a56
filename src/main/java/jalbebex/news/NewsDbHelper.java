/*
 * Opens the news SQLite database at a fixed path and, on first creation, makes one table per
 * section name in the app's string array, with the create statements coming from the builder it
 * owns. The table name given to the constructor is kept in a field, and version changes are only
 * logged.
 */
package jalbebex.news;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cjj.ecust.helper.R;

import lib.clsApplication;
import lib.clsUtils.pathFactory;
import lib.clsUtils.pathFactory.PathType;
import lib.log.Logger;

public class NewsDbHelper extends SQLiteOpenHelper {
	// 数据库路径
	private static final String databasePath = pathFactory.getPath(PathType.NEWS_DATABASE);
	public NewsSqlBuilder sqlBuilder;
	String name;

	public NewsDbHelper(String table) {
		// Schema version 1 is passed here; onUpgrade runs only when this number is higher than the
		// version stored in the file.
		super(clsApplication.getAppContext(), databasePath, null, 1);
		// The builder receives this helper, so it can only be made after super has run.
		this.sqlBuilder = new NewsSqlBuilder(this);
		this.name = table;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		int versionNew = 1;
		Logger.logInfo(this, "[数据库创建]当前版本=" + versionNew + " " + databasePath);

		String[] sectionsName = clsApplication.getAppContext().getResources().getStringArray(R.array.news_section_name);
		for (String name : sectionsName) {
			String createSql = sqlBuilder.getCreateTableSql(name);
			db.execSQL(createSql);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int versionOld, int versionNew) {
		// No schema change happens here; existing tables stay as they are.
		Logger.logInfo(this, "[数据库版本更新]" + versionOld + "→" + versionNew);
	}
}
