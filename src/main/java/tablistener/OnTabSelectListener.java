package tablistener;

/** Tab strip callbacks: a tab became selected, was tapped again, lost selection, or the pager's scroll state changed. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    void onTabUnselect(int position);

    void onPageStateChanged(int state);
}
