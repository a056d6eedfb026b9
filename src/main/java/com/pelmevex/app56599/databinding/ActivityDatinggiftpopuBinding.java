/*
 * Binds layout activity_datinggiftpopu: a header with a back image and title, a tab strip with a
 * pager, and a bottom row with rank, avatar, name and an action view, all under a LinearLayout
 * root. inflate creates the tree and calls bind. bind resolves all eight children in that
 * top-to-bottom order and returns a binding only if every one is present; otherwise it throws,
 * naming the first missing id. The field order in the constructor matches the lookup order in
 * bind.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.pelmevex.app56599.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

/**
 * Holds the id-carrying views of R.layout.activity_datinggiftpopu.
 */
public final class ActivityDatinggiftpopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final ImageView ivavatarBottomDatingpopu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView btnBottomAction;

  /**
   * The parameter order must match the argument order in bind's return statement. Several
   * arguments share the TextView type, so a swap there would compile but mix up the fields.
   */
  private ActivityDatinggiftpopuBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView tvTitle, @NonNull QFSlidingTabLayout tabLayout, @NonNull ViewPager viewpager, @NonNull TextView tvRank, @NonNull ImageView ivavatarBottomDatingpopu, @NonNull TextView tvName, @NonNull TextView btnBottomAction) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.tvRank = tvRank;
    this.ivavatarBottomDatingpopu = ivavatarBottomDatingpopu;
    this.tvName = tvName;
    this.btnBottomAction = btnBottomAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatinggiftpopuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatinggiftpopuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout attributes can resolve, and attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_datinggiftpopu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatinggiftpopuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so whichever break fires, it identifies the view that
    // failed.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This layout's pager id is viewpager, not the view_pager used by the other tab layouts, so
      // the two ids are not interchangeable.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.ivavatar_bottom_datingpopu;
      ImageView ivavatarBottomDatingpopu = ViewBindings.findChildViewById(rootView, id);
      if (ivavatarBottomDatingpopu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // btnBottomAction is looked up as a TextView, so the element with this id must be a TextView
      // or a subclass of it.
      id = R.id.btn_bottom_action;
      TextView btnBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomAction == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ActivityDatinggiftpopuBinding((LinearLayout) rootView, btnBack, tvTitle, tabLayout, viewpager, tvRank, ivavatarBottomDatingpopu, tvName, btnBottomAction);
    }
    // For example, if tv_rank were missing, the first four lookups pass and the fifth breaks, so
    // the message names tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
