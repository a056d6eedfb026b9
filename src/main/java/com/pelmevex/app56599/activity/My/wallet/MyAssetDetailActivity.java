package com.pelmevex.app56599.activity.My.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Asset detail list (type 0 balance, 1 reward, 2 gold); no screen of its own yet. */
public class MyAssetDetailActivity extends Activity {

    public static void navToActivity(Context context, int type, String goldName) {
        context.startActivity(new Intent(context, MyAssetDetailActivity.class).putExtra("type", type).putExtra("gold_name", goldName));
    }
}
