// Stand-in for the umeng share SDK: PlatformConfig, the share platforms' keys.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Only ids and provider authorities are kept; unlike umeng, secrets and the other arguments are
 * dropped.
 */
public class PlatformConfig {
    public static final Map<String, String> configs = new HashMap<>();

    public static void setWeixin(String id, String secret) { configs.put("weixin", id); }
    public static void setWXFileProvider(String authority) { configs.put("weixin.provider", authority); }
    public static void setSinaWeibo(String id, String secret, String callback) { configs.put("sina", id); }
    public static void setSinaFileProvider(String authority) { configs.put("sina.provider", authority); }
    public static void setQQZone(String id, String secret) { configs.put("qq", id); }
    public static void setQQFileProvider(String authority) { configs.put("qq.provider", authority); }
    public static void setWXWork(String corpId, String secret, String agentId, String schema) { configs.put("wxwork", corpId); }
    public static void setWXWorkFileProvider(String authority) { configs.put("wxwork.provider", authority); }
}
