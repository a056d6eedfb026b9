/*
 * Shows the weather of the city named by the extra city_name, using an empty name when it is
 * missing. getData asks WeatherApi for that city's 15-day forecast and, on success, fills the
 * three day rows and the header's weather and high temperature from the first day. Any failure
 * puts the loading view into its failed state, and a tap there runs getData again. The link under
 * the rows opens the 15-day page for the same city.
 */
package com.pelmevex.app56599.activity.weather;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.util.ValueUtils;
import com.pelmevex.app56599.wedgit.CyclePaiViewPager;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.weather.Weather15DayEntity;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.base.wedgit.WeatherView.Weather24HourView;
import com.wangjing.utilslibrary.StringUtil;

import callback.ResponseCallback;

import java.util.List;

import api.WeatherApi;

import http.HttpManager;

import retrofit2.Call;

/**
 * The weather of a city (extra {@code city_name}): today's weather in the header and the first
 * three days of the city's forecast, with a link to the 15-day page.
 */
public class WeatherDetailActivity extends BaseActivity {
    /**
     * Views of the header, the three day rows, the advice block, the toolbar and the ad area, used
     * from init onward.
     */
    public ImageView sdvHead;
    public ImageView imvWeatherTerm;
    public TextView tvHeaderTemperature;
    public TextView tvHeaderCity;
    public TextView tv_lunar;
    public View viewHeaderLine;
    public TextView tvHeaderWeather;
    public TextView tvWind;
    public TextView tvWindValue;
    public TextView tvRay;
    public Weather24HourView weather24HourView;
    public TextView tvRayValue;
    public TextView tvIndex;
    public TextView tvIndexValue;
    public ImageView imvWeatherFirst;
    public TextView tvFirstDay;
    public TextView tvFirstDayWeather;
    public View viewFirstDayLine;
    public TextView tvFirstDayIndex;
    public TextView tvFirstDayTemperature;
    public ImageView imvWeatherSecond;
    public TextView tvSecondDay;
    public TextView tvSecondDayWeather;
    public View viewSecondDayLine;
    public TextView tvSecondDayIndex;
    public TextView tvSecondDayTemperature;
    public ImageView imvWeatherThird;
    public TextView tvThirdDay;
    public TextView tvThirdDayWeather;
    public View viewThirdDayLine;
    public TextView tvThirdDayIndex;
    public TextView tvThirdDayTemperature;
    public TextView tvSee15Day;
    public ImageView imvAdviseTemperature;
    public TextView tvAdviseTemperature;
    public TextView tvAdviseTemperatureDetail;
    public ImageView imvAdviseRay;
    public TextView tvAdviseRay;
    public TextView tvAdviseRayDetail;
    public ImageView imvAdvisePm;
    public TextView tvAdvisePm;
    public TextView tvAdvisePmDetail;
    public ImageView imvAdviseClothes;
    public TextView tvAdviseClothes;
    public TextView tvAdviseClothesDetail;
    public FrameLayout activityWeatherDetail;
    public RelativeLayout rl_toolbar;
    public ImageView iv_back;
    public ImageView iv_add_city;
    public RelativeLayout rl_ad;
    public CyclePaiViewPager cycleViewpager;
    public CircleIndicator indicator_default;
    public View tv_ad_divide;
    /**
     * The city of this screen, never null after init. It is sent with each request and passed on
     * to the 15-day page.
     */
    public String cityName;

    /**
     * Left empty, so this screen sets no theme of its own here.
     */
    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_weather_detail);
        ButterKnife.bind(this);
        cityName = getIntent().getStringExtra("city_name");
        // A missing or empty extra becomes "". Every later use (header text, request, 15-day
        // extra) then gets a non-null string.
        if (StringUtil.isEmpty(cityName))
            cityName = "";
        tvHeaderCity.setText(cityName);
        iv_back.setOnClickListener(v -> finish());
        // The 15-day page gets the same city_name extra this screen was started with.
        tvSee15Day.setOnClickListener(v -> startActivity(new Intent(mContext, Weather15DayActivity.class).putExtra("city_name", cityName)));
        getData();
    }

    private void getData() {
        // Covers the content while the forecast loads; onSuc dismisses it and showFailed replaces
        // it.
        mLoadingView.showLoading(false);
        // The request is queued asynchronously, and its result comes back through the callback
        // below.
        HttpManager.getInstance().create(WeatherApi.class).getWeather15Day(cityName, ValueUtils.INSTANCE.getRequestValue()).enqueue(new ResponseCallback<BaseEntity<List<Weather15DayEntity.DataEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<Weather15DayEntity.DataEntity>> data) {
                mLoadingView.dismissLoadingView();
                List<Weather15DayEntity.DataEntity> days = data.getData();
                // Each row holds a day's label, weather and temperature views. Row i is filled
                // from days.get(i).
                TextView[][] rows = {
                        {tvFirstDay, tvFirstDayWeather, tvFirstDayTemperature},
                        {tvSecondDay, tvSecondDayWeather, tvSecondDayTemperature},
                        {tvThirdDay, tvThirdDayWeather, tvThirdDayTemperature}};
                // Stops at the shorter of the three rows and the list. With two days, the third
                // row keeps whatever it showed before.
                for (int i = 0; i < rows.length && i < days.size(); i++) {
                    Weather15DayEntity.DataEntity day = days.get(i);
                    // The label is the week and date joined by a space.
                    rows[i][0].setText(day.getWeek() + " " + day.getDate());
                    rows[i][1].setText(day.getWeather());
                    // The day's high and low with degree signs, e.g. max 30 and min 22 give
                    // "30°/22°".
                    rows[i][2].setText(day.getMax_temp() + "°/" + day.getMin_temp() + "°");
                }
                // The header uses the first day only. An empty list leaves the header as it was.
                if (!days.isEmpty()) {
                    tvHeaderWeather.setText(days.get(0).getWeather());
                    tvHeaderTemperature.setText(days.get(0).getMax_temp() + "°");
                }
            }

            @Override
            public void onOtherRet(BaseEntity<List<Weather15DayEntity.DataEntity>> data, int state) {
                // A non-success answer and a network failure are shown the same way, with the
                // state passed on.
                showFailed(state);
            }

            @Override
            public void onFail(Call<BaseEntity<List<Weather15DayEntity.DataEntity>>> call, Throwable t, int state) {
                showFailed(state);
            }

            @Override
            public void onAfter() {
            }
        });
    }

    /**
     * Each failure sets a retry that calls getData, which shows the loading state again before the
     * new request.
     */
    private void showFailed(int state) {
        mLoadingView.showFailed(false, state);
        mLoadingView.setOnFailedClickListener(v -> getData());
    }
}
