package com.pelmevex.app56599.util;

import android.content.Context;

import com.qianfanyun.base.entity.BaseEntity;

import network.RetrofitManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Install channel and API error reports. */
public class AppInfoUtil {

    interface ReportApi {
        @POST("log/api-error")
        Call<BaseEntity<Object>> report(@Query("api") String api, @Query("caller") String caller);
    }

    public static String getChannel(Context context) {
        return AppFlavorUtil.getFlavor();
    }

    /** Tells the server that a call of apiName failed on the screen caller (a failed report is not reported again). */
    public static void reportApiError(String apiName, String caller) {
        if (apiName.endsWith("log/api-error")) {
            return;
        }
        RetrofitManager.getInstance().create(ReportApi.class).report(apiName, caller).enqueue(new Callback<BaseEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseEntity<Object>> call, Response<BaseEntity<Object>> response) {
            }

            @Override
            public void onFailure(Call<BaseEntity<Object>> call, Throwable t) {
            }
        });
    }
}
