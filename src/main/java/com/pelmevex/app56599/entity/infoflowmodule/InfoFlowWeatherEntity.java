/*
 * Flat bean of five Strings: city, tips, weather_type, icon and direct. It has no title bar and no
 * items, unlike modules built on ModuleItemBaseData.
 */
package com.pelmevex.app56599.entity.infoflowmodule;

/** Weather module (type 207): the city's weather, with tips, type and icon; updated from the home weather. */
public class InfoFlowWeatherEntity {
    private String city;
    private String tips;
    /**
     * weather_type is a String, not a number, so it is compared as text.
     */
    private String weather_type;
    private String icon;
    private String direct;

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getTips() { return tips; }
    public void setTips(String tips) { this.tips = tips; }
    public String getWeather_type() { return weather_type; }
    public void setWeather_type(String weather_type) { this.weather_type = weather_type; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getDirect() { return direct; }
    public void setDirect(String direct) { this.direct = direct; }
}
