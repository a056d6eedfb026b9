/*
 * Supplies PagedListFragment with the content request for one user and one content type, both read
 * from the arguments on each page request. Rows are shown by title and opened through
 * ActionRouter. The scroll methods hand the list to an enclosing ScrollableHelper layout.
 */
package com.pelmevex.app56599.fragment.person;

import android.os.Bundle;
import android.view.View;

import com.pelmevex.app56599.entity.infoflowmodule.InfoFlowListEntity;
import com.pelmevex.app56599.fragment.PagedListFragment;
import com.pelmevex.app56599.util.ActionRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableHelper;

import java.util.List;

import api.ArticleApi;
import http.HttpManager;
import retrofit2.Call;

/** A content tab of a home page (tab types 1, 4, 5): the user's content of that type, page by page. */
public class BlendFragment extends PagedListFragment<List<InfoFlowListEntity>, InfoFlowListEntity> implements ScrollableHelper.ScrollableContainer {

    public static BlendFragment newInstance(int uid, int type) {
        BlendFragment fragment = new BlendFragment();
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Call<BaseEntity<List<InfoFlowListEntity>>> request(int page) {
        // Both uid and type come from requireArguments, which throws IllegalStateException when
        // the fragment was built without newInstance.
        return HttpManager.getInstance().create(ArticleApi.class).getBlend(requireArguments().getInt("uid"), requireArguments().getInt("type"), page);
    }

    @Override
    public List<InfoFlowListEntity> rowsOf(List<InfoFlowListEntity> data) {
        return data;
    }

    @Override
    public CharSequence rowText(InfoFlowListEntity row) {
        return row.getTitle();
    }

    @Override
    public void open(InfoFlowListEntity row) {
        // need_login equal to 1 becomes true for the router's last flag; any other value,
        // including 0, gives false.
        ActionRouter.open(getContext(), row.getDirect(), row.getNeed_login() == 1);
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // False while there is no view, so the list is not queried before the view is created or
        // after it is destroyed.
        return getView() != null && recyclerView.canScrollVertically(direction);
    }
}
