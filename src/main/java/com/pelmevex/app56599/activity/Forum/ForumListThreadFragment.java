/*
 * Pages a board's threads into a RecyclerView built in code, and each subclass fixes the tab and
 * sort ids sent with every request. onCreateView builds the list, registers on the bus and starts
 * the first page. When scrolling stops at the bottom, the next page is fetched with the cursor
 * from the last reply. refreshData resets the cursor and bumps a generation counter, so replies to
 * requests started before the reset are dropped and old pages can't mix into the new list. A null
 * cursor marks a first page, which replaces the list instead of appending to it.
 */
package com.pelmevex.app56599.activity.Forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.MyApplication;
import com.pelmevex.app56599.api.ApiRequestHelper;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.entity.forum.ForumListActivityEntity;
import com.pelmevex.app56599.event.forum.ForumTypesEvent;
import com.pelmevex.app56599.util.IntentHelper;
import com.qianfanyun.base.wedgit.LoadingView;

import java.util.ArrayList;
import java.util.List;

import event.ForumTypeSelectEvent;

/**
 * A tab of the board thread list: the threads of the board (argument fid) in the tab's order, page
 * by page as the list reaches its end. Page 1 hands the board to ForumListActivity's header and
 * its post types on the bus; a chosen type reloads the tab with only that type. A row opens its
 * thread; a page the server refuses shows the failed view with the server's text.
 */
public abstract class ForumListThreadFragment extends Fragment {

    public final List<ForumListActivityEntity.DataEntity.ThreadEntity> threads = new ArrayList<>();
    private final ApiRequestHelper<ForumListActivityEntity> request = new ApiRequestHelper<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private LoadingView loadingView;
    /**
     * Fixed by the subclass constructor, e.g. (1, 2) for the latest-reply tab, and sent unchanged
     * with each page request.
     */
    private final int tabId, sortId;
    /**
     * Stays 0 until a type arrives on the bus, and is kept for every later page and refresh.
     */
    private int typeId;
    /**
     * Null asks for the first page; otherwise it holds the cursor from the last successful reply.
     */
    private String cursor;
    /**
     * loading stops the scroll listener from sending a second request while one is out; hasMore
     * stops it once a page comes back empty.
     */
    private boolean hasMore = true, loading;
    /**
     * Counts refreshes. Each request captures it and ignores its reply if a refresh has happened
     * since.
     */
    private int generation;

    ForumListThreadFragment(int tabId, int sortId) {
        this.tabId = tabId;
        this.sortId = sortId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setPadding(24, 24, 24, 24);
                return new RecyclerView.ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(threads.get(position).getSubject() + "\n" + threads.get(position).getAuthor());
                String tid = threads.get(position).getTid();
                holder.itemView.setOnClickListener(v -> startActivity(IntentHelper.createSystemPostIntent(tid, null, null)));
            }

            @Override
            public int getItemCount() {
                return threads.size();
            }
        };
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // canScrollVertically(1) is false when the list can't move further down, i.e. the
                // last row is in view. This is checked only once scrolling has settled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1) && hasMore && !loading) {
                    load();
                }
            }
        });
        // Paired with unregister in onDestroyView, so type selections reach this tab only while
        // its view exists.
        MyApplication.getBus().register(this);
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.addView(list);
        loadingView = new LoadingView(inflater.getContext());
        page.addView(loadingView, new FrameLayout.LayoutParams(-1, -1));
        // Hidden from the start; it appears only when the server refuses a page.
        loadingView.dismissLoadingView();
        refreshData();
        return page;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(ForumTypeSelectEvent event) {
        typeId = event.getTypeId();
        refreshData();
    }

    /** Loads the tab again from its first page. */
    public void refreshData() {
        cursor = null;
        // refreshData does not check loading, so it can start while a page is still pending. The
        // bump makes that older reply ignored, and its onAfter leaves loading alone.
        generation++;
        load();
    }

    private void load() {
        loading = true;
        // Captured now because cursor is overwritten when the reply arrives.
        final boolean first = cursor == null;
        final int gen = generation;
        // Requires a fid argument; with no arguments set, getArguments() is null and this call
        // throws.
        request.forumThreads(getArguments().getString("fid"), typeId, tabId, sortId, cursor, new HttpCallback<ForumListActivityEntity>() {
            @Override
            public void onSuccess(ForumListActivityEntity entity) {
                // Drops a reply that belongs to a list replaced by a later refresh.
                if (gen != generation) return;
                // A nonzero ret shows the server's text, and the threads and cursor keep their old
                // values.
                if (entity.getRet() != 0) {
                    loadingView.showFailed(true, entity.getText());
                    return;
                }
                loadingView.dismissLoadingView();
                if (entity.getData() == null) return;
                ForumListActivityEntity.DataEntity data = entity.getData();
                // Only the first page clears the list and passes the board on, and only when the
                // host is ForumListActivity.
                if (first) {
                    threads.clear();
                    if (data.ext != null && data.ext.forum != null && getActivity() instanceof ForumListActivity) {
                        ((ForumListActivity) getActivity()).setHeadInfo(data.ext.forum);
                        MyApplication.getBus().post(new ForumTypesEvent(data.ext.forum.type));
                    }
                }
                // An empty or missing feed ends paging: a page with 0 items sets hasMore false, so
                // further scrolls to the end request nothing more.
                hasMore = data.feed != null && !data.feed.isEmpty();
                if (hasMore) {
                    for (ForumListActivityEntity.DataEntity.FeedEntity f : data.feed) threads.add(f.data);
                }
                // The next load sends this cursor; a null here would make the next load count as a
                // first page again.
                cursor = data.cursor;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAfter() {
                // Only the current generation clears loading, so a stale request finishing can't
                // unblock scrolling while a newer request is still out.
                if (gen == generation) loading = false;
            }
        });
    }
}
