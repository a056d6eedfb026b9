// Stand-in for the maker's base library: the base activity of the app's screens.
package com.qianfanyun.base.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;

import java.util.ArrayList;
import java.util.List;

import debug.DebugFunction;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    protected LoadingView mLoadingView;

    /** The actions of this screen's debug menu. */
    public final List<DebugFunction> debugFunctions = new ArrayList<>();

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
        init(savedInstanceState);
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

    public void setStatusBarIconDark(boolean dark) {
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

    /** Adds an action to this screen's debug menu. */
    public void addDebugFunction(DebugFunction function) {
        debugFunctions.add(function);
    }
}
