package listener;

import android.view.View;

import com.wangjing.utilslibrary.ClickUtil;

/** A click listener that drops a tap coming right after the previous one. */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (!ClickUtil.isFastClick()) {
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
