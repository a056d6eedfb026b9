/*
 * Pages through pais from PaiService into a RecyclerView built in code. The list pais becomes the
 * adapter's entities. loadData appends each new page to it and then sets the adapter's
 * footerState, whose notify redraws the rows too. After the first load on view creation, more
 * requests come from the scroll listener when the list rests at its end and from any message to
 * the adapter's handler; the loading flag keeps them from overlapping.
 */
package com.pelmevex.app56599.fragment.pai;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowPaiEntity;
import com.pelmevex.app56599.fragment.adapter.Pai_Tag_NewFragmentAdapter;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import callback.ResponseCallback;
import http.HttpManager;
import paiapi.PaiService;
import retrofit2.Call;

/**
 * The newest pais of a tag (argument tag_id) or of a user (argument uid), paged on scrolling to the
 * end; the footer's retry (message 1 of the adapter's handler) asks for the failed page again.
 */
public class Pai_Tag_NewFragment extends Fragment {

    /**
     * The same list object becomes adapter.entities, so new rows appear only through the notify in
     * setFooterState.
     */
    public final List<InfoFlowPaiEntity> pais = new ArrayList<>();
    public Pai_Tag_NewFragmentAdapter adapter;
    /**
     * Next page to ask for; it grows only after a non-empty page, so a failed page is asked for
     * again with the same number. After pages 1 and 2 load it is 3, and if page 3 fails it stays 3
     * for the retry.
     */
    private int page = 1;
    /**
     * Set from the start of a request until its onAfter; while set, loadData returns at once, so a
     * scroll and a retry together cannot append one page twice and skip a page number.
     */
    private boolean loading;

    public static Pai_Tag_NewFragment newInstance(String tagId, int uid) {
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", tagId);
        bundle.putInt("uid", uid);
        Pai_Tag_NewFragment fragment = new Pai_Tag_NewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        adapter = new Pai_Tag_NewFragmentAdapter();
        adapter.context = getContext();
        adapter.inflater = inflater;
        adapter.entities = pais;
        adapter.fragmentManager = getChildFragmentManager();
        adapter.selectionState = new SparseBooleanArray();
        // The handler ignores the message's what and content: any message posted to it loads the
        // current page, on the main thread.
        adapter.handler = new Handler(Looper.getMainLooper(), msg -> {
            loadData();
            return true;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Loads only when scrolling has stopped, the list cannot move further down and
                // footerState is 4, the value left after a page was added; after state 2 (empty
                // page) or 3 (failure), scrolling alone asks for nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !view.canScrollVertically(1) && adapter.footerState == 4) {
                    loadData();
                }
            }
        });
        loadData();
        return recyclerView;
    }

    public void loadData() {
        if (loading) {
            return;
        }
        loading = true;
        setFooterState(1);
        HttpManager.getInstance().create(PaiService.class).getPaiList(getArguments().getString("tag_id"), getArguments().getInt("uid"), page)
                .enqueue(new ResponseCallback<BaseEntity<List<InfoFlowPaiEntity>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<InfoFlowPaiEntity>> response) {
                        List<InfoFlowPaiEntity> data = response.getData();
                        if (data == null || data.isEmpty()) {
                            setFooterState(2);
                            return;
                        }
                        pais.addAll(data);
                        page++;
                        setFooterState(4);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<InfoFlowPaiEntity>>> call, Throwable t, int httpCode) {
                        setFooterState(3);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<InfoFlowPaiEntity>> response, int ret) {
                        setFooterState(3);
                    }

                    @Override
                    public void onAfter() {
                        loading = false;
                    }
                });
    }

    private void setFooterState(int state) {
        adapter.footerState = state;
        adapter.notifyDataSetChanged();
    }
}
