// Stand-in for the maker's skin library: ConfigProvider, reads skin/config JSON from assets.
package com.qianfanyun.skinlibrary;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ConfigProvider {
    /** The asset's text, or "" when it is missing. */
    public static String getJson(AssetManager assets, String name) {
        try (InputStream in = assets.open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
