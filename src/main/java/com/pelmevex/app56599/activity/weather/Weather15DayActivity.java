/*
 * Shows a 15-day weather forecast for a city name passed in the launching intent. init inflates
 * the layout, binds the forecast view and calls getData, which requests the forecast from
 * WeatherApi through HttpManager and hands the response to an anonymous callback. That callback
 * drives the inherited mLoadingView: on success it dismisses the loader and fills the forecast
 * view, and on either failure path it shows a failed state whose click re-runs getData. The static
 * helpers below exist so the callback can reach that one shared loader and the private request
 * method.
 */
package com.pelmevex.app56599.activity.weather;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app56599.R;
import com.pelmevex.app56599.util.ValueUtils;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.weather.Weather15DayEntity;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;
import com.wangjing.utilslibrary.StringUtil;

import callback.ResponseCallback;

import java.util.List;

import api.WeatherApi;

import http.HttpManager;

import retrofit2.Call;

public class Weather15DayActivity extends BaseActivity {
    @BindView(R.id.weather15DayView)
    Weather15DayView weather15DayView;
    public String cityName;

    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because the generated binding searches
        // the window's decor view for the forecast view.
        setContentView(R.layout.activity_weather15_day);
        ButterKnife.bind(this);
        setSlideBack();
        cityName = getIntent().getStringExtra("city_name");
        // A city extra that StringUtil reports as empty is replaced with an empty string before
        // being sent in the request.
        if (StringUtil.isEmpty(cityName))
            cityName = "";
        getData();
    }

    private void getData() {
        // The loader is shown on every call, including each retry started from a failure view.
        mLoadingView.showLoading(false);
        HttpManager.getInstance().create(WeatherApi.class).getWeather15Day(cityName, ValueUtils.INSTANCE.getRequestValue()).enqueue(new ResponseCallback<BaseEntity<List<Weather15DayEntity.DataEntity>>>() {
            @Override
            public void onSuc(BaseEntity<List<Weather15DayEntity.DataEntity>> data) {
                // After the loader is dismissed, the list is capped at 15 entries: for example, 20
                // entries become the first 15 via subList(0, 15), while 15 or fewer are passed
                // unchanged.
                getSuccessLoadingView(Weather15DayActivity.this).dismissLoadingView();
                // Show at most 15 days
                if (data.getData().size() > 15)
                    weather15DayView.setData(data.getData().subList(0, 15));
                else
                    weather15DayView.setData(data.getData());
            }

            @Override
            public void onOtherRet(BaseEntity<List<Weather15DayEntity.DataEntity>> data, int state) {
                // A non-success return code shows the failed state with the returned state value
                // and attaches a retry that repeats the same request for the same cityName.
                getOtherLoadingView(Weather15DayActivity.this).showFailed(false, state);
                getOtherRetryLoadingView(Weather15DayActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reloadData(Weather15DayActivity.this);
                    }
                });
            }

            @Override
            public void onFail(Call<BaseEntity<List<Weather15DayEntity.DataEntity>>> call, Throwable t, int state) {
                // Failures reported through onFail, such as network errors, get the same failed
                // state and retry as the non-success branch.
                getFailLoadingView(Weather15DayActivity.this).showFailed(false, state);
                getFailRetryLoadingView(Weather15DayActivity.this).setOnFailedClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reloadData(Weather15DayActivity.this);
                    }
                });
            }

            @Override
            public void onAfter() {

            }
        });
    }

    // Accessors used by the request callback
    public static void reloadData(Weather15DayActivity activity) {
        // Retry entry point; it calls the activity's private getData so the request is issued
        // again.
        activity.getData();
    }

    public static LoadingView getSuccessLoadingView(Weather15DayActivity activity) {
        // All five accessors return the same mLoadingView; the different names only label the
        // callback branch that uses them.
        return activity.mLoadingView;
    }

    public static LoadingView getOtherLoadingView(Weather15DayActivity activity) {
        return activity.mLoadingView;
    }

    public static LoadingView getOtherRetryLoadingView(Weather15DayActivity activity) {
        return activity.mLoadingView;
    }

    public static LoadingView getFailLoadingView(Weather15DayActivity activity) {
        return activity.mLoadingView;
    }

    public static LoadingView getFailRetryLoadingView(Weather15DayActivity activity) {
        return activity.mLoadingView;
    }

    @Override
    public void onBackPressed() {
        // Back, whether from the system or from backClick, only finishes the activity.
        finish();
    }
}
