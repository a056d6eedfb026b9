// Stand-in for the maker's utility library: a click listener that ignores a second tap within a second.
package listener;

import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    private long lastClick;

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClick > 1000) {
            lastClick = now;
            onNoDoubleClick(v);
        }
    }
}
