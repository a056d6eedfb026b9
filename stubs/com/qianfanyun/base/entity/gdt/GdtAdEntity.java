// Stand-in for the maker's base library (ad entities): GdtAdEntity, a GDT (ad SDK) slot.
package com.qianfanyun.base.entity.gdt;

public class GdtAdEntity {
    private int full_screen, timeout, ad_type;
    private String android_media_id, android_ad_id;

    public int getFull_screen() { return full_screen; }
    public void setFull_screen(int v) { full_screen = v; }
    /** Seconds (0: default). */
    public int getTimeout() { return timeout; }
    public void setTimeout(int v) { timeout = v; }
    public int getAd_type() { return ad_type; }
    public void setAd_type(int v) { ad_type = v; }
    public String getAndroid_media_id() { return android_media_id; }
    public void setAndroid_media_id(String v) { android_media_id = v; }
    public String getAndroid_ad_id() { return android_ad_id; }
    public void setAndroid_ad_id(String v) { android_ad_id = v; }

    /** The loaded ad's views, kept so a rebound row shows them again. */
    private android.view.ViewGroup viewGroup;
    public android.view.ViewGroup getViewGroup() { return viewGroup; }
    public void setViewGroup(android.view.ViewGroup v) { viewGroup = v; }
}
