/*
 * Saves one object to a file with Java serialization and loads it back. Every failure is logged:
 * read then returns null and write returns silently.
 */
package lib.clsUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import lib.log.Logger;

/**
 * Keeps a serializable object in a file.
 */
public class ObjectCache {
    /**
     * Returns null when the file is missing or can't be read.
     */
    public static Object read(String path) {
        // A missing file returns null without logging, unlike a corrupt or unreadable file.
        if (!new File(path).exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return in.readObject();
        } catch (Exception e) {
            Logger.logError(ObjectCache.class, e.toString());
            return null;
        }
    }

    public static void write(String path, Object object) {
        // Creates any missing parent folders so that the first write into a new directory
        // succeeds.
        new File(path).getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
            out.writeObject(object);
        } catch (Exception e) {
            Logger.logError(ObjectCache.class, e.toString());
        }
    }
}
