package com.pelmevex.app56599.fragment.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;

/**
 * The album tab of a person page: a grid for the photos of user uid. listWho/listHowLong are the
 * user's privacy settings and isFollow/isBeFollowed the relation, kept in the arguments.
 */
public class AlbumFragment extends Fragment implements ScrollableHelper.ScrollableContainer {
    private RecyclerView recyclerView;

    public static AlbumFragment newInstance(int uid, int listWho, int listHowLong, int isFollow, int isBeFollowed) {
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        args.putInt("list_who", listWho);
        args.putInt("list_how_long", listHowLong);
        args.putInt("is_follow", isFollow);
        args.putInt("is_be_followed", isBeFollowed);
        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        return recyclerView;
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }
}
