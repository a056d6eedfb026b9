// Stand-in for the maker's base library: Weather15DayView, the multi-day forecast strip (one column per day).
package com.qianfanyun.base.wedgit.WeatherView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qianfanyun.base.entity.weather.Weather15DayEntity;

import java.util.List;

public class Weather15DayView extends LinearLayout {

    public Weather15DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One column per day: week day, date, weather, highest/lowest temperature. */
    public void setData(List<Weather15DayEntity.DataEntity> days) {
        removeAllViews();
        for (Weather15DayEntity.DataEntity d : days) {
            TextView column = new TextView(getContext());
            column.setGravity(Gravity.CENTER);
            column.setText(d.getWeek() + "\n" + d.getDate() + "\n" + d.getWeather() + "\n" + d.getMax_temp() + "°/" + d.getMin_temp() + "°");
            addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
