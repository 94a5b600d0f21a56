/*
 * Groups a page's items, PageContent info and TopicData, with pageCount starting at one.
 */
package jalbebex.mlkz.secondaryPage;

import java.util.List;

public class TopicGroup {
    public List items;
    public PageContent info;
    public int pageCount = 1;
    TopicData topicData = new TopicData();
    protected TopicGroup() {
    }

    public TopicData getTopicData() {
        return topicData;
    }
}
