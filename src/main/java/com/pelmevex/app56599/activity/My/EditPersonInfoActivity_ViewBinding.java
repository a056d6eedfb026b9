/*
 * Looks up the edit-profile screen's views in a given root, stores them in
 * EditPersonInfoActivity's fields and routes clicks on 25 of them to the activity's single
 * onClick. Each clickable view is also kept in a private view_ field, so unbind can take its
 * listener off later. The constructor must run after the layout exists and before the activity
 * touches any bound field. unbind then nulls every field it set and removes every listener it
 * added, and it can run only once.
 */
package com.pelmevex.app56599.activity.My;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

/**
 * Binds 58 activity fields in all: 35 through direct typed lookups and 23 through the views that
 * also take clicks.
 */
public class EditPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null first thing in unbind, which makes a second unbind throw.
   */
  private EditPersonInfoActivity target;

  /**
   * Each view_ field holds a view whose listener this binding set. They exist so unbind can clear
   * the listeners, including those on ll_audio and rl_nick, which have no activity field.
   */
  private View view_ll_audio;
  private View view_rl_declaration;
  private View view_rl_birthday;
  private View view_rl_settlements;
  private View view_rl_feeling;
  private View view_rl_stature;
  private View view_rl_weight;
  private View view_rl_education;
  private View view_rl_profession;
  private View view_rl_income;
  private View view_rl_addr;
  private View view_rl_car;
  private View view_rl_hope;
  private View view_ll_save;
  private View view_rl_finish;
  private View view_fl_sync_avatar;
  private View view_tv_check_text;
  private View view_tv_label;
  private View view_tv_preview_ablum;
  private View view_rl_nick;
  private View view_img_head;
  private View view_rl_gender;
  private View view_rl_friends_age;
  private View view_rl_friends_height;
  private View view_rl_income_friends;

  /**
   * There is no one-argument form, so the caller picks the root, typically the activity's content
   * or decor view. Any missing id or wrong type throws IllegalStateException before the
   * constructor returns, and that can happen after some fields are already set.
   */
  public EditPersonInfoActivity_ViewBinding(EditPersonInfoActivity target, View source) {
    this.target = target;

    // Reused for each click source. The view is saved to its view_ field before the next lookup
    // overwrites it.
    View view;
    // findRequiredViewAsType fails when the id is missing or the view is not the given class.
    // Changing a field's type in the activity therefore needs the layout view to match.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_stature = Utils.findRequiredViewAsType(source, R.id.tv_stature, "field 'tv_stature'", TextView.class);
    target.tv_value_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_value_profile_percent, "field 'tv_value_profile_percent'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_description_content = Utils.findRequiredViewAsType(source, R.id.tv_description_content, "field 'tv_description_content'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_constellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tv_constellation'", TextView.class);
    target.tv_settlements = Utils.findRequiredViewAsType(source, R.id.tv_settlements, "field 'tv_settlements'", TextView.class);
    target.tv_education = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tv_education'", TextView.class);
    target.tv_profession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tv_profession'", TextView.class);
    target.tv_audio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tv_audio'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_feeling = Utils.findRequiredViewAsType(source, R.id.tv_feeling, "field 'tv_feeling'", TextView.class);
    target.tv_hope = Utils.findRequiredViewAsType(source, R.id.tv_hope, "field 'tv_hope'", TextView.class);
    // The field name and id differ here (rootView from rl_root); error messages name the field.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootView'", RelativeLayout.class);
    target.rl_photo_tips = Utils.findRequiredViewAsType(source, R.id.rl_photo_tips, "field 'rl_photo_tips'", FrameLayout.class);
    // Cast to plain View, so any view type under that id passes.
    target.view_percent = Utils.findRequiredViewAsType(source, R.id.view_percent, "field 'view_percent'", View.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lab_tags = Utils.findRequiredViewAsType(source, R.id.lab_tags, "field 'lab_tags'", RecyclerView.class);
    target.iv_sync_select = Utils.findRequiredViewAsType(source, R.id.iv_sync_select, "field 'iv_sync_select'", ImageView.class);
    target.iv_sync_unselect = Utils.findRequiredViewAsType(source, R.id.iv_sync_unselect, "field 'iv_sync_unselect'", ImageView.class);
    // scrollView is bound from the id sv_con.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_con, "field 'scrollView'", ScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as EditText, so the layout view under tv_bakinfo must be an EditText or a subclass.
    target.tv_bakinfo = Utils.findRequiredViewAsType(source, R.id.tv_bakinfo, "field 'tv_bakinfo'", EditText.class);
    target.iv_dec_status = Utils.findRequiredViewAsType(source, R.id.iv_dec_status, "field 'iv_dec_status'", ImageView.class);
    target.iv_video_status = Utils.findRequiredViewAsType(source, R.id.iv_video_status, "field 'iv_video_status'", ImageView.class);
    target.tv_fage = Utils.findRequiredViewAsType(source, R.id.tv_fage, "field 'tv_fage'", TextView.class);
    target.tv_fheight = Utils.findRequiredViewAsType(source, R.id.tv_fheight, "field 'tv_fheight'", TextView.class);
    target.tv_fincome = Utils.findRequiredViewAsType(source, R.id.tv_fincome, "field 'tv_fincome'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ll_set_header = Utils.findRequiredViewAsType(source, R.id.ll_set_header, "field 'll_set_header'", LinearLayout.class);
    target.tv_commit1 = Utils.findRequiredViewAsType(source, R.id.tv_commit1, "field 'tv_commit1'", TextView.class);
    // Every click source calls the one target.onClick, which tells them apart by the view id.
    view = Utils.findRequiredView(source, R.id.ll_audio, "method 'onClick'");
    // ll_audio is bound for its click only, so the activity gets no field for it and this is its
    // only reference.
    view_ll_audio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // For views with both a field and a click, the lookup and the cast share one found view. The
    // field and the listener therefore always refer to the same object.
    view = Utils.findRequiredView(source, R.id.rl_declaration, "field 'rl_declaration' and method 'onClick'");
    target.rl_declaration = Utils.castView(view, R.id.rl_declaration, "field 'rl_declaration'", RelativeLayout.class);
    view_rl_declaration = view;
    // Each listener captures target, so the view keeps the activity reachable until unbind removes
    // it. Debouncing makes a quick double tap reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rl_birthday' and method 'onClick'");
    target.rl_birthday = Utils.castView(view, R.id.rl_birthday, "field 'rl_birthday'", RelativeLayout.class);
    view_rl_birthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settlements, "field 'rl_settlements' and method 'onClick'");
    target.rl_settlements = Utils.castView(view, R.id.rl_settlements, "field 'rl_settlements'", RelativeLayout.class);
    view_rl_settlements = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feeling, "field 'rl_feeling' and method 'onClick'");
    target.rl_feeling = Utils.castView(view, R.id.rl_feeling, "field 'rl_feeling'", RelativeLayout.class);
    view_rl_feeling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stature, "field 'rl_stature' and method 'onClick'");
    target.rl_stature = Utils.castView(view, R.id.rl_stature, "field 'rl_stature'", RelativeLayout.class);
    view_rl_stature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rl_weight' and method 'onClick'");
    target.rl_weight = Utils.castView(view, R.id.rl_weight, "field 'rl_weight'", RelativeLayout.class);
    view_rl_weight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rl_education' and method 'onClick'");
    target.rl_education = Utils.castView(view, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
    view_rl_education = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profession, "field 'rl_profession' and method 'onClick'");
    target.rl_profession = Utils.castView(view, R.id.rl_profession, "field 'rl_profession'", RelativeLayout.class);
    view_rl_profession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income, "field 'rl_income' and method 'onClick'");
    target.rl_income = Utils.castView(view, R.id.rl_income, "field 'rl_income'", RelativeLayout.class);
    view_rl_income = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addr, "field 'rl_addr' and method 'onClick'");
    target.rl_addr = Utils.castView(view, R.id.rl_addr, "field 'rl_addr'", RelativeLayout.class);
    view_rl_addr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rl_car' and method 'onClick'");
    target.rl_car = Utils.castView(view, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
    view_rl_car = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hope, "field 'rl_hope' and method 'onClick'");
    target.rl_hope = Utils.castView(view, R.id.rl_hope, "field 'rl_hope'", RelativeLayout.class);
    view_rl_hope = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The save row is bound like the other rows: onClick must tell it apart by the id ll_save.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    view_ll_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Closing the screen also goes through the shared onClick rather than a listener of its own.
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    view_rl_finish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sync_avatar, "field 'fl_sync_avatar' and method 'onClick'");
    target.fl_sync_avatar = Utils.castView(view, R.id.fl_sync_avatar, "field 'fl_sync_avatar'", FrameLayout.class);
    view_fl_sync_avatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_text, "field 'tv_check_text' and method 'onClick'");
    target.tv_check_text = Utils.castView(view, R.id.tv_check_text, "field 'tv_check_text'", TextView.class);
    view_tv_check_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tv_label' and method 'onClick'");
    target.tv_label = Utils.castView(view, R.id.tv_label, "field 'tv_label'", TextView.class);
    view_tv_label = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field name tvPreview differs from the id tv_preview_ablum, and view_tv_preview_ablum
    // keeps the id's spelling.
    view = Utils.findRequiredView(source, R.id.tv_preview_ablum, "field 'tvPreview' and method 'onClick'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview_ablum, "field 'tvPreview'", TextView.class);
    view_tv_preview_ablum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Like ll_audio, this row has a click but no field; view_rl_nick is its only reference.
    view = Utils.findRequiredView(source, R.id.rl_nick, "method 'onClick'");
    view_rl_nick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The avatar image itself takes clicks, as well as being a field.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'img_head' and method 'onClick'");
    target.img_head = Utils.castView(view, R.id.img_head, "field 'img_head'", ImageView.class);
    view_img_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rl_gender' and method 'onClick'");
    target.rl_gender = Utils.castView(view, R.id.rl_gender, "field 'rl_gender'", RelativeLayout.class);
    view_rl_gender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The three friends rows (age, height, income) follow the same pattern; onClick tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.rl_friends_age, "field 'rl_friends_age' and method 'onClick'");
    target.rl_friends_age = Utils.castView(view, R.id.rl_friends_age, "field 'rl_friends_age'", RelativeLayout.class);
    view_rl_friends_age = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends_height, "field 'rl_friends_height' and method 'onClick'");
    target.rl_friends_height = Utils.castView(view, R.id.rl_friends_height, "field 'rl_friends_height'", RelativeLayout.class);
    view_rl_friends_height = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income_friends, "field 'rl_income_friends' and method 'onClick'");
    target.rl_income_friends = Utils.castView(view, R.id.rl_income_friends, "field 'rl_income_friends'", RelativeLayout.class);
    view_rl_income_friends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Must run on the thread that owns the views, since it calls setOnClickListener on each.
   */
  @Override
  public void unbind() {
    EditPersonInfoActivity target = this.target;
    // Guards against a second call, which would otherwise reach setOnClickListener on nulled view_
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later unbind fails at the check above, even if clearing
    // below were interrupted.
    this.target = null;

    // Nulls each of the 58 fields the constructor set, so the activity no longer keeps views after
    // unbind. Their order differs from the binding order, so adding a field means adding it in
    // both places.
    target.rv_content = null;
    target.tvPreview = null;
    target.rl_stature = null;
    target.tv_stature = null;
    target.rl_weight = null;
    target.tv_value_profile_percent = null;
    target.tv_weight = null;
    target.rl_declaration = null;
    target.tv_description_content = null;
    target.rl_birthday = null;
    target.rl_gender = null;
    target.tv_gender = null;
    target.tv_birthday = null;
    target.tv_constellation = null;
    target.rl_settlements = null;
    target.tv_settlements = null;
    target.rl_education = null;
    target.tv_education = null;
    target.rl_profession = null;
    target.tv_profession = null;
    target.rl_income = null;
    target.tv_audio = null;
    target.tv_income = null;
    target.rl_addr = null;
    target.tv_addr = null;
    target.rl_car = null;
    target.tv_car = null;
    target.rl_feeling = null;
    target.tv_feeling = null;
    target.rl_hope = null;
    target.tv_hope = null;
    target.rootView = null;
    target.ll_save = null;
    target.rl_finish = null;
    target.rl_photo_tips = null;
    target.view_percent = null;
    target.tv_check_text = null;
    target.fl_sync_avatar = null;
    target.tv_name = null;
    target.img_head = null;
    target.tv_label = null;
    target.lab_tags = null;
    target.iv_sync_select = null;
    target.iv_sync_unselect = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.tv_bakinfo = null;
    target.iv_dec_status = null;
    target.iv_video_status = null;
    target.tv_fage = null;
    target.tv_fheight = null;
    target.tv_fincome = null;
    target.tv_commit = null;
    target.ll_set_header = null;
    target.rl_friends_age = null;
    target.rl_friends_height = null;
    target.rl_income_friends = null;
    target.tv_commit1 = null;

    // Removing each listener drops the captured activity reference. The view_ fields are nulled
    // afterwards so this binding holds no views either.
    view_ll_audio.setOnClickListener(null);
    view_ll_audio = null;
    view_rl_declaration.setOnClickListener(null);
    view_rl_declaration = null;
    view_rl_birthday.setOnClickListener(null);
    view_rl_birthday = null;
    view_rl_settlements.setOnClickListener(null);
    view_rl_settlements = null;
    view_rl_feeling.setOnClickListener(null);
    view_rl_feeling = null;
    view_rl_stature.setOnClickListener(null);
    view_rl_stature = null;
    view_rl_weight.setOnClickListener(null);
    view_rl_weight = null;
    view_rl_education.setOnClickListener(null);
    view_rl_education = null;
    view_rl_profession.setOnClickListener(null);
    view_rl_profession = null;
    view_rl_income.setOnClickListener(null);
    view_rl_income = null;
    view_rl_addr.setOnClickListener(null);
    view_rl_addr = null;
    view_rl_car.setOnClickListener(null);
    view_rl_car = null;
    view_rl_hope.setOnClickListener(null);
    view_rl_hope = null;
    view_ll_save.setOnClickListener(null);
    view_ll_save = null;
    view_rl_finish.setOnClickListener(null);
    view_rl_finish = null;
    view_fl_sync_avatar.setOnClickListener(null);
    view_fl_sync_avatar = null;
    view_tv_check_text.setOnClickListener(null);
    view_tv_check_text = null;
    view_tv_label.setOnClickListener(null);
    view_tv_label = null;
    view_tv_preview_ablum.setOnClickListener(null);
    view_tv_preview_ablum = null;
    view_rl_nick.setOnClickListener(null);
    view_rl_nick = null;
    view_img_head.setOnClickListener(null);
    view_img_head = null;
    view_rl_gender.setOnClickListener(null);
    view_rl_gender = null;
    view_rl_friends_age.setOnClickListener(null);
    view_rl_friends_age = null;
    view_rl_friends_height.setOnClickListener(null);
    view_rl_friends_height = null;
    // The last of the 25 listeners; a new click source needs its own pair of lines here.
    view_rl_income_friends.setOnClickListener(null);
    view_rl_income_friends = null;
  }
}
