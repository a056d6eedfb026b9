package network;

import android.os.Handler;
import android.os.Looper;

import com.wangjing.utilslibrary.ActivityStack;

import http.ResultHandler;
import neterror.NetErrorDispatcher;

/** Hands non-zero server return codes to the app's error UI and failed calls to the error report, on the main thread. */
public class QfsHttpClientConfig implements ResultHandler {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void onRet(final int ret, final String text, final String path) {
        main.post(() -> NetErrorDispatcher.INSTANCE.dispatchRet(ret, text, path));
    }

    /** The failed call is reported with the screen on top (caller). */
    @Override
    public void onApiError(final String path) {
        main.post(() -> NetErrorDispatcher.INSTANCE.dispatchApiError(path,
                ActivityStack.getTopActivity() == null ? "" : ActivityStack.getTopActivity().getClass().getSimpleName()));
    }
}
