package com.pelmevex.app56599.activity.coupon;

import android.app.Activity;

/**
 * Coupon detail (extra coupon_id).
 */
public class CouponDesActivity extends Activity {
}
