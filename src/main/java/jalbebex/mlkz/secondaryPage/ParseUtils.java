package jalbebex.mlkz.secondaryPage;

import org.jsoup.parser.Parser;

public class ParseUtils {
    /**
     * Trims a parsed value and undoes its entities (&amp;amp; and the like); a blank value gives null.
     */
    public static String normalize(String value) {
        // A blank value becomes null, so callers need only test for null.
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        return Parser.unescapeEntities(value.trim(), true);
    }
}
