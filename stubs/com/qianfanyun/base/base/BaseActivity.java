// Stand-in for the maker's base library: the base activity of the app's screens.
package com.qianfanyun.base.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;

import debug.DebugFunction;

public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;

    protected LoadingView mLoadingView;

    /** Sets the theme before the screen is built. */
    public abstract void setAppTheme();

    /** Builds the screen. */
    public abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setAppTheme();
        super.onCreate(savedInstanceState);
        mContext = this;
        mLoadingView = new LoadingView(this);
        mLoadingView.setVisibility(View.GONE);
        init(savedInstanceState);
    }

    /** The content, with the LoadingView over it (shown only while the screen shows a state on it). */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        coverContent();
    }

    /** A view (a view binding's root) as the content, with the LoadingView over it as well. */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        coverContent();
    }

    /** Lays the LoadingView over the content, unless the content holds it. */
    private void coverContent() {
        if (mLoadingView.getParent() == null) {
            addContentView(mLoadingView, new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Views the base screen adds around the content (none here). */
    public void initExtraViews() {
    }

    /** Lets a swipe from the left edge close the screen (no swipe-back here). */
    public void setSlideBack() {
    }

    /** Swipe-back with the screen's own reaction to the swipe (no swipe-back here). */
    public void setSlideBack(com.qianfanyun.base.wedgit.slideback.SwipePanel.OnSwipeListener listener) {
    }

    /** Dark (true) or light status bar icons. */
    public void setStatusBarIconDark(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }

    public void loadRootFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * A parameter of the screen: the query parameter of the app link that opened it, else the
     * string extra of that name.
     */
    public String getValueFromScheme(String key) {
        Uri data = getIntent().getData();
        if (data != null && data.isHierarchical() && data.getQueryParameter(key) != null) {
            return data.getQueryParameter(key);
        }
        return getIntent().getStringExtra(key);
    }

    /** A toolbar with this title whose navigation button closes the screen. */
    public void setBaseBackToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /** Gives a title view the app's title style (no skin here). */
    public void setUniversalTitle(TextView title) {
    }

    /** A short toast with this text. */
    public void showToast(String text) {
        android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Closes this screen and shows the main tabs (for a screen opened from outside as a task root). */
    public void finishAndGoToMain() {
        startActivity(new android.content.Intent(this, com.pelmevex.app56599.MainTabActivity.class));
        finish();
    }

    /** Hides the soft keyboard of the focused view. */
    public void hideSoftKeyboard() {
        android.view.View focus = getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Swipe-back with a listener for a full swipe (no swipe-back here). */
    public void setSlideBack(SwipePanel.OnFullSwipeListener listener) {
    }

    /** Adds an action to this screen's debug menu (this stand-in shows no debug menu). */
    public void addDebugFunction(DebugFunction function) {
    }
}
