/*
 * Supplies PagedListFragment with the album request and row handling for one user, keyed by the
 * uid argument. Each page comes back as a plain list of AlbumContentEntity, shown by its content
 * and opened through ActionRouter. The scroll methods hand the list to an enclosing
 * ScrollableHelper layout.
 */
package com.pelmevex.app56599.fragment.person;

import android.os.Bundle;
import android.view.View;

import com.pelmevex.app56599.entity.AlbumContentEntity;
import com.pelmevex.app56599.fragment.PagedListFragment;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;

import java.util.List;

import api.ArticleApi;
import http.HttpManager;
import retrofit2.Call;

/** The album tab of a home page (tab type 2): the user's album, page by page. */
public class AlbumFragment extends PagedListFragment<List<AlbumContentEntity>, AlbumContentEntity> implements ScrollableHelper.ScrollableContainer {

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
    public Call<BaseEntity<List<AlbumContentEntity>>> request(int page) {
        // requireArguments throws IllegalStateException if no arguments were set, so the fragment
        // must come from newInstance; of the stored values only uid is read here.
        return HttpManager.getInstance().create(ArticleApi.class).getAlbum(requireArguments().getInt("uid"), page);
    }

    @Override
    public List<AlbumContentEntity> rowsOf(List<AlbumContentEntity> data) {
        return data;
    }

    @Override
    public CharSequence rowText(AlbumContentEntity row) {
        return row.getContent();
    }

    @Override
    public void open(AlbumContentEntity row) {
        // Passes false as the last flag, where BlendFragment passes whether the row's need_login
        // is 1.
        ActionRouter.open(getContext(), row.getDirect(), false);
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Answers false while the fragment has no view, so recyclerView is asked only while the
        // fragment's view exists.
        return getView() != null && recyclerView.canScrollVertically(direction);
    }
}
