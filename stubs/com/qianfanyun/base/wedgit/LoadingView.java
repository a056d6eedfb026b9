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
        failed = false;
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
        failed = true;
        setVisibility(View.VISIBLE);
        setOnClickListener(onFailedClickListener);
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        onFailedClickListener = listener;
        if (failed) {
            setOnClickListener(listener); // already showing the failed state
        }
    }

    private boolean empty;
    private boolean failed;
    private int failedCode;

    public void showLoading() {
        showLoading(false);
    }

    /** Shows the "nothing here" state. */
    public void showEmpty() {
        loading = false;
        empty = true;
        setVisibility(View.VISIBLE);
    }

    public boolean isShowingEmpty() {
        return empty && getVisibility() == View.VISIBLE;
    }

    public void showFailed(int code) {
        failedCode = code;
        showFailed(false, code);
    }

    public int getFailedCode() {
        return failedCode;
    }
}
