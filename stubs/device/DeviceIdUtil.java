// Stand-in for the device-fingerprint SDK wrapper (tongdun): DeviceIdUtil.
package device;

import android.content.Context;

public class DeviceIdUtil {
    public static String partnerCode = "";

    public static void init(Context context, String code) {
        partnerCode = code;
    }
}
