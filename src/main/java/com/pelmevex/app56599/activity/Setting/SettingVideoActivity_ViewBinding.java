/*
 * Links the video settings screen's finish row, toolbar and toggle to their layout views by id,
 * and releases them on unbind.
 */
package com.pelmevex.app56599.activity.Setting;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.ToggleButton;

public class SettingVideoActivity_ViewBinding implements Unbinder {
    private SettingVideoActivity target;

    @UiThread
    public SettingVideoActivity_ViewBinding(SettingVideoActivity target) {
        // Searches from the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingVideoActivity_ViewBinding(SettingVideoActivity target, View source) {
        this.target = target;

        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.btn_video = Utils.findRequiredViewAsType(source, R.id.setting_video_togglebutton, "field 'btn_video'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingVideoActivity target = this.target;
        // A second unbind call finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_finish = null;
        target.toolbar = null;
        // After this the activity holds no view references from the binding, and any later access
        // to these fields finds null.
        target.btn_video = null;
    }
}
