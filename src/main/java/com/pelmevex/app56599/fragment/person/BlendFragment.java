package com.pelmevex.app56599.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;

/** A content tab of a person page (tab type 1, 4 or 5): a list for the posts of user uid of that type. */
public class BlendFragment extends Fragment implements ScrollableHelper.ScrollableContainer {
    private RecyclerView recyclerView;

    public static BlendFragment newInstance(int uid, int type) {
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        args.putInt("type", type);
        BlendFragment fragment = new BlendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return recyclerView;
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }
}
