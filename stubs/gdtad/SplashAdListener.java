// Stand-in for the GDT ad SDK wrapper: SplashAdListener.
package gdtad;

public interface SplashAdListener {
    void onADPresent();

    void onADTick(long millisUntilFinished);

    void onADDismissed();

    void onNoAD();

    void onClick();

    void onClose();
}
