/*
 * Connects MyReplyForumListFragment's two view fields to views found by id under the given root,
 * and clears them again on unbind. The constructor fails if either view is missing or has the
 * wrong type, and puts the quoted field name in the error.
 */
package com.pelmevex.app56599.activity.My.myforums;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

public class MyReplyForumListFragment_ViewBinding implements Unbinder {
    public MyReplyForumListFragment target;

    @UiThread
    public MyReplyForumListFragment_ViewBinding(MyReplyForumListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyReplyForumListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the guard above reject any later unbind, so bindings can be
        // cleared only once.
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
