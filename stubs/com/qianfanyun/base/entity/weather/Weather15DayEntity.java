// Stand-in for the maker's base library (entities): Weather15DayEntity, a multi-day forecast.
package com.qianfanyun.base.entity.weather;

public class Weather15DayEntity {

    /** One day: date, week day, weather text, highest and lowest temperature (°C). */
    public static class DataEntity {
        private String date;
        private String week;
        private String weather;
        private int max_temp;
        private int min_temp;

        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public String getWeek() { return week; }
        public void setWeek(String week) { this.week = week; }
        public String getWeather() { return weather; }
        public void setWeather(String weather) { this.weather = weather; }
        public int getMax_temp() { return max_temp; }
        public void setMax_temp(int max_temp) { this.max_temp = max_temp; }
        public int getMin_temp() { return min_temp; }
        public void setMin_temp(int min_temp) { this.min_temp = min_temp; }
    }
}
