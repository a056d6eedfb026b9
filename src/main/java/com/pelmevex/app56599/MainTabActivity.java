package com.pelmevex.app56599;

import android.app.Activity;

/**
 * The main screen with its tabs.
 */
public class MainTabActivity extends Activity {

    private int currentTab;

    public int getCurrentTab() {
        return currentTab;
    }

    /** Shows the tab at index. */
    public void setCurrentTab(int index) {
        currentTab = index;
    }
}
