package com.pelmevex.app56599.activity.Pai;

import android.content.Context;
import android.content.Intent;

import com.pelmevex.app56599.activity.Chat.BaiduMapActivity;
import com.pelmevex.app56599.activity.Chat.FreeMapActivityWithNavigation;
import com.qianfanyun.base.entity.MapAddressResultData;

import callback.MapAddressCallback;
import callback.ResultCallback;

/** Opens the map to show or pick a location; the picked address goes to the pending callback. */
public class LocationMessageSender {
    public static ResultCallback<MapAddressResultData> pending;

    public static void open(Context context, String address, String latitude, String longitude, boolean showNavigation,
                            String title, ResultCallback<MapAddressResultData> callback) {
        pending = callback;
        Intent intent = new Intent(context, showNavigation ? FreeMapActivityWithNavigation.class : BaiduMapActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("title", title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the map to pick a place (of a select type) near the given point. */
    public static void chooseLocation(Context context, String latitude, String longitude, int type, MapAddressCallback<MapAddressResultData> callback) {
        open(context, "", latitude, longitude, false, "", callback::getData);
    }

    /** Same as open, with the point first (as chat rows call it). */
    public static void openMap(Context context, String latitude, String longitude, String address, boolean showNavigation,
                               String title, MapAddressCallback<MapAddressResultData> callback) {
        open(context, address, latitude, longitude, showNavigation, title, callback::getData);
    }
}
