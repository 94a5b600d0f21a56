package jalbebex.news;

/**
 * The SQL of a news section's table; the table is named after the section.
 */
public class NewsSqlBuilder {
    final NewsDbHelper helper;

    public NewsSqlBuilder(NewsDbHelper helper) {
        this.helper = helper;
    }

    /**
     * Doubles any double quote inside the name so the whole section name stays one identifier; a"b
     * becomes "a""b".
     */
    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    public String getCreateTableSql(String name) {
        return "CREATE TABLE " + quote(name) + "(url TEXT PRIMARY KEY, title TEXT, date TEXT, image TEXT)";
    }

    /**
     * Takes url, title, date and image as parameters; a stored url is kept as it is.
     */
    public String getInsertSql() {
        return "INSERT OR IGNORE INTO " + quote(helper.name) + "(url, title, date, image) VALUES(?, ?, ?, ?)";
    }

    public String getSelectSql() {
        // Newest date first; url breaks ties between rows of the same date so the order is fixed.
        return "SELECT url, title, date, image FROM " + quote(helper.name) + " ORDER BY date DESC, url DESC";
    }
}
