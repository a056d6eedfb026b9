package com.pelmevex.app56599.webviewlibrary;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.base.BaseActivity;

/**
 * Web page (extras url, title, model, type, animate, isHome): a title bar that closes the screen
 * over SystemWebViewFragment; without a given title, the page's own shows when it arrives.
 */
public class SystemWebviewActivity extends BaseActivity {
    public Toolbar toolbar;

    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        page.addView(toolbar);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_container);
        page.addView(container, -1, -1);
        setContentView(page);
        String title = getIntent().getStringExtra("title");
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        setBaseBackToolbar(toolbar, title);
        loadRootFragment(R.id.fl_container, SystemWebViewFragment.newInstance(getUrl(), title, getIntent().getBooleanExtra("isHome", false)));
    }

    /** Opens url in the web view. */
    public static void jump(android.content.Context context, String url) {
        context.startActivity(com.pelmevex.app56599.util.IntentHelper.createWebviewIntent(context, url, null));
    }

    /** Opens url in the web view under the title (empty: the page's own); the display flags are the page's own business. */
    public static void jump(android.content.Context context, String url, String title, boolean a, boolean b, boolean c, int type, boolean d, String extra) {
        Bundle args = new Bundle();
        args.putString("title", title);
        context.startActivity(com.pelmevex.app56599.util.IntentHelper.createWebviewIntent(context, url, args));
    }
}
