/*
 * Fills and clears the view fields of SettingEMChatAdapter.MyViewHolder: the constructor finds the
 * title text, toggle button and divider line in the row view by id and fails if any is missing,
 * and unbind sets them back to null.
 */
package com.pelmevex.app56599.activity.Setting.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.ToggleButton;

public class SettingEMChatAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public SettingEMChatAdapter.MyViewHolder target;

    @UiThread
    public SettingEMChatAdapter$MyViewHolder_ViewBinding(SettingEMChatAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.setting_title, "field 'title'", TextView.class);
        target.setting_togglebutton = Utils.findRequiredViewAsType(source, R.id.setting_togglebutton, "field 'setting_togglebutton'", ToggleButton.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingEMChatAdapter.MyViewHolder target = this.target;
        // A second unbind throws, because the first call already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.setting_togglebutton = null;
        target.line = null;
    }
}
