// Stand-in for the maker's base library: loading/failed/empty state view.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class LoadingView extends FrameLayout {

    private boolean loading;
    private boolean empty;
    private int failedCode;
    private boolean loadingEnabled = true;
    private OnClickListener onFailedClickListener;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the loading state (over a white page when whiteBg). */
    public void showLoading(boolean whiteBg) {
        if (!loadingEnabled) {
            return;
        }
        loading = true;
        empty = false;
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
        empty = false;
        failedCode = code;
        setVisibility(View.VISIBLE);
        setOnClickListener(v -> {
            if (onFailedClickListener != null) onFailedClickListener.onClick(v);
        });
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        onFailedClickListener = listener;
        if (!loading && getVisibility() == View.VISIBLE) {
            // Set after showFailed (the usual order): the failed view shown now takes it.
            setOnClickListener(listener);
        }
    }

    public void showFailed(int code) {
        showFailed(true, code);
    }

    public int getFailedCode() {
        return failedCode;
    }

    public void showLoading() {
        showLoading(true);
    }

    public void dismissLoading() {
        dismissLoadingView();
    }

    /** false: showLoading does nothing (the screen shows its own progress). */
    public void setLoadingEnabled(boolean enabled) {
        loadingEnabled = enabled;
    }

    public void hideLoading() {
        dismissLoadingView();
    }

    /** Shows the empty state. */
    public void showEmpty(boolean whiteBg) {
        loading = false;
        empty = true;
        setVisibility(View.VISIBLE);
    }

    /** Shows the "nothing here" state. */
    public void showEmpty() {
        showEmpty(true);
    }

    public boolean isShowingEmpty() {
        return empty && getVisibility() == View.VISIBLE;
    }

    /** Shows the error state with this code; a tap calls the failed click listener. */
    public void showError(boolean whiteBg, int code) {
        showFailed(whiteBg, code);
    }

    /** Whether the failed state is on screen. */
    public boolean isFailedShowing() {
        return !loading && !empty && getVisibility() == View.VISIBLE;
    }

    /** Hides whatever state is shown. */
    public void hide() {
        dismissLoadingView();
    }
}
