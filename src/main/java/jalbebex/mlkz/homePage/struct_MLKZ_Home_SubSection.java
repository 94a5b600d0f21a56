/*
 * One board parsed from its HTML entry: display title, absolute link and count of new messages,
 * all kept as strings.
 */
package jalbebex.mlkz.homePage;

import java.io.Serializable;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class struct_MLKZ_Home_SubSection implements Serializable {
    private String title;
    private String url;
    private String messageCount;

    public String getTitle() {
        return title;
    }

    public void parseHtml(String bmdllistHtml) {
        Document document = Jsoup.parse(bmdllistHtml);
        // The text is cut at the first "(" and then at the first "！", and "[x]" is removed; for
        // example "Board (12)" becomes "Board".
        title = document.text().trim();
        if (title.contains("(")) {
            title = title.substring(0, title.indexOf("("));
        }
        if (title.contains("！")) {
            title = title.substring(0, title.indexOf("！"));
        }
        title = title.replace("[x]", "").trim();
        // Takes the href of the first link and appends it to the site root; the entry must contain
        // a link.
        url = "http://bbs.jalbebex.edu.cn/" +
                document.getElementsByTag("a").first().attr("href");
        // The count comes from the first font element with its brackets stripped, so "(12)" gives
        // "12". Entries without a font tag get "0".
        if (bmdllistHtml.contains("<font")) {
            messageCount = document.getElementsByTag("font").first().text()
                    .replace("(", "").replace(")", "");
        } else {
            messageCount = "0";
        }
    }

    public String getUrl() {
        return url;
    }

    public String getMessageCount() {
        return messageCount;
    }
}
