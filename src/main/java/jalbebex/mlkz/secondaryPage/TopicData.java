package jalbebex.mlkz.secondaryPage;

import java.util.ArrayList;
import java.util.List;

/**
 * The board's topics: their urls in topics and, at the same index, their names.
 */
public class TopicData {
    /**
     * Add to both lists together, or the pairing by index breaks.
     */
    public List topics = new ArrayList();
    public List names = new ArrayList();
}
