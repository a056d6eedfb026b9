package network;

import android.os.Handler;
import android.os.Looper;

import http.ResultHandler;
import neterror.NetErrorDispatcher;

/** Hands non-zero server return codes to the app's error UI, on the main thread. */
public class QfsHttpClientConfig implements ResultHandler {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void onRet(final int ret, final String text, final String path) {
        main.post(() -> NetErrorDispatcher.INSTANCE.dispatchRet(ret, text, path));
    }
}
