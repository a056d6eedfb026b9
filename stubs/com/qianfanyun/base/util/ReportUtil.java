// Stand-in for the maker's base library: ReportUtil, reporting a user or content to the server.
package com.qianfanyun.base.util;

import android.content.Context;
import android.widget.Toast;

import com.pelmevex.app56599.R;
import com.qianfanyun.base.entity.BaseEntity;

import http.HttpManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ReportUtil {

    interface Service {
        /** type: user, thread, pai or content; id: what is reported (the user for type user); uid: its author. */
        @GET("user/report")
        Call<BaseEntity<Object>> report(@Query("type") String type, @Query("id") int id, @Query("uid") int uid);
    }

    /** Reports user uid; a toast tells the server's answer (its text on a refusal). */
    public static void report(Context context, int uid) {
        send(context, "user", uid, uid);
    }

    public static void reportThread(Context context, int tid, int authorId) {
        send(context, "thread", tid, authorId);
    }

    public static void reportPai(Context context, int id, int uid) {
        send(context, "pai", id, uid);
    }

    public static void reportContent(Context context, int id) {
        send(context, "content", id, 0);
    }

    public static void reportContentWithUser(Context context, int id, int uid) {
        send(context, "content", id, uid);
    }

    private static void send(Context context, String type, int id, int uid) {
        HttpManager.getInstance().create(Service.class).report(type, id, uid).enqueue(new Callback<BaseEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseEntity<Object>> call, Response<BaseEntity<Object>> response) {
                BaseEntity<Object> body = response.body();
                if (body == null) {
                    return;
                }
                Toast.makeText(context, body.getRet() == 0 ? context.getString(R.string.report_success) : body.getText(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<BaseEntity<Object>> call, Throwable t) {
            }
        });
    }
}
