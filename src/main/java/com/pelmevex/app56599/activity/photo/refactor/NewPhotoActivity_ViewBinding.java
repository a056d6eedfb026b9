/*
 * Copies views of the photo picker layout into NewPhotoActivity's fields and nulls them again on
 * unbind. It attaches no click listeners, so any click handling must be wired by the activity.
 * Build it only after the activity has set its content view, because every lookup starts from the
 * decor view or from the given root.
 */
package com.pelmevex.app56599.activity.photo.refactor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

/**
 * ButterKnife binding for NewPhotoActivity (the annotation processor is not run): assigns the
 * seven @BindView fields and clears them in unbind.
 */
public class NewPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which makes it the guard against a second unbind.
   */
  private NewPhotoActivity target;

  @UiThread
  public NewPhotoActivity_ViewBinding(NewPhotoActivity target) {
    // The decor view spans the whole window, so ids are searched in everything the activity
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPhotoActivity_ViewBinding(NewPhotoActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view is not of the expected class; the quoted
    // text names the field in the error.
    target.iv_show_orginal = Utils.findRequiredViewAsType(source, R.id.iv_show_orginal, "field 'iv_show_orginal'", ImageView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
    target.tv_yulan = Utils.findRequiredViewAsType(source, R.id.tv_yulan, "field 'tv_yulan'", TextView.class);
    target.ll_orginal_pic = Utils.findRequiredViewAsType(source, R.id.ll_orginal_pic, "field 'll_orginal_pic'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPhotoActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.iv_show_orginal = null;
    target.rl_finish = null;
    target.tv_title = null;
    target.btn_commit = null;
    target.tv_yulan = null;
    target.ll_orginal_pic = null;
    target.toolbar = null;
  }
}
