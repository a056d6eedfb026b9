/*
 * Wraps a radar_self_avatar view whose root is itself an RImageView, so bind has no children to
 * look up and only checks and casts the root.
 */
package com.pelmevex.app56599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmevex.app56599.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RadarSelfAvatarBinding implements ViewBinding {
    @NonNull
    public final RImageView rootView;

    public RadarSelfAvatarBinding(@NonNull RImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RadarSelfAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadarSelfAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView means parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(com.pelmevex.app56599.R.layout.radar_self_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadarSelfAvatarBinding bind(@NonNull View rootView) {
        // A null view is rejected with the message "rootView" before the cast; a non-null root of
        // another type fails at the cast with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RadarSelfAvatarBinding((RImageView) rootView);
    }
}
