package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.weather.Weather15DayEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Weather endpoints. The path is not in the tree: "weather/fifteen-days" is a stand-in name. */
public interface WeatherApi {
    /** The coming days' forecast of a city (or of the location when the city is ""). */
    @GET("weather/fifteen-days")
    Call<BaseEntity<List<Weather15DayEntity.DataEntity>>> getWeather15Day(@Query("city") String city, @Query("location") String location);
}
