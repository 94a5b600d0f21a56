/*
 * Holds a board section's name and its item list; setName returns the instance for chaining, while
 * setItems does not.
 */
package jalbebex.mlkz.secondaryPage;

import java.util.List;

public class BoardSection {
    private String name;
    private List items;

    protected BoardSection() {

    }

    public BoardSection setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public List getItems() {
        return items;
    }
}
