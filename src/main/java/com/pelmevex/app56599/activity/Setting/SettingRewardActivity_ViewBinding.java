/*
 * Connects the reward screen's four view fields to the views with matching ids, and clears them
 * again on unbind. Each required lookup finds a view by id and casts it to the field's type.
 * unbind nulls the fields, so the activity no longer holds the views.
 */
package com.pelmevex.app56599.activity.Setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;

public class SettingRewardActivity_ViewBinding implements Unbinder {
    private SettingRewardActivity target;

    @UiThread
    public SettingRewardActivity_ViewBinding(SettingRewardActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingRewardActivity_ViewBinding(SettingRewardActivity target, View source) {
        this.target = target;

        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
        target.reward_content = Utils.findRequiredViewAsType(source, R.id.reward_content, "field 'reward_content'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingRewardActivity target = this.target;
        // Clearing target first makes unbind one-shot: a second call throws instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_finish = null;
        target.tv_toolbar_title = null;
        target.btn_save = null;
        target.reward_content = null;
    }
}
