package com.pelmevex.app56599.activity.My.wallet;

import android.app.Activity;

/**
 * The detail of one asset balance record (extra asset_detail_id); no screen of its own yet.
 */
public class MyAssetBalanceDetailActivity extends Activity {
}
