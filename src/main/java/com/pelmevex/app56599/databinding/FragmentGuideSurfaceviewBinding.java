/*
 * Binds fragment_guide_surfaceview: a LinearLayout root that contains one SurfaceView with the id
 * surfaceview. inflate builds the hierarchy, attaches it only when asked and passes the root to
 * bind. bind finds the SurfaceView or throws a NullPointerException naming its id.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class FragmentGuideSurfaceviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a plain android.view.SurfaceView; this class only exposes it and never touches its
   * surface or holder.
   */
  @NonNull
  public final SurfaceView surfaceview;

  public FragmentGuideSurfaceviewBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView surfaceview) {
    this.rootView = rootView;
    this.surfaceview = surfaceview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideSurfaceviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideSurfaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. When attachToParent is true, the root is added to it
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_surfaceview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideSurfaceviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      return new FragmentGuideSurfaceviewBinding((LinearLayout) rootView, surfaceview);
    }
    // Only surfaceview can be missing, so the message always ends in id/surfaceview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
