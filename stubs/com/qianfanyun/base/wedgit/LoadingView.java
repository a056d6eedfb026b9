// Stand-in for the maker's base library: loading/failed/empty state view.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class LoadingView extends FrameLayout {

    private boolean loading;
    private OnClickListener onFailedClickListener;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the loading state (over a white page when whiteBg). */
    public void showLoading(boolean whiteBg) {
        loading = true;
        setVisibility(View.VISIBLE);
    }

    public boolean isShowing() {
        return loading;
    }

    public void dismissLoadingView() {
        loading = false;
        setVisibility(View.GONE);
    }

    /** Shows the failed state with this code; a tap on it calls the failed click listener. */
    public void showFailed(boolean whiteBg, int code) {
        loading = false;
        setVisibility(View.VISIBLE);
        setOnClickListener(onFailedClickListener);
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        onFailedClickListener = listener;
    }

    public void showLoading() {
        showLoading(false);
    }

    /** Shows (true) or leaves the loading state. */
    public void setLoading(boolean loading) {
        if (loading) {
            showLoading(false);
        } else {
            dismissLoadingView();
        }
    }

    public void hideLoading() {
        dismissLoadingView();
    }

    public void showFailed(int code) {
        showFailed(false, code);
    }

    /** Shows a back button on the loading page (no separate button here: a tap on the view). */
    public void showBack(OnClickListener listener, int style) {
        setOnClickListener(listener);
    }

    public void hideBack() {
        setOnClickListener(null);
    }
}
