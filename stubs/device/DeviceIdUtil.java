// Stand-in for the device-fingerprint SDK wrapper (tongdun): DeviceIdUtil.
package device;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdUtil {
    public static String partnerCode = "";

    public static void init(Context context, String code) {
        partnerCode = code;
    }

    /** The device token sent as black_box (no fingerprint SDK here: the Android id). */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The device token of the app's context. */
    public static String getDeviceId() {
        return getDeviceId(com.wangjing.utilslibrary.ActivityStack.getContext());
    }
}
