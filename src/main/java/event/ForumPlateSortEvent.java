package event;

/** A sort order was picked in a forum plate's filter: the page at position tab reloads sorted by sortId. */
public class ForumPlateSortEvent {
    private final int tab;
    private final int sortId;

    public ForumPlateSortEvent(int tab, int sortId) {
        this.tab = tab;
        this.sortId = sortId;
    }

    public int getTab() {
        return tab;
    }

    public int getSortId() {
        return sortId;
    }
}
