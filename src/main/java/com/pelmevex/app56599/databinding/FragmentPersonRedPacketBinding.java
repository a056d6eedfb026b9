/*
 * Gives typed references to the views of layout fragment_person_red_packet. inflate builds the
 * tree, and bind finds the six required child views by id and stores them with the root in a final
 * holder. bind throws on the first view that cannot be found.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;

public final class FragmentPersonRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etWishs;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReason;

  public FragmentPersonRedPacketBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etMoney, @NonNull EditText etWishs, @NonNull TextView tvAllMoney,
      @NonNull TextView tvHint, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMoney = etMoney;
    this.etWishs = etWishs;
    this.tvAllMoney = tvAllMoney;
    this.tvHint = tvHint;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are sought in field order, from btn_send to tv_reason. id is updated before each
    // search so the error names the first absent one, and views after it are not looked up.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_wishs;
      EditText etWishs = ViewBindings.findChildViewById(rootView, id);
      if (etWishs == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentPersonRedPacketBinding((LinearLayout) rootView, btnSend, etMoney, etWishs,
          tvAllMoney, tvHint, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
