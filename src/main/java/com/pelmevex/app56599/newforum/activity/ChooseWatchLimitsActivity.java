/*
 * Builds a tappable list from the show_range choices held by ForumPublishDataManager's
 * publishInitConfig. navToActivity keeps the caller's callback in a static field and passes the
 * current type as an extra. onCreate compares each choice's type with that extra to place the
 * check mark, and each row's listener returns its own choice.
 */
package com.pelmevex.app56599.newforum.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmevex.app56599.newforum.utils.ForumPublishDataManager;
import com.qianfanyun.base.entity.forum.newforum.ShowRangeBean;

/** Who may see the post: one row per choice of the board's publish settings, the current one marked; a tap hands its type back. */
public class ChooseWatchLimitsActivity extends AppCompatActivity {

    public interface ChooseWatchLimitsCallBack {
        void onRet(String show_range);
    }

    /**
     * Static so the started activity can reach it; each navToActivity call replaces it, so the
     * callback of the latest call receives the choice.
     */
    private static ChooseWatchLimitsCallBack callBack;

    public static void navToActivity(Activity activity, String showRange, ChooseWatchLimitsCallBack callBack) {
        ChooseWatchLimitsActivity.callBack = callBack;
        activity.startActivity(new Intent(activity, ChooseWatchLimitsActivity.class).putExtra("show_range", showRange));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (ShowRangeBean bean : ForumPublishDataManager.getInstance().publishInitConfig.show_range) {
            TextView row = new TextView(this);
            row.setPadding(32, 32, 32, 32);
            // A null show_range extra marks no row, since equals on a type returns false for null.
            row.setText((bean.type.equals(getIntent().getStringExtra("show_range")) ? "✓ " : "") + bean.name);
            row.setOnClickListener(v -> {
                callBack.onRet(bean.type);
                finish();
            });
            rows.addView(row);
        }
        setContentView(rows);
    }
}
