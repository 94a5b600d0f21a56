package jalbebex.mlkz.secondaryPage;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections opened on the board page, the newest last, so back returns to the one before.
 */
class SectionState {
    private final List records = new ArrayList();

    SectionRecord getCurrent() {
        // This throws when no section has been opened yet. After the first open the list is never
        // empty.
        return (SectionRecord) records.get(records.size() - 1);
    }

    void open(SectionRecord record, boolean keep) {
        // Without keep, the new record replaces the current one, so back skips over the one it
        // replaced.
        if (!keep && !records.isEmpty()) {
            records.remove(records.size() - 1);
        }
        records.add(record);
    }

    /**
     * Drops the current section; false when it is the first one.
     */
    boolean back() {
        if (records.size() <= 1) {
            return false;
        }
        records.remove(records.size() - 1);
        return true;
    }
}
