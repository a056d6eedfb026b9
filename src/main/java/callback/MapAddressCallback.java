package callback;

/** Hands one value back to the screen that asked for it. */
public interface MapAddressCallback<T> {
    void getData(T data);
}
