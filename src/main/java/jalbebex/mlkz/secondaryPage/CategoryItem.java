/*
 * Describes a category entry made of a category label, a normalized name and an entry list;
 * setCategory and setName return the instance so calls can be chained.
 */
package jalbebex.mlkz.secondaryPage;

import java.util.List;

public class CategoryItem {
    private String category, name;
    private List entries;

    protected CategoryItem() {
    }

    public CategoryItem setCategory(String category) {
        // Any category containing 新生报到 collapses to exactly that text, and null stays null.
        this.category = category == null ? null :
                category.contains("新生报到") ? "新生报到" : category;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public void setEntries(List entries) {
        this.entries = entries;
    }

    public CategoryItem setName(String name) {
        this.name = ParseUtils.normalize(name);
        return this;
    }

    public String getName() {
        return name;
    }

    public List getEntries() {
        return entries;
    }

    @Override
    public String toString() {
        // For example, category x and name y print as [x] y.
        return "[" + category + "] " + name;
    }
}
