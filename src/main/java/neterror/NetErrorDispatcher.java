/*
 * Holds a single ErrorHandler and forwards return codes and API failures to it; while no handler
 * is set, both dispatch calls do nothing.
 */
package neterror;

/** Routes server return codes from the network layer to the app's handler. */
public class NetErrorDispatcher {
    public static final NetErrorDispatcher INSTANCE = new NetErrorDispatcher();
    /**
     * Each setHandler call replaces this handler, and setting null silences dispatch.
     */
    private ErrorHandler handler;

    public interface ErrorHandler {
        void handleRet(int code, String msg, String apiName);

        void onApiError(String apiName, String caller);
    }

    public void setHandler(ErrorHandler handler) {
        this.handler = handler;
    }

    public void dispatchRet(int code, String msg, String apiName) {
        if (handler != null) handler.handleRet(code, msg, apiName);
    }

    public void dispatchApiError(String apiName, String caller) {
        if (handler != null) handler.onApiError(apiName, caller);
    }
}
