/*
 * Fills the activity's three view fields by id from a source view, failing fast when any required
 * view is absent or has the wrong type. unbind nulls those fields and the target, so each binding
 * instance can be released only once.
 */
package com.pelmevex.app56599.activity.Pai;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

public class PaiTopicSquareActivity_ViewBinding implements Unbinder {
  private PaiTopicSquareActivity target;

  /**
   * Each description string is used in the exception thrown when that view cannot be found or
   * cast.
   */
  public PaiTopicSquareActivity_ViewBinding(PaiTopicSquareActivity target, View source) {
    this.target = target;

    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PaiTopicSquareActivity target = this.target;
    // The target is cleared just below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.viewpager = null;
    target.tabLayout = null;
  }
}
