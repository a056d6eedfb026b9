/*
 * Connects NewForumPublishActivity to its inflated layout. The constructor looks up each required
 * view under `source`, casts it and stores it in the activity's field. It then attaches one shared
 * click listener to thirteen views, and that listener hands every tap to `target.onViewClicked`
 * with the tapped view. `unbind` later clears the stored fields, and it may run only once per
 * binding.
 */
package com.pelmevex.app56599.newforum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.newforum.widget.ExpressionView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** Binds NewForumPublishActivity's @BindView fields and sends its @OnClick views to onViewClicked. */
public class NewForumPublishActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity is kept until `unbind`; a null here marks the binding as already cleared.
     */
    private NewForumPublishActivity target;

    public NewForumPublishActivity_ViewBinding(final NewForumPublishActivity target, View source) {
        this.target = target;
        // `findRequiredViewAsType` throws when the id is missing under `source` or has another
        // view type, and the quoted description goes into that error, so a layout lacking any of
        // these ids fails here at construction.
        target.activityPublish = Utils.findRequiredViewAsType(source, R.id.activity_publish, "field 'activityPublish'", RelativeLayout.class);
        target.ivAt = Utils.findRequiredViewAsType(source, R.id.iv_at, "field 'ivAt'", ImageView.class);
        target.ivHuati = Utils.findRequiredViewAsType(source, R.id.iv_huati, "field 'ivHuati'", ImageView.class);
        target.ivDashang = Utils.findRequiredViewAsType(source, R.id.iv_dashang, "field 'ivDashang'", ImageView.class);
        target.ivFengmian = Utils.findRequiredViewAsType(source, R.id.iv_fengmian, "field 'ivFengmian'", ImageView.class);
        target.ivYingyue = Utils.findRequiredViewAsType(source, R.id.iv_yingyue, "field 'ivYingyue'", ImageView.class);
        target.ivZaiyao = Utils.findRequiredViewAsType(source, R.id.iv_zaiyao, "field 'ivZaiyao'", ImageView.class);
        target.ivEmoje = Utils.findRequiredViewAsType(source, R.id.iv_emoje, "field 'ivEmoje'", ImageView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.expression_view = Utils.findRequiredViewAsType(source, R.id.expression_view, "field 'expression_view'", ExpressionView.class);
        target.tv_choose_watch_limit = Utils.findRequiredViewAsType(source, R.id.tv_choose_watch_limit, "field 'tv_choose_watch_limit'", TextView.class);
        target.tv_choose_address = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tv_choose_address'", TextView.class);
        target.publishForumTitle = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publishForumTitle'", TextView.class);
        target.tv_forum_preview = Utils.findRequiredViewAsType(source, R.id.tv_forum_preview, "field 'tv_forum_preview'", TextView.class);
        target.iv_delete_address = Utils.findRequiredViewAsType(source, R.id.iv_delete_address, "field 'iv_delete_address'", ImageView.class);
        // A single debouncing listener serves all thirteen views, so a repeat tap arriving before
        // the previous click has been handled is held back rather than reaching `onViewClicked`
        // twice.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // Views that already have fields are looked up again by id here; only the listener is set,
        // and `onViewClicked` must tell them apart by the view it receives.
        Utils.findRequiredView(source, R.id.publish_forum_title, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.iv_at, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.iv_huati, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.iv_zaiyao, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.iv_dashang, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.iv_emoje, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.iv_fengmian, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.iv_yingyue, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.tv_choose_address, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.tv_choose_watch_limit, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.tv_forum_preview, "method 'onViewClicked'").setOnClickListener(click);
        // `tv_cancel` is wired for clicks only and gets no field, so the activity can reach it
        // only through the view passed to `onViewClicked`.
        Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'").setOnClickListener(click);
        Utils.findRequiredView(source, R.id.iv_delete_address, "method 'onViewClicked'").setOnClickListener(click);
    }

    @Override
    public void unbind() {
        NewForumPublishActivity target = this.target;
        // A second `unbind` call fails at once rather than clearing an activity twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so even if a later step fails,
        // the binding already counts as cleared.
        this.target = null;
        target.activityPublish = null;
        target.ivAt = null;
        target.ivHuati = null;
        target.ivDashang = null;
        target.ivFengmian = null;
        target.ivYingyue = null;
        target.ivZaiyao = null;
        target.ivEmoje = null;
        target.llBottom = null;
        target.rlTitleBar = null;
        target.recyclerView = null;
        target.expression_view = null;
        target.tv_choose_watch_limit = null;
        target.tv_choose_address = null;
        target.publishForumTitle = null;
        target.tv_forum_preview = null;
        target.iv_delete_address = null;
    }
}
