// Stand-in for the maker's base library: Weather24HourView, the hourly temperature curve (draws nothing here).
package com.qianfanyun.base.wedgit.WeatherView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Weather24HourView extends View {

    public Weather24HourView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
