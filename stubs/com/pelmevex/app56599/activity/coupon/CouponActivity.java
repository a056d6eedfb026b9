// Temporary stand-in for the first-commit CouponActivity (src/main/java/com/pelmevex/app56599/activity/coupon/CouponActivity),
// left out of the build so far: my coupons.
// Delete this file when CouponActivity comes into the build.
package com.pelmevex.app56599.activity.coupon;

import android.app.Activity;

public class CouponActivity extends Activity {
}
