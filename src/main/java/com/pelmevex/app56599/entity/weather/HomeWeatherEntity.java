/*
 * A plain bean the home page's weather is read from: the city name, weather text, type and
 * picture, each a String set and returned as given and left null when absent.
 */
package com.pelmevex.app56599.entity.weather;

/** The home page's weather of the user's city: text, type and picture. */
public class HomeWeatherEntity {
    private String city_name;
    private String weather;
    private String weather_type;
    private String weather_pic;

    public String getCity_name() { return city_name; }
    public void setCity_name(String city_name) { this.city_name = city_name; }
    public String getWeather() { return weather; }
    public void setWeather(String weather) { this.weather = weather; }
    public String getWeather_type() { return weather_type; }
    public void setWeather_type(String weather_type) { this.weather_type = weather_type; }
    public String getWeather_pic() { return weather_pic; }
    public void setWeather_pic(String weather_pic) { this.weather_pic = weather_pic; }
}
