// Stand-in for the maker's base library: loading/failed/empty state view.
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingView extends FrameLayout {

    private boolean loading;
    private boolean empty;
    private boolean loadingEnabled = true;
    private OnClickListener onFailedClickListener;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the loading state (over a white page that covers the content). */
    public void showLoading(boolean whiteBg) {
        if (!loadingEnabled) {
            return;
        }
        loading = true;
        empty = false;
        message = null;
        showText("加载中…");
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
        setVisibility(View.VISIBLE);
        showText(message != null ? message : "加载失败(" + code + ")");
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

    public void showFailed(boolean whiteBg) {
        showFailed(whiteBg, 0);
    }


    public void showLoading() {
        showLoading(true);
    }

    /** Shows the loading state; a tap on it calls onCancel while it is cancelable. */
    public void showLoadingView(OnClickListener onCancel, int code) {
        showLoading(true);
        setOnClickListener(onCancel);
    }

    public void setCancelable(boolean cancelable) {
        setClickable(cancelable);
    }

    /** Drops the listener of the loading state shown before. */
    public void resetLoadingView() {
        setOnClickListener(null);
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

    /** Shows the empty state; a tap on it calls the empty click listener. */
    public void showEmpty(boolean whiteBg) {
        loading = false;
        empty = true;
        setVisibility(View.VISIBLE);
        showText("暂无内容");
        setOnClickListener(v -> {
            if (onEmptyClickListener != null) onEmptyClickListener.onClick(v);
        });
    }

    private OnClickListener onEmptyClickListener;

    public void setOnEmptyClickListener(OnClickListener listener) {
        onEmptyClickListener = listener;
    }

    /** Shows the "nothing here" state. */
    public void showEmpty() {
        showEmpty(true);
    }

    /** Shows the error state with this code; a tap calls the failed click listener. */
    public void showError(boolean whiteBg, int code) {
        showFailed(whiteBg, code);
    }

    /** Shows (true) or leaves the loading state. */
    public void setLoading(boolean loading) {
        if (loading) {
            showLoading(false);
        } else {
            dismissLoadingView();
        }
    }

    /** Shows a back button on the loading page (no separate button here: a tap on the view). */
    public void showBack(OnClickListener listener, int style) {
        setOnClickListener(listener);
    }

    public void hideBack() {
        setOnClickListener(null);
    }

    private String message;
    private boolean notFound;
    private boolean limitedUser;
    private View shareIv;

    /** The text of the failed / limited-user state ("" for none). */
    public String getMessage() {
        return message == null ? "" : message;
    }

    /** Shows that the page does not exist. */
    public void showNotFound(boolean whiteBg) {
        loading = false;
        empty = false;
        notFound = true;
        setVisibility(View.VISIBLE);
        showText("页面不存在");
    }

    /** Clears the state shown before (failed, limited or empty text, the share button) and hides it; a loading page stays until the answer dismisses it or shows another state. Listeners stay. */
    public void reset() {
        empty = false;
        notFound = false;
        limitedUser = false;
        message = null;
        if (shareIv != null) shareIv.setVisibility(View.GONE);
        if (!loading) setVisibility(View.GONE);
    }

    public void showFailedWithCode(boolean whiteBg, int code) {
        showFailed(whiteBg, code);
    }

    /** Shows the failed state with the server's text. */
    public void showFailedWithMessage(boolean whiteBg, String text) {
        message = text;
        showFailed(whiteBg, 0);
    }

    public boolean isFailedShowing() {
        return !loading && !empty && !notFound && !limitedUser && getVisibility() == View.VISIBLE;
    }

    /** The back button of the state view: shown on its top bar, a tap calls listener. */
    public void setOnBackClickListener(OnClickListener listener, int type) {
        backView = control(backView, "返回", listener);
    }

    private LinearLayout bar;
    private TextView backView;
    private TextView finishView;

    /** The control of the top bar with this text (made on first use), a tap calls listener. */
    private TextView control(TextView view, String s, OnClickListener listener) {
        if (bar == null) {
            bar = new LinearLayout(getContext());
            addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        if (view == null) {
            view = button(s);
            bar.addView(view);
        }
        view.setOnClickListener(listener);
        return view;
    }

    /** A control of the state page with this text. */
    private TextView button(String s) {
        TextView view = new TextView(getContext());
        view.setText(s);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    /**
     * The page of a limited (banned) user: uid, whether followed, the text; a share button
     * (getShareIv) when showShare.
     */
    public void showLimitedUser(String uid, boolean followed, boolean whiteBg, boolean showShare, String text) {
        loading = false;
        empty = false;
        limitedUser = true;
        message = text;
        setVisibility(View.VISIBLE);
        showText(text);
        if (shareIv == null) {
            shareIv = button("分享");
            addView(shareIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        shareIv.setVisibility(showShare ? View.VISIBLE : View.GONE);
    }

    public View getShareIv() {
        return shareIv;
    }

    /** The close button of the limited-user page: shown on the top bar, a tap calls listener. */
    public void setOnFinishClickListener(OnClickListener listener) {
        finishView = control(finishView, "关闭", listener);
    }

    /** Hides whatever state is shown. */
    public void hide() {
        dismissLoadingView();
    }

    /** Shows the empty state with an image and a text. */
    public void showEmpty(int imageRes, String text, boolean whiteBg) {
        showEmpty(text, whiteBg);
    }

    /** Shows the empty state with a text. */
    public void showEmpty(String text, boolean whiteBg) {
        showEmpty(whiteBg);
        showText(text);
    }

    public void dismissLoadingView(boolean animate) {
        dismissLoadingView();
    }

    /** Shows the failed state with a text. */
    public void showFailed(boolean whiteBg, String text) {
        showFailedWithMessage(whiteBg, text);
    }

    /** Shows the error state with this code (white background). */
    public void showError(int code) {
        showError(true, code);
    }

    private TextView text;

    /** Shows the state's text in the middle of the view (the limited-user page's share button only on that page). */
    private void showText(String s) {
        setBackgroundColor(android.graphics.Color.WHITE);
        if (text == null) {
            text = new TextView(getContext());
            addView(text, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (shareIv != null) {
            shareIv.setVisibility(View.GONE);
        }
        text.setText(s);
    }
}
