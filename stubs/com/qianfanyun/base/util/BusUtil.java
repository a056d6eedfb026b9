// Stand-in for the maker's base library: BusUtil, the bus that library code posts to.
package com.qianfanyun.base.util;

/** Forwards to the provider the app sets (MyApplication.initEventBus). */
public class BusUtil {
    public static final BusUtil INSTANCE = new BusUtil();
    private BusProvider provider;

    public interface BusProvider {
        void register(Object o);

        void postSticky(Object o);

        void post(Object o);

        void unregister(Object o);
    }

    public void setProvider(BusProvider provider) {
        this.provider = provider;
    }

    public void register(Object o) {
        provider.register(o);
    }

    public void post(Object o) {
        provider.post(o);
    }

    public void postSticky(Object o) {
        provider.postSticky(o);
    }

    public void unregister(Object o) {
        provider.unregister(o);
    }
}
