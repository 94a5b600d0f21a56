/*
 * Turns a forum board page's HTML into a TopicGroup using jsoup. parse fills group.info with the
 * breadcrumb titles, the description HTML, the section tree as BoardSection lists and the sort
 * options. It adds topic names and urls side by side to topicData, one ThreadItem per thread row
 * through parseThread, and the page count read from the pager text. Relative links become absolute
 * by prefixing site.
 */
package jalbebex.mlkz.secondaryPage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Reads a board page: its threads, the breadcrumb, the section tree, topics, sort options and pages.
 */
class BoardPageParser {
    static final String site = "http://bbs.jalbebex.edu.cn/";

    static TopicGroup parse(String html) {
        Document document = Jsoup.parse(html);
        TopicGroup group = new TopicGroup();
        group.info = new PageContent();
        PageTitle title = new PageTitle();
        Elements crumbs = document.select(".breadcrumb a");
        // The first breadcrumb link is skipped; links 1 to 3 become title levels 1 to 3, and a
        // missing level is null. For example, with two links only level 1 is set.
        title.setLevel1Title(crumbs.size() > 1 ? crumbs.get(1).text() : null);
        title.setLevel2Title(crumbs.size() > 2 ? crumbs.get(2).text() : null);
        title.setLevel3Title(crumbs.size() > 3 ? crumbs.get(3).text() : null);
        group.info.setTitle(title);
        Element description = document.selectFirst(".forum_desc");
        if (description != null) {
            // Kept as HTML rather than text, so its markup reaches whatever displays it.
            group.info.setContent(description.html());
        }
        List sections = new ArrayList();
        for (Element dl : document.select(".forumtree dl")) {
            List items = new ArrayList();
            for (Element a : dl.select("dd a")) {
                // Each child link gives a CategoryItem whose category is the link text and whose
                // name is the absolute url.
                items.add(new CategoryItem().setCategory(a.text()).setName(site + a.attr("href")));
            }
            // Each dl is one group: its dt text names the section and its dd links are the items.
            BoardSection section = new BoardSection().setName(dl.select("dt").text());
            section.setItems(items);
            sections.add(section);
        }
        group.info.setSections(sections);
        SortOptions sortOptions = new SortOptions();
        for (Element a : document.select(".sortopts a")) {
            sortOptions.addOption(a.text(), site + a.attr("href"));
        }
        group.info.setExtraInfo(sortOptions);
        for (Element a : document.select(".threadtypes a")) {
            // Names and urls are added in the same step, so index i of each list refers to the
            // same topic.
            group.topicData.names.add(a.text());
            group.topicData.topics.add(site + a.attr("href"));
        }
        group.items = new ArrayList();
        for (Element li : document.select("li.thread")) {
            group.items.add(parseThread(li));
        }
        // Searches the pager text for a slash, a number and 页; for "1 2 3 / 12 页" pageCount
        // becomes 12. When nothing matches, pageCount keeps TopicGroup's own value.
        Matcher pages = Pattern.compile("/\\s*(\\d+)\\s*页").matcher(document.select(".pg").text());
        if (pages.find()) {
            group.pageCount = Integer.parseInt(pages.group(1));
        }
        return group;
    }

    private static ThreadItem parseThread(Element li) {
        ThreadItem item = new ThreadItem();
        // The id is the li's id without "normalthread_", so "normalthread_4521" gives "4521".
        item.setId(li.id().replace("normalthread_", ""));
        // Taken as HTML, keeping any markup inside the title link.
        item.setTitle(li.select("a.title").html());
        item.setTime(li.select(".time").text());
        item.setSummary(li.select(".summary").text());
        item.setLastPoster(li.select(".lastposter").text());
        // The reply and view counts must be plain digits; parseInt throws NumberFormatException on
        // empty or other text, and the exception propagates out of parse.
        item.setReplyCount(Integer.parseInt(li.select(".replies").text()));
        item.setViewCount(Integer.parseInt(li.select(".views").text()));
        Elements author = li.select("a.author");
        item.getAuthor().setName(author.text());
        item.getAuthor().setHomeUrl(site + author.attr("href"));
        item.getAuthor().setAvatarUrl(site + author.select("img").attr("src"));
        ThreadFlags flags = item.getFlags();
        for (Element icon : li.select("img.icon")) {
            // Each icon's src is passed to applyFlagIcon, which sets flags from it.
            flags.applyFlagIcon(icon.attr("src"));
        }
        // These six flags are set from the mark classes after the icons, so anything applyFlagIcon
        // set for them is overwritten.
        flags.sticky = !li.select(".mark_sticky").isEmpty();
        flags.hot = !li.select(".mark_hot").isEmpty();
        flags.featured = !li.select(".mark_featured").isEmpty();
        flags.hasImage = !li.select(".mark_image").isEmpty();
        flags.rated = !li.select(".mark_rated").isEmpty();
        flags.bounty = !li.select(".mark_bounty").isEmpty();
        return item;
    }
}
