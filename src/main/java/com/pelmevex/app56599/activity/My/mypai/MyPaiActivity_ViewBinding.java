/*
 * Binds MyPaiActivity's four view fields by id and releases them on unbind. The single-argument
 * constructor searches the activity window's decor view, so the content view must already be set
 * when it runs. A missing view, or one of the wrong type, makes the lookup fail with the quoted
 * field name in the error.
 */
package com.pelmevex.app56599.activity.My.mypai;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public class MyPaiActivity_ViewBinding implements Unbinder {
    public MyPaiActivity target;

    @UiThread
    public MyPaiActivity_ViewBinding(MyPaiActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyPaiActivity_ViewBinding(MyPaiActivity target, View source) {
        this.target = target;

        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", QFSlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPaiActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.rl_finish = null;
        target.mTabLayout = null;
        target.viewpager = null;
        target.tvTitle = null;
    }
}
