/*
 * Builds its RecyclerView in code and fills it page by page with the likes of the current uid for
 * the "type" argument, through LikeListRequest. Each successful non-empty page is appended to
 * likeList, the adapter is told to redraw, and page moves forward by one. The next page is
 * requested when scrolling stops at the bottom while hasMore is true and no request is running, or
 * when the adapter sends any message to its handler. The loading flag is cleared only in onAfter.
 */
package com.pelmevex.app56599.fragment.my;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.activity.My.adapter.LikeStrangerAdapter;
import com.pelmevex.app56599.api.LikeListRequest;
import com.pelmevex.app56599.callback.HttpCallback;
import com.pelmevex.app56599.entity.my.MyLikeEntity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import user.UserManager;

/** One tab of the logged-in user's likes (argument type: 0 who likes me, 1 whom I like, 2 both ways), paged on scrolling to the end. */
public class MyLikeFragment extends Fragment {

    /**
     * This list is handed to the adapter when it is created. loadData appends each page to it and
     * then calls notifyDataSetChanged.
     */
    public final List<MyLikeEntity.MyLikeData> likeList = new ArrayList<>();
    private LikeStrangerAdapter adapter;
    private final LikeListRequest<MyLikeEntity> request = new LikeListRequest<>();
    /**
     * The page to ask for next. It starts at 1 and moves forward only after a non-empty page has
     * been added.
     */
    private int page = 1;
    /**
     * After an empty page, hasMore turns false and the scroll listener stops loading. While
     * loading is true, the scroll listener does not start another request.
     */
    private boolean hasMore = true, loading;

    public static MyLikeFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyLikeFragment fragment = new MyLikeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        // Any message posted to this handler runs loadData on the main thread. This path does not
        // look at hasMore or loading.
        adapter = new LikeStrangerAdapter(getContext(), likeList, new Handler(Looper.getMainLooper(), msg -> {
            loadData();
            return true;
        }));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // canScrollVertically(1) is false when the list cannot move further down, which
                // means its end is in view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1) && hasMore && !loading) {
                    loadData();
                }
            }
        });
        // The first page is requested as soon as the view is built.
        loadData();
        return recyclerView;
    }

    private void loadData() {
        loading = true;
        // 1103 is the footer state shown while the request runs; onSuccess and onError replace it.
        adapter.setFooterState(1103);
        request.getLikeList(UserManager.getInstance().getUid(), getArguments().getInt("type"), page, new HttpCallback<MyLikeEntity>() {
            @Override
            public void onSuccess(MyLikeEntity entity) {
                // A non-zero ret sets footer 1106 and leaves page and hasMore unchanged, so a
                // later trigger asks for the same page again.
                if (entity.getRet() != 0) {
                    adapter.setFooterState(1106);
                    return;
                }
                // For example, if page 3 comes back empty, hasMore becomes false, page stays at 3,
                // the footer becomes 1105 and scrolling no longer loads. A non-empty page 3 is
                // appended and page becomes 4.
                hasMore = entity.getData() != null && !entity.getData().isEmpty();
                if (hasMore) {
                    likeList.addAll(entity.getData());
                    adapter.notifyDataSetChanged();
                    page++;
                }
                adapter.setFooterState(hasMore ? 1104 : 1105);
            }

            @Override
            public void onError(Request r, Exception e, int code) {
                adapter.setFooterState(1106);
            }

            @Override
            public void onAfter() {
                // This is the only place loading is cleared, so a page trigger is blocked until
                // this callback runs.
                loading = false;
            }
        });
    }
}
