package jalbebex.mlkz.secondaryPage;

import java.util.ArrayList;
import java.util.List;

/**
 * An opened section: its url, the pages loaded so far with their threads, and the last page parsed.
 */
class SectionRecord {
    final String url;
    final List items = new ArrayList();
    /**
     * page 0 means nothing has loaded yet. pageCount 1 lets the first page load before the real
     * count is parsed.
     */
    int page = 0;
    int pageCount = 1;
    TopicGroup topicSource;

    SectionRecord(String url) {
        this.url = url;
    }
}
