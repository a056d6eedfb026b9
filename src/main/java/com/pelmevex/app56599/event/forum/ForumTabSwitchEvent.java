package com.pelmevex.app56599.event.forum;

/** Asks the board thread list to show the tab at position. */
public class ForumTabSwitchEvent {
    private final int position;

    public ForumTabSwitchEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
