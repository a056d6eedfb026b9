package com.pelmevex.app56599;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelmevex.app56599.util.ActionRouter;
import com.pelmevex.app56599.util.IntentHelper;
import com.pelmevex.app56599.wedgit.ModuleFragmentFactory;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.util.NightModeUtil;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.util.List;

import config.ConfigManager;
import prefs.SharedPrefs;

/** The home screen: one bottom tab per module of the site layout, pages from ModuleFragmentFactory. */
public class MainTabActivity extends AppCompatActivity {
    private LinearLayout tabBar;
    private FrameLayout page;
    /** The tab shown, kept over a recreation. */
    private int currentTab;
    /** A tab picked while the screen was stopped (its settings or a tab link came), shown once it is in front again; -1: none. */
    private int selectOnResume = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A restart from the dark-mode setting brings the mode to store and apply.
        if (getIntent().getBooleanExtra("restart", false) && getIntent().hasExtra("new_mode")) {
            NightModeUtil.setNightMode(getIntent().getIntExtra("new_mode", NightModeUtil.getNightMode()));
        }
        // A process the system restored has not run StartActivity: without the settings the restored pages can't
        // get their modules, so they are made anew once the settings arrive.
        boolean loaded = !ConfigProvider.getInstance(this).getConfig().getLayout_setting().getModules().isEmpty();
        super.onCreate(loaded ? savedInstanceState : null);
        currentTab = savedInstanceState == null ? 0 : savedInstanceState.getInt("tab");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        page = new FrameLayout(this);
        page.setId(R.id.fragment_container);
        root.addView(page, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        tabBar = new LinearLayout(this);
        root.addView(tabBar);
        setContentView(root);
        if (loaded) {
            buildTabs();
        } else {
            ConfigManager.getInstance().requestBaseSetting(ok -> {
                if (ok && !isDestroyed()) {
                    buildTabs();
                }
            });
        }
        if (getIntent().getBooleanExtra("account_removed", false)) {
            Toast.makeText(this, "账号已失效，请重新登录", Toast.LENGTH_SHORT).show();
        }
        if (getIntent().getBooleanExtra("should_login", false)) {
            IntentHelper.startLoginPage(this);
        }
        // A mini-program link that came while the start or push screen was on top (MiniProgramRouter)
        if (SharedPrefs.getInstance().getBoolean("gominiprogram", false)) {
            SharedPrefs.getInstance().putBoolean("gominiprogram", false);
            ActionRouter.createIntent(this, SharedPrefs.getInstance().getString("miniprogram", ""), null);
        }
    }

    /** One tab per module of the site layout; after a recreation, the tab that was selected. */
    private void buildTabs() {
        List<Module> modules = ConfigProvider.getInstance(this).getConfig().getLayout_setting().getModules();
        for (int i = 0; i < modules.size(); i++) {
            final int position = i;
            TextView tab = new TextView(this);
            tab.setText(modules.get(i).getTab_name());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // a page FragmentManager restored gets its module before its view is built, as ModuleFragmentFactory gives it
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored instanceof BaseHomeFragment) {
                ((BaseHomeFragment) restored).setModule(modules.get(i));
            }
        }
        // a saved tab the new tab bar no longer has opens the first one, as a fresh start does
        if (currentTab >= modules.size()) {
            currentTab = 0;
        }
        setCurrentTab(currentTab);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (selectOnResume >= 0) {
            int tab = selectOnResume;
            selectOnResume = -1;
            setCurrentTab(tab);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", currentTab);
    }

    /**
     * Shows the tab at index; an index without a tab (no site layout loaded) is ignored. No page can be shown once
     * the state is saved (the screen is stopped under another one): then it is shown once the screen is back.
     */
    public void setCurrentTab(int index) {
        if (index >= 0 && index < tabBar.getChildCount()) {
            if (getSupportFragmentManager().isStateSaved()) {
                selectOnResume = index;
            } else {
                select(page.getId(), index);
            }
        }
    }

    /**
     * Shows the page of that tab and hides the others; a tab's page is made once and kept, so a page still loading
     * gets its answer (a module type without a page, e.g. publish, keeps the current one).
     */
    private void select(int containerId, int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("tab" + position);
        if (fragment == null) {
            fragment = ModuleFragmentFactory.create(this, position);
            if (fragment == null) {
                return;
            }
            transaction.add(containerId, fragment, "tab" + position);
        }
        for (Fragment shown : getSupportFragmentManager().getFragments()) {
            if (shown != fragment && shown.getId() == containerId) {
                transaction.hide(shown);
            }
        }
        transaction.show(fragment).commitNow();
        currentTab = position;
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == position ? Color.parseColor("#007AFF") : Color.GRAY);
        }
    }
}
