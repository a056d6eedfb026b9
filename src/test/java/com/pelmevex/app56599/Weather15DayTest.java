/*
 * Robolectric tests for the 15-day weather screen and the weather detail screen, backed by a local
 * API server started before each test and stopped after it. The city name goes in the "city_name"
 * extra, and each test waits for the views to fill before checking them. The failure test opens a
 * city the server does not know, restarts the server with a one-day entry for that city, and
 * retries through the loading view.
 */
package com.pelmevex.app56599;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app56599.activity.weather.Weather15DayActivity;
import com.pelmevex.app56599.activity.weather.WeatherDetailActivity;
import com.qianfanyun.base.router.QfRouterClass;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import router.QfRouter;
import server.ApiServer;

/** The weather detail and 15-day weather pages against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Weather15DayTest {
    /**
     * Replaced by the retry test after it restarts the server with extra data, so tearDown stops
     * the current one.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The intent only carries the extra; buildActivity points it at Weather15DayActivity.
     */
    private static Weather15DayActivity open(String city) {
        Intent i = new Intent().putExtra("city_name", city);
        return Robolectric.buildActivity(Weather15DayActivity.class, i).setup().get();
    }

    @Test
    public void showsAtMostFifteenDaysOfTheCity() throws Exception {
        Weather15DayActivity a = open("杭州");
        Weather15DayView view = a.findViewById(R.id.weather15DayView);
        TestSupport.waitUntil(() -> view.getChildCount() > 0);
        // For 杭州 the view is expected to hold exactly fifteen day children.
        assertEquals(15, view.getChildCount());
        // A day's text starts with week, date and weather, one per line.
        assertTrue(((TextView) view.getChildAt(0)).getText().toString().startsWith("周一\n12-14\n晴"));
        // The success loading view is gone once the days are shown.
        assertEquals(View.GONE, Weather15DayActivity.getSuccessLoadingView(a).getVisibility());
        a.findViewById(R.id.rl_finish).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void weatherDetailFromTheRouterShowsTheCitysFirstDaysAndOpensFifteenDays() throws Exception {
        @SuppressWarnings("unchecked")
        Class<WeatherDetailActivity> screen = QfRouter.getProvider().getActivityClass(QfRouterClass.WeatherDetailActivity);
        WeatherDetailActivity a = Robolectric.buildActivity(screen,
                new Intent().putExtra("city_name", "杭州")).setup().get();
        // The third day's text is the field the test waits for before reading the others.
        TestSupport.waitUntil(() -> a.tvThirdDay.length() > 0);
        assertEquals("杭州", a.tvHeaderCity.getText().toString());
        assertEquals("晴", a.tvHeaderWeather.getText().toString());
        assertEquals("周二 12-15", a.tvSecondDay.getText().toString());
        assertEquals("小雨", a.tvThirdDayWeather.getText().toString());
        // The first day's temperature shows the high over the low: 12 and 3 give "12°/3°".
        assertEquals("12°/3°", a.tvFirstDayTemperature.getText().toString());
        a.tvSee15Day.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Weather15DayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("杭州", next.getStringExtra("city_name"));
    }

    @Test
    public void unknownCityShowsFailedAndRetryRequestsAgain() throws Exception {
        Weather15DayActivity a = open("无名城");
        LoadingView loading = Weather15DayActivity.getOtherLoadingView(a);
        // The failed state is reached when the loading view is visible but no longer showing.
        TestSupport.waitUntil(() -> loading.getVisibility() == View.VISIBLE && !loading.isShowing());
        server.stop();
        // The seed callback adds a one-day entry for 无名城 to the weather data before the new server
        // starts.
        server = TestSupport.startServer(seed -> seed.getJSONObject("weather").put("无名城", JSON.parseArray("[{\"date\":\"12-14\",\"week\":\"周一\",\"weather\":\"晴\",\"max_temp\":9,\"min_temp\":1}]")));
        loading.performClick();
        // The click puts the loading view back into its showing state straight away, before the
        // response arrives.
        assertTrue(loading.isShowing());
        Weather15DayView view = a.findViewById(R.id.weather15DayView);
        // One child, because the added entry holds a single day; after that the loading view stops
        // showing.
        TestSupport.waitUntil(() -> view.getChildCount() == 1);
        assertFalse(loading.isShowing());
    }
}
