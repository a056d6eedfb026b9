// Stand-in for the maker's base library: CloudAdManager, the cloud ad network (no ad server on the JVM: every load is empty).
package com.qianfanyun.base.util;

import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.cloudad.AdContentEntity;
import com.qianfanyun.base.entity.cloudad.SmartCloudAdEntity;

public class CloudAdManager {
    public static final CloudAdManager INSTANCE = new CloudAdManager();

    public interface AdCallback {
        void update(AdContentEntity contentEntity);

        void loadEmpty();

        void loadFail();
    }

    public void loadAd(int positionType, int count, AdCallback callback) {
        callback.loadEmpty();
    }

    public void clickAd(int adId, int adType, int position) {
    }

    public QfAdEntity toQfAdEntity(SmartCloudAdEntity slot, AdContentEntity content) {
        return null;
    }
}
