/*
 * Connects an item holder's avatar, four text views, image and container to the views with
 * matching ids inside the row's source view, and clears them on unbind. All seven lookups happen
 * in the constructor. unbind nulls the same seven fields and the holder reference, and it throws
 * if called twice.
 */
package com.pelmevex.app56599.activity.Chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;

public class MessageAtAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public MessageAtAdapter.MyViewHolder target;

  @UiThread
  public MessageAtAdapter$MyViewHolder_ViewBinding(MessageAtAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The avatar is a library widget, so the expected class passed here is LayerIconsAvatar rather
    // than a platform view.
    target.customAvatar = Utils.findRequiredViewAsType(source, R.id.ca_avatar, "field 'customAvatar'", LayerIconsAvatar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.message_at_name, "field 'name'", TextView.class);
    target.replay = Utils.findRequiredViewAsType(source, R.id.message_at_replay, "field 'replay'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_like_time, "field 'time'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.message_like_txt, "field 'txt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.message_like_img, "field 'img'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAtAdapter.MyViewHolder target = this.target;
    // A null target shows the bindings were already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customAvatar = null;
    target.name = null;
    target.replay = null;
    target.time = null;
    target.txt = null;
    target.img = null;
    target.container = null;
  }
}
