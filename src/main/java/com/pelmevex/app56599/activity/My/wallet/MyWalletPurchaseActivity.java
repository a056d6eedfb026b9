package com.pelmevex.app56599.activity.My.wallet;

import android.app.Activity;

/**
 * Buys gold for the wallet.
 */
public class MyWalletPurchaseActivity extends Activity {
}
