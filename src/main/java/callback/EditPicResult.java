package callback;

/** Where the single-picture editor hands the edited picture's path: the listener set by the screen that opened it. */
public class EditPicResult {

    public static class Holder {
        public static final EditPicResult INSTANCE = new EditPicResult();
    }

    private MapAddressCallback<String> listener;

    public MapAddressCallback<String> getListener() {
        return listener;
    }

    public void setListener(MapAddressCallback<String> listener) {
        this.listener = listener;
    }
}
