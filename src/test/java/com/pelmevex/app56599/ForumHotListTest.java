package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmevex.app56599.activity.Forum.Forum_48HotActivity;
import com.pelmevex.app56599.activity.Forum.adapter.Forum48HotAdapter;
import com.pelmevex.app56599.base.retrofit.HostManager;
import com.pelmevex.app56599.util.HttpClientInitializer;
import com.qianfanyun.base.wedgit.LoadingView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import server.ApiServer;

/** The 48-hour click ranking loads its pages from the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForumHotListTest {

    private ApiServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) throw e;
            }
        }
    }

    @Test
    public void listsFirstPageByClicksAndRefreshReplacesIt() throws Exception {
        server = TestSupport.startServer();
        Forum_48HotActivity activity = Robolectric.buildActivity(Forum_48HotActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Forum48HotAdapter adapter = (Forum48HotAdapter) list.getAdapter();
        TestSupport.waitUntil(() -> adapter.getItemCount() == 11);

        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(first, 0);
        assertTrue(((TextView) first.itemView).getText().toString().startsWith("1. 帖子8")); // 102 clicks
        assertEquals(1, adapter.getFooterState());
        assertEquals(View.GONE, ((LoadingView) field(activity, "loadingView")).getVisibility());

        // pull to refresh: page 1 again replaces the list rather than adding to it
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swiperefreshlayout);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(refresh, "mListener")).onRefresh();
        TestSupport.waitUntil(() -> !refresh.isRefreshing());
        assertEquals(11, adapter.getItemCount());
    }

    @Test
    public void unreachableServerShowsFailedStateWithRetry() throws Exception {
        HostManager.updateHost("http://127.0.0.1:9/");
        HttpClientInitializer.initHttpClient();
        Forum_48HotActivity activity = Robolectric.buildActivity(Forum_48HotActivity.class).setup().get();
        LoadingView loading = (LoadingView) field(activity, "loadingView");
        TestSupport.waitUntil(() -> loading.getFailedCode() == -1);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertTrue(loading.hasOnClickListeners());
    }
}
