/*
 * One forum section parsed from its HTML block: a title and the list of boards it contains. It is
 * Serializable so the list can be cached on disk.
 */
package jalbebex.mlkz.homePage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

class struct_MLKZ_Home_Section implements Serializable {
    private String title;
    private List subSections = new ArrayList();

    public String getTitle() {
        return title;
    }

    public void parseTitle(String sectionHtml) {
        // Uses the first element with class "bm_h". The block must contain one, otherwise first()
        // returns null and text() throws.
        title = Jsoup.parse(sectionHtml)
                .getElementsByClass("bm_h").first().text();
    }

    public List getSubSections() {
        return subSections;
    }

    public void parseSubSections(String sectionHtml) {
        // Board entries carry the class "bm_c even" or "bm_c add". The two replaces, in this
        // order, rewrite both into the single class "bm_c_add", so one lookup finds all of them.
        // Repeated calls append to subSections.
        org.jsoup.nodes.Document document = Jsoup.parse(sectionHtml.replace("bm_c even", "bm_c add").replace("bm_c add", "bm_c_add"));
        for (Element div : document.getElementsByClass("bm_c_add")) {
            struct_MLKZ_Home_SubSection subSection = new struct_MLKZ_Home_SubSection();
            subSection.parseHtml(div.toString());
            subSections.add(subSection);
        }
    }
}
