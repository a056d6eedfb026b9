// Stand-in for the ad SDK wrapper: what an ad slot reports.
package ad;

public interface AdLoadListener {
    void loadFail();

    void onLoaded();

    void onClick();

    void onClose();
}
