package com.pelmevex.app56599.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Install channel and API error reports. */
public class AppInfoUtil {
    public static final List<String> apiErrors = new ArrayList<>();

    public static String getChannel(Context context) {
        return AppFlavorUtil.getFlavor();
    }

    public static void reportApiError(String apiName, String caller) {
        apiErrors.add(apiName + " <- " + caller);
    }
}
