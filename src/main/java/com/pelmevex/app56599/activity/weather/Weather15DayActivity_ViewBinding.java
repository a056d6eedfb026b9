/*
 * Connects Weather15DayActivity's weather15DayView field to the layout view with that id, and
 * clears the field again on unbind.
 */
package com.pelmevex.app56599.activity.weather;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;

public class Weather15DayActivity_ViewBinding implements Unbinder {
    public Weather15DayActivity target;

    @UiThread
    public Weather15DayActivity_ViewBinding(Weather15DayActivity target) {
        // Uses the activity's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Weather15DayActivity_ViewBinding(Weather15DayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a Weather15DayView.
        target.weather15DayView = Utils.findRequiredViewAsType(source, R.id.weather15DayView, "field 'weather15DayView'", Weather15DayView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Weather15DayActivity target = this.target;
        // Unbinding works only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weather15DayView = null;
    }
}
