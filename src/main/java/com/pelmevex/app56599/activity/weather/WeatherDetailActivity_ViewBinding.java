/*
 * Connects the weather detail screen's layout to fields of WeatherDetailActivity in the
 * ButterKnife style. A constructor looks up each view by resource id under a root view and writes
 * it straight into the activity's field, and unbind later writes null back into every one of those
 * fields. The activity's fields are the shared state, and this class only holds a reference to the
 * activity between the two steps. Calls must come in the order construct, then unbind once; a
 * second unbind fails.
 */
package com.pelmevex.app56599.activity.weather;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.wedgit.CyclePaiViewPager;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.base.wedgit.WeatherView.Weather24HourView;

/**
 * Implements Unbinder so that whoever holds this object can release all view references through
 * one call when the screen is torn down.
 */
public class WeatherDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind uses its null state to tell
     * whether the bindings were already released, so it must not be reset anywhere else.
     */
    public WeatherDetailActivity target;

    /**
     * Binds against the window's decor view, the top of the activity's view tree, so every id in
     * the activity's content layout is reachable. The content view must already be set, or the
     * required lookups in the two-argument constructor cannot find their views.
     */
    @UiThread
    public WeatherDetailActivity_ViewBinding(WeatherDetailActivity weatherDetailActivity) {
        this(weatherDetailActivity, weatherDetailActivity.getWindow().getDecorView());
    }

    /**
     * Each lookup searches the given root for the id and fails with an IllegalStateException
     * naming the quoted field when the id is absent. The AsType variant also fails when the found
     * view is not of the requested class. A layout change that drops or retypes any of these ids
     * therefore breaks the screen at bind time rather than later at first use.
     */
    @UiThread
    public WeatherDetailActivity_ViewBinding(WeatherDetailActivity weatherDetailActivity, View view) {
        this.target = weatherDetailActivity;
        // The field is bound as an ImageView here, so the layout element with this id must be an
        // ImageView or a subclass of it.
        weatherDetailActivity.sdvHead = Utils.findRequiredViewAsType(view, R.id.sdv_weather_head, "field 'sdvHead'", ImageView.class);
        weatherDetailActivity.imvWeatherTerm = Utils.findRequiredViewAsType(view, R.id.imv_weather_term, "field 'imvWeatherTerm'", ImageView.class);
        weatherDetailActivity.tvHeaderTemperature = Utils.findRequiredViewAsType(view, R.id.tv_header_temperature, "field 'tvHeaderTemperature'", TextView.class);
        weatherDetailActivity.tvHeaderCity = Utils.findRequiredViewAsType(view, R.id.tv_header_city, "field 'tvHeaderCity'", TextView.class);
        weatherDetailActivity.tv_lunar = Utils.findRequiredViewAsType(view, R.id.tv_lunar, "field 'tv_lunar'", TextView.class);
        // findRequiredView without a type returns a plain View, so this line field and the other
        // line fields below are checked only for presence, not for their class.
        weatherDetailActivity.viewHeaderLine = Utils.findRequiredView(view, R.id.view_header_line, "field 'viewHeaderLine'");
        weatherDetailActivity.tvHeaderWeather = Utils.findRequiredViewAsType(view, R.id.tv_header_weather, "field 'tvHeaderWeather'", TextView.class);
        weatherDetailActivity.tvWind = Utils.findRequiredViewAsType(view, R.id.tv_wind, "field 'tvWind'", TextView.class);
        weatherDetailActivity.tvWindValue = Utils.findRequiredViewAsType(view, R.id.tv_wind_value, "field 'tvWindValue'", TextView.class);
        weatherDetailActivity.tvRay = Utils.findRequiredViewAsType(view, R.id.tv_ray, "field 'tvRay'", TextView.class);
        // The hourly chart is a custom view class from the base module; the layout must declare
        // that class, or a subclass, under this id for the cast to succeed.
        weatherDetailActivity.weather24HourView = Utils.findRequiredViewAsType(view, R.id.weather24HourView, "field 'weather24HourView'", Weather24HourView.class);
        weatherDetailActivity.tvRayValue = Utils.findRequiredViewAsType(view, R.id.tv_ray_value, "field 'tvRayValue'", TextView.class);
        weatherDetailActivity.tvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
        weatherDetailActivity.tvIndexValue = Utils.findRequiredViewAsType(view, R.id.tv_index_value, "field 'tvIndexValue'", TextView.class);
        // The next three groups repeat one pattern for the first, second and third day: an icon, a
        // day text, a weather text, a line, an index text and a temperature text. Ids for all
        // three must exist in the layout.
        weatherDetailActivity.imvWeatherFirst = Utils.findRequiredViewAsType(view, R.id.imv_weather_first, "field 'imvWeatherFirst'", ImageView.class);
        weatherDetailActivity.tvFirstDay = Utils.findRequiredViewAsType(view, R.id.tv_first_day, "field 'tvFirstDay'", TextView.class);
        weatherDetailActivity.tvFirstDayWeather = Utils.findRequiredViewAsType(view, R.id.tv_first_day_weather, "field 'tvFirstDayWeather'", TextView.class);
        weatherDetailActivity.viewFirstDayLine = Utils.findRequiredView(view, R.id.view_first_day_line, "field 'viewFirstDayLine'");
        weatherDetailActivity.tvFirstDayIndex = Utils.findRequiredViewAsType(view, R.id.tv_first_day_index, "field 'tvFirstDayIndex'", TextView.class);
        weatherDetailActivity.tvFirstDayTemperature = Utils.findRequiredViewAsType(view, R.id.tv_first_day_temperature, "field 'tvFirstDayTemperature'", TextView.class);
        weatherDetailActivity.imvWeatherSecond = Utils.findRequiredViewAsType(view, R.id.imv_weather_second, "field 'imvWeatherSecond'", ImageView.class);
        weatherDetailActivity.tvSecondDay = Utils.findRequiredViewAsType(view, R.id.tv_second_day, "field 'tvSecondDay'", TextView.class);
        weatherDetailActivity.tvSecondDayWeather = Utils.findRequiredViewAsType(view, R.id.tv_second_day_weather, "field 'tvSecondDayWeather'", TextView.class);
        weatherDetailActivity.viewSecondDayLine = Utils.findRequiredView(view, R.id.view_second_day_line, "field 'viewSecondDayLine'");
        weatherDetailActivity.tvSecondDayIndex = Utils.findRequiredViewAsType(view, R.id.tv_second_day_index, "field 'tvSecondDayIndex'", TextView.class);
        weatherDetailActivity.tvSecondDayTemperature = Utils.findRequiredViewAsType(view, R.id.tv_second_day_temperature, "field 'tvSecondDayTemperature'", TextView.class);
        weatherDetailActivity.imvWeatherThird = Utils.findRequiredViewAsType(view, R.id.imv_weather_third, "field 'imvWeatherThird'", ImageView.class);
        weatherDetailActivity.tvThirdDay = Utils.findRequiredViewAsType(view, R.id.tv_third_day, "field 'tvThirdDay'", TextView.class);
        weatherDetailActivity.tvThirdDayWeather = Utils.findRequiredViewAsType(view, R.id.tv_third_day_weather, "field 'tvThirdDayWeather'", TextView.class);
        weatherDetailActivity.viewThirdDayLine = Utils.findRequiredView(view, R.id.view_third_day_line, "field 'viewThirdDayLine'");
        weatherDetailActivity.tvThirdDayIndex = Utils.findRequiredViewAsType(view, R.id.tv_third_day_index, "field 'tvThirdDayIndex'", TextView.class);
        weatherDetailActivity.tvThirdDayTemperature = Utils.findRequiredViewAsType(view, R.id.tv_third_day_temperature, "field 'tvThirdDayTemperature'", TextView.class);
        weatherDetailActivity.tvSee15Day = Utils.findRequiredViewAsType(view, R.id.tv_see_15_day, "field 'tvSee15Day'", TextView.class);
        // Four advice blocks follow, for the temperature, ray, pm and clothes ids, each made of an
        // icon, a title text and a detail text.
        weatherDetailActivity.imvAdviseTemperature = Utils.findRequiredViewAsType(view, R.id.imv_advise_temperature, "field 'imvAdviseTemperature'", ImageView.class);
        weatherDetailActivity.tvAdviseTemperature = Utils.findRequiredViewAsType(view, R.id.tv_advise_temperature, "field 'tvAdviseTemperature'", TextView.class);
        weatherDetailActivity.tvAdviseTemperatureDetail = Utils.findRequiredViewAsType(view, R.id.tv_advise_temperature_detail, "field 'tvAdviseTemperatureDetail'", TextView.class);
        weatherDetailActivity.imvAdviseRay = Utils.findRequiredViewAsType(view, R.id.imv_advise_ray, "field 'imvAdviseRay'", ImageView.class);
        weatherDetailActivity.tvAdviseRay = Utils.findRequiredViewAsType(view, R.id.tv_advise_ray, "field 'tvAdviseRay'", TextView.class);
        weatherDetailActivity.tvAdviseRayDetail = Utils.findRequiredViewAsType(view, R.id.tv_advise_ray_detail, "field 'tvAdviseRayDetail'", TextView.class);
        weatherDetailActivity.imvAdvisePm = Utils.findRequiredViewAsType(view, R.id.imv_advise_pm, "field 'imvAdvisePm'", ImageView.class);
        weatherDetailActivity.tvAdvisePm = Utils.findRequiredViewAsType(view, R.id.tv_advise_pm, "field 'tvAdvisePm'", TextView.class);
        weatherDetailActivity.tvAdvisePmDetail = Utils.findRequiredViewAsType(view, R.id.tv_advise_pm_detail, "field 'tvAdvisePmDetail'", TextView.class);
        weatherDetailActivity.imvAdviseClothes = Utils.findRequiredViewAsType(view, R.id.imv_advise_clothes, "field 'imvAdviseClothes'", ImageView.class);
        weatherDetailActivity.tvAdviseClothes = Utils.findRequiredViewAsType(view, R.id.tv_advise_clothes, "field 'tvAdviseClothes'", TextView.class);
        weatherDetailActivity.tvAdviseClothesDetail = Utils.findRequiredViewAsType(view, R.id.tv_advise_clothes_detail, "field 'tvAdviseClothesDetail'", TextView.class);
        // The root of the screen is bound as a FrameLayout, so giving the layout's root another
        // container type makes this cast fail.
        weatherDetailActivity.activityWeatherDetail = Utils.findRequiredViewAsType(view, R.id.activity_weather_detail, "field 'activityWeatherDetail'", FrameLayout.class);
        weatherDetailActivity.rl_toolbar = Utils.findRequiredViewAsType(view, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
        weatherDetailActivity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        weatherDetailActivity.iv_add_city = Utils.findRequiredViewAsType(view, R.id.iv_add_city, "field 'iv_add_city'", ImageView.class);
        weatherDetailActivity.rl_ad = Utils.findRequiredViewAsType(view, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
        // The ad area binds a CyclePaiViewPager from this app's widget package and a
        // CircleIndicator from the base module. Both ids must exist even when the ad area is not
        // shown, since these lookups are required.
        weatherDetailActivity.cycleViewpager = Utils.findRequiredViewAsType(view, R.id.cycleViewpager, "field 'cycleViewpager'", CyclePaiViewPager.class);
        weatherDetailActivity.indicator_default = Utils.findRequiredViewAsType(view, R.id.indicator_default, "field 'indicator_default'", CircleIndicator.class);
        weatherDetailActivity.tv_ad_divide = Utils.findRequiredView(view, R.id.tv_ad_divide, "field 'tv_ad_divide'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherDetailActivity weatherDetailActivity = this.target;
        // A non-null target means the bindings are still live; the null case falls through to the
        // exception below.
        if (weatherDetailActivity != null) {
            // Clearing the target before the fields makes any later unbind on this object reach
            // the exception, while the local copy still lets the fields below be cleared.
            this.target = null;
            weatherDetailActivity.sdvHead = null;
            weatherDetailActivity.imvWeatherTerm = null;
            weatherDetailActivity.tvHeaderTemperature = null;
            weatherDetailActivity.tvHeaderCity = null;
            weatherDetailActivity.tv_lunar = null;
            weatherDetailActivity.viewHeaderLine = null;
            weatherDetailActivity.tvHeaderWeather = null;
            weatherDetailActivity.tvWind = null;
            weatherDetailActivity.tvWindValue = null;
            weatherDetailActivity.tvRay = null;
            weatherDetailActivity.weather24HourView = null;
            weatherDetailActivity.tvRayValue = null;
            weatherDetailActivity.tvIndex = null;
            weatherDetailActivity.tvIndexValue = null;
            weatherDetailActivity.imvWeatherFirst = null;
            weatherDetailActivity.tvFirstDay = null;
            weatherDetailActivity.tvFirstDayWeather = null;
            weatherDetailActivity.viewFirstDayLine = null;
            weatherDetailActivity.tvFirstDayIndex = null;
            weatherDetailActivity.tvFirstDayTemperature = null;
            weatherDetailActivity.imvWeatherSecond = null;
            weatherDetailActivity.tvSecondDay = null;
            weatherDetailActivity.tvSecondDayWeather = null;
            weatherDetailActivity.viewSecondDayLine = null;
            weatherDetailActivity.tvSecondDayIndex = null;
            weatherDetailActivity.tvSecondDayTemperature = null;
            weatherDetailActivity.imvWeatherThird = null;
            weatherDetailActivity.tvThirdDay = null;
            weatherDetailActivity.tvThirdDayWeather = null;
            weatherDetailActivity.viewThirdDayLine = null;
            weatherDetailActivity.tvThirdDayIndex = null;
            weatherDetailActivity.tvThirdDayTemperature = null;
            weatherDetailActivity.tvSee15Day = null;
            weatherDetailActivity.imvAdviseTemperature = null;
            weatherDetailActivity.tvAdviseTemperature = null;
            weatherDetailActivity.tvAdviseTemperatureDetail = null;
            weatherDetailActivity.imvAdviseRay = null;
            weatherDetailActivity.tvAdviseRay = null;
            weatherDetailActivity.tvAdviseRayDetail = null;
            weatherDetailActivity.imvAdvisePm = null;
            weatherDetailActivity.tvAdvisePm = null;
            weatherDetailActivity.tvAdvisePmDetail = null;
            weatherDetailActivity.imvAdviseClothes = null;
            weatherDetailActivity.tvAdviseClothes = null;
            weatherDetailActivity.tvAdviseClothesDetail = null;
            weatherDetailActivity.activityWeatherDetail = null;
            weatherDetailActivity.rl_toolbar = null;
            weatherDetailActivity.iv_back = null;
            weatherDetailActivity.iv_add_city = null;
            weatherDetailActivity.rl_ad = null;
            weatherDetailActivity.cycleViewpager = null;
            weatherDetailActivity.indicator_default = null;
            weatherDetailActivity.tv_ad_divide = null;
            // Every field assigned in the constructor is set back to null above, so none of those
            // views stays reachable through the activity.
            return;
        }
        // Reached only on a second or later unbind, since the first call clears the target; each
        // binding allows exactly one unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
