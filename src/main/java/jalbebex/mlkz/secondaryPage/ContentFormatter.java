package jalbebex.mlkz.secondaryPage;

import org.jsoup.Jsoup;

public class ContentFormatter {
    /**
     * HTML to text: white space folds to one space as a browser shows it, line breaks and paragraph
     * ends become new lines, tags go, entities are undone.
     */
    public static String format(String html) {
        if (html == null) {
            return null;
        }
        // White space is folded before the br and /p tags become new lines, so the only new lines
        // come from those tags. wholeText then keeps them.
        return Jsoup.parse(html.replaceAll("\\s+", " ").replaceAll("(?i)<br\\s*/?>|</p>", "\n")).body().wholeText();
    }
}
