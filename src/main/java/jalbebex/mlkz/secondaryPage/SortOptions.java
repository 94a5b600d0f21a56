/*
 * Collects sort choices as two parallel lists, names and values, kept aligned by index.
 */
package jalbebex.mlkz.secondaryPage;

import java.util.ArrayList;
import java.util.List;

public class SortOptions {
    public List names = new ArrayList<>();
    public List values = new ArrayList<>();

    protected SortOptions() {
    }

    public void addOption(String name, String value) {
        value = ParseUtils.normalize(value);
        // Entries without a name or a normalized value are dropped. 默认排序 goes to index 0 of both
        // lists, others are appended, and duplicates are kept.
        if (name == null || value == null) {
            return;
        }
        if ("默认排序".equals(name)) {
            names.add(0, name);
            values.add(0, value);
        } else {
            names.add(name);
            values.add(value);
        }
    }
}
