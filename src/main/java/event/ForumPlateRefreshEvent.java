package event;

/** Pull-to-refresh of a forum plate: the page of tab tabId reloads. */
public class ForumPlateRefreshEvent {
    private int tabId;

    public int getTabId() {
        return tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }
}
