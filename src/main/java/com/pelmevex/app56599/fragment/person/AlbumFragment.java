package com.pelmevex.app56599.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;

/** The album tab of a home page (tab type 2). The album list screen is not in the tree: the page holds the list view the header scrolls with. */
public class AlbumFragment extends Fragment implements ScrollableHelper.ScrollableContainer {
    private RecyclerView recyclerView;

    public static AlbumFragment newInstance(int uid, int userListWho, int userListHowLong, int followStatus, int beFollowedStatus) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        args.putInt("user_list_who", userListWho);
        args.putInt("user_list_how_long", userListHowLong);
        args.putInt("follow_status", followStatus);
        args.putInt("be_followed_status", beFollowedStatus);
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

    @Override
    public boolean canScrollVertically(int direction) {
        return recyclerView != null && recyclerView.canScrollVertically(direction);
    }
}
