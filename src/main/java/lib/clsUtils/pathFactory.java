package lib.clsUtils;

import java.io.File;

import lib.clsApplication;

/**
 * Where the app keeps its files: databases by name in the app's database folder, the forum cache
 * in its files folder, and temporary files in its cache folder.
 */
public class pathFactory {
    public enum PathType {
        NEWS_DATABASE, LECTURE_DATABASE, MLKZ_HOMEPAGE_SERIAL_OBJECT
    }

    public static String getPath(PathType type) {
        switch (type) {
            case NEWS_DATABASE:
                // Bare file names, not paths.
                return "news.db";
            case LECTURE_DATABASE:
                return "lecture.db";
            // Covers MLKZ_HOMEPAGE_SERIAL_OBJECT and any constant added later.
            default:
                return new File(clsApplication.getAppContext().getFilesDir(), "mlkz_homepage.ser").getPath();
        }
    }

    /**
     * Removes the app's temporary files; the databases and the forum cache stay.
     */
    public static void cleanUp() {
        // false keeps the cache folder itself; only its contents are removed.
        delete(clsApplication.getAppContext().getCacheDir(), false);
    }

    private static void delete(File file, boolean self) {
        // null for a plain file or an unreadable folder, which is then deleted as a leaf.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first, since a folder can only be deleted once it is empty.
                delete(child, true);
            }
        }
        if (self) {
            // A failed delete is ignored.
            file.delete();
        }
    }
}
