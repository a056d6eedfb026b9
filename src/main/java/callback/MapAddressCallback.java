package callback;

/** Hands a map result (e.g. the picked address) back to the caller. */
public interface MapAddressCallback<T> {
    void getData(T data);
}
