// Stand-in for the GDT ad SDK wrapper: GdtAdCallback, told what became of an in-feed ad request.
package gdtad;

import android.view.View;
import android.view.ViewGroup;

public interface GdtAdCallback {
    void onAdViewGroup(ViewGroup viewGroup);

    /** The ad is gone (closed, or none was filled). */
    void onClose();

    void onAdView(View view);

    void onAdClicked();
}
