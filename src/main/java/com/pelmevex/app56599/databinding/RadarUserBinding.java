/*
 * Holds typed references to the views of the radar_user layout: two RImageViews, a FrameLayout, an
 * ImageView, a RippleView and a TextView, all under a RelativeLayout root. Callers get an instance
 * from an inflate overload or from bind on a view that is already inflated; each path ends in
 * bind. bind resolves the six children in declaration order and fails at the first one that is
 * absent, so a returned holder never has a null field.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.RadarView.RippleView;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RadarUserBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RImageView avatar;

    @NonNull
    public final RImageView davatar;

    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final ImageView sexIcon;

    @NonNull
    public final RippleView rippleView;

    @NonNull
    public final TextView usernameText;

    public RadarUserBinding(@NonNull RelativeLayout rootView, @NonNull RImageView avatar,
                            @NonNull RImageView davatar, @NonNull FrameLayout avatarLayout,
                            @NonNull ImageView sexIcon, @NonNull RippleView rippleView,
                            @NonNull TextView usernameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.davatar = davatar;
        this.avatarLayout = avatarLayout;
        this.sexIcon = sexIcon;
        this.rippleView = rippleView;
        this.usernameText = usernameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout parameters; attaching is done
        // with addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.pelmevex.app56599.R.layout.radar_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarUserBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out of this block leaves the id of the
        // first missing view, and later views are not searched. Example: with avatar and davatar
        // present but fl_avatar absent, the exception names fl_avatar and iv_sex, rippleView and
        // tv_username are never looked up.
        missingId:
        {
            id = R.id.avatar;
            RImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.davatar;
            RImageView davatar = ViewBindings.findChildViewById(rootView, id);
            if (davatar == null) {
                break missingId;
            }

            id = R.id.fl_avatar;
            FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
            if (sexIcon == null) {
                break missingId;
            }

            id = R.id.rippleView;
            RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
            if (rippleView == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView usernameText = ViewBindings.findChildViewById(rootView, id);
            if (usernameText == null) {
                break missingId;
            }

            // The root is cast unchecked, so a layout whose root is not a RelativeLayout throws
            // ClassCastException here.
            return new RadarUserBinding((RelativeLayout) rootView, avatar, davatar, avatarLayout,
                    sexIcon, rippleView, usernameText);
        }
        // getResourceName turns the numeric id into its readable "package:id/name" form for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
