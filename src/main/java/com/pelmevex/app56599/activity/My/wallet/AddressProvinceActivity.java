package com.pelmevex.app56599.activity.My.wallet;

import android.app.Activity;

/**
 * Picks the dating profile's place of residence (province, then city); no screen of its own yet.
 */
public class AddressProvinceActivity extends Activity {}
